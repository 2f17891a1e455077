package com.garvotia.dinerapp.android.modules;

import com.garvotia.dinerapp.android.dataServices.cart2.UserAuthPreferences;
import com.garvotia.dinerapp.android.dataServices.interfaces.GHSIUserAuthDataModel;

public final class UserAuthLazyFactory implements b.a.d_2 {
    private javax.a.a_2<UserAuthPreferences> provider;

    @Override
    public Object get() {
        return provideInstance();
    }

    public k.a.b_2<GHSIUserAuthDataModel> provideInstance() {
        return provideFromProvider(provider);
    }

    /**
     * provider.get() runs on every call, so each result wraps the user auth read at that moment.
     */
    public static k.a.b_2<GHSIUserAuthDataModel> provideFromProvider(javax.a.a_2<UserAuthPreferences> provider) {
        return provideUserAuthLazyChecked(provider.get());
    }

    public static k.a.b_2<GHSIUserAuthDataModel> provideUserAuthLazyChecked(UserAuthPreferences instance) {
        return b.a.j_2.a(
                UserAuthModule.provideUserAuthLazy(instance),
                "Cannot return null from a non-@Nullable @Provides method");
    }
}
