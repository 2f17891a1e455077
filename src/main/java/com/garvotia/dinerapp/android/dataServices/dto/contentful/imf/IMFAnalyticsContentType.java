/*
 * Describes an analytics event, made of a title, an action and a label, read from a Contentful
 * entry, and exposes a Gson adapter for it. createWithCDAEntry reads three fields and maps the
 * action text to an enum constant through fromString. It returns null unless all three fields are
 * present and the action is recognised. create builds a value directly from arguments.
 */
package com.garvotia.dinerapp.android.dataServices.dto.contentful.imf;

import com.contentful.java.cda.CDAEntry;
import com.google.auto.value.AutoValue;
import com.google.gson.Gson;
import com.google.gson.TypeAdapter;
import com.garvotia.dinerapp.android.utils.StringUtils;

@AutoValue
public abstract class IMFAnalyticsContentType {
    public static final String KEY_TITLE = "mobile_analytics_title";
    public static final String KEY_ACTION = "mobile_analytics_action";
    public static final String KEY_LABEL = "mobile_analytics_label";

    public abstract String title();

    public abstract AnalyticsActionType actionType();

    public abstract String label();

    /**
     * Returns null for a null entry, for any missing field, or for action text that matches no
     * constant. For example, an action of "page_view" gives null even when the title and label
     * exist.
     */
    public static IMFAnalyticsContentType createWithCDAEntry(CDAEntry cdaEntry) {
        if (cdaEntry == null) {
            return null;
        }

        String title = cdaEntry.getField(KEY_TITLE);
        AnalyticsActionType actionType = AnalyticsActionType.fromString(cdaEntry.getField(KEY_ACTION));
        String label = cdaEntry.getField(KEY_LABEL);

        if (title == null || actionType == null || label == null) {
            return null;
        }

        return create(title, actionType, label);
    }

    public static IMFAnalyticsContentType create(String title, AnalyticsActionType actionType, String label) {
        return new AutoValue_IMFAnalyticsContentType(title, actionType, label);
    }

    public static TypeAdapter<IMFAnalyticsContentType> typeAdapter(Gson gson) {
        return new AutoValue_IMFAnalyticsContentType.GsonTypeAdapter(gson);
    }

    public enum AnalyticsActionType {
        PROSPECT_CAPTURE_FROM_MARKETING_IMPRESSION("prospect capture form_marketing_impression"),
        MARKETING_IMPRESSION("marketing_impression"),
        PRODUCT_IMPRESSION("product_impression"),
        PROSPECT_CAPTURE_FROM_MARKETING_SUCCESS("prospect capture form_marketing_success"),
        MARKETING_CTA("marketing_cta"),
        PRODUCT_CTA("product_cta");

        private final String value;

        AnalyticsActionType(String value) {
            this.value = value;
        }

        /**
         * Matches against each constant's stored text, not its enum name, ignoring case.
         * "MARKETING_CTA" therefore matches "marketing_cta", while "PRODUCT IMPRESSION" matches
         * nothing because the stored text uses an underscore. Blank input returns null before the
         * scan.
         */
        public static AnalyticsActionType fromString(String text) {
            if (StringUtils.isBlank(text)) {
                return null;
            }

            AnalyticsActionType[] actionTypes = AnalyticsActionType.values();
            for (AnalyticsActionType actionType : actionTypes) {
                if (actionType.toString().equalsIgnoreCase(text)) {
                    return actionType;
                }
            }
            return null;
        }

        /**
         * Returns the same text as toString, which is the text fromString matches against.
         */
        public String getValue() {
            return value;
        }

        @Override
        public String toString() {
            return value;
        }
    }
}
