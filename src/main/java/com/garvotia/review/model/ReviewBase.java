/*
 * Converts Review values to and from JSON objects with a hand-written Gson TypeAdapter, nested in
 * an abstract base that ReviewImpl extends. write emits all eleven keys in a fixed order, while
 * read accepts them in any order, skips unknown keys and nulls, then builds a ReviewImpl. Both
 * directions share delegate adapters per value type, looked up from the Gson instance on first use
 * and cached in volatile fields.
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

abstract class ReviewBase extends ReviewDetailBase {
    /**
     * Every constructor in the chain is positional and several arguments share a type, so the
     * order here, in ReviewImpl and in the call at the end of read must match; swapping content
     * and reviewer would still compile.
     */
    ReviewBase(String content, String reviewer, String starRating, String dinerType, Integer reviewCount, Long reviewCreatedDate, Long reviewerLastOrderFromCustomerDate, String id, String sentiment, List<ReviewResponse> responses, List<MenuItem2> menuItems) {
        super(content, reviewer, starRating, dinerType, reviewCount, reviewCreatedDate, reviewerLastOrderFromCustomerDate, id, sentiment, responses, menuItems);
    }

    /**
     * Holds no state besides its cached delegates, so one instance can serve any number of
     * reviews; write works only through the abstract getters.
     */
    public static final class ReviewTypeAdapter extends TypeAdapter<Review> {
        /**
         * All delegates come from this instance, so its registered adapters and settings decide
         * how each field is encoded.
         */
        private final Gson gson;
        /**
         * Each delegate starts null and is filled on first need; volatile makes a stored adapter
         * visible to other threads, and a race at worst calls getAdapter twice for the same type,
         * keeping either result.
         */
        private volatile TypeAdapter<List<ReviewResponse>> responsesAdapter;
        private volatile TypeAdapter<List<MenuItem2>> menuItemsAdapter;
        private volatile TypeAdapter<String> stringAdapter;
        private volatile TypeAdapter<Integer> integerAdapter;
        private volatile TypeAdapter<Long> longAdapter;

        /**
         * Nothing is looked up here, so a delegate for a field that never appears is never
         * requested.
         */
        public ReviewTypeAdapter(Gson gson) {
            this.gson = gson;
        }

        /**
         * Each getter runs twice for a non-null value, once for the null test and once for the
         * write.
         */
        @Override
        public void write(JsonWriter writer, Review value) throws IOException {
            // A null review becomes a JSON null, not an empty object.
            if (value == null) {
                writer.nullValue();
                return;
            }
            writer.beginObject();
            writer.name("content");
            // A null field is written as an explicit null after its name; JsonWriter drops both
            // the name and the null when its serializeNulls setting is off.
            if (value.getContent() == null) {
                writer.nullValue();
            } else {
                // The volatile field is read once into a local so the check and the use see the
                // same adapter; each field below repeats this pattern.
                TypeAdapter<String> stringAdapter = this.stringAdapter;
                if (stringAdapter == null) {
                    stringAdapter = gson.getAdapter(String.class);
                    this.stringAdapter = stringAdapter;
                }
                stringAdapter.write(writer, value.getContent());
            }
            writer.name("reviewer");
            if (value.getReviewer() == null) {
                writer.nullValue();
            } else {
                TypeAdapter<String> stringAdapter = this.stringAdapter;
                if (stringAdapter == null) {
                    stringAdapter = gson.getAdapter(String.class);
                    this.stringAdapter = stringAdapter;
                }
                stringAdapter.write(writer, value.getReviewer());
            }
            // The rating goes through the String adapter, so a value "4.5" appears as the JSON
            // string "4.5", not a number.
            writer.name("star_rating");
            if (value.getStarRating() == null) {
                writer.nullValue();
            } else {
                TypeAdapter<String> stringAdapter = this.stringAdapter;
                if (stringAdapter == null) {
                    stringAdapter = gson.getAdapter(String.class);
                    this.stringAdapter = stringAdapter;
                }
                stringAdapter.write(writer, value.getStarRating());
            }
            writer.name("diner_type");
            if (value.getDinerType() == null) {
                writer.nullValue();
            } else {
                TypeAdapter<String> stringAdapter = this.stringAdapter;
                if (stringAdapter == null) {
                    stringAdapter = gson.getAdapter(String.class);
                    this.stringAdapter = stringAdapter;
                }
                stringAdapter.write(writer, value.getDinerType());
            }
            // Gson's Integer adapter writes a JSON number, e.g. 12 rather than "12".
            writer.name("review_count");
            if (value.getReviewCount() == null) {
                writer.nullValue();
            } else {
                TypeAdapter<Integer> integerAdapter = this.integerAdapter;
                if (integerAdapter == null) {
                    integerAdapter = gson.getAdapter(Integer.class);
                    this.integerAdapter = integerAdapter;
                }
                integerAdapter.write(writer, value.getReviewCount());
            }
            // Both Long fields share longAdapter and are written as plain numbers.
            writer.name("review_created_date");
            if (value.getReviewCreatedDate() == null) {
                writer.nullValue();
            } else {
                TypeAdapter<Long> longAdapter = this.longAdapter;
                if (longAdapter == null) {
                    longAdapter = gson.getAdapter(Long.class);
                    this.longAdapter = longAdapter;
                }
                longAdapter.write(writer, value.getReviewCreatedDate());
            }
            writer.name("reviewer_last_order_from_customer_date");
            if (value.getReviewerLastOrderFromCustomerDate() == null) {
                writer.nullValue();
            } else {
                TypeAdapter<Long> longAdapter = this.longAdapter;
                if (longAdapter == null) {
                    longAdapter = gson.getAdapter(Long.class);
                    this.longAdapter = longAdapter;
                }
                longAdapter.write(writer, value.getReviewerLastOrderFromCustomerDate());
            }
            writer.name("id");
            if (value.getId() == null) {
                writer.nullValue();
            } else {
                TypeAdapter<String> stringAdapter = this.stringAdapter;
                if (stringAdapter == null) {
                    stringAdapter = gson.getAdapter(String.class);
                    this.stringAdapter = stringAdapter;
                }
                stringAdapter.write(writer, value.getId());
            }
            writer.name("sentiment");
            if (value.getSentiment() == null) {
                writer.nullValue();
            } else {
                TypeAdapter<String> stringAdapter = this.stringAdapter;
                if (stringAdapter == null) {
                    stringAdapter = gson.getAdapter(String.class);
                    this.stringAdapter = stringAdapter;
                }
                stringAdapter.write(writer, value.getSentiment());
            }
            // The whole list goes through a List adapter that delegates each element to the
            // adapter Gson holds for ReviewResponse; an empty list becomes [] while a null one
            // becomes null.
            writer.name("responses");
            if (value.getResponses() == null) {
                writer.nullValue();
            } else {
                TypeAdapter<List<ReviewResponse>> responsesAdapter = this.responsesAdapter;
                if (responsesAdapter == null) {
                    // getParameterized returns a wildcard token, so this cast is unchecked; it
                    // holds because the token describes exactly List of ReviewResponse.
                    responsesAdapter = (TypeAdapter<List<ReviewResponse>>) gson.getAdapter(TypeToken.getParameterized(List.class, ReviewResponse.class));
                    this.responsesAdapter = responsesAdapter;
                }
                responsesAdapter.write(writer, value.getResponses());
            }
            writer.name("menu_items");
            if (value.getMenuItems() == null) {
                writer.nullValue();
            } else {
                TypeAdapter<List<MenuItem2>> menuItemsAdapter = this.menuItemsAdapter;
                if (menuItemsAdapter == null) {
                    menuItemsAdapter = (TypeAdapter<List<MenuItem2>>) gson.getAdapter(TypeToken.getParameterized(List.class, MenuItem2.class));
                    this.menuItemsAdapter = menuItemsAdapter;
                }
                menuItemsAdapter.write(writer, value.getMenuItems());
            }
            // Without this the writer stays inside the object and the enclosing document is left
            // unbalanced.
            writer.endObject();
        }

        /**
         * Returns null for a JSON null; any token other than an object start makes beginObject
         * throw.
         */
        @Override
        public Review read(JsonReader reader) throws IOException {
            if (reader.peek() == JsonToken.NULL) {
                reader.nextNull();
                return null;
            }
            reader.beginObject();
            // Scalars default to null, so a missing or explicitly null key leaves its getter
            // returning null.
            String content = null;
            String reviewer = null;
            String starRating = null;
            String dinerType = null;
            Integer reviewCount = null;
            Long reviewCreatedDate = null;
            Long reviewerLastOrderFromCustomerDate = null;
            String id = null;
            String sentiment = null;
            // Lists default to an immutable empty list instead, so a missing or null key yields
            // empty, not null; a review written with a null list therefore reads back with an
            // empty one.
            List<ReviewResponse> responses = Collections.emptyList();
            List<MenuItem2> menuItems = Collections.emptyList();


            // Keys may arrive in any order, and a repeated key overwrites the earlier value, e.g.
            // two "id" entries keep the second.
            while (reader.hasNext()) {
                String _name = reader.nextName();
                // The null token must be consumed here, or the next nextName call would meet a
                // value instead of a name; continuing leaves the default for that field.
                if (reader.peek() == JsonToken.NULL) {
                    reader.nextNull();
                    continue;
                }
                switch (_name) {
                    case "content": {
                        TypeAdapter<String> stringAdapter = this.stringAdapter;
                        if (stringAdapter == null) {
                            stringAdapter = gson.getAdapter(String.class);
                            this.stringAdapter = stringAdapter;
                        }
                        content = stringAdapter.read(reader);
                        continue;
                    }
                    case "reviewer": {
                        TypeAdapter<String> stringAdapter = this.stringAdapter;
                        if (stringAdapter == null) {
                            stringAdapter = gson.getAdapter(String.class);
                            this.stringAdapter = stringAdapter;
                        }
                        reviewer = stringAdapter.read(reader);
                        continue;
                    }
                    case "star_rating": {
                        TypeAdapter<String> stringAdapter = this.stringAdapter;
                        if (stringAdapter == null) {
                            stringAdapter = gson.getAdapter(String.class);
                            this.stringAdapter = stringAdapter;
                        }
                        starRating = stringAdapter.read(reader);
                        continue;
                    }
                    case "diner_type": {
                        TypeAdapter<String> stringAdapter = this.stringAdapter;
                        if (stringAdapter == null) {
                            stringAdapter = gson.getAdapter(String.class);
                            this.stringAdapter = stringAdapter;
                        }
                        dinerType = stringAdapter.read(reader);
                        continue;
                    }
                    // A number outside the int range or with a fraction, such as 4.5, makes the
                    // Integer adapter throw JsonSyntaxException, which aborts the whole read.
                    case "review_count": {
                        TypeAdapter<Integer> integerAdapter = this.integerAdapter;
                        if (integerAdapter == null) {
                            integerAdapter = gson.getAdapter(Integer.class);
                            this.integerAdapter = integerAdapter;
                        }
                        reviewCount = integerAdapter.read(reader);
                        continue;
                    }
                    // A value such as 1500 becomes 1500L exactly as given.
                    case "review_created_date": {
                        TypeAdapter<Long> longAdapter = this.longAdapter;
                        if (longAdapter == null) {
                            longAdapter = gson.getAdapter(Long.class);
                            this.longAdapter = longAdapter;
                        }
                        reviewCreatedDate = longAdapter.read(reader);
                        continue;
                    }
                    case "reviewer_last_order_from_customer_date": {
                        TypeAdapter<Long> longAdapter = this.longAdapter;
                        if (longAdapter == null) {
                            longAdapter = gson.getAdapter(Long.class);
                            this.longAdapter = longAdapter;
                        }
                        reviewerLastOrderFromCustomerDate = longAdapter.read(reader);
                        continue;
                    }
                    case "id": {
                        TypeAdapter<String> stringAdapter = this.stringAdapter;
                        if (stringAdapter == null) {
                            stringAdapter = gson.getAdapter(String.class);
                            this.stringAdapter = stringAdapter;
                        }
                        id = stringAdapter.read(reader);
                        continue;
                    }
                    case "sentiment": {
                        TypeAdapter<String> stringAdapter = this.stringAdapter;
                        if (stringAdapter == null) {
                            stringAdapter = gson.getAdapter(String.class);
                            this.stringAdapter = stringAdapter;
                        }
                        sentiment = stringAdapter.read(reader);
                        continue;
                    }
                    // The list adapter consumes the entire array, nested response objects
                    // included, before the loop reads the next key.
                    case "responses": {
                        TypeAdapter<List<ReviewResponse>> responsesAdapter = this.responsesAdapter;
                        if (responsesAdapter == null) {
                            responsesAdapter = (TypeAdapter<List<ReviewResponse>>) gson.getAdapter(TypeToken.getParameterized(List.class, ReviewResponse.class));
                            this.responsesAdapter = responsesAdapter;
                        }
                        responses = responsesAdapter.read(reader);
                        continue;
                    }
                    // A list read here replaces the shared default, so whether it is mutable
                    // depends on the adapter that produced it.
                    case "menu_items": {
                        TypeAdapter<List<MenuItem2>> menuItemsAdapter = this.menuItemsAdapter;
                        if (menuItemsAdapter == null) {
                            menuItemsAdapter = (TypeAdapter<List<MenuItem2>>) gson.getAdapter(TypeToken.getParameterized(List.class, MenuItem2.class));
                            this.menuItemsAdapter = menuItemsAdapter;
                        }
                        menuItems = menuItemsAdapter.read(reader);
                        continue;
                    }
                    // Unknown keys are skipped with their whole value, nested objects included, so
                    // extra fields do not break parsing; the loop continues after the switch even
                    // without a continue.
                    default: {
                        reader.skipValue();
                    }
                }
            }
            // Consumes the closing brace, leaving the reader just after this object for whatever
            // encloses it.
            reader.endObject();
            // For input {"star_rating":"4","extra":[1],"responses":null} only starRating is "4";
            // every other scalar is null and both lists are empty.
            return new ReviewImpl(content, reviewer, starRating, dinerType, reviewCount, reviewCreatedDate, reviewerLastOrderFromCustomerDate, id, sentiment, responses, menuItems);
        }

    }

}
