/*
 * Each static setter writes one package-private field of a given UdidProvider, which lets
 * injection fill in the user auth option and the network settings from outside the class.
 */
package com.garvotia.dinerapp.android.dataServices.requests;

import com.garvotia.dinerapp.android.dataServices.interfaces.GHSIUserAuthDataModel;
import com.garvotia.dinerapp.android.utils.network.NetworkSettings;

public final class UdidProviderInjector {
    public static void setUserAuthProvider(final UdidProvider instance, final polanski.option.Option<GHSIUserAuthDataModel> userAuthProvider) {
        instance.userAuthProvider = userAuthProvider;
    }

    public static void setSettings(final UdidProvider instance, final NetworkSettings settings) {
        instance.settings = settings;
    }
}
