/*
 * Base for a list screen binding. It exposes its RecyclerView, ViewPager2 and SwipeRefreshLayout
 * as public fields and holds a bindable StoreViewModel2 for a subclass to bind.
 */
package app.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewpager2.widget.ViewPager2;

import app.store.ui.StoreViewModel2;

public abstract class AbstractListBinding extends ViewDataBinding {

  public final RecyclerView recyclerView;

  public final ViewPager2 pager;

  public final SwipeRefreshLayout refreshLayout;

  @Bindable
  public StoreViewModel2 viewModel;

  /**
   * messageView is accepted but not stored, so callers cannot reach it through this class.
   */
  public AbstractListBinding(Object _bindingComponent, View _root, int _localFieldCount, RecyclerView recyclerView, ViewPager2 pager, SwipeRefreshLayout refreshLayout, TextView messageView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.recyclerView = recyclerView;
    this.pager = pager;
    this.refreshLayout = refreshLayout;
  }
}
