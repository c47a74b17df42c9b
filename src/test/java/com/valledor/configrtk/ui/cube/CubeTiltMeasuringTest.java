/*
 * Exercises the cube tilt screen: opening it queries tilt and then vector, the switch writes
 * ICE_TILT at once and decides whether Save is enabled, and Save writes the pole length back into
 * the last field of ICE_VECTOR. Pole length edits are checked through the prompt text, and a
 * number that will not parse is rejected before anything is sent.
 */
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

import java.util.List;

import static com.valledor.configrtk.host.AppHost.connect;
import static com.valledor.configrtk.ui.cube.CubeHomeTest.cube;
import static com.valledor.configrtk.ui.cube.CubeHomeTest.prompt;
import static com.valledor.configrtk.ui.cube.CubeHomeTest.sentSince;
import static com.valledor.configrtk.ui.cube.CubeHomeTest.tap;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

@RunWith(RobolectricTestRunner.class)
public class CubeTiltMeasuringTest {

    @After
    public void close() {
        AppHost.finish();
    }

    /**
     * Idles after setting the text so the work the field's listeners post has run before the test
     * reads the prompt.
     */
    private static void type(EditText field, String text) {
        field.setText(text);
        AppHost.idle();
    }

    @Test
    public void tiltSwitchAndPoleLength() {
        StandInDevice device = cube().set("ICE_WKMD", "0").set("ICE_TILT", "0")
                .set("ICE_VECTOR", "0.0,0.0,0.0,0.0,0.0,1.8512");
        MainActivity activity = connect(device);
        tap(activity, R.id.ll_system_settings);
        int sent = device.getReceived().size();
        tap(activity, R.id.ll_tilt_measuring);
        assertEquals(List.of("AT+ICE_TILT", "AT+ICE_VECTOR"), sentSince(device, sent));
        CompoundButton tilt = activity.findViewById(R.id.sc_enable);
        EditText pole = activity.findViewById(R.id.et_length_of_alignment_rod);
        assertFalse(tilt.isChecked());
        // The last vector field 1.8512 shows as 1.800, and every saved value in this test sits the
        // same 0.0512 above the shown length: 1.800 saves as 1.8512 and a typed 2.5 as 2.5512.
        assertEquals("1.800", pole.getText().toString());
        assertFalse(activity.findViewById(R.id.tv_save).isEnabled());
        // The pole length the reply filled in is kept, with no prompt, while the switch is off.
        assertEquals(null, prompt());

        tap(activity, R.id.sc_enable);
        assertTrue(tilt.isChecked());
        assertEquals("1", device.get("ICE_TILT"));
        assertEquals("Settings saved", prompt());
        assertTrue(activity.findViewById(R.id.tv_save).isEnabled());
        // With the length untouched, Save writes the vector back unchanged.
        tap(activity, R.id.tv_save);
        assertEquals("0.0,0.0,0.0,0.0,0.0,1.8512", device.get("ICE_VECTOR"));
        assertEquals("Settings saved", prompt());

        type(pole, "1.2.");
        assertEquals("Please enter a number", prompt());
        type(pole, "2.5");
        assertEquals(null, prompt());
        sent = device.getReceived().size();
        tap(activity, R.id.tv_save);
        assertEquals(List.of("AT+ICE_VECTOR=0.0,0.0,0.0,0.0,0.0,2.5512"), sentSince(device, sent));
        assertEquals("0.0,0.0,0.0,0.0,0.0,2.5512", device.get("ICE_VECTOR"));
        assertEquals("Settings saved", prompt());

        // Turning the switch off writes 0 and disables Save again, so a length can only be saved
        // while tilt is on.
        tap(activity, R.id.sc_enable);
        assertEquals("0", device.get("ICE_TILT"));
        assertFalse(activity.findViewById(R.id.tv_save).isEnabled());
    }
}
