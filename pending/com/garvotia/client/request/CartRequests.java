package com.garvotia.client.request;

import com.garvotia.network.service.AddressApi;
import com.garvotia.address.request.AddressRequest;

import io.b.aa;
import io.b.w;

/**
 * Address calls. The four account-bound ones load a session key from sessionSource first, and the
 * two autocomplete calls send none.
 */
public class CartRequests {

    private final AddressApi addressApi;
    private final PreferenceStore sessionSource;

    CartRequests(AddressApi addressApi, PreferenceStore sessionSource) {
        this.addressApi = addressApi;
        this.sessionSource = sessionSource;
    }

    w<i.ad> fetchCart() {
        // The method reference passes the loaded session key as the only argument of getAddresses.
        return sessionSource.load()
                .a(addressApi:: getAddresses);
    }

    w<i.ad> fetchCartFor(AddressRequest addressRequest) {
        return sessionSource.load()
                .a(sessionKey ->
                        addAddressFor(addressRequest, sessionKey));
    }

    private aa addAddressFor(AddressRequest addressRequest, String sessionKey)
            throws Exception {
        return addressApi.addAddress(sessionKey, addressRequest);
    }

    w<i.ad> fetchCartById(String addressId) {
        return sessionSource.load()
                .a(sessionKey ->
                        deleteAddressFor(addressId, sessionKey));
    }

    private aa deleteAddressFor(String addressId, String sessionKey)
            throws Exception {
        return addressApi.deleteAddress(sessionKey, addressId);
    }

    w<i.ad> fetchCartItem(String addressId, AddressRequest addressRequest) {
        return sessionSource.load()
                .a(sessionKey ->
                        updateAddressFor(addressId, addressRequest, sessionKey));
    }

    /**
     * The parameter named accessToken receives the session key loaded in fetchCartItem.
     */
    private aa updateAddressFor(String addressId, AddressRequest addressRequest, String accessToken)
            throws Exception {
        return addressApi.updateAddress(accessToken, addressId, addressRequest);
    }

    w<i.ad> autocompleteAddressBasic(String latitude, String longitude, String addressQuery, boolean simple) {
        return addressApi.autocompleteAddressBasic(latitude, longitude, addressQuery, simple);
    }

    w<i.ad> autocompleteAddress(String addressQuery, String subpremise, String city, String latitude, boolean simple) {
        // Takes the query first and latitude last, unlike autocompleteAddressBasic, which starts
        // with latitude and longitude.
        return addressApi.autocompleteAddress(addressQuery, subpremise, city, latitude, simple);
    }

}
