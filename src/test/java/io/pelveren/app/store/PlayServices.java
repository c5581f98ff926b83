package io.pelveren.app.store;

import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageInfo;
import android.content.pm.Signature;
import com.google.android.gms.common.GoogleApiAvailability;
import java.lang.reflect.Field;
import java.lang.reflect.Method;

/**
 * The host's part: a device with Google Play services and the Play Store installed, signed with the Google key the
 * client library knows, so GoogleApiAvailability reports SUCCESS as on a real phone.
 */
public final class PlayServices {
    private PlayServices() {
    }

    public static void install(Application app) throws ReflectiveOperationException {
        Field known = Class.forName("com.google.android.gms.common.zzl").getDeclaredField("zza");
        known.setAccessible(true);
        Method bytes = Class.forName("com.google.android.gms.common.zzi").getDeclaredMethod("zzc");
        bytes.setAccessible(true);
        Signature google = new Signature((byte[]) bytes.invoke(((Object[]) known.get(null))[0]));
        for (String name : new String[] {"com.google.android.gms", "com.android.vending"}) {
            PackageInfo info = new PackageInfo();
            info.packageName = name;
            info.versionCode = GoogleApiAvailability.GOOGLE_PLAY_SERVICES_VERSION_CODE;
            info.signatures = new Signature[] {google};
            info.applicationInfo = new ApplicationInfo();
            info.applicationInfo.packageName = name;
            info.applicationInfo.enabled = true;
            shadowOf(app.getPackageManager()).installPackage(info);
        }
    }
}
