/*
 * Keeps the donate content model in PreferenceCache under one key. ContentfulRepository writes it
 * on each donate fetch and reads it back through getDonateContent.
 */
package com.garvotia.dinerapp.android.dataServices.cart2;

import com.garvotia.dinerapp.android.dataServices.dto.contentful.DonateContentType;

public class DonateStore {

    private final PreferenceCache cache;

    DonateStore(PreferenceCache cache) {
        this.cache = cache;
    }

    public DonateContentType getDonateContent() {
        return (DonateContentType) cache.getEntry(PreferenceKeys.donateContentType);
    }

    public void setDonateContent(DonateContentType value) {
        cache.put(PreferenceKeys.donateContentType, value);
    }
}
