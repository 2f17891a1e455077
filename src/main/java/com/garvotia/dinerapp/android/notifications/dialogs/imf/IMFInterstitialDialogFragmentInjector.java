/*
 * Static helpers that write the presenter and the Gson instance straight into the fragment's
 * package-visible injected fields, one field per method.
 */
package com.garvotia.dinerapp.android.notifications.dialogs.imf;

import com.google.gson.Gson;

public final class IMFInterstitialDialogFragmentInjector {

    public static void injectPresenter(final IMFInterstitialDialogFragment target, final InterstitialPresenter presenter) {
        target.presenter = presenter;
    }

    public static void injectGson(final IMFInterstitialDialogFragment target, final Gson gson) {
        target.gson = gson;
    }
}
