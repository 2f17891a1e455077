/*
 * Converts a card request to and from a flat JSON object with seven keys, using Gson's streaming
 * API. The nested adapter's write emits the keys in a fixed order and sends each non-null value
 * through a delegate adapter that it takes from the supplied Gson once and then caches. Its read
 * accepts the keys in any order, collects them into locals and builds a CardRequest at the end.
 * The outer class only forwards its constructor arguments, so the adapter alone holds state: the
 * Gson and two caches that are filled when first needed.
 */
package com.garvotia.payment.json;

import com.google.gson.Gson;
import com.google.gson.TypeAdapter;
import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonToken;
import com.google.gson.stream.JsonWriter;

import java.io.IOException;

/**
 * The seven values reach the superclass by position. Because most of them are Strings, swapping
 * two of them would still compile but would mix up the fields.
 */
abstract class CreditCardValue extends TokenizeCreditCardRequestValue {

    CreditCardValue(String expirationMonth, String expirationYear, String creditCardNumber, String cvv, String ccZipcode, String cardHolderName, Boolean vaulted) {
        super(expirationMonth, expirationYear, creditCardNumber, cvv, ccZipcode, cardHolderName, vaulted);
    }

    public static final class CreditCardJsonAdapter extends TypeAdapter<CreditCardRequest> {
        /**
         * Both caches start null and are filled on first use. Each use copies the volatile field
         * into a local, so the null check and the call see the same adapter. If two threads race,
         * both may call gson.getAdapter and the last write wins.
         */
        private volatile TypeAdapter<String> string_adapter;
        private volatile TypeAdapter<Boolean> boolean__adapter;
        /**
         * The delegate adapters come from this Gson, so any String or Boolean adapters registered
         * on it decide how the values look.
         */
        private final Gson gson;

        public CreditCardJsonAdapter(Gson gson) {
            this.gson = gson;
        }

        /**
         * A null request is written as a bare JSON null. Otherwise the object's keys always appear
         * in the order below. The getters do not match the key names: getSecurityCode is written
         * as cvv, getZipCode as cc_zipcode and getSaveCard as vaulted.
         */
        @Override
        public void write(JsonWriter writer, CreditCardRequest object) throws IOException {
            if (object == null) {
                writer.nullValue();
                return;
            }
            writer.beginObject();
            writer.name("expiration_month");
            // A null field goes to nullValue instead of the delegate. When the writer does not
            // serialize nulls, JsonWriter drops the pending name together with the null, so the
            // key is left out.
            if (object.getExpirationMonth() == null) {
                writer.nullValue();
            } else {
                // The cache is read once into a local and filled on a miss. The same pattern
                // repeats for every field below.
                TypeAdapter<String> stringAdapter = string_adapter;
                if (stringAdapter == null) {
                    stringAdapter = gson.getAdapter(String.class);
                    string_adapter = stringAdapter;
                }
                stringAdapter.write(writer, object.getExpirationMonth());
            }
            writer.name("expiration_year");
            if (object.getExpirationYear() == null) {
                writer.nullValue();
            } else {
                TypeAdapter<String> stringAdapter = string_adapter;
                if (stringAdapter == null) {
                    stringAdapter = gson.getAdapter(String.class);
                    string_adapter = stringAdapter;
                }
                stringAdapter.write(writer, object.getExpirationYear());
            }
            writer.name("credit_card_number");
            if (object.getCreditCardNumber() == null) {
                writer.nullValue();
            } else {
                TypeAdapter<String> stringAdapter = string_adapter;
                if (stringAdapter == null) {
                    stringAdapter = gson.getAdapter(String.class);
                    string_adapter = stringAdapter;
                }
                stringAdapter.write(writer, object.getCreditCardNumber());
            }
            writer.name("cvv");
            if (object.getSecurityCode() == null) {
                writer.nullValue();
            } else {
                TypeAdapter<String> stringAdapter = string_adapter;
                if (stringAdapter == null) {
                    stringAdapter = gson.getAdapter(String.class);
                    string_adapter = stringAdapter;
                }
                stringAdapter.write(writer, object.getSecurityCode());
            }
            writer.name("cc_zipcode");
            if (object.getZipCode() == null) {
                writer.nullValue();
            } else {
                TypeAdapter<String> stringAdapter = string_adapter;
                if (stringAdapter == null) {
                    stringAdapter = gson.getAdapter(String.class);
                    string_adapter = stringAdapter;
                }
                stringAdapter.write(writer, object.getZipCode());
            }
            writer.name("card_holder_name");
            if (object.getCardHolderName() == null) {
                writer.nullValue();
            } else {
                TypeAdapter<String> stringAdapter = string_adapter;
                if (stringAdapter == null) {
                    stringAdapter = gson.getAdapter(String.class);
                    string_adapter = stringAdapter;
                }
                stringAdapter.write(writer, object.getCardHolderName());
            }
            // This is the only field that is not a String, so it uses the separate Boolean cache.
            writer.name("vaulted");
            if (object.getSaveCard() == null) {
                writer.nullValue();
            } else {
                TypeAdapter<Boolean> boolean_Adapter = boolean__adapter;
                if (boolean_Adapter == null) {
                    boolean_Adapter = gson.getAdapter(Boolean.class);
                    boolean__adapter = boolean_Adapter;
                }
                boolean_Adapter.write(writer, object.getSaveCard());
            }
            writer.endObject();
        }

        /**
         * Returns null for a JSON null; otherwise it consumes one whole object. A missing key
         * leaves its local null, a repeated key keeps its last non-null value, and unknown keys
         * are skipped. For example, {"cvv":"123","extra":[1,2],"vaulted":true} gives security code
         * "123", saveCard TRUE and five null fields.
         */
        @Override
        public CreditCardRequest read(JsonReader reader) throws IOException {
            CreditCardRequest tmpCreditCardRequest;
            // peek does not consume the token, so nextNull is needed to move past the null before
            // returning.
            if (reader.peek() == JsonToken.NULL) {
                reader.nextNull();
                tmpCreditCardRequest = null;
            } else {
                reader.beginObject();
                String tmpExpirationMonth = null;
                String tmpExpirationYear = null;
                String tmpCreditCardNumber = null;
                String tmpSecurityCode = null;
                String tmpZipCode = null;
                String tmpCardHolderName = null;
                Boolean tmpSaveCard = null;
                while (reader.hasNext()) {
                    String name = reader.nextName();
                    // An explicit null is consumed here and never reaches a delegate. So
                    // "cvv":null leaves the value null just as a missing key would, and it cannot
                    // overwrite a value set by an earlier duplicate key.
                    if (reader.peek() == JsonToken.NULL) {
                        reader.nextNull();
                    } else {
                        switch (name) {
                            // Gson's built-in String adapter also accepts a number token, so
                            // "expiration_month":7 is read as "7".
                            case "expiration_month": {
                                TypeAdapter<String> stringAdapter = string_adapter;
                                if (stringAdapter == null) {
                                    stringAdapter = gson.getAdapter(String.class);
                                    string_adapter = stringAdapter;
                                }
                                tmpExpirationMonth = stringAdapter.read(reader);
                                break;
                            }
                            case "expiration_year": {
                                TypeAdapter<String> stringAdapter = string_adapter;
                                if (stringAdapter == null) {
                                    stringAdapter = gson.getAdapter(String.class);
                                    string_adapter = stringAdapter;
                                }
                                tmpExpirationYear = stringAdapter.read(reader);
                                break;
                            }
                            case "credit_card_number": {
                                TypeAdapter<String> stringAdapter = string_adapter;
                                if (stringAdapter == null) {
                                    stringAdapter = gson.getAdapter(String.class);
                                    string_adapter = stringAdapter;
                                }
                                tmpCreditCardNumber = stringAdapter.read(reader);
                                break;
                            }
                            case "cvv": {
                                TypeAdapter<String> stringAdapter = string_adapter;
                                if (stringAdapter == null) {
                                    stringAdapter = gson.getAdapter(String.class);
                                    string_adapter = stringAdapter;
                                }
                                tmpSecurityCode = stringAdapter.read(reader);
                                break;
                            }
                            case "cc_zipcode": {
                                TypeAdapter<String> stringAdapter = string_adapter;
                                if (stringAdapter == null) {
                                    stringAdapter = gson.getAdapter(String.class);
                                    string_adapter = stringAdapter;
                                }
                                tmpZipCode = stringAdapter.read(reader);
                                break;
                            }
                            case "card_holder_name": {
                                TypeAdapter<String> stringAdapter = string_adapter;
                                if (stringAdapter == null) {
                                    stringAdapter = gson.getAdapter(String.class);
                                    string_adapter = stringAdapter;
                                }
                                tmpCardHolderName = stringAdapter.read(reader);
                                break;
                            }
                            // Gson's built-in Boolean adapter parses a string token with
                            // Boolean.parseBoolean, so "true" gives TRUE and any other text gives
                            // FALSE.
                            case "vaulted": {
                                TypeAdapter<Boolean> boolean_Adapter = boolean__adapter;
                                if (boolean_Adapter == null) {
                                    boolean_Adapter = gson.getAdapter(Boolean.class);
                                    boolean__adapter = boolean_Adapter;
                                }
                                tmpSaveCard = boolean_Adapter.read(reader);
                                break;
                            }
                            // skipValue consumes the whole value, nested objects and arrays
                            // included, so the loop stays aligned on the next name.
                            default:
                                reader.skipValue();
                        }
                    }
                }
                // Consumes the closing brace. Without it the caller's reader would be left inside
                // this object.
                reader.endObject();
                // The cvv, cc_zipcode and vaulted values go in the fourth, fifth and seventh
                // positions. Nothing is validated, so any field may be null.
                tmpCreditCardRequest = new CardRequest(tmpExpirationMonth, tmpExpirationYear, tmpCreditCardNumber, tmpSecurityCode, tmpZipCode, tmpCardHolderName, tmpSaveCard);
            }
            return tmpCreditCardRequest;
        }
    }
}
