/*
 * Maps Reviews values to and from a JSON object that holds a "review_data" summary and a
 * "faceted_rating_list" array, for Gson. AutoReviewDataValue only forwards a ReviewSummary2 and a
 * FacetedRating list to SearchRatingDataResponseModel. ReviewDataTypeAdapter does the conversion,
 * with read and write handing off to readReviewData and writeReviewData. The nested values use
 * adapters obtained from the supplied Gson on first need and cached in two fields, one for
 * ReviewSummary2 and one for List<FacetedRating>.
 */
package com.garvotia.search.json;

import com.google.gson.Gson;
import com.google.gson.TypeAdapter;
import com.google.gson.reflect.TypeToken;
import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonToken;
import com.google.gson.stream.JsonWriter;
import com.garvotia.restaurant.model.ReviewSummary2;

import java.io.IOException;
import java.util.Collections;
import java.util.List;

abstract class AutoReviewDataValue extends SearchRatingDataResponseModel {
  AutoReviewDataValue(ReviewSummary2 reviewData, List<FacetedRating> facetedRatings) {
    super(reviewData, facetedRatings);
  }

  public static final class ReviewDataTypeAdapter extends TypeAdapter<Reviews> {
    private final Gson gson;
    private volatile TypeAdapter<ReviewSummary2> reviewStatsAdapter;
    private volatile TypeAdapter<List<FacetedRating>> facetedRatingListAdapter;

    public ReviewDataTypeAdapter(Gson gson) {
      this.gson = gson;
    }

    @Override
    public Reviews read(JsonReader in) throws IOException {
      return readReviewData(in);
    }

    @Override
    public void write(JsonWriter out, Reviews value) throws IOException {
      writeReviewData(out, value);
    }

    @SuppressWarnings("unchecked")
    public void writeReviewData(JsonWriter out, Reviews value) throws IOException {
      // A null Reviews is written as a bare JSON null.
      if (value == null) {
        out.nullValue();
        return;
      }
      out.beginObject();
      out.name("review_data");
      if (value.getReviewData() == null) {
        out.nullValue();
      } else {
        TypeAdapter<ReviewSummary2> reviewStatsTypeAdapter = this.reviewStatsAdapter;
        if (reviewStatsTypeAdapter == null) {
          reviewStatsTypeAdapter = gson.getAdapter(ReviewSummary2.class);
          this.reviewStatsAdapter = reviewStatsTypeAdapter;
        }
        reviewStatsTypeAdapter.write(out, value.getReviewData());
      }
      out.name("faceted_rating_list");
      // A null list goes through nullValue rather than being written as an empty array.
      if (value.getFacetedRatings() == null) {
        out.nullValue();
      } else {
        TypeAdapter<List<FacetedRating>> listedFacetedRatingTypeAdapter = this.facetedRatingListAdapter;
        if (listedFacetedRatingTypeAdapter == null) {
          // TypeToken.getParameterized keeps the FacetedRating element type. It returns a
          // wildcard-typed token, so the resulting adapter must be cast, which the method's
          // @SuppressWarnings covers.
          listedFacetedRatingTypeAdapter = (TypeAdapter<List<FacetedRating>>) gson.getAdapter(
              TypeToken.getParameterized(List.class, FacetedRating.class)
          );
          this.facetedRatingListAdapter = listedFacetedRatingTypeAdapter;
        }
        listedFacetedRatingTypeAdapter.write(out, value.getFacetedRatings());
      }
      out.endObject();
    }

    @SuppressWarnings("unchecked")
    public Reviews readReviewData(JsonReader in) throws IOException {
      if (in.peek() == JsonToken.NULL) {
        in.nextNull();
        return null;
      }
      in.beginObject();
      ReviewSummary2 reviewData = null;
      // Unlike reviewData, the list defaults to the immutable Collections.emptyList(). A missing
      // or null "faceted_rating_list" therefore reads as an empty list, so a value written with a
      // null list comes back with an empty one.
      List<FacetedRating> facetedRatings = Collections.emptyList();
      while (in.hasNext()) {
        String _name = in.nextName();
        // Skipping JSON nulls here means the nested adapters never receive a null token and the
        // defaults above stay in place.
        if (in.peek() == JsonToken.NULL) {
          in.nextNull();
          continue;
        }
        // Keys are matched by exact text in any order. A duplicate overwrites the earlier value,
        // and unknown keys are skipped with their whole value.
        switch (_name) {
          case "review_data": {
            TypeAdapter<ReviewSummary2> reviewStatsTypeAdapter = this.reviewStatsAdapter;
            if (reviewStatsTypeAdapter == null) {
              reviewStatsTypeAdapter = gson.getAdapter(ReviewSummary2.class);
              this.reviewStatsAdapter = reviewStatsTypeAdapter;
            }
            reviewData = reviewStatsTypeAdapter.read(in);
            break;
          }
          case "faceted_rating_list": {
            TypeAdapter<List<FacetedRating>> listedFacetedRatingTypeAdapter = this.facetedRatingListAdapter;
            if (listedFacetedRatingTypeAdapter == null) {
              listedFacetedRatingTypeAdapter = (TypeAdapter<List<FacetedRating>>) gson.getAdapter(
                  TypeToken.getParameterized(List.class, FacetedRating.class)
              );
              this.facetedRatingListAdapter = listedFacetedRatingTypeAdapter;
            }
            facetedRatings = listedFacetedRatingTypeAdapter.read(in);
            break;
          }
          default: {
            in.skipValue();
          }
        }
      }
      in.endObject();
      // Builds a SearchSuggestionImpl from the two parsed values; an empty object {} gives a null
      // summary and an empty list.
      return new SearchSuggestionImpl(reviewData, facetedRatings);
    }
  }
}
