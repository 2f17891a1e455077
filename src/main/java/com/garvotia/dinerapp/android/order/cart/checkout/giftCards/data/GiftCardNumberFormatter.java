package com.garvotia.dinerapp.android.order.cart.checkout.giftCards.data;

public class GiftCardNumberFormatter {
    private static final String space = String.valueOf(' ');

    GiftCardNumberFormatter() {
    }

    public String format(String input) {
        // we split up the string in case we are close to the end.
        // we add a space after every 4 characters, except at the end of the string
        StringBuilder inputBuilder = new StringBuilder(input);

        // case when we delete the first character of a number
        int lengthBeforeEdit = inputBuilder.length();
        // A trailing space at a length that is a multiple of five is removed. For example, "1234 "
        // becomes "1234".
        if (lengthBeforeEdit > 0 && (lengthBeforeEdit % 5 == 0) && inputBuilder.charAt(lengthBeforeEdit - 1) == ' ') {
            inputBuilder.delete(lengthBeforeEdit - 1, lengthBeforeEdit);
        }

        int length = inputBuilder.length();
        // Adds a space before the last character: "12345" becomes "1234 5", and "1234 56789"
        // becomes "1234 5678 9". Once there are four or more groups, nothing is inserted.
        if (length > 0 && (length % 5 == 0)) {

            String[] parts = inputBuilder.toString().split(space);
            if (parts.length < 4) {
                inputBuilder.insert(length - 1, space);
            }
        }

        return inputBuilder.toString();
    }
}
