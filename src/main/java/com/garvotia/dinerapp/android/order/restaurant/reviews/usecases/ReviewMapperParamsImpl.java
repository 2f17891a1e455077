/*
 * Immutable ReviewMapperParams value holding the reviews data model, restaurant and page number
 * passed to ReviewItemsMapper, with equals and hashCode based on all three. Both object fields are
 * required and checked in the constructor; the page number is stored unchecked.
 */
package com.garvotia.dinerapp.android.order.restaurant.reviews.usecases;

import com.garvotia.dinerapp.android.dataServices.interfaces.GHSIRestaurantDataModel;
import com.garvotia.dinerapp.android.dataServices.interfaces.GHSIReviewsDataModel;

final class ReviewMapperParamsImpl extends ReviewItemsMapper.ReviewMapperParams {

    private final GHSIReviewsDataModel reviewDataModel;
    private final GHSIRestaurantDataModel restaurant;
    private final int currentPage;

    ReviewMapperParamsImpl(GHSIReviewsDataModel reviewDataModel, GHSIRestaurantDataModel restaurant,
                           int currentPage) {
        // Checked in field order, so when both are null the message names reviewDataModel. equals
        // and hashCode below dereference both fields and rely on these checks.
        if (reviewDataModel == null) {
            throw new NullPointerException("Null reviewDataModel");
        }
        this.reviewDataModel = reviewDataModel;
        if (restaurant == null) {
            throw new NullPointerException("Null restaurant");
        }
        this.restaurant = restaurant;
        this.currentPage = currentPage;
    }

    @Override
    public GHSIReviewsDataModel getReviewDataModel() {
        return reviewDataModel;
    }

    @Override
    public GHSIRestaurantDataModel getRestaurant() {
        return restaurant;
    }

    @Override
    public int getCurrentPage() {
        return currentPage;
    }

    @Override
    public String toString() {
        return "Param{"
                + "reviewDataModel=" + reviewDataModel
                + ", restaurant=" + restaurant
                + ", currentPage=" + currentPage
                + "}";
    }

    @Override
    public boolean equals(Object o) {
        if (o == this) {
            return true;
        }
        if (o instanceof ReviewItemsMapper.ReviewMapperParams) {
            ReviewItemsMapper.ReviewMapperParams that = (ReviewItemsMapper.ReviewMapperParams) o;
            // The object fields are compared with their own equals, so two params match only as
            // far as the data models define equality; any ReviewMapperParams implementation can
            // equal this one.
            return (this.reviewDataModel.equals(that.getReviewDataModel()))
                    && (this.restaurant.equals(that.getRestaurant()))
                    && (this.currentPage == that.getCurrentPage());
        }
        return false;
    }

    @Override
    public int hashCode() {
        int h$ = 1;
        // Folds the fields as (h * 1000003) ^ field with wrapping int arithmetic; the page number
        // enters last as its raw int value.
        h$ *= 1000003;
        h$ ^= this.reviewDataModel.hashCode();
        h$ *= 1000003;
        h$ ^= this.restaurant.hashCode();
        h$ *= 1000003;
        h$ ^= this.currentPage;
        return h$;
    }
}
