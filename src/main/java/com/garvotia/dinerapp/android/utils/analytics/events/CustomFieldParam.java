/*
 * Holds a non-null pair of an AnalyticsEvent2 and a string, returned by the PageViewInput getters
 * getPage and getLocation. Equality and hashing are both computed from that pair.
 */
package com.garvotia.dinerapp.android.utils.analytics.events;

import com.garvotia.dinerapp.android.utils.analytics.model.AnalyticsEvent2;
import com.garvotia.dinerapp.android.utils.analytics.events.PageViewHit.PageViewInput;

final class CustomFieldParam extends PageViewInput {

    private final AnalyticsEvent2 holder;
    private final String customFieldName;

    CustomFieldParam(
        AnalyticsEvent2 holder,
        String customFieldName) {
        // Both checks run in the constructor, so every instance has two non-null fields and equals
        // and hashCode can dereference them without guards.
        if (holder == null) {
            throw new NullPointerException("Null holder");
        }
        this.holder = holder;
        if (customFieldName == null) {
            throw new NullPointerException("Null customFieldName");
        }
        this.customFieldName = customFieldName;
    }

    @Override
    public AnalyticsEvent2 getPage() {
        return holder;
    }

    @Override
    public String getLocation() {
        return customFieldName;
    }

    @Override
    public String toString() {
        return "Param{"
            + "holder=" + holder + ", "
            + "customFieldName=" + customFieldName
            + "}";
    }

    @Override
    public boolean equals(Object o) {
        if (o == this) {
            return true;
        }
        // Any PageViewInput with an equal page and location matches, not only this class, so the
        // comparison reads the other side through its getters.
        if (o instanceof PageViewInput) {
            PageViewInput that = (PageViewInput) o;
            return (this.holder.equals(that.getPage()))
                && (this.customFieldName.equals(that.getLocation()));
        }
        return false;
    }

    @Override
    public int hashCode() {
        // Each field's hash is folded in by multiplying the running value by 1000003 and then
        // XORing, so swapping the field order changes the result.
        int h = 1;
        h *= 1000003;
        h ^= holder.hashCode();
        h *= 1000003;
        h ^= customFieldName.hashCode();
        return h;
    }
}
