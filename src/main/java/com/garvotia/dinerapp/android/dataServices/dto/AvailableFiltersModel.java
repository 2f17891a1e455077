package com.garvotia.dinerapp.android.dataServices.dto;

import com.google.gson.Gson;
import com.google.gson.TypeAdapter;

/**
 * The filters a search result offers: its facet fragments, whether the price and rating filters
 * apply, and the sort in force. Saved with the search and read back by the filter screens.
 */
public class AvailableFiltersModel {

    private final GHSFilterFragmentsModel filterFragmentsModel;
    private final boolean showPriceFilter;
    private final boolean showRatingsFilter;
    private final String currentSort;

    AvailableFiltersModel(GHSFilterFragmentsModel filterFragmentsModel, boolean showPriceFilter,
                          boolean showRatingsFilter, String currentSort) {
        this.filterFragmentsModel = filterFragmentsModel;
        this.showPriceFilter = showPriceFilter;
        this.showRatingsFilter = showRatingsFilter;
        this.currentSort = currentSort;
    }

    public static AvailableFiltersModel create(GHSFilterFragmentsModel filterFragmentsModel, boolean showPriceFilter,
                                               boolean showRatingsFilter, String currentSort) {
        return new AvailableFiltersModel(filterFragmentsModel, showPriceFilter, showRatingsFilter, currentSort);
    }

    /** No filters offered. */
    public static AvailableFiltersModel create() {
        return create(new GHSFilterFragmentsModel(), false, false, null);
    }

    /** Reads and writes the fields as they are named here. */
    public static TypeAdapter<AvailableFiltersModel> typeAdapter(Gson gson) {
        return new Gson().getAdapter(AvailableFiltersModel.class);
    }

    public GHSFilterFragmentsModel filterFragmentsModel() {
        return filterFragmentsModel;
    }

    public boolean showPriceFilter() {
        return showPriceFilter;
    }

    public boolean showRatingsFilter() {
        return showRatingsFilter;
    }

    public String currentSort() {
        return currentSort;
    }
}
