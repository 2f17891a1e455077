/*
 * Hosts a WebViewFragment for a URL and a toolbar title passed in the launching Intent. Callers
 * build the Intent with one of the two static factories. onCreate reads the extras, sets the title
 * and adds the fragment. Back presses are first offered to the fragment's page history, and only
 * then to normal closing.
 */
package com.garvotia.dinerapp.android.webContent.presentation;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.v7.app.ActionBar;
import android.view.Menu;
import android.view.MenuItem;

import com.eat24.app.R;
import com.garvotia.dinerapp.android.BaseActivity;

/**
 * The container for a WebViewFragment
 */
public class WebViewActivity extends BaseActivity {

    /**
     * These keys are shared by the two Intent factories and onCreate, so a change here must be
     * made in all three.
     */
    private static final String EXTRA_TITLE_STRING = "web_view_title_string";
    private static final String EXTRA_TITLE_RES_ID = "web_view_title_res_id";
    private static final String EXTRA_URL = "web_view_url";

    public static Intent createIntentWithTitleRes(Context context, int titleRes, String url) {
        Intent intent = new Intent(context, WebViewActivity.class);
        intent.putExtra(EXTRA_TITLE_RES_ID, titleRes);
        intent.putExtra(EXTRA_URL, url);
        return intent;
    }

    public static Intent createIntentWithTitle(Context context, String title, String url) {
        Intent intent = new Intent(context, WebViewActivity.class);
        intent.putExtra(EXTRA_TITLE_STRING, title);
        intent.putExtra(EXTRA_URL, url);
        return intent;
    }

    private WebViewFragment webViewFragment;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_web_view);

        final Bundle extras = getIntent().getExtras();

        // Without a URL or either title extra there is nothing to show, so the activity closes
        // instead of adding the fragment.
        if (extras == null  ||
                    (!extras.containsKey(EXTRA_TITLE_RES_ID) && !extras.containsKey(EXTRA_TITLE_STRING)) ||
                    !extras.containsKey(EXTRA_URL)) {

            finish();
            return;

        }

        // A string title wins over a resource ID; getInt returns 0 when the key is absent, and 0
        // is treated as no title.
        final String title = extras.getString(EXTRA_TITLE_STRING);
        if (title != null) {
            setToolbarTitle(title);
        } else {
            final int titleRes = extras.getInt(EXTRA_TITLE_RES_ID);
            if (titleRes != 0) {
                setToolbarTitle(extras.getInt(EXTRA_TITLE_RES_ID));
            }
        }

        // This runs on every onCreate, so a recreated activity replaces any restored fragment with
        // a new one for the same URL.
        webViewFragment = WebViewFragment.newInstance(WebViewFragmentArgs.create(extras.getString(EXTRA_URL)));
        getSupportFragmentManager()
                .beginTransaction()
                .replace(R.id.web_view_container, webViewFragment, WebViewFragment.class.getSimpleName())
                .commit();
    }

    @Override
    public boolean onPrepareOptionsMenu(Menu menu) {
        final ActionBar actionBar = getSupportActionBar();
        if (actionBar != null) {
            actionBar.setDisplayHomeAsUpEnabled(true);
        }

        return super.onPrepareOptionsMenu(menu);
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        // The Up button calls the base back handling directly, so it closes the screen without
        // stepping through the page history.
        if (item.getItemId() == android.R.id.home) {
            super.onBackPressed();
            return true;
        }

        return super.onOptionsItemSelected(item);
    }

    @Override
    public void onBackPressed() {
        // Goes back one page inside the WebView when it can; the default back handling runs only
        // when the fragment exists and has no earlier page.
        if (webViewFragment != null && !webViewFragment.goBackIfPossible()) {
            super.onBackPressed();
        }
    }
}
