/*
 * Abstract binding base for the drawer layout. It holds the drawer, an overlay view, the
 * navigation view, a nested AbstractProfileBinding header and a bindable main view model. The
 * subclass supplies all four views through the constructor, and they stay fixed afterwards.
 */
package app.databinding;

import android.view.View;

import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;
import androidx.drawerlayout.widget.DrawerLayout;

import app.ui.actions.MainViewModel;
import com.google.android.material.navigation.NavigationView;

public abstract class DrawerBinding extends ViewDataBinding {
  public final DrawerLayout drawer;

  public final View overlay;

  public final AbstractProfileBinding header;

  public final NavigationView navigation;

  @Bindable
  public MainViewModel viewModel;

  public DrawerBinding(Object _bindingComponent, View _root, int _localFieldCount,
      DrawerLayout drawer, View overlay, AbstractProfileBinding header, NavigationView navigation) {
    super(_bindingComponent, _root, _localFieldCount);
    this.drawer = drawer;
    this.overlay = overlay;
    this.header = header;
    this.navigation = navigation;
  }
}
