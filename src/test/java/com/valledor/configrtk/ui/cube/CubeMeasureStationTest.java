/*
 * Tests the rover setup screen, MeasureStationFragment: which connection and correction choices
 * are offered, when Save is enabled, and the exact commands a save sends. openRoverSetup reaches
 * the screen from whichever rover card the work-mode page shows. form finds the NTRIP or MQTT form
 * view, and type fills one of its fields. The pickers only change the screen. Save then sends the
 * whole configuration as a fixed sequence of commands, ending with a work-mode set and a work-mode
 * query, and confirms with a "Settings saved" prompt.
 */
package com.valledor.configrtk.ui.cube;

import android.app.Dialog;
import android.text.InputType;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import com.valledor.configrtk.MainActivity;
import com.valledor.configrtk.R;
import com.valledor.configrtk.device.StandInDevice;
import com.valledor.configrtk.host.AppHost;
import com.valledor.configrtk.ui.ConfigWiFiFragment;
import com.valledor.configrtk.view.MqttView;
import com.valledor.configrtk.view.NtrIpView;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

import java.util.List;

import static com.valledor.configrtk.ui.cube.CubeHomeTest.back;
import static com.valledor.configrtk.host.AppHost.connect;
import static com.valledor.configrtk.ui.cube.CubeHomeTest.cube;
import static com.valledor.configrtk.ui.cube.CubeHomeTest.find;
import static com.valledor.configrtk.ui.cube.CubeHomeTest.pick;
import static com.valledor.configrtk.ui.cube.CubeHomeTest.prompt;
import static com.valledor.configrtk.ui.cube.CubeHomeTest.sentSince;
import static com.valledor.configrtk.ui.cube.CubeHomeTest.tap;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

@RunWith(RobolectricTestRunner.class)
public class CubeMeasureStationTest {

    @After
    public void close() {
        AppHost.finish();
    }

    /**
     * Connects, and opens the rover setup from the work mode's rover card.
     */
    static MainActivity openRoverSetup(StandInDevice device) {
        MainActivity activity = connect(device);
        tap(activity, R.id.ll_work_mode);
        // If the configured rover card is visible, its ll_update_config opens the setup. Otherwise
        // cl_work_mode on the empty card does.
        int card = activity.findViewById(R.id.layout_measurement).getVisibility() == View.VISIBLE
                ? R.id.layout_measurement : R.id.layout_work_mode_measurement_null;
        activity.findViewById(card).findViewById(card == R.id.layout_measurement ? R.id.ll_update_config : R.id.cl_work_mode)
                .performClick();
        // Idles the same 1500 ms as tap, so the fragment is current before the type check below.
        AppHost.idleFor(1500);
        assertTrue(AppHost.current(activity) instanceof MeasureStationFragment);
        return activity;
    }

    /**
     * The NTRIP or MQTT form with that id (the forms hold an inner view with the same id).
     */
    static View form(View view, int id) {
        // Requiring NtrIpView or MqttView means any other view that carries the same id is passed
        // over, and the walk descends into children until a form matches.
        if (view.getId() == id && (view instanceof NtrIpView || view instanceof MqttView)) {
            return view;
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                View found = form(((ViewGroup) view).getChildAt(i), id);
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }

    /**
     * Sets et_content inside the given item row directly. There is no focus or keyboard step, and
     * Save is re-checked only when the test picks again.
     */
    static void type(View form, int item, String text) {
        ((EditText) form.findViewById(item).findViewById(R.id.et_content)).setText(text);
    }

    static String text(MainActivity activity, int id) {
        return ((TextView) activity.findViewById(id)).getText().toString();
    }

    static boolean shown(View view) {
        return view.getVisibility() == View.VISIBLE;
    }

    @Test
    public void roverSavedWithCustomNtrip() {
        // These replies make the screen open with "4G" and "ICE NTRIP". CubeRulesTest reads a CORS
        // reply of "0,0" in rover mode as NTRIP.
        StandInDevice device = cube().set("ICE_WKMD", "0").set("ICE_NETMODE", "1").set("ICE_CORS", "0,0")
                .set("ICE_NTRIPAUTO", "1");
        MainActivity activity = openRoverSetup(device);
        assertEquals("4G", text(activity, R.id.tv_connect_content));
        assertEquals("ICE NTRIP", text(activity, R.id.tv_diff_content));
        View ntrip = form(activity.getWindow().getDecorView(), R.id.ntrip_view);
        // The custom NTRIP form stays hidden until Custom NTRIP is picked.
        assertFalse(shown(ntrip));

        tap(activity, R.id.ll_choose_diff);
        Dialog picker = ShadowDialog.getLatestDialog();
        assertEquals(List.of("Cancel", "OK"), List.of(
                find(picker.getWindow().getDecorView(), TextView.class, "Cancel").getText().toString(),
                find(picker.getWindow().getDecorView(), TextView.class, "OK").getText().toString()));
        // Cancel is drawn in a lighter grey than OK.
        assertEquals(0xFF777777, find(picker.getWindow().getDecorView(), TextView.class, "Cancel").getCurrentTextColor());
        assertEquals(0xFF333333, find(picker.getWindow().getDecorView(), TextView.class, "OK").getCurrentTextColor());
        pick(1);
        assertEquals("Custom NTRIP", text(activity, R.id.tv_diff_content));
        assertTrue(shown(ntrip));
        // Masking with TYPE_MASK_CLASS keeps only the input class, so the server field takes plain
        // text and host names can be typed, not only digits.
        assertEquals(InputType.TYPE_CLASS_TEXT, ((EditText) ntrip.findViewById(R.id.item_ip).findViewById(R.id.et_content))
                .getInputType() & InputType.TYPE_MASK_CLASS);
        // The form is empty: Save waits for it.
        assertFalse(activity.findViewById(R.id.tv_save).isEnabled());

        // The form folds shut and open.
        View fields = (View) ntrip.findViewById(R.id.item_ip).getParent();
        // The fold icon toggles the visibility of the fields' parent. The two clicks hide the
        // fields and then show them again.
        ntrip.findViewById(R.id.iv_fold_or_open).performClick();
        assertFalse(shown(fields));
        ntrip.findViewById(R.id.iv_fold_or_open).performClick();
        assertTrue(shown(fields));
        type(ntrip, R.id.item_ip, "caster.example.com");
        type(ntrip, R.id.item_port, "2101");
        type(ntrip, R.id.item_user_name, "rover");
        type(ntrip, R.id.item_user_pwd, "secret");
        type(ntrip, R.id.item_mount, "MOUNT1");
        // Save is re-checked through the picker, so the same diff choice is picked again after
        // typing.
        tap(activity, R.id.ll_choose_diff);
        pick(1);
        assertTrue(activity.findViewById(R.id.tv_save).isEnabled());

        // Size before Save, so sentSince shows only what the save sends.
        int sent = device.getReceived().size();
        tap(activity, R.id.tv_save);
        // The save order is: net mode, NTRIP auto off, the NTRIP settings with the fields in form
        // order, the CORS choice, then setting the work mode and querying it back.
        assertEquals(List.of("AT+ICE_NETMODE=1", "AT+ICE_NTRIPAUTO=0",
                "AT+ICE_NTRIP=0,caster.example.com,2101,rover,secret,MOUNT1", "AT+ICE_CORS=0,0",
                "AT+ICE_WKMD=0", "AT+ICE_WKMD"), sentSince(device, sent));
        // The device stores the value after "=", so this also proves the command reached it in
        // full.
        assertEquals("0,caster.example.com,2101,rover,secret,MOUNT1", device.get("ICE_NTRIP"));
        assertEquals("0", device.get("ICE_NTRIPAUTO"));
        assertEquals("Settings saved", prompt());
        // After the prompt is dismissed the screen still shows the saved choice.
        assertEquals("Custom NTRIP", text(activity, R.id.tv_diff_content));

        // A Wi-Fi connection leads to the Wi-Fi setup.
        tap(activity, R.id.ll_choose_connect);
        // Row 1 of the connection picker is Wi-Fi. That choice shows the Wi-Fi row, which opens
        // ConfigWiFiFragment.
        pick(1);
        assertTrue(shown(activity.findViewById(R.id.ll_wifi_mode)));
        tap(activity, R.id.ll_wifi_mode);
        assertTrue(AppHost.current(activity) instanceof ConfigWiFiFragment);
        back(activity);
        assertTrue(AppHost.current(activity) instanceof MeasureStationFragment);
    }

    @Test
    public void saveWaitsForCompletePicksAndForms() {
        // A work mode of "-1" leaves nothing selected, so Save starts disabled.
        StandInDevice device = cube().set("ICE_WKMD", "-1").set("ICE_NETMODE", "1").set("ICE_CORS", "0,2");
        MainActivity activity = openRoverSetup(device);
        View save = activity.findViewById(R.id.tv_save);
        assertFalse(save.isEnabled());

        // 4G or Wi-Fi: a server, and for a custom one a complete form.
        tap(activity, R.id.ll_choose_connect);
        // A connection alone is not enough, because a diff server is still unpicked.
        pick(0);
        assertFalse(save.isEnabled());
        tap(activity, R.id.ll_choose_diff);
        // The first diff row needs no form, so Save enables at once.
        pick(0);
        assertTrue(save.isEnabled());
        tap(activity, R.id.ll_choose_diff);
        // Row 2 shows the MQTT form and hides the NTRIP form, and the empty form disables Save
        // again.
        pick(2);
        View mqtt = form(activity.getWindow().getDecorView(), R.id.mqtt_view);
        assertTrue(shown(mqtt) && !shown(form(activity.getWindow().getDecorView(), R.id.ntrip_view)));
        assertFalse(save.isEnabled());
        type(mqtt, R.id.item_ip, "mqtt.example.com");
        type(mqtt, R.id.item_port, "1883");
        type(mqtt, R.id.item_user_name, "rover");
        tap(activity, R.id.ll_choose_diff);
        pick(2);
        // Three of the four MQTT fields are still not enough, because the password is also
        // required.
        assertFalse(save.isEnabled());
        type(mqtt, R.id.item_user_pwd, "secret");
        tap(activity, R.id.ll_choose_diff);
        pick(2);
        assertTrue(save.isEnabled());
        // Wi-Fi also needs a Wi-Fi network, and none is set.
        tap(activity, R.id.ll_choose_connect);
        pick(1);
        assertEquals("Not configured", text(activity, R.id.tv_wifi_mode));
        assertFalse(save.isEnabled());

        // Bluetooth needs nothing more.
        tap(activity, R.id.ll_choose_connect);
        // With Bluetooth the diff chooser is hidden, and Save needs nothing else.
        pick(2);
        assertTrue(save.isEnabled());
        assertFalse(shown(activity.findViewById(R.id.ll_choose_diff)));

        // LoRa: a band and an ID.
        tap(activity, R.id.ll_choose_connect);
        pick(3);
        assertFalse(save.isEnabled());
        tap(activity, R.id.ll_lora_channel);
        // Position 4 shows band "5" and position 2 shows ID "3", so both pickers number their rows
        // from 1.
        pick(4);
        assertFalse(save.isEnabled());
        tap(activity, R.id.ll_lora_sn);
        pick(2);
        assertTrue(save.isEnabled());
        assertEquals("5", text(activity, R.id.tv_lora_channel));
        assertEquals("3", text(activity, R.id.tv_lora_sn));
        int sent = device.getReceived().size();
        tap(activity, R.id.tv_save);
        // The LoRa save sends the CORS choice "0,3" and the same LoRa command CubeRulesTest builds
        // for band "5" and ID "3". No net-mode command is sent here.
        assertEquals(List.of("AT+ICE_CORS=0,3", "AT+ICE_LORA=1B200020,38400", "AT+ICE_WKMD=0", "AT+ICE_WKMD"),
                sentSince(device, sent));
        assertEquals("Settings saved", prompt());
    }
}
