/*
 * Wraps two backend operations: saving the profile name through ApiClient and loading the pickup
 * cart through ObservableRequestRunner. Both return Rx types taken directly from those
 * collaborators, so when the work runs is decided by them and by the subscriber.
 */
package com.garvotia.dinerapp.android.account.yourinfo.data;

import android.content.Context;

import com.garvotia.client.request.ApiClient;
import com.garvotia.api.model.Name;
import com.garvotia.dinerapp.android.dataServices.cart.PickupInfoRequest;
import com.garvotia.dinerapp.android.dataServices.dto.GHSPickupInfoDataModel;
import com.garvotia.dinerapp.android.dataServices.interfaces.GHSICartDataModel;
import com.garvotia.dinerapp.android.utils.ObservableRequestRunner;

import io.reactivex.Completable;
import io.reactivex.Single;

public class YourInfoRepository {
    private final Context context;
    private final ObservableRequestRunner dataFetcher;
    private final ApiClient apiClient;

    YourInfoRepository(final Context context, final ObservableRequestRunner dataFetcher, final ApiClient client) {
        this.context = context;
        this.dataFetcher = dataFetcher;
        this.apiClient = client;
    }

    public Completable updateUserInfo(String firstName, String lastName) {
        // UpdateUserInfoUseCase calls this only when the first or last name changed.
        Name name = Name.create(firstName, lastName).build();

        return apiClient.saveProfile(name);
    }

    public Single<GHSICartDataModel> fetchPickupCart(GHSPickupInfoDataModel pickupInfo) {
        // A new request is built on each call from the stored Context and the given pickup info;
        // the other constructor arguments are fixed.
        final PickupInfoRequest request = new PickupInfoRequest(context, false, pickupInfo, null, null);
        return dataFetcher.run(request);
    }
}
