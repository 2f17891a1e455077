package com.garvotia.dinerapp.android.order.restaurant.menu.menu.domain;

import com.garvotia.dinerapp.android.views.address.location.AddressLocator;

/**
 * The provider field must be assigned before the no-argument provide is called. Each call builds a
 * new AddressSearchMapper.
 */
public final class AddressSearchMapperFactory implements b.a.d_2 {
    private javax.a.a_2<AddressLocator> addressRepositoryProvider;

    @Override
    public Object get() {
        return provide();
    }

    public AddressSearchMapper provide() {
        return provide(addressRepositoryProvider);
    }

    public static AddressSearchMapper provide(javax.a.a_2<AddressLocator> addressRepositoryProvider) {
        return new AddressSearchMapper(addressRepositoryProvider.get());
    }

    public static AddressSearchMapper provide(AddressLocator addressRepository) {
        return new AddressSearchMapper(addressRepository);
    }
}
