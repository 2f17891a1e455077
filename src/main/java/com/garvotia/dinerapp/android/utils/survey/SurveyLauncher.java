/*
 * Configures and shows a Wootric survey for a completed order. showSurvey initialises Wootric with
 * three decrypted credentials, then attaches the user's email and the order properties and applies
 * colour resources. It reads the NPS_SURVEY flag to decide whether the survey is shown
 * immediately, and calls survey() as the last step.
 */
package com.garvotia.dinerapp.android.utils.survey;

import android.app.Activity;

import com.eat24.app.R;
import com.garvotia.dinerapp.android.experiments.FlagResolver;
import com.garvotia.dinerapp.android.preferences.flags.FeatureFlag;
import com.garvotia.dinerapp.android.utils.crypto.ApiStringDecrypter;
import com.wootric.androidsdk.Wootric;

import java.util.HashMap;

public class SurveyLauncher {
    private final ApiStringDecrypter resources;
    private final FlagResolver featureFlags;

    SurveyLauncher(ApiStringDecrypter resources, FlagResolver featureFlags) {
        this.resources = resources;
        this.featureFlags = featureFlags;
    }

    @SuppressWarnings("ConstantConditions")
    public void showSurvey(Activity activity, String email, boolean firstTimeOrder,
                           long marketId, String orderId, boolean isDelivery) {
        // All three values are decrypted on every call; nothing is cached between surveys.
        Wootric wootric = Wootric.init(activity, resources.decrypt(R.string.wootric_client_id),
                resources.decrypt(R.string.wootric_secret_key),
                resources.decrypt(R.string.wootric_account_token));
        wootric.setEndUserEmail(email);
        wootric.setProperties(buildProperties(firstTimeOrder, marketId, orderId, isDelivery));
        wootric.setSurveyColor(R.color.ghs_color_interactive);
        wootric.setScoreColor(R.color.ghs_color_primary);
        wootric.setThankYouButtonBackgroundColor(R.color.ghs_color_interactive);
        wootric.setSocialSharingColor(R.color.ghs_color_poi);
        // All settings are applied before survey() is called.
        wootric.setSurveyImmediately(featureFlags.getBoolean(FeatureFlag.NPS_SURVEY));
        wootric.survey();
    }

    /**
     * Maps order facts to survey properties. For example, firstTimeOrder false, marketId 42,
     * orderId "A1" and isDelivery true give New_Or_RepeatOrder "repeat order",
     * Restaurant_MarketID_amount "42", OrderId "A1" and Delivery_Or_Pickup "DELIVERY", plus the
     * fixed PlatformType "Android App".
     */
    private HashMap<String, String> buildProperties(boolean firstTimeOrder,
                                                    long marketId, String orderId, boolean isDelivery) {
        HashMap<String, String> map = new HashMap<>();
        map.put("PlatformType", "Android App");
        map.put("New_Or_RepeatOrder", firstTimeOrder ? "first-time order" : "repeat order");
        map.put("Restaurant_MarketID_amount", Long.toString(marketId));
        map.put("OrderId", orderId);
        map.put("Delivery_Or_Pickup", isDelivery ? "DELIVERY" : "PICKUP");
        return map;
    }
}
