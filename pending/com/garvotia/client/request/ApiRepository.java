package com.garvotia.client.request;

import com.garvotia.network.service.DinerApi;
import com.garvotia.config.Configuration;
import com.garvotia.order.types.PreferenceOption;
import com.garvotia.api.model.Name;
import com.garvotia.api.model.PhoneNumber;
import com.garvotia.api.model.Preference2;
import com.garvotia.api.model.SearchRequest;

import io.b.aa;
import io.b.b_2;
import io.b.f_2;
import io.b.w;

/**
 * Diner calls. Each one except fetchPair first loads a session key from sessionSource and passes
 * it as the first argument of the DinerApi call.
 */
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
     * Callers give hasDayParts before hasBrowsableMenuItems, while fetchWithFlagsFor and
     * getDinerDetails take hasBrowsableMenuItems first. The lambda reorders them by name.
     */
    w<i.ad> fetchWithFlags(boolean includeMenuEndpoint, boolean includePreferencesEndpoint, boolean hasDayParts,
            boolean hasBrowsableMenuItems) {
        return sessionSource.load()
                .a(sessionKey ->
                        fetchWithFlagsFor(includeMenuEndpoint, includePreferencesEndpoint, hasBrowsableMenuItems,
                                hasDayParts, sessionKey));

    }

    private aa fetchWithFlagsFor(boolean includeMenuEndpoint, boolean includePreferencesEndpoint,
            boolean hasBrowsableMenuItems, boolean hasDayParts, String sessionKey)
            throws Exception {
        return service.getDinerDetails(sessionKey, includeMenuEndpoint, includePreferencesEndpoint,
                hasBrowsableMenuItems, hasDayParts);
    }

    b_2 fetchItem(PreferenceOption preferenceOption, Preference2 preference) {
        return sessionSource.load()
                .d(sessionKey ->
                        fetchItemFor(preferenceOption, preference, sessionKey));
    }

    private f_2 fetchItemFor(PreferenceOption preferenceOption, Preference2 preference,
            String sessionKey)
            throws Exception {
        // The option is sent as its enum constant name, so renaming a PreferenceOption constant
        // changes the value sent.
        return service.updatePreference(sessionKey, preferenceOption.name(), preference);
    }

    b_2 fetchByTag(Name requestBody) {
        // save(requestBody) is invoked while fetchByTag builds its result. updateProfile is only
        // reached inside the lambda that receives the session key.
        return b_2.a(
                sessionSource.load().d(sessionKey -> fetchByTagFor(requestBody, sessionKey)),
                sessionSource.save(requestBody));
    }

    private f_2 fetchByTagFor(Name requestBody, String sessionKey)
            throws Exception {
        return service.updateProfile(sessionKey, requestBody);
    }

    w<i.ad> fetchByQuery(PhoneNumber requestBody) {
        return sessionSource.load()
                .a(sessionKey ->
                        fetchByQueryFor(requestBody, sessionKey));
    }

    private aa fetchByQueryFor(PhoneNumber requestBody, String sessionKey)
            throws Exception {
        return service.addPhoneNumber(sessionKey, requestBody);
    }

    w<i.ad> fetchByRange(SearchRequest searchRequest) {
        return sessionSource.load()
                .a(sessionKey ->
                        fetchByRangeFor(searchRequest, sessionKey));
    }

    private aa fetchByRangeFor(SearchRequest searchRequest, String sessionKey)
            throws Exception {
        // Only these four SearchRequest fields are sent. Anything else it carries is ignored.
        return service
                .searchListing(sessionKey, searchRequest.getQuery(), searchRequest.getPageSize(),
                        searchRequest.getPageNum(), searchRequest.getSortBy());
    }

    w<i.ad> fetchByKey(String requestKey) {
        return sessionSource.load()
                .a(sessionKey ->
                        loadKey(requestKey, sessionKey));
    }

    private aa loadKey(String requestKey, String sessionKey)
            throws Exception {
        return service.getOrderHistory(sessionKey, requestKey);
    }

    w<i.ad> fetchPair(String orderId, String mobileNumber) {
        // Unlike the other calls here, this one sends no session key.
        return service.createPhoneBridge(orderId, mobileNumber);
    }

    w<i.ad> fetchPage(String sortBy, Integer pageSize, Integer pageNum) {
        return sessionSource.load()
                .a(sessionKey ->
                        fetchPageFor(sortBy, pageSize, pageNum, sessionKey));
    }

    private aa fetchPageFor(String sortBy, Integer pageSize, Integer pageNum, String sessionKey)
            throws Exception {
        return service.getPreviouslyOrdered(sessionKey, sortBy, pageSize, pageNum);
    }
}
