/*
 * Groups three id-tagged enums: the link to the correction source, the correction service used for
 * real-time positioning, and the service used for upload. Each maps an id back through getTypeById
 * and returns its -1 member for any id it does not know. getIdString gives the id as decimal text.
 */
package com.valledor.configrtk.bean;

public class StationEnum {

    //  网络方式
    /**
     * 网络方式
     */
    public enum Connect {
        CONNECT_TYPE_NULL(-1),
        CONNECT_OF_4G(0),
        CONNECT_OF_WIFI(1),
        CONNECT_OF_BLUETOOTH(2),
        CONNECT_OF_LORA(3);

        public final int id;

        Connect(int id) {
            this.id = id;
        }

        public String getIdString() {
            return String.valueOf(id);
        }

        /**
         * Ids 0 to 3 map to their links; any other id, such as 7 or -1, gives CONNECT_TYPE_NULL.
         */
        public static Connect getTypeById(int typeId) {

            if (typeId == CONNECT_OF_4G.id) {
                return CONNECT_OF_4G;
            } else if (typeId == CONNECT_OF_WIFI.id) {
                return CONNECT_OF_WIFI;
            } else if (typeId == CONNECT_OF_BLUETOOTH.id) {
                return CONNECT_OF_BLUETOOTH;
            } else if (typeId == CONNECT_OF_LORA.id) {
                return CONNECT_OF_LORA;
            }

            return CONNECT_TYPE_NULL;
        }
    }

    /**
     * 服务类型
     */
    public enum LocationDiffServer {
        DIFF_TYPE_NULL(-1),
        DIFF_OF_ICE_NTRIP(0),
        DIFF_OF_CUSTOM_NTRIP(1),
        DIFF_OF_CUSTOM_MQTT(2);

        public final int id;

        LocationDiffServer(int id) {
            this.id = id;
        }

        public String getIdString() {
            return String.valueOf(id);
        }

        /**
         * Ids 0 to 2 map to a service; any other id gives DIFF_TYPE_NULL.
         */
        public static LocationDiffServer getTypeById(int typeId) {
            if (typeId == DIFF_OF_ICE_NTRIP.id) {
                return DIFF_OF_ICE_NTRIP;
            } else if (typeId == DIFF_OF_CUSTOM_NTRIP.id) {
                return DIFF_OF_CUSTOM_NTRIP;
            } else if (typeId == DIFF_OF_CUSTOM_MQTT.id) {
                return DIFF_OF_CUSTOM_MQTT;
            }

            return DIFF_TYPE_NULL;
        }
    }

    // 上传
    /**
     * 服务类型
     */
    public enum UploadDiffServer {
        DIFF_TYPE_NULL(-1),
        /**
         * These ids differ from LocationDiffServer: custom NTRIP is 0 here and MQTT is 1. An id
         * must therefore be resolved with the enum it came from.
         */
        DIFF_OF_CUSTOM_NTRIP(0),
        DIFF_OF_CUSTOM_MQTT(1);

        public final int id;

        UploadDiffServer(int id) {
            this.id = id;
        }

        public String getIdString() {
            return String.valueOf(id);
        }

        public static UploadDiffServer getTypeById(int typeId) {
            if (typeId == DIFF_OF_CUSTOM_NTRIP.id) {
                return DIFF_OF_CUSTOM_NTRIP;
            } else if (typeId == DIFF_OF_CUSTOM_MQTT.id) {
                return DIFF_OF_CUSTOM_MQTT;
            }

            return DIFF_TYPE_NULL;
        }
    }
}
