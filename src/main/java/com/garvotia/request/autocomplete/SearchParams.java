package com.garvotia.request.autocomplete;

import com.google.gson.Gson;
import com.google.gson.TypeAdapter;
import com.google.gson.annotations.SerializedName;
import com.garvotia.enums.FulfillmentType;

import java.util.Collections;
import java.util.List;

/**
 * Read-only view of search request parameters. Instances come from newBuilder(), which returns an
 * AbstractSearchRequest.ValueBuilder.
 */
public abstract class SearchParams {


    public abstract Boolean getOpenNow();

    public abstract Integer getPageSize();

    public abstract List<String> getCuisines();

    public abstract String getSortKey();

    public abstract String getQuery();

    public abstract String getSearchId();

    public abstract Integer getOffset();

    public abstract Integer getLimit();

    public abstract String getLocation();

    public abstract String getCity();

    public abstract List<String> getTags();

    public abstract Boolean getDelivery();

    public abstract String getRestaurantId();

    public abstract String getName();

    public abstract String getCategory();

    public abstract Boolean getPickup();

    public abstract String getAddress();

    public abstract String getZipCode();

    public abstract String getCountry();

    public abstract Double getRadius();

    public abstract FulfillmentType getContext();

    public abstract String getSource();

    public abstract Boolean getSponsored();

    /**
     * The JSON key for this flag is "test".
     */
    @SerializedName("test")
    public abstract Boolean getTest();

    public abstract String getLatitude();

    public abstract String getLongitude();

    public abstract String getPriceRange();

    public abstract Boolean getVerified();

    public abstract Boolean getFeatured();

    public abstract String getSortOrder();

    public abstract String getFilter();

    /**
     * Cuisines and tags are preset to empty lists, so a caller that never sets them gets empty
     * lists rather than null. Later setCuisines or setTags calls replace these defaults.
     */
    public static SearchParams.SearchParamsBuilder newBuilder(){
        return new AbstractSearchRequest.ValueBuilder()
                .setCuisines(Collections.<String> emptyList())
                .setTags(Collections.<String>emptyList());
    }

    /**
     * Gson adapter for this type. The work is done by SearchQueryBase.SearchQueryTypeAdapter,
     * bound to the given Gson.
     */
    public static TypeAdapter<SearchParams> createTypeAdapter(Gson gson){
        return new SearchQueryBase.SearchQueryTypeAdapter(gson);
    }

    /**
     * Only some getters have a setter here. Sort key, limit, radius and the other unlisted values
     * cannot be set through this builder.
     */
    public abstract static class SearchParamsBuilder {

        public abstract SearchParams build();

        public abstract SearchParamsBuilder setOpenNow(Boolean openNow);

        public abstract SearchParamsBuilder setPageSize(Integer pageSize);

        public abstract SearchParamsBuilder setCuisines(List<String> cuisines);

        public abstract SearchParamsBuilder setQuery(String query);

        public abstract SearchParamsBuilder setOffset(Integer offset);

        public abstract SearchParamsBuilder setLocation(String location);

        public abstract SearchParamsBuilder setCity(String city);

        public abstract SearchParamsBuilder setTags(List<String> tags);

        public abstract SearchParamsBuilder setDelivery(Boolean delivery);

        public abstract SearchParamsBuilder setRestaurantId(String restaurantId);

        public abstract SearchParamsBuilder setName(String name);

        public abstract SearchParamsBuilder setCategory(String category);

        public abstract SearchParamsBuilder setAddress(String address);

        public abstract SearchParamsBuilder setContext(FulfillmentType context);

        public abstract SearchParamsBuilder setSponsored(Boolean sponsored);

        public abstract SearchParamsBuilder setTest(Boolean test);
    }
}
