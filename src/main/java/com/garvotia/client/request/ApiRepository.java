/*
 * Turns diner-account operations into DinerApi calls. Most methods first load the session key from
 * the PreferenceStore and then, through flatMap or flatMapCompletable, pass it as the first
 * argument of the matching service call, so no request goes out until the key load succeeds, and a
 * failed load fails the returned stream. fetchPair is the exception and calls createPhoneBridge
 * directly. fetchByTag also writes the sent name back to the store once the profile update has
 * finished.
 */
package com.garvotia.client.request;

import com.garvotia.network.service.DinerApi;
import com.garvotia.config.Configuration;
import com.garvotia.order.types.PreferenceOption;
import com.garvotia.api.model.Name;
import com.garvotia.api.model.PhoneNumber;
import com.garvotia.api.model.Preference2;
import com.garvotia.api.model.SearchRequest;

import io.reactivex.SingleSource;
import io.reactivex.Completable;
import io.reactivex.CompletableSource;
import io.reactivex.Single;

public class ApiRepository {

    private final DinerApi service;
    private final Configuration config;
    private final PreferenceStore sessionSource;

    ApiRepository(DinerApi service, Configuration config, PreferenceStore sessionSource) {
        this.service = service;
        this.config = config;
        this.sessionSource = sessionSource;
    }

    /**
     * The public order puts hasDayParts before hasBrowsableMenuItems, but the lambda passes them
     * by name so that fetchWithFlagsFor and getDinerDetails receive hasBrowsableMenuItems first;
     * callers keep this method's order.
     */
    Single<okhttp3.ResponseBody> fetchWithFlags(boolean includeMenuEndpoint, boolean includePreferencesEndpoint, boolean hasDayParts,
            boolean hasBrowsableMenuItems) {
        return sessionSource.load()
                .flatMap(sessionKey ->
                        fetchWithFlagsFor(includeMenuEndpoint, includePreferencesEndpoint, hasBrowsableMenuItems,
                                hasDayParts, sessionKey));

    }

    /**
     * Returns the service's SingleSource as is; flatMap subscribes to it once the key arrives and
     * emits its single response body.
     */
    private SingleSource fetchWithFlagsFor(boolean includeMenuEndpoint, boolean includePreferencesEndpoint,
            boolean hasBrowsableMenuItems, boolean hasDayParts, String sessionKey)
            throws Exception {
        return service.getDinerDetails(sessionKey, includeMenuEndpoint, includePreferencesEndpoint,
                hasBrowsableMenuItems, hasDayParts);
    }

    /**
     * The preference option goes out as its enum constant name, together with the new preference
     * value, and the result completes when the service's Completable does.
     */
    Completable fetchItem(PreferenceOption preferenceOption, Preference2 preference) {
        return sessionSource.load()
                .flatMapCompletable(sessionKey ->
                        fetchItemFor(preferenceOption, preference, sessionKey));
    }

    private CompletableSource fetchItemFor(PreferenceOption preferenceOption, Preference2 preference,
            String sessionKey)
            throws Exception {
        return service.updatePreference(sessionKey, preferenceOption.name(), preference);
    }

    Completable fetchByTag(Name requestBody) {
        // concatArray subscribes in order: the profile update runs with the loaded key first, and
        // the Completable returned by save is subscribed only after that update completes, so a
        // failed key load or update means the save is never subscribed.
        return Completable.concatArray(
                sessionSource.load().flatMapCompletable(sessionKey -> fetchByTagFor(requestBody, sessionKey)),
                sessionSource.save(requestBody));
    }

    private CompletableSource fetchByTagFor(Name requestBody, String sessionKey)
            throws Exception {
        return service.updateProfile(sessionKey, requestBody);
    }

    Single<okhttp3.ResponseBody> fetchByQuery(PhoneNumber requestBody) {
        return sessionSource.load()
                .flatMap(sessionKey ->
                        fetchByQueryFor(requestBody, sessionKey));
    }

    private SingleSource fetchByQueryFor(PhoneNumber requestBody, String sessionKey)
            throws Exception {
        return service.addPhoneNumber(sessionKey, requestBody);
    }

    Single<okhttp3.ResponseBody> fetchByRange(SearchRequest searchRequest) {
        return sessionSource.load()
                .flatMap(sessionKey ->
                        fetchByRangeFor(searchRequest, sessionKey));
    }

    private SingleSource fetchByRangeFor(SearchRequest searchRequest, String sessionKey)
            throws Exception {
        // The SearchRequest fields follow the key in the order sort, query text, page number, page
        // size.
        return service
                .searchListing(sessionKey, searchRequest.sort(), searchRequest.queryText(),
                        searchRequest.pageNum(), searchRequest.pageSize());
    }

    Single<okhttp3.ResponseBody> fetchByKey(String requestKey) {
        return sessionSource.load()
                .flatMap(sessionKey ->
                        loadKey(requestKey, sessionKey));
    }

    private SingleSource loadKey(String requestKey, String sessionKey)
            throws Exception {
        return service.getOrderHistory(sessionKey, requestKey);
    }

    /**
     * No session key is loaded here; only the order id and the mobile number reach
     * createPhoneBridge.
     */
    Single<okhttp3.ResponseBody> fetchPair(String orderId, String mobileNumber) {
        return service.createPhoneBridge(orderId, mobileNumber);
    }

    /**
     * Page number and size are boxed Integers and are handed to getPreviouslyOrdered without
     * defaults, so null values pass through as null.
     */
    Single<okhttp3.ResponseBody> fetchPage(String restaurantId, Integer pageNum, Integer pageSize) {
        return sessionSource.load()
                .flatMap(sessionKey ->
                        fetchPageFor(restaurantId, pageNum, pageSize, sessionKey));
    }

    private SingleSource fetchPageFor(String restaurantId, Integer pageNum, Integer pageSize, String sessionKey)
            throws Exception {
        return service.getPreviouslyOrdered(sessionKey, restaurantId, pageNum, pageSize);
    }
}
