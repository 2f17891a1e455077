/*
 * Holds the price filter of a search as five separate level flags, plus a flag for whether the
 * diner made the choice. setPriceRangeSelected turns a PriceValues range into a run of flags
 * starting at level one. getMaxSelectedFilter reads the flags back as the highest level that is
 * set. writeToParcel stores the six flags as one byte each, and the Parcel constructor reads them
 * in the same order, so the two must change together. equals and hashCode cover all six flags.
 */
package com.garvotia.dinerapp.android.dataServices.dto;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * The price filter of a search: which of the five price levels are selected and whether the diner
 * chose them.
 */
public class GHSPriceFilterModel implements Parcelable {
    private boolean priceOneSelected;
    private boolean priceTwoSelected;
    private boolean priceThreeSelected;
    private boolean priceFourSelected;
    private boolean priceFiveSelected;
    /**
     * setPriceRangeSelected never touches this flag, so callers must set it on their own.
     */
    private boolean hasUserSelected;

    public GHSPriceFilterModel() {
    }

    /**
     * Reads the six bytes in exactly the order writeToParcel writes them, and treats any nonzero
     * byte as true.
     */
    protected GHSPriceFilterModel(Parcel in) {
        priceOneSelected = in.readByte() != 0;
        priceTwoSelected = in.readByte() != 0;
        priceThreeSelected = in.readByte() != 0;
        priceFourSelected = in.readByte() != 0;
        priceFiveSelected = in.readByte() != 0;
        hasUserSelected = in.readByte() != 0;
    }

    public boolean isPriceOneSelected() {
        return priceOneSelected;
    }

    public void setPriceOneSelected(boolean selected) {
        this.priceOneSelected = selected;
    }

    public boolean isPriceTwoSelected() {
        return priceTwoSelected;
    }

    public void setPriceTwoSelected(boolean selected) {
        this.priceTwoSelected = selected;
    }

    public boolean isPriceThreeSelected() {
        return priceThreeSelected;
    }

    public void setPriceThreeSelected(boolean selected) {
        this.priceThreeSelected = selected;
    }

    public boolean isPriceFourSelected() {
        return priceFourSelected;
    }

    public void setPriceFourSelected(boolean selected) {
        this.priceFourSelected = selected;
    }

    public boolean isPriceFiveSelected() {
        return priceFiveSelected;
    }

    public void setPriceFiveSelected(boolean selected) {
        this.priceFiveSelected = selected;
    }

    public boolean getHasUserSelected() {
        return hasUserSelected;
    }

    public void setHasUserSelected(boolean hasUserSelected) {
        this.hasUserSelected = hasUserSelected;
    }

    /** Selects every price level up to the given value (ONE_ONLY selects only the first). */
    public void setPriceRangeSelected(PriceValues value) {
        // Relies on PriceValues declaring its constants cheapest first, so the ordinal is the
        // index of the highest level. For example, THREE_AND_BELOW has ordinal 2, which sets
        // levels one, two and three to true and four and five to false. Reordering the enum would
        // change which levels are selected. A null value throws NullPointerException here.
        int max = value.ordinal();
        // Level one is set for every range, so no range leaves all levels off.
        priceOneSelected = true;
        priceTwoSelected = max >= 1;
        priceThreeSelected = max >= 2;
        priceFourSelected = max >= 3;
        priceFiveSelected = max >= 4;
    }

    @Override
    public boolean equals(Object o) {
        if (!(o instanceof GHSPriceFilterModel)) {
            return false;
        }
        GHSPriceFilterModel other = (GHSPriceFilterModel) o;
        return priceOneSelected == other.priceOneSelected && priceTwoSelected == other.priceTwoSelected
                && priceThreeSelected == other.priceThreeSelected && priceFourSelected == other.priceFourSelected
                && priceFiveSelected == other.priceFiveSelected && hasUserSelected == other.hasUserSelected;
    }

    @Override
    public int hashCode() {
        return java.util.Objects.hash(priceOneSelected, priceTwoSelected, priceThreeSelected, priceFourSelected,
                priceFiveSelected, hasUserSelected);
    }

    /** The highest price level selected; PRICE_ONE_FILTER when only the first (or none) is. */
    public PriceFilters getMaxSelectedFilter() {
        // Checks from the top down, so the first flag found set is the highest. The flags need not
        // form a run; with only levels one and four set, the result is PRICE_FOUR_FILTER.
        if (priceFiveSelected) {
            return PriceFilters.PRICE_FIVE_FILTER;
        } else if (priceFourSelected) {
            return PriceFilters.PRICE_FOUR_FILTER;
        } else if (priceThreeSelected) {
            return PriceFilters.PRICE_THREE_FILTER;
        } else if (priceTwoSelected) {
            return PriceFilters.PRICE_TWO_FILTER;
        }
        // Also reached when no flag is set, so an empty filter reports level one.
        return PriceFilters.PRICE_ONE_FILTER;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeByte((byte) (priceOneSelected ? 1 : 0));
        dest.writeByte((byte) (priceTwoSelected ? 1 : 0));
        dest.writeByte((byte) (priceThreeSelected ? 1 : 0));
        dest.writeByte((byte) (priceFourSelected ? 1 : 0));
        dest.writeByte((byte) (priceFiveSelected ? 1 : 0));
        dest.writeByte((byte) (hasUserSelected ? 1 : 0));
    }

    public static final Parcelable.Creator<GHSPriceFilterModel> CREATOR = new Parcelable.Creator<GHSPriceFilterModel>() {
        @Override
        public GHSPriceFilterModel createFromParcel(Parcel in) {
            return new GHSPriceFilterModel(in);
        }

        @Override
        public GHSPriceFilterModel[] newArray(int size) {
            return new GHSPriceFilterModel[size];
        }
    };

    /** The price ranges a search can ask for, cheapest first. */
    public enum PriceValues {
        ONE_ONLY,
        TWO_AND_BELOW,
        THREE_AND_BELOW,
        FOUR_AND_BELOW,
        FIVE_AND_BELOW
    }

    /**
     * Constants go in ascending level order, one per flag.
     */
    public enum PriceFilters {
        PRICE_ONE_FILTER,
        PRICE_TWO_FILTER,
        PRICE_THREE_FILTER,
        PRICE_FOUR_FILTER,
        PRICE_FIVE_FILTER
    }
}
