package com.garvotia.dinerapp.android.account.addressConfirmation.domain;

import com.garvotia.dinerapp.android.account.addresses.data.AddressLookupRepository;
import com.garvotia.dinerapp.android.dataServices.interfaces.GHSIAddressDataModel;
import com.garvotia.dinerapp.android.navigation.ParamSingleUseCase;

import io.reactivex.Single;

/**
 * Looks up an address by id and wraps the result with polanski.option.Option.a.
 */
public class AddressLookupFunction implements ParamSingleUseCase<String, polanski.option.Option<GHSIAddressDataModel>> {

    private final AddressLookupRepository lookupApi;

    AddressLookupFunction(AddressLookupRepository lookupApi) {
        this.lookupApi = lookupApi;
    }

    @Override
    public Single<polanski.option.Option<GHSIAddressDataModel>> execute(String addressId) {
        // findAddressById runs as soon as execute is called, before Single.a receives the value.
        return Single.a(polanski.option.Option.a(lookupApi.findAddressById(addressId)));
    }
}
