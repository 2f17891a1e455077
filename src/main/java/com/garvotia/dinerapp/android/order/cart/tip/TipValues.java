/*
 * Immutable TipRate carrying four float amounts, exposed through the segment getters. equals
 * accepts any TipRate and compares the four values by their float bit patterns. hashCode mixes the
 * same bit patterns, so equal objects always hash the same.
 */
package com.garvotia.dinerapp.android.order.cart.tip;

/**
 * Values for the four tip segments.
 */
final class TipValues extends TipRate {

    private final float firstSegment;
    private final float secondSegment;
    private final float thirdSegment;
    private final float fourthSegment;

    TipValues(float firstSegment, float secondSegment, float thirdSegment, float fourthSegment) {
        this.firstSegment = firstSegment;
        this.secondSegment = secondSegment;
        this.thirdSegment = thirdSegment;
        this.fourthSegment = fourthSegment;
    }

    @Override
    public float getFirstSegment() {
        return firstSegment;
    }

    @Override
    public float getSecondSegment() {
        return secondSegment;
    }

    @Override
    public float getThirdSegment() {
        return thirdSegment;
    }

    @Override
    public float getFourthSegment() {
        return fourthSegment;
    }

    @Override
    public String toString() {
        return "TipValues{"
                + "firstSegment=" + firstSegment
                + ", secondSegment=" + secondSegment
                + ", thirdSegment=" + thirdSegment
                + ", fourthSegment=" + fourthSegment
                + "}";
    }

    @Override
    public boolean equals(Object o) {
        if (o == this) {
            return true;
        }
        if (o instanceof TipRate) {
            TipRate that = (TipRate) o;
            // Comparing Float.floatToIntBits instead of using == makes NaN equal to NaN and treats
            // 0.0f and -0.0f as different, so a segment of -0.0f never matches 0.0f here.
            return (Float.floatToIntBits(this.firstSegment) == Float.floatToIntBits(that.getFirstSegment()))
                    && (Float.floatToIntBits(this.secondSegment) == Float.floatToIntBits(that.getSecondSegment()))
                    && (Float.floatToIntBits(this.thirdSegment) == Float.floatToIntBits(that.getThirdSegment()))
                    && (Float.floatToIntBits(this.fourthSegment) == Float.floatToIntBits(that.getFourthSegment()));
        }
        return false;
    }

    @Override
    public int hashCode() {
        // Uses the same bit patterns as equals: start at 1, then for each segment in order
        // multiply by 1000003 and XOR in its bits, wrapping on overflow.
        int h$ = 1;
        h$ *= 1000003;
        h$ ^= Float.floatToIntBits(firstSegment);
        h$ *= 1000003;
        h$ ^= Float.floatToIntBits(secondSegment);
        h$ *= 1000003;
        h$ ^= Float.floatToIntBits(thirdSegment);
        h$ *= 1000003;
        h$ ^= Float.floatToIntBits(fourthSegment);
        return h$;
    }
}
