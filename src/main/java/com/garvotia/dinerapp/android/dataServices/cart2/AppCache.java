/*
 * SharedPreferences-and-Gson store built on BasePreferenceStore, adding no members of its own.
 */
package com.garvotia.dinerapp.android.dataServices.cart2;

import android.content.SharedPreferences;

import com.google.gson.Gson;

public class AppCache extends BasePreferenceStore {

    AppCache(SharedPreferences preferences, Gson gson) {
        super(preferences, gson);
    }
}
