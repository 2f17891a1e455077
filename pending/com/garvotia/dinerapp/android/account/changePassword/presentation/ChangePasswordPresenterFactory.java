package com.garvotia.dinerapp.android.account.changePassword.presentation;

import b.a.d_2;
import com.garvotia.dinerapp.android.account.changePassword.credentials.ChangePasswordUseCase;
import com.garvotia.dinerapp.android.navigation.SchedulingBase;
import com.garvotia.dinerapp.android.utils.analytics.AnalyticsTracker;

import javax.a.a_2;

/**
 * Builds presenters from providers. Each call to get or createPresenter makes a new presenter.
 */
public final class ChangePasswordPresenterFactory implements d_2 {
    private a_2<SchedulingBase> accountServiceProvider;
    private a_2<ChangePasswordUseCase> changePasswordServiceProvider;
    private a_2<PasswordMessages> errorMessagesProvider;
    private a_2<AnalyticsTracker> analyticsProvider;

    @Override
    public Object get() {
        return createPresenter();
    }

    public ChangePasswordPresenter createPresenter() {
        return create(accountServiceProvider, changePasswordServiceProvider, errorMessagesProvider, analyticsProvider);
    }

    /**
     * Calls get() on each provider once per presenter, so every presenter takes whatever instances
     * the providers return at that moment.
     */
    public static ChangePasswordPresenter create(a_2<SchedulingBase> accountServiceProvider, a_2<ChangePasswordUseCase> changePasswordServiceProvider, a_2<PasswordMessages> errorMessagesProvider, a_2<AnalyticsTracker> analyticsProvider) {
        return new ChangePasswordPresenter(accountServiceProvider.get(), changePasswordServiceProvider.get(), errorMessagesProvider.get(), analyticsProvider.get());
    }

    /**
     * Skips the providers, for callers that already hold the dependencies.
     */
    public static ChangePasswordPresenter newInstance(SchedulingBase accountService, ChangePasswordUseCase changePasswordService, PasswordMessages errorMessages, AnalyticsTracker analytics) {
        return new ChangePasswordPresenter(accountService, changePasswordService, errorMessages, analytics);
    }
}
