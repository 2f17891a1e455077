/*
 * Resolves the device's current address as a Single, or as an error Single that says why it
 * cannot. execute checks, in order, that an address provider is enabled, that location permission
 * is granted, and whether permission was already asked. It returns the first outcome that applies.
 */
package com.garvotia.dinerapp.android.order.search.address.lookup;

import com.garvotia.dinerapp.android.dataServices.interfaces.GHSIAddressDataModel;
import com.garvotia.dinerapp.android.experiments.FlagResolver;
import com.garvotia.dinerapp.android.navigation.SingleUseCase;
import com.garvotia.dinerapp.android.order.search.address.error.AddressViewNotReadyException;
import com.garvotia.dinerapp.android.order.search.address.error.LocationPermissionDeniedException;
import com.garvotia.dinerapp.android.order.search.address.error.LocationUnavailableException;
import com.garvotia.dinerapp.android.permissions.PermissionHelper;
import com.garvotia.dinerapp.android.preferences.flags.FeatureFlag;
import com.garvotia.dinerapp.android.views.address.location.AddressLocator;

import io.reactivex.Single;

public class AddressSource implements SingleUseCase<GHSIAddressDataModel> {

    private final AddressLocator addressView;
    private final PermissionHelper locationProvider;
    private final FlagResolver preferences;

    AddressSource(AddressLocator addressView,
                  PermissionHelper locationProvider,
                  FlagResolver preferences) {
        this.addressView = addressView;
        this.locationProvider = locationProvider;
        this.preferences = preferences;
    }

    @Override
    public Single<GHSIAddressDataModel> execute() {
        // Checked first, so a disabled provider reports AddressViewNotReadyException even when
        // permission is granted.
        if (!addressView.isAnyProviderEnabled()) {
            return Single.error(new AddressViewNotReadyException());
        } else if (locationProvider.hasLocationPermission()) {
            // The CURRENT_LOCATION_PICKUP flag is read on every call and passed to the locator.
            return addressView.getCurrentAddress(preferences.getBoolean(FeatureFlag.CURRENT_LOCATION_PICKUP));
        } else if (!locationProvider.wasLocationPermissionAsked()) {
            return Single.error(new LocationPermissionDeniedException());
        } else {
            return Single.error(new LocationUnavailableException());
        }
    }
}
