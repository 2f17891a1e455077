/*
 * Login use case: execute sends the credentials' email and password to AuthRepository.authenticate
 * and maps the returned auth model to an EmailHolder. Errors from the request pass through the
 * Single unchanged. The nested abstract classes define the input and output value types, each
 * built through its of factory.
 */
package com.garvotia.dinerapp.android.login.form.model;

import com.garvotia.dinerapp.android.dataServices.interfaces.GHSIUserAuthDataModel;
import com.garvotia.dinerapp.android.navigation.ParamSingleUseCase;
import com.garvotia.dinerapp.android.login.form.request.AuthRepository;

import io.reactivex.Single;

public class LoginUseCase implements ParamSingleUseCase<LoginUseCase.LoginCredentials, LoginUseCase.EmailHolder> {

    private final AuthRepository authRepository;

    LoginUseCase(AuthRepository authRepository) {
        this.authRepository = authRepository;
    }

    @Override
    public Single<EmailHolder> execute(LoginCredentials credentials) {
        // Nothing is mapped unless authenticate's Single succeeds; a failure reaches the
        // subscriber as is.
        return authRepository.authenticate(credentials.getEmail(), credentials.getPassword())
                .map(LoginUseCase::toEmailHolder);
    }

    /**
     * Takes the email from the returned model, not from the credentials, so the result reflects
     * what the repository returned.
     */
    private static EmailHolder toEmailHolder(GHSIUserAuthDataModel model) throws Exception {
        return EmailHolder.of(model.getEmail());
    }

    public static abstract class LoginCredentials {
        public abstract String getEmail();

        public abstract String getPassword();

        /**
         * Throws NullPointerException if either argument is null, through LoginCredentialsImpl.
         */
        public static LoginCredentials of(String email, String password) {
            return new LoginCredentialsImpl(email, password);
        }
    }

    public static abstract class EmailHolder {
        public abstract String getEmail();

        public static EmailHolder of(String email) {
            return new EmailHolderImpl(email);
        }
    }
}
