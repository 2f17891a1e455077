/*
 * Declares Retrofit calls for a diner's own data: phone numbers, details, order history, listing
 * search, previously ordered items, profile and preference updates, and a phone bridge for an
 * order. Every call sends auth user; the two update calls return Completable and drop the body,
 * while the rest return the raw body for the caller to parse.
 */
package com.garvotia.network.service;

import com.garvotia.api.model.Name;
import com.garvotia.api.model.PhoneNumber;
import com.garvotia.api.model.Preference2;

import okhttp3.ResponseBody;

import io.reactivex.Single;

import retrofit2.http.Body;
import retrofit2.http.GET;
import retrofit2.http.Headers;
import retrofit2.http.POST;
import retrofit2.http.PUT;
import retrofit2.http.Path;
import retrofit2.http.Query;

public interface DinerApi {

    @Headers(value = "auth:user")
    @POST(value = "diners/{dinerId}/phone_numbers")
    Single<ResponseBody> addPhoneNumber(@Path(value = "dinerId") String dinerId, @Body PhoneNumber phoneNumber);

    /**
     * The four with_ flags are primitive booleans, so each is always sent as true or false and the
     * caller must decide all four.
     */
    @Headers(value = "auth:user")
    @GET(value = "diners/{dinerId}/details")
    Single<ResponseBody> getDinerDetails(@Path(value = "dinerId") String dinerId, @Query(value = "with_addresses") boolean withAddresses,
                        @Query(value = "with_favorites") boolean withFavorites, @Query(value = "with_diner_identity") boolean withDinerIdentity,
                        @Query(value = "with_phone_numbers") boolean withPhoneNumbers);

    @Headers(value = "auth:user")
    @GET(value = "diners/{dinerId}/order-history/{orderId}")
    Single<ResponseBody> getOrderHistory(@Path(value = "dinerId") String dinerId,
                                @Path(value = "orderId") String orderId);

    /**
     * pageNum and pageSize are boxed Integers; passing null leaves that parameter out of the URL,
     * and the same holds for a null sorts or queryText.
     */
    @Headers(value = "auth:user")
    @GET(value = "diners/{dinerId}/search_listing")
    Single<ResponseBody> searchListing(@Path(value = "dinerId") String dinerId, @Query(value = "sorts") String sorts,
                                @Query(value = "queryText") String queryText, @Query(value = "pageNum") Integer pageNum,
                                @Query(value = "pageSize") Integer pageSize);

    @Headers(value = "auth:user")
    @GET(value = "diners/{dinerId}/restaurant/{restaurantId}/previously-ordered")
    Single<ResponseBody> getPreviouslyOrdered(@Path(value = "dinerId") String dinerId, @Path(value = "restaurantId") String restaurantId,
                                    @Query(value = "pageNum") Integer pageNum, @Query(value = "pageSize") Integer pageSize);

    /**
     * Unlike the other calls here, this path starts with credentials rather than diners.
     */
    @Headers(value = "auth:user")
    @PUT(value = "credentials/{dinerId}/profile")
    io.reactivex.Completable updateProfile(@Path(value = "dinerId") String dinerId, @Body Name name);

    @Headers(value = "auth:user")
    @PUT(value = "diners/{dinerId}/preferences/{dinerPreference}")
    io.reactivex.Completable updatePreference(@Path(value = "dinerId") String dinerId, @Path(value = "dinerPreference") String dinerPreference,
                            @Body Preference2 preference);

    /**
     * Only the order id is in the path; diner_number_override is dropped from the URL when null.
     */
    @Headers(value = "auth:user")
    @POST(value = "orderstatus/phoneBridge/{orderId}/create")
    Single<ResponseBody> createPhoneBridge(@Path(value = "orderId") String orderId, @Query(value = "diner_number_override") String dinerNumber);

}
