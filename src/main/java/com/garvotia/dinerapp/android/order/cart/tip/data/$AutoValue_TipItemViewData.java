/*
 * Immutable value holder for one tip option: a tip type, a computed amount, a cash flag and two
 * display labels. The constructor rejects a null type or null labels, and equals and hashCode
 * compare all five fields, so two instances built from the same values are interchangeable in
 * sets, maps or list comparisons. The nested builder collects the fields one at a time. Its
 * build() then checks that every field was set and creates the parcelable subclass, which is the
 * only concrete type build() returns.
 */
package com.garvotia.dinerapp.android.order.cart.tip.data;

import com.garvotia.dinerapp.android.dataServices.dto.GHSTipModel.GHSTipType;

/**
 * Abstract so that the parcelable subclass can add Parcel support on top of these final, set-once
 * fields and value semantics.
 */
abstract class $AutoValue_TipItemViewData extends TipItemViewData {

  private final GHSTipType type;
  private final float calculatedTip;
  private final boolean cashTip;
  private final String percentTipCartLabel;
  private final String tipLabel;

  $AutoValue_TipItemViewData(
      GHSTipType type,
      float calculatedTip,
      boolean cashTip,
      String percentTipCartLabel,
      String tipLabel) {
    // Each null check comes before its assignment, so a failed construction never yields a
    // half-filled object; the float and boolean primitives cannot be null and need no check.
    if (type == null) {
      throw new NullPointerException("Null type");
    }
    this.type = type;
    this.calculatedTip = calculatedTip;
    this.cashTip = cashTip;
    if (percentTipCartLabel == null) {
      throw new NullPointerException("Null percentTipCartLabel");
    }
    this.percentTipCartLabel = percentTipCartLabel;
    if (tipLabel == null) {
      throw new NullPointerException("Null tipLabel");
    }
    this.tipLabel = tipLabel;
  }

  @Override
  public GHSTipType getType() {
    return type;
  }

  @Override
  public float getCalculatedTip() {
    return calculatedTip;
  }

  @Override
  public boolean isCashTip() {
    return cashTip;
  }

  @Override
  public String getPercentTipCartLabel() {
    return percentTipCartLabel;
  }

  @Override
  public String getTipLabel() {
    return tipLabel;
  }

  @Override
  public String toString() {
    return "TipItemViewData{"
        + "type=" + type + ", "
        + "calculatedTip=" + calculatedTip + ", "
        + "cashTip=" + cashTip + ", "
        + "percentTipCartLabel=" + percentTipCartLabel + ", "
        + "tipLabel=" + tipLabel
        + "}";
  }

  @Override
  public boolean equals(Object o) {
    if (o == this) {
      return true;
    }
    if (o instanceof TipItemViewData) {
      TipItemViewData that = (TipItemViewData) o;
      // Compares through the other object's getters, so any TipItemViewData implementation can be
      // equal to this one. The float is compared by bit pattern: NaN equals NaN while 0.0f and
      // -0.0f differ, which keeps equals consistent with hashCode.
      return (this.type.equals(that.getType()))
           && (Float.floatToIntBits(this.calculatedTip) == Float.floatToIntBits(that.getCalculatedTip()))
           && (this.cashTip == that.isCashTip())
           && (this.percentTipCartLabel.equals(that.getPercentTipCartLabel()))
           && (this.tipLabel.equals(that.getTipLabel()));
    }
    return false;
  }

  @Override
  public int hashCode() {
    // Multiply-then-XOR mixing over the fields in the same order equals checks them. 1231 and 1237
    // are the values Boolean.hashCode uses for true and false.
    int h$ = 1;
    h$ *= 1000003;
    h$ ^= type.hashCode();
    h$ *= 1000003;
    h$ ^= Float.floatToIntBits(calculatedTip);
    h$ *= 1000003;
    h$ ^= cashTip ? 1231 : 1237;
    h$ *= 1000003;
    h$ ^= percentTipCartLabel.hashCode();
    h$ *= 1000003;
    h$ ^= tipLabel.hashCode();
    return h$;
  }

  static final class AutoValueBuilder extends Builder {
    private GHSTipType type;
    /**
     * Boxed types let null mean "never set", which build() detects; primitives would default to 0
     * or false and hide a forgotten setter call.
     */
    private Float calculatedTip;
    private Boolean cashTip;
    private String percentTipCartLabel;
    private String tipLabel;
    AutoValueBuilder() {
    }
    @Override
    public Builder setType(GHSTipType type) {
      // Setters reject null at once, so the stack trace points at the caller rather than at a
      // later build().
      if (type == null) {
        throw new NullPointerException("Null type");
      }
      this.type = type;
      return this;
    }
    @Override
    public Builder setCalculatedTip(float calculatedTip) {
      this.calculatedTip = calculatedTip;
      return this;
    }
    @Override
    public Builder setCashTip(boolean cashTip) {
      this.cashTip = cashTip;
      return this;
    }
    @Override
    public Builder setPercentTipCartLabel(String percentTipCartLabel) {
      if (percentTipCartLabel == null) {
        throw new NullPointerException("Null percentTipCartLabel");
      }
      this.percentTipCartLabel = percentTipCartLabel;
      return this;
    }
    @Override
    public Builder setTipLabel(String tipLabel) {
      if (tipLabel == null) {
        throw new NullPointerException("Null tipLabel");
      }
      this.tipLabel = tipLabel;
      return this;
    }
    @Override
    public TipItemViewData build() {
      // Gathers every unset property before failing, so one exception names them all. For example,
      // a builder where only setType was called fails with "Missing required properties:
      // calculatedTip cashTip percentTipCartLabel tipLabel".
      String missing = "";
      if (this.type == null) {
        missing += " type";
      }
      if (this.calculatedTip == null) {
        missing += " calculatedTip";
      }
      if (this.cashTip == null) {
        missing += " cashTip";
      }
      if (this.percentTipCartLabel == null) {
        missing += " percentTipCartLabel";
      }
      if (this.tipLabel == null) {
        missing += " tipLabel";
      }
      if (!missing.isEmpty()) {
        throw new IllegalStateException("Missing required properties:" + missing);
      }
      // Unboxing calculatedTip and cashTip here cannot hit a null, because the checks above throw
      // first if either was never set.
      return new AutoValue_TipItemViewData(
          this.type,
          this.calculatedTip,
          this.cashTip,
          this.percentTipCartLabel,
          this.tipLabel);
    }
  }

}
