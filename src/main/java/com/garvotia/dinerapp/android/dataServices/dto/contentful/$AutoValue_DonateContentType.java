/*
 * Holds the nine pieces of donation text as an immutable value object, implementing the abstract
 * accessors of DonateContentType and giving it value-based toString, equals and hashCode. Values
 * are set once in the constructor and only read afterwards. Every field accepts null, and equals
 * and hashCode treat null the same way, so two instances with matching nulls compare equal and
 * hash alike.
 */
package com.garvotia.dinerapp.android.dataServices.dto.contentful;

/**
 * Declared abstract, so instances can only come from a subclass calling the package-private
 * constructor.
 */
abstract class $AutoValue_DonateContentType extends DonateContentType {

    private final String charityName;

    private final String charityUrl;

    private final String optInModuleBodyCopy;

    private final String optInDialogBodyCopy;

    private final String optOutDialogBodyCopy;

    private final String optedInDialogSuccessBodyCopy;

    private final String orderSummaryModuleBodyCopy;

    private final String checkoutModuleOptInBodyCopy;

    private final String checkoutModuleOptOutBodyCopy;

    /**
     * Stores each argument as given, with no null checks, so any of the nine values may be null;
     * because String is immutable, no defensive copy is needed.
     */
    $AutoValue_DonateContentType(String charityName, String charityUrl, String optInModuleBodyCopy,
                           String optInDialogBodyCopy, String optOutDialogBodyCopy,
                           String optedInDialogSuccessBodyCopy, String orderSummaryModuleBodyCopy,
                           String checkoutModuleOptInBodyCopy, String checkoutModuleOptOutBodyCopy) {
        this.charityName = charityName;
        this.charityUrl = charityUrl;
        this.optInModuleBodyCopy = optInModuleBodyCopy;
        this.optInDialogBodyCopy = optInDialogBodyCopy;
        this.optOutDialogBodyCopy = optOutDialogBodyCopy;
        this.optedInDialogSuccessBodyCopy = optedInDialogSuccessBodyCopy;
        this.orderSummaryModuleBodyCopy = orderSummaryModuleBodyCopy;
        this.checkoutModuleOptInBodyCopy = checkoutModuleOptInBodyCopy;
        this.checkoutModuleOptOutBodyCopy = checkoutModuleOptOutBodyCopy;
    }

    /**
     * Each accessor returns the stored reference unchanged; null comes back as null.
     */
    @Override
    public String charityName() {
        return charityName;
    }

    @Override
    public String charityUrl() {
        return charityUrl;
    }

    @Override
    public String optInModuleBodyCopy() {
        return optInModuleBodyCopy;
    }

    @Override
    public String optInDialogBodyCopy() {
        return optInDialogBodyCopy;
    }

    @Override
    public String optOutDialogBodyCopy() {
        return optOutDialogBodyCopy;
    }

    @Override
    public String optedInDialogSuccessBodyCopy() {
        return optedInDialogSuccessBodyCopy;
    }

    @Override
    public String orderSummaryModuleBodyCopy() {
        return orderSummaryModuleBodyCopy;
    }

    @Override
    public String checkoutModuleOptInBodyCopy() {
        return checkoutModuleOptInBodyCopy;
    }

    @Override
    public String checkoutModuleOptOutBodyCopy() {
        return checkoutModuleOptOutBodyCopy;
    }

    /**
     * String concatenation prints a null field as the text "null", so the output cannot tell a
     * null apart from a field whose text is "null".
     */
    @Override
    public String toString() {
        return "DonateContentType{"
                + "charityName=" + charityName + ", "
                + "charityUrl=" + charityUrl + ", "
                + "optInModuleBodyCopy=" + optInModuleBodyCopy + ", "
                + "optInDialogBodyCopy=" + optInDialogBodyCopy + ", "
                + "optOutDialogBodyCopy=" + optOutDialogBodyCopy + ", "
                + "optedInDialogSuccessBodyCopy=" + optedInDialogSuccessBodyCopy + ", "
                + "orderSummaryModuleBodyCopy=" + orderSummaryModuleBodyCopy + ", "
                + "checkoutModuleOptInBodyCopy=" + checkoutModuleOptInBodyCopy + ", "
                + "checkoutModuleOptOutBodyCopy=" + checkoutModuleOptOutBodyCopy
                + "}";
    }

    /**
     * Accepts any DonateContentType, not only this class, and reads the other side through its
     * accessors, so another implementation holding the same values compares equal.
     */
    @Override
    public boolean equals(Object o) {
        // An identity shortcut skips the nine field comparisons when an object is compared with
        // itself.
        if (o == this) {
            return true;
        }
        if (o instanceof DonateContentType) {
            DonateContentType that = (DonateContentType) o;
            // Each term is null-safe: a null field matches only a null field, and a non-null field
            // uses String.equals. The && chain stops at the first field that differs.
            return (this.charityName == null ? that.charityName() == null : this.charityName.equals(that.charityName()))
                    && (this.charityUrl == null ? that.charityUrl() == null : this.charityUrl.equals(that.charityUrl()))
                    && (this.optInModuleBodyCopy == null ? that.optInModuleBodyCopy() == null : this.optInModuleBodyCopy.equals(that.optInModuleBodyCopy()))
                    && (this.optInDialogBodyCopy == null ? that.optInDialogBodyCopy() == null : this.optInDialogBodyCopy.equals(that.optInDialogBodyCopy()))
                    && (this.optOutDialogBodyCopy == null ? that.optOutDialogBodyCopy() == null : this.optOutDialogBodyCopy.equals(that.optOutDialogBodyCopy()))
                    && (this.optedInDialogSuccessBodyCopy == null ? that.optedInDialogSuccessBodyCopy() == null : this.optedInDialogSuccessBodyCopy.equals(that.optedInDialogSuccessBodyCopy()))
                    && (this.orderSummaryModuleBodyCopy == null ? that.orderSummaryModuleBodyCopy() == null : this.orderSummaryModuleBodyCopy.equals(that.orderSummaryModuleBodyCopy()))
                    && (this.checkoutModuleOptInBodyCopy == null ? that.checkoutModuleOptInBodyCopy() == null : this.checkoutModuleOptInBodyCopy.equals(that.checkoutModuleOptInBodyCopy()))
                    && (this.checkoutModuleOptOutBodyCopy == null ? that.checkoutModuleOptOutBodyCopy() == null : this.checkoutModuleOptOutBodyCopy.equals(that.checkoutModuleOptOutBodyCopy()));
        }
        // Reached for null as well, since instanceof is false for null.
        return false;
    }

    /**
     * Mixes the fields in the same order equals checks them, so equal objects always get equal
     * hashes; int overflow simply wraps.
     */
    @Override
    public int hashCode() {
        // Worked example: starting from 1, the first multiply gives 1000003, and a charityName
        // hash of 5 then gives 1000003 ^ 5 = 1000006 before the next multiply.
        int h$ = 1;
        h$ *= 1000003;
        // A null field contributes 0 but is still spread by the multiply, so a field's position
        // still changes the result.
        h$ ^= (charityName == null) ? 0 : this.charityName.hashCode();
        h$ *= 1000003;
        h$ ^= (charityUrl == null) ? 0 : this.charityUrl.hashCode();
        h$ *= 1000003;
        h$ ^= (optInModuleBodyCopy == null) ? 0 : this.optInModuleBodyCopy.hashCode();
        h$ *= 1000003;
        h$ ^= (optInDialogBodyCopy == null) ? 0 : this.optInDialogBodyCopy.hashCode();
        h$ *= 1000003;
        h$ ^= (optOutDialogBodyCopy == null) ? 0 : this.optOutDialogBodyCopy.hashCode();
        h$ *= 1000003;
        h$ ^= (optedInDialogSuccessBodyCopy == null) ? 0 : this.optedInDialogSuccessBodyCopy.hashCode();
        h$ *= 1000003;
        h$ ^= (orderSummaryModuleBodyCopy == null) ? 0 : this.orderSummaryModuleBodyCopy.hashCode();
        h$ *= 1000003;
        h$ ^= (checkoutModuleOptInBodyCopy == null) ? 0 : this.checkoutModuleOptInBodyCopy.hashCode();
        h$ *= 1000003;
        h$ ^= (checkoutModuleOptOutBodyCopy == null) ? 0 : this.checkoutModuleOptOutBodyCopy.hashCode();
        return h$;
    }

}
