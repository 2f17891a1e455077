/*
 * Models a restaurant's availability details and converts them to and from JSON with Gson. The
 * abstract class's constructor passes thirty-six values, unchanged and in the same order, to
 * RestaurantAvailabilityResponseModel. The nested RestaurantTypeAdapter writes a
 * RestaurantAvailability as one JSON object with snake_case keys in a fixed order, and reads such
 * an object back into a RestaurantDetailsValue. Both directions hand each non-null value to a
 * delegate adapter taken from the supplied Gson the first time it is needed and then cached in a
 * volatile field, one field per value type. The overridden write and read only forward to
 * writeRestaurant and readRestaurant.
 */
package com.garvotia.restaurant.model;

import com.google.gson.TypeAdapter;
import com.google.gson.stream.JsonReader;

import java.io.IOException;
import java.math.BigDecimal;
import java.util.Collections;
import java.util.List;

/**
 * Package-private abstract base. Apart from the nested adapter, its only member is a constructor
 * that forwards every value to the superclass. It adds no fields and no checks of its own, so any
 * null a caller passes in reaches the superclass as it is.
 */
abstract class RestaurantBase extends RestaurantAvailabilityResponseModel {
        /**
         * Takes the thirty-six availability values in the same order as the superclass
         * constructor. Adding or removing a value means changing this list, the super call, and
         * both paths of RestaurantTypeAdapter, or JSON keys and stored values will drift apart.
         */
        RestaurantBase(String restaurantId,
                Money deliveryFee,
                Money deliveryFeeWithoutDiscounts,
                Money deliveryFeeEstimate,
                BigDecimal deliveryFeeAsPercentage,
                Boolean deliveryFeeTaxable,
                Money orderMinimum,
                BigDecimal salesTax,
                Boolean deliveryOfferedToDinerLocation,
                Boolean isOpenNow,
                Boolean openDelivery,
                Boolean openPickup,
                Boolean availableForDelivery,
                Integer deliveryEstimate,
                Integer pickupEstimate,
                Boolean cashAccepted,
                Boolean creditCardAccepted,
                Boolean paypalAccepted,
                String timeZoneId,
                Integer timeZoneOffset,
                Boolean isPickupOpen,
                Integer distanceInMiles,
                Integer deliveryCutoff,
                Integer pickupCutoff,
                Boolean cutoffForDelivery,
                Boolean cutoffForPickup,
                List<OpeningHours> availableHours,
                List<OpeningHours> availableHoursPickup,
                List<OpeningHours> futureOrderAvailableHoursDelivery,
                List<OpeningHours> futureOrderAvailableHoursPickup,
                Boolean blackedOut,
                Boolean whiteIn,
                Money minDeliveryFee,
                OrderSendTimes futureOrderInfo,
                CateringAvailabilityResponse cateringInfo,
                DeliveryTimes nextOpenClosedInfo) {
            // Arguments are matched only by position. Many neighbours share a type: five are Money
            // and fourteen are Boolean. If two of them are swapped the code still compiles, but
            // the values are silently exchanged, so keep this order identical to the parameter
            // list.
            super(restaurantId, deliveryFee, deliveryFeeWithoutDiscounts, deliveryFeeEstimate, deliveryFeeAsPercentage, deliveryFeeTaxable, orderMinimum, salesTax, deliveryOfferedToDinerLocation, isOpenNow, openDelivery, openPickup, availableForDelivery, deliveryEstimate, pickupEstimate, cashAccepted, creditCardAccepted, paypalAccepted, timeZoneId, timeZoneOffset, isPickupOpen, distanceInMiles, deliveryCutoff, pickupCutoff, cutoffForDelivery, cutoffForPickup, availableHours, availableHoursPickup, futureOrderAvailableHoursDelivery, futureOrderAvailableHoursPickup, blackedOut, whiteIn, minDeliveryFee, futureOrderInfo, cateringInfo, nextOpenClosedInfo);
        }

     /**
      * Static nested Gson adapter, so it needs no RestaurantBase instance. Each adapter instance
      * owns its own cache fields, so lookups made through one instance are not shared with
      * another. It always writes the full key set, and it reads keys in any order.
      */
     public static final class RestaurantTypeAdapter extends TypeAdapter<RestaurantAvailability> {
            /**
             * Source of every delegate adapter. It is fixed at construction and never reassigned,
             * so every cache field below is filled from this same Gson.
             */
            private final com.google.gson.Gson gson;
            /**
             * Caches are filled on first use, not in the constructor. A type that only ever
             * appears as null is never looked up. This String cache is shared by restaurant_id and
             * time_zone_id.
             */
            private volatile com.google.gson.TypeAdapter<java.lang.String> stringAdapter;
            /**
             * A single Money adapter serves five keys: delivery_fee,
             * delivery_fee_without_discounts, delivery_fee_estimate, order_minimum and
             * min_delivery_fee. Whichever of them is first non-null fills the cache for all the
             * others.
             */
            private volatile com.google.gson.TypeAdapter<Money> feeAdapter;
            /**
             * Shared by delivery_fee_as_percentage and sales_tax.
             */
            private volatile com.google.gson.TypeAdapter<BigDecimal> decimalAdapter;
            /**
             * One Boolean adapter for fourteen keys, from delivery_fee_taxable through white_in,
             * including open and tracker.
             */
            private volatile com.google.gson.TypeAdapter<Boolean> booleanAdapter;
            /**
             * Shared by the six Integer keys: delivery_estimate, pickup_estimate,
             * time_zone_offset, distance_in_miles, delivery_cutoff and pickup_cutoff.
             */
            private volatile com.google.gson.TypeAdapter<Integer> integerAdapter;
            /**
             * Adapter for List<OpeningHours>, shared by the two available_hours keys and the two
             * future_order_available_hours keys. Its element type comes from a parameterized
             * TypeToken, not from a Class.
             */
            private volatile com.google.gson.TypeAdapter<java.util.List<OpeningHours>> availableHoursAdapter;
            /**
             * Each of the last three caches serves exactly one key: future_order_info,
             * catering_info and next_open_closed_info.
             */
            private volatile com.google.gson.TypeAdapter<OrderSendTimes> futureOrderInfoAdapter;
            private volatile com.google.gson.TypeAdapter<CateringAvailabilityResponse> cateringInfoAdapter;
            private volatile com.google.gson.TypeAdapter<DeliveryTimes> nextOpenClosedInfoAdapter;

            /**
             * Only stores the Gson. No adapter is resolved here, so building this object does not
             * touch Gson's adapter registry. The first lookup happens during the first write or
             * read that meets a non-null value.
             */
            public RestaurantTypeAdapter(com.google.gson.Gson gson) {
                this.gson = gson;
            }

            /**
             * A null object becomes a single JSON null and no object. Otherwise every block below
             * follows the same steps: write the key name, then write either JSON null or the value
             * through the cached delegate. All thirty-six keys are therefore offered on every
             * call. Whether a name followed by null actually appears in the output depends on the
             * writer's serializeNulls setting.
             */
            public void writeRestaurant(com.google.gson.stream.JsonWriter jsonWriter, RestaurantAvailability object) throws java.io.IOException {
                if (object == null) {
                    jsonWriter.nullValue();
                    return;
                }
                // Opened here and closed at the end of the method. If a delegate throws
                // IOException partway through, the method exits with the object still open in the
                // writer.
                jsonWriter.beginObject();
                jsonWriter.name("restaurant_id");
                if (object.restaurantId() == null) {
                    jsonWriter.nullValue();
                } else {
                    // The volatile field is copied into a local so the usual path reads it once.
                    // If it is still null, the adapter is fetched and stored. Two threads racing
                    // here may each fetch one, and the later store remains in the field.
                    com.google.gson.TypeAdapter<java.lang.String> strAdapter = this.stringAdapter;
                    if (strAdapter == null) {
                        strAdapter = this.gson.getAdapter(java.lang.String.class);
                        this.stringAdapter = strAdapter;
                    }
                    strAdapter.write(jsonWriter, object.restaurantId());
                }
                // First of the five Money keys. If deliveryFee is null but a later Money key is
                // not, that later block fills feeAdapter instead.
                jsonWriter.name("delivery_fee");
                if (object.deliveryFee() == null) {
                    jsonWriter.nullValue();
                } else {
                    com.google.gson.TypeAdapter<Money> moneyAdapter = this.feeAdapter;
                    if (moneyAdapter == null) {
                        moneyAdapter = this.gson.getAdapter(Money.class);
                        this.feeAdapter = moneyAdapter;
                    }
                    moneyAdapter.write(jsonWriter, object.deliveryFee());
                }
                // Uses the same Money cache. No lookup happens if an earlier Money block already
                // filled it.
                jsonWriter.name("delivery_fee_without_discounts");
                if (object.deliveryFeeWithoutDiscounts() == null) {
                    jsonWriter.nullValue();
                } else {
                    com.google.gson.TypeAdapter<Money> moneyAdapter = this.feeAdapter;
                    if (moneyAdapter == null) {
                        moneyAdapter = this.gson.getAdapter(Money.class);
                        this.feeAdapter = moneyAdapter;
                    }
                    moneyAdapter.write(jsonWriter, object.deliveryFeeWithoutDiscounts());
                }
                // Estimated fee, another user of the shared Money adapter.
                jsonWriter.name("delivery_fee_estimate");
                if (object.deliveryFeeEstimate() == null) {
                    jsonWriter.nullValue();
                } else {
                    com.google.gson.TypeAdapter<Money> moneyAdapter = this.feeAdapter;
                    if (moneyAdapter == null) {
                        moneyAdapter = this.gson.getAdapter(Money.class);
                        this.feeAdapter = moneyAdapter;
                    }
                    moneyAdapter.write(jsonWriter, object.deliveryFeeEstimate());
                }
                // BigDecimal goes through Gson's adapter for that type, not through any Money
                // handling. sales_tax below reuses this cache.
                jsonWriter.name("delivery_fee_as_percentage");
                if (object.deliveryFeeAsPercentage() == null) {
                    jsonWriter.nullValue();
                } else {
                    com.google.gson.TypeAdapter<BigDecimal> bigdecimalAdapter = this.decimalAdapter;
                    if (bigdecimalAdapter == null) {
                        bigdecimalAdapter = this.gson.getAdapter(BigDecimal.class);
                        this.decimalAdapter = bigdecimalAdapter;
                    }
                    bigdecimalAdapter.write(jsonWriter, object.deliveryFeeAsPercentage());
                }
                // First Boolean key, so this usually fills booleanAdapter. The local here shadows
                // the field, which is why the field is reached through this.
                jsonWriter.name("delivery_fee_taxable");
                if (object.deliveryFeeTaxable() == null) {
                    jsonWriter.nullValue();
                } else {
                    com.google.gson.TypeAdapter<java.lang.Boolean> booleanAdapter = this.booleanAdapter;
                    if (booleanAdapter == null) {
                        booleanAdapter = this.gson.getAdapter(Boolean.class);
                        this.booleanAdapter = booleanAdapter;
                    }
                    booleanAdapter.write(jsonWriter, object.deliveryFeeTaxable());
                }
                // Money again. The key name order_minimum is the only link between the JSON and
                // the orderMinimum accessor.
                jsonWriter.name("order_minimum");
                if (object.orderMinimum() == null) {
                    jsonWriter.nullValue();
                } else {
                    com.google.gson.TypeAdapter<Money> moneyAdapter = this.feeAdapter;
                    if (moneyAdapter == null) {
                        moneyAdapter = this.gson.getAdapter(Money.class);
                        this.feeAdapter = moneyAdapter;
                    }
                    moneyAdapter.write(jsonWriter, object.orderMinimum());
                }
                // Second and last user of the BigDecimal cache.
                jsonWriter.name("sales_tax");
                if (object.salesTax() == null) {
                    jsonWriter.nullValue();
                } else {
                    com.google.gson.TypeAdapter<BigDecimal> bigdecimalAdapter = this.decimalAdapter;
                    if (bigdecimalAdapter == null) {
                        bigdecimalAdapter = this.gson.getAdapter(BigDecimal.class);
                        this.decimalAdapter = bigdecimalAdapter;
                    }
                    bigdecimalAdapter.write(jsonWriter, object.salesTax());
                }
                // Boolean written through the shared cache.
                jsonWriter.name("delivery_offered_to_diner_location");
                if (object.deliveryOfferedToDinerLocation() == null) {
                    jsonWriter.nullValue();
                } else {
                    com.google.gson.TypeAdapter<java.lang.Boolean> booleanAdapter = this.booleanAdapter;
                    if (booleanAdapter == null) {
                        booleanAdapter = this.gson.getAdapter(Boolean.class);
                        this.booleanAdapter = booleanAdapter;
                    }
                    booleanAdapter.write(jsonWriter, object.deliveryOfferedToDinerLocation());
                }
                // The JSON key is open, but the value comes from isOpenNow(). readRestaurant maps
                // open back to the same constructor position, so the pair round-trips.
                jsonWriter.name("open");
                if (object.isOpenNow() == null) {
                    jsonWriter.nullValue();
                } else {
                    // Only the local name differs. It still reads and fills the single
                    // booleanAdapter field.
                    com.google.gson.TypeAdapter<java.lang.Boolean> openAdapter = this.booleanAdapter;
                    if (openAdapter == null) {
                        openAdapter = this.gson.getAdapter(Boolean.class);
                        this.booleanAdapter = openAdapter;
                    }
                    openAdapter.write(jsonWriter, object.isOpenNow());
                }
                // Delivery-side open flag. The pickup flag follows with the same pattern.
                jsonWriter.name("open_delivery");
                if (object.openDelivery() == null) {
                    jsonWriter.nullValue();
                } else {
                    com.google.gson.TypeAdapter<java.lang.Boolean> openDeliveryAdapter = this.booleanAdapter;
                    if (openDeliveryAdapter == null) {
                        openDeliveryAdapter = this.gson.getAdapter(Boolean.class);
                        this.booleanAdapter = openDeliveryAdapter;
                    }
                    openDeliveryAdapter.write(jsonWriter, object.openDelivery());
                }
                // Pickup-side open flag, sharing the Boolean cache.
                jsonWriter.name("open_pickup");
                if (object.openPickup() == null) {
                    jsonWriter.nullValue();
                } else {
                    com.google.gson.TypeAdapter<java.lang.Boolean> openPickUpAdapter = this.booleanAdapter;
                    if (openPickUpAdapter == null) {
                        openPickUpAdapter = this.gson.getAdapter(Boolean.class);
                        this.booleanAdapter = openPickUpAdapter;
                    }
                    openPickUpAdapter.write(jsonWriter, object.openPickup());
                }
                // Boolean through the shared cache.
                jsonWriter.name("available_for_delivery");
                if (object.availableForDelivery() == null) {
                    jsonWriter.nullValue();
                } else {
                    com.google.gson.TypeAdapter<java.lang.Boolean> booleanAdapter = this.booleanAdapter;
                    if (booleanAdapter == null) {
                        booleanAdapter = this.gson.getAdapter(Boolean.class);
                        this.booleanAdapter = booleanAdapter;
                    }
                    booleanAdapter.write(jsonWriter, object.availableForDelivery());
                }
                // First Integer key, so this usually fills integerAdapter for the five Integer
                // keys after it.
                jsonWriter.name("delivery_estimate");
                if (object.deliveryEstimate() == null) {
                    jsonWriter.nullValue();
                } else {
                    com.google.gson.TypeAdapter<java.lang.Integer> intAdapter = this.integerAdapter;
                    if (intAdapter == null) {
                        intAdapter = this.gson.getAdapter(Integer.class);
                        this.integerAdapter = intAdapter;
                    }
                    intAdapter.write(jsonWriter, object.deliveryEstimate());
                }
                // Integer through the shared cache.
                jsonWriter.name("pickup_estimate");
                if (object.pickupEstimate() == null) {
                    jsonWriter.nullValue();
                } else {
                    com.google.gson.TypeAdapter<java.lang.Integer> intAdapter = this.integerAdapter;
                    if (intAdapter == null) {
                        intAdapter = this.gson.getAdapter(Integer.class);
                        this.integerAdapter = intAdapter;
                    }
                    intAdapter.write(jsonWriter, object.pickupEstimate());
                }
                // The three payment flags that follow are written one after another, each through
                // the shared Boolean adapter.
                jsonWriter.name("cash_accepted");
                if (object.cashAccepted() == null) {
                    jsonWriter.nullValue();
                } else {
                    com.google.gson.TypeAdapter<java.lang.Boolean> booleanAdapter = this.booleanAdapter;
                    if (booleanAdapter == null) {
                        booleanAdapter = this.gson.getAdapter(Boolean.class);
                        this.booleanAdapter = booleanAdapter;
                    }
                    booleanAdapter.write(jsonWriter, object.cashAccepted());
                }
                // Boolean through the shared cache.
                jsonWriter.name("credit_card_accepted");
                if (object.creditCardAccepted() == null) {
                    jsonWriter.nullValue();
                } else {
                    com.google.gson.TypeAdapter<java.lang.Boolean> booleanAdapter = this.booleanAdapter;
                    if (booleanAdapter == null) {
                        booleanAdapter = this.gson.getAdapter(Boolean.class);
                        this.booleanAdapter = booleanAdapter;
                    }
                    booleanAdapter.write(jsonWriter, object.creditCardAccepted());
                }
                // Boolean through the shared cache.
                jsonWriter.name("paypal_accepted");
                if (object.paypalAccepted() == null) {
                    jsonWriter.nullValue();
                } else {
                    com.google.gson.TypeAdapter<java.lang.Boolean> booleanAdapter = this.booleanAdapter;
                    if (booleanAdapter == null) {
                        booleanAdapter = this.gson.getAdapter(Boolean.class);
                        this.booleanAdapter = booleanAdapter;
                    }
                    booleanAdapter.write(jsonWriter, object.paypalAccepted());
                }
                // Reuses the String cache that restaurant_id filled, if restaurantId was non-null.
                jsonWriter.name("time_zone_id");
                if (object.timeZoneId() == null) {
                    jsonWriter.nullValue();
                } else {
                    com.google.gson.TypeAdapter<java.lang.String> strAdapter = this.stringAdapter;
                    if (strAdapter == null) {
                        strAdapter = this.gson.getAdapter(java.lang.String.class);
                        this.stringAdapter = strAdapter;
                    }
                    strAdapter.write(jsonWriter, object.timeZoneId());
                }
                // The offset is written as a plain Integer. No unit conversion is done here.
                jsonWriter.name("time_zone_offset");
                if (object.timeZoneOffset() == null) {
                    jsonWriter.nullValue();
                } else {
                    com.google.gson.TypeAdapter<java.lang.Integer> intAdapter = this.integerAdapter;
                    if (intAdapter == null) {
                        intAdapter = this.gson.getAdapter(Integer.class);
                        this.integerAdapter = intAdapter;
                    }
                    intAdapter.write(jsonWriter, object.timeZoneOffset());
                }
                // The key tracker carries isPickupOpen(). readRestaurant reads tracker into a
                // local of that name and passes it in the isPickupOpen position. Renaming the key
                // on only one side breaks the round trip for this value.
                jsonWriter.name("tracker");
                if (object.isPickupOpen() == null) {
                    jsonWriter.nullValue();
                } else {
                    com.google.gson.TypeAdapter<java.lang.Boolean> booleanAdapter = this.booleanAdapter;
                    if (booleanAdapter == null) {
                        booleanAdapter = this.gson.getAdapter(Boolean.class);
                        this.booleanAdapter = booleanAdapter;
                    }
                    booleanAdapter.write(jsonWriter, object.isPickupOpen());
                }
                // Integer through the shared cache.
                jsonWriter.name("distance_in_miles");
                if (object.distanceInMiles() == null) {
                    jsonWriter.nullValue();
                } else {
                    com.google.gson.TypeAdapter<java.lang.Integer> intAdapter = this.integerAdapter;
                    if (intAdapter == null) {
                        intAdapter = this.gson.getAdapter(Integer.class);
                        this.integerAdapter = intAdapter;
                    }
                    intAdapter.write(jsonWriter, object.distanceInMiles());
                }
                // Integer through the shared cache. pickup_cutoff follows with the same pattern.
                jsonWriter.name("delivery_cutoff");
                if (object.deliveryCutoff() == null) {
                    jsonWriter.nullValue();
                } else {
                    com.google.gson.TypeAdapter<java.lang.Integer> intAdapter = this.integerAdapter;
                    if (intAdapter == null) {
                        intAdapter = this.gson.getAdapter(Integer.class);
                        this.integerAdapter = intAdapter;
                    }
                    intAdapter.write(jsonWriter, object.deliveryCutoff());
                }
                // Integer through the shared cache.
                jsonWriter.name("pickup_cutoff");
                if (object.pickupCutoff() == null) {
                    jsonWriter.nullValue();
                } else {
                    com.google.gson.TypeAdapter<java.lang.Integer> intAdapter = this.integerAdapter;
                    if (intAdapter == null) {
                        intAdapter = this.gson.getAdapter(Integer.class);
                        this.integerAdapter = intAdapter;
                    }
                    intAdapter.write(jsonWriter, object.pickupCutoff());
                }
                // Boolean through the shared cache.
                jsonWriter.name("cutoff_for_delivery");
                if (object.cutoffForDelivery() == null) {
                    jsonWriter.nullValue();
                } else {
                    com.google.gson.TypeAdapter<java.lang.Boolean> booleanAdapter = this.booleanAdapter;
                    if (booleanAdapter == null) {
                        booleanAdapter = this.gson.getAdapter(Boolean.class);
                        this.booleanAdapter = booleanAdapter;
                    }
                    booleanAdapter.write(jsonWriter, object.cutoffForDelivery());
                }
                // Boolean through the shared cache.
                jsonWriter.name("cutoff_for_pickup");
                if (object.cutoffForPickup() == null) {
                    jsonWriter.nullValue();
                } else {
                    com.google.gson.TypeAdapter<java.lang.Boolean> booleanAdapter = this.booleanAdapter;
                    if (booleanAdapter == null) {
                        booleanAdapter = this.gson.getAdapter(Boolean.class);
                        this.booleanAdapter = booleanAdapter;
                    }
                    booleanAdapter.write(jsonWriter, object.cutoffForPickup());
                }
                // A null list writes JSON null. An empty list is non-null, so it goes to the
                // delegate and comes out as an empty array.
                jsonWriter.name("available_hours");
                if (object.availableHours() == null) {
                    jsonWriter.nullValue();
                } else {
                    com.google.gson.TypeAdapter<java.util.List<OpeningHours>> openingHoursAdapter = this.availableHoursAdapter;
                    if (openingHoursAdapter == null) {
                        // TypeToken.getParameterized returns a wildcard token, so getAdapter gives
                        // a TypeAdapter<?>. The cast restores List<OpeningHours> so the write call
                        // type-checks.
                        openingHoursAdapter = (com.google.gson.TypeAdapter<java.util.List<OpeningHours>>) this.gson.getAdapter(com.google.gson.reflect.TypeToken.getParameterized(java.util.List.class, OpeningHours.class));
                        this.availableHoursAdapter = openingHoursAdapter;
                    }
                    openingHoursAdapter.write(jsonWriter, object.availableHours());
                }
                // Pickup hours use the same list adapter as available_hours.
                jsonWriter.name("available_hours_pickup");
                if (object.availableHoursPickup() == null) {
                    jsonWriter.nullValue();
                } else {
                    com.google.gson.TypeAdapter<java.util.List<OpeningHours>> openingHoursAdapter = this.availableHoursAdapter;
                    if (openingHoursAdapter == null) {
                        openingHoursAdapter = (com.google.gson.TypeAdapter<java.util.List<OpeningHours>>) this.gson.getAdapter(com.google.gson.reflect.TypeToken.getParameterized(java.util.List.class, OpeningHours.class));
                        this.availableHoursAdapter = openingHoursAdapter;
                    }
                    openingHoursAdapter.write(jsonWriter, object.availableHoursPickup());
                }
                // Future-order delivery hours, also through the shared list adapter.
                jsonWriter.name("future_order_available_hours_delivery");
                if (object.futureOrderAvailableHoursDelivery() == null) {
                    jsonWriter.nullValue();
                } else {
                    com.google.gson.TypeAdapter<java.util.List<OpeningHours>> openingHoursAdapter = this.availableHoursAdapter;
                    if (openingHoursAdapter == null) {
                        openingHoursAdapter = (com.google.gson.TypeAdapter<java.util.List<OpeningHours>>) this.gson.getAdapter(com.google.gson.reflect.TypeToken.getParameterized(java.util.List.class, OpeningHours.class));
                        this.availableHoursAdapter = openingHoursAdapter;
                    }
                    openingHoursAdapter.write(jsonWriter, object.futureOrderAvailableHoursDelivery());
                }
                // Fourth and last list key.
                jsonWriter.name("future_order_available_hours_pickup");
                if (object.futureOrderAvailableHoursPickup() == null) {
                    jsonWriter.nullValue();
                } else {
                    com.google.gson.TypeAdapter<java.util.List<OpeningHours>> openingHoursAdapter = this.availableHoursAdapter;
                    if (openingHoursAdapter == null) {
                        openingHoursAdapter = (com.google.gson.TypeAdapter<java.util.List<OpeningHours>>) this.gson.getAdapter(com.google.gson.reflect.TypeToken.getParameterized(java.util.List.class, OpeningHours.class));
                        this.availableHoursAdapter = openingHoursAdapter;
                    }
                    openingHoursAdapter.write(jsonWriter, object.futureOrderAvailableHoursPickup());
                }
                // Boolean through the shared cache.
                jsonWriter.name("blacked_out");
                if (object.blackedOut() == null) {
                    jsonWriter.nullValue();
                } else {
                    com.google.gson.TypeAdapter<java.lang.Boolean> booleanAdapter = this.booleanAdapter;
                    if (booleanAdapter == null) {
                        booleanAdapter = this.gson.getAdapter(Boolean.class);
                        this.booleanAdapter = booleanAdapter;
                    }
                    booleanAdapter.write(jsonWriter, object.blackedOut());
                }
                // Boolean through the shared cache.
                jsonWriter.name("white_in");
                if (object.whiteIn() == null) {
                    jsonWriter.nullValue();
                } else {
                    com.google.gson.TypeAdapter<java.lang.Boolean> booleanAdapter = this.booleanAdapter;
                    if (booleanAdapter == null) {
                        booleanAdapter = this.gson.getAdapter(Boolean.class);
                        this.booleanAdapter = booleanAdapter;
                    }
                    booleanAdapter.write(jsonWriter, object.whiteIn());
                }
                // Fifth Money key, written through the same feeAdapter as the four fee keys above.
                jsonWriter.name("min_delivery_fee");
                if (object.minDeliveryFee() == null) {
                    jsonWriter.nullValue();
                } else {
                    com.google.gson.TypeAdapter<Money> moneyAdapter = this.feeAdapter;
                    if (moneyAdapter == null) {
                        moneyAdapter = this.gson.getAdapter(Money.class);
                        this.feeAdapter = moneyAdapter;
                    }
                    moneyAdapter.write(jsonWriter, object.minDeliveryFee());
                }
                // The OrderSendTimes adapter is looked up only when futureOrderInfo is non-null.
                // The same holds for the two objects after it.
                jsonWriter.name("future_order_info");
                if (object.futureOrderInfo() == null) {
                    jsonWriter.nullValue();
                } else {
                    com.google.gson.TypeAdapter<OrderSendTimes> sendInfoAdapter = this.futureOrderInfoAdapter;
                    if (sendInfoAdapter == null) {
                        sendInfoAdapter = this.gson.getAdapter(OrderSendTimes.class);
                        this.futureOrderInfoAdapter = sendInfoAdapter;
                    }
                    sendInfoAdapter.write(jsonWriter, object.futureOrderInfo());
                }
                // Catering details are written as one nested value by Gson's adapter for
                // CateringAvailabilityResponse.
                jsonWriter.name("catering_info");
                if (object.cateringInfo() == null) {
                    jsonWriter.nullValue();
                } else {
                    com.google.gson.TypeAdapter<CateringAvailabilityResponse> availabilityResponseAdapter = this.cateringInfoAdapter;
                    if (availabilityResponseAdapter == null) {
                        availabilityResponseAdapter = this.gson.getAdapter(CateringAvailabilityResponse.class);
                        this.cateringInfoAdapter = availabilityResponseAdapter;
                    }
                    availabilityResponseAdapter.write(jsonWriter, object.cateringInfo());
                }
                // Last key written, which makes it the last entry of the object.
                jsonWriter.name("next_open_closed_info");
                if (object.nextOpenClosedInfo() == null) {
                    jsonWriter.nullValue();
                } else {
                    com.google.gson.TypeAdapter<DeliveryTimes> deliveryTimesAdapter = this.nextOpenClosedInfoAdapter;
                    if (deliveryTimesAdapter == null) {
                        deliveryTimesAdapter = this.gson.getAdapter(DeliveryTimes.class);
                        this.nextOpenClosedInfoAdapter = deliveryTimesAdapter;
                    }
                    deliveryTimesAdapter.write(jsonWriter, object.nextOpenClosedInfo());
                }
                // Closes the object opened at the start of the method.
                jsonWriter.endObject();
            }

            /**
             * A top-level JSON null is consumed and yields null, not an object. Any other token
             * must start an object; JsonReader.beginObject throws IllegalStateException otherwise.
             */
            public RestaurantAvailability readRestaurant(com.google.gson.stream.JsonReader jsonReader) throws java.io.IOException {
                if (jsonReader.peek() == com.google.gson.stream.JsonToken.NULL) {
                    jsonReader.nextNull();
                    return null;
                }
                jsonReader.beginObject();
                // Scalar and object locals start as null. A key that is absent or explicitly null
                // leaves null in the result.
                java.lang.String restaurantId = null;
                Money deliveryFee = null;
                Money deliveryFeeWithoutDiscounts = null;
                Money deliveryFeeEstimate = null;
                BigDecimal deliveryFeeAsPercentage = null;
                java.lang.Boolean deliveryFeeTaxable = null;
                Money orderMinimum = null;
                BigDecimal salesTax = null;
                java.lang.Boolean deliveryOfferedToDinerLocation = null;
                java.lang.Boolean open = null;
                java.lang.Boolean openDelivery = null;
                java.lang.Boolean openPickup = null;
                java.lang.Boolean availableForDelivery = null;
                java.lang.Integer deliveryEstimate = null;
                java.lang.Integer pickupEstimate = null;
                java.lang.Boolean cashAccepted = null;
                java.lang.Boolean creditCardAccepted = null;
                java.lang.Boolean paypalAccepted = null;
                java.lang.String timeZoneId = null;
                java.lang.Integer timeZoneOffset = null;
                java.lang.Boolean tracker = null;
                java.lang.Integer distanceInMiles = null;
                java.lang.Integer deliveryCutoff = null;
                java.lang.Integer pickupCutoff = null;
                java.lang.Boolean cutoffForDelivery = null;
                java.lang.Boolean cutoffForPickup = null;
                // The four list locals start as immutable empty lists, so a missing or null list
                // key yields an empty list, never null. A list read from JSON replaces the
                // default.
                List<OpeningHours> availableHours = Collections.emptyList();
                List<OpeningHours> availableHoursPickup = Collections.emptyList();
                List<OpeningHours> futureOrderAvailableHoursDelivery = Collections.emptyList();
                List<OpeningHours> futureOrderAvailableHoursPickup = Collections.emptyList();
                java.lang.Boolean blackedOut = null;
                java.lang.Boolean whiteIn = null;
                Money minDeliveryFee = null;
                OrderSendTimes futureOrderInfo = null;
                CateringAvailabilityResponse cateringInfo = null;
                DeliveryTimes nextOpenClosedInfo = null;
                // Keys may arrive in any order. If a key repeats, each occurrence is read, and the
                // last value overwrites the earlier ones.
                while (jsonReader.hasNext()) {
                    java.lang.String _name = jsonReader.nextName();
                    // Checking for null before the switch means no delegate ever receives a JSON
                    // null. For example, {"open": null, "available_hours": null} leaves open null
                    // and availableHours an empty list.
                    if (jsonReader.peek() == com.google.gson.stream.JsonToken.NULL) {
                        jsonReader.nextNull();
                        continue;
                    }
                    // Matching is exact and case-sensitive. A key differing only in case falls
                    // through to default and is skipped.
                    switch (_name) {
                        // The braced cases up to order_minimum each scope their local, so the same
                        // local names can repeat among them.
                        case "restaurant_id": {
                            com.google.gson.TypeAdapter<java.lang.String> strAdapter = this.stringAdapter;
                            if (strAdapter == null) {
                                strAdapter = this.gson.getAdapter(java.lang.String.class);
                                this.stringAdapter = strAdapter;
                            }
                            restaurantId = strAdapter.read(jsonReader);
                            break;
                        }
                        // Same lazy Money lookup as in writeRestaurant. A read and a write on one
                        // instance fill the same field.
                        case "delivery_fee": {
                            com.google.gson.TypeAdapter<Money> moneyAdapter = this.feeAdapter;
                            if (moneyAdapter == null) {
                                moneyAdapter = this.gson.getAdapter(Money.class);
                                this.feeAdapter = moneyAdapter;
                            }
                            deliveryFee = moneyAdapter.read(jsonReader);
                            break;
                        }
                        case "delivery_fee_without_discounts": {
                            com.google.gson.TypeAdapter<Money> moneyAdapter = this.feeAdapter;
                            if (moneyAdapter == null) {
                                moneyAdapter = this.gson.getAdapter(Money.class);
                                this.feeAdapter = moneyAdapter;
                            }
                            deliveryFeeWithoutDiscounts = moneyAdapter.read(jsonReader);
                            break;
                        }
                        case "delivery_fee_estimate": {
                            com.google.gson.TypeAdapter<Money> moneyAdapter = this.feeAdapter;
                            if (moneyAdapter == null) {
                                moneyAdapter = this.gson.getAdapter(Money.class);
                                this.feeAdapter = moneyAdapter;
                            }
                            deliveryFeeEstimate = moneyAdapter.read(jsonReader);
                            break;
                        }
                        // BigDecimal is parsed by Gson's BigDecimal adapter, so a non-numeric
                        // token fails inside that delegate.
                        case "delivery_fee_as_percentage": {
                            com.google.gson.TypeAdapter<BigDecimal> bigdecimalAdapter = this.decimalAdapter;
                            if (bigdecimalAdapter == null) {
                                bigdecimalAdapter = this.gson.getAdapter(BigDecimal.class);
                                this.decimalAdapter = bigdecimalAdapter;
                            }
                            deliveryFeeAsPercentage = bigdecimalAdapter.read(jsonReader);
                            break;
                        }
                        case "delivery_fee_taxable": {
                            com.google.gson.TypeAdapter<java.lang.Boolean> booleanAdapter = this.booleanAdapter;
                            if (booleanAdapter == null) {
                                booleanAdapter = this.gson.getAdapter(Boolean.class);
                                this.booleanAdapter = booleanAdapter;
                            }
                            deliveryFeeTaxable = booleanAdapter.read(jsonReader);
                            break;
                        }
                        case "order_minimum": {
                            com.google.gson.TypeAdapter<Money> moneyAdapter = this.feeAdapter;
                            if (moneyAdapter == null) {
                                moneyAdapter = this.gson.getAdapter(Money.class);
                                this.feeAdapter = moneyAdapter;
                            }
                            orderMinimum = moneyAdapter.read(jsonReader);
                            break;
                        }
                        // From here on, cases have no braces, so every local shares the scope of
                        // the whole switch. That is why each unbraced case uses a distinct name;
                        // reusing one would not compile.
                        case "sales_tax":
                            com.google.gson.TypeAdapter<BigDecimal> bigdecimalAdapter = this.decimalAdapter;
                            if (bigdecimalAdapter == null) {
                                bigdecimalAdapter = this.gson.getAdapter(BigDecimal.class);
                                this.decimalAdapter = bigdecimalAdapter;
                            }
                            salesTax = bigdecimalAdapter.read(jsonReader);
                            break;
                        // This local is also named booleanAdapter and shadows the field for the
                        // rest of the switch, so the field is always reached as
                        // this.booleanAdapter.
                        case "delivery_offered_to_diner_location":
                            com.google.gson.TypeAdapter<java.lang.Boolean> booleanAdapter = this.booleanAdapter;
                            if (booleanAdapter == null) {
                                booleanAdapter = this.gson.getAdapter(Boolean.class);
                                this.booleanAdapter = booleanAdapter;
                            }
                            deliveryOfferedToDinerLocation = booleanAdapter.read(jsonReader);
                            break;
                        // The value stored in open goes to the isOpenNow position of the result,
                        // matching the open key that writeRestaurant emits.
                        case "open":
                            com.google.gson.TypeAdapter<java.lang.Boolean> openAdapter = this.booleanAdapter;
                            if (openAdapter == null) {
                                openAdapter = this.gson.getAdapter(Boolean.class);
                                this.booleanAdapter = openAdapter;
                            }
                            open = openAdapter.read(jsonReader);
                            break;
                        // Boolean read through the shared cache.
                        case "open_delivery":
                            com.google.gson.TypeAdapter<java.lang.Boolean> openDeliverAdapter = this.booleanAdapter;
                            if (openDeliverAdapter == null) {
                                openDeliverAdapter = this.gson.getAdapter(Boolean.class);
                                this.booleanAdapter = openDeliverAdapter;
                            }
                            openDelivery = openDeliverAdapter.read(jsonReader);
                            break;
                        // Boolean read through the shared cache.
                        case "open_pickup":
                            com.google.gson.TypeAdapter<java.lang.Boolean> openPickUpAdapter = this.booleanAdapter;
                            if (openPickUpAdapter == null) {
                                openPickUpAdapter = this.gson.getAdapter(Boolean.class);
                                this.booleanAdapter = openPickUpAdapter;
                            }
                            openPickup = openPickUpAdapter.read(jsonReader);
                            break;
                        // Boolean read through the shared cache.
                        case "available_for_delivery":
                            com.google.gson.TypeAdapter<java.lang.Boolean> availableForDeliveryAdapter = this.booleanAdapter;
                            if (availableForDeliveryAdapter == null) {
                                availableForDeliveryAdapter = this.gson.getAdapter(Boolean.class);
                                this.booleanAdapter = availableForDeliveryAdapter;
                            }
                            availableForDelivery = availableForDeliveryAdapter.read(jsonReader);
                            break;
                        // Integer read through the shared cache.
                        case "delivery_estimate":
                            com.google.gson.TypeAdapter<java.lang.Integer> deliveryEstimateAdapter = this.integerAdapter;
                            if (deliveryEstimateAdapter == null) {
                                deliveryEstimateAdapter = this.gson.getAdapter(Integer.class);
                                this.integerAdapter = deliveryEstimateAdapter;
                            }
                            deliveryEstimate = deliveryEstimateAdapter.read(jsonReader);
                            break;
                        // Integer read through the shared cache.
                        case "pickup_estimate":
                            com.google.gson.TypeAdapter<java.lang.Integer> pickupEstimateAdapter = this.integerAdapter;
                            if (pickupEstimateAdapter == null) {
                                pickupEstimateAdapter = this.gson.getAdapter(Integer.class);
                                this.integerAdapter = pickupEstimateAdapter;
                            }
                            pickupEstimate = pickupEstimateAdapter.read(jsonReader);
                            break;
                        // The three payment flags that follow are read through the shared Boolean
                        // adapter, each under its own local name.
                        case "cash_accepted":
                            com.google.gson.TypeAdapter<java.lang.Boolean> cashAcceptedAdapter = this.booleanAdapter;
                            if (cashAcceptedAdapter == null) {
                                cashAcceptedAdapter = this.gson.getAdapter(Boolean.class);
                                this.booleanAdapter = cashAcceptedAdapter;
                            }
                            cashAccepted = cashAcceptedAdapter.read(jsonReader);
                            break;
                        case "credit_card_accepted":
                            com.google.gson.TypeAdapter<java.lang.Boolean> creditCardAcceptedAdapter = this.booleanAdapter;
                            if (creditCardAcceptedAdapter == null) {
                                creditCardAcceptedAdapter = this.gson.getAdapter(Boolean.class);
                                this.booleanAdapter = creditCardAcceptedAdapter;
                            }
                            creditCardAccepted = creditCardAcceptedAdapter.read(jsonReader);
                            break;
                        case "paypal_accepted":
                            com.google.gson.TypeAdapter<java.lang.Boolean> paypalAcceptedAdapter = this.booleanAdapter;
                            if (paypalAcceptedAdapter == null) {
                                paypalAcceptedAdapter = this.gson.getAdapter(Boolean.class);
                                this.booleanAdapter = paypalAcceptedAdapter;
                            }
                            paypalAccepted = paypalAcceptedAdapter.read(jsonReader);
                            break;
                        // The strAdapter declared in the braced restaurant_id case is out of scope
                        // here, so this name is free in the switch scope.
                        case "time_zone_id":
                            com.google.gson.TypeAdapter<java.lang.String> strAdapter = this.stringAdapter;
                            if (strAdapter == null) {
                                strAdapter = this.gson.getAdapter(java.lang.String.class);
                                this.stringAdapter = strAdapter;
                            }
                            timeZoneId = strAdapter.read(jsonReader);
                            break;
                        // intAdapter has not been declared in any earlier unbraced case, so this
                        // name is free in the shared scope.
                        case "time_zone_offset":
                            com.google.gson.TypeAdapter<java.lang.Integer> intAdapter = this.integerAdapter;
                            if (intAdapter == null) {
                                intAdapter = this.gson.getAdapter(Integer.class);
                                this.integerAdapter = intAdapter;
                            }
                            timeZoneOffset = intAdapter.read(jsonReader);
                            break;
                        // Filled from the tracker key and later passed where the base constructor
                        // expects isPickupOpen.
                        case "tracker":
                            com.google.gson.TypeAdapter<java.lang.Boolean> trackerAdapter = this.booleanAdapter;
                            if (trackerAdapter == null) {
                                trackerAdapter = this.gson.getAdapter(Boolean.class);
                                this.booleanAdapter = trackerAdapter;
                            }
                            tracker = trackerAdapter.read(jsonReader);
                            break;
                        // Integer read through the shared cache.
                        case "distance_in_miles":
                            com.google.gson.TypeAdapter<java.lang.Integer> distanceInMilesAdapter = this.integerAdapter;
                            if (distanceInMilesAdapter == null) {
                                distanceInMilesAdapter = this.gson.getAdapter(Integer.class);
                                this.integerAdapter = distanceInMilesAdapter;
                            }
                            distanceInMiles = distanceInMilesAdapter.read(jsonReader);
                            break;
                        // Integer read through the shared cache.
                        case "delivery_cutoff":
                            com.google.gson.TypeAdapter<java.lang.Integer> deliveryCutoffAdapter = this.integerAdapter;
                            if (deliveryCutoffAdapter == null) {
                                deliveryCutoffAdapter = this.gson.getAdapter(Integer.class);
                                this.integerAdapter = deliveryCutoffAdapter;
                            }
                            deliveryCutoff = deliveryCutoffAdapter.read(jsonReader);
                            break;
                        // Integer read through the shared cache.
                        case "pickup_cutoff":
                            com.google.gson.TypeAdapter<java.lang.Integer> pickupCutoffAdapter = this.integerAdapter;
                            if (pickupCutoffAdapter == null) {
                                pickupCutoffAdapter = this.gson.getAdapter(Integer.class);
                                this.integerAdapter = pickupCutoffAdapter;
                            }
                            pickupCutoff = pickupCutoffAdapter.read(jsonReader);
                            break;
                        // Boolean read through the shared cache.
                        case "cutoff_for_delivery":
                            com.google.gson.TypeAdapter<java.lang.Boolean> cutoffForDeliveryAdapter = this.booleanAdapter;
                            if (cutoffForDeliveryAdapter == null) {
                                cutoffForDeliveryAdapter = this.gson.getAdapter(Boolean.class);
                                this.booleanAdapter = cutoffForDeliveryAdapter;
                            }
                            cutoffForDelivery = cutoffForDeliveryAdapter.read(jsonReader);
                            break;
                        // Boolean read through the shared cache.
                        case "cutoff_for_pickup":
                            com.google.gson.TypeAdapter<java.lang.Boolean> cutoffForPickupAdapter = this.booleanAdapter;
                            if (cutoffForPickupAdapter == null) {
                                cutoffForPickupAdapter = this.gson.getAdapter(Boolean.class);
                                this.booleanAdapter = cutoffForPickupAdapter;
                            }
                            cutoffForPickup = cutoffForPickupAdapter.read(jsonReader);
                            break;
                        // A list read from JSON replaces the empty default. The same cached list
                        // adapter serves all four list keys.
                        case "available_hours":
                            com.google.gson.TypeAdapter<java.util.List<OpeningHours>> openingHoursAdapter = this.availableHoursAdapter;
                            if (openingHoursAdapter == null) {
                                openingHoursAdapter = (com.google.gson.TypeAdapter<java.util.List<OpeningHours>>) this.gson.getAdapter(com.google.gson.reflect.TypeToken.getParameterized(java.util.List.class, OpeningHours.class));
                                this.availableHoursAdapter = openingHoursAdapter;
                            }
                            availableHours = openingHoursAdapter.read(jsonReader);
                            break;
                        // Each list case uses its own local name because of the shared switch
                        // scope. All four store into availableHoursAdapter.
                        case "available_hours_pickup":
                            com.google.gson.TypeAdapter<java.util.List<OpeningHours>> openingHoursPickupAdapter = this.availableHoursAdapter;
                            if (openingHoursPickupAdapter == null) {
                                openingHoursPickupAdapter = (com.google.gson.TypeAdapter<java.util.List<OpeningHours>>) this.gson.getAdapter(com.google.gson.reflect.TypeToken.getParameterized(java.util.List.class, OpeningHours.class));
                                this.availableHoursAdapter = openingHoursPickupAdapter;
                            }
                            availableHoursPickup = openingHoursPickupAdapter.read(jsonReader);
                            break;
                        // Future-order delivery hours, read through the shared list adapter.
                        case "future_order_available_hours_delivery":
                            com.google.gson.TypeAdapter<java.util.List<OpeningHours>> openingHoursDeliveryAdapter = this.availableHoursAdapter;
                            if (openingHoursDeliveryAdapter == null) {
                                openingHoursDeliveryAdapter = (com.google.gson.TypeAdapter<java.util.List<OpeningHours>>) this.gson.getAdapter(com.google.gson.reflect.TypeToken.getParameterized(java.util.List.class, OpeningHours.class));
                                this.availableHoursAdapter = openingHoursDeliveryAdapter;
                            }
                            futureOrderAvailableHoursDelivery = openingHoursDeliveryAdapter.read(jsonReader);
                            break;
                        // Fourth list key, also through the shared list adapter.
                        case "future_order_available_hours_pickup":
                            com.google.gson.TypeAdapter<java.util.List<OpeningHours>> openingHoursFuturePickupAdapter = this.availableHoursAdapter;
                            if (openingHoursFuturePickupAdapter == null) {
                                openingHoursFuturePickupAdapter = (com.google.gson.TypeAdapter<java.util.List<OpeningHours>>) this.gson.getAdapter(com.google.gson.reflect.TypeToken.getParameterized(java.util.List.class, OpeningHours.class));
                                this.availableHoursAdapter = openingHoursFuturePickupAdapter;
                            }
                            futureOrderAvailableHoursPickup = openingHoursFuturePickupAdapter.read(jsonReader);
                            break;
                        // Boolean read through the shared cache.
                        case "blacked_out":
                            com.google.gson.TypeAdapter<java.lang.Boolean> blackedOutAdapter = this.booleanAdapter;
                            if (blackedOutAdapter == null) {
                                blackedOutAdapter = this.gson.getAdapter(Boolean.class);
                                this.booleanAdapter = blackedOutAdapter;
                            }
                            blackedOut = blackedOutAdapter.read(jsonReader);
                            break;
                        // Boolean read through the shared cache.
                        case "white_in":
                            com.google.gson.TypeAdapter<java.lang.Boolean> whiteInAdapter = this.booleanAdapter;
                            if (whiteInAdapter == null) {
                                whiteInAdapter = this.gson.getAdapter(Boolean.class);
                                this.booleanAdapter = whiteInAdapter;
                            }
                            whiteIn = whiteInAdapter.read(jsonReader);
                            break;
                        // Braced again, so minDeliveryFeeAdapter is confined to this case.
                        case "min_delivery_fee": {
                            com.google.gson.TypeAdapter<Money> minDeliveryFeeAdapter = this.feeAdapter;
                            if (minDeliveryFeeAdapter == null) {
                                minDeliveryFeeAdapter = this.gson.getAdapter(Money.class);
                                this.feeAdapter = minDeliveryFeeAdapter;
                            }
                            minDeliveryFee = minDeliveryFeeAdapter.read(jsonReader);
                            break;
                        }
                        case "future_order_info": {
                            // The local has the same name as the field, so the right-hand side
                            // needs this. Without it, the name would refer to the local being
                            // declared, and the code would not compile.
                            com.google.gson.TypeAdapter<OrderSendTimes> futureOrderInfoAdapter = this.futureOrderInfoAdapter;
                            if (futureOrderInfoAdapter == null) {
                                futureOrderInfoAdapter = this.gson.getAdapter(OrderSendTimes.class);
                                this.futureOrderInfoAdapter = futureOrderInfoAdapter;
                            }
                            futureOrderInfo = futureOrderInfoAdapter.read(jsonReader);
                            break;
                        }
                        // Unbraced, so the local cateringInfoAdapter shadows the field in the rest
                        // of the switch. The explicit this. reaches the field.
                        case "catering_info":
                            com.google.gson.TypeAdapter<CateringAvailabilityResponse> cateringInfoAdapter = this.cateringInfoAdapter;
                            if (cateringInfoAdapter == null) {
                                cateringInfoAdapter = this.gson.getAdapter(CateringAvailabilityResponse.class);
                                this.cateringInfoAdapter = cateringInfoAdapter;
                            }
                            cateringInfo = cateringInfoAdapter.read(jsonReader);
                            break;
                        // Same shadowing applies here for nextOpenClosedInfoAdapter.
                        case "next_open_closed_info":
                            com.google.gson.TypeAdapter<DeliveryTimes> nextOpenClosedInfoAdapter = this.nextOpenClosedInfoAdapter;
                            if (nextOpenClosedInfoAdapter == null) {
                                nextOpenClosedInfoAdapter = this.gson.getAdapter(DeliveryTimes.class);
                                this.nextOpenClosedInfoAdapter = nextOpenClosedInfoAdapter;
                            }
                            nextOpenClosedInfo = nextOpenClosedInfoAdapter.read(jsonReader);
                            break;
                        // skipValue consumes the whole value, including nested objects or arrays,
                        // so the next nextName call stays aligned with the key stream.
                        default:
                            jsonReader.skipValue();
                            break;
                    }
                }
                // Fails if the reader is not at the end of the object. On success it consumes the
                // closing brace.
                jsonReader.endObject();
                // Arguments are passed by position in the same order as the base constructor.
                // tracker fills the isPickupOpen slot and open fills isOpenNow. The result is
                // returned as a RestaurantAvailability.
                return new RestaurantDetailsValue(restaurantId, deliveryFee, deliveryFeeWithoutDiscounts, deliveryFeeEstimate, deliveryFeeAsPercentage, deliveryFeeTaxable, orderMinimum, salesTax, deliveryOfferedToDinerLocation, open, openDelivery, openPickup, availableForDelivery, deliveryEstimate, pickupEstimate, cashAccepted, creditCardAccepted, paypalAccepted, timeZoneId, timeZoneOffset, tracker, distanceInMiles, deliveryCutoff, pickupCutoff, cutoffForDelivery, cutoffForPickup, availableHours, availableHoursPickup, futureOrderAvailableHoursDelivery, futureOrderAvailableHoursPickup, blackedOut, whiteIn, minDeliveryFee, futureOrderInfo, cateringInfo, nextOpenClosedInfo);
            }

            /**
             * Gson calls this method, and it adds nothing to writeRestaurant. Calling
             * writeRestaurant directly gives the same output.
             */
            @java.lang.Override
            public void write(com.google.gson.stream.JsonWriter jsonWriter, RestaurantAvailability object) throws java.io.IOException {
                writeRestaurant(jsonWriter, object);
            }

            /**
             * Forwards to readRestaurant, so Gson and direct callers share the same null, default
             * and skip rules.
             */
            @java.lang.Override
            public RestaurantAvailability read(JsonReader jsonReader) throws IOException {
                return readRestaurant(jsonReader);
            }
        }
    }
