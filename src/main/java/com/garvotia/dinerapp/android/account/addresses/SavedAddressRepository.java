/*
 * Loads the user's saved addresses from the API and, when the stored filter/sort criteria lack an
 * address, seeds them with the first one. Both the fetch and the search path unwrap the DTO into a
 * list and then pass it through applyDefaultAddress, which saves criteria as a side effect and
 * emits the list unchanged. Only the fetch path writes the list to SavedAddressPrefs, so
 * getSavedAddresses and findAddressById read the result of the last full fetch, never a search.
 */
package com.garvotia.dinerapp.android.account.addresses;

import com.garvotia.client.request.ApiClient;
import com.garvotia.dinerapp.android.dataServices.cart2.ApiCallProvider;
import com.garvotia.dinerapp.android.dataServices.cart2.SavedAddressPrefs;
import com.garvotia.dinerapp.android.dataServices.dto.FilterSortCriteria;
import com.garvotia.dinerapp.android.dataServices.dto.apiV2.V2SavedAddressWrapperDTO;
import com.garvotia.dinerapp.android.dataServices.interfaces.GHSIAddressDataModel;
import com.garvotia.dinerapp.android.utils.AddressHelper;
import com.garvotia.dinerapp.android.utils.StringUtils;

import io.reactivex.Single;

import java.util.ArrayList;
import java.util.List;

import polanski.option.Option;
import polanski.option.OptionUnsafe;

public class SavedAddressRepository {

    private final SavedAddressPrefs savedAddressStore;
    private final ApiClient apiClient;
    private final AddressHelper addressFormatter;
    private final ApiCallProvider filterSortStore;

    SavedAddressRepository(SavedAddressPrefs savedAddressStore,
                           ApiClient apiClient,
                           AddressHelper addressFormatter,
                           ApiCallProvider filterSortStore) {
        this.savedAddressStore = savedAddressStore;
        this.apiClient = apiClient;
        this.addressFormatter = addressFormatter;
        this.filterSortStore = filterSortStore;
    }

    public Single<List<GHSIAddressDataModel>> fetchSavedAddresses() {
        return apiClient.fetch(V2SavedAddressWrapperDTO.class)
                .map(V2SavedAddressWrapperDTO::getAddressList)
                .map(SavedAddressRepository::toList)
                // Kept for getSavedAddresses, which checkout's address match reads.
                .doOnSuccess(addresses -> savedAddressStore.setSavedAddresses(new java.util.ArrayList<>(addresses)))
                .flatMap(this::applyDefaultAddress);
    }

    /**
     * Only the first criteria emission is used; if the criteria stream completes without emitting,
     * first(addresses) still emits the addresses.
     */
    private Single<List<GHSIAddressDataModel>> applyDefaultAddress(List<GHSIAddressDataModel> addresses) {
        return filterSortStore.observeFilterSortCriteria()
                .map(SavedAddressRepository::parseCriteria)
                .map(criteria -> updateCriteriaAddress(addresses, criteria))
                .first(addresses);
    }

    /**
     * An absent criteria value becomes a fresh FilterSortCriteria, so updateCriteriaAddress never
     * receives null.
     */
    private static FilterSortCriteria parseCriteria(Option criteriaResponse) throws Exception {
        FilterSortCriteria filterSortCriteria;
        if (criteriaResponse.isSome()) {
            filterSortCriteria = (FilterSortCriteria) OptionUnsafe.getUnsafe(criteriaResponse);
        } else {
            filterSortCriteria = new FilterSortCriteria();
        }

        return filterSortCriteria;
    }

    private List<GHSIAddressDataModel> updateCriteriaAddress(List<GHSIAddressDataModel> addresses, FilterSortCriteria filterSortCriteria) throws Exception {
        // The first address is written only when criteria have no address object or a blank
        // address string and the list is non-empty; an empty list leaves criteria untouched.
        if((filterSortCriteria.getAddress() == null ||
                StringUtils.isBlank(filterSortCriteria.getAddressString())) &&
                !addresses.isEmpty()) {
            filterSortCriteria.setAddress(addresses.get(0), addressFormatter.formatAddress(addresses.get(0)));
            // The saved criteria carry both the address and its formatted string, which keeps the
            // blank-string check false on the next call.
            filterSortStore.saveFilterSortCriteria(filterSortCriteria);
        }
        return addresses;
    }

    /**
     * The query is sent as the fetch id; results still go through applyDefaultAddress but are not
     * written to the saved-address cache.
     */
    public Single<List<GHSIAddressDataModel>> searchSavedAddresses(String query) {
        return apiClient.fetchById(query, V2SavedAddressWrapperDTO.class)
                .map(V2SavedAddressWrapperDTO::getAddressList)
                .map(SavedAddressRepository::toList)
                .flatMap(this::applyDefaultAddress);
    }

    public List<GHSIAddressDataModel> getSavedAddresses() {
        return savedAddressStore.getSavedAddresses();
    }

    /**
     * Linear scan of the cached list, returning the first address whose id matches, or null on no
     * match; addressId must be non-null since equals is called on it.
     */
    public GHSIAddressDataModel findAddressById(String addressId) {
        for (GHSIAddressDataModel address : getSavedAddresses()) {
            if (addressId.equals(address.getId())) {
                return address;
            }
        }

        return null;
    }

    /**
     * Raw-typed pass-through that lets the DTO's ArrayList flow on as a List; it returns the same
     * list rather than a copy.
     */
    private static List toList(ArrayList list) throws Exception {
        return list;
    }
}
