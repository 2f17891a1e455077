/*
 * Sends a saved delivery address to the API, either as a new entry or as an update to an existing
 * id, and returns the resulting list of saved addresses. Both paths first flatten the address
 * model into an AddressRequest, turning blank fields into null and shortening coordinates. They
 * then pass the response through a shared transformer. That transformer maps failures through the
 * error mapper, extracts the address list, and stores it in SavedAddressPrefs before emitting it,
 * so the stored copy follows the last list emitted.
 */
package com.garvotia.dinerapp.android.account.addressinfo.model;

import android.content.Context;

import com.garvotia.client.request.ApiClient;
import com.garvotia.address.request.AddressRequest;
import com.garvotia.dinerapp.android.dataServices.cart2.ApiCallProvider;
import com.garvotia.dinerapp.android.dataServices.cart2.AppConfig;
import com.garvotia.dinerapp.android.dataServices.cart2.CheckoutCache;
import com.garvotia.dinerapp.android.dataServices.cart2.SavedAddressPrefs;
import com.garvotia.dinerapp.android.dataServices.dto.apiV2.V2SavedAddressWrapperDTO;
import com.garvotia.dinerapp.android.dataServices.dto.mappers.AddressMapperWrapper;
import com.garvotia.dinerapp.android.dataServices.interfaces.GHSIAddressDataModel;
import com.garvotia.dinerapp.android.errors.ErrorMapperFactory;
import com.garvotia.dinerapp.android.utils.AddressHelper;
import com.garvotia.dinerapp.android.utils.ObservableRequestRunner;
import com.garvotia.dinerapp.android.utils.StringUtils;
import com.garvotia.dinerapp.android.utils.logging.AnalyticsTracker;

import io.reactivex.Single;
import io.reactivex.SingleSource;
import io.reactivex.SingleTransformer;
import io.reactivex.functions.Consumer;

import java.util.ArrayList;
import java.util.List;

public class SavedAddressRepository {

    private final Context context;
    private final AnalyticsTracker analyticsTracker;
    private final AppConfig appConfig;
    private final ObservableRequestRunner requestRunner;
    private final CheckoutCache checkoutCache;
    private final AddressHelper addressHelper;
    private final AddressMapperWrapper addressMapper;
    private final ApiCallProvider apiCallProvider;
    private final ApiClient apiClient;
    private final ErrorMapperFactory errorMapperFactory;
    private final SavedAddressPrefs savedAddressPrefs;
    private final ApiCallProvider scheduler;

    SavedAddressRepository(Context context, AnalyticsTracker analyticsTracker, ObservableRequestRunner requestRunner,
                           CheckoutCache checkoutCache, AppConfig appConfig, AddressHelper addressHelper,
                           AddressMapperWrapper addressMapper, ApiCallProvider apiCallProvider,
                           ApiClient apiClient, ErrorMapperFactory errorMapperFactory,
                           SavedAddressPrefs savedAddressPrefs, ApiCallProvider scheduler) {
        this.context = context;
        this.analyticsTracker = analyticsTracker;
        this.appConfig = appConfig;
        this.requestRunner = requestRunner;
        this.checkoutCache = checkoutCache;
        this.addressHelper = addressHelper;
        this.addressMapper = addressMapper;
        this.apiCallProvider = apiCallProvider;
        this.apiClient = apiClient;
        this.errorMapperFactory = errorMapperFactory;
        this.savedAddressPrefs = savedAddressPrefs;
        this.scheduler = scheduler;
    }

    /**
     * The string passed to responseMapper becomes the log message given to the error mapper.
     */
    public Single<List<GHSIAddressDataModel>> addSavedAddress(GHSIAddressDataModel address) {
        AddressRequest request = buildRequest(address);
        return apiClient.fetchWithFilter(request, V2SavedAddressWrapperDTO.class)
                    .compose(responseMapper("AddSavedAddress"));
    }

    /**
     * Uses the same pipeline as addSavedAddress, but the request targets the record identified by
     * id.
     */
    public Single<List<GHSIAddressDataModel>> updateSavedAddress(String id, GHSIAddressDataModel address) {
        AddressRequest request = buildRequest(address);
        return apiClient.fetchByIdWithFilter(id, request, V2SavedAddressWrapperDTO.class)
                .compose(responseMapper("UpdateSavedAddress"));
    }

    /**
     * A country that is not blank and is longer than two characters goes through
     * addressHelper.formatInput, so a two-letter value such as US passes unchanged. The state goes
     * through normalizeInput before its blank check. Every text field then becomes null when
     * blank, and latitude and longitude are cut to at most 12 characters by truncateZip.
     */
    private AddressRequest buildRequest(GHSIAddressDataModel address) {
        String country = address.getCountry();
        if(StringUtils.isNotBlank(country) && country.length() > 2) {
            country = addressHelper.formatInput(country);
        }

        return AddressRequest
                .create(nullIfBlank(address.getLabel()), nullIfBlank(address.getAddress1()), nullIfBlank(address.getAddress2()),
                        nullIfBlank(country), nullIfBlank(address.getCity()), nullIfBlank(addressHelper.normalizeInput(address.getState())),
                        nullIfBlank(address.getZip()), truncateZip(address.getLatitude()), truncateZip(address.getLongitude()))
                .setCrossStreet(nullIfBlank(address.getCrossStreet()))
                .setPhone(nullIfBlank(address.getPhone()))
                .setSpecialInstructions(nullIfBlank(address.getDeliveryInstructions()))
                .build();
    }

    private String nullIfBlank(String value) {
        return StringUtils.isBlank(value) ? null : value;
    }

    /**
     * Returns null unchanged. A 15-character string keeps its first 12 characters, and strings of
     * 12 or fewer are returned as they are.
     */
    private String truncateZip(String zip) {
        return (zip != null && zip.length() > 12) ? zip.substring(0, 12) : zip;
    }

    private SingleTransformer<V2SavedAddressWrapperDTO, List<GHSIAddressDataModel>> responseMapper(String logMessage) {
        return single -> mapAddressResponse(logMessage, single);
    }

    /**
     * The error mapper is attached first, so it handles failures from the fetch itself. The prefs
     * write in doOnSuccess runs only when a list is emitted, and it happens before subscribers
     * receive that list.
     */
    private SingleSource mapAddressResponse(String logMessage, Single<V2SavedAddressWrapperDTO> single) {
        return single
                .onErrorResumeNext(errorMapperFactory.createSingleErrorMapper(logMessage))
                .map(V2SavedAddressWrapperDTO::getAddressList)
                .doOnSuccess((Consumer<ArrayList>) savedAddressPrefs::setSavedAddresses)
                .map(SavedAddressRepository::toList);
    }

    /**
     * Returns the same list object, only widening ArrayList to List for the raw-typed chain.
     */
    private static List toList(ArrayList list) throws Exception {
        return list;
    }
}
