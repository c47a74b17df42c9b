/*
 * Checks the cube system settings screen against a seeded device: the storage switch mirrors the
 * device's ICE_INTF value, each toggle writes the new value and then reads it back, and the
 * screen's rows lead on to the tilt, satellite frequency and data format screens. Commands are
 * compared by slicing the device's received list after a remembered count, so only the traffic
 * caused by one tap is checked.
 */
package com.valledor.configrtk.ui.cube;

import android.widget.CompoundButton;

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
import static com.valledor.configrtk.host.AppHost.connect;
import static com.valledor.configrtk.ui.cube.CubeHomeTest.cube;
import static com.valledor.configrtk.ui.cube.CubeHomeTest.prompt;
import static com.valledor.configrtk.ui.cube.CubeHomeTest.sentSince;
import static com.valledor.configrtk.ui.cube.CubeHomeTest.tap;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

@RunWith(RobolectricTestRunner.class)
public class CubeSystemSettingsTest {

    @After
    public void close() {
        AppHost.finish();
    }

    @Test
    public void storageSwitchFollowsTheDeviceAndRowsLeadOn() {
        StandInDevice device = cube().set("ICE_WKMD", "0").set("ICE_INTF", "1");
        MainActivity activity = connect(device);
        tap(activity, R.id.ll_system_settings);
        assertTrue(AppHost.current(activity) instanceof SystemSettingsFragment);
        CompoundButton storage = activity.findViewById(R.id.sw_open);
        assertTrue(storage.isChecked());

        // The count taken here bounds sentSince, so only the commands from the next tap are
        // compared; a toggle sends the write first and then a bare query for the same key.
        int sent = device.getReceived().size();
        tap(activity, R.id.sw_open);
        assertEquals(List.of("AT+ICE_INTF=0", "AT+ICE_INTF"), sentSince(device, sent));
        assertEquals("0", device.get("ICE_INTF"));
        assertFalse(storage.isChecked());
        assertEquals("Settings saved", prompt());
        // Toggling back writes 1 and leaves the switch checked again, so the switch follows the
        // device in both directions.
        tap(activity, R.id.sw_open);
        assertEquals("1", device.get("ICE_INTF"));
        assertTrue(storage.isChecked());
        assertEquals("Settings saved", prompt());

        tap(activity, R.id.ll_tilt_measuring);
        assertTrue(AppHost.current(activity) instanceof TiltMeasuringFragment);
        prompt();
        back(activity);
        tap(activity, R.id.ll_gnss_satellite_frequency);
        assertTrue(AppHost.current(activity) instanceof GnssSatelliteFrequencyFragment);
        back(activity);
        tap(activity, R.id.ll_gnss_data_format);
        assertTrue(AppHost.current(activity) instanceof GnssDataFormatFragment);
    }
}
