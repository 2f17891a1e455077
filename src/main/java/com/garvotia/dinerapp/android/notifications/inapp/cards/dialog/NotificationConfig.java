package com.garvotia.dinerapp.android.notifications.inapp.cards.dialog;

/**
 * The push-notification setup that MainActivity hands to each NotificationPopup it shows (the
 * injected push registrar is one).
 */
public interface NotificationConfig {
}
