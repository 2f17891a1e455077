package com.garvotia.dinerapp.android.dataServices.dto;

public class GHSPriceFilterModel {

    public enum PriceValues {
    }

    public static class PriceFilters {
    }
}
