/*
 * Builds SplitCreditsPresenter instances for dependency injection from nine providers. get and
 * newInstance read every provider once per call and return a new presenter. Each presenter has its
 * own empty selection and its own viewStates subject, so two injections share no presenter state.
 * createInstance builds one from dependencies the caller already holds. The fields are declared in
 * a different order from the arguments, but each one is stored and passed by name. The presenter
 * therefore receives them in its constructor order: schedulers, search, co-occurring events, split
 * allocation, model loader, reallocator, save action, validator, tracker.
 */
package com.garvotia.dinerapp.android.order.cart.checkout.credits.presentation;

import com.garvotia.dinerapp.android.navigation.SchedulingBase;
import com.garvotia.dinerapp.android.order.cart.checkout.credits.AllocationsTracker;
import com.garvotia.dinerapp.android.order.cart.checkout.credits.allocation2.CoOccurringEventsUseCase;
import com.garvotia.dinerapp.android.order.cart.checkout.credits.allocation2.CreditsModelLoader;
import com.garvotia.dinerapp.android.order.cart.checkout.credits.allocation2.CreditsReallocator;
import com.garvotia.dinerapp.android.order.cart.checkout.credits.allocation2.CreditsSaveAction;
import com.garvotia.dinerapp.android.order.cart.checkout.credits.allocation2.SearchCoworkersUseCase;
import com.garvotia.dinerapp.android.order.cart.checkout.credits.allocation2.SplitAllocationUseCase;
import com.garvotia.dinerapp.android.order.cart.checkout.credits.allocation2.SplitCreditValidator;

import javax.inject.Provider;

import dagger.internal.Factory;

public final class SplitCreditsPresenterFactory implements Factory<SplitCreditsPresenter> {
    private Provider<AllocationsTracker> logger;
    private Provider<SplitAllocationUseCase> addCreditUseCase;
    private Provider<CoOccurringEventsUseCase> getCoworkersUseCase;
    private Provider<CreditsModelLoader> listUseCase;
    private Provider<CreditsReallocator> removeCoworkerUseCase;
    private Provider<SchedulingBase> schedulers;
    private Provider<SearchCoworkersUseCase> searchUseCase;
    private Provider<CreditsSaveAction> saveServiceUseCase;
    private Provider<SplitCreditValidator> saveAllocationUseCase;

    /**
     * The parameters follow the presenter constructor's order. Every type differs, so an argument
     * in the wrong place fails to compile instead of mis-wiring.
     */
    public SplitCreditsPresenterFactory(Provider<SchedulingBase> schedulersProvider, Provider<SearchCoworkersUseCase> searchUseCaseProvider, Provider<CoOccurringEventsUseCase> getCoworkersUseCaseProvider, Provider<SplitAllocationUseCase> addCreditUseCaseProvider, Provider<CreditsModelLoader> listUseCaseProvider, Provider<CreditsReallocator> removeCoworkerUseCaseProvider, Provider<CreditsSaveAction> saveServiceUseCaseProvider, Provider<SplitCreditValidator> saveAllocationUseCaseProvider, Provider<AllocationsTracker> loggerProvider) {
        this.schedulers = schedulersProvider;
        this.searchUseCase = searchUseCaseProvider;
        this.getCoworkersUseCase = getCoworkersUseCaseProvider;
        this.addCreditUseCase = addCreditUseCaseProvider;
        this.listUseCase = listUseCaseProvider;
        this.removeCoworkerUseCase = removeCoworkerUseCaseProvider;
        this.saveServiceUseCase = saveServiceUseCaseProvider;
        this.saveAllocationUseCase = saveAllocationUseCaseProvider;
        this.logger = loggerProvider;
    }

    @Override
    public SplitCreditsPresenter get() {
        return newInstance();
    }

    public SplitCreditsPresenter newInstance() {
        // Passes the stored providers themselves, not their values, so resolving them happens
        // inside provideInstance.
        return provideInstance(this.schedulers, this.searchUseCase, this.getCoworkersUseCase, this.addCreditUseCase, this.listUseCase, this.removeCoworkerUseCase, this.saveServiceUseCase, this.saveAllocationUseCase, this.logger);
    }

    public static SplitCreditsPresenter provideInstance(Provider<SchedulingBase> schedulersProvider, Provider<SearchCoworkersUseCase> searchUseCaseProvider, Provider<CoOccurringEventsUseCase> getCoworkersUseCaseProvider, Provider<SplitAllocationUseCase> addCreditUseCaseProvider, Provider<CreditsModelLoader> listUseCaseProvider, Provider<CreditsReallocator> removeCoworkerUseCaseProvider, Provider<CreditsSaveAction> saveServiceUseCaseProvider, Provider<SplitCreditValidator> saveAllocationUseCaseProvider, Provider<AllocationsTracker> loggerProvider) {
        // Java evaluates arguments left to right, so each provider is called exactly once, in the
        // order shown. Whether a provider returns a shared object or a fresh one is up to that
        // provider.
        return new SplitCreditsPresenter(schedulersProvider.get(), searchUseCaseProvider.get(), getCoworkersUseCaseProvider.get(), addCreditUseCaseProvider.get(), listUseCaseProvider.get(), removeCoworkerUseCaseProvider.get(), saveServiceUseCaseProvider.get(), saveAllocationUseCaseProvider.get(), loggerProvider.get());
    }

    /**
     * Skips the providers entirely for callers that already have all nine dependencies.
     */
    public static SplitCreditsPresenter createInstance(SchedulingBase schedulers, SearchCoworkersUseCase searchUseCase, CoOccurringEventsUseCase getCoworkersUseCase, SplitAllocationUseCase addCreditUseCase, CreditsModelLoader listUseCase, CreditsReallocator removeCoworkerUseCase, CreditsSaveAction saveServiceUseCase, SplitCreditValidator saveAllocationUseCase, AllocationsTracker logger) {
        return new SplitCreditsPresenter(schedulers, searchUseCase, getCoworkersUseCase, addCreditUseCase, listUseCase, removeCoworkerUseCase, saveServiceUseCase, saveAllocationUseCase, logger);
    }
}
