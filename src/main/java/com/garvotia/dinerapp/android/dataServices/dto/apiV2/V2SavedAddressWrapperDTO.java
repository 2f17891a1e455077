/*
 * Holds a diner's saved addresses and exposes them as address data models.
 */
package com.garvotia.dinerapp.android.dataServices.dto.apiV2;

import com.garvotia.dinerapp.android.dataServices.interfaces.GHSIAddressDataModel;

import java.util.ArrayList;

public class V2SavedAddressWrapperDTO {

    private ArrayList<V2SavedAddressDTO> diner_addresses;
    private String diner_id;

    public V2SavedAddressWrapperDTO () {

    }

    /**
     * Returns a new list each time, empty rather than null when no addresses are present.
     */
    public ArrayList<GHSIAddressDataModel> getAddressList() {
        if (diner_addresses != null) {
            return new ArrayList<GHSIAddressDataModel>(diner_addresses);
        }

        return new ArrayList<GHSIAddressDataModel>();
    }
}
