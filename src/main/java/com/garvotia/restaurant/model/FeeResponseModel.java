/*
 * Holds an immutable flat fee as a fee type string and a Money amount, both nullable and both set
 * once by the constructor. equals accepts any FlatFee and compares through its two getters, and
 * hashCode folds the same two values.
 */
package com.garvotia.restaurant.model;

import com.google.gson.annotations.SerializedName;

abstract class FeeResponseModel extends FlatFee {

    private final String feeType;
    private final Money flatCentsValue;

    FeeResponseModel(String feeType, Money flatCentsValue) {
        this.feeType = feeType;
        this.flatCentsValue = flatCentsValue;
    }

    @Override
    @SerializedName("fee_type")
    public String getFeeType() {
        return feeType;
    }

    @Override
    @SerializedName("flat_cents_value")
    public Money getFlatCentsValue() {
        return flatCentsValue;
    }

    @Override
    public String toString() {
        return "FeeResponseModel{"
                + "feeType=" + feeType + ", "
                + "priceResponseModel=" + flatCentsValue
                + "}";
    }

    @Override
    public boolean equals(Object o) {
        if (o == this) {
            return true;
        }
        if (o instanceof FlatFee) {
            FlatFee that = (FlatFee) o;
            // Both values are compared null-safely. A fee with a null amount equals only another
            // fee whose amount is also null.
            return (this.feeType == null ? that.getFeeType() == null : this.feeType.equals(that.getFeeType()))
                    && (this.flatCentsValue == null ?
                    that.getFlatCentsValue() == null : this.flatCentsValue.equals(that.getFlatCentsValue()));
        }
        return false;
    }

    @Override
    public int hashCode() {
        // Worked case with both fields null: 1 times 1000003 gives 1000003, and XOR 0 keeps it.
        // Multiplying by 1000003 again gives 1000006000009, which wraps to -721379959 as an int,
        // and the final XOR 0 leaves -721379959.
        int h = 1;
        h *= 1000003;
        h ^= (this.feeType == null) ? 0 : this.feeType.hashCode();
        h *= 1000003;
        h ^= (this.flatCentsValue == null) ? 0 : this.flatCentsValue.hashCode();
        return h;
    }

}
