/*
 * Describes a diner's notification destinations. It holds a list of email channels and a list of
 * mobile push channels, each carrying a destination; push channels also carry a type and a device
 * type. Values are set only through constructors, and none of these classes has getters.
 */
package com.garvotia.dinerapp.android.dataServices.dto.apiV2;

import java.util.ArrayList;

public class V2TransactionalChannelsDTO {
    private ArrayList<V2EmailChannel> EMAIL;
    private ArrayList<V2MobilePushChannel> MOBILEPUSH;

    /**
     * Stores the given lists without copying, so later changes to them show through. Either list
     * may be null.
     */
    public V2TransactionalChannelsDTO(ArrayList<V2EmailChannel> emailArrayList, ArrayList<V2MobilePushChannel> mobilePushChannelbArrayList) {
        EMAIL = emailArrayList;
        MOBILEPUSH = mobilePushChannelbArrayList;
    }

    public static class V2EmailChannel {
        private String destination;

        public V2EmailChannel(String destination) {
            this.destination = destination;
        }
    }

    public static class V2MobilePushChannel {
        private String destination;
        private String type;
        private String device_type;

        /**
         * The deviceType argument is kept in the device_type field.
         */
        public V2MobilePushChannel(String destination, String type, String deviceType) {
            this.destination = destination;
            this.type = type;
            device_type = deviceType;
        }
    }
}
