/*
 * Drives the login form: it takes field text, focus, toggle and click input from the view, checks
 * and submits credentials through injected use cases, and sends every UI change back as a
 * Notifiable<LoginView>. All changes go through one PublishSubject that the view reads via
 * getViewEvents, so the presenter holds no view reference. Async work goes through rxSubscriber's
 * subscribeSingle and subscribeCompletable, and onStop calls rxSubscriber.clear and then emits
 * enableForm. Events emitted while nothing is subscribed are dropped.
 */
package com.garvotia.dinerapp.android.login.form.presentation;

import com.eat24.app.R;
import com.garvotia.dinerapp.android.navigation.SchedulingBase;
import com.garvotia.dinerapp.android.login.form.model.EmailSource;
import com.garvotia.dinerapp.android.login.form.model.GooglePayAction;
import com.garvotia.dinerapp.android.login.form.model.LoadingState;
import com.garvotia.dinerapp.android.login.form.model.LoginUseCase;
import com.garvotia.dinerapp.android.utils.ResourceProvider;
import com.garvotia.dinerapp.android.utils.StringUtils;
import com.garvotia.dinerapp.android.utils.StringUtils2;
import com.garvotia.dinerapp.android.utils.analytics.AnalyticsTracker;
import com.garvotia.dinerapp.android.utils.analytics.category.FeatureArea;
import com.garvotia.dinerapp.android.utils.analytics.category.FlowStep;
import com.garvotia.dinerapp.android.utils.analytics.model.AnalyticsEvent2;
import com.garvotia.dinerapp.android.utils.observers.CompletableObserverAdapter;
import com.garvotia.dinerapp.android.utils.observers.MaybeObserverAdapter;
import com.garvotia.dinerapp.android.utils.observers.Notifiable;

import io.reactivex.Observable;

public class LoginPresenter {

    /**
     * A PublishSubject keeps no history, so only subscribers present at onNext time receive an
     * event.
     */
    private final io.reactivex.subjects.Subject<Notifiable<LoginView>> eventSubject
        = io.reactivex.subjects.PublishSubject.create();
    private final ResourceProvider resources;
    private final LoadingState formState;
    private final EmailSource prefillStore;
    private final GooglePayAction sessionUseCase;
    private final LoginUseCase loginApi;
    private final SchedulingBase rxSubscriber;

    private final AnalyticsTracker tracker;


    /**
     * Package-private; it is built through LoginPresenterFactory.
     */
    LoginPresenter(
        final AnalyticsTracker tracker,
        final ResourceProvider resources,
        final LoadingState formState,
        final EmailSource prefillStore,
        final GooglePayAction sessionUseCase,
        final LoginUseCase loginApi,
        final SchedulingBase rxSubscriber) {

        this.tracker = tracker;

        this.resources = resources;
        this.formState = formState;
        this.prefillStore = prefillStore;
        this.sessionUseCase = sessionUseCase;
        this.loginApi = loginApi;
        this.rxSubscriber = rxSubscriber;
    }

    /**
     * False does nothing, and no event is sent.
     */
    public void setPrefill(final boolean prefill) {
        if (prefill) {
            loadPrefillEmail();
        }
    }

    private void loadPrefillEmail() {
        rxSubscriber.subscribeSingle(
            prefillStore.execute(),
            new MaybeObserverAdapter<EmailSource.EmailResult>() {
                @Override
                public void onSuccess(final EmailSource.EmailResult emailResult) {
                    String email = emailResult.getEmail();
                    // A blank or whitespace-only stored email sends no event, so the field keeps
                    // whatever it already holds.
                    if (StringUtils.isNotBlank(email)) {
                        // On the view this sets the text, which fires its watcher and so calls
                        // validateForm with the new email.
                        eventSubject.onNext(setEmail(email));
                    }
                }
            }
        );
    }

    private static Notifiable<LoginView> setEmail(final String email) {
        return view -> view.setEmail(email);
    }

    public void onStart() {
        trackLoginScreen();
        // An empty adapter is passed, so this call's result is not acted on here.
        rxSubscriber.subscribeCompletable(sessionUseCase.execute(), new CompletableObserverAdapter());
    }

    private void trackLoginScreen() {
        // Runs on every onStart, so each return to the screen logs the "login" event again.
        tracker.trackClick(
            AnalyticsEvent2.create(
                FeatureArea.CORE_ORDERING_EXP,
                FlowStep.USER_AUTHENTICATION,
                "login"
            )
        );
    }

    public void onStop() {
        // Clearing comes before enableForm, so whatever was pending, the view ends with its fields
        // enabled.
        rxSubscriber.clear();
        eventSubject.onNext(LoginView::enableForm);
    }

    void validateForm(final String email, final String password) {
        // Both checks must pass, and && skips the password check when the email fails. For
        // example, an invalid email gives false and setLoginEnabled(false) whatever the password
        // is.
        boolean enabled = StringUtils2.isValidEmail(email) && StringUtils2.isValidPassword(password);
        eventSubject.onNext(applyLoginEnabled(enabled));
    }

    private static Notifiable<LoginView> applyLoginEnabled(final boolean enabled) {
        return view -> view.setLoginEnabled(enabled);
    }

    private static Notifiable<LoginView> applyEmailValid(final boolean valid) {
        return view -> view.setEmailValid(valid);
    }

    /**
     * The fragment passes the email field's hasFocus here, so valid is true exactly while that
     * field is focused.
     */
    void onEmailFocusChanged(final boolean valid) {
        eventSubject.onNext(applyEmailValid(valid));
    }

    private static Notifiable<LoginView> applyPasswordValid(final boolean valid) {
        return view -> view.setPasswordValid(valid);
    }

    void onPasswordFocusChanged(final boolean valid) {
        eventSubject.onNext(applyPasswordValid(valid));
    }

    /**
     * Same as submitLogin; the fragment calls this one from keyboard submits.
     */
    void login(final String email, final String password) {
        performLogin(email, password);
    }

    private void performLogin(final String emailText, final String password) {
        // The form is disabled before the request is subscribed, so it stays disabled until
        // onError or onStop re-enables it.
        eventSubject.onNext(LoginView::disableForm);

        rxSubscriber.subscribeSingle(
            loginApi.execute(LoginUseCase.LoginCredentials.of(emailText, password))
                    .map(maybe -> isNotSameEmail(emailText, maybe)),
            new io.reactivex.observers.DisposableSingleObserver<Boolean>() {
                @Override
                public void onSuccess(Boolean notSameEmail) {
                    // The success path emits no view event; the form is re-enabled only by onError
                    // or onStop.
                    formState.setLoading(notSameEmail);
                }

                @Override
                public void onError(Throwable e) {
                    handleError(e);
                }
            }
        );
    }

    private static Boolean isNotSameEmail(
        final String email,
        final LoginUseCase.EmailHolder emailHolder) throws Exception {

        // A null returned email makes equalsIgnoreCase false, so this returns true.
        return !email.equalsIgnoreCase(emailHolder.getEmail());
    }

    private void handleError(final Throwable e) {
        // The error is emitted before enableForm, so the message is visible by the time the fields
        // come back.
        eventSubject.onNext(showError(e));
        eventSubject.onNext(LoginView::enableForm);
    }

    private static Notifiable<LoginView> showError(final Throwable throwable) {
        return view -> view.showError(throwable.getLocalizedMessage());
    }

    void submitLogin(final String email, final String password) {
        performLogin(email, password);
    }

    void togglePasswordVisibility(final boolean visible) {
        // The description names the opposite action: making the password visible gives the toggle
        // the hide description, and hiding it gives the show description.
        String description = visible
            ? resources.getString(R.string.desc_login_hide_password)
            : resources.getString(R.string.desc_login_show_password);

        eventSubject.onNext(showPasswordToggle(visible, description));
    }

    private static Notifiable<LoginView> showPasswordToggle(
        final boolean visible,
        final String description) {

        return view -> view.setPasswordVisible(visible, description);
    }

    void requestForgotPassword() {
        String baseUrl = resources.getString(R.string.external_url_base);
        String forgotPassword = resources.getString(R.string.external_url_forgot_password);
        // Plain concatenation with no separator; for base "X" and path "Y" the URL is "XY".
        String url = String.format("%s%s", baseUrl, forgotPassword);
        eventSubject.onNext(openForgotPasswordUrl(url));
    }

    private static Notifiable<LoginView> openForgotPasswordUrl(final String url) {
        return view -> view.openForgotPasswordUrl(url);
    }

    /**
     * Returns the subject itself, typed as Observable; a subscriber sees only events emitted after
     * it subscribes.
     */
    public Observable<Notifiable<LoginView>> getViewEvents() {
        return eventSubject;
    }

    /**
     * Its methods are called only through Notifiables delivered by getViewEvents, and
     * LoginFragment implements it.
     */
    public interface LoginView {

        /**
         * Triggered when the login button is enabled or disabled.
         *
         * @param enabled Whether login can be performed, based on validation of the form values.
         */
        void setLoginEnabled(final boolean enabled);

        /**
         * Triggered when the valid state of the entered email changes.
         *
         * @param valid The valid state.
         */
        void setEmailValid(final boolean valid);

        /**
         * Triggered when the valid state of the entered password changes.
         *
         * @param valid The valid state.
         */
        void setPasswordValid(final boolean valid);

        /**
         * Triggered when the email field needs to be updated with a new value.
         *
         * @param email The new email value.
         */
        void setEmail(final String email);

        /**
         * Triggered when the password toggle is pressed (when the user wants to see their password,
         * or hide it again).
         *
         * @param visible Whether the password should be visible.
         */
        void setPasswordVisible(final boolean visible, final String description);

        /*
        EVENTS
         */

        /**
         * Triggered when the form is disabled, while a login attempt is ongoing.
         */
        void disableForm();

        /**
         * Triggered when the form is re-enabled, after a login attempt has concluded.
         */
        void enableForm();

        /**
         * Triggered when the forgot password URL should be opened in the web browser.
         *
         * @param url The url of the forgot password screen.
         */
        void openForgotPasswordUrl(final String url);

        /**
         * Triggered when a login attempt has failed.
         *
         * @param message The failure message.
         */
        void showError(final String message);
    }

}
