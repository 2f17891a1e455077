/*
 * Drives the promotions screen: paged loading, analytics and restaurant selection. loadPage
 * subscribes the repository's result for the current page through dataSource. A fresh
 * PagingSubscriber toggles loading and appends results to the view model. page starts at 1,
 * increments on load-more and returns to 1 on refresh or address change. Item actions from bound
 * carousel items arrive at onItemAction, get tracked, and are pushed on resultsSubject for the
 * view to open. promosEventSent limits the "restaurant promos" event to once per start-stop cycle.
 */
package com.garvotia.dinerapp.android.order.rtp;

import com.garvotia.dinerapp.android.dataServices.dto.FilterSortCriteria;
import com.garvotia.dinerapp.android.dataServices.interfaces.GHSIRestaurantDataModel;
import com.garvotia.dinerapp.android.navigation.SchedulingBase;
import com.garvotia.dinerapp.android.order.rtp.carousel.RestaurantCarouselItem;
import com.garvotia.dinerapp.android.order.rtp.list.RestaurantListLoader;
import com.garvotia.dinerapp.android.order.search.searchResults.data.SearchResultsRepository;
import com.garvotia.dinerapp.android.utils.analytics.AnalyticsTracker;
import com.garvotia.dinerapp.android.utils.analytics.category.FeatureArea;
import com.garvotia.dinerapp.android.utils.analytics.category.FlowStep;
import com.garvotia.dinerapp.android.utils.analytics.model.AnalyticsEvent2;
import com.garvotia.dinerapp.android.utils.observers.Notifiable;
import com.garvotia.dinerapp.android.views.carousel.CarouselItem;
import com.garvotia.dinerapp.android.views.carousel.ItemActionListener;
import com.garvotia.dinerapp.android.widgets.LoadMoreScrollListener;

public class RtpPresenter implements LoadMoreScrollListener.LoadMoreListener, ItemActionListener {

    private final SchedulingBase dataSource;
    private final RestaurantListLoader repository;
    private final SearchResultsRepository filterProvider;
    private final AnalyticsTracker tracker;
    private final RtpViewModel viewModel;
    /**
     * A PublishSubject delivers only to current subscribers, so selections emitted while no view
     * is subscribed are dropped.
     */
    private final io.reactivex.subjects.PublishSubject<Notifiable<RtpView>> resultsSubject = io.reactivex.subjects.PublishSubject.create();

    /**
     * The one-based page number that the next loadPage requests.
     */
    private Integer page = 1;

    /**
     * Reset in onStop, so each new start can send the promos event once more.
     */
    private boolean promosEventSent = false;

    @Override
    public void onItemAction(CarouselItem item) {
        // Casts without checking, so any CarouselItem that is not a RestaurantCarouselItem throws
        // ClassCastException.
        this.onItemSelected((RestaurantCarouselItem) item);
    }

    RtpPresenter(SchedulingBase dataSource, RestaurantListLoader repository, SearchResultsRepository filterProvider, AnalyticsTracker tracker) {
        this.dataSource = dataSource;
        this.repository = repository;
        this.filterProvider = filterProvider;
        this.tracker = tracker;
        // The view model receives this presenter as its ItemActionListener, so actions on bound
        // items come back to onItemAction.
        viewModel = new RtpViewModel(this);
    }

    public RtpViewModel getViewModel() {
        return viewModel;
    }

    public void onResume() {
        // Loads only when the list is empty, using the current page value without resetting it.
        // With items kept, it only ensures the promos event is sent.
        if (!viewModel.hasItems()) {
            loadPage();
        } else {
            trackPromosOnce();
        }
        viewModel.setFilterSortCriteria(filterProvider.getFilterSortCriteria());
    }

    public void onStop() {
        promosEventSent = false;
        // After clearing, loading is forced off so the view is not left showing a load that was in
        // progress at stop time.
        dataSource.clear();
        viewModel.setLoading(false);
    }

    public void resetAndReload() {
        // The page is reset before clearing and loading, so the first page is requested again.
        page = 1;
        viewModel.clearItems();
        loadPage();
    }

    public void onLocationClick() {
        tracker.trackClick(AnalyticsEvent2.create(
            FeatureArea.CORE_ORDERING_EXP,
            FlowStep.RESTAURANT_SEARCH,
            "enter location"
        ));
    }

    public void onLocationBarShown() {
        // Sends the promos event every time the bar is shown, without checking or setting
        // promosEventSent.
        trackPromosEvent();
    }

    public void onRefresh() {
        resetAndReload();
    }

    public void onAddressChanged() {
        // Resets the same state as resetAndReload but requests nothing.
        page = 1;
        viewModel.clearItems();
    }

    public io.reactivex.subjects.PublishSubject<Notifiable<RtpView>> getResultsSubject() {
        return resultsSubject;
    }

    private void loadPage() {
        // page is read at call time, so onLoadMore's increment takes effect before the request is
        // built.
        dataSource.subscribeSingle(
            repository.execute(page),
            new PagingSubscriber()
        );
    }

    @Override
    public void onLoadMore() {
        // For example, after page 1 has loaded, this requests page 2, and its results are appended
        // to the existing items.
        page++;
        loadPage();
    }

    public void onItemSelected(RestaurantCarouselItem restaurantCarouselItem) {
        GHSIRestaurantDataModel restaurant = restaurantCarouselItem.getRestaurant();
        tracker.trackRestaurantPromo(restaurant);
        // The emitted Notifiable keeps the restaurant. The filter criteria are read only when the
        // view receives it.
        resultsSubject.onNext(rtpViewNotifiable -> notifyResults(restaurant, rtpViewNotifiable));
    }

    private void notifyResults(GHSIRestaurantDataModel restaurant, RtpView rtpView) {
        rtpView.showResults(restaurant, filterProvider.getFilterSortCriteria());
    }

    public void onItemPositionClick(int pos, RestaurantCarouselItem item) {
        // Forwards the position exactly as given, which the fragment makes one-based, together
        // with the item's restaurant id.
        tracker.trackState(pos, item.getRestaurant().getRestaurantId());
    }

    private void trackPromosOnce() {
        if (promosEventSent) {
            return;
        }
        trackPromosEvent();
        promosEventSent = true;
    }

    private void trackPromosEvent() {
        // The label depends on the view model's empty flag at the moment of the call. That flag is
        // true only when there are no items and nothing is loading.
        tracker.trackClick(
            AnalyticsEvent2.builder(
                FeatureArea.CORE_ORDERING_EXP,
                FlowStep.RESTAURANT_SEARCH,
                "restaurant promos"
            )
            .setLabel(viewModel.getEmpty().get() ?
                "restaurant promos_no promos available" :
                "restaurant promos_promos available"
            )
            .build()
        );
    }

    public interface RtpView {
        void showResults(GHSIRestaurantDataModel restaurant, FilterSortCriteria filterSortCriteria);
    }

    /**
     * Each loadPage creates a new instance, so every page request has its own observer.
     */
    private class PagingSubscriber extends io.reactivex.observers.DisposableSingleObserver<RestaurantListLoader.RestaurantListResult> {

        @Override
        protected void onStart() {
        // Runs on subscription, before any result arrives, so the view shows loading and the empty
        // flag stays false during the request.
        viewModel.setLoading(true);
        }

        @Override
        public void onSuccess(RestaurantListLoader.RestaurantListResult restaurantListResult) {
            // Loading is turned off only after the items are appended, so the empty flag is
            // recomputed with the new items in place.
            viewModel.setItems(restaurantListResult.getRestaurants());
            viewModel.setLoading(false);
            trackPromosOnce();
        }

        @Override
        public void onError(Throwable t) {
            viewModel.setLoading(false);
            // Errors also end loading and send the promos event, so the first finished load of a
            // start sends it whether or not it succeeded.
            trackPromosOnce();
        }
    }
}
