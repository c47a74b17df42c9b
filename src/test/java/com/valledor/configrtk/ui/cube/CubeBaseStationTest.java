/*
 * Drives the CUBE base station setup screen from a connected device, checking which picks and
 * filled forms enable Save and then the exact AT commands Save sends. openBaseSetup reaches the
 * screen through the work mode page. The helpers imported from CubeHomeTest and
 * CubeMeasureStationTest tap rows, pick list entries, type into form items and read texts.
 * sentSince compares the commands received after a remembered count, so each check covers one save
 * only.
 */
package com.valledor.configrtk.ui.cube;

import android.view.View;

import com.valledor.configrtk.MainActivity;
import com.valledor.configrtk.R;
import com.valledor.configrtk.device.StandInDevice;
import com.valledor.configrtk.host.AppHost;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.List;

import static com.valledor.configrtk.host.AppHost.connect;
import static com.valledor.configrtk.ui.cube.CubeHomeTest.cube;
import static com.valledor.configrtk.ui.cube.CubeHomeTest.pick;
import static com.valledor.configrtk.ui.cube.CubeHomeTest.prompt;
import static com.valledor.configrtk.ui.cube.CubeHomeTest.sentSince;
import static com.valledor.configrtk.ui.cube.CubeHomeTest.tap;
import static com.valledor.configrtk.ui.cube.CubeMeasureStationTest.form;
import static com.valledor.configrtk.ui.cube.CubeMeasureStationTest.shown;
import static com.valledor.configrtk.ui.cube.CubeMeasureStationTest.text;
import static com.valledor.configrtk.ui.cube.CubeMeasureStationTest.type;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

@RunWith(RobolectricTestRunner.class)
public class CubeBaseStationTest {

    @After
    public void close() {
        AppHost.finish();
    }

    /**
     * Connects, and opens the base setup from the work mode's base card.
     */
    static MainActivity openBaseSetup(StandInDevice device) {
        MainActivity activity = connect(device);
        tap(activity, R.id.ll_work_mode);
        View card = activity.findViewById(R.id.layout_benchmark_auto);
        // The base card in its auto state offers an update-config button; otherwise the empty base
        // card's work mode row opens the same screen.
        if (shown(card)) {
            card.findViewById(R.id.ll_update_config).performClick();
        } else {
            activity.findViewById(R.id.layout_work_mode_benchmark_null).findViewById(R.id.cl_work_mode).performClick();
        }
        // The 1500 ms idle lets the work mode page hand over to BaseStationFragment before it is
        // checked.
        AppHost.idleFor(1500);
        assertTrue(AppHost.current(activity) instanceof BaseStationFragment);
        return activity;
    }

    /**
     * A rover on 4G with the ICE NTRIP service.
     */
    static StandInDevice rover() {
        // Work mode 0, net mode 1, CORS 0,0 and NTRIP auto 1 are what the difference benchmark's
        // calibration side is later filled from and sent back as.
        return cube().set("ICE_WKMD", "0").set("ICE_NETMODE", "1").set("ICE_CORS", "0,0").set("ICE_NTRIPAUTO", "1");
    }

    @Test
    public void baseSavedAsDifferenceBenchmark() {
        StandInDevice device = rover();
        MainActivity activity = openBaseSetup(device);
        View root = activity.getWindow().getDecorView();
        assertEquals("Position convergence", text(activity, R.id.tv_location_content));
        // A work mode of 0 shows as position convergence, with the calibration side hidden.
        assertFalse(shown(activity.findViewById(R.id.ll_diff_location)));

        // The difference benchmark shows the calibration side, filled from the rover's settings.
        tap(activity, R.id.ll_choose_location);
        pick(0);
        assertEquals("Difference benchmark", text(activity, R.id.tv_location_content));
        assertTrue(shown(activity.findViewById(R.id.ll_diff_location)));
        assertEquals("4G", text(activity, R.id.tv_diff_location_connect));
        assertEquals("ICE NTRIP", text(activity, R.id.tv_diff_location_server));

        // Upload over 4G to an NTRIP caster.
        tap(activity, R.id.ll_choose_connect);
        pick(0);
        tap(activity, R.id.ll_choose_diff_server);
        pick(0);
        assertEquals("Custom NTRIP", text(activity, R.id.tv_diff_server_content));
        // Only the NTRIP form is shown for Custom NTRIP, and Save stays off until that form is
        // filled.
        View ntrip = form(root, R.id.ntrip_view);
        assertTrue(shown(ntrip) && !shown(form(root, R.id.mqtt_view)));
        assertFalse(activity.findViewById(R.id.tv_save).isEnabled());
        type(ntrip, R.id.item_ip, "caster.example.com");
        type(ntrip, R.id.item_port, "2101");
        type(ntrip, R.id.item_user_name, "base");
        type(ntrip, R.id.item_user_pwd, "secret");
        type(ntrip, R.id.item_mount, "BASE1");
        // Picking the same server again after typing is what makes the screen check the form and
        // enable Save.
        tap(activity, R.id.ll_choose_diff_server);
        pick(0);
        assertTrue(activity.findViewById(R.id.tv_save).isEnabled());

        int sent = device.getReceived().size();
        tap(activity, R.id.tv_save);
        // The upload side comes first: net mode, NTRIP auto off, the caster's fields in the order
        // 1,host,port,user,password,mount, then CORS 1,0. Next comes the calibration side restored
        // from the rover's settings, then work mode 1 and a read-back query.
        assertEquals(List.of("AT+ICE_NETMODE=1", "AT+ICE_NTRIPAUTO=0", "AT+ICE_NTRIP=1,caster.example.com,2101,base,secret,BASE1",
                "AT+ICE_CORS=1,0", "AT+ICE_NETMODE=1", "AT+ICE_NTRIPAUTO=1", "AT+ICE_CORS=0,0",
                "AT+ICE_WKMD=1", "AT+ICE_WKMD"), sentSince(device, sent));
        // The device keeps the written values, so the screen reads back Difference benchmark after
        // saving.
        assertEquals("1", device.get("ICE_WKMD"));
        assertEquals("1,caster.example.com,2101,base,secret,BASE1", device.get("ICE_NTRIP"));
        assertEquals("Settings saved", prompt());
        assertEquals("Difference benchmark", text(activity, R.id.tv_location_content));
    }

    @Test
    public void saveWaitsForCompletePicksAndForms() {
        // Work mode -1 gives no location mode, so nothing is picked and Save starts off.
        StandInDevice device = cube().set("ICE_WKMD", "-1").set("ICE_NETMODE", "1").set("ICE_CORS", "0,0");
        MainActivity activity = openBaseSetup(device);
        View root = activity.getWindow().getDecorView();
        View save = activity.findViewById(R.id.tv_save);
        // No location mode yet.
        assertFalse(save.isEnabled());
        tap(activity, R.id.ll_choose_location);
        // Position 1 is the automatic benchmark, as the last save shows by writing work mode 2.
        pick(1);

        // 4G or Wi-Fi: a server and its complete form.
        tap(activity, R.id.ll_choose_connect);
        pick(0);
        assertFalse(save.isEnabled());
        tap(activity, R.id.ll_choose_diff_server);
        pick(1);
        View mqtt = form(root, R.id.mqtt_view);
        // The MQTT form hides its topic item and needs host, port, user and password before a
        // re-pick enables Save.
        assertTrue(shown(mqtt) && !shown(mqtt.findViewById(R.id.item_topic)));
        assertFalse(save.isEnabled());
        type(mqtt, R.id.item_ip, "mqtt.example.com");
        type(mqtt, R.id.item_port, "1883");
        type(mqtt, R.id.item_user_name, "base");
        type(mqtt, R.id.item_user_pwd, "secret");
        tap(activity, R.id.ll_choose_diff_server);
        pick(1);
        assertTrue(save.isEnabled());

        // LoRa: a band and an ID.
        tap(activity, R.id.ll_choose_connect);
        // Connection position 3 is LoRa, which needs both a channel and an ID picked.
        pick(3);
        assertFalse(save.isEnabled());
        tap(activity, R.id.ll_lora_channel);
        pick(0);
        assertFalse(save.isEnabled());
        tap(activity, R.id.ll_lora_sn);
        pick(0);
        assertTrue(save.isEnabled());

        // A difference benchmark uploading over Bluetooth also needs its calibration side.
        tap(activity, R.id.ll_choose_connect);
        // Position 2, Bluetooth, needs nothing more and enables Save at once.
        pick(2);
        assertTrue(save.isEnabled());
        tap(activity, R.id.ll_choose_location);
        pick(0);
        assertFalse(save.isEnabled());
        tap(activity, R.id.ll_diff_location_connect);
        pick(3);
        assertFalse(save.isEnabled());
        tap(activity, R.id.ll_diff_location_lora_channel);
        pick(0);
        tap(activity, R.id.ll_diff_location_lora_sn);
        pick(0);
        assertTrue(save.isEnabled());

        // A complete upload over 4G does not stand in for the calibration side.
        tap(activity, R.id.ll_choose_connect);
        pick(0);
        tap(activity, R.id.ll_choose_diff_server);
        pick(1);
        // Server 1 reuses the MQTT form filled earlier, so the 4G upload is complete right away.
        assertTrue(save.isEnabled());
        tap(activity, R.id.ll_diff_location_connect);
        pick(0);
        // Switching the calibration side to 4G leaves it incomplete, so Save turns off again.
        assertFalse(save.isEnabled());
        tap(activity, R.id.ll_choose_connect);
        // The upload goes back to Bluetooth before the switch to the automatic benchmark below.
        pick(2);

        // The automatic benchmark sends only its upload side.
        tap(activity, R.id.ll_choose_location);
        pick(1);
        int sent = device.getReceived().size();
        tap(activity, R.id.tv_save);
        // Only two writes and the read-back are sent. The Bluetooth upload is CORS 1,2, against
        // 1,0 for the NTRIP upload over 4G above, with no net mode, and work mode 2 marks the
        // automatic benchmark.
        assertEquals(List.of("AT+ICE_CORS=1,2", "AT+ICE_WKMD=2", "AT+ICE_WKMD"), sentSince(device, sent));
        assertEquals("2", device.get("ICE_WKMD"));
        assertEquals("Settings saved", prompt());
    }
}
