/*
 * Dagger Factory that builds a ChoiceGroupMapper: get and createView pull a Context and a
 * ChoiceOptionMapper from their providers, and the static newView constructs the mapper, so every
 * call yields a new instance.
 */
package com.garvotia.dinerapp.android.order.restaurant.menuItem.presentation.choices;

import android.content.Context;

import dagger.internal.Factory;
import com.garvotia.dinerapp.android.order.restaurant.menuItem.presentation.options.ChoiceOptionMapper;
import javax.inject.Provider;

public final class ChoiceViewFactory implements Factory<ChoiceGroupMapper> {
    private Provider<Context> contextProvider;
    private Provider<ChoiceOptionMapper> optionsPresenterProvider;

    public ChoiceViewFactory(Provider<Context> contextProvider, Provider<ChoiceOptionMapper> optionsPresenterProvider) {
        this.contextProvider = contextProvider;
        this.optionsPresenterProvider = optionsPresenterProvider;
    }

    @Override public ChoiceGroupMapper get() {
        return createView();
    }

    public ChoiceGroupMapper createView() {
        return createViewFrom(contextProvider, optionsPresenterProvider);
    }

    /**
     * Each call asks both providers again, so which Context and mapper arrive depends on the
     * providers' own scoping.
     */
    public static ChoiceGroupMapper createViewFrom(Provider<Context> contextProvider, Provider<ChoiceOptionMapper> optionsPresenterProvider) {
        return newView(contextProvider.get(), optionsPresenterProvider.get());
    }

    /**
     * Lets callers that already hold both dependencies skip the providers.
     */
    public static ChoiceGroupMapper newView(Context context, ChoiceOptionMapper optionsPresenter) {
        return new ChoiceGroupMapper(context, optionsPresenter);
    }
}
