/*
 * Extends the restaurant-list model with the details, availability and menu that the
 * single-restaurant response carries, mapped by Gson from the JSON names in the SerializedName
 * annotations. Availability fields feed the hours, cutoff, open-now and extra preparation-time
 * answers, and each one falls back to general or inherited values when a per-type value is absent.
 * The menu nests sections, items, choice groups and options, and the lookup methods walk that tree
 * depth-first in the order the server sent it. The detail fields also move through Android Parcels
 * after the fields the parent class writes. Menu sections and the generation date are not
 * parcelled, so a restaurant read from a parcel has an empty menu until it is parsed again.
 */
package com.garvotia.dinerapp.android.dataServices.dto.apiV2;

import android.os.Parcel;
import android.os.Parcelable;

import com.garvotia.dinerapp.android.dataServices.dto.GHSAmount;
import com.garvotia.dinerapp.android.dataServices.dto.GHSRange;
import com.garvotia.dinerapp.android.dataServices.interfaces.GHSIAmount;
import com.garvotia.dinerapp.android.dataServices.interfaces.GHSIRange;
import com.garvotia.dinerapp.android.dataServices.interfaces.GHSIFoodMenuDataModel;
import com.garvotia.dinerapp.android.dataServices.interfaces.GHSIRestaurantDataModel;
import com.garvotia.dinerapp.android.utils.CurrencyUtils;
import com.garvotia.dinerapp.android.dataServices.interfaces.IRestaurantPromoCodeDataModel;
import com.garvotia.dinerapp.android.order.FulfillmentType;
import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * One restaurant as the restaurant API returns it: the same restaurant fields as a search result,
 * with its promo codes, availability and menu item types.
 */
public class V2RestaurantDTO extends V2RestaurantListDTO.V2Restaurant implements GHSIFoodMenuDataModel {

    // Availability of the restaurant, under the JSON names of the restaurant availability model.
    @SerializedName("available_hours")
    private ArrayList<V2DateTime> availableHours;
    /**
     * Pickup hours; an empty list counts as absent, so getHoursOfOperation then falls back to
     * available_hours.
     */
    @SerializedName("available_hours_pickup")
    private ArrayList<V2DateTime> availableHoursPickup;
    /**
     * Future-order delivery hours, which also serve pickup when
     * future_order_available_hours_pickup is missing or empty.
     */
    @SerializedName("future_order_available_hours_delivery")
    private ArrayList<V2DateTime> futureOrderAvailableHoursDelivery;
    @SerializedName("future_order_available_hours_pickup")
    private ArrayList<V2DateTime> futureOrderAvailableHoursPickup;
    /**
     * Cutoffs are boxed, so a missing value can be told apart from 0, although getCutoff reports 0
     * for both.
     */
    @SerializedName("delivery_cutoff")
    private Integer deliveryCutoff;
    @SerializedName("pickup_cutoff")
    private Integer pickupCutoff;
    /**
     * Supplies the order tiers behind the extra preparation time; it is null when the JSON omits
     * it, and the prep-time methods then give 0.
     */
    @SerializedName("next_open_closed_info")
    private V2Availability.V2NextOpenClosedInfo nextOpenClosedInfo;
    /**
     * A null flag means the server did not say, and isOpenNow then asks the parent model instead.
     */
    @SerializedName("open_delivery")
    private Boolean openDelivery;
    /**
     * Read for PICKUP only; every other fulfillment type reads openDelivery.
     */
    @SerializedName("open_pickup")
    private Boolean openPickup;
    /**
     * Primitive, so a key absent from the JSON reads as false.
     */
    @SerializedName("delivery_offered_to_diner_location")
    private boolean deliveryOfferedToDinerLocation;

    // Restaurant details, under the JSON names of the restaurant model.
    @SerializedName("order_type_settings")
    private V2OrderTypeSettings orderTypeSettings;
    /**
     * Primitive flags like this one read as false when their key is absent.
     */
    @SerializedName("suppress_diner_phone_contact")
    private boolean suppressDinerPhoneContact;
    /**
     * Boxed like crossStreetRequired, so a null value defers to the parent model's answer.
     */
    @SerializedName("cash_tip_allowed")
    private Boolean cashTipAllowed;
    @SerializedName("pickup_tips_disabled")
    private boolean pickupTipsDisabled;
    @SerializedName("special_instructions_disabled")
    private boolean specialInstructionsDisabled;
    @SerializedName("cross_street_required")
    private Boolean crossStreetRequired;
    /**
     * Primitive long; a key absent from the JSON leaves 0.
     */
    @SerializedName("city_id")
    private long cityId;
    @SerializedName("managed_delivery")
    private boolean managedDelivery;
    /**
     * Holds both the facet list and the too-few flag that areRatingFacetsAvailable checks
     * together.
     */
    @SerializedName("faceted_rating_data")
    private V2FacetedRatingData facetedRatingData;

    // The menu, under the JSON names of the restaurant model.
    @SerializedName("menu_category_list")
    private ArrayList<V2MenuSection> menuSections;
    /**
     * Filled with the current time by postGSONProcessData when parsing left it null.
     */
    @SerializedName("generation_date")
    private java.util.Date generationDate;

    /** Reads what V2Restaurant wrote, then the detail fields in the order writeToParcel writes them. */
    protected V2RestaurantDTO(Parcel in) {
        // The parent wrote first, so it must read first; every read below must then follow
        // writeToParcel one for one, or each later field would be read from another field's bytes.
        super(in);
        // createTypedArrayList pairs with writeTypedList and gives null back for a list written as
        // null.
        availableHours = in.createTypedArrayList(V2DateTime.CREATOR);
        availableHoursPickup = in.createTypedArrayList(V2DateTime.CREATOR);
        futureOrderAvailableHoursDelivery = in.createTypedArrayList(V2DateTime.CREATOR);
        futureOrderAvailableHoursPickup = in.createTypedArrayList(V2DateTime.CREATOR);
        // Boxed values go through readValue so that a written null comes back as null.
        deliveryCutoff = (Integer) in.readValue(Integer.class.getClassLoader());
        pickupCutoff = (Integer) in.readValue(Integer.class.getClassLoader());
        // readParcelable uses the class loader to find the type's CREATOR and returns null where
        // null was written.
        nextOpenClosedInfo = in.readParcelable(V2Availability.V2NextOpenClosedInfo.class.getClassLoader());
        openDelivery = (Boolean) in.readValue(Boolean.class.getClassLoader());
        openPickup = (Boolean) in.readValue(Boolean.class.getClassLoader());
        // Each boolean travels as a single byte, 1 for true and 0 for false, so any non-zero byte
        // reads as true.
        deliveryOfferedToDinerLocation = in.readByte() != 0;
        orderTypeSettings = in.readParcelable(V2OrderTypeSettings.class.getClassLoader());
        suppressDinerPhoneContact = in.readByte() != 0;
        cashTipAllowed = (Boolean) in.readValue(Boolean.class.getClassLoader());
        pickupTipsDisabled = in.readByte() != 0;
        specialInstructionsDisabled = in.readByte() != 0;
        crossStreetRequired = (Boolean) in.readValue(Boolean.class.getClassLoader());
        // readLong pairs with writeLong; a different width here would shift every field after it.
        cityId = in.readLong();
        managedDelivery = in.readByte() != 0;
        facetedRatingData = in.readParcelable(V2FacetedRatingData.class.getClassLoader());
    }

    @Override
    public void writeToParcel(Parcel out, int flags) {
        // The parent's fields go first, matching the constructor's super(in) call.
        super.writeToParcel(out, flags);
        out.writeTypedList(availableHours);
        out.writeTypedList(availableHoursPickup);
        out.writeTypedList(futureOrderAvailableHoursDelivery);
        out.writeTypedList(futureOrderAvailableHoursPickup);
        out.writeValue(deliveryCutoff);
        out.writeValue(pickupCutoff);
        out.writeParcelable(nextOpenClosedInfo, flags);
        out.writeValue(openDelivery);
        out.writeValue(openPickup);
        out.writeByte((byte) (deliveryOfferedToDinerLocation ? 1 : 0));
        out.writeParcelable(orderTypeSettings, flags);
        out.writeByte((byte) (suppressDinerPhoneContact ? 1 : 0));
        out.writeValue(cashTipAllowed);
        out.writeByte((byte) (pickupTipsDisabled ? 1 : 0));
        out.writeByte((byte) (specialInstructionsDisabled ? 1 : 0));
        out.writeValue(crossStreetRequired);
        out.writeLong(cityId);
        out.writeByte((byte) (managedDelivery ? 1 : 0));
        // The last field written must stay the last one read in the constructor; a new field must
        // be added to both methods at the same position.
        out.writeParcelable(facetedRatingData, flags);
    }

    /** Pickup falls back to the general hours when it has none of its own. */
    @Override
    public ArrayList<V2DateTime> getHoursOfOperation(FulfillmentType order) {
        // Builds a new list on each call, so callers may change it without touching the held
        // hours.
        ArrayList<V2DateTime> times = new ArrayList<>();
        // Example: PICKUP with an empty pickup list takes the general hours, PICKUP with its own
        // hours takes those, and DELIVERY always takes the general hours; with nothing usable the
        // list is empty.
        if (order == FulfillmentType.PICKUP && availableHoursPickup != null && !availableHoursPickup.isEmpty()) {
            times.addAll(availableHoursPickup);
        } else if (availableHours != null) {
            times.addAll(availableHours);
        }
        return times;
    }

    /** Pickup falls back to the delivery future-order hours when it has none of its own. */
    @Override
    public List<V2DateTime> getFutureOrderHoursOfOperation(FulfillmentType fulfillmentType) {
        List<V2DateTime> times = new ArrayList<>();
        // Example: pickup without future hours of its own gets the delivery future-order hours,
        // any other type gets them directly, and with both missing the list is empty.
        if (fulfillmentType == FulfillmentType.PICKUP && futureOrderAvailableHoursPickup != null
                && !futureOrderAvailableHoursPickup.isEmpty()) {
            times.addAll(futureOrderAvailableHoursPickup);
        } else if (futureOrderAvailableHoursDelivery != null) {
            times.addAll(futureOrderAvailableHoursDelivery);
        }
        return times;
    }

    @Override
    public int getCutoff(FulfillmentType order) {
        // Any type other than DELIVERY or PICKUP, and any missing cutoff, gives 0.
        if (order == FulfillmentType.DELIVERY && deliveryCutoff != null) {
            return deliveryCutoff;
        } else if (order == FulfillmentType.PICKUP && pickupCutoff != null) {
            return pickupCutoff;
        }
        return 0;
    }

    /** The first tier's extra preparation minutes; 0 without tiers. */
    @Override
    public int getTierAdditionalPrepTime() {
        // Uses the first tier in the order the server sent, whatever its threshold; a missing info
        // object or an empty tier list gives 0.
        if (nextOpenClosedInfo == null || nextOpenClosedInfo.getOrderTiers().isEmpty()) {
            return 0;
        }
        // Example: with tiers [threshold 2000 → 20 minutes, threshold 1000 → 10 minutes] this
        // returns 20.
        return nextOpenClosedInfo.getOrderTiers().get(0).additional_prep_time_minutes;
    }

    /** The extra preparation minutes of the first tier whose threshold lies before epochTime. */
    @Override
    public int getTierAdditionalPrepTime(long epochTime) {
        // Without availability info there are no tiers, so no extra time.
        if (nextOpenClosedInfo == null) {
            return 0;
        }
        // Tiers are checked in list order and the first threshold strictly below epochTime wins.
        // Example: tiers [2000 → 20, 1000 → 10] with epochTime 1500 skip the first and return 10;
        // epochTime 1000 returns 0, since neither threshold is strictly below it.
        for (V2Availability.V2OrderTier tier : nextOpenClosedInfo.getOrderTiers()) {
            if (epochTime > tier.threshold) {
                return tier.additional_prep_time_minutes;
            }
        }
        return 0;
    }

    @Override
    public GHSIRange getEstimatedDeliveryTimeWithAdditionalPrepTime() {
        // Shifts both ends by the first tier's minutes, not a time-based tier. Example: an
        // estimate of 30–45 minutes with a first tier of 15 gives 45–60.
        GHSIRange range = getEstimatedDeliveryTime();
        int prepTime = getTierAdditionalPrepTime();
        return new GHSRange(range.getLowIntValue() + prepTime, range.getHighIntValue() + prepTime);
    }

    @Override
    public GHSIRange getEstimatedPickupReadyTimeWithAdditionalPrepTime() {
        // Applies the same first-tier shift to the pickup-ready range.
        GHSIRange range = getEstimatedPickupReadyTime();
        int prepTime = getTierAdditionalPrepTime();
        return new GHSRange(range.getLowIntValue() + prepTime, range.getHighIntValue() + prepTime);
    }

    /** Open now for the type, as the server reports it per type; without that, as the list model says. */
    @Override
    public boolean isOpenNow(FulfillmentType fulfillmentType) {
        // Any type other than PICKUP reads the delivery flag.
        Boolean openNow = fulfillmentType == FulfillmentType.PICKUP ? openPickup : openDelivery;
        // Example: openPickup false returns false even when the parent would report open, and
        // openPickup null defers to the parent.
        return openNow != null ? openNow : super.isOpenNow(fulfillmentType);
    }

    @Override
    public boolean offersDeliveryToDinerLocation() {
        return deliveryOfferedToDinerLocation;
    }

    @Override
    public GHSIRestaurantDataModel.IOrderTypeSettings getOrderTypeSettings() {
        // Returns the held settings, which are null when the JSON had no order_type_settings.
        return orderTypeSettings;
    }

    @Override
    public boolean isPhoneContactSuppressed() {
        return suppressDinerPhoneContact;
    }

    @Override
    public boolean isCashTipAllowed() {
        // A null from the JSON defers to the parent model's value.
        return cashTipAllowed != null ? cashTipAllowed : super.isCashTipAllowed();
    }

    @Override
    public boolean arePickUpTipsDisabled() {
        return pickupTipsDisabled;
    }

    @Override
    public boolean areSpecialInstructionsDisabled() {
        return specialInstructionsDisabled;
    }

    @Override
    public boolean isCrossStreetRequired() {
        // A null from the JSON defers to the parent model's value, like isCashTipAllowed.
        return crossStreetRequired != null ? crossStreetRequired : super.isCrossStreetRequired();
    }

    @Override
    public long getCityId() {
        return cityId;
    }

    @Override
    public boolean isManagedDelivery() {
        return managedDelivery;
    }

    /** The facet whose facet_type names facetKey (case ignored); null when there is none. */
    @Override
    public GHSIRestaurantDataModel.GHSIRatingFacet getRatingFacet(GHSIRestaurantDataModel.GHSFacetType facetKey) {
        // A null key, missing rating data or a missing facet list gives null.
        if (facetedRatingData != null && facetedRatingData.facetedRatings != null && facetKey != null) {
            for (V2FacetedRating facet : facetedRatingData.facetedRatings) {
                // Compares the enum constant's name with facet_type, ignoring case, and returns
                // the first facet in list order that matches.
                if (facetKey.name().equalsIgnoreCase(facet.facetType)) {
                    return facet;
                }
            }
        }
        return null;
    }

    /** Facets show when some were sent and the server does not call them too few. */
    @Override
    public boolean areRatingFacetsAvailable() {
        // A missing too-few flag counts as not too few. Example: two facets with the flag null are
        // available, and the same two with the flag true are not.
        return facetedRatingData != null
                && !Boolean.TRUE.equals(facetedRatingData.facetedRatingTooFew)
                && facetedRatingData.facetedRatings != null
                && !facetedRatingData.facetedRatings.isEmpty();
    }

    // ---- the menu (GHSIFoodMenuDataModel) ----

    /** When the menu was processed after parsing; null until then. */
    @Override
    public java.util.Date getGenerationDate() {
        return generationDate;
    }

    @Override
    public Double getExpirationTimeMillis() {
        // This response carries no expiry, so callers always get null.
        return null;
    }

    @Override
    public ArrayList<GHSIMenuSection> getMenuSections() {
        // Builds a new list typed to the interface on each call, empty when no sections were
        // parsed; the sections themselves are shared.
        return menuSections != null ? new ArrayList<GHSIMenuSection>(menuSections) : new ArrayList<GHSIMenuSection>();
    }

    @Override
    public ArrayList<String> findAllMenuSectionNames() {
        // Adds one name per section in section order; a section without a name adds null.
        ArrayList<String> names = new ArrayList<>();
        for (GHSIMenuSection section : getMenuSections()) {
            names.add(section.getMenuSectionName());
        }
        return names;
    }

    @Override
    public ArrayList<GHSIMenuItem> getMenuItemsByIds(java.util.Set<String> ids) {
        // Scans every section, so an id listed in two sections adds the item once per section;
        // results follow section order, then item order.
        ArrayList<GHSIMenuItem> items = new ArrayList<>();
        for (GHSIMenuSection section : getMenuSections()) {
            for (GHSIMenuItem item : section.getMenuSectionMenuItems()) {
                // The lookup set decides membership, so duplicate ids in the request have no
                // effect.
                if (ids.contains(item.getMenuItemId())) {
                    items.add(item);
                }
            }
        }
        return items;
    }

    @Override
    public GHSIMenuItem getMenuItemById(String itemId) {
        // Reuses the full scan with a one-id set and takes the first hit in section order; it is
        // null when nothing matches.
        ArrayList<GHSIMenuItem> items = getMenuItemsByIds(java.util.Collections.singleton(itemId));
        return items.isEmpty() ? null : items.get(0);
    }

    @Override
    public GHSIOption getMenuItemOptionById(GHSIMenuItem item, String optionId) {
        // Delegates to the item's own search, which also reaches options nested under other
        // options; a null item gives null.
        return item != null ? item.getMenuItemChoiceGroupOption(optionId) : null;
    }

    @Override
    public GHSIChoiceGroup getMenuItemChoiceGroup(String itemId, String choiceGroupId) {
        // Gives null when the item is missing; otherwise the item's search also reaches groups
        // nested under options.
        GHSIMenuItem item = getMenuItemById(itemId);
        return item != null ? item.getMenuItemChoiceGroupById(choiceGroupId) : null;
    }

    @Override
    public boolean isMenuItemPopular(int sectionPosition, int itemPosition) {
        // Positions index straight into getMenuSections and the section's items; an out-of-range
        // position throws IndexOutOfBoundsException.
        return getMenuSections().get(sectionPosition).getMenuSectionMenuItems().get(itemPosition).isPopular();
    }

    @Override
    public String getMenuItemIdBySectionPosition(int sectionPosition, int itemPosition) {
        // Uses the same direct indexing as isMenuItemPopular, with the same range rule.
        return getMenuSections().get(sectionPosition).getMenuSectionMenuItems().get(itemPosition).getMenuItemId();
    }

    @Override
    public GHSIFoodMenuDataModel postGSONProcessData(android.content.Context ctx) {
        // Stamps the time only once, so processing the same object again keeps the first stamp.
        if (generationDate == null) {
            generationDate = new java.util.Date();
        }
        return this;
    }

    public static final Parcelable.Creator<V2RestaurantDTO> CREATOR = new Parcelable.Creator<V2RestaurantDTO>() {
        @Override
        public V2RestaurantDTO createFromParcel(Parcel in) {
            return new V2RestaurantDTO(in);
        }

        @Override
        public V2RestaurantDTO[] newArray(int size) {
            return new V2RestaurantDTO[size];
        }
    };

    /** A promo code the restaurant offers, with its amount, dates and restrictions. */
    public static class RestaurantPromoCode implements IRestaurantPromoCodeDataModel, Parcelable {
        /**
         * Fields carry the API's snake_case names, and each one is read in the Parcel constructor
         * in the same order writeToParcel writes it.
         */
        protected String code_group_id;
        protected String code_text;
        protected String entitlement_id;
        protected String code_group_public_title;
        protected String code_group_public_description;
        protected String code_group_legal_text;
        protected CodeAmount code_amount;
        protected PromoDateAvailability promo_date_availability;
        protected ArrayList<Restriction> restrictions;

        public RestaurantPromoCode() {
        }

        protected RestaurantPromoCode(Parcel in) {
            code_group_id = in.readString();
            code_text = in.readString();
            entitlement_id = in.readString();
            code_group_public_title = in.readString();
            code_group_public_description = in.readString();
            code_group_legal_text = in.readString();
            code_amount = in.readParcelable(CodeAmount.class.getClassLoader());
            promo_date_availability = in.readParcelable(PromoDateAvailability.class.getClassLoader());
            restrictions = new ArrayList<>();
            // The list is created before readList fills it, so a promo code read from a parcel
            // always has a non-null restrictions list.
            in.readList(restrictions, Restriction.class.getClassLoader());
        }

        @Override
        public String getCodeGroupId() {
            return code_group_id;
        }

        @Override
        public String getCodeText() {
            return code_text;
        }

        @Override
        public String getEntitlementId() {
            return entitlement_id;
        }

        @Override
        public String getCodeGroupPublicTitle() {
            return code_group_public_title;
        }

        @Override
        public String getCodeGroupPublicDescription() {
            return code_group_public_description;
        }

        @Override
        public String getCodeGroupLegalText() {
            return code_group_legal_text;
        }

        @Override
        public ICodeAmountDataModel getCodeAmount() {
            return code_amount;
        }

        @Override
        public IPromoDateAvailability getPromoDateAvailability() {
            return promo_date_availability;
        }

        @Override
        public List<IRestrictionDataModel> getRestrictionsList() {
            // Builds a new list typed to the interface, empty when no restrictions are held; the
            // restrictions themselves are shared.
            return restrictions != null ? new ArrayList<IRestrictionDataModel>(restrictions) : new ArrayList<IRestrictionDataModel>();
        }

        @Override
        public int describeContents() {
            return 0;
        }

        @Override
        public void writeToParcel(Parcel dest, int flags) {
            dest.writeString(code_group_id);
            dest.writeString(code_text);
            dest.writeString(entitlement_id);
            dest.writeString(code_group_public_title);
            dest.writeString(code_group_public_description);
            dest.writeString(code_group_legal_text);
            dest.writeParcelable(code_amount, flags);
            dest.writeParcelable(promo_date_availability, flags);
            // writeList records each restriction with its class, which the constructor's readList
            // resolves with Restriction's class loader.
            dest.writeList(restrictions);
        }

        public static final Parcelable.Creator<RestaurantPromoCode> CREATOR = new Parcelable.Creator<RestaurantPromoCode>() {
            @Override
            public RestaurantPromoCode createFromParcel(Parcel in) {
                return new RestaurantPromoCode(in);
            }

            @Override
            public RestaurantPromoCode[] newArray(int size) {
                return new RestaurantPromoCode[size];
            }
        };

        public static class CodeAmount implements ICodeAmountDataModel, Parcelable {
            protected String type;
            /**
             * The amount and the order minimum are boxed, so an absent value stays null through
             * parsing and parcelling.
             */
            protected Integer value;
            protected String currency;
            protected String menu_item_id;
            protected String menu_category_id;
            protected Integer order_minimum;

            public CodeAmount() {
            }

            protected CodeAmount(Parcel in) {
                type = in.readString();
                value = (Integer) in.readValue(Integer.class.getClassLoader());
                currency = in.readString();
                menu_item_id = in.readString();
                menu_category_id = in.readString();
                order_minimum = (Integer) in.readValue(Integer.class.getClassLoader());
            }

            @Override
            public String getType() {
                return type;
            }

            @Override
            public Integer getValue() {
                return value;
            }

            @Override
            public String getCurrency() {
                return currency;
            }

            @Override
            public String getMenuItemId() {
                return menu_item_id;
            }

            @Override
            public String getMenuCategoryId() {
                return menu_category_id;
            }

            @Override
            public boolean offersFreeMenuItem() {
                // A free item counts only when menu_item_id is non-null and non-empty; an empty
                // string counts as none.
                return menu_item_id != null && !menu_item_id.isEmpty();
            }

            @Override
            public boolean offersFreeMenuCategory() {
                // Uses the same rule as offersFreeMenuItem, applied to the category id.
                return menu_category_id != null && !menu_category_id.isEmpty();
            }

            @Override
            public Integer getOrderMinimumInCents() {
                return order_minimum;
            }

            @Override
            public int describeContents() {
                return 0;
            }

            @Override
            public void writeToParcel(Parcel dest, int flags) {
                dest.writeString(type);
                dest.writeValue(value);
                dest.writeString(currency);
                dest.writeString(menu_item_id);
                dest.writeString(menu_category_id);
                dest.writeValue(order_minimum);
            }

            public static final Parcelable.Creator<CodeAmount> CREATOR = new Parcelable.Creator<CodeAmount>() {
                @Override
                public CodeAmount createFromParcel(Parcel in) {
                    return new CodeAmount(in);
                }

                @Override
                public CodeAmount[] newArray(int size) {
                    return new CodeAmount[size];
                }
            };
        }

        public static class PromoDateAvailability implements IPromoDateAvailability, Parcelable {
            /**
             * Boxed, so isAvailable returns null when the API leaves it out.
             */
            protected Boolean available;
            protected String next_unavailable_date;
            protected String next_available_date;

            public PromoDateAvailability() {
            }

            protected PromoDateAvailability(Parcel in) {
                available = (Boolean) in.readValue(Boolean.class.getClassLoader());
                next_unavailable_date = in.readString();
                next_available_date = in.readString();
            }

            @Override
            public Boolean isAvailable() {
                return available;
            }

            @Override
            public String getNextUnavailableDate() {
                return next_unavailable_date;
            }

            @Override
            public String getNextAvailableDate() {
                return next_available_date;
            }

            @Override
            public int describeContents() {
                return 0;
            }

            @Override
            public void writeToParcel(Parcel dest, int flags) {
                dest.writeValue(available);
                dest.writeString(next_unavailable_date);
                dest.writeString(next_available_date);
            }

            public static final Parcelable.Creator<PromoDateAvailability> CREATOR = new Parcelable.Creator<PromoDateAvailability>() {
                @Override
                public PromoDateAvailability createFromParcel(Parcel in) {
                    return new PromoDateAvailability(in);
                }

                @Override
                public PromoDateAvailability[] newArray(int size) {
                    return new PromoDateAvailability[size];
                }
            };
        }

        public static class Restriction implements IRestrictionDataModel, Parcelable {
            protected String name;
            protected String type;
            protected HashMap<String, String> metadata;

            public Restriction() {
            }

            protected Restriction(Parcel in) {
                name = in.readString();
                type = in.readString();
                metadata = new HashMap<>();
                // The map is created before it is filled, so a restriction read from a parcel
                // always has a non-null map.
                in.readMap(metadata, getClass().getClassLoader());
            }

            @Override
            public String getName() {
                return name;
            }

            @Override
            public String getType() {
                return type;
            }

            @Override
            public Map<String, String> getRestrictionMetadata() {
                // Returns the held map itself rather than a copy; it can be null for a restriction
                // whose JSON had no metadata.
                return metadata;
            }

            @Override
            public int describeContents() {
                return 0;
            }

            @Override
            public void writeToParcel(Parcel dest, int flags) {
                dest.writeString(name);
                dest.writeString(type);
                // writeMap pairs with readMap in the constructor, and the keys and values travel
                // as strings.
                dest.writeMap(metadata);
            }

            public static final Parcelable.Creator<Restriction> CREATOR = new Parcelable.Creator<Restriction>() {
                @Override
                public Restriction createFromParcel(Parcel in) {
                    return new Restriction(in);
                }

                @Override
                public Restriction[] newArray(int size) {
                    return new Restriction[size];
                }
            };
        }
    }

    /** The restaurant's service fee and small-order fee settings ("order_type_settings"). */
    public static class V2OrderTypeSettings implements GHSIRestaurantDataModel.IOrderTypeSettings, Parcelable {
        @SerializedName("service_fee")
        private V2ServiceFee serviceFee;
        @SerializedName("small_order_fee")
        private V2SmallOrderFee smallOrderFee;

        public V2OrderTypeSettings() {
        }

        protected V2OrderTypeSettings(Parcel in) {
            // Either fee may be null, since readParcelable gives null where null was written.
            serviceFee = in.readParcelable(V2ServiceFee.class.getClassLoader());
            smallOrderFee = in.readParcelable(V2SmallOrderFee.class.getClassLoader());
        }

        @Override
        public IServiceFee getServiceFee() {
            return serviceFee;
        }

        @Override
        public ISmallOrderFee getSmallOrderFee() {
            return smallOrderFee;
        }

        @Override
        public int describeContents() {
            return 0;
        }

        @Override
        public void writeToParcel(Parcel dest, int flags) {
            // Service fee first, then small-order fee, matching the constructor.
            dest.writeParcelable(serviceFee, flags);
            dest.writeParcelable(smallOrderFee, flags);
        }

        public static final Parcelable.Creator<V2OrderTypeSettings> CREATOR = new Parcelable.Creator<V2OrderTypeSettings>() {
            @Override
            public V2OrderTypeSettings createFromParcel(Parcel in) {
                return new V2OrderTypeSettings(in);
            }

            @Override
            public V2OrderTypeSettings[] newArray(int size) {
                return new V2OrderTypeSettings[size];
            }
        };
    }

    /** A service fee with its flat delivery and pickup parts (each in cents, either may be absent). */
    public static class V2ServiceFee implements GHSIRestaurantDataModel.IOrderTypeSettings.IServiceFee, Parcelable {
        @SerializedName("description")
        private String description;
        @SerializedName("delivery_fee")
        private V2FlatFee deliveryFee;
        @SerializedName("pickup_fee")
        private V2FlatFee pickupFee;

        public V2ServiceFee() {
        }

        protected V2ServiceFee(Parcel in) {
            description = in.readString();
            deliveryFee = in.readParcelable(V2FlatFee.class.getClassLoader());
            // Each flat fee may be null independently, as when the JSON gives only one of them.
            pickupFee = in.readParcelable(V2FlatFee.class.getClassLoader());
        }

        @Override
        public String getDescription() {
            return description;
        }

        @Override
        public GHSIAmount getDeliveryFee() {
            // Wraps the flat cent value in a new GHSAmount on each call; it is null when the JSON
            // has no delivery_fee object.
            return deliveryFee != null ? new GHSAmount(deliveryFee.flatCentsValue, null) : null;
        }

        @Override
        public GHSIAmount getPickupFee() {
            // Same as getDeliveryFee for the pickup part.
            return pickupFee != null ? new GHSAmount(pickupFee.flatCentsValue, null) : null;
        }

        @Override
        public int describeContents() {
            return 0;
        }

        @Override
        public void writeToParcel(Parcel dest, int flags) {
            dest.writeString(description);
            dest.writeParcelable(deliveryFee, flags);
            dest.writeParcelable(pickupFee, flags);
        }

        public static final Parcelable.Creator<V2ServiceFee> CREATOR = new Parcelable.Creator<V2ServiceFee>() {
            @Override
            public V2ServiceFee createFromParcel(Parcel in) {
                return new V2ServiceFee(in);
            }

            @Override
            public V2ServiceFee[] newArray(int size) {
                return new V2ServiceFee[size];
            }
        };
    }

    /**
     * A small-order fee that carries only its description.
     */
    public static class V2SmallOrderFee implements GHSIRestaurantDataModel.IOrderTypeSettings.ISmallOrderFee, Parcelable {
        @SerializedName("description")
        private String description;

        public V2SmallOrderFee() {
        }

        protected V2SmallOrderFee(Parcel in) {
            description = in.readString();
        }

        @Override
        public String getDescription() {
            return description;
        }

        @Override
        public int describeContents() {
            return 0;
        }

        @Override
        public void writeToParcel(Parcel dest, int flags) {
            dest.writeString(description);
        }

        public static final Parcelable.Creator<V2SmallOrderFee> CREATOR = new Parcelable.Creator<V2SmallOrderFee>() {
            @Override
            public V2SmallOrderFee createFromParcel(Parcel in) {
                return new V2SmallOrderFee(in);
            }

            @Override
            public V2SmallOrderFee[] newArray(int size) {
                return new V2SmallOrderFee[size];
            }
        };
    }

    /**
     * A fee given as one flat amount in cents; its value is private, so within this file only
     * V2ServiceFee reads it.
     */
    public static class V2FlatFee implements Parcelable {
        @SerializedName("flat_cents_value")
        private Integer flatCentsValue;

        public V2FlatFee() {
        }

        protected V2FlatFee(Parcel in) {
            flatCentsValue = (Integer) in.readValue(Integer.class.getClassLoader());
        }

        @Override
        public int describeContents() {
            return 0;
        }

        @Override
        public void writeToParcel(Parcel dest, int flags) {
            dest.writeValue(flatCentsValue);
        }

        public static final Parcelable.Creator<V2FlatFee> CREATOR = new Parcelable.Creator<V2FlatFee>() {
            @Override
            public V2FlatFee createFromParcel(Parcel in) {
                return new V2FlatFee(in);
            }

            @Override
            public V2FlatFee[] newArray(int size) {
                return new V2FlatFee[size];
            }
        };
    }

    /** The rating facets of the restaurant ("faceted_rating_data"). */
    public static class V2FacetedRatingData implements Parcelable {
        @SerializedName("faceted_rating_list")
        private ArrayList<V2FacetedRating> facetedRatings;
        @SerializedName("faceted_rating_too_few")
        private Boolean facetedRatingTooFew;

        public V2FacetedRatingData() {
        }

        protected V2FacetedRatingData(Parcel in) {
            // createTypedArrayList pairs with writeTypedList in writeToParcel, so a list written
            // as null reads back as null.
            facetedRatings = in.createTypedArrayList(V2FacetedRating.CREATOR);
            facetedRatingTooFew = (Boolean) in.readValue(Boolean.class.getClassLoader());
        }

        @Override
        public int describeContents() {
            return 0;
        }

        @Override
        public void writeToParcel(Parcel dest, int flags) {
            dest.writeTypedList(facetedRatings);
            dest.writeValue(facetedRatingTooFew);
        }

        public static final Parcelable.Creator<V2FacetedRatingData> CREATOR = new Parcelable.Creator<V2FacetedRatingData>() {
            @Override
            public V2FacetedRatingData createFromParcel(Parcel in) {
                return new V2FacetedRatingData(in);
            }

            @Override
            public V2FacetedRatingData[] newArray(int size) {
                return new V2FacetedRatingData[size];
            }
        };
    }

    public static class V2FacetedRating implements GHSIRestaurantDataModel.GHSIRatingFacet, Parcelable {
        @SerializedName("facet_type")
        private String facetType;
        @SerializedName("positive_response_percentage")
        private Double positiveResponsePercentage;

        public V2FacetedRating() {
        }

        protected V2FacetedRating(Parcel in) {
            facetType = in.readString();
            positiveResponsePercentage = (Double) in.readValue(Double.class.getClassLoader());
        }

        /** The percentage rounded to whole percent; 0 when absent. */
        @Override
        public int getPositiveResponsePercentage() {
            // Math.round gives a long, which is narrowed to int. Example: 87.5 becomes 88 and 87.4
            // becomes 87.
            return positiveResponsePercentage != null ? (int) Math.round(positiveResponsePercentage) : 0;
        }

        @Override
        public int describeContents() {
            return 0;
        }

        @Override
        public void writeToParcel(Parcel dest, int flags) {
            dest.writeString(facetType);
            dest.writeValue(positiveResponsePercentage);
        }

        public static final Parcelable.Creator<V2FacetedRating> CREATOR = new Parcelable.Creator<V2FacetedRating>() {
            @Override
            public V2FacetedRating createFromParcel(Parcel in) {
                return new V2FacetedRating(in);
            }

            @Override
            public V2FacetedRating[] newArray(int size) {
                return new V2FacetedRating[size];
            }
        };
    }

    /**
     * Groups the availability types and holds no state of its own.
     */
    public static class V2Availability {

        /**
         * Next opening times and the order tiers; the fields are public and read directly by the
         * prep-time methods.
         */
        public static class V2NextOpenClosedInfo implements Parcelable {
            public String next_delivery_time;
            public String next_pickup_time;
            public ArrayList<V2OrderTier> order_tiers;

            public V2NextOpenClosedInfo() {
            }

            protected V2NextOpenClosedInfo(Parcel in) {
                next_delivery_time = in.readString();
                next_pickup_time = in.readString();
                order_tiers = new ArrayList<>();
                // readList finds each tier's CREATOR through V2OrderTier's class loader.
                in.readList(order_tiers, V2OrderTier.class.getClassLoader());
            }

            public List<V2OrderTier> getOrderTiers() {
                // Returns the held list itself when present, so the prep-time methods see the
                // server's order; otherwise a new empty list.
                return order_tiers != null ? order_tiers : new ArrayList<V2OrderTier>();
            }

            @Override
            public int describeContents() {
                return 0;
            }

            @Override
            public void writeToParcel(Parcel dest, int flags) {
                dest.writeString(next_delivery_time);
                dest.writeString(next_pickup_time);
                dest.writeList(order_tiers);
            }

            public static final Parcelable.Creator<V2NextOpenClosedInfo> CREATOR = new Parcelable.Creator<V2NextOpenClosedInfo>() {
                @Override
                public V2NextOpenClosedInfo createFromParcel(Parcel in) {
                    return new V2NextOpenClosedInfo(in);
                }

                @Override
                public V2NextOpenClosedInfo[] newArray(int size) {
                    return new V2NextOpenClosedInfo[size];
                }
            };
        }

        /** Extra preparation time for orders placed after threshold (epoch milliseconds). */
        public static class V2OrderTier implements Parcelable {
            /**
             * Compared strictly: an order time equal to the threshold does not get this tier.
             */
            public long threshold;
            public int additional_prep_time_minutes;

            public V2OrderTier() {
            }

            protected V2OrderTier(Parcel in) {
                // The long is read before the int, matching writeToParcel; swapping them would
                // misread both fields.
                threshold = in.readLong();
                additional_prep_time_minutes = in.readInt();
            }

            @Override
            public int describeContents() {
                return 0;
            }

            @Override
            public void writeToParcel(Parcel dest, int flags) {
                dest.writeLong(threshold);
                dest.writeInt(additional_prep_time_minutes);
            }

            public static final Parcelable.Creator<V2OrderTier> CREATOR = new Parcelable.Creator<V2OrderTier>() {
                @Override
                public V2OrderTier createFromParcel(Parcel in) {
                    return new V2OrderTier(in);
                }

                @Override
                public V2OrderTier[] newArray(int size) {
                    return new V2OrderTier[size];
                }
            };
        }
    }

    /** A price as the API sends it: an amount in cents and its currency. */
    public static class V2Money {
        @SerializedName("amount")
        private Integer amount;
        @SerializedName("currency")
        private String currency;

        /** The amount in dollars; no price is 0. */
        static float dollars(V2Money money) {
            // The currency is ignored, and an absent money object or amount gives 0, so a missing
            // price cannot be told apart from a free one.
            return money != null && money.amount != null ? CurrencyUtils.toDollars(money.amount) : 0f;
        }
    }

    /** A section (category) of the menu with its items. */
    public static class V2MenuSection implements GHSIFoodMenuDataModel.GHSIMenuSection {
        @SerializedName("id")
        private String id;
        @SerializedName("name")
        private String name;
        @SerializedName("description")
        private String description;
        @SerializedName("menu_item_list")
        private ArrayList<V2MenuItem> menuItems;

        @Override
        public String getMenuSectionName() {
            return name;
        }

        @Override
        public void setMenuSectionName(String menuSectionName) {
            // Replaces only the name; the id and items stay as parsed.
            this.name = menuSectionName;
        }

        @Override
        public String getMenuSectionDescription() {
            return description;
        }

        @Override
        public String getMenuSectionId() {
            return id;
        }

        @Override
        public ArrayList<GHSIFoodMenuDataModel.GHSIMenuItem> getMenuSectionMenuItems() {
            // Builds a new list typed to the interface on each call; the items themselves are
            // shared.
            return menuItems != null ? new ArrayList<GHSIFoodMenuDataModel.GHSIMenuItem>(menuItems) : new ArrayList<GHSIFoodMenuDataModel.GHSIMenuItem>();
        }

        @Override
        public void setMenuSectionMenuItems(ArrayList<GHSIFoodMenuDataModel.GHSIMenuItem> items) {
            // Replaces the whole list; each item must be a V2MenuItem, or the cast throws
            // ClassCastException.
            menuItems = new ArrayList<>();
            for (GHSIFoodMenuDataModel.GHSIMenuItem item : items) {
                menuItems.add((V2MenuItem) item);
            }
        }

        @Override
        public boolean hasMenuItemsAvailableNow() {
            // Returns true as soon as one item is available; an empty section gives false.
            for (GHSIFoodMenuDataModel.GHSIMenuItem item : getMenuSectionMenuItems()) {
                if (item.isMenuItemAvailableNow()) {
                    return true;
                }
            }
            return false;
        }
    }

    /** A menu item of the restaurant; the constants name the menu item features the API lists. */
    public static class V2MenuItem implements GHSIFoodMenuDataModel.GHSIMenuItem {
        public static final String MENU_ITEM_FEATURES_COMBOS = "COMBOS";
        public static final String CHOICE_CATEGORY_QUANTITIES = "CHOICE_CATEGORY_QUANTITIES";
        public static final String CHOICE_OPTION_QUANTITIES = "CHOICE_OPTION_QUANTITIES";
        public static final String CHOICE_OPTION_DEFAULTS = "CHOICE_OPTION_DEFAULTS";
        public static final String CHOICE_OPTION_MEDIA = "CHOICE_OPTION_MEDIA";
        public static final String SUBCATEGORIES = "SUBCATEGORIES";

        @SerializedName("id")
        private String id;
        @SerializedName("name")
        private String name;
        @SerializedName("description")
        private String description;
        /**
         * Prices are V2Money objects in cents; the getters turn them into dollars through
         * V2Money.dollars.
         */
        @SerializedName("price")
        private V2Money price;
        @SerializedName("delivery_price")
        private V2Money deliveryPrice;
        @SerializedName("pickup_price")
        private V2Money pickupPrice;
        @SerializedName("minimum_price_variation")
        private V2Money minimumPriceVariation;
        @SerializedName("delivery_minimum_price_variation")
        private V2Money deliveryMinimumPriceVariation;
        @SerializedName("pickup_minimum_price_variation")
        private V2Money pickupMinimumPriceVariation;
        /**
         * Boxed: null counts as available in isMenuItemAvailableNow.
         */
        @SerializedName("available")
        private Boolean available;
        /**
         * Primitive, so an absent key reads as not popular.
         */
        @SerializedName("popular")
        private boolean popular;
        @SerializedName("item_coupon")
        private Boolean itemCoupon;
        @SerializedName("combinable_with_coupons")
        private Boolean combinableWithCoupons;
        @SerializedName("choice_category_list")
        private ArrayList<V2ChoiceCategory> choiceCategories;
        @SerializedName("menu_item_features")
        private ArrayList<String> menuItemFeatures;

        @Override
        public String getMenuItemId() {
            return id;
        }

        @Override
        public String getMenuItemName() {
            return name;
        }

        @Override
        public String getMenuItemDescription() {
            // Returns an empty string instead of null when there is no description.
            return description != null ? description : "";
        }

        @Override
        public float getMenuItemPrice() {
            return V2Money.dollars(price);
        }

        @Override
        public List<String> getMenuItemFeatures() {
            // Returns the held list itself when present, and otherwise a new empty list.
            return menuItemFeatures != null ? menuItemFeatures : new ArrayList<String>();
        }

        @Override
        public ArrayList<String> getItemTags() {
            // This model carries no tags, item minimum or image, so these methods always return
            // empty or null.
            return new ArrayList<>();
        }

        @Override
        public Float getOrderItemMinimum() {
            return null;
        }

        @Override
        public String getMenuItemMediaImageId() {
            return null;
        }

        @Override
        public String getMenuItemImageUrl(boolean large) {
            return null;
        }

        @Override
        public ArrayList<GHSIFoodMenuDataModel.GHSIChoiceGroup> getMenuItemChoiceGroups() {
            // Builds a new list on each call, empty when the item has no choice groups.
            return choiceCategories != null ? new ArrayList<GHSIFoodMenuDataModel.GHSIChoiceGroup>(choiceCategories) : new ArrayList<GHSIFoodMenuDataModel.GHSIChoiceGroup>();
        }

        /** Searches the item's choice groups and those nested under their options. */
        @Override
        public GHSIFoodMenuDataModel.GHSIChoiceGroup getMenuItemChoiceGroupById(String choiceGroupId) {
            return V2ChoiceCategory.findGroup(getMenuItemChoiceGroups(), choiceGroupId);
        }

        @Override
        public GHSIFoodMenuDataModel.GHSIOption getMenuItemChoiceGroupOption(String selectedOptionId) {
            return V2ChoiceCategory.findOption(getMenuItemChoiceGroups(), selectedOptionId);
        }

        @Override
        public boolean isMenuItemAvailableNow() {
            // Only an explicit false makes the item unavailable; null and true both count as
            // available.
            return !Boolean.FALSE.equals(available);
        }

        @Override
        public boolean isCombinableWithCoupons() {
            // Same rule as availability: only an explicit false blocks combining with coupons.
            return !Boolean.FALSE.equals(combinableWithCoupons);
        }

        @Override
        public boolean isPopular() {
            return popular;
        }

        @Override
        public boolean hasRequiredChoicesWithExtraCharges() {
            // Checks only the item's own groups whose minimum is above 0, not groups nested under
            // options. Example: a group with minimum 1 holding an option priced 0.50 gives true,
            // while the same group with minimum 0 does not.
            for (GHSIFoodMenuDataModel.GHSIChoiceGroup group : getMenuItemChoiceGroups()) {
                if (group.getMinimum() > 0) {
                    for (GHSIFoodMenuDataModel.GHSIOption option : group.getOptions()) {
                        if (option.getOptionPrice() > 0) {
                            return true;
                        }
                    }
                }
            }
            return false;
        }

        @Override
        public float getDeliveryPrice() {
            // Falls back to the general price only when delivery_price is missing as a whole; a
            // delivery_price object without an amount gives 0.
            return deliveryPrice != null ? V2Money.dollars(deliveryPrice) : getMenuItemPrice();
        }

        @Override
        public float getPickupPrice() {
            // Same whole-object fallback as getDeliveryPrice, for pickup.
            return pickupPrice != null ? V2Money.dollars(pickupPrice) : getMenuItemPrice();
        }

        @Override
        public float getMenuItemDeliveryMinimumPriceVariation() {
            // An absent variation gives 0, with no fallback to the general variation.
            return V2Money.dollars(deliveryMinimumPriceVariation);
        }

        @Override
        public float getMenuItemPickupMinimumPriceVariation() {
            return V2Money.dollars(pickupMinimumPriceVariation);
        }

        @Override
        public float getMenuItemMinimumPriceVariation() {
            return V2Money.dollars(minimumPriceVariation);
        }

        @Override
        public boolean hasItemCoupon() {
            // Only an explicit true counts; null counts as no coupon.
            return Boolean.TRUE.equals(itemCoupon);
        }
    }

    /** A choice group of a menu item (or of an option): its options and how many may be chosen. */
    public static class V2ChoiceCategory implements GHSIFoodMenuDataModel.GHSIChoiceGroup {
        @SerializedName("id")
        private String id;
        @SerializedName("name")
        private String name;
        /**
         * Primitive counts, so absent keys leave 0, which hasRequiredChoicesWithExtraCharges reads
         * as not required.
         */
        @SerializedName("min_choice_options")
        private int minimum;
        @SerializedName("max_choice_options")
        private int maximum;
        @SerializedName("choice_option_list")
        private ArrayList<V2ChoiceOption> options;
        @SerializedName("variation_target")
        private Boolean variationTarget;
        @SerializedName("item_variation_id")
        private Integer itemVariationId;
        @SerializedName("sequence")
        private Integer sequence;

        /**
         * Depth-first: each group is tested before the groups nested under its options, and the
         * first match in list order wins; groups without an id are skipped, and a null groupId
         * matches nothing.
         */
        static GHSIFoodMenuDataModel.GHSIChoiceGroup findGroup(List<GHSIFoodMenuDataModel.GHSIChoiceGroup> groups, String groupId) {
            for (GHSIFoodMenuDataModel.GHSIChoiceGroup group : groups) {
                if (group.getChoiceId() != null && group.getChoiceId().equals(groupId)) {
                    return group;
                }
                for (GHSIFoodMenuDataModel.GHSIOption option : group.getOptions()) {
                    // Recursion stops where an option has no nested groups, since
                    // getSubOptionChoiceGroups then returns an empty list.
                    GHSIFoodMenuDataModel.GHSIChoiceGroup found = findGroup(option.getSubOptionChoiceGroups(), groupId);
                    if (found != null) {
                        return found;
                    }
                }
            }
            return null;
        }

        /**
         * Tests each option before going into its nested groups, so a top-level option wins over a
         * deeper one with the same id.
         */
        static GHSIFoodMenuDataModel.GHSIOption findOption(List<GHSIFoodMenuDataModel.GHSIChoiceGroup> groups, String optionId) {
            for (GHSIFoodMenuDataModel.GHSIChoiceGroup group : groups) {
                for (GHSIFoodMenuDataModel.GHSIOption option : group.getOptions()) {
                    if (option.getOptionId() != null && option.getOptionId().equals(optionId)) {
                        return option;
                    }
                    GHSIFoodMenuDataModel.GHSIOption found = findOption(option.getSubOptionChoiceGroups(), optionId);
                    if (found != null) {
                        return found;
                    }
                }
            }
            return null;
        }

        @Override
        public String getChoiceName() {
            return name;
        }

        @Override
        public String getChoiceId() {
            return id;
        }

        @Override
        public int getSequence() {
            // A sequence absent from the JSON gives 0.
            return sequence != null ? sequence : 0;
        }

        @Override
        public int getMinimum() {
            return minimum;
        }

        @Override
        public int getMaximum() {
            return maximum;
        }

        @Override
        public ArrayList<GHSIFoodMenuDataModel.GHSIOption> getOptions() {
            // Builds a new list typed to the interface on each call, empty when the group has no
            // options.
            return options != null ? new ArrayList<GHSIFoodMenuDataModel.GHSIOption>(options) : new ArrayList<GHSIFoodMenuDataModel.GHSIOption>();
        }

        @Override
        public GHSIFoodMenuDataModel.GHSIOption getOptionById(String optionId) {
            for (GHSIFoodMenuDataModel.GHSIOption option : getOptions()) {
                // Searches only this group's direct options, unlike findOption, which also
                // descends into nested groups.
                if (option.getOptionId() != null && option.getOptionId().equals(optionId)) {
                    return option;
                }
            }
            return null;
        }

        @Override
        public int getItemVariationId() {
            // An absent variation id gives 0.
            return itemVariationId != null ? itemVariationId : 0;
        }

        @Override
        public boolean getVariationTarget() {
            // Null counts as false.
            return Boolean.TRUE.equals(variationTarget);
        }
    }

    /** One option of a choice group, with its prices and the choice groups nested under it. */
    public static class V2ChoiceOption implements GHSIFoodMenuDataModel.GHSIOption {
        @SerializedName("id")
        private String id;
        @SerializedName("description")
        private String description;
        @SerializedName("price")
        private V2Money price;
        @SerializedName("delivery_price")
        private V2Money deliveryPrice;
        @SerializedName("pickup_price")
        private V2Money pickupPrice;
        @SerializedName("choice_category_list")
        private ArrayList<V2ChoiceCategory> choiceCategories;
        /**
         * Keyed by variation id; variationPrice reads these maps, and each may be absent.
         */
        @SerializedName("price_changes")
        private Map<String, V2Money> priceChanges;
        @SerializedName("delivery_price_changes")
        private Map<String, V2Money> deliveryPriceChanges;
        @SerializedName("pickup_price_changes")
        private Map<String, V2Money> pickupPriceChanges;

        @Override
        public String getOptionId() {
            return id;
        }

        @Override
        public String getOptionDescription() {
            return description;
        }

        @Override
        public float getOptionPrice() {
            // Gives 0 dollars when the option has no price.
            return V2Money.dollars(price);
        }

        @Override
        public ArrayList<GHSIFoodMenuDataModel.GHSIChoiceGroup> getSubOptionChoiceGroups() {
            return choiceCategories != null ? new ArrayList<GHSIFoodMenuDataModel.GHSIChoiceGroup>(choiceCategories) : new ArrayList<GHSIFoodMenuDataModel.GHSIChoiceGroup>();
        }

        @Override
        public GHSIFoodMenuDataModel.GHSIChoiceGroup getSubOptionChoiceGroupById(String choiceGroupId) {
            // Searches the groups under this option and every level nested below them, in the same
            // order as findGroup.
            return V2ChoiceCategory.findGroup(getSubOptionChoiceGroups(), choiceGroupId);
        }

        @Override
        public boolean hasPriceDependency() {
            // Looks one level down only: true when any option in the directly nested groups has a
            // price above 0.
            for (GHSIFoodMenuDataModel.GHSIChoiceGroup group : getSubOptionChoiceGroups()) {
                for (GHSIFoodMenuDataModel.GHSIOption option : group.getOptions()) {
                    if (option.getOptionPrice() > 0) {
                        return true;
                    }
                }
            }
            return false;
        }

        @Override
        public float getDeliveryPrice() {
            // Same whole-object fallback as V2MenuItem.getDeliveryPrice: only a missing
            // delivery_price falls back.
            return deliveryPrice != null ? V2Money.dollars(deliveryPrice) : getOptionPrice();
        }

        @Override
        public float getPickupPrice() {
            return pickupPrice != null ? V2Money.dollars(pickupPrice) : getOptionPrice();
        }

        @Override
        public Float getVariationalPrice(String variationId) {
            // Example: price_changes mapping a variation id to 150 cents gives that price for that
            // id and null for an id not in the map.
            return variationPrice(priceChanges, variationId);
        }

        @Override
        public Float getDeliveryVariationalPrice(String variationId) {
            return variationPrice(deliveryPriceChanges, variationId);
        }

        @Override
        public Float getPickupVariationalPrice(String variationId) {
            return variationPrice(pickupPriceChanges, variationId);
        }

        /** The price for the chosen variation; null when the option has none for it. */
        private static Float variationPrice(Map<String, V2Money> changes, String variationId) {
            // A missing map or key gives null, so callers can keep the option's base price; a
            // present entry without an amount gives 0.
            V2Money money = changes != null ? changes.get(variationId) : null;
            return money != null ? V2Money.dollars(money) : null;
        }
    }
}
