/*
 * Injectable concrete form of the base store that adds no behavior; every read and write comes
 * from BasePreferenceStore.
 */
package com.garvotia.dinerapp.android.dataServices.cart2;

import android.content.SharedPreferences;

import com.google.gson.Gson;

public class GsonPreferenceStore extends BasePreferenceStore {

    GsonPreferenceStore(SharedPreferences preferences, Gson gson) {
        super(preferences, gson);
    }

}
