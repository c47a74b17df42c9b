/*
 * Starts the app with one CUBE device in range and checks what startup alone gives: the start
 * screen, the scan's single result, and the user center opened from the head icon.
 */
package com.valledor.configrtk;

import android.view.View;

import com.valledor.configrtk.device.StandInDevice;
import com.valledor.configrtk.host.AppHost;
import com.valledor.configrtk.presenter.BlePresenter;
import com.valledor.configrtk.ui.StartFragment;
import com.valledor.configrtk.ui.UserCenterFragment;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

@RunWith(RobolectricTestRunner.class)
public class StartTest {

    @Test
    public void startsOnStartScreenAndFindsTheDevice() {
        StandInDevice device = new StandInDevice("862345678901234", "CUBE1.0.0,V1.0.C,RTK");
        MainActivity activity = AppHost.start(device).get();

        assertTrue(AppHost.current(activity) instanceof StartFragment);
        // The startup scan finds the device without a tap, listing it as ICERTK- plus its IMEI.
        assertEquals(1, BlePresenter.getInstance().getBleDevices().size());
        assertEquals("ICERTK-862345678901234", BlePresenter.getInstance().getBleDevices().get(0).getName());

        // The head icon opens the user center, without the current-device row while none is connected.
        activity.findViewById(R.id.iv_user_center).performClick();
        AppHost.idle();
        assertTrue(AppHost.current(activity) instanceof UserCenterFragment);
        // GONE, so the row takes no space while nothing is connected.
        assertEquals(View.GONE, activity.findViewById(R.id.cl_current_connect).getVisibility());
    }
}
