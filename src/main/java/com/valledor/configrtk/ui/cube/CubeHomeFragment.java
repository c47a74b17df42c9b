/*
 * Home screen for a connected cube device. It binds the device info and work parameters held by
 * the GlobalDataPresenter singleton into the layout, and rebinds them whenever a parsed frame
 * header arrives through a registered callback. On init it asks the device over BLE for its work
 * mode and work parameters, and asks for the TF card state only while that state is still UNKNOWN.
 * While the fragment is resumed, a single-thread scheduler resends the work-parameter request
 * every two seconds, and onPause shuts the scheduler down. Clicks navigate to other screens, send
 * a reboot command, or disconnect and pop back.
 */
package com.valledor.configrtk.ui.cube;

import android.os.Bundle;
import android.view.View;

import androidx.navigation.fragment.NavHostFragment;

import com.valledor.configrtk.GlobalDataPresenter;
import com.valledor.configrtk.MainActivity;
import com.valledor.configrtk.R;
import com.valledor.configrtk.base.BaseFragment;
import com.valledor.configrtk.bean.CmdEntity;
import com.valledor.configrtk.databinding.FragmentCubeHomeBinding;
import com.valledor.configrtk.presenter.BlePresenter;

import java.util.concurrent.Executors;
import java.util.concurrent.ScheduledExecutorService;
import java.util.concurrent.TimeUnit;

public class CubeHomeFragment extends BaseFragment<MainActivity, FragmentCubeHomeBinding> {

    @Override
    protected int layout() {
        return R.layout.fragment_cube_home;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // The callback is keyed by class, so getClass() removes the entry that onResume
        // registered. It is removed here rather than in onPause, so replies still refresh the
        // binding while the fragment is paused.
        GlobalDataPresenter.getInstance().unregisterCallback(getClass());
    }

    @Override
    public void onResume() {
        super.onResume();
        GlobalDataPresenter.getInstance().registerCallback(this.getClass(), parseDataCallback);
        // Each resume creates a fresh executor, because a shut-down executor cannot be restarted.
        sendWKPM();
    }

    @Override
    public void onPause() {
        super.onPause();
        // Stops the polling while the fragment is not in front; this relies on onResume having
        // created the executor first.
        removeWKPM();
    }

    @Override
    protected void init(View view, Bundle savedInstanceState) {
        mBinding.setContext(getContext());
        // Binds the cached values before any request goes out, so the screen shows the last known
        // data until new replies arrive.
        refreshEntity();
        listener();
        initData();
    }

    private void listener() {
        mBinding.layoutBottomNavigationBar.clUserCenter.setOnClickListener(v -> {
            NavHostFragment.findNavController(this).navigate(R.id.action_CubeHomeFragment_to_UserCenterFragment);
        });
        mBinding.llWorkMode.setOnClickListener(v -> {
            NavHostFragment.findNavController(this).navigate(R.id.action_CubeHomeFragment_to_WorkModeFragment);
        });
        //系统设置
        mBinding.llSystemSettings.setOnClickListener(v -> {
            NavHostFragment.findNavController(this).navigate(R.id.action_CubeHomeFragment_to_ParameterConfigFragment);
        });
        //重启
        mBinding.tvReboot.setOnClickListener(v -> {
            BlePresenter.getInstance().sendData(CmdEntity.getInstance().assemblyReboot());
        });
        //断开连接
        mBinding.tvDisconnect.setOnClickListener(v -> {
            BlePresenter.getInstance().disConnectBle();
            NavHostFragment.findNavController(this).popBackStack();
        });
    }

    private void initData() {
        BlePresenter.getInstance().sendData(CmdEntity.getInstance().obtainWorkModeFromTheDevice());
        BlePresenter.getInstance().sendData(CmdEntity.getInstance().assemblyWorkParameters(GlobalDataPresenter.getInstance().deviceInfo.getDeviceType(), "0", "31"));
        // A TF card state already learned from an earlier reply is not requested again.
        if (GlobalDataPresenter.getInstance().cubeSystemSetting.getTfCardIsEnable() == CmdEntity.TfCardState.UNKNOWN) {
            BlePresenter.getInstance().sendData(CmdEntity.getInstance().obtainIntfFromTheDevice());
        }
    }

    /**
     * Only onParseHead is overridden; the other parse events keep the ParseDataCallbackImpl
     * behaviour.
     */
    private final GlobalDataPresenter.ParseDataCallback parseDataCallback = new GlobalDataPresenter.ParseDataCallbackImpl() {
        @Override
        public void onParseHead(String head) {
            super.onParseHead(head);
            refreshEntity();
        }
    };

    private void refreshEntity() {
        mBinding.setDeviceInfo(GlobalDataPresenter.getInstance().deviceInfo);
        mBinding.setCube(GlobalDataPresenter.getInstance().cubeWorkParameter);
    }

    /**
     * Holds only the executor from the latest sendWKPM call; removeWKPM shuts down that one.
     */
    ScheduledExecutorService scheduledExecutorService;

    private void sendWKPM() {
        scheduledExecutorService = Executors.newSingleThreadScheduledExecutor();
        // Fixed rate with a 1 s initial delay and a 2 s period, so requests go out at 1 s, 3 s, 5
        // s and so on after resume, on the scheduler thread rather than the main thread.
        scheduledExecutorService.scheduleAtFixedRate(() -> {
            BlePresenter.getInstance().sendData(CmdEntity.getInstance().assemblyWorkParameters(GlobalDataPresenter.getInstance().deviceInfo.getDeviceType(), "0", "31"));
        }, 1, 2, TimeUnit.SECONDS);
    }

    private void removeWKPM() {
        // With the default policy of the scheduled executor, shutdown cancels further periodic
        // runs but lets a run already in progress finish.
        scheduledExecutorService.shutdown();
    }

}
