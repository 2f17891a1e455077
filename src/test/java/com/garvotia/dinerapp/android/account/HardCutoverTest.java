package com.garvotia.dinerapp.android.account;

import android.content.Intent;

import com.eat24.app.R;
import com.garvotia.dinerapp.android.AppTestBase;
import com.garvotia.dinerapp.android.databinding.Eat24HarderCutoverActivityBinding;
import com.garvotia.dinerapp.android.eat24HarderCutover.presentation.Eat24HarderCutoverActivity;

import org.junit.Test;

import static org.junit.Assert.assertEquals;

/** J37: the hard cutover screen explains the move (default text when the account state is unknown) and its button opens the new app's page. */
public class HardCutoverTest extends AppTestBase {

    @Test
    public void theNoticeLinksToTheNewApp() {
        Eat24HarderCutoverActivity screen = launch(Eat24HarderCutoverActivity.class);
        Eat24HarderCutoverActivityBinding view = binding(screen);
        waitFor("the notice", () -> view.contentTextView.getText().length() > 0);
        assertEquals(app().getString(R.string.eat24_harder_cutover_body), view.contentTextView.getText().toString());

        click(view.cutoverButton);
        Intent open = lastStarted(screen);
        assertEquals(Intent.ACTION_VIEW, open.getAction());
        assertEquals(app().getString(R.string.eat24_harder_cutover_url), open.getDataString());
    }
}
