/*
 * Use case emitting the current user id string, read from AppConfig.getDinerType, with a fixed
 * fallback when the stored value is blank.
 */
package com.garvotia.dinerapp.android.login.userid;

import com.garvotia.dinerapp.android.dataServices.cart2.AppConfig;
import com.garvotia.dinerapp.android.navigation.SingleUseCase;
import com.garvotia.dinerapp.android.utils.StringUtils;

import io.reactivex.Single;

import java.util.concurrent.Callable;

public class UserIdProvider implements SingleUseCase<String> {

    private final AppConfig source;

    UserIdProvider(AppConfig source) {
        this.source = source;
    }

    @Override
    public Single<String> execute() {
        // fromCallable defers the read to subscription time, and an exception from loadUserId
        // reaches the subscriber as an error.
        return Single.fromCallable((Callable<String>) this::loadUserId);
    }

    private String loadUserId() throws Exception {
        String userId = source.getDinerType();
        // Falls back to a fixed id when no user id is stored
        return StringUtils.isNotBlank(userId) ? userId : "diner_unknown";
    }
}
