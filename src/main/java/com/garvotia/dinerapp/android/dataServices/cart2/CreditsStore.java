/*
 * Persists the list of allocated diner credits as one object under PreferenceKeys.CREDITS in a
 * BasePreferenceStore. Reads return an empty list instead of null.
 */
package com.garvotia.dinerapp.android.dataServices.cart2;

import com.garvotia.dinerapp.android.order.cart.checkout.credits.allocation.model.AllocatedDinerCredit;

import java.util.Collections;
import java.util.List;

public class CreditsStore {
    private final BasePreferenceStore store;

    CreditsStore(BasePreferenceStore store) {
        this.store = store;
    }

    public List<AllocatedDinerCredit> getCredits() {
        @SuppressWarnings("unchecked")
        List<AllocatedDinerCredit> creditsList =
                (List<AllocatedDinerCredit>) store.getObject(PreferenceKeys.CREDITS);

        // Collections.emptyList is immutable, so callers that need to add credits must copy it
        // first.
        return creditsList == null ? Collections.<AllocatedDinerCredit>emptyList() : creditsList;
    }

    public void setCredits(List<AllocatedDinerCredit> credits) {
        store.putObject(PreferenceKeys.CREDITS, credits);
    }
}
