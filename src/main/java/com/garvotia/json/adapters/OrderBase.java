/*
 * Defines a package-private abstract base for an order model with nineteen values, plus a Gson
 * TypeAdapter that converts an Order to and from a flat JSON object with nineteen keys. Several
 * keys carry accessors with different names: id holds key(), currency holds status(), charges
 * holds totals(), payments holds charges(), restaurants holds menuItems() and state holds
 * payment(). write emits every key in a fixed order, handing each non-null value to a delegate
 * adapter from the shared Gson. read fills one local per key in whatever order the keys arrive,
 * then passes all of them positionally to DeliveryOrderResponseModel. Delegate adapters are cached
 * lazily in volatile fields, and values of the same type share one cache.
 */
package com.garvotia.json.adapters;

import com.google.gson.Gson;
import com.google.gson.TypeAdapter;
import com.google.gson.reflect.TypeToken;
import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonToken;
import com.google.gson.stream.JsonWriter;
import com.garvotia.checkout.model2.FulfillmentInfo;
import com.garvotia.checkout.model2.MediaItem2;
import com.garvotia.order.types.CompletionState;

import java.io.IOException;
import java.util.Collections;
import java.util.List;
import java.util.Map;

import org.joda.time.DateTime;

abstract class OrderBase extends OrderResponseModel {
    /**
     * Forwards all nineteen values to the superclass in the same positional order.
     * DeliveryOrderResponseModel is built with this same order in read, so any reordering has to
     * be made in both places.
     */
    OrderBase(
            String key, String id, DinerInfo dinerInfo, String restaurantName, DateTime whenFor, Boolean scheduled,
            DateTime startTime, DateTime timePlaced, Boolean asap, String status, FulfillmentInfo fulfillmentInfo,
            OrderPricing totals, ChargeBreakdown charges, List<MediaItem2> menuItems, CompletionState payment,
            Map<String, String> actionMessages, Boolean group, String orderNumber, Eligibility orderTracking) {
        super(key, id, dinerInfo, restaurantName, whenFor, scheduled, startTime, timePlaced, asap, status,
                fulfillmentInfo, totals, charges, menuItems, payment, actionMessages, group, orderNumber,
                orderTracking);
    }


    public static final class OrderAdapter extends TypeAdapter<Order> {
        /**
         * Supplies every delegate adapter, so nested values are written and read with whatever
         * adapters this Gson has registered for their types.
         */
        private final Gson gson;
        /**
         * Shared by five keys: id, group_id, brand, currency and order_number. The first of them
         * that is processed fills this field for all the others.
         */
        private volatile TypeAdapter<String> stringAdapter;
        private volatile TypeAdapter<DinerInfo> dinerInfoAdapter;
        /**
         * Shared by the three timestamp keys: when_for, start_time and time_placed.
         */
        private volatile TypeAdapter<DateTime> dateTimeAdapter;
        /**
         * Shared by the three flag keys: scheduled, asap and group.
         */
        private volatile TypeAdapter<Boolean> booleanAdapter;
        private volatile TypeAdapter<FulfillmentInfo> fulfillmentAdapter;
        /**
         * Serves the charges key. Its value comes from totals() and is typed OrderPricing.
         */
        private volatile TypeAdapter<OrderPricing> chargesAdapter;
        /**
         * Serves the payments key. Its value comes from charges() and is typed ChargeBreakdown.
         */
        private volatile TypeAdapter<ChargeBreakdown> paymentsAdapter;
        /**
         * Serves the restaurants key. Its value comes from menuItems() and is a list of
         * MediaItem2.
         */
        private volatile TypeAdapter<List<MediaItem2>> restaurantsAdapter;
        /**
         * Serves the state key. Its value comes from payment() and is typed CompletionState.
         */
        private volatile TypeAdapter<CompletionState> stateAdapter;
        /**
         * Holds the adapter for the string-to-string map under action_messages. Like the list
         * adapter, it is looked up through a parameterized TypeToken.
         */
        private volatile TypeAdapter<Map<String, String>> actionMessagesAdapter;
        private volatile TypeAdapter<Eligibility> trackingAdapter;

        public OrderAdapter(Gson gson) {
            this.gson = gson;
        }

        @Override
        public void write(JsonWriter out, Order value) throws IOException {
            // A null Order becomes a bare JSON null. read maps that back to a null Order.
            if (value == null) {
                out.nullValue();
                return;
            }
            out.beginObject();
            // The id key carries key(). read puts it back into the local named key, which is the
            // first constructor argument.
            out.name("id");
            // Each null field is written through nullValue, so whether its key appears in the
            // output depends on the writer's serializeNulls setting.
            if (value.key() == null) {
                out.nullValue();
            } else {
                // The volatile field is read once into a local, so the null check and the write
                // use the same adapter reference. A race between threads at worst runs getAdapter
                // twice.
                TypeAdapter<String> stringTypeAdapter = stringAdapter;
                if (stringTypeAdapter == null) {
                    stringTypeAdapter = gson.getAdapter(String.class);
                    stringAdapter = stringTypeAdapter;
                }
                stringTypeAdapter.write(out, value.key());
            }
            // The group_id key carries groupId(). read stores it in the local id, which is the
            // second constructor argument.
            out.name("group_id");
            if (value.groupId() == null) {
                out.nullValue();
            } else {
                TypeAdapter<String> stringTypeAdapter = stringAdapter;
                if (stringTypeAdapter == null) {
                    stringTypeAdapter = gson.getAdapter(String.class);
                    stringAdapter = stringTypeAdapter;
                }
                stringTypeAdapter.write(out, value.groupId());
            }
            out.name("diner_info");
            if (value.dinerInfo() == null) {
                out.nullValue();
            } else {
                TypeAdapter<DinerInfo> dinerInfoTypeAdapter = dinerInfoAdapter;
                if (dinerInfoTypeAdapter == null) {
                    dinerInfoTypeAdapter = gson.getAdapter(DinerInfo.class);
                    dinerInfoAdapter = dinerInfoTypeAdapter;
                }
                dinerInfoTypeAdapter.write(out, value.dinerInfo());
            }
            // The brand key carries restaurantName().
            out.name("brand");
            if (value.restaurantName() == null) {
                out.nullValue();
            } else {
                TypeAdapter<String> stringTypeAdapter = stringAdapter;
                if (stringTypeAdapter == null) {
                    stringTypeAdapter = gson.getAdapter(String.class);
                    stringAdapter = stringTypeAdapter;
                }
                stringTypeAdapter.write(out, value.restaurantName());
            }
            // The three timestamp keys all go through the single DateTime adapter that Gson
            // supplies, so they are all written in the same format.
            out.name("when_for");
            if (value.whenFor() == null) {
                out.nullValue();
            } else {
                TypeAdapter<DateTime> dateTimeTypeAdapter = dateTimeAdapter;
                if (dateTimeTypeAdapter == null) {
                    dateTimeTypeAdapter = gson.getAdapter(DateTime.class);
                    dateTimeAdapter = dateTimeTypeAdapter;
                }
                dateTimeTypeAdapter.write(out, value.whenFor());
            }
            out.name("scheduled");
            if (value.scheduled() == null) {
                out.nullValue();
            } else {
                TypeAdapter<Boolean> booleanTypeAdapter = booleanAdapter;
                if (booleanTypeAdapter == null) {
                    booleanTypeAdapter = gson.getAdapter(Boolean.class);
                    booleanAdapter = booleanTypeAdapter;
                }
                booleanTypeAdapter.write(out, value.scheduled());
            }
            out.name("start_time");
            if (value.startTime() == null) {
                out.nullValue();
            } else {
                TypeAdapter<DateTime> dateTimeTypeAdapter = dateTimeAdapter;
                if (dateTimeTypeAdapter == null) {
                    dateTimeTypeAdapter = gson.getAdapter(DateTime.class);
                    dateTimeAdapter = dateTimeTypeAdapter;
                }
                dateTimeTypeAdapter.write(out, value.startTime());
            }
            out.name("time_placed");
            if (value.timePlaced() == null) {
                out.nullValue();
            } else {
                TypeAdapter<DateTime> dateTimeTypeAdapter = dateTimeAdapter;
                if (dateTimeTypeAdapter == null) {
                    dateTimeTypeAdapter = gson.getAdapter(DateTime.class);
                    dateTimeAdapter = dateTimeTypeAdapter;
                }
                dateTimeTypeAdapter.write(out, value.timePlaced());
            }
            out.name("asap");
            if (value.asap() == null) {
                out.nullValue();
            } else {
                TypeAdapter<Boolean> booleanTypeAdapter = booleanAdapter;
                if (booleanTypeAdapter == null) {
                    booleanTypeAdapter = gson.getAdapter(Boolean.class);
                    booleanAdapter = booleanTypeAdapter;
                }
                booleanTypeAdapter.write(out, value.asap());
            }
            // The currency key carries status(), and read returns it into the status position.
            out.name("currency");
            if (value.status() == null) {
                out.nullValue();
            } else {
                TypeAdapter<String> stringTypeAdapter = stringAdapter;
                if (stringTypeAdapter == null) {
                    stringTypeAdapter = gson.getAdapter(String.class);
                    stringAdapter = stringTypeAdapter;
                }
                stringTypeAdapter.write(out, value.status());
            }
            out.name("fulfillment_info");
            if (value.fulfillmentInfo() == null) {
                out.nullValue();
            } else {
                TypeAdapter<FulfillmentInfo> fulfillmentInfoTypeAdapter = fulfillmentAdapter;
                if (fulfillmentInfoTypeAdapter == null) {
                    fulfillmentInfoTypeAdapter = gson.getAdapter(FulfillmentInfo.class);
                    fulfillmentAdapter = fulfillmentInfoTypeAdapter;
                }
                fulfillmentInfoTypeAdapter.write(out, value.fulfillmentInfo());
            }
            // The charges key carries totals(), an OrderPricing, not charges().
            out.name("charges");
            if (value.totals() == null) {
                out.nullValue();
            } else {
                TypeAdapter<OrderPricing> orderPricingTypeAdapter = chargesAdapter;
                if (orderPricingTypeAdapter == null) {
                    orderPricingTypeAdapter = gson.getAdapter(OrderPricing.class);
                    chargesAdapter = orderPricingTypeAdapter;
                }
                orderPricingTypeAdapter.write(out, value.totals());
            }
            // The payments key carries charges(), a ChargeBreakdown.
            out.name("payments");
            if (value.charges() == null) {
                out.nullValue();
            } else {
                TypeAdapter<ChargeBreakdown> chargeBreakdownTypeAdapter = paymentsAdapter;
                if (chargeBreakdownTypeAdapter == null) {
                    chargeBreakdownTypeAdapter = gson.getAdapter(ChargeBreakdown.class);
                    paymentsAdapter = chargeBreakdownTypeAdapter;
                }
                chargeBreakdownTypeAdapter.write(out, value.charges());
            }
            // The restaurants key carries menuItems().
            out.name("restaurants");
            if (value.menuItems() == null) {
                out.nullValue();
            } else {
                TypeAdapter<List<MediaItem2>> typeAdapter = restaurantsAdapter;
                if (typeAdapter == null) {
                    typeAdapter =
                            (TypeAdapter<List<MediaItem2>>) gson.getAdapter(TypeToken.getParameterized(List.class, MediaItem2.class));
                    restaurantsAdapter = typeAdapter;
                }
                typeAdapter.write(out, value.menuItems());
            }
            // The state key carries payment(), a CompletionState.
            out.name("state");
            if (value.payment() == null) {
                out.nullValue();
            } else {
                TypeAdapter<CompletionState> completionStateTypeAdapter = stateAdapter;
                if (completionStateTypeAdapter == null) {
                    completionStateTypeAdapter = gson.getAdapter(CompletionState.class);
                    stateAdapter = completionStateTypeAdapter;
                }
                completionStateTypeAdapter.write(out, value.payment());
            }
            out.name("action_messages");
            if (value.actionMessages() == null) {
                out.nullValue();
            } else {
                TypeAdapter<Map<String, String>> typeAdapter = actionMessagesAdapter;
                if (typeAdapter == null) {
                    // Both the key and the value type arguments are String, matching the
                    // Map<String, String> the field holds.
                    typeAdapter = (TypeAdapter<Map<String, String>>) gson.getAdapter(TypeToken.getParameterized(Map.class, String.class, String.class));
                    actionMessagesAdapter = typeAdapter;
                }
                typeAdapter.write(out, value.actionMessages());
            }
            out.name("group");
            if (value.group() == null) {
                out.nullValue();
            } else {
                TypeAdapter<Boolean> booleanTypeAdapter = booleanAdapter;
                if (booleanTypeAdapter == null) {
                    booleanTypeAdapter = gson.getAdapter(Boolean.class);
                    booleanAdapter = booleanTypeAdapter;
                }
                booleanTypeAdapter.write(out, value.group());
            }
            // order_number is written through the same shared String adapter as id, group_id,
            // brand and currency.
            out.name("order_number");
            if (value.orderNumber() == null) {
                out.nullValue();
            } else {
                TypeAdapter<String> stringTypeAdapter = stringAdapter;
                if (stringTypeAdapter == null) {
                    stringTypeAdapter = gson.getAdapter(String.class);
                    stringAdapter = stringTypeAdapter;
                }
                stringTypeAdapter.write(out, value.orderNumber());
            }
            // The order_tracking key carries orderTracking(), an Eligibility, and is the last key
            // written.
            out.name("order_tracking");
            if (value.orderTracking() == null) {
                out.nullValue();
            } else {
                TypeAdapter<Eligibility> eligibilityTypeAdapter = trackingAdapter;
                if (eligibilityTypeAdapter == null) {
                    eligibilityTypeAdapter = gson.getAdapter(Eligibility.class);
                    trackingAdapter = eligibilityTypeAdapter;
                }
                eligibilityTypeAdapter.write(out, value.orderTracking());
            }
            out.endObject();
        }

        @Override
        public Order read(JsonReader in) throws IOException {
            // A top-level JSON null is consumed and returned as a null Order, so callers must
            // handle a null result.
            if (in.peek() == JsonToken.NULL) {
                in.nextNull();
                return null;
            }
            // beginObject fails unless the next token opens an object, so a JSON array or
            // primitive here ends the read with an exception.
            in.beginObject();
            // Every local starts as null except the list and the map. A missing key therefore
            // reaches the constructor as null.
            String key = null;
            String id = null;
            DinerInfo dinerInfo = null;
            String restaurantName = null;
            DateTime whenFor = null;
            Boolean scheduled = null;
            DateTime startTime = null;
            DateTime timePlaced = null;
            Boolean asap = null;
            String status = null;
            FulfillmentInfo fulfillmentInfo = null;
            OrderPricing totals = null;
            ChargeBreakdown charges = null;
            // An absent or null restaurants key leaves this empty list. So a null menuItems() that
            // was written out reads back as an empty list, not null.
            List<MediaItem2> menuItems = Collections.emptyList();
            CompletionState payment = null;
            // An absent or null action_messages key leaves this empty map, with the same
            // null-to-empty effect as the list above.
            Map<String, String> actionMessages = Collections.emptyMap();
            Boolean group = null;
            String orderNumber = null;
            Eligibility orderTracking = null;
            while (in.hasNext()) {
                String name = in.nextName();
                // A JSON null under any key is consumed and ignored, so the local keeps its
                // starting value.
                if (in.peek() == JsonToken.NULL) {
                    in.nextNull();
                    continue;
                }
                // Names must match exactly, including case. If a key repeats, each later value
                // overwrites the earlier one.
                switch (name) {
                    case "id": {
                        TypeAdapter<String> stringTypeAdapter = stringAdapter;
                        if (stringTypeAdapter == null) {
                            stringTypeAdapter = gson.getAdapter(String.class);
                            stringAdapter = stringTypeAdapter;
                        }
                        // The id key fills key, not id. This mirrors write, which takes id from
                        // key().
                        key = stringTypeAdapter.read(in);
                        break;
                    }
                    case "group_id": {
                        TypeAdapter<String> stringTypeAdapter = stringAdapter;
                        if (stringTypeAdapter == null) {
                            stringTypeAdapter = gson.getAdapter(String.class);
                            stringAdapter = stringTypeAdapter;
                        }
                        // The group_id key fills the local id.
                        id = stringTypeAdapter.read(in);
                        break;
                    }
                    case "diner_info": {
                        TypeAdapter<DinerInfo> dinerInfoTypeAdapter = dinerInfoAdapter;
                        if (dinerInfoTypeAdapter == null) {
                            dinerInfoTypeAdapter = gson.getAdapter(DinerInfo.class);
                            dinerInfoAdapter = dinerInfoTypeAdapter;
                        }
                        dinerInfo = dinerInfoTypeAdapter.read(in);
                        break;
                    }
                    case "brand": {
                        TypeAdapter<String> stringTypeAdapter = stringAdapter;
                        if (stringTypeAdapter == null) {
                            stringTypeAdapter = gson.getAdapter(String.class);
                            stringAdapter = stringTypeAdapter;
                        }
                        // The brand key fills restaurantName.
                        restaurantName = stringTypeAdapter.read(in);
                        break;
                    }
                    case "when_for": {
                        TypeAdapter<DateTime> dateTimeTypeAdapter = dateTimeAdapter;
                        if (dateTimeTypeAdapter == null) {
                            dateTimeTypeAdapter = gson.getAdapter(DateTime.class);
                            dateTimeAdapter = dateTimeTypeAdapter;
                        }
                        whenFor = dateTimeTypeAdapter.read(in);
                        break;
                    }
                    case "scheduled": {
                        TypeAdapter<Boolean> booleanTypeAdapter = booleanAdapter;
                        if (booleanTypeAdapter == null) {
                            booleanTypeAdapter = gson.getAdapter(Boolean.class);
                            booleanAdapter = booleanTypeAdapter;
                        }
                        scheduled = booleanTypeAdapter.read(in);
                        break;
                    }
                    case "start_time": {
                        TypeAdapter<DateTime> dateTimeTypeAdapter = dateTimeAdapter;
                        if (dateTimeTypeAdapter == null) {
                            dateTimeTypeAdapter = gson.getAdapter(DateTime.class);
                            dateTimeAdapter = dateTimeTypeAdapter;
                        }
                        startTime = dateTimeTypeAdapter.read(in);
                        break;
                    }
                    case "time_placed": {
                        TypeAdapter<DateTime> dateTimeTypeAdapter = dateTimeAdapter;
                        if (dateTimeTypeAdapter == null) {
                            dateTimeTypeAdapter = gson.getAdapter(DateTime.class);
                            dateTimeAdapter = dateTimeTypeAdapter;
                        }
                        timePlaced = dateTimeTypeAdapter.read(in);
                        break;
                    }
                    case "asap": {
                        TypeAdapter<Boolean> booleanTypeAdapter = booleanAdapter;
                        if (booleanTypeAdapter == null) {
                            booleanTypeAdapter = gson.getAdapter(Boolean.class);
                            booleanAdapter = booleanTypeAdapter;
                        }
                        asap = booleanTypeAdapter.read(in);
                        break;
                    }
                    case "currency": {
                        TypeAdapter<String> stringTypeAdapter = stringAdapter;
                        if (stringTypeAdapter == null) {
                            stringTypeAdapter = gson.getAdapter(String.class);
                            stringAdapter = stringTypeAdapter;
                        }
                        // The currency key fills status.
                        status = stringTypeAdapter.read(in);
                        break;
                    }
                    case "fulfillment_info": {
                        TypeAdapter<FulfillmentInfo> fulfillmentInfoTypeAdapter = fulfillmentAdapter;
                        if (fulfillmentInfoTypeAdapter == null) {
                            fulfillmentInfoTypeAdapter = gson.getAdapter(FulfillmentInfo.class);
                            fulfillmentAdapter = fulfillmentInfoTypeAdapter;
                        }
                        fulfillmentInfo = fulfillmentInfoTypeAdapter.read(in);
                        break;
                    }
                    case "charges": {
                        TypeAdapter<OrderPricing> orderPricingTypeAdapter = chargesAdapter;
                        if (orderPricingTypeAdapter == null) {
                            orderPricingTypeAdapter = gson.getAdapter(OrderPricing.class);
                            chargesAdapter = orderPricingTypeAdapter;
                        }
                        // The charges key fills totals, an OrderPricing.
                        totals = orderPricingTypeAdapter.read(in);
                        break;
                    }
                    case "payments": {
                        TypeAdapter<ChargeBreakdown> chargeBreakdownTypeAdapter = paymentsAdapter;
                        if (chargeBreakdownTypeAdapter == null) {
                            chargeBreakdownTypeAdapter = gson.getAdapter(ChargeBreakdown.class);
                            paymentsAdapter = chargeBreakdownTypeAdapter;
                        }
                        // The payments key fills charges, a ChargeBreakdown.
                        charges = chargeBreakdownTypeAdapter.read(in);
                        break;
                    }
                    case "restaurants": {
                        TypeAdapter<List<MediaItem2>> typeAdapter = restaurantsAdapter;
                        if (typeAdapter == null) {
                            typeAdapter =
                                    (TypeAdapter<List<MediaItem2>>) gson.getAdapter(TypeToken.getParameterized(List.class, MediaItem2.class));
                            restaurantsAdapter = typeAdapter;
                        }
                        // The restaurants key replaces the default empty list with the list Gson
                        // decoded.
                        menuItems = typeAdapter.read(in);
                        break;
                    }
                    case "state": {
                        TypeAdapter<CompletionState> completionStateTypeAdapter = stateAdapter;
                        if (completionStateTypeAdapter == null) {
                            completionStateTypeAdapter = gson.getAdapter(CompletionState.class);
                            stateAdapter = completionStateTypeAdapter;
                        }
                        // The state key fills payment, a CompletionState.
                        payment = completionStateTypeAdapter.read(in);
                        break;
                    }
                    case "action_messages": {
                        TypeAdapter<Map<String, String>> typeAdapter = actionMessagesAdapter;
                        if (typeAdapter == null) {
                            typeAdapter = (TypeAdapter<Map<String, String>>) gson.getAdapter(TypeToken.getParameterized(Map.class, String.class, String.class));
                            actionMessagesAdapter = typeAdapter;
                        }
                        // The action_messages key replaces the default empty map with the map Gson
                        // decoded.
                        actionMessages = typeAdapter.read(in);
                        break;
                    }
                    case "group": {
                        TypeAdapter<Boolean> booleanTypeAdapter = booleanAdapter;
                        if (booleanTypeAdapter == null) {
                            booleanTypeAdapter = gson.getAdapter(Boolean.class);
                            booleanAdapter = booleanTypeAdapter;
                        }
                        group = booleanTypeAdapter.read(in);
                        break;
                    }
                    case "order_number": {
                        TypeAdapter<String> stringTypeAdapter = stringAdapter;
                        if (stringTypeAdapter == null) {
                            stringTypeAdapter = gson.getAdapter(String.class);
                            stringAdapter = stringTypeAdapter;
                        }
                        orderNumber = stringTypeAdapter.read(in);
                        break;
                    }
                    case "order_tracking": {
                        TypeAdapter<Eligibility> eligibilityTypeAdapter = trackingAdapter;
                        if (eligibilityTypeAdapter == null) {
                            eligibilityTypeAdapter = gson.getAdapter(Eligibility.class);
                            trackingAdapter = eligibilityTypeAdapter;
                        }
                        orderTracking = eligibilityTypeAdapter.read(in);
                        break;
                    }
                    default: {
                        // Unknown keys are skipped along with any nested value. As the last case,
                        // it needs no break.
                        in.skipValue();
                    }
                }
            }
            in.endObject();
            // The arguments are passed positionally in the same order as OrderBase's constructor.
            // Swapping two values of the same type, such as key and id, would still compile.
            return new DeliveryOrderResponseModel(
                    key, id, dinerInfo, restaurantName, whenFor, scheduled, startTime,
                    timePlaced,
                    asap, status, fulfillmentInfo, totals, charges, menuItems, payment,
                    actionMessages, group, orderNumber, orderTracking);
        }
    }
}
