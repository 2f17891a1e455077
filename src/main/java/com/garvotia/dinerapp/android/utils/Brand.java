/*
 * Lists the known brands and parses a name into one of them.
 */
package com.garvotia.dinerapp.android.utils;

public enum Brand {
    SEAMLESS,
    GARVOTIA,
    EAT24;

    /**
     * Matching ignores case, so "eat24" gives EAT24; a name matching no constant throws
     * IllegalArgumentException.
     */
    public static Brand fromString(String brandName) {
        for (Brand brand : Brand.values()) {
            if (brandName.equalsIgnoreCase(brand.name())) {
                return brand;
            }
        }
        throw new IllegalArgumentException(String.format("'%s' is an invalid Brand.", brandName));
    }
}
