/*
 * Contract for shared network state: a header map, separate user and anonymous sessions with
 * setter and getter pairs, a Gson, and Rx transformers for Single and Completable streams.
 */
package com.garvotia.network.auth;

import com.google.gson.Gson;
import com.garvotia.auth.response.Session;

import io.reactivex.SingleTransformer;
import io.reactivex.CompletableTransformer;

import java.util.Map;

public interface NetworkComponent {
    Map<String,String> getHeaders();

    void setUserSession(Session store);

    Session userSession();

    void setAnonymousSession(Session store);

    Session anonymousSession();

    Gson getGson();

    <T> SingleTransformer<T, T> singleTransformer();

    CompletableTransformer completableTransformer();

}
