/*
 * Stores a primary and a secondary user auth model under separate CacheKeys in the
 * PreferenceCache, through two private helpers that fix the value type. Only the primary key,
 * user, has an observable form, read from the CacheManager as an Option stream.
 */
package com.garvotia.dinerapp.android.dataServices.cart2;

import com.garvotia.dinerapp.android.dataServices.interfaces.GHSIUserAuthDataModel;

public class UserAuthPreferences {

    private final PreferenceCache store;
    private final CacheManager rxStore;

    UserAuthPreferences(PreferenceCache store, CacheManager rxStore) {
        this.store = store;
        this.rxStore = rxStore;
    }

    public void setUserAuth(GHSIUserAuthDataModel userAuth) {
        put(PreferenceKeys.user, userAuth);
    }

    public GHSIUserAuthDataModel getUserAuth() {
        return get(PreferenceKeys.user);
    }

    public void setSecondaryUserAuth(GHSIUserAuthDataModel userAuth) {
        put(PreferenceKeys.SECONDARY_USER_AUTH, userAuth);
    }

    public GHSIUserAuthDataModel getSecondaryUserAuth() {
        return get(PreferenceKeys.SECONDARY_USER_AUTH);
    }

    private void put(CacheKey key, GHSIUserAuthDataModel value) {
        store.put(key, value);
    }

    /**
     * The parse type comes from the key passed in; the helper only narrows the generic result to
     * GHSIUserAuthDataModel.
     */
    private GHSIUserAuthDataModel get(CacheKey key) {
        return store.getEntry(key);
    }

    public io.reactivex.Observable<polanski.option.Option<GHSIUserAuthDataModel>> observeUserAuth() {
        return rxStore.getValue(PreferenceKeys.user);
    }

}
