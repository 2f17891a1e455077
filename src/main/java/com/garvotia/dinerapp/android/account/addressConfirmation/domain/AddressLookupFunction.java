package com.garvotia.dinerapp.android.account.addressConfirmation.domain;

import com.garvotia.dinerapp.android.account.addresses.SavedAddressRepository;
import com.garvotia.dinerapp.android.dataServices.interfaces.GHSIAddressDataModel;
import com.garvotia.dinerapp.android.navigation.ParamSingleUseCase;

import io.reactivex.Single;

/**
 * Looks up an address by id and wraps the result with polanski.option.Option.ofObj.
 */
public class AddressLookupFunction implements ParamSingleUseCase<String, polanski.option.Option<GHSIAddressDataModel>> {

    private final SavedAddressRepository lookupApi;

    AddressLookupFunction(SavedAddressRepository lookupApi) {
        this.lookupApi = lookupApi;
    }

    @Override
    public Single<polanski.option.Option<GHSIAddressDataModel>> execute(String addressId) {
        // findAddressById runs as soon as execute is called, before Single.just receives the value.
        return Single.just(polanski.option.Option.ofObj(lookupApi.findAddressById(addressId)));
    }
}
