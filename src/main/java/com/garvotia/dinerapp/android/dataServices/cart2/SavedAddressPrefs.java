/*
 * Stores the diner's saved addresses as one list in PreferenceCache, marking each address as saved
 * when the list is written.
 */
package com.garvotia.dinerapp.android.dataServices.cart2;

import com.garvotia.dinerapp.android.dataServices.interfaces.GHSIAddressDataModel;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public class SavedAddressPrefs {

    private final PreferenceCache store;

    SavedAddressPrefs(PreferenceCache store) {
        this.store = store;
    }

    public List<GHSIAddressDataModel> getSavedAddresses() {
        List<GHSIAddressDataModel> addressDataModels = (ArrayList) store.getValue(PreferenceKeys.savedAddressList);
        // When nothing is stored, returns Collections.emptyList(), which throws on add. Callers
        // who want to change the list must copy it first.
        return (addressDataModels == null ? Collections.emptyList() : addressDataModels);
    }

    public void setSavedAddresses(ArrayList<GHSIAddressDataModel> addresses) {
        // Each non-null address is flagged as saved in place, which changes the caller's own
        // objects, before the list is stored. A null list is stored as it is.
        if (addresses != null) {
            for (GHSIAddressDataModel address : addresses) {
                if (address != null) {
                    address.setIsSavedAddress(true);
                }
            }
        }

        store.setValue(PreferenceKeys.savedAddressList, addresses);
    }
}
