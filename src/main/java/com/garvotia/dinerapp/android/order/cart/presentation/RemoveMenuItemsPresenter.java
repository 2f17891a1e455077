/*
 * Shows a chosen subset of cart items and then removes them from the cart. removeItems() loads the
 * cart through cartSource, keeps the entries at the given positions and checks whether that subset
 * is the whole cart. removeAllItems() later sends the ids of that subset to menuItemRepository.
 * Both requests are subscribed through cartRepository, and every outcome reaches the view as a
 * Notifiable on the subject returned by observeResult(). The two steps share cartItems and
 * allItemsRemoved, so removeItems() must succeed before removeAllItems() has anything to send.
 */
package com.garvotia.dinerapp.android.order.cart.presentation;

import com.garvotia.dinerapp.android.dataServices.interfaces.GHSICartDataModel;
import com.garvotia.dinerapp.android.dataServices.interfaces.GHSICartDataModel.GHSIOrderItem;
import com.garvotia.dinerapp.android.errors.ApiError;
import com.garvotia.dinerapp.android.errors.ErrorCode;
import com.garvotia.dinerapp.android.navigation.SchedulingBase;
import com.garvotia.dinerapp.android.order.cart.factory.CartOrderItemsProvider;
import com.garvotia.dinerapp.android.order.restaurant.menuItem.cart.CartDataFetcher;
import com.garvotia.dinerapp.android.utils.observers.MaybeObserverAdapter;
import com.garvotia.dinerapp.android.utils.observers.Notifiable;

import io.reactivex.Observable;

import java.util.Collections;
import java.util.List;

public class RemoveMenuItemsPresenter {
    /**
     * A PublishSubject keeps no history, so view actions emitted while nothing is subscribed are
     * lost.
     */
    private final io.reactivex.subjects.Subject<Notifiable<RemoveMenuItemsView>> resultSubject = io.reactivex.subjects.PublishSubject.create();
    private final SchedulingBase cartRepository;
    private final CartDataFetcher menuItemRepository;
    private final CartOrderItemsProvider cartSource;


    /**
     * Starts empty, so calling removeAllItems() before a successful removeItems() sends an empty
     * id list.
     */
    private List<GHSIOrderItem> cartItems = Collections.emptyList();
    /**
     * Read by RemoveAllItemsObserver to choose a message when the removal returns no cart.
     */
    private boolean allItemsRemoved = false;

    RemoveMenuItemsPresenter(SchedulingBase cartRepository,
                             CartDataFetcher menuItemRepository,
                             CartOrderItemsProvider cartSource) {
        this.cartRepository = cartRepository;
        this.menuItemRepository = menuItemRepository;
        this.cartSource = cartSource;
    }

    public void removeItems(final List<Integer> itemIds) {
        cartRepository.subscribeSingle(cartSource.execute(), new RemoveItemsObserver(itemIds));
    }

    Observable<Notifiable<RemoveMenuItemsView>> observeResult() {
        return resultSubject;
    }

    void removeAllItems() {
        // fromIterable over an in-memory list completes at once, so blockingGet() does not wait,
        // and the ids keep the order of cartItems.
        List<String> items = Observable.fromIterable(cartItems).map(GHSIOrderItem::getId).toList().blockingGet();

        // RemoveAllItemsObserver shows progress on subscribe and then reports the outcome.
        cartRepository.subscribeSingle(menuItemRepository.execute(items), new RemoveAllItemsObserver());
    }

    void dispose() {
        cartRepository.clear();
    }


    /**
     * Handles the loaded cart for removeItems(). No progress is shown when that load starts.
     */
    private class RemoveItemsObserver extends MaybeObserverAdapter<List<GHSIOrderItem>> {

        private final List<Integer> itemIds;

        RemoveItemsObserver(List<Integer> itemIds) {
            this.itemIds = itemIds;
        }

        @Override
        public void onSuccess(final List<GHSIOrderItem> cartItems) {
            // itemIds are positions in the cart's item list
            RemoveMenuItemsPresenter.this.cartItems = Observable.fromIterable(itemIds).map(cartItems::get).toList().blockingGet();

            resultSubject.onNext(RemoveMenuItemsView::hideProgress);

            // Compares counts only: with 3 items in the cart, 3 positions give true and 2 give
            // false.
            allItemsRemoved = cartItems.size() == RemoveMenuItemsPresenter.this.cartItems.size();

            resultSubject.onNext(this::updateView);
        }

        private void updateView(RemoveMenuItemsView view) {
            // cartItems here is the presenter's field, which holds the selected subset and not the
            // full cart passed to onSuccess.
            view.showItems(cartItems);
        }
    }

    private class RemoveAllItemsObserver extends io.reactivex.observers.DisposableSingleObserver<polanski.option.Option<GHSICartDataModel>> {
        @Override
        protected void onStart() {
            resultSubject.onNext(RemoveMenuItemsView::showProgress);
        }

        @Override
        public void onSuccess(final polanski.option.Option<GHSICartDataModel> cartResponse) {
            // When cartResponse.isSome() is false, allItemsRemoved decides between showAllItemsRemoved
            // and the generic unknown error.
            if (cartResponse.isSome()) {
                resultSubject.onNext(view -> notifySuccess(cartResponse, view));
            } else if (RemoveMenuItemsPresenter.this.allItemsRemoved) {
                resultSubject.onNext(RemoveMenuItemsView::showAllItemsRemoved);
            } else {
                resultSubject.onNext(view -> notifyUnknownError(view));
            }
        }

        private void notifySuccess(polanski.option.Option<GHSICartDataModel> cartResponse, RemoveMenuItemsView view) {
            // Only reached after isSome() returned true, so a value is present.
            GHSICartDataModel cart = polanski.option.OptionUnsafe.getUnsafe(cartResponse);
            view.showCartUpdated(cart);
        }

        private void notifyUnknownError(RemoveMenuItemsView view) {
            ApiError error = ApiError.fromErrorCode(ErrorCode.ERROR_CODE_UNKNOWN_V2);
            view.showError(error);
        }

        @Override
        public void onError(Throwable t) {
            // An ApiError from the request is passed on as it is; any other throwable becomes the
            // generic unknown error.
            ApiError error = (t instanceof ApiError) ?
                    (ApiError) t : ApiError.fromErrorCode(ErrorCode.ERROR_CODE_UNKNOWN_V2);
            resultSubject.onNext(view -> notifyError(error, view));
        }

        private void notifyError(ApiError error, RemoveMenuItemsView view) {
            view.showError(error);
        }
    }


    /**
     * The presenter invokes each method through the Notifiable values on observeResult(), in the
     * order they were emitted.
     */
    public interface RemoveMenuItemsView {

        void showAllItemsRemoved();

        void showError(ApiError error);

        void showCartUpdated(GHSICartDataModel cart);

        void showItems(List<GHSIOrderItem> cartItems);

        void showProgress();

        void hideProgress();
    }
}
