/*
 * Loads past orders through the scheduling use case and publishes the outcome as Rx streams for
 * the view. Three BehaviorSubjects hold the latest list, whether it has more than one entry, and
 * whether it has any, so a new subscriber gets the last value at once. A PublishSubject carries
 * one-shot actions, each a Notifiable applied to a PastOrdersView. Load results and adapter clicks
 * all become such actions. No work starts until loadPastOrders is called, and refresh only calls
 * clear on the use case without starting a new load.
 */
package com.garvotia.dinerapp.android.account.pastOrders.presentation;

import android.support.annotation.NonNull;

import com.garvotia.dinerapp.android.account.pastOrders.domain.PastOrdersLoader;
import com.garvotia.dinerapp.android.account.utils.LoadResult;
import com.garvotia.dinerapp.android.errors.ApiError;
import com.garvotia.dinerapp.android.errors.ErrorCode;
import com.garvotia.dinerapp.android.dataServices.interfaces.FutureOrderAvailability;
import com.garvotia.dinerapp.android.dataServices.interfaces.pastOrders.GHSIPastOrderDataModel;
import com.garvotia.dinerapp.android.navigation.SchedulingBase;
import com.garvotia.dinerapp.android.utils.observers.Notifiable;
import com.garvotia.dinerapp.android.utils.observers.ObserverAdapter;

import io.reactivex.Observable;

import java.util.List;

/**
 * Presenter for Past Orders.
 */
public class PastOrdersCarouselPresenter {

    @NonNull
    private final SchedulingBase orderUseCase;

    @NonNull
    private final PastOrdersLoader pastOrders;

    /**
     * BehaviorSubject replays the most recent list to each new subscriber.
     */
    private final io.reactivex.subjects.Subject<List<PastOrderRestaurantModel>> itemsSubject = io.reactivex.subjects.BehaviorSubject.create();
    private final io.reactivex.subjects.Subject<Boolean> hasMultipleSubject = io.reactivex.subjects.BehaviorSubject.create();
    private final io.reactivex.subjects.Subject<Boolean> hasItemsSubject = io.reactivex.subjects.BehaviorSubject.create();

    /**
     * PublishSubject does not replay, so an action emitted while no view is subscribed is lost.
     */
    private final io.reactivex.subjects.Subject<Notifiable<PastOrdersView>> viewActionSubject = io.reactivex.subjects.PublishSubject.create();

    PastOrdersCarouselPresenter(@NonNull PastOrdersLoader loader, @NonNull SchedulingBase useCase) {
        pastOrders = loader;
        orderUseCase = useCase;
    }

    /**
     * Will begin loading past orders list.
     */
    void loadPastOrders() {
        // Each list the loader emits goes to onItemsLoaded, and a failure is turned into a
        // load-result action.
        orderUseCase.subscribeFlowable(pastOrders.load(), new ObserverAdapter<List<PastOrderRestaurantModel>>() {

            @Override
            public void onNext(List<PastOrderRestaurantModel> pastOrderDataModels) {
                onItemsLoaded(pastOrderDataModels);
            }

            @Override
            public void onError(Throwable e) {
                // Only an ApiError with the HTTP 401 code yields FAIL_AUTH_ERROR carrying the
                // error. Every other throwable, including any other ApiError, yields
                // FAIL_WITHOUT_CACHE with a null error.
                if (e instanceof ApiError) {
                    final ApiError error = (ApiError) e;
                    if (error.getErrorCode() == ErrorCode.ERROR_CODE_HTTP401) {
                        viewActionSubject.onNext(view -> notifyAuthError(error, view));
                        return;
                    }
                }
                viewActionSubject.onNext(view -> notifyFailWithoutCache(view));
            }

            private void notifyAuthError(ApiError error, PastOrdersView view) {
                view.handleLoadResult(LoadResult.FAIL_AUTH_ERROR, error);
            }

            private void notifyFailWithoutCache(PastOrdersView view) {
                view.handleLoadResult(LoadResult.FAIL_WITHOUT_CACHE, null);
            }
        });
    }

    void refresh() {
        orderUseCase.clear();
    }

    private void onItemsLoaded(List<PastOrderRestaurantModel> items) {
        // An empty list emits only SUCCESS_WITHOUT_DATA, and the three state subjects keep
        // whatever values they held before.
        if (items.isEmpty()) {
            viewActionSubject.onNext(PastOrdersCarouselPresenter::showWithoutData);
        } else {
            // The state subjects are fed before SUCCESS_WITH_DATA is emitted.
            itemsSubject.onNext(items);
            // For example, 3 items emit true and a single item emits false.
            hasMultipleSubject.onNext(items.size() > 1);
            hasItemsSubject.onNext(true);

            viewActionSubject.onNext(PastOrdersCarouselPresenter::showWithData);
        }
    }

    private static void showWithoutData(PastOrdersView view) {
        view.handleLoadResult(LoadResult.SUCCESS_WITHOUT_DATA, null);
    }

    private static void showWithData(PastOrdersView view) {
        view.handleLoadResult(LoadResult.SUCCESS_WITH_DATA, null);
    }

    @NonNull
    Observable<List<PastOrderRestaurantModel>> itemsStream() {
        return itemsSubject;
    }

    @NonNull
    Observable<Boolean> hasMultipleStream() {
        return hasMultipleSubject;
    }

    @NonNull
    Observable<Boolean> hasItemsStream() {
        return hasItemsSubject;
    }

    @NonNull
    Observable<Notifiable<PastOrdersView>> viewActionStream() {
        return viewActionSubject;
    }

    void retry() {
        // Retry goes through the view's clearOrderStatusRequest instead of calling this class's own
        // loadPastOrders.
        viewActionSubject.onNext(PastOrdersView::clearOrderStatusRequest);
    }

    private static void errorOn(@NonNull String content, @NonNull PastOrdersView view) {
        view.openRestaurantPastOrders(content);
    }

    /**
     * Emits an action that opens the restaurant's past orders, using content as the restaurant id.
     */
    void showError(@NonNull String content) {
        viewActionSubject.onNext(view -> errorOn(content, view));
    }

    private static void messageOn(@NonNull String orderUuid, @NonNull String restaurantId, @NonNull PastOrdersView view) {
        view.showMessage(orderUuid, restaurantId);
    }

    /**
     * Both ids are captured in the lambda and passed through to the view unchanged.
     */
    void showMessage(@NonNull String orderUuid, @NonNull String restaurantId) {
        viewActionSubject.onNext(view -> messageOn(orderUuid, restaurantId, view));
    }

    private static void orderOn(@NonNull GHSIPastOrderDataModel order, @NonNull PastOrdersView view) {
        view.showOrder(order);
    }

    void showOrder(@NonNull GHSIPastOrderDataModel order) {
        viewActionSubject.onNext(view -> orderOn(order, view));
    }

    private static void reorderOn(@NonNull GHSIPastOrderDataModel order, @NonNull FutureOrderAvailability availability, @NonNull String nextAvailableTime, @NonNull PastOrdersView view) {
        view.showReorder(order, availability, nextAvailableTime);
    }

    void showReorder(@NonNull GHSIPastOrderDataModel order, @NonNull FutureOrderAvailability nowOrLater, @NonNull String nextTime) {
        // The three values are captured now and delivered to whichever view receives the action.
        viewActionSubject.onNext(view -> reorderOn(order, nowOrLater, nextTime, view));
    }

    /**
     * View interface to be implemented by a past order view.
     */
    public interface PastOrdersView {
        void clearOrderStatusRequest();

        /**
         * From this presenter, the error is non-null only with FAIL_AUTH_ERROR.
         */
        void handleLoadResult(LoadResult loadResult, ApiError error);

        void showOrder(GHSIPastOrderDataModel order);

        void showReorder(GHSIPastOrderDataModel order, FutureOrderAvailability availability, String time);

        void openRestaurantPastOrders(String restaurantId);

        void showMessage(String orderUuid, String restaurantName);
    }

}
