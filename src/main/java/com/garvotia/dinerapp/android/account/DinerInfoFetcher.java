/*
 * Runs a parallel load of the diner's account data and reports when it ends: past orders with
 * their reviews, carts, gift cards and connections, plus optional receipt state, favorites,
 * payments and saved addresses. A FetchState field moves from NOT_FETCHED to FETCHING when
 * fetchWithOptions starts the merge and to FETCHED when the merge completes. A new load can start
 * only from NOT_FETCHED, and reset puts the state back there. Every source swallows its own error,
 * so the merged load always completes and the listener is told once per load.
 */
package com.garvotia.dinerapp.android.account;

import android.content.Context;

import com.garvotia.dinerapp.android.account.addresses.SavedAddressRepository;
import com.garvotia.dinerapp.android.account.favorites.restaurants.FavoriteRestaurantsLoader;
import com.garvotia.dinerapp.android.dataServices.dto.GHSOrderReviewCheckDataModel;
import com.garvotia.dinerapp.android.navigation.SchedulingBase;
import com.garvotia.dinerapp.android.order.pastOrders.PastOrderHelper;
import com.garvotia.dinerapp.android.order.receipt.donate.ReceiptStateProvider;
import com.garvotia.dinerapp.android.utils.ReviewUtils;
import com.garvotia.dinerapp.android.utils.observers.CompletableObserverAdapter;

import io.reactivex.Completable;

import java.util.ArrayList;

public class DinerInfoFetcher {

    private final Context context;
    private final AccountDataRepository repository;
    private final SchedulingBase schedulingBase;
    private final PastOrderHelper pastOrderHelper;
    private final FavoriteRestaurantsLoader favoriteRestaurantsLoader;
    private final ReceiptStateProvider receiptStateProvider;
    private final SavedAddressRepository savedAddressRepository;

    /**
     * Starts as NO_OP so onComplete can call it without a null check.
     */
    private DinerInfoFetcher.FetcherStateListener listener = FetcherStateListener.NO_OP;

    private FetchState fetchState;

    DinerInfoFetcher(Context context,
                     AccountDataRepository repository,
                     SchedulingBase schedulingBase,
                     PastOrderHelper pastOrderHelper,
                     FavoriteRestaurantsLoader favoriteRestaurantsLoader,
                     ReceiptStateProvider receiptStateProvider,
                     SavedAddressRepository savedAddressRepository) {
        this.context = context;
        this.repository = repository;
        this.schedulingBase = schedulingBase;
        this.pastOrderHelper = pastOrderHelper;
        this.favoriteRestaurantsLoader = favoriteRestaurantsLoader;
        this.receiptStateProvider = receiptStateProvider;
        this.savedAddressRepository = savedAddressRepository;

        fetchState = FetchState.NOT_FETCHED;
    }

    /**
     * Always asks for order-review data and passes its second argument on as fetchPaymentData.
     * Example: fetch(false, false) runs the past-orders, carts, gift-cards and connections
     * requests, and replaces the receipt-state, favorites, payments and saved-address requests
     * with Completable.complete().
     */
    public void fetch(boolean forceRefresh, boolean fetchAddressData) {
        fetchWithOptions(forceRefresh, fetchAddressData, true);
    }

    public void fetchWithOptions(boolean forceRefresh, boolean fetchPaymentData, boolean fetchOrderReviewData) {
        // Calls made while FETCHING or after FETCHED do nothing, so a second fetch neither
        // restarts nor duplicates requests until reset is called.
        if (FetchState.NOT_FETCHED == fetchState) {
            fetchState = FetchState.FETCHING;

            // mergeArray subscribes to all eight sources together and completes once each of them
            // has completed. Each one either ends in onErrorComplete or is Completable.complete(),
            // so a failed request cannot stop onComplete.
            schedulingBase.subscribeCompletable(
                    Completable.mergeArray(buildPastOrdersCompletable(fetchOrderReviewData),
                            buildRewardsCompletable(fetchOrderReviewData),
                            buildFavoritesCompletable(),
                            buildReceiptsCompletable(),
                            forceRefresh ? receiptStateProvider.execute().onErrorComplete() : Completable.complete(),
                            fetchPaymentData ? buildAddressesCompletable(fetchOrderReviewData) : Completable.complete(),
                            fetchPaymentData ? buildPaymentsCompletable(fetchOrderReviewData) : Completable.complete(),
                            fetchPaymentData ? buildCreditsCompletable() : Completable.complete()
                    ),
                    new CompletableObserverAdapter() {
                        @Override
                        public void onComplete() {
                            // The state is marked before the listener runs, so a listener that
                            // checks isFetched sees true.
                            markFetched();
                            listener.onDinerInfoFetcherStateChanged();
                        }
                    });

        }
    }

    private Completable buildPastOrdersCompletable(final boolean fetchOrderReviewData) {
        return repository.fetchPastOrders(fetchOrderReviewData, context)
                .flatMapCompletable(model -> {
                    pastOrderHelper.removeScheduledOrders(model.getPastOrderDTOs());

                    ArrayList<GHSOrderReviewCheckDataModel> orderReviewChecks = ReviewUtils.toOrderReviewChecks(model.getPastOrders());
                    // A second request runs only when at least one review check exists; its
                    // failure is swallowed on its own, so it never fails the past-orders branch.
                    if (!orderReviewChecks.isEmpty()) {
                        return repository.fetchOrderReviews(orderReviewChecks, context).ignoreElement().onErrorComplete();
                    }
                    return Completable.complete();
                })
                .onErrorComplete();
    }

    private Completable buildRewardsCompletable(boolean fetchOrderReviewData) {
        return repository.fetchUserCarts(fetchOrderReviewData, context).ignoreElement().onErrorComplete();
    }

    private Completable buildFavoritesCompletable() {
        return repository.fetchGiftCards(context).ignoreElement().onErrorComplete();
    }

    private Completable buildReceiptsCompletable() {
        return repository.fetchConnections(context).ignoreElement().onErrorComplete();
    }

    private Completable buildAddressesCompletable(boolean fetchOrderReviewData) {
        // Adapts the callback-based favorites loader; both of its callbacks go to emitter::onSuccess.
        return io.reactivex.Single.create(emitter -> loadPastOrders(fetchOrderReviewData, emitter)).ignoreElement().onErrorComplete();
    }

    /**
     * Passes the loader's success callback to emitter.onSuccess and its failure callback to
     * emitter.onError; the caller drops the value and turns the error into completion. The method
     * is declared to throw so it fits inside the Single.create lambda.
     */
    private void loadPastOrders(boolean fetchOrderReviewData, io.reactivex.SingleEmitter emitter) throws Exception {
        favoriteRestaurantsLoader.loadFavorites(fetchOrderReviewData, emitter::onSuccess, emitter::onError);
    }


    private Completable buildPaymentsCompletable(boolean fetchOrderReviewData) {
        return repository.fetchPayments(fetchOrderReviewData, context).ignoreElement().onErrorComplete();
    }

    private Completable buildCreditsCompletable() {
        return savedAddressRepository.fetchSavedAddresses().ignoreElement().onErrorComplete();
    }

    /**
     * Sets NOT_FETCHED so the next fetch starts a new load, and calls clear on the SchedulingBase
     * that the merge was subscribed through.
     */
    public void reset() {
        fetchState = FetchState.NOT_FETCHED;
        schedulingBase.clear();
    }

    public boolean isFetched() {
        return FetchState.FETCHED == fetchState;
    }

    /**
     * Public, so callers can mark the data as loaded without running a fetch; fetch calls then do
     * nothing until reset.
     */
    public void markFetched() {
        fetchState = FetchState.FETCHED;
    }

    public void clearListener() {
        listener = FetcherStateListener.NO_OP;
    }

    /**
     * The listener must not be null, because onComplete calls it directly; use clearListener to
     * detach.
     */
    public void setListener(FetcherStateListener listener) {
        this.listener = listener;
    }

    public interface FetcherStateListener {
        void onDinerInfoFetcherStateChanged();

        FetcherStateListener NO_OP = () -> {
            // no op
        };
    }

    /**
     * FETCHING exists only to make fetchWithOptions ignore calls while a load is in flight.
     */
    private enum FetchState {
        NOT_FETCHED,
        FETCHING,
        FETCHED
    }
}
