/*
 * Drives the difference-setup screen of the PDP home: connection mode, difference server, LoRa
 * channel and SN, and the NTRIP and MQTT forms. pick, type and find work the picker dialogs and
 * nested forms by walking the view tree. The tests check which choices enable save, which commands
 * a save sends and in what order, and how device replies read back as choices. The last two tests
 * call the command builders LoraBean and CmdEntity directly.
 */
package com.valledor.configrtk.ui.pdp;

import android.app.Dialog;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ListView;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

import com.valledor.configrtk.MainActivity;
import com.valledor.configrtk.R;
import com.valledor.configrtk.bean.CmdEntity;
import com.valledor.configrtk.bean.LoraBean;
import com.valledor.configrtk.device.StandInDevice;
import com.valledor.configrtk.host.AppHost;
import com.valledor.configrtk.ui.DiffTypeFragment;
import com.valledor.configrtk.utils.DataConversionUtils;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

import java.util.List;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

@RunWith(RobolectricTestRunner.class)
public class PdpDiffTypeTest {

    /**
     * Connects and opens the difference setup from the PDP home.
     */
    static View open(MainActivity activity) {
        // Expects an already connected activity; returns the fragment's root view, so later
        // lookups stay inside this screen.
        PdpHomeTest.tap(activity, R.id.ll_diff_type);
        assertTrue(AppHost.current(activity) instanceof DiffTypeFragment);
        return AppHost.current(activity).getView();
    }

    /**
     * Taps a row that opens the picker, picks the entry at position and submits.
     */
    static void pick(View screen, int row, int position) {
        // Opens the picker for the row.
        screen.findViewById(row).performClick();
        AppHost.idle();
        View picker = ShadowDialog.getLatestDialog().getWindow().getDecorView();
        // The item is clicked with no item view, and its position doubles as its id.
        find(picker, ListView.class, null).performItemClick(null, position, position);
        // The confirm button is found by the platform's OK text, read from the picker's own
        // context.
        find(picker, TextView.class, picker.getContext().getString(android.R.string.ok)).performClick();
        // Lets the choice reach the screen before the caller checks it.
        AppHost.idle();
    }

    /**
     * The form id narrows the lookup, since ntrip_view and mqtt_view share item ids such as
     * item_ip.
     */
    static void type(View screen, int form, int item, String text) {
        ((EditText) screen.findViewById(form).findViewById(item).findViewById(R.id.et_content)).setText(text);
    }

    @SuppressWarnings("unchecked")
    static <T extends View> T find(View view, Class<T> type, String text) {
        // Depth-first search, parent before children, first match wins. A null text matches any
        // view of the type; a non-null text casts to TextView, so the type must be a TextView or a
        // subclass.
        if (type.isInstance(view) && (text == null || text.contentEquals(((TextView) view).getText()))) {
            return (T) view;
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                T found = find(((ViewGroup) view).getChildAt(i), type, text);
                if (found != null) {
                    return found;
                }
            }
        }
        // Null when nothing in the subtree matches.
        return null;
    }

    @Test
    public void loraSetupIsSavedOnTheDevice() {
        StandInDevice device = PdpHomeTest.pdp();
        MainActivity activity = PdpHomeTest.connect(device);
        View screen = open(activity);
        // Defaults read from the device PdpHomeTest.pdp seeds.
        assertEquals("4G", PdpHomeTest.text(activity, R.id.tv_connect_mode));
        assertEquals("Custom NTRIP", PdpHomeTest.text(activity, R.id.tv_diff_server));

        screen.findViewById(R.id.ll_connect_mode).performClick();
        AppHost.idle();
        View picker = ShadowDialog.getLatestDialog().getWindow().getDecorView();
        // In the pick calls below, positions 1, 2 and 3 are 4G, WiFi and LoRa, as the WiFi and
        // LoRa notes further down show.
        assertEquals("Cancel\nOK\nPlease choose\n4G\nWiFi\nLoRa\n", AppHost.texts(picker));
        assertEquals(ContextCompat.getColor(activity, R.color.font_color_333),
                find(picker, TextView.class, "OK").getCurrentTextColor());
        // Closed so the next pick opens a fresh picker and getLatestDialog returns it.
        ShadowDialog.getLatestDialog().dismiss();
        pick(screen, R.id.ll_connect_mode, 3);
        // The position picked is the channel or SN number: 5 shows as "Channel 5" and 12 as "12".
        pick(screen, R.id.ll_lora_channel, 5);
        pick(screen, R.id.ll_lora_sn, 12);
        // With LoRa chosen, the difference-server row is hidden.
        assertEquals(View.GONE, screen.findViewById(R.id.ll_diff_server).getVisibility());
        assertEquals("Channel 5", PdpHomeTest.text(activity, R.id.tv_lora_channel));
        assertEquals("12", PdpHomeTest.text(activity, R.id.tv_lora_sn));

        // The current count, so the slice below holds only the commands the save sends.
        int sent = device.getReceived().size();
        assertTrue(screen.findViewById(R.id.tv_save).isEnabled());
        screen.findViewById(R.id.tv_save).performClick();
        AppHost.idleFor(4000);
        // The save sends CORS first, then LoRa. The LoRa code is the same one assemblyLoraCmd("5",
        // "12") builds below.
        assertEquals(List.of("AT+ICE_CORS=0,3", "AT+ICE_LORA=1BB000B0,38400"), device.getReceived().subList(sent, sent + 2));
        assertEquals("0,3", device.get("ICE_CORS"));
        assertEquals("1BB000B0,38400", device.get("ICE_LORA"));
        Dialog dialog = ShadowDialog.getLatestDialog();
        assertTrue(AppHost.texts(dialog.getWindow().getDecorView()).startsWith("Settings saved\n"));

        dialog.findViewById(R.id.tv_confirm).performClick();
        AppHost.idleFor(2000);
        // Confirming returns to PdpFragment, whose network row shows the new mode.
        assertTrue(AppHost.current(activity) instanceof PdpFragment);
        assertEquals("LoRa", PdpHomeTest.text(activity, R.id.tv_network_config));
    }

    @Test
    public void iceNtripReadsBackAsIceNtripThoughTheDeviceKeepsItsCaster() {
        // ICE_NETMODE 2 reads as WiFi and ICE_NTRIPAUTO 1 reads as ICE NTRIP, even though the
        // device still keeps its NTRIP caster.
        StandInDevice device = PdpHomeTest.pdp().set("ICE_NETMODE", "2").set("ICE_NTRIPAUTO", "1");
        MainActivity activity = PdpHomeTest.connect(device);
        open(activity);
        assertEquals("WiFi", PdpHomeTest.text(activity, R.id.tv_connect_mode));
        assertEquals("ICE NTRIP", PdpHomeTest.text(activity, R.id.tv_diff_server));
    }

    @Test
    public void saveIsEnabledOnlyForACompleteSetup() {
        // Only the LoRa reply is seeded. Its code equals assemblyLoraCmd("1", "1"), which is the
        // channel 1, SN 1 that the LoRa note below relies on.
        StandInDevice device = new StandInDevice(PdpHomeTest.IMEI, "PDP1.0.0,V1.0.C,RTK").set("ICE_LORA", "17000000,38400");
        MainActivity activity = PdpHomeTest.connect(device);
        View screen = open(activity);
        View save = screen.findViewById(R.id.tv_save);
        // With no mode chosen, save is disabled.
        assertFalse(save.isEnabled());

        pick(screen, R.id.ll_connect_mode, 1);
        assertFalse(save.isEnabled());
        // Server entry 1 needs no extra fields, so mode plus server is enough.
        pick(screen, R.id.ll_diff_server, 1);
        assertTrue(save.isEnabled());

        pick(screen, R.id.ll_diff_server, 2);
        type(screen, R.id.ntrip_view, R.id.item_ip, "caster.example.com");
        type(screen, R.id.ntrip_view, R.id.item_port, "2101");
        type(screen, R.id.ntrip_view, R.id.item_user_name, "rover");
        type(screen, R.id.ntrip_view, R.id.item_user_pwd, "secret");
        // Every NTRIP field but the mount point is filled; the mount point completes the setup.
        assertFalse(save.isEnabled());
        type(screen, R.id.ntrip_view, R.id.item_mount, "RTCM3");
        assertTrue(save.isEnabled());

        pick(screen, R.id.ll_diff_server, 3);
        type(screen, R.id.mqtt_view, R.id.item_ip, "mqtt.example.com");
        type(screen, R.id.mqtt_view, R.id.item_port, "1883");
        type(screen, R.id.mqtt_view, R.id.item_user_name, "rover");
        // The MQTT form needs its password too.
        assertFalse(save.isEnabled());
        type(screen, R.id.mqtt_view, R.id.item_user_pwd, "secret");
        assertTrue(save.isEnabled());

        // WiFi needs the device's WiFi to be set up first.
        pick(screen, R.id.ll_connect_mode, 2);
        assertFalse(save.isEnabled());

        // LoRa needs both a channel and an SN (the device has channel 1, SN 1).
        pick(screen, R.id.ll_connect_mode, 3);
        assertTrue(save.isEnabled());
        // SN position 0 clears the SN, and save turns off again.
        pick(screen, R.id.ll_lora_sn, 0);
        assertFalse(save.isEnabled());
    }

    @Test
    public void loraCodeCarriesChannelAndSn() {
        // The whole command, CRLF included, comes from the channel and SN strings alone.
        assertEquals("AT+ICE_LORA=1BB000B0,38400\r\n", LoraBean.assemblyLoraCmd("5", "12"));
        assertEquals("AT+ICE_LORA=17000000,38400\r\n", LoraBean.assemblyLoraCmd("1", "1"));
        assertEquals("AT+ICE_LORA=20900090,38400\r\n", LoraBean.assemblyLoraCmd("10", "10"));
        assertEquals("AT+ICE_LORA=16400040,38400\r\n", LoraBean.assemblyLoraCmd("11", "5"));
        assertEquals("AT+ICE_LORA=0EF000F0,38400\r\n", LoraBean.assemblyLoraCmd("19", "16"));
        // The device's code reads back as the picked channel and SN.
        for (int channel = 1; channel <= 19; channel++) {
            assertEquals(channel, DataConversionUtils.channelStrToInteger(DataConversionUtils.integerToChannelStr("" + channel)));
        }
        for (int sn = 1; sn <= 16; sn++) {
            assertEquals(sn, DataConversionUtils.idStrToInteger(DataConversionUtils.integerToIdStr("" + sn)));
        }
    }

    @Test
    public void mqttCommandPutsQosAndTopicInTheirOwnFields() {
        // Arguments go in as host, port, user, password, topic. A 0 is put before the topic and
        // another after it.
        assertEquals("AT+ICE_MQTT=mqtt.example.com,1883,rover,secret,0,rtcm/1,0\r\n",
                CmdEntity.getInstance().assemblyMqtt("mqtt.example.com", "1883", "rover", "secret", "rtcm/1"));
        // An empty topic still keeps its field, leaving two commas together.
        assertEquals("AT+ICE_MQTT=mqtt.example.com,1883,rover,secret,0,,0\r\n",
                CmdEntity.getInstance().assemblyMqtt("mqtt.example.com", "1883", "rover", "secret", ""));
    }
}
