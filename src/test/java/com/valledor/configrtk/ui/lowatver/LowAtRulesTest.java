/*
 * Checks the low-version rules without the UI. The AT-version test feeds strings into
 * DeviceInfoBean.FirmwareVersion and packs both boolean checks into one string, so a single
 * assertEquals covers all ten cases. The reply test connects a StandInDevice seeded with
 * short-form replies. It then reads the parsed values back from the LowAtVerEntity held by
 * GlobalDataPresenter, so it relies on the connection having filled that shared instance.
 */
package com.valledor.configrtk.ui.lowatver;

import com.valledor.configrtk.GlobalDataPresenter;
import com.valledor.configrtk.bean.CmdEntity;
import com.valledor.configrtk.bean.DeviceInfoBean;
import com.valledor.configrtk.bean.LowAtVerEntity;
import com.valledor.configrtk.bean.MqttBean;
import com.valledor.configrtk.bean.NtrIpBean;
import com.valledor.configrtk.device.StandInDevice;
import com.valledor.configrtk.host.AppHost;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

@RunWith(RobolectricTestRunner.class)
public class LowAtRulesTest {

    /**
     * The third part of the AT version is hex: below 8 is "108-low", below B is "10B-low"; other majors
     * or minors and unreadable versions are neither.
     */
    @Test
    public void atVersionChecks() {
        // Worked cases: "V1.0.8" is not below 8 but is below B, giving FT. "V1.0.A" is 10 in hex,
        // also FT. "V1.0.B" is FF. "V2.0.0" and "V1.1.3" fail on major or minor. "V1.0" and "x"
        // have no third part.
        String[] versions = {"V1.0.5", "V1.0.7", "V1.0.8", "V1.0.A", "V1.0.B", "V1.0.C", "V2.0.0", "V1.1.3", "V1.0", "x"};
        // Two letters per version, in array order: the 108-low check, then the 10B-low check.
        String expected = "TT TT FT FT FF FF FF FF FF FF ";
        StringBuilder actual = new StringBuilder();
        for (String version : versions) {
            DeviceInfoBean.FirmwareVersion firmware = new DeviceInfoBean.FirmwareVersion();
            firmware.setAt(version);
            // The trailing space after each pair is part of the expected string.
            actual.append(firmware.isATVerFrom108Low() ? 'T' : 'F').append(firmware.isATVerFrom10BLow() ? 'T' : 'F').append(' ');
        }
        assertEquals(expected, actual.toString());
    }

    /**
     * Low-version replies of a common cube: a short status (no Wi-Fi field), MQTT as ip,user,pwd,port,
     * NTRIP with its version, an open Wi-Fi, the single-number CORS.
     */
    @Test
    public void parsesLowVersionReplies() {
        // The status reply has seven fields, against ten in LowAtVerTest.lowCube. The NTRIP reply
        // starts with 1 and ends with a version.
        StandInDevice device = new StandInDevice("862345678901234", "CUBE-COMMON-1.0.0,V1.0.5,RTK")
                .set("ICE_WKMD", "1").set("ICE_WKPM", "0,0,45,60,1,5,12").set("ICE_WIFI", "cafe")
                .set("ICE_MQTT", "9.8.7.6,bob,pw,8883,0").set("ICE_NTRIP", "1,h.example,2102,u2,p2,MNT,2.0")
                .set("ICE_CORS", "1");
        LowAtVerTest.connect(device);
        // The connection sends this status-parameter write for this firmware, while lowCube's
        // firmware gets "1,0,31".
        assertTrue(device.getReceived().contains("AT+ICE_WKPM=5,0,7"));

        LowAtVerEntity low = GlobalDataPresenter.getInstance().lowAtVer;
        // The third and fourth status fields, 45 and 60, become the battery level and 4G signal,
        // and 45 maps to ELECTRIC_MIDDLE.
        assertEquals(45, low.getElectricity());
        assertEquals(CmdEntity.ElectricState.ELECTRIC_MIDDLE, low.getElectricState());
        assertEquals(60, low.getSignalOf4g());
        assertEquals(CmdEntity.CorsUseState.CORS_READY, low.getCorsUseState());
        assertEquals(CmdEntity.SatelliteState.SATELLITE_FLOAT, low.getSatelliteState());

        MqttBean mqtt = low.getMqttBean();
        // The trailing 0 of the MQTT reply has no getter checked here; the four fields map in
        // ip,user,pwd,port order.
        assertEquals("9.8.7.6 bob pw 8883", mqtt.getIp() + " " + mqtt.getUserName() + " " + mqtt.getUserPwd() + " " + mqtt.getPort());
        NtrIpBean ntrip = low.getNtrIpBean();
        // A leading 1 parses as SERVER; lowCube seeds 0 instead.
        assertEquals(NtrIpBean.NtrIpType.SERVER, ntrip.getType());
        assertEquals("h.example 2102 u2 p2 MNT 2.0", ntrip.getIp() + " " + ntrip.getPort() + " " + ntrip.getUserName()
                + " " + ntrip.getUserPwd() + " " + ntrip.getMountPoint() + " " + ntrip.getNtripVer());
        assertEquals("cafe", low.getWifiBean().getWifiName());
        // An open network with its empty password field is still a configured network.
        device.send("+ICE_WIFI=cafe,\r\n");
        AppHost.idle();
        assertEquals("cafe", low.getWifiName(RuntimeEnvironment.getApplication()));
        // The AT version V1.0.5 has 5 below 8, and the CORS reply "1" maps to NTRIP_SERVER.
        assertTrue(low.isLowAt108Ver());
        assertEquals(CmdEntity.CorsAt108Low.NTRIP_SERVER, low.getCorsAt108Low());
    }
}
