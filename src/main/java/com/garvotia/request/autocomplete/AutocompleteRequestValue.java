/*
 * Holds the parameters of an autocomplete search around a point as an immutable value and supplies
 * the LocationSearchRequest contract over them. Accessors expose each field under the parent's
 * method names, for example facets returns resultTypes and timestamp returns resultCount, and
 * equals and hashCode go through that same pairing so they can compare against any
 * LocationSearchRequest. The nested builder gathers values through chained setters, and its build
 * method checks the three required ones before passing every field to a GeoQuery constructor.
 */
package com.garvotia.request.autocomplete;

import com.garvotia.enums.AutocompleteResultType;

import java.util.List;

abstract class AutocompleteRequestValue extends LocationSearchRequest {

    /**
     * Latitude, longitude and resultTypes are required and throw NullPointerException when null;
     * every other argument may be null and is stored as given. The resultTypes list is kept by
     * reference, so later changes to the caller's list show up in facets, equals and hashCode.
     */
    AutocompleteRequestValue(Double latitude, Double longitude, List<AutocompleteResultType> resultTypes, String prefix, String whenFor, String variationId, Long resultCount, String locationMode, Boolean hideClosed, Boolean isFutureOrder, String sortConfigId, Boolean isCatering, Boolean isDebug, Long sponsoredResultCount, Double dishTermsToRestaurantRatio) {
        if (latitude == null) {
            throw new NullPointerException("Null latitude");
        }
        this.latitude = latitude;
        if (longitude == null) {
            throw new NullPointerException("Null longitude");
        }
        this.longitude = longitude;
        if (resultTypes == null) {
            throw new NullPointerException("Null resultTypes");
        }
        this.resultTypes = resultTypes;
        this.prefix = prefix;
        this.whenFor = whenFor;
        this.variationId = variationId;
        this.resultCount = resultCount;
        this.locationMode = locationMode;
        this.hideClosed = hideClosed;
        this.isFutureOrder = isFutureOrder;
        this.sortConfigId = sortConfigId;
        this.isCatering = isCatering;
        this.isDebug = isDebug;
        this.sponsoredResultCount = sponsoredResultCount;
        this.dishTermsToRestaurantRatio = dishTermsToRestaurantRatio;
    }

    /**
     * Never null, like longitude and resultTypes; every other field may hold null.
     */
    private final Double latitude;

    private final Double longitude;

    /**
     * Guaranteed non-null by the constructor, which lets equals and hashCode call its methods
     * without a null check.
     */
    private final List<AutocompleteResultType> resultTypes;

    private final String prefix;

    private final String whenFor;

    private final String variationId;

    private final Long resultCount;

    private final String locationMode;

    private final Boolean hideClosed;

    private final Boolean isFutureOrder;

    private final String sortConfigId;

    private final Boolean isCatering;

    private final Boolean isDebug;

    private final Long sponsoredResultCount;

    private final Double dishTermsToRestaurantRatio;

    @Override
    public Double latitude() {
        return latitude;
    }

    @Override
    public Double longitude() {
        return longitude;
    }

    @Override
    public List<AutocompleteResultType> facets() {
        return resultTypes;
    }

    @Override
    public String searchText() {
        return prefix;
    }

    @Override
    public String sortKey() {
        return whenFor;
    }

    @Override
    public String locale() {
        return variationId;
    }

    @Override
    public Long timestamp() {
        return resultCount;
    }

    @Override
    public String label() {
        return locationMode;
    }

    @Override
    public Boolean enabled() {
        return hideClosed;
    }

    @Override
    public Boolean primary() {
        return isFutureOrder;
    }

    @Override
    public String slug() {
        return sortConfigId;
    }

    @Override
    public Boolean active() {
        return isCatering;
    }

    @Override
    public Boolean visible() {
        return isDebug;
    }

    @Override
    public Long count() {
        return sponsoredResultCount;
    }

    @Override
    public Double radius() {
        return dishTermsToRestaurantRatio;
    }

    /**
     * Prints every field under its own name rather than its accessor name, and shows null fields
     * as null.
     */
    @Override
    public String toString() {
        return "AutocompleteRequest{" +
                "latitude=" + latitude +
                ", longitude=" + longitude +
                ", resultTypes=" + resultTypes +
                ", prefix=" + prefix +
                ", whenFor=" + whenFor +
                ", variationId=" + variationId +
                ", resultCount=" + resultCount +
                ", locationMode=" + locationMode +
                ", hideClosed=" + hideClosed +
                ", isFutureOrder=" + isFutureOrder +
                ", sortConfigId=" + sortConfigId +
                ", isCatering=" + isCatering +
                ", isDebug=" + isDebug +
                ", sponsoredResultCount=" + sponsoredResultCount +
                ", dishTermsToRestaurantRatio=" + dishTermsToRestaurantRatio +
                "}";
    }

    /**
     * Accepts any LocationSearchRequest, not only this class, and reads the other side through its
     * accessors. The three required fields are compared with equals directly because they are
     * never null here; each optional field matches only if both sides are null or both are equal.
     * Doubles use Double.equals, so 0.0 and -0.0 differ while NaN matches NaN.
     */
    @Override
    public boolean equals(Object o) {
        if (o == this) {
            return true;
        }
        if (o instanceof LocationSearchRequest) {
            LocationSearchRequest that = (LocationSearchRequest) o;
            return this.latitude.equals(that.latitude())
                    && this.longitude.equals(that.longitude())
                    && this.resultTypes.equals(that.facets())
                    && ((this.prefix == null) ? (that.searchText() == null) : this.prefix.equals(that.searchText()))
                    && ((this.whenFor == null) ? (that.sortKey() == null) : this.whenFor.equals(that.sortKey()))
                    && ((this.variationId == null) ? (that.locale() == null) : this.variationId.equals(that.locale()))
                    && ((this.resultCount == null) ? (that.timestamp() == null) : this.resultCount.equals(that.timestamp()))
                    && ((this.locationMode == null) ? (that.label() == null) : this.locationMode.equals(that.label()))
                    && ((this.hideClosed == null) ? (that.enabled() == null) : this.hideClosed.equals(that.enabled()))
                    && ((this.isFutureOrder == null) ? (that.primary() == null) : this.isFutureOrder.equals(that.primary()))
                    && ((this.sortConfigId == null) ? (that.slug() == null) : this.sortConfigId.equals(that.slug()))
                    && ((this.isCatering == null) ? (that.active() == null) : this.isCatering.equals(that.active()))
                    && ((this.isDebug == null) ? (that.visible() == null) : this.isDebug.equals(that.visible()))
                    && ((this.sponsoredResultCount == null) ? (that.count() == null) : this.sponsoredResultCount.equals(that.count()))
                    && ((this.dishTermsToRestaurantRatio == null) ? (that.radius() == null) : this.dishTermsToRestaurantRatio.equals(that.radius()));
        }
        return false;
    }

    /**
     * Folds the fields in the same order as equals: multiply the running value by 1000003, then
     * XOR in the field's hash, using 0 for a null optional field. Int overflow wraps around as
     * Java defines it, so large products stay valid. After the first field, h is 1000003 XOR
     * latitude.hashCode().
     */
    @Override
    public int hashCode() {
        int h = 1;
        h *= 1000003;
        h ^= latitude.hashCode();
        h *= 1000003;
        h ^= longitude.hashCode();
        h *= 1000003;
        h ^= resultTypes.hashCode();
        h *= 1000003;
        h ^= (prefix == null) ? 0 : prefix.hashCode();
        h *= 1000003;
        h ^= (whenFor == null) ? 0 : whenFor.hashCode();
        h *= 1000003;
        h ^= (variationId == null) ? 0 : variationId.hashCode();
        h *= 1000003;
        h ^= (resultCount == null) ? 0 : resultCount.hashCode();
        h *= 1000003;
        h ^= (locationMode == null) ? 0 : locationMode.hashCode();
        h *= 1000003;
        h ^= (hideClosed == null) ? 0 : hideClosed.hashCode();
        h *= 1000003;
        h ^= (isFutureOrder == null) ? 0 : isFutureOrder.hashCode();
        h *= 1000003;
        h ^= (sortConfigId == null) ? 0 : sortConfigId.hashCode();
        h *= 1000003;
        h ^= (isCatering == null) ? 0 : isCatering.hashCode();
        h *= 1000003;
        h ^= (isDebug == null) ? 0 : isDebug.hashCode();
        h *= 1000003;
        h ^= (sponsoredResultCount == null) ? 0 : sponsoredResultCount.hashCode();
        h *= 1000003;
        h ^= (dishTermsToRestaurantRatio == null) ? 0 : dishTermsToRestaurantRatio.hashCode();
        return h;
    }


    /**
     * Mutable collector for the request fields; each setter stores one value and returns this so
     * calls can be chained, and completeness is not checked until build. Setter names follow the
     * parent builder and differ from the accessor that reads the value back: setLabel stores
     * prefix, which searchText returns, while label returns the locationMode stored by setName.
     */
    static final class AutocompleteRequestValueBuilder extends LocationSearchRequest.LocationSearchRequestBuilder {
        private Double latitude;
        private Double longitude;
        private List<AutocompleteResultType> resultTypes;
        private String prefix;
        private String whenFor;
        private String variationId;
        private Long resultCount;
        private String locationMode;
        private Boolean hideClosed;
        private Boolean isFutureOrder;
        private String sortConfigId;
        private Boolean isCatering;
        private Boolean isDebug;
        private Long sponsoredResultCount;
        private Double dishTermsToRestaurantRatio;

        /**
         * Throws at once on null, so build reports latitude as missing only when this setter was
         * never called.
         */
        public LocationSearchRequest.LocationSearchRequestBuilder setLatitude(Double latitude) {
            if (latitude == null) {
                throw new NullPointerException("Null latitude");
            }
            this.latitude = latitude;
            return this;
        }

        @Override
        public LocationSearchRequest.LocationSearchRequestBuilder setLongitude(Double longitude) {
            if (longitude == null) {
                throw new NullPointerException("Null longitude");
            }
            this.longitude = longitude;
            return this;
        }

        @Override
        public LocationSearchRequest.LocationSearchRequestBuilder setFacets(List<AutocompleteResultType> resultTypes) {
            if (resultTypes == null) {
                throw new NullPointerException("Null resultTypes");
            }
            this.resultTypes = resultTypes;
            return this;
        }

        /**
         * Stores the search prefix that searchText returns, not the value returned by label; null
         * is allowed.
         */
        @Override
        public LocationSearchRequest.LocationSearchRequestBuilder setLabel(String prefix) {
            this.prefix = prefix;
            return this;
        }

        @Override
        public LocationSearchRequest.LocationSearchRequestBuilder setLocale(String whenFor) {
            this.whenFor = whenFor;
            return this;
        }

        @Override
        public LocationSearchRequest.LocationSearchRequestBuilder setSlug(String variationId) {
            this.variationId = variationId;
            return this;
        }

        /**
         * The result count set here is read back through timestamp.
         */
        @Override
        public LocationSearchRequest.LocationSearchRequestBuilder setTimestamp(Long resultCount) {
            this.resultCount = resultCount;
            return this;
        }

        @Override
        public LocationSearchRequest.LocationSearchRequestBuilder setName(String locationMode) {
            this.locationMode = locationMode;
            return this;
        }

        @Override
        public LocationSearchRequest.LocationSearchRequestBuilder setEnabled(Boolean hideClosed) {
            this.hideClosed = hideClosed;
            return this;
        }

        @Override
        public LocationSearchRequest.LocationSearchRequestBuilder setPrimary(Boolean isFutureOrder) {
            this.isFutureOrder = isFutureOrder;
            return this;
        }

        /**
         * The ratio set here is read back through radius.
         */
        @Override
        public LocationSearchRequest.LocationSearchRequestBuilder setRadius(Double dishTermsToRestaurantRatio) {
            this.dishTermsToRestaurantRatio = dishTermsToRestaurantRatio;
            return this;
        }

        /**
         * Collects the name of every unset required field into one message so a caller sees all
         * gaps at once. With latitude and resultTypes unset it throws IllegalStateException with
         * "Missing required properties: latitude resultTypes". The builder keeps its values after
         * build, and the same resultTypes list is handed on by reference.
         */
        @Override
        public LocationSearchRequest build() {
            String missing = "";
            if (latitude == null) {
                missing = missing + " latitude";
            }
            if (longitude == null) {
                missing = missing + " longitude";
            }
            if (resultTypes == null) {
                missing = missing + " resultTypes";
            }
            // Each absent field adds a leading space and its name, so a non-empty string means at
            // least one required field is unset.
            if (!missing.isEmpty()) {
                throw new IllegalStateException("Missing required properties:" + missing);
            }
            // The arguments are listed in the same order as this class's constructor parameters.
            return new GeoQuery(latitude, longitude, resultTypes, prefix, whenFor, variationId, resultCount, locationMode, hideClosed, isFutureOrder, sortConfigId, isCatering, isDebug, sponsoredResultCount, dishTermsToRestaurantRatio);
        }
    }
}
