package com.garvotia.dinerapp.android.account;

import android.content.Intent;

import com.eat24.app.R;
import com.garvotia.dinerapp.android.AppTestBase;
import com.garvotia.dinerapp.android.account.accountSettings.AccountSettingsActivity;
import com.garvotia.dinerapp.android.account.chat.ChatActivity;
import com.garvotia.dinerapp.android.databinding.ActivityAccountSettingsBinding;
import com.garvotia.dinerapp.android.databinding.WebViewBinding;
import com.garvotia.dinerapp.android.preferences.flags.FeatureFlag;
import com.garvotia.dinerapp.android.webContent.presentation.WebViewActivity;
import com.garvotia.dinerapp.android.webContent.presentation.WebViewFragment;
import com.zopim.android.sdk.prechat.ZopimChatFragment;

import org.junit.Test;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/**
 * Help in the account settings opens the contact-us page in the app; with native chat on,
 * the page's chat link opens the chat screen instead of loading.
 */
public class HelpTest extends AppTestBase {

    /** Taps the help row; returns the in-app page it opens, loaded with the contact-us URL. */
    private static WebViewBinding openHelp(int contactPath) {
        signIn();
        AccountSettingsActivity settings = launch(AccountSettingsActivity.class, AccountSettingsActivity.createIntent(app()));
        click(((ActivityAccountSettingsBinding) binding(settings)).thirdText); // the help row
        Intent open = lastStarted(settings);
        assertEquals(WebViewActivity.class.getName(), open.getComponent().getClassName());
        WebViewActivity screen = launch(WebViewActivity.class, open);
        WebViewBinding page = binding(fragment(screen, WebViewFragment.class));
        String url = app().getString(R.string.external_url_base) + app().getString(contactPath);
        waitFor("the contact page loads", () -> url.equals(shadowOf(page.webView).getLastLoadedUrl()));
        return page;
    }

    @Test
    public void helpOpensTheContactPageInTheApp() {
        openHelp(R.string.external_url_contact_us);
    }

    @Test
    public void withNativeChatTheChatLinkOpensTheChatScreen() {
        // Google sign-in is on among the local flags but has no client id here (it is decrypted at run time).
        flipFlags(FeatureFlag.REMOTE, FeatureFlag.GOOGLE_SIGN_IN, FeatureFlag.NATIVE_ZENDESK_CHAT);
        WebViewBinding page = openHelp(R.string.external_url_contact_us_with_native_chat);

        String chatLink = app().getString(R.string.external_url_base) + app().getString(R.string.intercept_url_native_chat);
        assertTrue(shadowOf(page.webView).getWebViewClient().shouldOverrideUrlLoading(page.webView, chatLink));
        WebViewActivity screen = (WebViewActivity) page.webView.getContext();
        waitFor("the chat screen is opened", () -> shadowOf(screen).peekNextStartedActivity() != null);
        Intent open = nextStarted(screen);
        assertEquals(ChatActivity.class.getName(), open.getComponent().getClassName());
        assertTrue(!chatLink.equals(shadowOf(page.webView).getLastLoadedUrl()));

        ChatActivity chat = launch(ChatActivity.class, open);
        assertTrue("the pre-chat form", chat.getSupportFragmentManager()
                .findFragmentByTag(ZopimChatFragment.class.getName()) instanceof ZopimChatFragment);
    }
}
