/*
 * Lists Bluetooth devices supplied by BlePresenter, asks the user to confirm before connecting to
 * a tapped device, and shows either the search or the disconnect button depending on the
 * connection state. The list starts from the presenter's cached devices and is rebuilt each time
 * onDevices delivers a new result. The presenter callback is registered in onResume and removed in
 * onDestroyView, both keyed by this class. After a successful connection, DevicePagePresenter
 * decides where to go next.
 */
package com.valledor.configrtk.ui;

import android.annotation.SuppressLint;
import android.bluetooth.BluetoothDevice;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.valledor.configrtk.MainActivity;
import com.valledor.configrtk.R;
import com.valledor.configrtk.adapter.BluetoothDeviceAdapter;
import com.valledor.configrtk.base.BaseFragment;
import com.valledor.configrtk.databinding.FragmentBlueListBinding;
import com.valledor.configrtk.dialog.DefaultTitleDialog;
import com.valledor.configrtk.presenter.BlePresenter;
import com.valledor.configrtk.presenter.DevicePagePresenter;

import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

/**
 * <p>expand:蓝牙列表页面</p>
 */
public class BlueListFragment extends BaseFragment<MainActivity, FragmentBlueListBinding> {
    /**
     * Same list instance handed to the adapter, so clearing or adding here followed by
     * notifyDataSetChanged redraws the rows.
     */
    private List<BluetoothDevice> deviceList;//蓝牙设备列表
    private BluetoothDeviceAdapter deviceAdapter;
    private DefaultTitleDialog connectDialog;//连接确认弹出框
    /**
     * Last tapped device; the confirm button reads it when clicked, so the dialog connects to the
     * row that opened it.
     */
    private BluetoothDevice device;
    private static final String TAG = "BlueListFragment";
    @Override
    public void onDestroy() {
        connectDialog = null;
        deviceAdapter = null;
        deviceList = null;
        super.onDestroy();
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Because removal happens here rather than in onPause, scan and connect events still
        // arrive while the fragment is paused.
        BlePresenter.getInstance().unregisterCallback(BlueListFragment.this.getClass());
    }

    @Override
    public void onResume() {
        super.onResume();
        BlePresenter.getInstance().registerCallback(BlueListFragment.this.getClass(), bleEventCallback);
    }

    @Override
    protected int layout() {
        return R.layout.fragment_blue_list;
    }

    @Override
    protected void init(View contentView, Bundle savedInstanceState) {
        initView();
        initData();
        listener();
        refreshView();
    }

    @SuppressLint("MissingPermission")
    private void initView() {
        // Built once and reused by showConnectDialog; only the content text changes between taps.
        connectDialog = DefaultTitleDialog.builder().cancelButtonState(View.GONE).confirmClickListener((v, dialog) -> {
            dialog.dismiss();
            mActivity.showLoading();
            BlePresenter.getInstance().connectBle(mActivity, device);
        }).build(mActivity);
        LinearLayoutManager layoutManager = new LinearLayoutManager(getContext());
        mBinding.rvBluetoothList.setLayoutManager(layoutManager);
        layoutManager.setOrientation(LinearLayoutManager.VERTICAL);
    }

    private void initData() {
        // 3 is only the initial capacity; the cached devices are copied in so the list is filled
        // before any new scan.
        deviceList = new ArrayList<>(3);
        if (!BlePresenter.getInstance().getBleDevices().isEmpty()) {
            deviceList.addAll(BlePresenter.getInstance().getBleDevices());
        }
        deviceAdapter = new BluetoothDeviceAdapter(deviceList);
        mBinding.rvBluetoothList.setAdapter(deviceAdapter);
        deviceAdapter.setItemClick((view, position) -> {
            device = deviceList.get(position);
            // Falls back to the address when the name is null or empty, so an unnamed device is
            // still identifiable in the prompt.
            String info = TextUtils.isEmpty(device.getName()) ? device.getAddress() : device.getName();
            showConnectDialog(String.format(Locale.CHINA, "%s%s", getString(R.string.connect_bluetooth_hint), info));
        });
    }

    private void listener() {
        mBinding.tvSearchBluetooth.setOnClickListener(view -> {
            Log.d(TAG,"搜索");
            BlePresenter.getInstance().scanLeDevice(mActivity);
        });
        mBinding.tvDisconnectBluetooth.setOnClickListener(view -> {
            BlePresenter.getInstance().disConnectBle();
            // Re-reads isConnect right after the disconnect request, so the buttons follow
            // whatever the presenter reports at that moment.
            refreshView();
        });
    }

    /**
     * Exactly one of the two buttons is visible in either state.
     */
    private void refreshView() {
        if (BlePresenter.getInstance().isConnect()) {
            mBinding.tvSearchBluetooth.setVisibility(View.GONE);
            mBinding.tvDisconnectBluetooth.setVisibility(View.VISIBLE);
        } else {
            mBinding.tvDisconnectBluetooth.setVisibility(View.GONE);
            mBinding.tvSearchBluetooth.setVisibility(View.VISIBLE);
        }
    }

    public void showConnectDialog(String promptMsg) {
        // Dismissing first lets a dialog that is already open reappear with the new device text.
        if (connectDialog.isShowing()) {
            connectDialog.dismiss();
        }
        connectDialog.setContent(promptMsg);
        connectDialog.show();
    }

    private final BlePresenter.BleEventCallback bleEventCallback = new BlePresenter.BleEventCallbackImpl() {
        @SuppressLint("MissingPermission")
        @Override
        public void onDevices(List<BluetoothDevice> devices) {
            super.onDevices(devices);
            // Replaces the whole list with the new result. BluetoothDevice equality compares
            // addresses, so duplicates are dropped: [A, B, A] becomes [A, B].
            deviceList.clear();
            deviceAdapter.notifyDataSetChanged();
            for (BluetoothDevice device : devices) {
                Log.d(TAG,"设备："+device.getName()+"  "+device.getAddress());
                if (!deviceList.contains(device)){
                    deviceList.add(device);
                    deviceAdapter.notifyDataSetChanged();
                }

            }
        }

        @Override
        public void onBlueConnectSuccess() {
            super.onBlueConnectSuccess();
            Log.d(TAG,"用户选择蓝牙后连接成功的跳转");
            // Navigation after connecting is left to DevicePagePresenter, which receives this
            // fragment.
            DevicePagePresenter.getInstance().devicePageControl(BlueListFragment.this);
        }

        @Override
        public void onBlueConnectFail(String msg) {
            super.onBlueConnectFail(msg);
            // The failure message from the presenter is shown as given.
            mActivity.showPromptDialog(msg);
        }
    };
}
