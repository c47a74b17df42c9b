/*
 * Drives the helmet screens end to end against the seeded helmet: the home screen's startup
 * queries and status icons, its repeating status poll, reboot and disconnect, then the network,
 * WiFi, differential source, NTRIP, MQTT, upload, JT808 and voice screens. Each test connects
 * through AppHost, navigates with the HelmetApp helpers, and checks both the widgets and the
 * values the device holds afterwards, often also the last command received, to confirm a write is
 * followed by a read-back query. Dialogs are reached through the latest dialog Robolectric
 * recorded.
 */
package com.valledor.configrtk.ui.helmet;

import android.app.AlertDialog;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.Switch;
import android.widget.TextView;

import com.valledor.configrtk.MainActivity;
import com.valledor.configrtk.R;
import com.valledor.configrtk.device.StandInDevice;
import com.valledor.configrtk.host.AppHost;
import com.valledor.configrtk.ui.BlueListFragment;
import com.valledor.configrtk.ui.Config808Fragment;
import com.valledor.configrtk.ui.ConfigDiffSourceFragment;
import com.valledor.configrtk.ui.ConfigMqttFragment;
import com.valledor.configrtk.ui.ConfigNetworkFragment;
import com.valledor.configrtk.ui.ConfigNtripFragment;
import com.valledor.configrtk.ui.ConfigWiFiFragment;
import com.valledor.configrtk.ui.UploadDataFragment;
import com.valledor.configrtk.ui.UserCenterFragment;
import com.valledor.configrtk.view.RadioSelectItem;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.Arrays;
import java.util.Collections;

import static com.valledor.configrtk.host.AppHost.connect;
import static com.valledor.configrtk.ui.helmet.HelmetApp.dialogTexts;
import static com.valledor.configrtk.ui.helmet.HelmetApp.helmet;
import static com.valledor.configrtk.ui.helmet.HelmetApp.open;
import static com.valledor.configrtk.ui.helmet.HelmetApp.tap;
import static com.valledor.configrtk.ui.helmet.HelmetApp.view;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
public class HelmetJobsTest {

    @After
    public void tearDown() {
        AppHost.finish();
    }

    /**
     * Reads the text of a view on the current screen; fails with ClassCastException if the id is
     * not a TextView.
     */
    private static String text(MainActivity activity, int id) {
        return ((TextView) view(activity, id)).getText().toString();
    }

    /**
     * Compares icons by the drawable resource id Robolectric records when a drawable is created,
     * so the asserts name R.drawable ids rather than pixels.
     */
    private static int icon(MainActivity activity, int id) {
        return shadowOf(((ImageView) view(activity, id)).getDrawable()).getCreatedFromResId();
    }

    @Test
    public void homeShowsStatusKeepsAskingRebootsAndDisconnectsOnBack() throws Exception {
        StandInDevice device = helmet();
        MainActivity activity = connect(device);

        assertTrue(AppHost.current(activity) instanceof HelmetFragment);
        // Connecting sends the version query, the status query and then one query per setting, in
        // this order; only the first nine commands are pinned, so later traffic such as repeated
        // polls does not affect the check.
        assertEquals(Arrays.asList("AT+ICE_VER", "AT+ICE_WKPM=1,1,31", "AT+ICE_DATAREPORT", "AT+ICE_NETMODE",
                "AT+ICE_WIFI", "AT+ICE_CORS", "AT+ICE_MQTT", "AT+ICE_NTRIP", "AT+ICE_LOGOUT"),
                device.getReceived().subList(0, 9));
        assertEquals("IMEI: 862345678901234", text(activity, R.id.tv_device_imei));
        assertEquals("Firmware: 1.2.3", text(activity, R.id.tv_firmware_version));
        assertEquals("80%", text(activity, R.id.tv_electricity_state));
        assertEquals(R.drawable.ic_battery, icon(activity, R.id.iv_electricity_state));
        assertEquals(R.drawable.ic_network_used, icon(activity, R.id.iv_core_state));
        assertEquals(R.drawable.ic_satellite_fixed, icon(activity, R.id.iv_satellite_state));
        assertEquals(R.drawable.ic_diff_source_green, icon(activity, R.id.iv_upload_data_state));
        assertEquals(activity.getString(R.string.satellite_fixed), text(activity, R.id.tv_satellite_state));
        assertEquals(activity.getString(R.string.network_wifi), text(activity, R.id.tv_network_config));
        assertEquals(activity.getString(R.string.diff_ntrip), text(activity, R.id.tv_diff_config));
        assertEquals(activity.getString(R.string.enable), text(activity, R.id.tv_data_upload));

        // The status query repeats every 2 s on the screen's own timer.
        device.set("ICE_WKPM", "1,1,15,60,0,5,9,1,0,0");
        // Counts the status queries so far, so the check below needs at least one new one.
        int asked = Collections.frequency(device.getReceived(), "AT+ICE_WKPM=1,1,31");
        // The sleep is real time covering two 2 s periods of the timer; the 500 ms idle then runs
        // the posted work so the new status reaches the views.
        Thread.sleep(4500);
        AppHost.idleFor(500);
        assertTrue(Collections.frequency(device.getReceived(), "AT+ICE_WKPM=1,1,31") > asked);
        // The new line carries 15, below the 20 threshold, giving the low battery icon; CORS use 0
        // gives the unused network icon and satellite value 5 the float label.
        assertEquals("15%", text(activity, R.id.tv_electricity_state));
        assertEquals(R.drawable.ic_battery_error, icon(activity, R.id.iv_electricity_state));
        assertEquals(R.drawable.ic_network_useless, icon(activity, R.id.iv_core_state));
        assertEquals(activity.getString(R.string.satellite_float), text(activity, R.id.tv_satellite_state));

        tap(activity, R.id.tv_reboot);
        assertTrue(device.getReceived().contains("AT+ICE_RESET"));

        // A down and an up event form one full back press, as the hardware key delivers it; on the
        // helmet home the press asks for confirmation rather than leaving.
        activity.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK));
        activity.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_UP, KeyEvent.KEYCODE_BACK));
        AppHost.idle();
        assertTrue(dialogTexts().startsWith(activity.getString(R.string.tips) + "\n"
                + activity.getString(R.string.disconnect_bluetooth) + "\n"));
        // Confirming disconnects the device and returns to the Bluetooth list.
        HelmetApp.dialog().findViewById(R.id.tv_confirm).performClick();
        AppHost.idleFor(1000);
        assertFalse(device.isConnected());
        assertTrue(AppHost.current(activity) instanceof BlueListFragment);
    }

    @Test
    public void userCenterShowsTheDeviceAndGoesBackToItsHome() {
        StandInDevice device = helmet();
        MainActivity activity = connect(device);

        tap(activity, R.id.cl_user_center);
        assertTrue(AppHost.current(activity) instanceof UserCenterFragment);
        assertEquals(View.VISIBLE, view(activity, R.id.cl_current_connect).getVisibility());
        assertTrue(AppHost.texts(AppHost.current(activity).requireView())
                .contains(activity.getString(R.string.current_connect)));

        // The row back to the current device reopens the helmet home, which queries the data
        // report once more, hence exactly one more.
        int asked = Collections.frequency(device.getReceived(), "AT+ICE_DATAREPORT");
        tap(activity, R.id.cl_current_connect);
        assertTrue(AppHost.current(activity) instanceof HelmetFragment);
        assertEquals(asked + 1, Collections.frequency(device.getReceived(), "AT+ICE_DATAREPORT"));
        assertEquals("80%", text(activity, R.id.tv_electricity_state));

        // Disconnect on the home screen needs no confirmation, unlike the back key.
        tap(activity, R.id.tv_disconnect);
        assertFalse(device.isConnected());
        assertTrue(AppHost.current(activity) instanceof BlueListFragment);
    }

    @Test
    public void networkModeShowsAndSetsTheModeAndOpensWiFi() {
        StandInDevice device = helmet();
        MainActivity activity = connect(device);

        open(activity, R.id.ll_network_config);
        assertTrue(AppHost.current(activity) instanceof ConfigNetworkFragment);
        // The three radio items form one group; tapping one writes ICE_NETMODE at once (4G 1, off
        // 0, WiFi 2) and only the WiFi choice shows the WiFi row.
        RadioSelectItem wifi = view(activity, R.id.rsi_wifi);
        RadioSelectItem g4 = view(activity, R.id.rsi_4g);
        RadioSelectItem off = view(activity, R.id.rsi_unable);
        assertTrue(wifi.isChecked());
        assertEquals(View.VISIBLE, view(activity, R.id.ll_config_wifi).getVisibility());
        assertTrue(AppHost.texts(view(activity, R.id.ll_config_wifi)).contains("office"));

        tap(activity, R.id.rsi_4g);
        assertEquals("1", device.get("ICE_NETMODE"));
        assertTrue(g4.isChecked());
        assertFalse(wifi.isChecked());
        assertEquals(View.GONE, view(activity, R.id.ll_config_wifi).getVisibility());
        // Checked labels take font_color_317827 and unchecked ones font_color_333, so the colour
        // moves with the check.
        int checked = activity.getColor(R.color.font_color_317827);
        int unchecked = activity.getColor(R.color.font_color_333);
        assertEquals(checked, g4.getLabel().getCurrentTextColor());
        assertEquals(unchecked, wifi.getLabel().getCurrentTextColor());

        tap(activity, R.id.rsi_unable);
        assertEquals("0", device.get("ICE_NETMODE"));
        assertTrue(off.isChecked());
        assertEquals(unchecked, g4.getLabel().getCurrentTextColor());

        tap(activity, R.id.rsi_wifi);
        assertEquals("2", device.get("ICE_NETMODE"));
        tap(activity, R.id.ll_config_wifi);
        assertTrue(AppHost.current(activity) instanceof ConfigWiFiFragment);
    }

    @Test
    public void wifiSavesAnOpenNetworkOnAnUnconfiguredHelmet() {
        // The device has only network mode 0 set, so the WiFi form opens with nothing stored.
        StandInDevice device = new StandInDevice("862345678901234", "Helmet1.2.3,V1.0.C,RTK")
                .set("ICE_NETMODE", "0");
        MainActivity activity = connect(device);

        // WiFi must be chosen first because the WiFi row is hidden while another mode is checked.
        open(activity, R.id.ll_network_config, R.id.rsi_wifi, R.id.ll_config_wifi);
        assertTrue(AppHost.current(activity) instanceof ConfigWiFiFragment);
        tap(activity, R.id.rsi_none);
        View name = view(activity, R.id.item_wifi_name);
        ((TextView) name.findViewById(R.id.et_content)).setText("guest");
        assertTrue(view(activity, R.id.tv_save).isEnabled());

        tap(activity, R.id.tv_save);
        AppHost.idleFor(1000);
        // An open network is written with an empty password after the comma, and the last command
        // is the read-back query; the form keeps the saved name and the open choice afterwards.
        assertEquals("guest,", device.get("ICE_WIFI"));
        assertEquals("AT+ICE_WIFI", device.getReceived().get(device.getReceived().size() - 1));
        assertTrue(dialogTexts().startsWith(activity.getString(R.string.tips) + "\n"
                + activity.getString(R.string.config_suc) + "\n"));
        assertEquals("guest", ((TextView) name.findViewById(R.id.et_content)).getText().toString());
        assertTrue(((RadioSelectItem) view(activity, R.id.rsi_none)).isChecked());
        assertEquals(View.GONE, view(activity, R.id.item_wifi_pwd).getVisibility());
    }

    /**
     * The status text at the end of a row.
     */
    private static String status(MainActivity activity, int row) {
        // Relies on the status text being the row's last child; a view added after it would break
        // this.
        ViewGroup group = view(activity, row);
        return ((TextView) group.getChildAt(group.getChildCount() - 1)).getText().toString();
    }

    @Test
    public void diffSourceShowsAndSetsTheSourceAndOpensItsForms() {
        // Clearing ICE_MQTT makes the MQTT row read not configured while NTRIP, still seeded,
        // reads configured.
        StandInDevice device = helmet().set("ICE_MQTT", "");
        MainActivity activity = connect(device);

        open(activity, R.id.ll_diff_config);
        assertTrue(AppHost.current(activity) instanceof ConfigDiffSourceFragment);
        assertTrue(((RadioSelectItem) view(activity, R.id.rsi_ntrip)).isChecked());
        assertEquals(View.VISIBLE, view(activity, R.id.ll_config_ntrip).getVisibility());
        assertEquals(activity.getString(R.string.has_config), status(activity, R.id.ll_config_ntrip));
        assertEquals(activity.getString(R.string.not_config), status(activity, R.id.ll_config_mqtt));

        // Each choice writes ICE_CORS with 0 first and the source second: Bluetooth 2, MQTT 1,
        // NTRIP 0; only the NTRIP and MQTT choices show their own row.
        tap(activity, R.id.rsi_ble);
        assertEquals("0,2", device.get("ICE_CORS"));
        assertEquals(View.GONE, view(activity, R.id.ll_config_ntrip).getVisibility());
        assertEquals(View.GONE, view(activity, R.id.ll_config_mqtt).getVisibility());

        tap(activity, R.id.rsi_mqtt);
        assertEquals("0,1", device.get("ICE_CORS"));
        assertEquals(View.VISIBLE, view(activity, R.id.ll_config_mqtt).getVisibility());
        tap(activity, R.id.ll_config_mqtt);
        assertTrue(AppHost.current(activity) instanceof ConfigMqttFragment);

        // Back from the MQTT form returns to the source screen, where NTRIP is then chosen again.
        activity.onBackPressed();
        AppHost.idleFor(1000);
        tap(activity, R.id.rsi_ntrip);
        assertEquals("0,0", device.get("ICE_CORS"));
        tap(activity, R.id.ll_config_ntrip);
        assertTrue(AppHost.current(activity) instanceof ConfigNtripFragment);
    }

    /**
     * Each form holds items that all use et_content, so the lookup goes form, then item, then the
     * shared input id.
     */
    private static TextView field(MainActivity activity, int form, int item) {
        return view(activity, form).findViewById(item).findViewById(R.id.et_content);
    }

    @Test
    public void ntripSavesTheClientSettingsAndGoesBack() {
        StandInDevice device = helmet();
        MainActivity activity = connect(device);

        open(activity, R.id.ll_diff_config, R.id.ll_config_ntrip);
        assertTrue(AppHost.current(activity) instanceof ConfigNtripFragment);
        assertEquals("1.2.3.4", field(activity, R.id.ntrip_view, R.id.item_ip).getText().toString());
        assertEquals("MP1", field(activity, R.id.ntrip_view, R.id.item_mount).getText().toString());
        field(activity, R.id.ntrip_view, R.id.item_ip).setText("9.9.9.9");
        field(activity, R.id.ntrip_view, R.id.item_mount).setText("MP2");

        tap(activity, R.id.tv_save);
        // Only the address and mount point change; the leading 0, port, user and password come
        // back from the seeded reply.
        assertEquals("0,9.9.9.9,2101,nu,np,MP2", device.get("ICE_NTRIP"));
        // The success dialog asks whether to go back, and confirming pops to the source screen.
        assertTrue(dialogTexts().startsWith(activity.getString(R.string.config_suc) + "\n"
                + activity.getString(R.string.is_back) + "\n"));
        HelmetApp.dialog().findViewById(R.id.tv_confirm).performClick();
        AppHost.idleFor(1000);
        assertTrue(AppHost.current(activity) instanceof ConfigDiffSourceFragment);
    }

    @Test
    public void mqttSavesWithAnEmptyTopicAndGoesBack() {
        StandInDevice device = helmet();
        MainActivity activity = connect(device);

        open(activity, R.id.ll_data_upload, R.id.ll_config_mqtt);
        assertTrue(AppHost.current(activity) instanceof ConfigMqttFragment);
        assertEquals("10.0.0.1", field(activity, R.id.mqtt_view, R.id.item_ip).getText().toString());
        assertEquals("helmet/pos", field(activity, R.id.mqtt_view, R.id.item_topic).getText().toString());
        // The topic is optional, so Save stays enabled with it empty.
        field(activity, R.id.mqtt_view, R.id.item_topic).setText("");
        assertTrue(view(activity, R.id.tv_save).isEnabled());

        tap(activity, R.id.tv_save);
        // The empty topic is written as nothing between the QoS and the last field.
        assertEquals("10.0.0.1,1883,mu,mp,0,,0", device.get("ICE_MQTT"));
        assertTrue(dialogTexts().startsWith(activity.getString(R.string.config_suc)));
        HelmetApp.dialog().findViewById(R.id.tv_confirm).performClick();
        AppHost.idleFor(1000);
        // Confirming returns to the upload screen, the screen this form was opened from.
        assertTrue(AppHost.current(activity) instanceof UploadDataFragment);
    }

    @Test
    public void uploadSwitchesSendTheReportCodesAndLogOutput() {
        StandInDevice device = helmet();
        MainActivity activity = connect(device);

        // The seeded report code 5 has the MQTT and ICE back bits set, so MQTT shows on and JT808
        // off; the JT808 row stays hidden until its switch is on.
        open(activity, R.id.ll_data_upload);
        assertTrue(AppHost.current(activity) instanceof UploadDataFragment);
        Switch mqtt = view(activity, R.id.sw_open_mqtt);
        Switch s808 = view(activity, R.id.sw_open_s808);
        Switch spp = view(activity, R.id.sw_open_spp);
        assertTrue(mqtt.isChecked());
        assertFalse(s808.isChecked());
        assertFalse(spp.isChecked());
        assertEquals(View.GONE, view(activity, R.id.ll_config_808).getVisibility());

        // Switches add or clear their bit in the code: JT808 on gives 5 | 2 = 7, and MQTT off then
        // gives 7 minus 4 = 3.
        tap(activity, R.id.sw_open_s808);
        assertEquals("7", device.get("ICE_DATAREPORT"));
        assertTrue(s808.isChecked());
        assertEquals(View.VISIBLE, view(activity, R.id.ll_config_808).getVisibility());

        tap(activity, R.id.sw_open_mqtt);
        assertEquals("3", device.get("ICE_DATAREPORT"));
        assertFalse(mqtt.isChecked());
        assertEquals(View.GONE, view(activity, R.id.ll_config_mqtt).getVisibility());

        // The SPP switch writes ICE_LOGOUT instead, 3 for on and 0 for off.
        tap(activity, R.id.sw_open_spp);
        assertEquals("3", device.get("ICE_LOGOUT"));
        tap(activity, R.id.sw_open_spp);
        assertEquals("0", device.get("ICE_LOGOUT"));

        tap(activity, R.id.ll_config_808);
        assertTrue(AppHost.current(activity) instanceof Config808Fragment);
    }

    @Test
    public void jt808SavesTheServerAndShowsTheResult() {
        // Report code 3 has the JT808 bit, so the JT808 row is shown on the upload screen and can
        // be opened.
        StandInDevice device = helmet().set("ICE_DATAREPORT", "3");
        MainActivity activity = connect(device);

        open(activity, R.id.ll_data_upload, R.id.ll_config_808);
        assertTrue(AppHost.current(activity) instanceof Config808Fragment);
        assertEquals("5.6.7.8", field(activity, R.id.s808_view, R.id.item_ip).getText().toString());
        field(activity, R.id.s808_view, R.id.item_port).setText("7001");

        tap(activity, R.id.tv_save);
        // Only the port changes; the form stays open showing the saved value, and the last command
        // is the read-back query.
        assertEquals("5.6.7.8,7001", device.get("ICE_JTT808"));
        assertTrue(dialogTexts().startsWith(activity.getString(R.string.config_suc)));
        assertEquals("AT+ICE_JTT808", device.getReceived().get(device.getReceived().size() - 1));
        assertEquals("7001", field(activity, R.id.s808_view, R.id.item_port).getText().toString());
    }

    @Test
    public void otherSettingsSendTheVoiceLanguage() {
        StandInDevice device = helmet();
        MainActivity activity = connect(device);

        open(activity, R.id.ll_other_setting, R.id.ll_switch_voice);
        assertTrue(AppHost.current(activity) instanceof HelmetOtherSettingFragment);
        // Opening the voice row shows a single-choice list of three languages with the first
        // checked.
        AlertDialog dialog = (AlertDialog) HelmetApp.dialog();
        ListView list = dialog.getListView();
        assertEquals(3, list.getCount());
        assertEquals(0, list.getCheckedItemPosition());

        // Each pick writes LANGUAGE at once: position 1 gives zh and 2 gives kr, and the checked
        // position follows.
        list.performItemClick(list.getChildAt(1), 1, 1);
        AppHost.idleFor(1000);
        assertEquals("zh", device.get("LANGUAGE"));
        list.performItemClick(list.getChildAt(2), 2, 2);
        AppHost.idleFor(1000);
        assertEquals("kr", device.get("LANGUAGE"));
        assertEquals(2, list.getCheckedItemPosition());
    }
}
