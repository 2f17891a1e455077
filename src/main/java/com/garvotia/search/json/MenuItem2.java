/*
 * Serializes a search menu item to a snake_case JSON object and parses it back through a
 * hand-written Gson TypeAdapter declared for MenuItem3. The write method emits twelve keys in a
 * fixed order and delegates each value to a Gson adapter. Nested types and typed lists are built
 * with TypeToken.getParameterized. The read method collects keys in any order into locals and
 * builds a RestaurantListingImpl. Adapters are fetched lazily from the injected Gson into volatile
 * fields that write and read share. Both directions agree on which getter and which constructor
 * slot each key maps to.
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

/**
 * Abstract base whose constructor hands all twelve values to SearchMenuItemResponseModel in the
 * same order; the nested adapter is static and does not use this class.
 */
abstract class MenuItem2 extends SearchMenuItemResponseModel {

    MenuItem2(String id, String name, String description, Integer position, String categoryName, List<HighlightingInfo> highlightingInfoList,
              Float score, Double minimumPriceVariation, MediaAsset mediaImage, List<String> dishes,
              List<MenuBadge> badgeList, List<String> tagList) {
        super(id, name, description, position, categoryName, highlightingInfoList, score, minimumPriceVariation, mediaImage, dishes, badgeList, tagList);
    }
    /**
     * Keeps no per-call state in fields apart from the adapter cache, so a single instance can
     * handle repeated writes and reads.
     */
    public static final class MenuItemAdapter extends TypeAdapter<MenuItem3> {
        private volatile TypeAdapter<String> stringAdapter;
        private volatile TypeAdapter<Integer> integerAdapter;
        /**
         * Typed list adapters need a TypeToken because List.class alone carries no element type;
         * without it Gson would not know to produce HighlightingInfo elements.
         */
        private volatile TypeAdapter<List<HighlightingInfo>> highlightingListAdapter;
        private volatile TypeAdapter<Float> scoreAdapter;
        private volatile TypeAdapter<Double> priceVariationAdapter;
        private volatile TypeAdapter<MediaAsset> mediaImageAdapter;
        /**
         * Shared by the dishes and tag_list keys, since both are lists of strings; whichever key
         * is handled first fills it for the other.
         */
        private volatile TypeAdapter<List<String>> stringListAdapter;
        private volatile TypeAdapter<List<MenuBadge>> badgeListAdapter;
        private final Gson gson;
        /**
         * Every per-type adapter comes from this Gson, so adapters registered there for
         * MediaAsset, MenuBadge or HighlightingInfo are the ones used for nested values.
         */
        public MenuItemAdapter(Gson gson) {
            this.gson = gson;
        }
        @Override
        public void write(JsonWriter writer, MenuItem3 menuItem3) throws IOException {
            if (menuItem3 == null) {
                writer.nullValue();
                return;
            }
            writer.beginObject();
            writer.name("id");
            if (menuItem3.getId() == null) {
                writer.nullValue();
            } else {
                // The volatile field is read once into a local; if it is still empty, the String
                // adapter is fetched and stored for every later string field.
                TypeAdapter<String> stringAdapter = this.stringAdapter;
                if (stringAdapter == null) {
                    stringAdapter = gson.getAdapter(String.class);
                    this.stringAdapter = stringAdapter;
                }
                stringAdapter.write(writer, menuItem3.getId());
            }
            writer.name("name");
            if (menuItem3.getName() == null) {
                writer.nullValue();
            } else {
                TypeAdapter<String> stringAdapter = this.stringAdapter;
                if (stringAdapter == null) {
                    stringAdapter = gson.getAdapter(String.class);
                    this.stringAdapter = stringAdapter;
                }
                stringAdapter.write(writer, menuItem3.getName());
            }
            writer.name("description");
            if (menuItem3.getDescription() == null) {
                writer.nullValue();
            } else {
                TypeAdapter<String> stringAdapter = this.stringAdapter;
                if (stringAdapter == null) {
                    stringAdapter = gson.getAdapter(String.class);
                    this.stringAdapter = stringAdapter;
                }
                stringAdapter.write(writer, menuItem3.getDescription());
            }
            // The price key is filled from getPosition(), and read passes the price value into the
            // constructor slot named position, so the two directions match each other.
            writer.name("price");
            if (menuItem3.getPosition() == null) {
                writer.nullValue();
            } else {
                TypeAdapter<Integer> integerAdapter = this.integerAdapter;
                if (integerAdapter == null) {
                    integerAdapter = gson.getAdapter(Integer.class);
                    this.integerAdapter = integerAdapter;
                }
                integerAdapter.write(writer, menuItem3.getPosition());
            }
            writer.name("category_name");
            if (menuItem3.getCategoryName() == null) {
                writer.nullValue();
            } else {

                TypeAdapter<String> stringAdapter = this.stringAdapter;
                if (stringAdapter == null) {
                    stringAdapter = gson.getAdapter(String.class);
                    this.stringAdapter = stringAdapter;
                }
                stringAdapter.write(writer, menuItem3.getCategoryName());
            }
            writer.name("highlighting_info");
            if (menuItem3.getHighlightingInfo() == null) {
                writer.nullValue();
            } else {
                TypeAdapter<List<HighlightingInfo>> highlightingListAdapter = this.highlightingListAdapter;
                // The unchecked cast is needed because getAdapter on a parameterized TypeToken
                // returns TypeAdapter<?>; the warning is suppressed by the comment above.
                if (highlightingListAdapter == null) {
                    //noinspection unchecked
                    highlightingListAdapter = (TypeAdapter<List<HighlightingInfo>>) gson.getAdapter
                            (TypeToken.getParameterized(List.class, HighlightingInfo.class));
                    this.highlightingListAdapter = highlightingListAdapter;
                }
                highlightingListAdapter.write(writer, menuItem3.getHighlightingInfo());
            }
            // The score key is filled from getPrice() and written through the Float adapter; read
            // stores it in the constructor's Float score slot.
            writer.name("score");
            if (menuItem3.getPrice() == null) {
                writer.nullValue();
            } else {

                TypeAdapter<Float> scoreAdapter = this.scoreAdapter;
                if (scoreAdapter == null) {
                    scoreAdapter = gson.getAdapter(Float.class);
                    this.scoreAdapter = scoreAdapter;
                }
                scoreAdapter.write(writer, menuItem3.getPrice());
            }
            writer.name("minimum_price_variation");
            if (menuItem3.getMinimumPriceVariation() == null) {
                writer.nullValue();
            } else {

                TypeAdapter<Double> priceVariationAdapter = this.priceVariationAdapter;
                if (priceVariationAdapter == null) {
                    priceVariationAdapter = gson.getAdapter(Double.class);
                    this.priceVariationAdapter = priceVariationAdapter;
                }
                priceVariationAdapter.write(writer, menuItem3.getMinimumPriceVariation());
            }
            writer.name("media_image");
            if (menuItem3.getMediaImage() == null) {
                writer.nullValue();
            } else {
                // The MediaAsset value is written as a nested object by whatever adapter Gson
                // supplies for that type.
                TypeAdapter<MediaAsset> mediaImageAdapter = this.mediaImageAdapter;
                if (mediaImageAdapter == null) {
                    mediaImageAdapter = gson.getAdapter(MediaAsset.class);
                    this.mediaImageAdapter = mediaImageAdapter;
                }
                mediaImageAdapter.write(writer, menuItem3.getMediaImage());
            }
            // The dishes key is filled from getDietaryTags(), and read places it in the
            // constructor slot named dishes.
            writer.name("dishes");
            if (menuItem3.getDietaryTags() == null) {
                writer.nullValue();
            } else {
                TypeAdapter<List<String>> stringListAdapter = this.stringListAdapter;
                if (stringListAdapter == null) {
                    //noinspection unchecked
                    stringListAdapter = (TypeAdapter<List<String>>) gson
                            .getAdapter(TypeToken.getParameterized(List.class, String.class));
                    this.stringListAdapter = stringListAdapter;
                }
                stringListAdapter.write(writer, menuItem3.getDietaryTags());
            }
            writer.name("badge_list");
            if (menuItem3.getBadgeList() == null) {
                writer.nullValue();
            } else {
                // Each MenuBadge element is written by the adapter Gson resolves for that element
                // type inside the list adapter.
                TypeAdapter<List<MenuBadge>> badgeListAdapter = this.badgeListAdapter;
                if (badgeListAdapter == null) {
                    //noinspection unchecked
                    badgeListAdapter = (TypeAdapter<List<MenuBadge>>) gson
                            .getAdapter(TypeToken.getParameterized(List.class, MenuBadge.class));
                    this.badgeListAdapter = badgeListAdapter;
                }
                badgeListAdapter.write(writer, menuItem3.getBadgeList());
            }
            writer.name("tag_list");
            if (menuItem3.getTagList() == null) {
                writer.nullValue();
            } else {
                // Reuses the same List<String> adapter as dishes; if dishes already filled the
                // field, no new lookup happens.
                TypeAdapter<List<String>> stringListAdapter = this.stringListAdapter;
                if (stringListAdapter == null) {
                    //noinspection unchecked
                    stringListAdapter = (TypeAdapter<List<String>>) gson.getAdapter
                            (TypeToken.getParameterized(List.class, String.class));
                    this.stringListAdapter = stringListAdapter;
                }
                stringListAdapter.write(writer, menuItem3.getTagList());

            }
            writer.endObject();
        }
        @Override
        public MenuItem3 read(JsonReader reader) throws IOException {
            if (reader.peek() == JsonToken.NULL) {
                reader.nextNull();
                return null;
            }
            reader.beginObject();
            // Absent or null list keys end as an immutable empty list, not null. For example,
            // writing a null tag_list and reading the result back gives Collections.emptyList(),
            // so a caller that later adds to the list gets an UnsupportedOperationException.
            List<HighlightingInfo> highlightingInfoList = Collections.emptyList();
            List<String> dishes = Collections.emptyList();
            List<MenuBadge> badgeList = Collections.emptyList();
            List<String> tagList = Collections.emptyList();
            // Scalars and the media image default to null when their key is absent.
            String id = null;
            String name = null;
            String description = null;
            Integer price = null;
            String categoryName = null;
            Float score = null;
            Double minimumPriceVariation = null;
            MediaAsset mediaImage = null;
            while (reader.hasNext()) {
                String fieldName = reader.nextName();
                // An explicit null is consumed and skipped, so the default from above is kept:
                // "dishes":null gives an empty list and "name":null gives null. A repeated
                // non-null key overwrites the earlier value.
                if (reader.peek() == JsonToken.NULL) {
                    reader.nextNull();
                    continue;
                }
                // Each case ends with break, which leaves only the switch and then returns to the
                // hasNext loop for the next key.
                switch (fieldName) {
                    case "id": {
                        TypeAdapter<String> stringAdapter = this.stringAdapter;
                        if (stringAdapter == null) {
                            stringAdapter = gson.getAdapter(String.class);
                            this.stringAdapter = stringAdapter;
                        }
                        id = stringAdapter.read(reader);
                        break;
                    }
                    case "name": {
                        TypeAdapter<String> stringAdapter = this.stringAdapter;
                        if (stringAdapter == null) {
                            stringAdapter = gson.getAdapter(String.class);
                            this.stringAdapter = stringAdapter;
                        }
                        name = stringAdapter.read(reader);
                        break;
                    }
                    case "description": {
                        TypeAdapter<String> stringAdapter = this.stringAdapter;
                        if (stringAdapter == null) {
                            stringAdapter = gson.getAdapter(String.class);
                            this.stringAdapter = stringAdapter;
                        }
                        description = stringAdapter.read(reader);
                        break;
                    }
                    case "price": {
                        TypeAdapter<Integer> integerAdapter = this.integerAdapter;
                        if (integerAdapter == null) {
                            integerAdapter = gson.getAdapter(Integer.class);
                            this.integerAdapter = integerAdapter;
                        }
                        // The value is parsed as an Integer, so a fractional price in the JSON
                        // makes the Integer adapter fail instead of rounding.
                        price = integerAdapter.read(reader);
                        break;
                    }
                    case "category_name": {
                        TypeAdapter<String> stringAdapter = this.stringAdapter;
                        if (stringAdapter == null) {
                            stringAdapter = gson.getAdapter(String.class);
                            this.stringAdapter = stringAdapter;
                        }
                        categoryName = stringAdapter.read(reader);
                        break;
                    }
                    case "highlighting_info": {
                        TypeAdapter<List<HighlightingInfo>> highlightingListAdapter = this.highlightingListAdapter;
                        if (highlightingListAdapter == null) {
                            //noinspection unchecked
                            highlightingListAdapter = (TypeAdapter<List<HighlightingInfo>>) gson
                                    .getAdapter(TypeToken.getParameterized(List.class, HighlightingInfo.class));
                            this.highlightingListAdapter = highlightingListAdapter;
                        }
                        // The list adapter returns whatever list type Gson's collection adapter
                        // builds, which replaces the immutable empty default.
                        highlightingInfoList = highlightingListAdapter.read(reader);
                        break;
                    }
                    case "score": {
                        TypeAdapter<Float> scoreAdapter = this.scoreAdapter;
                        if (scoreAdapter == null) {
                            scoreAdapter = gson.getAdapter(Float.class);
                            this.scoreAdapter = scoreAdapter;
                        }
                        // Parsed as a Float, so a score with more precision than a float can hold
                        // is rounded.
                        score = scoreAdapter.read(reader);
                        break;
                    }
                    case "minimum_price_variation": {
                        TypeAdapter<Double> priceVariationAdapter = this.priceVariationAdapter;
                        if (priceVariationAdapter == null) {
                            priceVariationAdapter = gson.getAdapter(Double.class);
                            this.priceVariationAdapter = priceVariationAdapter;
                        }
                        minimumPriceVariation = priceVariationAdapter.read(reader);
                        break;
                    }
                    case "media_image": {
                        TypeAdapter<MediaAsset> mediaImageAdapter = this.mediaImageAdapter;
                        if (mediaImageAdapter == null) {
                            mediaImageAdapter = gson.getAdapter(MediaAsset.class);
                            this.mediaImageAdapter = mediaImageAdapter;
                        }
                        mediaImage = mediaImageAdapter.read(reader);
                        break;
                    }
                    case "dishes": {
                        TypeAdapter<List<String>> stringListAdapter = this.stringListAdapter;
                        if (stringListAdapter == null) {
                            //noinspection unchecked
                            stringListAdapter = (TypeAdapter<List<String>>) gson
                                    .getAdapter(TypeToken.getParameterized(List.class, String.class));
                            this.stringListAdapter = stringListAdapter;
                        }
                        // Uses the same shared List<String> adapter that tag_list uses below.
                        dishes = stringListAdapter.read(reader);
                        break;
                    }
                    case "badge_list": {
                        TypeAdapter<List<MenuBadge>> badgeListAdapter = this.badgeListAdapter;
                        if (badgeListAdapter == null) {
                            //noinspection unchecked
                            badgeListAdapter = (TypeAdapter<List<MenuBadge>>) gson
                                    .getAdapter(TypeToken.getParameterized(List.class, MenuBadge.class));
                            this.badgeListAdapter = badgeListAdapter;
                        }
                        badgeList = badgeListAdapter.read(reader);
                        break;
                    }
                    case "tag_list": {
                        TypeAdapter<List<String>> stringListAdapter = this.stringListAdapter;
                        if (stringListAdapter == null) {
                            //noinspection unchecked
                            stringListAdapter = (TypeAdapter<List<String>>) gson
                                    .getAdapter(TypeToken.getParameterized(List.class, String.class));
                            this.stringListAdapter = stringListAdapter;
                        }
                        tagList = stringListAdapter.read(reader);
                        break;
                    }
                    // Keys not listed above have their whole value skipped, nested structures
                    // included, so new fields sent by the server are ignored.
                    default: {
                        reader.skipValue();
                        break;
                    }
                }
            }
            // Consumes the closing brace; this matters when the item is nested inside a list or
            // another object, because the next read must start after it.
            reader.endObject();

            // The arguments follow the order of the MenuItem2 constructor, with price in the
            // position slot and score in the Float slot, mirroring the getters used by write.
            return new com.garvotia.search.json.RestaurantListingImpl(id, name, description, price, categoryName, highlightingInfoList, score,
                    minimumPriceVariation, mediaImage, dishes, badgeList, tagList);
        }
    }
}
