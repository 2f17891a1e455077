/*
 * Collects every input of a restaurant search in mutable fields with defaults (delivery, default
 * timing, empty cuisine list, rating 0 unselected) that screens change through setters. equals
 * decides whether two criteria ask for the same search and compares the address by its identifying
 * fields only. resetFilterValues clears the diner's choices while keeping where, how and what.
 * Getters hand back the held objects themselves, so changes made through them change this
 * criteria.
 */
package com.garvotia.dinerapp.android.dataServices.dto;

import com.garvotia.dinerapp.android.dataServices.dto.mappers.AddressMapper;
import com.garvotia.dinerapp.android.dataServices.interfaces.GHSIAddressDataModel;
import com.garvotia.dinerapp.android.order.FulfillmentType;
import com.garvotia.dinerapp.android.order.OrderTiming;

import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

/**
 * What a restaurant search asks for: where (address), how (delivery or pickup, now or later), the
 * search term, and the diner's filters and sort. It is kept between screens and saved with Gson,
 * so the address is held as a plain GHSAddressDataModel copy.
 */
public class FilterSortCriteria {
    /**
     * Held as the concrete model so equals can read its fields and setAddressToNotSaved can change
     * its flag; it is null until setAddress is called.
     */
    private GHSAddressDataModel address;
    private String addressString;
    private String savedAddressId;
    private FulfillmentType orderType = FulfillmentType.DELIVERY;
    private OrderTiming subOrderType = OrderTiming.DEFAULT;
    private long whenFor;
    private String searchTerm;
    private List<GHSCuisine> cuisineList = new ArrayList<>();
    private String currentSortOption;
    private float distanceRadius;
    private GHSFilterFragmentsModel filterFragmentsModel = new GHSFilterFragmentsModel();
    private GHSPriceFilterModel priceModel = new GHSPriceFilterModel();
    /**
     * builder() sets rating 0 and userSelected false, so this starts as an unselected rating
     * filter; resetFilterValues builds the same value again.
     */
    private GHSRatingsFilterModel ratingsModel = GHSRatingsFilterModel.builder().build();
    private boolean hasUserSelectedCuisines;
    private boolean hasUserSelectedRefinements;
    private boolean hasUserSelectedSort;

    public GHSIAddressDataModel getAddress() {
        return address;
    }

    /**
     * Sets the search address (a copy of it) and the text shown for it. A saved address also
     * sets the saved address id.
     */
    public void setAddress(GHSIAddressDataModel address, String addressString) {
        // Stores the model AddressMapper returns for the given address; the saved id below is read
        // from the argument itself.
        this.address = AddressMapper.toAddressDataModel(address);
        this.addressString = addressString;
        // Only a saved address keeps its id: a null address, or one whose getIsSavedAddress is
        // false, leaves savedAddressId null.
        this.savedAddressId = address != null && address.getIsSavedAddress() ? address.getId() : null;
    }

    public String getAddressString() {
        return addressString;
    }

    public String getSavedAddressId() {
        return savedAddressId;
    }

    public void setAddressToNotSaved() {
        // Marks the search address as not saved both here and on the held model, so
        // getSavedAddressId and getAddress().getIsSavedAddress() agree; the address id itself
        // stays.
        savedAddressId = null;
        if (address != null) {
            address.setIsSavedAddress(false);
        }
    }

    public FulfillmentType getOrderType() {
        return orderType;
    }

    public void setOrderType(FulfillmentType orderType) {
        this.orderType = orderType;
    }

    public OrderTiming getSubOrderType() {
        return subOrderType;
    }

    public void setSubOrderType(OrderTiming subOrderType) {
        this.subOrderType = subOrderType;
    }

    public long getWhenFor() {
        return whenFor;
    }

    public void setWhenFor(long whenFor) {
        this.whenFor = whenFor;
    }

    public String getSearchTerm() {
        return searchTerm;
    }

    public void setSearchTerm(String searchTerm) {
        this.searchTerm = searchTerm;
    }

    /**
     * Returns the held list itself; adding to it changes this criteria and, through equals,
     * whether it matches another.
     */
    public List<GHSCuisine> getCuisineList() {
        return cuisineList;
    }

    public void setCuisineList(List<GHSCuisine> cuisineList) {
        this.cuisineList = cuisineList;
    }

    public String getCurrentSortOption() {
        return currentSortOption;
    }

    public void setCurrentSortOption(String currentSortOption) {
        // Any call counts as the diner's choice, even with the value already set or null, and
        // nothing here sets hasUserSelectedSort back to false, not even resetFilterValues.
        this.currentSortOption = currentSortOption;
        this.hasUserSelectedSort = true;
    }

    public boolean getHasUserSelectedSort() {
        return hasUserSelectedSort;
    }

    public float getDistanceRadius() {
        return distanceRadius;
    }

    public void setDistanceRadius(float distanceRadius) {
        this.distanceRadius = distanceRadius;
    }

    public GHSFilterFragmentsModel getFilterFragmentsModel() {
        return filterFragmentsModel;
    }

    public void setFilterFragmentsModel(GHSFilterFragmentsModel filterFragmentsModel) {
        this.filterFragmentsModel = filterFragmentsModel;
    }

    public GHSPriceFilterModel getPriceModel() {
        return priceModel;
    }

    public void setPriceModel(GHSPriceFilterModel priceModel) {
        this.priceModel = priceModel;
    }

    public GHSRatingsFilterModel getRatingsModel() {
        return ratingsModel;
    }

    public void setRatingsModel(GHSRatingsFilterModel ratingsModel) {
        this.ratingsModel = ratingsModel;
    }

    public boolean getHasUserSelectedCuisines() {
        return hasUserSelectedCuisines;
    }

    public void setHasUserSelectedCuisines(boolean hasUserSelectedCuisines) {
        this.hasUserSelectedCuisines = hasUserSelectedCuisines;
    }

    public boolean getHasUserSelectedRefinements() {
        return hasUserSelectedRefinements;
    }

    public void setHasUserSelectedRefinements(boolean hasUserSelectedRefinements) {
        this.hasUserSelectedRefinements = hasUserSelectedRefinements;
    }

    /**
     * Two criteria are equal when they ask for the same search; a search answered for equal
     * criteria needs no new search.
     */
    @Override
    public boolean equals(Object o) {
        if (!(o instanceof FilterSortCriteria)) {
            return false;
        }
        FilterSortCriteria other = (FilterSortCriteria) o;
        // Two criteria that differ only in the address label or phone are equal, because
        // sameAddress compares id, address1, city, zip, latitude and longitude only; a different
        // sort option or cuisine list makes them unequal.
        return sameAddress(address, other.address) && Objects.equals(addressString, other.addressString)
                && Objects.equals(savedAddressId, other.savedAddressId) && orderType == other.orderType
                && subOrderType == other.subOrderType && whenFor == other.whenFor
                && Objects.equals(searchTerm, other.searchTerm) && Objects.equals(cuisineList, other.cuisineList)
                && Objects.equals(currentSortOption, other.currentSortOption) && distanceRadius == other.distanceRadius
                && Objects.equals(filterFragmentsModel, other.filterFragmentsModel)
                && Objects.equals(priceModel, other.priceModel) && Objects.equals(ratingsModel, other.ratingsModel)
                && hasUserSelectedCuisines == other.hasUserSelectedCuisines
                && hasUserSelectedRefinements == other.hasUserSelectedRefinements
                && hasUserSelectedSort == other.hasUserSelectedSort;
    }

    @Override
    public int hashCode() {
        // Hashes only fields that equals also compares, so equal criteria get equal hashes;
        // criteria that differ only in filters share a hash and are told apart by equals.
        return Objects.hash(addressString, orderType, whenFor, searchTerm, currentSortOption);
    }

    /** The same place: the address fields a search sends. */
    private static boolean sameAddress(GHSAddressDataModel a, GHSAddressDataModel b) {
        // True for the same reference, including both null; one null and one not gives false.
        return a == b || a != null && b != null && Objects.equals(a.getId(), b.getId())
                && Objects.equals(a.getAddress1(), b.getAddress1()) && Objects.equals(a.getCity(), b.getCity())
                && Objects.equals(a.getZip(), b.getZip()) && Objects.equals(a.getLatitude(), b.getLatitude())
                && Objects.equals(a.getLongitude(), b.getLongitude());
    }

    /**
     * Clears the diner's filters (cuisines, price, rating, distance and the selected refinements);
     * address, order type, time, search term and sort stay.
     */
    public void resetFilterValues() {
        // New objects replace the cuisine list, price and rating models rather than clearing them,
        // so objects handed out earlier by getters keep their old values.
        cuisineList = new ArrayList<>();
        priceModel = new GHSPriceFilterModel();
        ratingsModel = GHSRatingsFilterModel.builder().build();
        distanceRadius = 0;
        hasUserSelectedCuisines = false;
        hasUserSelectedRefinements = false;
        // Refinement options are deselected in place inside the kept fragments model, so anyone
        // else holding that model sees them deselected; a null model or refinement map is skipped.
        if (filterFragmentsModel != null && filterFragmentsModel.getSingleValueRefinements() != null) {
            for (GHSFacetOption option : filterFragmentsModel.getSingleValueRefinements().values()) {
                option.setSelected(false);
            }
        }
    }
}
