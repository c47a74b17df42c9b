package com.valledor.configrtk.device;

import android.bluetooth.BluetoothAdapter;
import android.bluetooth.BluetoothDevice;
import android.bluetooth.BluetoothGatt;
import android.bluetooth.BluetoothGattCallback;
import android.bluetooth.BluetoothGattCharacteristic;
import android.bluetooth.BluetoothGattDescriptor;
import android.bluetooth.BluetoothGattService;
import android.bluetooth.BluetoothProfile;
import android.bluetooth.le.ScanResult;
import android.os.Handler;
import android.os.Looper;

import org.robolectric.shadows.ShadowBluetoothDevice;
import org.robolectric.shadows.ShadowBluetoothGatt;
import org.robolectric.shadows.ShadowBluetoothLeScanner;

import java.nio.charset.StandardCharsets;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.UUID;
import java.util.concurrent.CopyOnWriteArrayList;

import static org.robolectric.Shadows.shadowOf;

/**
 * Stand-in for the RTK receiver that the app configures over Bluetooth LE (a device, not rebuilt here).
 * It plays the device's side through Robolectric's Bluetooth shadows: it is found by the app's scan as
 * "ICERTK-" + IMEI, offers one service with a write and a notify characteristic, and answers every AT
 * command with one notification, after the app's write callback. It keeps its settings, so a test seeds
 * what the app reads and reads back what the app wrote.
 */
public class StandInDevice {

    public static final UUID SERVICE = UUID.fromString("6e400001-b5a3-f393-e0a9-e50e24dcca9e");
    public static final UUID WRITE = UUID.fromString("6e400002-b5a3-f393-e0a9-e50e24dcca9e");
    public static final UUID NOTIFY = UUID.fromString("6e400003-b5a3-f393-e0a9-e50e24dcca9e");
    public static final UUID CCCD = UUID.fromString("00002902-0000-1000-8000-00805f9b34fb");

    /**
     * Queries that carry arguments and are answered with the stored value, e.g. the status query
     * "AT+ICE_WKPM=1,1,31" answered with "+ICE_WKPM=<status>".
     */
    private static final List<String> STATUS_QUERIES = List.of("ICE_WKPM");
    /**
     * Commands that only do something and answer OK.
     */
    private static final List<String> ACTIONS = List.of("ICE_RESET");

    private final String imei;
    private final Map<String, String> settings = new HashMap<>();
    private final List<String> received = new CopyOnWriteArrayList<>();
    private final Set<String> mute = new HashSet<>();
    private final Handler handler = new Handler(Looper.getMainLooper());
    private BluetoothDevice device;
    private BluetoothGatt gatt;
    private BluetoothGattCallback app;
    private BluetoothGattCharacteristic notify;

    /**
     * @param imei    15 digits
     * @param version the value of its "+ICE_VER" answer: firmware, AT version, third field
     */
    public StandInDevice(String imei, String version) {
        this.imei = imei;
        settings.put("ICE_VER", version);
        settings.put("ICE_ACTIVATE", "0");
    }

    public String getName() {
        return "ICERTK-" + imei;
    }

    public String getAddress() {
        String digits = imei.substring(imei.length() - 10);
        return String.format("0C:%s:%s:%s:%s:%s", digits.substring(0, 2), digits.substring(2, 4),
                digits.substring(4, 6), digits.substring(6, 8), digits.substring(8, 10));
    }

    /**
     * Switches the device on beside the phone: the app's scans find it. The phone's Bluetooth must be on.
     */
    public StandInDevice inRange() {
        BluetoothAdapter adapter = BluetoothAdapter.getDefaultAdapter();
        device = adapter.getRemoteDevice(getAddress());
        ShadowBluetoothDevice shadowDevice = shadowOf(device);
        shadowDevice.setName(getName());
        shadowDevice.setGattConnectionInterceptor(this::onConnect);
        ShadowBluetoothLeScanner scanner = shadowOf(adapter.getBluetoothLeScanner());
        // The result has a fixed RSSI of -50 and no scan record, so getScanRecord() gives null;
        // results from a real Android scan carry a measured RSSI and the parsed advertisement.
        scanner.addScanResult(new ScanResult(device, null, -50, System.nanoTime()));
        return this;
    }

    public BluetoothDevice getDevice() {
        return device;
    }

    /**
     * Seeds a setting, e.g. set("ICE_WIFI", "office,secret").
     */
    public StandInDevice set(String name, String value) {
        settings.put(name, value);
        return this;
    }

    /**
     * Takes the commands of a setting from now on and answers none of them.
     */
    public StandInDevice mute(String name) {
        mute.add(name);
        return this;
    }

    /**
     * The stored value of a setting, as the app wrote it, or null.
     */
    public String get(String name) {
        return settings.get(name);
    }

    /**
     * Every command the app wrote, without its line end, in order.
     */
    public List<String> getReceived() {
        return received;
    }

    public boolean isConnected() {
        return app != null && !shadowOf(gatt).isClosed();
    }

    /**
     * The device sends one notification, as it comes, e.g. a reply or a piece of one. Nothing arrives
     * once the link is down or the app has closed it.
     */
    public void send(String chunk) {
        final BluetoothGattCallback callback = app;
        // Notifications reach the app whether or not it wrote the CCCD descriptor; a GATT server
        // that follows the Bluetooth standard sends them only after the client has enabled them in
        // that descriptor.
        handler.post(() -> {
            if (callback != null && callback == app && !shadowOf(gatt).isClosed()) {
                notify.setValue(chunk.getBytes(StandardCharsets.UTF_8));
                callback.onCharacteristicChanged(gatt, notify);
            }
        });
    }

    /**
     * The device drops the link, as when it is switched off.
     */
    public void dropLink() {
        final BluetoothGattCallback callback = app;
        app = null;
        if (callback != null) {
            // The drop is reported with status GATT_SUCCESS; Android usually reports a link lost
            // to a switched-off device with an error status, such as a connection timeout.
            handler.post(() -> callback.onConnectionStateChange(gatt, BluetoothGatt.GATT_SUCCESS,
                    BluetoothProfile.STATE_DISCONNECTED));
        }
    }

    private void onConnect(BluetoothGatt newGatt) {
        gatt = newGatt;
        BluetoothGattService service = new BluetoothGattService(SERVICE, BluetoothGattService.SERVICE_TYPE_PRIMARY);
        service.addCharacteristic(new BluetoothGattCharacteristic(WRITE,
                BluetoothGattCharacteristic.PROPERTY_WRITE, BluetoothGattCharacteristic.PERMISSION_WRITE));
        notify = new BluetoothGattCharacteristic(NOTIFY, BluetoothGattCharacteristic.PROPERTY_NOTIFY,
                BluetoothGattCharacteristic.PERMISSION_READ);
        notify.addDescriptor(new BluetoothGattDescriptor(CCCD,
                BluetoothGattDescriptor.PERMISSION_READ | BluetoothGattDescriptor.PERMISSION_WRITE));
        service.addCharacteristic(notify);
        ShadowBluetoothGatt shadowGatt = shadowOf(newGatt);
        shadowGatt.addDiscoverableService(service);
        app = shadowGatt.getGattCallback();
        shadowGatt.setGattCallback(new Link());
        final BluetoothGattCallback callback = app;
        handler.post(() -> callback.onConnectionStateChange(newGatt, BluetoothGatt.GATT_SUCCESS,
                BluetoothProfile.STATE_CONNECTED));
    }

    /**
     * Answers one command line: a query "AT+ICE_X" with "+ICE_X=<stored>", a set "AT+ICE_X=<value>" by
     * storing it and "OK", what it cannot read with "ERROR"; a muted one with nothing (null).
     */
    String answer(String command) {
        received.add(command);
        int plus = command.indexOf('+');
        if (plus < 0) {
            return "ERROR";
        }
        String body = command.substring(plus + 1);
        int equals = body.indexOf('=');
        String name = equals < 0 ? body : body.substring(0, equals);
        if (mute.contains(name)) {
            return null;
        }
        if (ACTIONS.contains(name)) {
            return "OK";
        }
        if (equals < 0 || STATUS_QUERIES.contains(name)) {
            return settings.containsKey(name) ? "+" + name + "=" + settings.get(name) : "ERROR";
        }
        settings.put(name, body.substring(equals + 1));
        return "OK";
    }

    /**
     * The link's end of the app's GATT callback: hands every event on to the app, and takes each
     * written command.
     */
    private class Link extends BluetoothGattCallback {
        @Override
        public void onConnectionStateChange(BluetoothGatt g, int status, int newState) {
            if (app != null) {
                app.onConnectionStateChange(g, status, newState);
            }
        }

        @Override
        public void onServicesDiscovered(BluetoothGatt g, int status) {
            app.onServicesDiscovered(g, status);
        }

        @Override
        public void onDescriptorWrite(BluetoothGatt g, BluetoothGattDescriptor descriptor, int status) {
            app.onDescriptorWrite(g, descriptor, status);
        }

        @Override
        public void onMtuChanged(BluetoothGatt g, int mtu, int status) {
            app.onMtuChanged(g, mtu, status);
        }

        @Override
        public void onCharacteristicWrite(BluetoothGatt g, BluetoothGattCharacteristic characteristic, int status) {
            if (app == null) {
                return;
            }
            app.onCharacteristicWrite(g, characteristic, status);
            String answer = answer(new String(characteristic.getValue(), StandardCharsets.UTF_8).trim());
            if (answer != null) {
                send(answer + "\r\n");
            }
        }
    }
}
