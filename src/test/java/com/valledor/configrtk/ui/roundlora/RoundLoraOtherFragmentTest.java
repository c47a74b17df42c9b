/*
 * Robolectric tests of the round LoRa other-settings screen. The screen reads ICE_LANGUAGE and
 * ICE_VENDOR, shows them as labels, and writes a code back when a dialog item is picked. open
 * connects and navigates there, and reopen goes back and forward again so the screen reads the
 * device afresh. choices taps a row and returns the list of the AlertDialog it raised, and pick
 * clicks one item. The activity field links open and reopen, so open must run first in each test.
 */
package com.valledor.configrtk.ui.roundlora;

import android.app.AlertDialog;
import android.widget.ListView;

import com.valledor.configrtk.MainActivity;
import com.valledor.configrtk.R;
import com.valledor.configrtk.device.StandInDevice;
import com.valledor.configrtk.host.AppHost;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

import java.util.Arrays;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

@RunWith(RobolectricTestRunner.class)
public class RoundLoraOtherFragmentTest {

    /**
     * Set by open and read by reopen; null until open has run.
     */
    private MainActivity activity;

    /**
     * Connects to the round LoRa device and opens its other settings.
     */
    private RoundLoraOtherFragment open(StandInDevice device) {
        activity = AppHost.connect(device);
        return reopen();
    }

    /**
     * Goes back to the round LoRa home, if not there, and opens the other settings again.
     */
    private RoundLoraOtherFragment reopen() {
        // Back is pressed only when the other screen is already current; right after connecting,
        // the home is current.
        if (AppHost.current(activity) instanceof RoundLoraOtherFragment) {
            activity.getOnBackPressedDispatcher().onBackPressed();
            AppHost.idle();
        }
        // Coming forward again makes the screen re-read the device, which the second test relies
        // on after changing the device's values.
        AppHost.current(activity).requireView().findViewById(R.id.ll_other_setting).performClick();
        AppHost.idleFor(1000);
        return (RoundLoraOtherFragment) AppHost.current(activity);
    }

    /**
     * Opens a dialog by tapping the row and returns it.
     */
    private ListView choices(RoundLoraOtherFragment other, int row) {
        other.requireView().findViewById(row).performClick();
        AppHost.idle();
        // The cast throws ClassCastException if the row raises a dialog that is not an
        // AlertDialog.
        return ((AlertDialog) ShadowDialog.getLatestDialog()).getListView();
    }

    private void pick(ListView choices, int position) {
        // The position is passed as the item id as well.
        choices.performItemClick(choices.getChildAt(position), position, position);
        AppHost.idleFor(1000);
    }

    @Test
    public void readsThenSetsLanguageAndVendor() {
        StandInDevice device = new StandInDevice("862345678901234", "Round1.0.0,V1.0.C,IMEI862345678901234")
                .set("ICE_LANGUAGE", "0,0").set("ICE_VENDOR", "0,1");
        RoundLoraOtherFragment other = open(device);
        // Each row gives its title and its value as separate lines.
        assertEquals("Language\n中文\nVendor\nvalledor\n", AppHost.texts(other.requireView()));

        // Picking item 1, English, writes code 2 and not 1. A vendor pick writes the position
        // itself.
        pick(choices(other, R.id.ll_language_config), 1);
        assertEquals("2", device.get("ICE_LANGUAGE"));
        // A "Settings saved" dialog follows each successful write.
        assertTrue(AppHost.texts(ShadowDialog.getLatestDialog().getWindow().getDecorView()).contains("Settings saved"));
        pick(choices(other, R.id.ll_vendor_setting), 1);
        assertEquals("1", device.get("ICE_VENDOR"));

        // The labels update at once, without reopening the screen.
        assertEquals("Language\nEnglish\nVendor\ncanamet\n", AppHost.texts(other.requireView()));
        // The version query comes first, then the two reads from opening, then the two writes,
        // each as "=code".
        assertEquals(Arrays.asList("AT+ICE_VER", "AT+ICE_LANGUAGE", "AT+ICE_VENDOR", "AT+ICE_LANGUAGE=2",
                "AT+ICE_VENDOR=1"), device.getReceived());
    }

    @Test
    public void deviceCodesBecomeLabelsAndPreselectTheDialogs() {
        StandInDevice device = new StandInDevice("862345678901234", "Round1.0.0,V1.0.C,IMEI862345678901234")
                .set("ICE_LANGUAGE", "2,0").set("ICE_VENDOR", "1");
        RoundLoraOtherFragment other = open(device);
        assertEquals("Language\nEnglish\nVendor\ncanamet\n", AppHost.texts(other.requireView()));
        // Code 2 preselects position 1, so code-to-position is not a plain index.
        assertEquals(1, choices(other, R.id.ll_language_config).getCheckedItemPosition());
        assertEquals(1, choices(other, R.id.ll_vendor_setting).getCheckedItemPosition());

        // Codes 0 and 1 both read as Chinese.
        device.set("ICE_LANGUAGE", "1,0").set("ICE_VENDOR", "0");
        other = reopen();
        assertEquals("Language\n中文\nVendor\nvalledor\n", AppHost.texts(other.requireView()));
        // Code 1, like 0, preselects position 0.
        assertEquals(0, choices(other, R.id.ll_language_config).getCheckedItemPosition());
        assertEquals(0, choices(other, R.id.ll_vendor_setting).getCheckedItemPosition());
    }
}
