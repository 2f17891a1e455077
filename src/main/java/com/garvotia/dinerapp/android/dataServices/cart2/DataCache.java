/*
 * Stores one long value under eat24CutoverDialogLastSeen through BasePreferenceStore; the getter
 * returns a boxed Long with no default applied.
 */
package com.garvotia.dinerapp.android.dataServices.cart2;

public class DataCache {

    private final BasePreferenceStore store;

    DataCache(BasePreferenceStore store) {
        this.store = store;
    }

    public Long getEat24CutoverDialogLastSeen() {
        return store.getEntry(PreferenceKeys.eat24CutoverDialogLastSeen);
    }

    public void setEat24CutoverDialogLastSeen(long value) {
        store.put(PreferenceKeys.eat24CutoverDialogLastSeen, value);
    }

}
