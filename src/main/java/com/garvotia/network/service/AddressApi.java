/*
 * Declares the Retrofit calls for a diner's saved addresses and for geocode autocomplete, each
 * returning an RxJava Single of the raw response body for the caller to parse. Address calls send
 * an auth header of user and fill {dinerId} from their first argument; the two autocomplete calls
 * send auth anonymous and differ only in whether a type query parameter exists.
 */
package com.garvotia.network.service;

import com.garvotia.address.request.AddressRequest;

import okhttp3.ResponseBody;

import io.reactivex.Single;

import retrofit2.http.Body;
import retrofit2.http.DELETE;
import retrofit2.http.GET;
import retrofit2.http.Headers;
import retrofit2.http.POST;
import retrofit2.http.PUT;
import retrofit2.http.Path;
import retrofit2.http.Query;

public interface AddressApi {

    @GET(value = "diners/{dinerId}/addresses")
    @Headers(value = "auth:user")
    Single<ResponseBody> getAddresses(@Path(value = "dinerId") String dinerId);

    @Headers(value = "auth:user")
    @POST(value = "diners/{dinerId}/addresses")
    Single<ResponseBody> addAddress(@Path(value = "dinerId") String dinerId, @Body AddressRequest address);

    /**
     * Retrofit binds both placeholders by name, and a null value for either makes the call fail
     * with an IllegalArgumentException instead of sending a request.
     */
    @DELETE(value = "diners/{dinerId}/addresses/{addressId}")
    @Headers(value = "auth:user")
    Single<ResponseBody> deleteAddress(@Path(value = "dinerId") String dinerId, @Path(value = "addressId") String addressId);

    @Headers(value = "auth:user")
    @PUT(value = "diners/{dinerId}/addresses/{addressId}")
    Single<ResponseBody> updateAddress(@Path(value = "dinerId") String dinerId, @Path(value = "addressId") String addressId, @Body AddressRequest address);
    /**
     * locationBias is a primitive boolean, so it is always sent as true or false, while a null
     * latitude, longitude or type is left out of the URL.
     */
    @GET(value = "geocode/autocomplete/v2")
    @Headers(value = "auth:anonymous")
    Single<ResponseBody> autocompleteAddress(@Query(value = "queryText") String query, @Query(value = "latitude") String latitude,
            @Query(value = "longitude") String longitude, @Query(value = "type") String type, @Query(value = "locationBias") boolean locationBias);

    /**
     * Same path and query names as autocompleteAddress, with no type parameter at all.
     */
    @GET(value = "geocode/autocomplete/v2")
    @Headers(value = "auth:anonymous")
    Single<ResponseBody> autocompleteAddressBasic(@Query(value = "queryText") String query, @Query(value = "latitude") String latitude,
            @Query(value = "longitude") String longitude, @Query(value = "locationBias") boolean locationBias);
}
