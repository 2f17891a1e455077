/*
 * Converts a RestaurantCoupon to and from a JSON object with seven keys. The abstract class
 * forwards its seven constructor arguments to RestaurantCouponModel. The nested adapter does the
 * serialization, with write and read delegating to writePromotion and readPromotion. Five
 * adapters, for String, Money, BigDecimal, Integer and Boolean, are fetched from the supplied Gson
 * on first use and cached in volatile fields that reading and writing share. Several JSON keys
 * differ from the accessor names, and the pairing written below is what fixes the wire format.
 */
package com.garvotia.restaurant.model;

import com.google.gson.Gson;
import com.google.gson.TypeAdapter;
import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonToken;
import com.google.gson.stream.JsonWriter;

import java.io.IOException;
import java.math.BigDecimal;

abstract class PromotionData extends RestaurantCouponModel {
    PromotionData(String couponId,
                  String couponCode,
                  Money discountAmount,
                  BigDecimal discountPercent,
                  Money minimumCartTotal,
                  Integer remainingUses,
                  Boolean isActive) {
        super(couponId, couponCode, discountAmount, discountPercent, minimumCartTotal, remainingUses, isActive);
    }

    public static final class PromotionTypeAdapter extends TypeAdapter<RestaurantCoupon> {
        private final Gson gson;
        private volatile TypeAdapter<String> stringAdapter;
        /**
         * Shared by "amount" and "minimum_cart_total", since both hold Money values.
         */
        private volatile TypeAdapter<Money> amountAdapter;
        /**
         * Keeps "percent" as a BigDecimal in both directions instead of routing it through a
         * floating-point type.
         */
        private volatile TypeAdapter<BigDecimal> percentAdapter;
        private volatile TypeAdapter<Integer> sequenceAdapter;
        private volatile TypeAdapter<Boolean> combinableAdapter;

        public PromotionTypeAdapter(Gson gson) {
            this.gson = gson;
        }

        /**
         * Writes all seven names in a fixed order, each followed by a JSON null or the value. The
         * adapter for each type is cached the first time a non-null value of that type is written.
         */
        public void writePromotion(JsonWriter jsonWriter, RestaurantCoupon promotion) throws IOException {
            if (promotion == null) {
                jsonWriter.nullValue();
                return;
            }
            jsonWriter.beginObject();
            jsonWriter.name("id");
            if (promotion.couponId() == null) {
                jsonWriter.nullValue();
            } else {
                TypeAdapter<String> stringAdapter = this.stringAdapter;
                if (stringAdapter == null) {
                    stringAdapter = this.gson.getAdapter(String.class);
                    this.stringAdapter = stringAdapter;
                }
                stringAdapter.write(jsonWriter, promotion.couponId());
            }
            // The JSON key "description" carries couponCode().
            jsonWriter.name("description");
            if (promotion.couponCode() == null) {
                jsonWriter.nullValue();
            } else {
                TypeAdapter<String> stringAdapter2 = this.stringAdapter;
                if (stringAdapter2 == null) {
                    stringAdapter2 = this.gson.getAdapter(String.class);
                    this.stringAdapter = stringAdapter2;
                }
                stringAdapter2.write(jsonWriter, promotion.couponCode());
            }
            jsonWriter.name("amount");
            if (promotion.discountAmount() == null) {
                jsonWriter.nullValue();
            } else {
                TypeAdapter<Money> amountAdapter = this.amountAdapter;
                if (amountAdapter == null) {
                    amountAdapter = this.gson.getAdapter(Money.class);
                    this.amountAdapter = amountAdapter;
                }
                amountAdapter.write(jsonWriter, promotion.discountAmount());
            }
            jsonWriter.name("percent");
            if (promotion.discountPercent() == null) {
                jsonWriter.nullValue();
            } else {
                TypeAdapter<BigDecimal> percentAdapter = this.percentAdapter;
                if (percentAdapter == null) {
                    percentAdapter = this.gson.getAdapter(BigDecimal.class);
                    this.percentAdapter = percentAdapter;
                }
                percentAdapter.write(jsonWriter, promotion.discountPercent());
            }
            jsonWriter.name("minimum_cart_total");
            if (promotion.minimumCartTotal() == null) {
                jsonWriter.nullValue();
            } else {
                TypeAdapter<Money> amountAdapter2 = this.amountAdapter;
                if (amountAdapter2 == null) {
                    amountAdapter2 = this.gson.getAdapter(Money.class);
                    this.amountAdapter = amountAdapter2;
                }
                amountAdapter2.write(jsonWriter, promotion.minimumCartTotal());
            }
            // The JSON key "sequence" carries remainingUses().
            jsonWriter.name("sequence");
            if (promotion.remainingUses() == null) {
                jsonWriter.nullValue();
            } else {
                TypeAdapter<Integer> sequenceAdapter = this.sequenceAdapter;
                if (sequenceAdapter == null) {
                    sequenceAdapter = this.gson.getAdapter(Integer.class);
                    this.sequenceAdapter = sequenceAdapter;
                }
                sequenceAdapter.write(jsonWriter, promotion.remainingUses());
            }
            // The JSON key "combinable" carries isActive().
            jsonWriter.name("combinable");
            if (promotion.isActive() == null) {
                jsonWriter.nullValue();
            } else {
                TypeAdapter<Boolean> combinableAdapter = this.combinableAdapter;
                if (combinableAdapter == null) {
                    combinableAdapter = this.gson.getAdapter(Boolean.class);
                    this.combinableAdapter = combinableAdapter;
                }
                combinableAdapter.write(jsonWriter, promotion.isActive());
            }
            jsonWriter.endObject();
        }

        public RestaurantCoupon readPromotion(JsonReader jsonReader) throws IOException {
            // A JSON null for the whole object yields a null RestaurantCoupon, mirroring the null
            // branch of writePromotion.
            if (jsonReader.peek() == JsonToken.NULL) {
                jsonReader.nextNull();
                return null;
            }
            jsonReader.beginObject();
            // Every local starts null, so an absent key, or one whose value is JSON null, leaves
            // that field null in the result.
            String promotionId = null;
            String description = null;
            Money amount = null;
            BigDecimal percent = null;
            Money minimumCartTotal = null;
            Integer sequence = null;
            Boolean combinable = null;
            while (jsonReader.hasNext()) {
                String nextName = jsonReader.nextName();
                // Null values are consumed before the switch, so a null under an unknown key is
                // never passed to skipValue.
                if (jsonReader.peek() == JsonToken.NULL) {
                    jsonReader.nextNull();
                } else {
                    // The case labels must match the names used in writePromotion exactly. The
                    // default skips whole values, so unknown nested objects or arrays are
                    // consumed. For example, {"id":"a","extra":{"x":1}} yields promotionId "a" and
                    // ignores "extra".
                    switch (nextName) {
                        case "id":
                            TypeAdapter<String> stringAdapter = this.stringAdapter;
                            if (stringAdapter == null) {
                                stringAdapter = this.gson.getAdapter(String.class);
                                this.stringAdapter = stringAdapter;
                            }
                            // Each case overwrites its local, so with a repeated key the last
                            // value read wins.
                            promotionId = stringAdapter.read(jsonReader);
                            break;
                        case "description":
                            TypeAdapter<String> stringAdapter2 = this.stringAdapter;
                            if (stringAdapter2 == null) {
                                stringAdapter2 = this.gson.getAdapter(String.class);
                                this.stringAdapter = stringAdapter2;
                            }
                            description = stringAdapter2.read(jsonReader);
                            break;
                        case "amount":
                            TypeAdapter<Money> amountAdapter = this.amountAdapter;
                            if (amountAdapter == null) {
                                amountAdapter = this.gson.getAdapter(Money.class);
                                this.amountAdapter = amountAdapter;
                            }
                            amount = amountAdapter.read(jsonReader);
                            break;
                        case "percent":
                            TypeAdapter<BigDecimal> percentAdapter = this.percentAdapter;
                            if (percentAdapter == null) {
                                percentAdapter = this.gson.getAdapter(BigDecimal.class);
                                this.percentAdapter = percentAdapter;
                            }
                            percent = percentAdapter.read(jsonReader);
                            break;
                        case "minimum_cart_total":
                            // Reuses the same cached Money adapter as "amount". Whichever of the
                            // two keys arrives first populates the cache.
                            TypeAdapter<Money> amountAdapter2 = this.amountAdapter;
                            if (amountAdapter2 == null) {
                                amountAdapter2 = this.gson.getAdapter(Money.class);
                                this.amountAdapter = amountAdapter2;
                            }
                            minimumCartTotal = amountAdapter2.read(jsonReader);
                            break;
                        case "sequence":
                            TypeAdapter<Integer> sequenceAdapter = this.sequenceAdapter;
                            if (sequenceAdapter == null) {
                                sequenceAdapter = this.gson.getAdapter(Integer.class);
                                this.sequenceAdapter = sequenceAdapter;
                            }
                            sequence = sequenceAdapter.read(jsonReader);
                            break;
                        case "combinable":
                            TypeAdapter<Boolean> combinableAdapter = this.combinableAdapter;
                            if (combinableAdapter == null) {
                                combinableAdapter = this.gson.getAdapter(Boolean.class);
                                this.combinableAdapter = combinableAdapter;
                            }
                            combinable = combinableAdapter.read(jsonReader);
                            break;
                        default:
                            jsonReader.skipValue();
                            break;
                    }
                }
            }
            jsonReader.endObject();
            // Values go in the order the writer emits the keys: "description" is second,
            // "sequence" is sixth and "combinable" is seventh.
            return new DeliveryFeeValue(promotionId, description, amount, percent, minimumCartTotal, sequence, combinable);
        }

        @Override
        public void write(JsonWriter jsonWriter, RestaurantCoupon restaurantCoupon) throws IOException {
            writePromotion(jsonWriter, restaurantCoupon);
        }

        public RestaurantCoupon read(JsonReader jsonReader) throws IOException {
            return readPromotion(jsonReader);
        }
    }
}
