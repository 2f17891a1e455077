/*
 * Activity that hosts a single hybrid flow in its container view. On first creation it formats the
 * page URL from the EXTRA_URL_PATH extra and starts the flow with the subclass's root fragment;
 * when recreated from saved state it does not start the flow.
 */
package com.garvotia.dinerapp.android.webContent.hybrid;

import android.os.Bundle;
import android.view.MenuItem;

import com.eat24.app.R;
import com.garvotia.dinerapp.android.BaseActivity;
import com.garvotia.dinerapp.android.MainActivity;

public abstract class HybridSingleFragmentBaseActivity extends BaseActivity {
    protected static final String EXTRA_URL_PATH = HybridSingleFragmentBaseActivity.class.getSimpleName() + ".URL_PATH";
    private final HybridFlowManager flow = new HybridFlowManager();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_hybrid_single_fragment_base);

        if (savedInstanceState == null) {
            String url = getString(R.string.umami_hybrid, getIntent().getStringExtra(EXTRA_URL_PATH));
            flow.start(this, getSupportFragmentManager(), R.id.container, url, createHybridFragment());
        }
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem menuItem) {
        // Home leaves the flow entirely, starting the main activity and finishing this one,
        // instead of stepping back a page; returning true marks it handled.
        if (android.R.id.home == menuItem.getItemId()) {
            returnToMain();
            return true;
        }
        return super.onOptionsItemSelected(menuItem);
    }

    private void returnToMain() {
        startActivity(MainActivity.createReloadSearchIntent(true));
        finish();
    }

    protected abstract HybridFragment createHybridFragment();
}
