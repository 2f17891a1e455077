/*
 * Checks WebViewActivity and the routes into it. Pages are opened three ways: through its
 * title-and-URL intent, through the buttons on the login and change-password screens, and through
 * cuisine links the splash receives. assertLoads is the shared check: the started intent must
 * target WebViewActivity, and once launched its fragment's WebView must load the expected URL. A
 * link followed inside the page is handled by the view's own client, and an intent without a URL
 * closes the screen at once.
 */
package com.garvotia.dinerapp.android.web;

import android.content.Intent;
import android.net.Uri;

import com.garvotia.dinerapp.android.AppTestBase;
import com.garvotia.dinerapp.android.account.changePassword.presentation.ChangePasswordActivity;
import com.garvotia.dinerapp.android.databinding.GatewaySignInBinding;
import com.garvotia.dinerapp.android.databinding.PasswordChangeBinding;
import com.garvotia.dinerapp.android.login.LoginActivity;
import com.garvotia.dinerapp.android.login.gateway.presentation.GatewayFragment;
import com.garvotia.dinerapp.android.splash.SplashActivity;
import com.garvotia.dinerapp.android.databinding.WebViewBinding;
import com.garvotia.dinerapp.android.webContent.presentation.WebViewActivity;
import com.garvotia.dinerapp.android.webContent.presentation.WebViewFragment;

import org.junit.Test;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** An in-app page loads its URL in the screen's WebView, and links inside it stay in the app; no URL closes it. */
public class WebViewTest extends AppTestBase {

    @Test
    public void thePageAndItsLinksLoadInTheWebView() {
        String url = "http://localhost:8080/terms";
        WebViewActivity screen = launch(WebViewActivity.class, WebViewActivity.createIntentWithTitle(app(), "Terms", url));
        WebViewBinding page = binding(fragment(screen, WebViewFragment.class));
        waitFor("the page loads", () -> url.equals(shadowOf(page.webView).getLastLoadedUrl()));

        String link = "http://localhost:8080/privacy";
        // Returning true means the client handles the link itself instead of passing it to another
        // app; the load only appears after the main looper runs.
        assertTrue(shadowOf(page.webView).getWebViewClient().shouldOverrideUrlLoading(page.webView, link));
        idle();
        assertEquals(link, shadowOf(page.webView).getLastLoadedUrl());
    }

    private static void assertLoads(Intent open, String url) {
        assertEquals(WebViewActivity.class.getName(), open.getComponent().getClassName());
        // The WebView belongs to the fragment, so the binding comes from the fragment and not from
        // the activity.
        WebViewBinding page = binding(fragment(launch(WebViewActivity.class, open), WebViewFragment.class));
        waitFor("the page loads", () -> url.equals(shadowOf(page.webView).getLastLoadedUrl()));
    }

    @Test
    public void theTermsAndTheForgotPasswordPagesLoadTheirURLs() {
        LoginActivity login = launch(LoginActivity.class,
                LoginActivity.createIntent(app(), LoginActivity.LoginSource.LOGIN));
        // The terms link is reached from the gateway fragment inside LoginActivity.
        click(((GatewaySignInBinding) binding(fragment(login, GatewayFragment.class))).termsOfUse);
        assertLoads(lastStarted(login), "http://localhost:8080/legal/terms");

        // Signing in comes before ChangePasswordActivity launches because that screen is for a
        // signed-in diner.
        signIn();
        ChangePasswordActivity change = launch(ChangePasswordActivity.class, ChangePasswordActivity.createIntent());
        click(((PasswordChangeBinding) binding(change)).forgotYourPassword);
        assertLoads(lastStarted(change), "http://localhost:8080/forgot-password");
    }

    /** A cuisine or near-me link the app starts with opens the site's page, with one slash after the host. */
    @Test
    public void aCuisineLinkOpensItsPage() {
        setHomeAddress();
        for (String page : new String[] {"restaurants/cuisine/thai", "restaurants/restaurants-near-me"}) {
            SplashActivity splash = launch(SplashActivity.class,
                    new Intent(Intent.ACTION_VIEW, Uri.parse("dinerapp://" + page), app(), SplashActivity.class));
            waitFor("the splash routes", splash::isFinishing);
            assertLoads(lastStarted(splash), "http://localhost:8080/" + page);
        }
    }

    @Test
    public void aScreenWithoutAUrlClosesAtOnce() {
        WebViewActivity screen = launch(WebViewActivity.class, new Intent(app(), WebViewActivity.class));
        // With no URL extra the activity finishes during creation, so the launch already returns a
        // finishing screen.
        assertTrue(screen.isFinishing());
    }
}
