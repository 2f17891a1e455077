/*
 * Shows the delivery web flow in a single-fragment hybrid activity: the static factory builds the
 * launching intent with a URL path, and the base activity asks this class for the fragment to
 * host.
 */
package com.garvotia.dinerapp.android.order;

import android.content.Intent;

import com.garvotia.dinerapp.android.webContent.hybrid.HybridFragment;
import com.garvotia.dinerapp.android.webContent.hybrid.HybridSingleFragmentBaseActivity;

public class HybridDeliveryActivity extends HybridSingleFragmentBaseActivity {

    public static Intent createIntent(String path) {
        // NEW_TASK with CLEAR_TASK clears the existing task, so this activity starts as the only
        // screen in it.
        return createIntent(HybridDeliveryActivity.class).putExtra(HybridSingleFragmentBaseActivity.EXTRA_URL_PATH, path).addFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
    }

    @Override
    protected HybridFragment createHybridFragment() {
        return new HybridDeliveryFragment();
    }
}
