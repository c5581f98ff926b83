/*
 * Downloads one file key through CommonService and passes the Single to FileMapperFactory. It then
 * checks that the resulting File is in the app's cache directory, named with the PRODUCTION_
 * prefix before the key, and that it holds the same bytes as a second direct download.
 */
package io.pelveren.app.store;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;

import android.app.Application;
import app.session.AppSession;
import app.ui.actions.FileMapperFactory;
import io.pelveren.android.core.net.retrofit.ServiceFactory;
import io.pelveren.android.core.net.retrofit.services.CommonService;
import java.io.File;
import java.nio.file.Files;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

/** A file key, downloaded through the runtime service factory, ends in the cache as PRODUCTION_<key>. */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class FileCacheTest {
    @Test
    public void fileKeyIsCachedUnderItsName() throws Exception {
        TestServer.get();
        Application app = RuntimeEnvironment.getApplication();
        AppSession.setApplication(app);
        CommonService service = ServiceFactory.create(CommonService.class);
        // The cast to File is needed because the mapped result comes back untyped.
        File file = (File) FileMapperFactory.create("icon-chat", 1, service.downloadFile("icon-chat")).blockingGet();
        assertEquals(new File(app.getCacheDir(), "PRODUCTION_icon-chat"), file);
        // The written file is compared byte for byte with a fresh download, so a truncated or
        // altered copy fails.
        assertArrayEquals(service.downloadFile("icon-chat").blockingGet().bytes(), Files.readAllBytes(file.toPath()));
    }
}
