/*
 * Supplies a help dialog's labels for calling the restaurant or contacting support, stores three
 * contact strings passed in as restaurant phone, driver and driver phone, and builds the
 * contact-us address from a base string resource and a chat helper path.
 */
package com.garvotia.dinerapp.android.order_details;

import com.eat24.app.R;
import com.garvotia.dinerapp.android.account.chat.ChatUrlHelper;
import com.garvotia.dinerapp.android.utils.ResourceProvider;

public class OrderTrackingHelpViewModel extends HelpActionViewModel {

    private final ResourceProvider resources;
    private final ChatUrlHelper chatConfig;
    private String primaryText = "";
    private String secondaryText = "";
    private String tertiaryText = "";

    OrderTrackingHelpViewModel(final ResourceProvider resources, final ChatUrlHelper chatConfig) {
        this.resources = resources;
        this.chatConfig = chatConfig;
    }

    /**
     * Values are stored unchanged and without notification, so the getters return empty strings
     * until this runs, and a null argument replaces the empty default with null.
     */
    public void setHelpDetails(final String restaurantPhone, final String driver, final String driverPhone) {
        this.primaryText = restaurantPhone;
        this.secondaryText = driver;
        this.tertiaryText = driverPhone;
    }

    @Override
    public HelpOptionLabels buildItems() {
        return new HelpOptionLabels(resources,
            R.string.order_tracking_help_call_restaurant,
            R.string.order_tracking_help_call_restaurant_hint,
            R.string.order_tracking_help_contact_us,
            R.string.order_tracking_help_contact_us_hint);
    }

    /**
     * Joins the base string and the helper's path with nothing between them, so base A and path B
     * give AB; any separator has to come from one of the two parts.
     */
    public String getContactUrl() {
        final String host = resources.getString(R.string.external_url_base);
        return String.format("%s%s", host, chatConfig.getContactUsUrl());
    }

    public String getPrimaryText() {
        return primaryText;
    }

    public String getSecondaryText() {
        return secondaryText;
    }

    public String getTertiaryText() {
        return tertiaryText;
    }
}
