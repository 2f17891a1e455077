package com.garvotia.network.service;

import com.garvotia.address.request.AddressRequest;

import i.ad;

import io.b.w;

import retrofit2.c.a_2;
import retrofit2.c.b_2;
import retrofit2.c.f_2;
import retrofit2.c.k_2;
import retrofit2.c.o;
import retrofit2.c.p;
import retrofit2.c.s;
import retrofit2.c.t;

/**
 * The diner-scoped calls are tagged auth:user. Only the two geocode lookups are anonymous.
 */
public interface AddressApi {

    @f_2(a = "diners/{dinerId}/addresses")
    @k_2(a = "auth:user")
    w<ad> getAddresses(@s(a = "dinerId") String dinerId);

    /**
     * addAddress and updateAddress send the same AddressRequest body type.
     */
    @k_2(a = "auth:user")
    @o(a = "diners/{dinerId}/addresses")
    w<ad> addAddress(@s(a = "dinerId") String dinerId, @a_2 AddressRequest address);

    @b_2(a = "diners/{dinerId}/addresses/{addressId}")
    @k_2(a = "auth:user")
    w<ad> deleteAddress(@s(a = "dinerId") String dinerId, @s(a = "addressId") String addressId);

    @k_2(a = "auth:user")
    @p(a = "diners/{dinerId}/addresses/{addressId}")
    w<ad> updateAddress(@s(a = "dinerId") String dinerId, @s(a = "addressId") String addressId, @a_2 AddressRequest address);
    /**
     * This shares its path with autocompleteAddressBasic, which differs only in not sending type.
     * Both take the coordinates as strings.
     */
    @f_2(a = "geocode/autocomplete/v2")
    @k_2(a = "auth:anonymous")
    w<ad> autocompleteAddress(@t(a = "queryText") String query, @t(a = "latitude") String latitude,
            @t(a = "longitude") String longitude, @t(a = "type") String type, @t(a = "locationBias") boolean locationBias);

    @f_2(a = "geocode/autocomplete/v2")
    @k_2(a = "auth:anonymous")
    w<ad> autocompleteAddressBasic(@t(a = "queryText") String query, @t(a = "latitude") String latitude,
            @t(a = "longitude") String longitude, @t(a = "locationBias") boolean locationBias);
}
