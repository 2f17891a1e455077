/*
 * Looks up a saved address by id, writes it and its formatted text into the stored filter/sort
 * criteria, and saves those criteria back, all as one Completable. The address lookup runs lazily
 * inside a Single and is paired with the criteria loaded from the cuisine filter repository. The
 * combined criteria object is then handed to the repository's save call.
 */
package com.garvotia.dinerapp.android.order.restaurant.menu.menu.domain;

import com.garvotia.dinerapp.android.account.addresses.SavedAddressRepository;
import com.garvotia.dinerapp.android.dataServices.dto.FilterSortCriteria;
import com.garvotia.dinerapp.android.dataServices.interfaces.GHSIAddressDataModel;
import com.garvotia.dinerapp.android.navigation.ParamCompletableUseCase;
import com.garvotia.dinerapp.android.order.search.filter.cuisine.CuisineFilterRepository;
import com.garvotia.dinerapp.android.utils.AddressHelper;

import io.reactivex.Completable;
import io.reactivex.Single;

public class AddressCriteriaLoader implements ParamCompletableUseCase<String> {
    private final AddressHelper addressMapper;
    private final SavedAddressRepository accountAddressStore;
    private final CuisineFilterRepository criteriaStore;

    AddressCriteriaLoader(AddressHelper addressMapper, SavedAddressRepository accountAddressStore, CuisineFilterRepository criteriaStore) {
        this.addressMapper = addressMapper;
        this.accountAddressStore = accountAddressStore;
        this.criteriaStore = criteriaStore;
    }

    private GHSIAddressDataModel fetchAddress(String addressId) throws Exception {
        return accountAddressStore.findAddressById(addressId);
    }

    // Applies the saved address to the current criteria and stores them again.
    @Override
    public Completable execute(final String addressId) {
        // fromCallable defers the lookup until subscription; if it throws, the zipped Single
        // errors and saveFilterCriteria is never reached.
        return Single.fromCallable(() -> fetchAddress(addressId))
                .zipWith(criteriaStore.loadFilterCriteria(), this::applyAddress)
                .flatMapCompletable(criteriaStore::saveFilterCriteria);
    }

    /**
     * Mutates the loaded criteria in place and returns the same instance, so the object saved is
     * the one the repository loaded, now carrying both the address model and the string
     * AddressHelper formats from it.
     */
    private FilterSortCriteria applyAddress(GHSIAddressDataModel address, FilterSortCriteria criteria) throws Exception {
        criteria.setAddress(address, addressMapper.formatAddress(address));

        return criteria;
    }
}
