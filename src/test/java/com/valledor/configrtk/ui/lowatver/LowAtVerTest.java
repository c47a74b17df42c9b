/*
 * Shared helpers for the low-AT-version tests, plus the home-screen test. lowCube seeds every
 * reply a StandInDevice needs. connect goes through AppHost and asserts the app chose
 * LowAtVerFragment. open then taps one home row. type, shownDialog and screen read and write views
 * the way the other tests need. The home test pins the exact command order on connect, the shown
 * status, and disconnecting.
 */
package com.valledor.configrtk.ui.lowatver;

import android.app.Dialog;
import android.view.View;
import android.widget.EditText;

import com.valledor.configrtk.MainActivity;
import com.valledor.configrtk.R;
import com.valledor.configrtk.device.StandInDevice;
import com.valledor.configrtk.host.AppHost;
import com.valledor.configrtk.ui.BlueListFragment;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

import java.util.Arrays;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

@RunWith(RobolectricTestRunner.class)
public class LowAtVerTest {

    /**
     * A low-AT-version cube (AT version V1.0.5) with its settings seeded.
     */
    static StandInDevice lowCube(String firmware) {
        // The firmware argument only changes the first part of the version reply. The AT version
        // stays V1.0.5 and the seeded settings stay fixed across tests.
        return new StandInDevice("862345678901234", firmware + ",V1.0.5,RTK")
                .set("ICE_WKMD", "0").set("ICE_WKPM", "0,2,85,80,2,4,20,1,0,2").set("ICE_WIFI", "office,secret")
                .set("ICE_MQTT", "1.2.3.4,user,pwd,1883,0").set("ICE_NTRIP", "0,5.6.7.8,2101,nu,np,MP")
                .set("ICE_CORS", "1").set("ICE_VECTOR", "0.0,0.0,0.0,0.0,0.0,1.5512");
    }

    /**
     * Connects as a user does (device list, tap the row, confirm) and lands on the low-version home.
     */
    static MainActivity connect(StandInDevice device) {
        MainActivity activity = AppHost.connect(device);
        // Fails at once if the version reply routed the app to a different home.
        assertTrue(AppHost.current(activity) instanceof LowAtVerFragment);
        return activity;
    }

    /**
     * Connects, then taps one row of the low-version home.
     */
    static MainActivity open(StandInDevice device, int row) {
        MainActivity activity = connect(device);
        activity.findViewById(row).performClick();
        // 2000 ms lets the screen switch and the new form's reads finish before callers inspect
        // it.
        AppHost.idleFor(2000);
        return activity;
    }

    /**
     * Each form item is a compound view; the text goes into its inner et_content EditText, looked
     * up under the given form so items with the same id in other forms are not hit.
     */
    static void type(View form, int item, String text) {
        ((EditText) form.findViewById(item).findViewById(R.id.et_content)).setText(text);
    }

    static String shownDialog() {
        Dialog dialog = ShadowDialog.getLatestDialog();
        // Returns "" when there is no dialog or it is closed, so callers can use contains without
        // a null check.
        return dialog != null && dialog.isShowing() ? AppHost.texts(dialog.getWindow().getDecorView()) : "";
    }

    static String screen(MainActivity activity) {
        // Text of the current fragment only, not of dialogs.
        return AppHost.texts(AppHost.current(activity).getView());
    }

    @Test
    public void homeShowsStatusAndSettingsAndDisconnects() {
        StandInDevice device = lowCube("CUBE1.0.0");
        MainActivity activity = connect(device);

        // The exact commands and their order on connect; a new or reordered query breaks this.
        assertEquals(Arrays.asList("AT+ICE_VER", "AT+ICE_WKMD", "AT+ICE_WKPM=1,0,31", "AT+ICE_WIFI", "AT+ICE_MQTT",
                "AT+ICE_NTRIP", "AT+ICE_CORS"), device.getReceived());
        String shown = screen(activity);
        assertTrue(shown, shown.contains("862345678901234"));
        assertTrue(shown, shown.contains(activity.getString(R.string.work_mode_measurement)));
        assertTrue(shown, shown.contains("office"));
        // 85 is the third field of the seeded ICE_WKPM reply.
        assertTrue(shown, shown.contains("85%"));
        assertTrue(shown, shown.contains(activity.getString(R.string.satellite_fixed)));
        // The NTRIP row is visible for this firmware.
        assertEquals(View.VISIBLE, activity.findViewById(R.id.ll_config_ntrip).getVisibility());

        activity.findViewById(R.id.tv_disconnect).performClick();
        AppHost.idleFor(1000);
        // The disconnect must reach the device and bring back the device list.
        assertFalse(device.isConnected());
        assertTrue(AppHost.current(activity) instanceof BlueListFragment);
    }
}
