/*
 * Holds the query for one page of a restaurant's ratings and converts it to and from JSON. A
 * request comes from the public constructor, from builder(), or from GsonTypeAdapter.read. The
 * builder can set only the page, page size and brand, so the filter, rating value and sort field
 * can be filled only through the constructor or read. There are no setters, so a request never
 * changes after it is built.
 */
package com.garvotia.api.model.restaurant.review.request;

import com.google.gson.Gson;
import com.google.gson.TypeAdapter;
import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonToken;
import com.google.gson.stream.JsonWriter;

import java.io.IOException;

/**
 * A page of one restaurant's ratings: which restaurant, which page, and the brand, review-text
 * filter, rating value and sort field to search with. Any of them but the restaurant id may be null.
 */
public final class ReviewSearchRequest {

    /**
     * Fields are boxed, so null means the value was not set, as opposed to zero.
     */
    private final String restaurantId;
    private final Integer pageNum;
    private final Integer pageSize;
    private final String brand;
    private final String filter;
    private final Integer ratingValue;
    private final String sortField;

    /**
     * Nothing is checked here: a null restaurant id or a negative page is stored as given.
     */
    public ReviewSearchRequest(String restaurantId, Integer pageNum, Integer pageSize, String brand, String filter,
                           Integer ratingValue, String sortField) {
        this.restaurantId = restaurantId;
        this.pageNum = pageNum;
        this.pageSize = pageSize;
        this.brand = brand;
        this.filter = filter;
        this.ratingValue = ratingValue;
        this.sortField = sortField;
    }

    public String getRestaurantId() {
        return restaurantId;
    }

    public Integer getPageNum() {
        return pageNum;
    }

    public Integer getPageSize() {
        return pageSize;
    }

    public String getBrand() {
        return brand;
    }

    public String getFilter() {
        return filter;
    }

    public Integer getRatingValue() {
        return ratingValue;
    }

    public String getSortField() {
        return sortField;
    }

    /**
     * Starts a request for one restaurant's ratings; unset values stay null.
     */
    public static Builder builder(String restaurantId) {
        // The restaurant id is required only by position; null is accepted and passed on to the
        // request.
        return new Builder(restaurantId);
    }

    public static final class Builder {
        private final String restaurantId;
        private Integer pageNum;
        private Integer pageSize;
        private String brand;

        Builder(String restaurantId) {
            this.restaurantId = restaurantId;
        }

        public Builder brand(String brand) {
            this.brand = brand;
            return this;
        }

        /**
         * The int is boxed on assignment. Once this is called, the page is never null, even for 0.
         */
        public Builder page(int pageNum) {
            this.pageNum = pageNum;
            return this;
        }

        public Builder pageSize(int pageSize) {
            this.pageSize = pageSize;
            return this;
        }

        /**
         * The filter, rating value and sort field are always passed as null from here. To search
         * by review text, rating or sort, use the constructor instead.
         */
        public ReviewSearchRequest build() {
            return new ReviewSearchRequest(restaurantId, pageNum, pageSize, brand, null, null, null);
        }
    }

    public static TypeAdapter<ReviewSearchRequest> typeAdapter(Gson gson) {
        // The Gson argument is unused, and each call returns a new adapter with no state.
        return new GsonTypeAdapter();
    }

    /**
     * Keys are the ratings search query names: restaurantId, pageNum, pageSize, brand, reviewText,
     * ratingValue and sorts. Unknown keys are skipped and a JSON null leaves the value null.
     */
    static final class GsonTypeAdapter extends TypeAdapter<ReviewSearchRequest> {

        @Override
        public void write(JsonWriter out, ReviewSearchRequest value) throws IOException {
            // A null request is written as JSON null, not as an object with null members.
            if (value == null) {
                out.nullValue();
                return;
            }
            // Every one of the seven keys is written in a fixed order. A null value goes to
            // JsonWriter's null handling, so whether its key appears follows the writer's
            // serializeNulls setting.
            out.beginObject();
            out.name("restaurantId").value(value.getRestaurantId());
            out.name("pageNum").value(value.getPageNum());
            out.name("pageSize").value(value.getPageSize());
            out.name("brand").value(value.getBrand());
            // The property name and the JSON key differ here: filter is written as reviewText, and
            // sortField below as sorts. Read uses the same key names.
            out.name("reviewText").value(value.getFilter());
            out.name("ratingValue").value(value.getRatingValue());
            out.name("sorts").value(value.getSortField());
            out.endObject();
        }

        @Override
        public ReviewSearchRequest read(JsonReader in) throws IOException {
            // A top-level JSON null reads back as a null request.
            if (in.peek() == JsonToken.NULL) {
                in.nextNull();
                return null;
            }
            String restaurantId = null;
            Integer pageNum = null;
            Integer pageSize = null;
            String brand = null;
            String filter = null;
            Integer ratingValue = null;
            String sortField = null;
            in.beginObject();
            while (in.hasNext()) {
                String key = in.nextName();
                // A null value must be consumed before the next key is read; otherwise nextName
                // would find a value where it expects a name.
                if (in.peek() == JsonToken.NULL) {
                    in.nextNull();
                    continue;
                }
                // Keys may come in any order, and a repeated key keeps its last value. For
                // example, "pageNum":1 followed later by "pageNum":3 gives page 3.
                switch (key) {
                    case "restaurantId":
                        restaurantId = in.nextString();
                        break;
                    case "pageNum":
                        // nextInt also accepts a quoted number such as "2", but throws
                        // NumberFormatException for text like "two".
                        pageNum = in.nextInt();
                        break;
                    case "pageSize":
                        pageSize = in.nextInt();
                        break;
                    case "brand":
                        brand = in.nextString();
                        break;
                    case "reviewText":
                        filter = in.nextString();
                        break;
                    case "ratingValue":
                        ratingValue = in.nextInt();
                        break;
                    case "sorts":
                        sortField = in.nextString();
                        break;
                    default:
                        // An unknown key is skipped with its whole value, nested objects included.
                        // For example, {"restaurantId":"r1","extra":{"a":1}} gives restaurant r1
                        // with every other field null.
                        in.skipValue();
                }
            }
            in.endObject();
            return new ReviewSearchRequest(restaurantId, pageNum, pageSize, brand, filter, ratingValue, sortField);
        }
    }
}
