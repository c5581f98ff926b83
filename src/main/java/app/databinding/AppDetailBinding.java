/*
 * Abstract base for an app detail screen binding. It holds final references to the banner pager,
 * the tab layout, the action, status and extra buttons, and the text views for name, rating,
 * version, date, count and size, plus three bindable model fields. A concrete subclass supplies
 * the constructor arguments and the two abstract setters.
 */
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

public abstract class AppDetailBinding extends ViewDataBinding {
  public final ViewPager2 bannerPager;

  public final AppCompatTextView name;

  public final AppCompatTextView availableRatingText;

  public final TabLayout tabLayout;

  public final AppCompatButton actionButton;

  public final AppCompatTextView updatedVersionText;

  public final AppCompatTextView updatedDateText;

  public final AppCompatTextView ratingCountText;

  public final AppCompatTextView sizeText;

  public final AppCompatButton status;

  public final AppCompatButton extraButton;

  /**
   * Bindable fields mark the variables the layout can read. setDetailState and setDetailFragment
   * are the declared setters for the first two.
   */
  @androidx.databinding.Bindable
  public DetailState mDetailState;

  @androidx.databinding.Bindable
  public AppDetailFragment mDetailFragment;

  /**
   * No abstract setter for mListModel is declared at this level.
   */
  @androidx.databinding.Bindable
  public StoreViewModel mListModel;

  public AppDetailBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ViewPager2 bannerPager, AppCompatTextView name, AppCompatTextView infoHeader,
      AppCompatTextView availableRatingText, TabLayout tabLayout, AppCompatButton actionButton,
      AppCompatTextView deviceHeader, View line2, View line3, View line4, AppCompatTextView updatedVersionText,
      AppCompatTextView systemHeader, AppCompatTextView updatedDateText, AppCompatTextView packageHeader,
      AppCompatTextView ratingCountText, AppCompatTextView versionHeader, AppCompatTextView sizeText,
      AppCompatButton status, AppCompatButton extraButton) {
    // The local field count goes to ViewDataBinding, which sizes its observable listener slots
    // from it.
    super(_bindingComponent, _root, _localFieldCount);
    this.bannerPager = bannerPager;
    this.name = name;
    this.availableRatingText = availableRatingText;
    this.tabLayout = tabLayout;
    this.actionButton = actionButton;
    this.updatedVersionText = updatedVersionText;
    this.updatedDateText = updatedDateText;
    this.ratingCountText = ratingCountText;
    this.sizeText = sizeText;
    this.status = status;
    this.extraButton = extraButton;
  }

  public abstract void setDetailState(DetailState detailState);

  public abstract void setDetailFragment(AppDetailFragment detailFragment);
}
