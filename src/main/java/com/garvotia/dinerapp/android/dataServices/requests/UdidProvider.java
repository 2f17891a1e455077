/*
 * Looks up the udid of the current user auth. The constructor has the application component inject
 * userAuthProvider and settings, so getUdid2 reads a field that injection filled in when the
 * object was built.
 */
package com.garvotia.dinerapp.android.dataServices.requests;

import android.content.Context;

import com.garvotia.dinerapp.android.BaseApplication;
import com.garvotia.dinerapp.android.dataServices.interfaces.GHSIUserAuthDataModel;
import com.garvotia.dinerapp.android.utils.network.NetworkSettings;

public class UdidProvider {
    public UdidProvider(Context context) {
        BaseApplication.getInstance(context).getComponent().inject(this);
    }

    polanski.option.Option<GHSIUserAuthDataModel> userAuthProvider;

    NetworkSettings settings;

    /**
     * Returns null when userAuthProvider.isSome() is false.
     */
    public String getUdid2() {
        // getUnsafe is reached only after isSome has confirmed that a value is present.
        return userAuthProvider.isSome() ? polanski.option.OptionUnsafe.getUnsafe(userAuthProvider).getUdid() : null;
    }
}
