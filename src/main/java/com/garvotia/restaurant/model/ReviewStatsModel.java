/*
 * Converts ReviewSummary2 values to and from a JSON object with the keys total_count, valid_count
 * and top_review. The nested adapter's write and read delegate to writeReviewStats and
 * readReviewStats. These share an Integer adapter for both counts and a Review adapter for the
 * nested review, each fetched lazily from the Gson instance given to the constructor. All three
 * values are nullable in both directions.
 */
package com.garvotia.restaurant.model;

import com.google.gson.Gson;
import com.google.gson.TypeAdapter;
import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonToken;
import com.google.gson.stream.JsonWriter;

import java.io.IOException;

abstract class ReviewStatsModel extends ReviewDataResponseModel {

    /**
     * Passes both counts and the review unchanged to the parent constructor.
     */
    ReviewStatsModel(
            final Integer totalCount,
            final Integer validCount,
            final Review topReview) {
        super(totalCount, validCount, topReview);
    }

    public static final class ReviewStatsTypeAdapter extends TypeAdapter<ReviewSummary2> {

        private final Gson gson;
        /**
         * Shared by total_count and valid_count, so whichever is handled first fetches it and the
         * other reuses it.
         */
        private volatile TypeAdapter<Integer> integerAdapter;
        private volatile TypeAdapter<Review> reviewAdapter;

        public ReviewStatsTypeAdapter(Gson gson) {
            this.gson = gson;
        }

        @Override
        public void write(JsonWriter out, ReviewSummary2 value) throws IOException {
            writeReviewStats(out, value);
        }

        @Override
        public ReviewSummary2 read(JsonReader in) throws IOException {
            return readReviewStats(in);
        }

        public void writeReviewStats(JsonWriter writer, ReviewSummary2 reviewStats) throws IOException {
            // A null summary becomes one JSON null token, and readReviewStats returns null for
            // that token.
            if (reviewStats == null) {
                writer.nullValue();
                return;
            }
            writer.beginObject();
            writer.name("total_count");
            if (reviewStats.totalCount() == null) {
                writer.nullValue();
            } else {
                // Copying the volatile field into a local once lets the null check and the write
                // use one reference; if two threads race, each just repeats the Gson lookup.
                TypeAdapter<Integer> integerAdapter = this.integerAdapter;
                if (integerAdapter == null) {
                    this.integerAdapter = integerAdapter = this.gson.getAdapter(Integer.class);
                }
                integerAdapter.write(writer, reviewStats.totalCount());
            }
            writer.name("valid_count");
            if (reviewStats.validCount() == null) {
                writer.nullValue();
            } else {
                TypeAdapter<Integer> integerAdapter = this.integerAdapter;
                if (integerAdapter == null) {
                    this.integerAdapter = integerAdapter = this.gson.getAdapter(Integer.class);
                }
                integerAdapter.write(writer, reviewStats.validCount());
            }
            writer.name("top_review");
            // A null review is written as JSON null here, so the Review adapter only ever receives
            // a real review.
            if (reviewStats.topReview() == null) {
                writer.nullValue();
            } else {
                TypeAdapter<Review> reviewAdapter = this.reviewAdapter;
                if (reviewAdapter == null) {
                    this.reviewAdapter = reviewAdapter = this.gson.getAdapter(Review.class);
                }
                reviewAdapter.write(writer, reviewStats.topReview());
            }
            writer.endObject();
        }

        public ReviewSummary2 readReviewStats(JsonReader reader) throws IOException {
            if (reader.peek() == JsonToken.NULL) {
                reader.nextNull();
                return null;
            }
            reader.beginObject();
            // Counts stay Integer so a missing key reads as null rather than 0; {"total_count":
            // 10} gives total 10, a null valid count and no review.
            Integer totalCount = null;
            Integer validCount = null;
            Review topReview = null;
            while (reader.hasNext()) {
                String _name = reader.nextName();
                // A JSON null value is consumed without touching its local, which keeps its
                // initial null.
                if (reader.peek() == JsonToken.NULL) {
                    reader.nextNull();
                    continue;
                }
                // The hash picks a case and equals confirms the key; a colliding name that matches
                // no key falls through the remaining checks to default.
                switch (_name.hashCode()) {
                    case -1423223028:
                        if (_name.equals("valid_count")) {
                            TypeAdapter<Integer> integerAdapter = this.integerAdapter;
                            if (integerAdapter == null) {
                                this.integerAdapter = integerAdapter = this.gson.getAdapter(Integer.class);
                            }
                            validCount = integerAdapter.read(reader);
                            continue;
                        }
                    case -684328574:
                        if (_name.equals("top_review")) {
                            TypeAdapter<Review> reviewAdapter = this.reviewAdapter;
                            if (reviewAdapter == null) {
                                this.reviewAdapter = reviewAdapter = this.gson.getAdapter(Review.class);
                            }
                            // The nested review is parsed by whatever adapter Gson holds for
                            // Review, so its fields are defined there.
                            topReview = reviewAdapter.read(reader);
                            continue;
                        }
                    case -407761836:
                        if (_name.equals("total_count")) {
                            TypeAdapter<Integer> integerAdapter = this.integerAdapter;
                            if (integerAdapter == null) {
                                this.integerAdapter = integerAdapter = this.gson.getAdapter(Integer.class);
                            }
                            totalCount = integerAdapter.read(reader);
                            continue;
                        }
                    default:
                        // Unknown keys are skipped with their full value, leaving the reader at
                        // the next key or the closing brace.
                        reader.skipValue();
                        continue;
                }
            }
            reader.endObject();
            // A repeated key leaves its last value, since each case simply overwrites its local.
            return new PageInfoValue(totalCount, validCount, topReview);
        }
    }


}
