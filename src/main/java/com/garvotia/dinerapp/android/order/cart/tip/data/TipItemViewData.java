/*
 * Public face of the tip view data: abstract getters, a builder and factory helpers for the custom
 * and cash tip kinds. builder() hands out the nested builder of the package-private
 * implementation, and the helpers and EMPTY all go through it.
 */
package com.garvotia.dinerapp.android.order.cart.tip.data;

import android.os.Parcelable;

import com.garvotia.dinerapp.android.dataServices.dto.GHSTipModel;
import com.garvotia.dinerapp.android.dataServices.dto.GHSTipModel.GHSTipType;

public abstract class TipItemViewData implements Parcelable {

    /**
     * Placeholder with a zero amount, empty labels and the NAN type, built once when the class
     * loads. Every required property is set, so build() does not throw here.
     */
    public static final TipItemViewData EMPTY = builder()
            .setCalculatedTip(0.0f)
            .setCashTip(false)
            .setPercentTipCartLabel("")
            .setTipLabel("")
            .setType(GHSTipType.NAN)
            .build();

    public static Builder builder() {
        return new $AutoValue_TipItemViewData.AutoValueBuilder();
    }

    public abstract GHSTipType getType();

    public abstract float getCalculatedTip();

    public abstract boolean isCashTip();

    public abstract String getPercentTipCartLabel();

    public abstract String getTipLabel();

    public static abstract class Builder {
        public abstract Builder setType(GHSTipType type);

        public abstract Builder setCalculatedTip(float calculatedTip);

        public abstract Builder setCashTip(boolean value);

        public abstract Builder setPercentTipCartLabel(String percentTipCartLabel);

        public abstract Builder setTipLabel(String tipLabel);

        public abstract TipItemViewData build();
    }

    /**
     * Shared by custom and cash. Note that its parameter order (amount, cart label, tip label,
     * type, cash flag) differs from the getter order.
     */
    private static TipItemViewData create(
            float calculatedTip, String percentLabel, String viewTipLabel, GHSTipType type, boolean isCashTip) {
        return TipItemViewData.builder()
                .setType(type)
                .setCashTip(isCashTip)
                .setPercentTipCartLabel(percentLabel)
                .setCalculatedTip(calculatedTip)
                .setTipLabel(viewTipLabel)
                .build();
    }

    public static TipItemViewData custom(float calculatedTip, String percentLabel, String viewTipLabel) {
        // Custom tips are never flagged as cash and keep the amount the caller supplies.
        return create(calculatedTip, percentLabel, viewTipLabel, GHSTipModel.GHSTipType.TIP_CUSTOM, false);
    }

    public static TipItemViewData cash(String cashTipText) {
        // Cash tips carry a zero amount, set the cash flag and use the same text for both the cart
        // label and the button label.
        return create(0, cashTipText, cashTipText, GHSTipModel.GHSTipType.TIP_CASH, true);
    }
}
