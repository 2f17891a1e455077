/*
 * Serializes a CreditCardResponse as a flat JSON object of twelve keys and parses such an object
 * back through Gson's streaming API. Four adapters, for String, Long, Integer and Boolean, are
 * fetched from the held Gson instance on first use. They are cached in volatile fields that write
 * and read share. Write emits the keys in one fixed order; read takes them in any order, ignores
 * unknown ones and passes the collected values to a CreditCardRequestRecord in constructor order.
 */
package com.garvotia.payment.response;

import com.google.gson.Gson;
import com.google.gson.TypeAdapter;
import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonToken;
import com.google.gson.stream.JsonWriter;

import java.io.IOException;

/**
 * Adds no state; the twelve parameters go to CreditCardResponseValue in the same order. Several
 * share a type, so a reordering would still compile while mixing up values.
 */
abstract class PaymentCard extends CreditCardResponseValue {
    PaymentCard(String id, String dinerId, String creditCardType, String creditCardLast4, String paymentName,
                Long expirationDate, Integer expirationMonth, Integer expirationYear, Long createDate,
                Long lastUsedDate, Boolean expired, String nonce) {
        super(id, dinerId, creditCardType, creditCardLast4, paymentName, expirationDate, expirationMonth,
                expirationYear, createDate, lastUsedDate, expired, nonce);
    }

    /**
     * Holds only the Gson instance and the cached adapters, so one instance can handle repeated
     * calls.
     */
    public static final class PaymentCardAdapter extends TypeAdapter<CreditCardResponse> {
        private final Gson gson;
        /**
         * Serves id, diner_id, credit_card_type, credit_card_last4, payment_name and nonce.
         */
        private volatile TypeAdapter<String> stringAdapter;
        /**
         * Serves expiration_date, create_date and last_used_date, which are held as Long.
         */
        private volatile TypeAdapter<Long> longAdapter;
        /**
         * Serves expiration_month and expiration_year, which are held as Integer.
         */
        private volatile TypeAdapter<Integer> integerAdapter;
        /**
         * Serves only the expired key.
         */
        private volatile TypeAdapter<Boolean> booleanAdapter;

        public PaymentCardAdapter(final Gson gson) {
            this.gson = gson;
        }

        @Override
        public void write(final JsonWriter writer, final CreditCardResponse response) throws IOException {
            // A null response is written as a bare JSON null, which read maps back to null.
            if (response == null) {
                writer.nullValue();
                return;
            }

            writer.beginObject();
            writer.name("id");
            // A null field is written as null, or dropped with its key when the writer does not
            // serialize nulls; the same holds for every key below.
            if (response.getId() == null) {
                writer.nullValue();
            } else {
                // The volatile field is read once into a local; if two threads race, both may call
                // getAdapter and the later store wins.
                TypeAdapter<String> adapter = this.stringAdapter;
                if (adapter == null) {
                    adapter = stringAdapter = gson.getAdapter(String.class);
                }
                adapter.write(writer, response.getId());
            }

            writer.name("diner_id");
            if (response.getDinerId() == null) {
                writer.nullValue();
            } else {
                TypeAdapter<String> adapter = this.stringAdapter;
                if (adapter == null) {
                    adapter = stringAdapter = gson.getAdapter(String.class);
                }
                adapter.write(writer, response.getDinerId());
            }

            writer.name("credit_card_type");
            if (response.getCreditCardType() == null) {
                writer.nullValue();
            } else {
                TypeAdapter<String> adapter = this.stringAdapter;
                if (adapter == null) {
                    adapter = stringAdapter = gson.getAdapter(String.class);
                }
                adapter.write(writer, response.getCreditCardType());
            }

            writer.name("credit_card_last4");
            if (response.getCreditCardLast4() == null) {
                writer.nullValue();
            } else {
                TypeAdapter<String> adapter = this.stringAdapter;
                if (adapter == null) {
                    adapter = stringAdapter = gson.getAdapter(String.class);
                }
                adapter.write(writer, response.getCreditCardLast4());
            }

            writer.name("payment_name");
            if (response.getPaymentName() == null) {
                writer.nullValue();
            } else {
                TypeAdapter<String> adapter = this.stringAdapter;
                if (adapter == null) {
                    adapter = stringAdapter = gson.getAdapter(String.class);
                }
                adapter.write(writer, response.getPaymentName());
            }

            // Long values are written as JSON numbers with every digit, so 1700000000000 is not
            // cut down to int range.
            writer.name("expiration_date");
            if (response.getExpirationDate() == null) {
                writer.nullValue();
            } else {
                TypeAdapter<Long> adapter = this.longAdapter;
                if (adapter == null) {
                    adapter = longAdapter = gson.getAdapter(Long.class);
                }
                adapter.write(writer, response.getExpirationDate());
            }

            // Month and year use the Integer adapter and are written as plain JSON numbers.
            writer.name("expiration_month");
            if (response.getExpirationMonth() == null) {
                writer.nullValue();
            } else {
                TypeAdapter<Integer> adapter = this.integerAdapter;
                if (adapter == null) {
                    adapter = integerAdapter = gson.getAdapter(Integer.class);
                }
                adapter.write(writer, response.getExpirationMonth());
            }

            writer.name("expiration_year");
            if (response.getExpirationYear() == null) {
                writer.nullValue();
            } else {
                TypeAdapter<Integer> adapter = this.integerAdapter;
                if (adapter == null) {
                    adapter = integerAdapter = gson.getAdapter(Integer.class);
                }
                adapter.write(writer, response.getExpirationYear());
            }

            writer.name("create_date");
            if (response.getCreateDate() == null) {
                writer.nullValue();
            } else {
                TypeAdapter<Long> adapter = this.longAdapter;
                if (adapter == null) {
                    adapter = longAdapter = gson.getAdapter(Long.class);
                }
                adapter.write(writer, response.getCreateDate());
            }

            writer.name("last_used_date");
            if (response.getLastUsedDate() == null) {
                writer.nullValue();
            } else {
                TypeAdapter<Long> adapter = this.longAdapter;
                if (adapter == null) {
                    adapter = longAdapter = gson.getAdapter(Long.class);
                }
                adapter.write(writer, response.getLastUsedDate());
            }

            // isExpired returns a Boolean rather than a boolean, so it can be null; otherwise it
            // is written as the literal true or false.
            writer.name("expired");
            if (response.isExpired() == null) {
                writer.nullValue();
            } else {
                TypeAdapter<Boolean> adapter = this.booleanAdapter;
                if (adapter == null) {
                    adapter = booleanAdapter = gson.getAdapter(Boolean.class);
                }
                adapter.write(writer, response.isExpired());
            }

            // The nonce key is written last, closing the fixed key order that write keeps.
            writer.name("nonce");
            if (response.getNonce() == null) {
                writer.nullValue();
            } else {
                TypeAdapter<String> adapter = this.stringAdapter;
                if (adapter == null) {
                    adapter = stringAdapter = gson.getAdapter(String.class);
                }
                adapter.write(writer, response.getNonce());
            }
            writer.endObject();
        }

        @Override
        public CreditCardResponse read(final JsonReader reader) throws IOException {
            // A top-level JSON null is consumed and mapped to null instead of an object.
            if (reader.peek() == JsonToken.NULL) {
                reader.nextNull();
                return null;
            }

            // All twelve locals start null, so any key missing from the input leaves its value
            // null in the result.
            reader.beginObject();

            String id = null;
            String dinerId = null;
            String creditCardType = null;
            String creditCardLast4 = null;
            String paymentName = null;
            Long expirationDate = null;
            Integer expirationMonth = null;
            Integer expirationYear = null;
            Long createDate = null;
            Long lastUsedDate = null;
            Boolean expired = null;
            String nonce = null;

            while (reader.hasNext()) {
                String jsonName = reader.nextName();

                // A null value is consumed and skipped, leaving its local null, the same as an
                // absent key.
                if (reader.peek() == JsonToken.NULL) {
                    reader.nextNull();
                    continue;
                }

                // Keys may come in any order, and a repeated key keeps its last value: "id":"a"
                // followed by "id":"b" gives id "b".
                switch (jsonName) {
                    // Gson's String adapter also reads numbers and booleans as text, so "id":42
                    // gives "42"; an object or array value throws.
                    case "id": {
                        TypeAdapter<String> adapter = this.stringAdapter;
                        if (adapter == null) {
                            adapter = stringAdapter = gson.getAdapter(String.class);
                        }
                        id = adapter.read(reader);
                        break;
                    }
                    case "diner_id": {
                        TypeAdapter<String> adapter = this.stringAdapter;
                        if (adapter == null) {
                            adapter = stringAdapter = gson.getAdapter(String.class);
                        }
                        dinerId = adapter.read(reader);
                        break;
                    }
                    case "credit_card_type": {
                        TypeAdapter<String> adapter = this.stringAdapter;
                        if (adapter == null) {
                            adapter = stringAdapter = gson.getAdapter(String.class);
                        }
                        creditCardType = adapter.read(reader);
                        break;
                    }
                    case "credit_card_last4": {
                        TypeAdapter<String> adapter = this.stringAdapter;
                        if (adapter == null) {
                            adapter = stringAdapter = gson.getAdapter(String.class);
                        }
                        creditCardLast4 = adapter.read(reader);
                        break;
                    }
                    case "payment_name": {
                        TypeAdapter<String> adapter = this.stringAdapter;
                        if (adapter == null) {
                            adapter = stringAdapter = gson.getAdapter(String.class);
                        }
                        paymentName = adapter.read(reader);
                        break;
                    }
                    // Gson's Long adapter reads through nextLong, which takes a number or quoted
                    // numeric text within long range; 1.5 throws JsonSyntaxException instead of
                    // being rounded.
                    case "expiration_date": {
                        TypeAdapter<Long> adapter = this.longAdapter;
                        if (adapter == null) {
                            adapter = longAdapter = gson.getAdapter(Long.class);
                        }
                        expirationDate = adapter.read(reader);
                        break;
                    }
                    // Gson's Integer adapter reads through nextInt, so a value such as
                    // 1700000000000, which fits in a long, fails here with JsonSyntaxException.
                    case "expiration_month": {
                        TypeAdapter<Integer> adapter = this.integerAdapter;
                        if (adapter == null) {
                            adapter = integerAdapter = gson.getAdapter(Integer.class);
                        }
                        expirationMonth = adapter.read(reader);
                        break;
                    }
                    case "expiration_year": {
                        TypeAdapter<Integer> adapter = this.integerAdapter;
                        if (adapter == null) {
                            adapter = integerAdapter = gson.getAdapter(Integer.class);
                        }
                        expirationYear = adapter.read(reader);
                        break;
                    }
                    case "create_date": {
                        TypeAdapter<Long> adapter = this.longAdapter;
                        if (adapter == null) {
                            adapter = longAdapter = gson.getAdapter(Long.class);
                        }
                        createDate = adapter.read(reader);
                        break;
                    }
                    case "last_used_date": {
                        TypeAdapter<Long> adapter = this.longAdapter;
                        if (adapter == null) {
                            adapter = longAdapter = gson.getAdapter(Long.class);
                        }
                        lastUsedDate = adapter.read(reader);
                        break;
                    }
                    // Gson's Boolean adapter takes the literals true and false. A quoted value
                    // goes through Boolean.parseBoolean, so "TRUE" gives true and "yes" gives
                    // false, while a number throws.
                    case "expired": {
                        TypeAdapter<Boolean> adapter = this.booleanAdapter;
                        if (adapter == null) {
                            adapter = booleanAdapter = gson.getAdapter(Boolean.class);
                        }
                        expired = adapter.read(reader);
                        break;
                    }
                    case "nonce": {
                        TypeAdapter<String> adapter = this.stringAdapter;
                        if (adapter == null) {
                            adapter = stringAdapter = gson.getAdapter(String.class);
                        }
                        nonce = adapter.read(reader);
                        break;
                    }
                    // Unknown keys are skipped together with any nested value they hold.
                    default: {
                        reader.skipValue();
                        break;
                    }
                }
            }

            // endObject consumes the closing brace once hasNext is false.
            reader.endObject();
            // The arguments follow the same order as the PaymentCard constructor. Input {} still
            // yields a record with all twelve values null.
            return new CreditCardRequestRecord(id, dinerId, creditCardType, creditCardLast4, paymentName, expirationDate,
                    expirationMonth, expirationYear, createDate, lastUsedDate, expired, nonce);
        }
    }
}
