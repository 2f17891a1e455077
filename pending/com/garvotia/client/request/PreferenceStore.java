package com.garvotia.client.request;

import com.garvotia.api.model.Name;
import com.garvotia.auth.token.TokenValidator;
import com.garvotia.network.auth.NetworkComponent;

import java.util.concurrent.Callable;

import io.b.b_2;
import io.b.w;

public class PreferenceStore {

    private final TokenValidator preferences;
    private final NetworkComponent storage;

    PreferenceStore(TokenValidator preferences,
                    NetworkComponent storage) {
        this.preferences = preferences;
        this.storage = storage;
    }

    private String readCachedValue() throws Exception {
        // getStore() is called on every read rather than cached, so each load works from the store
        // NetworkComponent holds at that moment.
        return preferences.getRefreshToken(storage.getStore());
    }

    w<String> load() {
        // The Callable cast lets the lambda throw readCachedValue's checked Exception.
        return w.c((Callable<String>) () -> readCachedValue());
    }

    private void writeCachedValue(Name name) throws Exception {
        storage.setStore(preferences.withCredentials(storage.getStore(), name));
    }

    b_2 save(Name name) {
        return b_2.a((io.b.e.a_2) () -> writeCachedValue(name));
    }
}
