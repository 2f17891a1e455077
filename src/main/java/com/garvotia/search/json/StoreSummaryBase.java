/*
 * Converts restaurant summaries to and from a flat JSON object using a Gson TypeAdapter nested in
 * an abstract base, whose constructor only forwards its eighteen arguments to
 * RestaurantCompletionResponseModel. StoreTypeAdapter.write and read hand off to writeStore and
 * readStore, which cover the same eighteen properties: writing them in a fixed order and reading
 * them in any order. Each non-null value passes through a delegate adapter that is fetched from
 * the Gson instance on first use and cached in a volatile field, and both directions share these
 * fields. Several JSON keys differ from the property they carry, so writer and reader must use the
 * same pairs for a written object to read back unchanged.
 */
package com.garvotia.search.json;

import com.google.gson.Gson;
import com.google.gson.TypeAdapter;
import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonToken;
import com.google.gson.stream.JsonWriter;
import com.garvotia.restaurant.model.MediaAsset;

import java.io.IOException;

import org.joda.time.DateTime;

/**
 * Holds the Gson type adapter for {@link RestaurantSummary}.
 */
@SuppressWarnings("all")
abstract class StoreSummaryBase extends RestaurantCompletionResponseModel {
    /**
     * Takes the same eighteen values, in the same order, that readStore passes to
     * RestaurantSearchImpl. isFavorite is the only primitive among them, so it cannot be absent
     * the way the boxed values can.
     */
    StoreSummaryBase(String value, String slug, Boolean openNow, boolean isFavorite,
                     Double distanceInMiles, String imageUrl, MediaAsset mediaImage, Integer deliveryEstimate, Integer pickupEstimate,
                     DateTime nextOpenAt, DateTime nextDeliveryTime, DateTime nextPickupTime, DateTime nextClosedAt,
                     Boolean goTo, Boolean isSponsored, String locationModeWarning, RatingValue cuisine, String labelText) {
        // Passes every argument through unchanged and in the same position, so the parameter order
        // here fixes the order readStore must follow.
        super(value, slug, openNow, isFavorite, distanceInMiles, imageUrl, mediaImage, deliveryEstimate, pickupEstimate, nextOpenAt,
                nextDeliveryTime, nextPickupTime, nextClosedAt, goTo, isSponsored, locationModeWarning, cuisine, labelText);
    }

    /**
     * Gson calls this through write and read. It keeps no per-object state, only cached delegate
     * adapters, so one instance can convert any number of summaries.
     */
    public static final class StoreTypeAdapter extends TypeAdapter<RestaurantSummary> {
        private final Gson gson;
        /**
         * Each cache starts null and is filled the first time a property of its type is written or
         * read. volatile makes a filled field visible to other threads. If two threads both see
         * null, each fetches from gson and the later store wins, which only repeats the lookup.
         */
        private volatile TypeAdapter<String> stringAdapter;
        private volatile TypeAdapter<Boolean> booleanAdapter;
        private volatile TypeAdapter<Double> doubleAdapter;
        private volatile TypeAdapter<Integer> integerAdapter;
        private volatile TypeAdapter<DateTime> dateTimeAdapter;
        private volatile TypeAdapter<MediaAsset> mediaImageAdapter;
        private volatile TypeAdapter<RatingValue> ratingsAdapter;
        /**
         * Holds a Boolean adapter just like booleanAdapter, but only the predictiveSuggestion key
         * fills and uses it, so the two Boolean caches are filled independently.
         */
        private volatile TypeAdapter<Boolean> predictiveSuggestionAdapter;

        /**
         * gson supplies every delegate adapter, and nothing is fetched from it until the first
         * write or read needs a given type.
         */
        public StoreTypeAdapter(Gson gson) {
            this.gson = gson;
        }

        /**
         * Emits one JSON object with all eighteen keys in this fixed order. For a boxed property
         * that is null, it writes the key followed by nullValue. Whether that pair appears in the
         * output depends on the writer's serializeNulls setting; when that setting is off, the
         * writer drops both.
         */
        public void writeStore(JsonWriter jsonWriter, RestaurantSummary object)
                throws IOException {
            // A null summary becomes a bare JSON null rather than an empty object, which matches
            // how readStore handles a NULL token.
            if (object == null) {
                jsonWriter.nullValue();
                return;
            }
            jsonWriter.beginObject();
            // The key is "value" but its content comes from getText. readStore stores "value" back
            // into the first constructor argument.
            jsonWriter.name("value");
            if (object.getText() == null) {
                jsonWriter.nullValue();
            } else {
                // This fetch-and-cache step repeats for every property below. The field is read
                // once into a local, fetched from gson and stored if still null, and then the
                // local is used, so a concurrent store into the field cannot swap the adapter
                // partway through the call.
                TypeAdapter<String> stringTypeAdapter = this.stringAdapter;
                if (stringTypeAdapter == null) {
                    stringTypeAdapter = this.gson.getAdapter(String.class);
                    this.stringAdapter = stringTypeAdapter;
                }
                stringTypeAdapter.write(jsonWriter, object.getText());
            }
            // The key "id" carries getSlug, and readStore puts it back into slug.
            jsonWriter.name("id");
            if (object.getSlug() == null) {
                jsonWriter.nullValue();
            } else {
                TypeAdapter<String> stringTypeAdapter = this.stringAdapter;
                if (stringTypeAdapter == null) {
                    stringTypeAdapter = this.gson.getAdapter(String.class);
                    this.stringAdapter = stringTypeAdapter;
                }
                stringTypeAdapter.write(jsonWriter, object.getSlug());
            }
            jsonWriter.name("open");
            if (object.getOpenNow() == null) {
                jsonWriter.nullValue();
            } else {
                TypeAdapter<Boolean> booleanTypeAdapter = this.booleanAdapter;
                if (booleanTypeAdapter == null) {
                    booleanTypeAdapter = this.gson.getAdapter(Boolean.class);
                    this.booleanAdapter = booleanTypeAdapter;
                }
                booleanTypeAdapter.write(jsonWriter, object.getOpenNow());
            }
            // This key takes its value from isFavorite, a primitive boolean. Unlike the other
            // properties it has no null branch and is autoboxed for the Boolean adapter, so this
            // branch never writes it as null.
            jsonWriter.name("predictiveSuggestion");
            TypeAdapter<Boolean> booleanTypeAdapter2 = this.predictiveSuggestionAdapter;
            if (booleanTypeAdapter2 == null) {
                booleanTypeAdapter2 = this.gson.getAdapter(Boolean.class);
                this.predictiveSuggestionAdapter = booleanTypeAdapter2;
            }
            booleanTypeAdapter2.write(jsonWriter, object.isFavorite());
            // distance_in_miles is the only Double property and the only user of doubleAdapter.
            jsonWriter.name("distance_in_miles");
            if (object.getDistanceInMiles() == null) {
                jsonWriter.nullValue();
            } else {
                TypeAdapter<Double> doubleTypeAdapter = this.doubleAdapter;
                if (doubleTypeAdapter == null) {
                    doubleTypeAdapter = this.gson.getAdapter(Double.class);
                    this.doubleAdapter = doubleTypeAdapter;
                }
                doubleTypeAdapter.write(jsonWriter, object.getDistanceInMiles());
            }
            // image_url shares the String cache with value, id, location_mode_warning and
            // requestId; whichever of them is first non-null fills it.
            jsonWriter.name("image_url");
            if (object.getImageUrl() == null) {
                jsonWriter.nullValue();
            } else {
                TypeAdapter<String> stringTypeAdapter2 = this.stringAdapter;
                if (stringTypeAdapter2 == null) {
                    stringTypeAdapter2 = this.gson.getAdapter(String.class);
                    this.stringAdapter = stringTypeAdapter2;
                }
                stringTypeAdapter2.write(jsonWriter, object.getImageUrl());
            }
            // media_image is written as whatever JSON gson's MediaAsset adapter produces, and it
            // is the only user of mediaImageAdapter.
            jsonWriter.name("media_image");
            if (object.getMediaImage() == null) {
                jsonWriter.nullValue();
            } else {
                TypeAdapter<MediaAsset> mediaAssetTypeAdapter = this.mediaImageAdapter;
                if (mediaAssetTypeAdapter == null) {
                    mediaAssetTypeAdapter = this.gson.getAdapter(MediaAsset.class);
                    this.mediaImageAdapter = mediaAssetTypeAdapter;
                }
                mediaAssetTypeAdapter.write(jsonWriter, object.getMediaImage());
            }
            // Both estimates share integerAdapter, and the first of them that is non-null fills
            // it.
            jsonWriter.name("delivery_estimate");
            if (object.getDeliveryEstimate() == null) {
                jsonWriter.nullValue();
            } else {
                TypeAdapter<Integer> integerTypeAdapter = this.integerAdapter;
                if (integerTypeAdapter == null) {
                    integerTypeAdapter = this.gson.getAdapter(Integer.class);
                    this.integerAdapter = integerTypeAdapter;
                }
                integerTypeAdapter.write(jsonWriter, object.getDeliveryEstimate());
            }
            jsonWriter.name("pickup_estimate");
            if (object.getPickupEstimate() == null) {
                jsonWriter.nullValue();
            } else {
                TypeAdapter<Integer> integerTypeAdapter2 = this.integerAdapter;
                if (integerTypeAdapter2 == null) {
                    integerTypeAdapter2 = this.gson.getAdapter(Integer.class);
                    this.integerAdapter = integerTypeAdapter2;
                }
                integerTypeAdapter2.write(jsonWriter, object.getPickupEstimate());
            }
            // The four times all use the one DateTime adapter taken from gson, so their JSON form
            // depends on what adapter is registered there for DateTime.
            jsonWriter.name("next_open_at");
            if (object.getNextOpenAt() == null) {
                jsonWriter.nullValue();
            } else {
                TypeAdapter<DateTime> jodaDateTimeTypeAdapter = this.dateTimeAdapter;
                if (jodaDateTimeTypeAdapter == null) {
                    jodaDateTimeTypeAdapter = this.gson.getAdapter(DateTime.class);
                    this.dateTimeAdapter = jodaDateTimeTypeAdapter;
                }
                jodaDateTimeTypeAdapter.write(jsonWriter, object.getNextOpenAt());
            }
            jsonWriter.name("next_delivery_time");
            if (object.getNextDeliveryTime() == null) {
                jsonWriter.nullValue();
            } else {
                TypeAdapter<DateTime> jodaDateTimeTypeAdapter2 = this.dateTimeAdapter;
                if (jodaDateTimeTypeAdapter2 == null) {
                    jodaDateTimeTypeAdapter2 = this.gson.getAdapter(DateTime.class);
                    this.dateTimeAdapter = jodaDateTimeTypeAdapter2;
                }
                jodaDateTimeTypeAdapter2.write(jsonWriter, object.getNextDeliveryTime());
            }
            jsonWriter.name("next_pickup_time");
            if (object.getNextPickupTime() == null) {
                jsonWriter.nullValue();
            } else {
                TypeAdapter<DateTime> jodaDateTimeTypeAdapter3 = this.dateTimeAdapter;
                if (jodaDateTimeTypeAdapter3 == null) {
                    jodaDateTimeTypeAdapter3 = this.gson.getAdapter(DateTime.class);
                    this.dateTimeAdapter = jodaDateTimeTypeAdapter3;
                }
                jodaDateTimeTypeAdapter3.write(jsonWriter, object.getNextPickupTime());
            }
            jsonWriter.name("next_closed_at");
            if (object.getNextClosedAt() == null) {
                jsonWriter.nullValue();
            } else {
                TypeAdapter<DateTime> jodaDateTimeTypeAdapter4 = this.dateTimeAdapter;
                if (jodaDateTimeTypeAdapter4 == null) {
                    jodaDateTimeTypeAdapter4 = this.gson.getAdapter(DateTime.class);
                    this.dateTimeAdapter = jodaDateTimeTypeAdapter4;
                }
                jodaDateTimeTypeAdapter4.write(jsonWriter, object.getNextClosedAt());
            }
            // go_to and is_sponsored reuse the booleanAdapter cache also filled by the open key,
            // and a null value here is written as null, unlike predictiveSuggestion.
            jsonWriter.name("go_to");
            if (object.getGoTo() == null) {
                jsonWriter.nullValue();
            } else {
                TypeAdapter<Boolean> booleanTypeAdapter3 = this.booleanAdapter;
                if (booleanTypeAdapter3 == null) {
                    booleanTypeAdapter3 = this.gson.getAdapter(Boolean.class);
                    this.booleanAdapter = booleanTypeAdapter3;
                }
                booleanTypeAdapter3.write(jsonWriter, object.getGoTo());
            }
            // The key is_sponsored is read from getSponsored and comes back in readStore as the
            // isSponsored constructor argument.
            jsonWriter.name("is_sponsored");
            if (object.getSponsored() == null) {
                jsonWriter.nullValue();
            } else {
                TypeAdapter<Boolean> booleanTypeAdapter4 = this.booleanAdapter;
                if (booleanTypeAdapter4 == null) {
                    booleanTypeAdapter4 = this.gson.getAdapter(Boolean.class);
                    this.booleanAdapter = booleanTypeAdapter4;
                }
                booleanTypeAdapter4.write(jsonWriter, object.getSponsored());
            }
            jsonWriter.name("location_mode_warning");
            if (object.getLocationModeWarning() == null) {
                jsonWriter.nullValue();
            } else {
                TypeAdapter<String> stringTypeAdapter3 = this.stringAdapter;
                if (stringTypeAdapter3 == null) {
                    stringTypeAdapter3 = this.gson.getAdapter(String.class);
                    this.stringAdapter = stringTypeAdapter3;
                }
                stringTypeAdapter3.write(jsonWriter, object.getLocationModeWarning());
            }
            // The key "ratings" holds getCuisine, a RatingValue serialized by gson's adapter for
            // that type.
            jsonWriter.name("ratings");
            if (object.getCuisine() == null) {
                jsonWriter.nullValue();
            } else {
                TypeAdapter<RatingValue> ratingValueTypeAdapter = this.ratingsAdapter;
                if (ratingValueTypeAdapter == null) {
                    ratingValueTypeAdapter = this.gson.getAdapter(RatingValue.class);
                    this.ratingsAdapter = ratingValueTypeAdapter;
                }
                ratingValueTypeAdapter.write(jsonWriter, object.getCuisine());
            }
            // requestId holds getLabelText, which is the last constructor argument.
            jsonWriter.name("requestId");
            if (object.getLabelText() == null) {
                jsonWriter.nullValue();
            } else {
                TypeAdapter<String> stringTypeAdapter4 = this.stringAdapter;
                if (stringTypeAdapter4 == null) {
                    stringTypeAdapter4 = this.gson.getAdapter(String.class);
                    this.stringAdapter = stringTypeAdapter4;
                }
                stringTypeAdapter4.write(jsonWriter, object.getLabelText());
            }
            // This closes the object after the eighteenth key. A new property needs a name/value
            // pair before this line and a matching case in readStore.
            jsonWriter.endObject();
        }

        /**
         * Builds a summary from one JSON object. Keys may come in any order, unknown keys are
         * skipped, and a missing or null key leaves its property at the default set below.
         * Example: {"id":"abc","predictiveSuggestion":null,"extra":5} yields slug "abc",
         * isFavorite false and every other property null, with "extra" skipped.
         */
        public RestaurantSummary readStore(JsonReader jsonReader) throws IOException {
            // A top-level JSON null is consumed and returned as null, mirroring writeStore.
            if (jsonReader.peek() == JsonToken.NULL) {
                jsonReader.nextNull();
                return null;
            }
            // beginObject throws if the next token is anything other than an object start, such as
            // an array or a string.
            jsonReader.beginObject();
            String value = null;
            String slug = null;
            Boolean openNow = null;
            // This is the only default that is not null. An absent or null predictiveSuggestion
            // reads as false, so a missing flag cannot be told apart from a false one.
            boolean isFavorite = false;
            Double distanceInMiles = null;
            String imageUrl = null;
            MediaAsset mediaImage = null;
            Integer deliveryEstimate = null;
            Integer pickupEstimate = null;
            DateTime nextOpenAt = null;
            DateTime nextDeliveryTime = null;
            DateTime nextPickupTime = null;
            DateTime nextClosedAt = null;
            Boolean goTo = null;
            Boolean sponsored = null;
            String locationModeWarning = null;
            RatingValue cuisine = null;
            String labelText = null;
            // hasNext turns false at the closing brace, ending the loop before endObject. A key
            // that appears twice is read twice, and the later value replaces the earlier one.
            while (jsonReader.hasNext()) {
                String nextName = jsonReader.nextName();
                // A null value is consumed here, before the switch, so no delegate adapter is
                // handed a NULL token and the target local keeps its default. This also keeps a
                // JSON null from reaching the unboxing in the predictiveSuggestion case.
                if (jsonReader.peek() == JsonToken.NULL) {
                    jsonReader.nextNull();
                } else {
                    // The case order differs from the write order and has no effect, since each
                    // case only fills its own local.
                    switch (nextName) {
                        case "value":
                            TypeAdapter<String> stringTypeAdapter = this.stringAdapter;
                            if (stringTypeAdapter == null) {
                                stringTypeAdapter = this.gson.getAdapter(String.class);
                                this.stringAdapter = stringTypeAdapter;
                            }
                            value = stringTypeAdapter.read(jsonReader);
                            break;
                        case "delivery_estimate":
                            TypeAdapter<Integer> integerTypeAdapter = this.integerAdapter;
                            if (integerTypeAdapter == null) {
                                integerTypeAdapter = this.gson.getAdapter(Integer.class);
                                this.integerAdapter = integerTypeAdapter;
                            }
                            deliveryEstimate = integerTypeAdapter.read(jsonReader);
                            break;
                        case "distance_in_miles":
                            TypeAdapter<Double> doubleTypeAdapter = this.doubleAdapter;
                            if (doubleTypeAdapter == null) {
                                doubleTypeAdapter = this.gson.getAdapter(Double.class);
                                this.doubleAdapter = doubleTypeAdapter;
                            }
                            distanceInMiles = doubleTypeAdapter.read(jsonReader);
                            break;
                        // predictiveSuggestion fills isFavorite, the reverse of writeStore's
                        // mapping, and the Boolean result is unboxed on assignment.
                        case "predictiveSuggestion":
                            TypeAdapter<Boolean> booleanTypeAdapter = this.predictiveSuggestionAdapter;
                            if (booleanTypeAdapter == null) {
                                booleanTypeAdapter = this.gson.getAdapter(Boolean.class);
                                this.predictiveSuggestionAdapter = booleanTypeAdapter;
                            }
                            isFavorite = booleanTypeAdapter.read(jsonReader);
                            break;
                        case "open":
                            TypeAdapter<Boolean> booleanTypeAdapter2 = this.booleanAdapter;
                            if (booleanTypeAdapter2 == null) {
                                booleanTypeAdapter2 = this.gson.getAdapter(Boolean.class);
                                this.booleanAdapter = booleanTypeAdapter2;
                            }
                            openNow = booleanTypeAdapter2.read(jsonReader);
                            break;
                        // requestId fills labelText, matching the writer.
                        case "requestId":
                            TypeAdapter<String> stringTypeAdapter2 = this.stringAdapter;
                            if (stringTypeAdapter2 == null) {
                                stringTypeAdapter2 = this.gson.getAdapter(String.class);
                                this.stringAdapter = stringTypeAdapter2;
                            }
                            labelText = stringTypeAdapter2.read(jsonReader);
                            break;
                        // The "ratings" key fills cuisine.
                        case "ratings":
                            TypeAdapter<RatingValue> ratingsTypeAdapter = this.ratingsAdapter;
                            if (ratingsTypeAdapter == null) {
                                ratingsTypeAdapter = this.gson.getAdapter(RatingValue.class);
                                this.ratingsAdapter = ratingsTypeAdapter;
                            }
                            cuisine = ratingsTypeAdapter.read(jsonReader);
                            break;
                        // The "id" key fills slug.
                        case "id":
                            TypeAdapter<String> stringTypeAdapter3 = this.stringAdapter;
                            if (stringTypeAdapter3 == null) {
                                stringTypeAdapter3 = this.gson.getAdapter(String.class);
                                this.stringAdapter = stringTypeAdapter3;
                            }
                            slug = stringTypeAdapter3.read(jsonReader);
                            break;
                        case "image_url":
                            TypeAdapter<String> stringTypeAdapter4 = this.stringAdapter;
                            if (stringTypeAdapter4 == null) {
                                stringTypeAdapter4 = this.gson.getAdapter(String.class);
                                this.stringAdapter = stringTypeAdapter4;
                            }
                            imageUrl = stringTypeAdapter4.read(jsonReader);
                            break;
                        case "media_image":
                            TypeAdapter<MediaAsset> mediaAssetTypeAdapter = this.mediaImageAdapter;
                            if (mediaAssetTypeAdapter == null) {
                                mediaAssetTypeAdapter = this.gson.getAdapter(MediaAsset.class);
                                this.mediaImageAdapter = mediaAssetTypeAdapter;
                            }
                            mediaImage = mediaAssetTypeAdapter.read(jsonReader);
                            break;
                        case "next_closed_at":
                            TypeAdapter<DateTime> jodaDateTimeTypeAdapter = this.dateTimeAdapter;
                            if (jodaDateTimeTypeAdapter == null) {
                                jodaDateTimeTypeAdapter = this.gson.getAdapter(DateTime.class);
                                this.dateTimeAdapter = jodaDateTimeTypeAdapter;
                            }
                            nextClosedAt = jodaDateTimeTypeAdapter.read(jsonReader);
                            break;
                        case "next_delivery_time":
                            TypeAdapter<DateTime> jodaDateTimeTypeAdapter2 = this.dateTimeAdapter;
                            if (jodaDateTimeTypeAdapter2 == null) {
                                jodaDateTimeTypeAdapter2 = this.gson.getAdapter(DateTime.class);
                                this.dateTimeAdapter = jodaDateTimeTypeAdapter2;
                            }
                            nextDeliveryTime = jodaDateTimeTypeAdapter2.read(jsonReader);
                            break;
                        case "next_open_at":
                            TypeAdapter<DateTime> jodaDateTimeTypeAdapter3 = this.dateTimeAdapter;
                            if (jodaDateTimeTypeAdapter3 == null) {
                                jodaDateTimeTypeAdapter3 = this.gson.getAdapter(DateTime.class);
                                this.dateTimeAdapter = jodaDateTimeTypeAdapter3;
                            }
                            nextOpenAt = jodaDateTimeTypeAdapter3.read(jsonReader);
                            break;
                        case "next_pickup_time":
                            TypeAdapter<DateTime> jodaDateTimeTypeAdapter4 = this.dateTimeAdapter;
                            if (jodaDateTimeTypeAdapter4 == null) {
                                jodaDateTimeTypeAdapter4 = this.gson.getAdapter(DateTime.class);
                                this.dateTimeAdapter = jodaDateTimeTypeAdapter4;
                            }
                            nextPickupTime = jodaDateTimeTypeAdapter4.read(jsonReader);
                            break;
                        case "go_to":
                            TypeAdapter<Boolean> booleanTypeAdapter3 = this.booleanAdapter;
                            if (booleanTypeAdapter3 == null) {
                                booleanTypeAdapter3 = this.gson.getAdapter(Boolean.class);
                                this.booleanAdapter = booleanTypeAdapter3;
                            }
                            goTo = booleanTypeAdapter3.read(jsonReader);
                            break;
                        case "is_sponsored":
                            TypeAdapter<Boolean> booleanTypeAdapter4 = this.booleanAdapter;
                            if (booleanTypeAdapter4 == null) {
                                booleanTypeAdapter4 = this.gson.getAdapter(Boolean.class);
                                this.booleanAdapter = booleanTypeAdapter4;
                            }
                            sponsored = booleanTypeAdapter4.read(jsonReader);
                            break;
                        case "location_mode_warning":
                            TypeAdapter<String> stringTypeAdapter5 = this.stringAdapter;
                            if (stringTypeAdapter5 == null) {
                                stringTypeAdapter5 = this.gson.getAdapter(String.class);
                                this.stringAdapter = stringTypeAdapter5;
                            }
                            locationModeWarning = stringTypeAdapter5.read(jsonReader);
                            break;
                        case "pickup_estimate":
                            TypeAdapter<Integer> integerTypeAdapter2 = this.integerAdapter;
                            if (integerTypeAdapter2 == null) {
                                integerTypeAdapter2 = this.gson.getAdapter(Integer.class);
                                this.integerAdapter = integerTypeAdapter2;
                            }
                            pickupEstimate = integerTypeAdapter2.read(jsonReader);
                            break;
                        // Any other key is skipped whole, including one that differs from a known
                        // key only in letter case, and including nested objects or arrays. Extra
                        // fields therefore do not stop parsing.
                        default:
                            jsonReader.skipValue();
                            break;
                    }
                }
            }
            // Consumes the closing brace, which leaves the reader just past this object for
            // whatever the caller reads next.
            jsonReader.endObject();
            // The argument order must match the StoreSummaryBase constructor. Swapping two
            // arguments of the same type, such as two of the four DateTimes, would still compile
            // but would move values between properties.
            return new RestaurantSearchImpl(value, slug, openNow, isFavorite, distanceInMiles, imageUrl, mediaImage,
                    deliveryEstimate, pickupEstimate, nextOpenAt, nextDeliveryTime, nextPickupTime, nextClosedAt, goTo, sponsored, locationModeWarning,
                    cuisine, labelText);
        }

        /**
         * Gson's entry point for serializing; writeStore does all the work.
         */
        @Override
        public void write(JsonWriter jsonWriter, RestaurantSummary object) throws IOException {
            writeStore(jsonWriter, object);
        }

        /**
         * Gson's entry point for deserializing; readStore does all the work.
         */
        @Override
        public RestaurantSummary read(JsonReader jsonReader) throws IOException {
            return readStore(jsonReader);
        }
    }
}
