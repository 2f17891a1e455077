/*
 * Collects the refinement options of a search in four maps keyed by id. Each map is created as a
 * LinkedHashMap, so iteration follows insertion order. The sort, price and ratings setters copy
 * the given map into a new LinkedHashMap, so later changes to the caller's map do not reach this
 * model. setSingleValueRefinements stores the caller's map itself. The getters return the live
 * maps, so edits made through them change the model and its equals and hashCode.
 */
package com.garvotia.dinerapp.android.dataServices.dto;

import java.util.LinkedHashMap;
import java.util.Map;

/**
 * The refinements a search offers, keyed by id: single-value facets, sort options and the price
 * and rating values, each with the link fragment that applies it.
 */
public class GHSFilterFragmentsModel {
    /**
     * Declared as Map, so the setter can replace it with any Map type; insertion order then
     * depends on the map the caller passes.
     */
    private Map<String, GHSFacetOption> singleValueRefinements = new LinkedHashMap<>();
    private LinkedHashMap<String, String> sortFragments = new LinkedHashMap<>();
    private LinkedHashMap<String, String> priceValueFragments = new LinkedHashMap<>();
    private LinkedHashMap<String, String> ratingsValueFragments = new LinkedHashMap<>();

    public Map<String, GHSFacetOption> getSingleValueRefinements() {
        return singleValueRefinements;
    }

    public void setSingleValueRefinements(Map<String, GHSFacetOption> singleValueRefinements) {
        this.singleValueRefinements = singleValueRefinements;
    }

    public LinkedHashMap<String, String> getSortFragments() {
        return sortFragments;
    }

    public void setSortFragments(Map<String, String> sortFragments) {
        // Copying through the LinkedHashMap constructor means a null argument throws
        // NullPointerException rather than storing null.
        this.sortFragments = new LinkedHashMap<>(sortFragments);
    }

    public LinkedHashMap<String, String> getPriceValueFragments() {
        return priceValueFragments;
    }

    public void setPriceValueFragments(Map<String, String> priceValueFragments) {
        this.priceValueFragments = new LinkedHashMap<>(priceValueFragments);
    }

    public LinkedHashMap<String, String> getRatingsValueFragments() {
        return ratingsValueFragments;
    }

    public void setRatingsValueFragments(Map<String, String> ratingsValueFragments) {
        this.ratingsValueFragments = new LinkedHashMap<>(ratingsValueFragments);
    }

    @Override
    public boolean equals(Object o) {
        if (!(o instanceof GHSFilterFragmentsModel)) {
            return false;
        }
        GHSFilterFragmentsModel other = (GHSFilterFragmentsModel) o;
        // Map equality ignores insertion order, so two models with the same entries in different
        // orders are equal.
        return java.util.Objects.equals(singleValueRefinements, other.singleValueRefinements)
                && java.util.Objects.equals(sortFragments, other.sortFragments)
                && java.util.Objects.equals(priceValueFragments, other.priceValueFragments)
                && java.util.Objects.equals(ratingsValueFragments, other.ratingsValueFragments);
    }

    @Override
    public int hashCode() {
        return java.util.Objects.hash(singleValueRefinements, sortFragments, priceValueFragments, ratingsValueFragments);
    }
}
