package com.garvotia.network.service;

import com.garvotia.api.model.Name;
import com.garvotia.api.model.PhoneNumber;
import com.garvotia.api.model.Preference2;

import i.ad;

import io.b.w;

import retrofit2.c.a_2;
import retrofit2.c.f_2;
import retrofit2.c.k_2;
import retrofit2.c.o;
import retrofit2.c.p;
import retrofit2.c.s;
import retrofit2.c.t;

/**
 * Every call here carries the auth:user tag. All but createPhoneBridge take a diner id in the
 * path.
 */
public interface DinerApi {

    @k_2(a = "auth:user")
    @o(a = "diners/{dinerId}/phone_numbers")
    w<ad> addPhoneNumber(@s(a = "dinerId") String dinerId, @a_2 PhoneNumber phoneNumber);

    /**
     * The four flags are primitive booleans, so every call must choose true or false for each one.
     * None can be left unset.
     */
    @k_2(a = "auth:user")
    @f_2(a = "diners/{dinerId}/details")
    w<ad> getDinerDetails(@s(a = "dinerId") String dinerId, @t(a = "with_addresses") boolean withAddresses,
                        @t(a = "with_favorites") boolean withFavorites, @t(a = "with_diner_identity") boolean withDinerIdentity,
                        @t(a = "with_phone_numbers") boolean withPhoneNumbers);

    @k_2(a = "auth:user")
    @f_2(a = "diners/{dinerId}/order-history/{orderId}")
    w<ad> getOrderHistory(@s(a = "dinerId") String dinerId,
                                @s(a = "orderId") String orderId);

    @k_2(a = "auth:user")
    @f_2(a = "diners/{dinerId}/search_listing")
    w<ad> searchListing(@s(a = "dinerId") String dinerId, @t(a = "sorts") String sorts,
                                @t(a = "queryText") String queryText, @t(a = "pageNum") Integer pageNum,
                                @t(a = "pageSize") Integer pageSize);

    @k_2(a = "auth:user")
    @f_2(a = "diners/{dinerId}/restaurant/{restaurantId}/previously-ordered")
    w<ad> getPreviouslyOrdered(@s(a = "dinerId") String dinerId, @s(a = "restaurantId") String restaurantId,
                                    @t(a = "pageNum") Integer pageNum, @t(a = "pageSize") Integer pageSize);

    /**
     * Profile updates go under credentials/, not diners/, though the same diner id fills the path.
     */
    @k_2(a = "auth:user")
    @p(a = "credentials/{dinerId}/profile")
    io.b.b_2 updateProfile(@s(a = "dinerId") String dinerId, @a_2 Name name);

    @k_2(a = "auth:user")
    @p(a = "diners/{dinerId}/preferences/{dinerPreference}")
    io.b.b_2 updatePreference(@s(a = "dinerId") String dinerId, @s(a = "dinerPreference") String dinerPreference,
                            @a_2 Preference2 preference);

    /**
     * This call is keyed by the order alone. The number goes out under the name
     * diner_number_override.
     */
    @k_2(a = "auth:user")
    @o(a = "orderstatus/phoneBridge/{orderId}/create")
    w<ad> createPhoneBridge(@s(a = "orderId") String orderId, @t(a = "diner_number_override") String dinerNumber);

}
