/*
 * Container fragment whose hosted hybrid content is a HybridReferralFragment, created through the
 * base class's factory method.
 */
package com.garvotia.dinerapp.android.webContent.hybrid.referral;

import com.garvotia.dinerapp.android.webContent.hybrid.HybridContainerFragment;
import com.garvotia.dinerapp.android.webContent.hybrid.HybridFragment;

public class HybridReferralContainerFragment extends HybridContainerFragment {


    @Override
    protected HybridFragment createHybridFragment() {
        return new HybridReferralFragment();
    }
}
