/*
 * Reads and writes the last-shown value of the Eat24 cutover dialog through DataCache, passing the
 * boxed Long through as-is in both directions.
 */
package com.garvotia.dinerapp.android.account.eat24Sunsetting.data;

import com.garvotia.dinerapp.android.dataServices.cart2.DataCache;

public class Eat24SunsettingStorage {

    private final DataCache preferences;

    Eat24SunsettingStorage(DataCache preferences) {
        this.preferences = preferences;
    }

    public Long getLastShown() {
        return preferences.getEat24CutoverDialogLastSeen();
    }

    public void setLastShown(Long lastShown) {
        preferences.setEat24CutoverDialogLastSeen(lastShown);
    }
}
