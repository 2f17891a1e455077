/*
 * Converts restaurant availability summaries to and from JSON objects with snake_case keys through
 * Gson. It also gives the concrete summary type a package-private base that forwards every field
 * to RestaurantAvailabilitySummaryModel. The nested RestaurantTypeAdapter reads one object key by
 * key into local variables, then builds a RestaurantSummaryValue in a single constructor call.
 * Writing goes the other way: it emits each key in a fixed order from the summary's accessors.
 * Both directions share one set of delegate adapters, fetched from the Gson instance on first use
 * and cached in volatile fields, so the adapter needs nothing but construction with a Gson before
 * read or write is called.
 */
package com.garvotia.restaurant.model;

import com.google.gson.Gson;
import com.google.gson.TypeAdapter;
import com.google.gson.reflect.TypeToken;
import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonToken;
import com.google.gson.stream.JsonWriter;

import java.io.IOException;
import java.util.Collections;
import java.util.List;
import java.util.Map;

/**
 * Abstract and package-private, it adds no fields or behaviour of its own and only relays
 * constructor arguments upward. Its constructor can be reached only from subclasses in this
 * package.
 */
abstract class RestaurantBase2 extends RestaurantAvailabilitySummaryModel {

    /**
     * Arguments go to the superclass in exactly the order received. Many neighbours share a type:
     * the run of Boolean flags, the Integer estimates and cutoffs, the three Money fees and the
     * four List<OpeningHours>. Swapping two of them at a call site still compiles but silently
     * stores each value in the other's field.
     */
    RestaurantBase2(
            String restaurantId,
            Boolean premium,
            Boolean open,
            Boolean openDelivery,
            Boolean openPickup,
            Boolean availableForDelivery,
            Boolean availableForPickup,
            Boolean deliveryOfferedToDinerLocation,
            String restaurantName,
            Address address,
            Double decimalDistanceInMiles,
            String logo,
            String restaurantCdnImageUrl,
            MediaAsset mediaImage,
            OrderSendTimes futureOrderInfo,
            DeliveryTimes nextOpenClosedInfo,
            CateringAvailabilityResponse cateringInfo,
            List<String> cuisines,
            String priceRating,
            Integer deliveryEstimate,
            Integer pickupEstimate,
            Money orderMinimum,
            Money deliveryFee,
            Money deliveryFeeWithoutDiscounts,
            ReviewSummary rating,
            Integer deliveryCutoff,
            Integer pickupCutoff,
            Boolean cutoffForDelivery,
            Boolean cutoffForPickup,
            Boolean blackedOut,
            Boolean whiteIn,
            Boolean inundated,
            Map<String, MediaAsset> additionalMediaImages,
            List<OpeningHours> availableHours,
            List<OpeningHours> availableHoursPickup,
            List<OpeningHours> futureOrderAvailableHoursDelivery,
            List<OpeningHours> futureOrderAvailableHoursPickup) {
        // This positional pass-through must stay aligned with the superclass parameter list
        // whenever a field is added, removed or moved there.
        super(
                restaurantId,
                premium,
                open,
                openDelivery,
                openPickup,
                availableForDelivery,
                availableForPickup,
                deliveryOfferedToDinerLocation,
                restaurantName,
                address,
                decimalDistanceInMiles,
                logo,
                restaurantCdnImageUrl,
                mediaImage,
                futureOrderInfo,
                nextOpenClosedInfo,
                cateringInfo,
                cuisines,
                priceRating,
                deliveryEstimate,
                pickupEstimate,
                orderMinimum,
                deliveryFee,
                deliveryFeeWithoutDiscounts,
                rating,
                deliveryCutoff,
                pickupCutoff,
                cutoffForDelivery,
                cutoffForPickup,
                blackedOut,
                whiteIn,
                inundated,
                additionalMediaImages,
                availableHours,
                availableHoursPickup,
                futureOrderAvailableHoursDelivery,
                futureOrderAvailableHoursPickup);
    }

    /**
     * Maps each JSON key to one constructor argument on read and to one accessor on write. On
     * read, a missing key and a key whose value is JSON null both fall back to a default. On
     * write, a null accessor result produces a null value for its key. An instance holds only the
     * Gson and the cached delegates, so it can serve any number of read and write calls.
     */
    public static final class RestaurantTypeAdapter extends TypeAdapter<RestaurantAvailabilitySummary> {
        /**
         * Source of every delegate adapter. It is consulted only inside read and write, never in
         * the constructor, so a type's adapter is resolved the first time a key of that type
         * actually appears.
         */
        private final Gson gson;
        /**
         * Each cache field starts null and is filled the first time a key of its type is read or
         * written; read and write fill the same fields. Being volatile, a stored adapter becomes
         * visible to other threads. If two threads miss at once, each calls gson.getAdapter and
         * the later store replaces the earlier one.
         */
        private volatile TypeAdapter<String> stringAdapter;
        /**
         * A single Boolean delegate serves every flag key, from premium through inundated, in both
         * directions.
         */
        private volatile TypeAdapter<Boolean> booleanAdapter;
        private volatile TypeAdapter<Address> addressAdapter;
        private volatile TypeAdapter<Double> doubleAdapter;
        /**
         * Used only for the single media_image value. The map of extra images has its own delegate
         * in additionalMediaImagesAdapter, which resolves its MediaAsset values through Gson
         * separately.
         */
        private volatile TypeAdapter<MediaAsset> mediaImageAdapter;
        private volatile TypeAdapter<OrderSendTimes> futureOrderInfoAdapter;
        private volatile TypeAdapter<DeliveryTimes> nextOpenClosedInfoAdapter;
        private volatile TypeAdapter<CateringAvailabilityResponse> cateringInfoAdapter;
        /**
         * This parameterized List<String> delegate is looked up with a TypeToken rather than a
         * Class, because a plain List.class would lose the element type.
         */
        private volatile TypeAdapter<List<String>> cuisinesAdapter;
        /**
         * Shared by delivery_estimate, pickup_estimate, delivery_cutoff and pickup_cutoff.
         */
        private volatile TypeAdapter<Integer> integerAdapter;
        /**
         * Shared by order_minimum, delivery_fee and delivery_fee_without_discounts.
         */
        private volatile TypeAdapter<Money> moneyAdapter;
        private volatile TypeAdapter<ReviewSummary> ratingAdapter;
        /**
         * Delegate for a JSON object whose property names become map keys and whose values are
         * read and written as MediaAsset.
         */
        private volatile TypeAdapter<Map<String, MediaAsset>> additionalMediaImagesAdapter;
        /**
         * Serves all four opening-hours keys (available_hours, available_hours_pickup and both
         * future_order_available_hours keys), because all four have the List<OpeningHours> type.
         */
        private volatile TypeAdapter<List<OpeningHours>> availableHoursAdapter;

        /**
         * Only stores the Gson and looks up no adapter, so construction does no work beyond the
         * assignment.
         */
        public RestaurantTypeAdapter(final Gson gson) {
            this.gson = gson;
        }

        /**
         * Builds a summary from the next JSON value. Missing keys and keys with a JSON null keep
         * the defaults set below: null for scalar and object fields, an empty list or map for
         * collections. Unknown keys are skipped. When a key repeats, the last occurrence wins,
         * because each case simply overwrites its local. Example:
         * {"restaurant_id":"r1","open":true,"open":false,"cuisines":null,"extra":[1,2]} yields
         * restaurantId "r1", open false, cuisines an empty list, and every other field at its
         * default.
         */
        @Override
        @SuppressWarnings("unchecked")
        public RestaurantAvailabilitySummary read(final JsonReader jsonReader) throws IOException {
            // A JSON null in this position is consumed and mapped to a null summary. Without
            // nextNull, the reader would still sit on the null token when control returns to the
            // caller.
            if (jsonReader.peek() == JsonToken.NULL) {
                jsonReader.nextNull();
                return null;
            }
            // Any token other than null or an object start makes beginObject throw
            // IllegalStateException, so an array or primitive here is rejected rather than
            // skipped.
            jsonReader.beginObject();
            // Scalar and nested-object fields default to null, so an absent key stays
            // distinguishable from false, zero or an empty string.
            String restaurantId = null;
            Boolean premium = null;
            Boolean open = null;
            Boolean openDelivery = null;
            Boolean openPickup = null;
            Boolean availableForDelivery = null;
            Boolean availableForPickup = null;
            Boolean deliveryOfferedToDinerLocation = null;
            String restaurantName = null;
            Address address = null;
            // Receives the decimal_distance_in_miles value; it is passed on as the
            // decimalDistanceInMiles argument.
            Double distance = null;
            String logo = null;
            String restaurantCdnImageUrl = null;
            MediaAsset mediaImage = null;
            OrderSendTimes futureOrderInfo = null;
            DeliveryTimes nextOpenClosedInfo = null;
            CateringAvailabilityResponse cateringInfo = null;
            // Collection fields default to immutable empty instances instead of null. A built
            // summary therefore holds an empty list both when cuisines is absent and when it is
            // JSON null, and adding to that default throws UnsupportedOperationException.
            List<String> cuisines = Collections.emptyList();
            String priceRating = null;
            Integer deliveryEstimate = null;
            Integer pickupEstimate = null;
            Money orderMinimum = null;
            Money deliveryFee = null;
            Money deliveryFeeWithoutDiscounts = null;
            ReviewSummary rating = null;
            Integer deliveryCutoff = null;
            Integer pickupCutoff = null;
            Boolean cutoffForDelivery = null;
            Boolean cutoffForPickup = null;
            Boolean blackedOut = null;
            // Receives the white_in key.
            Boolean whiteInd = null;
            Boolean inundated = null;
            // The image map gets the same kind of default: an absent or null
            // additional_media_images gives an empty, unmodifiable map.
            Map<String, MediaAsset> additionalMediaImages = Collections.emptyMap();
            // Each hour list stays empty unless its own key carries a non-null array; a value
            // under one of the four keys never fills the others.
            List<OpeningHours> availableHours = Collections.emptyList();
            List<OpeningHours> availableHoursPickup = Collections.emptyList();
            List<OpeningHours> futureOrderAvailableHoursDelivery = Collections.emptyList();
            List<OpeningHours> futureOrderAvailableHoursPickup = Collections.emptyList();

            // Walks the object's members until the closing brace. The order of keys in the input
            // does not matter, because each value lands in its own local and nothing is built
            // until the loop ends.
            while (jsonReader.hasNext()) {
                // The name has to be consumed first, so that the following peek looks at the
                // member's value rather than its name.
                final String _name = jsonReader.nextName();

                // JSON nulls leave the defaults in place
                if (jsonReader.peek() == JsonToken.NULL) {
                    // Consuming the null here means no delegate ever receives a null token. The
                    // switch is skipped entirely, so even an unknown key whose value is null is
                    // handled without skipValue.
                    jsonReader.nextNull();
                } else {

                    // Matching is exact and case-sensitive: "Restaurant_Id" or "restaurantId"
                    // falls through to default and is discarded.
                    switch (_name) {
                        case "restaurant_id": {
                            // The volatile field is read once into a local, filled on a miss, then
                            // used through the local. Every case below repeats this pattern, so
                            // each key costs one volatile read when the cache is already warm.
                            TypeAdapter<String> stringAdapter = this.stringAdapter;
                            if (stringAdapter == null) {
                                stringAdapter = gson.getAdapter(String.class);
                                this.stringAdapter = stringAdapter;
                            }
                            // The delegate consumes the value token. An object or array here makes
                            // the String delegate throw, and the partly read summary is abandoned.
                            restaurantId = stringAdapter.read(jsonReader);
                            break;
                        }
                        // Gson's Boolean delegate also accepts a JSON string and parses it with
                        // Boolean.parseBoolean, so "TRUE" gives true and "yes" gives false.
                        case "premium": {
                            TypeAdapter<Boolean> booleanAdapter = this.booleanAdapter;
                            if (booleanAdapter == null) {
                                booleanAdapter = gson.getAdapter(Boolean.class);
                                this.booleanAdapter = booleanAdapter;
                            }
                            premium = booleanAdapter.read(jsonReader);
                            break;
                        }
                        // Same Boolean delegate as premium; the value is kept in its own local and
                        // nowhere else.
                        case "open": {
                            TypeAdapter<Boolean> booleanAdapter = this.booleanAdapter;
                            if (booleanAdapter == null) {
                                booleanAdapter = gson.getAdapter(Boolean.class);
                                this.booleanAdapter = booleanAdapter;
                            }
                            open = booleanAdapter.read(jsonReader);
                            break;
                        }
                        case "open_delivery": {
                            TypeAdapter<Boolean> booleanAdapter = this.booleanAdapter;
                            if (booleanAdapter == null) {
                                booleanAdapter = gson.getAdapter(Boolean.class);
                                this.booleanAdapter = booleanAdapter;
                            }
                            openDelivery = booleanAdapter.read(jsonReader);
                            break;
                        }
                        case "open_pickup": {
                            TypeAdapter<Boolean> booleanAdapter = this.booleanAdapter;
                            if (booleanAdapter == null) {
                                booleanAdapter = gson.getAdapter(Boolean.class);
                                this.booleanAdapter = booleanAdapter;
                            }
                            openPickup = booleanAdapter.read(jsonReader);
                            break;
                        }
                        case "available_for_delivery": {
                            TypeAdapter<Boolean> booleanAdapter = this.booleanAdapter;
                            if (booleanAdapter == null) {
                                booleanAdapter = gson.getAdapter(Boolean.class);
                                this.booleanAdapter = booleanAdapter;
                            }
                            availableForDelivery = booleanAdapter.read(jsonReader);
                            break;
                        }
                        case "available_for_pickup": {
                            TypeAdapter<Boolean> booleanAdapter = this.booleanAdapter;
                            if (booleanAdapter == null) {
                                booleanAdapter = gson.getAdapter(Boolean.class);
                                this.booleanAdapter = booleanAdapter;
                            }
                            availableForPickup = booleanAdapter.read(jsonReader);
                            break;
                        }
                        case "delivery_offered_to_diner_location": {
                            TypeAdapter<Boolean> booleanAdapter = this.booleanAdapter;
                            if (booleanAdapter == null) {
                                booleanAdapter = gson.getAdapter(Boolean.class);
                                this.booleanAdapter = booleanAdapter;
                            }
                            deliveryOfferedToDinerLocation = booleanAdapter.read(jsonReader);
                            break;
                        }
                        // Uses the same cached String delegate as restaurant_id, logo,
                        // restaurant_cdn_image_url and price_rating.
                        case "restaurant_name": {
                            TypeAdapter<String> stringAdapter = this.stringAdapter;
                            if (stringAdapter == null) {
                                stringAdapter = gson.getAdapter(String.class);
                                this.stringAdapter = stringAdapter;
                            }
                            restaurantName = stringAdapter.read(jsonReader);
                            break;
                        }
                        // Gson's adapter for Address decides how the nested object is parsed; this
                        // case only routes the value to the address local.
                        case "address": {
                            TypeAdapter<Address> addressAdapter = this.addressAdapter;
                            if (addressAdapter == null) {
                                addressAdapter = gson.getAdapter(Address.class);
                                this.addressAdapter = addressAdapter;
                            }
                            address = addressAdapter.read(jsonReader);
                            break;
                        }
                        // Gson's Double delegate also accepts a numeric string, so "2.5" reads as
                        // 2.5.
                        case "decimal_distance_in_miles": {
                            TypeAdapter<Double> doubleAdapter = this.doubleAdapter;
                            if (doubleAdapter == null) {
                                doubleAdapter = gson.getAdapter(Double.class);
                                this.doubleAdapter = doubleAdapter;
                            }
                            distance = doubleAdapter.read(jsonReader);
                            break;
                        }
                        // The logo value is read as a plain string, with no check of its contents.
                        case "logo": {
                            TypeAdapter<String> stringAdapter = this.stringAdapter;
                            if (stringAdapter == null) {
                                stringAdapter = gson.getAdapter(String.class);
                                this.stringAdapter = stringAdapter;
                            }
                            logo = stringAdapter.read(jsonReader);
                            break;
                        }
                        case "restaurant_cdn_image_url": {
                            TypeAdapter<String> stringAdapter = this.stringAdapter;
                            if (stringAdapter == null) {
                                stringAdapter = gson.getAdapter(String.class);
                                this.stringAdapter = stringAdapter;
                            }
                            restaurantCdnImageUrl = stringAdapter.read(jsonReader);
                            break;
                        }
                        // A nested object handed to the MediaAsset delegate; the result fills only
                        // mediaImage, never the additional images map.
                        case "media_image": {
                            TypeAdapter<MediaAsset> mediaImageAdapter = this.mediaImageAdapter;
                            if (mediaImageAdapter == null) {
                                mediaImageAdapter = gson.getAdapter(MediaAsset.class);
                                this.mediaImageAdapter = mediaImageAdapter;
                            }
                            mediaImage = mediaImageAdapter.read(jsonReader);
                            break;
                        }
                        // The OrderSendTimes, DeliveryTimes and CateringAvailabilityResponse cases
                        // each have their own delegate field, because no other key here shares
                        // their types.
                        case "future_order_info": {
                            TypeAdapter<OrderSendTimes> futureOrderInfoAdapter = this.futureOrderInfoAdapter;
                            if (futureOrderInfoAdapter == null) {
                                futureOrderInfoAdapter = gson.getAdapter(OrderSendTimes.class);
                                this.futureOrderInfoAdapter = futureOrderInfoAdapter;
                            }
                            futureOrderInfo = futureOrderInfoAdapter.read(jsonReader);
                            break;
                        }
                        case "next_open_closed_info": {
                            TypeAdapter<DeliveryTimes> nextOpenClosedInfoAdapter = this.nextOpenClosedInfoAdapter;
                            if (nextOpenClosedInfoAdapter == null) {
                                nextOpenClosedInfoAdapter = gson.getAdapter(DeliveryTimes.class);
                                this.nextOpenClosedInfoAdapter = nextOpenClosedInfoAdapter;
                            }
                            nextOpenClosedInfo = nextOpenClosedInfoAdapter.read(jsonReader);
                            break;
                        }
                        case "catering_info": {
                            TypeAdapter<CateringAvailabilityResponse> cateringInfoAdapter = this.cateringInfoAdapter;
                            if (cateringInfoAdapter == null) {
                                cateringInfoAdapter = gson.getAdapter(CateringAvailabilityResponse.class);
                                this.cateringInfoAdapter = cateringInfoAdapter;
                            }
                            cateringInfo = cateringInfoAdapter.read(jsonReader);
                            break;
                        }
                        // For a JSON array such as ["thai","sushi"], the delegate returns a list
                        // of those two strings, and that non-null result replaces the empty
                        // default. An empty array [] gives an empty list that came from the
                        // delegate, not from the default.
                        case "cuisines": {
                            TypeAdapter<List<String>> cuisinesAdapter = this.cuisinesAdapter;
                            if (cuisinesAdapter == null) {
                                // getParameterized returns TypeToken<?>, hence the unchecked cast
                                // and the method's @SuppressWarnings. Building the token only on a
                                // cache miss keeps this reflective step off the common path.
                                final TypeToken<List<String>> elementTypeToken = (TypeToken<List<String>>) TypeToken.getParameterized(List.class, String.class);
                                cuisinesAdapter = gson.getAdapter(elementTypeToken);
                                this.cuisinesAdapter = cuisinesAdapter;
                            }
                            cuisines = cuisinesAdapter.read(jsonReader);
                            break;
                        }
                        case "price_rating": {
                            TypeAdapter<String> stringAdapter = this.stringAdapter;
                            if (stringAdapter == null) {
                                stringAdapter = gson.getAdapter(String.class);
                                this.stringAdapter = stringAdapter;
                            }
                            priceRating = stringAdapter.read(jsonReader);
                            break;
                        }
                        // Gson's Integer delegate reads through nextInt, so a fractional number
                        // such as 12.5 makes it throw instead of rounding.
                        case "delivery_estimate": {
                            TypeAdapter<Integer> integerAdapter = this.integerAdapter;
                            if (integerAdapter == null) {
                                integerAdapter = gson.getAdapter(Integer.class);
                                this.integerAdapter = integerAdapter;
                            }
                            deliveryEstimate = integerAdapter.read(jsonReader);
                            break;
                        }
                        case "pickup_estimate": {
                            TypeAdapter<Integer> integerAdapter = this.integerAdapter;
                            if (integerAdapter == null) {
                                integerAdapter = gson.getAdapter(Integer.class);
                                this.integerAdapter = integerAdapter;
                            }
                            pickupEstimate = integerAdapter.read(jsonReader);
                            break;
                        }
                        // Money values are parsed by whatever adapter Gson has for Money; this
                        // case and the next two only choose which local receives the result.
                        case "order_minimum": {
                            TypeAdapter<Money> moneyAdapter = this.moneyAdapter;
                            if (moneyAdapter == null) {
                                moneyAdapter = gson.getAdapter(Money.class);
                                this.moneyAdapter = moneyAdapter;
                            }
                            orderMinimum = moneyAdapter.read(jsonReader);
                            break;
                        }
                        case "delivery_fee": {
                            TypeAdapter<Money> moneyAdapter = this.moneyAdapter;
                            if (moneyAdapter == null) {
                                moneyAdapter = gson.getAdapter(Money.class);
                                this.moneyAdapter = moneyAdapter;
                            }
                            deliveryFee = moneyAdapter.read(jsonReader);
                            break;
                        }
                        case "delivery_fee_without_discounts": {
                            TypeAdapter<Money> moneyAdapter = this.moneyAdapter;
                            if (moneyAdapter == null) {
                                moneyAdapter = gson.getAdapter(Money.class);
                                this.moneyAdapter = moneyAdapter;
                            }
                            deliveryFeeWithoutDiscounts = moneyAdapter.read(jsonReader);
                            break;
                        }
                        // The rating key is read as a ReviewSummary object.
                        case "rating": {
                            TypeAdapter<ReviewSummary> ratingAdapter = this.ratingAdapter;
                            if (ratingAdapter == null) {
                                ratingAdapter = gson.getAdapter(ReviewSummary.class);
                                this.ratingAdapter = ratingAdapter;
                            }
                            rating = ratingAdapter.read(jsonReader);
                            break;
                        }
                        // Same Integer delegate and the same nextInt rule as the estimates.
                        case "delivery_cutoff": {
                            TypeAdapter<Integer> integerAdapter = this.integerAdapter;
                            if (integerAdapter == null) {
                                integerAdapter = gson.getAdapter(Integer.class);
                                this.integerAdapter = integerAdapter;
                            }
                            deliveryCutoff = integerAdapter.read(jsonReader);
                            break;
                        }
                        case "pickup_cutoff": {
                            TypeAdapter<Integer> integerAdapter = this.integerAdapter;
                            if (integerAdapter == null) {
                                integerAdapter = gson.getAdapter(Integer.class);
                                this.integerAdapter = integerAdapter;
                            }
                            pickupCutoff = integerAdapter.read(jsonReader);
                            break;
                        }
                        case "cutoff_for_delivery": {
                            TypeAdapter<Boolean> booleanAdapter = this.booleanAdapter;
                            if (booleanAdapter == null) {
                                booleanAdapter = gson.getAdapter(Boolean.class);
                                this.booleanAdapter = booleanAdapter;
                            }
                            cutoffForDelivery = booleanAdapter.read(jsonReader);
                            break;
                        }
                        case "cutoff_for_pickup": {
                            TypeAdapter<Boolean> booleanAdapter = this.booleanAdapter;
                            if (booleanAdapter == null) {
                                booleanAdapter = gson.getAdapter(Boolean.class);
                                this.booleanAdapter = booleanAdapter;
                            }
                            cutoffForPickup = booleanAdapter.read(jsonReader);
                            break;
                        }
                        // Each of the remaining flags reuses the shared Boolean delegate,
                        // including its string parsing.
                        case "blacked_out": {
                            TypeAdapter<Boolean> booleanAdapter = this.booleanAdapter;
                            if (booleanAdapter == null) {
                                booleanAdapter = gson.getAdapter(Boolean.class);
                                this.booleanAdapter = booleanAdapter;
                            }
                            blackedOut = booleanAdapter.read(jsonReader);
                            break;
                        }
                        // The white_in value is kept in whiteInd and handed to the constructor in
                        // the whiteIn position.
                        case "white_in": {
                            TypeAdapter<Boolean> booleanAdapter = this.booleanAdapter;
                            if (booleanAdapter == null) {
                                booleanAdapter = gson.getAdapter(Boolean.class);
                                this.booleanAdapter = booleanAdapter;
                            }
                            whiteInd = booleanAdapter.read(jsonReader);
                            break;
                        }
                        case "inundated": {
                            TypeAdapter<Boolean> booleanAdapter = this.booleanAdapter;
                            if (booleanAdapter == null) {
                                booleanAdapter = gson.getAdapter(Boolean.class);
                                this.booleanAdapter = booleanAdapter;
                            }
                            inundated = booleanAdapter.read(jsonReader);
                            break;
                        }
                        // Property names of the nested object become map keys. A duplicate inner
                        // name makes Gson's map adapter throw JsonSyntaxException, unlike
                        // duplicate top-level keys, which simply overwrite.
                        case "additional_media_images": {
                            TypeAdapter<Map<String, MediaAsset>> additionalMediaImagesAdapter = this.additionalMediaImagesAdapter;
                            if (additionalMediaImagesAdapter == null) {
                                // Same unchecked-cast construction as for cuisines, this time with
                                // two type arguments for the key and value types.
                                final TypeToken<Map<String, MediaAsset>> elementTypeToken = (TypeToken<Map<String, MediaAsset>>) TypeToken.getParameterized(Map.class, String.class, MediaAsset.class);
                                additionalMediaImagesAdapter = gson.getAdapter(elementTypeToken);
                                this.additionalMediaImagesAdapter = additionalMediaImagesAdapter;
                            }
                            additionalMediaImages = additionalMediaImagesAdapter.read(jsonReader);
                            break;
                        }
                        // Shares availableHoursAdapter with the next three cases; whichever of the
                        // four keys is read first creates it.
                        case "available_hours": {
                            TypeAdapter<List<OpeningHours>> availableHoursAdapter = this.availableHoursAdapter;
                            if (availableHoursAdapter == null) {
                                final TypeToken<List<OpeningHours>> elementTypeToken = (TypeToken<List<OpeningHours>>) TypeToken.getParameterized(List.class, OpeningHours.class);
                                availableHoursAdapter = gson.getAdapter(elementTypeToken);
                                this.availableHoursAdapter = availableHoursAdapter;
                            }
                            availableHours = availableHoursAdapter.read(jsonReader);
                            break;
                        }
                        // Separate local, same delegate: a value here affects only the pickup
                        // list.
                        case "available_hours_pickup": {
                            TypeAdapter<List<OpeningHours>> availableHoursAdapter = this.availableHoursAdapter;
                            if (availableHoursAdapter == null) {
                                final TypeToken<List<OpeningHours>> elementTypeToken = (TypeToken<List<OpeningHours>>) TypeToken.getParameterized(List.class, OpeningHours.class);
                                availableHoursAdapter = gson.getAdapter(elementTypeToken);
                                this.availableHoursAdapter = availableHoursAdapter;
                            }
                            availableHoursPickup = availableHoursAdapter.read(jsonReader);
                            break;
                        }
                        // The future-order delivery hours use the same List<OpeningHours>
                        // delegate, filling only their own local.
                        case "future_order_available_hours_delivery": {
                            TypeAdapter<List<OpeningHours>> availableHoursAdapter = this.availableHoursAdapter;
                            if (availableHoursAdapter == null) {
                                final TypeToken<List<OpeningHours>> elementTypeToken = (TypeToken<List<OpeningHours>>) TypeToken.getParameterized(List.class, OpeningHours.class);
                                availableHoursAdapter = gson.getAdapter(elementTypeToken);
                                this.availableHoursAdapter = availableHoursAdapter;
                            }
                            futureOrderAvailableHoursDelivery = availableHoursAdapter.read(jsonReader);
                            break;
                        }
                        case "future_order_available_hours_pickup": {
                            TypeAdapter<List<OpeningHours>> availableHoursAdapter = this.availableHoursAdapter;
                            if (availableHoursAdapter == null) {
                                final TypeToken<List<OpeningHours>> elementTypeToken = (TypeToken<List<OpeningHours>>) TypeToken.getParameterized(List.class, OpeningHours.class);
                                availableHoursAdapter = gson.getAdapter(elementTypeToken);
                                this.availableHoursAdapter = availableHoursAdapter;
                            }
                            futureOrderAvailableHoursPickup = availableHoursAdapter.read(jsonReader);
                            break;
                        }
                        // skipValue consumes the whole value, nested arrays and objects included,
                        // so the next iteration starts at a name; without it, nextName would fail
                        // on the unread value. No break is needed, because this is the last label.
                        default: {
                            jsonReader.skipValue();
                        }
                    }
                }
            }
            // Consumes the closing brace. Without it, the enclosing parser would find this object
            // still open.
            jsonReader.endObject();
            // Arguments are positional: their order alone decides which field each value lands in.
            // Several neighbours share a type, so a swap here would still compile.
            return new RestaurantSummaryValue(
                    restaurantId,
                    premium,
                    open,
                    openDelivery,
                    openPickup,
                    availableForDelivery,
                    availableForPickup,
                    deliveryOfferedToDinerLocation,
                    restaurantName,
                    address,
                    distance,
                    logo,
                    restaurantCdnImageUrl,
                    mediaImage,
                    futureOrderInfo,
                    nextOpenClosedInfo,
                    cateringInfo,
                    cuisines,
                    priceRating,
                    deliveryEstimate,
                    pickupEstimate,
                    orderMinimum,
                    deliveryFee,
                    deliveryFeeWithoutDiscounts,
                    rating,
                    deliveryCutoff,
                    pickupCutoff,
                    cutoffForDelivery,
                    cutoffForPickup,
                    blackedOut,
                    whiteInd,
                    inundated,
                    additionalMediaImages,
                    availableHours,
                    availableHoursPickup,
                    futureOrderAvailableHoursDelivery,
                    futureOrderAvailableHoursPickup);
        }

        /**
         * Emits one JSON object with its keys in a fixed order. Every key is named even when its
         * value is null. With serializeNulls off, as in Gson's default toJson, JsonWriter drops
         * each name/null pair; otherwise it writes "key":null. Collections are not replaced by
         * empty defaults here, so when tags() is null, cuisines is written as null, and reading it
         * back gives an empty list instead of null.
         */
        @Override
        @SuppressWarnings("unchecked")
        public void write(final JsonWriter jsonWriter, final RestaurantAvailabilitySummary restaurant) throws IOException {
            // A null summary becomes a JSON null, and no object is opened.
            if (restaurant == null) {
                jsonWriter.nullValue();
                return;
            }
            // From here until endObject, every value must be preceded by a name; JsonWriter throws
            // IllegalStateException if a value arrives inside an object without one.
            jsonWriter.beginObject();
            jsonWriter.name("restaurant_id");
            // Each key follows the same shape: write the name, then either nullValue or the cached
            // delegate. The explicit null check keeps null away from the delegates.
            if (restaurant.restaurantId() == null) {
                jsonWriter.nullValue();
            } else {
                TypeAdapter<String> stringAdapter = this.stringAdapter;
                if (stringAdapter == null) {
                    stringAdapter = gson.getAdapter(String.class);
                    this.stringAdapter = stringAdapter;
                }
                stringAdapter.write(jsonWriter, restaurant.restaurantId());
            }
            // The premium key takes its value from isDeliveryAllowed(), while read fills premium
            // from this same key. The accessor called here, not the key name, decides what is
            // written.
            jsonWriter.name("premium");
            if (restaurant.isDeliveryAllowed() == null) {
                jsonWriter.nullValue();
            } else {
                TypeAdapter<Boolean> booleanAdapter = this.booleanAdapter;
                if (booleanAdapter == null) {
                    booleanAdapter = gson.getAdapter(Boolean.class);
                    this.booleanAdapter = booleanAdapter;
                }
                booleanAdapter.write(jsonWriter, restaurant.isDeliveryAllowed());
            }
            // Likewise, the open key is written from isPickupAllowed().
            jsonWriter.name("open");
            if (restaurant.isPickupAllowed() == null) {
                jsonWriter.nullValue();
            } else {
                TypeAdapter<Boolean> booleanAdapter = this.booleanAdapter;
                if (booleanAdapter == null) {
                    booleanAdapter = gson.getAdapter(Boolean.class);
                    this.booleanAdapter = booleanAdapter;
                }
                booleanAdapter.write(jsonWriter, restaurant.isPickupAllowed());
            }
            // open_delivery and the flags after it are written from accessors named after their
            // own keys, through the shared Boolean delegate.
            jsonWriter.name("open_delivery");
            if (restaurant.openDelivery() == null) {
                jsonWriter.nullValue();
            } else {
                TypeAdapter<Boolean> booleanAdapter = this.booleanAdapter;
                if (booleanAdapter == null) {
                    booleanAdapter = gson.getAdapter(Boolean.class);
                    this.booleanAdapter = booleanAdapter;
                }
                booleanAdapter.write(jsonWriter, restaurant.openDelivery());
            }

            jsonWriter.name("open_pickup");
            if (restaurant.openPickup() == null) {
                jsonWriter.nullValue();
            } else {
                TypeAdapter<Boolean> booleanAdapter = this.booleanAdapter;
                if (booleanAdapter == null) {
                    booleanAdapter = gson.getAdapter(Boolean.class);
                    this.booleanAdapter = booleanAdapter;
                }
                booleanAdapter.write(jsonWriter, restaurant.openPickup());
            }
            jsonWriter.name("available_for_delivery");
            if (restaurant.availableForDelivery() == null) {
                jsonWriter.nullValue();
            } else {
                TypeAdapter<Boolean> booleanAdapter = this.booleanAdapter;
                if (booleanAdapter == null) {
                    booleanAdapter = gson.getAdapter(Boolean.class);
                    this.booleanAdapter = booleanAdapter;
                }
                booleanAdapter.write(jsonWriter, restaurant.availableForDelivery());
            }
            jsonWriter.name("available_for_pickup");
            if (restaurant.availableForPickup() == null) {
                jsonWriter.nullValue();
            } else {
                TypeAdapter<Boolean> booleanAdapter = this.booleanAdapter;
                if (booleanAdapter == null) {
                    booleanAdapter = gson.getAdapter(Boolean.class);
                    this.booleanAdapter = booleanAdapter;
                }
                booleanAdapter.write(jsonWriter, restaurant.availableForPickup());
            }
            jsonWriter.name("delivery_offered_to_diner_location");
            if (restaurant.deliveryOfferedToDinerLocation() == null) {
                jsonWriter.nullValue();
            } else {
                TypeAdapter<Boolean> booleanAdapter = this.booleanAdapter;
                if (booleanAdapter == null) {
                    booleanAdapter = gson.getAdapter(Boolean.class);
                    this.booleanAdapter = booleanAdapter;
                }
                booleanAdapter.write(jsonWriter, restaurant.deliveryOfferedToDinerLocation());
            }
            // Shares the String delegate with the other string keys; an empty string is written as
            // "" and only null takes the nullValue branch.
            jsonWriter.name("restaurant_name");
            if (restaurant.restaurantName() == null) {
                jsonWriter.nullValue();
            } else {
                TypeAdapter<String> stringAdapter = this.stringAdapter;
                if (stringAdapter == null) {
                    stringAdapter = gson.getAdapter(String.class);
                    this.stringAdapter = stringAdapter;
                }
                stringAdapter.write(jsonWriter, restaurant.restaurantName());
            }
            // The address key is written from location(), using the Address delegate.
            jsonWriter.name("address");
            if (restaurant.location() == null) {
                jsonWriter.nullValue();
            } else {
                TypeAdapter<Address> addressAdapter = this.addressAdapter;
                if (addressAdapter == null) {
                    addressAdapter = gson.getAdapter(Address.class);
                    this.addressAdapter = addressAdapter;
                }
                addressAdapter.write(jsonWriter, restaurant.location());
            }
            // With Gson's default settings, a NaN or infinite distance makes the write throw
            // IllegalArgumentException rather than emit a non-JSON number.
            jsonWriter.name("decimal_distance_in_miles");
            if (restaurant.decimalDistanceInMiles() == null) {
                jsonWriter.nullValue();
            } else {
                TypeAdapter<Double> doubleAdapter = this.doubleAdapter;
                if (doubleAdapter == null) {
                    doubleAdapter = gson.getAdapter(Double.class);
                    this.doubleAdapter = doubleAdapter;
                }
                doubleAdapter.write(jsonWriter, restaurant.decimalDistanceInMiles());
            }
            // The logo key is written from cuisineType() through the String delegate.
            jsonWriter.name("logo");
            if (restaurant.cuisineType() == null) {
                jsonWriter.nullValue();
            } else {
                TypeAdapter<String> stringAdapter = this.stringAdapter;
                if (stringAdapter == null) {
                    stringAdapter = gson.getAdapter(String.class);
                    this.stringAdapter = stringAdapter;
                }
                stringAdapter.write(jsonWriter, restaurant.cuisineType());
            }
            jsonWriter.name("restaurant_cdn_image_url");
            if (restaurant.restaurantCdnImageUrl() == null) {
                jsonWriter.nullValue();
            } else {
                TypeAdapter<String> stringAdapter = this.stringAdapter;
                if (stringAdapter == null) {
                    stringAdapter = gson.getAdapter(String.class);
                    this.stringAdapter = stringAdapter;
                }
                stringAdapter.write(jsonWriter, restaurant.restaurantCdnImageUrl());
            }
            // Only the single mediaImage() value goes here; the extra images follow later under
            // their own key.
            jsonWriter.name("media_image");
            if (restaurant.mediaImage() == null) {
                jsonWriter.nullValue();
            } else {
                TypeAdapter<MediaAsset> mediaImageAdapter = this.mediaImageAdapter;
                if (mediaImageAdapter == null) {
                    mediaImageAdapter = gson.getAdapter(MediaAsset.class);
                    this.mediaImageAdapter = mediaImageAdapter;
                }
                mediaImageAdapter.write(jsonWriter, restaurant.mediaImage());
            }
            jsonWriter.name("future_order_info");
            if (restaurant.futureOrderInfo() == null) {
                jsonWriter.nullValue();
            } else {
                TypeAdapter<OrderSendTimes> futureOrderInfoAdapter = this.futureOrderInfoAdapter;
                if (futureOrderInfoAdapter == null) {
                    futureOrderInfoAdapter = gson.getAdapter(OrderSendTimes.class);
                    this.futureOrderInfoAdapter = futureOrderInfoAdapter;
                }
                futureOrderInfoAdapter.write(jsonWriter, restaurant.futureOrderInfo());
            }
            jsonWriter.name("next_open_closed_info");
            if (restaurant.nextOpenClosedInfo() == null) {
                jsonWriter.nullValue();
            } else {
                TypeAdapter<DeliveryTimes> nextOpenClosedInfoAdapter = this.nextOpenClosedInfoAdapter;
                if (nextOpenClosedInfoAdapter == null) {
                    nextOpenClosedInfoAdapter = gson.getAdapter(DeliveryTimes.class);
                    this.nextOpenClosedInfoAdapter = nextOpenClosedInfoAdapter;
                }
                nextOpenClosedInfoAdapter.write(jsonWriter, restaurant.nextOpenClosedInfo());
            }
            jsonWriter.name("catering_info");
            if (restaurant.cateringInfo() == null) {
                jsonWriter.nullValue();
            } else {
                TypeAdapter<CateringAvailabilityResponse> cateringInfoAdapter = this.cateringInfoAdapter;
                if (cateringInfoAdapter == null) {
                    cateringInfoAdapter = gson.getAdapter(CateringAvailabilityResponse.class);
                    this.cateringInfoAdapter = cateringInfoAdapter;
                }
                cateringInfoAdapter.write(jsonWriter, restaurant.cateringInfo());
            }
            // The cuisines key is written from tags(): an empty list writes [], and null follows
            // the null rule above.
            jsonWriter.name("cuisines");
            if (restaurant.tags() == null) {
                jsonWriter.nullValue();
            } else {
                TypeAdapter<List<String>> cuisinesAdapter = this.cuisinesAdapter;
                if (cuisinesAdapter == null) {
                    final TypeToken<List<String>> elementTypeToken = (TypeToken<List<String>>) TypeToken.getParameterized(List.class, String.class);
                    cuisinesAdapter = gson.getAdapter(elementTypeToken);
                    this.cuisinesAdapter = cuisinesAdapter;
                }
                cuisinesAdapter.write(jsonWriter, restaurant.tags());
            }
            jsonWriter.name("price_rating");
            if (restaurant.priceRating() == null) {
                jsonWriter.nullValue();
            } else {
                TypeAdapter<String> stringAdapter = this.stringAdapter;
                if (stringAdapter == null) {
                    stringAdapter = gson.getAdapter(String.class);
                    this.stringAdapter = stringAdapter;
                }
                stringAdapter.write(jsonWriter, restaurant.priceRating());
            }
            // The estimates and cutoffs share one Integer delegate, which writes whole numbers as
            // they are.
            jsonWriter.name("delivery_estimate");
            if (restaurant.deliveryEstimate() == null) {
                jsonWriter.nullValue();
            } else {
                TypeAdapter<Integer> integerAdapter = this.integerAdapter;
                if (integerAdapter == null) {
                    integerAdapter = gson.getAdapter(Integer.class);
                    this.integerAdapter = integerAdapter;
                }
                integerAdapter.write(jsonWriter, restaurant.deliveryEstimate());
            }
            jsonWriter.name("pickup_estimate");
            if (restaurant.pickupEstimate() == null) {
                jsonWriter.nullValue();
            } else {
                TypeAdapter<Integer> integerAdapter = this.integerAdapter;
                if (integerAdapter == null) {
                    integerAdapter = gson.getAdapter(Integer.class);
                    this.integerAdapter = integerAdapter;
                }
                integerAdapter.write(jsonWriter, restaurant.pickupEstimate());
            }
            // The three Money keys share one delegate, fetched here if read has not already cached
            // it.
            jsonWriter.name("order_minimum");
            if (restaurant.orderMinimum() == null) {
                jsonWriter.nullValue();
            } else {
                TypeAdapter<Money> moneyAdapter = this.moneyAdapter;
                if (moneyAdapter == null) {
                    moneyAdapter = gson.getAdapter(Money.class);
                    this.moneyAdapter = moneyAdapter;
                }
                moneyAdapter.write(jsonWriter, restaurant.orderMinimum());
            }
            jsonWriter.name("delivery_fee");
            if (restaurant.deliveryFee() == null) {
                jsonWriter.nullValue();
            } else {
                TypeAdapter<Money> moneyAdapter = this.moneyAdapter;
                if (moneyAdapter == null) {
                    moneyAdapter = gson.getAdapter(Money.class);
                    this.moneyAdapter = moneyAdapter;
                }
                moneyAdapter.write(jsonWriter, restaurant.deliveryFee());
            }
            jsonWriter.name("delivery_fee_without_discounts");
            if (restaurant.deliveryFeeWithoutDiscounts() == null) {
                jsonWriter.nullValue();
            } else {
                TypeAdapter<Money> moneyAdapter = this.moneyAdapter;
                if (moneyAdapter == null) {
                    moneyAdapter = gson.getAdapter(Money.class);
                    this.moneyAdapter = moneyAdapter;
                }
                moneyAdapter.write(jsonWriter, restaurant.deliveryFeeWithoutDiscounts());
            }
            // The rating key is written from facetedRatingData() through the ReviewSummary
            // delegate.
            jsonWriter.name("rating");
            if (restaurant.facetedRatingData() == null) {
                jsonWriter.nullValue();
            } else {
                TypeAdapter<ReviewSummary> ratingAdapter = this.ratingAdapter;
                if (ratingAdapter == null) {
                    ratingAdapter = gson.getAdapter(ReviewSummary.class);
                    this.ratingAdapter = ratingAdapter;
                }
                ratingAdapter.write(jsonWriter, restaurant.facetedRatingData());
            }
            jsonWriter.name("delivery_cutoff");
            if (restaurant.deliveryCutoff() == null) {
                jsonWriter.nullValue();
            } else {
                TypeAdapter<Integer> integerAdapter = this.integerAdapter;
                if (integerAdapter == null) {
                    integerAdapter = gson.getAdapter(Integer.class);
                    this.integerAdapter = integerAdapter;
                }
                integerAdapter.write(jsonWriter, restaurant.deliveryCutoff());
            }
            jsonWriter.name("pickup_cutoff");
            if (restaurant.pickupCutoff() == null) {
                jsonWriter.nullValue();
            } else {
                TypeAdapter<Integer> integerAdapter = this.integerAdapter;
                if (integerAdapter == null) {
                    integerAdapter = gson.getAdapter(Integer.class);
                    this.integerAdapter = integerAdapter;
                }
                integerAdapter.write(jsonWriter, restaurant.pickupCutoff());
            }
            jsonWriter.name("cutoff_for_delivery");
            if (restaurant.cutoffForDelivery() == null) {
                jsonWriter.nullValue();
            } else {
                TypeAdapter<Boolean> booleanAdapter = this.booleanAdapter;
                if (booleanAdapter == null) {
                    booleanAdapter = gson.getAdapter(Boolean.class);
                    this.booleanAdapter = booleanAdapter;
                }
                booleanAdapter.write(jsonWriter, restaurant.cutoffForDelivery());
            }
            jsonWriter.name("cutoff_for_pickup");
            if (restaurant.cutoffForPickup() == null) {
                jsonWriter.nullValue();
            } else {
                TypeAdapter<Boolean> booleanAdapter = this.booleanAdapter;
                if (booleanAdapter == null) {
                    booleanAdapter = gson.getAdapter(Boolean.class);
                    this.booleanAdapter = booleanAdapter;
                }
                booleanAdapter.write(jsonWriter, restaurant.cutoffForPickup());
            }
            jsonWriter.name("blacked_out");
            if (restaurant.blackedOut() == null) {
                jsonWriter.nullValue();
            } else {
                TypeAdapter<Boolean> booleanAdapter = this.booleanAdapter;
                if (booleanAdapter == null) {
                    booleanAdapter = gson.getAdapter(Boolean.class);
                    this.booleanAdapter = booleanAdapter;
                }
                booleanAdapter.write(jsonWriter, restaurant.blackedOut());
            }
            // white_in is written from whiteIn(), the counterpart of whiteInd in read.
            jsonWriter.name("white_in");
            if (restaurant.whiteIn() == null) {
                jsonWriter.nullValue();
            } else {
                TypeAdapter<Boolean> booleanAdapter = this.booleanAdapter;
                if (booleanAdapter == null) {
                    booleanAdapter = gson.getAdapter(Boolean.class);
                    this.booleanAdapter = booleanAdapter;
                }
                booleanAdapter.write(jsonWriter, restaurant.whiteIn());
            }
            jsonWriter.name("inundated");
            if (restaurant.inundated() == null) {
                jsonWriter.nullValue();
            } else {
                TypeAdapter<Boolean> booleanAdapter = this.booleanAdapter;
                if (booleanAdapter == null) {
                    booleanAdapter = gson.getAdapter(Boolean.class);
                    this.booleanAdapter = booleanAdapter;
                }
                booleanAdapter.write(jsonWriter, restaurant.inundated());
            }
            // Written as a JSON object, each map key becoming a property name; an empty map writes
            // {} rather than null.
            jsonWriter.name("additional_media_images");
            if (restaurant.additionalMediaImages() == null) {
                jsonWriter.nullValue();
            } else {
                TypeAdapter<Map<String, MediaAsset>> additionalMediaImagesAdapter = this.additionalMediaImagesAdapter;
                if (additionalMediaImagesAdapter == null) {
                    final TypeToken<Map<String, MediaAsset>> elementTypeToken = (TypeToken<Map<String, MediaAsset>>) TypeToken.getParameterized(Map.class, String.class, MediaAsset.class);
                    additionalMediaImagesAdapter = gson.getAdapter(elementTypeToken);
                    this.additionalMediaImagesAdapter = additionalMediaImagesAdapter;
                }
                additionalMediaImagesAdapter.write(jsonWriter, restaurant.additionalMediaImages());
            }
            // Uses the same shared list delegate as read; if no hour key has been handled before,
            // the first non-null one creates it.
            jsonWriter.name("available_hours");
            if (restaurant.availableHours() == null) {
                jsonWriter.nullValue();
            } else {
                TypeAdapter<List<OpeningHours>> availableHoursAdapter = this.availableHoursAdapter;
                if (availableHoursAdapter == null) {
                    final TypeToken<List<OpeningHours>> elementTypeToken = (TypeToken<List<OpeningHours>>) TypeToken.getParameterized(List.class, OpeningHours.class);
                    availableHoursAdapter = gson.getAdapter(elementTypeToken);
                    this.availableHoursAdapter = availableHoursAdapter;
                }
                availableHoursAdapter.write(jsonWriter, restaurant.availableHours());
            }
            // The pickup hours come from availableHoursPickup() through the same delegate.
            jsonWriter.name("available_hours_pickup");
            if (restaurant.availableHoursPickup() == null) {
                jsonWriter.nullValue();
            } else {
                TypeAdapter<List<OpeningHours>> availableHoursAdapter = this.availableHoursAdapter;
                if (availableHoursAdapter == null) {
                    final TypeToken<List<OpeningHours>> elementTypeToken = (TypeToken<List<OpeningHours>>) TypeToken.getParameterized(List.class, OpeningHours.class);
                    availableHoursAdapter = gson.getAdapter(elementTypeToken);
                    this.availableHoursAdapter = availableHoursAdapter;
                }
                availableHoursAdapter.write(jsonWriter, restaurant.availableHoursPickup());
            }
            // The future-order delivery hours come from their own accessor; the shared delegate is
            // created here only if no earlier hour key has done so.
            jsonWriter.name("future_order_available_hours_delivery");
            if (restaurant.futureOrderAvailableHoursDelivery() == null) {
                jsonWriter.nullValue();
            } else {
                TypeAdapter<List<OpeningHours>> availableHoursAdapter = this.availableHoursAdapter;
                if (availableHoursAdapter == null) {
                    final TypeToken<List<OpeningHours>> elementTypeToken = (TypeToken<List<OpeningHours>>) TypeToken.getParameterized(List.class, OpeningHours.class);
                    availableHoursAdapter = gson.getAdapter(elementTypeToken);
                    this.availableHoursAdapter = availableHoursAdapter;
                }
                availableHoursAdapter.write(jsonWriter, restaurant.futureOrderAvailableHoursDelivery());
            }
            // The last of the four hour lists, written through the same shared delegate.
            jsonWriter.name("future_order_available_hours_pickup");
            if (restaurant.futureOrderAvailableHoursPickup() == null) {
                jsonWriter.nullValue();
            } else {
                TypeAdapter<List<OpeningHours>> availableHoursAdapter = this.availableHoursAdapter;
                if (availableHoursAdapter == null) {
                    final TypeToken<List<OpeningHours>> elementTypeToken = (TypeToken<List<OpeningHours>>) TypeToken.getParameterized(List.class, OpeningHours.class);
                    availableHoursAdapter = gson.getAdapter(elementTypeToken);
                    this.availableHoursAdapter = availableHoursAdapter;
                }
                availableHoursAdapter.write(jsonWriter, restaurant.futureOrderAvailableHoursPickup());
            }
            // Closes the object. Keys always come out in this order whatever order they were read
            // in, so a read-then-write cycle can reorder keys and add every missing key, each
            // carrying a null, empty or default value.
            jsonWriter.endObject();
        }
    }
}
