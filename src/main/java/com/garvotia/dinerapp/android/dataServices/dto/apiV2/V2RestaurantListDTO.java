/*
 * Holds one restaurant search or listing response and adapts it to the restaurant-list interface
 * that the rest of the app reads. The top-level methods read from three places: the organic
 * results, the nested search result (stats, facets, sorts, breadcrumb, market context) and the
 * sponsored result. When a part is absent they fall back to empty collections, 0 or "". Callers
 * can stamp restaurants with a sponsored flag and a request id and append them to a combined list
 * kept in this object. buildFragmentsModel turns sorts and facets into the link fragments used for
 * sorting and filtering. The nested Parcelable types hold each restaurant, its menu items, badges,
 * coupons, address, phone and ratings, and each writes its fields in the same order its parcel
 * constructor reads them.
 */
package com.garvotia.dinerapp.android.dataServices.dto.apiV2;

import android.os.Parcel;
import android.os.Parcelable;
import android.text.TextUtils;

import com.eat24.app.R;
import com.garvotia.dinerapp.android.BaseApplication;
import com.garvotia.dinerapp.android.dataServices.dto.GHSAddressDataModel;
import com.garvotia.dinerapp.android.dataServices.dto.GHSAmount;
import com.garvotia.dinerapp.android.dataServices.dto.GHSCloudinaryMediaImage;
import com.garvotia.dinerapp.android.dataServices.dto.GHSCuisine;
import com.garvotia.dinerapp.android.dataServices.dto.GHSFacetOption;
import com.garvotia.dinerapp.android.dataServices.dto.GHSFilterFragmentsModel;
import com.garvotia.dinerapp.android.dataServices.dto.GHSPrice;
import com.garvotia.dinerapp.android.dataServices.dto.GHSRange;
import com.garvotia.dinerapp.android.dataServices.interfaces.GHSIAddressDataModel;
import com.garvotia.dinerapp.android.dataServices.interfaces.GHSIAmount;
import com.garvotia.dinerapp.android.dataServices.interfaces.GHSICouponListDataModel;
import com.garvotia.dinerapp.android.dataServices.interfaces.GHSIErrorMessage;
import com.garvotia.dinerapp.android.dataServices.interfaces.GHSIFutureOrderInfo;
import com.garvotia.dinerapp.android.dataServices.interfaces.GHSIRange;
import com.garvotia.dinerapp.android.dataServices.interfaces.GHSIRestaurantDataModel;
import com.garvotia.dinerapp.android.dataServices.interfaces.GHSIRestaurantListDataModel;
import com.garvotia.dinerapp.android.dataServices.interfaces.IRestaurantPromoCodeDataModel;
import com.garvotia.dinerapp.android.order.FulfillmentType;
import com.garvotia.dinerapp.android.utils.CurrencyUtils;
import com.garvotia.dinerapp.android.utils.StringUtils;
import com.garvotia.dinerapp.android.utils.cart.RestaurantFormatter;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

/**
 * Apart from apiPath and combined_results, instance state is only read here, never assigned. The
 * combined list grows with each addToCombinedRestaurantList call, so the object is not a pure
 * value once callers start merging restaurants into it.
 */
public class V2RestaurantListDTO implements GHSIRestaurantListDataModel {

    /**
     * getConcatenatedCuisinesCondensed keeps at most this many leading cuisines, so ["Pizza",
     * "Italian", "Salads"] becomes "Pizza, Italian".
     */
    private static final int CONDENSED_DESCRIPTION_CUISINE_LIMIT = 2;

    /**
     * Prefix for the URL that getRestaurantImage builds; the vendor location id, width and height
     * are appended as path segments.
     */
    private static final String URL_IMAGE_UMAMI = "http://s1.cdn.example/-/ri/vl/";

    /**
     * Matched case-insensitively against a facet's name, not its id, by containsRangedValueFacet.
     */
    private static final String PRICE_RATING_NAME = "Price";
    private static final String RATING_NAME = "Rating";
    /**
     * Key looked up in a restaurant's additional_media_images map by getBackgroundMediaImage.
     */
    private static final String HEADER_BACKGROUND="HEADER_BACKGROUND";
    /**
     * A price or rating facet counts as a usable filter only when it has exactly this many values;
     * a Price facet with 4 values makes hasPriceFilterOption return false.
     */
    private static final int PRICE_RATING_NUM = 5;
    private static final int RATING_NUM = 5;

    @SuppressWarnings("unused")
    private String className = getClass().getName();

    /**
     * Stored by setApiPath and returned unchanged by getApiPath; nothing else in this class reads
     * it.
     */
    private String apiPath;

    /**
     * Preferred source for getRestaurants; search_result.results is read only when this list is
     * null.
     */
    private ArrayList<V2Restaurant> results;
    private GHSPager pager;
    private GHSSearchResult search_result;
    private GHSSponsoredSearchResult sponsored_result;
    /**
     * getSearchId returns search_id when it is not blank, and falls back to listing_id otherwise.
     */
    private String search_id;
    private String listing_id;
    private String recommendation_result;
    /**
     * Null until the first addToCombinedRestaurantList call creates it; getCombinedRestaurants
     * treats null and empty alike.
     */
    private List<V2Restaurant> combined_results;


    /**
     * Returns the server's total only when the search result, its stats and the stats total are
     * all present, and 0 otherwise. The boxed total is unboxed into the long return value.
     */
    @Override
    public long getTotalResults() {
        if (search_result != null) {
            if (null != search_result.stats && null != search_result.stats.getTotalResults()) {
                return search_result.stats.getTotalResults();
            }
        }
        return 0;
    }

	/**
	 * The count is reported only when the block is present and its enabled flag is set. A block
	 * with enabled false and count 12 still yields 0.
	 */
	@Override
	public int getTotalResultsOmittingOpenTimes() {
        if (search_result != null) {
            if (null != search_result.count_omitting_open_times && search_result.count_omitting_open_times.enabled) {
                return search_result.count_omitting_open_times.count;
            }
        }
        return 0;
	}

	@Override
    public String getSearchTermUsed() {
        return null;
    }

    /**
     * Builds a new list on every call, so callers may modify it. Top-level results win even when
     * empty: an empty results list gives an empty answer, and search_result.results is not
     * consulted.
     */
    @Override
    public ArrayList<GHSIRestaurantDataModel> getRestaurants() {

        ArrayList<GHSIRestaurantDataModel> objList = new ArrayList<>();

        if (results != null) {
            objList.addAll(results);
        } else {
            if (search_result != null && search_result.results != null) {
                objList.addAll(search_result.results);
            }
        }
        return objList;
    }

    /**
     * Stamps every restaurant from getRestaurants as non-sponsored and tags it with the search id.
     * This changes the shared restaurant objects themselves, not copies, before wrapping them in a
     * new list.
     */
    @Override
    public List<GHSIRestaurantDataModel> getRestaurantsWithRequestId() {
        ArrayList<GHSIRestaurantDataModel> restaurantDataModels = getRestaurants();
        final List<V2Restaurant> restaurantsWithExtraInfo =
            getRestaurantsWithExtraInfo(restaurantDataModels, false, getRequestId());

        return new ArrayList<GHSIRestaurantDataModel>(restaurantsWithExtraInfo);
    }

    /**
     * Returns a new list of the sponsored results, or an empty list when the sponsored block or
     * its results are null.
     */
    @Override
    public ArrayList<GHSIRestaurantDataModel> getSponsoredRestaurants() {

        ArrayList<GHSIRestaurantDataModel> objList = new ArrayList<>();

        if (sponsored_result != null) {
            if (sponsored_result.results != null) {
                objList.addAll(sponsored_result.results);
            }
        }

        return objList;
    }

    /**
     * Returns a new list, so adding to it does not change combined_results.
     */
    @Override
    public List<GHSIRestaurantDataModel> getCombinedRestaurants() {
        List<GHSIRestaurantDataModel> combinedList = new ArrayList<>();
        if (combined_results != null && !combined_results.isEmpty()) {
            combinedList.addAll(combined_results);
        }

        return combinedList;
    }

    /**
     * Returns "" if the search result, its market context or the size itself is null.
     */
    @Override
    public String getMarketSize() {
        return search_result != null && search_result.market_context != null && search_result.market_context.market_size != null ? search_result.market_context.market_size : "";
    }

    /**
     * Gathers every value of each facet whose name equals the localized cuisine filter label,
     * ignoring case. If several facets match, all of their values are appended in server order.
     */
    @Override
    public List<GHSCuisine> getCuisineList() {
        final ArrayList<GHSCuisine> list = new ArrayList<GHSCuisine>();
        if (search_result != null && search_result.facet_list != null) {
            for (final GHSFacet cuisineFacet : search_result.facet_list) {
                // Reads the label through the application instance, so the app singleton must
                // exist before this method runs.
                if (cuisineFacet.name != null && cuisineFacet.name.equalsIgnoreCase(BaseApplication.getInstance().getString(R.string.apiV2_filterby_cuisine))) {
                    ArrayList<GHSFacetValue> facetValues = cuisineFacet.values;
                    if (facetValues != null) {
                        for (final GHSFacetValue cuisineValue : facetValues) {
                            final GHSFacetDrillDownLinks queryParams = cuisineValue.drill_down;
                            final GHSCuisine cuisine = new GHSCuisine(
                                cuisineValue.value,
                                cuisineValue.count,
                                cuisineValue.link_fragment
                            );

                            // A cuisine is marked selected when the breadcrumb holds a cuisine
                            // crumb with the same name, ignoring case.
                            cuisine.selected(isThisCuisineSelected(cuisine.name()));

                            list.add(cuisine);
                        }
                    }
                }
            }
        }
        
		return list;
    }

    /**
     * Searches only search_result.results, not the top-level results list, and returns the first
     * match. A null restaurantId never matches because equals(null) is false.
     */
    @Override
    public GHSIRestaurantDataModel getRestaurantMatchingRestaurantId(String restaurantId) {
        if (search_result != null && search_result.results != null) {
            for (V2Restaurant restaurant : search_result.results) {
                if (restaurant.getRestaurantId() != null && restaurant.getRestaurantId().equals(restaurantId)) {
                    return restaurant;
                }
            }
        }

        return null;
    }

    /**
     * Each call appends, in call order, with no check for duplicates. Calling it once with organic
     * results and once with sponsored ones gives organic first, then sponsored.
     */
    @Override
    public void addToCombinedRestaurantList(List<GHSIRestaurantDataModel> restaurants, boolean sponsoredRestaurant, String requestId) {

        if (combined_results == null) {
            combined_results = new ArrayList<>();
        }

        List<V2Restaurant> restaurantsList = getRestaurantsWithExtraInfo(restaurants, sponsoredRestaurant, requestId);
        combined_results.addAll(restaurantsList);

    }

    /**
     * Every element must be a V2Restaurant, otherwise the cast throws ClassCastException. The flag
     * and request id are set on the passed objects in place, and the returned list holds those
     * same objects.
     */
    public List<V2Restaurant> getRestaurantsWithExtraInfo(List<GHSIRestaurantDataModel> uncastRestaurantList, final boolean isSponsored, final String requestId) {
        List<V2Restaurant> restaurantList = new ArrayList<>();

        for (GHSIRestaurantDataModel rest : uncastRestaurantList) {
            // Setting both values before the cast means a non-V2Restaurant element still has its
            // flag and id changed before the exception is thrown.
            rest.setIsSponsored(isSponsored);
            rest.setRequestId(requestId);
            restaurantList.add((V2Restaurant) rest);
        }

        return restaurantList;
    }

    /**
     * True only for a visible facet named "Price" with exactly PRICE_RATING_NUM values.
     */
    @Override
    public boolean hasPriceFilterOption() {
        return containsRangedValueFacet(PRICE_RATING_NAME, PRICE_RATING_NUM);
    }

    @Override
    public boolean hasRatingsFilterOption() {
        return containsRangedValueFacet(RATING_NAME, RATING_NUM);
    }

    /**
     * A HashMap, so iteration order does not follow the server's sort order; if two sorts share an
     * id, the later pretty name wins.
     */
    @Override
    public Map<String, String> getSortItemPrettyNames() {
        Map<String, String> sortItems = new HashMap<>();
        if (search_result != null && search_result.sorts != null) {
            for (GHSSort sort : search_result.sorts) {
                sortItems.put(sort.getSortId(), sort.getPrettyName());
            }
        }

        return sortItems;
    }

    /**
     * Never returns null; an empty breadcrumb stands in when none was sent.
     */
    @Override
    public GHSBreadCrumb getBreadCrumb() {
        if (search_result != null && search_result.bread_crumb != null) {
            return search_result.bread_crumb;
        } else {
            return new GHSBreadCrumb();
        }
    }

    @Override
    public ArrayList<GHSIErrorMessage> getErrorMessages() {
        return null;
    }

    @Override
    public String getRequestId() {
        return getSearchId();
    }

    /**
     * Example: search_id null and listing_id "abc" gives "abc"; both blank gives "". getRequestId
     * returns the same value.
     */
    @Override
    public String getSearchId() {
        return StringUtils.isNotBlank(search_id)
                ? search_id
                : StringUtils.isNotBlank(listing_id) ? listing_id : "";
    }

    /**
     * Unlike getSearchId, this returns null rather than "" when there is no sponsored block.
     */
    @Override
    public String getSponsoredSearchId() {
        return sponsored_result != null ? sponsored_result.search_sponsored_id : null;
    }

    @Override
    public void setApiPath(String apiPath) {
        this.apiPath = apiPath;
    }

    @Override
    public String getApiPath() {
        return apiPath;
    }

    /**
     * Matches by facet name, case-insensitively. A matching facet's values list is read with
     * size(), so it must be non-null. Any one visible facet with the right count is enough for
     * true.
     */
    private boolean containsRangedValueFacet(String sfFacetName, int numValues) {
        if (search_result != null && search_result.facet_list != null) {
            for (GHSFacet facet : search_result.facet_list) {
                if (!TextUtils.isEmpty(facet.name) && facet.name.equalsIgnoreCase(sfFacetName)) {
                    if (!facet.hidden && facet.values.size() == numValues) {
                        return true;
                    }
                }
            }
        }
        return false;
    }

    /**
     * A LinkedHashMap keeps the server's sort order, which plain HashMap in getSortItemPrettyNames
     * does not. A repeated sort id keeps its first position but takes the later fragment.
     */
    private LinkedHashMap<String, String> buildSortFragments() {
        LinkedHashMap<String, String> map = new LinkedHashMap<>();

        if (search_result != null) {
            if (search_result.sorts != null) {
                for (int i = 0; i < search_result.sorts.size(); i++) {
                    map.put(
                            search_result.sorts.get(i).getSortId(),
                            search_result.sorts.get(i).getFragment()
                    );
                }
            }
        }

        return map;
    }

	/**
	 * Handles facets whose style is "SingleValue", ignoring case. Each produces at most one
	 * option, keyed by facet id, built from the first value whose link fragment contains "true".
	 */
	private LinkedHashMap<String, GHSFacetOption> buildSingleValueFragments() {
		LinkedHashMap<String, GHSFacetOption> map = new LinkedHashMap<>();
		if (search_result != null && search_result.facet_list != null) {
			for (int i = 0; i < search_result.facet_list.size(); i++) {
				GHSFacet facet = search_result.facet_list.get(i);
				if (facet != null) {
					if (!TextUtils.isEmpty(facet.style) && facet.style.equalsIgnoreCase("SingleValue")) {
						for (final GHSFacetValue cuisineValue : facet.values) {
							// A plain substring test, so any fragment containing the text "true"
							// anywhere qualifies.
							if (!TextUtils.isEmpty(cuisineValue.link_fragment) && cuisineValue.link_fragment.contains("true")) {
								// The option is disabled when the facet is hidden or the value's
								// count is 0 or less. count is an Integer that gets unboxed here,
								// so a matching value must carry a count.
								GHSFacetOption option = new GHSFacetOption(
									facet.id,
									facet.name,
									cuisineValue.link_fragment,
									cuisineValue.count,
									facet.hidden || cuisineValue.count <= 0,
									cuisineValue.selected
								);
								// The break stops at the first qualifying value. A later facet
								// with the same id replaces the earlier option in the map.
								map.put(facet.id, option);
								break;
							}
						}
					}
				}
			}
		}
		return map;
	}

    private LinkedHashMap<String, String> buildPriceValueFragments() {
        return buildRangeValueFragments("price_rating");
    }

    private LinkedHashMap<String, String> buildRatingsValueFragments() {
        return buildRangeValueFragments("rating");
    }

    /**
     * Matches by facet id, not by name as the has...FilterOption checks do, and maps each value to
     * its link fragment in server order. Values from every facet with that id go into one map, and
     * a repeated value keeps only its last fragment.
     */
    private LinkedHashMap<String, String> buildRangeValueFragments(String sfPrice) {
        LinkedHashMap<String, String> map = new LinkedHashMap<>();
        if (search_result != null && search_result.facet_list != null) {
            for (int i = 0; i < search_result.facet_list.size(); i++) {
                GHSFacet facet = search_result.facet_list.get(i);
                // facet is dereferenced without a null check here, unlike
                // buildSingleValueFragments.
                if (!TextUtils.isEmpty(facet.id) && facet.id.equalsIgnoreCase(sfPrice)) {
                    for (final GHSFacetValue refinefValue : facet.values) {
                        map.put(
                            refinefValue.value,
                            refinefValue.link_fragment
                        );
                    }
                }
            }
        }
        return map;
    }

    /**
     * Crumbs are compared on facet name "cuisine" and on value, both ignoring case. Each crumb's
     * facet name and value must be non-null to be compared.
     */
    private boolean isThisCuisineSelected(String cuisineName) {
        boolean cuisineSelected = false;
        if (search_result != null && search_result.bread_crumb != null && search_result.bread_crumb.getCrumbList() != null && !search_result.bread_crumb.getCrumbList().isEmpty()) {
            for (GHSBreadCrumb.GHSCrumb crumb : search_result.bread_crumb.getCrumbList()) {
                if (crumb.getFacetName().equalsIgnoreCase("cuisine") && crumb.getFacetValue().equalsIgnoreCase(cuisineName)) {
                    cuisineSelected = true;
                    break;
                }
            }
        }

        return cuisineSelected;
    }


    /**
     * Collects the four maps into one model: sorts, single-value toggles, price fragments keyed by
     * facet id "price_rating", and rating fragments keyed by "rating".
     */
    @Override
    public GHSFilterFragmentsModel buildFragmentsModel() {
        GHSFilterFragmentsModel fragmentsModel = new GHSFilterFragmentsModel();
        fragmentsModel.setSortFragments(buildSortFragments());
        fragmentsModel.setSingleValueRefinements(buildSingleValueFragments());
        fragmentsModel.setPriceValueFragments(buildPriceValueFragments());
        fragmentsModel.setRatingsValueFragments(buildRatingsValueFragments());

        return fragmentsModel;
    }



    /**
     * One selectable value of a facet: its label, its match count, the fragment that applies it,
     * and whether it is currently selected.
     */
    private static class GHSFacetValue {
        private String value;
        private Integer count;
        private String link_fragment;
        private GHSFacetDrillDownLinks drill_down;
        private GHSFacetValueRange range;
        private boolean selected;

    }

	private static class GHSFacetValueRange {
		private String end;
		private String start;

	}

	private static class GHSFacetDrillDownLinks {
		private String listing_only;
		private String full_search;
		private String search_only;

	}

	/**
	 * One filter group from the search result. hidden suppresses price and rating detection and
	 * disables single-value options; style selects single-value handling.
	 */
	private static class GHSFacet {

		private String id;
		private boolean hidden;
		private boolean multi;
		private String name;
		private String style;
		private ArrayList<GHSFacetValue> values;

	}


	/**
	 * Read by getTotalResultsOmittingOpenTimes; count is reported only when enabled is true.
	 */
	private static class GHSCountOmittingOpenTimes {
		private boolean enabled;
		private int count;

	}


	private static class GHSDisambiguation {
        private ArrayList<GHSSpellCheck> spellcheck_list;

    }

    private static class GHSSpellCheck {
        private String version;
        private Integer term_start;
        private Integer term_end;
        private String original_term;
        private Integer original_freq;
        private ArrayList<GHSSpellCheckSuggestion> spellcheck_suggestion_list;

    }

    @SuppressWarnings("unused")
    private static class GHSSpellCheckSuggestion {

        private String term;
        private Integer frequency;

    }

    /**
     * Nested search payload that most top-level accessors read; any of its fields may be null, and
     * the accessors check each one before use.
     */
    public static class GHSSearchResult {

        private ArrayList<V2Restaurant> results;
        private GHSPager pager;
        private GHSStats stats;
        private ArrayList<GHSFacet> facet_list;
        private GHSDisambiguation disambiguation;
        private GHSBreadCrumb bread_crumb;
        private ArrayList<GHSSort> sorts;
		private GHSCountOmittingOpenTimes count_omitting_open_times;
        private MarketContext market_context;

    }

    /**
     * Only market_size is read, by getMarketSize.
     */
    private static class MarketContext {
        private List<String> adjusted_reasons;
        private String market_size;
        private String geohash;
    }

    /**
     * Sponsored counterpart of the search result; its results and search_sponsored_id feed
     * getSponsoredRestaurants and getSponsoredSearchId.
     */
    @SuppressWarnings("unused")
    public static class GHSSponsoredSearchResult {

        private ArrayList<V2Restaurant> results;
        private String search_sponsored_id;
        private GHSStats stats;

    }

    /**
     * A coupon the restaurant offers (restaurant_coupons): its code as id, its description and the
     * cart subtotal it needs, in dollars.
     */
    public static class V2RestaurantCoupon implements GHSICouponListDataModel.GHSICouponDataModel {
        private String id;
        private String type;
        private String description;
        private String minimum;
        private boolean available;
        private boolean applied;
        private boolean combinable;

        @Override
        public String getId() {
            return id;
        }

        @Override
        public String getType() {
            return type;
        }

        @Override
        public String getDescription() {
            return description;
        }

        @Override
        public String getMinimum() {
            return minimum;
        }

        @Override
        public boolean isAvailable() {
            return available;
        }

        @Override
        public boolean isApplied() {
            return applied;
        }

        @Override
        public boolean isCombinable() {
            return combinable;
        }

        @Override
        public int describeContents() {
            return 0;
        }

        /**
         * Three strings, then three flag bytes. The parcel constructor must read them in this
         * exact order, or every later field shifts.
         */
        @Override
        public void writeToParcel(Parcel out, int i) {
            out.writeString(id);
            out.writeString(type);
            out.writeString(description);
            out.writeString(minimum);
            out.writeByte(CurrencyUtils.booleanToByte(available));
            out.writeByte(CurrencyUtils.booleanToByte(applied));
            out.writeByte(CurrencyUtils.booleanToByte(combinable));
        }

        public static final Parcelable.Creator<V2RestaurantCoupon> CREATOR = new Parcelable.Creator<V2RestaurantCoupon>() {
            public V2RestaurantCoupon createFromParcel(Parcel in) {
                return new V2RestaurantCoupon(in);
            }

            public V2RestaurantCoupon[] newArray(int size) {
                return new V2RestaurantCoupon[size];
            }
        };

        /**
         * Flags come back through byteToBoolean, the counterpart of the booleanToByte calls used
         * when writing.
         */
        protected V2RestaurantCoupon(Parcel in) {
            id = in.readString();
            type = in.readString();
            description = in.readString();
            minimum = in.readString();
            available = CurrencyUtils.byteToBoolean(in.readByte());
            applied = CurrencyUtils.byteToBoolean(in.readByte());
            combinable = CurrencyUtils.byteToBoolean(in.readByte());
        }
    }

    @SuppressWarnings("unused")
    public static class V2Badge implements Parcelable {
        private String name;
        private String display_name;
        private String type;
        private String badge_data;
        private Metadata metadata;

        /**
         * Each getter turns a null field into "", so callers can compare or display without null
         * checks; getMetadata alone may return null.
         */
        public String getName() {
            return StringUtils.nullToEmpty(name);
        }

        public String getDisplayName() {
            return StringUtils.nullToEmpty(display_name);
        }
        public String getType() {
            return StringUtils.nullToEmpty(type);
        }
        public String getBadgeData() {
            return StringUtils.nullToEmpty(badge_data);
        }

        public Metadata getMetadata() {
            return metadata;
        }

        @Override
        public int describeContents() {
            return 0;
        }

        /**
         * Metadata is written as a nested parcelable, so a null metadata is written as null and
         * read back as null.
         */
        @Override
        public void writeToParcel(Parcel out, int i) {
            out.writeString(name);
            out.writeString(display_name);
            out.writeString(type);
            out.writeString(badge_data);
            out.writeParcelable(metadata, i);
        }

        public static final Parcelable.Creator<V2Badge> CREATOR = new Parcelable.Creator<V2Badge>() {
            public V2Badge createFromParcel(Parcel in) {
                return new V2Badge(in);
            }

            public V2Badge[] newArray(int size) {
                return new V2Badge[size];
            }
        };

        public V2Badge() {
        }

        protected V2Badge(Parcel in) {
            name = in.readString();
            display_name = in.readString();
            type = in.readString();
            badge_data = in.readString();
            // Uses Metadata's class loader so the nested CREATOR can be found when reading.
            metadata = in.readParcelable(Metadata.class.getClassLoader());
        }

        public static class Metadata implements Parcelable {
            private boolean enabled;
            private String locationId;
            private String program_title;
            private String search_title;

            public boolean isEnabled() {
                return enabled;
            }

            public String getLocationId() {
                return locationId;
            }

            public String getProgramTitle() {
                return program_title;
            }

            public String getSearchTitle() {
                return search_title;
            }

            @Override
            public int describeContents() {
                return 0;
            }

            /**
             * enabled is written as 1 or 0 and read back as true for any nonzero byte.
             */
            @Override
            public void writeToParcel(Parcel out, int i) {
                out.writeByte(enabled ? (byte) 1 : (byte) 0);
                out.writeString(locationId);
                out.writeString(program_title);
                out.writeString(search_title);
            }

            public static final Parcelable.Creator<Metadata> CREATOR = new Parcelable.Creator<Metadata>() {
                public Metadata createFromParcel(Parcel in) {
                    return new Metadata(in);
                }

                public Metadata[] newArray(int size) {
                    return new Metadata[size];
                }
            };

            public Metadata() {
            }

            protected Metadata(Parcel in) {
                enabled = (in.readByte() != 0);
                locationId = in.readString();
                program_title = in.readString();
                search_title = in.readString();
            }
        }
    }

    /**
     * A menu item that matched the search, with its price, score, image and tags; V2Restaurant
     * carries a list of these, and its parcel includes them.
     */
    @SuppressWarnings("unused")
    public static class V2MenuItem implements Parcelable {

        private String id;
        private String name;
        private String description;
        private Integer price;
        private String category_name;
        private ArrayList<V2HighlightingInfo> highlighting_info;
        private Float score;
        private double minimum_price_variation;
        private GHSCloudinaryMediaImage media_image;
        private List<String> dishes;
        private List<V2Badge> badge_list;
        private List<String> tag_list;


        @Override
        public int describeContents() {
            return 0;
        }

        /**
         * price goes through writeValue, so a null price survives the round trip as null. Lists
         * are written with writeList, whose entries must be types a Parcel can hold.
         */
        @Override
        public void writeToParcel(Parcel dest, int flags) {
            dest.writeString(id);
            dest.writeString(name);
            dest.writeString(description);
            dest.writeValue(price);
            dest.writeString(category_name);
            dest.writeList(highlighting_info);
            // A null score is written as 0, so after a round trip the score is 0 rather than null.
            dest.writeFloat(score != null ? score : 0);
            dest.writeDouble(minimum_price_variation);
            dest.writeValue(media_image);
            dest.writeList(dishes);
            dest.writeList(badge_list);
            dest.writeList(tag_list);
        }

        /**
         * Each list is created empty before readList fills it, so a list that was null when
         * written comes back as an empty list.
         */
        V2MenuItem(Parcel in) {
            id = in.readString();
            name = in.readString();
            description = in.readString();
            price = (Integer) in.readValue(Integer.class.getClassLoader());
            category_name = in.readString();
            highlighting_info = new ArrayList<>();
            in.readList(highlighting_info, V2HighlightingInfo.class.getClassLoader());
            score = in.readFloat();
            minimum_price_variation = in.readDouble();
            media_image = (GHSCloudinaryMediaImage) in.readValue(GHSCloudinaryMediaImage.class.getClassLoader());
            dishes = new ArrayList<>();
            in.readList(dishes, String.class.getClassLoader());
            badge_list = new ArrayList<>();
            in.readList(badge_list, V2Badge.class.getClassLoader());
            tag_list = new ArrayList<>();
            in.readList(tag_list, String.class.getClassLoader());
        }

        public static final Creator<V2MenuItem> CREATOR = new Creator<V2MenuItem>() {
            public V2MenuItem createFromParcel(Parcel in) {
                return new V2MenuItem(in);
            }

            public V2MenuItem[] newArray(int size) {
                return new V2MenuItem[size];
            }
        };

        public String getMenuItemId() {
            return id;
        }

        public String getName() {
            return name;
        }

        public GHSCloudinaryMediaImage getMediaImage() {
            return media_image;
        }
    }

    /**
     * Names the field a search term matched in and the matched fragments; parceled along with its
     * menu item.
     */
    @SuppressWarnings("unused")
    private static class V2HighlightingInfo implements Parcelable {

        private String field_name;
        private ArrayList<V2HighlightValue> values_list;


        @Override
        public int describeContents() {
            return 0;
        }

        @Override
        public void writeToParcel(Parcel dest, int flags) {
            dest.writeString(field_name);
            dest.writeList(values_list);
        }

        protected V2HighlightingInfo(Parcel in) {
            field_name = in.readString();
            values_list = new ArrayList<V2HighlightValue>();
            in.readList(values_list, V2HighlightValue.class.getClassLoader());
        }

        public static final Creator<V2HighlightingInfo> CREATOR = new Creator<V2HighlightingInfo>() {
            @Override
            public V2HighlightingInfo createFromParcel(Parcel in) {
                return new V2HighlightingInfo(in);
            }

            @Override
            public V2HighlightingInfo[] newArray(int size) {
                return new V2HighlightingInfo[size];
            }
        };
    }

    @SuppressWarnings("unused")
    private static class V2HighlightValue implements Parcelable {

        private String term_fragment;
        private int score;


        @Override
        public int describeContents() {
            return 0;
        }

        @Override
        public void writeToParcel(Parcel dest, int flags) {
            dest.writeString(term_fragment);
            dest.writeInt(score);
        }

        protected V2HighlightValue(Parcel in) {
            term_fragment = in.readString();
            score = in.readInt();
        }

        public static final Creator<V2HighlightValue> CREATOR = new Creator<V2HighlightValue>() {
            @Override
            public V2HighlightValue createFromParcel(Parcel in) {
                return new V2HighlightValue(in);
            }

            @Override
            public V2HighlightValue[] newArray(int size) {
                return new V2HighlightValue[size];
            }
        };
    }

    /**
     * One restaurant row from the response. Most getters return stored fields; several interface
     * methods return fixed values such as true, false, 0 or null. isSponsoredResult and requestId
     * are set after parsing through setIsSponsored and setRequestId.
     */
    @SuppressWarnings("unused")
    public static class V2Restaurant implements GHSIRestaurantDataModel, Parcelable {

        private String restaurant_id;
        private String brand_id;
        private String name;
        private String logo;
        private ArrayList<String> cuisines;
        private String description;
        private boolean pickup;
        private boolean delivery;
        private V2AggregateRating ratings;
        private GHSPrice delivery_fee;
        private GHSPrice delivery_minimum;
        private Float delivery_fee_percent;
        private GHSPrice exact_delivery_fee;
        private GHSPrice min_delivery_fee;
        private GHSPrice delivery_fee_without_discounts;
        private GHSPrice pickup_fee;
        private GHSPrice pickup_minimum;
        private boolean phone_only;
        private V2PhoneNumber phone_number;
        private V2PhoneNumber routing_number;
        private boolean coupons_available;
        private boolean track_your_grub;
        private boolean accepts_credit;
        private boolean accepts_cash;
        private V2PostalAddress address;
        private int price_rating;
        private String distance_from_location;
        private int delivery_time_estimate;
        private int pickup_time_estimate;
        private String vendor_location_id;
        private boolean new_restaurant;
        private String time_zone;
        private String next_closed_at;
        private String next_delivery_time;
        private String next_pickup_time;
        private boolean open;
        private String next_open_at;
        private ArrayList<V2MenuItem> menu_items;
        private GHSCloudinaryMediaImage media_image;
        /**
         * Set by getRestaurantsWithExtraInfo rather than taken from the response, and kept across
         * parceling.
         */
        private boolean isSponsoredResult;
        private String requestId;
        private List<V2RestaurantDTO.RestaurantPromoCode> available_promo_codes;
        private List<V2RestaurantCoupon> restaurant_coupons;
        private boolean go_to;
        private int package_state_type_id;
        private boolean online_ordering_available;
        private boolean blacked_out;
        private boolean inundated;
        private List<V2Badge> badge_list;
        private Map<String, GHSCloudinaryMediaImage> additional_media_images;

        @Override
        public String getRestaurantId() {
            return restaurant_id;
        }

        @Override
        public String getBrandId() {
            return brand_id;
        }

        @Override
        public String getRestaurantName() {
            return name;
        }

        @Override
        public String getDescription() {
            return description;
        }

        /**
         * Relies on ArrayList.toString and strips the brackets: ["Thai", "Sushi"] gives "Thai,
         * Sushi". A bracket inside a cuisine name is removed too.
         */
        @Override
        public String getConcatenatedCuisines() {
            return cuisines != null ? cuisines.toString().replace("[", "").replace("]", "") : "";
        }


        /**
         * Copies at most the first CONDENSED_DESCRIPTION_CUISINE_LIMIT cuisines, then formats them
         * like getConcatenatedCuisines; null cuisines give "".
         */
        @Override
        public String getConcatenatedCuisinesCondensed() {
            String testValue = "";
            if (cuisines != null) {
                final ArrayList<String> cuisineList = new ArrayList<String>();
                for (int x = 0; x < cuisines.size(); x++) {
                    if (x < CONDENSED_DESCRIPTION_CUISINE_LIMIT) {
                        cuisineList.add(cuisines.get(x));
                    } else {
                        break;
                    }
                }

                //remove '[' & ']' to just get cuisine with ',' between each terms
                testValue = cuisineList.toString().replace("[", "").replace("]", "");
            }
            return testValue;
        }

        /**
         * Always returns a new model. With no address it stays empty, and the phone is copied only
         * when an address is present.
         */
        @Override
        public GHSIAddressDataModel getRestaurantAddress() {
            GHSAddressDataModel address_data_model = new GHSAddressDataModel();
            if (address != null) {
                address_data_model.setAddress1(address.street_address);
                address_data_model.setCity(address.address_locality);
                address_data_model.setState(address.address_region);
                address_data_model.setZip(address.postal_code);
                address_data_model.setCountry(address.address_country);
                if (phone_number != null) {
                    address_data_model.setPhone(phone_number.phone_number);
                }
            }

            return address_data_model;
        }

        @Override
        public String getLatitude() {
            return address != null ? StringUtils.nullToEmpty(address.latitude) : "";
        }

        @Override
        public String getLongitude() {
            return address != null ? StringUtils.nullToEmpty(address.longitude) : "";
        }

        @Override
        public String getTimeZone() {
            return time_zone == null ? "" : time_zone;
        }

        @Override
        public List<V2DateTime> getFutureOrderHoursOfOperation(FulfillmentType fulfillmentType) {
            return new ArrayList<>();
        }

        @Override
        public String getRestaurantPhoneNumber() {
            return phone_number != null ? phone_number.phone_number : null;
        }

        @Override
        public String getRestaurantRoutingPhoneNumber() {
            return routing_number != null ? routing_number.phone_number : null;
        }

        /**
         * Prefers the half-point rating and falls back to parsing rating_value, which must then
         * hold a number such as "4.5". With neither present the result is 0.
         */
        @Override
        public float getStarRating() {
            float isHalfPoint = 0;

            if (ratings != null && ratings.rating_bayesian_half_point != null) {
                isHalfPoint = (float) ratings.rating_bayesian_half_point;
            } else if (ratings != null && ratings.rating_value != null) {
                isHalfPoint = Float.valueOf(ratings.rating_value);
            }

            return isHalfPoint;
        }

        /**
         * With no ratings block, getRatingCount returns 0, so this returns true.
         */
        @Override
        public boolean areRatingsTooFew() {
            return ratings != null
                    ? ratings.too_few
                    : getRatingCount() == 0;
        }

        @Override
        public int getRatingCount() {
            int count = 0;

            if (ratings != null) {
                count = ratings.rating_count;
            }

            return count;
        }

        @Override
        public int getReviewCount() {
            return 0;
        }

        @Override
        public int getRestaurantPriceRating() {
            return price_rating;
        }

        /**
         * With a vendor location id, builds a URL from the prefix, id, width and height, for
         * example id "123" at 300 by 200 gives prefix + "123/300/200/?fs=1". Otherwise it returns
         * the logo, which may be null.
         */
        @Override
        public String getRestaurantImage() {
            if (vendor_location_id != null) {
                final int width = RestaurantFormatter.getRestaurantImageWidth();
                final int height = RestaurantFormatter.getRestaurantImageHeight();
                return String.format("%s%s/%s/%s/?fs=1", URL_IMAGE_UMAMI, vendor_location_id, width, height);
            }

            return logo;
        }

        @Override
        public String getRestaurantLogo() {
            return logo;
        }

        @Override
        public ArrayList<String> getRestaurantCuisines() {
            return cuisines;
        }

        @Override
        public String getRestaurantMediaImageId() {
            return media_image != null ? media_image.public_id : null;
        }
        
        @Override
        public String getMediaImageTag() {
            return media_image != null ? media_image.tag : null;
        }

        @Override
        public String getRestaurantMediaImage(int desiredWidth, int desiredHeight) {
            return RestaurantFormatter.getMediaImageUrl(media_image, desiredWidth, desiredHeight);
        }

        @Override
        public String getSuggestedRestaurantMediaImage(int desiredWidth, int desiredHeight) {
            return RestaurantFormatter.getSuggestedMediaImageUrl(additional_media_images, media_image, desiredWidth, desiredHeight);
        }

        @Override
        public String getRestaurantBackgroundMediaImageId() {
            return null;
        }

        /**
         * Returns null when the map is missing or has no header background entry.
         */
        @Override
        public GHSCloudinaryMediaImage getBackgroundMediaImage() {
            if (additional_media_images == null || !additional_media_images.containsKey(HEADER_BACKGROUND)) {
                return null;
            } else {
                return additional_media_images.get(HEADER_BACKGROUND);
            }
        }

        @Override
        public String getBackgroundMediaImage(int desiredWidth, int desiredHeight) {
            return null;
        }

        @Override
        public boolean isOpen(FulfillmentType fulfillmentType) {
            return open;
        }

        @Override
        public boolean isOpenNow(FulfillmentType fulfillmentType) {
            return true;
        }

        /**
         * A blank time gives 0. Otherwise the value must match an ISO timestamp with milliseconds
         * and a trailing Z, such as "2000-01-01T12:00:00.000Z".
         */
        @Override
        public long getNextClosedAtMillisecs() {
            return StringUtils.isBlank(next_closed_at) ?
                    0 :
                    CurrencyUtils.parseDateToMillis(next_closed_at, "yyyy-MM-dd'T'HH:mm:ss.SSS'Z'", true);
        }

        @Override
        public long getDeliveryNextClosedAtMillisecs() {
            return 0;
        }

        @Override
        public long getPickupNextClosedAtMillisecs() {
            return 0;
        }

        /**
         * 0 doubles as "no closing time", so a restaurant without next_closed_at reports 0 minutes
         * rather than minutes until the epoch.
         */
        @Override
        public int getMinutesBeforeClosing() {
            final long nextClosedAtMillisecs = getNextClosedAtMillisecs();

            return nextClosedAtMillisecs == 0
                    ? 0
                    : CurrencyUtils.getMinutesUntil(nextClosedAtMillisecs);
        }

        @Override
        public int getDeliveryMinutesBeforeClosing() {
            return 0;
        }

        @Override
        public int getPickupMinutesBeforeClosing() {
            return 0;
        }

        @Override
        public String getNextDeliveryTime() {
            return next_delivery_time;
        }

        @Override
        public String getNextPickupTime() {
            return next_pickup_time;
        }

        /**
         * Only PICKUP selects the pickup time; every other value, including null, selects the
         * delivery time.
         */
        @Override
        public String getNextOrderTime(FulfillmentType order) {
            return order == FulfillmentType.PICKUP
                    ? getNextPickupTime()
                    : getNextDeliveryTime();
        }

        @Override
        public boolean isNew() {
            return new_restaurant;
        }

        @Override
        public boolean hasCoupons() {
            return coupons_available;
        }

        @Override
        public boolean isPhoneOnly() {
            return phone_only;
        }

        @Override
        public int getPackageState() {
            return package_state_type_id;
        }

        @Override
        public boolean isBlackedOut() {
            return blacked_out;
        }

        @Override
        public boolean isInundated() {
            return inundated;
        }

        @Override
        public boolean isOnlineOrderingAvailable() {
            return online_ordering_available;
        }

        @Override
        public boolean isCatering() {
            return false;
        }

        @Override
        public boolean isPremium() {
            return false;
        }

        @Override
        public boolean isAcceptingCash() {
            return accepts_cash;
        }

        @Override
        public boolean isAcceptingCredit() {
            return accepts_credit;
        }

        /**
         * A missing or unparsable distance gives 0, so "1.25" gives 1.25 and "n/a" gives 0.
         */
        @Override
        public float getDistanceFromDinerLocationMiles() {
            float distanceVal;
            try {
                distanceVal = distance_from_location != null ? Float.parseFloat(distance_from_location) : 0;
            } catch (NumberFormatException ex) {
                distanceVal = 0;
            }
            return distanceVal;
        }

        @Override
        public boolean offersDelivery() {
            return delivery;
        }

        @Override
        public boolean offersPickup() {
            return pickup;
        }

        @Override
        public boolean offersDeliveryToDinerLocation() {
            return false;
        }

        @Override
        public boolean isManagedDelivery() {
            return false;
        }

        /**
         * A present list is copied; an absent one yields the immutable empty list, which callers
         * must not add to.
         */
        @Override
        public List<GHSICouponListDataModel.GHSICouponDataModel> getCoupons() {
            return restaurant_coupons != null ? new ArrayList<>(restaurant_coupons) : Collections.emptyList();
        }

        /**
         * Always returns a new modifiable list, empty when there are no promo codes.
         */
        @Override
        public List<IRestaurantPromoCodeDataModel> getRestaurantPromoCodes() {
            if ((available_promo_codes != null) && (!available_promo_codes.isEmpty())) {
                return new ArrayList<>(available_promo_codes);
            } else {
                return new ArrayList<>(Collections.<IRestaurantPromoCodeDataModel>emptyList());
            }
        }

        public boolean isGoto() {
            return go_to;
        }

        /**
         * Falls back to a zero amount with an empty string so callers never receive null;
         * getDeliveryFeeWithoutDiscounts and the minimums below have no such fallback.
         */
        @Override
        public GHSIAmount getDeliveryFeeMinimum() {
            return min_delivery_fee != null ? min_delivery_fee : new GHSAmount(0, "");
        }

        @Override
        public float getDeliveryPercentage() {
            return delivery_fee_percent != null ? delivery_fee_percent : 0;
        }

        @Override
        public GHSIAmount getDeliveryFee() {
            return delivery_fee != null ? delivery_fee : new GHSAmount(0, "");
        }

        @Override
        public GHSIAmount getDeliveryFeeWithoutDiscounts() {
            return delivery_fee_without_discounts;
        }

        @Override
        public GHSIAmount getDeliveryMinimum() {
            return delivery_minimum;
        }

        @Override
        public GHSIAmount getPickupMinimum() {
            return pickup_minimum;
        }

        /**
         * Each estimate range spans ten minutes from the stored estimate, so 30 gives 30 to 40.
         * The with-additional-prep-time variants return the same ranges.
         */
        @Override
        public GHSIRange getEstimatedDeliveryTime() {
            return new GHSRange(delivery_time_estimate, delivery_time_estimate + 10);
        }

        @Override
        public GHSIRange getEstimatedPickupReadyTime() {
            return new GHSRange(pickup_time_estimate, pickup_time_estimate + 10);
        }

        @Override
        public GHSIRange getEstimatedDeliveryTimeWithAdditionalPrepTime() {
            return new GHSRange(delivery_time_estimate, delivery_time_estimate + 10);
        }

        @Override
        public GHSIRange getEstimatedPickupReadyTimeWithAdditionalPrepTime() {
            return new GHSRange(pickup_time_estimate, pickup_time_estimate + 10);
        }

        @Override
        public void setIsSponsored(boolean isSponsoredResult) {
            this.isSponsoredResult = isSponsoredResult;
        }

        @Override
        public boolean getIsSponsored() {
            return this.isSponsoredResult;
        }

        @Override
        public void setRequestId(String requestId) {
            this.requestId = requestId;
        }

        @Override
        public String getRequestId() {
            return this.requestId;
        }

        @Override
        public int getMenuItemMatchingCount() {
            return menu_items != null ? menu_items.size() : 0;
        }

        /**
         * Returns a new list, so callers cannot change menu_items through it.
         */
        public List<V2MenuItem> getMenuItems() {
            List<V2MenuItem> listOfV2MenuItems = new ArrayList<>();

            if (menu_items != null) {
                listOfV2MenuItems.addAll(menu_items);
            }

            return listOfV2MenuItems;
        }

        /**
         * Returns the stored list itself when present, and an immutable empty list when absent.
         */
        @Override
        public List<V2Badge> getBadges() {
            return badge_list == null ? Collections.emptyList() : badge_list;
        }

        /**
         * The write order here is the wire format. The parcel constructor reads in the same
         * sequence, so a field added to one must be added at the same position in the other.
         */
        @Override
        public void writeToParcel(Parcel out, int i) {
            out.writeString(restaurant_id);
            out.writeString(brand_id);
            out.writeString(name);
            out.writeString(logo);
            out.writeList(cuisines);
            out.writeString(description);
            out.writeByte(CurrencyUtils.booleanToByte(pickup));
            out.writeByte(CurrencyUtils.booleanToByte(delivery));
            out.writeParcelable(ratings, i);
            out.writeParcelable(delivery_fee, i);
            out.writeParcelable(delivery_minimum, i);
            // A null percentage is written as 0 and reads back as 0, not null.
            out.writeFloat(delivery_fee_percent != null ? delivery_fee_percent : 0);
            out.writeParcelable(exact_delivery_fee, i);
            out.writeParcelable(min_delivery_fee, i);
            out.writeParcelable(delivery_fee_without_discounts, i);
            out.writeParcelable(pickup_fee, i);
            out.writeParcelable(pickup_minimum, i);
            out.writeByte(CurrencyUtils.booleanToByte(phone_only));
            out.writeParcelable(phone_number, i);
            out.writeParcelable(routing_number, i);
            out.writeByte(CurrencyUtils.booleanToByte(coupons_available));
            out.writeByte(CurrencyUtils.booleanToByte(track_your_grub));
            out.writeByte(CurrencyUtils.booleanToByte(accepts_credit));
            out.writeByte(CurrencyUtils.booleanToByte(accepts_cash));
            out.writeParcelable(address, i);
            out.writeInt(price_rating);
            out.writeString(distance_from_location);
            out.writeInt(delivery_time_estimate);
            out.writeInt(pickup_time_estimate);
            out.writeString(vendor_location_id);
            out.writeByte(CurrencyUtils.booleanToByte(new_restaurant));
            out.writeString(time_zone);
            out.writeList(menu_items);
            out.writeParcelable(media_image, i);
            out.writeByte(CurrencyUtils.booleanToByte(isSponsoredResult));
            out.writeString(requestId);
            out.writeList(available_promo_codes);
            out.writeByte(CurrencyUtils.booleanToByte(go_to));
            out.writeInt(package_state_type_id);
            out.writeByte(CurrencyUtils.booleanToByte(online_ordering_available));
            out.writeByte(CurrencyUtils.booleanToByte(blacked_out));
            out.writeByte(CurrencyUtils.booleanToByte(inundated));
            out.writeList(badge_list);
            out.writeMap(additional_media_images);
            out.writeList(restaurant_coupons);
        }

        @Override
        public int describeContents() {
            return 0;
        }

        public static final Parcelable.Creator<V2Restaurant> CREATOR = new Creator<V2Restaurant>() {
            public V2Restaurant createFromParcel(Parcel in) {
                return new V2Restaurant(in);
            }

            public V2Restaurant[] newArray(int size) {
                return new V2Restaurant[size];
            }
        };

        /**
         * Lists and the map are created empty before being filled, so null collections come back
         * empty. The parcelable fields come back null when null was written.
         */
        protected V2Restaurant(Parcel in) {
            restaurant_id = in.readString();
            brand_id = in.readString();
            name = in.readString();
            logo = in.readString();
            cuisines = new ArrayList<>();
            in.readList(cuisines, String.class.getClassLoader());
            description = in.readString();
            pickup = CurrencyUtils.byteToBoolean(in.readByte());
            delivery = CurrencyUtils.byteToBoolean(in.readByte());
            ratings = in.readParcelable(V2AggregateRating.class.getClassLoader());
            delivery_fee = in.readParcelable(GHSPrice.class.getClassLoader());
            delivery_minimum = in.readParcelable(GHSPrice.class.getClassLoader());
            delivery_fee_percent = in.readFloat();
            exact_delivery_fee = in.readParcelable(GHSPrice.class.getClassLoader());
            min_delivery_fee = in.readParcelable(GHSPrice.class.getClassLoader());
            delivery_fee_without_discounts = in.readParcelable(GHSPrice.class.getClassLoader());
            pickup_fee = in.readParcelable(GHSPrice.class.getClassLoader());
            pickup_minimum = in.readParcelable(GHSPrice.class.getClassLoader());
            phone_only = CurrencyUtils.byteToBoolean(in.readByte());
            phone_number = in.readParcelable(V2PhoneNumber.class.getClassLoader());
            routing_number = in.readParcelable(V2PhoneNumber.class.getClassLoader());
            coupons_available = CurrencyUtils.byteToBoolean(in.readByte());
            track_your_grub = CurrencyUtils.byteToBoolean(in.readByte());
            accepts_credit = CurrencyUtils.byteToBoolean(in.readByte());
            accepts_cash = CurrencyUtils.byteToBoolean(in.readByte());
            address = in.readParcelable(V2PostalAddress.class.getClassLoader());
            price_rating = in.readInt();
            distance_from_location = in.readString();
            delivery_time_estimate = in.readInt();
            pickup_time_estimate = in.readInt();
            vendor_location_id = in.readString();
            new_restaurant = CurrencyUtils.byteToBoolean(in.readByte());
            time_zone = in.readString();
            menu_items = new ArrayList<>();
            in.readList(menu_items, V2MenuItem.class.getClassLoader());
            media_image = in.readParcelable(GHSCloudinaryMediaImage.class.getClassLoader());
            isSponsoredResult = CurrencyUtils.byteToBoolean(in.readByte());
            requestId = in.readString();
            available_promo_codes = new ArrayList<>();
            in.readList(available_promo_codes, V2RestaurantDTO.RestaurantPromoCode.class.getClassLoader());
            go_to = CurrencyUtils.byteToBoolean(in.readByte());
            package_state_type_id = in.readInt();
            online_ordering_available = CurrencyUtils.byteToBoolean(in.readByte());
            blacked_out = CurrencyUtils.byteToBoolean(in.readByte());
            inundated = CurrencyUtils.byteToBoolean(in.readByte());
            badge_list = new ArrayList<>();
            in.readList(badge_list, V2Badge.class.getClassLoader());
            additional_media_images = new HashMap<>();
            // Map values are loaded with this class's loader, which must be able to resolve the
            // media image class.
            in.readMap(additional_media_images, this.getClass().getClassLoader());
            restaurant_coupons = new ArrayList<>();
            in.readList(restaurant_coupons, V2RestaurantCoupon.class.getClassLoader());
        }

        @Override
        public boolean isOrderingAvailable() {
            return true;
        }

        @Override
        public boolean isPhoneContactSuppressed() {
            return false;
        }

        @Override
        public GHSIRestaurantDataModel.GHSIRatingFacet getRatingFacet(GHSIRestaurantDataModel.GHSFacetType facetKey) {
            return null;
        }

        @Override
        public boolean areRatingFacetsAvailable() {
            return false;
        }

        @Override
        public GHSIFutureOrderInfo getFutureOrderInfo() {
            return null;
        }

        @Override
        public ArrayList<V2DateTime> getHoursOfOperation(FulfillmentType order) {
            return null;
        }

        @Override
        public int getCutoff(FulfillmentType order) {
            return 0;
        }

        @Override
        public GHSIRestaurantDataModel.IOrderTypeSettings getOrderTypeSettings() {
            return null;
        }

        @Override
        public int getTierAdditionalPrepTime() {
            return 0;
        }

        @Override
        public long getCityId() {
            return 0;
        }

        @Override
        public int getTierAdditionalPrepTime(long epochTime) {
            return 0;
        }

        @Override
        public boolean withinValidPreorderWindow(FulfillmentType fulfillmentType) {
            return true;
        }

        @Override
        public boolean isCashTipAllowed() {
            return true;
        }

        @Override
        public GHSIAmount getMinimumTip() {
            return null;
        }

        @Override
        public double getMinimumTipPercent() {
            return 0;
        }

        @Override
        public boolean isCrossStreetRequired() {
            return true;
        }

        @Override
        public boolean arePickUpTipsDisabled() {
            return false;
        }

        @Override
        public boolean areSpecialInstructionsDisabled() {
            return false;
        }

    }

    /**
     * Only phone_number is read by V2Restaurant; country_code is kept through parceling.
     */
    private static class V2PhoneNumber implements Parcelable {
        private String phone_number;
        private String country_code;

        private V2PhoneNumber(String phoneNumber, String countryCode) {
            this.phone_number = phoneNumber;
            this.country_code = countryCode;
        }

        @Override
        public int describeContents() {
            return 0;
        }

        @Override
        public void writeToParcel(Parcel dest, int flags) {
            dest.writeString(phone_number);
            dest.writeString(country_code);
        }

        /**
         * Constructor that takes a Parcel and gives you an object populated with it's values
         */
        protected V2PhoneNumber(Parcel in) {
            this.phone_number = in.readString();
            this.country_code = in.readString();
        }


        public static final Creator<V2PhoneNumber> CREATOR = new Creator<V2PhoneNumber>() {
            public V2PhoneNumber createFromParcel(Parcel source) {
                return new V2PhoneNumber(source);
            }

            public V2PhoneNumber[] newArray(int size) {
                return new V2PhoneNumber[size];
            }
        };
    }

    private static class V2PostalAddress implements Parcelable {
        private String street_address;
        private String address_locality;
        private String address_region;
        private String address_country;
        private String postal_code;
        private String post_office_box_number;
        private String latitude;
        private String longitude;

        @Override
        public int describeContents() {
            return 0;
        }

        /**
         * The write order differs from declaration order (post office box first, country before
         * region), and the parcel constructor mirrors it exactly.
         */
        @Override
        public void writeToParcel(Parcel out, int flags) {
            out.writeString(post_office_box_number);
            out.writeString(street_address);
            out.writeString(address_locality);
            out.writeString(address_country);
            out.writeString(address_region);
            out.writeString(postal_code);
            out.writeString(latitude);
            out.writeString(longitude);
        }

        V2PostalAddress(Parcel in) {
            this.post_office_box_number = in.readString();
            this.street_address = in.readString();
            this.address_locality = in.readString();
            this.address_country = in.readString();
            this.address_region = in.readString();
            this.postal_code = in.readString();
            this.latitude = in.readString();
            this.longitude = in.readString();
        }

        public static final Parcelable.Creator<V2PostalAddress> CREATOR = new Parcelable.Creator<V2PostalAddress>() {
            public V2PostalAddress createFromParcel(Parcel in) {
                return new V2PostalAddress(in);
            }

            public V2PostalAddress[] newArray(int size) {
                return new V2PostalAddress[size];
            }
        };
    }

    /**
     * rating_bayesian_half_point and rating_value feed getStarRating; rating_count and too_few
     * feed the count and too-few checks.
     */
    private static class V2AggregateRating implements Parcelable {
        private int rating_count;
        private String rating_value;
        private Float rating_bayesian_half_point;
        private Double rating_bayesian10_point;
        private boolean too_few;

        @Override
        public int describeContents() {
            return 0;
        }

        @Override
        public void writeToParcel(Parcel out, int flags) {
            out.writeInt(rating_count);
            out.writeString(rating_value);
            // writeValue keeps the boxed half-point and ten-point ratings nullable across the
            // parcel, which getStarRating depends on to choose its fallback.
            out.writeValue(rating_bayesian_half_point);
            out.writeValue(rating_bayesian10_point);
            out.writeByte(CurrencyUtils.booleanToByte(too_few));
        }

        V2AggregateRating(Parcel in) {
            this.rating_count = in.readInt();
            this.rating_value = in.readString();
            this.rating_bayesian_half_point = (Float)in.readValue(Float.class.getClassLoader());
            this.rating_bayesian10_point = (Double)in.readValue(Double.class.getClassLoader());
            this.too_few = CurrencyUtils.byteToBoolean(in.readByte());
        }

        public static final Parcelable.Creator<V2AggregateRating> CREATOR = new Parcelable.Creator<V2AggregateRating>() {
            public V2AggregateRating createFromParcel(Parcel in) {
                return new V2AggregateRating(in);
            }

            public V2AggregateRating[] newArray(int size) {
                return new V2AggregateRating[size];
            }
        };
    }

    @SuppressWarnings("unused")
    private static class GHSDistance {

        private Float distance;
        private String unit;

    }
}
