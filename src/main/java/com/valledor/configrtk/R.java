package com.valledor.configrtk;

/**
 * Wrapper class for accessing resources.
 */
public final class R {
    private R() {}

    /**
     * Resource ids.
     */
    public static final class id {
        private id() {}

        public static final int AboutPdpFragment = 0x7f090001;

        public static final int BaseStationFragment = 0x7f090004;

        public static final int BlueListFragment = 0x7f090005;

        public static final int Config808Fragment = 0x7f090007;

        public static final int ConfigDiffSourceFragment = 0x7f090008;

        public static final int ConfigMqttFragment = 0x7f090009;

        public static final int ConfigNetworkFragment = 0x7f09000a;

        public static final int ConfigNtripFragment = 0x7f09000b;

        public static final int ConfigWiFiFragment = 0x7f09000c;

        public static final int CubeHomeFragment = 0x7f09000d;

        public static final int DeviceFragment = 0x7f09000e;

        public static final int DiffTypeFragment = 0x7f09000f;

        public static final int GnssDataFormatFragment = 0x7f090011;

        public static final int GnssSatelliteFrequencyFragment = 0x7f090012;

        public static final int HelmetFragment = 0x7f090013;

        public static final int HelmetOtherSettingFragment = 0x7f090014;

        public static final int InputImeiFragment = 0x7f090015;

        public static final int LowAtVerFragment = 0x7f090016;

        public static final int LowConfigMqttFragment = 0x7f090017;

        public static final int LowConfigNtripFragment = 0x7f090018;

        public static final int LowConfigWifiFragment = 0x7f090019;

        public static final int LowTiltMeasuringFragment = 0x7f09001a;

        public static final int LowWorkModeFragment = 0x7f09001b;

        public static final int MeasureStationFragment = 0x7f09001d;

        public static final int PdpFragment = 0x7f09001f;

        public static final int StartFragment = 0x7f090025;

        public static final int SystemSettingsFragment = 0x7f090026;

        public static final int TiltMeasuringFragment = 0x7f090029;

        public static final int UploadDataFragment = 0x7f09002a;

        public static final int UserCenterFragment = 0x7f09002b;

        public static final int WorkModeFragment = 0x7f09002c;

        public static final int actionLowAtVerFragment_to_LowConfigMqttFragment = 0x7f09004f;

        public static final int actionLowAtVerFragment_to_LowConfigNtripFragment = 0x7f090050;

        public static final int actionLowAtVerFragment_to_LowConfigWiFiFragment = 0x7f090051;

        public static final int actionLowAtVerFragment_to_LowTiltMeasuringFragment = 0x7f090052;

        public static final int actionLowAtVerFragment_to_LowWorkModeFragment = 0x7f090053;

        public static final int action_BaseStationFragment_to_ConfigWiFiFragment = 0x7f090054;

        public static final int action_ConfigDiffSourceFragment_to_ConfigMqttFragment = 0x7f090055;

        public static final int action_ConfigDiffSourceFragment_to_ConfigNtripFragment = 0x7f090056;

        public static final int action_ConfigNetworkFragment_to_ConfigWiFiFragment = 0x7f090057;

        public static final int action_CubeHomeFragment_to_ParameterConfigFragment = 0x7f090058;

        public static final int action_CubeHomeFragment_to_UserCenterFragment = 0x7f090059;

        public static final int action_CubeHomeFragment_to_WorkModeFragment = 0x7f09005a;

        public static final int action_DeviceFragment_to_ConfigMqttFragment = 0x7f09005b;

        public static final int action_DeviceFragment_to_ConfigWiFiFragment = 0x7f09005c;

        public static final int action_DiffTypeFragment_to_ConfigWiFiFragment = 0x7f09005d;

        public static final int action_HelmetFragment_to_ConfigDiffSourceFragment = 0x7f09005e;

        public static final int action_HelmetFragment_to_ConfigNetworkFragment = 0x7f09005f;

        public static final int action_HelmetFragment_to_HelmetOtherSettingFragmentt = 0x7f090060;

        public static final int action_HelmetFragment_to_UploadDataFragment = 0x7f090061;

        public static final int action_HelmetFragment_to_UserCenterFragment = 0x7f090062;

        public static final int action_MeasureStationFragment_to_ConfigWiFiFragment = 0x7f090063;

        public static final int action_PdpFragment_to_AboutPdpFragment = 0x7f090064;

        public static final int action_PdpFragment_to_DiffTypeFragment = 0x7f090065;

        public static final int action_PdpFragment_to_UserCenterFragment = 0x7f090066;

        public static final int action_StartFragment_to_BlueListFragment = 0x7f090067;

        public static final int action_StartFragment_to_InputImeiFragment = 0x7f090068;

        public static final int action_StartFragment_to_UserCenterFragment = 0x7f090069;

        public static final int action_SystemSettingsFragment_to_GnssDataFormatFragment = 0x7f09006a;

        public static final int action_SystemSettingsFragment_to_GnssSatelliteFrequencyFragment = 0x7f09006b;

        public static final int action_SystemSettingsFragment_to_TiltMeasuringFragment = 0x7f09006c;

        public static final int action_UploadDataFragment_to_Config808Fragment = 0x7f09006d;

        public static final int action_UploadDataFragment_to_ConfigMqttFragment = 0x7f09006e;

        public static final int action_UserCenterFragment_to_CubeHomeFragment = 0x7f09006f;

        public static final int action_UserCenterFragment_to_HelmetFragment = 0x7f090070;

        public static final int action_UserCenterFragment_to_PdpFragment = 0x7f090071;

        public static final int action_WorkModeFragment_to_BaseStationFragment = 0x7f090072;

        public static final int action_WorkModeFragment_to_MeasureStationFragment = 0x7f090073;

        public static final int action_roundLoraFragment_to_roundLoraOtherFragment = 0x7f090084;

        public static final int action_settings = 0x7f090085;

        public static final int action_to_CubeFragment = 0x7f090087;

        public static final int action_to_DeviceFragment = 0x7f090088;

        public static final int action_to_HelmetFragment = 0x7f090089;

        public static final int action_to_LowAtVerFragment = 0x7f09008a;

        public static final int action_to_PdpFragment = 0x7f09008b;

        public static final int action_to_roundLoraFragment = 0x7f09008c;

        public static final int btn_history_item_del = 0x7f0900aa;

        public static final int cb_1001 = 0x7f0900ae;

        public static final int cb_1002 = 0x7f0900af;

        public static final int cb_1003 = 0x7f0900b0;

        public static final int cb_1004 = 0x7f0900b1;

        public static final int cb_1005 = 0x7f0900b2;

        public static final int cb_1006 = 0x7f0900b3;

        public static final int cb_1007 = 0x7f0900b4;

        public static final int cb_1008 = 0x7f0900b5;

        public static final int cb_1009 = 0x7f0900b6;

        public static final int cb_1010 = 0x7f0900b7;

        public static final int cb_check = 0x7f0900b8;

        public static final int cl_bluetooth_device = 0x7f0900c7;

        public static final int cl_current_connect = 0x7f0900c8;

        public static final int cl_device_image = 0x7f0900c9;

        public static final int cl_device_info = 0x7f0900ca;

        public static final int cl_diff = 0x7f0900cb;

        public static final int cl_head = 0x7f0900cc;

        public static final int cl_item = 0x7f0900cd;

        public static final int cl_mqtt = 0x7f0900ce;

        public static final int cl_ntr_ip = 0x7f0900cf;

        public static final int cl_scan = 0x7f0900d0;

        public static final int cl_user_center = 0x7f0900d1;

        public static final int cl_work_mode = 0x7f0900d2;

        public static final int cl_work_mode_bg = 0x7f0900d3;

        public static final int cover = 0x7f0900e2;

        public static final int cover_root = 0x7f0900e3;

        public static final int et_content = 0x7f09010c;

        public static final int et_length_of_alignment_rod = 0x7f09010d;

        public static final int item_input = 0x7f090139;

        public static final int item_ip = 0x7f09013a;

        public static final int item_mount = 0x7f09013b;

        public static final int item_port = 0x7f09013c;

        public static final int item_topic = 0x7f09013d;

        public static final int item_user_name = 0x7f09013f;

        public static final int item_user_pwd = 0x7f090140;

        public static final int item_wifi_name = 0x7f090141;

        public static final int item_wifi_pwd = 0x7f090142;

        public static final int iv_back = 0x7f090143;

        public static final int iv_base_station_state = 0x7f090144;

        public static final int iv_bluetooth = 0x7f090145;

        public static final int iv_center = 0x7f090146;

        public static final int iv_checked = 0x7f090147;

        public static final int iv_connect = 0x7f090148;

        public static final int iv_core_state = 0x7f090149;

        public static final int iv_device = 0x7f09014a;

        public static final int iv_electricity_state = 0x7f09014b;

        public static final int iv_fold_or_open = 0x7f09014c;

        public static final int iv_icon = 0x7f09014d;

        public static final int iv_satellite_state = 0x7f09014e;

        public static final int iv_scan_icon = 0x7f09014f;

        public static final int iv_signal_state = 0x7f090150;

        public static final int iv_title = 0x7f090151;

        public static final int iv_upload_data_state = 0x7f090152;

        public static final int iv_user_center = 0x7f090153;

        public static final int iv_work_mode_back = 0x7f090154;

        public static final int layout_benchmark_auto = 0x7f090159;

        public static final int layout_benchmark_diff = 0x7f09015a;

        public static final int layout_bottom_navigation_bar = 0x7f09015b;

        public static final int layout_gga = 0x7f09015c;

        public static final int layout_gsa = 0x7f09015d;

        public static final int layout_gst = 0x7f09015e;

        public static final int layout_gsv = 0x7f09015f;

        public static final int layout_line = 0x7f090160;

        public static final int layout_measurement = 0x7f090161;

        public static final int layout_rmc = 0x7f090162;

        public static final int layout_work_mode_benchmark_auto = 0x7f090163;

        public static final int layout_work_mode_benchmark_diff = 0x7f090164;

        public static final int layout_work_mode_benchmark_null = 0x7f090165;

        public static final int layout_work_mode_measurement = 0x7f090166;

        public static final int layout_work_mode_measurement_null = 0x7f090167;

        public static final int ll_about_pdp = 0x7f09016f;

        public static final int ll_check_bar = 0x7f090170;

        public static final int ll_choose_connect = 0x7f090171;

        public static final int ll_choose_diff = 0x7f090172;

        public static final int ll_choose_diff_server = 0x7f090173;

        public static final int ll_choose_location = 0x7f090174;

        public static final int ll_config_808 = 0x7f090175;

        public static final int ll_config_mqtt = 0x7f090176;

        public static final int ll_config_mqtte = 0x7f090177;

        public static final int ll_config_ntrip = 0x7f090178;

        public static final int ll_config_wifi = 0x7f090179;

        public static final int ll_connect_mode = 0x7f09017a;

        public static final int ll_console = 0x7f09017b;

        public static final int ll_data_upload = 0x7f09017c;

        public static final int ll_device_info = 0x7f09017d;

        public static final int ll_dialog_shape = 0x7f09017e;

        public static final int ll_diff_config = 0x7f09017f;

        public static final int ll_diff_connect = 0x7f090180;

        public static final int ll_diff_location = 0x7f090181;

        public static final int ll_diff_location_connect = 0x7f090182;

        public static final int ll_diff_location_lora = 0x7f090183;

        public static final int ll_diff_location_lora_channel = 0x7f090184;

        public static final int ll_diff_location_lora_sn = 0x7f090185;

        public static final int ll_diff_location_server = 0x7f090186;

        public static final int ll_diff_location_wifi_mode = 0x7f090187;

        public static final int ll_diff_lora = 0x7f090188;

        public static final int ll_diff_server = 0x7f090189;

        public static final int ll_diff_type = 0x7f09018a;

        public static final int ll_enabling_a_data_store = 0x7f09018b;

        public static final int ll_fold_or_open = 0x7f09018c;

        public static final int ll_gnss_data_format = 0x7f09018d;

        public static final int ll_gnss_satellite_frequency = 0x7f09018e;

        public static final int ll_history = 0x7f09018f;

        public static final int ll_hz = 0x7f090190;

        public static final int ll_input_imei = 0x7f090191;

        public static final int ll_language_config = 0x7f090192;

        public static final int ll_length_of_alignment_rod = 0x7f090193;

        public static final int ll_lora = 0x7f090194;

        public static final int ll_lora_channel = 0x7f090195;

        public static final int ll_lora_sn = 0x7f090196;

        public static final int ll_mqtt = 0x7f090197;

        public static final int ll_network_config = 0x7f090198;

        public static final int ll_ntrip = 0x7f090199;

        public static final int ll_ntrip_ver = 0x7f09019a;

        public static final int ll_other_setting = 0x7f09019b;

        public static final int ll_rtcm = 0x7f09019c;

        public static final int ll_switch_voice = 0x7f09019d;

        public static final int ll_system_settings = 0x7f09019e;

        public static final int ll_tilt_measuring = 0x7f09019f;

        public static final int ll_title = 0x7f0901a0;

        public static final int ll_update_config = 0x7f0901a1;

        public static final int ll_upload_connect = 0x7f0901a2;

        public static final int ll_upload_mqtt = 0x7f0901a3;

        public static final int ll_upload_s808 = 0x7f0901a4;

        public static final int ll_upload_spp = 0x7f0901a5;

        public static final int ll_vendor_setting = 0x7f0901a6;

        public static final int ll_wifi_mode = 0x7f0901a7;

        public static final int ll_wifi_safty = 0x7f0901a8;

        public static final int ll_work_mode = 0x7f0901a9;

        public static final int mqtt_view = 0x7f0901ca;

        public static final int mqtt_view_diff = 0x7f0901cb;

        public static final int multi_beidou = 0x7f0901e3;

        public static final int multi_beidou3 = 0x7f0901e4;

        public static final int multi_galileo = 0x7f0901e5;

        public static final int multi_glonass = 0x7f0901e6;

        public static final int multi_gps = 0x7f0901e7;

        public static final int multi_qzss = 0x7f0901e8;

        public static final int multi_sbas = 0x7f0901e9;

        public static final int nav_graph = 0x7f0901ec;

        public static final int nav_host_fragment_content_main = 0x7f0901ee;

        public static final int ntrip_view = 0x7f0901fb;

        public static final int ntrip_view_diff = 0x7f0901fc;

        public static final int progress_bar = 0x7f090217;

        public static final int rb_fusion_output = 0x7f09021c;

        public static final int rb_independent_output = 0x7f09021d;

        public static final int rg_output_type = 0x7f090220;

        public static final int rl_bar = 0x7f090225;

        public static final int rl_checked = 0x7f090226;

        public static final int roundLoraFragment = 0x7f090227;

        public static final int roundLoraOtherFragment = 0x7f090228;

        public static final int rsi_4g = 0x7f09022b;

        public static final int rsi_ble = 0x7f09022c;

        public static final int rsi_group = 0x7f09022d;

        public static final int rsi_mqtt = 0x7f09022e;

        public static final int rsi_none = 0x7f09022f;

        public static final int rsi_ntrip = 0x7f090230;

        public static final int rsi_psw = 0x7f090231;

        public static final int rsi_unable = 0x7f090232;

        public static final int rsi_wifi = 0x7f090233;

        public static final int rv_bluetooth_list = 0x7f090234;

        public static final int rv_check_item = 0x7f090235;

        public static final int rv_history_list = 0x7f090236;

        public static final int s808_view = 0x7f090238;

        public static final int sc_enable = 0x7f09023c;

        public static final int sp_custom_language = 0x7f09025d;

        public static final int sp_ntrip_ver = 0x7f09025e;

        public static final int sw_open = 0x7f090274;

        public static final int sw_open_mqtt = 0x7f090275;

        public static final int sw_open_s808 = 0x7f090276;

        public static final int sw_open_spp = 0x7f090277;

        public static final int tool_bar = 0x7f0902a1;

        public static final int tv_activation_time = 0x7f0902ae;

        public static final int tv_blue_list = 0x7f0902af;

        public static final int tv_blue_list_hint = 0x7f0902b0;

        public static final int tv_bluetooth_address = 0x7f0902b1;

        public static final int tv_bluetooth_name = 0x7f0902b2;

        public static final int tv_cancel = 0x7f0902b3;

        public static final int tv_center = 0x7f0902b4;

        public static final int tv_change = 0x7f0902b5;

        public static final int tv_choose_title = 0x7f0902b6;

        public static final int tv_confirm = 0x7f0902b7;

        public static final int tv_connect = 0x7f0902b8;

        public static final int tv_connect_content = 0x7f0902b9;

        public static final int tv_connect_mode = 0x7f0902ba;

        public static final int tv_content = 0x7f0902bb;

        public static final int tv_data_store = 0x7f0902bc;

        public static final int tv_data_upload = 0x7f0902bd;

        public static final int tv_details = 0x7f0902be;

        public static final int tv_device_imei = 0x7f0902bf;

        public static final int tv_device_mode = 0x7f0902c0;

        public static final int tv_device_soft_version = 0x7f0902c1;

        public static final int tv_diff_config = 0x7f0902c2;

        public static final int tv_diff_config_wifi_mode = 0x7f0902c3;

        public static final int tv_diff_content = 0x7f0902c4;

        public static final int tv_diff_location_connect = 0x7f0902c5;

        public static final int tv_diff_location_lora_channel = 0x7f0902c6;

        public static final int tv_diff_location_lora_sn = 0x7f0902c7;

        public static final int tv_diff_location_server = 0x7f0902c8;

        public static final int tv_diff_server = 0x7f0902c9;

        public static final int tv_diff_server_content = 0x7f0902ca;

        public static final int tv_diff_service = 0x7f0902cb;

        public static final int tv_diff_service_lora_frequency_band = 0x7f0902cc;

        public static final int tv_diff_service_lora_id = 0x7f0902cd;

        public static final int tv_diff_title = 0x7f0902ce;

        public static final int tv_disconnect = 0x7f0902cf;

        public static final int tv_disconnect_bluetooth = 0x7f0902d0;

        public static final int tv_electricity_state = 0x7f0902d1;

        public static final int tv_filled_or_clear = 0x7f0902d2;

        public static final int tv_firmware_version = 0x7f0902d3;

        public static final int tv_history = 0x7f0902d4;

        public static final int tv_history_item = 0x7f0902d5;

        public static final int tv_hz = 0x7f0902d6;

        public static final int tv_valledor_vip = 0x7f0902d7;

        public static final int tv_label = 0x7f0902d8;

        public static final int tv_location_content = 0x7f0902d9;

        public static final int tv_lora_channel = 0x7f0902da;

        public static final int tv_lora_frequency_band = 0x7f0902db;

        public static final int tv_lora_id = 0x7f0902dc;

        public static final int tv_lora_sn = 0x7f0902dd;

        public static final int tv_manually_enter = 0x7f0902de;

        public static final int tv_network_config = 0x7f0902df;

        public static final int tv_not_config = 0x7f0902e0;

        public static final int tv_other_setting = 0x7f0902e1;

        public static final int tv_reboot = 0x7f0902e2;

        public static final int tv_satellite_state = 0x7f0902e3;

        public static final int tv_save = 0x7f0902e4;

        public static final int tv_scan = 0x7f0902e5;

        public static final int tv_scan_the_code = 0x7f0902e6;

        public static final int tv_search_bluetooth = 0x7f0902e7;

        public static final int tv_switch_voice = 0x7f0902e8;

        public static final int tv_title = 0x7f0902e9;

        public static final int tv_upload_content = 0x7f0902ea;

        public static final int tv_upload_service = 0x7f0902eb;

        public static final int tv_upload_title = 0x7f0902ec;

        public static final int tv_vendor_config = 0x7f0902ed;

        public static final int tv_welcome = 0x7f0902ee;

        public static final int tv_wifi_mode = 0x7f0902ef;

        public static final int tv_work_mode = 0x7f0902f0;

        public static final int tv_work_mode_child = 0x7f0902f1;

        public static final int tv_work_mode_update = 0x7f0902f2;

        public static final int view_container = 0x7f0902f8;
    }

    /**
     * Resource attributes.
     */
    public static final class attr {
        private attr() {}

        public static final int checkColor = 0x7f040083;

        public static final int isChecked = 0x7f0401ad;

        public static final int isMulti = 0x7f0401b0;

        public static final int uncheckColor = 0x7f040387;
    }

    /**
     * Resource dimensions.
     */
    public static final class dimen {
        private dimen() {}

        public static final int activity_horizontal_margin = 0x7f070052;

        public static final int activity_vertical_margin = 0x7f070053;

        public static final int add_friend_txt_size = 0x7f070054;

        public static final int bar_height = 0x7f070056;

        public static final int bar_tool_btn_width = 0x7f070057;

        public static final int big_text_size = 0x7f070058;

        public static final int btn_height = 0x7f070059;

        public static final int btn_tv_size = 0x7f07005a;

        public static final int btn_width = 0x7f07005b;

        public static final int chat_head_icon_size = 0x7f07005f;

        public static final int contact_item_padding_left = 0x7f070068;

        public static final int content_tv_sizi = 0x7f070069;

        public static final int custom_dialog_padding_vertical = 0x7f07006a;

        public static final int dark_line_size = 0x7f07006b;

        public static final int default_btn_radius = 0x7f07006d;

        public static final int default_padding_bottom = 0x7f07006f;

        public static final int default_padding_left = 0x7f070070;

        public static final int default_padding_right = 0x7f070071;

        public static final int default_padding_top = 0x7f070072;

        public static final int dialog_padding_vertical = 0x7f0700a2;

        public static final int dialog_text_margin_horizontal = 0x7f0700a3;

        public static final int dp5 = 0x7f0700a6;

        public static final int dp_0_5 = 0x7f0700a7;

        public static final int dp_1 = 0x7f0700a8;

        public static final int dp_10 = 0x7f0700a9;

        public static final int dp_100 = 0x7f0700aa;

        public static final int dp_101 = 0x7f0700ab;

        public static final int dp_102 = 0x7f0700ac;

        public static final int dp_103 = 0x7f0700ad;

        public static final int dp_104 = 0x7f0700ae;

        public static final int dp_105 = 0x7f0700af;

        public static final int dp_106 = 0x7f0700b0;

        public static final int dp_107 = 0x7f0700b1;

        public static final int dp_108 = 0x7f0700b2;

        public static final int dp_109 = 0x7f0700b3;

        public static final int dp_11 = 0x7f0700b4;

        public static final int dp_110 = 0x7f0700b5;

        public static final int dp_111 = 0x7f0700b6;

        public static final int dp_112 = 0x7f0700b7;

        public static final int dp_113 = 0x7f0700b8;

        public static final int dp_114 = 0x7f0700b9;

        public static final int dp_115 = 0x7f0700ba;

        public static final int dp_116 = 0x7f0700bb;

        public static final int dp_117 = 0x7f0700bc;

        public static final int dp_118 = 0x7f0700bd;

        public static final int dp_119 = 0x7f0700be;

        public static final int dp_12 = 0x7f0700bf;

        public static final int dp_120 = 0x7f0700c0;

        public static final int dp_121 = 0x7f0700c1;

        public static final int dp_122 = 0x7f0700c2;

        public static final int dp_123 = 0x7f0700c3;

        public static final int dp_124 = 0x7f0700c4;

        public static final int dp_125 = 0x7f0700c5;

        public static final int dp_126 = 0x7f0700c6;

        public static final int dp_127 = 0x7f0700c7;

        public static final int dp_128 = 0x7f0700c8;

        public static final int dp_129 = 0x7f0700c9;

        public static final int dp_13 = 0x7f0700ca;

        public static final int dp_130 = 0x7f0700cb;

        public static final int dp_131 = 0x7f0700cc;

        public static final int dp_132 = 0x7f0700cd;

        public static final int dp_133 = 0x7f0700ce;

        public static final int dp_134 = 0x7f0700cf;

        public static final int dp_135 = 0x7f0700d0;

        public static final int dp_136 = 0x7f0700d1;

        public static final int dp_137 = 0x7f0700d2;

        public static final int dp_138 = 0x7f0700d3;

        public static final int dp_139 = 0x7f0700d4;

        public static final int dp_14 = 0x7f0700d5;

        public static final int dp_140 = 0x7f0700d6;

        public static final int dp_141 = 0x7f0700d7;

        public static final int dp_142 = 0x7f0700d8;

        public static final int dp_143 = 0x7f0700d9;

        public static final int dp_144 = 0x7f0700da;

        public static final int dp_145 = 0x7f0700db;

        public static final int dp_146 = 0x7f0700dc;

        public static final int dp_147 = 0x7f0700dd;

        public static final int dp_148 = 0x7f0700de;

        public static final int dp_149 = 0x7f0700df;

        public static final int dp_15 = 0x7f0700e0;

        public static final int dp_150 = 0x7f0700e1;

        public static final int dp_151 = 0x7f0700e2;

        public static final int dp_152 = 0x7f0700e3;

        public static final int dp_153 = 0x7f0700e4;

        public static final int dp_154 = 0x7f0700e5;

        public static final int dp_155 = 0x7f0700e6;

        public static final int dp_156 = 0x7f0700e7;

        public static final int dp_157 = 0x7f0700e8;

        public static final int dp_158 = 0x7f0700e9;

        public static final int dp_159 = 0x7f0700ea;

        public static final int dp_16 = 0x7f0700eb;

        public static final int dp_160 = 0x7f0700ec;

        public static final int dp_161 = 0x7f0700ed;

        public static final int dp_162 = 0x7f0700ee;

        public static final int dp_163 = 0x7f0700ef;

        public static final int dp_164 = 0x7f0700f0;

        public static final int dp_165 = 0x7f0700f1;

        public static final int dp_166 = 0x7f0700f2;

        public static final int dp_167 = 0x7f0700f3;

        public static final int dp_168 = 0x7f0700f4;

        public static final int dp_169 = 0x7f0700f5;

        public static final int dp_17 = 0x7f0700f6;

        public static final int dp_170 = 0x7f0700f7;

        public static final int dp_171 = 0x7f0700f8;

        public static final int dp_172 = 0x7f0700f9;

        public static final int dp_173 = 0x7f0700fa;

        public static final int dp_174 = 0x7f0700fb;

        public static final int dp_175 = 0x7f0700fc;

        public static final int dp_176 = 0x7f0700fd;

        public static final int dp_177 = 0x7f0700fe;

        public static final int dp_178 = 0x7f0700ff;

        public static final int dp_179 = 0x7f070100;

        public static final int dp_18 = 0x7f070101;

        public static final int dp_180 = 0x7f070102;

        public static final int dp_181 = 0x7f070103;

        public static final int dp_182 = 0x7f070104;

        public static final int dp_183 = 0x7f070105;

        public static final int dp_184 = 0x7f070106;

        public static final int dp_185 = 0x7f070107;

        public static final int dp_186 = 0x7f070108;

        public static final int dp_187 = 0x7f070109;

        public static final int dp_188 = 0x7f07010a;

        public static final int dp_189 = 0x7f07010b;

        public static final int dp_19 = 0x7f07010c;

        public static final int dp_190 = 0x7f07010d;

        public static final int dp_191 = 0x7f07010e;

        public static final int dp_192 = 0x7f07010f;

        public static final int dp_193 = 0x7f070110;

        public static final int dp_194 = 0x7f070111;

        public static final int dp_195 = 0x7f070112;

        public static final int dp_196 = 0x7f070113;

        public static final int dp_197 = 0x7f070114;

        public static final int dp_198 = 0x7f070115;

        public static final int dp_199 = 0x7f070116;

        public static final int dp_2 = 0x7f070117;

        public static final int dp_20 = 0x7f070118;

        public static final int dp_200 = 0x7f070119;

        public static final int dp_201 = 0x7f07011a;

        public static final int dp_202 = 0x7f07011b;

        public static final int dp_203 = 0x7f07011c;

        public static final int dp_204 = 0x7f07011d;

        public static final int dp_205 = 0x7f07011e;

        public static final int dp_206 = 0x7f07011f;

        public static final int dp_207 = 0x7f070120;

        public static final int dp_208 = 0x7f070121;

        public static final int dp_209 = 0x7f070122;

        public static final int dp_21 = 0x7f070123;

        public static final int dp_210 = 0x7f070124;

        public static final int dp_211 = 0x7f070125;

        public static final int dp_212 = 0x7f070126;

        public static final int dp_213 = 0x7f070127;

        public static final int dp_214 = 0x7f070128;

        public static final int dp_215 = 0x7f070129;

        public static final int dp_216 = 0x7f07012a;

        public static final int dp_217 = 0x7f07012b;

        public static final int dp_218 = 0x7f07012c;

        public static final int dp_219 = 0x7f07012d;

        public static final int dp_22 = 0x7f07012e;

        public static final int dp_220 = 0x7f07012f;

        public static final int dp_221 = 0x7f070130;

        public static final int dp_222 = 0x7f070131;

        public static final int dp_223 = 0x7f070132;

        public static final int dp_224 = 0x7f070133;

        public static final int dp_225 = 0x7f070134;

        public static final int dp_226 = 0x7f070135;

        public static final int dp_227 = 0x7f070136;

        public static final int dp_228 = 0x7f070137;

        public static final int dp_229 = 0x7f070138;

        public static final int dp_23 = 0x7f070139;

        public static final int dp_230 = 0x7f07013a;

        public static final int dp_231 = 0x7f07013b;

        public static final int dp_232 = 0x7f07013c;

        public static final int dp_233 = 0x7f07013d;

        public static final int dp_234 = 0x7f07013e;

        public static final int dp_235 = 0x7f07013f;

        public static final int dp_236 = 0x7f070140;

        public static final int dp_237 = 0x7f070141;

        public static final int dp_238 = 0x7f070142;

        public static final int dp_239 = 0x7f070143;

        public static final int dp_24 = 0x7f070144;

        public static final int dp_240 = 0x7f070145;

        public static final int dp_241 = 0x7f070146;

        public static final int dp_242 = 0x7f070147;

        public static final int dp_243 = 0x7f070148;

        public static final int dp_244 = 0x7f070149;

        public static final int dp_245 = 0x7f07014a;

        public static final int dp_246 = 0x7f07014b;

        public static final int dp_247 = 0x7f07014c;

        public static final int dp_248 = 0x7f07014d;

        public static final int dp_249 = 0x7f07014e;

        public static final int dp_25 = 0x7f07014f;

        public static final int dp_250 = 0x7f070150;

        public static final int dp_251 = 0x7f070151;

        public static final int dp_252 = 0x7f070152;

        public static final int dp_253 = 0x7f070153;

        public static final int dp_254 = 0x7f070154;

        public static final int dp_255 = 0x7f070155;

        public static final int dp_256 = 0x7f070156;

        public static final int dp_257 = 0x7f070157;

        public static final int dp_258 = 0x7f070158;

        public static final int dp_259 = 0x7f070159;

        public static final int dp_26 = 0x7f07015a;

        public static final int dp_260 = 0x7f07015b;

        public static final int dp_261 = 0x7f07015c;

        public static final int dp_262 = 0x7f07015d;

        public static final int dp_263 = 0x7f07015e;

        public static final int dp_264 = 0x7f07015f;

        public static final int dp_265 = 0x7f070160;

        public static final int dp_266 = 0x7f070161;

        public static final int dp_267 = 0x7f070162;

        public static final int dp_268 = 0x7f070163;

        public static final int dp_269 = 0x7f070164;

        public static final int dp_27 = 0x7f070165;

        public static final int dp_270 = 0x7f070166;

        public static final int dp_271 = 0x7f070167;

        public static final int dp_272 = 0x7f070168;

        public static final int dp_273 = 0x7f070169;

        public static final int dp_274 = 0x7f07016a;

        public static final int dp_275 = 0x7f07016b;

        public static final int dp_276 = 0x7f07016c;

        public static final int dp_277 = 0x7f07016d;

        public static final int dp_278 = 0x7f07016e;

        public static final int dp_279 = 0x7f07016f;

        public static final int dp_28 = 0x7f070170;

        public static final int dp_280 = 0x7f070171;

        public static final int dp_281 = 0x7f070172;

        public static final int dp_282 = 0x7f070173;

        public static final int dp_283 = 0x7f070174;

        public static final int dp_284 = 0x7f070175;

        public static final int dp_285 = 0x7f070176;

        public static final int dp_286 = 0x7f070177;

        public static final int dp_287 = 0x7f070178;

        public static final int dp_288 = 0x7f070179;

        public static final int dp_289 = 0x7f07017a;

        public static final int dp_29 = 0x7f07017b;

        public static final int dp_290 = 0x7f07017c;

        public static final int dp_291 = 0x7f07017d;

        public static final int dp_292 = 0x7f07017e;

        public static final int dp_293 = 0x7f07017f;

        public static final int dp_294 = 0x7f070180;

        public static final int dp_295 = 0x7f070181;

        public static final int dp_296 = 0x7f070182;

        public static final int dp_297 = 0x7f070183;

        public static final int dp_298 = 0x7f070184;

        public static final int dp_299 = 0x7f070185;

        public static final int dp_3 = 0x7f070186;

        public static final int dp_30 = 0x7f070187;

        public static final int dp_300 = 0x7f070188;

        public static final int dp_301 = 0x7f070189;

        public static final int dp_302 = 0x7f07018a;

        public static final int dp_303 = 0x7f07018b;

        public static final int dp_304 = 0x7f07018c;

        public static final int dp_305 = 0x7f07018d;

        public static final int dp_306 = 0x7f07018e;

        public static final int dp_307 = 0x7f07018f;

        public static final int dp_308 = 0x7f070190;

        public static final int dp_309 = 0x7f070191;

        public static final int dp_31 = 0x7f070192;

        public static final int dp_310 = 0x7f070193;

        public static final int dp_311 = 0x7f070194;

        public static final int dp_312 = 0x7f070195;

        public static final int dp_313 = 0x7f070196;

        public static final int dp_314 = 0x7f070197;

        public static final int dp_315 = 0x7f070198;

        public static final int dp_316 = 0x7f070199;

        public static final int dp_317 = 0x7f07019a;

        public static final int dp_318 = 0x7f07019b;

        public static final int dp_319 = 0x7f07019c;

        public static final int dp_32 = 0x7f07019d;

        public static final int dp_320 = 0x7f07019e;

        public static final int dp_321 = 0x7f07019f;

        public static final int dp_322 = 0x7f0701a0;

        public static final int dp_323 = 0x7f0701a1;

        public static final int dp_324 = 0x7f0701a2;

        public static final int dp_325 = 0x7f0701a3;

        public static final int dp_326 = 0x7f0701a4;

        public static final int dp_327 = 0x7f0701a5;

        public static final int dp_328 = 0x7f0701a6;

        public static final int dp_329 = 0x7f0701a7;

        public static final int dp_33 = 0x7f0701a8;

        public static final int dp_330 = 0x7f0701a9;

        public static final int dp_331 = 0x7f0701aa;

        public static final int dp_332 = 0x7f0701ab;

        public static final int dp_333 = 0x7f0701ac;

        public static final int dp_334 = 0x7f0701ad;

        public static final int dp_335 = 0x7f0701ae;

        public static final int dp_336 = 0x7f0701af;

        public static final int dp_337 = 0x7f0701b0;

        public static final int dp_338 = 0x7f0701b1;

        public static final int dp_339 = 0x7f0701b2;

        public static final int dp_34 = 0x7f0701b3;

        public static final int dp_340 = 0x7f0701b4;

        public static final int dp_341 = 0x7f0701b5;

        public static final int dp_342 = 0x7f0701b6;

        public static final int dp_343 = 0x7f0701b7;

        public static final int dp_344 = 0x7f0701b8;

        public static final int dp_345 = 0x7f0701b9;

        public static final int dp_346 = 0x7f0701ba;

        public static final int dp_347 = 0x7f0701bb;

        public static final int dp_348 = 0x7f0701bc;

        public static final int dp_349 = 0x7f0701bd;

        public static final int dp_35 = 0x7f0701be;

        public static final int dp_350 = 0x7f0701bf;

        public static final int dp_351 = 0x7f0701c0;

        public static final int dp_352 = 0x7f0701c1;

        public static final int dp_353 = 0x7f0701c2;

        public static final int dp_354 = 0x7f0701c3;

        public static final int dp_355 = 0x7f0701c4;

        public static final int dp_356 = 0x7f0701c5;

        public static final int dp_357 = 0x7f0701c6;

        public static final int dp_358 = 0x7f0701c7;

        public static final int dp_359 = 0x7f0701c8;

        public static final int dp_36 = 0x7f0701c9;

        public static final int dp_360 = 0x7f0701ca;

        public static final int dp_361 = 0x7f0701cb;

        public static final int dp_362 = 0x7f0701cc;

        public static final int dp_363 = 0x7f0701cd;

        public static final int dp_364 = 0x7f0701ce;

        public static final int dp_365 = 0x7f0701cf;

        public static final int dp_366 = 0x7f0701d0;

        public static final int dp_367 = 0x7f0701d1;

        public static final int dp_368 = 0x7f0701d2;

        public static final int dp_369 = 0x7f0701d3;

        public static final int dp_37 = 0x7f0701d4;

        public static final int dp_370 = 0x7f0701d5;

        public static final int dp_371 = 0x7f0701d6;

        public static final int dp_372 = 0x7f0701d7;

        public static final int dp_373 = 0x7f0701d8;

        public static final int dp_374 = 0x7f0701d9;

        public static final int dp_375 = 0x7f0701da;

        public static final int dp_376 = 0x7f0701db;

        public static final int dp_377 = 0x7f0701dc;

        public static final int dp_378 = 0x7f0701dd;

        public static final int dp_379 = 0x7f0701de;

        public static final int dp_38 = 0x7f0701df;

        public static final int dp_380 = 0x7f0701e0;

        public static final int dp_381 = 0x7f0701e1;

        public static final int dp_382 = 0x7f0701e2;

        public static final int dp_383 = 0x7f0701e3;

        public static final int dp_384 = 0x7f0701e4;

        public static final int dp_385 = 0x7f0701e5;

        public static final int dp_386 = 0x7f0701e6;

        public static final int dp_387 = 0x7f0701e7;

        public static final int dp_388 = 0x7f0701e8;

        public static final int dp_389 = 0x7f0701e9;

        public static final int dp_39 = 0x7f0701ea;

        public static final int dp_390 = 0x7f0701eb;

        public static final int dp_391 = 0x7f0701ec;

        public static final int dp_392 = 0x7f0701ed;

        public static final int dp_393 = 0x7f0701ee;

        public static final int dp_394 = 0x7f0701ef;

        public static final int dp_395 = 0x7f0701f0;

        public static final int dp_396 = 0x7f0701f1;

        public static final int dp_397 = 0x7f0701f2;

        public static final int dp_398 = 0x7f0701f3;

        public static final int dp_399 = 0x7f0701f4;

        public static final int dp_4 = 0x7f0701f5;

        public static final int dp_40 = 0x7f0701f6;

        public static final int dp_400 = 0x7f0701f7;

        public static final int dp_401 = 0x7f0701f8;

        public static final int dp_402 = 0x7f0701f9;

        public static final int dp_403 = 0x7f0701fa;

        public static final int dp_404 = 0x7f0701fb;

        public static final int dp_405 = 0x7f0701fc;

        public static final int dp_406 = 0x7f0701fd;

        public static final int dp_407 = 0x7f0701fe;

        public static final int dp_408 = 0x7f0701ff;

        public static final int dp_409 = 0x7f070200;

        public static final int dp_41 = 0x7f070201;

        public static final int dp_410 = 0x7f070202;

        public static final int dp_411 = 0x7f070203;

        public static final int dp_412 = 0x7f070204;

        public static final int dp_413 = 0x7f070205;

        public static final int dp_414 = 0x7f070206;

        public static final int dp_415 = 0x7f070207;

        public static final int dp_416 = 0x7f070208;

        public static final int dp_417 = 0x7f070209;

        public static final int dp_418 = 0x7f07020a;

        public static final int dp_419 = 0x7f07020b;

        public static final int dp_42 = 0x7f07020c;

        public static final int dp_420 = 0x7f07020d;

        public static final int dp_421 = 0x7f07020e;

        public static final int dp_422 = 0x7f07020f;

        public static final int dp_423 = 0x7f070210;

        public static final int dp_424 = 0x7f070211;

        public static final int dp_425 = 0x7f070212;

        public static final int dp_426 = 0x7f070213;

        public static final int dp_427 = 0x7f070214;

        public static final int dp_428 = 0x7f070215;

        public static final int dp_429 = 0x7f070216;

        public static final int dp_43 = 0x7f070217;

        public static final int dp_430 = 0x7f070218;

        public static final int dp_431 = 0x7f070219;

        public static final int dp_432 = 0x7f07021a;

        public static final int dp_433 = 0x7f07021b;

        public static final int dp_434 = 0x7f07021c;

        public static final int dp_435 = 0x7f07021d;

        public static final int dp_436 = 0x7f07021e;

        public static final int dp_437 = 0x7f07021f;

        public static final int dp_438 = 0x7f070220;

        public static final int dp_439 = 0x7f070221;

        public static final int dp_44 = 0x7f070222;

        public static final int dp_440 = 0x7f070223;

        public static final int dp_441 = 0x7f070224;

        public static final int dp_442 = 0x7f070225;

        public static final int dp_443 = 0x7f070226;

        public static final int dp_444 = 0x7f070227;

        public static final int dp_445 = 0x7f070228;

        public static final int dp_446 = 0x7f070229;

        public static final int dp_447 = 0x7f07022a;

        public static final int dp_448 = 0x7f07022b;

        public static final int dp_449 = 0x7f07022c;

        public static final int dp_45 = 0x7f07022d;

        public static final int dp_450 = 0x7f07022e;

        public static final int dp_451 = 0x7f07022f;

        public static final int dp_452 = 0x7f070230;

        public static final int dp_453 = 0x7f070231;

        public static final int dp_454 = 0x7f070232;

        public static final int dp_455 = 0x7f070233;

        public static final int dp_456 = 0x7f070234;

        public static final int dp_457 = 0x7f070235;

        public static final int dp_458 = 0x7f070236;

        public static final int dp_459 = 0x7f070237;

        public static final int dp_46 = 0x7f070238;

        public static final int dp_460 = 0x7f070239;

        public static final int dp_461 = 0x7f07023a;

        public static final int dp_462 = 0x7f07023b;

        public static final int dp_463 = 0x7f07023c;

        public static final int dp_464 = 0x7f07023d;

        public static final int dp_465 = 0x7f07023e;

        public static final int dp_466 = 0x7f07023f;

        public static final int dp_467 = 0x7f070240;

        public static final int dp_468 = 0x7f070241;

        public static final int dp_469 = 0x7f070242;

        public static final int dp_47 = 0x7f070243;

        public static final int dp_470 = 0x7f070244;

        public static final int dp_471 = 0x7f070245;

        public static final int dp_472 = 0x7f070246;

        public static final int dp_473 = 0x7f070247;

        public static final int dp_474 = 0x7f070248;

        public static final int dp_475 = 0x7f070249;

        public static final int dp_476 = 0x7f07024a;

        public static final int dp_477 = 0x7f07024b;

        public static final int dp_478 = 0x7f07024c;

        public static final int dp_479 = 0x7f07024d;

        public static final int dp_48 = 0x7f07024e;

        public static final int dp_480 = 0x7f07024f;

        public static final int dp_481 = 0x7f070250;

        public static final int dp_482 = 0x7f070251;

        public static final int dp_483 = 0x7f070252;

        public static final int dp_484 = 0x7f070253;

        public static final int dp_485 = 0x7f070254;

        public static final int dp_486 = 0x7f070255;

        public static final int dp_487 = 0x7f070256;

        public static final int dp_488 = 0x7f070257;

        public static final int dp_489 = 0x7f070258;

        public static final int dp_49 = 0x7f070259;

        public static final int dp_490 = 0x7f07025a;

        public static final int dp_491 = 0x7f07025b;

        public static final int dp_492 = 0x7f07025c;

        public static final int dp_493 = 0x7f07025d;

        public static final int dp_494 = 0x7f07025e;

        public static final int dp_495 = 0x7f07025f;

        public static final int dp_496 = 0x7f070260;

        public static final int dp_497 = 0x7f070261;

        public static final int dp_498 = 0x7f070262;

        public static final int dp_499 = 0x7f070263;

        public static final int dp_5 = 0x7f070264;

        public static final int dp_50 = 0x7f070265;

        public static final int dp_51 = 0x7f070266;

        public static final int dp_52 = 0x7f070267;

        public static final int dp_53 = 0x7f070268;

        public static final int dp_54 = 0x7f070269;

        public static final int dp_55 = 0x7f07026a;

        public static final int dp_56 = 0x7f07026b;

        public static final int dp_57 = 0x7f07026c;

        public static final int dp_58 = 0x7f07026d;

        public static final int dp_59 = 0x7f07026e;

        public static final int dp_6 = 0x7f07026f;

        public static final int dp_60 = 0x7f070270;

        public static final int dp_61 = 0x7f070271;

        public static final int dp_62 = 0x7f070272;

        public static final int dp_63 = 0x7f070273;

        public static final int dp_64 = 0x7f070274;

        public static final int dp_65 = 0x7f070275;

        public static final int dp_66 = 0x7f070276;

        public static final int dp_67 = 0x7f070277;

        public static final int dp_68 = 0x7f070278;

        public static final int dp_69 = 0x7f070279;

        public static final int dp_7 = 0x7f07027a;

        public static final int dp_70 = 0x7f07027b;

        public static final int dp_71 = 0x7f07027c;

        public static final int dp_72 = 0x7f07027d;

        public static final int dp_73 = 0x7f07027e;

        public static final int dp_74 = 0x7f07027f;

        public static final int dp_75 = 0x7f070280;

        public static final int dp_76 = 0x7f070281;

        public static final int dp_77 = 0x7f070282;

        public static final int dp_78 = 0x7f070283;

        public static final int dp_79 = 0x7f070284;

        public static final int dp_8 = 0x7f070285;

        public static final int dp_80 = 0x7f070286;

        public static final int dp_81 = 0x7f070287;

        public static final int dp_82 = 0x7f070288;

        public static final int dp_83 = 0x7f070289;

        public static final int dp_84 = 0x7f07028a;

        public static final int dp_85 = 0x7f07028b;

        public static final int dp_86 = 0x7f07028c;

        public static final int dp_87 = 0x7f07028d;

        public static final int dp_88 = 0x7f07028e;

        public static final int dp_89 = 0x7f07028f;

        public static final int dp_9 = 0x7f070290;

        public static final int dp_90 = 0x7f070291;

        public static final int dp_91 = 0x7f070292;

        public static final int dp_92 = 0x7f070293;

        public static final int dp_93 = 0x7f070294;

        public static final int dp_94 = 0x7f070295;

        public static final int dp_95 = 0x7f070296;

        public static final int dp_96 = 0x7f070297;

        public static final int dp_97 = 0x7f070298;

        public static final int dp_98 = 0x7f070299;

        public static final int dp_99 = 0x7f07029a;

        public static final int draw_item_ball_size = 0x7f07029b;

        public static final int drop_down_list_header_padding_bottom = 0x7f07029c;

        public static final int drop_down_list_header_padding_top = 0x7f07029d;

        public static final int drop_down_list_header_progress_bar_height = 0x7f07029e;

        public static final int drop_down_list_header_release_min_distance = 0x7f07029f;

        public static final int font_10 = 0x7f0702a3;

        public static final int font_11 = 0x7f0702a4;

        public static final int font_12 = 0x7f0702a5;

        public static final int font_13 = 0x7f0702a6;

        public static final int font_14 = 0x7f0702a7;

        public static final int font_15 = 0x7f0702a8;

        public static final int font_16 = 0x7f0702a9;

        public static final int font_17 = 0x7f0702aa;

        public static final int font_18 = 0x7f0702ab;

        public static final int font_19 = 0x7f0702ac;

        public static final int font_20 = 0x7f0702ad;

        public static final int font_21 = 0x7f0702ae;

        public static final int font_22 = 0x7f0702af;

        public static final int font_23 = 0x7f0702b0;

        public static final int font_24 = 0x7f0702b1;

        public static final int font_36 = 0x7f0702b2;

        public static final int football_child_item_padding = 0x7f0702b3;

        public static final int football_gray_item_height = 0x7f0702b4;

        public static final int football_gray_item_height_5_and_child_padding = 0x7f0702b5;

        public static final int football_gray_item_height_double_and_child_padding = 0x7f0702b6;

        public static final int head_height = 0x7f0702b7;

        public static final int history_ball_margin = 0x7f0702bf;

        public static final int history_ball_size = 0x7f0702c0;

        public static final int horizontalspit_view_height = 0x7f0702c1;

        public static final int indicator_margin = 0x7f0702c2;

        public static final int item_ball_margin = 0x7f0702c3;

        public static final int item_emoticon_size_big = 0x7f0702c4;

        public static final int item_emoticon_size_default = 0x7f0702c5;

        public static final int item_head_icon_size = 0x7f0702c6;

        public static final int item_radius = 0x7f0702c7;

        public static final int light_line_size = 0x7f0702cb;

        public static final int lineWidth = 0x7f0702cc;

        public static final int list_divder_height_h = 0x7f0702cd;

        public static final int list_item_margin = 0x7f0702ce;

        public static final int list_l_r_padding = 0x7f0702cf;

        public static final int location = 0x7f0702d0;

        public static final int login_email_txt_size = 0x7f0702d1;

        public static final int login_regist_head_icon_size = 0x7f0702d2;

        public static final int long_image = 0x7f0702d3;

        public static final int me_head_icon_size = 0x7f0702f7;

        public static final int msg_del_offset = 0x7f0702f8;

        public static final int nick_height = 0x7f0703bc;

        public static final int nick_left = 0x7f0703bd;

        public static final int nick_name_margin_top = 0x7f0703be;

        public static final int normal_text_size = 0x7f0703bf;

        public static final int save_btn_height = 0x7f0703d4;

        public static final int send_file_title_size = 0x7f0703d5;

        public static final int sp10 = 0x7f0703d6;

        public static final int sp8 = 0x7f0703d7;

        public static final int sp_10 = 0x7f0703d8;

        public static final int sp_11 = 0x7f0703d9;

        public static final int sp_12 = 0x7f0703da;

        public static final int sp_13 = 0x7f0703db;

        public static final int sp_14 = 0x7f0703dc;

        public static final int sp_15 = 0x7f0703dd;

        public static final int sp_16 = 0x7f0703de;

        public static final int sp_17 = 0x7f0703df;

        public static final int sp_18 = 0x7f0703e0;

        public static final int sp_19 = 0x7f0703e1;

        public static final int sp_2 = 0x7f0703e2;

        public static final int sp_20 = 0x7f0703e3;

        public static final int sp_21 = 0x7f0703e4;

        public static final int sp_22 = 0x7f0703e5;

        public static final int sp_23 = 0x7f0703e6;

        public static final int sp_24 = 0x7f0703e7;

        public static final int sp_25 = 0x7f0703e8;

        public static final int sp_26 = 0x7f0703e9;

        public static final int sp_27 = 0x7f0703ea;

        public static final int sp_28 = 0x7f0703eb;

        public static final int sp_29 = 0x7f0703ec;

        public static final int sp_3 = 0x7f0703ed;

        public static final int sp_30 = 0x7f0703ee;

        public static final int sp_31 = 0x7f0703ef;

        public static final int sp_32 = 0x7f0703f0;

        public static final int sp_33 = 0x7f0703f1;

        public static final int sp_34 = 0x7f0703f2;

        public static final int sp_35 = 0x7f0703f3;

        public static final int sp_36 = 0x7f0703f4;

        public static final int sp_37 = 0x7f0703f5;

        public static final int sp_38 = 0x7f0703f6;

        public static final int sp_39 = 0x7f0703f7;

        public static final int sp_4 = 0x7f0703f8;

        public static final int sp_40 = 0x7f0703f9;

        public static final int sp_41 = 0x7f0703fa;

        public static final int sp_42 = 0x7f0703fb;

        public static final int sp_43 = 0x7f0703fc;

        public static final int sp_44 = 0x7f0703fd;

        public static final int sp_45 = 0x7f0703fe;

        public static final int sp_46 = 0x7f0703ff;

        public static final int sp_47 = 0x7f070400;

        public static final int sp_48 = 0x7f070401;

        public static final int sp_49 = 0x7f070402;

        public static final int sp_5 = 0x7f070403;

        public static final int sp_50 = 0x7f070404;

        public static final int sp_51 = 0x7f070405;

        public static final int sp_52 = 0x7f070406;

        public static final int sp_53 = 0x7f070407;

        public static final int sp_54 = 0x7f070408;

        public static final int sp_55 = 0x7f070409;

        public static final int sp_56 = 0x7f07040a;

        public static final int sp_57 = 0x7f07040b;

        public static final int sp_58 = 0x7f07040c;

        public static final int sp_59 = 0x7f07040d;

        public static final int sp_6 = 0x7f07040e;

        public static final int sp_60 = 0x7f07040f;

        public static final int sp_7 = 0x7f070410;

        public static final int sp_8 = 0x7f070411;

        public static final int sp_9 = 0x7f070412;

        public static final int text_default_size = 0x7f07041f;

        public static final int text_large_size = 0x7f070420;

        public static final int text_medium_size = 0x7f070421;

        public static final int text_minimum_size = 0x7f070422;

        public static final int text_normal_size = 0x7f070423;

        public static final int text_size = 0x7f070424;

        public static final int text_size_16sp = 0x7f070425;

        public static final int text_size_24sp = 0x7f070426;

        public static final int text_small_size = 0x7f070427;

        public static final int title_bar_height = 0x7f070428;

        public static final int title_bar_txt_size = 0x7f070429;

        public static final int verticalspit_view_width = 0x7f070433;

        public static final int very_samll_text_size = 0x7f070434;

        public static final int view_left_right_padding = 0x7f070435;

        public static final int zxing = 0x7f070436;
    }

    /**
     * Resource drawables.
     */
    public static final class drawable {
        private drawable() {}

        public static final int all_devices = 0x7f08005e;

        public static final int arrow_right = 0x7f08005f;

        public static final int cube_device = 0x7f08006a;

        public static final int divider = 0x7f080070;

        public static final int helmet_device = 0x7f080071;

        public static final int ic_about_device = 0x7f080072;

        public static final int ic_angle_left = 0x7f080073;

        public static final int ic_back_grey = 0x7f080075;

        public static final int ic_back_orange = 0x7f080076;

        public static final int ic_base_station_error = 0x7f080077;

        public static final int ic_base_station_normal = 0x7f080078;

        public static final int ic_base_station_warning = 0x7f080079;

        public static final int ic_battery = 0x7f08007a;

        public static final int ic_battery_error = 0x7f08007b;

        public static final int ic_battery_warning = 0x7f08007c;

        public static final int ic_bluetooth = 0x7f08007d;

        public static final int ic_caret_down = 0x7f08007e;

        public static final int ic_caret_up = 0x7f08007f;

        public static final int ic_checked = 0x7f080080;

        public static final int ic_close_eye = 0x7f080083;

        public static final int ic_config = 0x7f080084;

        public static final int ic_control = 0x7f080085;

        public static final int ic_current_connect_checked = 0x7f080086;

        public static final int ic_current_connect_uncheck = 0x7f080087;

        public static final int ic_data_setting = 0x7f080088;

        public static final int ic_data_upload = 0x7f080089;

        public static final int ic_device_home_bg = 0x7f08008a;

        public static final int ic_diff_config = 0x7f08008b;

        public static final int ic_diff_source_gray = 0x7f08008c;

        public static final int ic_diff_source_green = 0x7f08008d;

        public static final int ic_diff_source_red = 0x7f08008e;

        public static final int ic_head_portrait = 0x7f08008f;

        public static final int ic_icon_mqtt = 0x7f080090;

        public static final int ic_icon_wifi = 0x7f080091;

        public static final int ic_launcher_background = 0x7f080093;

        public static final int ic_launcher_foreground = 0x7f080094;

        public static final int ic_network_config = 0x7f080099;

        public static final int ic_network_used = 0x7f08009a;

        public static final int ic_network_useless = 0x7f08009b;

        public static final int ic_null_benchmark_selected_bg = 0x7f08009c;

        public static final int ic_null_measurement_unselect_bg = 0x7f08009d;

        public static final int ic_open_eye = 0x7f08009f;

        public static final int ic_plus = 0x7f0800a1;

        public static final int ic_reduce = 0x7f0800a2;

        public static final int ic_satellite_fixed = 0x7f0800a3;

        public static final int ic_satellite_float = 0x7f0800a4;

        public static final int ic_satellite_single_point = 0x7f0800a5;

        public static final int ic_satellite_undetermined = 0x7f0800a6;

        public static final int ic_scan = 0x7f0800a7;

        public static final int ic_service_808_error = 0x7f0800a8;

        public static final int ic_service_808_normal = 0x7f0800a9;

        public static final int ic_signal_level_0 = 0x7f0800aa;

        public static final int ic_signal_level_1 = 0x7f0800ab;

        public static final int ic_signal_level_2 = 0x7f0800ac;

        public static final int ic_signal_level_3 = 0x7f0800ad;

        public static final int ic_signal_level_4 = 0x7f0800ae;

        public static final int ic_signal_level_5 = 0x7f0800af;

        public static final int ic_signal_level_6 = 0x7f0800b0;

        public static final int ic_signal_level_7 = 0x7f0800b1;

        public static final int ic_signal_level_8 = 0x7f0800b2;

        public static final int ic_spinner_drop_down = 0x7f0800b3;

        public static final int ic_un_check = 0x7f0800b4;

        public static final int ic_unknown_device = 0x7f0800b5;

        public static final int ic_user_center_checked = 0x7f0800b6;

        public static final int ic_user_center_uncheck = 0x7f0800b7;

        public static final int ic_wifi = 0x7f0800b8;

        public static final int ic_wifi_error = 0x7f0800b9;

        public static final int ic_wifi_warning = 0x7f0800ba;

        public static final int ic_work_mode = 0x7f0800bb;

        public static final int icon_ice_rtk = 0x7f0800bc;

        public static final int index_bg = 0x7f0800bd;

        public static final int null_benchmark_unselect_bg = 0x7f0800df;

        public static final int null_measurement_selected_bg = 0x7f0800e0;

        public static final int pdp_device = 0x7f0800e1;

        public static final int sel_check_box = 0x7f0800e3;

        public static final int sel_dialog_btn_cancel = 0x7f0800e4;

        public static final int sel_dialog_btn_normal = 0x7f0800e5;

        public static final int sel_item_white_select_green = 0x7f0800e6;

        public static final int sel_radio_button = 0x7f0800e7;

        public static final int sel_spinner_green = 0x7f0800e8;

        public static final int sel_spinner_green_select = 0x7f0800e9;

        public static final int shape_bg_deep = 0x7f0800eb;

        public static final int shape_bg_shallow = 0x7f0800ec;

        public static final int shape_border_grey = 0x7f0800ed;

        public static final int shape_border_orange = 0x7f0800ee;

        public static final int shape_check_bg = 0x7f0800ef;

        public static final int shape_dialog_gray_confirm = 0x7f0800f0;

        public static final int shape_dialog_gray_confirm_select = 0x7f0800f1;

        public static final int shape_dialog_green_confirm = 0x7f0800f2;

        public static final int shape_dialog_green_confirm_select = 0x7f0800f3;

        public static final int shape_dialog_warning_border_normal = 0x7f0800f4;

        public static final int shape_dialog_warning_title_normal = 0x7f0800f5;

        public static final int shape_orange_bar = 0x7f0800f6;

        public static final int shape_radio_button_checked = 0x7f0800f7;

        public static final int shape_radio_button_uncheck = 0x7f0800f8;

        public static final int shape_spinner_connect_nor = 0x7f0800f9;

        public static final int shape_spinner_connect_pre = 0x7f0800fa;

        public static final int shape_spinner_select_nor = 0x7f0800fb;

        public static final int shape_spinner_select_pre = 0x7f0800fc;

        public static final int shape_text_enable_bg = 0x7f0800fd;

        public static final int shape_text_unenable_bg = 0x7f0800fe;

        public static final int switch_thumb = 0x7f0800ff;

        public static final int switch_track = 0x7f080100;

        public static final int switch_track_off = 0x7f080101;

        public static final int switch_track_on = 0x7f080102;

        public static final int work_mode_bg_selected = 0x7f080106;

        public static final int work_mode_bg_unselect = 0x7f080107;
    }

    /**
     * Resource layouts.
     */
    public static final class layout {
        private layout() {}

        public static final int activity_main = 0x7f0c001d;

        public static final int content_main = 0x7f0c001e;

        public static final int dialog_default_title = 0x7f0c002f;

        public static final int fragment_about_pdp = 0x7f0c0030;

        public static final int fragment_base_station = 0x7f0c0031;

        public static final int fragment_blue_list = 0x7f0c0032;

        public static final int fragment_config_808 = 0x7f0c0033;

        public static final int fragment_config_diff_source = 0x7f0c0034;

        public static final int fragment_config_mqtt = 0x7f0c0035;

        public static final int fragment_config_network = 0x7f0c0036;

        public static final int fragment_config_ntrip = 0x7f0c0037;

        public static final int fragment_config_wifi = 0x7f0c0038;

        public static final int fragment_cube_home = 0x7f0c0039;

        public static final int fragment_device = 0x7f0c003a;

        public static final int fragment_diff_type = 0x7f0c003b;

        public static final int fragment_gnss_data_format = 0x7f0c003c;

        public static final int fragment_gnss_satellite_frequency = 0x7f0c003d;

        public static final int fragment_helmet = 0x7f0c003e;

        public static final int fragment_helmet_other_setting = 0x7f0c003f;

        public static final int fragment_input_imei = 0x7f0c0040;

        public static final int fragment_low_at_ver = 0x7f0c0041;

        public static final int fragment_low_config_wifi = 0x7f0c0042;

        public static final int fragment_low_tilt_measuring = 0x7f0c0043;

        public static final int fragment_low_work_mode = 0x7f0c0044;

        public static final int fragment_measure_station = 0x7f0c0045;

        public static final int fragment_pdp = 0x7f0c0046;

        public static final int fragment_round_lora = 0x7f0c0047;

        public static final int fragment_round_lora_other = 0x7f0c0048;

        public static final int fragment_start = 0x7f0c0049;

        public static final int fragment_system_settings = 0x7f0c004a;

        public static final int fragment_tilt_measuring = 0x7f0c004b;

        public static final int fragment_upload_data = 0x7f0c004c;

        public static final int fragment_user_center = 0x7f0c004d;

        public static final int fragment_work_mode = 0x7f0c004e;

        public static final int item_bluetooth_device = 0x7f0c0050;

        public static final int item_history = 0x7f0c0051;

        public static final int item_input = 0x7f0c0052;

        public static final int layout_bottom_navigation_bar = 0x7f0c0054;

        public static final int layout_checkbox_with_arrow = 0x7f0c0055;

        public static final int layout_config_808 = 0x7f0c0056;

        public static final int layout_config_mqtt = 0x7f0c0057;

        public static final int layout_config_ntrip = 0x7f0c0058;

        public static final int layout_drawer_item = 0x7f0c0059;

        public static final int layout_line = 0x7f0c005a;

        public static final int layout_line_eeeeee = 0x7f0c005b;

        public static final int layout_multiple_marquee_drawer = 0x7f0c005c;

        public static final int layout_radio_select_item = 0x7f0c005d;

        public static final int layout_spinner = 0x7f0c005e;

        public static final int layout_spinner_select = 0x7f0c005f;

        public static final int layout_toolbar = 0x7f0c0060;

        public static final int layout_work_mode_benchmark_auto = 0x7f0c0061;

        public static final int layout_work_mode_benchmark_diff = 0x7f0c0062;

        public static final int layout_work_mode_benchmark_null = 0x7f0c0063;

        public static final int layout_work_mode_measurement = 0x7f0c0064;

        public static final int layout_work_mode_measurement_null = 0x7f0c0065;

        public static final int progress_bar_loading = 0x7f0c0099;

        public static final int view_mqtt = 0x7f0c00ad;

        public static final int view_ntr_ip = 0x7f0c00ae;
    }

    /**
     * Resource menu items.
     */
    public static final class menu {
        private menu() {}

        public static final int menu_main = 0x7f0d0000;
    }

    /**
     * Resource mipmaps.
     */
    public static final class mipmap {
        private mipmap() {}

        public static final int ic_launcher = 0x7f0e0000;

        public static final int ic_launcher_round = 0x7f0e0001;
    }

    /**
     * Resource navigation.
     */
    public static final class navigation {
        private navigation() {}

        public static final int nav_graph = 0x7f0f0000;
    }

    /**
     * Resource string values.
     */
    public static final class string {
        private string() {}

        public static final int abnormal_scanning = 0x7f12001b;

        public static final int about_device = 0x7f12001c;

        public static final int action_settings = 0x7f12001d;

        public static final int activated = 0x7f12001e;

        public static final int activation_time = 0x7f12001f;

        public static final int app_name = 0x7f120020;

        public static final int auto_sys = 0x7f120022;

        public static final int blu_device_list = 0x7f120023;

        public static final int blue_connect_failure = 0x7f120024;

        public static final int blue_connect_successful = 0x7f120025;

        public static final int blue_list = 0x7f120026;

        public static final int bluetooth_is_closed = 0x7f120027;

        public static final int cancel = 0x7f12002b;

        public static final int check_all = 0x7f12002f;

        public static final int check_none = 0x7f120030;

        public static final int choose_language = 0x7f120032;

        public static final int config_808 = 0x7f120035;

        public static final int config_error = 0x7f120036;

        public static final int config_mqtt = 0x7f120037;

        public static final int config_ntrip = 0x7f120038;

        public static final int config_suc = 0x7f120039;

        public static final int config_timeout = 0x7f12003a;

        public static final int config_wifi = 0x7f12003b;

        public static final int confirm = 0x7f12003c;

        public static final int connect = 0x7f12003d;

        public static final int connect_bluetooth = 0x7f12003e;

        public static final int connect_bluetooth_hint = 0x7f12003f;

        public static final int console = 0x7f120040;

        public static final int cors_server_state = 0x7f120041;

        public static final int current_connect = 0x7f120042;

        public static final int custom_mqtt = 0x7f120043;

        public static final int custom_ntrip = 0x7f120044;

        public static final int data_output_mode = 0x7f120045;

        public static final int data_upload = 0x7f120046;

        public static final int default_connect = 0x7f120047;

        public static final int delete = 0x7f120048;

        public static final int device_does_not_support_bluetooth = 0x7f120049;

        public static final int device_imei = 0x7f12004a;

        public static final int device_imei_fail = 0x7f12004b;

        public static final int device_type_of_cube_common = 0x7f12004c;

        public static final int diff_ble = 0x7f12004d;

        public static final int diff_config = 0x7f12004e;

        public static final int diff_connect_type = 0x7f12004f;

        public static final int diff_mode = 0x7f120050;

        public static final int diff_mqtt = 0x7f120051;

        public static final int diff_ntrip = 0x7f120052;

        public static final int diff_service_type = 0x7f120053;

        public static final int diff_type = 0x7f120054;

        public static final int disconnect_bluetooth = 0x7f120055;

        public static final int distance_between_antenna_center_and_bottom = 0x7f120056;

        public static final int double_channel_flat_ground = 0x7f120057;

        public static final int double_channel_inclined_plane = 0x7f120058;

        public static final int enable = 0x7f120059;

        public static final int enable_tilt_measuring = 0x7f12005a;

        public static final int enabling_a_data_store = 0x7f12005b;

        public static final int error_converting_to_a_value = 0x7f12005c;

        public static final int firmware_version_error = 0x7f120061;

        public static final int firmware_version_fail = 0x7f120062;

        public static final int first_fragment_label = 0x7f120063;

        public static final int fold = 0x7f120064;

        public static final int fold_or_open = 0x7f120065;

        public static final int format_3_decimal_places = 0x7f120066;

        public static final int format_device_imei = 0x7f120067;

        public static final int format_firmware_version = 0x7f120068;

        public static final int format_init_number = 0x7f120069;

        public static final int format_init_string = 0x7f12006a;

        public static final int format_rtk_storage_space = 0x7f12006b;

        public static final int format_str_str = 0x7f12006c;

        public static final int get_error = 0x7f12006e;

        public static final int get_mqtt_config_fail = 0x7f12006f;

        public static final int get_suc = 0x7f120070;

        public static final int get_timeout = 0x7f120071;

        public static final int get_wifi_config_fail = 0x7f120072;

        public static final int gnss_beidou = 0x7f120073;

        public static final int gnss_beidou3 = 0x7f120074;

        public static final int gnss_data_format = 0x7f120075;

        public static final int gnss_data_format_tip = 0x7f120076;

        public static final int gnss_galileo = 0x7f120077;

        public static final int gnss_glonass = 0x7f120078;

        public static final int gnss_gps = 0x7f120079;

        public static final int gnss_label_gga = 0x7f12007a;

        public static final int gnss_label_gsa = 0x7f12007b;

        public static final int gnss_label_gst = 0x7f12007c;

        public static final int gnss_label_gsv = 0x7f12007d;

        public static final int gnss_label_nmea0183 = 0x7f12007e;

        public static final int gnss_label_rmc = 0x7f12007f;

        public static final int gnss_label_rtcm = 0x7f120080;

        public static final int gnss_qzss = 0x7f120081;

        public static final int gnss_satellite_frequency = 0x7f120082;

        public static final int gnss_satellite_frequency_tip = 0x7f120083;

        public static final int gnss_sbas = 0x7f120084;

        public static final int gnss_title_nmea0183 = 0x7f120085;

        public static final int gnss_title_rtcm = 0x7f120086;

        public static final int has_config = 0x7f120087;

        public static final int hello_blank_fragment = 0x7f120088;

        public static final int hello_first_fragment = 0x7f120089;

        public static final int hello_second_fragment = 0x7f12008a;

        public static final int history = 0x7f12008c;

        public static final int home = 0x7f12008d;

        public static final int hz_1 = 0x7f12008e;

        public static final int ice_mqtt = 0x7f12008f;

        public static final int ice_ntrip = 0x7f120090;

        public static final int init_rtk_storage_space = 0x7f120092;

        public static final int ins_antenna_offset = 0x7f120093;

        public static final int is_back = 0x7f120094;

        public static final int label_activation_time = 0x7f120096;

        public static final int label_device_mode = 0x7f120097;

        public static final int label_imei = 0x7f120098;

        public static final int label_soft_version = 0x7f120099;

        public static final int length_of_alignment_rod = 0x7f12009a;

        public static final int location_convergence = 0x7f12009b;

        public static final int location_diff = 0x7f12009c;

        public static final int lora_channel = 0x7f12009d;

        public static final int lora_channel_title = 0x7f12009e;

        public static final int lora_sn = 0x7f12009f;

        public static final int lora_sn_title = 0x7f1200a0;

        public static final int manually_enter = 0x7f1200a1;

        public static final int mqtt_ip = 0x7f1200b6;

        public static final int mqtt_password = 0x7f1200b7;

        public static final int mqtt_port = 0x7f1200b8;

        public static final int mqtt_topic = 0x7f1200b9;

        public static final int mqtt_user_name = 0x7f1200ba;

        public static final int network_4g = 0x7f1200e1;

        public static final int network_config = 0x7f1200e2;

        public static final int network_lora = 0x7f1200e3;

        public static final int network_no = 0x7f1200e4;

        public static final int network_wifi = 0x7f1200e5;

        public static final int next = 0x7f1200e6;

        public static final int not_config = 0x7f1200e7;

        public static final int not_find_blue_device = 0x7f1200e8;

        public static final int not_set = 0x7f1200e9;

        public static final int ntrip_mount = 0x7f1200ea;

        public static final int ntrip_version = 0x7f1200eb;

        public static final int open = 0x7f1200ec;

        public static final int open_mqtt_upload = 0x7f1200ee;

        public static final int open_s808_upload = 0x7f1200ef;

        public static final int open_spp_upload = 0x7f1200f0;

        public static final int other_setting = 0x7f1200f1;

        public static final int pdp_connect_mode = 0x7f1200f7;

        public static final int pdp_diff_service = 0x7f1200f8;

        public static final int please_choose = 0x7f120101;

        public static final int please_enable_blue = 0x7f120102;

        public static final int please_enable_tilt_measuring = 0x7f120103;

        public static final int please_input = 0x7f120104;

        public static final int previous = 0x7f120105;

        public static final int reboot_device = 0x7f120106;

        public static final int refuse_to_enable_bluetooth = 0x7f120107;

        public static final int refuse_to_enable_camera = 0x7f120108;

        public static final int rtk_ins_fusion_output = 0x7f120109;

        public static final int rtk_ins_independent_output = 0x7f12010a;

        public static final int satellite_fixed = 0x7f12010b;

        public static final int satellite_float = 0x7f12010c;

        public static final int satellite_single_point = 0x7f12010d;

        public static final int satellite_state = 0x7f12010e;

        public static final int satellite_undetermined = 0x7f12010f;

        public static final int save = 0x7f120110;

        public static final int scan = 0x7f120111;

        public static final int scan_the_code_to_connect_the_device = 0x7f120114;

        public static final int search_bluetooth = 0x7f120115;

        public static final int second_fragment_label = 0x7f120117;

        public static final int set_mqtt_config_fail = 0x7f120118;

        public static final int set_mqtt_config_success = 0x7f120119;

        public static final int set_wifi_config_fail = 0x7f12011a;

        public static final int set_wifi_config_success = 0x7f12011b;

        public static final int single_and_cors_use_state = 0x7f12011c;

        public static final int single_channel_flat_ground = 0x7f12011d;

        public static final int single_channel_inclined_plane = 0x7f12011e;

        public static final int switch_voice = 0x7f120120;

        public static final int system_settings = 0x7f120121;

        public static final int tilt_measuring = 0x7f120122;

        public static final int tips = 0x7f120123;

        public static final int un_enable = 0x7f120124;

        public static final int unactivated = 0x7f120125;

        public static final int unit_m_en = 0x7f120126;

        public static final int unsupported_device = 0x7f120127;

        public static final int update_config = 0x7f120128;

        public static final int upload_data = 0x7f120129;

        public static final int use_valledor_rtk = 0x7f12012a;

        public static final int user_center = 0x7f12012b;

        public static final int using_valledor_vip = 0x7f12012c;

        public static final int vendor = 0x7f12012d;

        public static final int wifi_name = 0x7f12012e;

        public static final int wifi_none = 0x7f12012f;

        public static final int wifi_password = 0x7f120130;

        public static final int wifi_psw = 0x7f120131;

        public static final int wifi_safety = 0x7f120132;

        public static final int wifi_state = 0x7f120133;

        public static final int work_mode = 0x7f120134;

        public static final int work_mode_benchmark = 0x7f120135;

        public static final int work_mode_benchmark_auto = 0x7f120136;

        public static final int work_mode_benchmark_diff = 0x7f120137;

        public static final int work_mode_measurement = 0x7f120138;

        public static final int work_parameter_fail = 0x7f120139;

        public static final int x_axis = 0x7f12013a;

        public static final int y_axis = 0x7f12013b;

        public static final int z_axis = 0x7f12013c;
    }

    /**
     * Resource styles.
     */
    public static final class style {
        private style() {}

        public static final int BigButton = 0x7f1300e4;

        public static final int ContentPadding = 0x7f1300e8;

        public static final int DefaultText = 0x7f1300e9;

        public static final int DefaultTitleDialog = 0x7f1300ea;

        public static final int EnableText = 0x7f1300ec;

        public static final int GlobalPadding = 0x7f1300ed;

        public static final int SwitchCompatDefault = 0x7f13012c;

        public static final int Theme_ConfigRtk = 0x7f1301a2;

        public static final int Theme_ConfigRtk_AppBarOverlay = 0x7f1301a3;

        public static final int Theme_ConfigRtk_NoActionBar = 0x7f1301a4;

        public static final int Theme_ConfigRtk_PopupOverlay = 0x7f1301a5;

        public static final int UnEnableText = 0x7f13020e;
    }

    /**
     * Resource styleables.
     */
    public static final class styleable {
        private styleable() {}

        public static final int[] MultiMarqueeDrawer = { 0x0101014f };

        /**
         * @attr android:text
         */
        public static final int MultiMarqueeDrawer_android_text = 0;

        public static final int[] RadioSelectItem = { 0x01010098, 0x0101014f, 0x7f0401ad };

        /**
         * @attr android:textColor
         */
        public static final int RadioSelectItem_android_textColor = 0;

        /**
         * @attr android:text
         */
        public static final int RadioSelectItem_android_text = 1;

        /**
         * @attr com.valledor.configrtk.R.attr.isChecked
         */
        public static final int RadioSelectItem_isChecked = 2;

        public static final int[] RadioSelectItemGroup = { 0x7f040083, 0x7f0401b0, 0x7f040387 };

        /**
         * @attr com.valledor.configrtk.R.attr.checkColor
         */
        public static final int RadioSelectItemGroup_checkColor = 0;

        /**
         * @attr com.valledor.configrtk.R.attr.isMulti
         */
        public static final int RadioSelectItemGroup_isMulti = 1;

        /**
         * @attr com.valledor.configrtk.R.attr.uncheckColor
         */
        public static final int RadioSelectItemGroup_uncheckColor = 2;
    }

    /**
     * Resource color values.
     */
    public static final class color {
        private color() {}

        public static final int bg_color = 0x7f060021;

        public static final int bg_color_CCE6E6E6 = 0x7f060022;

        public static final int bg_color_F8F8F8 = 0x7f060023;

        public static final int black = 0x7f060024;

        public static final int black_0000 = 0x7f060025;

        public static final int colorAccent = 0x7f060033;

        public static final int colorPrimary = 0x7f060034;

        public static final int colorPrimaryDark = 0x7f060035;

        public static final int color_e5e5e5 = 0x7f060036;

        public static final int color_e6e6e6 = 0x7f060037;

        public static final int color_eeeeee = 0x7f060038;

        public static final int dialog_bg_color_1A317827 = 0x7f060061;

        public static final int dialog_bg_color_8C317827 = 0x7f060062;

        public static final int dialog_bg_color_8CE6E6E6 = 0x7f060063;

        public static final int dialog_bg_color_white = 0x7f060064;

        public static final int font_color_317827 = 0x7f06006c;

        public static final int font_color_333 = 0x7f06006d;

        public static final int font_color_646464 = 0x7f06006e;

        public static final int font_color_777777 = 0x7f06006f;

        public static final int font_color_999999 = 0x7f060070;

        public static final int font_color_B6B6B6 = 0x7f060071;

        public static final int font_color_aaa = 0x7f060072;

        public static final int font_color_fff = 0x7f060073;

        public static final int green = 0x7f060076;

        public static final int grey = 0x7f060077;

        public static final int loading_cover_color = 0x7f06007a;

        public static final int progress_color_1777FF = 0x7f0600e4;

        public static final int progress_color_317827 = 0x7f0600e5;

        public static final int progress_color_FED232 = 0x7f0600e6;

        public static final int purple_200 = 0x7f0600e7;

        public static final int purple_500 = 0x7f0600e8;

        public static final int purple_700 = 0x7f0600e9;

        public static final int teal_200 = 0x7f0600fe;

        public static final int teal_700 = 0x7f0600ff;

        public static final int translucent = 0x7f060104;

        public static final int transparent = 0x7f060105;

        public static final int white = 0x7f060107;
    }

    /**
     * Resource array values.
     */
    public static final class array {
        private array() {}

        public static final int connect_mode = 0x7f030000;

        public static final int diff_server_mode = 0x7f030001;

        public static final int location_mode = 0x7f030002;

        public static final int low_at_108_ver_connect_mode = 0x7f030003;

        public static final int low_at_108_ver_diff_server_mode = 0x7f030004;

        public static final int low_at_10b_ver_connect_mode = 0x7f030005;

        public static final int low_at_10b_ver_diff_server_mode = 0x7f030006;

        public static final int low_at_ntrip_version = 0x7f030007;

        public static final int upload_connect_mode = 0x7f030008;

        public static final int upload_diff_server_mode = 0x7f030009;
    }

    /**
     * Resource XML files.
     */
    public static final class xml {
        private xml() {}

        public static final int backup_rules = 0x7f150000;

        public static final int data_extraction_rules = 0x7f150001;
    }
}
