/*
 * Dagger Factory that builds a SchedulingUseCase from two Scheduler providers, the first for
 * subscribing and the second for observing. get pulls both schedulers afresh and returns a new
 * instance on every call. The static helpers offer the same construction from providers or from
 * plain schedulers.
 */
package com.garvotia.dinerapp.android.navigation;

import dagger.internal.Factory;

import io.reactivex.Scheduler;

import javax.inject.Provider;

public final class SchedulingUseCaseFactory implements Factory<SchedulingUseCase> {
    private final Provider<Scheduler> subscribeSchedulerProvider;

    private final Provider<Scheduler> observeSchedulerProvider;

    public SchedulingUseCaseFactory(Provider<Scheduler> subscribeSchedulerProvider, Provider<Scheduler> observeSchedulerProvider) {
        this.subscribeSchedulerProvider = subscribeSchedulerProvider;
        this.observeSchedulerProvider = observeSchedulerProvider;
    }

    @Override
    public SchedulingUseCase get() {
        return provideInstance(subscribeSchedulerProvider, observeSchedulerProvider);
    }

    /**
     * Argument order must match the SchedulingUseCase constructor; passing the providers swapped
     * would run work on the observe scheduler.
     */
    public static SchedulingUseCase provideInstance(Provider<Scheduler> subscribeSchedulerProvider, Provider<Scheduler> observeSchedulerProvider) {
        return new SchedulingUseCase(subscribeSchedulerProvider.get(), observeSchedulerProvider.get());
    }

    public static SchedulingUseCaseFactory create(Provider<Scheduler> subscribeSchedulerProvider, Provider<Scheduler> observeSchedulerProvider) {
        return new SchedulingUseCaseFactory(subscribeSchedulerProvider, observeSchedulerProvider);
    }

    public static SchedulingUseCase newSchedulingUseCase(Scheduler subscribeScheduler, Scheduler observeScheduler) {
        return new SchedulingUseCase(subscribeScheduler, observeScheduler);
    }
}
