/*
 * Converts ReviewSummary values to and from a flat JSON object with seven snake_case keys through
 * a Gson TypeAdapter nested in an abstract base that forwards seven values to ReviewPageBase.
 * Count, page and score fields go through Gson's adapters for Long, Integer and Double. The single
 * detail review and the review list go through whatever adapters the Gson instance returns for
 * Review and List of Review. Five delegate adapters are cached lazily in volatile fields; the
 * three Integer fields share one of them. Read fills locals by key in any order and builds a
 * ReviewSummaryImpl at the end.
 */
package com.garvotia.review.model;

import com.google.gson.Gson;
import com.google.gson.TypeAdapter;
import com.google.gson.reflect.TypeToken;
import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonToken;
import com.google.gson.stream.JsonWriter;

import java.io.IOException;
import java.util.Collections;
import java.util.List;

abstract class ReviewPageValue extends ReviewPageBase {

    /**
     * Order is totalCount, totalPages, currentPage, dinerReviewDetail, reviews, restaurantScore,
     * ratingCount. The read method passes its locals to ReviewSummaryImpl in this same order.
     */
    ReviewPageValue(final Long totalCount, final Integer totalPages, final Integer currentPage,
                   final Review dinerReviewDetail,
                    final List<Review> reviews, final Double restaurantScore, final Integer ratingCount) {
        super(totalCount, totalPages, currentPage, dinerReviewDetail, reviews, restaurantScore, ratingCount);
    }

    public static final class ReviewPageTypeAdapter extends TypeAdapter<ReviewSummary> {
        private final Gson gson;
        private volatile TypeAdapter<Long> totalCountAdapter;
        /**
         * Shared by total_pages, current_page and rating_count. Whichever of them is handled first
         * performs the lookup, and the others reuse it.
         */
        private volatile TypeAdapter<Integer> integerAdapter;
        /**
         * Used for the single diner_review_detail object, separately from the list adapter below.
         */
        private volatile TypeAdapter<Review> reviewDetailAdapter;
        /**
         * Holds the adapter for the generic List of Review, obtained through a TypeToken so the
         * element type survives erasure.
         */
        private volatile TypeAdapter<List<Review>> reviewListAdapter;
        private volatile TypeAdapter<Double> doubleAdapter;

        public ReviewPageTypeAdapter(Gson gson) {
            this.gson = gson;
        }

        @Override
        public void write(JsonWriter writer, ReviewSummary value) throws IOException {
            if (value == null) {
                writer.nullValue();
                return;
            }
            // All seven keys are always written in a fixed order. A null getter value becomes an
            // explicit JSON null rather than an omitted key.
            writer.beginObject();
            writer.name("total_count");
            if (value.getTotalCount() == null) {
                writer.nullValue();
            } else {
                TypeAdapter<Long> totalCountAdapter = this.totalCountAdapter;
                if (totalCountAdapter == null) {
                    totalCountAdapter = gson.getAdapter(Long.class);
                    this.totalCountAdapter = totalCountAdapter;
                }
                totalCountAdapter.write(writer, value.getTotalCount());
            }
            writer.name("total_pages");
            if (value.getTotalPages() == null) {
                writer.nullValue();
            } else {
                TypeAdapter<Integer> integerAdapter = this.integerAdapter;
                if (integerAdapter == null) {
                    integerAdapter = gson.getAdapter(Integer.class);
                    this.integerAdapter = integerAdapter;
                }
                integerAdapter.write(writer, value.getTotalPages());
            }
            writer.name("current_page");
            if (value.getCurrentPage() == null) {
                writer.nullValue();
            } else {
                TypeAdapter<Integer> integerAdapter = this.integerAdapter;
                if (integerAdapter == null) {
                    integerAdapter = gson.getAdapter(Integer.class);
                    this.integerAdapter = integerAdapter;
                }
                integerAdapter.write(writer, value.getCurrentPage());
            }
            writer.name("diner_review_detail");
            if (value.getDinerReviewDetail() == null) {
                writer.nullValue();
            } else {
                TypeAdapter<Review> reviewDetailAdapter = this.reviewDetailAdapter;
                if (reviewDetailAdapter == null) {
                    // Serialisation of the nested review is delegated entirely to the adapter Gson
                    // supplies for Review.
                    reviewDetailAdapter = gson.getAdapter(Review.class);
                    this.reviewDetailAdapter = reviewDetailAdapter;
                }
                reviewDetailAdapter.write(writer, value.getDinerReviewDetail());
            }
            // The list from getReviews is written under the singular key "review", and read uses
            // the same key, so the two stay paired.
            writer.name("review");
            if (value.getReviews() == null) {
                writer.nullValue();
            } else {
                TypeAdapter<List<Review>> listReviewDetailAdapter = reviewListAdapter;
                if (listReviewDetailAdapter == null) {
                    // The anonymous TypeToken subclass captures List of Review. A raw List lookup
                    // would not know the element type.
                    listReviewDetailAdapter = gson.getAdapter(new TypeToken<List<Review>>() {
                    });
                    reviewListAdapter = listReviewDetailAdapter;
                }
                listReviewDetailAdapter.write(writer, value.getReviews());
            }
            writer.name("restaurant_score");
            if (value.getRestaurantScore() == null) {
                writer.nullValue();
            } else {
                TypeAdapter<Double> doubleAdapter = this.doubleAdapter;
                if (doubleAdapter == null) {
                    doubleAdapter = gson.getAdapter(Double.class);
                    this.doubleAdapter = doubleAdapter;
                }
                doubleAdapter.write(writer, value.getRestaurantScore());
            }
            writer.name("rating_count");
            if (value.getRatingCount() == null) {
                writer.nullValue();
            } else {
                TypeAdapter<Integer> integerAdapter = this.integerAdapter;
                if (integerAdapter == null) {
                    integerAdapter = gson.getAdapter(Integer.class);
                    this.integerAdapter = integerAdapter;
                }
                integerAdapter.write(writer, value.getRatingCount());
            }
            writer.endObject();
        }

        @Override
        @SuppressWarnings("unchecked")
        public ReviewSummary read(JsonReader reader) throws IOException {
            if (reader.peek() == JsonToken.NULL) {
                reader.nextNull();
                return null;
            }
            reader.beginObject();
            // Scalar fields start null and stay null when their key is absent or holds JSON null.
            Long totalCount = null;
            Integer totalPages = null;
            Integer currentPage = null;
            Review dinerReviewDetail = null;
            // reviews starts as the immutable empty list, so {"review":null} or no "review" key
            // yields an empty list, never null.
            List<Review> reviews = Collections.emptyList();
            Double restaurantScore = null;
            Integer ratingCount = null;
            while (reader.hasNext()) {
                String _name = reader.nextName();
                // Nulls are consumed here so no delegate adapter is asked to read a JSON null.
                if (reader.peek() == JsonToken.NULL) {
                    reader.nextNull();
                    continue;
                }
                switch (_name) {
                    case "total_count":
                        TypeAdapter<Long> totalCountAdapter = this.totalCountAdapter;
                        if (totalCountAdapter == null) {
                            totalCountAdapter = gson.getAdapter(Long.class);
                            this.totalCountAdapter = totalCountAdapter;
                        }
                        totalCount = totalCountAdapter.read(reader);
                        continue;
                    case "total_pages":
                        TypeAdapter<Integer> integerAdapter = this.integerAdapter;
                        if (integerAdapter == null) {
                            integerAdapter = gson.getAdapter(Integer.class);
                            this.integerAdapter = integerAdapter;
                        }
                        totalPages = integerAdapter.read(reader);
                        continue;
                    case "current_page":
                        // current_page reuses the shared integerAdapter field under a different
                        // local name, because switch cases share one scope and the name
                        // integerAdapter is already declared above.
                        TypeAdapter<Integer> integerAdapterForCurrentPage = this.integerAdapter;
                        if (integerAdapterForCurrentPage == null) {
                            integerAdapterForCurrentPage = gson.getAdapter(Integer.class);
                            this.integerAdapter = integerAdapterForCurrentPage;
                        }
                        currentPage = integerAdapterForCurrentPage.read(reader);
                        continue;
                    case "diner_review_detail":
                        TypeAdapter<Review> reviewDetailAdapter = this.reviewDetailAdapter;
                        if (reviewDetailAdapter == null) {
                            reviewDetailAdapter = gson.getAdapter(Review.class);
                            this.reviewDetailAdapter = reviewDetailAdapter;
                        }
                        dinerReviewDetail = reviewDetailAdapter.read(reader);
                        continue;
                    case "review":
                        TypeAdapter<List<Review>> listOfReviewDetailAdapter = reviewListAdapter;
                        if (listOfReviewDetailAdapter == null) {
                            listOfReviewDetailAdapter = gson.getAdapter(new TypeToken<List<Review>>() {
                            });
                            reviewListAdapter = listOfReviewDetailAdapter;
                        }
                        reviews = listOfReviewDetailAdapter.read(reader);
                        continue;
                    case "restaurant_score":
                        TypeAdapter<Double> doubleAdapter = this.doubleAdapter;
                        if (doubleAdapter == null) {
                            doubleAdapter = gson.getAdapter(Double.class);
                            this.doubleAdapter = doubleAdapter;
                        }
                        restaurantScore = doubleAdapter.read(reader);
                        continue;
                    case "rating_count":
                        TypeAdapter<Integer> integerAdapterForRatingCount = this.integerAdapter;
                        if (integerAdapterForRatingCount == null) {
                            integerAdapterForRatingCount = gson.getAdapter(Integer.class);
                            this.integerAdapter = integerAdapterForRatingCount;
                        }
                        ratingCount = integerAdapterForRatingCount.read(reader);
                        continue;
                    // Any other key has its value skipped whole, nested objects and arrays
                    // included.
                    default:
                        reader.skipValue();
                }
            }
            reader.endObject();
            // For example {"total_count":42,"current_page":2,"extra":true} gives totalCount 42 and
            // currentPage 2. totalPages, dinerReviewDetail, restaurantScore and ratingCount are
            // null, reviews is empty, and "extra" is ignored.
            return new ReviewSummaryImpl(totalCount, totalPages, currentPage, dinerReviewDetail, reviews, restaurantScore, ratingCount);
        }
    }

}
