/*
 * Converts an order between its Java form and JSON with Gson. The abstract base forwards nineteen
 * values to CartResponseModel. The nested adapter writes a CheckoutSummary through its getters and
 * reads a JSON object into a new CheckoutValue. Both directions use the same nineteen keys, but
 * several differ from the Java names: for example, currency carries the order type and restaurants
 * carries the items list. Delegate adapters, including parameterized ones for the map and the
 * lists, are fetched from the injected Gson on first use and cached in volatile fields.
 */
package com.garvotia.order.model;

import com.google.gson.Gson;
import com.google.gson.TypeAdapter;
import com.google.gson.reflect.TypeToken;
import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonToken;
import com.google.gson.stream.JsonWriter;
import com.garvotia.cart.CheckoutStatus;
import com.garvotia.checkout.model2.Affiliate;
import com.garvotia.checkout.model2.DiscountTotals;
import com.garvotia.checkout.model2.FulfillmentInfo;
import com.garvotia.checkout.model2.MediaItem2;

import java.io.IOException;
import java.util.Collections;
import java.util.List;
import java.util.Map;

import org.joda.time.DateTime;

abstract class OrderBase extends CartResponseModel {
    OrderBase(String cartId,
              String dinerId,
              String groupId,
              DateTime whenFor,
              Boolean asap,
              String orderType,
              FulfillmentInfo fulfillmentInfo,
              CartTotals cartTotals,
              Map<String, List<PaymentRecord>> paymentsByType,
              DiscountTotals discountTotals,
              List<String> restaurantIds,
              List<MediaItem2> items,
              Affiliate checkoutInfo,
              DateTime timePlaced,
              CheckoutStatus checkoutSummary,
              CateringInfo cateringInfo,
              DateTime editWindowClose,
              OrderingInfo orderingInfo,
              FreeMenu actionMessagesMetadata) {
        // This is a positional pass-through in exactly the parameter order. Reordering the
        // parameters here would silently swap same-typed values, such as the three DateTime values
        // or the String ids.
        super(cartId,
                dinerId,
                groupId,
                whenFor,
                asap,
                orderType,
                fulfillmentInfo,
                cartTotals,
                paymentsByType,
                discountTotals,
                restaurantIds,
                items,
                checkoutInfo,
                timePlaced,
                checkoutSummary,
                cateringInfo,
                editWindowClose,
                orderingInfo,
                actionMessagesMetadata);
    }

    /**
     * Holds only the Gson reference and the cached delegates between calls; each read builds its
     * state in local variables.
     */
    public static final class OrderTypeAdapter extends TypeAdapter<CheckoutSummary> {

        // Delegate adapters, looked up lazily from Gson on first use
        private volatile TypeAdapter<String> stringAdapter;
        /**
         * Shared by when_for, time_placed and edit_window_close, so all three use whatever adapter
         * this Gson instance supplies for DateTime.
         */
        private volatile TypeAdapter<DateTime> dateTimeAdapter;
        private volatile TypeAdapter<Boolean> booleanAdapter;
        private volatile TypeAdapter<FulfillmentInfo> fulfillmentInfoAdapter;
        /**
         * Handles CartTotals under the JSON key charges.
         */
        private volatile TypeAdapter<CartTotals> chargesAdapter;
        /**
         * The type is generic, so this delegate is fetched with a TypeToken built at runtime
         * rather than a Class, because the erased Map class would lose the key and element types.
         */
        private volatile TypeAdapter<Map<String, List<PaymentRecord>>> paymentsAdapter;
        /**
         * Handles DiscountTotals under the key additional_payment_information.
         */
        private volatile TypeAdapter<DiscountTotals> additionalPaymentInfoAdapter;
        private volatile TypeAdapter<List<String>> restaurantIdsAdapter;
        /**
         * Handles the MediaItem2 list under the key restaurants, separate from the string id list
         * under restaurant_ids.
         */
        private volatile TypeAdapter<List<MediaItem2>> restaurantsAdapter;
        private volatile TypeAdapter<Affiliate> affiliateAdapter;
        /**
         * Handles CheckoutStatus under the key cart_state.
         */
        private volatile TypeAdapter<CheckoutStatus> cartStateAdapter;
        private volatile TypeAdapter<CateringInfo> cateringInfoAdapter;
        private volatile TypeAdapter<OrderingInfo> orderingInfoAdapter;
        private volatile TypeAdapter<FreeMenu> actionMessagesMetadataAdapter;

        /**
         * Every cached delegate comes from this Gson, so its registered adapters decide how the
         * nested types are serialized.
         */
        private final Gson gson;

        public OrderTypeAdapter(Gson gson) {
            this.gson = gson;
        }

        /**
         * Writes the nineteen keys in a fixed order through the order's getters, using the same
         * names read accepts.
         */
        @Override
        public void write(JsonWriter jsonWriter, CheckoutSummary order) throws IOException {
            // A null order becomes a bare JSON null.
            if (order == null) {
                jsonWriter.nullValue();
                return;
            }
            jsonWriter.beginObject();
            // The id key carries getCartId.
            jsonWriter.name("id");
            if (order.getCartId() == null) {
                jsonWriter.nullValue();
            } else {
                // Every field below repeats this step: read the volatile field once into a local,
                // fetch from Gson if it is still null, store it, then write with the local. A
                // concurrent store therefore cannot change which adapter this call uses.
                TypeAdapter<String> stringAdapter = this.stringAdapter;
                if (stringAdapter == null) {
                    stringAdapter = this.gson.getAdapter(String.class);
                    this.stringAdapter = stringAdapter;
                }
                stringAdapter.write(jsonWriter, order.getCartId());
            }
            jsonWriter.name("diner_id");
            if (order.getDinerId() == null) {
                jsonWriter.nullValue();
            } else {
                TypeAdapter<String> stringAdapter = this.stringAdapter;
                if (stringAdapter == null) {
                    stringAdapter = this.gson.getAdapter(String.class);
                    this.stringAdapter = stringAdapter;
                }
                stringAdapter.write(jsonWriter, order.getDinerId());
            }
            jsonWriter.name("group_id");
            if (order.getGroupId() == null) {
                jsonWriter.nullValue();
            } else {
                TypeAdapter<String> stringAdapter = this.stringAdapter;
                if (stringAdapter == null) {
                    stringAdapter = this.gson.getAdapter(String.class);
                    this.stringAdapter = stringAdapter;
                }
                stringAdapter.write(jsonWriter, order.getGroupId());
            }
            // when_for goes through the DateTime delegate. Its JSON shape is whatever that adapter
            // produces, and read needs the same adapter to parse it back.
            jsonWriter.name("when_for");
            if (order.getWhenFor() == null) {
                jsonWriter.nullValue();
            } else {
                TypeAdapter<DateTime> dateTimeAdapter = this.dateTimeAdapter;
                if (dateTimeAdapter == null) {
                    dateTimeAdapter = this.gson.getAdapter(DateTime.class);
                    this.dateTimeAdapter = dateTimeAdapter;
                }
                dateTimeAdapter.write(jsonWriter, order.getWhenFor());
            }
            // asap is a boxed Boolean, so a missing value is written as JSON null rather than
            // false.
            jsonWriter.name("asap");
            if (order.getAsap() == null) {
                jsonWriter.nullValue();
            } else {
                TypeAdapter<Boolean> booleanAdapter = this.booleanAdapter;
                if (booleanAdapter == null) {
                    booleanAdapter = this.gson.getAdapter(Boolean.class);
                    this.booleanAdapter = booleanAdapter;
                }
                booleanAdapter.write(jsonWriter, order.getAsap());
            }
            // The currency key is filled from getOrderType, and read assigns it back to the
            // orderType argument.
            jsonWriter.name("currency");
            if (order.getOrderType() == null) {
                jsonWriter.nullValue();
            } else {
                TypeAdapter<String> stringAdapter = this.stringAdapter;
                if (stringAdapter == null) {
                    stringAdapter = this.gson.getAdapter(String.class);
                    this.stringAdapter = stringAdapter;
                }
                stringAdapter.write(jsonWriter, order.getOrderType());
            }
            // fulfillment_info goes through the FulfillmentInfo delegate.
            jsonWriter.name("fulfillment_info");
            if (order.getFulfillmentInfo() == null) {
                jsonWriter.nullValue();
            } else {
                TypeAdapter<FulfillmentInfo> fulfillmentInfoAdapter = this.fulfillmentInfoAdapter;
                if (fulfillmentInfoAdapter == null) {
                    fulfillmentInfoAdapter = this.gson.getAdapter(FulfillmentInfo.class);
                    this.fulfillmentInfoAdapter = fulfillmentInfoAdapter;
                }
                fulfillmentInfoAdapter.write(jsonWriter, order.getFulfillmentInfo());
            }
            // The charges key carries getCartTotals.
            jsonWriter.name("charges");
            if (order.getCartTotals() == null) {
                jsonWriter.nullValue();
            } else {
                TypeAdapter<CartTotals> chargesAdapter = this.chargesAdapter;
                if (chargesAdapter == null) {
                    chargesAdapter = this.gson.getAdapter(CartTotals.class);
                    this.chargesAdapter = chargesAdapter;
                }
                chargesAdapter.write(jsonWriter, order.getCartTotals());
            }
            // The payments map is keyed by string and holds a list of PaymentRecord for each key.
            jsonWriter.name("payments");
            if (order.getPaymentsByType() == null) {
                jsonWriter.nullValue();
            } else {
                TypeAdapter<Map<String, List<PaymentRecord>>> paymentsAdapter = this.paymentsAdapter;
                if (paymentsAdapter == null) {
                    // Nested getParameterized calls build the type Map<String,
                    // List<PaymentRecord>> at runtime. The unchecked cast matches the token that
                    // was built.
                    paymentsAdapter = (TypeAdapter<Map<String, List<PaymentRecord>>>) this.gson.getAdapter(TypeToken.getParameterized(Map.class, String.class, TypeToken.getParameterized(List.class, PaymentRecord.class).getType()));
                    this.paymentsAdapter = paymentsAdapter;
                }
                paymentsAdapter.write(jsonWriter, order.getPaymentsByType());
            }
            // Uses getAdditionalPaymentInformation, which read fills from the discountTotals
            // argument.
            jsonWriter.name("additional_payment_information");
            if (order.getAdditionalPaymentInformation() == null) {
                jsonWriter.nullValue();
            } else {
                TypeAdapter<DiscountTotals> additionalPaymentInfoAdapter = this.additionalPaymentInfoAdapter;
                if (additionalPaymentInfoAdapter == null) {
                    additionalPaymentInfoAdapter = this.gson.getAdapter(DiscountTotals.class);
                    this.additionalPaymentInfoAdapter = additionalPaymentInfoAdapter;
                }
                additionalPaymentInfoAdapter.write(jsonWriter, order.getAdditionalPaymentInformation());
            }
            // restaurant_ids carries the string id list. An empty list goes through the list
            // adapter, unlike null, which takes the nullValue path.
            jsonWriter.name("restaurant_ids");
            if (order.getRestaurantIds() == null) {
                jsonWriter.nullValue();
            } else {
                TypeAdapter<List<String>> restaurantIdsAdapter = this.restaurantIdsAdapter;
                if (restaurantIdsAdapter == null) {
                    restaurantIdsAdapter = (TypeAdapter<List<String>>) this.gson.getAdapter(TypeToken.getParameterized(List.class, String.class));
                    this.restaurantIdsAdapter = restaurantIdsAdapter;
                }
                restaurantIdsAdapter.write(jsonWriter, order.getRestaurantIds());
            }
            // The restaurants key carries the items list of MediaItem2, not the restaurantIds list
            // written just above.
            jsonWriter.name("restaurants");
            if (order.getItems() == null) {
                jsonWriter.nullValue();
            } else {
                TypeAdapter<List<MediaItem2>> restaurantsAdapter = this.restaurantsAdapter;
                if (restaurantsAdapter == null) {
                    restaurantsAdapter = (TypeAdapter<List<MediaItem2>>) this.gson.getAdapter(TypeToken.getParameterized(List.class, MediaItem2.class));
                    this.restaurantsAdapter = restaurantsAdapter;
                }
                restaurantsAdapter.write(jsonWriter, order.getItems());
            }
            // The affiliate key carries getCheckoutInfo, an Affiliate.
            jsonWriter.name("affiliate");
            if (order.getCheckoutInfo() == null) {
                jsonWriter.nullValue();
            } else {
                TypeAdapter<Affiliate> affiliateAdapter = this.affiliateAdapter;
                if (affiliateAdapter == null) {
                    affiliateAdapter = this.gson.getAdapter(Affiliate.class);
                    this.affiliateAdapter = affiliateAdapter;
                }
                affiliateAdapter.write(jsonWriter, order.getCheckoutInfo());
            }
            // time_placed reuses the cached DateTime delegate that when_for uses.
            jsonWriter.name("time_placed");
            if (order.getTimePlaced() == null) {
                jsonWriter.nullValue();
            } else {
                TypeAdapter<DateTime> dateTimeAdapter = this.dateTimeAdapter;
                if (dateTimeAdapter == null) {
                    dateTimeAdapter = this.gson.getAdapter(DateTime.class);
                    this.dateTimeAdapter = dateTimeAdapter;
                }
                dateTimeAdapter.write(jsonWriter, order.getTimePlaced());
            }
            // cart_state carries getCartState, a CheckoutStatus, which read passes back as the
            // checkoutSummary argument.
            jsonWriter.name("cart_state");
            if (order.getCartState() == null) {
                jsonWriter.nullValue();
            } else {
                TypeAdapter<CheckoutStatus> cartStateAdapter = this.cartStateAdapter;
                if (cartStateAdapter == null) {
                    cartStateAdapter = this.gson.getAdapter(CheckoutStatus.class);
                    this.cartStateAdapter = cartStateAdapter;
                }
                cartStateAdapter.write(jsonWriter, order.getCartState());
            }
            jsonWriter.name("catering_info");
            if (order.getCateringInfo() == null) {
                jsonWriter.nullValue();
            } else {
                // The delegate comes from Gson rather than being built here, so this uses
                // whichever CateringInfo adapter the Gson instance supplies, such as
                // CateringInfoTypeAdapter if it is registered.
                TypeAdapter<CateringInfo> cateringInfoAdapter = this.cateringInfoAdapter;
                if (cateringInfoAdapter == null) {
                    cateringInfoAdapter = this.gson.getAdapter(CateringInfo.class);
                    this.cateringInfoAdapter = cateringInfoAdapter;
                }
                cateringInfoAdapter.write(jsonWriter, order.getCateringInfo());
            }
            // edit_window_close reuses the same DateTime delegate, so all three timestamps share
            // one format.
            jsonWriter.name("edit_window_close");
            if (order.getEditWindowClose() == null) {
                jsonWriter.nullValue();
            } else {
                TypeAdapter<DateTime> dateTimeAdapter = this.dateTimeAdapter;
                if (dateTimeAdapter == null) {
                    dateTimeAdapter = this.gson.getAdapter(DateTime.class);
                    this.dateTimeAdapter = dateTimeAdapter;
                }
                dateTimeAdapter.write(jsonWriter, order.getEditWindowClose());
            }
            jsonWriter.name("ordering_info");
            if (order.getOrderingInfo() == null) {
                jsonWriter.nullValue();
            } else {
                TypeAdapter<OrderingInfo> orderingInfoAdapter = this.orderingInfoAdapter;
                if (orderingInfoAdapter == null) {
                    orderingInfoAdapter = this.gson.getAdapter(OrderingInfo.class);
                    this.orderingInfoAdapter = orderingInfoAdapter;
                }
                orderingInfoAdapter.write(jsonWriter, order.getOrderingInfo());
            }
            jsonWriter.name("action_messages_metadata");
            if (order.getActionMessagesMetadata() == null) {
                jsonWriter.nullValue();
            } else {
                // The requested type is FreeMenu, so Gson chooses its adapter for FreeMenu rather
                // than for the value's runtime subclass.
                TypeAdapter<FreeMenu> actionMessagesMetadataAdapter = this.actionMessagesMetadataAdapter;
                if (actionMessagesMetadataAdapter == null) {
                    actionMessagesMetadataAdapter = this.gson.getAdapter(FreeMenu.class);
                    this.actionMessagesMetadataAdapter = actionMessagesMetadataAdapter;
                }
                actionMessagesMetadataAdapter.write(jsonWriter, order.getActionMessagesMetadata());
            }
            // Closes the object. Every key above gets a name call even for null values, in a fixed
            // order from id to action_messages_metadata.
            jsonWriter.endObject();
        }

        /**
         * Builds a CheckoutValue from a JSON object, reading each known key with its cached
         * delegate.
         */
        @Override
        public CheckoutSummary read(JsonReader jsonReader) throws IOException {
            // A JSON null for the whole order returns null instead of a CheckoutValue.
            if (jsonReader.peek() == JsonToken.NULL) {
                jsonReader.nextNull();
                return null;
            }
            // The reader must be at the start of an object; any other token makes beginObject
            // throw.
            jsonReader.beginObject();
            // Scalar and object locals default to null, so each key missing from the input reaches
            // the constructor as null.
            String cartId = null;
            String dinerId = null;
            String groupId = null;
            DateTime whenFor = null;
            Boolean asap = null;
            String orderType = null;
            FulfillmentInfo fulfillmentInfo = null;
            CartTotals cartTotals = null;
            // Collections stay empty rather than null when absent from the JSON
            Map<String, List<PaymentRecord>> paymentsByType = Collections.emptyMap();
            DiscountTotals discountTotals = null;
            List<String> restaurantIds = Collections.emptyList();
            List<MediaItem2> items = Collections.emptyList();
            Affiliate checkoutInfo = null;
            DateTime timePlaced = null;
            CheckoutStatus checkoutSummary = null;
            CateringInfo cateringInfo = null;
            DateTime editWindowClose = null;
            OrderingInfo orderingInfo = null;
            FreeMenu actionMessagesMetadata = null;
            // Keys may arrive in any order. A key repeated in the input overwrites its earlier
            // value, so the last occurrence wins.
            while (jsonReader.hasNext()) {
                String _name = jsonReader.nextName();
                // An explicit null is skipped like an absent key, so "payments": null still leaves
                // the empty-map default rather than null.
                if (jsonReader.peek() == JsonToken.NULL) {
                    jsonReader.nextNull();
                    continue;
                }
                switch (_name) {
                    // id fills cartId, matching the key that write uses for getCartId.
                    case "id": {
                        TypeAdapter<String> stringAdapter = this.stringAdapter;
                        if (stringAdapter == null) {
                            stringAdapter = this.gson.getAdapter(String.class);
                            this.stringAdapter = stringAdapter;
                        }
                        cartId = stringAdapter.read(jsonReader);
                        break;
                    }
                    case "diner_id": {
                        TypeAdapter<String> stringAdapter = this.stringAdapter;
                        if (stringAdapter == null) {
                            stringAdapter = this.gson.getAdapter(String.class);
                            this.stringAdapter = stringAdapter;
                        }
                        dinerId = stringAdapter.read(jsonReader);
                        break;
                    }
                    case "group_id": {
                        TypeAdapter<String> stringAdapter = this.stringAdapter;
                        if (stringAdapter == null) {
                            stringAdapter = this.gson.getAdapter(String.class);
                            this.stringAdapter = stringAdapter;
                        }
                        groupId = stringAdapter.read(jsonReader);
                        break;
                    }
                    case "when_for": {
                        TypeAdapter<DateTime> dateTimeAdapter = this.dateTimeAdapter;
                        if (dateTimeAdapter == null) {
                            dateTimeAdapter = this.gson.getAdapter(DateTime.class);
                            this.dateTimeAdapter = dateTimeAdapter;
                        }
                        whenFor = dateTimeAdapter.read(jsonReader);
                        break;
                    }
                    case "asap": {
                        TypeAdapter<Boolean> booleanAdapter = this.booleanAdapter;
                        if (booleanAdapter == null) {
                            booleanAdapter = this.gson.getAdapter(Boolean.class);
                            this.booleanAdapter = booleanAdapter;
                        }
                        asap = booleanAdapter.read(jsonReader);
                        break;
                    }
                    // currency fills the orderType argument.
                    case "currency": {
                        TypeAdapter<String> stringAdapter = this.stringAdapter;
                        if (stringAdapter == null) {
                            stringAdapter = this.gson.getAdapter(String.class);
                            this.stringAdapter = stringAdapter;
                        }
                        orderType = stringAdapter.read(jsonReader);
                        break;
                    }
                    case "fulfillment_info": {
                        TypeAdapter<FulfillmentInfo> fulfillmentInfoAdapter = this.fulfillmentInfoAdapter;
                        if (fulfillmentInfoAdapter == null) {
                            fulfillmentInfoAdapter = this.gson.getAdapter(FulfillmentInfo.class);
                            this.fulfillmentInfoAdapter = fulfillmentInfoAdapter;
                        }
                        fulfillmentInfo = fulfillmentInfoAdapter.read(jsonReader);
                        break;
                    }
                    // charges fills cartTotals.
                    case "charges": {
                        TypeAdapter<CartTotals> chargesAdapter = this.chargesAdapter;
                        if (chargesAdapter == null) {
                            chargesAdapter = this.gson.getAdapter(CartTotals.class);
                            this.chargesAdapter = chargesAdapter;
                        }
                        cartTotals = chargesAdapter.read(jsonReader);
                        break;
                    }
                    // The empty-map default is replaced only when a non-null payments value is
                    // present.
                    case "payments": {
                        TypeAdapter<Map<String, List<PaymentRecord>>> paymentsAdapter = this.paymentsAdapter;
                        if (paymentsAdapter == null) {
                            paymentsAdapter = (TypeAdapter<Map<String, List<PaymentRecord>>>) this.gson.getAdapter(TypeToken.getParameterized(Map.class, String.class, TypeToken.getParameterized(List.class, PaymentRecord.class).getType()));
                            this.paymentsAdapter = paymentsAdapter;
                        }
                        paymentsByType = paymentsAdapter.read(jsonReader);
                        break;
                    }
                    // additional_payment_information fills the discountTotals argument, the same
                    // value write emits from getAdditionalPaymentInformation.
                    case "additional_payment_information": {
                        TypeAdapter<DiscountTotals> additionalPaymentInfoAdapter = this.additionalPaymentInfoAdapter;
                        if (additionalPaymentInfoAdapter == null) {
                            additionalPaymentInfoAdapter = this.gson.getAdapter(DiscountTotals.class);
                            this.additionalPaymentInfoAdapter = additionalPaymentInfoAdapter;
                        }
                        discountTotals = additionalPaymentInfoAdapter.read(jsonReader);
                        break;
                    }
                    // A present restaurant_ids array, even an empty one, replaces the default list
                    // with the adapter's result.
                    case "restaurant_ids": {
                        TypeAdapter<List<String>> restaurantIdsAdapter = this.restaurantIdsAdapter;
                        if (restaurantIdsAdapter == null) {
                            restaurantIdsAdapter = (TypeAdapter<List<String>>) this.gson.getAdapter(TypeToken.getParameterized(List.class, String.class));
                            this.restaurantIdsAdapter = restaurantIdsAdapter;
                        }
                        restaurantIds = restaurantIdsAdapter.read(jsonReader);
                        break;
                    }
                    // restaurants fills items, the MediaItem2 list.
                    case "restaurants": {
                        TypeAdapter<List<MediaItem2>> restaurantsAdapter = this.restaurantsAdapter;
                        if (restaurantsAdapter == null) {
                            restaurantsAdapter = (TypeAdapter<List<MediaItem2>>) this.gson.getAdapter(TypeToken.getParameterized(List.class, MediaItem2.class));
                            this.restaurantsAdapter = restaurantsAdapter;
                        }
                        items = restaurantsAdapter.read(jsonReader);
                        break;
                    }
                    // affiliate fills the checkoutInfo argument.
                    case "affiliate": {
                        TypeAdapter<Affiliate> affiliateAdapter = this.affiliateAdapter;
                        if (affiliateAdapter == null) {
                            affiliateAdapter = this.gson.getAdapter(Affiliate.class);
                            this.affiliateAdapter = affiliateAdapter;
                        }
                        checkoutInfo = affiliateAdapter.read(jsonReader);
                        break;
                    }
                    // time_placed and edit_window_close reuse the when_for DateTime delegate,
                    // which is fetched once by whichever of the three keys arrives first.
                    case "time_placed": {
                        TypeAdapter<DateTime> dateTimeAdapter = this.dateTimeAdapter;
                        if (dateTimeAdapter == null) {
                            dateTimeAdapter = this.gson.getAdapter(DateTime.class);
                            this.dateTimeAdapter = dateTimeAdapter;
                        }
                        timePlaced = dateTimeAdapter.read(jsonReader);
                        break;
                    }
                    // cart_state is parsed as a CheckoutStatus and held in the local named
                    // checkoutSummary.
                    case "cart_state": {
                        TypeAdapter<CheckoutStatus> cartStateAdapter = this.cartStateAdapter;
                        if (cartStateAdapter == null) {
                            cartStateAdapter = this.gson.getAdapter(CheckoutStatus.class);
                            this.cartStateAdapter = cartStateAdapter;
                        }
                        checkoutSummary = cartStateAdapter.read(jsonReader);
                        break;
                    }
                    case "catering_info": {
                        TypeAdapter<CateringInfo> cateringInfoAdapter = this.cateringInfoAdapter;
                        if (cateringInfoAdapter == null) {
                            cateringInfoAdapter = this.gson.getAdapter(CateringInfo.class);
                            this.cateringInfoAdapter = cateringInfoAdapter;
                        }
                        cateringInfo = cateringInfoAdapter.read(jsonReader);
                        break;
                    }
                    case "edit_window_close": {
                        TypeAdapter<DateTime> dateTimeAdapter = this.dateTimeAdapter;
                        if (dateTimeAdapter == null) {
                            dateTimeAdapter = this.gson.getAdapter(DateTime.class);
                            this.dateTimeAdapter = dateTimeAdapter;
                        }
                        editWindowClose = dateTimeAdapter.read(jsonReader);
                        break;
                    }
                    case "ordering_info": {
                        TypeAdapter<OrderingInfo> orderingInfoAdapter = this.orderingInfoAdapter;
                        if (orderingInfoAdapter == null) {
                            orderingInfoAdapter = this.gson.getAdapter(OrderingInfo.class);
                            this.orderingInfoAdapter = orderingInfoAdapter;
                        }
                        orderingInfo = orderingInfoAdapter.read(jsonReader);
                        break;
                    }
                    // Parsed with the adapter Gson supplies for FreeMenu, so the concrete type
                    // returned depends on that adapter.
                    case "action_messages_metadata": {
                        TypeAdapter<FreeMenu> actionMessagesMetadataAdapter = this.actionMessagesMetadataAdapter;
                        if (actionMessagesMetadataAdapter == null) {
                            actionMessagesMetadataAdapter = this.gson.getAdapter(FreeMenu.class);
                            this.actionMessagesMetadataAdapter = actionMessagesMetadataAdapter;
                        }
                        actionMessagesMetadata = actionMessagesMetadataAdapter.read(jsonReader);
                        break;
                    }
                    // For unknown keys the full value is skipped, nested content included, so
                    // extra keys in the input do not stop parsing.
                    default: {
                        jsonReader.skipValue();
                        break;
                    }
                }
            }
            // Consumes the closing brace so the caller's reader continues after this object.
            jsonReader.endObject();
            // Arguments are positional and follow OrderBase's constructor order. A new field needs
            // a local, a switch case, a write block and a slot here, all in matching positions.
            return new CheckoutValue(cartId,
                    dinerId,
                    groupId,
                    whenFor,
                    asap,
                    orderType,
                    fulfillmentInfo,
                    cartTotals,
                    paymentsByType,
                    discountTotals,
                    restaurantIds,
                    items,
                    checkoutInfo,
                    timePlaced,
                    checkoutSummary,
                    cateringInfo,
                    editWindowClose,
                    orderingInfo,
                    actionMessagesMetadata);
        }
    }
}
