package com.garvotia.dinerapp.android.utils.formatting;

/**
 * US phone numbers: ten digits, written "(555) 123-4567". A leading country code 1 is dropped.
 */
public class PhoneFormatter {

    private PhoneFormatter() {
    }

    /**
     * Writes a ten-digit number as "(555) 123-4567", whatever separators it came with. Anything
     * else is returned as given, and null stays null.
     */
    public static String format(String phone) {
        String digits = nationalDigits(phone);
        if (digits == null || digits.length() != 10) {
            return phone;
        }
        return "(" + digits.substring(0, 3) + ") " + digits.substring(3, 6) + "-" + digits.substring(6);
    }

    public static String convert(String phone) {
        return format(phone);
    }

    /** True for a number with exactly ten digits after a leading 1 is dropped. */
    public static boolean isValid(String phone) {
        String digits = nationalDigits(phone);
        return digits != null && digits.length() == 10;
    }

    public static boolean isValidPhone(String phone) {
        return isValid(phone);
    }

    private static String nationalDigits(String phone) {
        if (phone == null) {
            return null;
        }
        String digits = phone.replaceAll("[^0-9]", "");
        return digits.length() == 11 && digits.charAt(0) == '1' ? digits.substring(1) : digits;
    }
}
