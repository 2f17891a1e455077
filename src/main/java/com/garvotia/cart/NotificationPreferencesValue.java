/*
 * Immutable holder of a required channels map and an optional system, with toString, equals and
 * hashCode based on both.
 */
package com.garvotia.cart;

import java.util.List;
import java.util.Map;

abstract class NotificationPreferencesValue extends NotificationPreferences {
    private final Map<String, List<NotificationTypePreference>> channels;
    private final NotificationSystem system;

    NotificationPreferencesValue(Map<String, List<NotificationTypePreference>> channels, NotificationSystem system) {
        // A null map throws NullPointerException, which is why the reader defaults channels to an
        // empty map; the map is stored as given, not copied.
        if (channels == null) {
            throw new NullPointerException("Null channels");
        }
        this.channels = channels;
        this.system = system;
    }

    @Override
    public Map<String, List<NotificationTypePreference>> channels() {
        return channels;
    }

    @Override
    public NotificationSystem system() {
        return system;
    }

    @Override
    public String toString() {
        return "NotificationPreferences{channels=" + channels + ", system=" + system + "}";
    }

    @Override
    public boolean equals(Object o) {
        if (o == this) {
            return true;
        }
        // Accepts any NotificationPreferences and compares through its accessors; a null system
        // matches only a null system.
        if (o instanceof NotificationPreferences) {
            NotificationPreferences that = (NotificationPreferences) o;
            return channels.equals(that.channels())
                    && (system == null ? that.system() == null : system.equals(that.system()));
        }
        return false;
    }

    @Override
    public int hashCode() {
        int hash = (channels.hashCode() ^ 0xf4243) * 1000003;
        // A null system contributes 0, so two values that equals treats as equal always produce
        // the same hash.
        return hash ^ (system == null ? 0 : system.hashCode());
    }
}
