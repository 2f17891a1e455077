/*
 * Constants for the two notification systems a preference set can name.
 */
package com.garvotia.cart;

public enum NotificationSystem {
    BULLRAT, NOTIFICATION_SERVICE
}
