/*
 * Describes the current-location row as thirteen display values: nine visibility ints, a header
 * text with its color int, an address text and the radio's selected flag. Instances come from
 * builder, which returns a new generated AutoValue_AddressInputCurrentLocationViewState.Builder,
 * or from toBuilder on an existing state.
 */
package com.garvotia.dinerapp.android.order.search.address.presentation.view;

/**
 * View state of the current-location row on the address input screen.
 */
public abstract class AddressInputCurrentLocationViewState {
    public abstract int disallowedPermissionIconVisibility();

    public abstract int currentLocationIconVisibility();

    public abstract String currentLocationHeaderText();

    public abstract int currentLocationHeaderTextColor();

    public abstract String currentLocationAddress();

    public abstract int currentLocationAddressVisibility();

    public abstract int currentLocationRadioVisibility();

    public abstract boolean currentLocationRadioSelected();

    public abstract int currentLocationFindingTextVisibility();

    public abstract int currentLocationFindingIconVisibility();

    public abstract int currentLocationRetryVisibility();

    public abstract int enableLocationPermissionVisibility();

    public abstract int viewSettingsVisibility();

    public abstract Builder toBuilder();

    public static Builder builder() {
        return new AutoValue_AddressInputCurrentLocationViewState.Builder();
    }

    /**
     * Setters are numbered instead of named after the accessors, and each setter's parameter name
     * gives the accessor it fills. Visibilities and texts are counted separately in accessor
     * order, so setFirstText takes currentLocationHeaderText and setNinthVisibility takes
     * viewSettingsVisibility.
     */
    public abstract static class Builder {
        public abstract Builder setFirstVisibility(int disallowedPermissionIconVisibility);

        public abstract Builder setSecondVisibility(int currentLocationIconVisibility);

        public abstract Builder setFirstText(String currentLocationHeaderText);

        public abstract Builder setFirstTextColor(int currentLocationHeaderTextColor);

        public abstract Builder setSecondText(String currentLocationAddress);

        public abstract Builder setThirdVisibility(int currentLocationAddressVisibility);

        public abstract Builder setFourthVisibility(int currentLocationRadioVisibility);

        public abstract Builder setChecked(boolean currentLocationRadioSelected);

        public abstract Builder setFifthVisibility(int currentLocationFindingTextVisibility);

        public abstract Builder setSixthVisibility(int currentLocationFindingIconVisibility);

        public abstract Builder setSeventhVisibility(int currentLocationRetryVisibility);

        public abstract Builder setEighthVisibility(int enableLocationPermissionVisibility);

        public abstract Builder setNinthVisibility(int viewSettingsVisibility);

        public abstract AddressInputCurrentLocationViewState build();
    }
}
