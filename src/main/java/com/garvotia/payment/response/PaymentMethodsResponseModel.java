/*
 * Converts the payment methods summary to and from a JSON object with three list keys,
 * credit_cards, paypals and amex_express_cards, through Gson's streaming API. Writing asks the
 * object for each list and hands non-null lists to a Gson list adapter; reading collects each list
 * into a local and passes all three to a PaymentMethodsRecord. The three list adapters are fetched
 * from the constructor's Gson instance on first need and kept in volatile fields, so the element
 * adapters, including the Amex card adapter, are resolved by Gson's registry.
 */
package com.garvotia.payment.response;

import com.google.gson.Gson;
import com.google.gson.TypeAdapter;
import com.google.gson.reflect.TypeToken;
import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonToken;
import com.google.gson.stream.JsonWriter;

import java.io.IOException;
import java.util.Collections;
import java.util.List;

abstract class PaymentMethodsResponseModel extends AllPaymentsResponse {

    PaymentMethodsResponseModel(List<CreditCardResponse> creditCards, List<PaypalResponse> payPals, List<AmexExpressCard> amexExpressCards) {
        super(creditCards, payPals, amexExpressCards);
    }

    /**
     * Type adapter for {@link PaymentMethods}.
     */
    public static final class PaymentMethodsTypeAdapter extends TypeAdapter<PaymentMethods> {

        private final Gson gson;
        /**
         * One cache per list element type, since each key needs a different parameterized List
         * adapter; none of the three is shared.
         */
        private volatile TypeAdapter<List<CreditCardResponse>> creditCardsAdapter;
        private volatile TypeAdapter<List<PaypalResponse>> payPalsAdapter;
        private volatile TypeAdapter<List<AmexExpressCard>> amexExpressCardsAdapter;

        public PaymentMethodsTypeAdapter(final Gson gson) {
            this.gson = gson;
        }

        @Override
        public void write(final JsonWriter jsonWriter, final PaymentMethods object) throws IOException {
            writePaymentMethods(jsonWriter, object);
        }

        @SuppressWarnings("unchecked")
        public void writePaymentMethods(final JsonWriter jsonWriter, final PaymentMethods object) throws IOException {
            if (object == null) {
                jsonWriter.nullValue();
                return;
            }
            // Every key is written in a fixed order; a null list goes to nullValue, so the
            // writer's serializeNulls setting decides whether that key appears.
            jsonWriter.beginObject();
            jsonWriter.name("credit_cards");
            if (object.getCreditCards() == null) {
                jsonWriter.nullValue();
            } else {
                TypeAdapter<List<CreditCardResponse>> adapter_creditCards = creditCardsAdapter;
                if (adapter_creditCards == null) {
                    // The List<CreditCardResponse> type is built at runtime and the wildcard
                    // adapter is cast to the concrete type, which is why the method suppresses
                    // unchecked warnings.
                    adapter_creditCards = (TypeAdapter<List<CreditCardResponse>>) gson.getAdapter(TypeToken.getParameterized(List.class, CreditCardResponse.class));
                    creditCardsAdapter = adapter_creditCards;
                }
                adapter_creditCards.write(jsonWriter, object.getCreditCards());
            }
            jsonWriter.name("paypals");
            // The paypals key is written from getDigitalWallets, and the read side stores the same
            // key into the list passed second to the record.
            if (object.getDigitalWallets() == null) {
                jsonWriter.nullValue();
            } else {
                TypeAdapter<List<PaypalResponse>> adapter_payPals = payPalsAdapter;
                if (adapter_payPals == null) {
                    adapter_payPals = (TypeAdapter<List<PaypalResponse>>) gson.getAdapter(TypeToken.getParameterized(List.class, PaypalResponse.class));
                    payPalsAdapter = adapter_payPals;
                }
                adapter_payPals.write(jsonWriter, object.getDigitalWallets());
            }
            jsonWriter.name("amex_express_cards");
            if (object.getAmexExpressCards() == null) {
                jsonWriter.nullValue();
            } else {
                TypeAdapter<List<AmexExpressCard>> adapter_amexExpressCards = amexExpressCardsAdapter;
                if (adapter_amexExpressCards == null) {
                    // Elements of this list go through whatever adapter Gson returns for
                    // AmexExpressCard, which determines how each card's eight keys are written.
                    adapter_amexExpressCards = (TypeAdapter<List<AmexExpressCard>>) gson.getAdapter(TypeToken.getParameterized(List.class, AmexExpressCard.class));
                    amexExpressCardsAdapter = adapter_amexExpressCards;
                }
                adapter_amexExpressCards.write(jsonWriter, object.getAmexExpressCards());
            }
            jsonWriter.endObject();
        }

        @Override
        public PaymentMethods read(final JsonReader jsonReader) throws IOException {
            return readPaymentMethods(jsonReader);
        }

        @SuppressWarnings("unchecked")
        public PaymentMethods readPaymentMethods(final JsonReader jsonReader) throws IOException {
            if (jsonReader.peek() == JsonToken.NULL) {
                jsonReader.nextNull();
                return null;
            }
            jsonReader.beginObject();
            // Each list defaults to the shared empty list, so a missing or null key gives an empty
            // list, never null; that list is immutable, so callers that add to it get
            // UnsupportedOperationException.
            List<CreditCardResponse> creditCardsValue = Collections.emptyList();
            List<PaypalResponse> payPalsValue = Collections.emptyList();
            List<AmexExpressCard> amexExpressCardsValue = Collections.emptyList();
            while (jsonReader.hasNext()) {
                final String jsonName = jsonReader.nextName();
                // Consuming a null value here skips the switch, leaving the empty-list default for
                // that key.
                if (jsonReader.peek() == JsonToken.NULL) {
                    jsonReader.nextNull();
                    continue;
                }
                // Keys may arrive in any order; a repeated key replaces the list read earlier.
                switch (jsonName) {
                    case "credit_cards": {
                        TypeAdapter<List<CreditCardResponse>> adapter_creditCards = creditCardsAdapter;
                        if (adapter_creditCards == null) {
                            adapter_creditCards = (TypeAdapter<List<CreditCardResponse>>) gson.getAdapter(TypeToken.getParameterized(List.class, CreditCardResponse.class));
                            creditCardsAdapter = adapter_creditCards;
                        }
                        creditCardsValue = adapter_creditCards.read(jsonReader);
                        break;
                    }
                    case "paypals": {
                        TypeAdapter<List<PaypalResponse>> adapter_payPals = payPalsAdapter;
                        if (adapter_payPals == null) {
                            adapter_payPals = (TypeAdapter<List<PaypalResponse>>) gson.getAdapter(TypeToken.getParameterized(List.class, PaypalResponse.class));
                            payPalsAdapter = adapter_payPals;
                        }
                        payPalsValue = adapter_payPals.read(jsonReader);
                        break;
                    }
                    case "amex_express_cards": {
                        TypeAdapter<List<AmexExpressCard>> adapter_amexExpressCards = amexExpressCardsAdapter;
                        if (adapter_amexExpressCards == null) {
                            adapter_amexExpressCards = (TypeAdapter<List<AmexExpressCard>>) gson.getAdapter(TypeToken.getParameterized(List.class, AmexExpressCard.class));
                            amexExpressCardsAdapter = adapter_amexExpressCards;
                        }
                        amexExpressCardsValue = adapter_amexExpressCards.read(jsonReader);
                        break;
                    }
                    default: {
                        // Unknown keys have their whole value skipped, nested arrays and objects
                        // included.
                        jsonReader.skipValue();
                    }
                }
            }
            jsonReader.endObject();
            // For example, {"paypals":[],"extra":{}} yields empty credit card and Amex lists from
            // the defaults, plus the empty list parsed for paypals.
            return new PaymentMethodsRecord(creditCardsValue, payPalsValue, amexExpressCardsValue);
        }
    }
}
