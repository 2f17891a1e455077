package com.garvotia.dinerapp.android.account.addressConfirmation.domain;

import com.garvotia.dinerapp.android.account.addresses.data.AddressLookupRepository;
import com.garvotia.dinerapp.android.dataServices.interfaces.GHSIAddressDataModel;
import com.garvotia.dinerapp.android.navigation.ParamSingleUseCase;

import io.b.w;

/**
 * Looks up an address by id and wraps the result with k.a.b_2.a.
 */
public class AddressLookupFunction implements ParamSingleUseCase<String, k.a.b_2<GHSIAddressDataModel>> {

    private final AddressLookupRepository lookupApi;

    AddressLookupFunction(AddressLookupRepository lookupApi) {
        this.lookupApi = lookupApi;
    }

    @Override
    public w<k.a.b_2<GHSIAddressDataModel>> execute(String addressId) {
        // findAddressById runs as soon as execute is called, before w.a receives the value.
        return w.a(k.a.b_2.a(lookupApi.findAddressById(addressId)));
    }
}
