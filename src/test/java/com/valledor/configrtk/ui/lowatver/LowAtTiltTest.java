/*
 * Checks the tilt-measuring form: the pole length read from the ICE_VECTOR reply, and what a save
 * writes back. The last stored field is always the pole length plus 0.0512: 1.5512 shows as
 * "1.500", and typing 2.0 stores 2.0512. The rest of the reply stays zero.
 */
package com.valledor.configrtk.ui.lowatver;

import android.widget.EditText;

import com.valledor.configrtk.MainActivity;
import com.valledor.configrtk.R;
import com.valledor.configrtk.device.StandInDevice;
import com.valledor.configrtk.host.AppHost;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

@RunWith(RobolectricTestRunner.class)
public class LowAtTiltTest {

    @Test
    public void readsPoleLengthAndSavesANewOne() {
        StandInDevice device = LowAtVerTest.lowCube("CUBE1.0.0");
        MainActivity activity = LowAtVerTest.open(device, R.id.ll_tilt_measuring);
        EditText pole = activity.findViewById(R.id.et_length_of_alignment_rod);
        // Seeded last field 1.5512 minus 0.0512 gives 1.5, shown with three decimals.
        assertEquals("1.500", pole.getText().toString());
        // The read value is kept, with no prompt, while the switch is off.
        assertEquals("", LowAtVerTest.shownDialog());

        // Turning the switch on and saving without edits writes the read value back unchanged.
        activity.findViewById(R.id.sc_enable).performClick();
        activity.findViewById(R.id.tv_save).performClick();
        AppHost.idleFor(1000);
        assertEquals("0.0,0.0,0.0,0.0,0.0,1.5512", device.get("ICE_VECTOR"));
        // Closed so the next shownDialog reads the second save's result rather than this one.
        ShadowDialog.getLatestDialog().dismiss();

        pole.setText("2.0");
        // Editing the length keeps save enabled while the switch is on.
        assertTrue(activity.findViewById(R.id.tv_save).isEnabled());
        activity.findViewById(R.id.tv_save).performClick();
        AppHost.idleFor(1000);

        assertEquals("0.0,0.0,0.0,0.0,0.0,2.0512", device.get("ICE_VECTOR"));
        assertTrue(LowAtVerTest.shownDialog().contains(activity.getString(R.string.config_suc)));
    }
}
