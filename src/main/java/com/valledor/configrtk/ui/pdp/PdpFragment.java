/*
 * Main screen for a connected device. It binds the shared PDP parameters and device info from the
 * GlobalDataPresenter singleton into the layout, then queries the device for its network mode,
 * WiFi, CORS, LoRa, IP, MQTT and activation settings. While resumed, it registers a callback under
 * its class so each parsed reply head rebinds both objects, and onPause removes that callback. The
 * list rows and bottom bar navigate to other screens. Both the disconnect button and the back key
 * drop the BLE link and pop this fragment.
 */
package com.valledor.configrtk.ui.pdp;

import android.os.Bundle;
import android.view.View;

import androidx.navigation.fragment.NavHostFragment;

import com.valledor.configrtk.GlobalDataPresenter;
import com.valledor.configrtk.MainActivity;
import com.valledor.configrtk.R;
import com.valledor.configrtk.base.BaseFragment;
import com.valledor.configrtk.bean.CmdEntity;
import com.valledor.configrtk.bean.NtrIpBean;
import com.valledor.configrtk.databinding.FragmentPdpBinding;
import com.valledor.configrtk.presenter.BlePresenter;

public class PdpFragment extends BaseFragment<MainActivity, FragmentPdpBinding> {

    @Override
    protected int layout() {
        return R.layout.fragment_pdp;
    }

    @Override
    protected void init(View contentView, Bundle savedInstanceState) {
        isOpenKeyListener = true;
        mBinding.setContext(getContext());
        // Binding here as well as in onResume means the first frame already shows whatever the
        // presenter holds.
        mBinding.setPdp(GlobalDataPresenter.getInstance().pdpParameter);
        mBinding.setDeviceInfo(GlobalDataPresenter.getInstance().deviceInfo);
        listener();
        sendBleObtainCommand();
    }

    private void listener() {
        mBinding.layoutBottomNavigationBar.clUserCenter.setOnClickListener(view -> NavHostFragment.findNavController(this).navigate(R.id.action_PdpFragment_to_UserCenterFragment));
        mBinding.llDiffType.setOnClickListener(view -> NavHostFragment.findNavController(this).navigate(R.id.action_PdpFragment_to_DiffTypeFragment));
        mBinding.llAboutPdp.setOnClickListener(view -> NavHostFragment.findNavController(this).navigate(R.id.action_PdpFragment_to_AboutPdpFragment));
        mBinding.tvDisconnect.setOnClickListener(view -> disconnectAndPop());
    }

    @Override
    public void onResume() {
        super.onResume();
        // Rebinds on each resume so that values the presenter changed while another screen was
        // shown appear without waiting for a new reply.
        mBinding.setPdp(GlobalDataPresenter.getInstance().pdpParameter);
        mBinding.setDeviceInfo(GlobalDataPresenter.getInstance().deviceInfo);
        // The callback ignores the head text and rebinds from the presenter, so any parsed reply
        // refreshes the whole view; the class is the key that onPause passes to
        // unregisterCallback.
        GlobalDataPresenter.getInstance().registerCallback(getClass(), new GlobalDataPresenter.ParseDataCallbackImpl() {
            @Override
            public void onParseHead(String head) {
                super.onParseHead(head);
                mBinding.setPdp(GlobalDataPresenter.getInstance().pdpParameter);
                mBinding.setDeviceInfo(GlobalDataPresenter.getInstance().deviceInfo);
            }
        });
    }

    @Override
    public void onPause() {
        GlobalDataPresenter.getInstance().unregisterCallback(getClass());
        super.onPause();
    }


    /**
     * 获取初始化设备信息等
     */
    private void sendBleObtainCommand() {
        // The queries go out back to back in this order without waiting for replies; answers reach
        // the view through the presenter and the onParseHead callback.
        sendData(CmdEntity.getInstance().obtainNetModeFromTheDevice()); // 获取当前网络模式
        sendData(CmdEntity.getInstance().obtainWifi());// 获取WIFI
        sendData(CmdEntity.getInstance().obtainCorsFromTheDevice()); // 获取CORS信息指令
        // Unlike the others, this query comes from the LoRa bean held in pdpParameter, so that
        // bean must already exist.
        sendData(GlobalDataPresenter.getInstance().pdpParameter.getLoraBean().obtainLoraFromTheDevice()); // 获取LORA信息指令
        sendData(NtrIpBean.obtainNtrIpAuto()); // 获取自动连接上的IP信息
        sendData(CmdEntity.getInstance().obtainMqtt()); // 获取MQTT信息
        sendData(CmdEntity.getInstance().obtainNtrIpFromTheDevice()); // 获取手动手动配置的IP信息
        sendData("AT+ICE_ACTIVATE\r\n"); // the activation date that the home shows
    }

    private void disconnectAndPop() {
        BlePresenter.getInstance().disConnectBle();
        NavHostFragment.findNavController(this).popBackStack();
    }

    @Override
    protected void onBackPressed() {
        super.onBackPressed();
        // Runs after the base handling, so leaving by the back key also disconnects BLE.
        disconnectAndPop();
    }
}
