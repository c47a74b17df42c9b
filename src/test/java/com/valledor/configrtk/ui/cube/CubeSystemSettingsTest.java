package com.valledor.configrtk.ui.cube;

import android.widget.CompoundButton;
import android.widget.EditText;

import com.valledor.configrtk.MainActivity;
import com.valledor.configrtk.R;
import com.valledor.configrtk.device.StandInDevice;
import com.valledor.configrtk.host.AppHost;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import static com.valledor.configrtk.ui.cube.CubeHomeTest.back;
import static com.valledor.configrtk.ui.cube.CubeHomeTest.connect;
import static com.valledor.configrtk.ui.cube.CubeHomeTest.cube;
import static com.valledor.configrtk.ui.cube.CubeHomeTest.prompt;
import static com.valledor.configrtk.ui.cube.CubeHomeTest.tap;

@RunWith(RobolectricTestRunner.class)
public class CubeSystemSettingsTest {

    @After
    public void close() throws Exception {
        CubeHomeTest.closeApp();
    }

    @Test
    public void explore() {
        StandInDevice device = cube().set("ICE_WKMD", "0").set("ICE_TILT", "0").set("ICE_VECTOR", "0.0,0.0,0.0,0.0,0.0,1.8512");
        MainActivity activity = connect(device);
        tap(activity, R.id.ll_system_settings);
        System.out.println(AppHost.texts(AppHost.current(activity).getView()));
        CompoundButton sw = activity.findViewById(R.id.sw_open);
        System.out.println("sw " + sw.isChecked());
        sw.performClick();
        AppHost.idleFor(2000);
        System.out.println("sw " + sw.isChecked() + " " + device.get("ICE_INTF") + " " + prompt() + " " + device.getReceived());
        tap(activity, R.id.ll_tilt_measuring);
        AppHost.idleFor(2000);
        System.out.println(AppHost.current(activity) + " " + AppHost.texts(AppHost.current(activity).getView()));
        System.out.println(prompt() + " " + device.getReceived());
        CompoundButton tilt = activity.findViewById(R.id.sc_enable);
        tilt.performClick();
        AppHost.idleFor(2000);
        System.out.println(prompt() + " " + device.getReceived() + " " + device.get("ICE_TILT"));
        EditText rod = activity.findViewById(R.id.et_length_of_alignment_rod);
        rod.setText("2.5");
        AppHost.idle();
        System.out.println(prompt());
        rod.setText("2.5.");
        AppHost.idle();
        System.out.println(prompt());
        tap(activity, R.id.tv_save);
        AppHost.idleFor(2000);
        System.out.println(prompt() + " " + device.getReceived() + " " + device.get("ICE_VECTOR"));
        back(activity);
        device.set("ICE_TILT", "1");
        tap(activity, R.id.ll_tilt_measuring);
        AppHost.idleFor(2000);
        System.out.println(AppHost.current(activity) + " " + AppHost.texts(AppHost.current(activity).getView()));
        System.out.println(prompt() + " " + device.getReceived());
    }
}
