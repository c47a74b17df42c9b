/*
 * Checks the helmet's parsing and form rules below the screen level: reply lines are pushed
 * straight into the app's Bluetooth callback and the resulting state is read from the
 * GlobalDataPresenter singleton, whose helmetParameter holds status, settings and switch state.
 * Tests send a version reply first so the device type is HELMET before other replies arrive. The
 * last two tests go back to the screens to check which WiFi, NTRIP, MQTT and JT808 fields Save
 * requires and how long inputs are cut.
 */
package com.valledor.configrtk.ui.helmet;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.view.View;
import android.widget.TextView;

import com.valledor.configrtk.GlobalDataPresenter;
import com.valledor.configrtk.MainActivity;
import com.valledor.configrtk.R;
import com.valledor.configrtk.bean.CmdEntity;
import com.valledor.configrtk.bean.DataReportSwitchEntity;
import com.valledor.configrtk.bean.HelmetParameterEntity;
import com.valledor.configrtk.bean.WifiBean;
import com.valledor.configrtk.host.AppHost;
import com.valledor.configrtk.presenter.BlePresenter;
import com.valledor.configrtk.ui.ConfigWiFiFragment;
import com.valledor.configrtk.view.NtrIpView;
import com.valledor.configrtk.view.RadioSelectItem;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.lang.reflect.Field;
import java.nio.charset.StandardCharsets;

import static com.valledor.configrtk.host.AppHost.connect;
import static com.valledor.configrtk.ui.helmet.HelmetApp.helmet;
import static com.valledor.configrtk.ui.helmet.HelmetApp.open;
import static com.valledor.configrtk.ui.helmet.HelmetApp.tap;
import static com.valledor.configrtk.ui.helmet.HelmetApp.view;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
public class HelmetRulesTest {

    /**
     * Robolectric's application context, used to resolve strings, drawables and identifiers.
     */
    private final Context context = RuntimeEnvironment.getApplication();

    @After
    public void tearDown() {
        AppHost.finish();
    }

    /**
     * Hands one reply line to the app's parser, as the link layer does.
     */
    private static void reply(String line) throws Exception {
        // Reaches the private callback field by name, so renaming bleEventCallback breaks every
        // test here with NoSuchFieldException; the text is sent as UTF-8 bytes.
        Field field = GlobalDataPresenter.class.getDeclaredField("bleEventCallback");
        field.setAccessible(true);
        ((BlePresenter.BleEventCallback) field.get(GlobalDataPresenter.getInstance()))
                .onRemotedValue(line.getBytes(StandardCharsets.UTF_8));
    }

    private static int res(Drawable drawable) {
        return shadowOf(drawable).getCreatedFromResId();
    }

    private static HelmetParameterEntity helmetState() {
        // Returns the object the parser fills, read straight from the singleton's field, so
        // replies sent after the call show up in it.
        return GlobalDataPresenter.getInstance().helmetParameter;
    }

    @Test
    public void versionRepliesOfHelmetsAndWearablesMakeAHelmet() throws Exception {
        // The model prefix is dropped from the firmware, Helmet1.2.3 giving 1.2.3 and
        // Wearable2.0.1-X giving 2.0.1-X, and both prefixes give HELMET.
        reply("+ICE_VER=Helmet1.2.3,V1.0.C,RTK");
        assertEquals(CmdEntity.DeviceType.HELMET, GlobalDataPresenter.getInstance().deviceInfo.getDeviceType());
        assertEquals("1.2.3", GlobalDataPresenter.getInstance().deviceInfo.getFirmware().getFirmware());

        reply("+ICE_VER=Wearable2.0.1-X,V1.0.C,RTK");
        assertEquals(CmdEntity.DeviceType.HELMET, GlobalDataPresenter.getInstance().deviceInfo.getDeviceType());
        assertEquals("2.0.1-X", GlobalDataPresenter.getInstance().deviceInfo.getFirmware().getFirmware());
        // Built commands end with CR LF; for the HELMET type with 1 and 31 this is the same status
        // query the home screen sends.
        assertEquals("AT+ICE_WKPM=1,1,31\r\n", CmdEntity.getInstance().assemblyWorkParameters(
                GlobalDataPresenter.getInstance().deviceInfo.getDeviceType(), "1", "31"));
    }

    @Test
    public void statusReplyNeedsTenFieldsAndSetsIconsAndLabels() throws Exception {
        reply("+ICE_VER=Helmet1.2.3,V1.0.C,RTK");
        // Fields by position: 35 battery, 70 4G signal, 1 CORS use, 5 satellite state, 12
        // satellites, 3 delay, 1 MQTT use, 1 JT808 use.
        reply("+ICE_WKPM=1,1,35,70,1,5,12,3,1,1");
        HelmetParameterEntity helmet = helmetState();
        assertEquals(35, helmet.getElectricity());
        assertEquals(70, helmet.getSignalOf4g());
        assertEquals(CmdEntity.CorsUseState.CORS_READY, helmet.getCorsUseState());
        assertEquals(CmdEntity.SatelliteState.SATELLITE_FLOAT, helmet.getSatelliteState());
        assertEquals(12, helmet.getSatelliteSum());
        assertEquals(3, helmet.getDelay());
        assertEquals(CmdEntity.MqttUseState.MQTT_READY, helmet.getMqttUseState());
        assertEquals(CmdEntity.Jt808UseState.getTypeById("1"), helmet.getJt808UseState());
        assertEquals(R.drawable.ic_network_used, res(helmet.getNetworkIcon(context)));
        // CORS use 1 is ready, which gives the red upload icon while the network icon is the used
        // one.
        assertEquals(R.drawable.ic_diff_source_red, res(helmet.getUploadStateIcon(context)));

        // Nine or eleven fields change nothing.
        reply("+ICE_WKPM=1,1,90,70,0,4,12,3,1");
        reply("+ICE_WKPM=1,1,90,70,0,4,12,3,1,1,0");
        assertEquals(35, helmet.getElectricity());
        assertEquals(CmdEntity.CorsUseState.CORS_READY, helmet.getCorsUseState());

        // Battery: below 20 low, below 50 middle, else high; unreadable is 0.
        int[][] battery = {{19, R.drawable.ic_battery_error}, {20, R.drawable.ic_battery_warning},
                {49, R.drawable.ic_battery_warning}, {50, R.drawable.ic_battery}};
        // The pairs sit on both sides of each threshold, so moving either comparison by one fails
        // here.
        for (int[] level : battery) {
            helmet.setElectricity(String.valueOf(level[0]));
            assertEquals(level[1], res(helmet.getElectricIcon(context)));
        }
        // A value that does not parse as a number stores 0 rather than throwing.
        helmet.setElectricity("x");
        assertEquals(0, helmet.getElectricity());

        // Satellite states: 1 and 2 single point, 4 and 7 fixed, 5 float, others undetermined.
        String[][] satellite = {{"1", "satellite_single_point"}, {"2", "satellite_single_point"},
                {"4", "satellite_fixed"}, {"7", "satellite_fixed"}, {"5", "satellite_float"},
                {"3", "satellite_undetermined"}, {"0", "satellite_undetermined"}};
        for (String[] state : satellite) {
            helmet.setSatelliteState(CmdEntity.SatelliteState.getTypeById(state[0]));
            // Looks resources up by name, string satellite_x and drawable ic_satellite_x, so
            // renaming either resource makes getIdentifier return 0 and the check fail.
            int label = context.getResources().getIdentifier(state[1], "string", context.getPackageName());
            int icon = context.getResources().getIdentifier("ic_" + state[1], "drawable", context.getPackageName());
            assertEquals(context.getString(label), helmet.getSatelliteStateStr(context));
            assertEquals(icon, res(helmet.getSatelliteStateIcon(context)));
        }

        // CORS use: 2 using (green), 1 ready (red), others unused (grey).
        helmet.setCorsUseState(CmdEntity.CorsUseState.getTypeById("2"));
        assertEquals(R.drawable.ic_diff_source_green, res(helmet.getUploadStateIcon(context)));
        // 9 is outside the known values and lands in the unused case, and the network icon turns
        // to the unused one with it.
        helmet.setCorsUseState(CmdEntity.CorsUseState.getTypeById("9"));
        assertEquals(R.drawable.ic_diff_source_gray, res(helmet.getUploadStateIcon(context)));
        assertEquals(R.drawable.ic_network_useless, res(helmet.getNetworkIcon(context)));
    }

    @Test
    public void settingRepliesFillTheHelmetSettings() throws Exception {
        reply("+ICE_VER=Helmet1.2.3,V1.0.C,RTK");
        HelmetParameterEntity helmet = helmetState();
        // Before any NETMODE reply, and again for 0 which parses to UN_ENABLE, the mode reads as
        // not configured.
        assertEquals(context.getString(R.string.not_config), helmet.netModeStr(context));
        reply("+ICE_NETMODE=1");
        assertEquals(context.getString(R.string.network_4g), helmet.netModeStr(context));
        reply("+ICE_NETMODE=2");
        assertEquals(context.getString(R.string.network_wifi), helmet.netModeStr(context));
        reply("+ICE_NETMODE=0");
        assertEquals(CmdEntity.NetMode.UN_ENABLE, helmet.getNetMode());
        assertEquals(context.getString(R.string.not_config), helmet.netModeStr(context));

        reply("+ICE_CORS=0,2");
        assertEquals(context.getString(R.string.diff_ble), helmet.corsTypeStr(context));
        reply("+ICE_CORS=0,1");
        assertEquals(context.getString(R.string.diff_mqtt), helmet.corsTypeStr(context));
        reply("+ICE_CORS=0,0");
        assertEquals(context.getString(R.string.diff_ntrip), helmet.corsTypeStr(context));

        reply("+ICE_WIFI=office,secret");
        // A password after the comma makes the network encrypted; a trailing comma with nothing
        // after it makes it open. The name is kept in both cases.
        assertEquals(WifiBean.WifiSecurity.ENCRYPTION, GlobalDataPresenter.getInstance().wifiBean.getSecurity());
        assertEquals("office", helmet.wifiName(context));
        reply("+ICE_WIFI=guest,");
        assertEquals(WifiBean.WifiSecurity.NO_PROTECTION, GlobalDataPresenter.getInstance().wifiBean.getSecurity());
        assertEquals("guest", helmet.wifiName(context));

        reply("+ICE_MQTT=10.0.0.1,1883,mu,mp,1,helmet/pos,0");
        // Seven fields are taken whole; with five the topic is empty, and with four the QoS stays
        // 0 and the topic empty. Three fields are ignored, leaving the previous values.
        assertEquals("10.0.0.1 1883 mu mp 1 helmet/pos", mqtt(helmet));
        reply("+ICE_MQTT=10.0.0.2,1884,mu,mp,0");
        assertEquals("10.0.0.2 1884 mu mp 0 ", mqtt(helmet));
        reply("+ICE_MQTT=10.0.0.3,1885,mu,mp");
        assertEquals("10.0.0.3 1885 mu mp 0 ", mqtt(helmet));
        reply("+ICE_MQTT=10.0.0.4,1886,mu");
        assertEquals("10.0.0.3 1885 mu mp 0 ", mqtt(helmet));

        // Not configured until an NTRIP reply fills it in this test.
        assertFalse(helmet.getNtrIpBean().isConfig());
        reply("+ICE_NTRIP=0,1.2.3.4,2101,nu,np,MP1");
        assertTrue(helmet.getNtrIpBean().isConfig());
        assertEquals("1.2.3.4 2101 nu np MP1", helmet.getNtrIpBean().getIp() + " " + helmet.getNtrIpBean().getPort()
                + " " + helmet.getNtrIpBean().getUserName() + " " + helmet.getNtrIpBean().getUserPwd() + " "
                + helmet.getNtrIpBean().getMountPoint());

        reply("+ICE_JTT808=5.6.7.8,7000");
        assertEquals("5.6.7.8:7000", helmet.getServer808Bean().getIp() + ":" + helmet.getServer808Bean().getPort());

        // With the report code kept at 1, log output 3 reads as SPP output with the report open,
        // and 0 turns it off, so here log output alone flips dataReportIsOpen.
        reply("+ICE_DATAREPORT=1");
        reply("+ICE_LOGOUT=3");
        assertEquals(CmdEntity.LogOutType.SPP_OUT, helmet.getLogOutType());
        assertTrue(helmet.dataReportIsOpen());
        reply("+ICE_LOGOUT=0");
        assertFalse(helmet.dataReportIsOpen());
    }

    private static String mqtt(HelmetParameterEntity helmet) {
        // Joins the MQTT fields with spaces so one assertion covers all six, including an empty
        // topic at the end.
        return helmet.getMqttBean().getIp() + " " + helmet.getMqttBean().getPort() + " "
                + helmet.getMqttBean().getUserName() + " " + helmet.getMqttBean().getUserPwd() + " "
                + helmet.getMqttBean().getQos() + " " + helmet.getMqttBean().getTopic();
    }

    @Test
    public void dataReportCodesCarryMqttJt808AndIceBackBits() throws Exception {
        // 1 = ICE back only, 3 = with JT808, 5 = with MQTT, 7 = all three.
        String[] expected = {"000", "001", "010", "011", "100", "101", "110", "111"};
        // Codes 0 to 7 are fed in turn; the expected strings read MQTT, JT808, ICE back, so MQTT
        // is bit 4, JT808 bit 2 and ICE back bit 1.
        DataReportSwitchEntity switches = new DataReportSwitchEntity();
        for (int code = 0; code < 8; code++) {
            switches.updateSwitch(code);
            assertEquals(expected[code], (switches.isSwitchMqtt() ? "1" : "0") + (switches.isSwitchJt808() ? "1" : "0")
                    + (switches.isSwitchIceBack() ? "1" : "0"));
        }
        // 5 | 3 is 101 | 011 = 111, so combining MQTT-with-back and JT808-with-back gives 7.
        assertEquals("AT+ICE_DATAREPORT=7\r\n", CmdEntity.getInstance().assemblyDataUpload(5 | 3));

        reply("+ICE_VER=Helmet1.2.3,V1.0.C,RTK");
        reply("+ICE_DATAREPORT=3");
        assertTrue(helmetState().getDataReportSwitchEntity().isSwitchJt808());
        assertFalse(helmetState().getDataReportSwitchEntity().isSwitchMqtt());
        assertTrue(helmetState().dataReportIsOpen());
        // An empty value leaves the switches as they are.
        helmetState().setDataReportSwitchEntity("");
        assertTrue(helmetState().getDataReportSwitchEntity().isSwitchJt808());
    }

    private static TextView field(MainActivity activity, int form, int item) {
        // Same form, item, et_content lookup as in HelmetJobsTest.
        return view(activity, form).findViewById(item).findViewById(R.id.et_content);
    }

    @Test
    public void wifiFormShowsTheStoredNetworkAndRefusesLongPasswords() {
        MainActivity activity = connect(helmet());
        open(activity, R.id.ll_network_config, R.id.ll_config_wifi);
        assertTrue(AppHost.current(activity) instanceof ConfigWiFiFragment);
        TextView name = view(activity, R.id.item_wifi_name).findViewById(R.id.et_content);
        TextView password = view(activity, R.id.item_wifi_pwd).findViewById(R.id.et_content);
        View save = view(activity, R.id.tv_save);
        assertEquals("office", name.getText().toString());
        assertEquals("secret", password.getText().toString());
        assertTrue(((RadioSelectItem) view(activity, R.id.rsi_psw)).isChecked());
        assertTrue(save.isEnabled());

        // A 25-character entry is cut to its first 20 characters, so the password field holds at
        // most 20.
        password.setText("abcdefghijklmnopqrstuvwxy");
        assertEquals("abcdefghijklmnopqrst", password.getText().toString());
        // Save needs both a name and, for a protected network, a password.
        password.setText("");
        assertFalse(save.isEnabled());
        password.setText("secret2");
        assertTrue(save.isEnabled());
        name.setText("");
        assertFalse(save.isEnabled());
        name.setText("home");
        assertTrue(save.isEnabled());

        // An open network needs no password.
        tap(activity, R.id.rsi_none);
        assertEquals(View.GONE, view(activity, R.id.item_wifi_pwd).getVisibility());
        assertTrue(save.isEnabled());
    }

    /**
     * Empties each field in turn and checks that Save follows.
     */
    private static void checkRequired(MainActivity activity, int form, int[] required, int[] optional) {
        // Requires Save to be enabled on entry; each required field is emptied and refilled alone,
        // so only one field is blank at any time, while optional fields are left empty afterwards.
        View save = view(activity, R.id.tv_save);
        assertTrue(save.isEnabled());
        for (int item : required) {
            TextView field = field(activity, form, item);
            // Keeps a copy of the text so the field can be restored before the next one is tested.
            CharSequence text = field.getText().toString();
            field.setText("");
            assertFalse(save.isEnabled());
            field.setText(text);
            assertTrue(save.isEnabled());
        }
        for (int item : optional) {
            field(activity, form, item).setText("");
            assertTrue(save.isEnabled());
        }
    }

    private static void back(MainActivity activity) {
        // Back with a 1000 ms idle so the previous screen is shown again before the next lookup.
        activity.onBackPressed();
        AppHost.idleFor(1000);
    }

    @Test
    public void ntripMqttAndJt808FormsNeedTheirFields() {
        // Report code 7 turns MQTT and JT808 on, so both upload rows are shown and their forms can
        // be opened.
        MainActivity activity = connect(helmet().set("ICE_DATAREPORT", "7"));

        open(activity, R.id.ll_diff_config, R.id.ll_config_ntrip);
        checkRequired(activity, R.id.ntrip_view, new int[]{R.id.item_ip, R.id.item_port, R.id.item_user_name,
                R.id.item_user_pwd, R.id.item_mount}, new int[0]);
        TextView ip = field(activity, R.id.ntrip_view, R.id.item_ip);
        // 30 characters are cut to 25, the NTRIP address limit.
        ip.setText("123456789012345678901234567890");
        assertEquals(25, ip.length());
        // The form folds shut and open.
        View form = ((NtrIpView) view(activity, R.id.ntrip_view)).getRoot().getRoot();
        tap(activity, R.id.iv_fold_or_open);
        assertEquals(View.GONE, form.getVisibility());
        tap(activity, R.id.iv_fold_or_open);
        assertEquals(View.VISIBLE, form.getVisibility());
        // Two backs leave the NTRIP form and the source screen, back to home before the upload
        // screen is opened.
        back(activity);
        back(activity);

        open(activity, R.id.ll_data_upload, R.id.ll_config_mqtt);
        checkRequired(activity, R.id.mqtt_view, new int[]{R.id.item_ip, R.id.item_port, R.id.item_user_name,
                R.id.item_user_pwd}, new int[]{R.id.item_topic});
        back(activity);

        // The JT808 row is opened straight from the upload screen, which is shown again after
        // leaving the MQTT form.
        open(activity, R.id.ll_config_808);
        checkRequired(activity, R.id.s808_view, new int[]{R.id.item_ip, R.id.item_port}, new int[0]);
        // Spaces are dropped, so a blank address does not count.
        field(activity, R.id.s808_view, R.id.item_ip).setText("   ");
        assertFalse(view(activity, R.id.tv_save).isEnabled());
    }
}
