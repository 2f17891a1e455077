/*
 * Names the search filters and their lowercase text keys. toString gives the key and fromString
 * maps a key back to its filter.
 */
package com.garvotia.dinerapp.android.model.search;

import com.garvotia.dinerapp.android.utils.StringUtils;

public class SearchFilters {
    public enum SearchFilter {
        DELIVERY_OFFERED("delivery_offered"),
        ONLINE_ORDERING_AVAILABLE("online_ordering_available"),
        COUPONS("coupons"),
        ORDER_TRACKING_ENABLED("order_tracking_enabled"),
        NEW_RESTAURANT("new_restaurant"),
        OPEN_NOW("open_now"),
        RADIUS("radius");

        private String stringValue;

        SearchFilter(String stringValue) {
            this.stringValue = stringValue;
        }

        @Override
        public String toString() {
            return stringValue;
        }

        public static SearchFilter fromString(String text) {
            if (StringUtils.isBlank(text)) {
                return null;
            }

            // Scans every filter with a case-sensitive match: "open_now" yields OPEN_NOW, while
            // "OPEN_NOW" or any unmatched text yields null, as does text that StringUtils.isBlank
            // rejects.
            for (SearchFilter b : SearchFilter.values()){
                if (b.stringValue.equals(text)) {
                    return b;
                }
            }
            return null;
        }
    }

}
