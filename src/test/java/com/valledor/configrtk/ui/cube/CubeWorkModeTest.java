package com.valledor.configrtk.ui.cube;

import android.view.View;

import com.valledor.configrtk.MainActivity;
import com.valledor.configrtk.R;
import com.valledor.configrtk.device.StandInDevice;
import com.valledor.configrtk.host.AppHost;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

import static com.valledor.configrtk.ui.cube.CubeHomeTest.back;
import static com.valledor.configrtk.ui.cube.CubeHomeTest.connect;
import static com.valledor.configrtk.ui.cube.CubeHomeTest.cube;
import static com.valledor.configrtk.ui.cube.CubeHomeTest.pick;
import static com.valledor.configrtk.ui.cube.CubeHomeTest.tap;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

@RunWith(RobolectricTestRunner.class)
public class CubeWorkModeTest {

    @After
    public void close() throws Exception {
        CubeHomeTest.closeApp();
    }

    private static View card(MainActivity activity, int id) {
        return activity.findViewById(id);
    }

    @Test
    public void explore() {
        StandInDevice device = cube().set("ICE_WKMD", "-1").set("ICE_NETMODE", "1").set("ICE_CORS", "0,0")
                .set("ICE_NTRIPAUTO", "1");
        MainActivity activity = connect(device);
        tap(activity, R.id.ll_work_mode);
        View root = AppHost.current(activity).getView();
        System.out.println(AppHost.texts(root));
        System.out.println(device.getReceived());
        card(activity, R.id.layout_work_mode_measurement_null).findViewById(R.id.cl_work_mode).performClick();
        AppHost.idleFor(1500);
        System.out.println(AppHost.current(activity));
        System.out.println(AppHost.texts(AppHost.current(activity).getView()));
        tap(activity, R.id.ll_choose_connect);
        pick(2);
        System.out.println(AppHost.texts(AppHost.current(activity).getView()));
        tap(activity, R.id.tv_save);
        AppHost.idleFor(3000);
        System.out.println(device.getReceived());
        System.out.println(ShadowDialog.getLatestDialog() + " " + AppHost.texts(ShadowDialog.getLatestDialog().getWindow().getDecorView()));
        ShadowDialog.getLatestDialog().dismiss();
        back(activity);
        root = AppHost.current(activity).getView();
        System.out.println(AppHost.current(activity));
        System.out.println(AppHost.texts(root));
        card(activity, R.id.layout_benchmark_auto).performClick();
        AppHost.idle();
        tap(activity, R.id.tv_change);
        AppHost.idleFor(3000);
        System.out.println(device.getReceived());
        System.out.println(ShadowDialog.getLatestDialog() + " " + AppHost.texts(ShadowDialog.getLatestDialog().getWindow().getDecorView()));
        System.out.println(AppHost.texts(root));
        System.out.println(device.get("ICE_WKMD"));
    }
}
