/*
 * Translates a search deep link's query parameters into filter and sort state. applyToCriteria
 * mutates a FilterSortCriteria in place. Repeated "facet" parameters become cuisines, a
 * new-restaurant refinement, a rating filter and a price filter, while queryText, locationMode,
 * radius and sorts set the search term, order type, pickup radius and sort option. The other
 * getters return single raw parameters, which SearchLinkHandler forwards to the intent builder
 * instead of storing them in the criteria.
 */
package com.garvotia.dinerapp.android.utils.deepLink.routing.search;

import android.net.Uri;

import com.garvotia.dinerapp.android.dataServices.dto.FilterSortCriteria;
import com.garvotia.dinerapp.android.dataServices.dto.GHSCuisine;
import com.garvotia.dinerapp.android.dataServices.dto.GHSFacetOption;
import com.garvotia.dinerapp.android.dataServices.dto.GHSFilterFragmentsModel;
import com.garvotia.dinerapp.android.dataServices.dto.GHSPriceFilterModel;
import com.garvotia.dinerapp.android.dataServices.dto.GHSRatingsFilterModel;
import com.garvotia.dinerapp.android.dataServices.dto.imf.IMFInAppMessageDataModel;
import com.garvotia.dinerapp.android.order.FulfillmentType;
import com.garvotia.dinerapp.android.utils.ObjectUtils;
import com.garvotia.dinerapp.android.utils.StringUtils;
import com.garvotia.dinerapp.android.utils.deepLink.QueryParameterReader;

import java.util.ArrayList;
import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

public class SearchLinkParser {

    /**
     * Only the string getters use this reader; getPriority reads its parameter straight from the
     * Uri.
     */
    private final QueryParameterReader queryParameterReader;

    SearchLinkParser() {
        queryParameterReader = new QueryParameterReader();
    }

    String getSearchInterstitial(Uri uri) {
        return queryParameterReader.getQueryParameter(uri, "mobile_search-interstitial");
    }

    String getExperimentName(Uri uri) {
        return queryParameterReader.getQueryParameter(uri, "cls_experiment_name");
    }

    String getExperimentTreatment(Uri uri) {
        return queryParameterReader.getQueryParameter(uri, "cls_experiment_treatment");
    }

    String getPromoCode(Uri uri) {
        return queryParameterReader.getQueryParameter(uri, "promoCode");
    }

    String getPromoCodeNotificationText(Uri uri) {
        return queryParameterReader.getQueryParameter(uri, "promoCodeNotificationText");
    }

    /**
     * The raw mobile_priority value is null when the parameter is absent, and
     * IMFInAppMessageDataModel.getIntPriority converts it.
     */
    long getPriority(Uri uri) {
        return IMFInAppMessageDataModel.getIntPriority(uri.getQueryParameter("mobile_priority"));
    }

    /**
     * The refinements flag is cleared first and set back to true by any later step that finds
     * something: a non-empty single-value refinement map, or a parsed rating or price filter. The
     * cuisine step keeps its own flag and leaves this one alone.
     */
    void applyToCriteria(FilterSortCriteria filterSortCriteria, Uri uri) {
        filterSortCriteria.setHasUserSelectedRefinements(false);

        final List<GHSCuisine> cuisines = parseCuisines(uri, filterSortCriteria.getCuisineList());

        // parseCuisines starts from the criteria's current list, so this branch also runs when the
        // link has no cuisine facet but the list already held entries.
        if (!cuisines.isEmpty()) {
            filterSortCriteria.setCuisineList(cuisines);
            filterSortCriteria.setHasUserSelectedCuisines(true);
        }

        filterSortCriteria.setFilterFragmentsModel(applyNewRestaurantFilter(uri, filterSortCriteria.getFilterFragmentsModel()));

        if (!filterSortCriteria.getFilterFragmentsModel().getSingleValueRefinements().isEmpty()) {
            filterSortCriteria.setHasUserSelectedRefinements(true);
        }

        final GHSRatingsFilterModel ratingsFilterModel = parseRatingsFilter(uri);

        if (ratingsFilterModel != null) {
            filterSortCriteria.setRatingsModel(ratingsFilterModel);
            filterSortCriteria.getFilterFragmentsModel().setRatingsValueFragments(new LinkedHashMap<>(getRatingsFacets()));
            filterSortCriteria.setHasUserSelectedRefinements(true);
        } else {
            filterSortCriteria.setRatingsModel(GHSRatingsFilterModel.builder().userSelected(false).rating(0).build());
            filterSortCriteria.getFilterFragmentsModel().setRatingsValueFragments(new LinkedHashMap<String, String>());
        }

        final GHSPriceFilterModel priceFilterModel = parsePriceFilter(uri);

        if (priceFilterModel != null) {
            filterSortCriteria.setPriceModel(priceFilterModel);
            filterSortCriteria.getFilterFragmentsModel().setPriceValueFragments(new LinkedHashMap<>(getPriceFacets()));
            filterSortCriteria.setHasUserSelectedRefinements(true);
        } else {
            // Price gets the same reset: an empty GHSPriceFilterModel and no price facet labels.
            filterSortCriteria.setPriceModel(new GHSPriceFilterModel());
            filterSortCriteria.getFilterFragmentsModel().setPriceValueFragments(new LinkedHashMap<String, String>());
        }

        filterSortCriteria.setSearchTerm(getSearchTerm(uri));
        // The order type must be set before the radius, because getDistanceRadius reads it back
        // from the criteria.
        filterSortCriteria.setOrderType(getOrderType(uri));
        filterSortCriteria.setDistanceRadius(getDistanceRadius(uri, filterSortCriteria.getOrderType()));
        filterSortCriteria.setCurrentSortOption(getSortOption(uri));
    }

    /**
     * Returns a new list: a copy of the existing cuisines, or an empty list when there are none,
     * plus one selected GHSCuisine per facet whose lowercased text contains "cuisine:". Example:
     * the facet "Cuisine:thai" passes the test, and extractFacetValue yields "thai" for
     * normalizeCuisine.
     */
    private List<GHSCuisine> parseCuisines(Uri uri, List<GHSCuisine> ghsCuisinesList) {
        final List<GHSCuisine> cuisines;

        if (ghsCuisinesList != null) {
            cuisines = new ArrayList<>(ghsCuisinesList);
        } else {
            cuisines = new ArrayList<>();
        }

        final List<String> facetValues = uri.getQueryParameters("facet");

        if (facetValues != null) {
            for (String facetValue : facetValues) {
                if (facetValue.toLowerCase().contains("cuisine:")) {
                    final String cuisineValue = extractFacetValue(facetValue);

                    if (!cuisineValue.isEmpty()) {
                        String cuisine = normalizeCuisine(cuisineValue);
                        GHSCuisine ghsCuisine = new GHSCuisine(cuisine, 0, "facet=cuisine%3A" + cuisine);

                        ghsCuisine.selected(true);

                        // A cuisine that contains() finds equal to one already in the list,
                        // including a copied existing one, is skipped.
                        if (!cuisines.contains(ghsCuisine)) {
                            cuisines.add(ghsCuisine);
                        }
                    }
                }
            }
        }

        return cuisines;
    }

    /**
     * Returns the text between the first and second colon. Examples: "rating:4.5" gives "4.5" and
     * "a:b:c" gives "b". For "rating:" or "rating", split returns a single element, and the catch
     * turns the failed index 1 lookup into an empty string.
     */
    private String extractFacetValue(String facetValue) {
        String result = "";

        try {
            result = facetValue.split(":")[1];
        } catch (Exception e) {
            //Indexing failure
        }

        return result;
    }

    /**
     * Falls back to the unchanged text when capitalize returns null.
     */
    private String normalizeCuisine(String cuisine) {
        final String capitalizedCuisine = StringUtils.capitalize(cuisine);
        return capitalizedCuisine != null ? capitalizedCuisine : cuisine;
    }

    /**
     * Adds a selected "new_restaurant" option to the single-value refinements when any facet
     * equals "new_restaurant:true", ignoring case. The loop stops at the first match, and a null
     * model is replaced by a new one, so the result is never null.
     */
    private GHSFilterFragmentsModel applyNewRestaurantFilter(Uri uri, GHSFilterFragmentsModel filterFragmentsModel) {
        if (filterFragmentsModel == null) {
            filterFragmentsModel = new GHSFilterFragmentsModel();
        }

        final List<String> facetValues = uri.getQueryParameters("facet");

        if (facetValues != null) {
            for (String facetValue : facetValues) {
                if (facetValue.toLowerCase().equals("new_restaurant:true")) {
                    final GHSFacetOption newRestaurantFilter = new GHSFacetOption("new_restaurant", "new", "facet=new_restaurant%3Atrue", 0, false, true);

                    Map<String, GHSFacetOption> singleValueRefinements = filterFragmentsModel.getSingleValueRefinements();

                    // An empty map from the model is replaced by a fresh LinkedHashMap before the
                    // put; a non-empty map is written into directly.
                    if (singleValueRefinements.isEmpty()) {
                        singleValueRefinements = new LinkedHashMap<>();
                        filterFragmentsModel.setSingleValueRefinements(singleValueRefinements);
                    }

                    singleValueRefinements.put("new_restaurant", newRestaurantFilter);
                    filterFragmentsModel.setSingleValueRefinements(singleValueRefinements);

                    break;
                }
            }
        }

        return filterFragmentsModel;
    }

    /**
     * Returns a user-selected model for the first facet that starts with "rating:"
     * (case-sensitive) and parses to a positive number, or null when there is none. Example:
     * "rating:4.5" gives 4, while "rating:0" and "rating:x" are skipped and later facets tried.
     * "price_rating:" facets never match this test.
     */
    private GHSRatingsFilterModel parseRatingsFilter(Uri uri) {
        final List<String> facetValues = uri.getQueryParameters("facet");

        if (facetValues != null) {
            for (String facetValue : facetValues) {
                if (facetValue.startsWith("rating:")) {
                    final int rating = parseRating(extractFacetValue(facetValue));

                    if (rating > 0) {
                        return GHSRatingsFilterModel.builder().userSelected(true).rating(rating).build();
                    }
                }
            }
        }

        return null;
    }

    private int parseRating(final String ratingString) {
        return ObjectUtils.firstNonNull(StringUtils.toDoubleOrNull(ratingString.trim()), -1.0d).intValue();
    }

    /**
     * Works like parseRatingsFilter but matches "price_rating:" anywhere in the facet. Example:
     * "price_rating:2.0" gives 2, which maps to TWO_AND_BELOW.
     */
    private GHSPriceFilterModel parsePriceFilter(Uri uri) {
        final List<String> facetValues = uri.getQueryParameters("facet");

        if (facetValues != null) {
            for (String facetValue : facetValues) {
                if (facetValue.contains("price_rating:")) {
                    final int priceRating = parseRating(extractFacetValue(facetValue));

                    if (priceRating > 0) {
                        final GHSPriceFilterModel model = new GHSPriceFilterModel();

                        model.setHasUserSelected(true);
                        model.setPriceRangeSelected(toPriceValues(priceRating));

                        return model;
                    }
                }
            }
        }

        return null;
    }

    /**
     * Maps 1 to ONE_ONLY and 2 through 5 to the matching "and below" range; any other value gives
     * null.
     */
    private GHSPriceFilterModel.PriceValues toPriceValues(final int priceRating) {
        switch (priceRating) {
            case 1:
                return GHSPriceFilterModel.PriceValues.ONE_ONLY;
            case 2:
                return GHSPriceFilterModel.PriceValues.TWO_AND_BELOW;
            case 3:
                return GHSPriceFilterModel.PriceValues.THREE_AND_BELOW;
            case 4:
                return GHSPriceFilterModel.PriceValues.FOUR_AND_BELOW;
            case 5:
                return GHSPriceFilterModel.PriceValues.FIVE_AND_BELOW;

            default:
                return null;
        }
    }

    /**
     * A missing queryText becomes an empty string, and surrounding whitespace is trimmed.
     */
    private String getSearchTerm(Uri uri) {
        return StringUtils.nullToEmpty(uri.getQueryParameter("queryText")).trim();
    }

    /**
     * Compares the value with each constant's toString(), trimmed and ignoring case. A missing,
     * blank or unrecognised locationMode falls back to DELIVERY.
     */
    private FulfillmentType getOrderType(Uri uri) {
        final String orderType = uri.getQueryParameter("locationMode");

        if (StringUtils.isNotBlank(orderType)) {
            if (StringUtils.equalsIgnoreCaseTrimmed(orderType, FulfillmentType.DELIVERY.toString())) {
                return FulfillmentType.DELIVERY;
            } else if (StringUtils.equalsIgnoreCaseTrimmed(orderType, FulfillmentType.PICKUP.toString())) {
                return FulfillmentType.PICKUP;
            } else if (StringUtils.equalsIgnoreCaseTrimmed(orderType, FulfillmentType.DELIVERY_OR_PICKUP.toString())) {
                return FulfillmentType.DELIVERY_OR_PICKUP;
            }
        }

        return FulfillmentType.DELIVERY;
    }

    private float getDistanceRadius(Uri uri, FulfillmentType orderType) {
        final float distanceRadius;

        // Only pickup reads the radius; other order types get 0
        if (orderType.equals(FulfillmentType.PICKUP)) {
            // A missing or non-numeric radius, after trimming, falls back to 0.
            distanceRadius = ObjectUtils.firstNonNull(StringUtils.toFloatOrNull((StringUtils.nullToEmpty(uri.getQueryParameter("radius")).trim())), 0.0F);
        } else {
            distanceRadius = 0;
        }

        return distanceRadius;
    }

    /**
     * A missing sorts value becomes an empty string, trimmed like the search term.
     */
    private String getSortOption(Uri uri) {
        return StringUtils.nullToEmpty(uri.getQueryParameter("sorts")).trim();
    }

    /**
     * Fixed labels for the rating choices, highest first. The LinkedHashMap keeps that order when
     * applyToCriteria copies it into the fragments model.
     */
    private Map<String, String> getRatingsFacets() {
        final Map<String, String> ratingsFacet = new LinkedHashMap<>();

        ratingsFacet.put("5 Only", "facet=rating%3A5.0");
        ratingsFacet.put("4 And Above", "facet=rating%3A4.0");
        ratingsFacet.put("3 And Above", "facet=rating%3A3.0");
        ratingsFacet.put("2 And Above", "facet=rating%3A2.0");
        ratingsFacet.put("1 And Above", "facet=rating%3A1.0");

        return ratingsFacet;
    }

    /**
     * Fixed labels for the price choices, lowest first, with their order kept the same way.
     */
    private Map<String, String> getPriceFacets() {
        final Map<String, String> priceFacet = new LinkedHashMap<>();

        priceFacet.put("1 Only", "facet=price_rating%3A1.0");
        priceFacet.put("2 And Below", "facet=price_rating%3A2.0");
        priceFacet.put("3 And Below", "facet=price_rating%3A3.0");
        priceFacet.put("4 And Below", "facet=price_rating%3A4.0");
        priceFacet.put("5 And Below", "facet=price_rating%3A5.0");

        return priceFacet;
    }
}
