/*
 * Holds the state of the pay-with-points control: whether it is shown or loading, which display
 * state and error apply, the reward balance in cents and points, the amount entered, and the
 * request id and currency from the balance lookup. AmexRewardsModelFactory builds instances from a
 * Braintree rewards balance, while HIDDEN and LOADING serve as ready-made placeholders. Setters
 * change the input, title, display state and error in place. getInputPoints converts the entered
 * cents back to points. The Parcelable code writes and reads every field in one fixed order so the
 * model can be rebuilt from a Parcel.
 */
package com.garvotia.dinerapp.android.utils.paymentProcessors.points.model;

import android.os.Parcel;
import android.os.Parcelable;
import android.view.View;

import com.garvotia.dinerapp.android.views.AmexPayWithPointsView;

public class AmexPayWithPointsAvailabilityModel implements Parcelable {

    /**
     * Shared instances built by the private constructor: HIDDEN has loading false and LOADING has
     * loading true, both INITIALIZING with zero amounts and null strings. Because the class has
     * setters, a setter call on either changes it for every holder.
     */
    public static final AmexPayWithPointsAvailabilityModel HIDDEN = new AmexPayWithPointsAvailabilityModel(View.GONE);
    public static final AmexPayWithPointsAvailabilityModel LOADING = new AmexPayWithPointsAvailabilityModel(View.VISIBLE);

    /**
     * An android.view.View visibility constant; the factory sets VISIBLE for a usable balance and
     * GONE otherwise.
     */
    private int visibility;

    private AmexPayWithPointsView.DisplayState displayState;
    private AmexPayWithPointsView.ErrorType errorType;

    private boolean loading;

    // In cents
    private int availableCents;
    /**
     * Whole reward points in the balance, paired with availableCents as the same balance in
     * currency.
     */
    private long availablePoints;
    /**
     * The factory fills titleCents and titlePoints with the full available balance, not the capped
     * input.
     */
    private int titleCents;
    private long titlePoints;

    // In cents
    private int inputCents;
    /**
     * Amount tied to the current errorType, reset to 0 by clearPointsError.
     */
    private int errorCents;

    /**
     * Currency units per point, as getInputPoints uses it; 0.0 when no valid balance was read.
     */
    private double conversionRate;

    /**
     * Both come from the balance lookup and stay null in HIDDEN, LOADING and models built from an
     * invalid balance.
     */
    private String braintreeRequestId;
    private String currencyISOCode;

    /**
     * Derives loading from visibility, so a visible placeholder starts out loading and a hidden
     * one does not.
     */
    private AmexPayWithPointsAvailabilityModel(int visibility) {
        this(visibility, AmexPayWithPointsView.DisplayState.INITIALIZING,
                AmexPayWithPointsView.ErrorType.EXCEEDS_ORDER_TOTAL,
                visibility == View.VISIBLE, 0,
                0, 0, 0,
                0, 0, 0.0d,
                null, null);
    }

    public AmexPayWithPointsAvailabilityModel(int visibility,
                                              AmexPayWithPointsView.DisplayState displayState,
                                              AmexPayWithPointsView.ErrorType errorType, boolean loading,
                                              int availableCents, long availablePoints,
                                              int titleCents, long titlePoints,
                                              int inputCents, int errorCents, double conversionRate,
                                              String braintreeRequestId, String currencyISOCode) {
        this.visibility = visibility;
        this.displayState = displayState;
        this.errorType = errorType;
        this.loading = loading;
        this.availableCents = availableCents;
        this.availablePoints = availablePoints;
        this.titleCents = titleCents;
        this.titlePoints = titlePoints;
        this.inputCents = inputCents;
        this.errorCents = errorCents;
        this.conversionRate = conversionRate;
        this.braintreeRequestId = braintreeRequestId;
        this.currencyISOCode = currencyISOCode;
    }

    public int getVisibility() {
        return visibility;
    }

    public AmexPayWithPointsView.DisplayState getDisplayState() {
        return displayState;
    }

    public AmexPayWithPointsView.ErrorType getErrorType() {
        return errorType;
    }

    public boolean isLoading() {
        return loading;
    }

    public int getAvailableCents() {
        return availableCents;
    }

    public long getAvailablePoints() {
        return availablePoints;
    }

    public int getTitleCents() {
        return titleCents;
    }

    public void setTitleCents(int titleCents) {
        this.titleCents = titleCents;
    }

    public long getTitlePoints() {
        return titlePoints;
    }

    public void setTitlePoints(long titlePoints) {
        this.titlePoints = titlePoints;
    }

    public int getInputCents() {
        return inputCents;
    }

    /**
     * Turns cents into currency units, then into points, and rounds to the nearest point. For
     * example, 1250 cents at a rate of 0.01 gives 12.50 / 0.01 = 1250 points. A rate of zero or
     * below returns 0 rather than dividing by it.
     */
    public long getInputPoints() {
        if (conversionRate <= 0.0) {
            return 0;
        }

        return Math.round((inputCents / 100.0d) / conversionRate);
    }

    public int getErrorCents() {
        return errorCents;
    }

    public void setInputCents(int inputCents) {
        this.inputCents = inputCents;
    }

    public void setDisplayState(AmexPayWithPointsView.DisplayState displayState) {
        this.displayState = displayState;
    }

    public void setErrorType(AmexPayWithPointsView.ErrorType errorType) {
        this.errorType = errorType;
    }

    public void setErrorCents(int errorCents) {
        this.errorCents = errorCents;
    }

    /**
     * Restores EXCEEDS_POINT_TOTAL and 0, the same error values the factory gives a freshly built
     * model.
     */
    public void clearPointsError() {
        setErrorType(AmexPayWithPointsView.ErrorType.EXCEEDS_POINT_TOTAL);
        setErrorCents(0);
    }

    public String getBraintreeRequestId() {
        return braintreeRequestId;
    }

    public String getCurrencyISOCode() {
        return currencyISOCode;
    }

    /**
     * Compares all thirteen fields. The doubles go through Double.compare, so NaN equals NaN and
     * 0.0 differs from -0.0. The two strings are compared null-safely.
     */
    @Override
    public boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (o == null || getClass() != o.getClass()) {
            return false;
        }

        AmexPayWithPointsAvailabilityModel that = (AmexPayWithPointsAvailabilityModel) o;

        if (visibility != that.visibility) {
            return false;
        }
        if (loading != that.loading) {
            return false;
        }
        if (availableCents != that.availableCents) {
            return false;
        }
        if (availablePoints != that.availablePoints) {
            return false;
        }
        if (titleCents != that.titleCents) {
            return false;
        }
        if (titlePoints != that.titlePoints) {
            return false;
        }
        if (inputCents != that.inputCents) {
            return false;
        }
        if (errorCents != that.errorCents) {
            return false;
        }
        if (Double.compare(that.conversionRate, conversionRate) != 0) {
            return false;
        }
        if (displayState != that.displayState) {
            return false;
        }
        if (errorType != that.errorType) {
            return false;
        }
        if (braintreeRequestId != null ? !braintreeRequestId.equals(that.braintreeRequestId) : that.braintreeRequestId != null) {
            return false;
        }
        return currencyISOCode != null ? currencyISOCode.equals(that.currencyISOCode) : that.currencyISOCode == null;

    }

    /**
     * Mixes the same fields that equals compares with the usual multiplier of 31, so equal models
     * hash alike. Each long is folded by XOR of its high and low halves. The double is hashed from
     * its bit pattern, which agrees with Double.compare in equals.
     */
    @Override
    public int hashCode() {
        int result;
        long temp;
        result = visibility;
        result = 31 * result + displayState.hashCode();
        result = 31 * result + errorType.hashCode();
        result = 31 * result + (loading ? 1 : 0);
        result = 31 * result + availableCents;
        result = 31 * result + (int) (availablePoints ^ (availablePoints >>> 32));
        result = 31 * result + titleCents;
        result = 31 * result + (int) (titlePoints ^ (titlePoints >>> 32));
        result = 31 * result + inputCents;
        result = 31 * result + errorCents;
        temp = Double.doubleToLongBits(conversionRate);
        result = 31 * result + (int) (temp ^ (temp >>> 32));
        result = 31 * result + (braintreeRequestId != null ? braintreeRequestId.hashCode() : 0);
        result = 31 * result + (currencyISOCode != null ? currencyISOCode.hashCode() : 0);
        return result;
    }

    @Override
    public String toString() {
        return "AmexPayWithPointsAvailabilityModel{" +
                "visibility=" + visibility +
                ", displayState=" + displayState +
                ", errorType=" + errorType +
                ", loading=" + loading +
                ", availableCents=" + availableCents +
                ", availablePoints=" + availablePoints +
                ", titleCents=" + titleCents +
                ", titlePoints=" + titlePoints +
                ", inputCents=" + inputCents +
                ", errorCents=" + errorCents +
                ", conversionRate=" + conversionRate +
                ", braintreeRequestId='" + braintreeRequestId + '\'' +
                ", currencyISOCode='" + currencyISOCode + '\'' +
                '}';
    }

    /**
     * No file descriptors are written, so there are no special contents to flag.
     */
    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeInt(this.visibility);
        // Enums travel as ordinals, so reordering the DisplayState or ErrorType constants makes a
        // written value come back as a different constant.
        dest.writeInt(this.displayState.ordinal());
        dest.writeInt(this.errorType.ordinal());
        // The boolean is written as a byte, 1 or 0, and read back as true for any nonzero byte.
        dest.writeByte(this.loading ? (byte) 1 : (byte) 0);
        dest.writeInt(this.availableCents);
        dest.writeLong(this.availablePoints);
        dest.writeInt(this.titleCents);
        dest.writeLong(this.titlePoints);
        dest.writeInt(this.inputCents);
        dest.writeInt(this.errorCents);
        dest.writeDouble(this.conversionRate);
        dest.writeString(this.braintreeRequestId);
        dest.writeString(this.currencyISOCode);
    }

    /**
     * Rebuilds the model through the public constructor, reading fields in the order writeToParcel
     * wrote them.
     */
    public static final Creator<AmexPayWithPointsAvailabilityModel> CREATOR =
            new Creator<AmexPayWithPointsAvailabilityModel>() {
                public AmexPayWithPointsAvailabilityModel createFromParcel(Parcel source) {

                    int visibility = source.readInt();
                    // Indexes values() with the stored ordinal; an ordinal outside the enum's
                    // range throws ArrayIndexOutOfBoundsException.
                    AmexPayWithPointsView.DisplayState displayState =
                            AmexPayWithPointsView.DisplayState.values()[source.readInt()];
                    AmexPayWithPointsView.ErrorType errorType =
                            AmexPayWithPointsView.ErrorType.values()[source.readInt()];
                    boolean isLoading = source.readByte() != 0;
                    int availableCents = source.readInt();
                    long availablePoints = source.readLong();
                    int titleCents = source.readInt();
                    long titlePoints = source.readLong();
                    int inputCents = source.readInt();
                    int errorCents = source.readInt();
                    double conversionRate = source.readDouble();
                    String braintreeRequestId = source.readString();
                    String currencyISOCode = source.readString();

                    return new AmexPayWithPointsAvailabilityModel(visibility, displayState,
                            errorType, isLoading,
                            availableCents, availablePoints,
                            titleCents, titlePoints,
                            inputCents, errorCents, conversionRate,
                            braintreeRequestId, currencyISOCode);

                }

                public AmexPayWithPointsAvailabilityModel[] newArray(int size) {
                    return new AmexPayWithPointsAvailabilityModel[size];
                }
            };
}
