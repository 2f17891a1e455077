/*
 * Address-book operations over AddressApi, whatever the cart-style names suggest. List, add,
 * delete and update each load the session key first and pass it to the service, while the two
 * autocomplete lookups call the service directly without a key. Every method returns the raw
 * response body as a Single.
 */
package com.garvotia.client.request;

import com.garvotia.network.service.AddressApi;
import com.garvotia.address.request.AddressRequest;

import io.reactivex.SingleSource;
import io.reactivex.Single;

public class CartRequests {

    private final AddressApi addressApi;
    private final PreferenceStore sessionSource;

    CartRequests(AddressApi addressApi, PreferenceStore sessionSource) {
        this.addressApi = addressApi;
        this.sessionSource = sessionSource;
    }

    Single<okhttp3.ResponseBody> fetchCart() {
        // Method-reference form of the same pattern: the loaded key becomes the only argument of
        // getAddresses.
        return sessionSource.load()
                .flatMap(addressApi:: getAddresses);
    }

    Single<okhttp3.ResponseBody> fetchCartFor(AddressRequest addressRequest) {
        return sessionSource.load()
                .flatMap(sessionKey ->
                        addAddressFor(addressRequest, sessionKey));
    }

    private SingleSource addAddressFor(AddressRequest addressRequest, String sessionKey)
            throws Exception {
        return addressApi.addAddress(sessionKey, addressRequest);
    }

    /**
     * Removes the address with the given id through deleteAddress, after the key has loaded.
     */
    Single<okhttp3.ResponseBody> fetchCartById(String addressId) {
        return sessionSource.load()
                .flatMap(sessionKey ->
                        deleteAddressFor(addressId, sessionKey));
    }

    private SingleSource deleteAddressFor(String addressId, String sessionKey)
            throws Exception {
        return addressApi.deleteAddress(sessionKey, addressId);
    }

    Single<okhttp3.ResponseBody> fetchCartItem(String addressId, AddressRequest addressRequest) {
        return sessionSource.load()
                .flatMap(sessionKey ->
                        updateAddressFor(addressId, addressRequest, sessionKey));
    }

    /**
     * Here the loaded session key arrives under the name accessToken and is passed first, ahead of
     * the address id and the request body.
     */
    private SingleSource updateAddressFor(String addressId, AddressRequest addressRequest, String accessToken)
            throws Exception {
        return addressApi.updateAddress(accessToken, addressId, addressRequest);
    }

    Single<okhttp3.ResponseBody> autocompleteAddressBasic(String latitude, String longitude, String addressQuery, boolean simple) {
        return addressApi.autocompleteAddressBasic(latitude, longitude, addressQuery, simple);
    }

    /**
     * Arguments go through in the order given: query, subpremise, city, latitude, then the simple
     * flag.
     */
    Single<okhttp3.ResponseBody> autocompleteAddress(String addressQuery, String subpremise, String city, String latitude, boolean simple) {
        return addressApi.autocompleteAddress(addressQuery, subpremise, city, latitude, simple);
    }

}
