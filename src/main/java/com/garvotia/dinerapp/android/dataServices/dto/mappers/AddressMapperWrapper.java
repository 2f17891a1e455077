/*
 * Exposes AddressMapper's static conversion as an instance method, so it can be supplied by
 * dependency injection.
 */
package com.garvotia.dinerapp.android.dataServices.dto.mappers;

import com.garvotia.dinerapp.android.dataServices.dto.GHSAddressDataModel;
import com.garvotia.dinerapp.android.dataServices.interfaces.GHSIAddressDataModel;

import javax.inject.Inject;

public class AddressMapperWrapper {
    /**
     * This package-private injectable constructor is what the factory calls.
     */
    @Inject
    AddressMapperWrapper() {
        /* do nothing */
    }

    public GHSAddressDataModel toAddressDataModel(GHSIAddressDataModel input) {
        return AddressMapper.toAddressDataModel(input);
    }
}
