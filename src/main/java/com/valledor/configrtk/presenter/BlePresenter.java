/*
 * Runs one shared Bluetooth LE link to a device that answers text commands. It scans for named
 * devices, connects over GATT, finds a writable and a notifying characteristic, then sends queued
 * command strings out and passes filtered replies back. init must run first: it registers a state
 * receiver, binds BleService and starts the queue poller, and release undoes these. sendData, the
 * write and notify callbacks and the checkAtQueue poller share atCmdQueue, sendFlag and
 * replyWaitTicks, which normally keep one command waiting for its reply at a time. Most events
 * reach BleEventCallback listeners through blueCallbackHandler on the main thread, but permission
 * and scan-result events call listeners directly.
 */
package com.valledor.configrtk.presenter;

import android.Manifest;
import android.annotation.SuppressLint;
import android.bluetooth.BluetoothAdapter;
import android.bluetooth.BluetoothDevice;
import android.bluetooth.BluetoothGatt;
import android.bluetooth.BluetoothGattCallback;
import android.bluetooth.BluetoothGattCharacteristic;
import android.bluetooth.BluetoothGattDescriptor;
import android.bluetooth.BluetoothGattService;
import android.bluetooth.BluetoothManager;
import android.bluetooth.BluetoothProfile;
import android.bluetooth.le.BluetoothLeScanner;
import android.bluetooth.le.ScanCallback;
import android.bluetooth.le.ScanResult;
import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.content.ServiceConnection;
import android.content.SharedPreferences;
import android.content.pm.PackageManager;
import android.os.Build;
import android.os.Handler;
import android.os.IBinder;
import android.os.Looper;
import android.os.Message;
import android.util.Log;

import androidx.annotation.NonNull;
import androidx.appcompat.app.AppCompatActivity;
import androidx.core.app.ActivityCompat;

import com.google.common.collect.Iterables;
import com.valledor.configrtk.R;
import com.valledor.configrtk.receiver.BluetoothMonitorReceiver;
import com.valledor.configrtk.server.BleService;

import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.UUID;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.LinkedBlockingQueue;
import java.util.regex.Pattern;

@SuppressWarnings("NewApi")
public class BlePresenter implements IBlePresenter {
    private static final String TAG = "BlePresenter";

    /**
     * 设备名称
     */
    private final String ICERTK = "ICERTK";

    private BluetoothAdapter bluetoothAdapter;
    private BluetoothLeScanner bluetoothLeScanner;
    /**
     * Runs on the looper of the thread that called init and carries the timed scan stop; release
     * removes everything posted on it.
     */
    private Handler handler;
    /**
     * Scan results keyed by address. The LinkedHashMap keeps discovery order, so the device lists
     * and the imei lookup in connectBle follow that order.
     */
    private Map<String, BluetoothDevice> devices;
    private BleService bleService;
    private BluetoothMonitorReceiver mBleListenerReceiver;
    // The activity that init registered the receiver and bound the service with; release undoes both.
    private Context context;
    /**
     * True from startScan until stopScan or release; scanLeDevice and stopScan read it to decide
     * whether to call the scanner.
     */
    private boolean scanning;
    // Stops scanning after 10 seconds.
    private static final long SCAN_PERIOD = 10000;

    //实例化BluetoothGatt对象
    private BluetoothGatt bluetoothGatt;
    /**
     * Device chosen by a connectBle call; it is set before the GATT link succeeds, and
     * disConnectBle clears it only when a GATT object existed.
     */
    private BluetoothDevice device;
    //通讯主要功能GATT特征的操作
    private BluetoothGattCharacteristic gattCharacteristic;

    /**
     * Service that holds the write characteristic; displayGattServices also takes the notify
     * characteristic from it.
     */
    private BluetoothGattService gattService;
    // gatt 唯一标识
    private UUID UUID_WRITE_CHARA;//可写的特征的UUID
    private UUID UUID_WRITE_SERVICES;//可写的特征所在服务的UUID
    private UUID UUID_NOTIFY_CHARA;//通知特征的UUID

    private String imei = "";

    /**
     * Set true when GATT reports connected, before services are found; disConnectBle and the
     * adapter-off broadcast set it false.
     */
    private boolean isConnected = false;

    /**
     * Collects notification fragments until one ends in \r\n and completes a reply; checkAtQueue
     * empties it before a forced send.
     */
    private String dataBuf = "";

    /**
     * volatile is what lets the double-checked locking in getInstance see a fully constructed
     * object.
     */
    private volatile static BlePresenter instance;

    /**
     * Listeners keyed by class, so each class holds at most one. The concurrent map's iterators
     * tolerate registration changes during a dispatch loop.
     */
    private ConcurrentHashMap<Class<?>, BleEventCallback> bleEventCallbackHashMap = new ConcurrentHashMap<>(2);

    /**
     * Creates the instance lazily and takes the lock only while it is still null.
     */
    public static IBlePresenter getInstance() {
        if (instance == null) {
            synchronized (IBlePresenter.class) {
                if (instance == null) {
                    instance = new BlePresenter();
                }
            }
        }
        return instance;
    }

    private BlePresenter() {
    }

    @Override
    public void init(final AppCompatActivity activity, BleEventCallback bleEventCallback) {
        BluetoothManager bluetoothManager = activity.getSystemService(BluetoothManager.class);
        bluetoothAdapter = bluetoothManager.getAdapter();
        // The activity's class is the key, so a later init from the same activity class keeps the
        // callback registered first.
        registerCallback(activity.getClass(), bleEventCallback);
        if (bluetoothAdapter == null) {
            // Nothing else is set up, so scanLeDevice returns at once and connectBle by imei
            // reports a failure because the device map is null.
            handlerCallback(BlueState.ON_DOES_NOT_SUPPORT_BLUETOOTH, "");
        } else {
            bluetoothLeScanner = bluetoothAdapter.getBluetoothLeScanner();
            // The scan timeout will run on the looper of whichever thread calls init.
            handler = new Handler(Looper.myLooper());
            devices = new LinkedHashMap<>(3);
            // 监听蓝牙链接刚打开，连接上
            // init repeats before every scan, so the receiver of the previous call is unregistered.
            if (mBleListenerReceiver != null) {
                context.unregisterReceiver(mBleListenerReceiver);
            }
            context = activity;
            mBleListenerReceiver = new BluetoothMonitorReceiver();
            IntentFilter intentFilter = new IntentFilter();
            intentFilter.addAction(BluetoothDevice.ACTION_FOUND);
            intentFilter.addAction(BluetoothAdapter.ACTION_STATE_CHANGED);
            intentFilter.addAction(BluetoothDevice.ACTION_ACL_DISCONNECTED);
            intentFilter.addAction(BluetoothDevice.ACTION_ACL_CONNECTED);
            // The same activity is kept in context, so release and the next init unregister from
            // the object that registered.
            activity.registerReceiver(mBleListenerReceiver, intentFilter);
            mBleListenerReceiver.initCallback();
            // Routes adapter state broadcasts to blueStateCallback.
            mBleListenerReceiver.registerCallback(getClass(), blueStateCallback);
            Intent gattServiceIntent = new Intent(activity, BleService.class);
            // When the bind completes, serviceConnection stores the BleService and, if a device
            // was already chosen, runs connectDevice.
            activity.bindService(gattServiceIntent, serviceConnection, Context.BIND_AUTO_CREATE);
            // 启动AT指令队列轮询
            initCheckAtQueue();
        }
    }

    /**
     * Restarts the poller: any pending run on the old handler is removed before a new main-looper
     * handler schedules the first check 1 s later, so repeated init calls do not stack poll
     * chains.
     */
    public void initCheckAtQueue() {
        clearCheckAtQueue();
        atQueueHandler = new Handler(Looper.getMainLooper());
        atQueueHandler.postDelayed(checkAtQueue, 1000);
    }

    /**
     * Leaves atQueueHandler null. checkAtQueue posts itself through that field, so it may run
     * again only after initCheckAtQueue.
     */
    public void clearCheckAtQueue() {
        if (atQueueHandler != null) {
            atQueueHandler.removeCallbacks(checkAtQueue);
            atQueueHandler = null;
        }
    }

    @Override
    public void release() {
        // The receiver and the service binding were both made in init, so they are undone only
        // when init got that far.
        if (mBleListenerReceiver != null) {
            context.unregisterReceiver(mBleListenerReceiver);
            context.unbindService(serviceConnection);
        }
        mBleListenerReceiver = null;
        context = null;
        // A running scan and its pending stop end here, as the scanner goes with the rest.
        if (handler != null) {
            handler.removeCallbacksAndMessages(null);
        }
        if (scanning) {
            scanning = false;
            bluetoothLeScanner.stopScan(leScanCallback);
        }
        handler = null;
        clearCheckAtQueue();
        bluetoothLeScanner = null;
        // Events still queued on blueCallbackHandler after this point find no listener.
        if (bleEventCallbackHashMap != null) {
            bleEventCallbackHashMap.clear();
        }
        bluetoothAdapter = null;
        if (devices != null) {
            devices.clear();
        }
        // Closes any GATT link and drops queued commands only after scanning and polling have
        // stopped.
        disConnectBle();
        bluetoothGatt = null;
    }

    /**
     * 蓝牙模块监听的广播
     */
    private final BluetoothMonitorReceiver.IBlueStateCallback blueStateCallback = new BluetoothMonitorReceiver.BlueStateCallbackImpl() {
        // Only adapter-off is handled here: isConnected drops at once, and listeners are told on
        // the main thread.
        @Override
        public void onBluetoothClose() {
            super.onBluetoothClose();
            isConnected = false;
            handlerCallback(BlueState.ON_BLUETOOTH_CLOSED, "");
        }
    };

    /**
     * 服务连接：在onServiceConnected()回调中获取BleService实例，
     * 若已有选中的设备则准备连接该设备
     */
    final ServiceConnection serviceConnection = new ServiceConnection() {
        @Override
        public void onServiceConnected(ComponentName componentName, IBinder iBinder) {
            bleService = ((BleService.LocalBinder) iBinder).getService();
            if (bleService != null && device != null) {
                Log.d(TAG, "ServiceConnection -> onServiceConnected: 已发现蓝牙设备的服务");
                // connectDevice only checks the address with the adapter; the GATT link itself
                // comes from connectBle.
                connectDevice(device);
            }
        }

        @Override
        public void onServiceDisconnected(ComponentName componentName) {
            bleService = null;
        }
    };

    /**
     * Splits a complete reply on \n, trims the \r, and returns the first line that starts with
     * +ICE or equals OK or ERROR. For "AT\r\n+ICEX:1\r\nOK\r\n" it returns "+ICEX:1". Returns null
     * when no line matches, such as a bare echo.
     */
    private String filterData(String data) {
        String[] datas = data.split("\n");
        for (int i = 0; i < datas.length; i++) {
            String line = datas[i].trim();
            if (line.startsWith("+ICE") || line.equals("OK") || line.equals("ERROR")) {
                return line;
            }
        }
        return null;
    }

    /**
     * Posts the event id and payload to blueCallbackHandler, so listeners run on the main thread
     * whatever thread raised the event.
     */
    private void handlerCallback(BlueState type, Object msg) {
        blueCallbackHandler.sendMessage(blueCallbackHandler.obtainMessage(type.getId(), msg));
    }

    @SuppressLint("HandlerLeak")
    private final Handler blueCallbackHandler = new Handler(Looper.getMainLooper()) {
        @Override
        public void handleMessage(@NonNull Message msg) {
            super.handleMessage(msg);

            Set<Map.Entry<Class<?>, BleEventCallback>> bleEventCallbackEntrySet = bleEventCallbackHashMap.entrySet();

            switch (BlueState.getTypeById(msg.what)) {
                case ON_DOES_NOT_SUPPORT_BLUETOOTH:
                    for (Map.Entry<Class<?>, BleEventCallback> listener : bleEventCallbackEntrySet) {
                        listener.getValue().onDoesNotSupportBluetooth();
                    }
                    break;
                case ON_NO_ENABLE_BLUE:
                    for (Map.Entry<Class<?>, BleEventCallback> listener : bleEventCallbackEntrySet) {
                        listener.getValue().onNoEnableBlue();
                    }
                    break;
                case ON_BLUE_CONNECT_FAIL:
                    // Only this state carries text; most other states post an empty string that is
                    // ignored.
                    String value = (String) msg.obj;
                    for (Map.Entry<Class<?>, BleEventCallback> listener : bleEventCallbackEntrySet) {
                        listener.getValue().onBlueConnectFail(value);
                    }
                    break;
                case ON_BLUE_CONNECT_SUCCESS:
                    for (Map.Entry<Class<?>, BleEventCallback> listener : bleEventCallbackEntrySet) {
                        listener.getValue().onBlueConnectSuccess();
                    }
                    break;
                case ON_BLUETOOTH_CLOSED:
                    for (Map.Entry<Class<?>, BleEventCallback> listener : bleEventCallbackEntrySet) {
                        listener.getValue().onBluetoothClosed();
                    }
                    break;
                case ON_REMOTED_VALUE:
                    Log.d(TAG, "收到远程蓝牙的数据，触发回调，获取解析方法");
                    // The payload is the UTF-8 encoding of the filtered reply line from
                    // onCharacteristicChanged.
                    byte[] bytes = (byte[]) msg.obj;
                    for (Map.Entry<Class<?>, BleEventCallback> listener : bleEventCallbackEntrySet) {
                        listener.getValue().onRemotedValue(bytes);
                    }
                    break;
                case ON_BLUE_DISCONNECT:
                    Log.d(TAG, "与蓝牙设备连接断开，触发onBlueDisConnect事件回调");
                    for (Map.Entry<Class<?>, BleEventCallback> listener : bleEventCallbackEntrySet) {
                        listener.getValue().onBlueDisConnect();
                    }
                    break;
            }
        }
    };

    /**
     * Event kinds passed from callback threads to blueCallbackHandler, each carried as its id in
     * Message.what.
     */
    private enum BlueState {

        /**
         * 未定义
         */
        UNKNOWN(-2),
        /**
         * 不支持蓝牙
         */
        ON_DOES_NOT_SUPPORT_BLUETOOTH(-1),
        /**
         * 未开启蓝牙状态
         */
        ON_NO_ENABLE_BLUE(0),
        /**
         * 设备链接失败状态
         */
        ON_BLUE_CONNECT_FAIL(1),
        /**
         * 设备链接成功状态
         */
        ON_BLUE_CONNECT_SUCCESS(2),
        /**
         * 蓝牙关闭状态
         */
        ON_BLUETOOTH_CLOSED(3),
        /**
         * 收到远程蓝牙的数据，触发回调
         */
        ON_REMOTED_VALUE(4),
        /**
         * 与蓝牙设备断开
         */
        ON_BLUE_DISCONNECT(5);

        public final int id;

        BlueState(int id) {
            this.id = id;
        }

        public int getId() {
            return id;
        }

        /**
         * Reverses getId by linear checks: 4 gives ON_REMOTED_VALUE, and an id with no constant,
         * such as 7, gives UNKNOWN.
         */
        public static BlueState getTypeById(int id) {
            if (id == ON_DOES_NOT_SUPPORT_BLUETOOTH.id) {
                return ON_DOES_NOT_SUPPORT_BLUETOOTH;
            }
            if (id == ON_NO_ENABLE_BLUE.id) {
                return ON_NO_ENABLE_BLUE;
            }
            if (id == ON_BLUE_CONNECT_FAIL.id) {
                return ON_BLUE_CONNECT_FAIL;
            }
            if (id == ON_BLUE_CONNECT_SUCCESS.id) {
                return ON_BLUE_CONNECT_SUCCESS;
            }
            if (id == ON_BLUETOOTH_CLOSED.id) {
                return ON_BLUETOOTH_CLOSED;
            }
            if (id == ON_REMOTED_VALUE.id) {
                return ON_REMOTED_VALUE;
            }
            if (id == ON_BLUE_DISCONNECT.id) {
                return ON_BLUE_DISCONNECT;
            } else {
                return UNKNOWN;
            }
        }
    }

    /**
     * Implements every event as a no-op, so a listener overrides only the events it needs.
     */
    public static class BleEventCallbackImpl implements BleEventCallback {
        @Override
        public void onDoesNotSupportBluetooth() {
        }

        @Override
        public void onNoPermissions(String permission) {
        }

        @Override
        public void onNoEnableBlue() {

        }

        @Override
        public void onBluetoothClosed() {

        }

        @Override
        public void onBlueDisConnect() {

        }

        @Override
        public void onDevices(List<BluetoothDevice> devices) {

        }

        @Override
        public void onBlueConnectSuccess() {

        }

        @Override
        public void onBlueConnectFail(String msg) {

        }

        @Override
        public void onRemotedValue(byte[] bytes) {

        }
    }

    /**
     * onNoPermissions and onDevices are called directly from checkPermission and the scan
     * callback. The other events arrive on the main thread through blueCallbackHandler.
     */
    public interface BleEventCallback {
        /**
         * 设备不支持蓝牙
         */
        void onDoesNotSupportBluetooth();

        /**
         * 没有蓝牙权限
         *
         * @param permission 权限名称
         */
        void onNoPermissions(String permission);

        /**
         * 蓝牙已关闭
         */
        void onNoEnableBlue();

        /**
         * 蓝牙关闭通知
         */
        void onBluetoothClosed();

        /**
         * 蓝牙断开连接
         */
        void onBlueDisConnect();

        /**
         * 搜索 BLE 设备
         */
        void onDevices(List<BluetoothDevice> devices);

        //"连接成功"
        void onBlueConnectSuccess();

        /**
         * 蓝牙设备连接失败
         *
         * @param msg {@link String}
         */
        void onBlueConnectFail(String msg);

        /**
         * 设备回传值
         *
         * @param bytes {@link byte[]}
         */
        void onRemotedValue(byte[] bytes);
    }

    @Override
    public void scanLeDevice(final Context context) {
        Log.d(TAG, "清空上一次搜索到的设备");
        // Without an adapter (no Bluetooth) init made no list and has already reported it.
        if (bluetoothAdapter == null) {
            return;
        }
        // Each scan starts from an empty list, so listeners get only devices seen in this run.
        devices.clear();
        // A running scan and its pending stop are ended first, so each call starts a new scan.
        handler.removeCallbacksAndMessages(null);
        stopScan(context);
        // checkPermission reports each missing permission through onNoPermissions, and the call
        // ends there.
        if (!checkPermission(context, Manifest.permission.ACCESS_FINE_LOCATION)) {
            return;
        }
        if (!checkPermission(context, Manifest.permission.BLUETOOTH)) {
            return;
        }
        // From Android 12, the scan and connect permissions are checked as well; older releases
        // need BLUETOOTH_ADMIN instead.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.S) {
            if (!checkPermission(context, Manifest.permission.BLUETOOTH_SCAN)) {
                return;
            }
            if (!checkPermission(context, Manifest.permission.BLUETOOTH_CONNECT)) {
                return;
            }

            if (!bluetoothAdapter.isEnabled()) {
                // A disabled adapter is reported, and no scan starts.
                handlerCallback(BlueState.ON_NO_ENABLE_BLUE, "");
            } else {
                // A started scan stops by itself after SCAN_PERIOD.
                if (!scanning) {
                    //android 12的扫描需要 申请权限 （android.permission.BLUETOOTH_CONNECT、android.permission.BLUETOOTH_SCAN）
                    handler.postDelayed(new Runnable() {
                        @Override
                        public void run() {
                            stopScan(context);
                        }
                    }, SCAN_PERIOD);

                    scanning = true;
                    bluetoothLeScanner.startScan(leScanCallback);
                } else {
                    stopScan(context);
                }
            }
        } else {
            if (!checkPermission(context, Manifest.permission.BLUETOOTH_ADMIN)) {
                Log.d(TAG, "权限不足 BLUETOOTH_ADMIN");
                return;
            }
            // Missing coarse location is only logged; the scan still goes ahead.
            if (!checkPermission(context, Manifest.permission.ACCESS_COARSE_LOCATION)) {
                Log.d(TAG, "权限不足 ACCESS_COARSE_LOCATION");
            }

            if (!bluetoothAdapter.isEnabled()) {
                handlerCallback(BlueState.ON_NO_ENABLE_BLUE, "");
            } else {
                if (!scanning) {
                    handler.postDelayed(new Runnable() {
                        @Override
                        public void run() {
                            stopScan(context);
                        }
                    }, SCAN_PERIOD);

                    scanning = true;
                    Log.d(TAG, "开始扫描蓝牙");
                    bluetoothLeScanner.startScan(leScanCallback);
                } else {
                    stopScan(context);
                }
            }
        }
    }

    @Override
    public void stopScan(Context context) {
        // On Android 12 and later, stopping needs BLUETOOTH_SCAN; without it, listeners are told
        // and scanning stays true.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.S) {
            //android 12的扫描需要 申请权限 （android.permission.BLUETOOTH_CONNECT、android.permission.BLUETOOTH_SCAN）
            if (checkPermission(context, Manifest.permission.BLUETOOTH_SCAN)) {
                if (scanning) {
                    scanning = false;
                    bluetoothLeScanner.stopScan(leScanCallback);
                }
            }
        } else {
            if (scanning) {
                scanning = false;
                bluetoothLeScanner.stopScan(leScanCallback);
            }
        }
    }

    /**
     * addDevice filters each result, then every listener receives a fresh list of all devices so
     * far, even when the result added nothing.
     */
    private final ScanCallback leScanCallback = new ScanCallback() {
        @Override
        public void onScanResult(int callbackType, ScanResult result) {
            super.onScanResult(callbackType, result);
            Log.d(TAG, "扫描到蓝牙设备 " + result.getDevice().getAddress());
            addDevice(result.getDevice());
            if (bleEventCallbackHashMap != null) {
                for (BleEventCallback listener : bleEventCallbackHashMap.values()) {
                    listener.onDevices(com.google.common.collect.Lists.newArrayList(devices.values()));
                }
            }
        }
    };

    /**
     * Keeps a history of name digits to address in the history_imei_list preferences. Non-digits
     * are stripped from the name, and only a 15-digit result is saved: name
     * "ICERTK862345678901234" gives key 862345678901234 mapped to the device address. Other digit
     * counts are skipped, and any exception, such as from a null name, is only logged.
     */
    public void writeHistory(Context context, BluetoothDevice device) {
        try {
            SharedPreferences sharedPreferences = context.getSharedPreferences("history_imei_list", Context.MODE_PRIVATE);
            SharedPreferences.Editor editor = sharedPreferences.edit();
            String regEx = "[^0-9]";  // 表示要过滤掉的内容,即非数字字符
            Pattern p = Pattern.compile(regEx);
            String imei = p.matcher(device.getName()).replaceAll("").trim();
            if (imei.length() == 15) {
                editor.putString(imei, device.getAddress());
                // commit writes synchronously, and a later device with the same digits replaces
                // the stored address.
                editor.commit();
            }
        } catch (Exception e) {
            Log.d(TAG, "write data error" + e.getMessage());
        }
    }

    @Override
    public synchronized void connectBle(Context context, BluetoothDevice device) {
        Log.d(TAG, "connectBle: 开始连接之前先断开连接，清空之前的配置,并停止扫描");
        // Any earlier link is closed and its queued commands dropped, and scanning stops, before
        // the new link starts.
        disConnectBle();
        stopScan(context);
        Log.d(TAG, "connectBle: 开始连接蓝牙");
        // connectGatt with autoConnect false asks for a direct connection; progress arrives in
        // gattCallback, starting at onConnectionStateChange.
        this.device = device;
        //debug:连接GATT服务器
        bluetoothGatt = device.connectGatt(context, false, gattCallback);
        // History is written when the connection starts, whether or not the link succeeds.
        writeHistory(context, device);
    }

    @Override
    public void connectBle(Context context, String imei) {
        Log.d(TAG, "connectBle: 开始连接之前先断开连接，清空之前的配置,并停止扫描");
        disConnectBle();
        stopScan(context);
        Log.d(TAG, "connectBle: 根据名称连接蓝牙");
        // Only devices from the current scan can match; with none, the failure goes out through
        // the main-thread handler.
        if (devices == null || devices.values().isEmpty()) {
            handlerCallback(BlueState.ON_BLUE_CONNECT_FAIL, context.getString(R.string.not_find_blue_device));
            return;
        }
        for (BluetoothDevice bluetoothDevice : devices.values()) {
            // The last six characters of imei must appear in the device name, so imei needs at
            // least six characters or substring throws. For imei 862345678901234 the key is
            // 901234.
            String imei_end = imei.substring(imei.length() - 6);
            if (bluetoothDevice.getName().contains(imei_end)) {
                // The loop does not break, so when several names match, the last one in discovery
                // order wins.
                device = bluetoothDevice;
            }
        }
        if (device == null) {
            handlerCallback(BlueState.ON_BLUE_CONNECT_FAIL, context.getString(R.string.not_find_blue_device));
        } else {
            //debug:连接GATT服务器
            bluetoothGatt = device.connectGatt(context, false, gattCallback);
            writeHistory(context, device);
        }
    }

    @Override
    public void disConnectBle() {
        Log.d(TAG, "断开连接");
        isConnected = false;
        // Queued commands are dropped even when there is no link.
        atCmdQueue.clear();
        // With no GATT object, the device and UUIDs are left as they are.
        if (bluetoothGatt == null) {
            return;
        }
        //debug:断开与远端设备的Gatt连接
        bluetoothGatt.disconnect();
        //debug:释放与此BluetoothGatt相关联的所有系统资源
        bluetoothGatt.close();
        bluetoothGatt = null;
        device = null;
        UUID_NOTIFY_CHARA = null;
        UUID_WRITE_SERVICES = null;
        UUID_WRITE_CHARA = null;
    }

    /**
     * Sends commands one at a time. With an empty queue and a free link, the command is queued and
     * written at once; otherwise it waits for a reply, the MTU callback or the poller. It stays at
     * the head until onCharacteristicWrite removes it. Returns false when no write characteristic
     * is known or the queue already holds 20 commands.
     */
    @Override
    public synchronized boolean sendData(String data) {
        if (gattCharacteristic != null) {
            if (atCmdQueue.peek() == null && sendFlag) {
                Log.d(TAG, "onSendData(Sending): " + data);
                boolean state = atCmdQueue.offer(data);
                if (state) {
                    writeData(data);
                }
                return state;
            } else {
                Log.i(TAG, "onSendData(Add to atCmdQueue): " + data);
                return atCmdQueue.offer(data);
            }
        }
        return false;
    }

    /**
     * Bounded to 20; offer returns false rather than blocking when it is full.
     */
    private LinkedBlockingQueue<String> atCmdQueue = new LinkedBlockingQueue<>(20);

    /**
     * Poll ticks left before checkAtQueue gives up on a reply; a matched reply and a forced send
     * both reset it to 3.
     */
    int replyWaitTicks = 3;
    /**
     * True when no command awaits its reply. writeData clears it, and a matched reply or a timeout
     * sets it again.
     */
    boolean sendFlag = true;
    /**
     * initCheckAtQueue replaces it, and clearCheckAtQueue sets it to null.
     */
    Handler atQueueHandler = new Handler(Looper.getMainLooper());

    /**
     * Flow control for the AT queue. It polls every 2 s while the queue is empty or the link is
     * free (sendFlag true). While a command waits for a reply, it counts replyWaitTicks down once
     * per second. After 3 ticks with no reply it forces sendFlag true and writes whatever is now
     * at the head. With no GATT or no write characteristic, it drops one queued command per tick
     * instead.
     */
    Runnable checkAtQueue = new Runnable() {
        @Override
        public void run() {
            int queueSize = Iterables.size(atCmdQueue);
            // An empty queue is never counted down, even while a reply is still awaited, so a
            // missing reply to the last command costs no ticks.
            if (queueSize <= 0 || sendFlag) {
                atQueueHandler.postDelayed(this, 2000);
                return;
            }

            // Ticks run 3, 2, 1, 0 one second apart, so a forced send comes about three seconds
            // after the first run that finds the link busy with commands queued.
            if (replyWaitTicks > 0) {
                Log.d(TAG, "at指令队列大小" + queueSize + ",阻塞倒数" + replyWaitTicks);
                replyWaitTicks--;
                atQueueHandler.postDelayed(this, 1000);
                return;
            }
            // The forced send gets the full wait again.
            replyWaitTicks = 3;
            sendFlag = true;
            if ((bluetoothGatt != null && gattCharacteristic != null)) {
                String newAt = atCmdQueue.peek();
                if (newAt != null) {
                    Log.d(TAG, "checkAtQueue 发送指令: " + newAt);
                    dataBuf = "";
                    writeData(newAt);
                }
            } else {
                atCmdQueue.poll();
            }
            atQueueHandler.postDelayed(this, 1000);
        }
    };

    /**
     * Needs bluetoothGatt and gattCharacteristic to be set. The string goes out through setValue,
     * and the link stays busy until a reply or a timeout frees it.
     */
    public void writeData(String data) {
        Log.d(TAG, "开始写入");
        gattCharacteristic.setValue(data);
        bluetoothGatt.writeCharacteristic(gattCharacteristic);
        sendFlag = false;
    }

    /**
     * Drives the link after connectGatt. Connecting leads to service discovery, then notification
     * setup, then the MTU request, then queued writes, with each callback starting the next step.
     */
    private final BluetoothGattCallback gattCallback = new BluetoothGattCallback() {

        @Override
        public void onConnectionStateChange(BluetoothGatt gatt, int status, int newState) {
            super.onConnectionStateChange(gatt, status, newState);
            if (newState == BluetoothProfile.STATE_CONNECTED) {
                Log.d(TAG, "GattCallback -> onConnectionStateChange: 成功连接蓝牙设备");
                Log.d(TAG, "GattCallback -> onConnectionStateChange: 尝试发现蓝牙设备的服务");
                isConnected = true;
                // Discovery goes through the bluetoothGatt field, so it acts on the link opened by
                // the latest connectBle.
                bluetoothGatt.discoverServices();
            } else if (newState == BluetoothProfile.STATE_DISCONNECTED) {
                Log.d(TAG, "GattCallback -> onConnectionStateChange: 与蓝牙设备断开连接");
                // Link state is cleared first, then listeners hear of the drop on the main thread.
                disConnectBle();
                handlerCallback(BlueState.ON_BLUE_DISCONNECT, "");
            }
        }

        @Override
        public void onServicesDiscovered(BluetoothGatt gatt, int status) {
            super.onServicesDiscovered(gatt, status);
            // On failure nothing further happens, so no characteristic is set and
            // ON_BLUE_CONNECT_SUCCESS is not sent.
            if (status == BluetoothGatt.GATT_SUCCESS) {
                Log.d(TAG, "GattCallback -> onServicesDiscovered: 已发现发现蓝牙设备的服务");
                //使用蓝牙设备的服务
                displayGattServices(bluetoothGatt.getServices());
            }
        }

        //写入数据
        @Override
        public void onCharacteristicWrite(BluetoothGatt gatt, BluetoothGattCharacteristic characteristic, int status) {
            super.onCharacteristicWrite(gatt, characteristic, status);
            Log.d(TAG, "GattCallback -> onCharacteristicWrite: 发送状态[" + status + "], 向远程蓝牙设备写入数据之后的回调：" + new String(characteristic.getValue()));
            // The completed write removes the head, which is the command just written; sendFlag
            // stays false until its reply arrives.
            if (atCmdQueue.peek() != null) {
                atCmdQueue.poll();
                Log.d(TAG, "发送后队列大小" + Iterables.size(atCmdQueue));
                sendFlag = false;
            }
        }

        //读取指令
        @Override
        public void onCharacteristicRead(BluetoothGatt gatt, BluetoothGattCharacteristic characteristic, int status) {
            super.onCharacteristicRead(gatt, characteristic, status);

            if (status == BluetoothGatt.GATT_SUCCESS) {
                //debug:读取数据
                byte[] receiveByte = characteristic.getValue();
                Log.i(TAG, "收到数据：" + receiveByte.toString());
            } else {
                Log.d(TAG, "接收数据失败-->" + status);
            }
        }

        //设备返回值
        @Override
        public void onCharacteristicChanged(final BluetoothGatt gatt, BluetoothGattCharacteristic characteristic) {
            super.onCharacteristicChanged(gatt, characteristic);
            dataBuf += new String(characteristic.getValue());
            // A reply can be split across several notifications, so nothing is parsed until the
            // buffer ends in \r\n.
            if (!dataBuf.endsWith("\r\n")) {
                return;
            }
            // A complete reply with no matching line is dropped, and it leaves sendFlag and
            // replyWaitTicks as they were.
            dataBuf = filterData(dataBuf);
            if (dataBuf != null) {
                Log.d(TAG, "蓝牙设备返回数据，过滤后的数据-> " + dataBuf);
                handlerCallback(BlueState.ON_REMOTED_VALUE, dataBuf.getBytes(StandardCharsets.UTF_8));
                replyWaitTicks = 3;
                sendFlag = true;
            }
            dataBuf = "";
            // The next queued command is written at once, with no wait for the poller.
            if (gattCharacteristic != null) {
                String newAt = atCmdQueue.peek();
                if (newAt != null) {
                    Log.d(TAG, "onCharacteristicChanged(Sending): " + newAt);
                    writeData(newAt);
                }
            } else {
                Log.d(TAG, "onCharacteristicChanged: 蓝牙连接异常");
            }
        }

        @Override
        public void onDescriptorWrite(BluetoothGatt gatt, BluetoothGattDescriptor descriptor, int status) {
            super.onDescriptorWrite(gatt, descriptor, status);
            if (status == BluetoothGatt.GATT_SUCCESS) {
                Log.d(TAG, "开启监听成功");
                // 512 is requested once notifications are on; the answer in onMtuChanged triggers
                // the first queued write.
                bluetoothGatt.requestMtu(512);
            }
        }

        @Override
        public void onMtuChanged(BluetoothGatt gatt, int mtu, int status) {
            super.onMtuChanged(gatt, mtu, status);
            if (status == BluetoothGatt.GATT_SUCCESS) {
                // mtu - 3 is the payload left after the 3-byte ATT header.
                Log.w(TAG, "设置MTU成功，新的MTU值：" + (mtu - 3) + ",status：" + status);
            } else if (status == BluetoothGatt.GATT_FAILURE) {
                Log.e(TAG, "设置MTU值失败：" + (mtu - 3) + ",status：" + status);
            }

            // Commands queued during connection setup go out here; the head is written whatever
            // the MTU result.
            if (atCmdQueue.peek() != null) {
                Log.d(TAG, "onMtuChanged之后SendData(Sending): " + atCmdQueue.peek());
                writeData(atCmdQueue.peek());
            }
        }
    };


    /**
     * Only the first callback per class is kept; a new one for the same class takes effect only
     * after unregisterCallback.
     */
    @Override
    public void registerCallback(Class<?> clz, BleEventCallback bleEventCallback) {
        if (!bleEventCallbackHashMap.containsKey(clz)) {
            bleEventCallbackHashMap.put(clz, bleEventCallback);
        }
    }

    @Override
    public void unregisterCallback(Class<?> clz) {
        if (bleEventCallbackHashMap != null) {
            bleEventCallbackHashMap.remove(clz);
        }
    }

    /**
     * Returns a new list, so callers may change it without touching the scan map; the list is
     * empty when init never made the map.
     */
    @Override
    public List<BluetoothDevice> getBleDevices() {
        if (devices == null || devices.values().isEmpty()) {
            return new ArrayList<>();
        } else {
            return com.google.common.collect.Lists.newArrayList(devices.values());
        }
    }

    /**
     * Set as soon as a connect attempt picks a device, not when the link is up.
     */
    @Override
    public BluetoothDevice getConnectedBleDevice() {
        return device;
    }

    /**
     * True from the GATT connected state on, before services and characteristics are ready.
     */
    @Override
    public boolean isConnect() {
        return isConnected;
    }

    //准备连接蓝牙设备
    private synchronized boolean connectDevice(BluetoothDevice device) {
        // Only checks the address with the adapter. getRemoteDevice throws
        // IllegalArgumentException for a malformed address, which gives false, and its result is
        // not kept; an adapter missing before init also gives false.
        if (bluetoothAdapter == null || device.getAddress() == null) {
            return false;
        }
        try {
            Log.d(TAG, "BluetoothAdapter -> getRemoteDevice: 连接远程服务");
            bluetoothAdapter.getRemoteDevice(device.getAddress());
            return true;
        } catch (IllegalArgumentException exception) {
            return false;
        }
    }

    //将蓝牙设备添加到表里
    private void addDevice(BluetoothDevice device) {
        // Devices without a name or address are skipped, and an address already listed keeps its
        // first BluetoothDevice.
        if (device.getName() == null) {
            return;
        }
        if (device.getName().isEmpty()) {
            return;
        }
        if (device.getAddress() == null) {
            return;
        }
        if (device.getAddress().isEmpty()) {
            return;
        }
        if (devices.containsKey(device.getAddress())) {
            return;
        }
        devices.put(device.getAddress(), device);
    }

    /**
     * 获取远程蓝牙的服务、特征值 debug
     */
    //查询蓝牙的服务和特征值
    private synchronized void displayGattServices(List<BluetoothGattService> gattServices) {
        // Walks every characteristic of every service. The last writable one sets the write UUIDs,
        // while the first notifying one is kept and later ones are only logged.
        for (BluetoothGattService gattService : gattServices) {
            List<BluetoothGattCharacteristic> gattCharacteristics = gattService.getCharacteristics();

            for (BluetoothGattCharacteristic gattCharacteristic : gattCharacteristics) {

                //gattCharacteristic.PROPERTY_WRITE,可写的特征值
                int charaProp = gattCharacteristic.getProperties();

                if ((charaProp & BluetoothGattCharacteristic.PROPERTY_WRITE) > 0) {
                    UUID_WRITE_CHARA = gattCharacteristic.getUuid();
                    UUID_WRITE_SERVICES = gattService.getUuid();
                }

                if ((charaProp & BluetoothGattCharacteristic.PROPERTY_NOTIFY) > 0) {
                    if (UUID_NOTIFY_CHARA != null) {
                        Log.d(TAG, "get uuid" + gattCharacteristic.getUuid());
                        continue;
                    }
                    UUID_NOTIFY_CHARA = gattCharacteristic.getUuid();
                }
            }
        }
        Log.d(TAG, "UUID_WRITE_CHARA: " + UUID_WRITE_CHARA);
        Log.d(TAG, "UUID_WRITE_SERVICES: " + UUID_WRITE_SERVICES);
        Log.d(TAG, "UUID_NOTIFY_CHARA: " + UUID_NOTIFY_CHARA);

        //通过UUID找到相应的服务
        gattService = bluetoothGatt.getService(UUID_WRITE_SERVICES);
        // The notify characteristic is taken from the write characteristic's service, so both must
        // sit in one service.
        gattCharacteristic = gattService.getCharacteristic(UUID_WRITE_CHARA);
        BluetoothGattCharacteristic mNotifyBtGattCharacteristic = gattService.getCharacteristic(UUID_NOTIFY_CHARA);

        // Enables notifications of characteristic changes.
        // 启动接受数据的通道
        boolean setCharacteristicNotification = bluetoothGatt.setCharacteristicNotification(mNotifyBtGattCharacteristic, true);
        // Local notification routing is on now, but the device sends notifications only after the
        // descriptor write below.
        Log.d(TAG, "开启监听" + setCharacteristicNotification);

        // 仅对那些配置为 {@link BluetoothGattDescriptor#ENABLE_NOTIFICATION_VALUE} 的关联 {@link BluetoothGattCharacteristic} 生效
        BluetoothGattDescriptor descriptor = mNotifyBtGattCharacteristic.getDescriptor(UUID.fromString("00002902-0000-1000-8000-00805f9b34fb"));
        descriptor.setValue(BluetoothGattDescriptor.ENABLE_NOTIFICATION_VALUE);
        // Completion arrives in onDescriptorWrite, which continues setup with the MTU request.
        bluetoothGatt.writeDescriptor(descriptor);

        // Listeners hear of success once the descriptor write is issued, before notifications are
        // confirmed and before the MTU exchange.
        handlerCallback(BlueState.ON_BLUE_CONNECT_SUCCESS, "");
    }

    /**
     * Reports each denied permission to every listener directly on the calling thread, then
     * returns false.
     */
    private boolean checkPermission(Context context, String permission) {
        final boolean isGrant = ActivityCompat.checkSelfPermission(context, permission) == PackageManager.PERMISSION_GRANTED;
        if (!isGrant) {
            if (bleEventCallbackHashMap != null) {
                for (BleEventCallback listener : bleEventCallbackHashMap.values()) {
                    listener.onNoPermissions(permission);
                }
            }
        }
        return isGrant;
    }
}
