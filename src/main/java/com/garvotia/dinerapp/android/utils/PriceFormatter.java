/*
 * Turns prices into display strings, either as US currency through NumberFormat or through
 * string-resource patterns from the ResourceProvider; null prices are treated as zero.
 */
package com.garvotia.dinerapp.android.utils;

import com.eat24.app.R;

import java.text.NumberFormat;
import java.util.Locale;
import java.util.NavigableMap;
import java.util.TreeMap;

public class PriceFormatter {
    private final static NavigableMap<Long, String> SUFFIXES = new TreeMap<>();

    static {
        SUFFIXES.put(1_000L, "k");
        SUFFIXES.put(1_000_000L, "M");
        SUFFIXES.put(1_000_000_000L, "B");
    }

    private final static Locale LOCALE = Locale.US;

    private final ResourceProvider resourceProvider;

    PriceFormatter(ResourceProvider resourceProvider) {
        this.resourceProvider = resourceProvider;
    }

    public String formatCurrency(float price) {
        // A new currency formatter is created per call; for example 12.5f becomes "$12.50".
        NumberFormat currencyFormat = NumberFormat.getCurrencyInstance(LOCALE);
        return currencyFormat.format(price);
    }

    public String formatCents(Long priceCents) {
        // Cents are divided by 100 as a float, so 1233 becomes 12.33 before formatting.
        float price = priceCents == null ? 0 : ((float) priceCents) / 100;
        return formatCurrency(price);
    }

    public String formatPrice(Float price) {
        if (price == null) {
            price = 0.0f;
        }
        return String.format(LOCALE, resourceProvider.getString(R.string.price_format), price);
    }

    public String formatPriceWithPlus(float priceCents) {
        // The argument is in cents and is divided by 100 for the pattern; zero or negative input
        // gives an empty string.
        return priceCents > 0 ? resourceProvider.getFormattedString(R.string.price_with_plus, priceCents / 100) : "";
    }

    public String formatTotal(Float unitPrice, int quantity) {
        if (unitPrice == null) {
            unitPrice = 0.0f;
        }

        // For example a unit price of 2.5 with quantity 3 formats 7.5 as "$7.50".
        float totalPrice = unitPrice * quantity;
        return formatCurrency(totalPrice);
    }

    public String formatDiscount(Float discount) {

        if (discount == null) {
            discount = 0.0f;
        }

        return String.format(LOCALE, resourceProvider.getString(R.string.discount_format), discount);
    }

    /**
     * Converts a cents value to a formatted string. If the cents quantity is a whole number of
     * dollars, the integer price format is used. Otherwise it is formatted as US currency.
     * * Example: 1233 cents = $12.33
     *
     * @param cents the cents quantity.
     * @return formatted string
     */
    public String formatCentsSmart(long cents) {
        // Only a positive remainder picks currency formatting: 1233 goes to formatCents, while
        // 1200 passes 12 to the integer pattern.
        if (cents % 100 > 0) {
            return formatCents(cents);
        } else {
            return resourceProvider.getFormattedString(R.string.price_integer_format, cents / 100);
        }

    }
}
