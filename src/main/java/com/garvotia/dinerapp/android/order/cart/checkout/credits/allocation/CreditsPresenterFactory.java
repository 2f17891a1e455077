/*
 * Dagger factory that builds CoworkerEventService from an EventsStore, an Android Context and an
 * ObservableRequestRunner. The three providers are stored at construction. get() and
 * createPresenter() resolve them through newPresenter, while newPresenterInstance takes values
 * that are already resolved.
 */
package com.garvotia.dinerapp.android.order.cart.checkout.credits.allocation;

import android.content.Context;

import com.garvotia.dinerapp.android.dataServices.cart2.EventsStore;
import com.garvotia.dinerapp.android.utils.ObservableRequestRunner;

import javax.inject.Provider;

public final class CreditsPresenterFactory
        implements dagger.internal.Factory {
    private Provider<EventsStore> dinerCreditServiceProvider;

    private Provider<Context> contextProvider;

    private Provider<ObservableRequestRunner> resourceHelperProvider;

    public CreditsPresenterFactory(
            Provider<EventsStore> dinerCreditServiceProvider,
            Provider<Context> contextProvider,
            Provider<ObservableRequestRunner> resourceHelperProvider) {
        this.dinerCreditServiceProvider = dinerCreditServiceProvider;
        this.contextProvider = contextProvider;
        this.resourceHelperProvider = resourceHelperProvider;
    }

    @Override
    public Object get() {
        return createPresenter();
    }

    /**
     * Each call asks every provider for a value again and builds a new service, so whether
     * dependencies are shared between services depends on the providers' scopes.
     */
    public CoworkerEventService createPresenter() {
        return newPresenter(dinerCreditServiceProvider, contextProvider, resourceHelperProvider);
    }

    public static CoworkerEventService newPresenter(Provider<EventsStore> dinerCreditServiceProvider,
                                                    Provider<Context> contextProvider,
                                                    Provider<ObservableRequestRunner> resourceHelperProvider) {
        // Each provider is resolved once per call, in argument order: the store first, then the
        // context, then the runner.
        return new CoworkerEventService(dinerCreditServiceProvider.get(), contextProvider.get(), resourceHelperProvider.get());
    }

    public static CoworkerEventService newPresenterInstance(EventsStore dinerCreditService,
                                                            Context context,
                                                            ObservableRequestRunner resourceHelper) {
        return new CoworkerEventService(dinerCreditService, context, resourceHelper);
    }
}
