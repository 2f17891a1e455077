/*
 * Drives the saved-restaurants screen: it loads favorites with their availability, maps them to
 * row items, and keeps that list as the state the adapter reads. It also handles row taps and
 * bookmark taps. Results reach views only through two subjects: content states go on a
 * BehaviorSubject, so a late subscriber still gets the latest state, while navigation, dialogs,
 * refresh-indicator changes and row updates go on a PublishSubject, which reaches only current
 * subscribers. Every request is subscribed through the scheduling object, and stop calls its
 * clear. The fragment subscribes in onCreateView, before start runs in onStart, so navigation
 * events from the first load reach it.
 */
package com.garvotia.dinerapp.android.account.favorites.savedRestaurants.presentation;

import android.content.DialogInterface;

import com.eat24.app.R;
import com.garvotia.dinerapp.android.account.favorites.restaurants.RestaurantItem;
import com.garvotia.dinerapp.android.account.favorites.restaurants.RestaurantListMapper;
import com.garvotia.dinerapp.android.account.favorites.availability.AvailabilityUseCase;
import com.garvotia.dinerapp.android.account.favorites.availability.FavoriteAvailabilityLoader;
import com.garvotia.dinerapp.android.dataServices.interfaces.GHSIAddressDataModel;
import com.garvotia.dinerapp.android.dataServices.interfaces.GHSIRestaurantAvailabilityDataModel.GHSIRestaurantAvailabilitySummary;
import com.garvotia.dinerapp.android.errors.ApiError;
import com.garvotia.dinerapp.android.errors.ErrorCode;
import com.garvotia.dinerapp.android.navigation.SchedulingBase;
import com.garvotia.dinerapp.android.notifications.dialog.DialogHelper;
import com.garvotia.dinerapp.android.notifications.dialog.EmptyDialogListener;
import com.garvotia.dinerapp.android.order.FulfillmentType;
import com.garvotia.dinerapp.android.utils.ResourceProvider;
import com.garvotia.dinerapp.android.utils.observers.MaybeObserverAdapter;
import com.garvotia.dinerapp.android.utils.observers.Notifiable;
import com.garvotia.dinerapp.android.utils.support.favorites.update.FavoriteAddCommand;
import com.garvotia.dinerapp.android.utils.support.favorites.update.FavoriteRemoveCommand;

import io.reactivex.Observable;

import java.util.ArrayList;
import java.util.List;

public class SavedRestaurantsPresenter {private final SavedRestaurantsTracker tracker;
    private final ResourceProvider resourceProvider;
    private final RestaurantListMapper favoriteMapper;
    private final FavoriteAvailabilityLoader favoritesDataSource;
    private final AvailabilityUseCase updateAvailabilityUseCase;
    private final FavoriteAddCommand deleteUseCase;
    private final FavoriteRemoveCommand toggleUseCase;
    private final SchedulingBase subscriptionManager;
    /**
     * A BehaviorSubject replays the last content state to each new subscriber, so a view that
     * subscribes again shows the current state without another load.
     */
    private final io.reactivex.subjects.Subject<Notifiable<ContentView>> contentViewSubject = io.reactivex.subjects.BehaviorSubject.create();
    /**
     * A PublishSubject drops events sent while nobody is subscribed, for example a dialog request
     * while the fragment has no view.
     */
    private final io.reactivex.subjects.Subject<Notifiable<NavigationView>> navigationViewSubject = io.reactivex.subjects.PublishSubject.create();
    /**
     * A successful load replaces this list instead of changing it; the adapter reads it through
     * getRestaurants, and updateItemState changes items in it by index.
     */
    private List<RestaurantItem> restaurants = new ArrayList<>();

    SavedRestaurantsPresenter(
            SavedRestaurantsTracker tracker,
            ResourceProvider resourceProvider,
            RestaurantListMapper favoriteMapper,
            FavoriteAvailabilityLoader favoritesDataSource,
            AvailabilityUseCase updateAvailabilityUseCase,
            FavoriteAddCommand deleteUseCase,
            FavoriteRemoveCommand toggleUseCase,
            SchedulingBase subscriptionManager
    ) {
        this.tracker = tracker;
        this.resourceProvider = resourceProvider;
        this.favoriteMapper = favoriteMapper;
        this.favoritesDataSource = favoritesDataSource;
        this.updateAvailabilityUseCase = updateAvailabilityUseCase;
        this.deleteUseCase = deleteUseCase;
        this.toggleUseCase = toggleUseCase;
        this.subscriptionManager = subscriptionManager;
    }

    public void start() {
        loadRestaurants(false);
        tracker.trackScreenView();
    }

    /**
     * Teardown goes to the scheduling object through which every request in this class was
     * subscribed.
     */
    public void stop() {
        subscriptionManager.clear();
    }

    Observable<Notifiable<ContentView>> contentViewStream() {
        return contentViewSubject;
    }

    Observable<Notifiable<NavigationView>> navigationViewStream() {
        return navigationViewSubject;
    }

    /**
     * Returns the field itself, so the adapter sees each new list as soon as a reload replaces it.
     */
    List<RestaurantItem> getRestaurants() {
        return restaurants;
    }

    void showLoading() {
        loadRestaurants(true);
    }

    void updateAvailability(GHSIRestaurantAvailabilitySummary restaurant) {
        // The second argument is the inverse of delivery availability: a restaurant that is
        // available for delivery passes false.
        AvailabilityUseCase.AvailabilityParams params = AvailabilityUseCase.AvailabilityParams.create(restaurant.getRestaurantId(),
                !restaurant.isAvailableForDelivery());

        subscriptionManager.subscribeSingle(
                updateAvailabilityUseCase.execute(params),
                new MaybeObserverAdapter<AvailabilityUseCase.AvailabilityResult>() {
                    @Override
                    public void onSuccess(AvailabilityUseCase.AvailabilityResult value) {
                        // The restaurant opens only on success, and it opens with the id, order
                        // type and address from the result rather than from the tapped summary.
                        navigationViewSubject.onNext(navigator -> navigator.openRestaurant(
                                value.getRestaurantId(),
                                value.getOrderType(),
                                value.getDeliveryAddress()
                                )
                        );
                    }
                }
        );
    }

    /**
     * isFavorite is the item's open flag sent by the adapter: true runs the toggle command and
     * false runs the delete command. Both then write the flag back through updateItemState.
     */
    void onRestaurantAction(String restaurantId, int position, boolean isFavorite) {
        if (isFavorite) {
            toggleRestaurant(restaurantId, position);
        } else {
            deleteRestaurant(restaurantId, position);
        }
    }

    private void deleteRestaurant(String restaurantId, final int position) {
        // Completion sets the row's flag to true, and an error sets it to false.
        subscriptionManager.subscribeCompletable(deleteUseCase.execute(restaurantId), new io.reactivex.observers.DisposableCompletableObserver() {
            @Override
            public void onComplete() {
                updateItemState(position, true);
            }

            @Override
            public void onError(Throwable e) {
                updateItemState(position, false);
            }
        });
    }

    private void toggleRestaurant(String restaurantId, final int position) {
        // Success writes the returned Boolean into the row. An error writes true, the value the
        // row already held, because this path runs only when the flag was true.
        subscriptionManager.subscribeSingle(toggleUseCase.execute(restaurantId), new io.reactivex.observers.DisposableSingleObserver<Boolean>() {
            @Override
            public void onSuccess(Boolean bookmarked) {
                updateItemState(position, bookmarked);
            }

            @Override
            public void onError(Throwable e) {
                updateItemState(position, true);
            }
        });
    }

    private void updateItemState(final int position, boolean isFavorite) {
        // The position was captured at tap time, so if a reload has since shrunk the list it is
        // skipped; for example, position 5 with 3 items changes nothing. Otherwise the item is
        // changed in place and only that row is redrawn.
        if (position < restaurants.size()) {
            restaurants.get(position).setOpen(isFavorite);
            navigationViewSubject.onNext(navigator -> navigator.notifyItemChanged(position));
        }
    }

    void retryIfPossible(ApiError error, boolean isDialogVisible) {
        // Only network errors reload; any other error leaves the screen as it is.
        if (error.isNetworkError()) {
            loadRestaurants(isDialogVisible);
        }
    }

    private void loadRestaurants(final boolean isDialogVisible) {
        // isDialogVisible chooses the style. It is true for pull-to-refresh and dialog retry,
        // which show the swipe indicator, and false for start and the inline retry, which show the
        // flipper's loading state.
        if (isDialogVisible) {
            navigationViewSubject.onNext(navigator -> navigator.setRefreshing(true));
        } else {
            contentViewSubject.onNext(ContentView::showEmptyState);
        }

        this.subscriptionManager.subscribeSingle(favoritesDataSource.execute(false),
                new MaybeObserverAdapter<List<GHSIRestaurantAvailabilitySummary>>() {
                    @Override
                    public void onSuccess(List<GHSIRestaurantAvailabilitySummary> result) {
                        // The new list replaces the field before the view is told, because the
                        // adapter reads the field rather than the list carried by the event.
                        restaurants = mapFavorites(result);

                        if (restaurants.isEmpty()) {
                            contentViewSubject.onNext(ContentView::showEmptyStateMessage);
                        } else {
                            contentViewSubject.onNext(contentView ->
                                    contentView.showRestaurants(restaurants)
                            );
                        }

                        // The swipe indicator is turned off after success and after error alike,
                        // whichever style started the load.
                        navigationViewSubject.onNext(navigator -> navigator.setRefreshing(false));
                    }

                    @Override
                    public void onError(Throwable e) {
                        ApiError error;
                        if (e instanceof ApiError) {
                            error = (ApiError) e;
                        } else {
                            // Any error that is not an ApiError is wrapped as an unknown-error
                            // ApiError, so both views handle a single error type.
                            error = ApiError.fromErrorCode(ErrorCode.ERROR_CODE_UNKNOWN_V2);
                        }
                        final ApiError apiError = error;
                        // A refresh failure opens a dialog and leaves the current list on screen;
                        // a non-refresh failure replaces the content with the error view.
                        if (isDialogVisible) {
                            showErrorDialog(apiError);
                        } else {
                            contentViewSubject.onNext(contentView ->
                                    contentView.showError(apiError)
                            );
                        }

                        navigationViewSubject.onNext(navigator -> navigator.setRefreshing(false));
                    }
                });
    }

    private List<RestaurantItem> mapFavorites(List<GHSIRestaurantAvailabilitySummary> data) {
        return favoriteMapper.map(data);
    }

    private void showErrorDialog(ApiError error) {
        // A network error gets Retry and Cancel labels and no neutral button; any other error
        // takes all three labels from the error itself.
        boolean networkError = error.isNetworkError();
        final String positiveText = networkError
                ? resourceProvider.getString(R.string.retry)
                : error.getPositiveButton();
        final String negativeText = networkError
                ? resourceProvider.getString(R.string.cancel)
                : error.getNegativeButton();
        final String neutralText = networkError
                ? null
                : error.getNeutralButton();

        final DialogHelper.DialogModel model = DialogHelper.DialogModel.create(
                error.getHeader(),
                error.getLocalizedMessage(),
                positiveText,
                negativeText,
                neutralText,
                new EmptyDialogListener() {
                    @Override
                    public void onPositive(DialogInterface dialog, int which) {
                        // The positive button reloads in refresh style, but only for network
                        // errors; for other errors it does not reload.
                        retryIfPossible(error, true);
                    }
                });

        navigationViewSubject.onNext(navigator -> navigator.showDialog(model));
    }

    /**
     * Screen states, sent through the BehaviorSubject so the most recent one is replayed.
     */
    public interface ContentView {
        void showError(ApiError error);

        void showRestaurants(List<RestaurantItem> restaurants);

        void showEmptyState();

        void showEmptyStateMessage();
    }

    /**
     * One-off events and the refresh indicator, sent through the PublishSubject.
     */
    public interface NavigationView {
        void openRestaurant(String restaurantId, FulfillmentType fulfillmentType, GHSIAddressDataModel deliveryAddress);

        void showDialog(DialogHelper.DialogModel model);

        void notifyItemChanged(int position);

        void setRefreshing(boolean isRefreshing);
    }

}
