package com.garvotia.dinerapp.android.account;

import com.garvotia.dinerapp.android.AppTestBase;
import com.garvotia.dinerapp.android.MainActivity;

import org.junit.Test;

/** J16: the account tab's discovery carousels fill with restaurants the backend offers for the address. */
public class AccountTabTest extends AppTestBase {

    @Test
    public void theCarouselsListNearbyRestaurants() {
        signInThroughClient();
        setHomeAddress();
        MainActivity main = launch(MainActivity.class, MainActivity.createLaunchModeIntent(MainActivity.LaunchMode.MY_ACCOUNT));
        waitFor("the account screen", () -> fragment(main, AccountFragment.class) != null);
        AccountFragment account = fragment(main, AccountFragment.class);
        waitFor("a carousel with the backend's restaurants", () -> shows(account.getView(), "Harbor Slice")
                || shows(account.getView(), "Golden Wok"));
    }
}
