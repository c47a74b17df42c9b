/*
 * Checks the low-version Wi-Fi form. It reads the seeded name, checks that the password field is
 * masked, and saves edited values. The test shows that the name is trimmed and spaces are dropped
 * from the password before sending. Going back then shows the new name on the home screen.
 */
package com.valledor.configrtk.ui.lowatver;

import android.text.InputType;
import android.view.View;
import android.widget.EditText;

import com.valledor.configrtk.MainActivity;
import com.valledor.configrtk.R;
import com.valledor.configrtk.device.StandInDevice;
import com.valledor.configrtk.host.AppHost;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

@RunWith(RobolectricTestRunner.class)
public class LowAtWifiTest {

    @Test
    public void showsAndSavesNameAndPassword() {
        StandInDevice device = LowAtVerTest.lowCube("CUBE1.0.0");
        MainActivity activity = LowAtVerTest.open(device, R.id.ll_config_wifi);
        String shown = LowAtVerTest.screen(activity);
        assertTrue(shown, shown.contains("office"));

        View form = AppHost.current(activity).getView();
        // The password EditText must mask its input.
        assertEquals(InputType.TYPE_CLASS_TEXT | InputType.TYPE_TEXT_VARIATION_PASSWORD,
                ((EditText) form.findViewById(R.id.item_wifi_pwd).findViewById(R.id.et_content)).getInputType());
        // " home " is stored as "home" and "pass word" as "password", as the assert below shows.
        LowAtVerTest.type(form, R.id.item_wifi_name, " home ");
        LowAtVerTest.type(form, R.id.item_wifi_pwd, "pass word");
        activity.findViewById(R.id.tv_save).performClick();
        AppHost.idleFor(1000);

        assertEquals("home,password", device.get("ICE_WIFI"));
        // Back returns to the home screen, which must show the saved name rather than the one read
        // at connect.
        activity.getOnBackPressedDispatcher().onBackPressed();
        AppHost.idleFor(2000);
        shown = LowAtVerTest.screen(activity);
        assertTrue(shown, shown.contains("home"));
    }
}
