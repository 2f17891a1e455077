/*
 * Activity that hosts a single HybridReferralContainerFragment. createIntent stores the path in an
 * extra, and createFragment copies that extra into the fragment's arguments under the same key.
 */
package com.garvotia.dinerapp.android.webContent.hybrid.referral;

import android.content.Intent;
import android.os.Bundle;
import android.support.v4.app.Fragment;

import com.garvotia.dinerapp.android.SingleFragmentBaseActivity;
import com.garvotia.dinerapp.android.webContent.hybrid.HybridContainerFragment;

/**
 * Full-screen referral (refer a friend) page: the hybrid referral container at the path given.
 */
public class HybridReferralActivity extends SingleFragmentBaseActivity {

    public static Intent createIntent(String path) {
        return createIntent(HybridReferralActivity.class)
                .putExtra(HybridContainerFragment.URL_PATH_ARG, path);
    }

    @Override
    protected Fragment createFragment() {
        HybridReferralContainerFragment fragment = new HybridReferralContainerFragment();
        Bundle bundle = new Bundle();
        // If the extra is missing, getStringExtra returns null and the null is stored as the
        // argument, so nothing fails here.
        bundle.putString(HybridContainerFragment.URL_PATH_ARG, getIntent().getStringExtra(HybridContainerFragment.URL_PATH_ARG));
        fragment.setArguments(bundle);
        return fragment;
    }
}
