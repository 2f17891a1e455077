/*
 * Loads a restaurant's reviews one page at a time and turns each result into view actions and a
 * new item list. The fragment calls loadReviews, and the presenter counts pages, emits loading
 * actions and runs the fetch use case through the scheduling helper. On success the response goes
 * through the mapper into the items subject; failures become dialog, empty-state or footer-error
 * actions. View actions go out as Notifiable<ReviewsView> values on a publish subject, and the
 * item list goes out on a behavior subject that replays its latest value. It also tracks screen
 * views, menu item clicks and throttled review impressions.
 */
package com.garvotia.dinerapp.android.order.restaurant.reviews.presentation;

import android.annotation.SuppressLint;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;

import com.eat24.app.R;
import com.garvotia.dinerapp.android.errors.ApiError;
import com.garvotia.dinerapp.android.navigation.SchedulingBase;
import com.garvotia.dinerapp.android.order.FulfillmentType;
import com.garvotia.dinerapp.android.order.restaurant.reviews.presentation.reviewItem.ReviewItemModel;
import com.garvotia.dinerapp.android.order.restaurant.reviews.presentation.reviewItem.reviewMenuItems.ReviewMenuItemsView;
import com.garvotia.dinerapp.android.order.restaurant.reviews.usecases.ReviewItemsMapper;
import com.garvotia.dinerapp.android.order.restaurant.reviews.usecases.ReviewsFetchUseCase;
import com.garvotia.dinerapp.android.dataServices.interfaces.GHSIRestaurantDataModel;
import com.garvotia.dinerapp.android.dataServices.interfaces.GHSIReviewsDataModel;
import com.garvotia.dinerapp.android.utils.ListUtils;
import com.garvotia.dinerapp.android.utils.StringUtils;
import com.garvotia.dinerapp.android.utils.analytics.AnalyticsTracker;
import com.garvotia.dinerapp.android.utils.analytics.PageName;
import com.garvotia.dinerapp.android.utils.analytics.RestaurantAnalyticsMapper;
import com.garvotia.dinerapp.android.utils.analytics.category.FeatureArea;
import com.garvotia.dinerapp.android.utils.analytics.category.FlowStep;
import com.garvotia.dinerapp.android.utils.analytics.events.PageViewHit;
import com.garvotia.dinerapp.android.utils.analytics.model.AnalyticsEvent2;
import com.garvotia.dinerapp.android.utils.analytics.model.OrderDetails;
import com.garvotia.dinerapp.android.utils.observers.Notifiable;

import io.reactivex.Observable;
import io.reactivex.subjects.Subject;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class ReviewsPresenter implements ReviewMenuItemsView.OnReviewMenuItemClickListener {

    private final SchedulingBase scheduling;
    private final ReviewsFetchUseCase fetchUseCase;
    private final ReviewItemsMapper mapper;
    private final AnalyticsTracker analytics;
    private final RestaurantAnalyticsMapper restaurantAnalyticsMapper;

    /**
     * Actions emitted while no view is subscribed are lost; the item list below is replayed
     * instead.
     */
    private final Subject<Notifiable<ReviewsView>> viewActions = io.reactivex.subjects.PublishSubject.create();
    /**
     * Holds the latest mapped list, so a newly subscribed adapter gets it at once.
     */
    private final Subject<List<ReviewsItem>> items = io.reactivex.subjects.BehaviorSubject.create();

    /**
     * Set by trackScreenView and reused for every impression event; empty until then, or when no
     * restaurant is given.
     */
    private String restaurantId = "";
    /**
     * Zero at start, so the first impression always passes the one-second check.
     */
    private long lastImpressionTime;
    /**
     * One-based page number that only grows, so retries reuse the page last requested.
     */
    private int page = 1;

    ReviewsPresenter(SchedulingBase schedulingBase,
                     ReviewsFetchUseCase fetchUseCase,
                     ReviewItemsMapper mapper,
                     AnalyticsTracker analytics,
                     RestaurantAnalyticsMapper restaurantAnalyticsMapper) {
        this.scheduling = schedulingBase;
        this.fetchUseCase = fetchUseCase;
        this.mapper = mapper;
        this.analytics = analytics;
        this.restaurantAnalyticsMapper = restaurantAnalyticsMapper;
    }

    public Observable<Notifiable<ReviewsView>> observeViewActions() {
        return viewActions;
    }

    void loadReviews(GHSIRestaurantDataModel restaurant, boolean isLoadMore) {
        // Load-more advances the page before the request; first loads and retries reuse the
        // current page.
        if (isLoadMore) {
            page++;
        }

        // Page 1 shows the full-screen loader and later pages a footer spinner; for example, the
        // first call shows the loader, and one load-more moves page to 2 and shows the footer.
        if (page == 1) {
            viewActions.onNext(ReviewsView::showLoading);
        } else {
            viewActions.onNext(ReviewsView::showLoadingFooter);
        }
        // Requests 30 reviews for the current page; the observer below runs when the single
        // completes.
        scheduling.subscribeSingle(fetchUseCase.execute(ReviewsFetchUseCase.FetchParams.create(restaurant.getRestaurantId(), page, 30)),
                new io.reactivex.observers.DisposableSingleObserver<GHSIReviewsDataModel>() {
                    @Override
                    public void onSuccess(GHSIReviewsDataModel model) {
                        // The full-screen loader is hidden on every success, but the footer is
                        // removed only after a later page, since page 1 never showed one.
                        viewActions.onNext(ReviewsView::hideLoading);
                        if (page != 1) {
                            viewActions.onNext(ReviewsView::hideLoadingFooter);
                        }
                        // Mapping also runs through the scheduling helper; the mapper receives the
                        // page number along with the response and restaurant, and its output
                        // replaces the item list.
                        scheduling.subscribeParamSingle(mapper,
                                ReviewItemsMapper.ReviewMapperParams.create(model, restaurant, page),
                                items::onNext);
                    }

                    @Override
                    public void onError(Throwable e) {
                        // Only ApiError failures produce feedback beyond hiding the loader; any
                        // other throwable just hides it.
                        viewActions.onNext(ReviewsView::hideLoading);
                        if (e instanceof ApiError) {
                            // From page 2 on, the error shows in the footer so reviews already
                            // loaded stay visible. On page 1, a network error also opens a retry
                            // dialog, and both page 1 cases show the empty state.
                            if (page > 1) {
                                viewActions.onNext(this::showSearchError);
                            } else {
                                if (((ApiError) e).isNetworkError()) {
                                    viewActions.onNext(view -> showErrorDialog(e, view));
                                }
                                viewActions.onNext(this::showEmptyState);
                            }
                        }
                    }

                    private void showSearchError(ReviewsView view) {
                        view.showFooterError(R.string.search_loading_error);
                    }

                    private void showErrorDialog(Throwable throwable, ReviewsView view) {
                        // The dialog title is the ApiError header and the body is its localized
                        // message.
                        view.showError(((ApiError) throwable).getHeader(), throwable.getLocalizedMessage());
                    }

                    private void showEmptyState(ReviewsView view) {
                        view.showNoResults(R.string.error_reviews_no_results);
                    }
                });
    }

    void trackScreenView(@Nullable GHSIRestaurantDataModel restaurant, @NonNull FulfillmentType currentMode, String brandId) {
        // A null restaurant and a null id both become an empty id, which is also used as the
        // event's action.
        restaurantId = restaurant != null ? StringUtils.nullToEmpty(restaurant.getRestaurantId()) : "";
        AnalyticsEvent2.Builder builder = AnalyticsEvent2.builder(FeatureArea.CORE_ORDERING_EXP, FlowStep.RESTAURANT_DETAILS, "read ratings and reviews")
                .setAction(restaurantId)
                .setLabel(PageViewHit.brandIdOrDefault(brandId));
        // Restaurant-specific parameters are attached only when a restaurant is present.
        if (restaurant != null) {
            builder.setParams(restaurantAnalyticsMapper.toParams(restaurant, currentMode));
        }
        analytics.trackClick(builder.build());
    }

    /**
     * The fragment calls this when its view is destroyed.
     */
    void dispose() {
        scheduling.clear();
    }

    @Override
    public void onReviewMenuItemClick(String menuItemId) {
        // Asks the view to open the menu item, then records the click.
        viewActions.onNext(view -> openMenuItem(menuItemId, view));
        analytics.trackAnalyticsEvent(OrderDetails
                .builder("menu item interactions", "menu item-reviewed-cta")
                .setLabel("menu category_reviews")
                .build());
    }

    @SuppressLint("UseSparseArrays")
    void onItemImpression(final int pos, final ReviewsItem reviewModel) {
        // At most one impression per second is recorded: after one tracked at 5000 ms, one at 5600
        // ms is skipped and one at 6000 ms passes.
        if (!canTrackImpression()) {
            return;
        }
        Map<Integer, ReviewItemModel> positionToReview = new HashMap<>();
        // Only review rows with at least one response source are tracked; the map carries just
        // this one position, and the throttle clock resets only when an event is sent.
        if (reviewModel.getItemType() == ReviewItemType.REVIEW_ITEM) {
            ReviewItemModel model = (ReviewItemModel) reviewModel;
            if (ListUtils.isNotEmpty(model.getResponseSources())) {
                positionToReview.put(pos, model);
                if (positionToReview.size() > 0) {
                    trackReviewImpression(restaurantId, positionToReview);
                    lastImpressionTime = System.currentTimeMillis();
                }
            }
        }
    }

    private void trackReviewImpression(String restaurantId, Map<Integer, ReviewItemModel> positionToReview) {
        // Maps each adapter position to the review shown there, for the reviews page.
        analytics.trackReview(PageName.REVIEWS, null, 0, true, restaurantId, positionToReview);
    }

    // Impressions are tracked at most once per second
    private boolean canTrackImpression() {
        return System.currentTimeMillis() - lastImpressionTime >= 1000L;
    }

    private static void openMenuItem(String menuItemId, ReviewsView view) {
        view.openMenuItem(menuItemId);
    }

    Observable<List<ReviewsItem>> observeItems() { return items; }

    /**
     * Implemented by the fragment; every call arrives through a Notifiable emitted on viewActions.
     */
    public interface ReviewsView {
        void showLoadingFooter();
        void showFooterError(int msgId);
        void openMenuItem(String menuItemId);
        void showError(String errorTitle, String errorMessage);
        void showNoResults(int msgId);
        void hideLoadingFooter();
        void showLoading();
        void hideLoading();
    }
}
