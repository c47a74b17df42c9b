/*
 * Checks the single rules under connection by calling BlePresenter directly where the screens
 * would. These are the IMEI field's length, the last-six match of connectBle, the history's digit
 * rule in writeHistory, and how device notifications are cut into reported lines. listen registers
 * a callback that writes every failure and notification into told, so each assertion compares one
 * ordered list.
 */
package com.valledor.configrtk;

import android.bluetooth.BluetoothAdapter;
import android.bluetooth.BluetoothDevice;
import android.content.Context;
import android.view.View;
import android.widget.EditText;

import com.valledor.configrtk.device.StandInDevice;
import com.valledor.configrtk.host.AppHost;
import com.valledor.configrtk.presenter.BlePresenter;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/**
 * The rules that finding and connecting a device rest on: the IMEI's length, the match on its last 6
 * characters, the history's 15 digits, and which part of the device's notifications the app takes.
 */
@RunWith(RobolectricTestRunner.class)
public class ConnectRulesTest {

    /**
     * Events in arrival order: failures as "fail " plus the message, notifications as their UTF-8
     * text.
     */
    private final List<String> told = new ArrayList<>();

    @After
    public void end() {
        AppHost.finish();
    }

    @Test
    public void connectNeedsExactlyFifteenCharactersAndTheFieldTakesNoMore() {
        MainActivity activity = AppHost.start().get();
        View input = ConnectJobsTest.open(activity, R.id.tv_manually_enter);
        EditText field = input.findViewById(R.id.et_content);
        View connect = input.findViewById(R.id.tv_connect);
        field.setText("86234567890123");
        assertFalse(connect.isEnabled());
        field.append("4");
        assertTrue(connect.isEnabled());
        // A sixteenth character is refused by the field, not just left out of the enable check.
        field.append("5");
        assertEquals("862345678901234", field.getText().toString());
        field.setText("");
        assertFalse(connect.isEnabled());
    }

    @Test
    public void imeiConnectsTheScannedDeviceWhoseNameHoldsItsLastSix() {
        StandInDevice one = new StandInDevice("862345678901234", ConnectJobsTest.UNKNOWN);
        StandInDevice two = new StandInDevice("862345678905678", ConnectJobsTest.UNKNOWN);
        MainActivity activity = AppHost.start(one, two).get();
        listen();
        // The last six digits, 905678, are in only the second device's name, so the leading zeros
        // don't matter.
        BlePresenter.getInstance().connectBle(activity, "000000000905678");
        AppHost.idleFor(1000);
        assertTrue(two.isConnected());
        assertFalse(one.isConnected());

        // Disconnecting and clearing told first, so only the second attempt's events are checked.
        BlePresenter.getInstance().disConnectBle();
        told.clear();
        // The last six digits, 901239, match neither name (those end 901234 and 905678), so
        // connecting fails with the not-found message.
        BlePresenter.getInstance().connectBle(activity, "862345678901239");
        AppHost.idleFor(1000);
        assertEquals("[fail No such device was found]", told.toString());
        assertFalse(one.isConnected() || two.isConnected());
    }

    @Test
    public void historyKeepsNamesWithExactlyFifteenDigits() {
        Context context = RuntimeEnvironment.getApplication();
        String[] names = {"ICERTK-862345678901234", "ICERTK-86234567890123", "ICERTK-8623456789012345",
                "RTK2-86234567890123"};
        Map<String, String> kept = new HashMap<>();
        for (int i = 0; i < names.length; i++) {
            // Addresses 0C:00:00:00:00:00 to 0C:00:00:00:00:03 follow the name's index, so a kept
            // entry shows which name it came from.
            BluetoothDevice device = BluetoothAdapter.getDefaultAdapter().getRemoteDevice("0C:00:00:00:00:0" + i);
            shadowOf(device).setName(names[i]);
            ((BlePresenter) BlePresenter.getInstance()).writeHistory(context, device);
        }
        kept.put("862345678901234", "0C:00:00:00:00:00");
        // Only names holding exactly 15 digits are kept, keyed by those digits whatever the
        // prefix. RTK2-86234567890123 gives 2 plus 14 digits, 286234567890123, while the 14 and 16
        // digits under ICERTK- are dropped.
        kept.put("286234567890123", "0C:00:00:00:00:03");
        assertEquals(kept, context.getSharedPreferences("history_imei_list", Context.MODE_PRIVATE).getAll());
    }

    @Test
    public void appTakesTheFirstAnswerLineOfACompleteNotification() {
        StandInDevice device = new StandInDevice("862345678901234", ConnectJobsTest.UNKNOWN);
        MainActivity activity = AppHost.start(device).get();
        BlePresenter.getInstance().connectBle(activity, device.getDevice());
        AppHost.idleFor(1000);
        listen();
        device.send("AT+ICE_WIFI\r\n+ICE_WIFI=office,secret\r\nOK\r\n");
        // A piece without a line end is not reported yet; it is joined with the next piece to make
        // +ICE_CORS=0,1.
        device.send("+ICE_CO");
        AppHost.idle();
        // From the first notification only the answer line comes through, not the echoed command
        // or the trailing OK.
        assertEquals("[+ICE_WIFI=office,secret]", told.toString());
        device.send("RS=0,1\r\n");
        // NVM+LANGUAGE=en gives no event, while the bare ERROR and OK lines below are each passed
        // on.
        device.send("NVM+LANGUAGE=en\r\n");
        device.send("\r\nERROR\r\n");
        device.send("OK\r\n");
        AppHost.idle();
        assertEquals("[+ICE_WIFI=office,secret, +ICE_CORS=0,1, ERROR, OK]", told.toString());
    }

    /**
     * Listens to the app's Bluetooth events as one more of its screens does.
     */
    private void listen() {
        // Registered under the test class as its key. Only the failure and notification events are
        // overridden, so the rest keep BleEventCallbackImpl's behaviour.
        BlePresenter.getInstance().registerCallback(getClass(), new BlePresenter.BleEventCallbackImpl() {
            @Override
            public void onBlueConnectFail(String msg) {
                told.add("fail " + msg);
            }

            @Override
            public void onRemotedValue(byte[] bytes) {
                told.add(new String(bytes, StandardCharsets.UTF_8));
            }
        });
    }
}
