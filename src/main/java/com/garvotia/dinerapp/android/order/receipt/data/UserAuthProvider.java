/*
 * Reads the diner's udid and email from the auth stored in UserAuthPreferences, giving null when
 * no auth is stored, and wraps the lazy reads in Singles of Option so that a missing value becomes
 * an empty option.
 */
package com.garvotia.dinerapp.android.order.receipt.data;

import com.garvotia.dinerapp.android.dataServices.cart2.UserAuthPreferences;
import com.garvotia.dinerapp.android.dataServices.interfaces.GHSIUserAuthDataModel;

import io.reactivex.Observable;
import io.reactivex.Single;

import java.util.concurrent.Callable;

import polanski.option.Option;

public class UserAuthProvider {

    private final UserAuthPreferences service;


    UserAuthProvider(UserAuthPreferences service) {
        this.service = service;
    }

    public String getUdid() {
        GHSIUserAuthDataModel model = service.getUserAuth();
        return model == null ? null : model.getUdid();
    }

    public Single<Option<String>> observeUdid() {
        // fromCallable delays the read until subscription, and Option carries a null udid, since
        // an RxJava Single cannot emit null.
        return Single.fromCallable((Callable<Option<String>>) () -> Option.ofObj(getUdid()));
    }

    public Single<Option<String>> observeEmail() {
        return Single.fromCallable((Callable<Option<String>>) () -> Option.ofObj(getEmail()));
    }

    private String getEmail() {
        GHSIUserAuthDataModel model = service.getUserAuth();
        return model == null ? null : model.getEmail();
    }

    public Observable<Option<GHSIUserAuthDataModel>> observeUserAuth() {
        return service.observeUserAuth();
    }
}
