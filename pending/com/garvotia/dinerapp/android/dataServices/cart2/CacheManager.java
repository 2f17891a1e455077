package com.garvotia.dinerapp.android.dataServices.cart2;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.garvotia.dinerapp.android.utils.ErrorReporter;
import com.garvotia.json.BaseAdapterFactory;

import java.util.HashMap;
import java.util.Map;

/**
 * Lazily creates and keeps one store per key name. Value stores and boolean stores share this map,
 * so a name used by both kinds gets whichever store was made first.
 */
public class CacheManager {

    private final Map<String, com.a.a.a.d_2> cachedStores = new HashMap<>();
    private final com.a.a.a.f_2 cacheFactory;
    private final ErrorReporter errorReporter;
    private final Gson gson;

    CacheManager(com.a.a.a.f_2 cacheFactory, ErrorReporter errorReporter) {
        this.cacheFactory = cacheFactory;
        this.errorReporter = errorReporter;

        // Gson gives later-registered factories priority, so BaseAdapterFactory wins wherever both
        // factories handle the same type.
        gson = new GsonBuilder()
                .registerTypeAdapterFactory(PreferenceTypeAdapters.getDefault())
                .registerTypeAdapterFactory(BaseAdapterFactory.createFactory())
                .create();
    }


    public void setValue(CacheKey key, Object value) {
        ensureStore(key);
        cachedStores.get(key.getKey()).a(k.a.b_2.a(value));
    }


    public <T> io.b.q<k.a.b_2<T>> getValue(CacheKey key) {
        ensureStore(key);
        return cachedStores.get(key.getKey()).a().a(io.b.l.a_2.b());
    }

    /**
     * The serializer is bound to the Type of the first key seen for a name. Later keys with that
     * name reuse it.
     */
    private void ensureStore(CacheKey key) {
        if (!cachedStores.containsKey(key.getKey())) {
            cachedStores.put(key.getKey(), cacheFactory.a(
                    key.getKey(),
                    k.a.b_2.d(),
                    new JsonValueSerializer<>(key.getType(), gson, errorReporter)));
       }
    }

    public void setBoolean(CacheKey key, boolean value) {
        ensureBooleanStore(key);
        cachedStores.get(key.getKey()).a(Boolean.valueOf(value));
    }

    public io.b.q<Boolean> getBoolean(CacheKey key) {
        ensureBooleanStore(key);
        return cachedStores.get(key.getKey()).a().a(io.b.l.a_2.b());
    }

    /**
     * Boolean stores are created without a JsonValueSerializer.
     */
    private void ensureBooleanStore(CacheKey key) {
        if (!cachedStores.containsKey(key.getKey())) {
            cachedStores.put(key.getKey(), cacheFactory.a(key.getKey()));
        }
    }


}
