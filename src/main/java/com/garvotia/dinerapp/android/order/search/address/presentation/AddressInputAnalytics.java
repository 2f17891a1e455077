/*
 * Sends analytics for the address-entry screen through AnalyticsTracker, using fixed category and
 * label strings. Some methods report unconditionally. Others first check the presentation model,
 * sending only when saved addresses or the map are visible or a search is running. The events go
 * out as clicks, plain events, contact events with optional extra fields, or OrderDetails built
 * events.
 */
package com.garvotia.dinerapp.android.order.search.address.presentation;

import android.view.View;

import com.garvotia.dinerapp.android.dataServices.interfaces.GHSIAddressDataModel;
import com.garvotia.dinerapp.android.order.search.address.presentation.model.AddressInputPresentationModel;
import com.garvotia.dinerapp.android.utils.analytics.AnalyticsTracker;
import com.garvotia.dinerapp.android.utils.analytics.category.FeatureArea;
import com.garvotia.dinerapp.android.utils.analytics.category.FlowStep;
import com.garvotia.dinerapp.android.utils.analytics.model.AnalyticsEvent2;
import com.garvotia.dinerapp.android.utils.analytics.model.OrderDetails;

import java.util.HashMap;
import java.util.Map;

public class AddressInputAnalytics {

    private final AnalyticsTracker tracker;

    AddressInputAnalytics(AnalyticsTracker tracker) {
        this.tracker = tracker;
    }

    void enterLocation() {
        tracker.trackClick(AnalyticsEvent2.create(
                FeatureArea.CORE_ORDERING_EXP,
                FlowStep.RESTAURANT_SEARCH,
                "enter location"));
    }

    void savedAddressesAutocomplete(AddressInputPresentationModel presentationModel) {
        // Reports only while the saved-addresses list is visible, so the event is skipped when
        // that list is hidden.
        if (presentationModel.getSavedAddressesVisibility() == View.VISIBLE) {
            tracker.trackEvent(
                    "address autocomplete via saved addresses",
                    "saved addresses");
        }
    }

    void addressDetail() {
        tracker.trackEvent(
                "address detail",
                "address detail");
    }
    void suggestionsAutocomplete() {

        // The first and last arguments are null here, while selectSavedAddress passes an action
        // string in the first slot.
        tracker.trackContact(
                null,
                "address autocomplete via suggestions",
                "address location suggestions",
                null);
    }

    void selectSavedAddress() {
        tracker.trackContact(
                "select saved address",
                "address autocomplete via saved addresses",
                "saved addresses",
                null);
    }

    void suggestionsTyped(String text, AddressInputPresentationModel presentationModel) {
        // Fires only on the first typed character while searching. For example, "1" reports an
        // event but "12" does not. The text must not be null.
        if (text.length() == 1 && presentationModel.isSearching()) {
                tracker.trackEvent(
                        "address autocomplete via suggestions",
                        "address location suggestions");
            }
        }

    void geolocateMapImpression() {
        tracker.trackAnalyticsEvent(
                OrderDetails.builder(
                        "enter address",
                        "geolocate current location_map impression").build());

    }

    void addressSelectedImpression(boolean isCurrentLocation) {
        // Current-location selections record the street-address map impression; all other
        // selections record the general one.
        String impression = isCurrentLocation
                ? "select autocompleted address_street address_map impression"
                : "select autocompleted address_general";

        tracker.trackAnalyticsEvent(
                OrderDetails.builder(
                        "enter address",
                        impression).build());
    }


    void confirmationCta(AddressInputPresentationModel presentationModel, GHSIAddressDataModel currentAddress, boolean isCurrentLocation) {
        // The map gets "secondLine" set to "true" only when address2 is non-null and non-empty,
        // and "false" otherwise. It stays empty when currentAddress is null. The source string
        // switches to the geolocation label when isCurrentLocation is true. Nothing is sent unless
        // the map is visible; for example, a hidden map with a filled address2 reports nothing.
        Map<String, String> map = new HashMap<>();
        String source =
                "select autocompleted address_street address_map confirmation cta";

        if (isCurrentLocation) {
            source = "geolocate current location_map confirmation cta";
        }

        if (currentAddress != null) {
            if (currentAddress.getAddress2() != null && !currentAddress.getAddress2().isEmpty()) {
                map.put("secondLine", "true");
            } else {
                map.put("secondLine", "false");
            }
        }

        if (presentationModel.getMapVisibility() == View.VISIBLE) {
            tracker.trackContact(
                    source,
                    "address detail",
                    "done",
                    map);
        }
    }
}
