/*
 * Immutable state of the address input screen: saved addresses, search results, toggle mode and
 * state, and the visibility of each section. create() builds a full model from six arguments plus
 * fixed defaults. The with* methods derive a new model by copying an existing one through
 * toBuilder() and replacing a few properties. The concrete class and builder live in
 * AutoValueAddressInputPresentationModel, whose build() throws if any property was never set, so
 * create() sets all thirteen.
 */
package com.garvotia.dinerapp.android.order.search.address.presentation.model;

import android.view.View;

import com.garvotia.dinerapp.android.order.search.address.presentation.view.AddressInputOptionsToggleView;

import java.util.Collections;
import java.util.List;

public abstract class AddressInputPresentationModel {

    /**
     * Starting state: no saved addresses with their section hidden, divider shown, empty address
     * text, and the delivery/pickup toggle on delivery.
     */
    public static AddressInputPresentationModel EMPTY = create(
            Collections.emptyList(),
            View.GONE,
            View.VISIBLE,
            "",
            AddressInputOptionsToggleView.ToggleMode.DELIVERY_PICKUP,
            AddressInputOptionsToggleView.ToggleState.DELIVERY
    );


    /**
     * The six arguments fill the caller-controlled properties. The other seven get fixed values:
     * no search results, not searching, current location and done button shown, no-results flag
     * off, and second address line and map hidden. A null list, string or enum throws
     * NullPointerException from the matching builder setter.
     */
    public static AddressInputPresentationModel create(List<AddressInputSavedAddressSelectionModel> savedAddresses,
                                                       int savedAddressesVisibility,
                                                       int dividerVisibility,
                                                       String currentAddressString,
                                                       AddressInputOptionsToggleView.ToggleMode toggleMode,
                                                       AddressInputOptionsToggleView.ToggleState toggleState) {

        return builder()
                .setSavedAddresses(savedAddresses)
                .setSavedAddressesVisibility(savedAddressesVisibility)
                .setDividerVisibility(dividerVisibility)
                .setCurrentAddressString(currentAddressString)
                .setToggleMode(toggleMode)
                .setToggleState(toggleState)
                .setAddressSearchResults(Collections.emptyList())
                .setSearching(false)
                .setCurrentLocationVisibility(View.VISIBLE)
                .setDoneButtonVisibility(View.VISIBLE)
                .setNoResults(false)
                .setAddressSecondLineVisibility(View.GONE)
                .setMapVisibility(View.GONE)
                .build();
    }

    /**
     * Returns a builder with every property unset; all thirteen must be set before build()
     * succeeds.
     */
    private static AddressInputPresentationModelBuilder builder() {
        return new AutoValueAddressInputPresentationModel.AutoValueAddressInputPresentationModelBuilder();
    }

    public abstract List<AddressInputSavedAddressSelectionModel> getSavedAddresses();
    public abstract int getSavedAddressesVisibility();
    public abstract int getDividerVisibility();
    public abstract String getCurrentAddressString();
    public abstract AddressInputOptionsToggleView.ToggleMode getToggleMode();
    public abstract AddressInputOptionsToggleView.ToggleState getToggleState();
    public abstract List<AddressInputSearchResultPresentationModel> getAddressSearchResults();
    public abstract boolean isSearching();
    public abstract int getCurrentLocationVisibility();
    public abstract int getDoneButtonVisibility();
    public abstract boolean isNoResults();
    public abstract int getAddressSecondLineVisibility();
    public abstract int getMapVisibility();

    /**
     * Returns a builder preloaded with this model's values, which the with* methods use to change
     * only some properties.
     */
    public abstract AddressInputPresentationModelBuilder toBuilder();

    /**
     * Replaces the search results and four flag and visibility properties while keeping
     * isSearching and the current address from currentModel. currentModel itself is left unchanged
     * because build() returns a new instance.
     */
    public static AddressInputPresentationModel withSearchResults(AddressInputPresentationModel currentModel,
                                                                  List<AddressInputSearchResultPresentationModel> addressSearchResults,
                                                                  int savedAddressesVisibility,
                                                                  boolean noResults,
                                                                  int currentLocationVisibility,
                                                                  int doneButtonVisibility) {
        return currentModel.toBuilder()
                .setAddressSearchResults(addressSearchResults)
                .setSavedAddressesVisibility(savedAddressesVisibility)
                .setNoResults(noResults)
                .setCurrentLocationVisibility(currentLocationVisibility)
                .setDoneButtonVisibility(doneButtonVisibility)
                .build();
    }

    /**
     * Sets the address text and the searching flag in one new model, so no intermediate model
     * holds only one of the two; a null currentLocation throws NullPointerException.
     */
    public static AddressInputPresentationModel withCurrentAddress(AddressInputPresentationModel currentModel,
                                                                   String currentLocation,
                                                                   boolean isSearching) {
        return currentModel.toBuilder()
                .setCurrentAddressString(currentLocation)
                .setSearching(isSearching)
                .build();
    }

    /**
     * Changes only the toggle state; the toggle mode and every other property are kept.
     */
    public static AddressInputPresentationModel withToggleState(AddressInputPresentationModel currentModel,
                                                                AddressInputOptionsToggleView.ToggleState newState) {
        return currentModel.toBuilder()
                .setToggleState(newState)
                .build();
    }

    /**
     * Sets the second address line and map visibility together, leaving everything else as in
     * currentModel.
     */
    public static AddressInputPresentationModel withVisibilities(AddressInputPresentationModel currentModel,
                                                                 int addressSecondLineVisibility,
                                                                 int mapVisibility) {
        return currentModel.toBuilder()
                .setAddressSecondLineVisibility(addressSecondLineVisibility)
                .setMapVisibility(mapVisibility)
                .build();
    }


    /**
     * Fluent builder: each setter returns the builder for chaining, and build() creates the model.
     */
    public abstract static class AddressInputPresentationModelBuilder {

        public abstract AddressInputPresentationModelBuilder setSavedAddresses(List<AddressInputSavedAddressSelectionModel> savedAddresses);
        public abstract AddressInputPresentationModelBuilder setSavedAddressesVisibility(int savedAddressesVisibility);
        public abstract AddressInputPresentationModelBuilder setDividerVisibility(int dividerVisibility);
        public abstract AddressInputPresentationModelBuilder setCurrentAddressString(String currentAddressString);
        public abstract AddressInputPresentationModelBuilder setToggleMode(AddressInputOptionsToggleView.ToggleMode toggleMode);
        public abstract AddressInputPresentationModelBuilder setToggleState(AddressInputOptionsToggleView.ToggleState toggleState);
        public abstract AddressInputPresentationModelBuilder setAddressSearchResults(List<AddressInputSearchResultPresentationModel> addressSearchResults);
        public abstract AddressInputPresentationModelBuilder setSearching(boolean searching);
        public abstract AddressInputPresentationModelBuilder setCurrentLocationVisibility(int currentLocationVisibility);
        public abstract AddressInputPresentationModelBuilder setDoneButtonVisibility(int doneButtonVisibility);
        public abstract AddressInputPresentationModelBuilder setNoResults(boolean noResults);
        public abstract AddressInputPresentationModelBuilder setAddressSecondLineVisibility(int visibility);
        public abstract AddressInputPresentationModelBuilder setMapVisibility(int visibility);

        public abstract AddressInputPresentationModel build();
    }
}
