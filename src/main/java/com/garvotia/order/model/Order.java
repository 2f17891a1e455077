/*
 * Converts checkout data between JSON objects and Java objects with Gson, using a hand-written
 * adapter nested inside an abstract order base class. The base class only passes its 24
 * constructor values through to BillResponseModel. The adapter's write walks a CheckoutDetails
 * through its getters and emits 24 snake_case keys in a fixed order. Its read collects the same 24
 * keys into locals and builds a CheckoutImpl from them. Both directions share one set of volatile
 * per-type delegate fields, so whichever call first needs a given type fills that slot for every
 * later call on the same adapter instance.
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

/**
 * Package-private and abstract, so it can't be created directly; concrete subclasses inside this
 * package supply the 24 values.
 */
abstract class Order extends BillResponseModel {
    /**
     * Each argument goes to BillResponseModel in the same position it arrives in, with nothing
     * checked or changed here, so null and empty values reach the superclass as given.
     */
    Order(String id, String dinerId, String groupId, DateTime whenFor, Boolean asap, String currency,
          FulfillmentInfo fulfillmentInfo, CartTotals charges, Map<String, List<PaymentRecord>> payments,
          DiscountTotals additionalPaymentInformation, List<String> restaurantIds, List<MediaItem2> restaurants,
          Affiliate affiliate, DateTime timePlaced, CheckoutStatus cartState, CateringInfo cateringInfo,
          DateTime editWindowClose, OrderingInfo orderingInfo, FreeMenu actionMessagesMetadata,
          List<String> availablePaymentTypes, List<AllowedPayment> allowedPaymentTypes, Integer balance,
          CheckoutStatus state, String checkoutToken) {
        super(id, dinerId, groupId, whenFor, asap, currency, fulfillmentInfo, charges, payments,
                additionalPaymentInformation, restaurantIds, restaurants, affiliate, timePlaced, cartState,
                cateringInfo, editWindowClose, orderingInfo, actionMessagesMetadata, availablePaymentTypes,
                allowedPaymentTypes, balance, state, checkoutToken);
    }

    /**
     * Gson adapter that reads and writes {@link CheckoutDetails}; delegate adapters are looked up lazily and cached.
     */
    public static final class OrderTypeAdapter extends TypeAdapter<CheckoutDetails> {
  
        /**
         * The Gson instance that supplies every delegate adapter; its registered type adapters
         * decide how DateTime, CheckoutStatus and the nested model types look on the wire.
         */
        private final Gson gson;
        /**
         * One cached String adapter serves five keys on both paths: id, diner_id, group_id,
         * currency and checkout_token.
         */
        private volatile TypeAdapter<String> stringAdapter;
        /**
         * Shared by when_for, time_placed and edit_window_close, so all three timestamps use the
         * same representation in both directions.
         */
        private volatile TypeAdapter<DateTime> dateTimeAdapter;
        private volatile TypeAdapter<Boolean> booleanAdapter;
        private volatile TypeAdapter<FulfillmentInfo> fulfillmentInfoAdapter;
        private volatile TypeAdapter<CartTotals> chargesAdapter;
        /**
         * Holds the adapter for a map from string keys to lists of PaymentRecord; it is built from
         * a runtime parameterized type because Map.class alone would lose the element types.
         */
        private volatile TypeAdapter<Map<String, List<PaymentRecord>>> paymentsAdapter;
        private volatile TypeAdapter<DiscountTotals> additionalPaymentInfoAdapter;
        /**
         * Shared by restaurant_ids and available_payment_types, which are both lists of strings.
         */
        private volatile TypeAdapter<List<String>> stringListAdapter;
        private volatile TypeAdapter<List<MediaItem2>> restaurantListAdapter;
        private volatile TypeAdapter<Affiliate> affiliateAdapter;
        /**
         * Despite its name, this slot also serves the separate "state" key, because that key uses
         * the same CheckoutStatus type.
         */
        private volatile TypeAdapter<CheckoutStatus> cartStateAdapter;
        private volatile TypeAdapter<CateringInfo> cateringInfoAdapter;
        private volatile TypeAdapter<OrderingInfo> orderingInfoAdapter;
        private volatile TypeAdapter<FreeMenu> actionMessagesAdapter;
        private volatile TypeAdapter<List<AllowedPayment>> allowedPaymentTypesAdapter;
        /**
         * Cached Integer adapter that both directions use for the "balance" key.
         */
        private volatile TypeAdapter<Integer> balanceAdapter;

        /**
         * No lookups happen here; every delegate field starts null and is filled on first use. The
         * Gson passed in should be the one this adapter is registered with, so nested types
         * resolve through the same configuration.
         */
        public OrderTypeAdapter(Gson gson) {
            this.gson = gson;
        }

        /**
         * Emits one JSON object with every key present in a fixed order, whether or not the value
         * is set. A null property is written as a JSON null; the writer's serializeNulls setting
         * decides whether the name and the null actually appear in the output.
         */
        @Override
        @SuppressWarnings("unchecked")
        public void write(JsonWriter jsonWriter, CheckoutDetails object) throws IOException {
            // A null root object becomes a bare JSON null instead of an empty object, which
            // matches what read returns for a null token.
            if (object == null) {
                jsonWriter.nullValue();
                return;
            }
            // Each name call below must come right before exactly one value or nullValue call, or
            // the writer rejects the object as malformed.
            jsonWriter.beginObject();
            jsonWriter.name("id");
            if (object.getCartId() == null) {
                jsonWriter.nullValue();
            } else {
                // The volatile field is read into a local once, so the null check and the write
                // use the same adapter. Two threads racing here can both call gson.getAdapter; the
                // last store wins and both use an adapter for the same type.
                TypeAdapter<String> string_adapter = this.stringAdapter;
                if (string_adapter == null) {
                    string_adapter = this.gson.getAdapter(String.class);
                    this.stringAdapter = string_adapter;
                }
                string_adapter.write(jsonWriter, object.getCartId());
            }
            jsonWriter.name("diner_id");
            if (object.getDinerId() == null) {
                jsonWriter.nullValue();
            } else {
                TypeAdapter<String> string_adapter_1 = this.stringAdapter;

                if (string_adapter_1 == null) {
                    string_adapter_1 = this.gson.getAdapter(String.class);
                    this.stringAdapter = string_adapter_1;
                }
                string_adapter_1.write(jsonWriter, object.getDinerId());
            }
            jsonWriter.name("group_id");
            if (object.getGroupId() == null) {
                jsonWriter.nullValue();
            } else {
                TypeAdapter<String> string_adapter_2 = this.stringAdapter;
                if (string_adapter_2 == null) {
                    string_adapter_2 = this.gson.getAdapter(String.class);
                    this.stringAdapter = string_adapter_2;
                }
                string_adapter_2.write(jsonWriter, object.getGroupId());
            }
            // Timestamp output depends entirely on whatever DateTime adapter the Gson instance
            // resolves; this class applies no format of its own.
            jsonWriter.name("when_for");
            if (object.getWhenFor() == null) {
                jsonWriter.nullValue();
            } else {
                TypeAdapter<DateTime> date_time_adapter = this.dateTimeAdapter;
                if (date_time_adapter == null) {
                    date_time_adapter = this.gson.getAdapter(DateTime.class);
                    this.dateTimeAdapter = date_time_adapter;
                }
                date_time_adapter.write(jsonWriter, object.getWhenFor());
            }
            jsonWriter.name("asap");
            if (object.getAsap() == null) {
                jsonWriter.nullValue();
            } else {
                TypeAdapter<Boolean> boolean_adapter = this.booleanAdapter;
                if (boolean_adapter == null) {
                    boolean_adapter = this.gson.getAdapter(Boolean.class);
                    this.booleanAdapter = boolean_adapter;
                }
                boolean_adapter.write(jsonWriter, object.getAsap());
            }
            jsonWriter.name("currency");
            // The "currency" value comes from getOrderType(), not from a getter named for
            // currency; read stores the same key into the currency constructor argument.
            if (object.getOrderType() == null) {
                jsonWriter.nullValue();
            } else {
                TypeAdapter<String> string_adapter_3 = this.stringAdapter;
                if (string_adapter_3 == null) {
                    string_adapter_3 = this.gson.getAdapter(String.class);
                    this.stringAdapter = string_adapter_3;
                }
                string_adapter_3.write(jsonWriter, object.getOrderType());
            }
            jsonWriter.name("fulfillment_info");
            if (object.getFulfillmentInfo() == null) {
                jsonWriter.nullValue();
            } else {
                TypeAdapter<FulfillmentInfo> fulfillment_info_adapter = this.fulfillmentInfoAdapter;
                if (fulfillment_info_adapter == null) {
                    fulfillment_info_adapter = this.gson.getAdapter(FulfillmentInfo.class);
                    this.fulfillmentInfoAdapter = fulfillment_info_adapter;
                }
                fulfillment_info_adapter.write(jsonWriter, object.getFulfillmentInfo());
            }
            jsonWriter.name("charges");
            // The "charges" key carries getCartTotals() and is written through the CartTotals
            // adapter.
            if (object.getCartTotals() == null) {
                jsonWriter.nullValue();
            } else {
                TypeAdapter<CartTotals> charges_adapter = this.chargesAdapter;
                if (charges_adapter == null) {
                    charges_adapter = this.gson.getAdapter(CartTotals.class);
                    this.chargesAdapter = charges_adapter;
                }
                charges_adapter.write(jsonWriter, object.getCartTotals());
            }

            jsonWriter.name("payments");
            // The "payments" key carries getPaymentsByType(). A map with no entries is written as
            // {}, while a null map is written as null.
            if (object.getPaymentsByType() == null) {
                jsonWriter.nullValue();
            } else {
                TypeAdapter<Map<String, List<PaymentRecord>>> payments_adapter = this.paymentsAdapter;
                if (payments_adapter == null) {
                    // TypeToken.getParameterized builds Map<String, List<PaymentRecord>> at
                    // runtime. getAdapter then returns TypeAdapter<?>, which explains the
                    // unchecked cast and the suppression on the method.
                    payments_adapter = (TypeAdapter<Map<String, List<PaymentRecord>>>) this.gson.getAdapter(TypeToken.getParameterized(
                            Map.class,
                            String.class,
                            TypeToken.getParameterized(
                                    List.class,
                                    PaymentRecord.class
                            ).getType()
                    ));

                    this.paymentsAdapter = payments_adapter;
                }
                payments_adapter.write(jsonWriter, object.getPaymentsByType());
            }

            jsonWriter.name("additional_payment_information");
            // The "additional_payment_information" key is written through the DiscountTotals
            // adapter.
            if (object.getAdditionalPaymentInformation() == null) {
                jsonWriter.nullValue();
            } else {
                TypeAdapter<DiscountTotals> additional_payment_info_adapter = this.additionalPaymentInfoAdapter;
                if (additional_payment_info_adapter == null) {
                    additional_payment_info_adapter = this.gson.getAdapter(DiscountTotals.class);
                    this.additionalPaymentInfoAdapter = additional_payment_info_adapter;
                }
                additional_payment_info_adapter.write(jsonWriter, object.getAdditionalPaymentInformation());
            }
            jsonWriter.name("restaurant_ids");
            if (object.getRestaurantIds() == null) {
                jsonWriter.nullValue();
            } else {
                TypeAdapter<List<String>> string_list_adapter = this.stringListAdapter;
                if (string_list_adapter == null) {
                    // The same parameterized List<String> lookup also appears under
                    // available_payment_types; whichever runs first stores the result for both.
                    string_list_adapter = (TypeAdapter<List<String>>) this.gson.getAdapter(TypeToken.getParameterized(List.class, String.class));
                    this.stringListAdapter = string_list_adapter;
                }
                string_list_adapter.write(jsonWriter, object.getRestaurantIds());
            }
            jsonWriter.name("restaurants");
            // The "restaurants" key is filled from getItems(), serialized as a list of MediaItem2.
            if (object.getItems() == null) {
                jsonWriter.nullValue();
            } else {
                TypeAdapter<List<MediaItem2>> restaurants_adapter = this.restaurantListAdapter;
                if (restaurants_adapter == null) {
                    restaurants_adapter = (TypeAdapter<List<MediaItem2>>) this.gson.getAdapter(TypeToken.getParameterized(List.class, MediaItem2.class));
                    this.restaurantListAdapter = restaurants_adapter;
                }
                restaurants_adapter.write(jsonWriter, object.getItems());
            }
            jsonWriter.name("affiliate");
            // The "affiliate" key is filled from getCheckoutInfo() and written with the Affiliate
            // adapter.
            if (object.getCheckoutInfo() == null) {
                jsonWriter.nullValue();
            } else {
                TypeAdapter<Affiliate> affiliate_adapter = this.affiliateAdapter;
                if (affiliate_adapter == null) {
                    affiliate_adapter = this.gson.getAdapter(Affiliate.class);
                    this.affiliateAdapter = affiliate_adapter;
                }
                affiliate_adapter.write(jsonWriter, object.getCheckoutInfo());
            }
            jsonWriter.name("time_placed");
            if (object.getTimePlaced() == null) {
                jsonWriter.nullValue();
            } else {
                // The when_for branch may already have cached this adapter; the check matters only
                // when when_for was null, which skips its lookup.
                TypeAdapter<DateTime> date_time_adapter_1 = this.dateTimeAdapter;
                if (date_time_adapter_1 == null) {
                    date_time_adapter_1 = this.gson.getAdapter(DateTime.class);
                    this.dateTimeAdapter = date_time_adapter_1;
                }
                date_time_adapter_1.write(jsonWriter, object.getTimePlaced());
            }
            jsonWriter.name("cart_state");
            // The "cart_state" key comes from getCartState(), while the later "state" key comes
            // from getCartStatus(); both go through the one CheckoutStatus adapter.
            if (object.getCartState() == null) {
                jsonWriter.nullValue();
            } else {
                TypeAdapter<CheckoutStatus> cart_state_adapter = this.cartStateAdapter;
                if (cart_state_adapter == null) {
                    cart_state_adapter = this.gson.getAdapter(CheckoutStatus.class);
                    this.cartStateAdapter = cart_state_adapter;
                }
                cart_state_adapter.write(jsonWriter, object.getCartState());
            }

            jsonWriter.name("catering_info");
            if (object.getCateringInfo() == null) {
                jsonWriter.nullValue();
            } else {
                TypeAdapter<CateringInfo> catering_info_adapter = this.cateringInfoAdapter;
                if (catering_info_adapter == null) {
                    catering_info_adapter = this.gson.getAdapter(CateringInfo.class);
                    this.cateringInfoAdapter = catering_info_adapter;
                }
                catering_info_adapter.write(jsonWriter, object.getCateringInfo());
            }

            jsonWriter.name("edit_window_close");
            // Third user of the shared DateTime slot, after when_for and time_placed.
            if (object.getEditWindowClose() == null) {
                jsonWriter.nullValue();
            } else {
                TypeAdapter<DateTime> date_time_adapter_2 = this.dateTimeAdapter;
                if (date_time_adapter_2 == null) {
                    date_time_adapter_2 = this.gson.getAdapter(DateTime.class);
                    this.dateTimeAdapter = date_time_adapter_2;
                }
                date_time_adapter_2.write(jsonWriter, object.getEditWindowClose());
            }

            jsonWriter.name("ordering_info");
            if (object.getOrderingInfo() == null) {
                jsonWriter.nullValue();
            } else {
                TypeAdapter<OrderingInfo> ordering_info_adapter = this.orderingInfoAdapter;
                if (ordering_info_adapter == null) {
                    ordering_info_adapter = this.gson.getAdapter(OrderingInfo.class);
                    this.orderingInfoAdapter = ordering_info_adapter;
                }
                ordering_info_adapter.write(jsonWriter, object.getOrderingInfo());
            }

            jsonWriter.name("action_messages_metadata");
            // The "action_messages_metadata" value is written with the FreeMenu adapter.
            if (object.getActionMessagesMetadata() == null) {
                jsonWriter.nullValue();
            } else {
                TypeAdapter<FreeMenu> actions_adapter = this.actionMessagesAdapter;
                if (actions_adapter == null) {
                    actions_adapter = this.gson.getAdapter(FreeMenu.class);
                    this.actionMessagesAdapter = actions_adapter;
                }
                actions_adapter.write(jsonWriter, object.getActionMessagesMetadata());
            }

            jsonWriter.name("available_payment_types");
            if (object.getAvailablePaymentTypes() == null) {
                jsonWriter.nullValue();
            } else {
                // Reuses the list adapter from restaurant_ids; it is fetched again here only if
                // restaurant_ids was null.
                TypeAdapter<List<String>> string_list_adapter1 = this.stringListAdapter;
                if (string_list_adapter1 == null) {
                    string_list_adapter1 = (TypeAdapter<List<String>>) this.gson.getAdapter(TypeToken.getParameterized(List.class, String.class));
                    this.stringListAdapter = string_list_adapter1;
                }
                string_list_adapter1.write(jsonWriter, object.getAvailablePaymentTypes());
            }

            jsonWriter.name("allowed_payment_types");
            // Each element goes through Gson's AllowedPayment adapter inside a list adapter built
            // from a runtime parameterized type.
            if (object.getAllowedPaymentTypes() == null) {
                jsonWriter.nullValue();
            } else {
                TypeAdapter<List<AllowedPayment>> allowedPayment_list_adapter = this.allowedPaymentTypesAdapter;
                if (allowedPayment_list_adapter == null) {
                    allowedPayment_list_adapter = (TypeAdapter<List<AllowedPayment>>) this.gson.getAdapter(TypeToken.getParameterized(List.class, AllowedPayment.class));
                    this.allowedPaymentTypesAdapter = allowedPayment_list_adapter;
                }
                allowedPayment_list_adapter.write(jsonWriter, object.getAllowedPaymentTypes());
            }

            jsonWriter.name("balance");
            // The "balance" key is filled from getCheckoutVersion() through the Integer adapter.
            if (object.getCheckoutVersion() == null) {
                jsonWriter.nullValue();
            } else {
                TypeAdapter<Integer> balance_adapter = this.balanceAdapter;
                if (balance_adapter == null) {
                    balance_adapter = this.gson.getAdapter(Integer.class);
                    this.balanceAdapter = balance_adapter;
                }
                balance_adapter.write(jsonWriter, object.getCheckoutVersion());
            }

            jsonWriter.name("state");
            if (object.getCartStatus() == null) {
                jsonWriter.nullValue();
            } else {
                // Reads the cartStateAdapter slot rather than a field of its own, so a lookup made
                // for cart_state is reused here, and the other way round.
                TypeAdapter<CheckoutStatus> state_adapter = this.cartStateAdapter;
                if (state_adapter == null) {
                    state_adapter = this.gson.getAdapter(CheckoutStatus.class);
                    this.cartStateAdapter = state_adapter;
                }
                state_adapter.write(jsonWriter, object.getCartStatus());
            }

            jsonWriter.name("checkout_token");
            // checkout_token is written last and uses the shared String adapter like the other
            // string keys.
            if (object.getCheckoutToken() == null) {
                jsonWriter.nullValue();
            } else {
                TypeAdapter<String> string_adapter_4 = this.stringAdapter;
                if (string_adapter_4 == null) {
                    string_adapter_4 = this.gson.getAdapter(String.class);
                    this.stringAdapter = string_adapter_4;
                }
                string_adapter_4.write(jsonWriter, object.getCheckoutToken());
            }

            // Closes the object opened before the "id" key; leaving this out would make the writer
            // fail on the next value or on close.
            jsonWriter.endObject();
        }

        /**
         * Accepts a JSON null or a single object. Keys can come in any order and any can be
         * missing, and unknown keys are ignored. A non-object token other than null makes
         * beginObject throw an IllegalStateException. The result is always a CheckoutImpl, never
         * an instance of the enclosing class.
         */
        @Override
        @SuppressWarnings("unchecked")
        public CheckoutDetails read(JsonReader jsonReader) throws IOException {
            // Consumes the null token so the reader moves past it; just returning null would leave
            // the reader stuck on that token for the caller.
            if (jsonReader.peek() == JsonToken.NULL) {
                jsonReader.nextNull();
                return null;
            }

            jsonReader.beginObject();
            String id = null;
            String dinerId = null;
            String groupId = null;
            DateTime whenFor = null;
            DateTime timePlaced = null;
            Boolean asap = null;
            String currency = null;
            FulfillmentInfo fulfillmentInfo = null;
            CartTotals charges = null;
            // List and map fields start empty, not null, and the other fields start null. Input
            // {"id":"a"} therefore gives id "a", payments {}, every list [], and null elsewhere.
            // Because of this, a CheckoutDetails written with null lists comes back with empty
            // lists after a round trip.
            Map<String, List<PaymentRecord>> payments = Collections.emptyMap();
            DiscountTotals additionalPaymentInformation = null;
            List<String> restaurantIds = Collections.emptyList();
            List<MediaItem2> restaurants = Collections.emptyList();
            Affiliate affiliate = null;
            CheckoutStatus cartState = null;
            CateringInfo cateringInfo = null;
            DateTime editWindowClose = null;
            OrderingInfo orderingInfo = null;
            FreeMenu actionMessagesMetadata = null;
            List<String> availablePaymentTypes = Collections.emptyList();
            List<AllowedPayment> allowedPaymentTypes = Collections.emptyList();
            Integer balance = null;
            CheckoutStatus state = null;
            String checkoutToken = null;

            // One pass over the object's members. If a key appears twice, the later value
            // overwrites the earlier one, since each case just assigns its local.
            while (jsonReader.hasNext()) {
                String name = jsonReader.nextName();
                // An explicit JSON null is consumed and ignored, so the local keeps its default.
                // For example, {"restaurants":null} yields an empty list, not null, and
                // {"asap":null} leaves asap null.
                if (jsonReader.peek() == JsonToken.NULL) {
                    jsonReader.nextNull();
                    continue;
                }
                // Key names must match exactly, including case; a near miss such as "dinerId"
                // falls through to the default branch and is dropped.
                switch (name) {
                    case "id": {
                        TypeAdapter<String> string_adapter = this.stringAdapter;
                        if (string_adapter == null) {
                            string_adapter = this.gson.getAdapter(String.class);
                            this.stringAdapter = string_adapter;
                        }
                        id = string_adapter.read(jsonReader);
                        break;
                    }
                    case "diner_id": {
                        TypeAdapter<String> string_adapter_1 = this.stringAdapter;
                        if (string_adapter_1 == null) {
                            string_adapter_1 = this.gson.getAdapter(String.class);
                            this.stringAdapter = string_adapter_1;
                        }
                        dinerId = string_adapter_1.read(jsonReader);
                        break;
                    }
                    case "group_id": {
                        TypeAdapter<String> string_adapter_2 = this.stringAdapter;
                        if (string_adapter_2 == null) {
                            string_adapter_2 = this.gson.getAdapter(String.class);
                            this.stringAdapter = string_adapter_2;
                        }
                        groupId = string_adapter_2.read(jsonReader);
                        break;
                    }
                    case "when_for": {
                        // Lookups here fill the same cached fields that write uses, so a read on a
                        // fresh adapter also speeds up later writes, and the other way round.
                        TypeAdapter<DateTime> date_time_adapter = this.dateTimeAdapter;
                        if (date_time_adapter == null) {
                            date_time_adapter = this.gson.getAdapter(DateTime.class);
                            this.dateTimeAdapter = date_time_adapter;
                        }
                        whenFor = date_time_adapter.read(jsonReader);
                        break;
                    }
                    case "asap": {
                        TypeAdapter<Boolean> boolean_adapter = this.booleanAdapter;
                        if (boolean_adapter == null) {
                            boolean_adapter = this.gson.getAdapter(Boolean.class);
                            this.booleanAdapter = boolean_adapter;
                        }
                        asap = boolean_adapter.read(jsonReader);
                        break;
                    }
                    // The value read for "currency" becomes the sixth constructor argument of
                    // CheckoutImpl, the slot named currency.
                    case "currency": {
                        TypeAdapter<String> string_adapter_3 = this.stringAdapter;
                        if (string_adapter_3 == null) {
                            string_adapter_3 = this.gson.getAdapter(String.class);
                            this.stringAdapter = string_adapter_3;
                        }
                        currency = string_adapter_3.read(jsonReader);
                        break;
                    }
                    case "fulfillment_info": {
                        TypeAdapter<FulfillmentInfo> fulfillment_info_adapter = this.fulfillmentInfoAdapter;
                        if (fulfillment_info_adapter == null) {
                            fulfillment_info_adapter = this.gson.getAdapter(FulfillmentInfo.class);
                            this.fulfillmentInfoAdapter = fulfillment_info_adapter;
                        }
                        fulfillmentInfo = fulfillment_info_adapter.read(jsonReader);
                        break;
                    }
                    case "charges": {
                        TypeAdapter<CartTotals> charges_adapter = this.chargesAdapter;
                        if (charges_adapter == null) {
                            charges_adapter = this.gson.getAdapter(CartTotals.class);
                            this.chargesAdapter = charges_adapter;
                        }
                        charges = charges_adapter.read(jsonReader);
                        break;
                    }
                    case "payments": {
                        TypeAdapter<Map<String, List<PaymentRecord>>> payments_adapter = this.paymentsAdapter;
                        if (payments_adapter == null) {
                            // Same runtime-built Map<String, List<PaymentRecord>> type as in
                            // write. The key type is String, so object member names are used
                            // directly as map keys.
                            payments_adapter = (TypeAdapter<Map<String, List<PaymentRecord>>>) this.gson.getAdapter(TypeToken.getParameterized(
                                    Map.class,
                                    String.class,
                                    TypeToken.getParameterized(
                                            List.class,
                                            PaymentRecord.class
                                    ).getType()
                            ));
                            this.paymentsAdapter = payments_adapter;
                        }
                        // A present, non-null "payments" object replaces the empty default
                        // completely. What an empty JSON object {} produces depends on the
                        // delegate map adapter.
                        payments = payments_adapter.read(jsonReader);
                        break;
                    }
                    case "additional_payment_information": {
                        TypeAdapter<DiscountTotals> additional_payment_info_adapter = this.additionalPaymentInfoAdapter;
                        if (additional_payment_info_adapter == null) {
                            additional_payment_info_adapter = this.gson.getAdapter(DiscountTotals.class);
                            this.additionalPaymentInfoAdapter = additional_payment_info_adapter;
                        }
                        additionalPaymentInformation = additional_payment_info_adapter.read(jsonReader);
                        break;
                    }
                    case "restaurant_ids": {
                        TypeAdapter<List<String>> string_list_adapter = this.stringListAdapter;
                        if (string_list_adapter == null) {
                            string_list_adapter = (TypeAdapter<List<String>>) this.gson.getAdapter(TypeToken.getParameterized(List.class, String.class));
                            this.stringListAdapter = string_list_adapter;
                        }
                        // The list built by Gson replaces the empty default. Elements that are
                        // JSON null inside the array are left to the delegate adapter.
                        restaurantIds = string_list_adapter.read(jsonReader);
                        break;
                    }
                    case "restaurants": {
                        TypeAdapter<List<MediaItem2>> restaurants_adapter = this.restaurantListAdapter;
                        if (restaurants_adapter == null) {
                            restaurants_adapter = (TypeAdapter<List<MediaItem2>>) this.gson.getAdapter(TypeToken.getParameterized(List.class, MediaItem2.class));
                            this.restaurantListAdapter = restaurants_adapter;
                        }
                        restaurants = restaurants_adapter.read(jsonReader);
                        break;
                    }
                    case "affiliate": {
                        TypeAdapter<Affiliate> affiliate_adapter = this.affiliateAdapter;
                        if (affiliate_adapter == null) {
                            affiliate_adapter = this.gson.getAdapter(Affiliate.class);
                            this.affiliateAdapter = affiliate_adapter;
                        }
                        affiliate = affiliate_adapter.read(jsonReader);
                        break;
                    }
                    case "time_placed": {
                        TypeAdapter<DateTime> date_time_adapter_1 = this.dateTimeAdapter;
                        if (date_time_adapter_1 == null) {
                            date_time_adapter_1 = this.gson.getAdapter(DateTime.class);
                            this.dateTimeAdapter = date_time_adapter_1;
                        }
                        timePlaced = date_time_adapter_1.read(jsonReader);
                        break;
                    }
                    case "cart_state": {
                        TypeAdapter<CheckoutStatus> cart_state_adapter = this.cartStateAdapter;
                        if (cart_state_adapter == null) {
                            cart_state_adapter = this.gson.getAdapter(CheckoutStatus.class);
                            this.cartStateAdapter = cart_state_adapter;
                        }
                        // The "cart_state" key fills cartState, the fifteenth constructor
                        // argument.
                        cartState = cart_state_adapter.read(jsonReader);
                        break;
                    }
                    case "catering_info": {
                        TypeAdapter<CateringInfo> catering_info_adapter = this.cateringInfoAdapter;
                        if (catering_info_adapter == null) {
                            catering_info_adapter = this.gson.getAdapter(CateringInfo.class);
                            this.cateringInfoAdapter = catering_info_adapter;
                        }
                        cateringInfo = catering_info_adapter.read(jsonReader);
                        break;
                    }
                    case "edit_window_close": {
                        TypeAdapter<DateTime> date_time_adapter_2 = this.dateTimeAdapter;
                        if (date_time_adapter_2 == null) {
                            date_time_adapter_2 = this.gson.getAdapter(DateTime.class);
                            this.dateTimeAdapter = date_time_adapter_2;
                        }
                        // Third timestamp key; its format must match whatever DateTime adapter the
                        // Gson instance resolves, or the delegate's read fails.
                        editWindowClose = date_time_adapter_2.read(jsonReader);
                        break;
                    }
                    case "ordering_info": {
                        TypeAdapter<OrderingInfo> ordering_info_adapter = this.orderingInfoAdapter;
                        if (ordering_info_adapter == null) {
                            ordering_info_adapter = this.gson.getAdapter(OrderingInfo.class);
                            this.orderingInfoAdapter = ordering_info_adapter;
                        }
                        orderingInfo = ordering_info_adapter.read(jsonReader);
                        break;
                    }
                    case "action_messages_metadata": {
                        TypeAdapter<FreeMenu> actions_adapter = this.actionMessagesAdapter;
                        if (actions_adapter == null) {
                            actions_adapter = this.gson.getAdapter(FreeMenu.class);
                            this.actionMessagesAdapter = actions_adapter;
                        }
                        actionMessagesMetadata = actions_adapter.read(jsonReader);
                        break;
                    }
                    case "available_payment_types": {
                        TypeAdapter<List<String>> string_list_adapter1 = this.stringListAdapter;
                        if (string_list_adapter1 == null) {
                            string_list_adapter1 = (TypeAdapter<List<String>>) this.gson.getAdapter(TypeToken.getParameterized(List.class, String.class));
                            this.stringListAdapter = string_list_adapter1;
                        }
                        // Available and allowed payment types are read separately. The first is a
                        // plain list of strings; the second is a list of AllowedPayment objects.
                        availablePaymentTypes = string_list_adapter1.read(jsonReader);
                        break;
                    }
                    case "allowed_payment_types": {
                        TypeAdapter<List<AllowedPayment>> allowedPayment_list_adapter = this.allowedPaymentTypesAdapter;
                        if (allowedPayment_list_adapter == null) {
                            allowedPayment_list_adapter = (TypeAdapter<List<AllowedPayment>>) this.gson.getAdapter(TypeToken.getParameterized(List.class, AllowedPayment.class));
                            this.allowedPaymentTypesAdapter = allowedPayment_list_adapter;
                        }
                        allowedPaymentTypes = allowedPayment_list_adapter.read(jsonReader);
                        break;
                    }
                    case "balance": {
                        TypeAdapter<Integer> balance_adapter = this.balanceAdapter;
                        if (balance_adapter == null) {
                            balance_adapter = this.gson.getAdapter(Integer.class);
                            this.balanceAdapter = balance_adapter;
                        }
                        // A JSON number that doesn't fit an Integer, or that has a fraction, is
                        // handled or rejected by Gson's Integer adapter, not by this code.
                        balance = balance_adapter.read(jsonReader);
                        break;
                    }
                    case "state": {
                        // Same shared CheckoutStatus slot as cart_state. The value lands in the
                        // separate state local and is passed as the 23rd argument.
                        TypeAdapter<CheckoutStatus> state_adapter = this.cartStateAdapter;
                        if (state_adapter == null) {
                            state_adapter = this.gson.getAdapter(CheckoutStatus.class);
                            this.cartStateAdapter = state_adapter;
                        }
                        state = state_adapter.read(jsonReader);
                        break;
                    }
                    case "checkout_token": {
                        TypeAdapter<String> string_adapter_4 = this.stringAdapter;
                        if (string_adapter_4 == null) {
                            string_adapter_4 = this.gson.getAdapter(String.class);
                            this.stringAdapter = string_adapter_4;
                        }
                        checkoutToken = string_adapter_4.read(jsonReader);
                        break;
                    }
                    // skipValue consumes the whole value of an unknown key, including any nested
                    // objects or arrays, so the loop stays positioned on the next name.
                    default: {
                        jsonReader.skipValue();
                    }
                }
            }
            // Requires the reader to be at the object's closing brace, which the loop guarantees
            // once hasNext returns false.
            jsonReader.endObject();
            // Arguments are positional and must stay in the order CheckoutImpl declares them. Both
            // timePlaced and whenFor are DateTime, so swapping them would still compile but would
            // put each value in the wrong field.
            return new CheckoutImpl(
                    id,
                    dinerId,
                    groupId,
                    whenFor,
                    asap,
                    currency,
                    fulfillmentInfo,
                    charges,
                    payments,
                    additionalPaymentInformation,
                    restaurantIds,
                    restaurants,
                    affiliate,
                    timePlaced,
                    cartState,
                    cateringInfo,
                    editWindowClose,
                    orderingInfo,
                    actionMessagesMetadata,
                    availablePaymentTypes,
                    allowedPaymentTypes,
                    balance,
                    state,
                    checkoutToken
            );
        }
    }
}
