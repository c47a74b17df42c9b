/*
 * Checks the low-version work-mode screen. It picks the auto-base tile, applies it, and checks the
 * stored mode and the last command received. It then confirms the success dialog, goes back, and
 * expects the home screen to show the new mode, so home reflects the save without reconnecting.
 */
package com.valledor.configrtk.ui.lowatver;

import com.valledor.configrtk.MainActivity;
import com.valledor.configrtk.R;
import com.valledor.configrtk.device.StandInDevice;
import com.valledor.configrtk.host.AppHost;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

import java.util.List;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

@RunWith(RobolectricTestRunner.class)
public class LowAtWorkModeTest {

    @Test
    public void savesAutoBaseAndReadsItBack() {
        StandInDevice device = LowAtVerTest.lowCube("CUBE1.0.0");
        MainActivity activity = LowAtVerTest.open(device, R.id.ll_work_mode);
        assertTrue(AppHost.current(activity) instanceof LowWorkModeFragment);

        // Choosing the tile does not send anything; tv_change applies it.
        activity.findViewById(R.id.layout_work_mode_benchmark_auto).performClick();
        activity.findViewById(R.id.tv_change).performClick();
        AppHost.idleFor(2000);

        // The seed was "0"; the auto-base choice is stored as "2".
        assertEquals("2", device.get("ICE_WKMD"));
        List<String> received = device.getReceived();
        // A bare AT+ICE_WKMD query comes last, so the write is followed by a read.
        assertEquals("AT+ICE_WKMD", received.get(received.size() - 1));
        assertTrue(LowAtVerTest.shownDialog().contains(activity.getString(R.string.config_suc)));

        ShadowDialog.getLatestDialog().findViewById(R.id.tv_confirm).performClick();
        // The dialog is confirmed before going back; the text is read after the wait.
        activity.getOnBackPressedDispatcher().onBackPressed();
        AppHost.idleFor(2000);
        String shown = LowAtVerTest.screen(activity);
        assertTrue(shown, shown.contains(activity.getString(R.string.work_mode_benchmark_auto)));
    }
}
