/*
 * Wraps RxSharedPreferences so that each key name gets one lazily created preference, kept in
 * cachedStores and reused on later calls. setValue and getValue use a JSON-backed preference that
 * holds an Option, serialized by JsonValueSerializer with the key's Type and a Gson set up with
 * two adapter factories. setBoolean and getBoolean use a plain boolean preference. Reads come back
 * as Observables delivered on the io scheduler.
 */
package com.garvotia.dinerapp.android.dataServices.cart2;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.garvotia.dinerapp.android.utils.ErrorReporter;
import com.garvotia.json.BaseAdapterFactory;

import java.util.HashMap;
import java.util.Map;

public class CacheManager {

    /**
     * Maps a key name to its preference. The first method to touch a name decides whether its
     * store is the JSON Option kind or the boolean kind, and every later call reuses that store,
     * whichever method it comes through.
     */
    private final Map<String, com.f2prateek.rx.preferences2.Preference> cachedStores = new HashMap<>();
    private final com.f2prateek.rx.preferences2.RxSharedPreferences cacheFactory;
    private final ErrorReporter errorReporter;
    private final Gson gson;

    CacheManager(com.f2prateek.rx.preferences2.RxSharedPreferences cacheFactory, ErrorReporter errorReporter) {
        this.cacheFactory = cacheFactory;
        this.errorReporter = errorReporter;

        gson = new GsonBuilder()
                .registerTypeAdapterFactory(PreferenceTypeAdapters.getDefault())
                .registerTypeAdapterFactory(BaseAdapterFactory.createFactory())
                .create();
    }


    public void setValue(CacheKey key, Object value) {
        ensureStore(key);
        // ensureStore has to run first so that the map lookup never returns null.
        cachedStores.get(key.getKey()).set(polanski.option.Option.ofObj(value));
    }


    public <T> io.reactivex.Observable<polanski.option.Option<T>> getValue(CacheKey<? extends T> key) {
        ensureStore(key);
        // observeOn moves emissions onto Schedulers.io(), so subscribers receive values off the
        // calling thread.
        return cachedStores.get(key.getKey()).asObservable().observeOn(io.reactivex.schedulers.Schedulers.io());
    }

    private void ensureStore(CacheKey key) {
        if (!cachedStores.containsKey(key.getKey())) {
            // The default is Option.none(), so a key that was never written reads as an empty
            // Option rather than null.
            cachedStores.put(key.getKey(), cacheFactory.getObject(
                    key.getKey(),
                    polanski.option.Option.none(),
                    new JsonValueSerializer<>(key.getType(), gson, errorReporter)));
       }
    }

    public void setBoolean(CacheKey key, boolean value) {
        ensureBooleanStore(key);
        cachedStores.get(key.getKey()).set(Boolean.valueOf(value));
    }

    public io.reactivex.Observable<Boolean> getBoolean(CacheKey key) {
        ensureBooleanStore(key);
        return cachedStores.get(key.getKey()).asObservable().observeOn(io.reactivex.schedulers.Schedulers.io());
    }

    private void ensureBooleanStore(CacheKey key) {
        if (!cachedStores.containsKey(key.getKey())) {
            cachedStores.put(key.getKey(), cacheFactory.getBoolean(key.getKey()));
        }
    }


}
