/*
 * After a device connects, asks it for its version and then navigates to the page that matches the
 * device type. devicePageControl registers a parse callback with GlobalDataPresenter under this
 * class and then sends the version command through BlePresenter. When a parsed head containing
 * "+ICE_VER" arrives, the callback unregisters itself and chooses a navigation action from
 * deviceInfo's type, and for cube types also from a firmware check. It then hides the loading
 * indicator. The presenter is a lazily created singleton.
 */
package com.valledor.configrtk.presenter;

import android.util.Log;

import androidx.fragment.app.Fragment;
import androidx.navigation.fragment.NavHostFragment;

import com.valledor.configrtk.GlobalDataPresenter;
import com.valledor.configrtk.R;
import com.valledor.configrtk.bean.CmdEntity;
import com.valledor.configrtk.utils.LoadingViewUtil;

/**
 * {@link DevicePagePresenter} 配置 设备读取版本成功后的操作的类
 *
 */
public class DevicePagePresenter {

    /**
     * volatile so that the double-checked locking in getInstance never hands out a partly built
     * instance.
     */
    private static volatile DevicePagePresenter instance = null;

    public static DevicePagePresenter getInstance() {
        if (instance == null) {
            synchronized (DevicePagePresenter.class) {
                if (instance == null) {
                    instance = new DevicePagePresenter();
                }
            }
        }
        return instance;
    }

    /**
     * 配置页面跳转等操作
     *
     * @param fragment fragment
     */
    public void devicePageControl(final Fragment fragment) {
        // Registered before the version command is sent, so the reply cannot arrive before a
        // callback exists to handle it.
        GlobalDataPresenter.getInstance().registerCallback(getClass(), new GlobalDataPresenter.ParseDataCallbackImpl() {
            @Override
            public void onParseHead(String data) {
                Log.d("DevicePagePresenter", "onParseHead 回调触发:" + data);
                // Other heads are ignored, and the callback stays registered until a version reply
                // arrives.
                if (data.contains("+ICE_VER")) {
                    // Unregistering before navigating means a later version reply does not trigger
                    // the navigation again.
                    release();
                    switch (GlobalDataPresenter.getInstance().deviceInfo.getDeviceType()) {
                        case ROUND_LORA:
                            NavHostFragment.findNavController(fragment).navigate(R.id.action_to_roundLoraFragment);
                            break;
                        case CUBE:
                        case CUBE_COMMON:
                            // Both cube types branch on firmware: when isATVerFrom108Low is true
                            // they go to the low AT version page, otherwise to the cube page.
                            if (GlobalDataPresenter.getInstance().deviceInfo.getFirmware().isATVerFrom108Low()) {
                                Log.d("DevicePagePresenter", "跳转立方LowFragment");
                                NavHostFragment.findNavController(fragment).navigate(R.id.action_to_LowAtVerFragment);
                            } else {
                                Log.d("DevicePagePresenter", "跳转立方CubeFragment");
                                NavHostFragment.findNavController(fragment).navigate(R.id.action_to_CubeFragment);
                            }
                            break;
                        case HELMET:
                            NavHostFragment.findNavController(fragment).navigate(R.id.action_to_HelmetFragment);
                            break;
                        case PDP:
                            NavHostFragment.findNavController(fragment).navigate(R.id.action_to_PdpFragment);
                            break;

                        // Any device type not listed above goes to the generic device page.
                        default:
                            NavHostFragment.findNavController(fragment).navigate(R.id.action_to_DeviceFragment);
                    }
                    //隐藏加载圈
                    try {
                        // Any exception while hiding the indicator is only logged, because the
                        // navigation has already happened by this point.
                        if (LoadingViewUtil.isLoading(fragment.getActivity())) {
                            LoadingViewUtil.hideLoading(fragment.getActivity());
                        }
                    } catch (Exception e) {
                        Log.e("DevicePagePresenter", "隐藏加载圈失败");
                        Log.e("DevicePagePresenter", e.getMessage());
                    }
                }

            }
        });

        //获取版本号
        Log.d("DevicePagePresenter", "获取版本号");
        // The device's reply to this command is what reaches the onParseHead callback registered
        // above.
        BlePresenter.getInstance().sendData(CmdEntity.getInstance().obtainVersionFromTheDevice());
    }

    private void release() {
        GlobalDataPresenter.getInstance().unregisterCallback(getClass());
    }
}
