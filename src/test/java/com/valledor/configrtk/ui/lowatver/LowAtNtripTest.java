/*
 * Exercises the low-version NTRIP form. The first test changes only the mount point, saves, and
 * checks the stored reply. It then mutes the device so the next save goes unanswered, and checks
 * that loading appears and the timeout prompt follows. The second test runs one save per firmware
 * string and checks whether the chosen NTRIP version is appended to what the device stores.
 */
package com.valledor.configrtk.ui.lowatver;

import android.view.View;
import android.widget.Spinner;

import com.valledor.configrtk.MainActivity;
import com.valledor.configrtk.R;
import com.valledor.configrtk.device.StandInDevice;
import com.valledor.configrtk.host.AppHost;
import com.valledor.configrtk.utils.LoadingViewUtil;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

import java.util.Map;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

@RunWith(RobolectricTestRunner.class)
public class LowAtNtripTest {

    @Test
    public void changesTheMountOnACommonCubeAndSaves() {
        StandInDevice device = LowAtVerTest.lowCube("CUBE-COMMON-1.0.0");
        MainActivity activity = LowAtVerTest.open(device, R.id.ll_config_ntrip);
        View form = activity.findViewById(R.id.ntrip_view);
        // With this firmware string the NTRIP-version row is shown on the form.
        assertEquals(View.VISIBLE, form.findViewById(R.id.ll_ntrip_ver).getVisibility());
        String shown = LowAtVerTest.screen(activity);
        assertTrue(shown, shown.contains("5.6.7.8") && shown.contains("2101") && shown.contains("MP"));

        LowAtVerTest.type(form, R.id.item_mount, "MP2");
        activity.findViewById(R.id.tv_save).performClick();
        AppHost.idleFor(1000);

        assertEquals("0,5.6.7.8,2101,nu,np,MP2", device.get("ICE_NTRIP"));
        assertTrue(LowAtVerTest.shownDialog().contains(activity.getString(R.string.config_suc)));

        // A save the device does not answer: loading shows, and after 3 s the timeout is told.
        ShadowDialog.getLatestDialog().dismiss();
        // From here the device stores nothing for ICE_NTRIP and sends no reply, so the save cannot
        // complete.
        device.mute("ICE_NTRIP");
        activity.findViewById(R.id.tv_save).performClick();
        AppHost.idle();
        // Checked before any wait, while the save is still pending.
        assertTrue(LoadingViewUtil.isLoading(activity));
        // 3500 ms is past the 3 s limit, so the timeout prompt must be up by now.
        AppHost.idleFor(3500);
        assertTrue(LowAtVerTest.shownDialog().contains(activity.getString(R.string.config_timeout)));
    }

    @Test
    public void aCubeVNewerThan102IsSentTheChosenNtripVersion() {
        // Maps each firmware key to the value the device should store. V1.0.6 and V1.0.10 get
        // ",2.0" appended and V1.0.2 does not. If the versions were compared as text, "1.0.10"
        // would sort before "1.0.2", so V1.0.10 passing means the last part is compared as a
        // number.
        Map<String, String> sent = Map.of("CubeV1.0.6", "0,5.6.7.8,2101,nu,np,MP,2.0",
                "CubeV1.0.10", "0,5.6.7.8,2101,nu,np,MP,2.0", "CubeV1.0.2", "0,5.6.7.8,2101,nu,np,MP");
        for (Map.Entry<String, String> firmware : sent.entrySet()) {
            StandInDevice device = LowAtVerTest.lowCube(firmware.getKey());
            MainActivity activity = LowAtVerTest.open(device, R.id.ll_config_ntrip);
            ((Spinner) activity.findViewById(R.id.sp_ntrip_ver)).setSelection(1);
            AppHost.idle();
            activity.findViewById(R.id.tv_save).performClick();
            AppHost.idleFor(1000);
            // The firmware key is the failure message, so a failing case names itself.
            assertEquals(firmware.getKey(), firmware.getValue(), device.get("ICE_NTRIP"));
        }
    }
}
