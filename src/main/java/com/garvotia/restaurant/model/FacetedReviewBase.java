/*
 * Converts review records to and from a JSON object with the keys review_data, faceted_rating_list
 * and faceted_rating_too_few, using Gson's streaming reader and writer. The nested adapter writes
 * a ReviewSummary through its getters. It reads one back by collecting the three values and
 * passing them to a ListingGroupModel constructor. Each value's own adapter is looked up from the
 * Gson instance on first use and kept in a field, so later write and read calls reuse it. The
 * abstract base only forwards its three values to the RatingDataResponseModel constructor.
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

abstract class FacetedReviewBase extends RatingDataResponseModel {


    FacetedReviewBase(ReviewSummary2 review_data, List<FacetedRating> faceted_rating_list, Boolean faceted_rating_too_few) {
        super(review_data, faceted_rating_list, faceted_rating_too_few);
    }

    /**
     * Needs the Gson instance that supplies the nested adapters; its only other state is the
     * cached adapters.
     */
    public static final class FacetedReviewTypeAdapter extends TypeAdapter<ReviewSummary> {

        private final Gson gson;
        /**
         * These fields are filled lazily and shared by write and read. Volatile makes a stored
         * adapter visible to other threads. If two threads both see null, each asks Gson and
         * stores its own result.
         */
        private volatile TypeAdapter<ReviewSummary2> reviewDataAdapter;
        private volatile TypeAdapter<List<FacetedRating>> facetedRatingListAdapter;
        private volatile TypeAdapter<Boolean> facetedRatingTooFewAdapter;

        public FacetedReviewTypeAdapter(Gson gson) {
            this.gson = gson;
        }

        @SuppressWarnings("unchecked")
        @Override
        public void write(JsonWriter out, ReviewSummary object) throws IOException {
            // A null record becomes a bare JSON null rather than an object.
            if (object == null) {
                out.nullValue();
                return;
            }
            out.beginObject();
            // Every key is written even when its value is null, so the output always carries all
            // three names, e.g.
            // {"review_data":null,"faceted_rating_list":[],"faceted_rating_too_few":true}.
            out.name("review_data");
            if (object.getReviewData() == null) {
                out.nullValue();
            } else {
                // The volatile field is read once into a local so the null check and the later use
                // see the same adapter.
                TypeAdapter<ReviewSummary2> reviewDataAdapterTypeAdapter = reviewDataAdapter;
                if (reviewDataAdapterTypeAdapter == null) {
                    reviewDataAdapterTypeAdapter = gson.getAdapter(ReviewSummary2.class);
                    reviewDataAdapter = reviewDataAdapterTypeAdapter;
                }
                reviewDataAdapterTypeAdapter.write(out, object.getReviewData());
            }

            out.name("faceted_rating_list");
            if (object.getFacetedRatings() == null) {
                out.nullValue();
            } else {
                TypeAdapter<List<FacetedRating>> facetedRatingListAdapterTypeAdapter = facetedRatingListAdapter;
                if (facetedRatingListAdapterTypeAdapter == null) {
                    // TypeToken.getParameterized keeps the FacetedRating element type, which a
                    // plain List.class lookup would lose; this cast is what the unchecked
                    // suppression covers.
                    facetedRatingListAdapterTypeAdapter = (TypeAdapter<List<FacetedRating>>) gson.getAdapter(TypeToken.getParameterized(List.class, FacetedRating.class));
                    facetedRatingListAdapter = facetedRatingListAdapterTypeAdapter;
                }
                facetedRatingListAdapterTypeAdapter.write(out, object.getFacetedRatings());
            }

            out.name("faceted_rating_too_few");
            if (object.getFacetedRatingTooFew() == null) {
                out.nullValue();
            } else {
                TypeAdapter<Boolean> facetedRatingTooFewAdapterTypeAdapter = facetedRatingTooFewAdapter;
                if (facetedRatingTooFewAdapterTypeAdapter == null) {
                    facetedRatingTooFewAdapterTypeAdapter = gson.getAdapter(Boolean.class);
                    facetedRatingTooFewAdapter = facetedRatingTooFewAdapterTypeAdapter;
                }
                facetedRatingTooFewAdapterTypeAdapter.write(out, object.getFacetedRatingTooFew());
            }

            out.endObject();
        }

        @SuppressWarnings("unchecked")
        @Override
        public ReviewSummary read(JsonReader in) throws IOException {
            if (in.peek() == JsonToken.NULL) {
                in.nextNull();
                return null;
            }
            in.beginObject();

            ReviewSummary2 review_data = null;
            // Absent keys leave these defaults: the list starts empty rather than null, while the
            // other two stay null. For input {"faceted_rating_too_few":false} the result gets null
            // review data, an empty list and false.
            List<FacetedRating> faceted_rating_list = Collections.emptyList();
            Boolean faceted_rating_too_few = null;

            while (in.hasNext()) {
                String _name = in.nextName();
                // A JSON null for any key is consumed and ignored, so it cannot override a
                // default; a null list still yields the empty list.
                if (in.peek() == JsonToken.NULL) {
                    in.nextNull();
                    continue;
                }
                // If a key appears twice, the later value replaces the earlier one.
                switch (_name) {
                    case "review_data": {
                        TypeAdapter<ReviewSummary2> reviewDataAdapterTypeAdapter = reviewDataAdapter;
                        if (reviewDataAdapterTypeAdapter == null) {
                            reviewDataAdapterTypeAdapter = gson.getAdapter(ReviewSummary2.class);
                            reviewDataAdapter = reviewDataAdapterTypeAdapter;
                        }
                        review_data = reviewDataAdapterTypeAdapter.read(in);
                        break;
                    }
                    case "faceted_rating_list": {
                        TypeAdapter<List<FacetedRating>> facetedRatingListAdapterTypeAdapter = facetedRatingListAdapter;
                        if (facetedRatingListAdapterTypeAdapter == null) {
                            facetedRatingListAdapterTypeAdapter = (TypeAdapter<List<FacetedRating>>) gson.getAdapter(TypeToken.getParameterized(List.class, FacetedRating.class));
                            facetedRatingListAdapter = facetedRatingListAdapterTypeAdapter;
                        }
                        faceted_rating_list = facetedRatingListAdapterTypeAdapter.read(in);
                        break;
                    }
                    case "faceted_rating_too_few": {
                        TypeAdapter<Boolean> facetedRatingTooFewAdapterTypeAdapter = facetedRatingTooFewAdapter;
                        if (facetedRatingTooFewAdapterTypeAdapter == null) {
                            facetedRatingTooFewAdapterTypeAdapter = gson.getAdapter(Boolean.class);
                            facetedRatingTooFewAdapter = facetedRatingTooFewAdapterTypeAdapter;
                        }
                        faceted_rating_too_few = facetedRatingTooFewAdapterTypeAdapter.read(in);
                        break;
                    }
                    default:
                        // Unknown keys are skipped whole, including any nested objects or arrays,
                        // so extra fields do not break parsing.
                        in.skipValue();
                }
            }
            in.endObject();
            // The closing brace must be consumed before returning so the reader is left after this
            // object for the caller.
            return new ListingGroupModel(review_data, faceted_rating_list, faceted_rating_too_few);
        }

    }

}
