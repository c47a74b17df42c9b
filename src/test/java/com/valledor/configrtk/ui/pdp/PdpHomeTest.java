/*
 * Robolectric tests of the PDP home screen and of PdpParameterEntity.diffTypeSet. The first test
 * preloads a StandInDevice with ICE_* replies and connects through AppHost. It then checks the
 * queries the app sends, the labels shown, opening three child screens with back in between, and
 * the disconnect dialog. The second test walks one fresh entity through LoRa, custom and ICE
 * NTRIP, MQTT and Bluetooth setups. The helpers act on whatever fragment AppHost.current reports,
 * and tap and pressBack wait with AppHost.idleFor afterwards so that the next lookup sees the
 * screen the action led to.
 */
package com.valledor.configrtk.ui.pdp;

import android.app.Dialog;
import android.content.Context;
import android.view.KeyEvent;
import android.widget.TextView;

import com.valledor.configrtk.MainActivity;
import com.valledor.configrtk.R;
import com.valledor.configrtk.bean.CmdEntity;
import com.valledor.configrtk.bean.NtrIpBean;
import com.valledor.configrtk.bean.PdpParameterEntity;
import com.valledor.configrtk.device.StandInDevice;
import com.valledor.configrtk.host.AppHost;
import com.valledor.configrtk.ui.AboutPdpFragment;
import com.valledor.configrtk.ui.BlueListFragment;
import com.valledor.configrtk.ui.DiffTypeFragment;
import com.valledor.configrtk.ui.UserCenterFragment;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

import java.util.Arrays;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

@RunWith(RobolectricTestRunner.class)
public class PdpHomeTest {

    /**
     * Used both to build the device and in the expected "IMEI: " line of the first test, so the
     * two must stay the same.
     */
    static final String IMEI = "862345678901234";

    /**
     * A PDP set up for 4G with a custom NTRIP caster.
     */
    static StandInDevice pdp() {
        // Each set preloads the reply to one ICE_* query. With these values the first test expects
        // the home to read "4G" and "Firmware: 1.0.0".
        return new StandInDevice(IMEI, "PDP1.0.0,V1.0.C,RTK")
                .set("ICE_NETMODE", "1").set("ICE_WIFI", "office,secret").set("ICE_CORS", "0,0")
                .set("ICE_NTRIPAUTO", "0").set("ICE_NTRIP", "0,caster.example.com,2101,rover,secret,RTCM3");
    }

    /**
     * Starts the app and connects as a user does. Ends on the PDP home.
     */
    static MainActivity connect(StandInDevice device) {
        MainActivity activity = AppHost.connect(device);
        // The assertion below fails fast if the connection lands on any screen other than the PDP
        // home.
        AppHost.idleFor(3000);
        assertTrue(AppHost.current(activity) instanceof PdpFragment);
        return activity;
    }

    static void tap(MainActivity activity, int id) {
        // findViewById looks only in the current fragment's view, so an id from another screen
        // gives null and the click throws.
        AppHost.current(activity).getView().findViewById(id).performClick();
        AppHost.idleFor(2000);
    }

    static void pressBack(MainActivity activity) {
        // A back press takes both events: the Activity starts tracking the key on the down event
        // and acts on the up event.
        activity.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK));
        activity.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_UP, KeyEvent.KEYCODE_BACK));
        AppHost.idleFor(2000);
    }

    static String text(MainActivity activity, int id) {
        // The cast throws ClassCastException if the id is not a TextView.
        return ((TextView) AppHost.current(activity).getView().findViewById(id)).getText().toString();
    }

    @Test
    public void homeShowsTheDeviceOpensItsScreensAndDisconnects() {
        // The part after the comma is what the activation line is expected to show.
        StandInDevice device = pdp().set("ICE_ACTIVATE", "1,2024-12-05");
        MainActivity activity = connect(device);

        // subList(1, 9) skips the first command the device received and checks the next eight
        // queries in this exact order; an extra or reordered query fails the test.
        assertEquals(Arrays.asList("AT+ICE_NETMODE", "AT+ICE_WIFI", "AT+ICE_CORS", "AT+ICE_LORA",
                "AT+ICE_NTRIPAUTO", "AT+ICE_MQTT", "AT+ICE_NTRIP", "AT+ICE_ACTIVATE"), device.getReceived().subList(1, 9));
        assertEquals("Activated: 2024-12-05", text(activity, R.id.tv_activation_time));
        assertEquals("IMEI: " + IMEI, text(activity, R.id.tv_device_imei));
        assertEquals("Firmware: 1.0.0", text(activity, R.id.tv_firmware_version));
        assertEquals("4G", text(activity, R.id.tv_network_config));

        // Each child screen is opened from the home and left with back. That the home is current
        // again is checked only after the third visit.
        tap(activity, R.id.ll_diff_type);
        assertTrue(AppHost.current(activity) instanceof DiffTypeFragment);
        pressBack(activity);
        tap(activity, R.id.ll_about_pdp);
        assertTrue(AppHost.current(activity) instanceof AboutPdpFragment);
        pressBack(activity);
        tap(activity, R.id.cl_user_center);
        assertTrue(AppHost.current(activity) instanceof UserCenterFragment);
        pressBack(activity);
        assertTrue(AppHost.current(activity) instanceof PdpFragment);

        // Back on the home raises a confirm dialog instead of leaving the screen.
        pressBack(activity);
        Dialog dialog = ShadowDialog.getLatestDialog();
        assertTrue(AppHost.texts(dialog.getWindow().getDecorView()).contains("Disconnect device"));
        // Confirming must both drop the device link and return to the device list.
        dialog.findViewById(R.id.tv_confirm).performClick();
        AppHost.idleFor(2000);
        assertFalse(device.isConnected());
        assertTrue(AppHost.current(activity) instanceof BlueListFragment);
    }

    @Test
    public void summaryShowsTheLinkOnlyForACompleteDifferenceSetup() {
        Context context = RuntimeEnvironment.getApplication();
        PdpParameterEntity pdp = new PdpParameterEntity();
        // An entity with nothing set reads as "Not set".
        assertEquals("Not set", pdp.diffTypeSet(context));

        pdp.setCorsType(CmdEntity.CorsType.LORA);
        assertEquals("Not set", pdp.diffTypeSet(context));
        // LoRa needs both band and id. With only the type set it still reads "Not set"; after band
        // "5" and id "12" it reads "LoRa".
        pdp.getLoraBean().setFrequencyBand("5");
        pdp.getLoraBean().setId("12");
        assertEquals("LoRa", pdp.diffTypeSet(context));

        // Custom NTRIP: complete fields; the MQTT settings play no part.
        pdp.setCorsType(CmdEntity.CorsType.NTRIP);
        pdp.setNetMode(CmdEntity.NetMode.NET_MODE_OF_4G);
        // Net mode alone is not enough for custom NTRIP: all five caster fields must be set before
        // the label appears.
        assertEquals("Not set", pdp.diffTypeSet(context));
        pdp.getNtrIpBean().setIp("caster.example.com");
        pdp.getNtrIpBean().setPort("2101");
        pdp.getNtrIpBean().setUserName("rover");
        pdp.getNtrIpBean().setUserPwd("secret");
        pdp.getNtrIpBean().setMountPoint("RTCM3");
        // The label comes from the net mode, not from the difference type.
        assertEquals("4G", pdp.diffTypeSet(context));
        pdp.setNetMode(CmdEntity.NetMode.UN_ENABLE);
        // With the net mode turned off, complete NTRIP fields still read "Not set".
        assertEquals("Not set", pdp.diffTypeSet(context));

        // ICE NTRIP needs no fields of its own.
        pdp.setNtrIpBean(new NtrIpBean());
        pdp.getNtrIpBean().setIceNtrIp(true);
        pdp.setNetMode(CmdEntity.NetMode.NET_MODE_OF_WIFI);
        assertEquals("WiFi", pdp.diffTypeSet(context));

        // Custom MQTT: address, port (1883 unless set), user and password; the topic may be empty.
        pdp.setCorsType(CmdEntity.CorsType.MQTT);
        pdp.getMqttBean().setIp("mqtt.example.com");
        pdp.getMqttBean().setUserName("rover");
        // Address and user without a password are not enough for MQTT.
        assertEquals("Not set", pdp.diffTypeSet(context));
        pdp.getMqttBean().setUserPwd("secret");
        // The net mode is still WiFi from the ICE step, so a complete MQTT setup reads "WiFi".
        assertEquals("WiFi", pdp.diffTypeSet(context));

        pdp.setCorsType(CmdEntity.CorsType.BLUETOOTH);
        // Bluetooth reads "Not set" even though the net mode and the other beans are filled in.
        assertEquals("Not set", pdp.diffTypeSet(context));
    }
}
