/*
 * Presenter for the change-email screen. initialize loads the stored value once and writes it into
 * the form. saveEmail validates the form and, if it passes, starts the change use case through the
 * executor, and SaveEmailObserver then toggles loading and reports the outcome. No result is
 * pushed to the view directly: each reaction is queued as a Notifiable on one of two
 * PublishSubjects, one for view actions and one for completion events, and the fragment runs them
 * against itself while subscribed.
 */
package com.garvotia.dinerapp.android.account.email.presentation;

import com.eat24.app.R;
import com.garvotia.dinerapp.android.account.email.domain.ChangeEmailUseCase;
import com.garvotia.dinerapp.android.account.email.domain.CurrentPasswordUseCase;
import com.garvotia.dinerapp.android.account.email.presentation.fields.EmailFormViewModel;
import com.garvotia.dinerapp.android.account.email.validation.ChangeEmailValidator;
import com.garvotia.dinerapp.android.account.email.validation.ValidationFailure;
import com.garvotia.dinerapp.android.account.email.validation.ValidationResult;
import com.garvotia.dinerapp.android.dataServices.interfaces.GHSIUserAuthDataModel;
import com.garvotia.dinerapp.android.errors.ApiError;
import com.garvotia.dinerapp.android.navigation.SchedulingBase;
import com.garvotia.dinerapp.android.utils.ResourceProvider;
import com.garvotia.dinerapp.android.utils.analytics.AnalyticsTracker;
import com.garvotia.dinerapp.android.utils.analytics.category.FeatureArea;
import com.garvotia.dinerapp.android.utils.analytics.category.FlowStep;
import com.garvotia.dinerapp.android.utils.analytics.model.AnalyticsEvent2;
import com.garvotia.dinerapp.android.utils.analytics.model.OrderDetails;
import com.garvotia.dinerapp.android.utils.observers.Notifiable;

import io.reactivex.Observable;

public class EmailInfoListener {

    private final ResourceProvider resources;
    private final AnalyticsTracker analytics;
    private final ChangeEmailUseCase changeEmailUseCase;
    private final ChangeEmailValidator validator;
    private final SchedulingBase executor;
    private final EmailFormViewModel formState;
    private final CurrentPasswordUseCase currentPasswordUseCase;
    /**
     * A PublishSubject keeps no history, so anything emitted while the fragment is not subscribed,
     * that is outside onStart to onStop, is lost.
     */
    private final io.reactivex.subjects.PublishSubject<Notifiable<ChangeEmailEvents>> eventsSubject = io.reactivex.subjects.PublishSubject.create();
    private final io.reactivex.subjects.PublishSubject<Notifiable<ChangeEmailView>> viewSubject = io.reactivex.subjects.PublishSubject.create();

    /**
     * Holds the value delivered by CurrentPasswordObserver. saveEmail sends it as the second
     * Params argument, which ChangeEmailUseCase forwards as currentEmail. It keeps its initial
     * value if the lookup fails or has not finished when saveEmail runs.
     */
    private String currentPassword = "";

    EmailInfoListener(ResourceProvider resources,
            AnalyticsTracker analytics,
            EmailFormViewModel formState,
            SchedulingBase executor,
            ChangeEmailUseCase changeEmailUseCase,
            ChangeEmailValidator validator,
            CurrentPasswordUseCase currentPasswordUseCase) {
        this.resources = resources;
        this.analytics = analytics;
        this.formState = formState;
        this.executor = executor;
        this.changeEmailUseCase = changeEmailUseCase;
        this.validator = validator;
        this.currentPasswordUseCase = currentPasswordUseCase;
    }

    /**
     * When false no lookup runs, so currentPassword keeps whatever value this instance already
     * holds.
     */
    public void initialize(boolean isFirstLaunch) {
        if (isFirstLaunch) {
            executor.subscribeSingle(currentPasswordUseCase.execute(),
                    new CurrentPasswordObserver());
        }
    }

    public void trackScreenView() {
        // Called from the fragment's onStart, so this screen view event fires on every start, not
        // once per creation.
        analytics.trackClick(screenViewEvent());
    }

    private AnalyticsEvent2 screenViewEvent() {
        return AnalyticsEvent2.create(
                FeatureArea.CONVENIENCE_FEATURES,
                FlowStep.USER_ACCOUNT_INFO,
                "edit info_email");
    }

    public void saveEmail() {
        formState.onSubmit();
        ValidationResult result = validator.validate(formState);
        // On success the keyboard is hidden, Params is built from the form email, the fetched
        // value and the form password, and the request starts. The return keeps the failure branch
        // from running.
        if (result.isSuccess()) {
            viewSubject.onNext((Notifiable<ChangeEmailView>) ChangeEmailView::hideKeyboard);
            ChangeEmailUseCase.Params params = ChangeEmailUseCase.Params.create(formState.getEmail(), currentPassword, formState.getPassword());
            executor.subscribeSingle(changeEmailUseCase.execute(params), new SaveEmailObserver());
            return;
        }
        // This cast holds because the only result the validator returns that is not a success is a
        // ValidationFailure.
        String notificationText = ((ValidationFailure) result).notificationText();
        viewSubject.onNext((Notifiable<ChangeEmailView>) c -> showValidationError(notificationText, c));
    }

    private static void showValidationError(String notificationText, ChangeEmailView c) {
        c.showValidationError(notificationText, true);
    }

    public void openForgotPassword() {
        String title = resources.getString(R.string.action_bar_title_forgot_password);
        // The base string and the path string are joined directly, with no separator added between
        // them.
        String url = String.format("%s%s",
                resources.getString(R.string.external_url_base),
                resources.getString(R.string.external_url_forgot_password));
        viewSubject.onNext((Notifiable<ChangeEmailView>) c -> openWebPage(title, url, c));
    }

    private static void openWebPage(String title, String url, ChangeEmailView c) {
        c.openWebPage(title, url);
    }

    public void dispose() {
        executor.clear();
    }

    public EmailFormViewModel getFormState() {
        return formState;
    }

    Observable<Notifiable<ChangeEmailView>> viewActions() {
        return viewSubject;
    }

    Observable<Notifiable<ChangeEmailEvents>> events() {
        return eventsSubject;
    }

    public interface ChangeEmailView {
        void openWebPage(String title, String url);

        void showValidationError(String notificationText, boolean errorValue);

        void setLoading(boolean loading);

        void hideKeyboard();
    }

    public interface ChangeEmailEvents {
        void onSuccess();

        void onError(ApiError apiError);
    }

    class SaveEmailObserver extends io.reactivex.observers.DisposableSingleObserver<GHSIUserAuthDataModel> {

        /**
         * DisposableSingleObserver calls onStart when the observer is subscribed, before any
         * result, so loading is shown while the request is pending.
         */
        @Override
        protected void onStart() {
            viewSubject.onNext((Notifiable<ChangeEmailView>) EmailInfoListener::showLoading);
        }

        @Override
        public void onSuccess(GHSIUserAuthDataModel loggedInDataModel) {
            viewSubject.onNext((Notifiable<ChangeEmailView>) EmailInfoListener::hideLoading);
            eventsSubject.onNext((Notifiable<ChangeEmailEvents>) ChangeEmailEvents::onSuccess);
        }

        @Override
        public void onError(Throwable throwable) {
            viewSubject.onNext((Notifiable<ChangeEmailView>) EmailInfoListener::hideLoadingAfterError);
            // An error that is already an ApiError passes through; any other is converted by
            // ApiError.fromThrowable, so the fragment's onError always receives an ApiError.
            ApiError apiError = throwable instanceof ApiError
                    ? (ApiError) throwable
                    : ApiError.fromThrowable(throwable);
            eventsSubject.onNext((Notifiable<ChangeEmailEvents>) b -> notifyError(apiError, b));
            analytics.trackAnalyticsEvent(OrderDetails.builder(
                    "user account settings",
                    "email_save")
                    .label("error")
                    .build());
        }

        private void notifyError(ApiError apiError, ChangeEmailEvents b) {
            b.onError(apiError);
        }
    }

    private static void showLoading(ChangeEmailView c) {
        c.setLoading(true);
    }

    private static void hideLoading(ChangeEmailView c) {
        c.setLoading(false);
    }

    private static void hideLoadingAfterError(ChangeEmailView c) {
        c.setLoading(false);
    }

    class CurrentPasswordObserver extends io.reactivex.observers.DisposableSingleObserver<String> {

        @Override
        public void onSuccess(String response) {
            // The value is stored for saveEmail and also written into the form's email field.
            currentPassword = response;
            formState.setEmail(currentPassword);
        }

        @Override
        public void onError(Throwable e) {
            // errors are ignored
        }
    }
}
