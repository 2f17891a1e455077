/*
 * Final concrete preferences value that readPreferences constructs; both values go to
 * NotificationPreferencesBase.
 */
package com.garvotia.cart;

import java.util.List;
import java.util.Map;

final class NotificationPreferencesDefault extends NotificationPreferencesBase {
    NotificationPreferencesDefault(Map<String, List<NotificationTypePreference>> channels, NotificationSystem system) {
        super(channels, system);
    }
}
