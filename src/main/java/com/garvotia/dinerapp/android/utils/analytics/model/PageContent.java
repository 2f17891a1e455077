/*
 * Carries one record with a required FeatureArea source, FlowStep destination and screen name. It
 * also holds optional strings, a map of extra parameters and a FlowLabeler. Values go in only
 * through PageContent.Builder, whose build checks the three required fields and passes all nine to
 * the private constructor; the object is then read through the AnalyticsEvent2 getters. Several
 * getters return fields under other names: getCategory gives pageVersion, getAction gives
 * restaurantId, getLabel gives restaurantBrandId and getValue gives customParameter. equals and
 * hashCode cover all nine values, including the map and the labeler.
 */
package com.garvotia.dinerapp.android.utils.analytics.model;

import com.garvotia.dinerapp.android.utils.analytics.category.FeatureArea;
import com.garvotia.dinerapp.android.utils.analytics.category.FlowStep;
import com.garvotia.dinerapp.android.utils.analytics.flowlabel.FlowLabeler;

import java.util.Map;

final class PageContent extends AnalyticsEvent2 {
    private final FeatureArea pageGroup;
    private final FlowStep subGroup;
    private final String screenName;
    private final String pageVersion;
    private final String restaurantId;
    private final String restaurantBrandId;
    private final String customParameter;
    /**
     * Keeps the map reference exactly as given to setParams. No copy is taken in this file, so
     * later changes to that map show through getParams, equals and hashCode.
     */
    private final Map<String,String> optionalVars;
    /**
     * Compared and hashed like the other fields, so two records that differ only in labeler
     * instance are unequal unless FlowLabeler defines its own equals.
     */
    private final FlowLabeler tagFormatter;
    /**
     * Reached only from Builder.build, which guarantees that pageGroup, subGroup and screenName
     * are non-null. The other six may be null.
     */
    private PageContent(FeatureArea pageGroup, FlowStep subGroup, String screenName,
                        String pageVersion, String restaurantId, String restaurantBrandId,
                        String customParameter, Map<String,String> optionalVars, FlowLabeler tagFormatter) {
        this.pageGroup = pageGroup;
        this.subGroup = subGroup;
        this.screenName = screenName;
        this.pageVersion = pageVersion;
        this.restaurantId = restaurantId;
        this.restaurantBrandId = restaurantBrandId;
        this.customParameter = customParameter;
        this.optionalVars = optionalVars;
        this.tagFormatter = tagFormatter;
    }

    @Override
    public FeatureArea getSource() {
        return pageGroup;
    }

    @Override
    public FlowStep getDestination() {
        return subGroup;
    }

    @Override
    public String getName() {
        return screenName;
    }

    @Override
    public String getCategory() {
        return pageVersion;
    }

    @Override
    public String getAction() {
        return restaurantId;
    }

    @Override
    public String getLabel() {
        return restaurantBrandId;
    }

    @Override
    public String getValue() {
        return customParameter;
    }

    @Override
    public Map<String, String> getParams() {
        return optionalVars;
    }

    /**
     * Returns the labeler supplied through setValueTransformer. This class only stores and returns
     * it.
     */
    @Override
    public FlowLabeler getValueTransformer() {
        return this.tagFormatter;
    }

    @Override
    public String toString() {
        return "PageContent{"
                + "pageGroup=" + pageGroup + ", "
                + "subGroup=" + subGroup + ", "
                + "screenName=" + screenName + ", "
                + "pageVersion=" + pageVersion + ", "
                + "restaurantId=" + restaurantId + ", "
                + "restaurantBrandId=" + restaurantBrandId + ", "
                + "customParameter=" + customParameter + ", "
                + "optionalVars=" + optionalVars + ", "
                + "tagFormatter=" + tagFormatter
                + "}";
    }

    @Override
    public boolean equals(Object o) {
        if (o == this) {
            return true;
        }
        // Accepts any AnalyticsEvent2 and compares through its getters. The three required fields
        // use plain equals, and the six optional ones count two nulls as equal. optionalVars uses
        // Map equality, so maps with the same entries match whatever their implementation.
        if (o instanceof AnalyticsEvent2) {
            AnalyticsEvent2 that = (AnalyticsEvent2) o;
            return (this.pageGroup.equals(that.getSource()))
                    && (this.subGroup.equals(that.getDestination()))
                    && (this.screenName.equals(that.getName()))
                    && ((this.pageVersion == null) ? (that.getCategory() == null) : this.pageVersion.equals(that.getCategory()))
                    && ((this.restaurantId == null) ? (that.getAction() == null) : this.restaurantId.equals(that.getAction()))
                    && ((this.restaurantBrandId == null) ? (that.getLabel() == null) : this.restaurantBrandId.equals(that.getLabel()))
                    && ((this.customParameter == null) ? (that.getValue() == null) : this.customParameter.equals(that.getValue()))
                    && ((this.optionalVars == null) ? (that.getParams() == null) : this.optionalVars.equals(that.getParams()))
                    && ((this.tagFormatter == null) ? (that.getValueTransformer() == null) : this.tagFormatter.equals(that.getValueTransformer()));

        }
        return false;
    }

    @Override
    public int hashCode() {
        // Applies the same multiply-by-1000003-then-XOR fold over all nine fields, in the order
        // equals checks them. Nulls add 0, and the map adds its Map hashCode, which is the sum of
        // its entry hashes.
        int h = 1;
        h *= 1000003;
        h ^= pageGroup.hashCode();
        h *= 1000003;
        h ^= subGroup.hashCode();
        h *= 1000003;
        h ^= screenName.hashCode();
        h *= 1000003;
        h ^= (pageVersion == null) ? 0 : pageVersion.hashCode();
        h *= 1000003;
        h ^= (restaurantId == null) ? 0 : restaurantId.hashCode();
        h *= 1000003;
        h ^= (restaurantBrandId == null) ? 0 : restaurantBrandId.hashCode();
        h *= 1000003;
        h ^= (customParameter == null) ? 0 : customParameter.hashCode();
        h *= 1000003;
        h ^= (optionalVars == null) ? 0 : optionalVars.hashCode();
        h *= 1000003;
        h ^= (tagFormatter == null) ? 0 : tagFormatter.hashCode();
        return h;
    }

    /**
     * Gathers the nine values through chained setters. setSource, setDestination and setName throw
     * NullPointerException on null, while the other setters accept null and so clear any earlier
     * value.
     */
    static final class Builder extends AnalyticsEvent2.Builder {
        private FeatureArea pageGroup;
        private FlowStep subGroup;
        private String screenName;
        private String pageVersion;
        private String restaurantId;
        private String restaurantBrandId;
        private String customParameter;
        private Map<String,String> optionalVars;
        private FlowLabeler tagFormatter;

        public AnalyticsEvent2.Builder setSource(FeatureArea pageGroup) {
            if (pageGroup == null) {
                throw new NullPointerException("Null pageGroup");
            }
            this.pageGroup = pageGroup;
            return this;
        }

        @Override
        public AnalyticsEvent2.Builder setDestination(FlowStep subGroup) {
            if (subGroup == null) {
                throw new NullPointerException("Null subGroup");
            }
            this.subGroup = subGroup;
            return this;
        }

        @Override
        public AnalyticsEvent2.Builder setName(String screenName) {
            if (screenName == null) {
                throw new NullPointerException("Null screenName");
            }
            this.screenName = screenName;
            return this;
        }

        /**
         * setCategory stores into pageVersion. The next three setters likewise fill restaurantId,
         * restaurantBrandId and customParameter, matching the getters above.
         */
        @Override
        public AnalyticsEvent2.Builder setCategory(String pageVersion) {
            this.pageVersion = pageVersion;
            return this;
        }

        @Override
        public AnalyticsEvent2.Builder setAction(String restaurantId) {
            this.restaurantId = restaurantId;
            return this;
        }

        @Override
        public AnalyticsEvent2.Builder setLabel(String restaurantBrandId) {
            this.restaurantBrandId = restaurantBrandId;
            return this;
        }

        @Override
        public AnalyticsEvent2.Builder setValue(String customParameter) {
            this.customParameter = customParameter;
            return this;
        }
        @Override
        public AnalyticsEvent2.Builder setParams(Map<String, String> optionalVars) {
            this.optionalVars = optionalVars;
            return this;
        }
        @Override
        public AnalyticsEvent2.Builder setValueTransformer(FlowLabeler tagFormatter) {
            this.tagFormatter = tagFormatter;
            return this;
        }
        @Override
        public AnalyticsEvent2 build() {
            // Lists every unset required field before failing, so with only the source set the
            // message is "Missing required properties: subGroup screenName". A null here can only
            // mean the setter was never called, since those setters reject null.
            String missing = "";
            if (pageGroup == null) {
                missing += " pageGroup";
            }
            if (subGroup == null) {
                missing += " subGroup";
            }
            if (screenName == null) {
                missing += " screenName";
            }
            if (!missing.isEmpty()) {
                throw new IllegalStateException("Missing required properties:" + missing);
            }
            return new PageContent(
                    pageGroup,
                    subGroup,
                    screenName,
                    pageVersion,
                    restaurantId,
                    restaurantBrandId,
                    customParameter,
                    optionalVars,
                    tagFormatter);
        }
    }
}
