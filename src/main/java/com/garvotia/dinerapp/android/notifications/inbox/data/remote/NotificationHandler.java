package com.garvotia.dinerapp.android.notifications.inbox.data.remote;

import com.garvotia.dinerapp.android.notifications.inapp.cards.dialog.NotificationManager;
import com.garvotia.dinerapp.android.notifications.queue.modules.handlers.VenmoHandler;
import com.garvotia.dinerapp.android.utils.venmo.VenmoPaymentHelper;

/**
 * The main screen's NotificationManager. When the main screen opens on its default tab it acts on
 * what waits for the diner: a Venmo campaign offers Venmo as a payment option where it can be used
 * and no Venmo account is linked yet.
 */
public class NotificationHandler implements NotificationManager {

    private final VenmoHandler venmoHandler;

    public NotificationHandler(VenmoPaymentHelper venmoPaymentHelper) {
        this.venmoHandler = new VenmoHandler(venmoPaymentHelper);
    }

    @Override
    public void showPending() {
        venmoHandler.handleVenmoCampaign();
    }
}
