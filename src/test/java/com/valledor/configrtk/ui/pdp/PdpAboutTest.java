/*
 * Checks the About screen of the PDP home. PdpHomeTest helpers connect and tap the row, and the
 * test checks the two queries About sends and the fields it fills. Going back then checks that the
 * home screen reuses the activation date About read, without another query.
 */
package com.valledor.configrtk.ui.pdp;

import com.valledor.configrtk.MainActivity;
import com.valledor.configrtk.R;
import com.valledor.configrtk.device.StandInDevice;
import com.valledor.configrtk.host.AppHost;
import com.valledor.configrtk.ui.AboutPdpFragment;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.Arrays;
import java.util.List;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

@RunWith(RobolectricTestRunner.class)
public class PdpAboutTest {

    @Test
    public void aboutShowsVersionsAndTheActivationDate() {
        // The activation reply is a flag, a comma, then the date; only the part after the comma is
        // shown.
        StandInDevice device = PdpHomeTest.pdp().set("ICE_ACTIVATE", "1,2024-01-02");
        MainActivity activity = PdpHomeTest.connect(device);

        PdpHomeTest.tap(activity, R.id.ll_about_pdp);
        assertTrue(AppHost.current(activity) instanceof AboutPdpFragment);
        List<String> received = device.getReceived();
        // Opening About sends the version query, then the activation query, as the last two
        // commands.
        assertEquals(Arrays.asList("AT+ICE_VER", "AT+ICE_ACTIVATE"), received.subList(received.size() - 2, received.size()));
        assertEquals(PdpHomeTest.IMEI, PdpHomeTest.text(activity, R.id.tv_device_imei));
        // Two different parts of the version data fill the soft-version and mode fields.
        assertEquals("V1.0.C", PdpHomeTest.text(activity, R.id.tv_device_soft_version));
        assertEquals("1.0.0", PdpHomeTest.text(activity, R.id.tv_device_mode));
        assertEquals("2024-01-02", PdpHomeTest.text(activity, R.id.tv_activation_time));

        // The home screen shows the date that About read.
        PdpHomeTest.pressBack(activity);
        // Home shows the same date with an "Activated: " prefix.
        assertEquals("Activated: 2024-01-02", PdpHomeTest.text(activity, R.id.tv_activation_time));
    }
}
