/*
 * Wraps the account-info SavedAddressRepository as a one-parameter Single use case that returns a
 * list of addresses for a given address.
 */
package com.garvotia.dinerapp.android.account.addressConfirmation.domain;

import com.garvotia.dinerapp.android.account.addressinfo.model.SavedAddressRepository;
import com.garvotia.dinerapp.android.dataServices.interfaces.GHSIAddressDataModel;
import com.garvotia.dinerapp.android.navigation.ParamSingleUseCase;

import io.reactivex.Single;

import java.util.List;

public class AddressMatchFunction implements ParamSingleUseCase<GHSIAddressDataModel, List<GHSIAddressDataModel>> {

    private final SavedAddressRepository matchRepository;

    AddressMatchFunction(SavedAddressRepository matchRepository) {
        this.matchRepository = matchRepository;
    }

    @Override
    public Single<List<GHSIAddressDataModel>> execute(GHSIAddressDataModel ghsiAddressDataModel) {
        // Delegates straight to addSavedAddress, so the repository decides when the save runs and
        // what list is emitted.
        return matchRepository.addSavedAddress(ghsiAddressDataModel);
    }
}
