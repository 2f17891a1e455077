/*
 * Converts a restaurant recommendation to and from a JSON object with nineteen snake_case
 * properties, as a Gson TypeAdapter. Gson's write and read hand off to writeRestaurant and
 * readRestaurant. Nested values go to adapters that Gson supplies for their types: the two fees,
 * the address, the media images, and the cuisine and location lists. Each delegate is fetched on
 * first use and cached in a volatile field shared by both directions; properties of the same type
 * share one cache. Reading starts from defaults, overwrites them for each recognized non-null key,
 * and skips everything else.
 */
package com.garvotia.recommendation.model;

import com.google.gson.Gson;
import com.google.gson.TypeAdapter;
import com.google.gson.reflect.TypeToken;
import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonToken;
import com.google.gson.stream.JsonWriter;
import com.garvotia.restaurant.model.MediaAsset;
import com.garvotia.search.json.Fee;

import java.io.IOException;
import java.util.Collections;
import java.util.List;
import java.util.Map;

/**
 * Declares no fields of its own; it forwards all nineteen constructor values to the superclass and
 * hosts the nested adapter.
 */
abstract class AbstractRestaurant extends RestaurantRecommendationValue {

  /**
   * Neighbouring parameters often share a type, such as the four leading Strings and the runs of
   * Integer and Double. A swapped argument would therefore still compile, so keep this order
   * aligned with the superclass.
   */
  AbstractRestaurant(String restaurantId, String name, String logo, String restaurantCdnUrl, Double restaurantScore,
    Integer priceRating, Integer deliveryTimeEstimate, Integer pickupTimeEstimate, Double rating,
    Double bayesianRating10Point, Integer ratingCount, List<String> cuisines, Fee deliveryMinimum, Fee deliveryFee,
    RestaurantAddress address, MediaAsset mediaImage, Map<String, MediaAsset> additionalMediaImages,
    List<Double> vendorLocationIdList, String itemSpecificReason) {
    super(restaurantId, name, logo, restaurantCdnUrl, restaurantScore, priceRating, deliveryTimeEstimate,
      pickupTimeEstimate, rating, bayesianRating10Point, ratingCount, cuisines, deliveryMinimum, deliveryFee, address,
      mediaImage, additionalMediaImages, vendorLocationIdList, itemSpecificReason);
  }

  /**
   * Gson type adapter for {@link RestaurantRecommendation2}.
   */
  public static final class RestaurantTypeAdapter extends TypeAdapter<RestaurantRecommendation2> {

    /**
     * Used only to look up delegate adapters on demand; an adapter for a type is requested only
     * once a non-null value of that type is met.
     */
    private final Gson gson;
    /**
     * Shared by all five String properties: restaurant_id, name, logo, restaurant_cdn_url and
     * item_specific_reason.
     */
    private volatile TypeAdapter<String> stringAdapter;
    /**
     * Shared by restaurant_score, rating and bayesian_rating10_point.
     */
    private volatile TypeAdapter<Double> doubleAdapter;
    /**
     * Shared by price_rating, delivery_time_estimate, pickup_time_estimate and rating_count.
     */
    private volatile TypeAdapter<Integer> integerAdapter;
    /**
     * Adapter for the cuisines list, built from a parameterized TypeToken so each element is
     * handled as a String.
     */
    private volatile TypeAdapter<List<String>> stringListAdapter;
    /**
     * One Fee adapter serves both delivery_minimum and delivery_fee; whichever of the two is
     * handled first fills the cache.
     */
    private volatile TypeAdapter<Fee> deliveryChargeAdapter;
    private volatile TypeAdapter<RestaurantAddress> addressAdapter;
    /**
     * Adapter for the single media_image object; the extra images go through the separate map
     * adapter below.
     */
    private volatile TypeAdapter<MediaAsset> mediaImageAdapter;
    /**
     * Adapter for a String-keyed map of MediaAsset values, built from a parameterized TypeToken so
     * the value type is kept.
     */
    private volatile TypeAdapter<Map<String, MediaAsset>> mediaImageMapAdapter;
    /**
     * Adapter for vendor_location_id_list; every element goes through Gson's Double handling.
     */
    private volatile TypeAdapter<List<Double>> doubleListAdapter;

    public RestaurantTypeAdapter(Gson gson) {
      this.gson = gson;
    }

    @Override public void write(JsonWriter out, RestaurantRecommendation2 value) throws IOException {
      writeRestaurant(out, value);
    }

    @Override public RestaurantRecommendation2 read(JsonReader in) throws IOException {
      return readRestaurant(in);
    }

    /**
     * Emits the nineteen keys in a fixed order, each followed either by null or by its delegate's
     * output; a null restaurant becomes a single JSON null.
     */
    public void writeRestaurant(JsonWriter out, RestaurantRecommendation2 value) throws IOException {
      if (value == null) {
        out.nullValue();
        return;
      }
      out.beginObject();
      out.name("restaurant_id");
      if (value.getRestaurantId() == null) {
        out.nullValue();
      } else {
        // Each property repeats this pattern: read the volatile cache into a local once, fill it
        // from Gson if empty, then write through the local so a concurrent store cannot interfere.
        TypeAdapter<String> string_adapter = this.stringAdapter;
        if (string_adapter == null) {
          this.stringAdapter = string_adapter = gson.getAdapter(String.class);
        }
        string_adapter.write(out, value.getRestaurantId());
      }
      // The JSON key is name while the getter is getRestaurantName; readRestaurant reads the same
      // key, so both sides must be changed together.
      out.name("name");
      if (value.getRestaurantName() == null) {
        out.nullValue();
      } else {
        TypeAdapter<String> string_adapter_1 = this.stringAdapter;
        if (string_adapter_1 == null) {
          this.stringAdapter = string_adapter_1 = gson.getAdapter(String.class);
        }
        string_adapter_1.write(out, value.getRestaurantName());
      }
      out.name("logo");
      if (value.getLogo() == null) {
        out.nullValue();
      } else {
        TypeAdapter<String> string_adapter_2 = this.stringAdapter;
        if (string_adapter_2 == null) {
          this.stringAdapter = string_adapter_2 = gson.getAdapter(String.class);
        }
        string_adapter_2.write(out, value.getLogo());
      }
      out.name("restaurant_cdn_url");
      if (value.getRestaurantCdnUrl() == null) {
        out.nullValue();
      } else {
        TypeAdapter<String> string_adapter_3 = this.stringAdapter;
        if (string_adapter_3 == null) {
          this.stringAdapter = string_adapter_3 = gson.getAdapter(String.class);
        }
        string_adapter_3.write(out, value.getRestaurantCdnUrl());
      }
      out.name("restaurant_score");
      // With Gson's built-in Double adapter, writing NaN or an infinite value throws
      // IllegalArgumentException unless the Gson instance allows special floating point values.
      if (value.getRestaurantScore() == null) {
        out.nullValue();
      } else {
        TypeAdapter<Double> double_adapter = this.doubleAdapter;
        if (double_adapter == null) {
          this.doubleAdapter = double_adapter = gson.getAdapter(Double.class);
        }
        double_adapter.write(out, value.getRestaurantScore());
      }
      out.name("price_rating");
      if (value.getPriceRating() == null) {
        out.nullValue();
      } else {
        TypeAdapter<Integer> integer_adapter = this.integerAdapter;
        if (integer_adapter == null) {
          this.integerAdapter = integer_adapter = gson.getAdapter(Integer.class);
        }
        integer_adapter.write(out, value.getPriceRating());
      }
      out.name("delivery_time_estimate");
      // Time estimates are Integers, so they are written as whole JSON numbers such as 30, with no
      // unit attached.
      if (value.getDeliveryTimeEstimate() == null) {
        out.nullValue();
      } else {
        TypeAdapter<Integer> integer_adapter_1 = this.integerAdapter;
        if (integer_adapter_1 == null) {
          this.integerAdapter = integer_adapter_1 = gson.getAdapter(Integer.class);
        }
        integer_adapter_1.write(out, value.getDeliveryTimeEstimate());
      }
      out.name("pickup_time_estimate");
      if (value.getPickupTimeEstimate() == null) {
        out.nullValue();
      } else {
        TypeAdapter<Integer> integer_adapter_2 = this.integerAdapter;
        if (integer_adapter_2 == null) {
          this.integerAdapter = integer_adapter_2 = gson.getAdapter(Integer.class);
        }
        integer_adapter_2.write(out, value.getPickupTimeEstimate());
      }
      out.name("rating");
      if (value.getRating() == null) {
        out.nullValue();
      } else {
        TypeAdapter<Double> double_adapter_1 = this.doubleAdapter;
        if (double_adapter_1 == null) {
          this.doubleAdapter = double_adapter_1 = gson.getAdapter(Double.class);
        }
        double_adapter_1.write(out, value.getRating());
      }
      out.name("bayesian_rating10_point");
      if (value.getBayesianRating10Point() == null) {
        out.nullValue();
      } else {
        TypeAdapter<Double> double_adapter_2 = this.doubleAdapter;
        if (double_adapter_2 == null) {
          this.doubleAdapter = double_adapter_2 = gson.getAdapter(Double.class);
        }
        double_adapter_2.write(out, value.getBayesianRating10Point());
      }
      out.name("rating_count");
      if (value.getRatingCount() == null) {
        out.nullValue();
      } else {
        TypeAdapter<Integer> integer_adapter_3 = this.integerAdapter;
        if (integer_adapter_3 == null) {
          this.integerAdapter = integer_adapter_3 = gson.getAdapter(Integer.class);
        }
        integer_adapter_3.write(out, value.getRatingCount());
      }
      out.name("cuisines");
      // A null cuisines list is written as null, but readRestaurant turns null into an empty list,
      // so null and [] read back the same.
      if (value.getCuisines() == null) {
        out.nullValue();
      } else {
        TypeAdapter<List<String>> list_string_adapter = this.stringListAdapter;
        if (list_string_adapter == null) {
          this.stringListAdapter = list_string_adapter =
            (TypeAdapter<List<String>>) gson.getAdapter(TypeToken.getParameterized(List.class, String.class));
        }
        list_string_adapter.write(out, value.getCuisines());
      }
      out.name("delivery_minimum");
      // The minimum and the fee share deliveryChargeAdapter, so both use the same format under
      // their separate keys.
      if (value.getDeliveryMinimum() == null) {
        out.nullValue();
      } else {
        TypeAdapter<Fee> fee_adapter = this.deliveryChargeAdapter;
        if (fee_adapter == null) {
          this.deliveryChargeAdapter = fee_adapter = gson.getAdapter(Fee.class);
        }
        fee_adapter.write(out, value.getDeliveryMinimum());
      }
      out.name("delivery_fee");
      if (value.getDeliveryFee() == null) {
        out.nullValue();
      } else {
        TypeAdapter<Fee> fee_adapter_1 = this.deliveryChargeAdapter;
        if (fee_adapter_1 == null) {
          this.deliveryChargeAdapter = fee_adapter_1 = gson.getAdapter(Fee.class);
        }
        fee_adapter_1.write(out, value.getDeliveryFee());
      }
      out.name("address");
      if (value.getAddress() == null) {
        out.nullValue();
      } else {
        // The nested address is written by whatever adapter Gson resolves for RestaurantAddress,
        // so its inner keys depend on that adapter and not on this class.
        TypeAdapter<RestaurantAddress> restaurantAddress_adapter = this.addressAdapter;
        if (restaurantAddress_adapter == null) {
          this.addressAdapter = restaurantAddress_adapter = gson.getAdapter(RestaurantAddress.class);
        }
        restaurantAddress_adapter.write(out, value.getAddress());
      }
      out.name("media_image");
      if (value.getMediaImage() == null) {
        out.nullValue();
      } else {
        TypeAdapter<MediaAsset> mediaAsset_adapter = this.mediaImageAdapter;
        if (mediaAsset_adapter == null) {
          this.mediaImageAdapter = mediaAsset_adapter = gson.getAdapter(MediaAsset.class);
        }
        mediaAsset_adapter.write(out, value.getMediaImage());
      }
      out.name("additional_media_images");
      // Same rule as the lists: a null map is written as null, but reading it back yields an empty
      // map.
      if (value.getAdditionalMediaImages() == null) {
        out.nullValue();
      } else {
        TypeAdapter<Map<String, MediaAsset>> map_of_string_mediaAsset_adapter =
          this.mediaImageMapAdapter;
        if (map_of_string_mediaAsset_adapter == null) {
          // The unchecked cast matches the Map-of-String-to-MediaAsset token; getAdapter on a
          // Type-based token returns TypeAdapter<?>.
          this.mediaImageMapAdapter = map_of_string_mediaAsset_adapter =
            (TypeAdapter<Map<String, MediaAsset>>) gson.getAdapter(
              TypeToken.getParameterized(Map.class, String.class, MediaAsset.class));
        }
        map_of_string_mediaAsset_adapter.write(out, value.getAdditionalMediaImages());
      }
      out.name("vendor_location_id_list");
      if (value.getVendorLocationIdList() == null) {
        out.nullValue();
      } else {
        // Location ids are held as Doubles, so Gson's Double adapter writes an id of 42 as 42.0.
        TypeAdapter<List<Double>> list_double_adapter = this.doubleListAdapter;
        if (list_double_adapter == null) {
          this.doubleListAdapter = list_double_adapter =
            (TypeAdapter<List<Double>>) gson.getAdapter(TypeToken.getParameterized(List.class, Double.class));
        }
        list_double_adapter.write(out, value.getVendorLocationIdList());
      }
      // item_specific_reason comes last, so it is the only String property written after the
      // nested objects.
      out.name("item_specific_reason");
      if (value.getItemSpecificReason() == null) {
        out.nullValue();
      } else {
        TypeAdapter<String> string_adapter_4 = this.stringAdapter;
        if (string_adapter_4 == null) {
          this.stringAdapter = string_adapter_4 = gson.getAdapter(String.class);
        }
        string_adapter_4.write(out, value.getItemSpecificReason());
      }
      out.endObject();
    }

    /**
     * Returns null only for a top-level JSON null; otherwise it builds a new recommendation from
     * whatever keys were present.
     */
    public RestaurantRecommendation2 readRestaurant(JsonReader in) throws IOException {
      if (in.peek() == JsonToken.NULL) {
        in.nextNull();
        return null;
      }
      in.beginObject();
      String restaurant_id = null;
      String name = null;
      String logo = null;
      String restaurant_cdn_url = null;
      Double restaurant_score = null;
      Integer price_rating = null;
      Integer delivery_time_estimate = null;
      Integer pickup_time_estimate = null;
      Double rating = null;
      Double bayesian_rating10_point = null;
      Integer rating_count = null;
      // The three collection properties default to immutable empty collections and the other
      // sixteen to null. So {} yields cuisines [], additional_media_images {} and
      // vendor_location_id_list [], with every other value null.
      List<String> cuisines = Collections.emptyList();
      Fee delivery_minimum = null;
      Fee delivery_fee = null;
      RestaurantAddress address = null;
      MediaAsset media_image = null;
      Map<String, MediaAsset> additional_media_images = Collections.emptyMap();
      List<Double> vendor_location_id_list = Collections.emptyList();
      String item_specific_reason = null;
      // Keys may arrive in any order; if one repeats, the last non-null occurrence wins.
      while (in.hasNext()) {
        String _name = in.nextName();
        // An explicit null is consumed and keeps the default: "cuisines": null reads as an empty
        // list, while "rating": null stays null.
        if (in.peek() == JsonToken.NULL) {
          in.nextNull();
          continue;
        }
        switch (_name) {
          case "restaurant_id": {
            String restaurant_id_new = null;
            TypeAdapter<String> string_adapter = this.stringAdapter;
            if (string_adapter == null) {
              this.stringAdapter = string_adapter = gson.getAdapter(String.class);
            }
            restaurant_id_new = string_adapter.read(in);
            restaurant_id = restaurant_id_new;
            continue;
          }
          case "name": {
            String name_new = null;
            TypeAdapter<String> string_adapter_1 = this.stringAdapter;
            if (string_adapter_1 == null) {
              this.stringAdapter = string_adapter_1 = gson.getAdapter(String.class);
            }
            name_new = string_adapter_1.read(in);
            name = name_new;
            continue;
          }
          case "logo": {
            String logo_new = null;
            TypeAdapter<String> string_adapter_2 = this.stringAdapter;
            if (string_adapter_2 == null) {
              this.stringAdapter = string_adapter_2 = gson.getAdapter(String.class);
            }
            logo_new = string_adapter_2.read(in);
            logo = logo_new;
            continue;
          }
          case "restaurant_cdn_url": {
            String restaurantCdnUrl_new = null;
            TypeAdapter<String> string_adapter_3 = this.stringAdapter;
            if (string_adapter_3 == null) {
              this.stringAdapter = string_adapter_3 = gson.getAdapter(String.class);
            }
            restaurantCdnUrl_new = string_adapter_3.read(in);
            restaurant_cdn_url = restaurantCdnUrl_new;
            continue;
          }
          case "restaurant_score": {
            Double restaurantScore_new = null;
            TypeAdapter<Double> double_adapter = this.doubleAdapter;
            if (double_adapter == null) {
              this.doubleAdapter = double_adapter = gson.getAdapter(Double.class);
            }
            // Gson's Double reading goes through JsonReader.nextDouble, which also accepts a
            // quoted number, so "4.5" in quotes reads as 4.5.
            restaurantScore_new = double_adapter.read(in);
            restaurant_score = restaurantScore_new;
            continue;
          }
          case "price_rating": {
            Integer priceRating_new = null;
            TypeAdapter<Integer> integer_adapter = this.integerAdapter;
            if (integer_adapter == null) {
              this.integerAdapter = integer_adapter = gson.getAdapter(Integer.class);
            }
            // Gson's Integer adapter rejects a fractional number: a price_rating of 2.5 raises
            // JsonSyntaxException, while 2.0 is accepted as 2.
            priceRating_new = integer_adapter.read(in);
            price_rating = priceRating_new;
            continue;
          }
          case "delivery_time_estimate": {
            Integer deliveryTimeEstimate_new = null;
            TypeAdapter<Integer> integer_adapter_1 = this.integerAdapter;
            if (integer_adapter_1 == null) {
              this.integerAdapter = integer_adapter_1 = gson.getAdapter(Integer.class);
            }
            deliveryTimeEstimate_new = integer_adapter_1.read(in);
            delivery_time_estimate = deliveryTimeEstimate_new;
            continue;
          }
          case "pickup_time_estimate": {
            Integer pickupTimeEstimate_new = null;
            TypeAdapter<Integer> integer_adapter_2 = this.integerAdapter;
            if (integer_adapter_2 == null) {
              this.integerAdapter = integer_adapter_2 = gson.getAdapter(Integer.class);
            }
            pickupTimeEstimate_new = integer_adapter_2.read(in);
            pickup_time_estimate = pickupTimeEstimate_new;
            continue;
          }
          case "rating": {
            Double rating_new = null;
            TypeAdapter<Double> double_adapter_1 = this.doubleAdapter;
            if (double_adapter_1 == null) {
              this.doubleAdapter = double_adapter_1 = gson.getAdapter(Double.class);
            }
            rating_new = double_adapter_1.read(in);
            rating = rating_new;
            continue;
          }
          case "bayesian_rating10_point": {
            Double bayesianRating10Point_new = null;
            TypeAdapter<Double> double_adapter_2 = this.doubleAdapter;
            if (double_adapter_2 == null) {
              this.doubleAdapter = double_adapter_2 = gson.getAdapter(Double.class);
            }
            bayesianRating10Point_new = double_adapter_2.read(in);
            bayesian_rating10_point = bayesianRating10Point_new;
            continue;
          }
          case "rating_count": {
            Integer ratingCount_new = null;
            TypeAdapter<Integer> integer_adapter_3 = this.integerAdapter;
            if (integer_adapter_3 == null) {
              this.integerAdapter = integer_adapter_3 = gson.getAdapter(Integer.class);
            }
            ratingCount_new = integer_adapter_3.read(in);
            rating_count = ratingCount_new;
            continue;
          }
          case "cuisines": {
            List<String> cuisines_new = Collections.emptyList();
            TypeAdapter<List<String>> list_string_adapter = this.stringListAdapter;
            if (list_string_adapter == null) {
              this.stringListAdapter = list_string_adapter =
                (TypeAdapter<List<String>>) gson.getAdapter(TypeToken.getParameterized(List.class, String.class));
            }
            // Each array item is decoded as a String, and the resulting list replaces the empty
            // default.
            cuisines_new = list_string_adapter.read(in);
            cuisines = cuisines_new;
            continue;
          }
          case "delivery_minimum": {
            Fee deliveryMinimum_new = null;
            TypeAdapter<Fee> fee_adapter = this.deliveryChargeAdapter;
            if (fee_adapter == null) {
              this.deliveryChargeAdapter = fee_adapter = gson.getAdapter(Fee.class);
            }
            // The Fee is decoded entirely by the adapter Gson has for Fee; this method only routes
            // the value by its key.
            deliveryMinimum_new = fee_adapter.read(in);
            delivery_minimum = deliveryMinimum_new;
            continue;
          }
          case "delivery_fee": {
            Fee deliveryFee_new = null;
            TypeAdapter<Fee> fee_adapter_1 = this.deliveryChargeAdapter;
            if (fee_adapter_1 == null) {
              this.deliveryChargeAdapter = fee_adapter_1 = gson.getAdapter(Fee.class);
            }
            deliveryFee_new = fee_adapter_1.read(in);
            delivery_fee = deliveryFee_new;
            continue;
          }
          case "address": {
            RestaurantAddress address_new = null;
            TypeAdapter<RestaurantAddress> restaurantAddress_adapter = this.addressAdapter;
            if (restaurantAddress_adapter == null) {
              this.addressAdapter = restaurantAddress_adapter = gson.getAdapter(RestaurantAddress.class);
            }
            // The delegate must consume exactly one value, the whole nested object, so that the
            // loop's next nextName call lands on the following key.
            address_new = restaurantAddress_adapter.read(in);
            address = address_new;
            continue;
          }
          case "media_image": {
            MediaAsset mediaImage_new = null;
            TypeAdapter<MediaAsset> mediaAsset_adapter = this.mediaImageAdapter;
            if (mediaAsset_adapter == null) {
              this.mediaImageAdapter = mediaAsset_adapter = gson.getAdapter(MediaAsset.class);
            }
            mediaImage_new = mediaAsset_adapter.read(in);
            media_image = mediaImage_new;
            continue;
          }
          case "additional_media_images": {
            Map<String, MediaAsset> additionalMediaImages_new = Collections.emptyMap();
            TypeAdapter<Map<String, MediaAsset>> map_of_string_mediaAsset_adapter =
              this.mediaImageMapAdapter;
            if (map_of_string_mediaAsset_adapter == null) {
              this.mediaImageMapAdapter = map_of_string_mediaAsset_adapter =
                (TypeAdapter<Map<String, MediaAsset>>) gson.getAdapter(
                  TypeToken.getParameterized(Map.class, String.class, MediaAsset.class));
            }
            // Gson's map adapter reads a JSON object into a map and throws if a key repeats inside
            // it, rather than keeping one of the values.
            additionalMediaImages_new = map_of_string_mediaAsset_adapter.read(in);
            additional_media_images = additionalMediaImages_new;
            continue;
          }
          case "vendor_location_id_list": {
            List<Double> vendorLocationIdList_new = Collections.emptyList();
            TypeAdapter<List<Double>> list_double_adapter = this.doubleListAdapter;
            if (list_double_adapter == null) {
              this.doubleListAdapter = list_double_adapter =
                (TypeAdapter<List<Double>>) gson.getAdapter(TypeToken.getParameterized(List.class, Double.class));
            }
            // Elements are read as Doubles, so [42, "43"] becomes [42.0, 43.0].
            vendorLocationIdList_new = list_double_adapter.read(in);
            vendor_location_id_list = vendorLocationIdList_new;
            continue;
          }
          case "item_specific_reason": {
            String itemSpecificReason_new = null;
            TypeAdapter<String> string_adapter_4 = this.stringAdapter;
            if (string_adapter_4 == null) {
              this.stringAdapter = string_adapter_4 = gson.getAdapter(String.class);
            }
            itemSpecificReason_new = string_adapter_4.read(in);
            item_specific_reason = itemSpecificReason_new;
            continue;
          }
          default: {
            // Skips the entire value of any unrecognized key, nested objects and arrays included,
            // so extra input fields do not fail the read.
            in.skipValue();
          }
        }
      }
      // Consumes the closing brace so an enclosing reader continues after this object.
      in.endObject();
      // The nineteen values are passed in the same order in which writeRestaurant emits their
      // keys.
      return new RestaurantRecommendationImpl(restaurant_id, name, logo, restaurant_cdn_url,
        restaurant_score, price_rating, delivery_time_estimate, pickup_time_estimate, rating,
        bayesian_rating10_point, rating_count, cuisines, delivery_minimum, delivery_fee, address,
        media_image, additional_media_images, vendor_location_id_list, item_specific_reason);
    }
  }
}
