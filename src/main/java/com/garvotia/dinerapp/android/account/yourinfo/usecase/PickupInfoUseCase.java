/*
 * Exposes the pickup cart fetch as a one-parameter use case. execute passes the pickup info
 * straight to YourInfoRepository.fetchPickupCart and returns its Single unchanged, with no mapping
 * or error handling added.
 */
package com.garvotia.dinerapp.android.account.yourinfo.usecase;

import com.garvotia.dinerapp.android.account.yourinfo.data.YourInfoRepository;
import com.garvotia.dinerapp.android.navigation.ParamSingleUseCase;
import com.garvotia.dinerapp.android.dataServices.dto.GHSPickupInfoDataModel;
import com.garvotia.dinerapp.android.dataServices.interfaces.GHSICartDataModel;

import io.reactivex.Single;

public class PickupInfoUseCase implements ParamSingleUseCase<GHSPickupInfoDataModel, GHSICartDataModel> {
    private final YourInfoRepository repository;

    PickupInfoUseCase(YourInfoRepository repository) {
        this.repository = repository;
    }

    @Override
    public Single<GHSICartDataModel> execute(GHSPickupInfoDataModel pickupInfo) {
        return repository.fetchPickupCart(pickupInfo);
    }
}
