package com.garvotia.network.service;

import i.ad;

import io.b.w;

import retrofit2.c.f_2;
import retrofit2.c.k_2;
import retrofit2.c.s;
import retrofit2.c.t;

public interface RewardsApi {

    /**
     * The leading slash resolves this path from the host root. withCampaignDetails is primitive,
     * so it always has a value.
     */
    @k_2(a = "auth:user")
    @f_2(a = "/rewards/router/rewards/{restaurantId}")
    w<ad> getRewards(@s(a = "restaurantId") String restaurantId,
                                @t(a = "withCampaignDetails") boolean withCampaignDetails,
                                @t(a = "variationId") String variationId);
}
