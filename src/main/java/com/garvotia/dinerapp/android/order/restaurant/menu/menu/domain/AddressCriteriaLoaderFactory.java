/*
 * Dagger factory that supplies AddressCriteriaLoader instances from three injected providers. The
 * constructor and create only store the providers, so nothing is resolved until get(). get() pulls
 * an AddressHelper, a SavedAddressRepository and a CuisineFilterRepository and passes them to
 * newInstance.
 */
package com.garvotia.dinerapp.android.order.restaurant.menu.menu.domain;

import com.garvotia.dinerapp.android.account.addresses.SavedAddressRepository;
import com.garvotia.dinerapp.android.order.search.filter.cuisine.CuisineFilterRepository;
import com.garvotia.dinerapp.android.utils.AddressHelper;

import dagger.internal.Factory;
import javax.inject.Provider;

/**
 * Each get() reads the three providers again and builds a new AddressCriteriaLoader.
 */
public final class AddressCriteriaLoaderFactory implements Factory<AddressCriteriaLoader> {
    /**
     * The field names differ from the types they provide: addressMapperProvider yields an
     * AddressHelper and criteriaStoreProvider a CuisineFilterRepository. The types decide which
     * loader constructor slot each value fills.
     */
    private final Provider<AddressHelper> addressMapperProvider;

    private final Provider<SavedAddressRepository> accountAddressStoreProvider;

    private final Provider<CuisineFilterRepository> criteriaStoreProvider;

    public AddressCriteriaLoaderFactory(Provider<AddressHelper> addressMapperProvider,
            Provider<SavedAddressRepository> accountAddressStoreProvider,
            Provider<CuisineFilterRepository> criteriaStoreProvider) {
        this.addressMapperProvider = addressMapperProvider;
        this.accountAddressStoreProvider = accountAddressStoreProvider;
        this.criteriaStoreProvider = criteriaStoreProvider;
    }

    @Override
    public AddressCriteriaLoader get() {
        // Calls the providers in parameter order and hands the results straight to newInstance, so
        // injected and hand-built loaders are made the same way.
        return newInstance(addressMapperProvider.get(), accountAddressStoreProvider.get(), criteriaStoreProvider.get());
    }

    /**
     * Static equivalent of the constructor; it does not call any provider.
     */
    public static AddressCriteriaLoaderFactory create(Provider<AddressHelper> addressMapperProvider,
            Provider<SavedAddressRepository> accountAddressStoreProvider,
            Provider<CuisineFilterRepository> criteriaStoreProvider) {
        return new AddressCriteriaLoaderFactory(addressMapperProvider, accountAddressStoreProvider, criteriaStoreProvider);
    }

    /**
     * Builds a loader from objects already in hand, bypassing the providers. The three parameter
     * types are all distinct, so passing them in the wrong order fails to compile.
     */
    public static AddressCriteriaLoader newInstance(AddressHelper addressMapper,
            SavedAddressRepository accountAddressStore, CuisineFilterRepository criteriaStore) {
        return new AddressCriteriaLoader(addressMapper, accountAddressStore, criteriaStore);
    }
}
