/*
 * Carries a restaurant recommendations response: a response id, then a list of result groups, each
 * holding a user id, reasons, a rank, a type code and a list of restaurant entries with address,
 * prices, ratings and images. Every level is Parcelable. Each writeToParcel emits its fields in a
 * fixed order, and the matching Parcel constructor, reached through CREATOR, reads them back in
 * that same order. Getters that expose lists or maps copy them into new collections typed by the
 * interfaces. The two image getters choose between the single media_image and the keyed additional
 * images map, using opposite priorities.
 */
package com.garvotia.dinerapp.android.dataServices.dto.apiV2;

import android.os.Parcel;

import com.garvotia.dinerapp.android.dataServices.dto.GHSCloudinaryMediaImage;
import com.garvotia.dinerapp.android.dataServices.dto.GHSPrice;
import com.garvotia.dinerapp.android.dataServices.interfaces.GHSIAmount;
import com.garvotia.dinerapp.android.dataServices.interfaces.GHSIMediaImageDataModel;
import com.garvotia.dinerapp.android.dataServices.interfaces.IRestaurantRecommendationsDataModel;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class V2RestaurantRecommendationsDTO implements IRestaurantRecommendationsDataModel {

    private String response_id ;

    private List<V2RestaurantRecommendationsResult> restaurant_recommendations_result_v2;

    /**
     * Reads response_id and then the result list, mirroring writeToParcel. readList needs the
     * result class's loader to find each element's CREATOR.
     */
    private V2RestaurantRecommendationsDTO(Parcel in) {
        response_id = in.readString();
        restaurant_recommendations_result_v2 = new ArrayList<>();
        in.readList(restaurant_recommendations_result_v2, V2RestaurantRecommendationsResult.class.getClassLoader());
    }


    @Override
    public String getResponseId() {
        return response_id;
    }

    @Override
    public List<IRestaurantRecommendationsResult> getRecommendationResultList() {
        // A List of the concrete result type cannot be returned as a List of the interface type
        // because Java generics are invariant, so the elements are copied into a new list. Adding
        // to or removing from the returned list leaves the stored list unchanged.
        List<IRestaurantRecommendationsResult> iRestaurantRecommendationsResultList =
              new ArrayList<>();
        iRestaurantRecommendationsResultList.addAll(restaurant_recommendations_result_v2);
        return iRestaurantRecommendationsResultList;
    }

    @Override
    public void writeToParcel(Parcel parcel, int i) {
        // The write order must stay identical to the read order in the Parcel constructor, or
        // every later field is read from the wrong position.
        parcel.writeString(response_id);
        parcel.writeList(restaurant_recommendations_result_v2);
    }

    @Override
    public int describeContents() {
        // Zero declares that the contents hold no special objects such as file descriptors.
        return 0;
    }

    /**
     * The Parcelable machinery looks up this static field to rebuild instances. newArray only
     * allocates an empty array of the requested size.
     */
    public static final Creator<V2RestaurantRecommendationsDTO> CREATOR =
          new Creator<V2RestaurantRecommendationsDTO>() {
              @Override
              public V2RestaurantRecommendationsDTO createFromParcel(Parcel parcel) {
                  return new V2RestaurantRecommendationsDTO(parcel);
              }

              @Override
              public V2RestaurantRecommendationsDTO[] newArray(int i) {
                  return new V2RestaurantRecommendationsDTO[i];
              }
          };

    /**
     * One recommendation group. It carries the reasons, rank and type code shared by its
     * restaurant entries, and is parcelled as an element of the outer list.
     */
    private static class V2RestaurantRecommendationsResult implements IRestaurantRecommendationsResult {
        private String user_id;
        private String primary_reason;
        private String secondary_reason;
        private Integer rank;
        private String recommendation_type_code;
        private List<V2RestaurantRecommendation> restaurant_recommendation_v2_list;

        /**
         * Reads in exactly the order that writeToParcel below writes: user id, the two reasons,
         * rank, type code, then the restaurant list.
         */
        V2RestaurantRecommendationsResult(Parcel in) {
            user_id = in.readString();
            primary_reason = in.readString();
            secondary_reason = in.readString();
            // Rank is read with readValue rather than readInt, so a null rank written by
            // writeValue comes back as null instead of a number.
            rank = (Integer) in.readValue(Integer.class.getClassLoader());
            recommendation_type_code = in.readString();
            restaurant_recommendation_v2_list = new ArrayList<>();
            in.readList(restaurant_recommendation_v2_list, V2RestaurantRecommendation.class.getClassLoader());
        }

        @Override
        public String getUserId() {
            return user_id;
        }

        @Override
        public String getPrimaryReason() {
            return primary_reason;
        }

        @Override
        public String getSecondaryReason() {
            return secondary_reason;
        }

        @Override
        public Integer getRank() {
            return rank;
        }

        @Override
        public String getRecommendationTypeCode() {
            return recommendation_type_code;
        }

        @Override
        public List<IRestaurantRecommendation> getRestaurantRecommendationList() {
            // The entries are copied into a new interface-typed list for the same
            // generic-invariance reason as the outer result list.
            List<IRestaurantRecommendation> iRestaurantRecommendationList = new ArrayList<>();
            iRestaurantRecommendationList.addAll(restaurant_recommendation_v2_list);
            return iRestaurantRecommendationList;
        }

        @Override
        public void writeToParcel(Parcel parcel, int i) {
            parcel.writeString(user_id);
            parcel.writeString(primary_reason);
            parcel.writeString(secondary_reason);
            parcel.writeValue(rank);
            parcel.writeString(recommendation_type_code);
            parcel.writeList(restaurant_recommendation_v2_list);
        }

        @Override
        public int describeContents() {
            return 0;
        }

        public static final Creator<V2RestaurantRecommendationsResult> CREATOR =
              new Creator<V2RestaurantRecommendationsResult>() {
                  @Override
                  public V2RestaurantRecommendationsResult createFromParcel(Parcel parcel) {
                      return new V2RestaurantRecommendationsResult(parcel);
                  }

                  @Override
                  public V2RestaurantRecommendationsResult[] newArray(int i) {
                      return new V2RestaurantRecommendationsResult[i];
                  }
              };
    }

    /**
     * One recommended restaurant. The Parcel constructor and writeToParcel handle the same 19
     * fields in the same sequence, so adding or moving a field means changing both.
     */
    public static class V2RestaurantRecommendation implements IRestaurantRecommendation {

        private String restaurant_id;
        private String name;
        private String logo;
        private List<String> cuisines;
        private Integer price_rating;
        private Integer delivery_time_estimate;
        private Integer pickup_time_estimate;
        private Double rating;
        private Double bayesian_rating10_point;
        private RecommendationAddress address;
        private GHSPrice delivery_minimum;
        private Integer rating_count;
        private GHSPrice delivery_fee;
        private String restaurant_cdn_url;
        private GHSCloudinaryMediaImage media_image;
        private Map<String, GHSCloudinaryMediaImage> additional_media_images;
        private Double restaurant_score;
        private List<Double> vendor_location_id_list;
        private String item_specific_reason;

        V2RestaurantRecommendation(Parcel in) {
            restaurant_id = in.readString();
            name = in.readString();
            logo = in.readString();
            cuisines = new ArrayList<>();
            in.readList(cuisines, String.class.getClassLoader());
            // The Integer fields use readValue, which keeps a null as null. readInt would not
            // allow that.
            price_rating = (Integer) in.readValue(Integer.class.getClassLoader());
            delivery_time_estimate = (Integer) in.readValue(Integer.class.getClassLoader());
            pickup_time_estimate = (Integer) in.readValue(Integer.class.getClassLoader());
            // rating, bayesian_rating10_point and restaurant_score are written with writeValue, so
            // a null survives the round trip.
            rating = (Double) in.readValue(Double.class.getClassLoader());
            bayesian_rating10_point = (Double) in.readValue(Double.class.getClassLoader());
            // readParcelable returns null when writeParcelable was given null, so a missing
            // address, price or image stays null after the round trip.
            address = in.readParcelable(RecommendationAddress.class.getClassLoader());
            delivery_minimum = in.readParcelable(GHSPrice.class.getClassLoader());
            rating_count = (Integer) in.readValue(Integer.class.getClassLoader());
            delivery_fee = in.readParcelable(GHSPrice.class.getClassLoader());
            restaurant_cdn_url = in.readString();
            media_image = in.readParcelable(GHSCloudinaryMediaImage.class.getClassLoader());
            additional_media_images = new HashMap<>();
            // The map's image values are resolved with this class's own class loader.
            in.readMap(additional_media_images, getClass().getClassLoader());
            restaurant_score = (Double) in.readValue(Double.class.getClassLoader());
            vendor_location_id_list = new ArrayList<>();
            // Vendor location ids are carried as Doubles, both here and in the getter.
            in.readList(vendor_location_id_list, Double.class.getClassLoader());
            item_specific_reason = in.readString();
        }

        @Override
        public String getRestaurantId() {
            return restaurant_id;
        }

        @Override
        public String getName() {
            return name;
        }

        @Override
        public String getLogo() {
            return logo;
        }

        @Override
        public List<String> getCuisines() {
            // Returns a new empty list when the field is null, so callers can iterate without a
            // null check. Otherwise it returns the stored list itself, not a copy, unlike the
            // copying list getters in this file.
            return (cuisines == null) ? new ArrayList<>() : cuisines;
        }

        @Override
        public Integer getPriceRating() {
            return price_rating;
        }

        @Override
        public Integer getDeliveryTimeEstimate() {
            return delivery_time_estimate;
        }

        @Override
        public Integer getPickupTimeEstimate() {
            return pickup_time_estimate;
        }

        @Override
        public Double getRating() {
            return rating;
        }

        @Override
        public Double getBayesianRating10Point() {
            return bayesian_rating10_point;
        }

        @Override
        public IRecommendationAddressDataModel getAddress() {
            return address;
        }

        @Override
        public GHSIAmount getDeliveryMin() {
            // When no delivery minimum is set, each call builds a new GHSPrice from zero instead
            // of returning null, so callers always get an amount object.
            return delivery_minimum == null ? new GHSPrice(0, "") : delivery_minimum;
        }

        @Override
        public Integer getRatingCount() {
            return rating_count;
        }

        @Override
        public GHSIAmount getDeliveryFee() {
            // Uses the same null fallback as getDeliveryMin, building a fresh GHSPrice on each
            // call that finds no fee.
            return delivery_fee == null ? new GHSPrice(0, ""): delivery_fee;
        }

        @Override
        public String getRestaurantCdnUrl() {
            return restaurant_cdn_url;
        }

        @Override
        public GHSIMediaImageDataModel getRestaurantSearchImage() {
            // Prefers the SEARCH_HOME_PAGE map entry, then falls back to media_image. For example,
            // if both are present, the map entry wins. If the key is present but mapped to null,
            // null is returned without falling back.
            if (additional_media_images != null && additional_media_images.containsKey("SEARCH_HOME_PAGE")) {
                return additional_media_images.get("SEARCH_HOME_PAGE");
            } else if (media_image != null) {
                return media_image;
            } else {
                return null;
            }
        }

        @Override
        public GHSIMediaImageDataModel getRestaurantLogoImage() {
            // Uses the opposite priority to the search image: media_image first, then the
            // LOGO_HOME_PAGE map entry, otherwise null.
            if (media_image != null) {
                return media_image;
            } else if (additional_media_images != null && additional_media_images.containsKey("LOGO_HOME_PAGE")) {
                return additional_media_images.get("LOGO_HOME_PAGE");
            } else {
                return null;
            }
        }

        @Override
        public Map<String, GHSIMediaImageDataModel> getAdditionalMediaImage() {
            // Copies the entries into a map typed by the image interface, for the same
            // generic-invariance reason as the list getters. Only the references are copied; the
            // image objects themselves are shared.
            Map<String, GHSIMediaImageDataModel> additionalMediaImageMap = new HashMap<>();
            additionalMediaImageMap.putAll(additional_media_images);
            return additionalMediaImageMap;
        }

        @Override
        public Double getRestaurantScore() {
            return restaurant_score;
        }

        @Override
        public List<Double> getVendorLocationIdList() {
            // Same null-to-empty-list rule as getCuisines. A non-null list is returned directly.
            return (vendor_location_id_list == null) ? new ArrayList<>() : vendor_location_id_list;
        }

        @Override
        public String getItemSpecificReason() {
            return item_specific_reason;
        }

        @Override
        public void writeToParcel(Parcel parcel, int i) {
            parcel.writeString(restaurant_id);
            parcel.writeString(name);
            parcel.writeString(logo);
            parcel.writeList(cuisines);
            parcel.writeValue(price_rating);
            parcel.writeValue(delivery_time_estimate);
            parcel.writeValue(pickup_time_estimate);
            parcel.writeValue(rating);
            parcel.writeValue(bayesian_rating10_point);
            // The flags passed to writeToParcel are handed on to each nested Parcelable, while
            // lists, the map and boxed values go through writeList, writeMap and writeValue.
            parcel.writeParcelable(address, i);
            parcel.writeParcelable(delivery_minimum, i);
            parcel.writeValue(rating_count);
            parcel.writeParcelable(delivery_fee, i);
            parcel.writeString(restaurant_cdn_url);
            parcel.writeParcelable(media_image, i);
            parcel.writeMap(additional_media_images);
            parcel.writeValue(restaurant_score);
            parcel.writeList(vendor_location_id_list);
            parcel.writeString(item_specific_reason);
        }

        @Override
        public int describeContents() {
            return 0;
        }

        public static final Creator<V2RestaurantRecommendation> CREATOR =
              new Creator<V2RestaurantRecommendation>() {
                  @Override
                  public V2RestaurantRecommendation createFromParcel(Parcel parcel) {
                      return new V2RestaurantRecommendation(parcel);
                  }

                  @Override
                  public V2RestaurantRecommendation[] newArray(int i) {
                      return new V2RestaurantRecommendation[i];
                  }
              };
    }

    /**
     * Address attached to a recommended restaurant. Every field is a String, including latitude
     * and longitude, which are passed through as text and never parsed here.
     */
    private static class RecommendationAddress
          implements IRecommendationAddressDataModel {

        private String street_address;
        private String address_country;
        private String address_region;
        private String address_locality;
        private String postal_code;
        private String latitude;
        private String longitude;

        RecommendationAddress(Parcel in) {
            // The read order (country, locality, region, postal code, street, latitude, longitude)
            // differs from the field declaration order. It has to match writeToParcel, not the
            // declarations.
            address_country = in.readString();
            address_locality = in.readString();
            address_region = in.readString();
            postal_code = in.readString();
            street_address = in.readString();
            latitude = in.readString();
            longitude = in.readString();
        }

        @Override
        public String getCountry() {
            return address_country;
        }

        /**
         * City is backed by address_locality and state by address_region. Those are the fields to
         * change if the address mapping changes.
         */
        @Override
        public String getCity() {
            return address_locality;
        }

        @Override
        public String getState() {
            return address_region;
        }

        @Override
        public String getZip() {
            return postal_code;
        }

        @Override
        public String getStreetAddress() {
            return street_address;
        }

        @Override
        public String getLatitude() {
            return latitude;
        }

        @Override
        public String getLongitude() {
            return longitude;
        }

        @Override
        public void writeToParcel(Parcel parcel, int i) {
            parcel.writeString(address_country);
            parcel.writeString(address_locality);
            parcel.writeString(address_region);
            parcel.writeString(postal_code);
            parcel.writeString(street_address);
            parcel.writeString(latitude);
            parcel.writeString(longitude);
        }

        @Override
        public int describeContents() {
            return 0;
        }

        public static final Creator<RecommendationAddress> CREATOR =
              new Creator<RecommendationAddress>() {
                  @Override
                  public RecommendationAddress createFromParcel(Parcel parcel) {
                      return new RecommendationAddress(parcel);
                  }

                  @Override
                  public RecommendationAddress[] newArray(int i) {
                      return new RecommendationAddress[i];
                  }
              };
    }
}
