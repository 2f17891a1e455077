/*
 * Turns a user's saved addresses and the current selection into the presentation model for the
 * address input screen. buildPresentationModel trims the selected id and the location text. It
 * turns the first addresses into suggestions, marking the one whose id matches, and appends a
 * match from deeper in the list when none of those is marked. It then picks the toggle mode from a
 * feature flag and a size string, and the toggle state from the fulfillment type. The visibilities
 * and the query text come from the resulting suggestions. The flag resolver is the only state, and
 * it is read on each call.
 */
package com.garvotia.dinerapp.android.order.search.address.lookup;

import android.view.View;

import com.garvotia.dinerapp.android.dataServices.interfaces.GHSIAddressDataModel;
import com.garvotia.dinerapp.android.experiments.FlagResolver;
import com.garvotia.dinerapp.android.order.FulfillmentType;
import com.garvotia.dinerapp.android.order.search.address.presentation.model.AddressInputPresentationModel;
import com.garvotia.dinerapp.android.order.search.address.presentation.model.AddressInputSavedAddressPresentationModel;
import com.garvotia.dinerapp.android.order.search.address.presentation.model.AddressInputSavedAddressSelectionModel;
import com.garvotia.dinerapp.android.order.search.address.presentation.view.AddressInputOptionsToggleView;
import com.garvotia.dinerapp.android.preferences.flags.FeatureFlag;
import com.garvotia.dinerapp.android.utils.StringUtils;

import java.util.ArrayList;
import java.util.List;

public class AddressSuggestionsMapper {

    /**
     * Only this many leading addresses become suggestions, though addMatchingSavedAddress can
     * append one more, giving at most four.
     */
    private static final int SAVED_LOCATIONS_MAX_COUNT = 3;

    private final FlagResolver preferences;

    AddressSuggestionsMapper(FlagResolver preferences) {
        this.preferences = preferences;
    }

    AddressInputPresentationModel buildPresentationModel(List<GHSIAddressDataModel> addresses,
                                                         String selectedId,
                                                         String currentLocationText,
                                                         FulfillmentType fulfillmentType,
                                                         String suggestedSearchThresholdSize) {
        // Null becomes empty and whitespace is trimmed, so an empty selected id means no
        // suggestion can be selected.
        final String savedId = StringUtils.nullToEmpty(selectedId).trim();
        final String queryHint = StringUtils.nullToEmpty(currentLocationText).trim();

        final List<AddressInputSavedAddressSelectionModel> suggestions = toSuggestions(addresses, savedId);
        // Must run after toSuggestions, because it checks whether any of the recent suggestions is
        // already selected.
        addMatchingSavedAddress(addresses, savedId, suggestions);

        // ALL_DELIVERY_PICKUP needs both the COMMINGLE flag and a size of exactly "SMALL". The
        // size string is only read when the flag is on, and must then be non-null.
        AddressInputOptionsToggleView.ToggleMode toggleMode = preferences.getBoolean(FeatureFlag.COMMINGLE)
                && (suggestedSearchThresholdSize.equals("SMALL"))
                ? AddressInputOptionsToggleView.ToggleMode.ALL_DELIVERY_PICKUP
                : AddressInputOptionsToggleView.ToggleMode.DELIVERY_PICKUP;

        AddressInputOptionsToggleView.ToggleState toggleState;
        // Any fulfillment type other than DELIVERY or PICKUP maps to the ALL state.
        switch (fulfillmentType) {
            case DELIVERY:
                toggleState = AddressInputOptionsToggleView.ToggleState.DELIVERY;
                break;
            case PICKUP:
                toggleState = AddressInputOptionsToggleView.ToggleState.PICKUP;
                break;
            default:
                toggleState = AddressInputOptionsToggleView.ToggleState.ALL;
                break;
        }

        return AddressInputPresentationModel.create(
                suggestions,
                suggestions.isEmpty() ? View.GONE : View.VISIBLE,
                shouldShowCurrentLocationPickup(suggestions) ? View.VISIBLE : View.GONE,
                queryForDisplay(queryHint, suggestions),
                toggleMode,
                toggleState
        );
    }

    /**
     * Offered when there are no suggestions, and always when the CURRENT_LOCATION_PICKUP flag is
     * on.
     */
    private boolean shouldShowCurrentLocationPickup(List<AddressInputSavedAddressSelectionModel> suggestions) {
        return suggestions.isEmpty()
                || preferences.getBoolean(FeatureFlag.CURRENT_LOCATION_PICKUP);
    }

    /**
     * Shows the location text only when there is some and no suggestion is selected. For example,
     * a text of "Main St" with a selected saved address yields an empty string.
     */
    private String queryForDisplay(String queryHint, List<AddressInputSavedAddressSelectionModel> suggestions) {
        return !queryHint.isEmpty()
                && noneChecked(suggestions)
                ? queryHint
                : "";
    }

    private List<AddressInputSavedAddressSelectionModel> toSuggestions(List<GHSIAddressDataModel> addresses, String savedId) {
        final List<AddressInputSavedAddressSelectionModel> suggestions = new ArrayList<>();
        // With five addresses the limit is three; with two it is two.
        final int limit = Math.min(addresses.size(), SAVED_LOCATIONS_MAX_COUNT);
        for (int i = 0; i < limit; i++) {
            suggestions.add(toSuggestion(addresses.get(i), savedId));
        }
        return suggestions;
    }

    private void addMatchingSavedAddress(List<GHSIAddressDataModel> addresses, String savedId, List<AddressInputSavedAddressSelectionModel> suggestions) {
        // There is nothing to search for when no id was selected, or when one of the recents
        // already carries the selection.
        if (!savedId.isEmpty() && noneChecked(suggestions)) {
            // not in the most recent few, but check the extras!
            final AddressInputSavedAddressSelectionModel matchingSavedAddress = findSavedMatch(addresses, savedId);
            if (matchingSavedAddress != null) {
                suggestions.add(matchingSavedAddress);
            }
        }
    }

    private AddressInputSavedAddressSelectionModel findSavedMatch(List<GHSIAddressDataModel> addresses,
                                                                  String savedId) {
        // only look beyond the recents, they are included given the code above
        final int start = SAVED_LOCATIONS_MAX_COUNT;
        final int end = addresses.size();
        // With three or fewer addresses the loop never runs and null is returned; otherwise the
        // first matching address wins.
        for (int i = start; i < end; i++) {
            final GHSIAddressDataModel model = addresses.get(i);
            final String modelId = StringUtils.nullToEmpty(model.getId());
            if (matches(modelId, savedId)) {
                return toSuggestion(model, savedId);
            }
        }
        return null;
    }

    /**
     * Returns true for an empty list, which lets an empty suggestion list still show the query
     * text.
     */
    private boolean noneChecked(List<AddressInputSavedAddressSelectionModel> store) {
        for (AddressInputSavedAddressSelectionModel next : store) {
            if (next.isSelected()) {
                return false;
            }
        }
        return true;
    }

    private AddressInputSavedAddressSelectionModel toSuggestion(GHSIAddressDataModel model, String savedId) {
        final String label = model.getLabel();
        final String addressPrimary = StringUtils.nullToEmpty(model.getAddress1()).trim();
        final String addressSecondary = StringUtils.nullToEmpty(model.getAddress2()).trim();

        // For example, "12 Oak St" and "Apt 4" give "12 Oak St, Apt 4"; an empty second line
        // leaves the first line on its own.
        final String addressFull = !addressSecondary.isEmpty()
                ? addressPrimary + ", " + addressSecondary
                : addressPrimary;

        final String modelId = StringUtils.nullToEmpty(model.getId()).trim();
        final boolean selected = matches(modelId, savedId);

        return new AddressInputSavedAddressSelectionModel(AddressInputSavedAddressPresentationModel.create(modelId, label, addressFull), selected);
    }

    private boolean matches(String modelId, String savedId) {
        // Empty ids never match, so an address without an id is never selected.
        return !modelId.isEmpty() && !savedId.isEmpty() && modelId.equals(savedId);
    }
}
