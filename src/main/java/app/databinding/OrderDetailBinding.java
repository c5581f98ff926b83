/*
 * Declares the order-detail layout binding, with a bindable OrderDetailViewModel. Of the ten views
 * the constructor receives, it keeps only the action button, subtitle, detail text and progress
 * bar as fields. The header, divider, title, note, app icon and footer are accepted and then
 * dropped.
 */
package app.databinding;

import android.view.View;
import android.widget.ProgressBar;

import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import app.viewmodel.OrderDetailViewModel;

public abstract class OrderDetailBinding extends ViewDataBinding {
  public final AppCompatButton action;

  public final AppCompatTextView subtitle;

  public final AppCompatTextView detail;

  public final ProgressBar progress;

  /**
   * Public and bindable, with no setter declared here.
   */
  @Bindable
  public OrderDetailViewModel viewModel;

  public OrderDetailBinding(Object _bindingComponent, View _root, int _localFieldCount,
      View header, AppCompatButton action, View divider, AppCompatTextView title,
      AppCompatTextView subtitle, AppCompatTextView note, AppCompatTextView detail,
      AppCompatImageView appIcon, ProgressBar progress, View footer) {
    super(_bindingComponent, _root, _localFieldCount);
    this.action = action;
    this.subtitle = subtitle;
    this.detail = detail;
    this.progress = progress;
  }
}
