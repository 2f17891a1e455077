/*
 * Loads the user's favorite restaurants and turns them into at most five carousel items plus an
 * optional footer. It publishes each outcome to the fragment as an action to run against the
 * fragment's callback. carouselSubject is a BehaviorSubject, so a late subscriber still receives
 * the latest loading, result or error action; listenerSubject is a PublishSubject carrying
 * restaurant selections to current subscribers only. The items field holds the last built list and
 * backs both deliverItems and getVisibility. stop cancels the favorites load and clears the
 * scheduling helper. The presenter also acts as the carousel's impression listener, forwarding
 * events to CarouselTracker.
 */
package com.garvotia.dinerapp.android.account.favorites.carousel.presentation;

import android.support.v4.util.SparseArrayCompat;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import com.garvotia.dinerapp.android.account.favorites.availability.AvailabilityUseCase;
import com.garvotia.dinerapp.android.account.favorites.restaurants.RestaurantItem;
import com.garvotia.dinerapp.android.account.favorites.restaurants.FavoriteRestaurantsLoader;
import com.garvotia.dinerapp.android.account.favorites.restaurants.FavoritesView;
import com.garvotia.dinerapp.android.account.favorites.restaurants.RestaurantListMapper;
import com.garvotia.dinerapp.android.account.favorites.carousel.model.CarouselItem;
import com.garvotia.dinerapp.android.account.favorites.carousel.model.LookingMoreItem;
import com.garvotia.dinerapp.android.account.favorites.carousel.model.ViewAllItem;
import com.garvotia.dinerapp.android.errors.ApiError;
import com.garvotia.dinerapp.android.dataServices.interfaces.GHSIRestaurantAvailabilityDataModel;
import com.garvotia.dinerapp.android.navigation.SchedulingBase;
import com.garvotia.dinerapp.android.order.pastOrders.PastOrdersCallback;
import com.garvotia.dinerapp.android.utils.observers.MaybeObserverAdapter;
import com.garvotia.dinerapp.android.utils.observers.Notifiable;
import com.garvotia.dinerapp.android.views.carousel.CarouselRecyclerView;

import io.reactivex.Observable;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public class CarouselPresenter implements CarouselRecyclerView.ImpressionListener {
    /**
     * Emitted values are lambdas that take a PastOrdersCallback, such as deliverItems or
     * deliverError, rather than the data itself.
     */
    private final io.reactivex.subjects.Subject<Notifiable<PastOrdersCallback<List<CarouselItem>>>> carouselSubject = io.reactivex.subjects.BehaviorSubject.create();
    private final io.reactivex.subjects.Subject<Notifiable<FavoritesView>> listenerSubject = io.reactivex.subjects.PublishSubject.create();

    private final RestaurantListMapper favoritesRepository;
    private final FavoriteRestaurantsLoader favoritesStore;
    private final AvailabilityUseCase favoriteUseCase;
    private final SchedulingBase eventLogger;
    private final CarouselTracker tracker;
    /**
     * Starts empty, so getVisibility reports GONE until a load succeeds.
     */
    private List<CarouselItem> items = Collections.emptyList();

    CarouselPresenter(
            RestaurantListMapper model,
            FavoriteRestaurantsLoader favorites,
            AvailabilityUseCase available,
            SchedulingBase schedulingBase,
            CarouselTracker tracker) {
        favoritesRepository = model;
        favoritesStore = favorites;
        favoriteUseCase = available;
        eventLogger = schedulingBase;
        this.tracker = tracker;
    }

    /**
     * Loads the favorites into the view
     */
    void refresh() {
        fetchFavorites();
    }

    /**
     * Detaches/cancels all attached listeners and resources
     */
    void stop() {
        favoritesStore.cancel();
        eventLogger.clear();
    }

    Observable<Notifiable<PastOrdersCallback<List<CarouselItem>>>> getCarouselResults() {
        return carouselSubject;
    }

    public Observable<Notifiable<FavoritesView>> getListenerEvents() {
        return listenerSubject;
    }

    /**
     * Runs synchronously because fromIterable emits on the calling thread, so blockingGet returns
     * at once. For example, 7 restaurants give five restaurant items then a ViewAllItem, 2 give
     * two items then a LookingMoreItem, 4 give four items with no footer, and 0 give an empty
     * list.
     */
    List<CarouselItem> buildItems(List<RestaurantItem> restaurants) {
        return (List) Observable.fromIterable(restaurants).take(5L)
                .collectInto(new ArrayList(), CarouselPresenter::addRestaurantItem)
                .map(carouselItems -> addCarouselFooter(restaurants, carouselItems))
                .blockingGet();
    }

    private static void addRestaurantItem(ArrayList carouselItems, RestaurantItem restaurant) throws Exception {
        carouselItems.add(new com.garvotia.dinerapp.android.account.favorites.carousel.model.RestaurantItem(restaurant));
    }

    private static ArrayList addCarouselFooter(List restaurants, ArrayList carouselItems) throws Exception {
        int count = restaurants.size();
        // Zero is excluded, so an empty favorites list yields no items and the carousel is hidden;
        // counts from 3 to 5 get no footer.
        if (count < 3 && count != 0) {
            carouselItems.add(new LookingMoreItem());
        } else if (count > 5) {
            carouselItems.add(new ViewAllItem());
        }
        return carouselItems;
    }

    int getVisibility() {
        return items.isEmpty() ? View.GONE : View.VISIBLE;
    }

    private void fetchFavorites() {
        // The onComplete action goes out before the load starts; the fragment's onComplete does
        // nothing.
        carouselSubject.onNext(PastOrdersCallback::onComplete);
        favoritesStore.loadFavorites(false, this::onFavoritesLoaded, this::onFavoritesError);
    }

    private void onFavoritesLoaded(List restaurants) {
        // The field is assigned before emitting because deliverItems reads items when the action
        // runs, not when it was emitted.
        items = buildItems(favoritesRepository.map(restaurants));
        carouselSubject.onNext(this::deliverItems);
    }

    private void deliverItems(PastOrdersCallback<List<CarouselItem>> callback) {
        callback.onSuccess(items);
    }

    private void onFavoritesError(ApiError error) {
        Runnable retry = null;
        // Only network errors get a retry that reruns fetchFavorites; any other error passes a
        // null retry to showRetry.
        if (error.isNetworkError()) {
            retry = this::fetchFavorites;
        }
        // Copied into an effectively final local so the lambda below can capture it.
        Runnable finalRetry = retry;
        carouselSubject.onNext(callback -> deliverError(error, finalRetry, callback));
    }

    private static void deliverError(ApiError error, Runnable retry, PastOrdersCallback<List<CarouselItem>> callback) {
        callback.showRetry(error, retry);
    }

    void onRestaurantAvailability(GHSIRestaurantAvailabilityDataModel.GHSIRestaurantAvailabilitySummary restaurant) {
        AvailabilityUseCase.AvailabilityParams params = AvailabilityUseCase.AvailabilityParams.create(restaurant.getRestaurantId(), !restaurant.isAvailableForDelivery());
        // Subscribed through the same scheduling helper that stop clears.
        eventLogger.subscribeSingle(favoriteUseCase.execute(params), new MaybeObserverAdapter<AvailabilityUseCase.AvailabilityResult>() {
            @Override
            public void onSuccess(AvailabilityUseCase.AvailabilityResult result) {
                String restaurantId = result.getRestaurantId();
                // The click is tracked only after availability resolves, using the id from the
                // result rather than from the summary.
                tracker.trackRestaurantClick(restaurantId);
                // listenerSubject is a PublishSubject, so the selection reaches only observers
                // subscribed at this moment.
                listenerSubject.onNext(listener -> selectRestaurant(restaurantId, result, listener));
            }

            private void selectRestaurant(String restaurantId, AvailabilityUseCase.AvailabilityResult result, FavoritesView listener) {
                listener.onRestaurantSelected(restaurantId, result.getOrderType(), result.getDeliveryAddress());
            }
        });
    }

    @Override
    public void onImpressionLogged() {
        tracker.trackImpression();
    }

    @Override
    public void logCarouselImpression(int listPosition, RecyclerView.Adapter adapter) {
        // Checks the position against the adapter's live list. Only restaurant and view-all items
        // are logged, each as a one-entry SparseArrayCompat that maps the position to the
        // restaurant id or to the fixed view-all label; looking-more items produce no event.
        if (adapter instanceof CarouselAdapter) {
            List<CarouselItem> items = ((CarouselAdapter) adapter).getItems();
            if (listPosition < items.size()) {
                CarouselItem item = items.get(listPosition);
                if (item instanceof com.garvotia.dinerapp.android.account.favorites.carousel.model.RestaurantItem) {
                    String restaurantId = ((com.garvotia.dinerapp.android.account.favorites.carousel.model.RestaurantItem) item).getRestaurant().getModel().getRestaurantId();
                    SparseArrayCompat<String> positionTable = new SparseArrayCompat<>();
                    positionTable.put(listPosition, restaurantId);
                    tracker.trackCarouselImpression(positionTable);
                } else if (item instanceof ViewAllItem) {
                    SparseArrayCompat<String> positionTable = new SparseArrayCompat<>();
                    positionTable.put(listPosition, "view all saved restaurants");
                    tracker.trackCarouselImpression(positionTable);
                }
            }
        }
    }

    void trackViewAllClick() {
        tracker.trackViewAllClick();
    }

    void trackExploreClick() {
        tracker.trackExploreClick();
    }
}
