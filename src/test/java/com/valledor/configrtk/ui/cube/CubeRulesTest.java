/*
 * Checks the parsing and encoding rules the cube screens depend on, without any screen. reply
 * pushes a raw line into the GlobalDataPresenter singleton through its private Bluetooth callback,
 * and the tests then read the state the parser fills: device kind and firmware, status, TF card,
 * and the rover and base settings. Because the singleton keeps its state, the replies inside a
 * test depend on their order. The latest work-mode reply decides whether a CORS reply updates the
 * rover or the base. The LoRa test checks the exact command LoraBean builds and that every band
 * and ID the pickers offer survives a round trip through DataConversionUtils.
 */
package com.valledor.configrtk.ui.cube;

import com.valledor.configrtk.GlobalDataPresenter;
import com.valledor.configrtk.bean.CmdEntity;
import com.valledor.configrtk.bean.CubeWorkParameterEntity;
import com.valledor.configrtk.bean.LoraBean;
import com.valledor.configrtk.bean.MeasureStationEntity;
import com.valledor.configrtk.host.AppHost;
import com.valledor.configrtk.presenter.BlePresenter;
import com.valledor.configrtk.utils.DataConversionUtils;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.lang.reflect.Field;
import java.nio.charset.StandardCharsets;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

/**
 * The rules the cube screens rest on: how the cube's replies are read, and how a LoRa band and ID
 * are written for the device and read back.
 */
@RunWith(RobolectricTestRunner.class)
public class CubeRulesTest {

    @After
    public void close() {
        AppHost.finish();
    }

    /**
     * Hands one reply line to the app's parser, as the Bluetooth link does.
     */
    private static GlobalDataPresenter reply(String line) throws Exception {
        // The same singleton serves every reply in a test, so earlier replies stay in effect until
        // a later one overwrites them.
        GlobalDataPresenter presenter = GlobalDataPresenter.getInstance();
        // The callback is private, so it is reached by reflection. Renaming the field makes every
        // test here fail with NoSuchFieldException.
        Field field = GlobalDataPresenter.class.getDeclaredField("bleEventCallback");
        field.setAccessible(true);
        ((BlePresenter.BleEventCallback) field.get(presenter)).onRemotedValue((line + "\r\n").getBytes(StandardCharsets.UTF_8));
        return presenter;
    }

    @Test
    public void versionTellsTheCubeKindAndItsPages() throws Exception {
        GlobalDataPresenter presenter = reply("+ICE_VER=CUBE1.0.0,V1.0.C,RTK");
        // The "CUBE" prefix selects the CUBE kind, and the firmware is the text between that
        // prefix and the first comma.
        assertEquals(CmdEntity.DeviceType.CUBE, presenter.deviceInfo.getDeviceType());
        assertEquals("1.0.0", presenter.deviceInfo.getFirmware().getFirmware());
        // isATVerFrom108Low is false for the AT versions "V1.0.C" and "V2.0.0", and true for
        // "V1.0.7" in the third reply.
        assertFalse(presenter.deviceInfo.getFirmware().isATVerFrom108Low());

        // A "CUBE-COMMON-" prefix selects CUBE_COMMON instead of CUBE.
        reply("+ICE_VER=CUBE-COMMON-2.1.0,V2.0.0,RTK");
        assertEquals(CmdEntity.DeviceType.CUBE_COMMON, presenter.deviceInfo.getDeviceType());
        assertEquals("2.1.0", presenter.deviceInfo.getFirmware().getFirmware());
        assertFalse(presenter.deviceInfo.getFirmware().isATVerFrom108Low());

        // A mixed-case "Cube" prefix followed by "V" still parses as a CUBE with firmware "1.0.3".
        reply("+ICE_VER=CubeV1.0.3,V1.0.7,RTK");
        assertEquals(CmdEntity.DeviceType.CUBE, presenter.deviceInfo.getDeviceType());
        assertEquals("1.0.3", presenter.deviceInfo.getFirmware().getFirmware());
        assertTrue(presenter.deviceInfo.getFirmware().isATVerFrom108Low());
    }

    @Test
    public void statusAndSettingsRepliesFillTheCubeState() throws Exception {
        GlobalDataPresenter presenter = reply("+ICE_VER=CUBE1.0.0,V1.0.C,RTK");
        // Puts the presenter in rover mode, which later routes the CORS replies to the rover.
        reply("+ICE_WKMD=0");
        assertEquals(CmdEntity.CubeWorkMode.CUBE_MEASUREMENT, presenter.deviceInfo.getCubeWorkMode());

        reply("+ICE_WKPM=0,2,99,80,2,4,28,5,2,1");
        // The same object is read again after the next status reply, so the parser updates it in
        // place and does not replace it.
        CubeWorkParameterEntity status = presenter.cubeWorkParameter;
        assertEquals(99, status.getElectricity());
        assertEquals(80, status.getSignalOf4g());
        assertEquals(CmdEntity.CorsUseState.CORS_USING, status.getCorsUseState());
        assertEquals(CmdEntity.SatelliteState.SATELLITE_FIXED_OF_FLOW_STATION, status.getSatelliteState());
        assertEquals(28, status.getSatelliteSum());
        assertEquals(CmdEntity.CorsServerState.CORS_USING, status.getCorsServerState());
        assertEquals(CmdEntity.WiFiUseState.WIFI_CONNECTED, status.getWifiUseState());
        // Only the satellite and Wi-Fi fields are checked after this reply, with "Float" and
        // WIFI_USING following from the changed values.
        reply("+ICE_WKPM=0,2,50,30,0,5,12,5,0,2");
        assertEquals(CmdEntity.SatelliteState.SATELLITE_FLOAT, status.getSatelliteState());
        assertEquals(CmdEntity.WiFiUseState.WIFI_USING, status.getWifiUseState());

        reply("+ICE_INTF=1");
        assertTrue(presenter.cubeSystemSetting.isTfCardIsEnable());
        reply("+ICE_INTF=0");
        assertFalse(presenter.cubeSystemSetting.isTfCardIsEnable());

        // In rover mode the CORS reply and what follows it describe the rover.
        MeasureStationEntity rover = presenter.measureStation;
        reply("+ICE_NETMODE=2");
        assertEquals(CmdEntity.NetMode.NET_MODE_OF_WIFI, rover.getDiffNetMode());
        // In rover mode a CORS reply of "0,0" is read as NTRIP for the rover's diff source.
        reply("+ICE_CORS=0,0");
        assertEquals(CmdEntity.CorsType.NTRIP, rover.getDiffCorsType());
        reply("+ICE_NTRIPAUTO=0");
        assertFalse(rover.getClientNtrIp().isIceNtrIp());
        // The leading "0" sends the line to the rover's client NTRIP, filling server, port, user,
        // password and mount point in that order.
        reply("+ICE_NTRIP=0,caster.example.com,2101,rover,secret,MOUNT1");
        assertEquals("caster.example.com:2101 rover/secret MOUNT1", rover.getClientNtrIp().getIp() + ":"
                + rover.getClientNtrIp().getPort() + " " + rover.getClientNtrIp().getUserName() + "/"
                + rover.getClientNtrIp().getUserPwd() + " " + rover.getClientNtrIp().getMountPoint());
        // Two lines, the rover's and the base's, parted by "\r\n" as the device's lines are.
        reply("+ICE_NTRIP=0,caster.example.com,2101,rover,secret,MOUNT2\r\n+ICE_NTRIP=1,base.example.com,2102,base,pw,BASE1");
        assertEquals("MOUNT2", rover.getClientNtrIp().getMountPoint());
        // The line with the leading "1" fills the base's server NTRIP, so both lines of one chunk
        // are parsed.
        assertEquals("base.example.com", presenter.baseStation.getServerNtrIp().getIp());
        // The six MQTT fields fill the rover's custom MQTT in order: server, port, user, password,
        // QoS and topic.
        reply("+ICE_MQTT=mqtt.example.com,1883,rover,secret,1,rtk/rover");
        assertEquals("mqtt.example.com:1883 rover/secret 1 rtk/rover", rover.getCustomMqtt().getIp() + ":"
                + rover.getCustomMqtt().getPort() + " " + rover.getCustomMqtt().getUserName() + "/"
                + rover.getCustomMqtt().getUserPwd() + " " + rover.getCustomMqtt().getQos() + " "
                + rover.getCustomMqtt().getTopic());
        reply("+ICE_CORS=0,3");
        reply("+ICE_LORA=1B200020,38400");
        // "0,3" makes the rover's diff type LORA, and the LoRa reply reads back as band "5" and ID
        // "3", matching the command the save sends.
        assertEquals(CmdEntity.CorsType.LORA, rover.getDiffCorsType());
        assertEquals("5", rover.getLoraBean().getFrequencyBand());
        assertEquals("3", rover.getLoraBean().getId());

        // In a base mode it describes the base.
        reply("+ICE_WKMD=2");
        // Now that the mode is base, a "1,1" CORS reply sets the base's corsType to MQTT.
        reply("+ICE_CORS=1,1");
        assertEquals(CmdEntity.CorsType.MQTT, presenter.baseStation.getCorsType());
        reply("+ICE_CORS=0,0\r\n+ICE_CORS=1,2");
        assertEquals(CmdEntity.CorsType.BLUETOOTH, presenter.baseStation.getCorsType());
        // The "0,0" line arriving in base mode leaves the rover's LORA type untouched.
        assertEquals(CmdEntity.CorsType.LORA, rover.getDiffCorsType());
    }

    @Test
    public void loraBandAndIdAreWrittenAndReadBack() {
        // Every command ends in ",38400\r\n", and only the part before that comma changes with
        // band and ID.
        assertEquals("AT+ICE_LORA=17000000,38400\r\n", LoraBean.assemblyLoraCmd("1", "1"));
        assertEquals("AT+ICE_LORA=1B200020,38400\r\n", LoraBean.assemblyLoraCmd("5", "3"));
        assertEquals("AT+ICE_LORA=20900090,38400\r\n", LoraBean.assemblyLoraCmd("10", "10"));
        assertEquals("AT+ICE_LORA=16400040,38400\r\n", LoraBean.assemblyLoraCmd("11", "5"));
        assertEquals("AT+ICE_LORA=0EF000F0,38400\r\n", LoraBean.assemblyLoraCmd("19", "16"));
        // Every band and ID the pickers offer comes back as it went out.
        for (int band = 1; band <= 19; band++) {
            assertEquals(band, DataConversionUtils.channelStrToInteger(DataConversionUtils.integerToChannelStr(String.valueOf(band))));
        }
        for (int id = 1; id <= 16; id++) {
            assertEquals(id, DataConversionUtils.idStrToInteger(DataConversionUtils.integerToIdStr(String.valueOf(id))));
        }
        // A label that is no number (the "please choose" text) falls back to band 1, ID 1.
        assertEquals("AT+ICE_LORA=17000000,38400\r\n", LoraBean.assemblyLoraCmd("Please choose", "Please choose"));
    }
}
