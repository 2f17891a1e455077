/*
 * Builds a display string for a stored card: a type label, the last four digits behind a mask, and
 * a two-digit month/year expiry on a second line. Missing parts are left out, and a null card
 * gives an empty string.
 */
package com.garvotia.dinerapp.android.utils;

import com.eat24.app.R;
import com.garvotia.dinerapp.android.dataServices.interfaces.GHSIVaultedCreditCardModel;
import com.garvotia.dinerapp.android.utils.logging.CrashLogger;

import java.util.Locale;

public class CreditCardFormatter {

    private final ResourceProvider resourceProvider;
    private final CrashLogger errorReporter;

    CreditCardFormatter(ResourceProvider resourceProvider, CrashLogger errorReporter) {
        this.resourceProvider = resourceProvider;
        this.errorReporter = errorReporter;
    }

    public String format(GHSIVaultedCreditCardModel card) {
        if (card == null) {
            return "";
        }

        StringBuilder ccRep = new StringBuilder();

        // build the formatted cc representation string: "{CARD TYPE} - xxxx-{last four}", then the expiration on a new line
        if (StringUtils.isNotBlank(card.getCreditCardType())) {
            // A type equal, ignoring case, to the American Express string resource is shortened to
            // AMEX; other types are upper-cased with US rules.
            if (card.getCreditCardType().equalsIgnoreCase(resourceProvider.getString(R.string.american_express_card))) {
                ccRep.append("AMEX");
            } else {
                ccRep.append(card.getCreditCardType().toUpperCase(Locale.US));
            }
            ccRep.append(" - ");
        }

        if (StringUtils.isNotBlank(card.getCreditCardList4())) {
            ccRep.append("xxxx-");
            ccRep.append(card.getCreditCardList4());
        }

        if (card.getExpirationYear() != null && card.getExpirationMonth() != null) {
            // The newline is added only when text precedes the expiry, so a card with only an
            // expiry yields just the month/year text.
            if (ccRep.length() > 0) {
                ccRep.append("\n");
            }
            ccRep.append(formatExpiration(
                    card.getExpirationYear(), card.getExpirationMonth()));
        }

        return ccRep.toString();
    }

    /**
     * Out-of-range input logs an IllegalArgumentException to the crash logger and returns an empty
     * string instead of throwing; otherwise month 3 and year 1234 give "03/34", keeping the last
     * two digits of the year.
     */
    String formatExpiration(int year, int month) {
        if (year < 0) {
            errorReporter.logException(new IllegalArgumentException("Invalid year: " + year));
            return "";
        }
        if (month < 1 || month > 12) {
            errorReporter.logException(new IllegalArgumentException("Invalid month: " + month));
            return "";
        }
        String monthStr = String.format(Locale.US, "%02d", month);
        String secondDigitsOfYearStr = String.format(Locale.US, "%02d", year % 100);
        return String.format("%s/%s", monthStr, secondDigitsOfYearStr);
    }
}
