package com.valledor.configrtk.ui.roundlora;

import com.valledor.configrtk.MainActivity;
import com.valledor.configrtk.R;
import com.valledor.configrtk.device.StandInDevice;
import com.valledor.configrtk.host.AppHost;
import com.valledor.configrtk.ui.BlueListFragment;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.Collections;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

@RunWith(RobolectricTestRunner.class)
public class RoundLoraFragmentTest {

    @Test
    public void showsImeiAndFirmwareOpensOtherSettingsAndDisconnects() {
        // The two devices differ in IMEI and version, so a value held over from the first visit
        // would show up in the final check.
        StandInDevice device = new StandInDevice("862345678901234", "Round1.0.0,V1.0.C,IMEI862345678901234");
        StandInDevice next = new StandInDevice("862345678905678", "Round2.0.0,V1.0.C,IMEI862345678905678");
        MainActivity activity = AppHost.start(device, next).get();
        AppHost.connect(activity, device);

        RoundLoraFragment home = (RoundLoraFragment) AppHost.current(activity);
        String shown = AppHost.texts(home.requireView());
        // Passing shown as the message prints the whole screen text on failure. The texts are
        // joined with newlines.
        assertTrue(shown, shown.contains("IMEI: 862345678901234\nFirmware: Round1.0.0\n"));
        // The home must send nothing but the version query.
        assertEquals(Collections.singletonList("AT+ICE_VER"), device.getReceived());

        home.requireView().findViewById(R.id.ll_other_setting).performClick();
        AppHost.idleFor(1000);
        assertTrue(AppHost.current(activity) instanceof RoundLoraOtherFragment);
        // Back goes through the OnBackPressedDispatcher here rather than key events.
        activity.getOnBackPressedDispatcher().onBackPressed();
        AppHost.idle();

        home.requireView().findViewById(R.id.tv_disconnect).performClick();
        AppHost.idleFor(1000);
        assertFalse(device.isConnected());
        assertTrue(AppHost.current(activity) instanceof BlueListFragment);

        // A later visit, with the first visit's callback still registered, shows the new device.
        AppHost.connect(activity, next);
        // The fragment is looked up again, because home still refers to the first visit's
        // fragment.
        shown = AppHost.texts(AppHost.current(activity).requireView());
        assertTrue(shown, shown.contains("IMEI: 862345678905678\nFirmware: Round2.0.0\n"));
    }
}
