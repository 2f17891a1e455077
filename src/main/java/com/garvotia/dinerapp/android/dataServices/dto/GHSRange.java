/*
 * Holds a low and a high integer bound, fixed at construction and read through the GHSIRange
 * getters; nothing checks that low is at or below high.
 */
package com.garvotia.dinerapp.android.dataServices.dto;

import com.garvotia.dinerapp.android.dataServices.interfaces.GHSIRange;

public class GHSRange implements GHSIRange {
    private int lowValue;
    private int highValue;

    public GHSRange(int lowValue, int highValue) {
        this.lowValue = lowValue;
        this.highValue = highValue;
    }
    public int getLowIntValue() { return lowValue; }
    public int getHighIntValue() { return highValue; }

}
