package com.garvotia.dinerapp.android;

import com.evreren.msdk.internal.Engine;
import com.evreren.msdk.internal.TokenInfo;
import com.garvotia.dinerapp.android.account.AccountFragment;

import org.junit.Test;

/**
 * At the start the bot-defense SDK gets its token from the collector on this machine; its
 * header goes on the app's requests. A request with a token the collector didn't sign is blocked
 * (403); the block reaches the app's handler, which reports it, and the SDK gets a new token.
 */
public class BotDefenseTest extends AppTestBase {

    private static String header() {
        return component().getEvreRenManager().getHeaders().get(Engine.AUTHORIZATION_HEADER);
    }

    @Test
    public void aBlockedRequestGetsTheSdkANewToken() {
        waitFor("the SDK is ready with the collector's token", () -> header() != null && !header().endsWith(":forged"));
        signInThroughClient();
        setHomeAddress();
        // A token the collector never signed.
        Engine.getInstance().getClientState().setTokenInfo(new TokenInfo(3, "forged", 0, true,
                System.currentTimeMillis() / 1000L + 3600));
        MainActivity main = launch(MainActivity.class, MainActivity.createLaunchModeIntent(MainActivity.LaunchMode.MY_ACCOUNT));
        waitFor("the account screen", () -> fragment(main, AccountFragment.class) != null);
        waitFor("the block is reported and a new token baked", () -> header() != null && !header().endsWith(":forged"));
        // With the new token the account tab's requests go through.
        MainActivity again = launch(MainActivity.class, MainActivity.createLaunchModeIntent(MainActivity.LaunchMode.MY_ACCOUNT));
        waitFor("the account tab's carousels", () -> fragment(again, AccountFragment.class) != null
                && (shows(fragment(again, AccountFragment.class).getView(), "Harbor Slice")
                || shows(fragment(again, AccountFragment.class).getView(), "Golden Wok")));
    }
}
