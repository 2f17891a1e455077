/*
 * Resolves free text to a single address by searching through the address locator and keeping the
 * first match. execute returns the locator's Single mapped by firstAddress, so the search runs
 * whenever that Single runs. Errors from the locator pass through unchanged.
 */
package com.garvotia.dinerapp.android.order.search.address.lookup;

import com.garvotia.dinerapp.android.dataServices.interfaces.GHSIAddressDataModel;
import com.garvotia.dinerapp.android.navigation.ParamSingleUseCase;
import com.garvotia.dinerapp.android.views.address.location.AddressLocator;

import io.reactivex.Single;

import java.util.ArrayList;

/**
 * A use case you can invoke to get the first address matching an arbitrary string.
 */
public class FirstAddressResolver implements ParamSingleUseCase<String, GHSIAddressDataModel> {

    private final AddressLocator addressService;

    /**
     * Instantiated by Dagger through {@link FirstAddressResolverFactory}.
     */
    FirstAddressResolver(AddressLocator addressService) {
        this.addressService = addressService;
    }

    /**
     * An empty list makes get(0) throw IndexOutOfBoundsException, which map delivers as an error
     * on the returned Single.
     */
    private static GHSIAddressDataModel firstAddress(ArrayList<GHSIAddressDataModel> addresses) throws Exception {
        return addresses.get(0);
    }

    @Override
    public Single<GHSIAddressDataModel> execute(String rawText) {
        return addressService
                .searchAddresses(rawText)
                .map(FirstAddressResolver::firstAddress);
    }
}
