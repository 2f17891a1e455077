package com.garvotia.client.model.restaurant.rating.request;

/**
 * A page of one restaurant's ratings: which restaurant, which page, and the brand, review-text
 * filter, rating value and sort field to search with. Any of them but the restaurant id may be null.
 */
public final class PayOrderRequest {

    private final String restaurantId;
    private final Integer pageNum;
    private final Integer pageSize;
    private final String brand;
    private final String filter;
    private final Integer ratingValue;
    private final String sortField;

    public PayOrderRequest(String restaurantId, Integer pageNum, Integer pageSize, String brand, String filter,
                           Integer ratingValue, String sortField) {
        this.restaurantId = restaurantId;
        this.pageNum = pageNum;
        this.pageSize = pageSize;
        this.brand = brand;
        this.filter = filter;
        this.ratingValue = ratingValue;
        this.sortField = sortField;
    }

    public String getRestaurantId() {
        return restaurantId;
    }

    public Integer getPageNum() {
        return pageNum;
    }

    public Integer getPageSize() {
        return pageSize;
    }

    public String getBrand() {
        return brand;
    }

    public String getFilter() {
        return filter;
    }

    public Integer getRatingValue() {
        return ratingValue;
    }

    public String getSortField() {
        return sortField;
    }
}
