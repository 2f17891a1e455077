package com.garvotia.dinerapp.android.account.yourinfo.usecase;

import com.garvotia.dinerapp.android.account.yourinfo.data.YourInfoRepository;
import com.garvotia.dinerapp.android.account.yourinfo.data.YourInfoUpdate;
import com.garvotia.dinerapp.android.navigation.ParamCompletableUseCase;
import com.garvotia.dinerapp.android.errors.ErrorMapperFactory;
import com.garvotia.dinerapp.android.dataServices.interfaces.GHSIUserAuthDataModel;
import com.garvotia.dinerapp.android.order.receipt.data.ReceiptRepository;
import com.garvotia.dinerapp.android.order.receipt.data.UserAuthProvider;
import com.garvotia.dinerapp.android.utils.analytics.AnalyticsTracker;
import com.garvotia.dinerapp.android.utils.analytics.UserInfo;

import io.reactivex.Completable;
import io.reactivex.CompletableSource;

public class UpdateUserInfoUseCase implements ParamCompletableUseCase<YourInfoUpdate> {
    private final YourInfoRepository repository;
    private final ErrorMapperFactory errorMapperFactory;
    private final AnalyticsTracker analyticsTracker;
    private final UserAuthProvider userAuthProvider;
    private final ReceiptRepository phoneRepository;

    UpdateUserInfoUseCase(YourInfoRepository repository,
            ErrorMapperFactory errorMapperFactory, AnalyticsTracker analyticsTracker, UserAuthProvider userAuthProvider,
            ReceiptRepository phoneRepository) {
        this.repository = repository;
        this.errorMapperFactory = errorMapperFactory;
        this.analyticsTracker = analyticsTracker;
        this.userAuthProvider = userAuthProvider;
        this.phoneRepository = phoneRepository;
    }

    /**
     * Saves the first and last name when they changed, then the phone when it changed (sent to the
     * diner's phone numbers, then kept as the saved phone). The
     * "UpdateUserInfo" error mapper is attached to the save calls only, not to the user-auth step
     * chained after them.
     */
    @Override
    public Completable execute(YourInfoUpdate update) {
        Completable save = update.isFirstOrLastNameWasModified()
                ? repository.updateUserInfo(update.getNewFirstName(), update.getNewLastName()) : Completable.complete();
        if (update.isPhoneWasModified()) {
            save = save.andThen(phoneRepository.fetchOrder(update.getNewPhoneNumber())
                    .doOnSuccess(numbers -> phoneRepository.trackEvent(update.getNewPhoneNumber())).ignoreElement());
        }
        return save
                .onErrorResumeNext(errorMapperFactory.createCompletableErrorMapper("UpdateUserInfo"))
                .andThen(userAuthProvider.observeUserAuth()
                        .first(polanski.option.Option.none())
                        .flatMapCompletable(this::handleResponse));
    }

    /**
     * Sets the analytics user only when response.isSome() holds; otherwise nothing is tracked. The cast
     * throws ClassCastException if the wrapped value is not a GHSIUserAuthDataModel.
     */
    private CompletableSource handleResponse(polanski.option.Option response) throws Exception {
        if (response.isSome()) {
            analyticsTracker.setUser(new UserInfo((GHSIUserAuthDataModel) polanski.option.OptionUnsafe.getUnsafe(response)));
        }

        return Completable.complete();
    }
}
