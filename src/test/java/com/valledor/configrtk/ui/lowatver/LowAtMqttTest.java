/*
 * Drives the MQTT form of the low-AT-version home in Robolectric, from opening to saving.
 * LowAtVerTest helpers seed a StandInDevice and open the form. The test changes only the password,
 * saves, and checks the value the device stored and the last command it received. It then confirms
 * the success dialog and expects to land back on LowAtVerFragment.
 */
package com.valledor.configrtk.ui.lowatver;

import android.view.View;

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
public class LowAtMqttTest {

    @Test
    public void changesOnlyThePasswordAndSavesTheLowForm() {
        StandInDevice device = LowAtVerTest.lowCube("CUBE1.0.0");
        MainActivity activity = LowAtVerTest.open(device, R.id.ll_config_mqtte);
        String shown = LowAtVerTest.screen(activity);
        assertTrue(shown, shown.contains("1.2.3.4") && shown.contains("1883") && shown.contains("user"));

        LowAtVerTest.type(activity.findViewById(R.id.mqtt_view), R.id.item_user_pwd, "newpwd");
        View save = activity.findViewById(R.id.tv_save);
        assertTrue(save.isEnabled());
        save.performClick();
        // Lets the queued send and the device's reply run, so the asserts below see the saved
        // state.
        AppHost.idleFor(1000);

        // Only the password field changed; the stored value keeps the seeded ip,user,pwd,port
        // order and the trailing 0.
        assertEquals("1.2.3.4,user,newpwd,1883,0", device.get("ICE_MQTT"));
        List<String> received = device.getReceived();
        // The last command is the bare AT+ICE_MQTT query, so the write is followed by a read of
        // the same setting.
        assertEquals("AT+ICE_MQTT", received.get(received.size() - 1));
        assertTrue(LowAtVerTest.shownDialog().contains(activity.getString(R.string.config_suc)));

        ShadowDialog.getLatestDialog().findViewById(R.id.tv_confirm).performClick();
        AppHost.idleFor(2000);
        assertTrue(AppHost.current(activity) instanceof LowAtVerFragment);
    }
}
