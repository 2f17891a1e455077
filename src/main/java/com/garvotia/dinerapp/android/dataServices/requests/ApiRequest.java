/*
 * Provides the shared lifecycle for one API call. A subclass's execute first calls this execute
 * and then starts a call on the ApiClient, passing itself as the listener and its request id as
 * the tag. When the answer arrives, onResponse or onErrorResponse forwards it to the listener set
 * from outside unless the request was cancelled, and then marks the request stopped. Entering the
 * running state runs successTask and initializes StethoStub; leaving it runs failureTask unless
 * the request was cancelled, and releases StethoStub. The client, session, preferences and tracker
 * are fetched lazily from the application component when no constructor supplied them.
 */
package com.garvotia.dinerapp.android.dataServices.requests;

import android.content.Context;

import com.garvotia.dinerapp.android.BaseApplication;
import com.garvotia.dinerapp.android.errors.ApiError;
import com.garvotia.dinerapp.android.dataServices.cart2.AppPreferences;
import com.garvotia.dinerapp.android.dataServices.errors.ApiClient;
import com.garvotia.dinerapp.android.utils.attribution.AppsFlyerTracker;
import com.garvotia.dinerapp.android.utils.appboy.AppboyInitializer;
import com.garvotia.dinerapp.android.utils.stetho.StethoStub;

import java.util.UUID;

/**
 * Request to make an Api call
 **/
public class ApiRequest<T> implements Task2<T>, ApiClient.ErrorCallback, ApiClient.ResponseListener<T> {

    /**
     * Run by setRunning when the request starts, before the subclass sends its service call.
     */
    private Task2 successTask;
    /**
     * Run by setRunning whenever the request stops without having been cancelled, which covers
     * both a response and an error.
     */
    private Task2 failureTask;

    private ApiClient service;
    private AppPreferences session;
    private UdidProvider udidProvider;
    private AppboyInitializer preferences;
    private AppsFlyerTracker tracker;

    private ApiClient.ResponseListener<T> responseListener;
    private ApiClient.ErrorCallback errorListener;
    /**
     * A random UUID made once per instance; service calls carry it, and unregister passes it to
     * cancelRequests so the pending call can be matched.
     */
    private String requestId;

    protected Context context;

    private boolean running;
    /**
     * Set by cancel and cleared by execute; while it is set, answers are not passed to the
     * listeners and failureTask is not run.
     */
    private boolean cancelled;

    protected ApiRequest(Context context, Task2 successTask, Task2 failureTask) {
        this.context = context;
        this.successTask = successTask;
        this.failureTask = failureTask;
        requestId = UUID.randomUUID().toString();
    }

    /**
     * This constructor takes the client and session directly and sets no tasks, so getService and
     * getSession return these values without a lookup; setTasks can add tasks later.
     */
    protected ApiRequest(Context context, ApiClient service, AppPreferences session) {
        this.context = context;
        this.session = session;
        this.service = service;
        requestId = UUID.randomUUID().toString();
    }

    protected void setTasks(Task2 successTask, Task2 failureTask) {
        this.successTask = successTask;
        this.failureTask = failureTask;
    }

    protected UdidProvider getUdidProvider() {
        if (udidProvider == null) {
            udidProvider = new UdidProvider(context);
        }
        return udidProvider;
    }

    protected String getUdid() {
        return getUdidProvider().getUdid2();
    }

    public void setResponseListener(ApiClient.ResponseListener<T> responseListener) {
        this.responseListener = responseListener;
    }

    public void setErrorListener(ApiClient.ErrorCallback errorListener) {
        this.errorListener = errorListener;
    }

    /**
     * Fetched from the application component on first use and then kept, so later calls return the
     * same client.
     */
    protected ApiClient getService() {
        if (service == null) {
            service = BaseApplication.getInstance(context).getComponent().apiClient();
        }
        return service;
    }

    protected AppPreferences getSession() {
        if (session == null) {
            session = BaseApplication.getInstance(context).getComponent().appPreferences();
        }
        return session;
    }

    public AppboyInitializer getPreferences() {
        if (preferences == null) {
            preferences = BaseApplication.getInstance().getComponent().appboyInitializer();
        }
        return preferences;
    }

    public AppsFlyerTracker getTracker() {
        if (tracker == null) {
            tracker = BaseApplication.getInstance().getComponent().appsFlyerTracker();
        }
        return tracker;
    }

    protected String getRequestId() {
        return requestId;
    }

    /**
     * cancelled is set before setRunning(false) so that the stop step sees it and skips
     * failureTask; in the opposite order failureTask would run for a cancelled request.
     */
    public void cancel() {
        unregister();
        cancelled = true;
        setRunning(false);
    }

    public boolean isRunning() {
        return running;
    }

    @Override
    public void onErrorResponse(ApiError error) {
        if (errorListener != null && !cancelled) {
            errorListener.onErrorResponse(error);
        }
        setRunning(false);
    }

    @Override
    public void onResponse(T response) {
        if (responseListener != null && !cancelled) {
            responseListener.onResponse(response);
        }
        setRunning(false);
    }

    /**
     * Marks the request running, which runs successTask, and then clears any earlier cancel so
     * that a cancelled request can be executed again; subclasses send their call after this
     * returns.
     */
    @Override
    public void execute() {
        setRunning(true);
        cancelled = false;
    }

    /**
     * Does nothing when the state is unchanged, so a second stop, for example an error after a
     * response, does not run failureTask or release StethoStub again for the same start.
     */
    private void setRunning(boolean running) {
        if (running == this.running) {
            return;
        }

        this.running = running;

        if (running) {
            if (successTask != null) {
                successTask.execute();
            }

            StethoStub.initialize();
        } else {
            if (failureTask != null && !cancelled) {
                failureTask.execute();
            }

            StethoStub.release();
        }
    }

    protected void unregister() {
        getService().cancelRequests((Object) requestId);
    }
}
