package io.pelveren.app.store.ui.pairing;

import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.webkit.WebView;
import app.session.AppSession;
import app.util.keymap.StringKeyMap;
import io.pelveren.android.core.database.AppDataBase;
import io.pelveren.android.core.model.User;
import io.pelveren.android.core.net.retrofit.ServiceFactory;
import io.pelveren.android.core.net.retrofit.services.AccountService;
import io.pelveren.app.store.R;
import io.pelveren.app.store.Screens;
import io.pelveren.app.store.ui.legal.KcpWebActivity;
import java.io.InputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.nio.charset.StandardCharsets;
import java.util.regex.Matcher;
import java.util.regex.Pattern;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowWebView;

/** Signs a seeded account in on the stand-in server and keeps what the login screen would keep. */
final class Session {
    private Session() {
    }

    static User signIn(String email, String password) {
        StringKeyMap params = new StringKeyMap();
        params.put("email", email);
        params.put("password", password);
        params.put("deviceId", "robolectric");
        params.put("deviceType", "ANDROID");
        User user = ServiceFactory.create(AccountService.class).emailLogin(params).blockingGet().getData();
        AppDataBase db = AppDataBase.Companion.getInstance(RuntimeEnvironment.getApplication());
        Screens.io(() -> {
            db.childDao().deleteAll();
            db.userDao().upsert(user);
            if (user.getChildren() != null) db.childDao().insertAll(user.getChildren());
            return 0;
        });
        AppSession.setUser(user);
        long childId = user.getChildren() == null || user.getChildren().isEmpty() ? 0L : user.getChildren().get(0).getId();
        AppSession.setChildId(childId);
        return user;
    }

    /** Runs the certification page as the WebView would: loads it with its headers and reports the /cert/result URL it ends on. */
    static KcpWebActivity certify(Intent intent) throws Exception {
        KcpWebActivity activity = Screens.open(KcpWebActivity.class, intent);
        WebView webView = activity.findViewById(R.id.webView);
        ShadowWebView web = shadowOf(webView);
        HttpURLConnection c = (HttpURLConnection) new URL(web.getLastLoadedUrl()).openConnection();
        web.getLastAdditionalHttpHeaders().forEach(c::setRequestProperty);
        String page;
        try (InputStream in = c.getInputStream()) {
            page = new String(in.readAllBytes(), StandardCharsets.UTF_8);
        }
        Matcher m = Pattern.compile("href=\"([^\"]*/cert/result[^\"]*)\"").matcher(page);
        if (m.find()) web.getWebViewClient().onLoadResource(webView, m.group(1).replace("&amp;", "&"));
        return activity;
    }
}
