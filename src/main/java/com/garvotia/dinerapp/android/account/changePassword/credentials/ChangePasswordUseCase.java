/*
 * Validates and submits a password change, and tracks each outcome as an analytics event. execute
 * zips two emptiness checks, for the new and the current password; validateFields throws for the
 * new one first, then for the current one, tracking "incomplete fields required" before either
 * throw. On valid input it reads the email from sessionProvider and passes it, or "" when absent,
 * with both passwords to passwordUpdater.changePassword, then tracks "successful" or "error".
 * Nothing runs until the returned Completable is subscribed, because the checks are wrapped in
 * fromCallable.
 */
package com.garvotia.dinerapp.android.account.changePassword.credentials;

import com.garvotia.dinerapp.android.navigation.ParamCompletableUseCase;
import com.garvotia.dinerapp.android.order.receipt.data.ReceiptRepository;
import com.garvotia.dinerapp.android.order.receipt.data.UserAuthProvider;
import com.garvotia.dinerapp.android.utils.StringUtils2;
import com.garvotia.dinerapp.android.utils.analytics.AnalyticsTracker;
import com.garvotia.dinerapp.android.utils.analytics.model.OrderDetails;
import com.garvotia.dinerapp.android.dataServices.interfaces.GHSIUserAuthDataModel;
import io.reactivex.SingleSource;
import io.reactivex.functions.Consumer;
import io.reactivex.functions.Function;
import io.reactivex.CompletableSource;
import io.reactivex.Single;

import java.util.concurrent.Callable;

public class ChangePasswordUseCase implements ParamCompletableUseCase<ChangePasswordUseCase.PasswordChangeRequest> {

    private final UserAuthProvider sessionProvider;
    private final ReceiptRepository passwordUpdater;
    private final AnalyticsTracker eventTracker;

    ChangePasswordUseCase(UserAuthProvider sessionProvider,
                          ReceiptRepository passwordUpdater,
                          AnalyticsTracker eventTracker) {
        this.sessionProvider = sessionProvider;
        this.passwordUpdater = passwordUpdater;
        this.eventTracker = eventTracker;
    }

    @Override
    public io.reactivex.Completable execute(final PasswordChangeRequest request) {
        // The new password is the first zip source, so it is the one checked first. Example: with
        // both empty, only MissingNewPasswordException is raised and one event is tracked.
        return Single
                .zip(
                        validatePassword(request.newPassword),
                        validatePassword(request.currentPassword),
                        this::validateFields)
                .flatMapCompletable(isFieldsValid -> saveCredentials(request, isFieldsValid));
    }

    /**
     * Throws instead of returning false, so an invalid form ends the chain as an error before any
     * save request.
     */
    private Boolean validateFields(Boolean validNewPassword,
                                   Boolean validCurrentPassword) throws Exception {
        if (!validNewPassword) {
            trackEvent("incomplete fields required");
            throw new MissingNewPasswordException();
        }
        if (!validCurrentPassword) {
            trackEvent("incomplete fields required");
            throw new MissingCurrentPasswordException();
        }
        return true;
    }

    private CompletableSource saveCredentials(PasswordChangeRequest request,
                                Boolean isFieldsValid) throws Exception {
        // ignoreElement drops the returned user model, so the caller sees only completion or
        // error. Errors from the email lookup are also tracked as "error", and the tracking hooks
        // do not change the outcome.
        return sessionProvider
                .observeEmail()
                .flatMap(cartResponse -> requestSave(request, cartResponse))
                .ignoreElement()
                .doOnError(this::onSaveError)
                .doOnComplete(this::onSaveSuccess);
    }

    /**
     * An absent email becomes the empty string from emptyString, not an error.
     */
    private SingleSource<GHSIUserAuthDataModel> requestSave(PasswordChangeRequest request,
                           polanski.option.Option<String> cartResponse) throws Exception {
        return passwordUpdater.changePassword(
                cartResponse.orDefault(ChangePasswordUseCase::emptyString),
                request.currentPassword,
                request.newPassword);
    }

    private void onSaveError(Throwable throwable) throws Exception {
        trackEvent("error");
    }

    private void onSaveSuccess() throws Exception {
        trackEvent("successful");
    }

    /**
     * fromCallable defers the check until subscription, and it runs again on each subscribe.
     */
    private Single<Boolean> validatePassword(final String password) {
        return Single.fromCallable((Callable<Boolean>) () -> isValidField(password));
    }

    private static Boolean isValidField(String password) throws Exception {
        return StringUtils2.isNotEmpty(password);
    }

    /**
     * Category and action are fixed; only the status label changes between validation, error and
     * success.
     */
    private void trackEvent(String status) {
        eventTracker.trackAnalyticsEvent(
                OrderDetails
                        .builder("user account settings", "password_save")
                        .setLabel(status)
                        .build());
    }

    private static String emptyString() {
        return "";
    }

    public static class MissingCurrentPasswordException extends Exception {}

    public static class MissingNewPasswordException extends Exception {}

    /**
     * Holds both passwords; the outer class reads the private fields directly.
     */
    public static class PasswordChangeRequest {

        private final String currentPassword;
        private final String newPassword;

        public PasswordChangeRequest(final String currentPassword, final String newPassword) {
            this.currentPassword = currentPassword;
            this.newPassword = newPassword;
        }
    }

}
