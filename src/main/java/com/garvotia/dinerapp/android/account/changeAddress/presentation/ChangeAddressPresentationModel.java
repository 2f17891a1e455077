/*
 * Immutable snapshot of everything the change-address screen draws: saved addresses, search
 * results, saved-list visibility, search state, input text and the no-results flag. AutoValue
 * generates the implementation and builder. create fills all six values, and the with* helpers
 * copy an existing snapshot through toBuilder while changing only some fields. The presenter swaps
 * its single model for these copies and hands the latest one to the view's render.
 */
package com.garvotia.dinerapp.android.account.changeAddress.presentation;

import android.view.View;

import com.google.auto.value.AutoValue;
import com.garvotia.dinerapp.android.order.search.address.presentation.model.AddressInputSavedAddressSelectionModel;
import com.garvotia.dinerapp.android.order.search.address.presentation.model.AddressInputSearchResultPresentationModel;

import java.util.Collections;
import java.util.List;

@AutoValue
public abstract class ChangeAddressPresentationModel {
    /**
     * Starting state before the saved-address state loads: both lists empty, saved list hidden,
     * not searching, empty input, and noResults true.
     */
    public static ChangeAddressPresentationModel EMPTY = ChangeAddressPresentationModel.create(
            Collections.emptyList(),
            Collections.emptyList(),
            View.GONE,
            false,
            "",
            true);

    public abstract List<AddressInputSavedAddressSelectionModel> savedAddresses();

    public abstract List<AddressInputSearchResultPresentationModel> addressSearchResults();

    /**
     * Holds a View visibility constant (callers pass View.GONE or View.VISIBLE), which the
     * activity applies directly with setVisibility.
     */
    public abstract int savedAddressesVisibility();

    public abstract boolean isSearching();

    public abstract String currentAddressString();

    public abstract boolean noResults();

    /**
     * Private, so outside code gets instances only through create, EMPTY or the with* helpers.
     */
    private static ChangeAddressPresentationModelBuilder builder() {
        return new AutoValue_ChangeAddressPresentationModel.Builder();
    }

    public abstract ChangeAddressPresentationModelBuilder toBuilder();

    /**
     * Every property is set before build, because the generated builder rejects a build with any
     * value unset. A null list or string is also rejected, since no property is marked nullable.
     */
    public static ChangeAddressPresentationModel create(
            final List<AddressInputSavedAddressSelectionModel> savedAddresses,
            final List<AddressInputSearchResultPresentationModel> addressSearchResults,
            final int savedAddressesVisibility,
            final boolean isSearching,
            final String currentAddressString,
            final boolean noResults) {
        return builder()
                .setSavedAddresses(savedAddresses)
                .setAddressSearchResults(addressSearchResults)
                .setSavedAddressesVisibility(savedAddressesVisibility)
                .setIsSearching(isSearching)
                .setCurrentAddressString(currentAddressString)
                .setNoResults(noResults)
                .build();
    }

    /**
     * Changes only the input text and the searching flag, so the lists, visibility and noResults
     * carry over. For example, passing the picked address string and false keeps the current lists
     * but ends the searching state.
     */
    public static ChangeAddressPresentationModel withCurrentAddress(final ChangeAddressPresentationModel presentationModel,
                                                                    final String currentAddressString,
                                                                    final boolean isSearching) {
        return presentationModel.toBuilder()
                .setCurrentAddressString(currentAddressString)
                .setIsSearching(isSearching)
                .build();
    }

    /**
     * Changes only the results list, the visibility and noResults, so the input text and searching
     * flag carry over. An empty search is shown as an empty list with View.VISIBLE and noResults
     * true.
     */
    public static ChangeAddressPresentationModel withSearchResults(final ChangeAddressPresentationModel presentationModel,
                                                                   final List<AddressInputSearchResultPresentationModel> addressSearchResults,
                                                                   final int savedAddressesVisibility,
                                                                   final boolean isNoResults) {
        return presentationModel.toBuilder()
                .setAddressSearchResults(addressSearchResults)
                .setSavedAddressesVisibility(savedAddressesVisibility)
                .setNoResults(isNoResults)
                .build();
    }

    /**
     * Generated by AutoValue, and each setter returns the builder for chaining.
     */
    @AutoValue.Builder
    public abstract static class ChangeAddressPresentationModelBuilder {
        public abstract ChangeAddressPresentationModelBuilder setSavedAddresses(List<AddressInputSavedAddressSelectionModel> savedAddresses);

        public abstract ChangeAddressPresentationModelBuilder setAddressSearchResults(List<AddressInputSearchResultPresentationModel> addressSearchResults);

        public abstract ChangeAddressPresentationModelBuilder setSavedAddressesVisibility(int savedAddressesVisibility);

        public abstract ChangeAddressPresentationModelBuilder setIsSearching(boolean isSearching);

        public abstract ChangeAddressPresentationModelBuilder setCurrentAddressString(String currentAddressString);

        public abstract ChangeAddressPresentationModelBuilder setNoResults(boolean noResults);

        public abstract ChangeAddressPresentationModel build();
    }
}
