package app.databinding;

import android.view.View;

import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager2.widget.ViewPager2;

import com.google.android.material.tabs.TabLayout;

import app.store.ui.DetailState;
import app.store.ui.StoreViewModel;
import io.pelveren.app.store.ui.home.store.AppDetailFragment;

/**
 * Holds the views and variables for the app detail layout. A subclass must call this constructor
 * with its views in exactly this positional order.
 */
public abstract class AppDetailBinding extends ViewDataBinding {
  public final ViewPager2 bannerPager;

  public final AppCompatTextView iconsHeader;

  public final AppCompatTextView reviewsHeader;

  public final TabLayout tabLayout;

  public final AppCompatButton clearAppButton;

  public final AppCompatTextView deviceText;

  public final AppCompatTextView systemText;

  public final AppCompatTextView packageText;

  public final AppCompatTextView versionText;

  public final AppCompatButton open;

  public final AppCompatButton uninstall;

  @androidx.databinding.Bindable
  public DetailState mDetailState;

  @androidx.databinding.Bindable
  public AppDetailFragment mDetailFragment;

  /**
   * No setter for this variable is declared here, unlike mDetailState and mDetailFragment.
   */
  @androidx.databinding.Bindable
  public StoreViewModel mListModel;

  /**
   * Nineteen views are accepted, but only eleven are kept as fields. The headers for info, device,
   * system, package and version, and the three line views, are not stored.
   */
  public AppDetailBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ViewPager2 bannerPager, AppCompatTextView iconsHeader, AppCompatTextView infoHeader,
      AppCompatTextView reviewsHeader, TabLayout tabLayout, AppCompatButton clearAppButton,
      AppCompatTextView deviceHeader, View line2, View line3, View line4, AppCompatTextView deviceText,
      AppCompatTextView systemHeader, AppCompatTextView systemText, AppCompatTextView packageHeader,
      AppCompatTextView packageText, AppCompatTextView versionHeader, AppCompatTextView versionText,
      AppCompatButton open, AppCompatButton uninstall) {
    // The local field count is passed through unchanged, so it must match the number of
    // observables the subclass tracks.
    super(_bindingComponent, _root, _localFieldCount);
    this.bannerPager = bannerPager;
    this.iconsHeader = iconsHeader;
    this.reviewsHeader = reviewsHeader;
    this.tabLayout = tabLayout;
    this.clearAppButton = clearAppButton;
    this.deviceText = deviceText;
    this.systemText = systemText;
    this.packageText = packageText;
    this.versionText = versionText;
    this.open = open;
    this.uninstall = uninstall;
  }

  public abstract void setDetailState(DetailState detailState);

  public abstract void setDetailFragment(AppDetailFragment detailFragment);
}
