/*
 * Collects the helpers the helmet tests share: helmet() seeds a device with every setting the home
 * screen queries, and the tap, open and view helpers always act on the fragment AppHost reports as
 * current, so ids resolve on the screen the user would see rather than on screens behind it. The
 * dialog helpers read the dialog Robolectric recorded most recently.
 */
package com.valledor.configrtk.ui.helmet;

import android.app.Dialog;
import android.view.View;

import androidx.fragment.app.Fragment;

import com.valledor.configrtk.MainActivity;
import com.valledor.configrtk.R;
import com.valledor.configrtk.device.StandInDevice;
import com.valledor.configrtk.host.AppHost;

import org.robolectric.shadows.ShadowDialog;

/**
 * The helmet tests' common part: a seeded stand-in helmet, opening screens by tapping rows.
 */
final class HelmetApp {

    private HelmetApp() {
    }

    /**
     * A configured helmet: WiFi mode, NTRIP source, MQTT upload on, JT808 upload off, SPP output off.
     */
    static StandInDevice helmet() {
        return new StandInDevice("862345678901234", "Helmet1.2.3,V1.0.C,RTK")
                .set("ICE_WKPM", "1,1,80,60,2,4,18,1,2,1")
                .set("ICE_DATAREPORT", "5")
                .set("ICE_NETMODE", "2")
                .set("ICE_WIFI", "office,secret")
                .set("ICE_CORS", "0,0")
                .set("ICE_MQTT", "10.0.0.1,1883,mu,mp,0,helmet/pos,0")
                .set("ICE_NTRIP", "0,1.2.3.4,2101,nu,np,MP1")
                .set("ICE_LOGOUT", "0")
                .set("ICE_JTT808", "5.6.7.8,7000");
    }

    /**
     * Taps the views with these ids one after the other, each on the screen shown at the time, and
     * returns the screen shown at the end.
     */
    static Fragment open(MainActivity activity, int... ids) {
        for (int id : ids) {
            tap(activity, id);
        }
        return AppHost.current(activity);
    }

    static void tap(MainActivity activity, int id) {
        AppHost.current(activity).requireView().findViewById(id).performClick();
        // The fixed 1000 ms idle lets the click's posted navigation and device round trips finish
        // before the next step.
        AppHost.idleFor(1000);
    }

    static <T extends View> T view(MainActivity activity, int id) {
        return AppHost.current(activity).requireView().findViewById(id);
    }

    static Dialog dialog() {
        // Returns whatever dialog was shown last, even one already dismissed, and null when none
        // has been shown in the test.
        return ShadowDialog.getLatestDialog();
    }

    static String dialogTexts() {
        return AppHost.texts(dialog().getWindow().getDecorView());
    }
}
