/*
 * Builds the flat list of review-screen items for one page: a header and a rating summary first,
 * then either a single no-results item or each review followed by its responses. execute wraps
 * buildItems, which assembles the whole list synchronously, in a Single that emits it once. A
 * feature flag decides whether the diner's own review is pinned at the top of page 1 and left out
 * of the regular list, or kept in place and marked wherever it appears.
 */
package com.garvotia.dinerapp.android.order.restaurant.reviews.usecases;

import com.garvotia.dinerapp.android.navigation.ParamSingleUseCase;
import com.garvotia.dinerapp.android.dataServices.interfaces.GHSIRestaurantDataModel;
import com.garvotia.dinerapp.android.dataServices.interfaces.GHSIReviewsDataModel;
import com.garvotia.dinerapp.android.dataServices.interfaces.GHSIReviewsDataModel.GHSIReview;
import com.garvotia.dinerapp.android.dataServices.interfaces.GHSIReviewsDataModel.GHSIReviews;
import com.garvotia.dinerapp.android.experiments.FlagResolver;
import com.garvotia.dinerapp.android.order.restaurant.reviews.presentation.NoResultsItem;
import com.garvotia.dinerapp.android.order.restaurant.reviews.presentation.ReviewsItem;
import com.garvotia.dinerapp.android.order.restaurant.reviews.presentation.ratingfacets.RatingFacetsItemFactory;
import com.garvotia.dinerapp.android.order.restaurant.reviews.presentation.reviewsHeader.ReviewsHeaderModelFactory;
import com.garvotia.dinerapp.android.order.restaurant.reviews.presentation.reviewItem.ReviewItemModelFactory;
import com.garvotia.dinerapp.android.preferences.flags.FeatureFlag;
import com.garvotia.dinerapp.android.utils.ListUtils;
import com.garvotia.dinerapp.android.utils.StringUtils;

import io.reactivex.Observable;
import io.reactivex.Single;

import java.util.LinkedList;
import java.util.List;
import java.util.ListIterator;

public class ReviewItemsMapper implements ParamSingleUseCase<ReviewItemsMapper.ReviewMapperParams,
        List<ReviewsItem>> {

    private final FlagResolver preferences;
    private final RatingFacetsItemFactory headerMapper;
    private final ReviewItemModelFactory reviewItemMapper;
    private final ReviewsHeaderModelFactory ratingMapper;

    ReviewItemsMapper(FlagResolver preferences, RatingFacetsItemFactory headerMapper,
                      ReviewItemModelFactory reviewItemMapper,
                      ReviewsHeaderModelFactory ratingMapper) {
        this.preferences = preferences;
        this.headerMapper = headerMapper;
        this.reviewItemMapper = reviewItemMapper;
        this.ratingMapper = ratingMapper;
    }

    @Override
    public Single<List<ReviewsItem>> execute(ReviewMapperParams param) {
        // buildItems runs while execute is called, so any exception from the item factories is
        // thrown from execute itself rather than delivered through the Single.
        return Single.fromObservable(buildItems(param.getReviewDataModel(),
                param.getRestaurant(), param.getCurrentPage()));
    }

    private Observable<List<ReviewsItem>> buildItems(GHSIReviewsDataModel reviewDataModel,
                                                    GHSIRestaurantDataModel restaurant, int pageNum) {

        List<ReviewsItem> items = new LinkedList<>();
        final GHSIReviews reviews = reviewDataModel.getReviews();

        //add header
        items.add(headerMapper.create(restaurant));
        // The rating item receives the total count, including zero, before the empty check below.
        items.add(ratingMapper.createModel(reviewDataModel.getReviews().getTotalCount()));

        // With zero reviews the result is exactly three items: header, rating summary and
        // no-results.
        if (reviews.getTotalCount() == 0) {
            //add no results item
            items.add(NoResultsItem.create());
            return Observable.just(items);
        }

        GHSIReview dinerReview = reviews.getDinerReview();
        // With the flag on, page 1 gets the diner review first, marked as the diner's with no
        // response shown, and later pages omit it entirely because the remaining list excludes it.
        // With the flag off, the full list is used and the diner review is marked where it falls.
        List<GHSIReview> reviewList;
        // Check if the app is set to have user review at the top
        if (preferences.getBoolean(FeatureFlag.USER_REVIEW_ON_TOP)) {
            //if diner review add item
            if (dinerReview != null  && pageNum == 1) {
                items.add(reviewItemMapper.createModel(dinerReview, true, restaurant, false));
            }

            //add remaining items
            reviewList = reviews.getReviewsExcludingDinerReview();
        } else {
            //add all items
            reviewList = reviews.getReviewList();
        }

        //add all items
        ListIterator<GHSIReview> listIterator = reviewList.listIterator();
        while (listIterator.hasNext()) {
            GHSIReview nextReview = listIterator.next();
            // The diner review is recognised by reference (==), so it is marked only when the list
            // holds the same object getDinerReview returned; e.g. flag on, page 1, diner review D,
            // remaining [A with response R, B] gives header, rating, D, A, R, B.
            items.add(reviewItemMapper.createModel(nextReview, nextReview == dinerReview,
                    restaurant, isResponseShown(nextReview.getReviewResponses())));
            List<GHSIReview> reviewResponses = nextReview.getReviewResponses();
            // Responses are appended right after their review as separate, unmarked items with no
            // response shown; a review without responses adds nothing more.
            if (!ListUtils.isNotEmpty(reviewResponses)) {
                continue;
            }

            for (GHSIReview response : reviewResponses) {
                items.add(reviewItemMapper.createModel(response, false, restaurant, false));
            }
        }

        return Observable.just(items);
    }

    /**
     * Only the first response decides. It counts when its id is non-blank or it is a restaurant
     * response. A null or empty list shows no response.
     */
    private boolean isResponseShown(List<GHSIReview> reviewResponses) {
        if (reviewResponses == null || reviewResponses.isEmpty()) {
            return false;
        }

        GHSIReview reviewResponse = reviewResponses.get(0);
        return StringUtils.isNotBlank(reviewResponse.getReviewId()) ||
                reviewResponse.isRestaurantResponse();
    }

    /**
     * Built through create, whose implementation rejects a null reviews model or a null
     * restaurant.
     */
    public abstract static class ReviewMapperParams {
        public static ReviewMapperParams create(GHSIReviewsDataModel reviewDataModel,
                                                GHSIRestaurantDataModel restaurant,
                                                int currentPage) {
            return new ReviewMapperParamsImpl(reviewDataModel, restaurant, currentPage);
        }

        public abstract GHSIReviewsDataModel getReviewDataModel();
        public abstract GHSIRestaurantDataModel getRestaurant();
        public abstract int getCurrentPage();

    }

}
