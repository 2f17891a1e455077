package com.garvotia.dinerapp.android.account;

import android.content.Intent;

import com.eat24.app.R;
import com.garvotia.dinerapp.android.AppTestBase;
import com.garvotia.dinerapp.android.MainActivity;
import com.garvotia.dinerapp.android.account.eat24Sunsetting.presentation.Eat24SunsettingDialogFragment;
import com.garvotia.dinerapp.android.databinding.Eat24HarderCutoverActivityBinding;
import com.garvotia.dinerapp.android.databinding.Eat24SunsettingBinding;
import com.garvotia.dinerapp.android.eat24HarderCutover.presentation.Eat24HarderCutoverActivity;
import com.garvotia.dinerapp.android.preferences.flags.FeatureFlag;
import com.garvotia.dinerapp.android.welcome.presentation.WelcomeActivity;

import org.junit.Before;
import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.android.controller.ActivityController;

import static org.junit.Assert.assertEquals;

/**
 * With the soft cutover on, a diner with a session gets the soft cutover dialog on the tabs,
 * again after "Not now" when the tabs come back, and a new diner's welcome opens the hard cutover
 * screen, which explains the move (title, default text when the account state is unknown, button)
 * and whose button opens the new app's page.
 */
public class HardCutoverTest extends AppTestBase {

    @Before
    public void softCutoverOn() {
        flipFlags(FeatureFlag.REMOTE, FeatureFlag.DISPLAY_SOFT_CUTOVER_DIALOG);
    }

    private static Eat24SunsettingDialogFragment softDialog(MainActivity main) {
        return (Eat24SunsettingDialogFragment) main.getSupportFragmentManager().findFragmentByTag(Eat24SunsettingDialogFragment.TAG);
    }

    /** "Not now" closes the dialog; the tabs coming back show it again. */
    @Test
    public void theSoftCutoverDialogShowsOnTheTabs() {
        signIn();
        setHomeAddress();
        ActivityController<MainActivity> tabs = Robolectric.buildActivity(MainActivity.class, MainActivity.createHomeIntent()).setup();
        MainActivity main = tabs.get();
        waitFor("the soft cutover dialog", () -> softDialog(main) != null && softDialog(main).getView() != null);
        Eat24SunsettingBinding dialog = binding(softDialog(main));
        waitFor("its Not now", () -> dialog.secondaryButton.length() > 0);
        click(dialog.secondaryButton);
        waitFor("the dialog closes", () -> softDialog(main) == null);
        tabs.pause().resume();
        waitFor("the soft cutover dialog again", () -> softDialog(main) != null);
    }

    @Test
    public void theWelcomeOpensTheHardCutoverNotice() {
        WelcomeActivity welcome = launch(WelcomeActivity.class, WelcomeActivity.createIntent(app()));
        Intent open = lastStarted(welcome);
        assertEquals(Eat24HarderCutoverActivity.class.getName(), open.getComponent().getClassName());

        Eat24HarderCutoverActivity screen = launch(Eat24HarderCutoverActivity.class, open);
        Eat24HarderCutoverActivityBinding view = binding(screen);
        waitFor("the notice", () -> view.contentTextView.getText().length() > 0);
        assertEquals(app().getString(R.string.eat24_harder_cutover_body), view.contentTextView.getText().toString());
        assertEquals(app().getString(R.string.eat_24_sunsetting_version_1_headline), view.titleTextView.getText().toString());
        assertEquals(app().getString(R.string.eat_24_sunsetting_version_1_primary_cta), view.cutoverButton.getText().toString());

        click(view.cutoverButton);
        Intent page = lastStarted(screen);
        assertEquals(Intent.ACTION_VIEW, page.getAction());
        assertEquals(app().getString(R.string.eat24_harder_cutover_url), page.getDataString());
    }
}
