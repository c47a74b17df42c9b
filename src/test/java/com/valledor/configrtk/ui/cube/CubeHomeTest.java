/*
 * Holds the helpers the other cube tests import, plus the test of the cube home screen. cube()
 * builds a StandInDevice whose replies make the app take the cube path. tap, back and pick act as
 * a user would and then give the app idle time. find, prompt, icon and background inspect views
 * and dialogs through Robolectric shadows, and sentSince slices the commands the device has
 * received. The home test checks the connect sequence and the status shown from the work-parameter
 * reply. It also checks that the status is polled only while the home screen is visible, and that
 * reboot, navigation and disconnect work.
 */
package com.valledor.configrtk.ui.cube;

import android.app.Dialog;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.TextView;

import com.valledor.configrtk.MainActivity;
import com.valledor.configrtk.R;
import com.valledor.configrtk.device.StandInDevice;
import com.valledor.configrtk.host.AppHost;
import com.valledor.configrtk.ui.BlueListFragment;
import com.valledor.configrtk.ui.UserCenterFragment;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

import java.util.Collections;
import java.util.List;

import static com.valledor.configrtk.host.AppHost.connect;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
public class CubeHomeTest {

    /**
     * A cube with a modern AT version; its home screen is CubeHomeFragment.
     */
    static StandInDevice cube() {
        // Each set call returns the same device, so the replies chain. The version reply is the
        // one CubeRulesTest reads as a CUBE with firmware "1.0.0", and the work-parameter values
        // give the "Fixed" status and the icons the home test expects.
        return new StandInDevice("862345678901234", "CUBE1.0.0,V1.0.C,RTK")
                .set("ICE_WKPM", "0,2,99,80,2,4,28,5,2,2").set("ICE_INTF", "1");
    }

    @After
    public void close() {
        AppHost.finish();
    }

    /**
     * Taps the view as a user does: a disabled view takes no tap.
     */
    static void tap(MainActivity activity, int id) {
        View view = activity.findViewById(id);
        // A disabled view is skipped, but the idle still runs, so callers can assert that nothing
        // changed.
        if (view.isEnabled()) {
            view.performClick();
        }
        // 1500 ms of idle time lets a fragment change settle before the caller reads
        // AppHost.current.
        AppHost.idleFor(1500);
    }

    static void back(MainActivity activity) {
        // Goes through the OnBackPressedDispatcher, so both registered back callbacks and the
        // fragment back stack see the press.
        activity.getOnBackPressedDispatcher().onBackPressed();
        AppHost.idleFor(1500);
    }

    /**
     * Picks the row at position in the picker dialog shown last, and taps its submit button.
     */
    static void pick(int position) {
        // getLatestDialog returns the dialog created most recently, so the picker must be the last
        // dialog opened before this call.
        Dialog picker = ShadowDialog.getLatestDialog();
        assertTrue(picker.isShowing());
        // Takes the first ListView in a depth-first walk of the dialog's decor view.
        ListView rows = find(picker.getWindow().getDecorView(), ListView.class, null);
        // No row view is passed, and position doubles as the row id.
        rows.performItemClick(null, position, position);
        // The submit button is matched by the text of android.R.string.ok. If no TextView has that
        // text, find returns null and the click throws.
        find(picker.getWindow().getDecorView(), TextView.class,
                picker.getContext().getString(android.R.string.ok)).performClick();
        AppHost.idleFor(500);
    }

    @SuppressWarnings("unchecked")
    static <T extends View> T find(View view, Class<T> type, String text) {
        // When text is given, the matched view is cast to TextView, so type must be a TextView
        // kind. The walk is pre-order and depth-first, so the first match wins.
        if (type.isInstance(view) && (text == null || text.equals(((TextView) view).getText().toString()))) {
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

    /**
     * The message of the prompt dialog if it is showing, else null; tapping its confirm closes it.
     */
    static String prompt() {
        Dialog dialog = ShadowDialog.getLatestDialog();
        // Returns null both when no dialog has been created and when the latest one is no longer
        // showing.
        if (dialog == null || !dialog.isShowing()) {
            return null;
        }
        String content = ((TextView) dialog.findViewById(R.id.tv_content)).getText().toString();
        dialog.findViewById(R.id.tv_confirm).performClick();
        // Idles after confirming so work triggered by the dismissal runs before the caller goes
        // on.
        AppHost.idle();
        return content;
    }

    static String background(View view) {
        // The shadow records the resource id the drawable was created from, and its entry name
        // (such as "ic_wifi") is what the tests compare.
        return view.getResources().getResourceEntryName(shadowOf(view.getBackground()).getCreatedFromResId());
    }

    static String icon(View root, int id) {
        ImageView view = root.findViewById(id);
        return root.getResources().getResourceEntryName(shadowOf(view.getDrawable()).getCreatedFromResId());
    }

    /**
     * Returns the commands received from index from to the end, in the order they arrived. Callers
     * pass a size taken just before the action under test.
     */
    static List<String> sentSince(StandInDevice device, int from) {
        return device.getReceived().subList(from, device.getReceived().size());
    }

    @Test
    public void homeShowsStatusPollsAndLeadsOn() throws Exception {
        StandInDevice device = cube().set("ICE_WKMD", "0");
        MainActivity activity = connect(device);

        assertTrue(AppHost.current(activity) instanceof CubeHomeFragment);
        // Connecting sends exactly these four queries first, in this order: version, work mode,
        // status, then the TF-card query.
        assertEquals(List.of("AT+ICE_VER", "AT+ICE_WKMD", "AT+ICE_WKPM=1,0,31", "AT+ICE_INTF"),
                device.getReceived().subList(0, 4));
        View home = AppHost.current(activity).getView();
        String texts = AppHost.texts(home);
        // Firmware shows only the "1.0.0" part parsed from the version reply, not the whole reply.
        assertTrue(texts, texts.contains("IMEI: 862345678901234\nFirmware: 1.0.0\n"));
        assertTrue(texts, texts.contains("Fixed\n"));
        assertTrue(texts, texts.contains("Work mode\nRover\n"));
        assertEquals("ic_wifi", icon(home, R.id.iv_core_state));
        assertEquals("ic_signal_level_8", icon(home, R.id.iv_signal_state));
        assertEquals("ic_satellite_fixed", icon(home, R.id.iv_satellite_state));
        assertEquals("ic_base_station_normal", icon(home, R.id.iv_base_station_state));

        // The status query repeats every 2 s while the screen is shown.
        int polls = Collections.frequency(device.getReceived(), "AT+ICE_WKPM=1,0,31");
        // Changes the status reply so that the next poll moves the screen to "Float" and to the
        // error and level-0 icons.
        device.set("ICE_WKPM", "0,2,99,30,0,5,12,5,0,0");
        // 4.5 s spans more than two 2 s periods, and the idle afterwards lets the replies be
        // handled, so at least one new poll must appear.
        Thread.sleep(4500);
        AppHost.idleFor(500);
        assertTrue(Collections.frequency(device.getReceived(), "AT+ICE_WKPM=1,0,31") > polls);
        assertTrue(AppHost.texts(home).contains("Float\n"));
        assertEquals("ic_wifi_error", icon(home, R.id.iv_core_state));
        assertEquals("ic_signal_level_0", icon(home, R.id.iv_signal_state));
        assertEquals("ic_base_station_error", icon(home, R.id.iv_base_station_state));

        tap(activity, R.id.tv_reboot);
        assertTrue(device.getReceived().contains("AT+ICE_RESET"));

        tap(activity, R.id.ll_work_mode);
        assertTrue(AppHost.current(activity) instanceof WorkModeFragment);
        // Not shown, it polls no more.
        polls = Collections.frequency(device.getReceived(), "AT+ICE_WKPM=1,0,31");
        // 2.5 s is longer than one period, so a poll still running would have added at least one
        // more query.
        Thread.sleep(2500);
        AppHost.idleFor(500);
        assertEquals(polls, Collections.frequency(device.getReceived(), "AT+ICE_WKPM=1,0,31"));
        back(activity);
        tap(activity, R.id.ll_system_settings);
        assertTrue(AppHost.current(activity) instanceof SystemSettingsFragment);
        back(activity);
        tap(activity, R.id.cl_user_center);
        assertTrue(AppHost.current(activity) instanceof UserCenterFragment);
        back(activity);

        tap(activity, R.id.tv_disconnect);
        // Disconnect drops the link and returns to the Bluetooth device list.
        assertFalse(device.isConnected());
        assertTrue(AppHost.current(activity) instanceof BlueListFragment);
    }
}
