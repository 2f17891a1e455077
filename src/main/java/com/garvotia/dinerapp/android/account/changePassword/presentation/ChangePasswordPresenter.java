/*
 * Holds the change-password screen's logic: whether the submit button looks enabled, sending the
 * change request, and turning its outcome into screen updates. Each result is emitted as a
 * Notifiable<View2> action on a PublishSubject that the screen subscribes to, so the presenter
 * keeps no view reference. Work runs through accountService, which also holds the subscriptions
 * that disposeSubscriptions clears. Error texts come from PasswordMessages.
 */
package com.garvotia.dinerapp.android.account.changePassword.presentation;

import com.garvotia.dinerapp.android.account.changePassword.credentials.ChangePasswordUseCase;
import com.garvotia.dinerapp.android.errors.ApiError;
import com.garvotia.dinerapp.android.navigation.SchedulingBase;
import com.garvotia.dinerapp.android.utils.StringUtils2;
import com.garvotia.dinerapp.android.utils.analytics.AnalyticsTracker;
import com.garvotia.dinerapp.android.utils.analytics.category.FeatureArea;
import com.garvotia.dinerapp.android.utils.analytics.category.FlowStep;
import com.garvotia.dinerapp.android.utils.analytics.model.AnalyticsEvent2;
import com.garvotia.dinerapp.android.utils.observers.Notifiable;

import io.reactivex.Observable;
import io.reactivex.Single;

import java.util.concurrent.Callable;

/**
 * Presenter for {@link ChangePasswordActivity}
 */
public class ChangePasswordPresenter {
    private final SchedulingBase accountService;
    private final ChangePasswordUseCase changePasswordService;
    private final PasswordMessages errorMessages;
    private final AnalyticsTracker analytics;

    /**
     * A hot stream of view actions; a PublishSubject replays nothing, so any action emitted while
     * nothing is subscribed is lost.
     */
    private final io.reactivex.subjects.Subject<Notifiable<View2>> viewStateSubject = io.reactivex.subjects.PublishSubject.create();

    ChangePasswordPresenter(SchedulingBase accountService, ChangePasswordUseCase changePasswordService,
                            PasswordMessages errorMessages, AnalyticsTracker analytics) {
        this.accountService = accountService;
        this.changePasswordService = changePasswordService;
        this.errorMessages = errorMessages;
        this.analytics = analytics;
    }

    Observable<Notifiable<View2>> observeViewState() {
        return viewStateSubject;
    }

    /**
     * Sends one analytics event with a fixed feature area, flow step and label each time it is
     * called.
     */
    void trackScreen() {
        analytics.trackClick(AnalyticsEvent2.create(FeatureArea.CONVENIENCE_FEATURES, FlowStep.USER_ACCOUNT_INFO, "edit info_password"));
    }

    void disposeSubscriptions() {
        accountService.clear();
    }

    /**
     * Both values must pass isNotEmpty for the button to look enabled; for example, "abc" and ""
     * gives false. If the check itself fails, the button is shown as disabled.
     */
    void updateSubmitState(final String currentPassword, final String newPassword) {
        accountService.subscribeSingle(fieldsFilledObservable(currentPassword, newPassword), new io.reactivex.observers.DisposableSingleObserver<Boolean>() {
            @Override
            public void onSuccess(final Boolean fieldsFilled) {
                viewStateSubject.onNext(view -> {
                    view.setSubmitEnabled(fieldsFilled);
                });
            }

            @Override
            public void onError(Throwable e) {
                viewStateSubject.onNext(view -> {
                    view.setSubmitEnabled(false);
                });
            }
        });
    }

    private Single<Boolean> fieldsFilledObservable(final String currentPassword, final String newPassword) {
        return Single.fromCallable((Callable<Boolean>) () -> areFieldsFilled(currentPassword, newPassword));
    }

    private static Boolean areFieldsFilled(String currentPassword, String newPw) throws Exception {
        return StringUtils2.isNotEmpty(currentPassword) && StringUtils2.isNotEmpty(newPw);
    }

    /**
     * The new password comes first here, while the request is built with the current password
     * first.
     */
    void changePassword(String newPw, String currentPw) {
        accountService.subscribeCompletable(changePasswordService.execute(new ChangePasswordUseCase.PasswordChangeRequest(currentPw, newPw)), new io.reactivex.observers.DisposableCompletableObserver() {
            @Override
            protected void onStart() {
                // Before any result arrives, the screen is told to enter its loading state through
                // setFormEnabled(true).
                super.onStart();
                viewStateSubject.onNext(view -> {
                    view.setFormEnabled(true);
                });
            }

            @Override
            public void onComplete() {
                viewStateSubject.onNext(View2::finish);
            }

            @Override
            public void onError(Throwable e) {
                // Missing-field exceptions from the use case get field-specific messages; any
                // other error is cast to ApiError and shown as a general error.
                if (e instanceof ChangePasswordUseCase.MissingCurrentPasswordException)
                    viewStateSubject.onNext(view -> this.showCurrentPasswordError(view));
                else if (e instanceof ChangePasswordUseCase.MissingNewPasswordException)
                    viewStateSubject.onNext(view -> this.showNewPasswordError(view));
                else
                    viewStateSubject.onNext(view -> showError(e, view));
                // Emitted after the error action on every failure path, so loading ends once the
                // message has been sent.
                viewStateSubject.onNext(view -> {
                    view.setFormEnabled(false);
                });
            }

            private void showCurrentPasswordError(View2 view) {
                view.showCurrentPasswordError(errorMessages.currentPasswordMessage());
            }

            private void showNewPasswordError(View2 view) {
                view.showNewPasswordError(errorMessages.newPasswordMessage());
            }

            private void showError(Throwable e, View2 view) {
                view.showError((ApiError) e);
            }

        });
    }

    /**
     * Callbacks the screen implements; each view action the presenter emits calls one of these.
     */
    public interface View2 {

        void finish();

        void showError(ApiError error);

        void setFormEnabled(boolean enabled);

        void showNewPasswordError(String message);

        void showCurrentPasswordError(String message);

        void setSubmitEnabled(boolean enabled);
    }
}
