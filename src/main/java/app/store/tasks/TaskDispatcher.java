/*
 * Bundles many small callbacks into one final class: each constructor takes one target object and
 * fixes an integer tag, and each callback method (accept, both apply forms, onComplete, handle,
 * then, execute, produce) switches on that tag to pick a branch that casts the target and acts on
 * it. Both fields are set once, and instances share no state. A dispatcher only does its intended
 * work through the method whose switch names its tag; any other method sends it to that method's
 * default branch. The branches write store and phone-book responses into DAOs, load banner images,
 * update agreement lists and send screen events, decide retries, react to Task completion, perform
 * a gzip JSON HTTP post and parse the reply, and group cursor rows into a map.
 */
package app.store.tasks;

import app.ui.listeners.AgreementActions;
import app.ui.listeners.AgreementListViewModel;
import app.ui.listeners.GuardianAuthFragment;

import android.content.Intent;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;
import android.os.Bundle;
import android.util.Log;

import androidx.appcompat.widget.AppCompatImageView;

import common.ApiResource;
import common.EventBus;

import com.bumptech.glide.Glide;
import androidx.legacy.content.WakefulBroadcastReceiver;

import com.google.android.datatransport.Encoding;
import com.google.android.datatransport.cct.internal.LogResponse;
import com.google.android.datatransport.runtime.TransportContext;
import com.google.android.datatransport.runtime.logging.Logging;
import com.google.android.datatransport.runtime.scheduling.persistence.EventStore;
import com.google.android.datatransport.runtime.scheduling.jobscheduling.WorkInitializer;
import com.google.android.datatransport.runtime.synchronization.SynchronizationGuard;
import com.google.android.gms.cloudmessaging.Rpc;
import com.google.android.gms.tasks.Continuation;
import com.google.android.gms.tasks.OnCompleteListener;
import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.TaskCompletionSource;
import com.google.firebase.inject.Deferred;
import com.google.firebase.inject.Provider;
import com.google.firebase.encoders.EncodingException;

import io.reactivex.functions.BiFunction;
import io.reactivex.functions.Consumer;

import kakao.PhoneBookViewModel;

import app.session.AppSession;

import app.dao.PhoneBookDao;
import app.dao.StoreAppInfoDao;
import app.dao.StoreBannerDao;

import error.RetryExhaustedException;

import pairing.EmptyStateViewModel;

import io.pelveren.android.core.model.contact.PhoneBook;
import io.pelveren.android.core.model.store.StoreAppInfo;
import io.pelveren.android.core.model.store.StoreBanner;
import io.pelveren.android.core.net.Data;
import io.pelveren.android.core.net.error.ErrorHandler;
import io.pelveren.android.core.net.exception.ApiException;
import io.pelveren.android.core.net.exception.NetworkNotUsableException;
import io.pelveren.android.core.net.info.StoreInfo;
import io.pelveren.android.core.net.response.AgreementsResponse;
import io.pelveren.android.core.net.response.PhoneBookResponse;
import io.pelveren.app.store.R;

import java.io.BufferedReader;
import java.io.BufferedWriter;
import java.io.File;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.io.OutputStream;
import java.io.OutputStreamWriter;
import java.net.ConnectException;
import java.net.HttpURLConnection;
import java.net.URL;
import java.net.UnknownHostException;
import java.util.AbstractMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Objects;
import java.util.Set;
import java.util.concurrent.atomic.AtomicReference;
import java.util.concurrent.ScheduledFuture;
import java.util.zip.GZIPInputStream;
import java.util.zip.GZIPOutputStream;

import login.AgreementViewModel;
import login.AgreementsViewModel;
import login.TextInputViewModel;

import app.retry.RetryWithBackoff;
import app.retry.RetryWithDelay;

import app.store.ui.AppListAdapter;
import app.store.ui.DetailBannerAdapter;
import app.store.ui.HomeBannerAdapter;
import app.store.ui.StoreViewModel;
import app.store.ui.StoreViewModel2;

import app.ui.agreement.ChangedAgreementsDelegate;

import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;

import retrofit2.HttpException;

/**
 * Single class that serves as many different callbacks. The constructor fixes the tag, and every
 * interface method switches on it to pick a behaviour. The target must have the type that the
 * matching branch casts it to, or the cast throws ClassCastException.
 * apply(Object) and produce() serve the Function and Producer shapes of datatransport's
 * SQLiteEventStore, which the library keeps package-private, so they implement no interface.
 * Where a branch reached a private library member it now makes the nearest public call; tags 2
 * and 3 (ClientHealthMetricsStore) and tags 9 and 14 have no served counterpart.
 */
public final class TaskDispatcher implements SynchronizationGuard.CriticalSection, Deferred.DeferredHandler,
        Continuation, OnCompleteListener, Consumer, BiFunction {
    /**
     * The object each branch casts and acts on. Methods cast it without checking, so its runtime
     * type must match the constructor that set the tag.
     */
    public final Object target;
    /**
     * Set only by the constructors. The values they assign are 0, 1, 4 through 8, 10 through 13,
     * and 15 through 29.
     */
    public final int tag;

    /**
     * Consumer callback for tags 15 and 18 through 29. obj is a Throwable for tag 15, a File for
     * tags 18 and 21, a Data wrapper for tags 19 and 22 through 28, and a List for the default
     * branch; tag 20 ignores obj. Nothing is returned, so a failing cast or DAO call throws back
     * to whoever emitted the value.
     */
    @Override
    public void accept(Object obj) {
        // Read only by tags 24 and 26. It stays null unless the response payload is present, and
        // that null is then passed on as the agreement list.
        List list = null;
        switch (this.tag) {
            case 15:
                Function2 onErrorHandle = (Function2) this.target;
                Throwable throwable = (Throwable) obj;
                Intrinsics.checkNotNullParameter(onErrorHandle, "$onErrorHandle");
                // An ApiException carries a server error code and message. Both go to the shared
                // ErrorHandler together with the target function, so the caller's function decides
                // what happens for each code.
                if (throwable instanceof ApiException) {
                    ErrorHandler.INSTANCE.handle(((ApiException) throwable).getErrorCode(), ((ApiException) throwable).getErrorMessage(), onErrorHandle);
                    return;
                } else if (throwable instanceof NetworkNotUsableException) {
                    EventBus eventBus = EventBus.INSTANCE;
                    EventBus.post(R.string.common_error_msg);
                    return;
                } else {
                    EventBus eventBus = EventBus.INSTANCE;
                    EventBus.post(R.string.common_error_msg_with_finish);
                    return;
                }
            // Loads a banner File into the holder's icon view. Glide is bound to the application
            // object from AppSession rather than to the view's screen, so the load follows the
            // application's lifecycle.
            case 18:
                DetailBannerAdapter.ViewHolder this$0 = (DetailBannerAdapter.ViewHolder) this.target;
                File it = (File) obj;
                int i = DetailBannerAdapter.ViewHolder.VIEW_TYPE;
                Intrinsics.checkNotNullParameter(this$0, "this$0");
                AppCompatImageView appCompatImageView = this$0.getBinding().icon;
                Intrinsics.checkNotNullExpressionValue(appCompatImageView, "binding.banner");
                Intrinsics.checkNotNullExpressionValue(it, "file");
                AppSession appSession = AppSession.INSTANCE;
                Glide.with(AppSession.getApplication()).asDrawable().load(it).into(appCompatImageView);
                return;
            // A null payload is skipped. Otherwise the single StoreAppInfo is inserted through the
            // DAO of the target's appStatusRepository.
            case 19:
                StoreViewModel this$02 = (StoreViewModel) this.target;
                Data it2 = (Data) obj;
                Intrinsics.checkNotNullParameter(this$02, "this$0");
                StoreAppInfo data = (StoreAppInfo) it2.getData();
                if (data != null) {
                    ((StoreAppInfoDao) this$02.appStatusRepository.dao).insertAll(data);
                    return;
                }
                return;
            // Ignores obj and posts the holder's current item as the selection, wrapped in an
            // ApiResource. postValue can be called from any thread. If the item or the live data
            // is null, nothing is posted.
            case 20:
                AppListAdapter.AppViewHolder this$03 = (AppListAdapter.AppViewHolder) this.target;
                Intrinsics.checkNotNullParameter(this$03, "this$0");
                StoreAppInfo storeAppInfo = this$03.getItem();
                if (storeAppInfo != null) {
                    androidx.lifecycle.MutableLiveData selectedLiveData = this$03.getSelectedLiveData();
                    if (selectedLiveData != null) {
                        selectedLiveData.postValue(new ApiResource<>(storeAppInfo));
                        return;
                    }
                    return;
                }
                return;
            // Same steps as tag 18, but for the home banner holder.
            case 21:
                HomeBannerAdapter.ViewHolder this$04 = (HomeBannerAdapter.ViewHolder) this.target;
                File it3 = (File) obj;
                int i3 = HomeBannerAdapter.ViewHolder.VIEW_TYPE;
                Intrinsics.checkNotNullParameter(this$04, "this$0");
                AppCompatImageView appCompatImageView2 = this$04.getBinding().icon;
                Intrinsics.checkNotNullExpressionValue(appCompatImageView2, "binding.banner");
                Intrinsics.checkNotNullExpressionValue(it3, "file");
                AppSession appSession2 = AppSession.INSTANCE;
                Glide.with(AppSession.getApplication()).asDrawable().load(it3).into(appCompatImageView2);
                return;
            // Banners and app infos are replaced independently. A payload with banners but a null
            // app list still replaces the banner rows, and the reverse also holds. A null list
            // leaves its rows untouched, while an empty list is passed to replaceAll.
            case 22:
                StoreViewModel2 this$05 = (StoreViewModel2) this.target;
                Data it4 = (Data) obj;
                Intrinsics.checkNotNullParameter(this$05, "this$0");
                StoreInfo data2 = (StoreInfo) it4.getData();
                if (data2 != null) {
                    List<StoreBanner> kiwiStoreBanners = data2.getKiwiStoreBanners();
                    if (kiwiStoreBanners != null) {
                        ((StoreBannerDao) this$05.bannerRepository.dao).replaceAll(kiwiStoreBanners);
                    }
                }
                StoreInfo data3 = (StoreInfo) it4.getData();
                if (data3 != null) {
                    List<StoreAppInfo> kiwiStoreAppInfos = data3.getKiwiStoreAppInfos();
                    if (kiwiStoreAppInfos != null) {
                        ((StoreAppInfoDao) this$05.appRepository.dao).replaceAll(kiwiStoreAppInfos);
                        return;
                    }
                    return;
                }
                return;
            // Rows are replaced only when the list is non-null and non-empty. A response with an
            // empty phone-book list therefore leaves the stored rows as they were.
            case 23:
                PhoneBookViewModel this$06 = (PhoneBookViewModel) this.target;
                Data it5 = (Data) obj;
                Intrinsics.checkNotNullParameter(this$06, "this$0");
                PhoneBookResponse data4 = (PhoneBookResponse) it5.getData();
                if (data4 != null) {
                    List<PhoneBook> phoneBooks = data4.getPhoneBooks();
                    if (phoneBooks != null && (true ^ phoneBooks.isEmpty())) {
                        ((PhoneBookDao) this$06.phoneBookRepository.dao).replaceAll(phoneBooks);
                        return;
                    }
                    return;
                }
                return;
            // A null payload passes a null list on, with the second parameter at its declared
            // default, false.
            case 24:
                GuardianAuthFragment this$07 = (GuardianAuthFragment) this.target;
                Data it6 = (Data) obj;
                Intrinsics.checkNotNullParameter(this$07, "this$0");
                AgreementListViewModel agreementListViewModel = this$07.getAgreementViewModel();
                AgreementsResponse data5 = (AgreementsResponse) it6.getData();
                if (data5 != null) {
                    list = data5.getList();
                }
                agreementListViewModel.setAgreements(list, false);
                return;
            // The response body is ignored. Every emission sends event 1001 to the delegate.
            case 25:
                ChangedAgreementsDelegate this$08 = (ChangedAgreementsDelegate) this.target;
                Data it7 = (Data) obj;
                Intrinsics.checkNotNullParameter(this$08, "this$0");
                this$08.sendEvent(1001);
                return;
            // Same steps as tag 24, but the list view model comes from the target's
            // agreementController field and the second argument is true.
            case 26:
                AgreementViewModel this$09 = (AgreementViewModel) this.target;
                Data it8 = (Data) obj;
                Intrinsics.checkNotNullParameter(this$09, "this$0");
                AgreementListViewModel agreementListViewModel2 = this$09.agreementController;
                AgreementsResponse data6 = (AgreementsResponse) it8.getData();
                if (data6 != null) {
                    list = data6.getList();
                }
                agreementListViewModel2.setAgreements(list, true);
                return;
            // Ignores the payload and sends event 1001, the same code that tag 25 sends.
            case 27:
                TextInputViewModel this$010 = (TextInputViewModel) this.target;
                Data it9 = (Data) obj;
                Intrinsics.checkNotNullParameter(this$010, "this$0");
                this$010.sendEvent(1001);
                return;
            // Ignores the payload and sends event 2001.
            case 28:
                AgreementsViewModel this$011 = (AgreementsViewModel) this.target;
                Data it10 = (Data) obj;
                Intrinsics.checkNotNullParameter(this$011, "this$0");
                this$011.sendEvent(2001);
                return;
            // Reached by tag 29 and by any other tag not listed above. The emitted list is cast
            // but never read, and event 3301 is sent.
            default:
                EmptyStateViewModel this$012 = (EmptyStateViewModel) this.target;
                List list2 = (List) obj;
                Intrinsics.checkNotNullParameter(this$012, "this$0");
                this$012.sendEvent(3301);
                return;
        }
    }

    /**
     * Function shape for the event store. Tag 0 performs one HTTP exchange for a
     * CctTransportBackend.HttpRequest and returns an HttpResponse. The default branch (tag 7)
     * groups cursor rows into the target map and returns null. Any Throwable, checked ones
     * included, leaves unwrapped through sneakyThrow.
     */
    public Object apply(Object obj) {
        try {
            switch (this.tag) {
                case 0:
                    CctTransportBackend this$0 = (CctTransportBackend) this.target;
                    CctTransportBackend.HttpRequest request = (CctTransportBackend.HttpRequest) obj;
                    Objects.requireNonNull(this$0);
                    Logging.i("CctTransportBackend", String.format("Making request to: %s", request.url));
                    // Opens the connection for the request URL. The connect timeout is a fixed
                    // 30000 ms; the read timeout comes from the backend's readTimeout.
                    HttpURLConnection openConnection = (HttpURLConnection) request.url.openConnection();
                    openConnection.setConnectTimeout(30000);
                    openConnection.setReadTimeout(this$0.readTimeout);
                    openConnection.setDoOutput(true);
                    // Redirects are not followed automatically. A 301, 302 or 307 therefore
                    // reaches the redirect return below, together with its Location header.
                    openConnection.setInstanceFollowRedirects(false);
                    openConnection.setRequestMethod("POST");
                    openConnection.setRequestProperty("User-Agent", String.format("datatransport/%s android/", "3.1.8"));
                    // The body is sent as gzip-compressed JSON, and a gzip reply is accepted.
                    // Whether the reply is unzipped is decided later by its own Content-Encoding
                    // header.
                    openConnection.setRequestProperty("Content-Encoding", "gzip");
                    openConnection.setRequestProperty("Content-Type", "application/json");
                    openConnection.setRequestProperty("Accept-Encoding", "gzip");
                    // The API key header is added only when the request carries a key.
                    String str = request.apiKey;
                    if (str != null) {
                        openConnection.setRequestProperty("X-Goog-Api-Key", str);
                    }
                    // The nested try blocks close the gzip stream before the raw output stream. A
                    // close failure is added as suppressed to the first error, the way
                    // try-with-resources does it.
                    try {
                        OutputStream outputStream = openConnection.getOutputStream();
                        try {
                            GZIPOutputStream gZIPOutputStream = new GZIPOutputStream(outputStream);
                            try {
                                // Serialize the request body as JSON into the gzip stream.
                                BufferedWriter writer = new BufferedWriter(new OutputStreamWriter(gZIPOutputStream));
                                // The encoder writes the body through its JSON context, closes the
                                // nesting and flushes the writer.
                                this$0.dataEncoder.encode(request.requestBody, writer);
                            } catch (Throwable th5) {
                                try {
                                    gZIPOutputStream.close();
                                } catch (Throwable th6) {
                                    th5.addSuppressed(th6);
                                }
                                throw th5;
                            }
                            // Closing the gzip stream writes its trailer and finishes the
                            // compressed body, so it must run before the raw stream is closed.
                            gZIPOutputStream.close();
                        } catch (Throwable th7) {
                            if (outputStream != null) {
                                try {
                                    outputStream.close();
                                } catch (Throwable th8) {
                                    th7.addSuppressed(th8);
                                }
                            }
                            throw th7;
                        }
                        if (outputStream != null) {
                            outputStream.close();
                        }
                    } catch (ConnectException | UnknownHostException e) {
                        Logging.e("CctTransportBackend", "Couldn't open connection, returning with 500", e);
                        return new CctTransportBackend.HttpResponse(500, null, 0L);
                    } catch (EncodingException | IOException e2) {
                        Logging.e("CctTransportBackend", "Couldn't encode request, returning with 400", e2);
                        return new CctTransportBackend.HttpResponse(400, null, 0L);
                    }
                    // getResponseCode waits for the server's reply status line.
                    int responseCode = openConnection.getResponseCode();
                    Logging.i("CctTransportBackend", String.format("Status Code: %d", Integer.valueOf(responseCode)));
                    Logging.d("CctTransportBackend", "Content-Type: %s", openConnection.getHeaderField("Content-Type"));
                    Logging.d("CctTransportBackend", "Content-Encoding: %s", openConnection.getHeaderField("Content-Encoding"));
                    // Example: a 307 returns its Location URL with a wait of 0; a 404 returns code
                    // 404 with no URL and a wait of 0. Only a 200 reads the response body.
                    if (responseCode != 302 && responseCode != 301 && responseCode != 307) {
                        if (responseCode != 200) {
                            return new CctTransportBackend.HttpResponse(responseCode, null, 0L);
                        }
                        InputStream inputStream = openConnection.getInputStream();
                        CctTransportBackend.HttpResponse response;
                        try {
                            // The stream is wrapped in GZIPInputStream only when the server
                            // reported gzip. The LogResponse JSON supplies nextRequestWaitMillis,
                            // which becomes the third value of the returned response.
                            InputStream gZIPInputStream = "gzip".equals(openConnection.getHeaderField("Content-Encoding")) ? new GZIPInputStream(inputStream) : inputStream;
                            try {
                                response = new CctTransportBackend.HttpResponse(responseCode, null, LogResponse.fromJson(new BufferedReader(new InputStreamReader(gZIPInputStream))).getNextRequestWaitMillis());
                            } catch (Throwable th) {
                                if (gZIPInputStream != null) {
                                    try {
                                        gZIPInputStream.close();
                                    } catch (Throwable th2) {
                                        th.addSuppressed(th2);
                                    }
                                }
                                throw th;
                            }
                            if (gZIPInputStream != null) {
                                gZIPInputStream.close();
                            }
                        } catch (Throwable th3) {
                            if (inputStream != null) {
                                try {
                                    inputStream.close();
                                } catch (Throwable th4) {
                                    th3.addSuppressed(th4);
                                }
                            }
                            throw th3;
                        }
                        if (inputStream != null) {
                            inputStream.close();
                        }
                        return response;
                    }
                    return new CctTransportBackend.HttpResponse(responseCode, new URL(openConnection.getHeaderField("Location")), 0L);
                // Reads column 0 as a long key and columns 1 and 2 as a string pair, adding each
                // pair to a per-key HashSet that is created on first use. Example: rows (5,a,b),
                // (5,c,d), (7,a,b) leave key 5 with two entries and key 7 with one. A repeated
                // pair under the same key is stored once, because equal entries collapse in the
                // set.
                default:
                    Map this$02 = (Map) this.target;
                    Cursor query = (Cursor) obj;
                    Encoding encoding = Encoding.of("proto");
                    while (query.moveToNext()) {
                        long j = query.getLong(0);
                        Set set = (Set) this$02.get(j);
                        if (set == null) {
                            set = new HashSet();
                            this$02.put(j, set);
                        }
                        set.add(new AbstractMap.SimpleImmutableEntry<>(query.getString(1), query.getString(2)));
                    }
                    return null;
            }
        } catch (Throwable thrown) {
            throw sneakyThrow(thrown);
        }
    }

    /**
     * Runs whenever the observed Task finishes, whether it succeeded, failed or was cancelled, and
     * never looks at its outcome.
     */
    @Override
    public void onComplete(Task task) {
        switch (this.tag) {
            // Releases the wake lock that WakefulBroadcastReceiver holds for this intent.
            case 11:
                WakefulBroadcastReceiver.completeWakefulIntent((Intent) this.target);
                return;
            // trySetResult does not throw if the source has already been completed elsewhere; in
            // that case the source is left as it was.
            case 12:
                TaskCompletionSource this$0 = (TaskCompletionSource) this.target;
                this$0.trySetResult(null);
                return;
            // Tag 13 and any other tag. cancel(false) does not interrupt work that is already
            // running, but it stops pending scheduled work from starting after the Task has
            // finished.
            default:
                ((ScheduledFuture) this.target).cancel(false);
                return;
        }
    }

    /**
     * Deferred handler. Once the deferred dependency becomes available, its instance is stored in
     * the target reference, replacing any earlier value. Both branches do exactly the same thing.
     */
    @Override
    public void handle(Provider provider) {
        switch (this.tag) {
            case 8:
                ((AtomicReference) this.target).set(provider.get());
                return;
            default:
                ((AtomicReference) this.target).set(provider.get());
                return;
        }
    }

    /**
     * Continuation that has no tag switch; tag 10 is the only tag whose constructor supplies an
     * Rpc, and the Rpc target is only null-checked. It maps a messaging reply Bundle to a string:
     * registration_id if present, otherwise unregistered, otherwise an IOException.
     */
    @Override
    public Object then(Task task) {
        try {
            Rpc this$0 = (Rpc) this.target;
            Objects.requireNonNull(this$0);
            // getResult rethrows an IOException from a failed task unchanged. Any other failure
            // comes out as a RuntimeExecutionException.
            Bundle bundle = (Bundle) task.getResult(IOException.class);
            if (bundle == null) {
                throw new IOException("SERVICE_NOT_AVAILABLE");
            }
            String string2 = bundle.getString("registration_id");
            // The assignment inside the condition falls back to the unregistered key only when
            // registration_id is absent. Example: a bundle holding only error=RST throws
            // INSTANCE_ID_RESET, while error=X throws an IOException with message X. A bundle with
            // none of the three keys logs a warning and throws SERVICE_NOT_AVAILABLE.
            if (string2 == null && (string2 = bundle.getString("unregistered")) == null) {
                String string3 = bundle.getString("error");
                if ("RST".equals(string3)) {
                    throw new IOException("INSTANCE_ID_RESET");
                }
                if (string3 != null) {
                    throw new IOException(string3);
                }
                Log.w("FirebaseMessaging", "Unexpected response: " + bundle, new Throwable());
                throw new IOException("SERVICE_NOT_AVAILABLE");
            }
            return string2;
        } catch (Throwable thrown) {
            throw sneakyThrow(thrown);
        }
    }

    /**
     * Retry predicate. Only HttpException and IOException are retried; anything else is rethrown
     * unchanged. With retryCount 3, counts up to and including 3 are returned. Count 4 throws
     * RetryExhaustedException wrapping the error.
     */
    @Override
    public Object apply(Object obj, Object obj2) {
        try {
            switch (this.tag) {
                case 16:
                    RetryWithBackoff this$0 = (RetryWithBackoff) this.target;
                    Throwable it = (Throwable) obj;
                    Integer count = (Integer) obj2;
                    Intrinsics.checkNotNullParameter(this$0, "this$0");
                    Intrinsics.checkNotNullParameter(it, "error");
                    Intrinsics.checkNotNullParameter(count, "count");
                    if ((it instanceof HttpException) || (it instanceof IOException)) {
                        int intValue = count.intValue();
                        int i = this$0.getRetryCount();
                        if (intValue <= i) {
                            return count;
                        }
                        throw new RetryExhaustedException(it);
                    }
                    throw it;
                // Tag 17 and any other tag follow the same rule, but read the limit from
                // RetryWithDelay.
                default:
                    RetryWithDelay this$02 = (RetryWithDelay) this.target;
                    Throwable it2 = (Throwable) obj;
                    Integer count2 = (Integer) obj2;
                    Intrinsics.checkNotNullParameter(this$02, "this$0");
                    Intrinsics.checkNotNullParameter(it2, "error");
                    Intrinsics.checkNotNullParameter(count2, "count");
                    if ((it2 instanceof HttpException) || (it2 instanceof IOException)) {
                        int intValue2 = count2.intValue();
                        int i2 = this$02.getRetryCount();
                        if (intValue2 <= i2) {
                            return count2;
                        }
                        throw new RetryExhaustedException(it2);
                    }
                    throw it2;
            }
        } catch (Throwable thrown) {
            throw sneakyThrow(thrown);
        }
    }

    /**
     * Tag 1 returns the target's result. The default branch returns null.
     */
    @Override
    public Object execute() {
        switch (this.tag) {
            case 1:
                // The store's cleanUp result is boxed and becomes the guard's result.
                return ((EventStore) this.target).cleanUp();
            // Tag 4 and any other tag call ensureContextsScheduled for its side effect, so the
            // critical section returns null.
            default:
                WorkInitializer this$0 = (WorkInitializer) this.target;
                this$0.ensureContextsScheduled();
                return null;
        }
    }

    /**
     * Tag 5 opens the schema helper's writable database; tag 6 begins a transaction on the target
     * database and returns null.
     */
    public Object produce() {
        switch (this.tag) {
            case 5:
                return ((SQLiteOpenHelper) this.target).getWritableDatabase();
            // This branch leaves the transaction open. By SQLite rules, someone must later end it
            // with endTransaction.
            default:
                ((SQLiteDatabase) this.target).beginTransaction();
                return null;
        }
    }

    /**
     * Each constructor pairs one target type with one tag. The compile-time type of the argument
     * picks the overload, and so the tag.
     */
    public TaskDispatcher(ChangedAgreementsDelegate changedAgreementsDelegate) {
        this.tag = 25;
        this.target = changedAgreementsDelegate;
    }

    public TaskDispatcher(Intent intent) {
        this.tag = 11;
        this.target = intent;
    }

    public TaskDispatcher(SQLiteDatabase sQLiteDatabase) {
        this.tag = 6;
        this.target = sQLiteDatabase;
    }

    public TaskDispatcher(AgreementViewModel agreementViewModel) {
        this.tag = 26;
        this.target = agreementViewModel;
    }

    public TaskDispatcher(TextInputViewModel textInputViewModel) {
        this.tag = 27;
        this.target = textInputViewModel;
    }

    public TaskDispatcher(AgreementsViewModel agreementsViewModel) {
        this.tag = 28;
        this.target = agreementsViewModel;
    }

    /**
     * Tag 29 is served by accept's default branch.
     */
    public TaskDispatcher(EmptyStateViewModel emptyStateViewModel) {
        this.tag = 29;
        this.target = emptyStateViewModel;
    }

    /**
     * Tag 12: the source is completed with null once the observed Task finishes.
     */
    public TaskDispatcher(TaskCompletionSource refreshCallback) {
        this.tag = 12;
        this.target = refreshCallback;
    }

    /**
     * Tag 10 is stored but never read, because then() does not switch on the tag.
     */
    public TaskDispatcher(Rpc instanceIdClient) {
        this.tag = 10;
        this.target = instanceIdClient;
    }

    public TaskDispatcher(RetryWithBackoff retryWithBackoff) {
        this.tag = 16;
        this.target = retryWithBackoff;
    }

    public TaskDispatcher(RetryWithDelay retryWithDelay) {
        this.tag = 17;
        this.target = retryWithDelay;
    }

    /**
     * Tag 0 is served only by apply(Object).
     */
    public TaskDispatcher(CctTransportBackend cctTransportBackend) {
        this.tag = 0;
        this.target = cctTransportBackend;
    }

    /**
     * Tag 7: the cursor branch uses a boxed Long from column 0 for get and put, so the map must be
     * keyed by Long.
     */
    public TaskDispatcher(Map map) {
        this.tag = 7;
        this.target = map;
    }

    /**
     * Tag 13: the future is cancelled once the observed Task completes.
     */
    public TaskDispatcher(ScheduledFuture scheduledFuture) {
        this.tag = 13;
        this.target = scheduledFuture;
    }

    public TaskDispatcher(WorkInitializer syncRunner) {
        this.tag = 4;
        this.target = syncRunner;
    }

    /**
     * Tag 8 is served by handle, where both branches store the provided instance.
     */
    public TaskDispatcher(AtomicReference accessResult) {
        this.tag = 8;
        this.target = accessResult;
    }

    public TaskDispatcher(EventStore fetcher) {
        this.tag = 1;
        this.target = fetcher;
    }

    public TaskDispatcher(SQLiteOpenHelper worker) {
        this.tag = 5;
        this.target = worker;
    }

    /**
     * Tag 15: this function is passed to ErrorHandler as the per-code error callback.
     */
    public TaskDispatcher(Function2 function2) {
        this.tag = 15;
        this.target = function2;
    }

    public TaskDispatcher(DetailBannerAdapter.ViewHolder viewHolder) {
        this.tag = 18;
        this.target = viewHolder;
    }

    public TaskDispatcher(StoreViewModel storeViewModel) {
        this.tag = 19;
        this.target = storeViewModel;
    }

    public TaskDispatcher(AppListAdapter.AppViewHolder appViewHolder) {
        this.tag = 20;
        this.target = appViewHolder;
    }

    public TaskDispatcher(HomeBannerAdapter.ViewHolder viewHolder) {
        this.tag = 21;
        this.target = viewHolder;
    }

    public TaskDispatcher(StoreViewModel2 storeViewModel2) {
        this.tag = 22;
        this.target = storeViewModel2;
    }

    public TaskDispatcher(PhoneBookViewModel phoneBookViewModel) {
        this.tag = 23;
        this.target = phoneBookViewModel;
    }

    public TaskDispatcher(GuardianAuthFragment guardianAuthFragment) {
        this.tag = 24;
        this.target = guardianAuthFragment;
    }

    // Rethrows checked exceptions from interface methods that do not declare them.
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // The cast to T is unchecked and erased, so the original Throwable is thrown unchanged.
        // The RuntimeException return type exists only so that callers can write throw
        // sneakyThrow(...).
        throw (T) thrown;
    }
}
