/*
 * Relays Bluetooth system broadcasts to a set of listeners: device discovered, bonding finished,
 * adapter switched off, and link connected or disconnected. The listener map exists only between
 * initCallback and release. While it is null, broadcasts are dropped, and registerCallback or
 * unregisterCallback would dereference null, so initCallback must run before either. Listeners are
 * keyed by class, and a second registration under a class already present is ignored rather than
 * replacing the first. BlueStateCallbackImpl supplies empty bodies so a listener overrides only
 * the events it needs.
 */
package com.valledor.configrtk.receiver;

import android.bluetooth.BluetoothAdapter;
import android.bluetooth.BluetoothDevice;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

import java.util.Collection;
import java.util.concurrent.ConcurrentHashMap;

public class BluetoothMonitorReceiver extends BroadcastReceiver {

    /**
     * One listener per class key. The concurrent map lets onReceive iterate values while other
     * code registers or unregisters, without a ConcurrentModificationException.
     */
    private ConcurrentHashMap<Class<?>, IBlueStateCallback> blueStateCallbackConcurrentHashMap;//蓝牙状态监听

    @Override
    public void onReceive(Context context, Intent intent) {
        String action = intent.getAction();
        // Returning here also avoids the NullPointerException a switch on a null String would
        // throw.
        if (action == null) {
            return;
        }
        switch (action) {
            case BluetoothDevice.ACTION_FOUND: {//设备找到广播
                BluetoothDevice device = intent.getParcelableExtra(BluetoothDevice.EXTRA_DEVICE);
                if (blueStateCallbackConcurrentHashMap != null) {
                    Collection<IBlueStateCallback> mIBlueStateCallbacks = blueStateCallbackConcurrentHashMap.values();
                    for (IBlueStateCallback listener : mIBlueStateCallbacks) {
                        listener.onDeviceFound(device);
                    }
                }
            }
            break;
            case BluetoothDevice.ACTION_BOND_STATE_CHANGED: {//配对广播
                BluetoothDevice device = intent.getParcelableExtra(BluetoothDevice.EXTRA_DEVICE);
                if (blueStateCallbackConcurrentHashMap != null) {
                    // Only the change to bonded is forwarded; bonding-in-progress and unbonded
                    // broadcasts reach no listener.
                    if (device.getBondState() == BluetoothDevice.BOND_BONDED)//配对完成的广播
                    {
                        Collection<IBlueStateCallback> mIBlueStateCallbacks = blueStateCallbackConcurrentHashMap.values();
                        for (IBlueStateCallback listener : mIBlueStateCallbacks) {
                            listener.onDeviceBonded(device);
                        }
                    }
                }
            }break;
            case BluetoothAdapter.ACTION_STATE_CHANGED: {//蓝牙开关广播
                // The default of 0 is not STATE_OFF, so an intent missing the extra notifies
                // nobody.
                int btState = intent.getIntExtra(BluetoothAdapter.EXTRA_STATE, 0);
                // Only STATE_OFF is handled; turning-on, on and turning-off states fall through
                // silently.
                switch (btState) {
                    case BluetoothAdapter.STATE_OFF: {
                        if (blueStateCallbackConcurrentHashMap != null) {
                            Collection<IBlueStateCallback> mIBlueStateCallbacks = blueStateCallbackConcurrentHashMap.values();
                            for (IBlueStateCallback listener : mIBlueStateCallbacks) {
                                listener.onBluetoothClose();
                            }
                        }
                    }
                }
            }break;
            // The connected device is not read from the intent, so listeners learn that some link
            // came up but not which device.
            case BluetoothDevice.ACTION_ACL_CONNECTED: {
                if (blueStateCallbackConcurrentHashMap != null) {
                    Collection<IBlueStateCallback> mIBlueStateCallbacks = blueStateCallbackConcurrentHashMap.values();
                    for (IBlueStateCallback listener : mIBlueStateCallbacks) {
                        listener.onBluetoothConnected();
                    }
                }
            }break;
            case BluetoothDevice.ACTION_ACL_DISCONNECTED: {
                if (blueStateCallbackConcurrentHashMap != null) {
                    Collection<IBlueStateCallback> mIBlueStateCallbacks = blueStateCallbackConcurrentHashMap.values();
                    for (IBlueStateCallback listener : mIBlueStateCallbacks) {
                        listener.onBluetoothDisconnected();
                    }
                }
            }
        }

    }

    /**
     * Replaces any existing map, so earlier registrations are dropped; 2 is only the initial
     * capacity.
     */
    public void initCallback() {
        blueStateCallbackConcurrentHashMap = new ConcurrentHashMap<>(2);
    }

    /**
     * After this, onReceive stops notifying, and registering again needs another initCallback
     * first.
     */
    public void release() {
        if (blueStateCallbackConcurrentHashMap != null) {
            blueStateCallbackConcurrentHashMap.clear();
            blueStateCallbackConcurrentHashMap = null;
        }
    }

    /**
     * The first listener stored for a class wins; later calls with the same class keep the old
     * listener.
     */
    public void registerCallback(Class<?> clz, IBlueStateCallback mCallback) {
        if (!blueStateCallbackConcurrentHashMap.containsKey(clz)) {
            blueStateCallbackConcurrentHashMap.put(clz, mCallback);
        }
    }

    /**
     * Removing a class that was never registered leaves the map unchanged.
     */
    public void unregisterCallback(Class<?> clz) {
        blueStateCallbackConcurrentHashMap.remove(clz);
    }

    public interface IBlueStateCallback {
        void onDeviceFound(BluetoothDevice device);

        void onDeviceBonded(BluetoothDevice device);

        void onBluetoothConnected();

        void onBluetoothDisconnected();

        void onBluetoothClose();
    }

    /**
     * No-op implementation of every callback, so subclasses override only the events they care
     * about.
     */
    public static class BlueStateCallbackImpl implements IBlueStateCallback {

        @Override
        public void onDeviceFound(BluetoothDevice device) {

        }

        @Override
        public void onDeviceBonded(BluetoothDevice device) {

        }

        @Override
        public void onBluetoothConnected() {

        }

        @Override
        public void onBluetoothDisconnected() {

        }

        @Override
        public void onBluetoothClose() {

        }
    }
}
