package com.garvotia.dinerapp.android.account.paymentMethod.presentation;

import com.garvotia.dinerapp.android.account.paymentInfo.presentation.PaymentInfoPresenter;

public class ExpiryDateFormatter {

    private final String centuryPrefix;
    private final String separator;
    private final PaymentInfoPresenter paymentInfoFormatter;

    /**
     * The separator " / " is both appended while typing and split on when extracting, so the two
     * stay in step.
     */
    ExpiryDateFormatter(PaymentInfoPresenter paymentInfoFormatter) {
        centuryPrefix = "20";
        separator = " / ";
        this.paymentInfoFormatter = paymentInfoFormatter;
    }

    /**
     * Sanitizes the given input using the
     * {@link PaymentInfoPresenter#sanitize(String)}.
     * Returns an empty String if sanitized input is null
     *
     * @param input The raw input
     * @return The sanitized input
     */
    String sanitizeInput(String input) {
        String output = paymentInfoFormatter.sanitize(input);
        return (output == null) ? "" : output;
    }

    /**
     * Formats input based on whether the user has typed a whole number as the final character
     * (which we then append the separator to) or typed a backspace which will leave the
     * separator as the final character otherwise.
     *
     * @param input The raw input
     * @return The formatted input
     */
    String formatTypedExpiry(String input) {
        // Worked cases: "12" becomes "12 / "; "123" becomes "12 / 3"; "12 /" (backspace after "12
        // / ") becomes "12". Any other input is returned unchanged.
        StringBuilder entered = new StringBuilder(input);
        if (entered.length() > 0 &&
                entered.toString().trim().length() % 2 == 0 &&
                Character.isDigit(entered.charAt(entered.length() - 1)) &&
                entered.toString().length() == 2) {
            entered.insert(entered.length(), String.valueOf(separator));
            return entered.toString();
        } else if (entered.length() == 3) {
            entered.insert(entered.length() - 1, String.valueOf(separator));
            return entered.toString();
        } else if (entered.length() == 4 &&
                entered.subSequence(2, entered.length()).toString().equals(" /")) {
            entered.delete(entered.length() - 2, entered.length());
            return entered.toString();
        }
        return input;
    }

    /**
     * Takes a card object and generates a date formatted MM / YY from it
     *
     * @param card The card object
     * @return The formatted date string
     */
    String formatFromCard(CreditCardDetails card) {
        String month = Integer.toString(card.getExpiryMonth());
        // Expects a four-digit year: 2027 gives "27". A year of fewer than three digits throws
        // StringIndexOutOfBoundsException.
        String year = Integer.toString(card.getExpiryYear()).substring(2);

        // Pads months to two digits: 3 becomes "03", so the result always has the MM / YY shape.
        month = (card.getExpiryMonth() < 10) ? "0" + month : month;
        return month + separator + year;
    }

    /**
     * Get month from a date string formatted MM / YY
     *
     * @param input The input date string
     * @return The month
     */
    String extractMonth(CharSequence input) {
        // " / " contains no regex metacharacters, so split treats it literally. "08 / 27" gives
        // "08". Input with no separator comes back whole.
        return input.toString().split(separator)[0];
    }

    /**
     * Get full year from a date string formatted MM / YY
     *
     * @param input The input date string
     * @return The full year
     */
    String extractYear(CharSequence input) {
        // The check runs before trim, so "08 / " passes here. After trimming it splits into one
        // segment and returns "".
        if (input.toString().contains(separator)) {
            String[] dateSegments = input.toString().trim().split(separator);

            if (dateSegments.length == 2) {
                // Prepends "20": "08 / 27" gives "2027".
                return (centuryPrefix + dateSegments[1]);
            }
        }

        return "";
    }
}
