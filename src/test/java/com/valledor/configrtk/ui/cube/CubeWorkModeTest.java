/*
 * Checks the cube work mode screen: on opening it queries network mode and CORS, shows the "not
 * configured" cards while ICE_WKMD is -1, and after a rover is saved shows the rover card and the
 * automatic base card. Clicking a card only changes which card is highlighted; the mode is written
 * only when Change is tapped, as ICE_WKMD followed by a read-back query. Screens are opened and
 * left through the shared tap, pick and back helpers, and the home screen's text is checked at the
 * end to show the saved mode.
 */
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

import java.util.List;

import static com.valledor.configrtk.ui.cube.CubeHomeTest.back;
import static com.valledor.configrtk.ui.cube.CubeHomeTest.background;
import static com.valledor.configrtk.host.AppHost.connect;
import static com.valledor.configrtk.ui.cube.CubeHomeTest.cube;
import static com.valledor.configrtk.ui.cube.CubeHomeTest.pick;
import static com.valledor.configrtk.ui.cube.CubeHomeTest.prompt;
import static com.valledor.configrtk.ui.cube.CubeHomeTest.sentSince;
import static com.valledor.configrtk.ui.cube.CubeHomeTest.tap;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

@RunWith(RobolectricTestRunner.class)
public class CubeWorkModeTest {

    @After
    public void close() {
        AppHost.finish();
    }

    /**
     * Looks the id up inside the given card, since a lookup from the activity returns the first
     * matching view in the whole tree; the 1500 ms idle runs the screen change the click posts.
     */
    private static void tapIn(MainActivity activity, int card, int id) {
        activity.findViewById(card).findViewById(id).performClick();
        AppHost.idleFor(1500);
    }

    /**
     * Only VISIBLE counts; INVISIBLE and GONE both read as not shown.
     */
    private static boolean shown(MainActivity activity, int id) {
        return activity.findViewById(id).getVisibility() == View.VISIBLE;
    }

    @Test
    public void cardsFollowTheModeAndChangeSetsIt() {
        StandInDevice device = cube().set("ICE_WKMD", "-1").set("ICE_NETMODE", "1").set("ICE_CORS", "0,0");
        MainActivity activity = connect(device);
        tap(activity, R.id.ll_work_mode);
        assertTrue(AppHost.current(activity) instanceof WorkModeFragment);
        assertTrue(device.getReceived().containsAll(List.of("AT+ICE_NETMODE", "AT+ICE_CORS")));
        // No mode set: only the two "not configured" cards.
        assertTrue(shown(activity, R.id.layout_work_mode_measurement_null));
        assertTrue(shown(activity, R.id.layout_work_mode_benchmark_null));
        assertTrue(!shown(activity, R.id.layout_measurement) && !shown(activity, R.id.layout_benchmark_auto));
        assertEquals("Rover\nNot configured\nBase\nNot configured\nSave\n", AppHost.texts(AppHost.current(activity).getView()));

        // The rover card opens the rover setup; a Bluetooth rover is saved there.
        tapIn(activity, R.id.layout_work_mode_measurement_null, R.id.cl_work_mode);
        assertTrue(AppHost.current(activity) instanceof MeasureStationFragment);
        tap(activity, R.id.ll_choose_connect);
        // Picks the connection entry that the work mode text later reports as Bluetooth.
        pick(2);
        tap(activity, R.id.tv_save);
        assertEquals("Settings saved", prompt());
        back(activity);

        // Rover mode: the rover card and the automatic base card.
        assertTrue(AppHost.current(activity) instanceof WorkModeFragment);
        String texts = AppHost.texts(AppHost.current(activity).getView());
        assertTrue(texts, texts.startsWith("Rover\nModify\nDifference source\nConnection: Bluetooth\n"));
        assertTrue(texts, texts.contains("Base\nAuto\nModify\n"));
        assertEquals("work_mode_bg_selected", background(activity.findViewById(R.id.layout_measurement)));
        assertEquals("work_mode_bg_unselect", background(activity.findViewById(R.id.layout_benchmark_auto)));

        // The count is taken before the card click, so the later comparison also proves that the
        // click itself sends nothing.
        int sent = device.getReceived().size();
        activity.findViewById(R.id.layout_benchmark_auto).performClick();
        assertEquals("work_mode_bg_unselect", background(activity.findViewById(R.id.layout_measurement)));
        assertEquals("work_mode_bg_selected", background(activity.findViewById(R.id.layout_benchmark_auto)));
        // The extra idle lets the write and its read-back complete before the received list is
        // checked.
        tap(activity, R.id.tv_change);
        AppHost.idleFor(1500);
        assertEquals(List.of("AT+ICE_WKMD=2", "AT+ICE_WKMD"), sentSince(device, sent));
        assertEquals("2", device.get("ICE_WKMD"));
        assertEquals("Settings saved", prompt());

        tapIn(activity, R.id.layout_benchmark_auto, R.id.ll_update_config);
        assertTrue(AppHost.current(activity) instanceof BaseStationFragment);
        back(activity);
        // Two backs leave the base setup and the work mode screen, so the home screen's summary
        // reflects the mode written above.
        back(activity);
        assertTrue(AppHost.texts(AppHost.current(activity).getView()).contains("Work mode\nBase (Auto)\n"));
    }
}
