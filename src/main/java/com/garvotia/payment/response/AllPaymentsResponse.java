/*
 * Abstract immutable bundle of three payment lists, credit cards, PayPal entries and Amex Express
 * cards, each required to be non-null at construction. Equality reads the other object's
 * PaymentMethods getters, and the hash folds the three list hashes in a fixed order.
 */
package com.garvotia.payment.response;

import com.google.gson.annotations.SerializedName;

import java.util.List;

abstract class AllPaymentsResponse extends PaymentMethods {

    AllPaymentsResponse(List<CreditCardResponse> creditCards,
            List<PaypalResponse> paypals,
            List<AmexExpressCard> amexExpressCards) {
        // Checks run in parameter order, so when several lists are null the exception names the
        // first one: creditCards, then paypals, then amexExpressCards.
        if (creditCards == null) {
            throw new NullPointerException("Null creditCards");
        }
        this.creditCards = creditCards;
        if (paypals == null) {
            throw new NullPointerException("Null paypals");
        }
        this.paypals = paypals;
        if (amexExpressCards == null) {
            throw new NullPointerException("Null amexExpressCards");
        }
        this.amexExpressCards = amexExpressCards;
    }

    private final List<CreditCardResponse> creditCards;
    private final List<PaypalResponse> paypals;
    private final List<AmexExpressCard> amexExpressCards;

    @Override
    @SerializedName("credit_cards")
    public List<CreditCardResponse> getCreditCards() {
        return creditCards;
    }

    @Override
    public List<PaypalResponse> getDigitalWallets() {
        return paypals;
    }

    @Override
    @SerializedName("amex_express_cards")
    public List<AmexExpressCard> getAmexExpressCards() {
        return amexExpressCards;
    }

    @Override
    public String toString() {
        return "AllPaymentsResponseModel{"
                + "creditCards=" + creditCards
                + ", paypals=" + paypals
                + ", amexExpressCards=" + amexExpressCards
                + "}";
    }

    @Override
    public boolean equals(Object o) {
        if (o == this) {
            return true;
        }
        if (o instanceof PaymentMethods) {
            PaymentMethods that = (PaymentMethods) o;
            // The && chain stops at the first mismatch, so the later lists are compared only when
            // the earlier ones already match.
            return (this.creditCards.equals(that.getCreditCards()))
                    && (this.paypals.equals(that.getDigitalWallets()))
                    && (this.amexExpressCards.equals(that.getAmexExpressCards()));
        }
        return false;
    }

    @Override
    public int hashCode() {
        // Each step multiplies by 1000003 and XORs in the next list hash, so the order of the
        // three lists matters. With three empty lists the first step gives 1000003 ^ 1 = 1000002,
        // and the later multiplications overflow int and wrap, as Java defines for int arithmetic.
        int h = 1;
        h *= 1000003;
        h ^= this.creditCards.hashCode();
        h *= 1000003;
        h ^= this.paypals.hashCode();
        h *= 1000003;
        h ^= this.amexExpressCards.hashCode();
        return h;
    }

}
