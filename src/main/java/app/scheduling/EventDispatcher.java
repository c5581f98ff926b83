package app.scheduling;

import android.content.Context;
import android.content.Intent;
import android.view.View;
import android.widget.ImageView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.lifecycle.MutableLiveData;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import app.event.ApiResource;
import app.event.EventBus;
import app.databinding.AbstractListBinding;
import app.session.AppSession;
import app.store.RequestViewModel;
import app.store.ui.AppListAdapter;
import app.store.ui.StoreRefreshAction;
import app.store.ui.StoreViewModel2;
import app.ui.BaseBindingFragment;
import app.ui.BaseClickableFragment;

import com.bumptech.glide.Glide;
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

/**
 * One class for many callbacks. kind, set by the constructor, picks the branch in accept().
 * handle() and onRefresh() ignore kind and always cast target and argument. The datatransport and
 * FCM kinds 0, 1, 3, 4 and 5 are gone: they read private members of Uploader, EnhancedIntentService,
 * FcmBroadcastProcessor and RequestDeduplicator, which the served libraries keep to themselves.
 */
public final class EventDispatcher implements Deferred.DeferredHandler, Consumer, SwipeRefreshLayout.OnRefreshListener {
   public final int kind;
   public final Object target;
   public final Object argument;

   @Override
   public void accept(Object value) {
      // The default branch serves the PairingCompleteFragment constructor (kind 12) and treats
      // value as a File.
      switch(this.kind) {
      case 6: {
         BaseClickableFragment fragment = (BaseClickableFragment)this.target;
         View view = (View)this.argument;
         int ignored = BaseClickableFragment.DEFAULT_ID;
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
         // Progress is switched off for every error type before any message is shown. ApiException
         // goes to ErrorHandler with its code and message. NetworkNotUsableException posts the
         // plain error message, and anything else posts the finish variant.
         it.printStackTrace();
         vm.getProgress().set(Boolean.FALSE);
         if (it instanceof ApiException) {
            ErrorHandler.INSTANCE.handle(((ApiException)it).getErrorCode(), ((ApiException)it).getErrorMessage(), onErrorHandle);
         } else if (it instanceof NetworkNotUsableException) {
            EventBus.post(R.string.common_error_msg);
         } else {
            EventBus.post(R.string.common_error_msg_with_finish);
         }
         return;
      }
      case 9: {
         AppListAdapter.AppViewHolder holder = (AppListAdapter.AppViewHolder)this.target;
         StoreAppInfo item = (StoreAppInfo)this.argument;
         Intrinsics.checkNotNullParameter(holder, "this$0");
         Intrinsics.checkNotNullParameter(item, "$item");
         // Posts only when the holder still has an item and its live data is set; otherwise
         // nothing happens. value is ignored.
         if (holder.getItem() != null) {
            MutableLiveData liveData = holder.getAppsLiveData();
            if (liveData != null) {
               liveData.postValue(new ApiResource<>(item));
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
         // Stores the key for this icon, then loads the file into binding.icon through Glide using
         // the application context.
         holder.setIconKey(key);
         AppCompatImageView view = holder.getBinding().iconView;
         Intrinsics.checkNotNullExpressionValue(view, "binding.icon");
         Intrinsics.checkNotNullExpressionValue(file, "file");
         AppSession session = AppSession.INSTANCE;
         Glide.with(AppSession.getApplication()).asDrawable().load(file).into(view);
         return;
      }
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
      Deferred.DeferredHandler first = (Deferred.DeferredHandler)this.target;
      Deferred.DeferredHandler second = (Deferred.DeferredHandler)this.argument;
      // Gives the same provider to both callbacks, first and then second. If first throws, second
      // is not called.
      first.handle(provider);
      second.handle(provider);
   }

   /**
    * Pull-to-refresh of the store list (kind 11): reloads the store info, and StoreRefreshAction
    * stops the refresh indicator once the load has finished.
    */
   @Override
   public void onRefresh() {
      StoreFragment fragment = (StoreFragment)this.target;
      AbstractListBinding binding = (AbstractListBinding)this.argument;
      StoreViewModel2 vm = fragment.getViewModel();
      if (vm != null) {
         vm.loadStoreInfo(new StoreRefreshAction(binding));
      }
   }

   public EventDispatcher(StoreFragment fragment, AbstractListBinding binding) {
      this.kind = 11;
      this.target = fragment;
      this.argument = binding;
   }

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

   public EventDispatcher(AppListAdapter.AppViewHolder holder, String key) {
      this.kind = 10;
      this.target = holder;
      this.argument = key;
   }

   public EventDispatcher(Deferred.DeferredHandler first, Deferred.DeferredHandler second) {
      this.kind = 2;
      this.target = first;
      this.argument = second;
   }
}
