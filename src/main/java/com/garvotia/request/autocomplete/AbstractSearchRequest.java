/*
 * Holds one set of search request settings as final fields, filled once by the constructor and
 * read back through getters that override SearchParams. ValueBuilder gathers the same settings
 * through chained setters. Its build checks that facets and facetCounts are present, then passes
 * every collected value to DefaultSearchQuery. The two lists are the only values refused when
 * null: the constructor, setFacets, setFacetCounts and build each check them. equals accepts any
 * SearchParams and reads the other side through its getters, while hashCode mixes the same fields
 * in the same order, so requests with equal settings hash alike.
 */
package com.garvotia.request.autocomplete;

import com.google.gson.annotations.SerializedName;
import com.garvotia.enums.FulfillmentType;

import java.util.List;

/**
 * Immutable value holding the fields of a search request.
 * Instances are created through {@link ValueBuilder}.
 */
abstract class AbstractSearchRequest extends SearchParams {
    /**
     * Every field is final and assigned exactly once in the constructor. Apart from facets and
     * facetCounts, any of them may be null, and the matching getter then returns null.
     */
    private final String queryText;
    /**
     * Paging values are boxed Integers with no range check here, so null, zero or negative numbers
     * are all kept as given.
     */
    private final Integer pageNum;
    private final Integer pageSize;
    /**
     * Coordinates are kept as strings and are never parsed or range-checked in this class, so any
     * text passes through unchanged.
     */
    private final String latitude;
    private final String longitude;
    /**
     * Never null, because the constructor rejects a null list. That lets equals and hashCode use
     * it without a null test.
     */
    private final List<String> facets;
    private final Boolean highlighting;
    private final String sort;
    private final String namedQuery;
    private final String facetSet;
    private final Boolean isDebug;
    private final String facetSortExpression;
    private final String sortFunction;
    private final String sortSetId;
    /**
     * Boxed so that null stays distinct from 0.0. equals relies on Double.equals, so 0.0 and -0.0
     * count as different while NaN matches NaN.
     */
    private final Double radius;
    /**
     * An enum value, so the equals check on it amounts to an identity check.
     */
    private final FulfillmentType locationMode;
    private final String variationId;
    private final Boolean countOmittingOpenTimes;
    /**
     * Exposed through getTest rather than a getter named after the field. equals compares this
     * field against the other object's getTest.
     */
    private final Boolean isTest;
    private final String searchId;
    private final String whenFor;
    private final String fieldSet;
    private final Boolean hideHateos;
    private final Boolean isFutureOrder;
    private final String whenFrom;
    private final String whenTo;
    private final Boolean searchMetrics;
    private final Integer sponsoredSize;
    /**
     * Under the same non-null rule as facets, checked the same way in the constructor.
     */
    private final List<String> facetCounts;
    private final String timeZoneId;
    private final String preciseLocation;

    /**
     * Takes all 31 values positionally, so any subclass constructor must pass them in exactly this
     * order. Several neighbours share a type, such as latitude and longitude or whenFrom and
     * whenTo, and a swap between them would compile without error.
     */
    AbstractSearchRequest(String queryText, Integer pageNum, Integer pageSize, String latitude, String longitude,
            List<String> facets, Boolean highlighting, String sort, String namedQuery, String facetSet,
            Boolean isDebug, String facetSortExpression, String sortFunction, String sortSetId, Double radius,
            FulfillmentType locationMode, String variationId, Boolean countOmittingOpenTimes, Boolean isTest,
            String searchId, String whenFor, String fieldSet, Boolean hideHateos, Boolean isFutureOrder,
            String whenFrom, String whenTo, Boolean searchMetrics, Integer sponsoredSize, List<String> facetCounts,
            String timeZoneId, String preciseLocation) {
        // Assignments follow parameter order. Fields other than the two lists accept null and
        // store it unchanged.
        this.queryText = queryText;
        this.pageNum = pageNum;
        this.pageSize = pageSize;
        this.latitude = latitude;
        this.longitude = longitude;
        // A NullPointerException is thrown here with a message naming the list, before the object
        // can be used anywhere.
        if (facets == null) {
            throw new NullPointerException("Null facets");
        }
        this.facets = facets;
        this.highlighting = highlighting;
        this.sort = sort;
        this.namedQuery = namedQuery;
        this.facetSet = facetSet;
        this.isDebug = isDebug;
        this.facetSortExpression = facetSortExpression;
        this.sortFunction = sortFunction;
        this.sortSetId = sortSetId;
        this.radius = radius;
        this.locationMode = locationMode;
        this.variationId = variationId;
        this.countOmittingOpenTimes = countOmittingOpenTimes;
        this.isTest = isTest;
        this.searchId = searchId;
        this.whenFor = whenFor;
        this.fieldSet = fieldSet;
        this.hideHateos = hideHateos;
        this.isFutureOrder = isFutureOrder;
        this.whenFrom = whenFrom;
        this.whenTo = whenTo;
        this.searchMetrics = searchMetrics;
        this.sponsoredSize = sponsoredSize;
        // Same check as for facets. Only these two parameters are validated.
        if (facetCounts == null) {
            throw new NullPointerException("Null facetCounts");
        }
        this.facetCounts = facetCounts;
        this.timeZoneId = timeZoneId;
        this.preciseLocation = preciseLocation;
    }

    /**
     * Each getter returns its field directly with no conversion or defaulting, so a value that was
     * never set comes back as null.
     */
    @Override
    public String getQueryText() {
        return queryText;
    }

    @Override
    public Integer getPageNum() {
        return pageNum;
    }

    @Override
    public Integer getPageSize() {
        return pageSize;
    }

    @Override
    public String getLatitude() {
        return latitude;
    }

    @Override
    public String getLongitude() {
        return longitude;
    }

    /**
     * Never returns null, thanks to the constructor check; callers can iterate the result without
     * a guard.
     */
    @Override
    public List<String> getFacets() {
        return facets;
    }

    @Override
    public Boolean getHighlighting() {
        return highlighting;
    }

    @Override
    public String getSort() {
        return sort;
    }

    @Override
    public String getNamedQuery() {
        return namedQuery;
    }

    @Override
    public String getFacetSet() {
        return facetSet;
    }

    @Override
    public Boolean getIsDebug() {
        return isDebug;
    }

    @Override
    public String getFacetSortExpression() {
        return facetSortExpression;
    }

    @Override
    public String getSortFunction() {
        return sortFunction;
    }

    @Override
    public String getSortSetId() {
        return sortSetId;
    }

    @Override
    public Double getRadius() {
        return radius;
    }

    @Override
    public FulfillmentType getLocationMode() {
        return locationMode;
    }

    @Override
    public String getVariationId() {
        return variationId;
    }

    @Override
    public Boolean getCountOmittingOpenTimes() {
        return countOmittingOpenTimes;
    }

    /**
     * The getter name drops the "Is" prefix that the field carries. equals relies on this method
     * name when reading the same value from another SearchParams.
     */
    @Override
    @SerializedName("test")
    public Boolean getTest() {
        return isTest;
    }

    @Override
    public String getSearchId() {
        return searchId;
    }

    @Override
    public String getWhenFor() {
        return whenFor;
    }

    @Override
    public String getFieldSet() {
        return fieldSet;
    }

    @Override
    public Boolean getHideHateos() {
        return hideHateos;
    }

    @Override
    public Boolean getIsFutureOrder() {
        return isFutureOrder;
    }

    @Override
    public String getWhenFrom() {
        return whenFrom;
    }

    @Override
    public String getWhenTo() {
        return whenTo;
    }

    @Override
    public Boolean getSearchMetrics() {
        return searchMetrics;
    }

    @Override
    public Integer getSponsoredSize() {
        return sponsoredSize;
    }

    @Override
    public List<String> getFacetCounts() {
        return facetCounts;
    }

    @Override
    public String getTimeZoneId() {
        return timeZoneId;
    }

    @Override
    public String getPreciseLocation() {
        return preciseLocation;
    }


    /**
     * Lists the fields in declaration order, showing null as the text null and lists in
     * List.toString form. The label reads SearchRequest whatever the runtime class is. For
     * example, queryText "pizza" with pageNum 2 starts as "SearchRequest{queryText=pizza,
     * pageNum=2, ".
     */
    @Override
    public String toString() {
        return "SearchRequest{"
                + "queryText=" + queryText + ", "
                + "pageNum=" + pageNum + ", "
                + "pageSize=" + pageSize + ", "
                + "latitude=" + latitude + ", "
                + "longitude=" + longitude + ", "
                + "facets=" + facets + ", "
                + "highlighting=" + highlighting + ", "
                + "sort=" + sort + ", "
                + "namedQuery=" + namedQuery + ", "
                + "facetSet=" + facetSet + ", "
                + "isDebug=" + isDebug + ", "
                + "facetSortExpression=" + facetSortExpression + ", "
                + "sortFunction=" + sortFunction + ", "
                + "sortSetId=" + sortSetId + ", "
                + "radius=" + radius + ", "
                + "locationMode=" + locationMode + ", "
                + "variationId=" + variationId + ", "
                + "countOmittingOpenTimes=" + countOmittingOpenTimes + ", "
                + "isTest=" + isTest + ", "
                + "searchId=" + searchId + ", "
                + "whenFor=" + whenFor + ", "
                + "fieldSet=" + fieldSet + ", "
                + "hideHateos=" + hideHateos + ", "
                + "isFutureOrder=" + isFutureOrder + ", "
                + "whenFrom=" + whenFrom + ", "
                + "whenTo=" + whenTo + ", "
                + "searchMetrics=" + searchMetrics + ", "
                + "sponsoredSize=" + sponsoredSize + ", "
                + "facetCounts=" + facetCounts + ", "
                + "timeZoneId=" + timeZoneId + ", "
                + "preciseLocation=" + preciseLocation
                + "}";
    }

    /**
     * The reference check first returns true without comparing any fields when the object is
     * compared with itself.
     */
    @Override
    public boolean equals(Object o) {
        if (o == this) {
            return true;
        }
        // Any SearchParams qualifies, not only this class. That is why the other side is read
        // through getters instead of fields, and why a different implementation holding the same
        // values compares equal from this side.
        if (o instanceof SearchParams) {
            SearchParams that = (SearchParams) o;
            // Each nullable field matches when both sides are null or when its equals holds, and
            // the && chain stops at the first difference. facets and facetCounts skip the null
            // test because the constructor guarantees them.
            return ((this.queryText == null) ? (that.getQueryText() == null) : this.queryText.equals(that.getQueryText()))
                    && ((this.pageNum == null) ? (that.getPageNum() == null) : this.pageNum.equals(that.getPageNum()))
                    && ((this.pageSize == null) ? (that.getPageSize() == null) : this.pageSize.equals(that.getPageSize()))
                    && ((this.latitude == null) ? (that.getLatitude() == null) : this.latitude.equals(that.getLatitude()))
                    && ((this.longitude == null) ? (that.getLongitude() == null) : this.longitude.equals(that.getLongitude()))
                    && (this.facets.equals(that.getFacets()))
                    && ((this.highlighting == null) ? (that.getHighlighting() == null) : this.highlighting.equals(that.getHighlighting()))
                    && ((this.sort == null) ? (that.getSort() == null) : this.sort.equals(that.getSort()))
                    && ((this.namedQuery == null) ? (that.getNamedQuery() == null) : this.namedQuery.equals(that.getNamedQuery()))
                    && ((this.facetSet == null) ? (that.getFacetSet() == null) : this.facetSet.equals(that.getFacetSet()))
                    && ((this.isDebug == null) ? (that.getIsDebug() == null) : this.isDebug.equals(that.getIsDebug()))
                    && ((this.facetSortExpression == null) ? (that.getFacetSortExpression() == null) : this.facetSortExpression.equals(that.getFacetSortExpression()))
                    && ((this.sortFunction == null) ? (that.getSortFunction() == null) : this.sortFunction.equals(that.getSortFunction()))
                    && ((this.sortSetId == null) ? (that.getSortSetId() == null) : this.sortSetId.equals(that.getSortSetId()))
                    && ((this.radius == null) ? (that.getRadius() == null) : this.radius.equals(that.getRadius()))
                    && ((this.locationMode == null) ? (that.getLocationMode() == null) : this.locationMode.equals(that.getLocationMode()))
                    && ((this.variationId == null) ? (that.getVariationId() == null) : this.variationId.equals(that.getVariationId()))
                    && ((this.countOmittingOpenTimes == null) ? (that.getCountOmittingOpenTimes() == null) : this.countOmittingOpenTimes.equals(that.getCountOmittingOpenTimes()))
                    && ((this.isTest == null) ? (that.getTest() == null) : this.isTest.equals(that.getTest()))
                    && ((this.searchId == null) ? (that.getSearchId() == null) : this.searchId.equals(that.getSearchId()))
                    && ((this.whenFor == null) ? (that.getWhenFor() == null) : this.whenFor.equals(that.getWhenFor()))
                    && ((this.fieldSet == null) ? (that.getFieldSet() == null) : this.fieldSet.equals(that.getFieldSet()))
                    && ((this.hideHateos == null) ? (that.getHideHateos() == null) : this.hideHateos.equals(that.getHideHateos()))
                    && ((this.isFutureOrder == null) ? (that.getIsFutureOrder() == null) : this.isFutureOrder.equals(that.getIsFutureOrder()))
                    && ((this.whenFrom == null) ? (that.getWhenFrom() == null) : this.whenFrom.equals(that.getWhenFrom()))
                    && ((this.whenTo == null) ? (that.getWhenTo() == null) : this.whenTo.equals(that.getWhenTo()))
                    && ((this.searchMetrics == null) ? (that.getSearchMetrics() == null) : this.searchMetrics.equals(that.getSearchMetrics()))
                    && ((this.sponsoredSize == null) ? (that.getSponsoredSize() == null) : this.sponsoredSize.equals(that.getSponsoredSize()))
                    && (this.facetCounts.equals(that.getFacetCounts()))
                    && ((this.timeZoneId == null) ? (that.getTimeZoneId() == null) : this.timeZoneId.equals(that.getTimeZoneId()))
                    && ((this.preciseLocation == null) ? (that.getPreciseLocation() == null) : this.preciseLocation.equals(that.getPreciseLocation()));
        }
        // Reached for null and for any object that is not a SearchParams.
        return false;
    }

    /**
     * Starts at 1, and for each field in equals order multiplies by 1000003 and then XORs in that
     * field's hash, with null contributing 0. Int overflow wraps silently. For example, with
     * queryText "a" (hash 97) the first step gives 1 * 1000003 = 1000003, then 1000003 ^ 97 =
     * 999970. The fields are the same ones equals compares, so equal requests get equal hashes.
     */
    @Override
    public int hashCode() {
        int h = 1;
        h *= 1000003;
        h ^= (queryText == null) ? 0 : this.queryText.hashCode();
        h *= 1000003;
        h ^= (pageNum == null) ? 0 : this.pageNum.hashCode();
        h *= 1000003;
        h ^= (pageSize == null) ? 0 : this.pageSize.hashCode();
        h *= 1000003;
        h ^= (latitude == null) ? 0 : this.latitude.hashCode();
        h *= 1000003;
        h ^= (longitude == null) ? 0 : this.longitude.hashCode();
        h *= 1000003;
        // No null guard is needed, since the constructor ensures the list exists.
        h ^= facets.hashCode();
        h *= 1000003;
        h ^= (highlighting == null) ? 0 : this.highlighting.hashCode();
        h *= 1000003;
        h ^= (sort == null) ? 0 : this.sort.hashCode();
        h *= 1000003;
        h ^= (namedQuery == null) ? 0 : this.namedQuery.hashCode();
        h *= 1000003;
        h ^= (facetSet == null) ? 0 : this.facetSet.hashCode();
        h *= 1000003;
        h ^= (isDebug == null) ? 0 : this.isDebug.hashCode();
        h *= 1000003;
        h ^= (facetSortExpression == null) ? 0 : this.facetSortExpression.hashCode();
        h *= 1000003;
        h ^= (sortFunction == null) ? 0 : this.sortFunction.hashCode();
        h *= 1000003;
        h ^= (sortSetId == null) ? 0 : this.sortSetId.hashCode();
        h *= 1000003;
        h ^= (radius == null) ? 0 : this.radius.hashCode();
        h *= 1000003;
        h ^= (locationMode == null) ? 0 : this.locationMode.hashCode();
        h *= 1000003;
        h ^= (variationId == null) ? 0 : this.variationId.hashCode();
        h *= 1000003;
        h ^= (countOmittingOpenTimes == null) ? 0 : this.countOmittingOpenTimes.hashCode();
        h *= 1000003;
        h ^= (isTest == null) ? 0 : this.isTest.hashCode();
        h *= 1000003;
        h ^= (searchId == null) ? 0 : this.searchId.hashCode();
        h *= 1000003;
        h ^= (whenFor == null) ? 0 : this.whenFor.hashCode();
        h *= 1000003;
        h ^= (fieldSet == null) ? 0 : this.fieldSet.hashCode();
        h *= 1000003;
        h ^= (hideHateos == null) ? 0 : this.hideHateos.hashCode();
        h *= 1000003;
        h ^= (isFutureOrder == null) ? 0 : this.isFutureOrder.hashCode();
        h *= 1000003;
        h ^= (whenFrom == null) ? 0 : this.whenFrom.hashCode();
        h *= 1000003;
        h ^= (whenTo == null) ? 0 : this.whenTo.hashCode();
        h *= 1000003;
        h ^= (searchMetrics == null) ? 0 : this.searchMetrics.hashCode();
        h *= 1000003;
        h ^= (sponsoredSize == null) ? 0 : this.sponsoredSize.hashCode();
        h *= 1000003;
        // Same reasoning as for facets: the constructor has already rejected null.
        h ^= facetCounts.hashCode();
        h *= 1000003;
        h ^= (timeZoneId == null) ? 0 : this.timeZoneId.hashCode();
        h *= 1000003;
        h ^= (preciseLocation == null) ? 0 : this.preciseLocation.hashCode();
        return h;
    }


    /**
     * Builder that collects the values for {@link AbstractSearchRequest}.
     */
    static final class ValueBuilder extends SearchParams.SearchParamsBuilder {
        /**
         * These fields are declared in a different order from the outer class. That has no effect,
         * because build names each field explicitly when passing it on. Any field whose setter is
         * never called stays null.
         */
        private Boolean searchMetrics;
        private Integer sponsoredSize;
        /**
         * Stays null until setFacetCounts runs. build turns that state into an
         * IllegalStateException.
         */
        private List<String> facetCounts;
        private String timeZoneId;
        private String preciseLocation;
        private String queryText;
        private Integer pageNum;
        private Integer pageSize;
        private String latitude;
        private String longitude;
        /**
         * Stays null until setFacets runs, and build reports it if it was never set.
         */
        private List<String> facets;
        private Boolean highlighting;
        private String sort;
        private String namedQuery;
        private String facetSet;
        private Boolean isDebug;
        private String facetSortExpression;
        private String sortFunction;
        private String sortSetId;
        private Double radius;
        private FulfillmentType locationMode;
        private String variationId;
        private Boolean countOmittingOpenTimes;
        private Boolean isTest;
        private String searchId;
        private String whenFor;
        private String fieldSet;
        private Boolean hideHateos;
        private Boolean isFutureOrder;
        private String whenFrom;
        private String whenTo;

        /**
         * Each setter stores its argument, null included unless the setter says otherwise, and
         * returns this so calls can be chained. A later call for the same field replaces the
         * earlier value.
         */
        @Override
        public SearchParams.SearchParamsBuilder setPageNum(Integer pageNum) {
            this.pageNum = pageNum;
            return this;
        }

        @Override
        public SearchParams.SearchParamsBuilder setPageSize(Integer pageSize) {
            this.pageSize = pageSize;
            return this;
        }

        @Override
        public SearchParams.SearchParamsBuilder setLatitude(String latitude) {
            this.latitude = latitude;
            return this;
        }

        @Override
        public SearchParams.SearchParamsBuilder setLongitude(String longitude) {
            this.longitude = longitude;
            return this;
        }

        /**
         * The parameter is named facetFilter but fills facets. A null is refused at once, so the
         * failure points at this call rather than at build.
         */
        @Override
        public SearchParams.SearchParamsBuilder setFacets(List<String> facetFilter) {
            if (facetFilter == null) {
                throw new NullPointerException("Null facets");
            }
            this.facets = facetFilter;
            return this;
        }

        @Override
        public SearchParams.SearchParamsBuilder setSort(String sort) {
            this.sort = sort;
            return this;
        }

        @Override
        public SearchParams.SearchParamsBuilder setFacetSet(String facetSet) {
            this.facetSet = facetSet;
            return this;
        }

        @Override
        public SearchParams.SearchParamsBuilder setSortSetId(String sortSetId) {
            this.sortSetId = sortSetId;
            return this;
        }

        /**
         * Accepts null, which leaves the location mode unset in the built request.
         */
        @Override
        public SearchParams.SearchParamsBuilder setLocationMode(FulfillmentType locationMode) {
            this.locationMode = locationMode;
            return this;
        }

        @Override
        public SearchParams.SearchParamsBuilder setVariationId(String variationId) {
            this.variationId = variationId;
            return this;
        }

        @Override
        public SearchParams.SearchParamsBuilder setCountOmittingOpenTimes(Boolean countOmittingOpenTimes) {
            this.countOmittingOpenTimes = countOmittingOpenTimes;
            return this;
        }

        @Override
        public SearchParams.SearchParamsBuilder setWhenFor(String whenFor) {
            this.whenFor = whenFor;
            return this;
        }

        @Override
        public SearchParams.SearchParamsBuilder setHideHateos(Boolean hideHateos) {
            this.hideHateos = hideHateos;
            return this;
        }

        @Override
        public SearchParams.SearchParamsBuilder setIsFutureOrder(Boolean isFutureOrder) {
            this.isFutureOrder = isFutureOrder;
            return this;
        }

        @Override
        public SearchParams.SearchParamsBuilder setSearchMetrics(Boolean searchMetrics) {
            this.searchMetrics = searchMetrics;
            return this;
        }

        @Override
        public SearchParams.SearchParamsBuilder setFacetCounts(List<String> facetCounts) {
            // A null is rejected here for the same reason as in setFacets. build still checks
            // separately for the case where this setter was never called.
            if (facetCounts == null) {
                throw new NullPointerException("Null facetCounts");
            }
            this.facetCounts = facetCounts;
            return this;
        }

        // facets and facetCounts are required; all other values may stay null
        @Override
        public SearchParams build() {
            // Collects the names of absent required lists, so a single exception reports all of
            // them. Each name carries a leading space as its separator. With neither list set, the
            // message reads "Missing required properties: facets facetCounts".
            String missing = "";
            if (facets == null) {
                missing += " facets";
            }
            // Checked after facets so the names always appear in a fixed order.
            if (facetCounts == null) {
                missing = missing + " facetCounts";
            }
            // When neither list is null, no name is appended, so no exception is thrown and
            // construction proceeds.
            if (!missing.isEmpty()) {
                throw new IllegalStateException("Missing required properties:" + missing);
            }
            // Arguments follow the order of the AbstractSearchRequest constructor's parameters,
            // and this.isTest is the same builder field as the unqualified names. build does not
            // change the builder's fields, so each call creates a new request from the current
            // values and one builder can produce several.
            return new DefaultSearchQuery(queryText, pageNum, pageSize, latitude, longitude, facets, highlighting,
                    sort, namedQuery, facetSet, isDebug, facetSortExpression, sortFunction, sortSetId, radius,
                    locationMode, variationId, countOmittingOpenTimes, this.isTest, searchId, whenFor, fieldSet,
                    hideHateos, isFutureOrder, whenFrom, whenTo, searchMetrics, sponsoredSize, facetCounts,
                    timeZoneId, preciseLocation);
        }
    }
}
