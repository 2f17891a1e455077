/*
 * Describes the parameters of a search request as abstract getters, with an abstract builder that
 * can set a subset of them. Callers get a builder from newBuilder, which returns an
 * AbstractSearchRequest.ValueBuilder with both facet lists preset, then chain setters and finish
 * with build. JSON conversion goes through createTypeAdapter, which wraps the given Gson in
 * SearchQueryBase.SearchQueryTypeAdapter.
 */
package com.garvotia.request.autocomplete;

import com.google.gson.Gson;
import com.google.gson.TypeAdapter;
import com.google.gson.annotations.SerializedName;
import com.garvotia.enums.FulfillmentType;

import java.util.Collections;
import java.util.List;

public abstract class SearchParams {


    /**
     * Every getter returns a boxed or reference type, so an unset parameter can be held as null
     * instead of a primitive default such as 0 or false.
     */
    public abstract Boolean getSearchMetrics();

    public abstract Integer getSponsoredSize();

    public abstract List<String> getFacetCounts();

    public abstract String getTimeZoneId();

    public abstract String getPreciseLocation();

    public abstract String getQueryText();

    public abstract Integer getPageNum();

    public abstract Integer getPageSize();

    public abstract String getLatitude();

    public abstract String getLongitude();

    public abstract List<String> getFacets();

    public abstract Boolean getHighlighting();

    public abstract String getSort();

    public abstract String getNamedQuery();

    public abstract String getFacetSet();

    public abstract Boolean getIsDebug();

    public abstract String getFacetSortExpression();

    public abstract String getSortFunction();

    public abstract String getSortSetId();

    public abstract Double getRadius();

    public abstract FulfillmentType getLocationMode();

    public abstract String getVariationId();

    public abstract Boolean getCountOmittingOpenTimes();

    /**
     * This is the only getter in the class with SerializedName, which fixes its JSON key as
     * "test"; no other getter here names its key.
     */
    @SerializedName("test")
    public abstract Boolean getTest();

    public abstract String getSearchId();

    public abstract String getWhenFor();

    public abstract String getFieldSet();

    public abstract Boolean getHideHateos();

    public abstract Boolean getIsFutureOrder();

    public abstract String getWhenFrom();

    public abstract String getWhenTo();

    /**
     * Facets and facet counts are preset to empty lists, so a caller that never sets them gets empty
     * lists rather than null. Later setFacets or setFacetCounts calls replace these defaults.
     */
    public static SearchParams.SearchParamsBuilder newBuilder(){
        // Each setter returns the builder, so both defaults are applied in one chain, and every
        // builder handed out is this concrete ValueBuilder.
        return new AbstractSearchRequest.ValueBuilder()
                .setFacets(Collections.<String> emptyList())
                .setFacetCounts(Collections.<String>emptyList());
    }

    /**
     * A new adapter is built around the supplied Gson on every call and nothing is cached here, so
     * a caller that needs one shared adapter should keep the returned instance.
     */
    public static TypeAdapter<SearchParams> createTypeAdapter(Gson gson){
        return new SearchQueryBase.SearchQueryTypeAdapter(gson);
    }

    /**
     * Only some getters have a setter here. Time zone id, radius and the other unlisted values
     * cannot be set through this builder.
     */
    public abstract static class SearchParamsBuilder {

        public abstract SearchParams build();

        public abstract SearchParamsBuilder setCountOmittingOpenTimes(Boolean countOmittingOpenTimes);

        public abstract SearchParamsBuilder setPageNum(Integer pageNum);

        public abstract SearchParamsBuilder setFacets(List<String> facets);

        public abstract SearchParamsBuilder setLatitude(String latitude);

        public abstract SearchParamsBuilder setPageSize(Integer pageSize);

        public abstract SearchParamsBuilder setLongitude(String longitude);

        public abstract SearchParamsBuilder setSort(String sort);

        public abstract SearchParamsBuilder setFacetCounts(List<String> facetCounts);

        public abstract SearchParamsBuilder setHideHateos(Boolean hideHateos);

        public abstract SearchParamsBuilder setFacetSet(String facetSet);

        public abstract SearchParamsBuilder setSortSetId(String sortSetId);

        public abstract SearchParamsBuilder setVariationId(String variationId);

        public abstract SearchParamsBuilder setWhenFor(String whenFor);

        public abstract SearchParamsBuilder setLocationMode(FulfillmentType locationMode);

        public abstract SearchParamsBuilder setIsFutureOrder(Boolean isFutureOrder);

        public abstract SearchParamsBuilder setSearchMetrics(Boolean searchMetrics);
    }
}
