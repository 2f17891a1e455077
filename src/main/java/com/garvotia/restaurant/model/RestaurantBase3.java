/*
 * Converts restaurant records to and from JSON using a Gson TypeAdapter nested inside an abstract
 * base class, whose constructor passes every property straight to RestaurantResponse. write walks
 * a fixed sequence of snake_case keys. For each key it sends the accessor's value through a
 * delegate adapter fetched lazily from the Gson instance given to the constructor, or writes a
 * JSON null. read accepts the keys in any order, skips null values and unknown keys, and passes
 * the collected values by position to RestaurantValue. The delegate adapter fields form a cache
 * shared by both directions and by every property of the same Java type, so whichever call first
 * needs a type fills its slot. read and write need no particular call order.
 */
package com.garvotia.restaurant.model;

import com.google.gson.Gson;
import com.google.gson.TypeAdapter;
import com.google.gson.reflect.TypeToken;
import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonToken;
import com.google.gson.stream.JsonWriter;

import java.io.IOException;

/**
 * The class is abstract and package-private, so it can only be subclassed inside this package. It
 * declares no fields of its own. It holds a pass-through constructor and the nested JSON adapter.
 */
abstract class RestaurantBase3 extends RestaurantResponse {
   /**
    * Every property arrives as a boxed or reference type, so any of them may be null. Nothing here
    * checks, copies or defaults them, so RestaurantResponse receives exactly what the caller
    * passed.
    */
   RestaurantBase3(final String id, final String brandId, final Integer packageStateTypeId, final String name, final Address address, final Boolean crossStreetRequired,
       final Boolean premium, final Boolean onlineOrderingAvailable, final Boolean pickupOffered, final Boolean phoneOrderingAvailable, final String phoneNumberForDelivery,
       final String latitude, final String longitude, final Long cityId, final Boolean managedDelivery, final Double minimumTipPercent, final Money minimumTip,
       final String logo, final Boolean hasCoupons, final Boolean isNew, final Boolean isOlo, final String event, final String routingNumber,
       final java.util.List<String> cuisines, final java.util.List<MenuSection> menuCategories, final java.util.List<RestaurantCoupon> restaurantCoupons,
       final String restaurantCdnImageUrl, final MediaAsset mediaImage, final RatingSummary rating, final String priceRating, final String description,
       final RatingSummary ratingBayesianHalfPoint, final Boolean tooFew, final ReviewSummary facetedRatingData, final java.util.Map<String, MediaAsset> additionalMediaImages,
       final java.util.List<MenuBadge> badges, final java.util.List<PromoCode> availablePromoCodes, final OrderFees orderTypeSettings, final Boolean suppressDinerPhoneContact,
       final Boolean cashTipAllowed, final Boolean pickupTipsDisabled, final Boolean specialInstructionsDisabled
   ) {
     // Arguments are passed by position, and many neighbours share a type (runs of Boolean and
     // String). Reordering the parameters here or in RestaurantResponse still compiles but routes
     // values into the wrong properties, so keep both lists in the same order.
     super(id, brandId, packageStateTypeId, name, address, crossStreetRequired, premium, onlineOrderingAvailable, pickupOffered, phoneOrderingAvailable, phoneNumberForDelivery,
         latitude, longitude, cityId, managedDelivery, minimumTipPercent, minimumTip, logo, hasCoupons, isNew, isOlo, event, routingNumber,
         cuisines, menuCategories, restaurantCoupons, restaurantCdnImageUrl, mediaImage, rating, priceRating, description,
         ratingBayesianHalfPoint, tooFew, facetedRatingData, additionalMediaImages, badges, availablePromoCodes, orderTypeSettings, suppressDinerPhoneContact,
         cashTipAllowed, pickupTipsDisabled, specialInstructionsDisabled);
   }

  /**
   * The adapter is public and static, so code outside the package can create it from just a Gson
   * instance. It is bound to that one Gson and reuses the delegate adapters it obtains for every
   * object it reads or writes.
   */
  public static final class RestaurantAdapter extends TypeAdapter<Restaurant> {
    /**
     * This is a lazily filled cache of delegate adapters, with one slot per Java type rather than
     * per JSON key, and the String slot serves id, brand_id, name, phone, image and other text
     * keys. volatile makes a slot written by one thread visible to the others. If two threads find
     * a slot null at the same time, each fetches from gson and the later assignment stays. Each
     * thread still uses the adapter it fetched itself.
     */
    private volatile TypeAdapter<String> stringAdapter;
    private volatile TypeAdapter<Integer> integerAdapter;
    private volatile TypeAdapter<Address> addressAdapter;
    /**
     * This single Boolean slot serves every Boolean key in both methods, about half of all the
     * keys. The first Boolean key handled by a fresh adapter triggers the only lookup.
     */
    private volatile TypeAdapter<Boolean> booleanAdapter;
    private volatile TypeAdapter<Long> longAdapter;
    private volatile TypeAdapter<Double> doubleAdapter;
    /**
     * Only minimum_tip uses this Money slot, in both read and write.
     */
    private volatile TypeAdapter<Money> minimumTipAdapter;
    /**
     * The collection slots hold adapters for parameterized types. These are resolved through
     * TypeToken.getParameterized rather than a plain Class, so each element type (String,
     * MenuSection, RestaurantCoupon and so on) is handled by whatever adapter gson has for it.
     */
    private volatile TypeAdapter<java.util.List<String>> cuisinesAdapter;
    private volatile TypeAdapter<java.util.List<MenuSection>> menuCategoriesAdapter;
    private volatile TypeAdapter<java.util.List<RestaurantCoupon>> restaurantCouponsAdapter;
    private volatile TypeAdapter<MediaAsset> mediaImageAdapter;
    /**
     * rating and rating_bayesian_half_point share this slot because both hold RatingSummary
     * values. Whichever key is handled first fills it for the other.
     */
    private volatile TypeAdapter<RatingSummary> ratingAdapter;
    /**
     * The faceted_rating_data slot holds a ReviewSummary adapter, which is a different type from
     * the RatingSummary used by the two rating keys.
     */
    private volatile TypeAdapter<ReviewSummary> facetedRatingAdapter;
    /**
     * The map slot is typed Map<String, MediaAsset> and is separate from mediaImageAdapter, which
     * handles a single MediaAsset.
     */
    private volatile TypeAdapter<java.util.Map<String, MediaAsset>> additionalMediaImagesAdapter;
    private volatile TypeAdapter<java.util.List<MenuBadge>> badgeListAdapter;
    private volatile TypeAdapter<java.util.List<PromoCode>> promoCodesAdapter;
    private volatile TypeAdapter<OrderFees> orderTypeSettingsAdapter;
    /**
     * Every delegate adapter comes from this Gson. Whatever adapters it has for Address, Money,
     * MediaAsset and the other nested types decide how those values look inside the restaurant
     * object.
     */
    private final Gson gson;
    /**
     * The constructor fetches no delegate up front. Each delegate is looked up the first time its
     * type is needed, so creating the adapter is cheap and types that are never met are never
     * resolved.
     */
    public RestaurantAdapter(Gson gson) {
      this.gson = gson;
    }
    /**
     * Writes one JSON object whose keys always come in the fixed order below. Each value is either
     * the accessor's value sent through its delegate or an explicit null. For example, a
     * Restaurant whose id() is "7" and whose other accessors return null gives
     * {"id":"7","brand_id":null,...} when the writer keeps nulls. The unchecked suppression covers
     * the casts of the parameterized adapters.
     */
    @Override
    @SuppressWarnings("unchecked")
    public void write(JsonWriter jsonWriter, Restaurant object) throws IOException {
      // A null Restaurant is written as a bare JSON null, and read turns that back into null at
      // its first check.
      if (object == null) {
        jsonWriter.nullValue();
        return;
      }
      // After each name() call exactly one value must follow before the next name or endObject.
      // That is why each null branch writes nullValue() instead of skipping the value, since
      // skipping it would leave JsonWriter in an invalid state.
      jsonWriter.beginObject();
      // Every property follows this pattern: write the key name, then null-check the accessor.
      // With Gson's JsonWriter and serializeNulls turned off, a name followed by nullValue() is
      // dropped entirely, so the key is missing from the output rather than present as null.
      jsonWriter.name("id");
      if (object.id() == null) {
        jsonWriter.nullValue();
      }
      else {
        // The shared slot is copied into a local once, so the null check and the write use the
        // same reference even if another thread assigns the field in between.
        TypeAdapter<String> __adapter__string = this.stringAdapter;
        if (__adapter__string == null) {
          // The chained assignment stores the fetched adapter in the field for later calls and in
          // the local for this call. The same idiom repeats for every key below.
          __adapter__string = this.stringAdapter = gson.getAdapter(String.class);
        }
        __adapter__string.write(jsonWriter, object.id());
      }
      // brand_id reuses the String slot that id may already have filled. In a fresh adapter only
      // the first String key to run pays for the gson lookup.
      jsonWriter.name("brand_id");
      if (object.brandId() == null) {
        jsonWriter.nullValue();
      }
      else {
        TypeAdapter<String> __adapter__brandId = this.stringAdapter;
        if (__adapter__brandId == null) {
          __adapter__brandId = this.stringAdapter = gson.getAdapter(String.class);
        }
        __adapter__brandId.write(jsonWriter, object.brandId());
      }
      // package_state_type_id is the only key that uses the Integer slot. read stores it back as
      // Integer, the same type written here.
      jsonWriter.name("package_state_type_id");
      if (object.packageStateTypeId() == null) {
        jsonWriter.nullValue();
      }
      else {
        TypeAdapter<Integer> __adapter__packageStateTypeId = this.integerAdapter;
        if (__adapter__packageStateTypeId == null) {
          __adapter__packageStateTypeId = this.integerAdapter = gson.getAdapter(Integer.class);
        }
        __adapter__packageStateTypeId.write(jsonWriter, object.packageStateTypeId());
      }
      jsonWriter.name("name");
      if (object.slug() == null) {
        jsonWriter.nullValue();
      }
      else {
        TypeAdapter<String> __adapter__name = this.stringAdapter;
        if (__adapter__name == null) {
          __adapter__name = this.stringAdapter = gson.getAdapter(String.class);
        }
        __adapter__name.write(jsonWriter, object.slug());
      }
      // The whole nested address is handed to gson's adapter for Address, so its inner keys are
      // defined there and not in this class.
      jsonWriter.name("address");
      if (object.address() == null) {
        jsonWriter.nullValue();
      }
      else {
        TypeAdapter<Address> __adapter__address = this.addressAdapter;
        if (__adapter__address == null) {
          __adapter__address = this.addressAdapter = gson.getAdapter(Address.class);
        }
        __adapter__address.write(jsonWriter, object.address());
      }
      // Boolean keys are written as JSON true or false. A null Boolean is written as null, and
      // read treats that exactly like a missing key, leaving its local null.
      jsonWriter.name("cross_street_required");
      if (object.crossStreetRequired() == null) {
        jsonWriter.nullValue();
      }
      else {
        TypeAdapter<Boolean> __adapter__crossStreetRequired = this.booleanAdapter;
        if (__adapter__crossStreetRequired == null) {
          __adapter__crossStreetRequired = this.booleanAdapter = gson.getAdapter(Boolean.class);
        }
        __adapter__crossStreetRequired.write(jsonWriter, object.crossStreetRequired());
      }
      jsonWriter.name("premium");
      if (object.isActive() == null) {
        jsonWriter.nullValue();
      }
      else {
        TypeAdapter<Boolean> __adapter__premium = this.booleanAdapter;
        if (__adapter__premium == null) {
          __adapter__premium = this.booleanAdapter = gson.getAdapter(Boolean.class);
        }
        __adapter__premium.write(jsonWriter, object.isActive());
      }
      // Each of the ordering-availability flags is written independently. Nothing here checks that
      // they agree with one another.
      jsonWriter.name("online_ordering_available");
      if (object.onlineOrderingAvailable() == null) {
        jsonWriter.nullValue();
      }
      else {
        TypeAdapter<Boolean> __adapter__onlineOrderingAvailable = this.booleanAdapter;
        if (__adapter__onlineOrderingAvailable == null) {
          __adapter__onlineOrderingAvailable = this.booleanAdapter = gson.getAdapter(Boolean.class);
        }
        __adapter__onlineOrderingAvailable.write(jsonWriter, object.onlineOrderingAvailable());
      }
      jsonWriter.name("pickup_offered");
      if (object.pickupOffered() == null) {
        jsonWriter.nullValue();
      }
      else {
        TypeAdapter<Boolean> __adapter__pickupOffered = this.booleanAdapter;
        if (__adapter__pickupOffered == null) {
          __adapter__pickupOffered = this.booleanAdapter = gson.getAdapter(Boolean.class);
        }
        __adapter__pickupOffered.write(jsonWriter, object.pickupOffered());
      }
      jsonWriter.name("phone_ordering_available");
      if (object.phoneOrderingAvailable() == null) {
        jsonWriter.nullValue();
      }
      else {
        TypeAdapter<Boolean> __adapter__phoneOrderingAvailable = this.booleanAdapter;
        if (__adapter__phoneOrderingAvailable == null) {
          __adapter__phoneOrderingAvailable = this.booleanAdapter = gson.getAdapter(Boolean.class);
        }
        __adapter__phoneOrderingAvailable.write(jsonWriter, object.phoneOrderingAvailable());
      }
      // The phone number is a String, so it is written as JSON text and never as a number, and
      // leading zeros or a plus sign survive.
      jsonWriter.name("phone_number_for_delivery");
      if (object.phoneNumberForDelivery() == null) {
        jsonWriter.nullValue();
      }
      else {
        TypeAdapter<String> __adapter__phoneNumber = this.stringAdapter;
        if (__adapter__phoneNumber == null) {
          __adapter__phoneNumber = this.stringAdapter = gson.getAdapter(String.class);
        }
        __adapter__phoneNumber.write(jsonWriter, object.phoneNumberForDelivery());
      }
      jsonWriter.name("latitude");
      if (object.cuisine() == null) {
        jsonWriter.nullValue();
      }
      else {
        TypeAdapter<String> __adapter__latitude = this.stringAdapter;
        if (__adapter__latitude == null) {
          __adapter__latitude = this.stringAdapter = gson.getAdapter(String.class);
        }
        __adapter__latitude.write(jsonWriter, object.cuisine());
      }
      // Coordinates are Strings, so they are written as quoted JSON text such as "-73.98". On
      // read, Gson's built-in String adapter also accepts an unquoted number and keeps its text.
      jsonWriter.name("longitude");
      if (object.longitude() == null) {
        jsonWriter.nullValue();
      }
      else {
        TypeAdapter<String> __adapter__longitude = this.stringAdapter;
        if (__adapter__longitude == null) {
          __adapter__longitude = this.stringAdapter = gson.getAdapter(String.class);
        }
        __adapter__longitude.write(jsonWriter, object.longitude());
      }
      // city_id uses the Long slot, so an id such as 123456789012, which is beyond int range, is
      // written exactly.
      jsonWriter.name("city_id");
      if (object.cityId() == null) {
        jsonWriter.nullValue();
      }
      else {
        TypeAdapter<Long> __adapter__city = this.longAdapter;
        if (__adapter__city == null) {
          __adapter__city = this.longAdapter = gson.getAdapter(Long.class);
        }
        __adapter__city.write(jsonWriter, object.cityId());
      }
      jsonWriter.name("managed_delivery");
      if (object.managedDelivery() == null) {
        jsonWriter.nullValue();
      }
      else {
        TypeAdapter<Boolean> __adapter__managedDelivery = this.booleanAdapter;
        if (__adapter__managedDelivery == null) {
          __adapter__managedDelivery = this.booleanAdapter = gson.getAdapter(Boolean.class);
        }
        __adapter__managedDelivery.write(jsonWriter, object.managedDelivery());
      }
      // With Gson's own Double adapter, a NaN or infinite value is rejected here unless that Gson
      // was configured to allow special floating-point values. A value such as 15.0 is written as
      // the number 15.0.
      jsonWriter.name("minimum_tip_percent");
      if (object.minimumTipPercent() == null) {
        jsonWriter.nullValue();
      }
      else {
        TypeAdapter<Double> __adapter__minimumTipPercent = this.doubleAdapter;
        if (__adapter__minimumTipPercent == null) {
          __adapter__minimumTipPercent = this.doubleAdapter = gson.getAdapter(Double.class);
        }
        __adapter__minimumTipPercent.write(jsonWriter, object.minimumTipPercent());
      }
      // minimum_tip is a nested Money object written by Money's own adapter. It is independent of
      // minimum_tip_percent, and both can be present without being checked against each other.
      jsonWriter.name("minimum_tip");
      if (object.minimumTip() == null) {
        jsonWriter.nullValue();
      }
      else {
        TypeAdapter<Money> __adapter__minimumTip = this.minimumTipAdapter;
        if (__adapter__minimumTip == null) {
          __adapter__minimumTip = this.minimumTipAdapter = gson.getAdapter(Money.class);
        }
        __adapter__minimumTip.write(jsonWriter, object.minimumTip());
      }
      jsonWriter.name("logo");
      if (object.phoneNumber() == null) {
        jsonWriter.nullValue();
      }
      else {
        TypeAdapter<String> __adapter__logo = this.stringAdapter;
        if (__adapter__logo == null) {
          __adapter__logo = this.stringAdapter = gson.getAdapter(String.class);
        }
        __adapter__logo.write(jsonWriter, object.phoneNumber());
      }
      // has_coupons is written on its own and is not derived from restaurant_coupons further down.
      // A true flag next to an empty coupon list passes through unchanged.
      jsonWriter.name("has_coupons");
      if (object.hasCoupons() == null) {
        jsonWriter.nullValue();
      }
      else {
        TypeAdapter<Boolean> __adapter__hasCoupons = this.booleanAdapter;
        if (__adapter__hasCoupons == null) {
          __adapter__hasCoupons = this.booleanAdapter = gson.getAdapter(Boolean.class);
        }
        __adapter__hasCoupons.write(jsonWriter, object.hasCoupons());
      }
      // is_new and is_olo share the Boolean slot with all the other flags. Each is written only
      // from its own accessor.
      jsonWriter.name("is_new");
      if (object.isNew() == null) {
        jsonWriter.nullValue();
      }
      else {
        TypeAdapter<Boolean> __adapter__isNew = this.booleanAdapter;
        if (__adapter__isNew == null) {
          __adapter__isNew = this.booleanAdapter = gson.getAdapter(Boolean.class);
        }
        __adapter__isNew.write(jsonWriter, object.isNew());
      }
      jsonWriter.name("is_olo");
      if (object.isOlo() == null) {
        jsonWriter.nullValue();
      }
      else {
        TypeAdapter<Boolean> __adapter__isOlo = this.booleanAdapter;
        if (__adapter__isOlo == null) {
          __adapter__isOlo = this.booleanAdapter = gson.getAdapter(Boolean.class);
        }
        __adapter__isOlo.write(jsonWriter, object.isOlo());
      }
      jsonWriter.name("event");
      if (object.thumbnailUrl() == null) {
        jsonWriter.nullValue();
      }
      else {
        TypeAdapter<String> __adapter__event = this.stringAdapter;
        if (__adapter__event == null) {
          __adapter__event = this.stringAdapter = gson.getAdapter(String.class);
        }
        __adapter__event.write(jsonWriter, object.thumbnailUrl());
      }
      // routing_number is written as a String like the other text keys, through the shared String
      // slot.
      jsonWriter.name("routing_number");
      if (object.routingNumber() == null) {
        jsonWriter.nullValue();
      }
      else {
        TypeAdapter<String> __adapter__routingNumber = this.stringAdapter;
        if (__adapter__routingNumber == null) {
          __adapter__routingNumber = this.stringAdapter = gson.getAdapter(String.class);
        }
        __adapter__routingNumber.write(jsonWriter, object.routingNumber());
      }
      // A list is written whole by its parameterized delegate: an empty list as [] and a null list
      // as null. read turns both null and a missing key into an empty list, so a null list does
      // not survive a write-then-read round trip.
      jsonWriter.name("cuisines");
      if (object.tags() == null) {
        jsonWriter.nullValue();
      }
      else {
        TypeAdapter<java.util.List<String>> __adapter__cuisines = this.cuisinesAdapter;
        if (__adapter__cuisines == null) {
          // getParameterized returns TypeToken<?>, so getAdapter gives back TypeAdapter<?> and
          // this cast is unchecked. The element type given here must match the declared list type,
          // or the mismatch only shows later as a ClassCastException when elements are used.
          __adapter__cuisines = this.cuisinesAdapter = (TypeAdapter<java.util.List<String>>) gson.getAdapter(TypeToken.getParameterized(java.util.List.class, String.class));
        }
        __adapter__cuisines.write(jsonWriter, object.tags());
      }
      // The JSON key is menu_category_list, not the accessor name. read matches this exact string,
      // so renaming it in one method alone breaks the round trip.
      jsonWriter.name("menu_category_list");
      if (object.menuCategories() == null) {
        jsonWriter.nullValue();
      }
      else {
        TypeAdapter<java.util.List<MenuSection>> __adapter__menuCategories = this.menuCategoriesAdapter;
        if (__adapter__menuCategories == null) {
          __adapter__menuCategories = this.menuCategoriesAdapter = (TypeAdapter<java.util.List<MenuSection>>) gson.getAdapter(TypeToken.getParameterized(java.util.List.class, MenuSection.class));
        }
        __adapter__menuCategories.write(jsonWriter, object.menuCategories());
      }
      // Restaurant coupons get their own slot because the List<RestaurantCoupon> adapter cannot be
      // shared with lists of other element types.
      jsonWriter.name("restaurant_coupons");
      if (object.restaurantCoupons() == null) {
        jsonWriter.nullValue();
      }
      else {
        TypeAdapter<java.util.List<RestaurantCoupon>> __adapter__restaurantCoupons = this.restaurantCouponsAdapter;
        if (__adapter__restaurantCoupons == null) {
          __adapter__restaurantCoupons = this.restaurantCouponsAdapter = (TypeAdapter<java.util.List<RestaurantCoupon>>) gson.getAdapter(TypeToken.getParameterized(java.util.List.class, RestaurantCoupon.class));
        }
        __adapter__restaurantCoupons.write(jsonWriter, object.restaurantCoupons());
      }
      // The image URL is written verbatim as a String. No URL check or encoding happens here.
      jsonWriter.name("restaurant_cdn_image_url");
      if (object.restaurantCdnImageUrl() == null) {
        jsonWriter.nullValue();
      }
      else {
        TypeAdapter<String> __adapter__restaurantCdnImageUrl = this.stringAdapter;
        if (__adapter__restaurantCdnImageUrl == null) {
          __adapter__restaurantCdnImageUrl = this.stringAdapter = gson.getAdapter(String.class);
        }
        __adapter__restaurantCdnImageUrl.write(jsonWriter, object.restaurantCdnImageUrl());
      }
      // A single MediaAsset goes through mediaImageAdapter. The map of further images below uses a
      // separate adapter.
      jsonWriter.name("media_image");
      if (object.mediaImage() == null) {
        jsonWriter.nullValue();
      }
      else {
        TypeAdapter<MediaAsset> __adapter__mainPhoto = this.mediaImageAdapter;
        if (__adapter__mainPhoto == null) {
          __adapter__mainPhoto = this.mediaImageAdapter = gson.getAdapter(MediaAsset.class);
        }
        __adapter__mainPhoto.write(jsonWriter, object.mediaImage());
      }
      // A nested RatingSummary object, handled by gson's adapter for that type.
      jsonWriter.name("rating");
      if (object.rating() == null) {
        jsonWriter.nullValue();
      }
      else {
        TypeAdapter<RatingSummary> __adapter__rating = this.ratingAdapter;
        if (__adapter__rating == null) {
          __adapter__rating = this.ratingAdapter = gson.getAdapter(RatingSummary.class);
        }
        __adapter__rating.write(jsonWriter, object.rating());
      }
      // price_rating is a String and not a number, so values are passed through as text and never
      // parsed.
      jsonWriter.name("price_rating");
      if (object.priceRating() == null) {
        jsonWriter.nullValue();
      }
      else {
        TypeAdapter<String> __adapter__priceRating = this.stringAdapter;
        if (__adapter__priceRating == null) {
          __adapter__priceRating = this.stringAdapter = gson.getAdapter(String.class);
        }
        __adapter__priceRating.write(jsonWriter, object.priceRating());
      }
      jsonWriter.name("description");
      if (object.ratingDescription() == null) {
        jsonWriter.nullValue();
      }
      else {
        TypeAdapter<String> __adapter__description = this.stringAdapter;
        if (__adapter__description == null) {
          __adapter__description = this.stringAdapter = gson.getAdapter(String.class);
        }
        __adapter__description.write(jsonWriter, object.ratingDescription());
      }
      // Written through the same RatingSummary delegate as rating, so both keys come out in the
      // same shape.
      jsonWriter.name("rating_bayesian_half_point");
      if (object.ratingBayesianHalfPoint() == null) {
        jsonWriter.nullValue();
      }
      else {
        TypeAdapter<RatingSummary> __adapter__ratingBayesianHalfPoint = this.ratingAdapter;
        if (__adapter__ratingBayesianHalfPoint == null) {
          __adapter__ratingBayesianHalfPoint = this.ratingAdapter = gson.getAdapter(RatingSummary.class);
        }
        __adapter__ratingBayesianHalfPoint.write(jsonWriter, object.ratingBayesianHalfPoint());
      }
      // too_few is a plain Boolean next to the rating objects. This adapter never derives it from
      // them.
      jsonWriter.name("too_few");
      if (object.tooFew() == null) {
        jsonWriter.nullValue();
      }
      else {
        TypeAdapter<Boolean> __adapter__tooFew = this.booleanAdapter;
        if (__adapter__tooFew == null) {
          __adapter__tooFew = this.booleanAdapter = gson.getAdapter(Boolean.class);
        }
        __adapter__tooFew.write(jsonWriter, object.tooFew());
      }
      // faceted_rating_data is written by gson's ReviewSummary adapter, which controls its inner
      // structure.
      jsonWriter.name("faceted_rating_data");
      if (object.facetedRatingData() == null) {
        jsonWriter.nullValue();
      }
      else {
        TypeAdapter<ReviewSummary> __adapter__facetedRatingData = this.facetedRatingAdapter;
        if (__adapter__facetedRatingData == null) {
          __adapter__facetedRatingData = this.facetedRatingAdapter = gson.getAdapter(ReviewSummary.class);
        }
        __adapter__facetedRatingData.write(jsonWriter, object.facetedRatingData());
      }
      // The map becomes a JSON object, and each value goes through the MediaAsset adapter. With
      // Gson's default map handling, the String keys become member names, and an empty map is
      // written as {}.
      jsonWriter.name("additional_media_images");
      if (object.additionalMediaImages() == null) {
        jsonWriter.nullValue();
      }
      else {
        TypeAdapter<java.util.Map<String, MediaAsset>> __adapter__additionalMediaImages = this.additionalMediaImagesAdapter;
        if (__adapter__additionalMediaImages == null) {
          __adapter__additionalMediaImages = this.additionalMediaImagesAdapter = (TypeAdapter<java.util.Map<String, MediaAsset>>) gson.getAdapter(TypeToken.getParameterized(java.util.Map.class, String.class, MediaAsset.class));
        }
        __adapter__additionalMediaImages.write(jsonWriter, object.additionalMediaImages());
      }
      // The JSON key is badge_list. In read the value lands in the local restaurantBadges, which
      // is passed where badges sits in the constructor.
      jsonWriter.name("badge_list");
      if (object.badgeList() == null) {
        jsonWriter.nullValue();
      }
      else {
        TypeAdapter<java.util.List<MenuBadge>> __adapter__badgeList = this.badgeListAdapter;
        if (__adapter__badgeList == null) {
          __adapter__badgeList = this.badgeListAdapter = (TypeAdapter<java.util.List<MenuBadge>>) gson.getAdapter(TypeToken.getParameterized(java.util.List.class, MenuBadge.class));
        }
        __adapter__badgeList.write(jsonWriter, object.badgeList());
      }
      // Promo codes are written as a JSON array of PromoCode objects. An empty list gives [].
      jsonWriter.name("available_promo_codes");
      if (object.availablePromoCodes() == null) {
        jsonWriter.nullValue();
      }
      else {
        TypeAdapter<java.util.List<PromoCode>> __adapter__availablePromoCodes = this.promoCodesAdapter;
        if (__adapter__availablePromoCodes == null) {
          __adapter__availablePromoCodes = this.promoCodesAdapter = (TypeAdapter<java.util.List<PromoCode>>) gson.getAdapter(TypeToken.getParameterized(java.util.List.class, PromoCode.class));
        }
        __adapter__availablePromoCodes.write(jsonWriter, object.availablePromoCodes());
      }
      // order_type_settings is a nested OrderFees object and the only user of its slot.
      jsonWriter.name("order_type_settings");
      if (object.orderTypeSettings() == null) {
        jsonWriter.nullValue();
      }
      else {
        TypeAdapter<OrderFees> __adapter__orderTypeSettings = this.orderTypeSettingsAdapter;
        if (__adapter__orderTypeSettings == null) {
          __adapter__orderTypeSettings = this.orderTypeSettingsAdapter = gson.getAdapter(OrderFees.class);
        }
        __adapter__orderTypeSettings.write(jsonWriter, object.orderTypeSettings());
      }
      // The remaining four keys are Boolean flags written one after another through the shared
      // Boolean slot.
      jsonWriter.name("suppress_diner_phone_contact");
      if (object.suppressDinerPhoneContact() == null) {
        jsonWriter.nullValue();
      }
      else {
        TypeAdapter<Boolean> __adapter__suppressDinerPhoneContact = this.booleanAdapter;
        if (__adapter__suppressDinerPhoneContact == null) {
          __adapter__suppressDinerPhoneContact = this.booleanAdapter = gson.getAdapter(Boolean.class);
        }
        __adapter__suppressDinerPhoneContact.write(jsonWriter, object.suppressDinerPhoneContact());
      }
      // cash_tip_allowed and pickup_tips_disabled are written as stored. Nothing here reconciles
      // them with the minimum tip values above.
      jsonWriter.name("cash_tip_allowed");
      if (object.cashTipAllowed() == null) {
        jsonWriter.nullValue();
      }
      else {
        TypeAdapter<Boolean> __adapter__cashTipAllowed = this.booleanAdapter;
        if (__adapter__cashTipAllowed == null) {
          __adapter__cashTipAllowed = this.booleanAdapter = gson.getAdapter(Boolean.class);
        }
        __adapter__cashTipAllowed.write(jsonWriter, object.cashTipAllowed());
      }
      jsonWriter.name("pickup_tips_disabled");
      if (object.pickupTipsDisabled() == null) {
        jsonWriter.nullValue();
      }
      else {
        TypeAdapter<Boolean> __adapter__pickupTipsDisabled = this.booleanAdapter;
        if (__adapter__pickupTipsDisabled == null) {
          __adapter__pickupTipsDisabled = this.booleanAdapter = gson.getAdapter(Boolean.class);
        }
        __adapter__pickupTipsDisabled.write(jsonWriter, object.pickupTipsDisabled());
      }
      // This is the last key. Adding a property means adding a key here, a case in read, a local
      // and a constructor argument, all kept in step.
      jsonWriter.name("special_instructions_disabled");
      if (object.specialInstructionsDisabled() == null) {
        jsonWriter.nullValue();
      }
      else {
        TypeAdapter<Boolean> __adapter__specialInstructionsDisabled = this.booleanAdapter;
        if (__adapter__specialInstructionsDisabled == null) {
          __adapter__specialInstructionsDisabled = this.booleanAdapter = gson.getAdapter(Boolean.class);
        }
        __adapter__specialInstructionsDisabled.write(jsonWriter, object.specialInstructionsDisabled());
      }
      // Closes the object after the last key. Because every key is always named, the output lists
      // every key in this order whenever the writer keeps nulls.
      jsonWriter.endObject();
    }

    /**
     * Builds a Restaurant from one JSON object whose keys may come in any order. Each recognised
     * key sets its local, an unknown key is skipped, and a null value leaves the local at its
     * default. A key repeated in the input overwrites the earlier value, so the last occurrence
     * wins.
     */
    @Override
    @SuppressWarnings("unchecked")
    public Restaurant read(JsonReader jsonReader) throws IOException {
      // A top-level JSON null gives null instead of an object. nextNull consumes the token so the
      // caller's reader ends up after the value.
      if (jsonReader.peek() == JsonToken.NULL) {
        jsonReader.nextNull();
        return null;
      }
      // If the current token is not the start of an object (for example an array or a string),
      // Gson's JsonReader throws here, and no partial Restaurant is built.
      jsonReader.beginObject();
      // Scalar and object locals start as null, meaning absent. They stay null when their key is
      // missing or its value is JSON null.
      String id = null;
      String brandId = null;
      Integer packageStateTypeId = null;
      String name = null;
      com.garvotia.restaurant.model.Address address = null;
      Boolean crossStreetRequired = null;
      Boolean premium = null;
      Boolean onlineOrderingAvailable = null;
      Boolean pickupOffered = null;
      Boolean phoneOrderingAvailable = null;
      String phoneNumber = null;
      String latitude = null;
      String longitude = null;
      Long city = null;
      Boolean managedDelivery = null;
      Double minimumTipPercent = null;
      com.garvotia.restaurant.model.Money minimumTip = null;
      String logo = null;
      Boolean hasCoupons = null;
      Boolean isNew = null;
      Boolean isOlo = null;
      String event = null;
      String routingNumber = null;
      // Collection locals start as an immutable empty list instead of null, so a missing or null
      // key gives an empty collection. For example, {"id":"7","cuisines":null} produces id "7" and
      // cuisines equal to []. Calling add on that default list throws.
      java.util.List<String> cuisines = java.util.Collections.emptyList();
      java.util.List<MenuSection> menuCategories = java.util.Collections.emptyList();
      java.util.List<RestaurantCoupon> restaurantCoupons = java.util.Collections.emptyList();
      String restaurantCdnImageUrl = null;
      MediaAsset mainPhoto = null;
      RatingSummary rating = null;
      String priceRatingString = null;
      String description = null;
      RatingSummary ratingBayesianHalfPoint = null;
      Boolean tooFew = null;
      ReviewSummary facetedRatingData = null;
      // The map gets the same treatment: emptyMap() is kept when additional_media_images is
      // missing or null.
      java.util.Map<String, MediaAsset> additionalMediaImages = java.util.Collections.emptyMap();
      java.util.List<MenuBadge> restaurantBadges = java.util.Collections.emptyList();
      java.util.List<PromoCode> availablePromoCodes = java.util.Collections.emptyList();
      OrderFees orderTypeSettings = null;
      Boolean suppressDinerPhoneContact = null;
      Boolean cashTipAllowed = null;
      Boolean pickupTipsDisabled = null;
      Boolean specialInstructionsDisabled = null;
      // Loops over the members until the end of the object. Each pass must consume exactly one
      // name and one value, or the reader falls out of step with the JSON.
      while (jsonReader.hasNext()) {
        String _name = jsonReader.nextName();
        // A null value is consumed here and never reaches a delegate. This is what keeps the empty
        // collection defaults, and it means no case below is ever asked to read a null.
        if (jsonReader.peek() == JsonToken.NULL) {
          jsonReader.nextNull();
          continue;
        }
        // Switches on the JSON key string, and each case sets one local. The case labels must
        // match the names write emits, or data produced by this adapter falls through to default
        // and is silently skipped on read.
        switch (_name) {
          case "id": {
            // Same lazy fetch as in write, except the read call appears in both branches. Either
            // way the value comes from the adapter held in the local, so the two branches behave
            // the same.
            TypeAdapter<String> __adapter__string = this.stringAdapter;
            if (__adapter__string == null) {
              __adapter__string = this.stringAdapter = gson.getAdapter(String.class);
              id = __adapter__string.read(jsonReader);
            } else {
              id = __adapter__string.read(jsonReader);
            }
            break;
          }
          // brand_id and every other text key below share the String slot, so after the first
          // String key they all go straight to the else branch.
          case "brand_id": {
            TypeAdapter<String> __adapter__brandId = this.stringAdapter;
            if (__adapter__brandId == null) {
              __adapter__brandId = this.stringAdapter = gson.getAdapter(String.class);
              brandId = __adapter__brandId.read(jsonReader);
            } else {
              brandId = __adapter__brandId.read(jsonReader);
            }
            break;
          }
          // The value is read by the Integer delegate. With Gson's built-in adapter, a number
          // outside int range fails here and aborts the whole read.
          case "package_state_type_id": {
            TypeAdapter<Integer> __adapter__packageStateTypeId = this.integerAdapter;
            if (__adapter__packageStateTypeId == null) {
              __adapter__packageStateTypeId = this.integerAdapter = gson.getAdapter(Integer.class);
              packageStateTypeId = __adapter__packageStateTypeId.read(jsonReader);
            } else {
              packageStateTypeId = __adapter__packageStateTypeId.read(jsonReader);
            }
            break;
          }
          case "name": {
            TypeAdapter<String> __adapter__name = this.stringAdapter;
            if (__adapter__name == null) {
              __adapter__name = this.stringAdapter = gson.getAdapter(String.class);
              name = __adapter__name.read(jsonReader);
            } else {
              name = __adapter__name.read(jsonReader);
            }
            break;
          }
          // The nested address object is read entirely by gson's Address adapter, which leaves the
          // reader positioned at the next key.
          case "address": {
            TypeAdapter<Address> __adapter__address = this.addressAdapter;
            if (__adapter__address == null) {
              __adapter__address = this.addressAdapter = gson.getAdapter(Address.class);
              address = __adapter__address.read(jsonReader);
            } else {
              address = __adapter__address.read(jsonReader);
            }
            break;
          }
          case "cross_street_required": {
            TypeAdapter<Boolean> __adapter__crossStreetRequired = this.booleanAdapter;
            if (__adapter__crossStreetRequired == null) {
              __adapter__crossStreetRequired = this.booleanAdapter = gson.getAdapter(Boolean.class);
              crossStreetRequired = __adapter__crossStreetRequired.read(jsonReader);
            } else {
              crossStreetRequired = __adapter__crossStreetRequired.read(jsonReader);
            }
            break;
          }
          // Each Boolean case reads through the shared Boolean slot. With Gson's built-in adapter,
          // the string "true" is also accepted as true.
          case "premium": {
            TypeAdapter<Boolean> __adapter__premium = this.booleanAdapter;
            if (__adapter__premium == null) {
              __adapter__premium = this.booleanAdapter = gson.getAdapter(Boolean.class);
              premium = __adapter__premium.read(jsonReader);
            } else {
              premium = __adapter__premium.read(jsonReader);
            }
            break;
          }
          case "online_ordering_available": {
            TypeAdapter<Boolean> __adapter__onlineOrderingAvailable = this.booleanAdapter;
            if (__adapter__onlineOrderingAvailable == null) {
              __adapter__onlineOrderingAvailable = this.booleanAdapter = gson.getAdapter(Boolean.class);
              onlineOrderingAvailable = __adapter__onlineOrderingAvailable.read(jsonReader);
            } else {
              onlineOrderingAvailable = __adapter__onlineOrderingAvailable.read(jsonReader);
            }
            break;
          }
          case "pickup_offered": {
            TypeAdapter<Boolean> __adapter__pickupOffered = this.booleanAdapter;
            if (__adapter__pickupOffered == null) {
              __adapter__pickupOffered = this.booleanAdapter = gson.getAdapter(Boolean.class);
              pickupOffered = __adapter__pickupOffered.read(jsonReader);
            } else {
              pickupOffered = __adapter__pickupOffered.read(jsonReader);
            }
            break;
          }
          case "phone_ordering_available": {
            TypeAdapter<Boolean> __adapter__phoneOrderingAvailable = this.booleanAdapter;
            if (__adapter__phoneOrderingAvailable == null) {
              __adapter__phoneOrderingAvailable = this.booleanAdapter = gson.getAdapter(Boolean.class);
              phoneOrderingAvailable = __adapter__phoneOrderingAvailable.read(jsonReader);
            } else {
              phoneOrderingAvailable = __adapter__phoneOrderingAvailable.read(jsonReader);
            }
            break;
          }
          // phone_number_for_delivery lands in the local phoneNumber. That local is passed in the
          // same position as phoneNumberForDelivery in this class's constructor.
          case "phone_number_for_delivery": {
            TypeAdapter<String> __adapter__phoneNumber = this.stringAdapter;
            if (__adapter__phoneNumber == null) {
              __adapter__phoneNumber = this.stringAdapter = gson.getAdapter(String.class);
              phoneNumber = __adapter__phoneNumber.read(jsonReader);
            } else {
              phoneNumber = __adapter__phoneNumber.read(jsonReader);
            }
            break;
          }
          // Read as text, so a coordinate arrives as a String whether the JSON holds "40.75" or
          // 40.75.
          case "latitude": {
            TypeAdapter<String> __adapter__latitude = this.stringAdapter;
            if (__adapter__latitude == null) {
              __adapter__latitude = this.stringAdapter = gson.getAdapter(String.class);
              latitude = __adapter__latitude.read(jsonReader);
            } else {
              latitude = __adapter__latitude.read(jsonReader);
            }
            break;
          }
          case "longitude": {
            TypeAdapter<String> __adapter__longitude = this.stringAdapter;
            if (__adapter__longitude == null) {
              __adapter__longitude = this.stringAdapter = gson.getAdapter(String.class);
              longitude = __adapter__longitude.read(jsonReader);
            } else {
              longitude = __adapter__longitude.read(jsonReader);
            }
            break;
          }
          // city_id lands in the local city, which is passed where cityId sits in the argument
          // list.
          case "city_id": {
            TypeAdapter<Long> __adapter__city = this.longAdapter;
            if (__adapter__city == null) {
              __adapter__city = this.longAdapter = gson.getAdapter(Long.class);
              city = __adapter__city.read(jsonReader);
            } else {
              city = __adapter__city.read(jsonReader);
            }
            break;
          }
          case "managed_delivery": {
            TypeAdapter<Boolean> __adapter__managedDelivery = this.booleanAdapter;
            if (__adapter__managedDelivery == null) {
              __adapter__managedDelivery = this.booleanAdapter = gson.getAdapter(Boolean.class);
              managedDelivery = __adapter__managedDelivery.read(jsonReader);
            } else {
              managedDelivery = __adapter__managedDelivery.read(jsonReader);
            }
            break;
          }
          // The Double delegate reads an integer such as 15 as 15.0. A percent and an absolute tip
          // amount are kept in separate locals.
          case "minimum_tip_percent": {
            TypeAdapter<Double> __adapter__minimumTipPercent = this.doubleAdapter;
            if (__adapter__minimumTipPercent == null) {
              __adapter__minimumTipPercent = this.doubleAdapter = gson.getAdapter(Double.class);
              minimumTipPercent = __adapter__minimumTipPercent.read(jsonReader);
            } else {
              minimumTipPercent = __adapter__minimumTipPercent.read(jsonReader);
            }
            break;
          }
          // The Money value comes entirely from gson's Money adapter. No check is made here that
          // it agrees with minimum_tip_percent.
          case "minimum_tip": {
            TypeAdapter<Money> __adapter__minimumTip = this.minimumTipAdapter;
            if (__adapter__minimumTip == null) {
              __adapter__minimumTip = this.minimumTipAdapter = gson.getAdapter(Money.class);
              minimumTip = __adapter__minimumTip.read(jsonReader);
            } else {
              minimumTip = __adapter__minimumTip.read(jsonReader);
            }
            break;
          }
          case "logo": {
            TypeAdapter<String> __adapter__logo = this.stringAdapter;
            if (__adapter__logo == null) {
              __adapter__logo = this.stringAdapter = gson.getAdapter(String.class);
              logo = __adapter__logo.read(jsonReader);
            } else {
              logo = __adapter__logo.read(jsonReader);
            }
            break;
          }
          case "has_coupons": {
            TypeAdapter<Boolean> __adapter__hasCoupons = this.booleanAdapter;
            if (__adapter__hasCoupons == null) {
              __adapter__hasCoupons = this.booleanAdapter = gson.getAdapter(Boolean.class);
              hasCoupons = __adapter__hasCoupons.read(jsonReader);
            } else {
              hasCoupons = __adapter__hasCoupons.read(jsonReader);
            }
            break;
          }
          case "is_new": {
            TypeAdapter<Boolean> __adapter__isNew = this.booleanAdapter;
            if (__adapter__isNew == null) {
              __adapter__isNew = this.booleanAdapter = gson.getAdapter(Boolean.class);
              isNew = __adapter__isNew.read(jsonReader);
            } else {
              isNew = __adapter__isNew.read(jsonReader);
            }
            break;
          }
          case "is_olo": {
            TypeAdapter<Boolean> __adapter__isOlo = this.booleanAdapter;
            if (__adapter__isOlo == null) {
              __adapter__isOlo = this.booleanAdapter = gson.getAdapter(Boolean.class);
              isOlo = __adapter__isOlo.read(jsonReader);
            } else {
              isOlo = __adapter__isOlo.read(jsonReader);
            }
            break;
          }
          case "event": {
            TypeAdapter<String> __adapter__event = this.stringAdapter;
            if (__adapter__event == null) {
              __adapter__event = this.stringAdapter = gson.getAdapter(String.class);
              event = __adapter__event.read(jsonReader);
            } else {
              event = __adapter__event.read(jsonReader);
            }
            break;
          }
          case "routing_number": {
            TypeAdapter<String> __adapter__routingNumber = this.stringAdapter;
            if (__adapter__routingNumber == null) {
              __adapter__routingNumber = this.stringAdapter = gson.getAdapter(String.class);
              routingNumber = __adapter__routingNumber.read(jsonReader);
            } else {
              routingNumber = __adapter__routingNumber.read(jsonReader);
            }
            break;
          }
          // cuisines replaces the empty-list default only when a non-null value is present. With
          // Gson's default collection handling the new list is an ArrayList, which, unlike the
          // default, can be changed.
          case "cuisines": {
            TypeAdapter<java.util.List<String>> __adapter__cuisines = this.cuisinesAdapter;
            if (__adapter__cuisines == null) {
              __adapter__cuisines = this.cuisinesAdapter = (TypeAdapter<java.util.List<String>>) gson.getAdapter(TypeToken.getParameterized(java.util.List.class, String.class));
              cuisines = __adapter__cuisines.read(jsonReader);
            } else {
              cuisines = __adapter__cuisines.read(jsonReader);
            }
            break;
          }
          // The case label is menu_category_list to match write. The result replaces the empty
          // default only when an array is present.
          case "menu_category_list": {
            TypeAdapter<java.util.List<MenuSection>> __adapter__menuCategories = this.menuCategoriesAdapter;
            if (__adapter__menuCategories == null) {
              __adapter__menuCategories = this.menuCategoriesAdapter = (TypeAdapter<java.util.List<MenuSection>>) gson.getAdapter(TypeToken.getParameterized(java.util.List.class, MenuSection.class));
              menuCategories = __adapter__menuCategories.read(jsonReader);
            } else {
              menuCategories = __adapter__menuCategories.read(jsonReader);
            }
            break;
          }
          // Coupons are read into their own list, and has_coupons is read separately with no
          // cross-check between them.
          case "restaurant_coupons": {
            TypeAdapter<java.util.List<RestaurantCoupon>> __adapter__restaurantCoupons = this.restaurantCouponsAdapter;
            if (__adapter__restaurantCoupons == null) {
              __adapter__restaurantCoupons = this.restaurantCouponsAdapter = (TypeAdapter<java.util.List<RestaurantCoupon>>) gson.getAdapter(TypeToken.getParameterized(java.util.List.class, RestaurantCoupon.class));
              restaurantCoupons = __adapter__restaurantCoupons.read(jsonReader);
            } else {
              restaurantCoupons = __adapter__restaurantCoupons.read(jsonReader);
            }
            break;
          }
          case "restaurant_cdn_image_url": {
            TypeAdapter<String> __adapter__restaurantCdnImageUrl = this.stringAdapter;
            if (__adapter__restaurantCdnImageUrl == null) {
              __adapter__restaurantCdnImageUrl = this.stringAdapter = gson.getAdapter(String.class);
              restaurantCdnImageUrl = __adapter__restaurantCdnImageUrl.read(jsonReader);
            } else {
              restaurantCdnImageUrl = __adapter__restaurantCdnImageUrl.read(jsonReader);
            }
            break;
          }
          // media_image lands in the local mainPhoto, which is passed in the mediaImage position.
          case "media_image": {
            TypeAdapter<MediaAsset> __adapter__mainPhoto = this.mediaImageAdapter;
            if (__adapter__mainPhoto == null) {
              __adapter__mainPhoto = this.mediaImageAdapter = gson.getAdapter(MediaAsset.class);
              mainPhoto = __adapter__mainPhoto.read(jsonReader);
            } else {
              mainPhoto = __adapter__mainPhoto.read(jsonReader);
            }
            break;
          }
          case "rating": {
            TypeAdapter<RatingSummary> __adapter__rating = this.ratingAdapter;
            if (__adapter__rating == null) {
              __adapter__rating = this.ratingAdapter = gson.getAdapter(RatingSummary.class);
              rating = __adapter__rating.read(jsonReader);
            } else {
              rating = __adapter__rating.read(jsonReader);
            }
            break;
          }
          // price_rating is read as a String into priceRatingString and passed in the priceRating
          // position unchanged.
          case "price_rating": {
            TypeAdapter<String> __adapter__priceRatingString = this.stringAdapter;
            if (__adapter__priceRatingString == null) {
              __adapter__priceRatingString = this.stringAdapter = gson.getAdapter(String.class);
              priceRatingString = __adapter__priceRatingString.read(jsonReader);
            } else {
              priceRatingString = __adapter__priceRatingString.read(jsonReader);
            }
            break;
          }
          case "description": {
            TypeAdapter<String> __adapter__description = this.stringAdapter;
            if (__adapter__description == null) {
              __adapter__description = this.stringAdapter = gson.getAdapter(String.class);
              description = __adapter__description.read(jsonReader);
            } else {
              description = __adapter__description.read(jsonReader);
            }
            break;
          }
          // Read through the same RatingSummary slot that the rating case may already have filled.
          case "rating_bayesian_half_point": {
            TypeAdapter<RatingSummary> __adapter__ratingBayesianHalfPoint = this.ratingAdapter;
            if (__adapter__ratingBayesianHalfPoint == null) {
              __adapter__ratingBayesianHalfPoint = this.ratingAdapter = gson.getAdapter(RatingSummary.class);
              ratingBayesianHalfPoint = __adapter__ratingBayesianHalfPoint.read(jsonReader);
            } else {
              ratingBayesianHalfPoint = __adapter__ratingBayesianHalfPoint.read(jsonReader);
            }
            break;
          }
          case "too_few": {
            TypeAdapter<Boolean> __adapter__tooFew = this.booleanAdapter;
            if (__adapter__tooFew == null) {
              __adapter__tooFew = this.booleanAdapter = gson.getAdapter(Boolean.class);
              tooFew = __adapter__tooFew.read(jsonReader);
            } else {
              tooFew = __adapter__tooFew.read(jsonReader);
            }
            break;
          }
          // A ReviewSummary is built by its own adapter. An array or a wrong shape here fails
          // inside that delegate.
          case "faceted_rating_data": {
            TypeAdapter<ReviewSummary> __adapter__facetedRatingData = this.facetedRatingAdapter;
            if (__adapter__facetedRatingData == null) {
              __adapter__facetedRatingData = this.facetedRatingAdapter = gson.getAdapter(ReviewSummary.class);
              facetedRatingData = __adapter__facetedRatingData.read(jsonReader);
            } else {
              facetedRatingData = __adapter__facetedRatingData.read(jsonReader);
            }
            break;
          }
          // Replaces the emptyMap default with whatever map gson builds. If the input repeats a
          // key inside this object, Gson's map adapter rejects it.
          case "additional_media_images": {
            TypeAdapter<java.util.Map<String, MediaAsset>> __adapter__additionalMediaImages = this.additionalMediaImagesAdapter;
            if (__adapter__additionalMediaImages == null) {
              __adapter__additionalMediaImages = this.additionalMediaImagesAdapter = (TypeAdapter<java.util.Map<String, MediaAsset>>) gson.getAdapter(TypeToken.getParameterized(java.util.Map.class, String.class, MediaAsset.class));
              additionalMediaImages = __adapter__additionalMediaImages.read(jsonReader);
            } else {
              additionalMediaImages = __adapter__additionalMediaImages.read(jsonReader);
            }
            break;
          }
          // badge_list lands in restaurantBadges, which is passed where badges sits in the
          // constructor.
          case "badge_list": {
            TypeAdapter<java.util.List<MenuBadge>> __adapter__restaurantBadges = this.badgeListAdapter;
            if (__adapter__restaurantBadges == null) {
              __adapter__restaurantBadges = this.badgeListAdapter = (TypeAdapter<java.util.List<MenuBadge>>) gson.getAdapter(TypeToken.getParameterized(java.util.List.class, MenuBadge.class));
              restaurantBadges = __adapter__restaurantBadges.read(jsonReader);
            } else {
              restaurantBadges = __adapter__restaurantBadges.read(jsonReader);
            }
            break;
          }
          // Promo codes replace the empty default only when a non-null array is present.
          case "available_promo_codes": {
            TypeAdapter<java.util.List<PromoCode>> __adapter__availablePromoCodes = this.promoCodesAdapter;
            if (__adapter__availablePromoCodes == null) {
              __adapter__availablePromoCodes = this.promoCodesAdapter = (TypeAdapter<java.util.List<PromoCode>>) gson.getAdapter(TypeToken.getParameterized(java.util.List.class, PromoCode.class));
              availablePromoCodes = __adapter__availablePromoCodes.read(jsonReader);
            } else {
              availablePromoCodes = __adapter__availablePromoCodes.read(jsonReader);
            }
            break;
          }
          // The nested OrderFees object is read by its own adapter and stays null when the key is
          // missing.
          case "order_type_settings": {
            TypeAdapter<OrderFees> __adapter__orderTypeSettings = this.orderTypeSettingsAdapter;
            if (__adapter__orderTypeSettings == null) {
              __adapter__orderTypeSettings = this.orderTypeSettingsAdapter = gson.getAdapter(OrderFees.class);
              orderTypeSettings = __adapter__orderTypeSettings.read(jsonReader);
            } else {
              orderTypeSettings = __adapter__orderTypeSettings.read(jsonReader);
            }
            break;
          }
          // The closing Boolean flags are each read independently. Any of them may stay null, and
          // nothing here turns null into false.
          case "suppress_diner_phone_contact": {
            TypeAdapter<Boolean> __adapter__suppressDinerPhoneContact = this.booleanAdapter;
            if (__adapter__suppressDinerPhoneContact == null) {
              __adapter__suppressDinerPhoneContact = this.booleanAdapter = gson.getAdapter(Boolean.class);
              suppressDinerPhoneContact = __adapter__suppressDinerPhoneContact.read(jsonReader);
            } else {
              suppressDinerPhoneContact = __adapter__suppressDinerPhoneContact.read(jsonReader);
            }
            break;
          }
          case "cash_tip_allowed": {
            TypeAdapter<Boolean> __adapter__cashTipAllowed = this.booleanAdapter;
            if (__adapter__cashTipAllowed == null) {
              __adapter__cashTipAllowed = this.booleanAdapter = gson.getAdapter(Boolean.class);
              cashTipAllowed = __adapter__cashTipAllowed.read(jsonReader);
            } else {
              cashTipAllowed = __adapter__cashTipAllowed.read(jsonReader);
            }
            break;
          }
          case "pickup_tips_disabled": {
            TypeAdapter<Boolean> __adapter__pickupTipsDisabled = this.booleanAdapter;
            if (__adapter__pickupTipsDisabled == null) {
              __adapter__pickupTipsDisabled = this.booleanAdapter = gson.getAdapter(Boolean.class);
              pickupTipsDisabled = __adapter__pickupTipsDisabled.read(jsonReader);
            } else {
              pickupTipsDisabled = __adapter__pickupTipsDisabled.read(jsonReader);
            }
            break;
          }
          case "special_instructions_disabled": {
            TypeAdapter<Boolean> __adapter__specialInstructionsDisabled = this.booleanAdapter;
            if (__adapter__specialInstructionsDisabled == null) {
              __adapter__specialInstructionsDisabled = this.booleanAdapter = gson.getAdapter(Boolean.class);
              specialInstructionsDisabled = __adapter__specialInstructionsDisabled.read(jsonReader);
            } else {
              specialInstructionsDisabled = __adapter__specialInstructionsDisabled.read(jsonReader);
            }
            break;
          }
          // An unknown key is skipped together with its whole value, including nested objects and
          // arrays. Extra keys of any shape are therefore dropped instead of breaking the parse.
          default: {
            jsonReader.skipValue();
          }
        }
      }
      // endObject needs the loop to have consumed every member. It moves the reader past the
      // closing brace so an enclosing array or object can continue.
      jsonReader.endObject();
      // Builds the result by position, so the argument order must match RestaurantValue's
      // constructor. Because many neighbours share the String or Boolean type, a swap would
      // compile and quietly assign values to the wrong properties. Nothing is validated here:
      // scalar and object properties may be null, while collections keep their empty defaults
      // unless a delegate supplied a value.
      return new RestaurantValue(id, brandId, packageStateTypeId, name, address, crossStreetRequired, premium, onlineOrderingAvailable, pickupOffered, phoneOrderingAvailable, phoneNumber, latitude, longitude, city, managedDelivery, minimumTipPercent, minimumTip, logo, hasCoupons, isNew, isOlo, event, routingNumber, cuisines, menuCategories, restaurantCoupons, restaurantCdnImageUrl, mainPhoto, rating, priceRatingString, description, ratingBayesianHalfPoint, tooFew, facetedRatingData, additionalMediaImages, restaurantBadges, availablePromoCodes, orderTypeSettings, suppressDinerPhoneContact, cashTipAllowed, pickupTipsDisabled, specialInstructionsDisabled);
    }
  }
}
