/*
 * Copies every address field of any GHSIAddressDataModel into one of two concrete types: the API
 * v2 saved-address DTO or GHSAddressDataModel. The two static methods share the same rule, where
 * null in gives null out. Otherwise each getter's value goes straight to the matching setter,
 * twenty fields in the same order. A field added to the interface must be added to both methods,
 * or it will be silently dropped in one of the two outputs.
 */
package com.garvotia.dinerapp.android.dataServices.dto.mappers;

import com.garvotia.dinerapp.android.dataServices.dto.GHSAddressDataModel;
import com.garvotia.dinerapp.android.dataServices.dto.apiV2.V2SavedAddressDTO;
import com.garvotia.dinerapp.android.dataServices.interfaces.GHSIAddressDataModel;

public class AddressMapper {
    /**
     * The private constructor keeps this a static-only utility; code that needs an injectable
     * instance uses AddressMapperWrapper instead.
     */
    private AddressMapper() {
        /* do nothing */
    }

    public static V2SavedAddressDTO toSavedAddress(GHSIAddressDataModel input) {
        // A null input returns null rather than an empty DTO, so callers must null-check the
        // result.
        if (input == null) {
            return null;
        }

        V2SavedAddressDTO result = new V2SavedAddressDTO();
        result.setId(input.getId());
        result.setLabel(input.getLabel());
        result.setAddress1(input.getAddress1());
        result.setAddress2(input.getAddress2());
        result.setCrossStreet(input.getCrossStreet());
        result.setPhone(input.getPhone());
        result.setCountry(input.getCountry());
        result.setCity(input.getCity());
        result.setState(input.getState());
        result.setZip(input.getZip());
        result.setLatitude(input.getLatitude());
        result.setLongitude(input.getLongitude());
        result.setDeliveryInstructions(input.getDeliveryInstructions());
        result.setPickupRadius(input.getPickupRadius());
        // Restricted is read through isRestricted, while the flags below use getIs-style getters;
        // match each getter and setter pair exactly when adding fields.
        result.setRestricted(input.isRestricted());
        result.setIsDefault(input.getIsDefault());
        result.setIsSavedAddress(input.getIsSavedAddress());
        result.setIsPrecise(input.getIsPrecise());
        result.setEmailAddress(input.getEmailAddress());
        result.setBusinessAddress(input.getBusinessAddress());

        return result;
    }

    /**
     * Performs the same field-by-field copy as toSavedAddress but builds a GHSAddressDataModel;
     * keep both field lists in step.
     */
    public static GHSAddressDataModel toAddressDataModel(GHSIAddressDataModel input) {
        if (input == null) {
            return null;
        }

        GHSAddressDataModel result = new GHSAddressDataModel();
        result.setId(input.getId());
        result.setLabel(input.getLabel());
        result.setAddress1(input.getAddress1());
        result.setAddress2(input.getAddress2());
        result.setCrossStreet(input.getCrossStreet());
        result.setPhone(input.getPhone());
        result.setCountry(input.getCountry());
        result.setCity(input.getCity());
        result.setState(input.getState());
        result.setZip(input.getZip());
        result.setLatitude(input.getLatitude());
        result.setLongitude(input.getLongitude());
        result.setDeliveryInstructions(input.getDeliveryInstructions());
        result.setPickupRadius(input.getPickupRadius());
        result.setRestricted(input.isRestricted());
        result.setIsDefault(input.getIsDefault());
        result.setIsSavedAddress(input.getIsSavedAddress());
        result.setIsPrecise(input.getIsPrecise());
        result.setEmailAddress(input.getEmailAddress());
        result.setBusinessAddress(input.getBusinessAddress());

        return result;
    }
}
