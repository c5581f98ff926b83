/*
 * Bundles many small callbacks into one object that holds a kind tag and two captured values,
 * target and argument, which each constructor fills as a typed pair. accept() switches on kind for
 * the click, error, list-item and image cases. handle(), then(), execute() and onRefresh() ignore
 * kind and cast target and argument straight to the types stored by their own constructor. So each
 * instance works only through the interface method that matches how it was built.
 */
package app.scheduling;

import android.content.Context;
import android.content.Intent;
import android.view.View;
import android.widget.ImageView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.lifecycle.MutableLiveData;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import app.common.ApiResource;
import app.common.EventBus;
import app.databinding.AbstractListBinding;
import app.session.AppSession;
import app.store.RequestViewModel;
import app.store.ui.AppListAdapter;
import app.store.ui.StoreRefreshAction;
import app.store.ui.StoreViewModel2;
import app.ui.BaseBindingFragment;
import app.ui.BaseClickableFragment;

import com.bumptech.glide.Glide;
import com.google.android.datatransport.runtime.scheduling.persistence.EventStore;
import com.google.android.datatransport.runtime.synchronization.SynchronizationGuard;
import com.google.android.gms.tasks.Continuation;
import com.google.android.gms.tasks.Task;
import com.google.firebase.inject.Deferred;
import com.google.firebase.inject.Provider;

import io.reactivex.functions.Consumer;

import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;

import io.pelveren.android.core.model.store.StoreAppInfo;
import io.pelveren.android.core.net.error.ErrorHandler;
import io.pelveren.android.core.net.exception.ApiException;
import io.pelveren.android.core.net.exception.NetworkNotUsableException;
import io.pelveren.app.store.R;
import io.pelveren.app.store.ui.home.store.StoreFragment;
import io.pelveren.app.store.ui.pairing.PairingCompleteFragment;

import java.io.File;
import java.util.Map;

/**
 * One class for many callbacks. kind, set by the constructor, picks the branch in accept().
 * handle(), then(), execute() and onRefresh() ignore kind and always cast target and argument.
 * Kind 0 records on the event store itself and kind 5 clears the deduplicator's request map, the
 * public counterparts of the private members they read. Kinds 1, 3 and 4 have none: the served
 * libraries keep EnhancedIntentService.finishTask and FcmBroadcastProcessor.bindToMessagingService
 * private and have no ClientHealthMetricsStore.
 */
public final class EventDispatcher implements SynchronizationGuard.CriticalSection, Deferred.DeferredHandler, Continuation, Consumer, SwipeRefreshLayout.OnRefreshListener {
   /**
    * Constructors set 0, 2 and 5 to 12; accept() has cases for 6 to 10, and every other kind falls
    * to its default branch.
    */
   public final int kind;
   public final Object target;
   public final Object argument;

   /**
    * value is the emitted item: kinds 6, 7 and 9 ignore it, kind 8 takes it as a Throwable, and
    * kind 10 and the default branch take it as a File.
    */
   @Override
   public void accept(Object value) {
      switch(this.kind) {
      case 6: {
         BaseClickableFragment fragment = (BaseClickableFragment)this.target;
         View view = (View)this.argument;
         // The constant is read into an unused local and does not affect the branch.
         int ignored = BaseClickableFragment.DEFAULT_ID;
         // These checks throw before onClick runs if either captured value is null.
         Intrinsics.checkNotNullParameter(fragment, "this$0");
         Intrinsics.checkNotNullParameter(view, "$view");
         fragment.onClick(view);
         return;
      }
      case 7: {
         BaseBindingFragment fragment = (BaseBindingFragment)this.target;
         View view = (View)this.argument;
         int ignored = BaseBindingFragment.DEFAULT_ID;
         Intrinsics.checkNotNullParameter(fragment, "this$0");
         Intrinsics.checkNotNullParameter(view, "$view");
         fragment.onClick(view);
         return;
      }
      case 8: {
         RequestViewModel vm = (RequestViewModel)this.target;
         Function2 onErrorHandle = (Function2)this.argument;
         Throwable it = (Throwable)value;
         Intrinsics.checkNotNullParameter(vm, "this$0");
         Intrinsics.checkNotNullParameter(onErrorHandle, "$onErrorHandle");
         it.printStackTrace();
         // Progress is cleared before the error is routed, so the indicator stops whichever
         // message is shown.
         vm.getProgress().set(Boolean.FALSE);
         // An ApiException goes to ErrorHandler with its code, message and the captured callback.
         // A NetworkNotUsableException posts the plain error message. Any other Throwable posts
         // the message resource whose name ends in with_finish.
         if (it instanceof ApiException) {
            ErrorHandler.INSTANCE.handle(((ApiException)it).getErrorCode(), ((ApiException)it).getErrorMessage(), onErrorHandle);
         } else if (it instanceof NetworkNotUsableException) {
            EventBus.INSTANCE.postMessage(R.string.common_error_msg);
         } else {
            EventBus.INSTANCE.postMessage(R.string.common_error_msg_with_finish);
         }
         return;
      }
      case 9: {
         AppListAdapter.AppViewHolder holder = (AppListAdapter.AppViewHolder)this.target;
         StoreAppInfo item = (StoreAppInfo)this.argument;
         Intrinsics.checkNotNullParameter(holder, "this$0");
         Intrinsics.checkNotNullParameter(item, "$item");
         // The value posted is the holder's current item, not the captured item, which is only
         // null-checked. If the holder has no item or no live data, nothing is posted.
         if (holder.getItem() != null) {
            MutableLiveData liveData = holder.getAppsLiveData();
            if (liveData != null) {
               liveData.postValue(new ApiResource<>(holder.getItem()));
            }
         }
         return;
      }
      case 10: {
         AppListAdapter.AppViewHolder holder = (AppListAdapter.AppViewHolder)this.target;
         String key = (String)this.argument;
         File file = (File)value;
         Intrinsics.checkNotNullParameter(holder, "this$0");
         Intrinsics.checkNotNullParameter(key, "$fileKey");
         // The key is stored on the holder before the file is loaded into its icon view.
         holder.setIconKey(key);
         AppCompatImageView view = holder.getBinding().iconView;
         Intrinsics.checkNotNullExpressionValue(view, "binding.icon");
         Intrinsics.checkNotNullExpressionValue(file, "file");
         AppSession session = AppSession.INSTANCE;
         // Glide is started from the application rather than the view, so the request follows the
         // application's lifecycle.
         Glide.with(AppSession.getApplication()).asDrawable().load(file).into(view);
         return;
      }
      // Reached by kind 12, whose constructor stores the PairingCompleteFragment and ImageView
      // this branch casts to.
      default: {
         PairingCompleteFragment fragment = (PairingCompleteFragment)this.target;
         ImageView view = (ImageView)this.argument;
         File file = (File)value;
         int ignored = PairingCompleteFragment.DEFAULT_VALUE;
         Intrinsics.checkNotNullParameter(fragment, "this$0");
         Intrinsics.checkNotNullParameter(view, "$view");
         fragment.showProfileImage(file, view);
         return;
      }
      }
   }

   @Override
   public void handle(Provider provider) {
      // Built by the kind 2 constructor. Both handlers get the same provider, first before second.
      Deferred.DeferredHandler first = (Deferred.DeferredHandler)this.target;
      Deferred.DeferredHandler second = (Deferred.DeferredHandler)this.argument;
      first.handle(provider);
      second.handle(provider);
   }

   @Override
   public Object then(Task task) {
      // Built by the kind 5 constructor.
      Map pending = (Map)this.target;
      String key = (String)this.argument;
      // Removes key from the pending requests under their lock and passes the task through unchanged.
      synchronized(pending) {
         // The map's own monitor is held, so other code that locks the same map sees the removal
         // as one step. Removing a key that is absent does nothing.
         pending.remove(key);
         return task;
      }
   }

   @Override
   public Object execute() {
      // Built by the kind 0 constructor. The result is always null.
      EventStore backend = (EventStore)this.target;
      Iterable events = (Iterable)this.argument;
      // Passes the whole events iterable to the store's recordSuccess in a single call.
      backend.recordSuccess(events);
      return null;
   }

   /**
    * Kind 5 pairs with then().
    */
   public EventDispatcher(Map pending, String key) {
      this.kind = 5;
      this.target = pending;
      this.argument = key;
   }

   /**
    * Pull-to-refresh of the store list (kind 11): reloads the store info, and StoreRefreshAction
    * stops the refresh indicator once the load has finished.
    */
   @Override
   public void onRefresh() {
      StoreFragment fragment = (StoreFragment)this.target;
      AbstractListBinding binding = (AbstractListBinding)this.argument;
      // A null view model skips the load, so no StoreRefreshAction is created.
      StoreViewModel2 vm = fragment.getViewModel();
      if (vm != null) {
         vm.loadStoreInfo(new StoreRefreshAction(binding));
      }
   }

   /**
    * Kind 11 pairs with onRefresh().
    */
   public EventDispatcher(StoreFragment fragment, AbstractListBinding binding) {
      this.kind = 11;
      this.target = fragment;
      this.argument = binding;
   }

   /**
    * Kind 12 is served by the default branch of accept().
    */
   public EventDispatcher(PairingCompleteFragment fragment, ImageView view) {
      this.kind = 12;
      this.target = fragment;
      this.argument = view;
   }

   public EventDispatcher(BaseClickableFragment fragment, View view) {
      this.kind = 6;
      this.target = fragment;
      this.argument = view;
   }

   public EventDispatcher(BaseBindingFragment fragment, View view) {
      this.kind = 7;
      this.target = fragment;
      this.argument = view;
   }

   /**
    * Kind 0 pairs with execute().
    */
   public EventDispatcher(EventStore backend, Iterable events) {
      this.kind = 0;
      this.target = backend;
      this.argument = events;
   }

   /**
    * Kind 8 makes accept() act as an error consumer that takes a Throwable.
    */
   public EventDispatcher(RequestViewModel vm, Function2 onErrorHandle) {
      this.kind = 8;
      this.target = vm;
      this.argument = onErrorHandle;
   }

   public EventDispatcher(AppListAdapter.AppViewHolder holder, StoreAppInfo item) {
      this.kind = 9;
      this.target = holder;
      this.argument = item;
   }

   /**
    * Kind 10 keeps the file key that accept() stores on the holder when the File arrives.
    */
   public EventDispatcher(AppListAdapter.AppViewHolder holder, String key) {
      this.kind = 10;
      this.target = holder;
      this.argument = key;
   }

   /**
    * Kind 2 pairs with handle().
    */
   public EventDispatcher(Deferred.DeferredHandler first, Deferred.DeferredHandler second) {
      this.kind = 2;
      this.target = first;
      this.argument = second;
   }
}
