/*
 * Checks that the payment response models read the snake_case keys their adapters name. Reading
 * goes through a Gson whose factory hands PaymentMethods, AmexExpressCard, PaypalResponse and
 * AlreadyExistsResponse their own adapters. One test reads nested lists of PayPal wallets and Amex
 * cards. The other reads a created-card answer, writes it back and checks the round trip.
 */
package com.garvotia.payment.response;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.google.gson.TypeAdapter;
import com.google.gson.TypeAdapterFactory;
import com.google.gson.reflect.TypeToken;

import org.junit.Test;

/** The payment responses read the JSON keys their adapters name. */
public class PaymentResponsesJsonTest {

    /**
     * isAssignableFrom sends subclasses to the same adapters, while null leaves every other type
     * to Gson's defaults.
     */
    private final Gson gson = new GsonBuilder().registerTypeAdapterFactory(new TypeAdapterFactory() {
        @Override
        @SuppressWarnings("unchecked")
        public <T> TypeAdapter<T> create(Gson gson, TypeToken<T> type) {
            Class<?> raw = type.getRawType();
            if (PaymentMethods.class.isAssignableFrom(raw)) {
                return (TypeAdapter<T>) PaymentMethods.typeAdapter(gson);
            }
            if (AmexExpressCard.class.isAssignableFrom(raw)) {
                return (TypeAdapter<T>) AmexExpressCard.typeAdapter(gson);
            }
            if (PaypalResponse.class.isAssignableFrom(raw)) {
                return (TypeAdapter<T>) PaypalResponse.typeAdapter(gson);
            }
            if (AlreadyExistsResponse.class.isAssignableFrom(raw)) {
                return (TypeAdapter<T>) AlreadyExistsResponse.typeAdapter(gson);
            }
            return null;
        }
    }).create();

    @Test
    public void paymentMethodsReadWalletsAndAmexCards() {
        PaymentMethods methods = gson.fromJson("{\"credit_cards\":[],"
                + "\"paypals\":[{\"id\":\"pp1\",\"email\":\"diner@example.com\"}],"
                + "\"amex_express_cards\":[{\"id\":\"tok\",\"diner_id\":\"d1\",\"last4\":\"1005\",\"expiration_month\":4,"
                + "\"expiration_year\":2030}]}", PaymentMethods.class);
        // An empty credit_cards array gives an empty list, not null.
        assertTrue(methods.getCreditCards().isEmpty());
        // The paypals key fills getDigitalWallets, and each wallet's id comes back as getPaypalId.
        assertEquals("pp1", methods.getDigitalWallets().get(0).getPaypalId());
        assertEquals("diner@example.com", methods.getDigitalWallets().get(0).getEmail());
        AmexExpressCard card = methods.getAmexExpressCards().get(0);
        // The card's id is read as its token and last4 as its masked number. expiration_year comes
        // back boxed, hence Integer.valueOf(2030).
        assertEquals("tok", card.getToken());
        assertEquals("1005", card.getMaskedNumber());
        assertEquals(Integer.valueOf(2030), card.getExpirationYear());
    }

    @Test
    public void alreadyExistsAnswerKeepsIdAndFlag() {
        AlreadyExistsResponse response = gson.fromJson("{\"id\":\"c9\",\"uri\":\"/cards/c9\",\"already_exists\":true}",
                AlreadyExistsResponse.class);
        assertEquals("c9", response.getCardId());
        assertEquals(Boolean.TRUE, response.isAlreadyExists());
        // Writing with the declared type and reading back must give an equal response, so every
        // field that equals compares survives the round trip.
        assertEquals(response, gson.fromJson(gson.toJson(response, AlreadyExistsResponse.class), AlreadyExistsResponse.class));
    }
}
