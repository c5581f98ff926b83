/*
 * Base for a profile binding that exposes two ConstraintLayouts and holds a bindable
 * MainViewModel, which subclasses receive through setProfile.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import app.ui.actions.MainViewModel;

public abstract class AbstractProfileBinding extends ViewDataBinding {

  public final ConstraintLayout headerLayout;

  public final ConstraintLayout bodyLayout;

  @Bindable
  public MainViewModel profile;

  /**
   * Only the layouts passed as rightIcon and imageContainer are kept, as headerLayout and
   * bodyLayout. The image views, the divider and the text views are not stored.
   */
  public AbstractProfileBinding(Object _bindingComponent, View _root, int _localFieldCount, ImageView chevron, ImageView leftIcon, View divider, ConstraintLayout rightIcon, ConstraintLayout imageContainer, TextView title, TextView guardianId) {
    super(_bindingComponent, _root, _localFieldCount);
    this.headerLayout = rightIcon;
    this.bodyLayout = imageContainer;
  }

  public abstract void setProfile(MainViewModel profile);
}
