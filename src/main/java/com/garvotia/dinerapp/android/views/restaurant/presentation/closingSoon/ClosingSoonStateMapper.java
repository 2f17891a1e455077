/*
 * Turns a restaurant and the chosen fulfillment type into a ClosingSoonViewState. It picks the
 * delivery or pickup minutes and closing time, and shows the banner only when closing is under an
 * hour away. In the last five minutes it switches the text to the warning color.
 */
package com.garvotia.dinerapp.android.views.restaurant.presentation.closingSoon;

import android.view.View;

import com.eat24.app.R;
import com.garvotia.dinerapp.android.dataServices.interfaces.GHSIRestaurantDataModel;
import com.garvotia.dinerapp.android.order.FulfillmentType;
import com.garvotia.dinerapp.android.utils.ResourceProvider;
import com.garvotia.dinerapp.android.utils.dates.DateFormatter;

public class ClosingSoonStateMapper {

    private final ResourceProvider resourceProvider;

    ClosingSoonStateMapper(ResourceProvider resourceProvider) {
        this.resourceProvider = resourceProvider;
    }

    public ClosingSoonViewState createViewState(GHSIRestaurantDataModel restaurant, FulfillmentType fulfillmentType) {
        int visibility = View.VISIBLE;
        String closingSoonText = "";
        boolean isDelivery = fulfillmentType == FulfillmentType.DELIVERY;
        // Any type other than DELIVERY, including null, falls to the pickup values.
        int closingSoonMinutes = isDelivery ? restaurant.getDeliveryMinutesBeforeClosing() : restaurant.getPickupMinutesBeforeClosing();
        // Stores a color resource id, not a resolved color; RestaurantClosingSoonView resolves it
        // through getResources.
        int closingSoonTextColor = R.color.ghs_color_aqua;
        // Shows only for 1 to 59 minutes; 0, negative values or 60 and up hide the view and keep
        // the empty text. Example: 45 gives aqua text, 5 gives the warning color, and 60 gives
        // GONE.
        if (closingSoonMinutes > 0 && closingSoonMinutes < 60) {
            long closingTimeInMillis = isDelivery ? restaurant.getDeliveryNextClosedAtMillisecs() : restaurant.getPickupNextClosedAtMillisecs();
            closingSoonText = resourceProvider.getFormattedString(R.string.restaurant_header_closing_soon_detail,
                    restaurant.getRestaurantName(),
                    resourceProvider.getString(isDelivery ? R.string.delivery : R.string.pickup),
                    closingSoonMinutes,
                    DateFormatter.formatTime(closingTimeInMillis));
            if (closingSoonMinutes <= 5) {
                closingSoonTextColor = R.color.ghs_color_warning;
            }
        } else {
            visibility = View.GONE;
        }

        return ClosingSoonViewState.create(visibility, closingSoonText, closingSoonTextColor);
    }
}
