package com.garvotia.network.auth;

import com.google.gson.Gson;
import com.garvotia.a.e.d.response.Session;

import io.b.ab;
import io.b.g_2;

import java.util.Map;

public interface NetworkComponent {
    Map<String,String> getHeaders();

    void setStore(Session store);

    Session getStore();

    /**
     * A second Session slot, kept separate from the one set by setStore and read through its own
     * getter.
     */
    void setFallbackStore(Session store);

    Session getFallbackStore();

    Gson getGson();

    <T> ab<T, T> getTransformer();

    g_2 getScheduler();

}
