/*
 * Drives the recommended-restaurants screen. It runs RecommendedRestaurantsNavigator, publishes
 * the result and the visibility of each carousel, and reacts to taps, favorite toggles and
 * impressions from the carousels. State goes out through three BehaviorSubjects, which replay
 * their latest value to a view that subscribes later. One-off commands go out through a
 * PublishSubject, as Notifiable lambdas the fragment runs against its CarouselActions. Work starts
 * with subscribe() and is torn down with unsubscribe(), both through the SchedulingBase. A
 * favorite toggle calls the add or remove command, then tells the view which icon state to show.
 */
package com.garvotia.dinerapp.android.account.recommendedRestaurants.presentation;

import android.support.v4.util.SparseArrayCompat;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import com.garvotia.dinerapp.android.account.discover.CarouselItem;
import com.garvotia.dinerapp.android.account.discover.DiscoverRestaurantAdapter;
import com.garvotia.dinerapp.android.account.recommendedRestaurants.data.RecommendedRestaurantsNavigator;
import com.garvotia.dinerapp.android.dataServices.cart2.ApiCallProvider;
import com.garvotia.dinerapp.android.dataServices.interfaces.GHSIAddressDataModel;
import com.garvotia.dinerapp.android.navigation.SchedulingBase;
import com.garvotia.dinerapp.android.order.FulfillmentType;
import com.garvotia.dinerapp.android.utils.analytics.AnalyticsTracker;
import com.garvotia.dinerapp.android.utils.analytics.PageName;
import com.garvotia.dinerapp.android.utils.observers.Notifiable;
import com.garvotia.dinerapp.android.utils.support.favorites.update.FavoriteAddCommand;
import com.garvotia.dinerapp.android.utils.support.favorites.update.FavoriteRemoveCommand;
import com.garvotia.dinerapp.android.views.carousel.CarouselRecyclerView;

import io.reactivex.Observable;

import java.util.List;

public class RecommendationCarouselPresenter implements DiscoverRestaurantAdapter.DiscoverRestaurantListener, CarouselRecyclerView.ImpressionListener {
    private final io.reactivex.subjects.Subject<RecommendedRestaurantsNavigator.Recommendations> recommendationsSubject = io.reactivex.subjects.BehaviorSubject.create();
    private final io.reactivex.subjects.Subject<Integer> cuisinesVisibilitySubject = io.reactivex.subjects.BehaviorSubject.create();
    private final io.reactivex.subjects.Subject<Integer> restaurantsVisibilitySubject = io.reactivex.subjects.BehaviorSubject.create();
    /**
     * A PublishSubject does not replay, so an action emitted while no view is subscribed is
     * dropped.
     */
    private final io.reactivex.subjects.Subject<Notifiable<CarouselActions>> actionSubject = io.reactivex.subjects.PublishSubject.create();
    private final ApiCallProvider sessionStore;
    private final RecommendedRestaurantsNavigator recommendationsUseCase;
    private final FavoriteAddCommand restaurantFavorites;
    private final FavoriteRemoveCommand cuisineFavorites;
    private final SchedulingBase subscriptions;
    private final AnalyticsTracker analytics;

    /**
     * Implemented by the fragment. The presenter never holds the view and reaches these methods
     * only through emitted Notifiable actions.
     */
    public interface CarouselActions {
        void openRestaurant(String id, GHSIAddressDataModel addressDataModel, FulfillmentType orderType);
        void updateFavorite(boolean isCuisine, int position, boolean isFavorite);
    }

    RecommendationCarouselPresenter(
            ApiCallProvider sessionStore,
            RecommendedRestaurantsNavigator recommendationsUseCase,
            FavoriteAddCommand restaurantFavorites,
            FavoriteRemoveCommand cuisineFavorites,
            SchedulingBase subscriptions,
            AnalyticsTracker analytics) {
        this.sessionStore = sessionStore;
        this.recommendationsUseCase = recommendationsUseCase;
        this.restaurantFavorites = restaurantFavorites;
        this.cuisineFavorites = cuisineFavorites;
        this.subscriptions = subscriptions;
        this.analytics = analytics;
    }

    void subscribe() {
        // The use case result is passed to publish.
        subscriptions.subscribeSingleUseCase(recommendationsUseCase, this::publish);
    }

    void unsubscribe() {
        subscriptions.clear();
    }

    private void publish(RecommendedRestaurantsNavigator.Recommendations result) {
        recommendationsSubject.onNext(result);
        // Recommendations are pushed before the visibility values. An empty list maps to View.GONE
        // and a non-empty one to View.VISIBLE, so with both lists empty both carousels are hidden.
        cuisinesVisibilitySubject.onNext(result.getCuisines().isEmpty() ? View.GONE : View.VISIBLE);
        restaurantsVisibilitySubject.onNext(result.getRestaurants().isEmpty() ? View.GONE : View.VISIBLE);
    }

    Observable<RecommendedRestaurantsNavigator.Recommendations> recommendations() { return recommendationsSubject; }

    Observable<Integer> cuisinesVisible() {
        return cuisinesVisibilitySubject;
    }

    Observable<Integer> restaurantsVisible() { return restaurantsVisibilitySubject; }

    Observable<Notifiable<CarouselActions>> actions() {
        return actionSubject;
    }

    private void openRestaurant(String id, CarouselActions actions) {
        // The address and order type are read when the view runs the action, not at the moment of
        // the tap.
        actions.openRestaurant(id, sessionStore.getFilterSortCriteria().getAddress(), sessionStore.getFilterSortCriteria().getOrderType());
    }

    @Override
    public void onRestaurantClicked(String restaurantId, boolean isCuisine) {
        actionSubject.onNext(actions -> openRestaurant(restaurantId, actions));

        // trackToggle is always sent with true here; the page name follows the carousel that was
        // tapped.
        String pageName = isCuisine ? PageName.FAVORITE_CUISINE_BASED_RESTAURANTS.toString() : PageName.FAVORITE_RESTAURANT_BASED_RESTAURANTS.toString();
        analytics.trackToggle(restaurantId, pageName, true);
    }

    @Override
    public void onRestaurantSaveToggled(String restaurantId, boolean isCuisine, int position, boolean isFavorite) {
        // With isFavorite true, the FavoriteRemoveCommand runs and its Boolean result becomes the
        // new icon state. Otherwise the FavoriteAddCommand runs, and on success the favorite state
        // is always shown. In both branches an error re-sends the incoming isFavorite value
        // unchanged.
        if (isFavorite) {
            subscriptions.subscribeSingle(cuisineFavorites.execute(restaurantId), new io.reactivex.observers.DisposableSingleObserver<Boolean>() {
                @Override
                public void onSuccess(Boolean success) {
                    actionSubject.onNext(actions -> updateFavoriteResult(isCuisine, position, success, actions));
                }

                @Override
                public void onError(Throwable throwable) {
                    actionSubject.onNext(actions -> updateFavorite(isCuisine, position, isFavorite, actions));
                }
            });
        } else {
            subscriptions.subscribeCompletable(restaurantFavorites.execute(restaurantId), new io.reactivex.observers.DisposableCompletableObserver() {
                @Override
                public void onComplete() {
                    actionSubject.onNext(actions -> notifyFavoriteAdded(isCuisine, position, actions));
                }

                @Override
                public void onError(Throwable throwable) {
                    actionSubject.onNext(actions -> updateFavorite(isCuisine, position, isFavorite, actions));
                }
            });
        }
    }

    @Override
    public void logCarouselImpression(int position, RecyclerView.Adapter adapter) {
        // Only DiscoverRestaurantAdapter instances are logged. Other adapters, and positions at or
        // past the item count, are ignored; for example, position 12 with 12 items logs nothing.
        if (adapter instanceof DiscoverRestaurantAdapter) {
            DiscoverRestaurantAdapter restaurantAdapter = (DiscoverRestaurantAdapter) adapter;
            List<CarouselItem> carouselItems = restaurantAdapter.getRestaurants();
            if (position < carouselItems.size()) {
                String restaurantId = carouselItems.get(position).getId();
                // The page name is picked by the adapter's isSaveEnabled flag: true gives the
                // cuisine-based page name.
                String pageName = restaurantAdapter.isSaveEnabled() ? PageName.FAVORITE_CUISINE_BASED_RESTAURANTS.toString() : PageName.FAVORITE_RESTAURANT_BASED_RESTAURANTS.toString();
                // Each impression is logged as a one-entry map from position to restaurant id,
                // passed to trackEvent with the value 1.
                SparseArrayCompat<String> map = new SparseArrayCompat<>();
                map.put(position, restaurantId);
                analytics.trackEvent(pageName, 1, map);
            }
        }
    }

    /**
     * The three helpers below all forward to updateFavorite. They differ only in where the flag
     * comes from: the remove command's result, a fixed true, or the incoming value.
     */
    private static void updateFavoriteResult(boolean isCuisine, int position, Boolean isLoved, CarouselActions actions) {
        actions.updateFavorite(isCuisine, position, isLoved);
    }

    private static void notifyFavoriteAdded(boolean isCuisine, int position, CarouselActions actions) {
        actions.updateFavorite(isCuisine, position, true);
    }

    private static void updateFavorite(boolean isCuisine, int position, boolean isFavorite, CarouselActions actions) {
        actions.updateFavorite(isCuisine, position, isFavorite);
    }
}
