/*
 * Maps a text name to one of three fixed brand constants.
 */
package com.garvotia.brand;

public enum Brand {
    SEAMLESS,
    GARVOTIA,
    EAT24;

    public static Brand fromString(final String name) {
        Brand[] brands = Brand.values();

        for (Brand brand : brands) {
            // Case is ignored, so "eat24" and "Eat24" both give EAT24.
            if (name.equalsIgnoreCase(brand.name())) {
                return brand;
            }
        }

        // Reached only when no constant matches; a null name fails earlier, at equalsIgnoreCase,
        // with NullPointerException.
        throw new IllegalArgumentException(String.format("'%s' is an invalid Brand.", name));
    }
}
