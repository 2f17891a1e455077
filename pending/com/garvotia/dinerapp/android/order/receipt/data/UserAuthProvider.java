package com.garvotia.dinerapp.android.order.receipt.data;

import com.garvotia.dinerapp.android.dataServices.cart2.UserAuthPreferences;
import com.garvotia.dinerapp.android.dataServices.interfaces.GHSIUserAuthDataModel;

import io.b.q;
import io.b.w;

import java.util.concurrent.Callable;

import k.a.b_2;

public class UserAuthProvider {

    private final UserAuthPreferences service;


    /**
     * Package-private, so instances come from the factory or from code in this package.
     */
    UserAuthProvider(UserAuthPreferences service) {
        this.service = service;
    }

    /**
     * Returns null when no user auth is stored, instead of throwing.
     */
    public String getUdid() {
        GHSIUserAuthDataModel model = service.getUserAuth();
        return model == null ? null : model.getUdid();
    }

    /**
     * The lookup sits inside the Callable, so the stored auth is read only when that Callable is
     * invoked, not when this method is called.
     */
    public w<b_2<String>> observeUdid() {
        return w.c((Callable<b_2<String>>) () -> b_2.a(getUdid()));
    }

    /**
     * getEmail is private, so the email is exposed only through this method.
     */
    public w<b_2<String>> observeEmail() {
        return w.c((Callable<b_2<String>>) () -> b_2.a(getEmail()));
    }

    private String getEmail() {
        GHSIUserAuthDataModel model = service.getUserAuth();
        return model == null ? null : model.getEmail();
    }

    public q<b_2<GHSIUserAuthDataModel>> observeUserAuth() {
        return service.observeUserAuth();
    }
}
