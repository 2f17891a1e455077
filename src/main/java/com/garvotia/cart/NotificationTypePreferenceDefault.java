package com.garvotia.cart;

/**
 * Concrete instance built by readPreference; its package-private constructor keeps construction
 * inside com.garvotia.cart.
 */
final class NotificationTypePreferenceDefault extends NotificationTypePreferenceBase {
    NotificationTypePreferenceDefault(String destination, String type, String deviceType) {
        super(destination, type, deviceType);
    }
}
