/*
 * Holds three required strings as an ActionEvent: getCategory returns pageGroup, getAction returns
 * subGroup and getLabel returns screenName. Construction fails with NullPointerException on the
 * first null argument in that order, so all three fields are non-null afterwards.
 */
package com.garvotia.dinerapp.android.utils.analytics.model;

final class HybridContent extends ActionEvent {
    private final String pageGroup;
    private final String subGroup;
    private final String screenName;

    HybridContent(String pageGroup, String subGroup, String screenName) {
        if (pageGroup == null) {
            throw new NullPointerException("Null pageGroup");
        }
        this.pageGroup = pageGroup;
        if (subGroup == null) {
            throw new NullPointerException("Null subGroup");
        }
        this.subGroup = subGroup;
        if (screenName == null) {
            throw new NullPointerException("Null screenName");
        }
        this.screenName = screenName;
    }

    @Override
    public String getCategory() {
        return pageGroup;
    }

    @Override
    public String getAction() {
        return subGroup;
    }

    @Override
    public String getLabel() {
        return screenName;
    }

    @Override
    public String toString() {
        return "HybridContent{"
                + "pageGroup=" + pageGroup + ", "
                + "subGroup=" + subGroup + ", "
                + "screenName=" + screenName
                + "}";
    }

    @Override
    public boolean equals(Object o) {
        if (o == this) {
            return true;
        }
        // Matches any ActionEvent whose three getters return equal strings, not only a
        // HybridContent, so it reads the other object's getters rather than its fields.
        if (o instanceof ActionEvent) {
            ActionEvent that = (ActionEvent) o;
            return (this.pageGroup.equals(that.getCategory()))
                    && (this.subGroup.equals(that.getAction()))
                    && (this.screenName.equals(that.getLabel()));
        }
        return false;
    }

    @Override
    public int hashCode() {
        // Starts at 1 and, for each field, multiplies by 1000003 and then XORs in the field's
        // hash. Overflow wraps silently in int arithmetic.
        int h = 1;
        h *= 1000003;
        h ^= pageGroup.hashCode();
        h *= 1000003;
        h ^= subGroup.hashCode();
        h *= 1000003;
        h ^= screenName.hashCode();
        return h;
    }
}
