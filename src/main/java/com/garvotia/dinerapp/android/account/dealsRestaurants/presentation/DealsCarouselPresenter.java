/*
 * Drives the deals carousel. It runs the deals loader through a SchedulingBase and hands the
 * restaurants to a PromoCarouselPresenter. Results and clicks become Notifiable actions on a
 * PublishSubject, which the observing CarouselListener (the fragment) carries out, and clicks and
 * impressions also feed analytics. The stream must be observed before subscribeToRestaurants is
 * called. unsubscribe calls clear on the SchedulingBase that both the load and the click handling
 * go through.
 */
package com.garvotia.dinerapp.android.account.dealsRestaurants.presentation;

import android.support.v7.widget.RecyclerView;

import com.garvotia.dinerapp.android.account.dealsRestaurants.domain.DealsRestaurantsLoader;
import com.garvotia.dinerapp.android.dataServices.dto.FilterSortCriteria;
import com.garvotia.dinerapp.android.dataServices.interfaces.GHSIAddressDataModel;
import com.garvotia.dinerapp.android.dataServices.interfaces.GHSIRestaurantDataModel;
import com.garvotia.dinerapp.android.order.FulfillmentType;
import com.garvotia.dinerapp.android.order.search.searchResults.loyalty.FilterStateSource;
import com.garvotia.dinerapp.android.order.search.searchResults.presentation.RestaurantListItem;
import com.garvotia.dinerapp.android.order.search.searchResults.presentation.promos.PromoCarouselListener;
import com.garvotia.dinerapp.android.order.search.searchResults.presentation.promos.PromoCarouselPresenter;
import com.garvotia.dinerapp.android.navigation.SchedulingBase;
import com.garvotia.dinerapp.android.utils.StringUtils;
import com.garvotia.dinerapp.android.utils.analytics.AnalyticsTracker;
import com.garvotia.dinerapp.android.utils.analytics.PageName;
import com.garvotia.dinerapp.android.utils.clickstream.model.ClickstreamEventData;
import com.garvotia.dinerapp.android.utils.observers.Notifiable;
import com.garvotia.dinerapp.android.utils.analytics.model.OrderDetails;
import com.garvotia.dinerapp.android.views.carousel.CarouselRecyclerView;

import io.reactivex.subjects.PublishSubject;
import io.reactivex.subjects.Subject;
import io.reactivex.Observable;

public class DealsCarouselPresenter implements PromoCarouselListener, CarouselRecyclerView.ImpressionListener {
    private final DealsRestaurantsLoader restaurantLoader;
    private final FilterStateSource searchRepository;
    private final SchedulingBase listWatcher;
    private final PromoCarouselPresenter carouselAdapter;
    /**
     * Hot stream with no replay: an action emitted while nobody observes it is lost.
     */
    private final Subject<Notifiable<CarouselListener>> carouselSubject = PublishSubject.create();
    private final AnalyticsTracker analyticsTracker;

    DealsCarouselPresenter(DealsRestaurantsLoader loader, FilterStateSource repository, SchedulingBase watcher, PromoCarouselPresenter presenter, AnalyticsTracker analytics) {
        this.restaurantLoader = loader;
        this.searchRepository = repository;
        this.listWatcher = watcher;
        this.carouselAdapter = presenter;
        this.analyticsTracker = analytics;
    }

    @Override
    public void logCarouselImpression(int position, RecyclerView.Adapter adapter) {
        // Impression logging itself is left to the promo carousel presenter.
        carouselAdapter.logCarouselImpression(position, adapter);
    }

    @Override
    public void onImpressionLogged() {
        // Sends one analytics event per call; nothing here checks whether an impression was
        // already reported.
        analyticsTracker.trackAnalyticsEvent(OrderDetails
                .builder("my account page carousel", "restaurant promos_impression")
                .setValue("true").build());
    }

    void subscribeToRestaurants() {
        final DealsCarouselPresenter presenter = this;
        // The loader turns failures into an empty list, so a failed load still reaches
        // showRestaurants and simply produces no carousel.
        listWatcher.subscribeSingleUseCase(restaurantLoader, restaurantListItem -> presenter.showRestaurants(restaurantListItem));
    }

    // The carousel is only shown when there are restaurants to put in it.
    private void showRestaurants(RestaurantListItem restaurantListItem) throws Exception {
        if (!restaurantListItem.getRestaurants().isEmpty()) {
            // The restaurants are set before the action is emitted, so showCarousel on the
            // listener reads an adapter that is already filled. For example, a result with three
            // restaurants fills the adapter and then sends one Notifiable, while a result with
            // none sends nothing.
            carouselAdapter.setRestaurants(restaurantListItem.getRestaurants(), this, restaurantListItem.getOrderType(), true);
            final DealsCarouselPresenter presenter = this;
            carouselSubject.onNext(new Notifiable<CarouselListener>() {
                @Override
                public void notify(CarouselListener listener) {
                    presenter.showCarouselTo(listener);
                }
            });
        }
    }

    private void showCarouselTo(CarouselListener listener) {
        listener.showCarousel(carouselAdapter);
    }

    void unsubscribe() {
        // Both the restaurant load and the click handling subscribe through listWatcher, and this
        // is the presenter's only call that clears it.
        listWatcher.clear();
    }

    Observable<Notifiable<CarouselListener>> getCarouselStream() {
        return carouselSubject;
    }

    @Override
    public void onRestaurantClicked(final GHSIRestaurantDataModel model) {
        final DealsCarouselPresenter presenter = this;
        // The click is handled only once filter criteria arrive, because the address and order
        // type used for navigation come from them.
        listWatcher.subscribeObservableUseCase(searchRepository, criteria -> presenter.trackRestaurantClick(model, criteria));
    }

    private void trackRestaurantClick(GHSIRestaurantDataModel model, FilterSortCriteria criteria) throws Exception {
        // One id value, passed through StringUtils.nullToEmpty, feeds both the navigation and the
        // clickstream event.
        final String restaurantId = StringUtils.nullToEmpty(model.getRestaurantId());
        // Navigation is emitted before analytics are tracked. If nobody observes the stream, the
        // navigation is lost but the tracking still happens.
        carouselSubject.onNext(new Notifiable<CarouselListener>() {
            @Override
            public void notify(CarouselListener listener) {
                openRestaurantFromCarousel(restaurantId, criteria, listener);
            }
        });
        analyticsTracker.trackAction(PageName.RESTAURANT_TARGETED_PROMOTION, new ClickstreamEventData(restaurantId, model.getRequestId(), model.getIsSponsored()));
        analyticsTracker.trackAnalyticsEvent(OrderDetails
                .builder("my account page carousel", "restaurant promos_cta")
                .setLabel("click restaurant")
                .build());
    }

    private static void openRestaurantFromCarousel(String restaurantId, FilterSortCriteria criteria, CarouselListener listener) {
        // The address and order type come from the current filter criteria, not from the
        // restaurant model.
        listener.openRestaurant(restaurantId, criteria.getAddress(), criteria.getOrderType());
    }

    @Override
    public void onViewAllClicked() {
        carouselSubject.onNext(new Notifiable<CarouselListener>() {
            @Override
            public void notify(CarouselListener listener) {
                listener.openPromotions();
            }
        });
    }

    /**
     * Callbacks that the stream's Notifiable actions invoke on the observer; DealsCarouselFragment
     * implements them.
     */
    interface CarouselListener {

        void showCarousel(PromoCarouselPresenter carouselAdapter);

        void openRestaurant(String restaurantId, GHSIAddressDataModel address, FulfillmentType orderType);

        void openPromotions();
    }
}
