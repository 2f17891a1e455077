/*
 * Dagger-style factory that builds a ChangePasswordPresenter either from four providers or from
 * dependencies already resolved. The presenter's constructor is package-private, so code outside
 * this package builds presenters through these methods. The instance methods read the providers
 * passed to the constructor; the static methods need no instance.
 */
package com.garvotia.dinerapp.android.account.changePassword.presentation;

import dagger.internal.Factory;
import com.garvotia.dinerapp.android.account.changePassword.credentials.ChangePasswordUseCase;
import com.garvotia.dinerapp.android.navigation.SchedulingBase;
import com.garvotia.dinerapp.android.utils.analytics.AnalyticsTracker;

import javax.inject.Provider;

public final class ChangePasswordPresenterFactory implements Factory {
    private Provider<SchedulingBase> accountServiceProvider;
    private Provider<ChangePasswordUseCase> changePasswordServiceProvider;
    private Provider<PasswordMessages> errorMessagesProvider;
    private Provider<AnalyticsTracker> analyticsProvider;

    public ChangePasswordPresenterFactory(Provider<SchedulingBase> accountServiceProvider, Provider<ChangePasswordUseCase> changePasswordServiceProvider, Provider<PasswordMessages> errorMessagesProvider, Provider<AnalyticsTracker> analyticsProvider) {
        this.accountServiceProvider = accountServiceProvider;
        this.changePasswordServiceProvider = changePasswordServiceProvider;
        this.errorMessagesProvider = errorMessagesProvider;
        this.analyticsProvider = analyticsProvider;
    }

    /**
     * Returns a plain Object, because Factory is used here without a type argument.
     */
    @Override
    public Object get() {
        return createPresenter();
    }

    /**
     * Calls get once on each of the four providers and builds a new presenter; whether presenters
     * share dependencies depends on what the providers return.
     */
    public ChangePasswordPresenter createPresenter() {
        return create(accountServiceProvider, changePasswordServiceProvider, errorMessagesProvider, analyticsProvider);
    }

    public static ChangePasswordPresenter create(Provider<SchedulingBase> accountServiceProvider, Provider<ChangePasswordUseCase> changePasswordServiceProvider, Provider<PasswordMessages> errorMessagesProvider, Provider<AnalyticsTracker> analyticsProvider) {
        return new ChangePasswordPresenter(accountServiceProvider.get(), changePasswordServiceProvider.get(), errorMessagesProvider.get(), analyticsProvider.get());
    }

    /**
     * Uses no providers at all and takes dependencies already in hand.
     */
    public static ChangePasswordPresenter newInstance(SchedulingBase accountService, ChangePasswordUseCase changePasswordService, PasswordMessages errorMessages, AnalyticsTracker analytics) {
        return new ChangePasswordPresenter(accountService, changePasswordService, errorMessages, analytics);
    }
}
