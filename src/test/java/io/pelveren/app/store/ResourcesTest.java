/*
 * Inflates the launcher layout to check its data-binding tag, and scans every string resource for
 * texts that only restate their resource name.
 */
package io.pelveren.app.store;

import static org.junit.Assert.assertEquals;

import android.app.Application;
import android.view.LayoutInflater;
import android.view.View;
import java.lang.reflect.Field;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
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
        // The expected tag has the form data binding gives a layout's root: layout/, the layout
        // name, then _0.
        assertEquals("layout/activity_intro_0", root.getTag());
    }

    /** A text that only spells its resource name out ("Msg unpairing confirm.", "Push message app installed: %1$s") tells the user nothing. */
    @Test
    public void noStringOnlyRepeatsItsName() throws IllegalAccessException {
        List<String> bare = new ArrayList<>();
        for (Field field : R.string.class.getFields()) {
            String text = RuntimeEnvironment.getApplication().getString(field.getInt(null));
            // Placeholders such as %1$s are removed first, then everything but letters and digits,
            // so "Msg unpairing confirm." reduces to msgunpairingconfirm.
            String words = text.replaceAll("%\\d\\$[sd]", "").replaceAll("[^A-Za-z0-9]", "");
            // Only texts that end in a period, or that have a colon and then a placeholder, are
            // checked; the comparison ignores case and the name's underscores.
            if (text.matches("(?s).*(\\.|: %\\d\\$[sd].*)") && words.equalsIgnoreCase(field.getName().replace("_", ""))) bare.add(field.getName());
        }
        assertEquals(Collections.emptyList(), bare);
    }
}
