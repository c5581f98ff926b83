/*
 * Declares the binding for a loading screen driven by an UnpairingViewModel. It exposes only the
 * progress bar and the action button. The constructor also receives description, icon, line and
 * toolbar views, but keeps no field for them.
 */
package app.databinding;

import android.view.View;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.Toolbar;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import pairing.UnpairingViewModel;

public abstract class LoadingBinding extends ViewDataBinding {
  public final ProgressBar progress;

  public final AppCompatButton action;

  @Bindable
  public UnpairingViewModel viewModel;

  public LoadingBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView description, AppCompatImageView icon, View line, ProgressBar progress,
      Toolbar toolbar, AppCompatButton action) {
    super(_bindingComponent, _root, _localFieldCount);
    this.progress = progress;
    this.action = action;
  }
}
