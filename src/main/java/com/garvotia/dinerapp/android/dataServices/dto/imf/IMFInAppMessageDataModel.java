/*
 * Builds one validated record from an in-app message's string extras, or from a known variant and
 * content id. createWithInAppMessage reads each key constant from the extras map, parses them
 * through IMFDisplayLocation, IMFMessageType and IMFDataModel, and rejects the message if any
 * piece is missing. getIntPriority is shared with the banner, interstitial and notification models
 * to turn the "priority" extra into an int.
 */
package com.garvotia.dinerapp.android.dataServices.dto.imf;

import android.support.annotation.Nullable;
import android.support.annotation.VisibleForTesting;

import com.appboy.models.IInAppMessage;
import com.google.auto.value.AutoValue;

import java.util.Map;

@AutoValue
public abstract class IMFInAppMessageDataModel {
    public static final String KEY_CONTENTFUL_ID = "contentfulID";
    public static final String KEY_DISPLAY_LOCATION = "displayLocation";
    public static final String KEY_MESSAGE_TYPE = "messageType";
    public static final String KEY_PRIORITY = "priority";
    public static final String KEY_CAMPAIGN_NAME = "campaignName";
    public static final String KEY_VARIANT_NAME = "variantName";
    /**
     * Marks a missing or unparseable priority. Because of this, a literal "-1" extra is treated
     * the same as a missing one.
     */
    public static final int PRIORITY_UNDEFINED = -1;

    @Nullable
    @VisibleForTesting
    public abstract String contentfulId();

    public abstract int priority();

    public abstract IMFDisplayLocation displayLocation();

    public abstract IMFMessageType messageType();

    public abstract IMFDataModel imfDataModel();

    public abstract String campaignName();

    public abstract String variantName();

    /**
     * Campaign and variant names are set to empty strings, and IMFDataModel gets a null message.
     * The id is stored both directly and inside imfDataModel.
     */
    public static IMFInAppMessageDataModel createWithContentfulId(IMFVariant variant,
                                                                  String contentfulId, int priority) {
        return new AutoValue_IMFInAppMessageDataModel(priority,
                contentfulId,
                variant.displayLocation(),
                variant.messageType(),
                IMFDataModel.create(contentfulId, null),
                "",
                "");
    }

    /**
     * Returns null unless every required extra is present and parses. For example, a priority of
     * "high", a display location of "Home" or a missing campaignName each gives null.
     */
    public static IMFInAppMessageDataModel createWithInAppMessage(IInAppMessage inAppMessage) {
        Map<String, String> extras = inAppMessage.getExtras();
        int priority = getIntPriority(inAppMessage);
        IMFDisplayLocation displayLocation = IMFDisplayLocation.fromString(extras.get(KEY_DISPLAY_LOCATION));
        IMFMessageType messageType = IMFMessageType.fromString(extras.get(KEY_MESSAGE_TYPE));
        IMFDataModel imfDataModel = IMFDataModel.create(extras.get(KEY_CONTENTFUL_ID), inAppMessage);
        String campaignName = extras.get(KEY_CAMPAIGN_NAME);
        String variantName = extras.get(KEY_VARIANT_NAME);

        // Checked only after all lookups, so one null result covers every failure case.
        if (priority == PRIORITY_UNDEFINED || displayLocation == null || messageType == null || imfDataModel == null || campaignName == null || variantName == null) {
            return null;
        }

        // contentfulId is left null here; the id is carried by imfDataModel instead.
        return new AutoValue_IMFInAppMessageDataModel(priority,
                null,
                displayLocation,
                messageType,
                imfDataModel,
                campaignName,
                variantName);
    }

    static int getIntPriority(IInAppMessage inAppMessage) {
        // A null message maps to the sentinel instead of throwing.
        if (inAppMessage == null) {
            return PRIORITY_UNDEFINED;
        }
        Map<String, String> map = inAppMessage.getExtras();
        String priorityString = map.get(IMFInAppMessageDataModel.KEY_PRIORITY);
        return getIntPriority(priorityString);
    }

    /**
     * Integer.parseInt does no trimming, and on null it throws NumberFormatException. So "10"
     * gives 10, while " 10", "1.5", "" and null all give -1.
     */
    public static int getIntPriority(String priorityString) {
        try {
            return Integer.parseInt(priorityString);
        } catch (NumberFormatException e) {
            return PRIORITY_UNDEFINED;
        }
    }
}
