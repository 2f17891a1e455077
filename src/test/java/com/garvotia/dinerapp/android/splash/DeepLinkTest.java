package com.garvotia.dinerapp.android.splash;

import android.content.Intent;
import android.net.Uri;

import com.garvotia.dinerapp.android.AppTestBase;
import com.garvotia.dinerapp.android.MainActivity;
import com.garvotia.dinerapp.android.account.favorites.savedRestaurants.presentation.SavedRestaurantsFragment;
import com.garvotia.dinerapp.android.login.LoginActivity;
import com.garvotia.dinerapp.android.navigation2.NavigationTab;
import com.garvotia.dinerapp.android.order.pastOrders.past_order.presentation.PastOrdersListParentFragment;
import com.garvotia.dinerapp.android.order.search.searchResults.presentation.SearchFragment;
import com.garvotia.dinerapp.android.utils.deepLink.DeepLinkRouter2;

import org.junit.Test;
import org.robolectric.shadows.ShadowActivity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

/** Links that start the app open their screen from the splash; links resolve through the component's router to a tab and screen stack that the tabs open, with their sign-in rule. */
public class DeepLinkTest extends AppTestBase {

    /** The router the launcher is given. */
    private static DeepLinkRouter2 router() {
        SplashActivity splash = launch(SplashActivity.class);
        return splash.deepLinkRouter;
    }

    private static MainActivity open(String link) {
        Intent intent = router().resolveIntent(Uri.parse(link), null);
        return launch(MainActivity.class, intent);
    }

    /** The tabs as the splash opens them for a link the app was started with. */
    private static MainActivity openFromSplash(String link) {
        SplashActivity splash = launch(SplashActivity.class,
                new Intent(Intent.ACTION_VIEW, Uri.parse(link), app(), SplashActivity.class));
        waitFor("the splash routes", splash::isFinishing);
        Intent next = lastStarted(splash);
        assertEquals(MainActivity.class.getName(), next.getComponent().getClassName());
        return launch(MainActivity.class, next);
    }

    /** The linked restaurant's screen with its menu. */
    private static void showsMenu(MainActivity main, String item) {
        waitFor("the linked restaurant's menu", () -> menu(main) != null && menu(main).menuList.getExpandableListAdapter() != null
                && menu(main).menuList.getExpandableListAdapter().getGroupCount() > 0 && menuShows(main, item));
    }

    @Test
    public void aLinkThatStartsTheAppOpensItsScreen() {
        signIn();
        setHomeAddress();
        showsMenu(openFromSplash("dinerapp://menu?100"), "Margherita Pizza");
        showsMenu(openFromSplash("dinerapp://menu/100"), "Margherita Pizza");
        showsMenu(openFromSplash("https://localhost/restaurant/200"), "Beef Lo Mein");

        // A web link goes to Branch first; with no answer from it the link itself is routed.
        MainActivity past = openFromSplash("https://localhost/orders/past");
        waitFor("the past orders", () -> fragment(past, PastOrdersListParentFragment.class) != null);
    }

    @Test
    public void aSearchLinkAndAnUnknownLinkOpenTheSearchTab() {
        setHomeAddress();
        MainActivity main = open("dinerapp://search");
        waitFor("the search screen", () -> fragment(main, SearchFragment.class) != null);

        Intent unknown = router().resolveIntent(Uri.parse("dinerapp://no-such-place"), null);
        assertEquals(NavigationTab.SEARCH, DeepLinkRouter2.extractDeepLinkState(unknown).tab);
    }

    @Test
    public void anAccountLinkOpensItsScreenWhenSignedIn() {
        signIn();
        setHomeAddress();
        MainActivity main = open("dinerapp://account/favorites");
        waitFor("the saved restaurants", () -> fragment(main, SavedRestaurantsFragment.class) != null);
    }

    /** An affiliate link ("r/a/{id}/...") opens the screen named after the affiliate id. */
    @Test
    public void anAffiliateLinkOpensItsScreen() {
        signIn();
        setHomeAddress();
        MainActivity main = open("dinerapp://r/a/42/account/favorites");
        waitFor("the saved restaurants", () -> fragment(main, SavedRestaurantsFragment.class) != null);
    }

    /** A link to a page this app does not know opens the search tab, also when it names an interstitial. */
    @Test
    public void anUnknownLinkWithAnInterstitialOpensTheSearchTab() {
        Intent unknown = router().resolveIntent(Uri.parse("dinerapp://account/no-such-page?interstitialContentTag=spring"), null);
        assertEquals(NavigationTab.SEARCH, DeepLinkRouter2.extractDeepLinkState(unknown).tab);
    }

    /** Back on a linked screen returns to the screen below it in its tab; the tabs stay open. */
    @Test
    public void backOnALinkedScreenReturnsToTheScreenBelow() {
        signIn();
        setHomeAddress();
        MainActivity main = open("dinerapp://account/favorites");
        waitFor("the saved restaurants", () -> fragment(main, SavedRestaurantsFragment.class) != null);
        main.onBackPressed();
        idle();
        assertFalse("the tabs stay open", main.isFinishing());
        assertNull("the saved restaurants are left", fragment(main, SavedRestaurantsFragment.class));
    }

    @Test
    public void aLinkThatNeedsSignInAsksForItFirst() {
        setHomeAddress();
        MainActivity main = open("dinerapp://account/order-status/o1");
        ShadowActivity.IntentForResult login = shadowOf(main).getNextStartedActivityForResult();
        assertEquals(LoginActivity.class.getName(), login.intent.getComponent().getClassName());
        assertEquals(4, login.requestCode);
    }
}
