/*
 * Holds the market context for a search: a list of adjustment reasons, a geohash exposed as
 * getMarketName, and a market size. All three are required non-null at construction, which lets
 * equals and hashCode use them without null branches. Equality is by value against any
 * MarketContext.
 */
package com.garvotia.search.json;

import com.google.gson.annotations.SerializedName;

import java.util.List;

abstract class MarketContextResponseModel extends MarketContext {

    private final List<String> adjustedReasons;
    private final String geohash;
    private final String marketSize;

    MarketContextResponseModel(List<String> adjustedReasons, String geohash, String marketSize) {
        // Each argument is checked in turn, so the first null among adjustedReasons, geohash and
        // marketSize determines which message the NullPointerException carries.
        if (adjustedReasons == null) {
            throw new NullPointerException("Null adjustedReasons");
        }
        this.adjustedReasons = adjustedReasons;
        if (geohash == null) {
            throw new NullPointerException("Null geohash");
        }
        this.geohash = geohash;
        if (marketSize == null) {
            throw new NullPointerException("Null marketSize");
        }
        this.marketSize = marketSize;
    }

    @SerializedName("adjusted_reasons")
    @Override
    public List<String> getAdjustedReasons() {
        return adjustedReasons;
    }

    @Override
    public String getMarketName() {
        return geohash;
    }

    @SerializedName("market_size")
    @Override
    public String getMarketSize() {
        return marketSize;
    }

    @Override
    public String toString() {
        return "MarketContextResponseModel{"
                + "adjustedReasons=" + adjustedReasons + ", "
                + "geohash=" + geohash + ", "
                + "marketSize=" + marketSize
                + "}";
    }

    @Override
    public boolean equals(Object o) {
        if (o == this) {
            return true;
        }
        if (o instanceof MarketContext) {
            MarketContext that = (MarketContext) o;
            // Calls equals on this object's non-null fields, so a null getter result on the other
            // MarketContext yields false rather than an exception. List.equals makes the order of
            // reasons significant.
            return (this.adjustedReasons.equals(that.getAdjustedReasons()))
                    && (this.geohash.equals(that.getMarketName()))
                    && (this.marketSize.equals(that.getMarketSize()));
        }
        return false;
    }

    @Override
    public int hashCode() {
        int h = 1;
        h *= 1000003;
        // Needs no null guards because the constructor already rejected nulls. The fields are
        // folded in constructor order: reasons, geohash, size.
        h ^= this.adjustedReasons.hashCode();
        h *= 1000003;
        h ^= this.geohash.hashCode();
        h *= 1000003;
        h ^= this.marketSize.hashCode();
        return h;
    }

}
