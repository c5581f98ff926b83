package app.scheduling;

import android.content.Context;
import android.content.Intent;
import android.view.View;
import android.widget.ImageView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.lifecycle.r_2;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import app.common.ApiResource;
import app.common.EventBus;
import app.databinding.AbstractListBinding;
import app.session.AppSession;
import app.store.RequestViewModel;
import app.store.ui.AppListAdapter;
import app.ui.BaseBindingFragment;
import app.ui.BaseClickableFragment;

import f7.b0_2;

import io.pelveren.android.core.model.store.StoreAppInfo;
import io.pelveren.android.core.net.error.ErrorHandler;
import io.pelveren.android.core.net.exception.ApiException;
import io.pelveren.android.core.net.exception.NetworkNotUsableException;
import io.pelveren.app.store.R;
import io.pelveren.app.store.ui.home.store.StoreFragment;
import io.pelveren.app.store.ui.pairing.PairingCompleteFragment;

import java.io.File;
import java.util.Map;
import java.util.Objects;
import java.util.Set;

import app.scheduling.k_2;

import app.function.p_2;

/**
 * One class for many callbacks. kind, set by the constructor, picks the branch in a(), d() and
 * execute(). b() and c() ignore kind and always cast target and argument.
 */
public final class EventDispatcher implements r3.b_2.a_2, z6.a_2.a_3, y4.d_2, y4.a_2, oa.c_2, SwipeRefreshLayout.h_2 {
   public final int kind;
   public final Object target;
   public final Object argument;

   @Override
   public void a(Object value) {
      // The default branch serves the PairingCompleteFragment constructor (kind 12) and treats
      // value as a File.
      switch(this.kind) {
      case 6: {
         BaseClickableFragment fragment = (BaseClickableFragment)this.target;
         View view = (View)this.argument;
         int ignored = BaseClickableFragment.DEFAULT_ID;
         ub.j_2.e(fragment, "this$0");
         ub.j_2.e(view, "$view");
         fragment.onClick(view);
         return;
      }
      case 7: {
         BaseBindingFragment fragment = (BaseBindingFragment)this.target;
         View view = (View)this.argument;
         int ignored = BaseBindingFragment.DEFAULT_ID;
         ub.j_2.e(fragment, "this$0");
         ub.j_2.e(view, "$view");
         fragment.onClick(view);
         return;
      }
      case 8: {
         RequestViewModel vm = (RequestViewModel)this.target;
         p_2 onErrorHandle = (p_2)this.argument;
         Throwable it = (Throwable)value;
         ub.j_2.e(vm, "this$0");
         ub.j_2.e(onErrorHandle, "$onErrorHandle");
         // Progress is switched off for every error type before any message is shown. ApiException
         // goes to ErrorHandler with its code and message. NetworkNotUsableException posts the
         // plain error message, and anything else posts the finish variant.
         it.printStackTrace();
         vm.progress.f(Boolean.FALSE);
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
         int ignored = AppListAdapter.AppViewHolder.VIEW_TYPE;
         ub.j_2.e(holder, "this$0");
         ub.j_2.e(item, "$item");
         // Posts only when the holder still has an item and its live data is set; otherwise
         // nothing happens. value is ignored.
         if (holder.item != null) {
            r_2 liveData = holder.appsLiveData;
            if (liveData != null) {
               liveData.i(new ApiResource<>(item));
            }
         }
         return;
      }
      case 10: {
         AppListAdapter.AppViewHolder holder = (AppListAdapter.AppViewHolder)this.target;
         String key = (String)this.argument;
         File file = (File)value;
         int ignored = AppListAdapter.AppViewHolder.VIEW_TYPE;
         ub.j_2.e(holder, "this$0");
         ub.j_2.e(key, "$fileKey");
         // Stores the key for this icon, then loads the file into binding.icon through Glide using
         // the application context.
         holder.iconKey = key;
         AppCompatImageView view = holder.binding.icon;
         ub.j_2.d(view, "binding.icon");
         ub.j_2.d(file, "file");
         AppSession session = AppSession.INSTANCE;
         com.bumptech.glide.b_2.d(AppSession.getApplication()).l().D(file).B(view);
         return;
      }
      default: {
         PairingCompleteFragment fragment = (PairingCompleteFragment)this.target;
         ImageView view = (ImageView)this.argument;
         File file = (File)value;
         int ignored = PairingCompleteFragment.DEFAULT_VALUE;
         ub.j_2.e(fragment, "this$0");
         ub.j_2.e(view, "$view");
         fragment.showProfileImage(file, view);
         return;
      }
      }
   }

   @Override
   public void b(y4.i_2 task) {
      // Ignores the task and hands the stored intent to service.a.
      f7.i_2 service = (f7.i_2)this.target;
      Intent intent = (Intent)this.argument;
      int ignored = f7.i_2.t;
      service.a(intent);
   }

   @Override
   public void c(z6.b_2 provider) {
      z6.a_2.a_3 first = (z6.a_2.a_3)this.target;
      z6.a_2.a_3 second = (z6.a_2.a_3)this.argument;
      z6.a_2.a_3<Object> ignored = n6.r_2.c;
      // Gives the same provider to both callbacks, first and then second. If first throws, second
      // is not called.
      first.c(provider);
      second.c(provider);
   }

   @Override
   public Object d(y4.i_2 task) {
      switch(this.kind) {
      case 4: {
         Context context = (Context)this.target;
         Intent intent = (Intent)this.argument;
         Object ignored = f7.m_2.b;
         // Only when g4.f_2.b() holds and the task result equals 402 does it chain a follow-up
         // from f7.m_2.a. Otherwise the original task is returned unchanged.
         return g4.f_2.b() && ((Integer)task.g()).intValue() == 402
               ? f7.m_2.a(context, intent).d(f7.k_2.p, q3.n_2.t)
               : task;
      }
      default: {
         b0_2 pending = (b0_2)this.target;
         String key = (String)this.argument;
         // Removes key from pending.b under pending's lock and passes the task through unchanged.
         synchronized(pending) {
            pending.b.remove(key);
            return task;
         }
      }
      }
   }

   @Override
   public Object execute() {
      switch(this.kind) {
      case 0: {
         k_2 backend = (k_2)this.target;
         Iterable events = (Iterable)this.argument;
         // Passes the whole events iterable to backend.c.g in a single call.
         backend.c.g(events);
         return null;
      }
      default: {
         k_2 backend = (k_2)this.target;
         Map counts = (Map)this.argument;
         Objects.requireNonNull(backend);
         // Each key must be a String and each value an Integer; each pair is recorded with reason
         // INVALID_PAYLOD. An empty map records nothing.
         for (Map.Entry entry : (Set<Map.Entry>)counts.entrySet()) {
            backend.i.u(((Integer)entry.getValue()).intValue(), m3.c_2.a_2.INVALID_PAYLOD, (String)entry.getKey());
         }
         return null;
      }
      }
   }

   public EventDispatcher(Context context, Intent intent) {
      this.kind = 4;
      this.target = context;
      this.argument = intent;
   }

   public EventDispatcher(b0_2 pending, String key) {
      this.kind = 5;
      this.target = pending;
      this.argument = key;
   }

   public EventDispatcher(f7.i_2 service, Intent intent) {
      this.kind = 3;
      this.target = service;
      this.argument = intent;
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

   public EventDispatcher(k_2 backend, Iterable events) {
      this.kind = 0;
      this.target = backend;
      this.argument = events;
   }

   public EventDispatcher(k_2 backend, Map counts) {
      this.kind = 1;
      this.target = backend;
      this.argument = counts;
   }

   public EventDispatcher(RequestViewModel vm, p_2 onErrorHandle) {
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

   public EventDispatcher(z6.a_2.a_3 first, z6.a_2.a_3 second) {
      this.kind = 2;
      this.target = first;
      this.argument = second;
   }
}
