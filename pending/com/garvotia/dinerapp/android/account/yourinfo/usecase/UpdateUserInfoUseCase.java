package com.garvotia.dinerapp.android.account.yourinfo.usecase;

import com.garvotia.dinerapp.android.account.yourinfo.data.YourInfoRepository;
import com.garvotia.dinerapp.android.account.yourinfo.data.YourInfoUpdate;
import com.garvotia.dinerapp.android.navigation.ParamCompletableUseCase;
import com.garvotia.dinerapp.android.errors.ErrorMapperFactory;
import com.garvotia.dinerapp.android.dataServices.interfaces.GHSIUserAuthDataModel;
import com.garvotia.dinerapp.android.order.receipt.data.UserAuthProvider;
import com.garvotia.dinerapp.android.utils.analytics.AnalyticsTracker;
import com.garvotia.dinerapp.android.utils.analytics.UserInfo;

import io.b.b_2;
import io.b.f_2;

public class UpdateUserInfoUseCase implements ParamCompletableUseCase<YourInfoUpdate> {
    private final YourInfoRepository repository;
    private final ErrorMapperFactory errorMapperFactory;
    private final AnalyticsTracker analyticsTracker;
    private final UserAuthProvider userAuthProvider;

    UpdateUserInfoUseCase(YourInfoRepository repository,
            ErrorMapperFactory errorMapperFactory, AnalyticsTracker analyticsTracker, UserAuthProvider userAuthProvider) {
        this.repository = repository;
        this.errorMapperFactory = errorMapperFactory;
        this.analyticsTracker = analyticsTracker;
        this.userAuthProvider = userAuthProvider;
    }

    /**
     * Saves only the first and last name; the phone in the update is never sent. The
     * "UpdateUserInfo" error mapper is attached to the save call only, not to the user-auth step
     * chained after it.
     */
    @Override
    public b_2 execute(YourInfoUpdate update) {
        return repository.updateUserInfo(update.getNewFirstName(), update.getNewLastName())
                .a(errorMapperFactory.createCompletableErrorMapper("UpdateUserInfo"))
                .b(userAuthProvider.observeUserAuth()
                        .f(k.a.b_2.d())
                        .d(this::handleResponse));
    }

    /**
     * Sets the analytics user only when response.a() holds; otherwise nothing is tracked. The cast
     * throws ClassCastException if the wrapped value is not a GHSIUserAuthDataModel.
     */
    private f_2 handleResponse(k.a.b_2 response) throws Exception {
        if (response.a()) {
            analyticsTracker.setUser(new UserInfo((GHSIUserAuthDataModel) k.a.c_2.a(response)));
        }

        return b_2.a();
    }
}
