/*
 * Records a tip choice: the amount, whether it is paid in cash, and which tip button was selected,
 * which Gson reads from the selectedTip key.
 */
package com.garvotia.dinerapp.android.dataServices.dto;

import com.google.gson.annotations.SerializedName;

public class GHSTipModel {
    private float tipAmount;
    private boolean isCash;
    @SerializedName("selectedTip")
    private GHSTipType tipType;

    public float getTipAmount() {
        return tipAmount;
    }

    public void setTipAmount(float tipAmount) {
        this.tipAmount = tipAmount;
    }

    public boolean getIsCash() {
        return isCash;
    }

    /**
     * Takes a boxed Boolean and unboxes it into the primitive field, so the argument must not be
     * null; unboxing null throws NullPointerException.
     */
    public void setIsCash(Boolean isCash) {
        this.isCash = isCash;
    }

    public GHSTipType getTipType() {
        return tipType;
    }

    public void setTipType(GHSTipType tipType) {
        this.tipType = tipType;
    }

    public enum GHSTipType {
        /**
         * NAN has no SerializedName, so Gson matches it only by its constant name. Each val is an
         * index from -1 to 4.
         */
        NAN(-1),
        /**
         * These annotations set the JSON strings Gson uses; for example, TIP_BUTTON_2 reads as
         * TIP_2, whose val is 2.
         */
        @SerializedName("TIP_BUTTON_CASH")
        TIP_CASH(0),
        @SerializedName("TIP_BUTTON_1")
        TIP_1(1),
        @SerializedName("TIP_BUTTON_2")
        TIP_2(2),
        @SerializedName("TIP_BUTTON_3")
        TIP_3(3),
        @SerializedName("TIP_BUTTON_CUSTOM")
        TIP_CUSTOM(4);

        private int val;

        GHSTipType(int val) {
            this.val = val;
        }

        public int getVal() {
            return val;
        }
    }
}
