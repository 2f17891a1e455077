package com.garvotia.dinerapp.android.utils;

/**
 * Checks of the address form fields. Street, city and cross street need text; a zip is five
 * digits, optionally followed by a dash and four more.
 */
public class ValidationUtils {

    private ValidationUtils() {
    }

    public static boolean isValidAddress(String address) {
        return StringUtils.isNotBlank(address);
    }

    public static boolean isValidCity(String city) {
        return StringUtils.isNotBlank(city);
    }

    public static boolean isValidIntersection(String intersection) {
        return StringUtils.isNotBlank(intersection);
    }

    public static boolean isValidZip(String zip) {
        return zip != null && zip.trim().matches("\\d{5}(-\\d{4})?");
    }
}
