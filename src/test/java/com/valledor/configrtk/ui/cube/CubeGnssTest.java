package com.valledor.configrtk.ui.cube;

import android.view.View;
import android.widget.CheckBox;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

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
import static com.valledor.configrtk.ui.cube.CubeHomeTest.pick;
import static com.valledor.configrtk.ui.cube.CubeHomeTest.tap;

@RunWith(RobolectricTestRunner.class)
public class CubeGnssTest {

    @After
    public void close() throws Exception {
        CubeHomeTest.closeApp();
    }

    @Test
    public void explore() {
        StandInDevice device = cube().set("ICE_WKMD", "0");
        MainActivity activity = connect(device);
        tap(activity, R.id.ll_system_settings);
        int sent = device.getReceived().size();
        tap(activity, R.id.ll_gnss_data_format);
        System.out.println(AppHost.texts(AppHost.current(activity).getView()));
        View gga = activity.findViewById(R.id.layout_gga);
        gga.performClick();
        AppHost.idle();
        pick(3);
        System.out.println(((TextView) gga.findViewById(R.id.tv_hz)).getText());
        CheckBox cb = gga.findViewById(R.id.cb_check);
        System.out.println(cb.isChecked() + " " + Integer.toHexString(cb.getCurrentTextColor()));
        cb.performClick();
        System.out.println(cb.isChecked() + " " + Integer.toHexString(cb.getCurrentTextColor()));
        tap(activity, R.id.ll_rtcm);
        pick(7);
        System.out.println(AppHost.texts(AppHost.current(activity).getView()));
        back(activity);
        tap(activity, R.id.ll_gnss_satellite_frequency);
        System.out.println(AppHost.texts(AppHost.current(activity).getView()));
        View gps = activity.findViewById(R.id.multi_gps);
        RecyclerView rv = gps.findViewById(R.id.rv_check_item);
        System.out.println("before w=" + gps.getWidth() + " rvparent w=" + ((View) rv.getParent()).getWidth() + " items " + rv.getAdapter().getItemCount());
        gps.findViewById(R.id.ll_fold_or_open).performClick();
        System.out.println("after click lp=" + rv.getLayoutParams().height + " mh=" + rv.getMeasuredHeight());
        AppHost.idleFor(100);
        System.out.println("100 lp=" + rv.getLayoutParams().height + " h=" + rv.getHeight());
        AppHost.idleFor(1000);
        System.out.println("1100 lp=" + rv.getLayoutParams().height + " h=" + rv.getHeight() + " mh=" + rv.getMeasuredHeight());
        System.out.println(rv.getVisibility() + " " + rv.getChildCount() + " " + rv.getHeight());
        System.out.println(AppHost.texts(gps));
        gps.findViewById(R.id.tv_filled_or_clear).performClick();
        AppHost.idle();
        System.out.println(AppHost.texts(gps));
        for (int i = 0; i < rv.getChildCount(); i++) System.out.print(((CheckBox) rv.getChildAt(i).findViewById(R.id.cb_check)).isChecked() + " ");
        System.out.println();
        gps.findViewById(R.id.tv_filled_or_clear).performClick();
        AppHost.idle();
        System.out.println(AppHost.texts(gps));
        for (int i = 0; i < rv.getChildCount(); i++) System.out.print(((CheckBox) rv.getChildAt(i).findViewById(R.id.cb_check)).isChecked() + " ");
        gps.findViewById(R.id.ll_fold_or_open).performClick();
        AppHost.idleFor(1000);
        System.out.println(rv.getVisibility() + " " + rv.getChildCount());
        System.out.println(device.getReceived().subList(sent, device.getReceived().size()));
    }
}
