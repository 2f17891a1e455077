/*
 * Maps three deduction totals (promo code, gift card, remaining balance) to and from JSON through
 * Gson. The abstract class adds no state and passes the three integers straight to its parent
 * constructor. The nested adapter does the JSON work. write emits an object with the keys
 * promo_code_total, gift_card_total and balance_after_deductions, and read walks such an object
 * back into a DiscountTotalsValue. Both directions fetch one Integer adapter from the Gson
 * instance on first use and keep it in a field for later calls.
 */
package com.garvotia.checkout.model2;

import com.google.gson.Gson;
import com.google.gson.TypeAdapter;
import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonToken;
import com.google.gson.stream.JsonWriter;

import java.io.IOException;

abstract class DeductionsBase extends AdditionalPaymentInfoModel {
    DeductionsBase(
            Integer promoCodeTotal,
            Integer giftCardTotal,
            Integer balanceAfterDeductions) {
        // The order is promo code, gift card, then balance, the same order read uses when it
        // builds a DiscountTotalsValue.
        super(promoCodeTotal, giftCardTotal, balanceAfterDeductions);
    }

    /**
     * Needs the Gson instance because the Integer adapter it delegates to is looked up from that
     * instance.
     */
    public static final class DeductionsTypeAdapter extends TypeAdapter<DiscountTotals> {
        private final Gson gson;

        // Resolved lazily from the Gson instance and shared by all three integer fields.
        private volatile TypeAdapter<Integer> promoCodeTotalAdapter;

        public DeductionsTypeAdapter(Gson gson) {
            this.gson = gson;
        }

        @Override
        public void write(final JsonWriter jsonWriter, final DiscountTotals object) throws IOException {
            // A null object becomes a JSON null rather than an object of null totals, which read
            // turns back into null.
            if (object == null) {
                jsonWriter.nullValue();
                return;
            }
            jsonWriter.beginObject();
            // Each name is set before its value is checked, and a null total is passed to
            // nullValue instead of the Integer adapter.
            jsonWriter.name("promo_code_total");
            if (object.promoCodeTotal() == null) {
                jsonWriter.nullValue();
            }
            else {
                // The volatile field is read once into a local so the null check and the write use
                // the same adapter. Two threads may both find it null and both call getAdapter;
                // whichever stores last is kept, and either adapter does the write.
                TypeAdapter<Integer> promoCodeTotalAdapter = this.promoCodeTotalAdapter;
                if (promoCodeTotalAdapter == null) {
                    promoCodeTotalAdapter = this.gson.getAdapter(Integer.class);
                    this.promoCodeTotalAdapter = promoCodeTotalAdapter;
                }
                promoCodeTotalAdapter.write(jsonWriter, object.promoCodeTotal());
            }
            jsonWriter.name("gift_card_total");
            if (object.giftCardTotal() == null) {
                jsonWriter.nullValue();
            }
            else {
                TypeAdapter<Integer> promoCodeTotalAdapter = this.promoCodeTotalAdapter;
                if (promoCodeTotalAdapter == null) {
                    promoCodeTotalAdapter = this.gson.getAdapter(Integer.class);
                    this.promoCodeTotalAdapter = promoCodeTotalAdapter;
                }
                // The gift-card value goes through the same cached Integer adapter as the
                // promo-code value.
                promoCodeTotalAdapter.write(jsonWriter, object.giftCardTotal());
            }
            jsonWriter.name("balance_after_deductions");
            if (object.balanceAfterDeductions() == null) {
                jsonWriter.nullValue();
            }
            else {
                TypeAdapter<Integer> promoCodeTotalAdapter = this.promoCodeTotalAdapter;
                if (promoCodeTotalAdapter == null) {
                    promoCodeTotalAdapter = this.gson.getAdapter(Integer.class);
                    this.promoCodeTotalAdapter = promoCodeTotalAdapter;
                }
                promoCodeTotalAdapter.write(jsonWriter, object.balanceAfterDeductions());
            }
            jsonWriter.endObject();
        }

        @Override
        public DiscountTotals read(final JsonReader jsonReader) throws IOException {
            // A JSON null in place of the whole object is consumed and yields null.
            if (jsonReader.peek() == JsonToken.NULL) {
                jsonReader.nextNull();
                return null;
            }
            jsonReader.beginObject();
            // A total stays null when its key is missing, so {"promo_code_total":500} reads as
            // promo 500 with the other two null.
            Integer promoCodeTotal = null;
            Integer giftCardTotal = null;
            Integer balanceAfterDeductions = null;
            while (jsonReader.hasNext()) {
                final String _name = jsonReader.nextName();
                // A null value is consumed and skipped, leaving its local at null; the Integer
                // adapter is never handed a null token.
                if (jsonReader.peek() == JsonToken.NULL) {
                    jsonReader.nextNull();
                    continue;
                }
                switch (_name) {
                    case "promo_code_total": {
                        TypeAdapter<Integer> promoCodeTotalAdapter = this.promoCodeTotalAdapter;
                        if (promoCodeTotalAdapter == null) {
                            promoCodeTotalAdapter = this.gson.getAdapter(Integer.class);
                            this.promoCodeTotalAdapter = promoCodeTotalAdapter;
                        }
                        promoCodeTotal = promoCodeTotalAdapter.read(jsonReader);
                        // continue is what stops fall-through into the next case; without it the
                        // gift-card block would also run and read a second value into
                        // giftCardTotal.
                        continue;
                    }
                    case "gift_card_total": {
                        TypeAdapter<Integer> promoCodeTotalAdapter = this.promoCodeTotalAdapter;
                        if (promoCodeTotalAdapter == null) {
                            promoCodeTotalAdapter = this.gson.getAdapter(Integer.class);
                            this.promoCodeTotalAdapter = promoCodeTotalAdapter;
                        }
                        giftCardTotal = promoCodeTotalAdapter.read(jsonReader);
                        continue;
                    }
                    case "balance_after_deductions": {
                        TypeAdapter<Integer> promoCodeTotalAdapter = this.promoCodeTotalAdapter;
                        if (promoCodeTotalAdapter == null) {
                            promoCodeTotalAdapter = this.gson.getAdapter(Integer.class);
                            this.promoCodeTotalAdapter = promoCodeTotalAdapter;
                        }
                        balanceAfterDeductions = promoCodeTotalAdapter.read(jsonReader);
                        continue;
                    }
                    // An unknown key's whole value is skipped, nested objects or arrays included,
                    // and the loop moves on to the next name.
                    default: {
                        jsonReader.skipValue();
                    }
                }
            }
            jsonReader.endObject();
            // Values go to the constructor in the order promo code, gift card, balance.
            return new DiscountTotalsValue(promoCodeTotal, giftCardTotal, balanceAfterDeductions);
        }
    }
}
