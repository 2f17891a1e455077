/*
 * Stores both sessions by converting them: each setter turns a Session into a stored user auth
 * with authTransformer, and each getter reads the stored value back and turns it into a Session
 * with sessionTransformer. The preferences object is therefore the only state, and a session is
 * rebuilt on every read. getHeaders builds on the getters. The two transformers only observe
 * failures with doOnError, so a caller still receives every error after the
 * ForbiddenResponseHandler has seen it.
 */
package com.garvotia.dinerapp.android.dataServices.handlers;

import com.garvotia.auth.response.Session;
import com.garvotia.dinerapp.android.dataServices.cart2.UserAuthPreferences;
import com.garvotia.dinerapp.android.dataServices.errors.ForbiddenResponseHandler;
import com.garvotia.dinerapp.android.dataServices.interfaces.GHSIUserAuthDataModel;
import com.garvotia.dinerapp.android.dataServices.transformer.AuthResponseTransformer;
import com.garvotia.dinerapp.android.dataServices.transformer.UserAuthDataModelTransformer;
import com.garvotia.dinerapp.android.utils.evreren.EvreRenManager;
import com.garvotia.json.GsonFactory;
import com.garvotia.network.auth.NetworkComponent;
import com.google.gson.Gson;

import java.util.HashMap;
import java.util.Map;

import javax.inject.Inject;

import io.reactivex.CompletableTransformer;
import io.reactivex.SingleTransformer;
import retrofit2.HttpException;

/**
 * What the Retrofit client is given as its NetworkComponent: the user's and the anonymous session,
 * kept in the same stored user auths the Volley requests use, the bearer header of the current
 * one, the project's Gson, and the transformers that pass every failed call's HTTP error to the
 * ForbiddenResponseHandler before it reaches the caller.
 */
public class ErrorHandler implements NetworkComponent {

    private final UserAuthPreferences userAuthPreferences;
    private final UserAuthDataModelTransformer sessionTransformer;
    private final AuthResponseTransformer authTransformer;
    private final ForbiddenResponseHandler forbiddenResponseHandler;
    private final EvreRenManager evreRenManager;
    /**
     * Built once per ErrorHandler, and getGson returns this same instance every time.
     */
    private final Gson gson = GsonFactory.createGson(false);

    @Inject
    public ErrorHandler(UserAuthPreferences userAuthPreferences, UserAuthDataModelTransformer sessionTransformer,
                        AuthResponseTransformer authTransformer, ForbiddenResponseHandler forbiddenResponseHandler,
                        EvreRenManager evreRenManager) {
        this.userAuthPreferences = userAuthPreferences;
        this.sessionTransformer = sessionTransformer;
        this.authTransformer = authTransformer;
        this.forbiddenResponseHandler = forbiddenResponseHandler;
        this.evreRenManager = evreRenManager;
    }

    /**
     * The bot-defense SDK's headers, and the bearer token of the user's session, or else of the
     * anonymous one.
     */
    @Override
    public Map<String, String> getHeaders() {
        // Copies the SDK headers into a new map, so adding Authorization below never changes the
        // map evreRenManager returned.
        Map<String, String> headers = new HashMap<>(evreRenManager.getHeaders());
        // When a user session exists, userSession() runs twice, and each run reads and transforms
        // the stored auth again.
        Session session = userSession() != null ? userSession() : anonymousSession();
        // A null at any level leaves out Authorization; for example, with no user session and an
        // anonymous token "abc", the header is "Bearer abc".
        if (session != null && session.getSessionHandle() != null && session.getSessionHandle().getAccessToken() != null) {
            headers.put("Authorization", "Bearer " + session.getSessionHandle().getAccessToken());
        }
        return headers;
    }

    @Override
    public void setUserSession(Session store) {
        // Passing null clears the stored user auth instead of transforming it.
        userAuthPreferences.setUserAuth(store == null ? null : authTransformer.transform(store));
    }

    @Override
    public Session userSession() {
        return toSession(userAuthPreferences.getUserAuth());
    }

    @Override
    public void setAnonymousSession(Session store) {
        // Works like setUserSession, but writes to the secondary slot, which is the one
        // anonymousSession reads.
        userAuthPreferences.setSecondaryUserAuth(store == null ? null : authTransformer.transform(store));
    }

    @Override
    public Session anonymousSession() {
        return toSession(userAuthPreferences.getSecondaryUserAuth());
    }

    @Override
    public Gson getGson() {
        return gson;
    }

    @Override
    public <T> SingleTransformer<T, T> singleTransformer() {
        // doOnError runs onError only as a side effect, so the original error still reaches the
        // subscriber unchanged.
        return upstream -> upstream.doOnError(this::onError);
    }

    @Override
    public CompletableTransformer completableTransformer() {
        return upstream -> upstream.doOnError(this::onError);
    }

    private Session toSession(GHSIUserAuthDataModel userAuth) {
        return userAuth == null ? null : sessionTransformer.transform(userAuth);
    }

    private void onError(Throwable throwable) {
        // Other failures, such as errors thrown outside HTTP, are passed through without any
        // handling.
        if (throwable instanceof HttpException) {
            forbiddenResponseHandler.onRetrofitError((HttpException) throwable);
        }
    }
}
