/*
 * Serializes a menu item to and from a flat JSON object of nineteen keys that mix strings, Money
 * amounts, a BigDecimal tax, Booleans, an Integer sequence, a MediaAsset and two lists.
 * MenuItemTypeAdapter keeps one lazily filled adapter field per value type, and fields that share
 * a type share that adapter, so for example all six Money keys go through one cached Money
 * adapter. Nested values are written and parsed by whatever adapters the supplied Gson holds for
 * those types. Reading leaves absent or null scalars as null but starts both lists as empty lists,
 * and it hands all nineteen values to DetailedModel positionally.
 */
package com.garvotia.restaurant.model;

import com.google.gson.Gson;
import com.google.gson.TypeAdapter;
import com.google.gson.reflect.TypeToken;
import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonToken;
import com.google.gson.stream.JsonWriter;

import java.io.IOException;
import java.math.BigDecimal;
import java.util.Collections;
import java.util.List;

/**
 * Adds no fields of its own. It only forwards to MenuItemResponseModel and hosts the Gson adapter
 * for MenuItem.
 */
abstract class MenuItemBase2 extends MenuItemResponseModel {

    /**
     * All nineteen values go to MenuItemResponseModel in this same order; no argument is checked
     * or copied here.
     */
    MenuItemBase2(final String id, final String name, final String description, final Money price, Money deliveryPrice, final Money pickupPrice,
                  final BigDecimal tax, final Boolean itemCoupon, final Boolean combinableWithCoupons, final Integer sequence, final Money minimumPriceVariation, final Money deliveryMinimumPriceVariation,
                  final Money pickupMinimumPriceVariation, final Boolean available, final List<ChoiceCategory> choiceCategoryList, final Boolean popular, final Boolean hasRequiredChoices,
                  final MediaAsset mediaImage, final List<String> menuItemFeatures) {
        super(id, name, description, price, deliveryPrice, pickupPrice, tax, itemCoupon, combinableWithCoupons, sequence, minimumPriceVariation, deliveryMinimumPriceVariation, pickupMinimumPriceVariation, available, choiceCategoryList, popular, hasRequiredChoices, mediaImage, menuItemFeatures);
    }

    /**
     * Maps MenuItem to and from a JSON object with snake_case keys. The key strings in write and
     * read must stay identical, or a written item no longer reads back with the same values.
     */
    public static final class MenuItemTypeAdapter extends TypeAdapter<MenuItem> {
        /**
         * The Gson that supplies every delegate adapter; its registered adapters for Money,
         * MediaAsset and ChoiceCategory decide how those nested values look in JSON.
         */
        private final Gson gson;
        /**
         * Shared by the id, name and description keys.
         */
        private volatile TypeAdapter<String> stringAdapter;
        /**
         * Shared by all six Money keys: price, delivery_price, pickup_price and the three
         * minimum-price-variation keys.
         */
        private volatile TypeAdapter<Money> priceAdapter;


        /**
         * Tax is kept as BigDecimal, so a rate such as 0.0825 is not rounded by binary floating
         * point on the way through.
         */
        private volatile TypeAdapter<BigDecimal> taxAdapter;

        /**
         * Shared by the five Boolean keys: item_coupon, combinable_with_coupons, available,
         * popular and has_required_choices.
         */
        private volatile TypeAdapter<Boolean> booleanAdapter;
        /**
         * Used only by the sequence key.
         */
        private volatile TypeAdapter<Integer> integerAdapter;
        /**
         * Fetched by parameterized type so Gson yields a list adapter whose elements go through
         * the ChoiceCategory adapter.
         */
        private volatile TypeAdapter<List<ChoiceCategory>> choiceCategoriesAdapter;
        /**
         * Used only by the media_image key.
         */
        private volatile TypeAdapter<MediaAsset> mediaImageAdapter;
        /**
         * Used only by the menu_item_features key, for a list of plain strings.
         */
        private volatile TypeAdapter<List<String>> featuresAdapter;

        public MenuItemTypeAdapter(final Gson gson) {
            this.gson = gson;
        }

        /**
         * Emits the nineteen keys in one fixed order; read does not depend on that order, but the
         * key spellings on both sides must match for a value to read back.
         */
        @Override
        public void write(final JsonWriter jsonWriter, final MenuItem menuItem) throws IOException {
            // A null item is written as JSON null, which read turns back into null.
            if (menuItem == null) {
                jsonWriter.nullValue();
                return;
            }
            // Keys are written even when their value is null, except that a JsonWriter with
            // serializeNulls off drops a key whose value is nullValue.
            jsonWriter.beginObject();
            jsonWriter.name("id");
            if (menuItem.getId() == null) {
                jsonWriter.nullValue();
            } else {
                // The chained assignment stores the newly fetched adapter in the field and the
                // local in one step; later calls find the field set and skip getAdapter.
                TypeAdapter<String> localAdapter = stringAdapter;
                if (localAdapter == null) {
                    stringAdapter = localAdapter = gson.getAdapter(String.class);
                }
                localAdapter.write(jsonWriter, menuItem.getId());
            }
            jsonWriter.name("name");
            if (menuItem.getName() == null) {
                jsonWriter.nullValue();
            } else {
                TypeAdapter<String> localAdapter = stringAdapter;
                if (localAdapter == null) {
                    stringAdapter = localAdapter = gson.getAdapter(String.class);
                }
                localAdapter.write(jsonWriter, menuItem.getName());
            }
            jsonWriter.name("description");
            if (menuItem.getDescription() == null) {
                jsonWriter.nullValue();
            } else {
                TypeAdapter<String> localAdapter = stringAdapter;
                if (localAdapter == null) {
                    stringAdapter = localAdapter = gson.getAdapter(String.class);
                }
                localAdapter.write(jsonWriter, menuItem.getDescription());
            }
            // The shape of a Money value (object, number or string) is whatever the Money adapter
            // from gson produces; this adapter only supplies the key.
            jsonWriter.name("price");
            if (menuItem.getPrice() == null) {
                jsonWriter.nullValue();
            } else {
                TypeAdapter<Money> localAdapter = priceAdapter;
                if (localAdapter == null) {
                    priceAdapter = localAdapter = gson.getAdapter(Money.class);
                }
                localAdapter.write(jsonWriter, menuItem.getPrice());
            }
            jsonWriter.name("delivery_price");
            if (menuItem.getDeliveryPrice() == null) {
                jsonWriter.nullValue();
            } else {
                TypeAdapter<Money> localAdapter = priceAdapter;
                if (localAdapter == null) {
                    priceAdapter = localAdapter = gson.getAdapter(Money.class);
                }
                localAdapter.write(jsonWriter, menuItem.getDeliveryPrice());
            }
            jsonWriter.name("pickup_price");
            if (menuItem.getPickupPrice() == null) {
                jsonWriter.nullValue();
            } else {
                TypeAdapter<Money> localAdapter = priceAdapter;
                if (localAdapter == null) {
                    priceAdapter = localAdapter = gson.getAdapter(Money.class);
                }
                localAdapter.write(jsonWriter, menuItem.getPickupPrice());
            }
            // The BigDecimal adapter comes from gson like the others, so a custom BigDecimal
            // adapter registered there also changes how tax is written.
            jsonWriter.name("tax");
            if (menuItem.getTax() == null) {
                jsonWriter.nullValue();
            } else {
                TypeAdapter<BigDecimal> localAdapter = taxAdapter;
                if (localAdapter == null) {
                    taxAdapter = localAdapter = gson.getAdapter(BigDecimal.class);
                }
                localAdapter.write(jsonWriter, menuItem.getTax());
            }
            jsonWriter.name("item_coupon");
            if (menuItem.getItemCoupon() == null) {
                jsonWriter.nullValue();
            } else {
                TypeAdapter<Boolean> localAdapter = booleanAdapter;
                if (localAdapter == null) {
                    booleanAdapter = localAdapter = gson.getAdapter(Boolean.class);
                }
                localAdapter.write(jsonWriter, menuItem.getItemCoupon());
            }
            jsonWriter.name("combinable_with_coupons");
            if (menuItem.getCombinableWithCoupons() == null) {
                jsonWriter.nullValue();
            } else {
                TypeAdapter<Boolean> localAdapter = booleanAdapter;
                if (localAdapter == null) {
                    booleanAdapter = localAdapter = gson.getAdapter(Boolean.class);
                }
                localAdapter.write(jsonWriter, menuItem.getCombinableWithCoupons());
            }
            // Boxed Integer lets a missing sequence be told apart from 0: a null is written as
            // null, never as 0.
            jsonWriter.name("sequence");
            if (menuItem.getSequence() == null) {
                jsonWriter.nullValue();
            } else {
                TypeAdapter<Integer> localAdapter = integerAdapter;
                if (localAdapter == null) {
                    integerAdapter = localAdapter = gson.getAdapter(Integer.class);
                }
                localAdapter.write(jsonWriter, menuItem.getSequence());
            }
            jsonWriter.name("minimum_price_variation");
            if (menuItem.getMinimumPriceVariation() == null) {
                jsonWriter.nullValue();
            } else {
                TypeAdapter<Money> localAdapter = priceAdapter;
                if (localAdapter == null) {
                    priceAdapter = localAdapter = gson.getAdapter(Money.class);
                }
                localAdapter.write(jsonWriter, menuItem.getMinimumPriceVariation());
            }
            jsonWriter.name("delivery_minimum_price_variation");
            if (menuItem.getDeliveryMinimumPriceVariation() == null) {
                jsonWriter.nullValue();
            } else {
                TypeAdapter<Money> localAdapter = priceAdapter;
                if (localAdapter == null) {
                    priceAdapter = localAdapter = gson.getAdapter(Money.class);
                }
                localAdapter.write(jsonWriter, menuItem.getDeliveryMinimumPriceVariation());
            }
            jsonWriter.name("pickup_minimum_price_variation");
            if (menuItem.getPickupMinimumPriceVariation() == null) {
                jsonWriter.nullValue();
            } else {
                TypeAdapter<Money> localAdapter = priceAdapter;
                if (localAdapter == null) {
                    priceAdapter = localAdapter = gson.getAdapter(Money.class);
                }
                localAdapter.write(jsonWriter, menuItem.getPickupMinimumPriceVariation());
            }
            jsonWriter.name("available");
            if (menuItem.getAvailable() == null) {
                jsonWriter.nullValue();
            } else {
                TypeAdapter<Boolean> localAdapter = booleanAdapter;
                if (localAdapter == null) {
                    booleanAdapter = localAdapter = gson.getAdapter(Boolean.class);
                }
                localAdapter.write(jsonWriter, menuItem.getAvailable());
            }
            // The getter is getChoiceCategories but the JSON key is choice_category_list; renaming
            // either side alone breaks the match with read.
            jsonWriter.name("choice_category_list");
            if (menuItem.getChoiceCategories() == null) {
                jsonWriter.nullValue();
            } else {
                TypeAdapter<List<ChoiceCategory>> localAdapter = choiceCategoriesAdapter;
                if (localAdapter == null) {
                    // TypeToken.getParameterized returns a wildcard token, so getAdapter yields a
                    // wildcard adapter; the unchecked cast is what lets it sit in the typed field.
                    choiceCategoriesAdapter = localAdapter = (TypeAdapter<List<ChoiceCategory>>) gson.getAdapter(TypeToken.getParameterized(List.class, ChoiceCategory.class));
                }
                localAdapter.write(jsonWriter, menuItem.getChoiceCategories());
            }
            jsonWriter.name("popular");
            if (menuItem.getPopular() == null) {
                jsonWriter.nullValue();
            } else {
                TypeAdapter<Boolean> localAdapter = booleanAdapter;
                if (localAdapter == null) {
                    booleanAdapter = localAdapter = gson.getAdapter(Boolean.class);
                }
                localAdapter.write(jsonWriter, menuItem.getPopular());
            }
            jsonWriter.name("has_required_choices");
            if (menuItem.getHasRequiredChoices() == null) {
                jsonWriter.nullValue();
            } else {
                TypeAdapter<Boolean> localAdapter = booleanAdapter;
                if (localAdapter == null) {
                    booleanAdapter = localAdapter = gson.getAdapter(Boolean.class);
                }
                localAdapter.write(jsonWriter, menuItem.getHasRequiredChoices());
            }
            // The nested image object is written by the MediaAsset adapter from gson, not by this
            // class.
            jsonWriter.name("media_image");
            if (menuItem.getMediaImage() == null) {
                jsonWriter.nullValue();
            } else {
                TypeAdapter<MediaAsset> localAdapter = mediaImageAdapter;
                if (localAdapter == null) {
                    mediaImageAdapter = localAdapter = gson.getAdapter(MediaAsset.class);
                }
                localAdapter.write(jsonWriter, menuItem.getMediaImage());
            }
            jsonWriter.name("menu_item_features");
            if (menuItem.getMenuItemFeatures() == null) {
                jsonWriter.nullValue();
            } else {
                TypeAdapter<List<String>> localAdapter = featuresAdapter;
                if (localAdapter == null) {
                    // Same unchecked cast as for the choice list, here for a list of strings.
                    featuresAdapter = localAdapter = (TypeAdapter<List<String>>) gson.getAdapter(TypeToken.getParameterized(List.class, String.class));
                }
                localAdapter.write(jsonWriter, menuItem.getMenuItemFeatures());
            }
            // Closes the object; nothing after this point is written for the item.
            jsonWriter.endObject();
        }

        /**
         * Returns null for JSON null; otherwise builds an item from whatever known keys appear, so
         * an empty object {} yields nulls for the seventeen scalar fields and empty lists for the
         * two lists.
         */
        @Override
        public MenuItem read(final JsonReader jsonReader) throws IOException {
            // Peeking before beginObject lets a top-level null be consumed instead of failing as a
            // non-object.
            final JsonToken peek = jsonReader.peek();
            if (peek == JsonToken.NULL) {
                jsonReader.nextNull();
                return null;
            }
            jsonReader.beginObject();
            // The scalar fields start null so that a key never seen stays null in the result.
            String id = null;
            String name = null;
            String description = null;
            Money price = null;
            Money delivery_price = null;
            Money pickup_price = null;
            BigDecimal tax = null;
            Boolean item_coupon = null;
            Boolean combinable_with_coupons = null;
            Integer sequence = null;
            Money minimum_price_variation = null;
            Money delivery_minimum_price_variation = null;
            Money pickup_minimum_price_variation = null;
            Boolean available = null;
            Boolean popular = null;
            Boolean has_required_choices = null;
            MediaAsset media_image = null;
            // Both lists start as Collections.emptyList(), which is immutable; a missing or null
            // key leaves that list in the result, so an item written with a null list reads back
            // with an empty one, while a real array yields the list built by the list adapter.
            List<ChoiceCategory> choice_category_list = Collections.emptyList();
            List<String> menu_item_features = Collections.emptyList();
            // Keys may come in any order; a repeated key overwrites its earlier value, so the last
            // one wins.
            while (jsonReader.hasNext()) {
                final String _name = jsonReader.nextName();
                // A JSON null is consumed and the field keeps its default: null for scalars, the
                // empty list for the two list fields; for example "choice_category_list": null
                // gives an empty list, not null.
                if (jsonReader.peek() == JsonToken.NULL) {
                    jsonReader.nextNull();
                    continue;
                }
                // The switch runs on an exact, case-sensitive match of the key text.
                final String string = _name;
                switch (string) {
                    case "id": {
                        TypeAdapter<String> typeAdapter = stringAdapter;
                        if (typeAdapter == null) {
                            stringAdapter = typeAdapter = gson.getAdapter(String.class);
                        }
                        id = ((typeAdapter).read(jsonReader));
                        continue;
                    }
                    case "name": {
                        TypeAdapter<String> typeAdapter = stringAdapter;
                        if (typeAdapter == null) {
                            stringAdapter = typeAdapter = gson.getAdapter(String.class);
                        }
                        name = ((typeAdapter).read(jsonReader));
                        continue;
                    }
                    case "description": {
                        TypeAdapter<String> typeAdapter = stringAdapter;
                        if (typeAdapter == null) {
                            stringAdapter = typeAdapter = gson.getAdapter(String.class);
                        }
                        description = ((typeAdapter).read(jsonReader));
                        continue;
                    }
                    // Each Money key reuses the same cached adapter, so the first Money key met in
                    // any call fills the field for all six.
                    case "price": {
                        TypeAdapter<Money> typeAdapter = this.priceAdapter;
                        if (typeAdapter == null) {
                            priceAdapter = typeAdapter = gson.getAdapter(Money.class);
                        }
                        price = ((typeAdapter).read(jsonReader));
                        continue;
                    }
                    case "delivery_price": {
                        TypeAdapter<Money> typeAdapter = this.priceAdapter;
                        if (typeAdapter == null) {
                            priceAdapter = typeAdapter = gson.getAdapter(Money.class);
                        }
                        delivery_price = ((typeAdapter).read(jsonReader));
                        continue;
                    }
                    case "pickup_price": {
                        TypeAdapter<Money> typeAdapter = this.priceAdapter;
                        if (typeAdapter == null) {
                            priceAdapter = typeAdapter = gson.getAdapter(Money.class);
                        }
                        pickup_price = ((typeAdapter).read(jsonReader));
                        continue;
                    }
                    // Parsing of the tax number is left to gson's BigDecimal adapter.
                    case "tax": {
                        TypeAdapter<BigDecimal> typeAdapter = this.taxAdapter;
                        if (typeAdapter == null) {
                            taxAdapter = typeAdapter = gson.getAdapter(BigDecimal.class);
                        }
                        tax = ((typeAdapter).read(jsonReader));
                        continue;
                    }
                    case "item_coupon": {
                        TypeAdapter<Boolean> typeAdapter = this.booleanAdapter;
                        if (typeAdapter == null) {
                            booleanAdapter = typeAdapter = gson.getAdapter(Boolean.class);
                        }
                        item_coupon = ((typeAdapter).read(jsonReader));
                        continue;
                    }
                    case "combinable_with_coupons": {
                        TypeAdapter<Boolean> typeAdapter = this.booleanAdapter;
                        if (typeAdapter == null) {
                            booleanAdapter = typeAdapter = gson.getAdapter(Boolean.class);
                        }
                        combinable_with_coupons = ((typeAdapter).read(jsonReader));
                        continue;
                    }
                    // Parsing of the number is left to gson's Integer adapter.
                    case "sequence": {
                        TypeAdapter<Integer> typeAdapter = this.integerAdapter;
                        if (typeAdapter == null) {
                            integerAdapter = typeAdapter = gson.getAdapter(Integer.class);
                        }
                        sequence = ((typeAdapter).read(jsonReader));
                        continue;
                    }
                    case "minimum_price_variation": {
                        TypeAdapter<Money> typeAdapter = this.priceAdapter;
                        if (typeAdapter == null) {
                            priceAdapter = typeAdapter = gson.getAdapter(Money.class);
                        }
                        minimum_price_variation = ((typeAdapter).read(jsonReader));
                        continue;
                    }
                    case "delivery_minimum_price_variation": {
                        TypeAdapter<Money> typeAdapter = this.priceAdapter;
                        if (typeAdapter == null) {
                            priceAdapter = typeAdapter = gson.getAdapter(Money.class);
                        }
                        delivery_minimum_price_variation = ((typeAdapter).read(jsonReader));
                        continue;
                    }
                    case "pickup_minimum_price_variation": {
                        TypeAdapter<Money> typeAdapter = this.priceAdapter;
                        if (typeAdapter == null) {
                            priceAdapter = typeAdapter = gson.getAdapter(Money.class);
                        }
                        pickup_minimum_price_variation = ((typeAdapter).read(jsonReader));
                        continue;
                    }
                    case "available": {
                        TypeAdapter<Boolean> typeAdapter = this.booleanAdapter;
                        if (typeAdapter == null) {
                            booleanAdapter = typeAdapter = gson.getAdapter(Boolean.class);
                        }
                        available = ((typeAdapter).read(jsonReader));
                        continue;
                    }
                    // Replaces the empty-list default with the list the adapter builds for the
                    // array.
                    case "choice_category_list": {
                        TypeAdapter<List<ChoiceCategory>> typeAdapter = this.choiceCategoriesAdapter;
                        if (typeAdapter == null) {
                            choiceCategoriesAdapter = typeAdapter = (TypeAdapter<List<ChoiceCategory>>) gson.getAdapter(TypeToken.getParameterized(List.class, ChoiceCategory.class));
                        }
                        choice_category_list = ((typeAdapter).read(jsonReader));
                        continue;
                    }
                    case "popular": {
                        TypeAdapter<Boolean> typeAdapter = this.booleanAdapter;
                        if (typeAdapter == null) {
                            booleanAdapter = typeAdapter = gson.getAdapter(Boolean.class);
                        }
                        popular = ((typeAdapter).read(jsonReader));
                        continue;
                    }
                    case "has_required_choices": {
                        TypeAdapter<Boolean> typeAdapter = this.booleanAdapter;
                        if (typeAdapter == null) {
                            booleanAdapter = typeAdapter = gson.getAdapter(Boolean.class);
                        }
                        has_required_choices = ((typeAdapter).read(jsonReader));
                        continue;
                    }
                    // The whole nested object is consumed by the MediaAsset adapter, leaving the
                    // reader at the next key.
                    case "media_image": {
                        TypeAdapter<MediaAsset> typeAdapter = this.mediaImageAdapter;
                        if (typeAdapter == null) {
                            mediaImageAdapter = typeAdapter = gson.getAdapter(MediaAsset.class);
                        }
                        media_image = ((typeAdapter).read(jsonReader));
                        continue;
                    }
                    // Replaces the empty-list default with the list the adapter builds for the
                    // array.
                    case "menu_item_features": {
                        TypeAdapter<List<String>> typeAdapter = featuresAdapter;
                        if (typeAdapter == null) {
                            featuresAdapter = typeAdapter = (TypeAdapter<List<String>>) gson.getAdapter(TypeToken.getParameterized(List.class, String.class));
                        }
                        menu_item_features = ((typeAdapter).read(jsonReader));
                        continue;
                    }
                    // Unknown keys are skipped whole, nested objects and arrays included, so new
                    // server-side keys do not stop parsing.
                    default:
                        jsonReader.skipValue();
                        continue;
                }
            }
            // Consumes the closing brace so the caller's reader is positioned after this item.
            jsonReader.endObject();
            // The arguments are positional; delivery_price and pickup_price are both Money, so
            // swapping them here would still compile and would silently exchange the two prices.
            return new DetailedModel(id, name, description, price, delivery_price, pickup_price, tax, item_coupon,
                    combinable_with_coupons, sequence, minimum_price_variation,
                    delivery_minimum_price_variation, pickup_minimum_price_variation,
                    available, choice_category_list, popular, has_required_choices, media_image, menu_item_features);
        }
    }
}
