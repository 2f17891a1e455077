/*
 * Runs an address search for a query string by passing it to the address locator, and emits the
 * locator's result list as one value.
 */
package com.garvotia.dinerapp.android.order.restaurant.menu.menu.domain;

import com.garvotia.dinerapp.android.dataServices.interfaces.GHSIAddressDataModel;
import com.garvotia.dinerapp.android.navigation.ParamSingleUseCase;
import com.garvotia.dinerapp.android.views.address.location.AddressLocator;

import java.util.ArrayList;
import java.util.List;

public class AddressSearchMapper implements ParamSingleUseCase<String, List<GHSIAddressDataModel>> {

    private final AddressLocator addressRepository;

    AddressSearchMapper(AddressLocator addressRepository) {
        this.addressRepository = addressRepository;
    }

    @Override
    public io.reactivex.Single<List<GHSIAddressDataModel>> execute(String param) {
        return this.addressRepository.searchAddresses(param).map(list -> toList(list));
    }

    /**
     * Returns the locator's list unchanged. It only retypes the raw ArrayList as a List so that
     * the map step matches the declared Single type.
     */
    private static List toList(ArrayList list) throws Exception {
        return list;
    }
}
