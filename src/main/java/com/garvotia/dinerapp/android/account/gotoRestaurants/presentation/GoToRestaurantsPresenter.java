/*
 * Loads recommendations, turns them into view events and handles link and explore taps. Each load
 * takes the first filter criteria, streams the cached batch and then the network batch from
 * RecommendedRestaurantsLoader, shows at most four recommendations per batch, and publishes a
 * status only for the network batch or for a failure. The isFromCache flag carries what the cached
 * batch showed into the failure status. Output leaves through three PublishSubjects that the view
 * subscribes to, and loads and link lookups go through subscriptionManager so that stop can clear
 * them.
 */
package com.garvotia.dinerapp.android.account.gotoRestaurants.presentation;

import com.garvotia.dinerapp.android.account.gotoRestaurants.data.RecommendedRestaurantsData;
import com.garvotia.dinerapp.android.account.gotoRestaurants.data.RecommendedRestaurantsLoader;
import com.garvotia.dinerapp.android.account.utils.LoadResult;
import com.garvotia.dinerapp.android.errors.ApiError;
import com.garvotia.dinerapp.android.errors.ErrorCode;
import com.garvotia.dinerapp.android.dataServices.dto.FilterSortCriteria;
import com.garvotia.dinerapp.android.dataServices.interfaces.GHSIAddressDataModel;
import com.garvotia.dinerapp.android.dataServices.interfaces.IRestaurantRecommendationsDataModel;
import com.garvotia.dinerapp.android.navigation.SchedulingBase;
import com.garvotia.dinerapp.android.order.FulfillmentType;
import com.garvotia.dinerapp.android.order.search.searchResults.loyalty.FilterStateSource;
import com.garvotia.dinerapp.android.utils.observers.Notifiable;
import com.garvotia.dinerapp.android.utils.observers.ObserverAdapter;

import io.reactivex.Observable;

import java.util.Collections;
import java.util.List;

public class GoToRestaurantsPresenter {

    private final RecommendedRestaurantsLoader recommendationsLoader;
    private final SchedulingBase subscriptionManager;
    private final FilterStateSource criteriaSource;
    private final GoToRestaurantsTracker tracker;

    /**
     * PublishSubjects don't buffer, so events sent before a subscriber arrives or after it leaves
     * are lost.
     */
    private final io.reactivex.subjects.Subject<Notifiable<StateView>> stateSubject = io.reactivex.subjects.PublishSubject.create();
    private final io.reactivex.subjects.Subject<Notifiable<RecommendationsView>> recommendationsSubject = io.reactivex.subjects.PublishSubject.create();
    private final io.reactivex.subjects.Subject<Notifiable<Navigator>> navigationSubject = io.reactivex.subjects.PublishSubject.create();

    /**
     * The list last pushed to the view, capped at four; it is reported to the tracker when a load
     * completes.
     */
    private List<IRestaurantRecommendationsDataModel.IRestaurantRecommendation> lastRecommendations = Collections.emptyList();
    /**
     * True once a non-empty cached batch has been shown during the current load; it selects
     * FAIL_WITH_CACHE over FAIL_WITHOUT_CACHE.
     */
    private boolean isFromCache;

    GoToRestaurantsPresenter(
            RecommendedRestaurantsLoader recommendationsLoader,
            FilterStateSource criteriaSource,
            SchedulingBase subscriptionManager,
            GoToRestaurantsTracker tracker
    ) {
        this.recommendationsLoader = recommendationsLoader;
        this.criteriaSource = criteriaSource;
        this.subscriptionManager = subscriptionManager;
        this.tracker = tracker;
    }

    public void loadRecommendations() {
        // Reset on each load so that a cached batch from an earlier load can't turn a later
        // failure into FAIL_WITH_CACHE.
        isFromCache = false;
        // firstOrError takes only the current criteria and fails if the source ends without
        // emitting any; that failure reaches onError.
        subscriptionManager.subscribeFlowable(
                criteriaSource.execute().firstOrError().toFlowable().flatMap(recommendationsLoader::loadRecommendations),
                new ObserverAdapter<RecommendedRestaurantsData>() {
                    @Override
                    public void onNext(RecommendedRestaurantsData data) {
                        handleLoadResult(data);
                    }

                    @Override
                    public void onError(Throwable t) {
                        handleLoadError(t);
                    }

                    @Override
                    public void onComplete() {
                        // Runs only after the network batch, so the tracked list is the network
                        // result; a failed load tracks nothing.
                        tracker.trackRecommendationsShown(lastRecommendations);
                    }
                }
        );
    }

    private void handleLoadResult(RecommendedRestaurantsData data) {
        showTopRecommendations(data.getRestaurantRecommendations());
        publishStatus(data);
    }

    // Only the first four recommendations are shown.
    private void showTopRecommendations(List<IRestaurantRecommendationsDataModel.IRestaurantRecommendation> recommendations) {
        // subList returns a view backed by the caller's list, not a copy.
        if (recommendations.size() > 4) {
            recommendations = recommendations.subList(0, 4);
        }
        lastRecommendations = recommendations;

        final List<IRestaurantRecommendationsDataModel.IRestaurantRecommendation> finalRecommendations = recommendations;
        // The view call is wrapped as an event and runs only when a subscriber receives it.
        recommendationsSubject.onNext(view -> notifyRecommendations(finalRecommendations, view));
    }

    private static void notifyRecommendations(List recommendations, RecommendationsView view) {
        view.showRecommendations(recommendations);
    }

    private void publishStatus(RecommendedRestaurantsData data) {
        List<IRestaurantRecommendationsDataModel.IRestaurantRecommendation> recommendations = data.getRestaurantRecommendations();
        boolean isCacheUsed = data.isDataFromCache();

        // Worked cases: a non-empty cached batch sets isFromCache and publishes no state; an empty
        // cached batch publishes nothing; a network batch publishes SUCCESS_WITH_DATA, or
        // SUCCESS_WITHOUT_DATA when it is empty. The cached batch alone never changes the status.
        if (!recommendations.isEmpty() && isCacheUsed) {
            isFromCache = true;
        } else if (!isCacheUsed) {
            stateSubject.onNext(view -> publishStateSuccess(recommendations, view));
        }
    }

    private static void publishStateSuccess(List recommendations, StateView view) {
        LoadResult result = recommendations.isEmpty() ? LoadResult.SUCCESS_WITHOUT_DATA : LoadResult.SUCCESS_WITH_DATA;
        view.showState(ViewState.ofStatus(result));
    }

    private void handleLoadError(Throwable t) {
        if (t instanceof ApiError) {
            ApiError error = (ApiError) t;
            // A 401 ApiError becomes an auth failure; any other ApiError publishes a plain failure.
            if (error.getErrorCode() == ErrorCode.ERROR_CODE_HTTP401) {
                stateSubject.onNext(view -> publishAuthError(error, view));
            } else {
                stateSubject.onNext(this::publishFailure);
            }
        } else {
            // Errors that are not ApiError, such as firstOrError finding no criteria, also publish
            // a plain failure.
            stateSubject.onNext(this::publishFailure);
        }
    }

    private static void publishAuthError(ApiError error, StateView view) {
        view.showState(ViewState.ofError(LoadResult.FAIL_AUTH_ERROR, error));
    }

    private void publishFailure(StateView view) {
        // Reads isFromCache when the view runs the event, so a failure after a non-empty cached
        // batch reports FAIL_WITH_CACHE and the view keeps the list visible.
        LoadResult result = isFromCache ? LoadResult.FAIL_WITH_CACHE : LoadResult.FAIL_WITHOUT_CACHE;
        view.showState(ViewState.ofStatus(result));
    }

    public void stop() {
        // Clears everything subscriptionManager holds, including both a running load and a pending
        // link-click lookup.
        subscriptionManager.clear();
    }

    public void onExploreLinkClicked(String link) {
        // The click waits for the first criteria so the menu opens with the current address; a
        // failed lookup is ignored and nothing opens.
        subscriptionManager.subscribeSingleWithHandlers(
                criteriaSource.execute().firstOrError(),
                criteria -> onLinkCriteriaReady(link, criteria),
                GoToRestaurantsPresenter::ignoreError
        );
    }

    private static void ignoreError(Throwable e) throws Exception {
    }

    private void onLinkCriteriaReady(String link, FilterSortCriteria criteria) throws Exception {
        handleLinkClick(link, criteria);
    }

    private void handleLinkClick(String link, FilterSortCriteria criteria) {
        tracker.trackLinkClick(link);
        navigationSubject.onNext(navigator -> navigateToDelivery(link, criteria, navigator));
    }

    private static void navigateToDelivery(String link, FilterSortCriteria criteria, Navigator navigator) {
        // The link value is used as the restaurant id, the order type is fixed to delivery, and
        // the last flag is always false.
        navigator.openMenu(link, criteria.getAddress(), FulfillmentType.DELIVERY, false);
    }

    /**
     * Package-private because it is called from the fragment's adapter listener in the same
     * package.
     */
    void onExploreClicked() {
        tracker.trackExploreClick();
        navigationSubject.onNext(Navigator::openHome);
    }

    /**
     * Exposed as Observable so callers subscribe through the return type rather than emit.
     */
    public Observable<Notifiable<StateView>> stateEvents() {
        return stateSubject;
    }

    public Observable<Notifiable<RecommendationsView>> recommendationEvents() {
        return recommendationsSubject;
    }

    public Observable<Notifiable<Navigator>> navigationEvents() {
        return navigationSubject;
    }

    public interface StateView {
        void showState(ViewState state);
    }

    public interface RecommendationsView {
        void showRecommendations(List<IRestaurantRecommendationsDataModel.IRestaurantRecommendation> recommendations);
    }

    public interface Navigator {
        void openMenu(String restaurantId, GHSIAddressDataModel address, FulfillmentType orderType, boolean preselectOrderType);
        void openHome();
    }

    public static abstract class ViewState {
        public abstract LoadResult getStatus();
        public abstract ApiError getError();

        /**
         * ofStatus leaves the error null; in this file ofError is used for the auth failure.
         */
        public static ViewState ofStatus(LoadResult status) {
            return new GoToRestaurantsStateValue(status, null);
        }

        public static ViewState ofError(LoadResult status, ApiError error) {
            return new GoToRestaurantsStateValue(status, error);
        }
    }

}
