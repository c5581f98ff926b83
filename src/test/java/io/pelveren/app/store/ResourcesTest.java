package io.pelveren.app.store;

import static org.junit.Assert.assertEquals;

import android.app.Application;
import android.view.LayoutInflater;
import android.view.View;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class ResourcesTest {
    @Test
    public void launcherLayoutCarriesTheBindingTag() {
        View root = LayoutInflater.from(RuntimeEnvironment.getApplication()).inflate(R.layout.activity_intro, null);
        assertEquals("layout/activity_intro_0", root.getTag());
    }
}
