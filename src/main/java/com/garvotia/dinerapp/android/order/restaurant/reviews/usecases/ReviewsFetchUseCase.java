/*
 * Fetches one page of reviews for a restaurant. It passes the restaurant id, the current location
 * from AppInfo, the page number and the page size to ReviewDataService and returns that Single
 * unchanged. FetchParams carries the id, page and size and is built through create.
 */
package com.garvotia.dinerapp.android.order.restaurant.reviews.usecases;

import com.garvotia.dinerapp.android.navigation.ParamSingleUseCase;
import com.garvotia.dinerapp.android.dataServices.account.ReviewDataService;
import com.garvotia.dinerapp.android.dataServices.interfaces.GHSIReviewsDataModel;
import com.garvotia.dinerapp.android.utils.AppInfo;

import io.reactivex.Single;

public class ReviewsFetchUseCase implements ParamSingleUseCase<ReviewsFetchUseCase.FetchParams,
        GHSIReviewsDataModel> {

    private final ReviewDataService reviewsDataService;
    private final AppInfo locationProvider;

    ReviewsFetchUseCase(ReviewDataService reviewsDataService, AppInfo locationProvider) {
        this.reviewsDataService = reviewsDataService;
        this.locationProvider = locationProvider;
    }

    @Override
    public Single<GHSIReviewsDataModel> execute(FetchParams param) {
        // Location is read on every execute, so each fetch uses whatever AppInfo holds at that
        // moment; the parameters are forwarded without validation.
        return reviewsDataService.fetchReviews(param.getRestaurantId(),
                locationProvider.getLocation(), param.getCurrentPage(), param.getPageSize());
    }

    public abstract static class FetchParams {

        public static FetchParams create(String restaurantId, int page, int pageSize) {
            return new FetchParamsImpl(restaurantId, page, pageSize);
        }

        public abstract String getRestaurantId();

        public abstract int getCurrentPage();

        public abstract int getPageSize();

    }

}
