/*
 * Runs the app's main screen: it links the action bar to the navigation graph, asks for Bluetooth
 * permissions suited to the API level, and drives BLE scanning through the BlePresenter and
 * GlobalDataPresenter singletons. startScan is the single entry point to scanning. It runs from
 * init, after a permission grant, after a successful Bluetooth-enable result and after a
 * disconnect. bleEventCallback carries presenter events back to the screen. onActivityResult sorts
 * incoming results by request code and by the enableBlueRequested flag, and onDestroy releases
 * both singletons.
 */
package com.valledor.configrtk;

import android.bluetooth.BluetoothAdapter;
import android.bluetooth.BluetoothDevice;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.os.Build;
import android.os.Bundle;
import android.util.Log;
import android.widget.Toast;

import androidx.activity.result.ActivityResultLauncher;
import androidx.activity.result.contract.ActivityResultContracts;
import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.navigation.NavController;
import androidx.navigation.Navigation;
import androidx.navigation.fragment.NavHostFragment;
import androidx.navigation.ui.AppBarConfiguration;
import androidx.navigation.ui.NavigationUI;

import com.valledor.configrtk.base.BaseActivity;
import com.valledor.configrtk.bean.CmdEntity;
import com.valledor.configrtk.databinding.ActivityMainBinding;
import com.valledor.configrtk.presenter.BlePresenter;

import java.util.List;

public class MainActivity extends BaseActivity<ActivityMainBinding> implements IMainView {

    private static final String TAG = "MainActivity";

    /**
     * Built in initView from the graph and reused in onSupportNavigateUp, so the Up button and the
     * action bar agree on which destinations are top level.
     */
    private AppBarConfiguration appBarConfiguration;
    /**
     * Launched only from onNoEnableBlue; its callback restarts the scan only on RESULT_OK.
     */
    ActivityResultLauncher resultLauncher;
    // Set while the Bluetooth-enable request is out: its result also passes through onActivityResult.
    private boolean enableBlueRequested;
    /**
     * Starts as GET.
     */
    public CmdEntity.ATCommandAction atCommandAction = CmdEntity.ATCommandAction.GET;

    @Override
    protected int layout() {
        return R.layout.activity_main;
    }

    @Override
    protected void init(Bundle savedInstanceState) {
        initView();
        //权限申请
        postPermissions(getBluePermissions(), Constants.REQUEST_CODE_BLUETOOTH);
        // Scanning starts at once instead of waiting for the permission answer; a later grant runs
        // startScan again from onRequestPermissionsResult.
        showLoading();
        startScan();
    }

    private void initView() {
        setSupportActionBar(mBinding.toolBar);
        NavController navController = Navigation.findNavController(this, R.id.nav_host_fragment_content_main);
        appBarConfiguration = new AppBarConfiguration.Builder(navController.getGraph()).build();
        NavigationUI.setupActionBarWithNavController(this, navController, appBarConfiguration);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Activity result launchers must be registered before the activity starts, so this happens
        // in onCreate. On success the scan starts.
        resultLauncher = registerForActivityResult(new ActivityResultContracts.StartActivityForResult(), result -> {//打开蓝牙
            Log.d(TAG, "打开蓝牙结果" + result.getResultCode());
            if (result.getResultCode() == RESULT_OK) {
                //蓝牙初始化，失败会回调，开始扫描
                showLoading();
                startScan();
            }
        });
    }

    @Override
    protected void onDestroy() {
        // Both singletons outlive this activity, so they are released here; startScan initializes
        // them again if the activity is recreated.
        GlobalDataPresenter.getInstance().release();
        BlePresenter.getInstance().release();
        super.onDestroy();
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Apart from REQUEST_ENABLE_BT and the Bluetooth-enable launcher's result, any code counts
        // as a QR scan that carries an IMEI under "codedContent".
        if (requestCode == Constants.REQUEST_ENABLE_BT) {
            if (resultCode == RESULT_OK) {
                // 用户同意打开蓝牙，持续扫描
                Log.d(TAG + "/onActivityResult", "已打开蓝牙，开始搜索蓝牙");
                showLoading();
                startScan();
            } else if (resultCode == RESULT_CANCELED) {
                Toast.makeText(MainActivity.this, getString(R.string.refuse_to_enable_bluetooth), Toast.LENGTH_SHORT).show();
            }
        } else if (enableBlueRequested) { // resultLauncher has handled it
            enableBlueRequested = false;
        } else { // 相机二维码返回
            // Only RESULT_OK is handled. A missing "codedContent" extra passes a null IMEI on to
            // connectBle, while a null Intent shows a dialog instead.
            if (resultCode == RESULT_OK) {
                if (data != null) {
                    String imei = data.getStringExtra("codedContent");
                    // This path passes the base context and shows no loading, unlike
                    // connectBle(String) below.
                    BlePresenter.getInstance().connectBle(getBaseContext(), imei);
                } else {
                    showPromptDialog(getString(R.string.abnormal_scanning));
                }
            }
        }
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        switch (requestCode) {
            case Constants.REQUEST_CODE_BLUETOOTH: { // 蓝牙权限申请
                // Only the first result is checked, which for both permission sets is
                // ACCESS_FINE_LOCATION. An empty array, as from an interrupted request, counts as
                // a refusal.
                if (grantResults.length > 0 && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
                    Log.i(TAG, "用户同意蓝牙授权");
                    showLoading();
                    startScan();
                } else {
                    Log.i(TAG, "用户拒绝蓝牙授权");
                }
                break;
            }
            case Constants.REQUEST_CODE_CAMERA: { //相机授权回调
                postPermissions(Constants.READ, Constants.REQUEST_CODE_READ);
                break;
            }
            // The result of the READ request is not acted on.
            case Constants.REQUEST_CODE_READ:
                break;
        }
    }


    /**
     * 申请权限
     */
    @Override
    public void postPermissions(String[] permissions, int requestCode) {
        // At the first missing permission, the whole array is requested under one code and the
        // method returns. For example, if only BLUETOOTH_CONNECT is missing, all four API 31
        // permissions are requested. If every permission is already held, nothing is requested and
        // no result callback follows.
        for (String s : permissions) {
            if (ContextCompat.checkSelfPermission(MainActivity.this, s)
                    != PackageManager.PERMISSION_GRANTED) {
                //权限没有授权，进行授权申请
                ActivityCompat.requestPermissions(MainActivity.this, permissions, requestCode);
                return;
            }
        }
    }

    /**
     * 连接
     */
    public synchronized void connectBle(String imei) {
        // Synchronized on the activity. The loading indicator is hidden again by callbacks such as
        // onBlueConnectFail.
        showLoading();
        BlePresenter.getInstance().connectBle(this, imei);
    }

    //bluePermission
    private String[] getBluePermissions() {
        String[] requestPermission = Constants.API_30_OR_LOWER;
        // Build.VERSION_CODES.S is API 31, the level where Bluetooth scan and connect became
        // runtime permissions.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.S) {
            requestPermission = Constants.API_31_OR_HIGHER;
        }
        return requestPermission;
    }

    private void startScan() {
        //蓝牙初始化，失败会回调，开始扫描
        BlePresenter.getInstance().init(this, bleEventCallback);
        BlePresenter.getInstance().scanLeDevice(MainActivity.this); // 开始扫描
        GlobalDataPresenter.getInstance().init();
    }

    //蓝牙相关回调
    final BlePresenter.BleEventCallback bleEventCallback = new BlePresenter.BleEventCallback() {
        @Override
        public void onDoesNotSupportBluetooth() { // 没有蓝牙模块
            hideLoading();
            Toast.makeText(getBaseContext(), getString(R.string.device_does_not_support_bluetooth), Toast.LENGTH_LONG).show();
        }

        @Override
        public void onDevices(List<BluetoothDevice> devices) {
            //蓝牙设备扫到的列表
        }

        @Override
        public void onNoPermissions(String permission) { //申请权限
            hideLoading();
            Log.d(TAG, "请求权限");
            // Uses REQUEST_CODE_BLUETOOTH so that a grant restarts scanning through
            // onRequestPermissionsResult.
            postPermissions(new String[] {permission}, Constants.REQUEST_CODE_BLUETOOTH);
        }

        @Override
        public void onNoEnableBlue() { // 蓝牙未开启
            hideLoading();
            Toast.makeText(getBaseContext(), getString(R.string.please_enable_blue), Toast.LENGTH_LONG).show();
            // 创建一个意图对象，用于请求启用蓝牙适配器
            Intent enableBtIntent = new Intent(BluetoothAdapter.ACTION_REQUEST_ENABLE);
            // 启动一个意图，用于请求启用蓝牙适配器
            enableBlueRequested = true;
            // The result comes back in the lambda registered in onCreate; enableBlueRequested, set
            // just before, makes onActivityResult skip it.
            resultLauncher.launch(enableBtIntent);
        }

        @Override
        public void onBluetoothClosed() {
            hideLoading();
            Toast.makeText(getBaseContext(), getString(R.string.bluetooth_is_closed), Toast.LENGTH_LONG).show();
        }

        @Override
        public void onBlueConnectSuccess() {
            String name = BlePresenter.getInstance().getConnectedBleDevice().getName();
            // 去掉设备名前缀，剩余部分即 IMEI
            if (name.startsWith("ICERTK-")) {
                // "ICERTK-" is 7 characters, so "ICERTK-ABC" becomes "ABC"; names without the
                // prefix are stored whole.
                name = name.substring(7);
            }
            GlobalDataPresenter.getInstance().deviceInfo.setDeviceImei(name);
        }

        @Override
        public void onBlueConnectFail(String errorInfo) { //连接失败
            hideLoading();
        }

        @Override
        public void onBlueDisConnect() {
            Toast.makeText(getBaseContext(), getString(R.string.disconnect_bluetooth), Toast.LENGTH_LONG).show();
            Fragment currentFragment = getSupportFragmentManager().getPrimaryNavigationFragment();
            NavController navController = NavHostFragment.findNavController(currentFragment);
            // popBackStack with inclusive set to false keeps StartFragment and drops everything
            // above it. It returns false when StartFragment is not on the back stack, and only
            // then is it navigated to.
            if (navController.popBackStack(R.id.StartFragment, false) == false) {
                navController.navigate(R.id.StartFragment);
            }
            // The scan restarts so that a device can be found again.
            showLoading();
            startScan(); //扫描蓝牙
        }

        @Override
        public void onRemotedValue(byte[] value) {

        }
    };

    /**
     * Returns the first visible fragment in the activity's own FragmentManager, checking none of
     * their child fragments, or null if none is visible.
     */
    public Fragment getVisibleFragment() {
        FragmentManager fragmentManager = MainActivity.this.getSupportFragmentManager();
        List<Fragment> fragments = fragmentManager.getFragments();
        for (Fragment fragment : fragments) {
            if (fragment != null && fragment.isVisible()) return fragment;
        }
        return null;
    }

    @Override
    public boolean onSupportNavigateUp() {
        NavController navController = Navigation.findNavController(this, R.id.nav_host_fragment_content_main);
        // If the nav controller cannot go up, the default Up handling runs instead.
        return NavigationUI.navigateUp(navController, appBarConfiguration) || super.onSupportNavigateUp();
    }

}
