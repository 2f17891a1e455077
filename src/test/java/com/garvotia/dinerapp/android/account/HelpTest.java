package com.garvotia.dinerapp.android.account;

import android.content.Intent;

import com.eat24.app.R;
import com.garvotia.dinerapp.android.AppTestBase;
import com.garvotia.dinerapp.android.account.accountSettings.AccountSettingsActivity;
import com.garvotia.dinerapp.android.databinding.ActivityAccountSettingsBinding;

import org.junit.Test;

import static org.junit.Assert.assertEquals;

/** J11: help in the account settings opens the contact-us page (the native-chat variant only with its flag). */
public class HelpTest extends AppTestBase {

    @Test
    public void helpOpensTheContactPage() {
        signInThroughClient();
        AccountSettingsActivity settings = launch(AccountSettingsActivity.class, AccountSettingsActivity.createIntent(app()));
        click(((ActivityAccountSettingsBinding) binding(settings)).thirdText); // the help row
        Intent page = lastStarted(settings);
        assertEquals(Intent.ACTION_VIEW, page.getAction());
        assertEquals(app().getString(R.string.external_url_base) + app().getString(R.string.external_url_contact_us),
                page.getDataString());
    }
}
