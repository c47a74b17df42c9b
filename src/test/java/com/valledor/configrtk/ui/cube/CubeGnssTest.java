/*
 * Drives the GNSS data-format and satellite-frequency screens under Robolectric and checks that
 * every choice there changes only what the screen shows. The test counts the commands received
 * once system settings is open. Its final assertion then proves that nothing new reached the
 * device while both screens were used. Navigation and picking come from the CubeHomeTest helpers
 * (cube, tap, pick, back), and AppHost connects, idles and joins on-screen texts. The GPS part
 * exercises the MultiMarqueeDrawer: folding, the label that clears or checks every row, and the
 * indices getCheckedList reports after rows are toggled or a new list is bound.
 */
package com.valledor.configrtk.ui.cube;

import android.view.View;
import android.widget.CheckBox;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.valledor.configrtk.MainActivity;
import com.valledor.configrtk.R;
import com.valledor.configrtk.device.StandInDevice;
import com.valledor.configrtk.host.AppHost;
import com.valledor.configrtk.view.MultiMarqueeDrawer;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.ArrayList;
import java.util.List;

import static com.valledor.configrtk.ui.cube.CubeHomeTest.back;
import static com.valledor.configrtk.host.AppHost.connect;
import static com.valledor.configrtk.ui.cube.CubeHomeTest.cube;
import static com.valledor.configrtk.ui.cube.CubeHomeTest.pick;
import static com.valledor.configrtk.ui.cube.CubeHomeTest.tap;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

@RunWith(RobolectricTestRunner.class)
public class CubeGnssTest {

    /**
     * JUnit runs this after every test, passed or failed, so AppHost is always finished before the
     * next test connects again.
     */
    @After
    public void close() {
        AppHost.finish();
    }

    /**
     * Casts the found view to TextView, so an id that is missing or not a TextView fails the test
     * at this line instead of at an assertion.
     */
    private static String text(View root, int id) {
        return ((TextView) root.findViewById(id)).getText().toString();
    }

    /**
     * Reads cb_check on each laid-out child in child order. RecyclerView only holds the rows it
     * has laid out, so the list has one entry per attached row, not per adapter item.
     */
    private static List<Boolean> ticks(RecyclerView list) {
        List<Boolean> ticks = new ArrayList<>();
        for (int i = 0; i < list.getChildCount(); i++) {
            ticks.add(((CheckBox) list.getChildAt(i).findViewById(R.id.cb_check)).isChecked());
        }
        return ticks;
    }

    @Test
    public void ratesAndSignalsArePickedOnScreenOnly() {
        // The "0" work-mode reply is the one CubeRulesTest reads as CUBE_MEASUREMENT, so the home
        // screen opens in rover mode.
        StandInDevice device = cube().set("ICE_WKMD", "0");
        MainActivity activity = connect(device);
        tap(activity, R.id.ll_system_settings);
        // Snapshot taken here so the last assertion covers only commands sent from the GNSS
        // screens, not those sent while connecting or opening settings.
        int sent = device.getReceived().size();

        // Data format: a rate per NMEA sentence and one for RTCM.
        tap(activity, R.id.ll_gnss_data_format);
        assertTrue(AppHost.current(activity) instanceof GnssDataFormatFragment);
        View gga = activity.findViewById(R.id.layout_gga);
        // Opening the GGA row shows a rate picker. Picking position 3 (the fourth row) is asserted
        // to read "5Hz", while RMC keeps its "1Hz", so a pick touches only its own row.
        gga.performClick();
        pick(3);
        assertEquals("5Hz", text(gga, R.id.tv_hz));
        assertEquals("1Hz", text(activity.findViewById(R.id.layout_rmc), R.id.tv_hz));
        CheckBox ggaBox = gga.findViewById(R.id.cb_check);
        assertEquals("GGA", ggaBox.getText().toString());
        // Each click on the checkbox flips its text colour between two greys. The first click
        // gives 0xFFAAAAAA and the second restores 0xFF777777.
        ggaBox.performClick();
        assertEquals(0xFFAAAAAA, ggaBox.getCurrentTextColor());
        ggaBox.performClick();
        assertEquals(0xFF777777, ggaBox.getCurrentTextColor());
        tap(activity, R.id.ll_rtcm);
        pick(7);
        // AppHost.texts joins the screen's labels with "\n", so this checks that the RTCM label is
        // followed directly by the value picked at position 7.
        assertTrue(AppHost.texts(AppHost.current(activity).getView()).contains("RTCM rate\n100Hz\n"));
        back(activity);

        // Satellite frequency: each constellation's list folds open and shut, and checks all or none.
        tap(activity, R.id.ll_gnss_satellite_frequency);
        assertTrue(AppHost.current(activity) instanceof GnssSatelliteFrequencyFragment);
        View gps = activity.findViewById(R.id.multi_gps);
        RecyclerView signals = gps.findViewById(R.id.rv_check_item);
        gps.findViewById(R.id.ll_fold_or_open).performClick();
        // A full second of idle time lets the drawer finish unfolding before its texts and rows
        // are read.
        AppHost.idleFor(1000);
        assertEquals("GPS\nClear\nL1CA\nL1C\nL1P\nL2C\nL2P\nL5\n", AppHost.texts(gps));
        // The first six rows are all checked when the list first opens.
        assertEquals(List.of(true, true, true, true, true, true), ticks(signals));
        // With every row checked, the label clears them all and then reads "Check all".
        gps.findViewById(R.id.tv_filled_or_clear).performClick();
        AppHost.idle();
        assertEquals(List.of(false, false, false, false, false, false), ticks(signals));
        assertEquals("Check all", text(gps, R.id.tv_filled_or_clear));
        // Tapping a row toggles only that row's checkbox.
        signals.getChildAt(1).performClick();
        assertEquals(List.of(false, true, false, false, false, false), ticks(signals));
        // With only some rows checked, the label checks all of them and goes back to reading
        // "Clear".
        gps.findViewById(R.id.tv_filled_or_clear).performClick();
        AppHost.idle();
        assertEquals(List.of(true, true, true, true, true, true), ticks(signals));
        assertEquals("Clear", text(gps, R.id.tv_filled_or_clear));
        // One unchecked by hand: the label checks all again, and the checked list follows the items.
        signals.getChildAt(2).performClick();
        assertEquals("Check all", text(gps, R.id.tv_filled_or_clear));
        // getCheckedList holds the indices of the checked rows in ascending order, so unchecking
        // row 2 leaves 0, 1, 3, 4 and 5.
        assertEquals(List.of(0, 1, 3, 4, 5), ((MultiMarqueeDrawer) gps).getCheckedList());
        gps.findViewById(R.id.tv_filled_or_clear).performClick();
        AppHost.idle();
        assertEquals(List.of(true, true, true, true, true, true), ticks(signals));
        // A new list on the same rows starts all checked.
        signals.getChildAt(1).performClick();
        ((MultiMarqueeDrawer) gps).bindList(List.of("L1CA", "L5"));
        AppHost.idle();
        assertEquals(List.of(true, true), ticks(signals));
        assertEquals(List.of(0, 1), ((MultiMarqueeDrawer) gps).getCheckedList());
        gps.findViewById(R.id.ll_fold_or_open).performClick();
        AppHost.idleFor(1000);
        // Folded shut, only the title remains among the drawer's texts.
        assertEquals("GPS\n", AppHost.texts(gps));

        // Empty because every change on these screens stays on screen until something sends it.
        assertEquals(List.of(), device.getReceived().subList(sent, device.getReceived().size()));
    }
}
