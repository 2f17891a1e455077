/*
 * Packs a login outcome into an Intent whose action is the caller's tag and sends it through a
 * LocalBroadcastManager, so only receivers in the same app process see it. sendLoginResult builds
 * and then dispatches the Intent, and both steps are protected so a subclass can override either
 * one.
 */
package com.garvotia.dinerapp.android.utils.auth.login;

import android.content.Intent;
import android.support.v4.content.LocalBroadcastManager;

import com.garvotia.dinerapp.android.dataServices.errors.ApiClient;

public class LoginBroadcaster {
    private final LocalBroadcastManager localBroadcastManager;

    LoginBroadcaster(LocalBroadcastManager localBroadcastManager) {
        this.localBroadcastManager = localBroadcastManager;
    }

    void sendLoginResult(boolean success, boolean isNew, boolean isAutoLogin, ApiClient.AccountType accountType, String intentTag) {
        dispatch(buildLoginIntent(success, isNew, isAutoLogin, accountType, intentTag));
    }

    protected Intent buildLoginIntent(boolean success, boolean isNew, boolean isAutoLogin, ApiClient.AccountType accountType,
            String intentTag) {
        Intent intent = new Intent(intentTag);
        intent.putExtra("SUCCESS", success);
        intent.putExtra("IS_NEW", isNew);
        intent.putExtra("IS_AUTO_LOGIN", isAutoLogin);
        // Receivers must read the results under these four exact key strings.
        intent.putExtra("USER_TYPE", accountType);
        return intent;
    }

    protected void dispatch(Intent intent) {
        localBroadcastManager.sendBroadcast(intent);
    }
}
