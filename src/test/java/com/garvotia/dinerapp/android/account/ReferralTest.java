/*
 * With REFER_A_FRIEND flipped on, opens the account tab and follows the referral banner end to
 * end. The test waits for the banner container to become visible, then for the banner fragment's
 * web view to load its URL, sends that web view a "native-navigate" bridge message, and waits for
 * the container fragment's web view to load the referral page. findWebView locates the WebView
 * inside each fragment's view tree.
 */
package com.garvotia.dinerapp.android.account;

import android.view.View;
import android.webkit.WebView;

import com.eat24.app.R;
import com.garvotia.dinerapp.android.AppTestBase;
import com.garvotia.dinerapp.android.MainActivity;
import com.garvotia.dinerapp.android.preferences.flags.FeatureFlag;
import com.garvotia.dinerapp.android.webContent.hybrid.HybridWebView;
import com.garvotia.dinerapp.android.webContent.hybrid.referral.HybridReferralBannerFragment;
import com.garvotia.dinerapp.android.webContent.hybrid.referral.HybridReferralContainerFragment;
import com.google.gson.JsonParser;

import org.junit.Test;

import static org.robolectric.Shadows.shadowOf;

/**
 * With REFER_A_FRIEND on, the account tab shows the referral banner, loaded from its hybrid
 * page; the banner's link opens the referral page in the account tab.
 */
public class ReferralTest extends AppTestBase {

    @Test
    public void theBannerOpensTheReferralPage() {
        flipFlags(FeatureFlag.REMOTE, FeatureFlag.REFER_A_FRIEND);
        signInThroughClient();
        setHomeAddress();
        MainActivity main = launch(MainActivity.class, MainActivity.createLaunchModeIntent(MainActivity.LaunchMode.MY_ACCOUNT));
        // The fragment must exist before the banner container inside its layout can be checked.
        waitFor("the account screen", () -> fragment(main, AccountFragment.class) != null);
        AccountFragment account = fragment(main, AccountFragment.class);
        waitFor("the referral container shows", () -> main.findViewById(R.id.referral_banner_container) != null
                && main.findViewById(R.id.referral_banner_container).getVisibility() == View.VISIBLE);
        // A one-element array lets the polling lambda hand the found web view out for the dispatch
        // below.
        HybridWebView[] banner = new HybridWebView[1];
        waitFor("the banner loads its page", () -> {
            HybridReferralBannerFragment f = fragment(main, HybridReferralBannerFragment.class);
            // Null while the fragment or its view is missing, so the poll simply retries.
            banner[0] = f == null || f.getView() == null ? null : (HybridWebView) findWebView(f.getView());
            return banner[0] != null && "http://localhost:8080/referral/banner".equals(shadowOf(banner[0]).getLastLoadedUrl());
        });

        // The banner's page asks, through its bridge, to open the referral page.
        banner[0].dispatch("native-navigate",
                new JsonParser().parse("{\"data\":{\"url\":\"http://localhost:8080/referral?source=banner\"}}").getAsJsonObject());
        // The dispatched message should make the account tab show the referral container; the
        // check is on the URL its web view last loaded.
        waitFor("the referral page loads", () -> {
            HybridReferralContainerFragment page = fragment(main, HybridReferralContainerFragment.class);
            WebView web = page == null || page.getView() == null ? null : findWebView(page.getView());
            return web != null && "http://localhost:8080/referral?source=banner".equals(shadowOf(web).getLastLoadedUrl());
        });
    }

    /**
     * Depth-first search in child order. It returns the root itself when that is a WebView, the
     * first WebView found otherwise, and null when there is none.
     */
    private static WebView findWebView(View root) {
        if (root instanceof WebView) return (WebView) root;
        if (root instanceof android.view.ViewGroup) {
            android.view.ViewGroup group = (android.view.ViewGroup) root;
            for (int i = 0; i < group.getChildCount(); i++) {
                WebView found = findWebView(group.getChildAt(i));
                if (found != null) return found;
            }
        }
        return null;
    }
}
