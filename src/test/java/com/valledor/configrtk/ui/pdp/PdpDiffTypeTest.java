package com.valledor.configrtk.ui.pdp;

import android.app.Dialog;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ListView;
import android.widget.TextView;

import com.valledor.configrtk.MainActivity;
import com.valledor.configrtk.R;
import com.valledor.configrtk.device.StandInDevice;
import com.valledor.configrtk.host.AppHost;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

@RunWith(RobolectricTestRunner.class)
public class PdpDiffTypeTest {

    static void pick(int position) {
        Dialog dialog = ShadowDialog.getLatestDialog();
        View root = dialog.getWindow().getDecorView();
        ListView list = find(root, ListView.class, null);
        list.performItemClick(null, position, position);
        find(root, TextView.class, root.getContext().getString(android.R.string.ok)).performClick();
        AppHost.idle();
    }

    @SuppressWarnings("unchecked")
    static <T extends View> T find(View view, Class<T> type, String text) {
        if (type.isInstance(view) && (text == null || text.contentEquals(((TextView) view).getText()))) {
            return (T) view;
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                T found = find(((ViewGroup) view).getChildAt(i), type, text);
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }

    @Test
    public void explore() {
        StandInDevice device = new StandInDevice("862345678901234", "PDP1.0.0,V1.0.C,RTK");
        MainActivity activity = PdpHomeTest.connect(device);
        AppHost.current(activity).getView().findViewById(R.id.ll_diff_type).performClick();
        AppHost.idleFor(3000);
        View screen = AppHost.current(activity).getView();
        System.out.println("FRAG " + AppHost.current(activity));
        System.out.println(AppHost.texts(screen));
        screen.findViewById(R.id.ll_connect_mode).performClick();
        AppHost.idle();
        Dialog d = ShadowDialog.getLatestDialog();
        System.out.println("DIALOG\n" + AppHost.texts(d.getWindow().getDecorView()));
        TextView ok = find(d.getWindow().getDecorView(), TextView.class, "OK");
        System.out.println("OK colour " + Integer.toHexString(ok.getCurrentTextColor()));
        pick(1);
        screen.findViewById(R.id.ll_diff_server).performClick();
        AppHost.idle();
        pick(3);
        System.out.println(AppHost.texts(screen));
        View mqtt = screen.findViewById(R.id.mqtt_view);
        ((EditText) mqtt.findViewById(R.id.item_ip).findViewById(R.id.et_content)).setText("mqtt.example.com");
        ((EditText) mqtt.findViewById(R.id.item_port).findViewById(R.id.et_content)).setText("1883");
        ((EditText) mqtt.findViewById(R.id.item_user_name).findViewById(R.id.et_content)).setText("rover");
        ((EditText) mqtt.findViewById(R.id.item_user_pwd).findViewById(R.id.et_content)).setText("pw");
        ((EditText) mqtt.findViewById(R.id.item_topic).findViewById(R.id.et_content)).setText("rtcm/1");
        System.out.println("save enabled " + screen.findViewById(R.id.tv_save).isEnabled());
        screen.findViewById(R.id.tv_save).performClick();
        AppHost.idleFor(8000);
        System.out.println(device.getReceived());
        System.out.println("MQTT " + device.get("ICE_MQTT") + " CORS " + device.get("ICE_CORS") + " NET " + device.get("ICE_NETMODE"));
        System.out.println("DIALOG\n" + AppHost.texts(ShadowDialog.getLatestDialog().getWindow().getDecorView()));
    }
}
