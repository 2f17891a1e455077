package com.garvotia.dinerapp.android.notifications.inapp.cards.dialog;

/**
 * Shows the in-app notifications that wait for the diner when the main screen opens.
 */
public interface NotificationManager {
    void showPending();
}
