/*
 * Reads and updates a token held in NetworkComponent's user session, with the work deferred into
 * RxJava sources. load takes the refresh token from the current session through
 * TokenValidator.getRefreshToken. save replaces the session with the one
 * TokenValidator.withCredentials derives from the current session and a Name. Nothing runs until
 * subscription, and exceptions from either step reach the subscriber as errors.
 */
package com.garvotia.client.request;

import com.garvotia.api.model.Name;
import com.garvotia.auth.token.TokenValidator;
import com.garvotia.network.auth.NetworkComponent;

import java.util.concurrent.Callable;

import io.reactivex.Completable;
import io.reactivex.Single;

public class PreferenceStore {

    private final TokenValidator preferences;
    private final NetworkComponent storage;

    PreferenceStore(TokenValidator preferences,
                    NetworkComponent storage) {
        this.preferences = preferences;
        this.storage = storage;
    }

    private String readCachedValue() throws Exception {
        return preferences.getRefreshToken(storage.userSession());
    }

    /**
     * RxJava 2 sources cannot emit null, so a null refresh token ends this Single with a
     * NullPointerException.
     */
    Single<String> load() {
        return Single.fromCallable((Callable<String>) () -> readCachedValue());
    }

    private void writeCachedValue(Name name) throws Exception {
        // Reading and writing the session are separate calls on storage, so a change made to the
        // session between them is overwritten.
        storage.setUserSession(preferences.withCredentials(storage.userSession(), name));
    }

    Completable save(Name name) {
        return Completable.fromAction((io.reactivex.functions.Action) () -> writeCachedValue(name));
    }
}
