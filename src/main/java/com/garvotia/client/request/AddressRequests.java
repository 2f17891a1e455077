/*
 * Wraps RewardsApi in one package-private call that forwards a query and a diner id to getRewards,
 * with the middle flag fixed to true.
 */
package com.garvotia.client.request;

import com.garvotia.network.service.RewardsApi;

import io.reactivex.Single;

public class AddressRequests {

    private final RewardsApi rewardsApi;

    AddressRequests(RewardsApi rewardsApi) {
        this.rewardsApi = rewardsApi;
    }

    Single<okhttp3.ResponseBody> saveAddress(String query, String dinerId) {
        return this.rewardsApi.getRewards(query, true, dinerId);
    }
}
