/*
 * Converts DeliveryOrder objects to and from one flat JSON object with twenty-three keys and
 * builds an OrderDetails when reading. The nested OrderTypeAdapter writes every key in a fixed
 * order, using an explicit JSON null for any missing value, and reads keys in any order, ignoring
 * unknown ones. Each value is handed to an adapter obtained from the supplied Gson on first need
 * and then cached in a volatile field; values of the same type, such as the nine strings, share
 * one cache. Several keys differ from the getters they come from, for example "name" carries
 * getStatus() and "status" carries getRestaurantName().
 */
package com.garvotia.json.adapters;

import com.google.gson.Gson;
import com.google.gson.TypeAdapter;
import com.google.gson.reflect.TypeToken;
import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonToken;
import com.google.gson.stream.JsonWriter;
import com.garvotia.order.types.OrderFlag;

import java.io.IOException;
import java.util.Collections;
import java.util.List;
import java.util.Map;

import org.joda.time.DateTime;

/**
 * Abstract order model.
 */
abstract class AbstractOrder extends DeliveryResponseModel {
    /**
     * Forwards all twenty-three values unchanged, in the same order, to the parent constructor;
     * many neighbouring parameters share a type, so a swapped argument would still compile.
     */
    AbstractOrder(String id, String accountId, String confirmationCode, String tripId, String name,
            DeliveryLocation pickupAddress, DeliveryLocation deliveryAddress, List<OrderFlag> charges,
            List<OrderItem> orderItems, String restaurantName, DeliveryCourier courier, DateTime orderTime,
            DateTime pickupReadyTime, TimeWindowPair estimatedTimes, TimeWindowPair committedTimes, IdentifiedValue tip,
            IdentifiedValue collectedTip, IdentifiedValue serviceFee, DeliveryTimes deliveryTimes,
            Map<String, String> extras, String setupInstructions, String alternateName, String alternatePhone) {
        super(id, accountId, confirmationCode, tripId, name, pickupAddress, deliveryAddress, charges, orderItems,
                restaurantName, courier, orderTime, pickupReadyTime, estimatedTimes, committedTimes, tip, collectedTip,
                serviceFee, deliveryTimes, extras, setupInstructions, alternateName, alternatePhone);
    }

    /**
     * A {@link TypeAdapter} that reads and writes {@link DeliveryOrder} as JSON.
     */
    public static final class OrderTypeAdapter extends TypeAdapter<DeliveryOrder> {
        /**
         * Supplies every delegate adapter; it must not be null, since the first non-null value of
         * each type triggers a getAdapter call on it.
         */
        private final Gson gson;
        /**
         * Shared by all nine string keys, so whichever string key is handled first fills it for
         * the rest.
         */
        private volatile TypeAdapter<String> stringAdapter;
        private volatile TypeAdapter<DeliveryLocation> locationAdapter;
        private volatile TypeAdapter<List<OrderFlag>> flagsAdapter;
        private volatile TypeAdapter<List<OrderItem>> contentsAdapter;
        private volatile TypeAdapter<DeliveryCourier> courierAdapter;
        /**
         * Shared by the created and pickup_ready keys.
         */
        private volatile TypeAdapter<DateTime> dateTimeAdapter;
        /**
         * Shared by the times and committed_times keys.
         */
        private volatile TypeAdapter<TimeWindowPair> timesAdapter;
        /**
         * Shared by the cost, collected_tip and total keys.
         */
        private volatile TypeAdapter<IdentifiedValue> costAdapter;
        private volatile TypeAdapter<DeliveryTimes> preferencesAdapter;
        private volatile TypeAdapter<Map<String, String>> metadataAdapter;

        public OrderTypeAdapter(Gson gson) {
            this.gson = gson;
        }

        @Override
        @SuppressWarnings("unchecked")
        public void write(JsonWriter writer, DeliveryOrder order) throws IOException {
            // A null order is written as a bare JSON null, which read maps back to null.
            if (order == null) {
                writer.nullValue();
                return;
            }
            // Every key is written on each call, in the order below, whether or not it has a
            // value; read does not depend on this order.
            writer.beginObject();
            writer.name("id");
            if (order.getId() == null) {
                writer.nullValue();
            } else {
                // The volatile field is read once into a local so the check and the use see the
                // same adapter; concurrent first calls may both look it up, and the later store
                // wins.
                TypeAdapter<String> adapter = stringAdapter;
                if (adapter == null) {
                    adapter = gson.getAdapter(String.class);
                    stringAdapter = adapter;
                }
                adapter.write(writer, order.getId());
            }
            // Since every string goes through gson.getAdapter(String.class), a String adapter
            // registered on the supplied Gson changes how all nine string keys are written and
            // read.
            writer.name("account_id");
            if (order.getAccountId() == null) {
                writer.nullValue();
            } else {
                TypeAdapter<String> adapter = stringAdapter;
                if (adapter == null) {
                    adapter = gson.getAdapter(String.class);
                    stringAdapter = adapter;
                }
                adapter.write(writer, order.getAccountId());
            }
            writer.name("confirmation_code");
            if (order.getConfirmationCode() == null) {
                writer.nullValue();
            } else {
                TypeAdapter<String> adapter = stringAdapter;
                if (adapter == null) {
                    adapter = gson.getAdapter(String.class);
                    stringAdapter = adapter;
                }
                adapter.write(writer, order.getConfirmationCode());
            }
            writer.name("trip_id");
            if (order.getTripId() == null) {
                writer.nullValue();
            } else {
                TypeAdapter<String> adapter = stringAdapter;
                if (adapter == null) {
                    adapter = gson.getAdapter(String.class);
                    stringAdapter = adapter;
                }
                adapter.write(writer, order.getTripId());
            }
            // The key "name" is filled from getStatus(), and read stores it back into the status
            // argument.
            writer.name("name");
            if (order.getStatus() == null) {
                writer.nullValue();
            } else {
                TypeAdapter<String> adapter = stringAdapter;
                if (adapter == null) {
                    adapter = gson.getAdapter(String.class);
                    stringAdapter = adapter;
                }
                adapter.write(writer, order.getStatus());
            }
            // Pickup and dropoff share the locationAdapter cache, since both are DeliveryLocation
            // values.
            writer.name("pickup");
            if (order.getPickupAddress() == null) {
                writer.nullValue();
            } else {
                TypeAdapter<DeliveryLocation> adapter = locationAdapter;
                if (adapter == null) {
                    adapter = gson.getAdapter(DeliveryLocation.class);
                    locationAdapter = adapter;
                }
                adapter.write(writer, order.getPickupAddress());
            }
            writer.name("dropoff");
            if (order.getDeliveryAddress() == null) {
                writer.nullValue();
            } else {
                TypeAdapter<DeliveryLocation> adapter = locationAdapter;
                if (adapter == null) {
                    adapter = gson.getAdapter(DeliveryLocation.class);
                    locationAdapter = adapter;
                }
                adapter.write(writer, order.getDeliveryAddress());
            }
            // The flags key holds getCharges(); a null list is written as null, but reading that
            // back yields an empty list, not null.
            writer.name("flags");
            if (order.getCharges() == null) {
                writer.nullValue();
            } else {
                TypeAdapter<List<OrderFlag>> adapter = flagsAdapter;
                if (adapter == null) {
                    // TypeToken.getParameterized returns a wildcard-typed token, so the unchecked
                    // cast, allowed by the method's annotation, is needed to get a typed adapter;
                    // naming OrderFlag gives Gson the element type, not just List.
                    adapter = (TypeAdapter<List<OrderFlag>>) gson.getAdapter(
                            TypeToken.getParameterized(List.class, OrderFlag.class));
                    flagsAdapter = adapter;
                }
                adapter.write(writer, order.getCharges());
            }
            // The contents key holds getOrderItems() through a List<OrderItem> delegate; like
            // flags, a null list is written as null but read back as empty.
            writer.name("contents");
            if (order.getOrderItems() == null) {
                writer.nullValue();
            } else {
                TypeAdapter<List<OrderItem>> adapter = contentsAdapter;
                if (adapter == null) {
                    adapter = (TypeAdapter<List<OrderItem>>) gson.getAdapter(
                            TypeToken.getParameterized(List.class, OrderItem.class));
                    contentsAdapter = adapter;
                }
                adapter.write(writer, order.getOrderItems());
            }
            // The key "status" carries getRestaurantName(), the reverse of how the key "name" is
            // used above.
            writer.name("status");
            if (order.getRestaurantName() == null) {
                writer.nullValue();
            } else {
                TypeAdapter<String> adapter = stringAdapter;
                if (adapter == null) {
                    adapter = gson.getAdapter(String.class);
                    stringAdapter = adapter;
                }
                adapter.write(writer, order.getRestaurantName());
            }
            // The courier value is written by whatever adapter the Gson instance resolves for
            // DeliveryCourier.
            writer.name("courier");
            if (order.getCourier() == null) {
                writer.nullValue();
            } else {
                TypeAdapter<DeliveryCourier> adapter = courierAdapter;
                if (adapter == null) {
                    adapter = gson.getAdapter(DeliveryCourier.class);
                    courierAdapter = adapter;
                }
                adapter.write(writer, order.getCourier());
            }
            // The created key carries getOrderTime() and pickup_ready carries
            // getPickupReadyTime(), both through the one DateTime delegate.
            writer.name("created");
            if (order.getOrderTime() == null) {
                writer.nullValue();
            } else {
                TypeAdapter<DateTime> adapter = dateTimeAdapter;
                if (adapter == null) {
                    adapter = gson.getAdapter(DateTime.class);
                    dateTimeAdapter = adapter;
                }
                adapter.write(writer, order.getOrderTime());
            }
            writer.name("pickup_ready");
            if (order.getPickupReadyTime() == null) {
                writer.nullValue();
            } else {
                TypeAdapter<DateTime> adapter = dateTimeAdapter;
                if (adapter == null) {
                    adapter = gson.getAdapter(DateTime.class);
                    dateTimeAdapter = adapter;
                }
                adapter.write(writer, order.getPickupReadyTime());
            }
            // The times key holds getEstimatedTimes(); committed_times below uses the same
            // TimeWindowPair delegate for getCommittedTimes().
            writer.name("times");
            if (order.getEstimatedTimes() == null) {
                writer.nullValue();
            } else {
                TypeAdapter<TimeWindowPair> adapter = timesAdapter;
                if (adapter == null) {
                    adapter = gson.getAdapter(TimeWindowPair.class);
                    timesAdapter = adapter;
                }
                adapter.write(writer, order.getEstimatedTimes());
            }
            writer.name("committed_times");
            if (order.getCommittedTimes() == null) {
                writer.nullValue();
            } else {
                TypeAdapter<TimeWindowPair> adapter = timesAdapter;
                if (adapter == null) {
                    adapter = gson.getAdapter(TimeWindowPair.class);
                    timesAdapter = adapter;
                }
                adapter.write(writer, order.getCommittedTimes());
            }
            // The cost key holds getTip(), and total below holds getServiceFee(); all three
            // IdentifiedValue keys go through costAdapter.
            writer.name("cost");
            if (order.getTip() == null) {
                writer.nullValue();
            } else {
                TypeAdapter<IdentifiedValue> adapter = costAdapter;
                if (adapter == null) {
                    adapter = gson.getAdapter(IdentifiedValue.class);
                    costAdapter = adapter;
                }
                adapter.write(writer, order.getTip());
            }
            // collected_tip is the only one of the three IdentifiedValue keys whose JSON name
            // matches its getter.
            writer.name("collected_tip");
            if (order.getCollectedTip() == null) {
                writer.nullValue();
            } else {
                TypeAdapter<IdentifiedValue> adapter = costAdapter;
                if (adapter == null) {
                    adapter = gson.getAdapter(IdentifiedValue.class);
                    costAdapter = adapter;
                }
                adapter.write(writer, order.getCollectedTip());
            }
            writer.name("total");
            if (order.getServiceFee() == null) {
                writer.nullValue();
            } else {
                TypeAdapter<IdentifiedValue> adapter = costAdapter;
                if (adapter == null) {
                    adapter = gson.getAdapter(IdentifiedValue.class);
                    costAdapter = adapter;
                }
                adapter.write(writer, order.getServiceFee());
            }
            // The preferences key holds getDeliveryTimes().
            writer.name("preferences");
            if (order.getDeliveryTimes() == null) {
                writer.nullValue();
            } else {
                TypeAdapter<DeliveryTimes> adapter = preferencesAdapter;
                if (adapter == null) {
                    adapter = gson.getAdapter(DeliveryTimes.class);
                    preferencesAdapter = adapter;
                }
                adapter.write(writer, order.getDeliveryTimes());
            }
            // The metadata key holds getExtras(), written as a JSON object of string keys to
            // string values.
            writer.name("metadata");
            if (order.getExtras() == null) {
                writer.nullValue();
            } else {
                TypeAdapter<Map<String, String>> adapter = metadataAdapter;
                if (adapter == null) {
                    // Built with String for both key and value types so the delegate matches
                    // Map<String, String>; the unchecked cast bridges the wildcard type that
                    // getAdapter returns for it.
                    adapter = (TypeAdapter<Map<String, String>>) gson.getAdapter(
                            TypeToken.getParameterized(Map.class, String.class, String.class));
                    metadataAdapter = adapter;
                }
                adapter.write(writer, order.getExtras());
            }
            // The last three keys are plain strings and, like the first ones, share stringAdapter.
            writer.name("setup_instructions");
            if (order.getSetupInstructions() == null) {
                writer.nullValue();
            } else {
                TypeAdapter<String> adapter = stringAdapter;
                if (adapter == null) {
                    adapter = gson.getAdapter(String.class);
                    stringAdapter = adapter;
                }
                adapter.write(writer, order.getSetupInstructions());
            }
            writer.name("alternate_name");
            if (order.getAlternateName() == null) {
                writer.nullValue();
            } else {
                TypeAdapter<String> adapter = stringAdapter;
                if (adapter == null) {
                    adapter = gson.getAdapter(String.class);
                    stringAdapter = adapter;
                }
                adapter.write(writer, order.getAlternateName());
            }
            writer.name("alternate_phone");
            if (order.getAlternatePhone() == null) {
                writer.nullValue();
            } else {
                TypeAdapter<String> adapter = stringAdapter;
                if (adapter == null) {
                    adapter = gson.getAdapter(String.class);
                    stringAdapter = adapter;
                }
                adapter.write(writer, order.getAlternatePhone());
            }
            // Closes the object after the last key, alternate_phone.
            writer.endObject();
        }

        @Override
        @SuppressWarnings("unchecked")
        public DeliveryOrder read(JsonReader reader) throws IOException {
            // A top-level JSON null yields a null order without reading further.
            if (reader.peek() == JsonToken.NULL) {
                reader.nextNull();
                return null;
            }
            // Each local below starts at a default and is overwritten only when its key appears
            // with a non-null value.
            reader.beginObject();
            String id = null;
            String accountId = null;
            String confirmationCode = null;
            String tripId = null;
            String status = null;
            DeliveryLocation pickupAddress = null;
            DeliveryLocation deliveryAddress = null;
            // The three collection locals default to empty collections instead of null, so flags,
            // contents or metadata that are absent or null come out empty; e.g. input {"id":"a"}
            // gives charges = [] and extras = {}.
            List<OrderFlag> charges = Collections.emptyList();
            List<OrderItem> orderItems = Collections.emptyList();
            String restaurantName = null;
            DeliveryCourier courier = null;
            DateTime orderTime = null;
            DateTime pickupReadyTime = null;
            TimeWindowPair estimatedTimes = null;
            TimeWindowPair committedTimes = null;
            IdentifiedValue tip = null;
            IdentifiedValue collectedTip = null;
            IdentifiedValue serviceFee = null;
            DeliveryTimes deliveryTimes = null;
            // Collections.emptyMap() is immutable, so after a read with no metadata, putting into
            // extras throws UnsupportedOperationException; the same holds for the two empty lists.
            Map<String, String> extras = Collections.emptyMap();
            String setupInstructions = null;
            String alternateName = null;
            String alternatePhone = null;
            // The loop runs until the object's closing brace, so keys may come in any order.
            while (reader.hasNext()) {
                String _name = reader.nextName();
                // A null value is consumed and skipped for every key, so it leaves the default in
                // place: for flags that means an empty list, for id a null.
                if (reader.peek() == JsonToken.NULL) {
                    reader.nextNull();
                    continue;
                }
                // A repeated key is read again and its later value replaces the earlier one.
                switch (_name) {
                    case "id": {
                        TypeAdapter<String> adapter = stringAdapter;
                        if (adapter == null) {
                            adapter = gson.getAdapter(String.class);
                            stringAdapter = adapter;
                        }
                        id = adapter.read(reader);
                        break;
                    }
                    case "account_id": {
                        TypeAdapter<String> adapter = stringAdapter;
                        if (adapter == null) {
                            adapter = gson.getAdapter(String.class);
                            stringAdapter = adapter;
                        }
                        accountId = adapter.read(reader);
                        break;
                    }
                    case "confirmation_code": {
                        TypeAdapter<String> adapter = stringAdapter;
                        if (adapter == null) {
                            adapter = gson.getAdapter(String.class);
                            stringAdapter = adapter;
                        }
                        confirmationCode = adapter.read(reader);
                        break;
                    }
                    case "trip_id": {
                        TypeAdapter<String> adapter = stringAdapter;
                        if (adapter == null) {
                            adapter = gson.getAdapter(String.class);
                            stringAdapter = adapter;
                        }
                        tripId = adapter.read(reader);
                        break;
                    }
                    // The name key fills the status local, matching write, which takes name from
                    // getStatus().
                    case "name": {
                        TypeAdapter<String> adapter = stringAdapter;
                        if (adapter == null) {
                            adapter = gson.getAdapter(String.class);
                            stringAdapter = adapter;
                        }
                        status = adapter.read(reader);
                        break;
                    }
                    case "pickup": {
                        TypeAdapter<DeliveryLocation> adapter = locationAdapter;
                        if (adapter == null) {
                            adapter = gson.getAdapter(DeliveryLocation.class);
                            locationAdapter = adapter;
                        }
                        pickupAddress = adapter.read(reader);
                        break;
                    }
                    case "dropoff": {
                        TypeAdapter<DeliveryLocation> adapter = locationAdapter;
                        if (adapter == null) {
                            adapter = gson.getAdapter(DeliveryLocation.class);
                            locationAdapter = adapter;
                        }
                        deliveryAddress = adapter.read(reader);
                        break;
                    }
                    case "flags": {
                        TypeAdapter<List<OrderFlag>> adapter = flagsAdapter;
                        if (adapter == null) {
                            adapter = (TypeAdapter<List<OrderFlag>>) gson.getAdapter(
                                    TypeToken.getParameterized(List.class, OrderFlag.class));
                            flagsAdapter = adapter;
                        }
                        // A present flags array replaces the empty default with whatever list the
                        // delegate builds.
                        charges = adapter.read(reader);
                        break;
                    }
                    case "contents": {
                        TypeAdapter<List<OrderItem>> adapter = contentsAdapter;
                        if (adapter == null) {
                            adapter = (TypeAdapter<List<OrderItem>>) gson.getAdapter(
                                    TypeToken.getParameterized(List.class, OrderItem.class));
                            contentsAdapter = adapter;
                        }
                        orderItems = adapter.read(reader);
                        break;
                    }
                    // The status key fills restaurantName, the counterpart of write's use of
                    // getRestaurantName().
                    case "status": {
                        TypeAdapter<String> adapter = stringAdapter;
                        if (adapter == null) {
                            adapter = gson.getAdapter(String.class);
                            stringAdapter = adapter;
                        }
                        restaurantName = adapter.read(reader);
                        break;
                    }
                    case "courier": {
                        TypeAdapter<DeliveryCourier> adapter = courierAdapter;
                        if (adapter == null) {
                            adapter = gson.getAdapter(DeliveryCourier.class);
                            courierAdapter = adapter;
                        }
                        courier = adapter.read(reader);
                        break;
                    }
                    case "created": {
                        TypeAdapter<DateTime> adapter = dateTimeAdapter;
                        if (adapter == null) {
                            adapter = gson.getAdapter(DateTime.class);
                            dateTimeAdapter = adapter;
                        }
                        orderTime = adapter.read(reader);
                        break;
                    }
                    case "pickup_ready": {
                        TypeAdapter<DateTime> adapter = dateTimeAdapter;
                        if (adapter == null) {
                            adapter = gson.getAdapter(DateTime.class);
                            dateTimeAdapter = adapter;
                        }
                        pickupReadyTime = adapter.read(reader);
                        break;
                    }
                    case "times": {
                        TypeAdapter<TimeWindowPair> adapter = timesAdapter;
                        if (adapter == null) {
                            adapter = gson.getAdapter(TimeWindowPair.class);
                            timesAdapter = adapter;
                        }
                        estimatedTimes = adapter.read(reader);
                        break;
                    }
                    case "committed_times": {
                        TypeAdapter<TimeWindowPair> adapter = timesAdapter;
                        if (adapter == null) {
                            adapter = gson.getAdapter(TimeWindowPair.class);
                            timesAdapter = adapter;
                        }
                        committedTimes = adapter.read(reader);
                        break;
                    }
                    // The cost key fills tip and total, below, fills serviceFee; collected_tip
                    // maps straight to collectedTip.
                    case "cost": {
                        TypeAdapter<IdentifiedValue> adapter = costAdapter;
                        if (adapter == null) {
                            adapter = gson.getAdapter(IdentifiedValue.class);
                            costAdapter = adapter;
                        }
                        tip = adapter.read(reader);
                        break;
                    }
                    case "collected_tip": {
                        TypeAdapter<IdentifiedValue> adapter = costAdapter;
                        if (adapter == null) {
                            adapter = gson.getAdapter(IdentifiedValue.class);
                            costAdapter = adapter;
                        }
                        collectedTip = adapter.read(reader);
                        break;
                    }
                    case "total": {
                        TypeAdapter<IdentifiedValue> adapter = costAdapter;
                        if (adapter == null) {
                            adapter = gson.getAdapter(IdentifiedValue.class);
                            costAdapter = adapter;
                        }
                        serviceFee = adapter.read(reader);
                        break;
                    }
                    case "preferences": {
                        TypeAdapter<DeliveryTimes> adapter = preferencesAdapter;
                        if (adapter == null) {
                            adapter = gson.getAdapter(DeliveryTimes.class);
                            preferencesAdapter = adapter;
                        }
                        deliveryTimes = adapter.read(reader);
                        break;
                    }
                    case "metadata": {
                        TypeAdapter<Map<String, String>> adapter = metadataAdapter;
                        if (adapter == null) {
                            adapter = (TypeAdapter<Map<String, String>>) gson.getAdapter(
                                    TypeToken.getParameterized(Map.class, String.class, String.class));
                            metadataAdapter = adapter;
                        }
                        // A present metadata object replaces the empty default map.
                        extras = adapter.read(reader);
                        break;
                    }
                    case "setup_instructions": {
                        TypeAdapter<String> adapter = stringAdapter;
                        if (adapter == null) {
                            adapter = gson.getAdapter(String.class);
                            stringAdapter = adapter;
                        }
                        setupInstructions = adapter.read(reader);
                        break;
                    }
                    case "alternate_name": {
                        TypeAdapter<String> adapter = stringAdapter;
                        if (adapter == null) {
                            adapter = gson.getAdapter(String.class);
                            stringAdapter = adapter;
                        }
                        alternateName = adapter.read(reader);
                        break;
                    }
                    case "alternate_phone": {
                        TypeAdapter<String> adapter = stringAdapter;
                        if (adapter == null) {
                            adapter = gson.getAdapter(String.class);
                            stringAdapter = adapter;
                        }
                        alternatePhone = adapter.read(reader);
                        break;
                    }
                    // Unknown keys are skipped with their whole value, nested content included, so
                    // extra input fields do not cause an error.
                    default: {
                        reader.skipValue();
                        break;
                    }
                }
            }
            // endObject requires that every member was consumed, which the loop ensures by reading
            // or skipping each value.
            reader.endObject();
            // An OrderDetails is returned even when no known keys were present, holding nulls plus
            // the three empty collections; the arguments follow the constructor's order exactly.
            return new OrderDetails(id, accountId, confirmationCode, tripId, status, pickupAddress, deliveryAddress,
                    charges, orderItems, restaurantName, courier, orderTime, pickupReadyTime, estimatedTimes,
                    committedTimes, tip, collectedTip, serviceFee, deliveryTimes, extras, setupInstructions,
                    alternateName, alternatePhone);
        }
    }
}
