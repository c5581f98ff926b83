package io.pelveren.app.store.ui.pairing;

import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.webkit.WebView;
import io.pelveren.app.store.R;
import io.pelveren.app.store.Screens;
import io.pelveren.app.store.ui.legal.KcpWebActivity;
import java.io.InputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.nio.charset.StandardCharsets;
import java.util.regex.Matcher;
import java.util.regex.Pattern;
import org.robolectric.shadows.ShadowWebView;

/** The certification step of the pairing and store tests. */
final class Session {
    private Session() {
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
