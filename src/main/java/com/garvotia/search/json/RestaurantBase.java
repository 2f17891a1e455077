/*
 * Converts restaurant search data between Java objects and JSON. An abstract base class passes
 * thirty-five restaurant attributes unchanged to its superclass constructor. A nested Gson
 * TypeAdapter writes a Restaurant as one flat JSON object with snake_case keys in a fixed order,
 * and reads such an object back in any key order into a RestaurantSearchDetailImpl. Both
 * directions hand each value to an adapter taken lazily from the supplied Gson and cached in
 * volatile fields that write and read share. Key names must match between write and read, and
 * constructor arguments must keep their positions, for a round trip to return the same values.
 */
package com.garvotia.search.json;

import com.google.gson.Gson;
import com.google.gson.TypeAdapter;
import com.google.gson.reflect.TypeToken;
import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonToken;
import com.google.gson.stream.JsonWriter;
import com.garvotia.restaurant.model.MediaAsset;
import com.garvotia.restaurant.model.MenuBadge;

import java.io.IOException;
import java.util.Collections;
import java.util.List;
import java.util.Map;

import org.joda.time.DateTime;

/**
 * Holds nothing beyond its constructor and the nested adapter. Because it is abstract, only a
 * subclass can be instantiated. The adapter is reached as RestaurantBase.RestaurantTypeAdapter,
 * yet the objects it creates are RestaurantSearchDetailImpl.
 */
abstract class RestaurantBase extends RestaurantSearchResponseModel {

    /**
     * Package-private, so only subclasses declared in this package can chain to it. All
     * thirty-five arguments go straight to the superclass with no checks, copies or defaults. A
     * null argument, including a null list or map, therefore reaches the superclass as null. The
     * empty-collection defaults in the adapter's read apply only to JSON input, not to this
     * constructor.
     */
    RestaurantBase(String restaurantId,
                   String name,
                   String logo,
                   String description,
                   Boolean pickup,
                   Boolean delivery,
                   RatingSummary2 ratings,
                   Fee deliveryFee,
                   Fee deliveryMinimum,
                   List<MenuItem3> menuItems,
                   List<String> cuisines,
                   Boolean phoneOnly,
                   Phone phoneNumber,
                   Phone routingNumber,
                   Boolean couponsAvailable,
                   Boolean trackYourGrub,
                   Address2 address,
                   Boolean newRestaurant,
                   String timeZone,
                   Double priceRating,
                   String distanceFromLocation,
                   Integer deliveryTimeEstimate,
                   Integer pickupTimeEstimate,
                   Fee minDeliveryFee,
                   Fee deliveryFeeWithoutDiscounts,
                   Double deliveryFeePercent,
                   MediaAsset mediaImage,
                   Boolean open,
                   DateTime nextOpenAt,
                   DateTime nextDeliveryTime,
                   DateTime nextPickupTime,
                   DateTime nextClosedAt,
                   List<MenuBadge> badgeList,
                   Map<String, MediaAsset> additionalMediaImages,
                   Boolean goTo) {
        // Arguments are positional and must line up with the superclass parameters one by one.
        // Several neighbours share a type: four Fee, two Phone, four DateTime and eight Boolean.
        // Swapping deliveryFee and deliveryMinimum, for example, would still compile and would
        // silently exchange the two values.
        super(
              restaurantId,
              name,
              logo,
              description,
              pickup,
              delivery,
              ratings,
              deliveryFee,
              deliveryMinimum,
              menuItems,
              cuisines,
              phoneOnly,
              phoneNumber,
              routingNumber,
              couponsAvailable,
              trackYourGrub,
              address,
              newRestaurant,
              timeZone,
              priceRating,
              distanceFromLocation,
              deliveryTimeEstimate,
              pickupTimeEstimate,
              minDeliveryFee,
              deliveryFeeWithoutDiscounts,
              deliveryFeePercent,
              mediaImage,
              open,
              nextOpenAt,
              nextDeliveryTime,
              nextPickupTime,
              nextClosedAt,
              badgeList,
              additionalMediaImages,
              goTo);
    }

    /**
     * Serializes any Restaurant through its getters but always deserializes into
     * RestaurantSearchDetailImpl, so a round trip can change the object's concrete class. Each
     * instance keeps its own cache of delegate adapters, all resolved from the Gson given to the
     * constructor.
     */
    public static final class RestaurantTypeAdapter extends TypeAdapter<Restaurant> {

        /**
         * Every delegate adapter below comes from this Gson, so the JSON shape of nested values
         * such as DateTime, MediaAsset or Fee depends on the adapters it provides.
         */
        private final Gson gson;
        /**
         * Each cached adapter starts null and is filled by whichever of write or read needs it
         * first. Volatile makes a stored adapter visible to other threads. If two threads race on
         * first use, both may call getAdapter and store a result, and each still uses the one it
         * fetched. This one serves six keys: restaurant_id, name, logo, description, time_zone and
         * distance_from_location.
         */
        private volatile TypeAdapter<String> stringAdapter;
        /**
         * Shared by eight keys: pickup, delivery, phone_only, coupons_available, track_your_grub,
         * new_restaurant, open and go_to.
         */
        private volatile TypeAdapter<Boolean> booleanAdapter;
        private volatile TypeAdapter<RatingSummary2> ratingSummaryAdapter;
        /**
         * Shared by four keys: delivery_fee, delivery_minimum, min_delivery_fee and
         * delivery_fee_without_discounts.
         */
        private volatile TypeAdapter<Fee> feeAdapter;
        private volatile TypeAdapter<List<MenuItem3>> listMenuItemAdapter;
        private volatile TypeAdapter<List<String>> listStringAdapter;
        /**
         * Shared by phone_number and routing_number.
         */
        private volatile TypeAdapter<Phone> phoneAdapter;
        private volatile TypeAdapter<Address2> address2Adapter;
        /**
         * Shared by price_rating and delivery_fee_percent. The Integer adapter below is shared by
         * delivery_time_estimate and pickup_time_estimate.
         */
        private volatile TypeAdapter<Double> doubleAdapter;
        private volatile TypeAdapter<Integer> integerAdapter;
        private volatile TypeAdapter<MediaAsset> mediaAssetAdapter;
        /**
         * Shared by next_open_at, next_delivery_time, next_pickup_time and next_closed_at. Their
         * JSON format is whatever the Gson's DateTime adapter produces, because this class adds no
         * formatting of its own.
         */
        private volatile TypeAdapter<DateTime> dateTimeAdapter;
        private volatile TypeAdapter<List<MenuBadge>> listMenuBadgeAdapter;
        /**
         * The map adapter is resolved from Map with String keys and MediaAsset values, so map keys
         * become JSON member names.
         */
        private volatile TypeAdapter<Map<String, MediaAsset>> stringMediaAssetMapAdapter;

        /**
         * Stores the Gson without resolving any adapter. No lookup happens until the first write
         * or read, so building this adapter does not need the value types' adapters to be
         * available yet.
         */
        public RestaurantTypeAdapter(Gson gson) {
            this.gson = gson;
        }

        /**
         * Writes the same thirty-five names in the same order on every call. For each field it
         * writes the key, then either a JSON null or the value through the cached adapter for that
         * field's type. Nested objects, lists and maps are written entirely by their delegates.
         */
        @Override
        @SuppressWarnings("unchecked")
        public void write(JsonWriter writer, Restaurant restaurant) throws IOException {
            // A null Restaurant becomes a bare JSON null rather than an empty object, and read
            // turns that token back into null.
            if (restaurant == null) {
                writer.nullValue();
                return;
            }
            // Key order is the order of these name calls. Read does not depend on it, but any
            // consumer comparing raw JSON text sees exactly this sequence.
            writer.beginObject();
            writer.name("restaurant_id");
            // The null check comes before the adapter lookup, so a null field never triggers
            // getAdapter. With a JsonWriter whose serializeNulls is off, nullValue right after
            // name drops the pending name, so the key disappears instead of appearing with a null
            // value.
            if (restaurant.getRestaurantId() == null) {
                writer.nullValue();
            } else {
                // Lazy cache read: the volatile field is copied into a local once, and Gson is
                // asked only if the copy is still null. The result is stored for later calls, and
                // the local is used afterwards so the field is not read a second time.
                TypeAdapter<String> adapter = stringAdapter;
                if (adapter == null) {
                    adapter = gson.getAdapter(String.class);
                    stringAdapter = adapter;
                }
                adapter.write(writer, restaurant.getRestaurantId());
            }
            // Uses the same stringAdapter as restaurant_id. Once any string field has filled the
            // cache, this null branch is skipped for every later string key, in this call and in
            // later ones.
            writer.name("name");
            if (restaurant.getName() == null) {
                writer.nullValue();
            } else {
                TypeAdapter<String> adapter = stringAdapter;
                if (adapter == null) {
                    adapter = gson.getAdapter(String.class);
                    stringAdapter = adapter;
                }
                adapter.write(writer, restaurant.getName());
            }
            writer.name("logo");
            if (restaurant.getLogo() == null) {
                writer.nullValue();
            } else {
                TypeAdapter<String> adapter = stringAdapter;
                if (adapter == null) {
                    adapter = gson.getAdapter(String.class);
                    stringAdapter = adapter;
                }
                adapter.write(writer, restaurant.getLogo());
            }
            writer.name("description");
            if (restaurant.getDescription() == null) {
                writer.nullValue();
            } else {
                TypeAdapter<String> adapter = stringAdapter;
                if (adapter == null) {
                    adapter = gson.getAdapter(String.class);
                    stringAdapter = adapter;
                }
                adapter.write(writer, restaurant.getDescription());
            }
            writer.name("pickup");
            if (restaurant.getPickup() == null) {
                writer.nullValue();
            } else {

                // Boolean fields use one shared adapter. The first of them in the object, or any
                // earlier read, fills booleanAdapter for the seven others.
                TypeAdapter<Boolean> adapter = booleanAdapter;
                if (adapter == null) {
                    adapter = gson.getAdapter(Boolean.class);
                    booleanAdapter = adapter;
                }
                adapter.write(writer, restaurant.getPickup());
            }
            writer.name("delivery");
            if (restaurant.getDelivery() == null) {
                writer.nullValue();
            } else {
                TypeAdapter<Boolean> adapter = booleanAdapter;
                if (adapter == null) {
                    adapter = gson.getAdapter(Boolean.class);
                    booleanAdapter = adapter;
                }
                adapter.write(writer, restaurant.getDelivery());
            }
            // RatingSummary2 is written by whatever adapter Gson supplies for it, so its nested
            // shape is decided outside this method.
            writer.name("ratings");
            if (restaurant.getRatings() == null) {
                writer.nullValue();
            } else {
                TypeAdapter<RatingSummary2> adapter = ratingSummaryAdapter;
                if (adapter == null) {
                    adapter = gson.getAdapter(RatingSummary2.class);
                    ratingSummaryAdapter = adapter;
                }
                adapter.write(writer, restaurant.getRatings());
            }
            // delivery_fee and the three other Fee keys all go through feeAdapter. A swap between
            // their getters would therefore still compile and write valid JSON, with the values
            // under the wrong keys.
            writer.name("delivery_fee");
            if (restaurant.getDeliveryFee() == null) {
                writer.nullValue();
            } else {
                TypeAdapter<Fee> adapter = feeAdapter;
                if (adapter == null) {
                    adapter = gson.getAdapter(Fee.class);
                    feeAdapter = adapter;
                }
                adapter.write(writer, restaurant.getDeliveryFee());
            }
            writer.name("delivery_minimum");
            if (restaurant.getDeliveryMinimum() == null) {
                writer.nullValue();
            } else {
                TypeAdapter<Fee> adapter = feeAdapter;
                if (adapter == null) {
                    adapter = gson.getAdapter(Fee.class);
                    feeAdapter = adapter;
                }
                adapter.write(writer, restaurant.getDeliveryMinimum());
            }
            // Only a null list writes a JSON null here, while an empty list writes an empty array.
            // Because read turns a null menu_items back into an empty list, null and empty cannot
            // be told apart after a round trip.
            writer.name("menu_items");
            if (restaurant.getMenuItems() == null) {
                writer.nullValue();
            } else {
                TypeAdapter<List<MenuItem3>> adapter = listMenuItemAdapter;
                if (adapter == null) {
                    // getParameterized returns a TypeToken of unknown type, hence the unchecked
                    // cast. It is correct because the token is built from List and MenuItem3.
                    adapter = (TypeAdapter<List<MenuItem3>>) gson.getAdapter(TypeToken.getParameterized(List.class, MenuItem3.class));
                    listMenuItemAdapter = adapter;
                }
                adapter.write(writer, restaurant.getMenuItems());
            }
            writer.name("cuisines");
            if (restaurant.getCuisines() == null) {
                writer.nullValue();
            } else {
                TypeAdapter<List<String>> adapter = listStringAdapter;
                if (adapter == null) {
                    adapter = (TypeAdapter<List<String>>) gson.getAdapter(TypeToken.getParameterized(List.class, String.class));
                    listStringAdapter = adapter;
                }
                adapter.write(writer, restaurant.getCuisines());
            }
            writer.name("phone_only");
            if (restaurant.getPhoneOnly() == null) {
                writer.nullValue();
            } else {
                TypeAdapter<Boolean> adapter = booleanAdapter;
                if (adapter == null) {
                    adapter = gson.getAdapter(Boolean.class);
                    booleanAdapter = adapter;
                }
                adapter.write(writer, restaurant.getPhoneOnly());
            }
            // The key phone_number is filled from getPhone(), not from a getter named after the
            // key. Read maps the same key to the phoneNumber constructor argument, so the pair
            // stays consistent.
            writer.name("phone_number");
            if (restaurant.getPhone() == null) {
                writer.nullValue();
            } else {
                TypeAdapter<Phone> adapter = phoneAdapter;
                if (adapter == null) {
                    adapter = gson.getAdapter(Phone.class);
                    phoneAdapter = adapter;
                }
                adapter.write(writer, restaurant.getPhone());
            }
            // routing_number also holds a Phone and goes through the same phoneAdapter as
            // phone_number.
            writer.name("routing_number");
            if (restaurant.getRoutingNumber() == null) {
                writer.nullValue();
            } else {
                TypeAdapter<Phone> adapter = phoneAdapter;
                if (adapter == null) {
                    adapter = gson.getAdapter(Phone.class);
                    phoneAdapter = adapter;
                }
                adapter.write(writer, restaurant.getRoutingNumber());
            }
            writer.name("coupons_available");
            if (restaurant.getCouponsAvailable() == null) {
                writer.nullValue();
            } else {
                TypeAdapter<Boolean> adapter = booleanAdapter;
                if (adapter == null) {
                    adapter = gson.getAdapter(Boolean.class);
                    booleanAdapter = adapter;
                }
                adapter.write(writer, restaurant.getCouponsAvailable());
            }
            writer.name("track_your_grub");
            if (restaurant.getTrackYourGrub() == null) {
                writer.nullValue();
            } else {
                TypeAdapter<Boolean> adapter = booleanAdapter;
                if (adapter == null) {
                    adapter = gson.getAdapter(Boolean.class);
                    booleanAdapter = adapter;
                }
                adapter.write(writer, restaurant.getTrackYourGrub());
            }
            writer.name("address");
            if (restaurant.getAddress() == null) {
                writer.nullValue();
            } else {
                TypeAdapter<Address2> adapter = address2Adapter;
                if (adapter == null) {
                    adapter = gson.getAdapter(Address2.class);
                    address2Adapter = adapter;
                }
                adapter.write(writer, restaurant.getAddress());
            }
            // new_restaurant is an ordinary Boolean. False writes false and only null writes a
            // JSON null, so the three states stay distinct in the output.
            writer.name("new_restaurant");
            if (restaurant.getNewRestaurant() == null) {
                writer.nullValue();
            } else {
                TypeAdapter<Boolean> adapter = booleanAdapter;
                if (adapter == null) {
                    adapter = gson.getAdapter(Boolean.class);
                    booleanAdapter = adapter;
                }
                adapter.write(writer, restaurant.getNewRestaurant());
            }
            // time_zone is written as plain text. Nothing here checks that it names a real zone.
            writer.name("time_zone");
            if (restaurant.getTimeZone() == null) {
                writer.nullValue();
            } else {
                TypeAdapter<String> adapter = stringAdapter;
                if (adapter == null) {
                    adapter = gson.getAdapter(String.class);
                    stringAdapter = adapter;
                }
                adapter.write(writer, restaurant.getTimeZone());
            }
            // Gson's Double adapter refuses NaN or infinite values unless the Gson permits special
            // floating-point values. In that case a bad price rating fails the whole write after
            // earlier keys have already been emitted.
            writer.name("price_rating");
            if (restaurant.getPriceRating() == null) {
                writer.nullValue();
            } else {
                TypeAdapter<Double> adapter = doubleAdapter;
                if (adapter == null) {
                    adapter = gson.getAdapter(Double.class);
                    doubleAdapter = adapter;
                }
                adapter.write(writer, restaurant.getPriceRating());
            }
            // distance_from_location is a String, so any number formatting or units it holds were
            // applied before it reached this method.
            writer.name("distance_from_location");
            if (restaurant.getDistanceFromLocation() == null) {
                writer.nullValue();
            } else {
                TypeAdapter<String> adapter = stringAdapter;
                if (adapter == null) {
                    adapter = gson.getAdapter(String.class);
                    stringAdapter = adapter;
                }
                adapter.write(writer, restaurant.getDistanceFromLocation());
            }
            // Integer values pass through unchanged. This method applies no unit or range, so 0
            // and negative estimates are written as given.
            writer.name("delivery_time_estimate");
            if (restaurant.getDeliveryTimeEstimate() == null) {
                writer.nullValue();
            } else {
                TypeAdapter<Integer> adapter = integerAdapter;
                if (adapter == null) {
                    adapter = gson.getAdapter(Integer.class);
                    integerAdapter = adapter;
                }
                adapter.write(writer, restaurant.getDeliveryTimeEstimate());
            }
            writer.name("pickup_time_estimate");
            if (restaurant.getPickupTimeEstimate() == null) {
                writer.nullValue();
            } else {
                TypeAdapter<Integer> adapter = integerAdapter;
                if (adapter == null) {
                    adapter = gson.getAdapter(Integer.class);
                    integerAdapter = adapter;
                }
                adapter.write(writer, restaurant.getPickupTimeEstimate());
            }
            // min_delivery_fee is a Fee, like delivery_fee, and reuses feeAdapter rather than a
            // separate numeric adapter.
            writer.name("min_delivery_fee");
            if (restaurant.getMinDeliveryFee() == null) {
                writer.nullValue();
            } else {
                TypeAdapter<Fee> adapter = feeAdapter;
                if (adapter == null) {
                    adapter = gson.getAdapter(Fee.class);
                    feeAdapter = adapter;
                }
                adapter.write(writer, restaurant.getMinDeliveryFee());
            }
            writer.name("delivery_fee_without_discounts");
            if (restaurant.getDeliveryFeeWithoutDiscounts() == null) {
                writer.nullValue();
            } else {
                TypeAdapter<Fee> adapter = feeAdapter;
                if (adapter == null) {
                    adapter = gson.getAdapter(Fee.class);
                    feeAdapter = adapter;
                }
                adapter.write(writer, restaurant.getDeliveryFeeWithoutDiscounts());
            }
            // delivery_fee_percent shares doubleAdapter with price_rating, so the same
            // special-value rule applies.
            writer.name("delivery_fee_percent");
            if (restaurant.getDeliveryFeePercent() == null) {
                writer.nullValue();
            } else {
                TypeAdapter<Double> adapter = doubleAdapter;
                if (adapter == null) {
                    adapter = gson.getAdapter(Double.class);
                    doubleAdapter = adapter;
                }
                adapter.write(writer, restaurant.getDeliveryFeePercent());
            }
            // media_image and the values of additional_media_images both go through Gson's
            // MediaAsset handling, so they share the same JSON shape.
            writer.name("media_image");
            if (restaurant.getMediaImage() == null) {
                writer.nullValue();
            } else {
                TypeAdapter<MediaAsset> adapter = mediaAssetAdapter;
                if (adapter == null) {
                    adapter = gson.getAdapter(MediaAsset.class);
                    mediaAssetAdapter = adapter;
                }
                adapter.write(writer, restaurant.getMediaImage());
            }
            writer.name("open");
            if (restaurant.getOpen() == null) {
                writer.nullValue();
            } else {
                TypeAdapter<Boolean> adapter = booleanAdapter;
                if (adapter == null) {
                    adapter = gson.getAdapter(Boolean.class);
                    booleanAdapter = adapter;
                }
                adapter.write(writer, restaurant.getOpen());
            }
            // The first DateTime key fills dateTimeAdapter for the other three, so all four
            // timestamps always use one format.
            writer.name("next_open_at");
            if (restaurant.getNextOpenAt() == null) {
                writer.nullValue();
            } else {
                TypeAdapter<DateTime> adapter = dateTimeAdapter;
                if (adapter == null) {
                    adapter = gson.getAdapter(DateTime.class);
                    dateTimeAdapter = adapter;
                }
                adapter.write(writer, restaurant.getNextOpenAt());
            }
            writer.name("next_delivery_time");
            if (restaurant.getNextDeliveryTime() == null) {
                writer.nullValue();
            } else {
                TypeAdapter<DateTime> adapter = dateTimeAdapter;
                if (adapter == null) {
                    adapter = gson.getAdapter(DateTime.class);
                    dateTimeAdapter = adapter;
                }
                adapter.write(writer, restaurant.getNextDeliveryTime());
            }
            writer.name("next_pickup_time");
            if (restaurant.getNextPickupTime() == null) {
                writer.nullValue();
            } else {
                TypeAdapter<DateTime> adapter = dateTimeAdapter;
                if (adapter == null) {
                    adapter = gson.getAdapter(DateTime.class);
                    dateTimeAdapter = adapter;
                }
                adapter.write(writer, restaurant.getNextPickupTime());
            }
            writer.name("next_closed_at");
            if (restaurant.getNextClosedAt() == null) {
                writer.nullValue();
            } else {
                TypeAdapter<DateTime> adapter = dateTimeAdapter;
                if (adapter == null) {
                    adapter = gson.getAdapter(DateTime.class);
                    dateTimeAdapter = adapter;
                }
                adapter.write(writer, restaurant.getNextClosedAt());
            }
            // badge_list, like menu_items, writes an empty list as an empty array and a null list
            // as JSON null.
            writer.name("badge_list");
            if (restaurant.getBadgeList() == null) {
                writer.nullValue();
            } else {
                TypeAdapter<List<MenuBadge>> adapter = listMenuBadgeAdapter;
                if (adapter == null) {
                    adapter = (TypeAdapter<List<MenuBadge>>) gson.getAdapter(TypeToken.getParameterized(List.class, MenuBadge.class));
                    listMenuBadgeAdapter = adapter;
                }
                adapter.write(writer, restaurant.getBadgeList());
            }
            // Gson's map adapter writes each entry as a member of a nested JSON object named by
            // its String key. The shared empty default from read writes as an empty object.
            writer.name("additional_media_images");
            if (restaurant.getAdditionalMediaImages() == null) {
                writer.nullValue();
            } else {
                TypeAdapter<Map<String, MediaAsset>> adapter = stringMediaAssetMapAdapter;
                if (adapter == null) {
                    adapter = (TypeAdapter<Map<String, MediaAsset>>) gson.getAdapter(TypeToken
                            .getParameterized(Map.class, String.class, MediaAsset.class));
                    stringMediaAssetMapAdapter = adapter;
                }
                adapter.write(writer, restaurant.getAdditionalMediaImages());
            }
            // go_to is the last key written. Read gives it no special position, so appending new
            // keys after it only requires a matching case in read.
            writer.name("go_to");
            if (restaurant.getGoTo() == null) {
                writer.nullValue();
            } else {
                TypeAdapter<Boolean> adapter = booleanAdapter;
                if (adapter == null) {
                    adapter = gson.getAdapter(Boolean.class);
                    booleanAdapter = adapter;
                }
                adapter.write(writer, restaurant.getGoTo());
            }
            // Every one of the thirty-five names is emitted on every call. With null serialization
            // on, every written object therefore has the same key set.
            writer.endObject();
        }

        /**
         * Accepts keys in any order and skips unknown keys. An explicit JSON null is treated the
         * same as a missing key. Missing fields end up null, except menu_items, cuisines,
         * badge_list and additional_media_images, which default to immutable empty collections.
         */
        @Override
        @SuppressWarnings("unchecked")
        public Restaurant read(JsonReader reader) throws IOException {
            // Peeking before beginObject lets a top-level null return null instead of failing.
            // nextNull consumes the token, so the caller's reader is left positioned after it.
            if (reader.peek() == JsonToken.NULL) {
                reader.nextNull();
                return null;
            }
            // Any other token that is not an object, such as an array, makes beginObject throw,
            // and that exception reaches the caller unchanged.
            reader.beginObject();
            // These locals collect the parsed values until the object closes. Scalars start null,
            // so a field missing from the JSON reaches the constructor as null.
            String restaurantId = null;
            String name = null;
            String logo = null;
            String description = null;
            Boolean pickup = null;
            Boolean delivery = null;
            RatingSummary2 ratings = null;
            Fee deliveryFee = null;
            Fee deliveryMinimum = null;
            // List fields start as shared immutable empty instances instead of null. A missing or
            // null menu_items or cuisines therefore gives an empty list, and trying to add to such
            // a default list throws UnsupportedOperationException.
            List<MenuItem3> menuItems = Collections.emptyList();
            List<String> cuisines = Collections.emptyList();
            Boolean phoneOnly = null;
            Phone phoneNumber = null;
            Phone routingNumber = null;
            Boolean couponsAvailable = null;
            Boolean trackYourGrub = null;
            Address2 address = null;
            Boolean newRestaurant = null;
            String timeZone = null;
            Double priceRating = null;
            String distanceFromLocation = null;
            Integer deliveryTimeEstimate = null;
            Integer pickupTimeEstimate = null;
            Fee minDeliveryFee = null;
            Fee deliveryFeeWithoutDiscounts = null;
            Double deliveryFeePercent = null;
            MediaAsset mediaImage = null;
            Boolean open = null;
            DateTime nextOpenAt = null;
            DateTime nextDeliveryTime = null;
            DateTime nextPickupTime = null;
            DateTime nextClosedAt = null;
            // badge_list and additional_media_images follow the same empty default. Only these
            // four fields get one, so a missing ratings or address still stays null.
            List<MenuBadge> badgeList = Collections.emptyList();
            Map<String, MediaAsset> additionalMediaImages = Collections.emptyMap();
            Boolean goTo = null;
            // Runs once per member of the object. If a key repeats, each occurrence is parsed and
            // the last non-null one wins: name "A" followed by name "B" gives "B".
            while (reader.hasNext()) {
                String _name = reader.nextName();
                // An explicit null is consumed and skipped before the switch, so the local keeps
                // its earlier value. That is its default, or a value from an earlier duplicate
                // key: name "A" followed by name null keeps "A". No delegate adapter ever receives
                // a null token from here.
                if (reader.peek() == JsonToken.NULL) {
                    reader.nextNull();
                    continue;
                }
                // Matching is exact and case-sensitive, and these strings must equal the names
                // write emits. A key renamed in only one of the two methods would fall to the
                // default branch and be dropped on read.
                switch (_name) {
                    case "restaurant_id": {
                        TypeAdapter<String> adapter = stringAdapter;
                        if (adapter == null) {
                            adapter = this.gson.getAdapter(String.class);
                            stringAdapter = adapter;
                        }
                        // read can be the first to fill stringAdapter, so a later write reuses
                        // this lookup. The cache works the same in both directions.
                        restaurantId = adapter.read(reader);
                        break;
                    }
                    case "name": {
                        TypeAdapter<String> adapter = stringAdapter;
                        if (adapter == null) {
                            adapter = this.gson.getAdapter(String.class);
                            stringAdapter = adapter;
                        }
                        name = adapter.read(reader);
                        break;
                    }
                    case "logo": {
                        TypeAdapter<String> adapter = stringAdapter;
                        if (adapter == null) {
                            adapter = this.gson.getAdapter(String.class);
                            stringAdapter = adapter;
                        }
                        logo = adapter.read(reader);
                        break;
                    }
                    case "description": {
                        TypeAdapter<String> adapter = stringAdapter;
                        if (adapter == null) {
                            adapter = this.gson.getAdapter(String.class);
                            stringAdapter = adapter;
                        }
                        description = adapter.read(reader);
                        break;
                    }
                    case "pickup": {
                        TypeAdapter<Boolean> adapter = booleanAdapter;
                        if (adapter == null) {
                            adapter = this.gson.getAdapter(Boolean.class);
                            booleanAdapter = adapter;
                        }
                        pickup = adapter.read(reader);
                        break;
                    }
                    case "delivery": {
                        TypeAdapter<Boolean> adapter = booleanAdapter;
                        if (adapter == null) {
                            adapter = this.gson.getAdapter(Boolean.class);
                            booleanAdapter = adapter;
                        }
                        delivery = adapter.read(reader);
                        break;
                    }
                    // The nested adapter consumes the whole ratings object, leaving the reader at
                    // the next key or at the end of the object.
                    case "ratings": {
                        TypeAdapter<RatingSummary2> adapter = ratingSummaryAdapter;
                        if (adapter == null) {
                            adapter = this.gson.getAdapter(RatingSummary2.class);
                            ratingSummaryAdapter = adapter;
                        }
                        ratings = adapter.read(reader);
                        break;
                    }
                    case "delivery_fee": {
                        TypeAdapter<Fee> adapter = feeAdapter;
                        if (adapter == null) {
                            adapter = this.gson.getAdapter(Fee.class);
                            feeAdapter = adapter;
                        }
                        deliveryFee = adapter.read(reader);
                        break;
                    }
                    case "delivery_minimum": {
                        TypeAdapter<Fee> adapter = feeAdapter;
                        if (adapter == null) {
                            adapter = this.gson.getAdapter(Fee.class);
                            feeAdapter = adapter;
                        }
                        deliveryMinimum = adapter.read(reader);
                        break;
                    }
                    // A present array replaces the empty default with the list Gson's collection
                    // adapter builds. An empty JSON array still gives an empty list, though not
                    // the shared default instance.
                    case "menu_items": {
                        TypeAdapter<List<MenuItem3>> adapter = listMenuItemAdapter;
                        if (adapter == null) {
                            adapter = (TypeAdapter<List<MenuItem3>>) this.gson.getAdapter(TypeToken.getParameterized(List.class, MenuItem3.class));
                            listMenuItemAdapter = adapter;
                        }
                        menuItems = adapter.read(reader);
                        break;
                    }
                    case "cuisines": {
                        TypeAdapter<List<String>> adapter = listStringAdapter;
                        if (adapter == null) {
                            adapter = (TypeAdapter<List<String>>) this.gson.getAdapter(TypeToken.getParameterized(List.class, String.class));
                            listStringAdapter = adapter;
                        }
                        cuisines = adapter.read(reader);
                        break;
                    }
                    case "phone_only": {
                        TypeAdapter<Boolean> adapter = booleanAdapter;
                        if (adapter == null) {
                            adapter = this.gson.getAdapter(Boolean.class);
                            booleanAdapter = adapter;
                        }
                        phoneOnly = adapter.read(reader);
                        break;
                    }
                    // phone_number and routing_number both parse with phoneAdapter into Phone
                    // locals. Only the key decides which constructor argument receives the value.
                    case "phone_number": {
                        TypeAdapter<Phone> adapter = phoneAdapter;
                        if (adapter == null) {
                            adapter = this.gson.getAdapter(Phone.class);
                            phoneAdapter = adapter;
                        }
                        phoneNumber = adapter.read(reader);
                        break;
                    }
                    case "routing_number": {
                        TypeAdapter<Phone> adapter = phoneAdapter;
                        if (adapter == null) {
                            adapter = this.gson.getAdapter(Phone.class);
                            phoneAdapter = adapter;
                        }
                        routingNumber = adapter.read(reader);
                        break;
                    }
                    case "coupons_available": {
                        TypeAdapter<Boolean> adapter = booleanAdapter;
                        if (adapter == null) {
                            adapter = this.gson.getAdapter(Boolean.class);
                            booleanAdapter = adapter;
                        }
                        couponsAvailable = adapter.read(reader);
                        break;
                    }
                    case "track_your_grub": {
                        TypeAdapter<Boolean> adapter = booleanAdapter;
                        if (adapter == null) {
                            adapter = this.gson.getAdapter(Boolean.class);
                            booleanAdapter = adapter;
                        }
                        trackYourGrub = adapter.read(reader);
                        break;
                    }
                    case "address": {
                        TypeAdapter<Address2> adapter = address2Adapter;
                        if (adapter == null) {
                            adapter = this.gson.getAdapter(Address2.class);
                            address2Adapter = adapter;
                        }
                        address = adapter.read(reader);
                        break;
                    }
                    case "new_restaurant": {
                        TypeAdapter<Boolean> adapter = booleanAdapter;
                        if (adapter == null) {
                            adapter = this.gson.getAdapter(Boolean.class);
                            booleanAdapter = adapter;
                        }
                        newRestaurant = adapter.read(reader);
                        break;
                    }
                    case "time_zone": {
                        TypeAdapter<String> adapter = stringAdapter;
                        if (adapter == null) {
                            adapter = this.gson.getAdapter(String.class);
                            stringAdapter = adapter;
                        }
                        timeZone = adapter.read(reader);
                        break;
                    }
                    // A value Gson's Double adapter cannot read as a number makes it throw. That
                    // aborts the whole read, and no partial Restaurant is returned.
                    case "price_rating": {
                        TypeAdapter<Double> adapter = doubleAdapter;
                        if (adapter == null) {
                            adapter = this.gson.getAdapter(Double.class);
                            doubleAdapter = adapter;
                        }
                        priceRating = adapter.read(reader);
                        break;
                    }
                    case "distance_from_location": {
                        TypeAdapter<String> adapter = stringAdapter;
                        if (adapter == null) {
                            adapter = this.gson.getAdapter(String.class);
                            stringAdapter = adapter;
                        }
                        distanceFromLocation = adapter.read(reader);
                        break;
                    }
                    // Gson's Integer adapter needs a whole number. A fractional input such as 12.5
                    // fails the read rather than being rounded to 12 or 13.
                    case "delivery_time_estimate": {
                        TypeAdapter<Integer> adapter = integerAdapter;
                        if (adapter == null) {
                            adapter = this.gson.getAdapter(Integer.class);
                            integerAdapter = adapter;
                        }
                        deliveryTimeEstimate = adapter.read(reader);
                        break;
                    }
                    case "pickup_time_estimate": {
                        TypeAdapter<Integer> adapter = integerAdapter;
                        if (adapter == null) {
                            adapter = this.gson.getAdapter(Integer.class);
                            integerAdapter = adapter;
                        }
                        pickupTimeEstimate = adapter.read(reader);
                        break;
                    }
                    case "min_delivery_fee": {
                        TypeAdapter<Fee> adapter = feeAdapter;
                        if (adapter == null) {
                            adapter = this.gson.getAdapter(Fee.class);
                            feeAdapter = adapter;
                        }
                        minDeliveryFee = adapter.read(reader);
                        break;
                    }
                    case "delivery_fee_without_discounts": {
                        TypeAdapter<Fee> adapter = feeAdapter;
                        if (adapter == null) {
                            adapter = this.gson.getAdapter(Fee.class);
                            feeAdapter = adapter;
                        }
                        deliveryFeeWithoutDiscounts = adapter.read(reader);
                        break;
                    }
                    case "delivery_fee_percent": {
                        TypeAdapter<Double> adapter = doubleAdapter;
                        if (adapter == null) {
                            adapter = this.gson.getAdapter(Double.class);
                            doubleAdapter = adapter;
                        }
                        deliveryFeePercent = adapter.read(reader);
                        break;
                    }
                    case "media_image": {
                        TypeAdapter<MediaAsset> adapter = mediaAssetAdapter;
                        if (adapter == null) {
                            adapter = this.gson.getAdapter(MediaAsset.class);
                            mediaAssetAdapter = adapter;
                        }
                        mediaImage = adapter.read(reader);
                        break;
                    }
                    case "open": {
                        TypeAdapter<Boolean> adapter = booleanAdapter;
                        if (adapter == null) {
                            adapter = this.gson.getAdapter(Boolean.class);
                            booleanAdapter = adapter;
                        }
                        open = adapter.read(reader);
                        break;
                    }
                    // DateTime parsing is done entirely by the Gson-supplied adapter, so the
                    // accepted text format must match what write produces through the same
                    // adapter.
                    case "next_open_at": {
                        TypeAdapter<DateTime> adapter = dateTimeAdapter;
                        if (adapter == null) {
                            adapter = this.gson.getAdapter(DateTime.class);
                            dateTimeAdapter = adapter;
                        }
                        nextOpenAt = adapter.read(reader);
                        break;
                    }
                    case "next_delivery_time": {
                        TypeAdapter<DateTime> adapter = dateTimeAdapter;
                        if (adapter == null) {
                            adapter = this.gson.getAdapter(DateTime.class);
                            dateTimeAdapter = adapter;
                        }
                        nextDeliveryTime = adapter.read(reader);
                        break;
                    }
                    case "next_pickup_time": {
                        TypeAdapter<DateTime> adapter = dateTimeAdapter;
                        if (adapter == null) {
                            adapter = this.gson.getAdapter(DateTime.class);
                            dateTimeAdapter = adapter;
                        }
                        nextPickupTime = adapter.read(reader);
                        break;
                    }
                    case "next_closed_at": {
                        TypeAdapter<DateTime> adapter = dateTimeAdapter;
                        if (adapter == null) {
                            adapter = this.gson.getAdapter(DateTime.class);
                            dateTimeAdapter = adapter;
                        }
                        nextClosedAt = adapter.read(reader);
                        break;
                    }
                    case "badge_list": {
                        TypeAdapter<List<MenuBadge>> adapter = listMenuBadgeAdapter;
                        if (adapter == null) {
                            // Uses the gson field directly rather than this.gson, which is the
                            // same reference. The cast is unchecked for the same reason as the
                            // other parameterized lookups.
                            adapter = (TypeAdapter<List<MenuBadge>>) gson.getAdapter(TypeToken.getParameterized(List.class, MenuBadge.class));
                            listMenuBadgeAdapter = adapter;
                        }
                        badgeList = adapter.read(reader);
                        break;
                    }
                    // A present JSON object replaces the empty default with the map Gson builds,
                    // with member names as the String keys.
                    case "additional_media_images": {
                        TypeAdapter<Map<String, MediaAsset>> adapter = stringMediaAssetMapAdapter;
                        if (adapter == null) {
                            adapter = (TypeAdapter<Map<String, MediaAsset>>) gson.getAdapter(TypeToken
                                    .getParameterized(Map.class, String.class, MediaAsset.class));
                            stringMediaAssetMapAdapter = adapter;
                        }
                        additionalMediaImages = adapter.read(reader);
                        break;
                    }
                    case "go_to": {
                        TypeAdapter<Boolean> adapter = booleanAdapter;
                        if (adapter == null) {
                            adapter = this.gson.getAdapter(Boolean.class);
                            booleanAdapter = adapter;
                        }
                        goTo = adapter.read(reader);
                        break;
                    }
                    // An unknown key is skipped together with its whole value, including nested
                    // objects and arrays, so extra fields in the input do not break parsing. No
                    // break is needed because this is the last branch.
                    default: {
                        reader.skipValue();
                    }
                }
            }
            // Reached only after hasNext returns false. It consumes the closing brace and leaves
            // the reader just past this object for the caller.
            reader.endObject();
            // Builds the result positionally, passing the locals in the same order as
            // RestaurantBase's constructor parameters. Nothing checks for required fields, so an
            // input of just {} yields an object with every scalar null and empty menu items,
            // cuisines, badges and media map.
            return new RestaurantSearchDetailImpl(
                    restaurantId,
                    name,
                    logo,
                    description,
                    pickup,
                    delivery,
                    ratings,
                    deliveryFee,
                    deliveryMinimum,
                    menuItems,
                    cuisines,
                    phoneOnly,
                    phoneNumber,
                    routingNumber,
                    couponsAvailable,
                    trackYourGrub,
                    address,
                    newRestaurant,
                    timeZone,
                    priceRating,
                    distanceFromLocation,
                    deliveryTimeEstimate,
                    pickupTimeEstimate,
                    minDeliveryFee,
                    deliveryFeeWithoutDiscounts,
                    deliveryFeePercent,
                    mediaImage,
                    open,
                    nextOpenAt,
                    nextDeliveryTime,
                    nextPickupTime,
                    nextClosedAt,
                    badgeList,
                    additionalMediaImages,
                    goTo);
        }
    }
}
