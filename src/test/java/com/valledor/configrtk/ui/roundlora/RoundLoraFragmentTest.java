package com.valledor.configrtk.ui.roundlora;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.valledor.configrtk.GlobalDataPresenter;
import com.valledor.configrtk.MainActivity;
import com.valledor.configrtk.R;
import com.valledor.configrtk.device.StandInDevice;
import com.valledor.configrtk.host.AppHost;
import com.valledor.configrtk.presenter.BlePresenter;
import com.valledor.configrtk.presenter.DevicePagePresenter;
import com.valledor.configrtk.ui.BlueListFragment;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;

import java.lang.reflect.Field;
import java.util.Collections;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

@RunWith(RobolectricTestRunner.class)
public class RoundLoraFragmentTest {

    static ActivityController<MainActivity> controller;

    /**
     * Ends the app as the system does and drops its singletons, so the next test starts a fresh app.
     */
    static void finish() throws Exception {
        controller.pause().stop().destroy();
        AppHost.idle();
        for (Class<?> singleton : new Class<?>[]{GlobalDataPresenter.class, BlePresenter.class,
                DevicePagePresenter.class}) {
            Field instance = singleton.getDeclaredField("instance");
            instance.setAccessible(true);
            instance.set(null, null);
        }
    }

    @After
    public void tearDown() throws Exception {
        finish();
    }

    /**
     * Connects as a user does, from the start screen or the Bluetooth list: taps the device's row and
     * confirms the dialog.
     */
    static void connect(MainActivity activity, StandInDevice device) {
        View blueList = AppHost.current(activity).requireView().findViewById(R.id.tv_blue_list);
        if (blueList != null) {
            blueList.performClick();
            AppHost.idle();
        }
        RecyclerView list = AppHost.current(activity).requireView().findViewById(R.id.rv_bluetooth_list);
        for (int i = 0; i < list.getChildCount(); i++) {
            if (AppHost.texts(list.getChildAt(i)).contains(device.getName())) {
                list.getChildAt(i).performClick();
            }
        }
        AppHost.idle();
        ShadowDialog.getLatestDialog().findViewById(R.id.tv_confirm).performClick();
        AppHost.idleFor(3000);
    }

    @Test
    public void showsImeiAndFirmwareOpensOtherSettingsAndDisconnects() {
        StandInDevice device = new StandInDevice("862345678901234", "Round1.0.0,V1.0.C,IMEI862345678901234");
        StandInDevice next = new StandInDevice("862345678905678", "Round2.0.0,V1.0.C,IMEI862345678905678");
        controller = AppHost.start(device, next);
        MainActivity activity = controller.get();
        connect(activity, device);

        RoundLoraFragment home = (RoundLoraFragment) AppHost.current(activity);
        String shown = AppHost.texts(home.requireView());
        assertTrue(shown, shown.contains("IMEI: 862345678901234\nFirmware: Round1.0.0\n"));
        assertEquals(Collections.singletonList("AT+ICE_VER"), device.getReceived());

        home.requireView().findViewById(R.id.ll_other_setting).performClick();
        AppHost.idleFor(1000);
        assertTrue(AppHost.current(activity) instanceof RoundLoraOtherFragment);
        activity.getOnBackPressedDispatcher().onBackPressed();
        AppHost.idle();

        home.requireView().findViewById(R.id.tv_disconnect).performClick();
        AppHost.idleFor(1000);
        assertFalse(device.isConnected());
        assertTrue(AppHost.current(activity) instanceof BlueListFragment);

        // A later visit, with the first visit's callback still registered, shows the new device.
        connect(activity, next);
        shown = AppHost.texts(AppHost.current(activity).requireView());
        assertTrue(shown, shown.contains("IMEI: 862345678905678\nFirmware: Round2.0.0\n"));
    }
}
