package com.valledor.configrtk;

import com.valledor.configrtk.device.StandInDevice;
import com.valledor.configrtk.host.AppHost;
import com.valledor.configrtk.presenter.BlePresenter;
import com.valledor.configrtk.ui.StartFragment;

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
        assertEquals(1, BlePresenter.getInstance().getBleDevices().size());
        assertEquals("ICERTK-862345678901234", BlePresenter.getInstance().getBleDevices().get(0).getName());
    }
}
