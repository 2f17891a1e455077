/*
 * Builds LoginPresenter instances from seven injected Providers. get goes to newInstance, which
 * calls provideInstance; that method calls each Provider's get once and passes the results, in
 * constructor order, to LoginPresenter. Whether those values are new or shared is up to each
 * Provider. newLoginPresenter builds a presenter from values already in hand, without any
 * Provider.
 */
package com.garvotia.dinerapp.android.login.form.presentation;

import javax.inject.Provider;

import dagger.internal.Factory;

import com.garvotia.dinerapp.android.navigation.SchedulingBase;
import com.garvotia.dinerapp.android.login.form.model.EmailSource;
import com.garvotia.dinerapp.android.login.form.model.GooglePayAction;
import com.garvotia.dinerapp.android.login.form.model.LoadingState;
import com.garvotia.dinerapp.android.login.form.model.LoginUseCase;
import com.garvotia.dinerapp.android.utils.ResourceProvider;
import com.garvotia.dinerapp.android.utils.analytics.AnalyticsTracker;

public final class LoginPresenterFactory implements Factory<LoginPresenter> {
    /**
     * Providers are stored unresolved; nothing is fetched until get is called.
     */
    private Provider<AnalyticsTracker> tracker;
    private Provider<ResourceProvider> resources;
    private Provider<LoadingState> formState;
    private Provider<EmailSource> prefillStore;
    private Provider<GooglePayAction> sessionUseCase;
    private Provider<LoginUseCase> loginApi;
    private Provider<SchedulingBase> rxSubscriber;

    public LoginPresenterFactory(
        Provider<AnalyticsTracker> tracker,
        Provider<ResourceProvider> resources,
        Provider<LoadingState> formState,
        Provider<EmailSource> prefillStore,
        Provider<GooglePayAction> sessionUseCase,
        Provider<LoginUseCase> loginApi,
        Provider<SchedulingBase> rxSubscriber) {
        this.tracker = tracker;
        this.resources = resources;
        this.formState = formState;
        this.prefillStore = prefillStore;
        this.sessionUseCase = sessionUseCase;
        this.loginApi = loginApi;
        this.rxSubscriber = rxSubscriber;
    }

    @Override
    public LoginPresenter get() {
        // There is no caching here, so every call builds a new presenter.
        return newInstance();
    }

    public LoginPresenter newInstance() {
        return provideInstance(
            tracker, resources, formState, prefillStore, sessionUseCase, loginApi, rxSubscriber
        );
    }

    public static LoginPresenter provideInstance(
        Provider<AnalyticsTracker> tracker,
        Provider<ResourceProvider> resources,
        Provider<LoadingState> formState,
        Provider<EmailSource> prefillStore,
        Provider<GooglePayAction> sessionUseCase,
        Provider<LoginUseCase> loginApi,
        Provider<SchedulingBase> rxSubscriber) {

        // The arguments follow the LoginPresenter constructor order, and Java evaluates them left
        // to right, so the providers are queried from tracker through rxSubscriber.
        return new LoginPresenter(
            tracker.get(),
            resources.get(),
            formState.get(),
            prefillStore.get(),
            sessionUseCase.get(),
            loginApi.get(),
            rxSubscriber.get()
        );
    }

    public static LoginPresenter newLoginPresenter(
        AnalyticsTracker tracker,
        ResourceProvider resources,
        LoadingState formState,
        EmailSource prefillStore,
        GooglePayAction sessionUseCase,
        LoginUseCase loginApi,
        SchedulingBase rxSubscriber) {

        // Takes ready-made values, so no Provider is involved and the caller supplies each
        // dependency.
        return new LoginPresenter(
            tracker,
            resources,
            formState,
            prefillStore,
            sessionUseCase,
            loginApi,
            rxSubscriber
        );
    }
}
