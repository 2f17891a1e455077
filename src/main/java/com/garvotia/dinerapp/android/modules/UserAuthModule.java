/*
 * Reads the stored user auth from UserAuthPreferences and wraps it with Option.ofObj, so a null
 * auth becomes an empty Option.
 */
package com.garvotia.dinerapp.android.modules;

import com.garvotia.dinerapp.android.dataServices.cart2.UserAuthPreferences;
import com.garvotia.dinerapp.android.dataServices.interfaces.GHSIUserAuthDataModel;

public abstract class UserAuthModule {

    static polanski.option.Option<GHSIUserAuthDataModel> provideUserAuthLazy(UserAuthPreferences userAuthPreferences) {
        return polanski.option.Option.ofObj(userAuthPreferences.getUserAuth());
    }
}
