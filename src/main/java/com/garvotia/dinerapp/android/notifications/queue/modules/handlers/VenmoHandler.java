package com.garvotia.dinerapp.android.notifications.queue.modules.handlers;

import com.garvotia.dinerapp.android.utils.venmo.VenmoPaymentHelper;

/**
 * Acts on a Venmo campaign interstitial: where Venmo can be used and no Venmo account is linked
 * yet, the Venmo banner counts as shown, so checkout does not show it again.
 */
public class VenmoHandler {

    private final VenmoPaymentHelper venmoPaymentHelper;

    public VenmoHandler(VenmoPaymentHelper venmoPaymentHelper) {
        this.venmoPaymentHelper = venmoPaymentHelper;
    }

    public void handleVenmoCampaign() {
        if (venmoPaymentHelper.isVenmoAvailable() && !venmoPaymentHelper.hasVenmoAccount()) {
            venmoPaymentHelper.setVenmoBannerShown(true);
        }
    }
}
