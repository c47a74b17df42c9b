/*
 * Shows the helmet device screen: it binds the shared helmet parameters and device info from
 * GlobalDataPresenter into the layout, routes taps to the network, differential source, data
 * upload and other-setting screens, and sends a batch of read commands once at init. While
 * resumed, it registers a parse callback that rebinds both objects whenever a response head is
 * parsed, and it re-sends the work-parameter request every two seconds on a single-thread
 * scheduler. onPause unregisters the callback and shuts that scheduler down. Disconnecting, by
 * button or by back press, drops the BLE link and pops this screen.
 */
package com.valledor.configrtk.ui.helmet;

import android.os.Bundle;
import android.view.View;

import androidx.navigation.fragment.NavHostFragment;

import com.valledor.configrtk.GlobalDataPresenter;
import com.valledor.configrtk.MainActivity;
import com.valledor.configrtk.R;
import com.valledor.configrtk.base.BaseFragment;
import com.valledor.configrtk.bean.CmdEntity;
import com.valledor.configrtk.databinding.FragmentHelmetBinding;
import com.valledor.configrtk.presenter.BlePresenter;

import java.util.concurrent.Executors;
import java.util.concurrent.ScheduledExecutorService;
import java.util.concurrent.TimeUnit;

public class HelmetFragment extends BaseFragment<MainActivity, FragmentHelmetBinding> {

    /**
     * Created anew in each onResume by sendWKPM and shut down in onPause by removeWKPM; a
     * shut-down executor cannot take new tasks, hence a fresh one on every resume.
     */
    ScheduledExecutorService scheduledExecutorService;

    @Override
    protected int layout() {
        return R.layout.fragment_helmet;
    }

    @Override
    protected void init(View root, Bundle savedInstanceState) {
        mBinding.setContext(getContext());
        mBinding.setHelmet(GlobalDataPresenter.getInstance().helmetParameter);
        mBinding.setDeviceInfo(GlobalDataPresenter.getInstance().deviceInfo);

        isOpenKeyListener = true;
        listener();
        // Runs once per view creation; later refreshes of the work parameters come from the
        // scheduled poll, not from this batch.
        sendBleObtainCommand();
    }

    private void listener() {

        mBinding.layoutBottomNavigationBar.clUserCenter.setOnClickListener(view->
                NavHostFragment.findNavController(this).navigate(R.id.action_HelmetFragment_to_UserCenterFragment));

        mBinding.llNetworkConfig.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                NavHostFragment.findNavController(HelmetFragment.this).navigate(R.id.action_HelmetFragment_to_ConfigNetworkFragment);
            }
        });

        mBinding.llDiffConfig.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                NavHostFragment.findNavController(HelmetFragment.this).navigate(R.id.action_HelmetFragment_to_ConfigDiffSourceFragment);
            }
        });

        mBinding.llDataUpload.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                NavHostFragment.findNavController(HelmetFragment.this).navigate(R.id.action_HelmetFragment_to_UploadDataFragment);
            }
        });

        mBinding.tvDisconnect.setOnClickListener(view -> disconnectAndPop());

        mBinding.tvReboot.setOnClickListener(view->{
            BlePresenter.getInstance().sendData(CmdEntity.getInstance().assemblyReboot());
        });

        mBinding.llOtherSetting.setOnClickListener(view->{
            NavHostFragment.findNavController(this).navigate(R.id.action_HelmetFragment_to_HelmetOtherSettingFragmentt);
        });

    }

    @Override
    public void onResume() {
        super.onResume();
        // Rebinding here picks up values parsed while the screen was not resumed, because the
        // callback below is only registered between onResume and onPause.
        mBinding.setHelmet(GlobalDataPresenter.getInstance().helmetParameter);
        mBinding.setDeviceInfo(GlobalDataPresenter.getInstance().deviceInfo);
        // Registered under this class as key, the same key the unregister in onPause uses.
        GlobalDataPresenter.getInstance().registerCallback(this.getClass(), new GlobalDataPresenter.ParseDataCallbackImpl(){
            @Override
            public void onParseHead(String head) {
                super.onParseHead(head);
                mBinding.setHelmet(GlobalDataPresenter.getInstance().helmetParameter);
                mBinding.setDeviceInfo(GlobalDataPresenter.getInstance().deviceInfo);
            }
        });
        sendWKPM();
    }

    @Override
    public void onPause() {
        // After this, parsed replies, including those to the last polls, no longer reach this
        // fragment's binding.
        GlobalDataPresenter.getInstance().unregisterCallback(this.getClass());
        super.onPause();
        removeWKPM();
    }


    private void sendBleObtainCommand() {
        // This is the same work-parameter request that sendWKPM repeats; the remaining calls ask
        // for the upload, net mode, Wi-Fi, CORS, MQTT, NtrIp and log-out settings, whose replies
        // come back through GlobalDataPresenter.
        sendData(CmdEntity.getInstance().assemblyWorkParameters(GlobalDataPresenter.getInstance().deviceInfo.getDeviceType(),"1","31"));
        sendData(CmdEntity.getInstance().obtainDataUploadFromTheDevice());
        sendData(CmdEntity.getInstance().obtainNetModeFromTheDevice());
        sendData(CmdEntity.getInstance().obtainWifi());
        sendData(CmdEntity.getInstance().obtainCorsFromTheDevice());
        sendData(CmdEntity.getInstance().obtainMqtt());
        sendData(CmdEntity.getInstance().obtainNtrIpFromTheDevice());
        sendData(CmdEntity.getInstance().obtainLogOutFromTheDevice());
    }

    private void disconnectAndPop(){
        // Disconnects first, then pops; both the disconnect button and onBackPressed take this
        // path.
        BlePresenter.getInstance().disConnectBle();
        NavHostFragment.findNavController(HelmetFragment.this).popBackStack();
    }

    @Override
    protected void onBackPressed() {
        // The base back handling runs before the disconnect and pop.
        super.onBackPressed();
        disconnectAndPop();
    }

    private void sendWKPM(){
        scheduledExecutorService  = Executors.newSingleThreadScheduledExecutor();
        // First send after 1 second, then every 2 seconds (at 1 s, 3 s, 5 s and so on). The task
        // runs on the scheduler's own thread, not the main thread, and reads deviceInfo on each
        // tick, so a changed device type is used from the next send.
        scheduledExecutorService.scheduleAtFixedRate(() ->
                sendData(CmdEntity.getInstance().assemblyWorkParameters(GlobalDataPresenter.getInstance().deviceInfo.getDeviceType(),"1","31")), 1,2, TimeUnit.SECONDS);
    }

    private void removeWKPM(){
        // shutdown stops further ticks from starting but does not interrupt a send already in
        // progress.
        scheduledExecutorService.shutdown();
    }

}
