package com.garvotia.dinerapp.android.order.cart.tip;

/**
 * Amounts of the four tip segments, in dollars. DEFAULT holds the fixed amounts offered instead
 * of percentages on small orders (see TipEligibility).
 */
public abstract class TipRate {

    public static final TipRate DEFAULT = create(2f, 3f, 4f, 5f);

    public static TipRate create(float firstSegment, float secondSegment, float thirdSegment, float fourthSegment) {
        return new TipValues(firstSegment, secondSegment, thirdSegment, fourthSegment);
    }

    public abstract float getFirstSegment();

    public abstract float getSecondSegment();

    public abstract float getThirdSegment();

    public abstract float getFourthSegment();
}
