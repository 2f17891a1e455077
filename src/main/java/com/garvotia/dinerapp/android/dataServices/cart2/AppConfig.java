/*
 * Reads and writes four string settings by passing each PreferenceKeys entry's getKey() string to
 * the string accessors of BasePreferenceStore. Each getter passes null as the default, so an unset
 * value comes back as null. pendingNote has a setter here but no getter.
 */
package com.garvotia.dinerapp.android.dataServices.cart2;

public class AppConfig {

    private final BasePreferenceStore store;

    AppConfig(BasePreferenceStore store) {
        this.store = store;
    }

    public String getDinerType() {
        return store.getString(PreferenceKeys.dinerType.getKey(), null);
    }

    public void setDinerType(String dinerType) {
        store.putString(PreferenceKeys.dinerType.getKey(), dinerType);
    }

    public String getPhoneNumber() {
        return store.getString(PreferenceKeys.savedPhoneNumber.getKey(), null);
    }

    public void setPhoneNumber(String phoneNumber) {
        store.putString(PreferenceKeys.savedPhoneNumber.getKey(), phoneNumber);
    }

    public String getCustomerNote() {
        return store.getString(PreferenceKeys.customerNote.getKey(), null);
    }

    public void setCustomerNote(String customerNote) {
        store.putString(PreferenceKeys.customerNote.getKey(), customerNote);
    }

    public void setPendingNote(String pendingNote) {
        store.putString(PreferenceKeys.pendingNote.getKey(), pendingNote);
    }
}
