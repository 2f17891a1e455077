/*
 * Use case that reads the stored user auth model from UserAuthPreferences and emits its email
 * wrapped in an EmailResult. The read is deferred, so it happens on each subscription rather than
 * when execute is called. A missing model gives a result whose email is null instead of an error.
 */
package com.garvotia.dinerapp.android.login.form.model;

import com.garvotia.dinerapp.android.dataServices.cart2.UserAuthPreferences;
import com.garvotia.dinerapp.android.dataServices.interfaces.GHSIUserAuthDataModel;
import com.garvotia.dinerapp.android.navigation.SingleUseCase;

import io.reactivex.SingleSource;
import io.reactivex.Single;

public class EmailSource implements SingleUseCase<EmailSource.EmailResult> {

    private final UserAuthPreferences userDataService;

    EmailSource(UserAuthPreferences userDataService) {
        this.userDataService = userDataService;
    }

    @Override
    public Single<EmailResult> execute() {
        // Single.defer calls loadEmail once per subscriber, so a later subscription sees any auth
        // data stored since.
        return Single.defer(EmailSource.this::loadEmail);
    }

    // Emits a null email when no user is stored
    private SingleSource loadEmail() throws Exception {
        GHSIUserAuthDataModel model = userDataService.getUserAuth();
        return Single.just(EmailResult.of(model != null ? model.getEmail() : null));
    }

    public static abstract class EmailResult {
        public abstract String getEmail();
        /**
         * Accepts null, since loadEmail passes null when no model is stored.
         */
        public static EmailResult of(String email) {
            return new EmailResultImpl(email);
        }
    }
}
