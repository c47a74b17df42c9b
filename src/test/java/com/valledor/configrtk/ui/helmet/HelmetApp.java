package com.valledor.configrtk.ui.helmet;

import android.app.Dialog;
import android.view.View;

import androidx.fragment.app.Fragment;

import com.valledor.configrtk.GlobalDataPresenter;
import com.valledor.configrtk.MainActivity;
import com.valledor.configrtk.R;
import com.valledor.configrtk.device.StandInDevice;
import com.valledor.configrtk.host.AppHost;
import com.valledor.configrtk.presenter.BlePresenter;
import com.valledor.configrtk.presenter.DevicePagePresenter;

import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;

import java.lang.reflect.Field;

/**
 * The helmet tests' common part: a seeded stand-in helmet, connecting to it as a user does, opening
 * screens by tapping rows, and ending the app after each test.
 */
final class HelmetApp {

    static ActivityController<MainActivity> controller;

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
     * Starts the app, picks the device in the Bluetooth list, confirms, and waits for the helmet home.
     */
    static MainActivity connect(StandInDevice device) {
        controller = AppHost.start(device);
        MainActivity activity = controller.get();
        activity.findViewById(R.id.tv_blue_list).performClick();
        AppHost.idle();
        AppHost.current(activity).requireView().findViewById(R.id.cl_bluetooth_device).performClick();
        AppHost.idle();
        ShadowDialog.getLatestDialog().findViewById(R.id.tv_confirm).performClick();
        AppHost.idleFor(3000);
        return activity;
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
        AppHost.idleFor(1000);
    }

    static <T extends View> T view(MainActivity activity, int id) {
        return AppHost.current(activity).requireView().findViewById(id);
    }

    static Dialog dialog() {
        return ShadowDialog.getLatestDialog();
    }

    static String dialogTexts() {
        return AppHost.texts(dialog().getWindow().getDecorView());
    }

    /**
     * Ends the app as the system does, and drops its process-wide singletons, so the next test
     * starts a fresh app.
     */
    static void finish() throws Exception {
        if (controller != null) {
            controller.pause().stop().destroy();
            AppHost.idle();
            controller = null;
        }
        for (Class<?> singleton : new Class<?>[]{GlobalDataPresenter.class, BlePresenter.class,
                DevicePagePresenter.class}) {
            Field instance = singleton.getDeclaredField("instance");
            instance.setAccessible(true);
            instance.set(null, null);
        }
    }
}
