/*
 * Maps Android layout resource ids to data binding objects for this app's layouts, and translates
 * between layout tags, layout ids and binding-variable names. A static SparseIntArray turns each
 * R.layout id into a small internal constant from 1 to 49. getDataBinder uses that constant to
 * pick a switch case, checks the root view's tag string, and constructs the matching binding
 * class. getLayoutId runs the reverse path, from tag string to R.layout id, through a separate
 * HashMap, and convertBrIdToString reads a SparseArray of variable names. All three tables are
 * filled once in static initializers and only read afterward, and collectDependencies returns one
 * further mapper.
 */
package com.valledor.configrtk;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.valledor.configrtk.databinding.ActivityMainBindingImpl;
import com.valledor.configrtk.databinding.FragmentAboutPdpBindingImpl;
import com.valledor.configrtk.databinding.FragmentBaseStationBindingImpl;
import com.valledor.configrtk.databinding.FragmentBlueListBindingImpl;
import com.valledor.configrtk.databinding.FragmentConfig808BindingImpl;
import com.valledor.configrtk.databinding.FragmentConfigDiffSourceBindingImpl;
import com.valledor.configrtk.databinding.FragmentConfigMqttBindingImpl;
import com.valledor.configrtk.databinding.FragmentConfigNetworkBindingImpl;
import com.valledor.configrtk.databinding.FragmentConfigNtripBindingImpl;
import com.valledor.configrtk.databinding.FragmentConfigWifiBindingImpl;
import com.valledor.configrtk.databinding.FragmentCubeHomeBindingImpl;
import com.valledor.configrtk.databinding.FragmentDeviceBindingImpl;
import com.valledor.configrtk.databinding.FragmentDiffTypeBindingImpl;
import com.valledor.configrtk.databinding.FragmentGnssDataFormatBindingImpl;
import com.valledor.configrtk.databinding.FragmentGnssSatelliteFrequencyBindingImpl;
import com.valledor.configrtk.databinding.FragmentHelmetBindingImpl;
import com.valledor.configrtk.databinding.FragmentHelmetOtherSettingBindingImpl;
import com.valledor.configrtk.databinding.FragmentInputImeiBindingImpl;
import com.valledor.configrtk.databinding.FragmentLowAtVerBindingImpl;
import com.valledor.configrtk.databinding.FragmentLowConfigWifiBindingImpl;
import com.valledor.configrtk.databinding.FragmentLowTiltMeasuringBindingImpl;
import com.valledor.configrtk.databinding.FragmentLowWorkModeBindingImpl;
import com.valledor.configrtk.databinding.FragmentMeasureStationBindingImpl;
import com.valledor.configrtk.databinding.FragmentPdpBindingImpl;
import com.valledor.configrtk.databinding.FragmentRoundLoraBindingImpl;
import com.valledor.configrtk.databinding.FragmentRoundLoraOtherBindingImpl;
import com.valledor.configrtk.databinding.FragmentStartBindingImpl;
import com.valledor.configrtk.databinding.FragmentSystemSettingsBindingImpl;
import com.valledor.configrtk.databinding.FragmentTiltMeasuringBindingImpl;
import com.valledor.configrtk.databinding.FragmentUploadDataBindingImpl;
import com.valledor.configrtk.databinding.FragmentUserCenterBindingImpl;
import com.valledor.configrtk.databinding.FragmentWorkModeBindingImpl;
import com.valledor.configrtk.databinding.ItemBluetoothDeviceBindingImpl;
import com.valledor.configrtk.databinding.ItemInputBindingImpl;
import com.valledor.configrtk.databinding.LayoutBottomNavigationBarBindingImpl;
import com.valledor.configrtk.databinding.LayoutCheckboxWithArrowBindingImpl;
import com.valledor.configrtk.databinding.LayoutConfig808BindingImpl;
import com.valledor.configrtk.databinding.LayoutConfigMqttBindingImpl;
import com.valledor.configrtk.databinding.LayoutConfigNtripBindingImpl;
import com.valledor.configrtk.databinding.LayoutDrawerItemBindingImpl;
import com.valledor.configrtk.databinding.LayoutMultipleMarqueeDrawerBindingImpl;
import com.valledor.configrtk.databinding.LayoutToolbarBindingImpl;
import com.valledor.configrtk.databinding.LayoutWorkModeBenchmarkAutoBindingImpl;
import com.valledor.configrtk.databinding.LayoutWorkModeBenchmarkDiffBindingImpl;
import com.valledor.configrtk.databinding.LayoutWorkModeBenchmarkNullBindingImpl;
import com.valledor.configrtk.databinding.LayoutWorkModeMeasurementBindingImpl;
import com.valledor.configrtk.databinding.LayoutWorkModeMeasurementNullBindingImpl;
import com.valledor.configrtk.databinding.ViewMqttBindingImpl;
import com.valledor.configrtk.databinding.ViewNtrIpBindingImpl;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

/**
 * Extends the data binding library's DataBinderMapper, so the library reaches these overrides when
 * it needs a binding, a layout id or a variable name. A null return from getDataBinder means the
 * layout id is not one of the 49 registered in INTERNAL_LAYOUT_ID_LOOKUP.
 */
public class DataBinderMapperImpl extends DataBinderMapper {
  /**
   * The internal layout constants run from 1 to 49 with no gaps or repeats, and they serve only as
   * keys for the switch in getDataBinder. Zero is kept free because SparseIntArray.get returns 0
   * for an id it does not hold. A new constant must therefore be positive and distinct, or lookups
   * will reach the wrong case.
   */
  private static final int LAYOUT_ACTIVITYMAIN = 1;

  private static final int LAYOUT_FRAGMENTABOUTPDP = 2;

  private static final int LAYOUT_FRAGMENTBASESTATION = 3;

  private static final int LAYOUT_FRAGMENTBLUELIST = 4;

  private static final int LAYOUT_FRAGMENTCONFIG808 = 5;

  private static final int LAYOUT_FRAGMENTCONFIGDIFFSOURCE = 6;

  private static final int LAYOUT_FRAGMENTCONFIGMQTT = 7;

  private static final int LAYOUT_FRAGMENTCONFIGNETWORK = 8;

  private static final int LAYOUT_FRAGMENTCONFIGNTRIP = 9;

  private static final int LAYOUT_FRAGMENTCONFIGWIFI = 10;

  private static final int LAYOUT_FRAGMENTCUBEHOME = 11;

  private static final int LAYOUT_FRAGMENTDEVICE = 12;

  private static final int LAYOUT_FRAGMENTDIFFTYPE = 13;

  private static final int LAYOUT_FRAGMENTGNSSDATAFORMAT = 14;

  private static final int LAYOUT_FRAGMENTGNSSSATELLITEFREQUENCY = 15;

  private static final int LAYOUT_FRAGMENTHELMET = 16;

  private static final int LAYOUT_FRAGMENTHELMETOTHERSETTING = 17;

  private static final int LAYOUT_FRAGMENTINPUTIMEI = 18;

  private static final int LAYOUT_FRAGMENTLOWATVER = 19;

  private static final int LAYOUT_FRAGMENTLOWCONFIGWIFI = 20;

  private static final int LAYOUT_FRAGMENTLOWTILTMEASURING = 21;

  private static final int LAYOUT_FRAGMENTLOWWORKMODE = 22;

  private static final int LAYOUT_FRAGMENTMEASURESTATION = 23;

  private static final int LAYOUT_FRAGMENTPDP = 24;

  private static final int LAYOUT_FRAGMENTROUNDLORA = 25;

  private static final int LAYOUT_FRAGMENTROUNDLORAOTHER = 26;

  private static final int LAYOUT_FRAGMENTSTART = 27;

  private static final int LAYOUT_FRAGMENTSYSTEMSETTINGS = 28;

  private static final int LAYOUT_FRAGMENTTILTMEASURING = 29;

  private static final int LAYOUT_FRAGMENTUPLOADDATA = 30;

  private static final int LAYOUT_FRAGMENTUSERCENTER = 31;

  private static final int LAYOUT_FRAGMENTWORKMODE = 32;

  /**
   * From here on the constants cover item, layout and view resources rather than activity and
   * fragment layouts. The numbering continues in the same sequence because the switch treats every
   * kind alike.
   */
  private static final int LAYOUT_ITEMBLUETOOTHDEVICE = 33;

  private static final int LAYOUT_ITEMINPUT = 34;

  private static final int LAYOUT_LAYOUTBOTTOMNAVIGATIONBAR = 35;

  private static final int LAYOUT_LAYOUTCHECKBOXWITHARROW = 36;

  private static final int LAYOUT_LAYOUTCONFIG808 = 37;

  private static final int LAYOUT_LAYOUTCONFIGMQTT = 38;

  private static final int LAYOUT_LAYOUTCONFIGNTRIP = 39;

  private static final int LAYOUT_LAYOUTDRAWERITEM = 40;

  private static final int LAYOUT_LAYOUTMULTIPLEMARQUEEDRAWER = 41;

  private static final int LAYOUT_LAYOUTTOOLBAR = 42;

  private static final int LAYOUT_LAYOUTWORKMODEBENCHMARKAUTO = 43;

  private static final int LAYOUT_LAYOUTWORKMODEBENCHMARKDIFF = 44;

  private static final int LAYOUT_LAYOUTWORKMODEBENCHMARKNULL = 45;

  private static final int LAYOUT_LAYOUTWORKMODEMEASUREMENT = 46;

  private static final int LAYOUT_LAYOUTWORKMODEMEASUREMENTNULL = 47;

  private static final int LAYOUT_VIEWMQTT = 48;

  /**
   * LAYOUT_VIEWNTRIP is the highest constant, 49, which matches the sizes passed to
   * INTERNAL_LAYOUT_ID_LOOKUP and InnerLayoutIdLookup.sKeys. Those sizes are only starting
   * capacities, so a 50th layout still works, but it needs a constant here, a put in each static
   * table and a case in the switch.
   */
  private static final int LAYOUT_VIEWNTRIP = 49;

  /**
   * Keyed by R.layout resource id and valued by the internal constant. Resource ids are large,
   * scattered integers, which a SparseIntArray stores compactly without an array indexed by the id
   * itself.
   */
  private static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(49);

  static {
    // Filled once during class initialisation, which the JVM completes before any thread can call
    // a method of this class, so getDataBinder never sees the table half-filled. Each put pairs
    // one R.layout id with its constant; for example, R.layout.activity_main maps to 1.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_main, LAYOUT_ACTIVITYMAIN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_about_pdp, LAYOUT_FRAGMENTABOUTPDP);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_base_station, LAYOUT_FRAGMENTBASESTATION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_blue_list, LAYOUT_FRAGMENTBLUELIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_config_808, LAYOUT_FRAGMENTCONFIG808);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_config_diff_source, LAYOUT_FRAGMENTCONFIGDIFFSOURCE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_config_mqtt, LAYOUT_FRAGMENTCONFIGMQTT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_config_network, LAYOUT_FRAGMENTCONFIGNETWORK);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_config_ntrip, LAYOUT_FRAGMENTCONFIGNTRIP);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_config_wifi, LAYOUT_FRAGMENTCONFIGWIFI);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_cube_home, LAYOUT_FRAGMENTCUBEHOME);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_device, LAYOUT_FRAGMENTDEVICE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_diff_type, LAYOUT_FRAGMENTDIFFTYPE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_gnss_data_format, LAYOUT_FRAGMENTGNSSDATAFORMAT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_gnss_satellite_frequency, LAYOUT_FRAGMENTGNSSSATELLITEFREQUENCY);
    // Example used below: R.layout.fragment_helmet stores 16, which selects the
    // LAYOUT_FRAGMENTHELMET case in getDataBinder.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_helmet, LAYOUT_FRAGMENTHELMET);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_helmet_other_setting, LAYOUT_FRAGMENTHELMETOTHERSETTING);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_input_imei, LAYOUT_FRAGMENTINPUTIMEI);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_low_at_ver, LAYOUT_FRAGMENTLOWATVER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_low_config_wifi, LAYOUT_FRAGMENTLOWCONFIGWIFI);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_low_tilt_measuring, LAYOUT_FRAGMENTLOWTILTMEASURING);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_low_work_mode, LAYOUT_FRAGMENTLOWWORKMODE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_measure_station, LAYOUT_FRAGMENTMEASURESTATION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_pdp, LAYOUT_FRAGMENTPDP);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_round_lora, LAYOUT_FRAGMENTROUNDLORA);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_round_lora_other, LAYOUT_FRAGMENTROUNDLORAOTHER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_start, LAYOUT_FRAGMENTSTART);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_system_settings, LAYOUT_FRAGMENTSYSTEMSETTINGS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_tilt_measuring, LAYOUT_FRAGMENTTILTMEASURING);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_upload_data, LAYOUT_FRAGMENTUPLOADDATA);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_user_center, LAYOUT_FRAGMENTUSERCENTER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_work_mode, LAYOUT_FRAGMENTWORKMODE);
    // Item layouts such as item_bluetooth_device and item_input are registered the same way as
    // fragment layouts, so a view inflated from them resolves through the same switch.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_bluetooth_device, LAYOUT_ITEMBLUETOOTHDEVICE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_input, LAYOUT_ITEMINPUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_bottom_navigation_bar, LAYOUT_LAYOUTBOTTOMNAVIGATIONBAR);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_checkbox_with_arrow, LAYOUT_LAYOUTCHECKBOXWITHARROW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_config_808, LAYOUT_LAYOUTCONFIG808);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_config_mqtt, LAYOUT_LAYOUTCONFIGMQTT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_config_ntrip, LAYOUT_LAYOUTCONFIGNTRIP);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_drawer_item, LAYOUT_LAYOUTDRAWERITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_multiple_marquee_drawer, LAYOUT_LAYOUTMULTIPLEMARQUEEDRAWER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_toolbar, LAYOUT_LAYOUTTOOLBAR);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_work_mode_benchmark_auto, LAYOUT_LAYOUTWORKMODEBENCHMARKAUTO);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_work_mode_benchmark_diff, LAYOUT_LAYOUTWORKMODEBENCHMARKDIFF);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_work_mode_benchmark_null, LAYOUT_LAYOUTWORKMODEBENCHMARKNULL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_work_mode_measurement, LAYOUT_LAYOUTWORKMODEMEASUREMENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_work_mode_measurement_null, LAYOUT_LAYOUTWORKMODEMEASUREMENTNULL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.view_mqtt, LAYOUT_VIEWMQTT);
    // The last entry pairs R.layout.view_ntr_ip with LAYOUT_VIEWNTRIP. If a put is dropped from
    // this block, getDataBinder returns null for that layout even though its case still exists in
    // the switch.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.view_ntr_ip, LAYOUT_VIEWNTRIP);
  }

  /**
   * Builds the binding for a single root view. It translates layoutId to the internal constant,
   * requires a non-null tag on the view, then lets the matching case compare the tag with the
   * exact expected string and construct the binding class. An unknown layout id skips all checks
   * and returns null. A known id with a missing tag throws RuntimeException, and a known id with
   * any other tag throws IllegalArgumentException naming the layout and the tag received.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    // SparseIntArray.get yields 0 for an id that is not in the table, so a 0 here means this
    // mapper does not handle the layout.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    // Only positive constants enter the switch, which is why no layout constant may be 0.
    if(localizedLayoutId > 0) {
      // The tag is read as a plain Object. The comparisons below call equals on the string
      // literal, so a non-String tag does not throw a ClassCastException here; it simply fails to
      // match and reaches the IllegalArgumentException.
      final Object tag = view.getTag();
      if(tag == null) {
        // A known layout whose root view carries no tag cannot be checked against its expected
        // string, so the call fails before any binding is built.
        throw new RuntimeException("view must have a tag");
      }
      // Every case follows one shape: a matching tag returns a new binding that wraps the view
      // with the given component, and any other tag throws. Trace: layoutId
      // R.layout.fragment_helmet gives 16, which selects case LAYOUT_FRAGMENTHELMET; the tag
      // "layout/fragment_helmet_0" matches, and a FragmentHelmetBindingImpl is returned. A tag of
      // "layout/fragment_helmet_1" would throw instead.
      switch(localizedLayoutId) {
        case  LAYOUT_ACTIVITYMAIN: {
          // The comparison is exact and case-sensitive, including the layout/ prefix and the _0
          // suffix. The same string appears in InnerLayoutIdLookup, so the two must change
          // together.
          if ("layout/activity_main_0".equals(tag)) {
            return new ActivityMainBindingImpl(component, view);
          }
          // Throwing here, rather than returning null, separates a known layout with a wrong tag
          // from an unknown layout, which returns null at the end of the method.
          throw new IllegalArgumentException("The tag for activity_main is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTABOUTPDP: {
          if ("layout/fragment_about_pdp_0".equals(tag)) {
            return new FragmentAboutPdpBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_about_pdp is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTBASESTATION: {
          if ("layout/fragment_base_station_0".equals(tag)) {
            return new FragmentBaseStationBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_base_station is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTBLUELIST: {
          if ("layout/fragment_blue_list_0".equals(tag)) {
            return new FragmentBlueListBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_blue_list is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTCONFIG808: {
          if ("layout/fragment_config_808_0".equals(tag)) {
            return new FragmentConfig808BindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_config_808 is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTCONFIGDIFFSOURCE: {
          if ("layout/fragment_config_diff_source_0".equals(tag)) {
            return new FragmentConfigDiffSourceBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_config_diff_source is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTCONFIGMQTT: {
          if ("layout/fragment_config_mqtt_0".equals(tag)) {
            return new FragmentConfigMqttBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_config_mqtt is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTCONFIGNETWORK: {
          if ("layout/fragment_config_network_0".equals(tag)) {
            return new FragmentConfigNetworkBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_config_network is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTCONFIGNTRIP: {
          if ("layout/fragment_config_ntrip_0".equals(tag)) {
            return new FragmentConfigNtripBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_config_ntrip is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTCONFIGWIFI: {
          if ("layout/fragment_config_wifi_0".equals(tag)) {
            return new FragmentConfigWifiBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_config_wifi is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTCUBEHOME: {
          if ("layout/fragment_cube_home_0".equals(tag)) {
            return new FragmentCubeHomeBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_cube_home is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTDEVICE: {
          if ("layout/fragment_device_0".equals(tag)) {
            return new FragmentDeviceBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_device is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTDIFFTYPE: {
          if ("layout/fragment_diff_type_0".equals(tag)) {
            return new FragmentDiffTypeBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_diff_type is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTGNSSDATAFORMAT: {
          if ("layout/fragment_gnss_data_format_0".equals(tag)) {
            return new FragmentGnssDataFormatBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_gnss_data_format is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTGNSSSATELLITEFREQUENCY: {
          if ("layout/fragment_gnss_satellite_frequency_0".equals(tag)) {
            return new FragmentGnssSatelliteFrequencyBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_gnss_satellite_frequency is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTHELMET: {
          if ("layout/fragment_helmet_0".equals(tag)) {
            return new FragmentHelmetBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_helmet is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTHELMETOTHERSETTING: {
          if ("layout/fragment_helmet_other_setting_0".equals(tag)) {
            return new FragmentHelmetOtherSettingBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_helmet_other_setting is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTINPUTIMEI: {
          if ("layout/fragment_input_imei_0".equals(tag)) {
            return new FragmentInputImeiBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_input_imei is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTLOWATVER: {
          if ("layout/fragment_low_at_ver_0".equals(tag)) {
            return new FragmentLowAtVerBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_low_at_ver is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTLOWCONFIGWIFI: {
          if ("layout/fragment_low_config_wifi_0".equals(tag)) {
            return new FragmentLowConfigWifiBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_low_config_wifi is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTLOWTILTMEASURING: {
          if ("layout/fragment_low_tilt_measuring_0".equals(tag)) {
            return new FragmentLowTiltMeasuringBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_low_tilt_measuring is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTLOWWORKMODE: {
          if ("layout/fragment_low_work_mode_0".equals(tag)) {
            return new FragmentLowWorkModeBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_low_work_mode is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTMEASURESTATION: {
          if ("layout/fragment_measure_station_0".equals(tag)) {
            return new FragmentMeasureStationBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_measure_station is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTPDP: {
          if ("layout/fragment_pdp_0".equals(tag)) {
            return new FragmentPdpBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_pdp is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTROUNDLORA: {
          if ("layout/fragment_round_lora_0".equals(tag)) {
            return new FragmentRoundLoraBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_round_lora is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTROUNDLORAOTHER: {
          if ("layout/fragment_round_lora_other_0".equals(tag)) {
            return new FragmentRoundLoraOtherBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_round_lora_other is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTSTART: {
          if ("layout/fragment_start_0".equals(tag)) {
            return new FragmentStartBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_start is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTSYSTEMSETTINGS: {
          if ("layout/fragment_system_settings_0".equals(tag)) {
            return new FragmentSystemSettingsBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_system_settings is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTTILTMEASURING: {
          if ("layout/fragment_tilt_measuring_0".equals(tag)) {
            return new FragmentTiltMeasuringBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_tilt_measuring is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTUPLOADDATA: {
          if ("layout/fragment_upload_data_0".equals(tag)) {
            return new FragmentUploadDataBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_upload_data is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTUSERCENTER: {
          if ("layout/fragment_user_center_0".equals(tag)) {
            return new FragmentUserCenterBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_user_center is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTWORKMODE: {
          if ("layout/fragment_work_mode_0".equals(tag)) {
            return new FragmentWorkModeBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_work_mode is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMBLUETOOTHDEVICE: {
          if ("layout/item_bluetooth_device_0".equals(tag)) {
            return new ItemBluetoothDeviceBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_bluetooth_device is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMINPUT: {
          if ("layout/item_input_0".equals(tag)) {
            return new ItemInputBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_input is invalid. Received: " + tag);
        }
        case  LAYOUT_LAYOUTBOTTOMNAVIGATIONBAR: {
          if ("layout/layout_bottom_navigation_bar_0".equals(tag)) {
            return new LayoutBottomNavigationBarBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for layout_bottom_navigation_bar is invalid. Received: " + tag);
        }
        case  LAYOUT_LAYOUTCHECKBOXWITHARROW: {
          if ("layout/layout_checkbox_with_arrow_0".equals(tag)) {
            return new LayoutCheckboxWithArrowBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for layout_checkbox_with_arrow is invalid. Received: " + tag);
        }
        case  LAYOUT_LAYOUTCONFIG808: {
          if ("layout/layout_config_808_0".equals(tag)) {
            return new LayoutConfig808BindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for layout_config_808 is invalid. Received: " + tag);
        }
        case  LAYOUT_LAYOUTCONFIGMQTT: {
          if ("layout/layout_config_mqtt_0".equals(tag)) {
            return new LayoutConfigMqttBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for layout_config_mqtt is invalid. Received: " + tag);
        }
        case  LAYOUT_LAYOUTCONFIGNTRIP: {
          if ("layout/layout_config_ntrip_0".equals(tag)) {
            return new LayoutConfigNtripBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for layout_config_ntrip is invalid. Received: " + tag);
        }
        case  LAYOUT_LAYOUTDRAWERITEM: {
          if ("layout/layout_drawer_item_0".equals(tag)) {
            return new LayoutDrawerItemBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for layout_drawer_item is invalid. Received: " + tag);
        }
        case  LAYOUT_LAYOUTMULTIPLEMARQUEEDRAWER: {
          if ("layout/layout_multiple_marquee_drawer_0".equals(tag)) {
            return new LayoutMultipleMarqueeDrawerBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for layout_multiple_marquee_drawer is invalid. Received: " + tag);
        }
        // Each thrown message repeats the layout name and the tag received, for example "The tag
        // for layout_toolbar is invalid. Received: layout/view_mqtt_0". The message therefore
        // shows the tag the view actually carries.
        case  LAYOUT_LAYOUTTOOLBAR: {
          if ("layout/layout_toolbar_0".equals(tag)) {
            return new LayoutToolbarBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for layout_toolbar is invalid. Received: " + tag);
        }
        case  LAYOUT_LAYOUTWORKMODEBENCHMARKAUTO: {
          if ("layout/layout_work_mode_benchmark_auto_0".equals(tag)) {
            return new LayoutWorkModeBenchmarkAutoBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for layout_work_mode_benchmark_auto is invalid. Received: " + tag);
        }
        case  LAYOUT_LAYOUTWORKMODEBENCHMARKDIFF: {
          if ("layout/layout_work_mode_benchmark_diff_0".equals(tag)) {
            return new LayoutWorkModeBenchmarkDiffBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for layout_work_mode_benchmark_diff is invalid. Received: " + tag);
        }
        case  LAYOUT_LAYOUTWORKMODEBENCHMARKNULL: {
          if ("layout/layout_work_mode_benchmark_null_0".equals(tag)) {
            return new LayoutWorkModeBenchmarkNullBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for layout_work_mode_benchmark_null is invalid. Received: " + tag);
        }
        case  LAYOUT_LAYOUTWORKMODEMEASUREMENT: {
          if ("layout/layout_work_mode_measurement_0".equals(tag)) {
            return new LayoutWorkModeMeasurementBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for layout_work_mode_measurement is invalid. Received: " + tag);
        }
        case  LAYOUT_LAYOUTWORKMODEMEASUREMENTNULL: {
          if ("layout/layout_work_mode_measurement_null_0".equals(tag)) {
            return new LayoutWorkModeMeasurementNullBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for layout_work_mode_measurement_null is invalid. Received: " + tag);
        }
        case  LAYOUT_VIEWMQTT: {
          if ("layout/view_mqtt_0".equals(tag)) {
            return new ViewMqttBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for view_mqtt is invalid. Received: " + tag);
        }
        // The tag string here uses view_ntr_ip, the resource name, not the spelling of the
        // constant. The switch key and the tag string come from different tables.
        case  LAYOUT_VIEWNTRIP: {
          if ("layout/view_ntr_ip_0".equals(tag)) {
            return new ViewNtrIpBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for view_ntr_ip is invalid. Received: " + tag);
        }
      }
    }
    // Reached only when layoutId is not in INTERNAL_LAYOUT_ID_LOOKUP. Every case inside the switch
    // either returns or throws, so no registered layout falls through to this line.
    return null;
  }

  /**
   * Overload for a layout whose root is given as an array of views. It returns null for a null or
   * empty array and for an unknown layout id. For a known id it reads the tag of the first view
   * and throws RuntimeException if that tag is null. No branch constructs a binding, so even with
   * a non-null tag the result is null.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
    // The empty-array check must come before views[0] is read; without it, an empty array would
    // raise ArrayIndexOutOfBoundsException.
    if(views == null || views.length == 0) {
      return null;
    }
    // Same translation as in the single-view overload: a 0 means the layout is not registered
    // here.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      // Only the first view's tag is checked; later elements of the array are never read.
      final Object tag = views[0].getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
    }
    return null;
  }

  /**
   * Reverse lookup from a tag string to an R.layout id, using InnerLayoutIdLookup. It returns 0
   * for a null tag or for a tag not in the map. For example, "layout/fragment_pdp_0" gives
   * R.layout.fragment_pdp, while "layout/fragment_pdp_1" gives 0.
   */
  @Override
  public int getLayoutId(String tag) {
    // HashMap.get would accept a null key, but this check returns 0 early, so a null tag never
    // touches InnerLayoutIdLookup at all.
    if (tag == null) {
      return 0;
    }
    // The first read of InnerLayoutIdLookup.sKeys runs that nested class's static initializer. The
    // map is therefore built on first use, not when this mapper is loaded.
    Integer tmpVal = InnerLayoutIdLookup.sKeys.get(tag);
    // Unboxing a null Integer would throw NullPointerException, so a miss is turned into 0 before
    // the conversion happens.
    return tmpVal == null ? 0 : tmpVal;
  }

  /**
   * Returns the variable name for a numeric id from InnerBrLookup; for example, 5 gives "helmet"
   * and 0 gives "_all". SparseArray.get returns null for an id not in the table, such as 15 or -1,
   * and that null is returned to the caller as is.
   */
  @Override
  public String convertBrIdToString(int localId) {
    String tmpVal = InnerBrLookup.sKeys.get(localId);
    return tmpVal;
  }

  /**
   * Lists the further mappers this one reports. The result is a new list holding exactly one
   * element: a fresh instance of the DataBinderMapperImpl from
   * androidx.databinding.library.baseAdapters.
   */
  @Override
  public List<DataBinderMapper> collectDependencies() {
    // Capacity 1 matches the single add below. A new list and a new mapper are created on every
    // call, so no state is shared between callers through the result.
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(1);
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    return result;
  }

  /**
   * Holds the id-to-name table for convertBrIdToString in a nested class, so the table is built
   * only when it is first read. Ids run from 0 to 14 with no gaps.
   */
  private static class InnerBrLookup {
    /**
     * The starting capacity of 15 equals the number of puts below; the array can still grow beyond
     * it.
     */
    static final SparseArray<String> sKeys = new SparseArray<String>(15);

    static {
      // Id 0 is "_all", and ids 1 to 14 follow the names in alphabetical order; for example, 2 is
      // "cube" and 14 is "wifibean". A name placed between existing ones would change the ids of
      // every name after it.
      sKeys.put(0, "_all");
      sKeys.put(1, "context");
      sKeys.put(2, "cube");
      sKeys.put(3, "deviceInfo");
      sKeys.put(4, "diff");
      sKeys.put(5, "helmet");
      sKeys.put(6, "info");
      sKeys.put(7, "low");
      sKeys.put(8, "measure");
      sKeys.put(9, "pdp");
      sKeys.put(10, "roundlora");
      sKeys.put(11, "system");
      sKeys.put(12, "upload");
      sKeys.put(13, "vector");
      sKeys.put(14, "wifibean");
    }
  }

  /**
   * Tag-to-layout table for getLayoutId, also held in a nested class so it is built on first read.
   * It must hold the same 49 tag strings that the switch in getDataBinder compares against, each
   * paired with the same R.layout id that INTERNAL_LAYOUT_ID_LOOKUP uses as its key.
   */
  private static class InnerLayoutIdLookup {
    /**
     * Keys are the full tag strings and values are boxed R.layout ids, which getLayoutId unboxes
     * after its null check.
     */
    static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(49);

    static {
      // Example round trip: "layout/activity_main_0" maps to R.layout.activity_main.
      // INTERNAL_LAYOUT_ID_LOOKUP turns that id into 1, and case LAYOUT_ACTIVITYMAIN accepts the
      // same tag. So getLayoutId followed by getDataBinder on a view with this tag returns an
      // ActivityMainBindingImpl.
      sKeys.put("layout/activity_main_0", R.layout.activity_main);
      sKeys.put("layout/fragment_about_pdp_0", R.layout.fragment_about_pdp);
      sKeys.put("layout/fragment_base_station_0", R.layout.fragment_base_station);
      sKeys.put("layout/fragment_blue_list_0", R.layout.fragment_blue_list);
      sKeys.put("layout/fragment_config_808_0", R.layout.fragment_config_808);
      sKeys.put("layout/fragment_config_diff_source_0", R.layout.fragment_config_diff_source);
      sKeys.put("layout/fragment_config_mqtt_0", R.layout.fragment_config_mqtt);
      sKeys.put("layout/fragment_config_network_0", R.layout.fragment_config_network);
      sKeys.put("layout/fragment_config_ntrip_0", R.layout.fragment_config_ntrip);
      sKeys.put("layout/fragment_config_wifi_0", R.layout.fragment_config_wifi);
      sKeys.put("layout/fragment_cube_home_0", R.layout.fragment_cube_home);
      sKeys.put("layout/fragment_device_0", R.layout.fragment_device);
      sKeys.put("layout/fragment_diff_type_0", R.layout.fragment_diff_type);
      sKeys.put("layout/fragment_gnss_data_format_0", R.layout.fragment_gnss_data_format);
      sKeys.put("layout/fragment_gnss_satellite_frequency_0", R.layout.fragment_gnss_satellite_frequency);
      sKeys.put("layout/fragment_helmet_0", R.layout.fragment_helmet);
      sKeys.put("layout/fragment_helmet_other_setting_0", R.layout.fragment_helmet_other_setting);
      sKeys.put("layout/fragment_input_imei_0", R.layout.fragment_input_imei);
      sKeys.put("layout/fragment_low_at_ver_0", R.layout.fragment_low_at_ver);
      sKeys.put("layout/fragment_low_config_wifi_0", R.layout.fragment_low_config_wifi);
      sKeys.put("layout/fragment_low_tilt_measuring_0", R.layout.fragment_low_tilt_measuring);
      sKeys.put("layout/fragment_low_work_mode_0", R.layout.fragment_low_work_mode);
      sKeys.put("layout/fragment_measure_station_0", R.layout.fragment_measure_station);
      sKeys.put("layout/fragment_pdp_0", R.layout.fragment_pdp);
      sKeys.put("layout/fragment_round_lora_0", R.layout.fragment_round_lora);
      sKeys.put("layout/fragment_round_lora_other_0", R.layout.fragment_round_lora_other);
      sKeys.put("layout/fragment_start_0", R.layout.fragment_start);
      sKeys.put("layout/fragment_system_settings_0", R.layout.fragment_system_settings);
      sKeys.put("layout/fragment_tilt_measuring_0", R.layout.fragment_tilt_measuring);
      sKeys.put("layout/fragment_upload_data_0", R.layout.fragment_upload_data);
      sKeys.put("layout/fragment_user_center_0", R.layout.fragment_user_center);
      sKeys.put("layout/fragment_work_mode_0", R.layout.fragment_work_mode);
      sKeys.put("layout/item_bluetooth_device_0", R.layout.item_bluetooth_device);
      sKeys.put("layout/item_input_0", R.layout.item_input);
      sKeys.put("layout/layout_bottom_navigation_bar_0", R.layout.layout_bottom_navigation_bar);
      sKeys.put("layout/layout_checkbox_with_arrow_0", R.layout.layout_checkbox_with_arrow);
      sKeys.put("layout/layout_config_808_0", R.layout.layout_config_808);
      sKeys.put("layout/layout_config_mqtt_0", R.layout.layout_config_mqtt);
      sKeys.put("layout/layout_config_ntrip_0", R.layout.layout_config_ntrip);
      sKeys.put("layout/layout_drawer_item_0", R.layout.layout_drawer_item);
      sKeys.put("layout/layout_multiple_marquee_drawer_0", R.layout.layout_multiple_marquee_drawer);
      sKeys.put("layout/layout_toolbar_0", R.layout.layout_toolbar);
      sKeys.put("layout/layout_work_mode_benchmark_auto_0", R.layout.layout_work_mode_benchmark_auto);
      sKeys.put("layout/layout_work_mode_benchmark_diff_0", R.layout.layout_work_mode_benchmark_diff);
      sKeys.put("layout/layout_work_mode_benchmark_null_0", R.layout.layout_work_mode_benchmark_null);
      sKeys.put("layout/layout_work_mode_measurement_0", R.layout.layout_work_mode_measurement);
      sKeys.put("layout/layout_work_mode_measurement_null_0", R.layout.layout_work_mode_measurement_null);
      sKeys.put("layout/view_mqtt_0", R.layout.view_mqtt);
      // A tag missing from this map makes getLayoutId return 0, even when getDataBinder still
      // accepts that tag for its layout.
      sKeys.put("layout/view_ntr_ip_0", R.layout.view_ntr_ip);
    }
  }
}
