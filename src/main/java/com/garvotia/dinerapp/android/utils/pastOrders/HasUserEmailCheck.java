/*
 * Turns the user auth emissions from UserAuthProvider into a stream of booleans that says whether
 * the auth data carries a non-blank email. Each emission from observeUserAuth goes through
 * hasEmail. The result therefore changes whenever a new auth value is emitted.
 */
package com.garvotia.dinerapp.android.utils.pastOrders;

import com.garvotia.dinerapp.android.dataServices.interfaces.GHSIUserAuthDataModel;
import com.garvotia.dinerapp.android.navigation.ObservableUseCase;
import com.garvotia.dinerapp.android.order.receipt.data.UserAuthProvider;
import com.garvotia.dinerapp.android.utils.StringUtils;

import io.reactivex.Observable;

public class HasUserEmailCheck implements ObservableUseCase<Boolean> {
    private final UserAuthProvider userRepository;

    /**
     * Package-private, so code outside this package builds instances through
     * HasUserEmailCheckFactory.
     */
    HasUserEmailCheck(UserAuthProvider userRepository) {
        this.userRepository = userRepository;
    }

    @Override
    public Observable<Boolean> execute() {
        // Each call builds a new mapped stream; no answer is kept between calls.
        return userRepository.observeUserAuth()
                .map(HasUserEmailCheck::hasEmail);
    }

    /**
     * A response failing its isSome() check yields false before the cast; a whitespace-only email also
     * yields false.
     */
    private static Boolean hasEmail(polanski.option.Option authResponse) throws Exception {
        if (!authResponse.isSome()) return false;
        GHSIUserAuthDataModel model = (GHSIUserAuthDataModel) polanski.option.OptionUnsafe.getUnsafe(authResponse);

        return StringUtils.isNotBlank(model.getEmail());
    }
}
