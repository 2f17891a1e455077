package com.garvotia.dinerapp.android.account.utils;

public class PageMath {

    /**
     * Number of cells for a ribbon: a header, one cell per two elements (rounded up) and a footer.
     * With a minimum of one element, the minimum cell count is 3.
     *
     * @param elements Number of restaurants or cuisines in the ribbon
     * @return Number of cells to display for a ribbon.
     */
    public static int calculateCellCount(int elements) {
        // Zero elements gives 2, a header and a footer only.
        return halfRoundUp(elements) + 2;
    }

    public static int halfRoundUp(int elements) {
        // Adding 1 before integer division rounds up: 5 gives 3, 4 gives 2, 0 gives 0.
        return (elements + 1) / 2;
    }

    // returns the index offset of an expanded item, so if the 4th item = expandedIndex(4) should return index of 6
    public static int expandedIndex(int index) {
        // Index 1 maps to 0, and index 0 maps to -2.
        return (index * 2) - 2;
    }
}
