/*
 * Applies a "donate the change" donation to the current cart when the diner has opted in. It takes
 * the first present cart and keeps its id only if the amount due is not a whole dollar. It pairs
 * that id with the first charity opt-in value and calls applyDonation only when both checks leave
 * a non-blank id. Errors anywhere are swallowed, so the Completable completes instead of failing.
 */
package com.garvotia.dinerapp.android.order.cart.factory;

import com.garvotia.dinerapp.android.dataServices.interfaces.GHSICartDataModel;
import com.garvotia.dinerapp.android.navigation.CompletableUseCase;
import com.garvotia.dinerapp.android.order.cart.checkout.donate.DonateEligibility;
import com.garvotia.dinerapp.android.order.cart.data.CartDataStore;
import com.garvotia.dinerapp.android.order.receipt.data.ReceiptRepository;
import com.garvotia.dinerapp.android.utils.StringUtils;

public class DonateTheChangeUpdater implements CompletableUseCase {
    private final CartDataStore cartDataManager;
    private final ReceiptRepository receiptStore;
    private final DonateEligibility donateOptIn;

    DonateTheChangeUpdater(CartDataStore cartDataManager,
                           ReceiptRepository receiptStore,
                           DonateEligibility donateOptIn) {
        this.cartDataManager = cartDataManager;
        this.receiptStore = receiptStore;
        this.donateOptIn = donateOptIn;
    }

    @Override
    public io.reactivex.Completable execute() {
        io.reactivex.Single<String> cartIdSource = cartDataManager.observeCart()
                .filter((io.reactivex.functions.Predicate<polanski.option.Option<GHSICartDataModel>>) polanski.option.Option::isSome)
                .map(polanski.option.OptionUnsafe::getUnsafe)
                .map(DonateTheChangeUpdater::cartIdIfOwed)
                .first("");
        return io.reactivex.Single.zip(
                receiptStore.observeCharityOptIn().first(false),
                cartIdSource,
                (isDonateOptedIn, cartId) -> cartIdIfOptedIn(isDonateOptedIn, cartId)
        ).flatMapCompletable(cartId -> donateChange(cartId)).onErrorComplete();
    }

    // Only a cart whose amount due is not a whole dollar has change to donate
    private static String cartIdIfOwed(GHSICartDataModel cart) throws Exception {
        // Example: 1250 cents leaves 50, so the cart id is returned, while 1200 leaves 0 and gives
        // "". Java's remainder keeps the sign, so -50 also counts as owed.
        return cart.getAmountDueCents() % 100 == 0
                ? ""
                : cart.getCartId();
    }

    private String cartIdIfOptedIn(Boolean isDonateOptedIn, String cartId) throws Exception {
        return !isDonateEnabled(isDonateOptedIn) ? "" : cartId;
    }

    private io.reactivex.CompletableSource donateChange(String cartId) throws Exception {
        return StringUtils.isBlank(cartId)
                ? io.reactivex.Completable.complete()
                : cartDataManager.applyDonation(cartId, "DONATE_THE_CHANGE");
    }

    private boolean isDonateEnabled(boolean donateOpted) {
        // Both the diner's opt-in and the eligibility check on donateOptIn must be true.
        return donateOpted && donateOptIn.isNotEat24Order();
    }
}
