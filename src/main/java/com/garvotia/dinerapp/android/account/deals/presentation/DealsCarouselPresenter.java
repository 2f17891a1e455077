/*
 * Turns one category of restaurant results into carousel screen state and user-action events for a
 * view. loadDeals asks dealsRepository, through dealsInteractor, for the results of the sort a
 * subclass picks. Each result is mapped to a CarouselItem and wrapped in a ViewState. Neither
 * state nor actions reach the view directly: each is a Notifiable lambda published on a
 * PublishSubject, and the subscriber to stateStream() or actionStream() runs it against its own
 * ViewStateConsumer or DealsActions. A PublishSubject does not replay, so the view must subscribe
 * before loadDeals or any click, or those events are lost.
 */
package com.garvotia.dinerapp.android.account.deals.presentation;

import android.support.v4.util.SparseArrayCompat;
import android.support.v7.widget.RecyclerView;

import com.eat24.app.R;
import com.garvotia.search.json.RatingSummary2;
import com.garvotia.dinerapp.android.ApplicationFlags;
import com.garvotia.dinerapp.android.account.deals.data.DealsRestaurantsSource;
import com.garvotia.dinerapp.android.account.deals.data.DealsSort;
import com.garvotia.dinerapp.android.account.discover.CarouselItem;
import com.garvotia.dinerapp.android.account.discover.DiscoverRestaurantAdapter;
import com.garvotia.dinerapp.android.dataServices.dto.FilterSortCriteria;
import com.garvotia.dinerapp.android.dataServices.interfaces.GHSIAddressDataModel;
import com.garvotia.dinerapp.android.navigation.SchedulingBase;
import com.garvotia.dinerapp.android.order.FulfillmentType;
import com.garvotia.dinerapp.android.order.search.searchResults.loyalty.FilterStateSource;
import com.garvotia.dinerapp.android.utils.ResourceProvider;
import com.garvotia.dinerapp.android.utils.analytics.AnalyticsTracker;
import com.garvotia.dinerapp.android.utils.analytics.PageName;
import com.garvotia.dinerapp.android.utils.cart.RestaurantDisplayFormatter;
import com.garvotia.dinerapp.android.utils.observers.Notifiable;
import com.garvotia.dinerapp.android.utils.support.favorites.update.FavoriteAddCommand;
import com.garvotia.dinerapp.android.utils.support.favorites.update.FavoriteRemoveCommand;
import com.garvotia.dinerapp.android.views.carousel.CarouselRecyclerView;

import io.reactivex.Observable;

import java.util.ArrayList;
import java.util.List;

/**
 * Receives click and save-toggle callbacks from a DiscoverRestaurantAdapter, and impression
 * callbacks from a CarouselRecyclerView. Every reply goes out through the subjects below, never
 * through a held view reference.
 */
public abstract class DealsCarouselPresenter implements DiscoverRestaurantAdapter.DiscoverRestaurantListener,
    CarouselRecyclerView.ImpressionListener {

    /**
     * One instance is reused for every empty load, so an empty result always yields hasDeals false
     * with an empty list.
     */
    private static final ViewState EMPTY = ViewState.create(false, new ArrayList<>());

    private final DealsRestaurantsSource dealsRepository;
    private final FavoriteAddCommand favoriteRemover;
    private final FavoriteRemoveCommand favoriteAdder;
    private final FilterStateSource searchCriteriaProvider;
    private final SchedulingBase dealsInteractor;
    private final RestaurantDisplayFormatter imageUrlBuilder;
    private final ResourceProvider resourceProvider;
    private final AnalyticsTracker analyticsTracker;
    private final ApplicationFlags screenMetrics;

    /**
     * State updates as functions waiting for a consumer: nothing is rendered until a subscriber
     * invokes the Notifiable with its ViewStateConsumer.
     */
    private final io.reactivex.subjects.Subject<Notifiable<ViewStateConsumer>> stateSubject = io.reactivex.subjects.PublishSubject.create();

    /**
     * One-off commands (open a restaurant, set a heart) in the same deferred form, run by the
     * subscriber against its DealsActions.
     */
    private final io.reactivex.subjects.Subject<Notifiable<DealsActions>> actionSubject = io.reactivex.subjects.PublishSubject.create();

    DealsCarouselPresenter(final DealsRestaurantsSource dealsRepository,
                           final FavoriteAddCommand favoriteRemover,
                           final FavoriteRemoveCommand favoriteAdder,
                           final FilterStateSource searchCriteriaProvider,
                           final SchedulingBase dealsInteractor,
                           final RestaurantDisplayFormatter imageUrlBuilder,
                           final ResourceProvider resourceProvider,
                           final AnalyticsTracker analyticsTracker,
                           final ApplicationFlags screenMetrics) {
        this.dealsRepository = dealsRepository;
        this.favoriteRemover = favoriteRemover;
        this.favoriteAdder = favoriteAdder;
        this.searchCriteriaProvider = searchCriteriaProvider;
        this.dealsInteractor = dealsInteractor;
        this.imageUrlBuilder = imageUrlBuilder;
        this.resourceProvider = resourceProvider;
        this.analyticsTracker = analyticsTracker;
        this.screenMetrics = screenMetrics;
    }

    /**
     * Starts one load for the subclass's sort, e.g. DealsSort.POPULAR for
     * PopularRestaurantsPresenter. dealsInteractor hands the result list to onDealsLoaded.
     */
    void loadDeals() {
        dealsInteractor.subscribeParamSingle(dealsRepository, getDealsType(), this::onDealsLoaded);
    }

    private void onDealsLoaded(final List<DealsRestaurantsSource.Result> dealsResults) throws Exception {
        // An empty list publishes the shared EMPTY state rather than a ViewState with hasDeals
        // true and no items.
        if(dealsResults.isEmpty()) {
            stateSubject.onNext((Notifiable<ViewStateConsumer>)
                state -> emitEmptyState(state));
        } else {
            // The list is captured, and toCarouselItems runs only when the subscriber invokes this
            // lambda, on whatever thread that happens.
            stateSubject.onNext((Notifiable<ViewStateConsumer>)
                state -> emitDeals(dealsResults, state));
        }
    }

    private static void emitEmptyState(final ViewStateConsumer state) {
        state.accept(EMPTY);
    }

    private void emitDeals(final List<DealsRestaurantsSource.Result> dealsResults,
                           final ViewStateConsumer state) {
        state.accept(ViewState.create(true, toCarouselItems(dealsResults)));
    }

    /**
     * Keeps the repository's order, one CarouselItem per result, so an adapter position equals the
     * index in the results.
     */
    private List<CarouselItem> toCarouselItems(final List<DealsRestaurantsSource.Result> results) {
        final List<CarouselItem> carousel = new ArrayList<>();
        for(final DealsRestaurantsSource.Result result : results) {
            carousel.add(toCarouselItem(result));
        }
        return carousel;
    }

    private CarouselItem toCarouselItem(final DealsRestaurantsSource.Result result) {
        // Screen width divided by density and rounded, e.g. width 1080 at density 3.0 gives 360.
        // It is recomputed for every item.
        final int width = Math.round(screenMetrics.getScreenWidth() / screenMetrics.getScreenDensity());
        // The dimension resource value is rounded to a whole number, so both sizes passed to
        // getSearchImageUrl are ints.
        final int height = Math.round(resourceProvider.getDimension(R.dimen.my_account_recommended_image_height));
        // The image URL is built from the extra images and the main image for this exact width and
        // height.
        final String mediaUrl = imageUrlBuilder.getSearchImageUrl(
            result.getAdditionalMediaImages(), result.getMediaImage(), width, height);

        final RatingSummary2 rating = result.getRating();
        final float ratingNumeric;
        // A missing rating or a missing half-point value both fall back to 0. Otherwise a half
        // point such as 4.5 is passed on as 4.5f.
        if(rating == null || rating.getRatingBayesianHalfPoint() == null)
            ratingNumeric = 0;
        else
            ratingNumeric = rating.getRatingBayesianHalfPoint().floatValue();
        final int ratingCount;
        // The same null fallback applies to the count. formatRatingCount therefore receives 0 when
        // no count is present, not null.
        if(rating == null || rating.getRatingCount() == null)
            ratingCount = 0;
        else
            ratingCount = rating.getRatingCount().intValue();

        // The argument order must match CarouselItem.create; the id passed first is what
        // logCarouselImpression later reads back through getId().
        return CarouselItem.create(
            result.getRestaurantId(),
            result.getName(),
            imageUrlBuilder.joinFirstTwo(result.getCuisines()),
            imageUrlBuilder.formatDeliveryTime(result.getDeliveryTimeEstimate()),
            imageUrlBuilder.formatMinimumOrder(result.getDeliveryMinimum()),
            mediaUrl,
            result.isSaved(),
            ratingNumeric,
            imageUrlBuilder.formatRatingCount(ratingCount));
    }

    @Override
    public void logCarouselImpression(final int restaurantIndex, final RecyclerView.Adapter adapter) {
        if(adapter instanceof DiscoverRestaurantAdapter) {
            final DiscoverRestaurantAdapter discoverAdapter = (DiscoverRestaurantAdapter) adapter;
            final List<CarouselItem> cachedItems = discoverAdapter.getRestaurants();
            // An index past the adapter's cached list logs nothing; e.g. index 5 with 5 cached
            // items is skipped.
            if(restaurantIndex < cachedItems.size()) {
                final String resultId = cachedItems.get(restaurantIndex).getId();
                final String screenName = getScreenName().toString();
                // A one-entry map from position to restaurant id, e.g. index 2 and id "r9" give
                // {2: "r9"}, sent with a count of 1.
                final SparseArrayCompat<String> impressions = new SparseArrayCompat<>();
                impressions.put(restaurantIndex, resultId);
                analyticsTracker.trackEvent(screenName, 1, impressions);
            }
        }
    }

    @Override
    public void onRestaurantClicked(final String restaurantId, final boolean isSavedRestaurant) {
        dealsInteractor.subscribeObservableUseCase(
            searchCriteriaProvider, filter -> publishSearch(restaurantId, filter));
    }

    /**
     * Publishes the open-restaurant command first, then records the analytics call tagged with
     * this carousel's screen name.
     */
    private void publishSearch(final String resultId, final FilterSortCriteria filter) throws Exception {
        actionSubject.onNext((Notifiable<DealsActions>) actions -> emitSearch(resultId, filter, actions));
        analyticsTracker.trackToggle(resultId, getScreenName().toString(), true);
    }

    private static void emitSearch(final String resultId,
                                   final FilterSortCriteria filter,
                                   final DealsActions actions) {
        actions.openRestaurant(resultId, filter.getAddress(), filter.getOrderType());
    }

    @Override
    public void onRestaurantSaveToggled(
        final String restaurantId, final boolean isSavedRestaurant,
        final int restaurantIndex, final boolean newSavedState) {
        // Chooses between two commands by the requested new state: true goes through
        // favoriteAdder, false through favoriteRemover.
        if (newSavedState) {
            dealsInteractor.subscribeSingle(
                favoriteAdder.execute(restaurantId),
                new io.reactivex.observers.DisposableSingleObserver<Boolean>() {
                    @Override
                    public void onSuccess(Boolean newSaveState) {
                        actionSubject.onNext((Notifiable<DealsActions>) actions ->
                            applyFavoriteResult(restaurantIndex, newSaveState, actions));
                    }

                    @Override
                    public void onError(Throwable error) {
                        actionSubject.onNext((Notifiable<DealsActions>) actions ->
                            restoreFavorite(restaurantIndex, actions));
                    }
                });
        } else {
            // A Completable carries no value, so each handler supplies the state passed to
            // setFavoriteState for restaurantIndex itself.
            dealsInteractor.subscribeCompletable(
                favoriteRemover.execute(restaurantId),
                new io.reactivex.observers.DisposableCompletableObserver() {
                    @Override
                    public void onComplete() {
                        actionSubject.onNext((Notifiable<DealsActions>) actions ->
                            markFavorite(restaurantIndex, actions));
                    }

                    @Override
                    public void onError(Throwable error) {
                        actionSubject.onNext((Notifiable<DealsActions>) actions ->
                            unmarkFavorite(restaurantIndex, actions));
                    }
                });
        }
    }

    /**
     * Passes the Boolean emitted by favoriteAdder straight to the view; it is auto-unboxed here.
     */
    private static void applyFavoriteResult(final int restaurantIndex,
                                            final Boolean favoritedAsPassed,
                                            final DealsActions actions) {
        actions.setFavoriteState(restaurantIndex, favoritedAsPassed);
    }

    private static void restoreFavorite(final int restaurantIndex, final DealsActions actions) {
        actions.setFavoriteState(restaurantIndex, true);
    }

    private static void markFavorite(final int restaurantIndex, final DealsActions actions) {
        actions.setFavoriteState(restaurantIndex, true);
    }

    private static void unmarkFavorite(final int restaurantIndex, final DealsActions actions) {
        actions.setFavoriteState(restaurantIndex, false);
    }

    /**
     * Exposes the subject only as an Observable, so callers can subscribe but cannot push their
     * own state.
     */
    Observable<Notifiable<ViewStateConsumer>> stateStream() {
        return stateSubject;
    }

    /**
     * The same read-only exposure for commands. Subscribers see only commands published after they
     * subscribe.
     */
    Observable<Notifiable<DealsActions>> actionStream() {
        return actionSubject;
    }

    /**
     * Loads, click lookups and favorite calls are all started through dealsInteractor, so clearing
     * it is this presenter's single teardown point.
     */
    void reset() {
        dealsInteractor.clear();
    }

    /**
     * Passed to dealsRepository on every loadDeals call.
     */
    abstract DealsSort getDealsType();

    /**
     * Converted with toString() for impression and click analytics.
     */
    abstract PageName getScreenName();

    /**
     * Implemented by the view to receive each rendered state.
     */
    interface ViewStateConsumer {
        void accept(final ViewState viewState);
    }

    /**
     * Immutable view of one load outcome. create is the only factory here and builds a
     * DealsViewStateValue from the flag and the list.
     */
    static abstract class ViewState {

        static ViewState create(final boolean hasRestaurantsToDisplay,
                                final List<CarouselItem> deals) {
            return new DealsViewStateValue(hasRestaurantsToDisplay, deals);
        }

        abstract boolean hasDeals();
        abstract List<CarouselItem> getDeals();
    }

    /**
     * Commands the view must carry out. position is the carousel index passed in from the adapter
     * callback.
     */
    interface DealsActions {

        void setFavoriteState(int position, boolean isFavorite);

        void openRestaurant(String restaurantId, GHSIAddressDataModel addressDataModel,
                            FulfillmentType fulfillmentType);
    }
}
