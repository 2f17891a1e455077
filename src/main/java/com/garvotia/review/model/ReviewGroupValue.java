/*
 * Converts RestaurantReviews values to and from a JSON object with the keys "id", "reviews" and
 * "sorts" through a Gson TypeAdapter nested in an abstract base that forwards three values to
 * ReviewGroupBase. The restaurant id is read and written as a string. The summary goes through
 * whatever adapter the Gson instance returns for ReviewSummary. The "sorts" key carries the list
 * returned by getRestaurants as a List of SortOption2. Each of the three delegate adapters is
 * looked up on first use and cached in its own volatile field, shared by read and write.
 */
package com.garvotia.review.model;

import com.google.gson.Gson;
import com.google.gson.TypeAdapter;
import com.google.gson.reflect.TypeToken;
import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonToken;
import com.google.gson.stream.JsonWriter;
import com.garvotia.checkout.model2.SortOption2;

import java.io.IOException;
import java.util.Collections;
import java.util.List;

abstract class ReviewGroupValue extends ReviewGroupBase {

    /**
     * Arguments are forwarded to ReviewGroupBase in the same order the adapter's read passes them
     * to RestaurantReviewsImpl.
     */
    ReviewGroupValue(final String restaurantId, final ReviewSummary reviewSummary, final List<SortOption2> restaurants) {
        super(restaurantId, reviewSummary, restaurants);
    }

    public static final class ReviewGroupTypeAdapter extends TypeAdapter<RestaurantReviews> {
        private final Gson gson;
        /**
         * Each delegate is fetched lazily. A race between first callers can only cause a repeated
         * lookup, and volatile publishes the stored reference to other threads.
         */
        private volatile TypeAdapter<String> idAdapter;
        private volatile TypeAdapter<ReviewSummary> reviewsAdapter;
        private volatile TypeAdapter<List<SortOption2>> sortsAdapter;

        public ReviewGroupTypeAdapter(Gson gson) {
            this.gson = gson;
        }

        @Override
        public void write(JsonWriter writer, RestaurantReviews value) throws IOException {
            if (value == null) {
                writer.nullValue();
                return;
            }
            writer.beginObject();
            // Every key is always written, with an explicit null for a missing value, so the
            // output always has the same three keys.
            writer.name("id");
            if (value.getRestaurantId() == null) {
                writer.nullValue();
            } else {
                TypeAdapter<String> idAdapter = this.idAdapter;
                if (idAdapter == null) {
                    idAdapter = gson.getAdapter(String.class);
                    this.idAdapter = idAdapter;
                }
                idAdapter.write(writer, value.getRestaurantId());
            }
            writer.name("reviews");
            if (value.getReviewSummary() == null) {
                writer.nullValue();
            } else {
                TypeAdapter<ReviewSummary> reviewsAdapter = this.reviewsAdapter;
                if (reviewsAdapter == null) {
                    reviewsAdapter = gson.getAdapter(ReviewSummary.class);
                    this.reviewsAdapter = reviewsAdapter;
                }
                reviewsAdapter.write(writer, value.getReviewSummary());
            }
            // The list returned by getRestaurants is written under "sorts", and read takes the
            // same key back, so the names stay paired in both directions.
            writer.name("sorts");
            if (value.getRestaurants() == null) {
                writer.nullValue();
            } else {
                TypeAdapter<List<SortOption2>> sortsAdapter = this.sortsAdapter;
                if (sortsAdapter == null) {
                    // An anonymous TypeToken subclass keeps the generic element type; asking for
                    // List.class alone would lose SortOption2.
                    sortsAdapter = gson.getAdapter(new TypeToken<List<SortOption2>>() {
                    });
                    this.sortsAdapter = sortsAdapter;
                }
                sortsAdapter.write(writer, value.getRestaurants());
            }
            writer.endObject();
        }

        @Override
        @SuppressWarnings("unchecked")
        public RestaurantReviews read(JsonReader reader) throws IOException {
            if (reader.peek() == JsonToken.NULL) {
                reader.nextNull();
                return null;
            }
            // id and reviews start as null. A missing or null key leaves them that way.
            reader.beginObject();
            String id = null;
            ReviewSummary reviews = null;
            // sorts starts as the immutable empty list, so an object without "sorts", or with
            // "sorts":null, gives an empty list rather than null.
            List<SortOption2> sorts = Collections.emptyList();
            while (reader.hasNext()) {
                String _name = reader.nextName();
                // Null values are consumed and skipped before dispatch. The switch therefore never
                // hands a JSON null to a delegate adapter.
                if (reader.peek() == JsonToken.NULL) {
                    reader.nextNull();
                    continue;
                }
                switch (_name) {
                    case "id":
                        TypeAdapter<String> idAdapter = this.idAdapter;
                        if (idAdapter == null) {
                            idAdapter = gson.getAdapter(String.class);
                            this.idAdapter = idAdapter;
                        }
                        id = idAdapter.read(reader);
                        continue;
                    case "reviews":
                        TypeAdapter<ReviewSummary> reviewsAdapter = this.reviewsAdapter;
                        if (reviewsAdapter == null) {
                            reviewsAdapter = gson.getAdapter(ReviewSummary.class);
                            this.reviewsAdapter = reviewsAdapter;
                        }
                        reviews = reviewsAdapter.read(reader);
                        continue;
                    case "sorts":
                        TypeAdapter<List<SortOption2>> sortAdapter = this.sortsAdapter;
                        if (sortAdapter == null) {
                            sortAdapter = gson.getAdapter(new TypeToken<List<SortOption2>>() {
                            });
                            this.sortsAdapter = sortAdapter;
                        }
                        sorts = sortAdapter.read(reader);
                        continue;
                    default:
                        // Unrecognised keys are skipped whole, so extra fields from the server do
                        // not break parsing.
                        reader.skipValue();
                }
            }
            reader.endObject();
            // For example {"id":"r9","extra":1} builds a RestaurantReviewsImpl with id "r9",
            // reviews null and sorts empty.
            return new RestaurantReviewsImpl(id, reviews, sorts);
        }
    }
}
