/*
 * Declares the password-recovery layout binding. It exposes a text input, a submit button with its
 * label, and a progress bar. The input icon and message views passed to the constructor are kept
 * in no field. Two bindable slots hold a TextInputViewModel and the owning FindPasswordFragment,
 * and setFragment is left abstract.
 */
package app.databinding;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ProgressBar;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import io.pelveren.app.store.ui.login.FindPasswordFragment;

import login.TextInputViewModel;

public abstract class FindPasswordBinding extends ViewDataBinding {
  public final EditText input;

  public final AppCompatTextView submitLabel;

  public final ProgressBar progress;

  public final Button submitButton;

  /**
   * Public and bindable, and unlike fragment it has no setter declared here.
   */
  @Bindable
  public TextInputViewModel viewModel;

  @Bindable
  public FindPasswordFragment fragment;

  public FindPasswordBinding(Object _bindingComponent, View _root, int _localFieldCount,
      EditText input, AppCompatImageView inputIcon, AppCompatTextView submitLabel,
      ProgressBar progress, Button submitButton, AppCompatTextView message) {
    super(_bindingComponent, _root, _localFieldCount);
    this.input = input;
    this.submitLabel = submitLabel;
    this.progress = progress;
    this.submitButton = submitButton;
  }

  public abstract void setFragment(FindPasswordFragment fragment);
}
