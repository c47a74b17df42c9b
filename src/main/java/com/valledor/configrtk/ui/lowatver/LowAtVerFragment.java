/*
 * Main screen for the low-AT-version device. It binds device info and the lowAtVer data object,
 * and links to the work mode, tilt measuring, Wi-Fi, MQTT and NTRIP sub-screens. On init it
 * requests work mode, work parameters, Wi-Fi, MQTT, NtrIp and CORS from the device. A parse
 * callback held in a field rebinds both objects after each parsed head. It is registered in every
 * onResume and removed in onDestroyView rather than in onPause, so it keeps rebinding while the
 * fragment is paused but its view still exists.
 */
package com.valledor.configrtk.ui.lowatver;

import android.os.Bundle;
import android.util.Log;
import android.view.View;

import androidx.navigation.fragment.NavHostFragment;

import com.valledor.configrtk.GlobalDataPresenter;
import com.valledor.configrtk.MainActivity;
import com.valledor.configrtk.R;
import com.valledor.configrtk.base.BaseFragment;
import com.valledor.configrtk.bean.CmdEntity;
import com.valledor.configrtk.databinding.FragmentLowAtVerBinding;
import com.valledor.configrtk.presenter.BlePresenter;

public class LowAtVerFragment extends BaseFragment<MainActivity, FragmentLowAtVerBinding> {

    /**
     * Kept in a field so the same instance is registered on every resume; it writes to mBinding,
     * so it must be unregistered before the view is gone, which onDestroyView does.
     */
    private final GlobalDataPresenter.ParseDataCallback parseDataCallback = new GlobalDataPresenter.ParseDataCallbackImpl() {
        @Override
        public void onParseHead(String head) {
            super.onParseHead(head);
            mBinding.setDeviceInfo(GlobalDataPresenter.getInstance().deviceInfo);
            mBinding.setLow(GlobalDataPresenter.getInstance().lowAtVer);
        }
    };

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        GlobalDataPresenter.getInstance().unregisterCallback(getClass());
    }

    @Override
    public void onResume() {
        super.onResume();
        GlobalDataPresenter.getInstance().registerCallback(getClass(), parseDataCallback);
    }

    @Override
    protected int layout() {
        return R.layout.fragment_low_at_ver;
    }

    @Override
    protected void init(View root, Bundle savedInstanceState) {
        listener();
        initData();
    }

    private void listener(){

        mBinding.llWorkMode.setOnClickListener(view->
                NavHostFragment.findNavController(LowAtVerFragment.this).navigate(R.id.actionLowAtVerFragment_to_LowWorkModeFragment));

        mBinding.llTiltMeasuring.setOnClickListener(view->
                NavHostFragment.findNavController(LowAtVerFragment.this).navigate(R.id.actionLowAtVerFragment_to_LowTiltMeasuringFragment));

        mBinding.llConfigWifi.setOnClickListener(view->
                NavHostFragment.findNavController(LowAtVerFragment.this).navigate(R.id.actionLowAtVerFragment_to_LowConfigWiFiFragment));

        mBinding.llConfigMqtte.setOnClickListener(view->
                NavHostFragment.findNavController(LowAtVerFragment.this).navigate(R.id.actionLowAtVerFragment_to_LowConfigMqttFragment));

        mBinding.llConfigNtrip.setOnClickListener(view->
                NavHostFragment.findNavController(LowAtVerFragment.this).navigate(R.id.actionLowAtVerFragment_to_LowConfigNtripFragment));


        // Same disconnect-then-pop order as the helmet screen.
        mBinding.tvDisconnect.setOnClickListener(view->
        {
            Log.d("LowAtVerFragment", "单机断开蓝牙连接按钮");
            BlePresenter.getInstance().disConnectBle();
            NavHostFragment.findNavController(LowAtVerFragment.this).popBackStack();
        });
    }

    private void initData() {
        // Binds the cached values first so the screen has content before any reply arrives; the
        // callback rebinds as replies are parsed.
        mBinding.setDeviceInfo(GlobalDataPresenter.getInstance().deviceInfo);
        mBinding.setLow(GlobalDataPresenter.getInstance().lowAtVer);
        sendData(CmdEntity.getInstance().obtainWorkModeFromTheDevice());
        // CUBE devices are asked with "31" and every other type with "7"; the middle argument is
        // "0" here, where HelmetFragment passes "1".
        if(GlobalDataPresenter.getInstance().deviceInfo.getDeviceType() == CmdEntity.DeviceType.CUBE){
            sendData(CmdEntity.getInstance().assemblyWorkParameters(GlobalDataPresenter.getInstance().deviceInfo.getDeviceType(),"0","31"));
        }else{
            sendData(CmdEntity.getInstance().assemblyWorkParameters(GlobalDataPresenter.getInstance().deviceInfo.getDeviceType(),"0","7"));
        }
        // These three requests are built by the lowAtVer beans themselves rather than by
        // CmdEntity, so lowAtVer and each of its Wi-Fi, MQTT and NtrIp beans must be non-null at
        // init.
        sendData(GlobalDataPresenter.getInstance().lowAtVer.getWifiBean().obtainWifiFromTheDevice());
        sendData(GlobalDataPresenter.getInstance().lowAtVer.getMqttBean().obtainMqttFromTheDevice());
        sendData(GlobalDataPresenter.getInstance().lowAtVer.getNtrIpBean().obtainNtrIpFromTheDevice());
        sendData(CmdEntity.getInstance().obtainCorsFromTheDevice());
    }

}
