package app.databinding;

import android.view.View;

import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import frame.FrameViewModel;

/**
 * Declares only the bindable view model; no view references are kept.
 */
public abstract class ContentBinding extends ViewDataBinding {
  // Variables.
  @Bindable
  public FrameViewModel viewModel;

  public ContentBinding(Object component, View root, int variable) {
    super(component, root, variable);
  }
}
