/*
 * Gathers gift card and cart data for checkout and turns it into item models for the gift card
 * screen. Network requests are built with the shared Context and handed to the request runner.
 * Cart-derived values, the amount due and the gift card discounts, come from the first value
 * emitted by the checkout cache's cart stream. loadPresentationModels zips the gift card list with
 * those discounts and maps each card to a GiftCardItemModel with its remaining balance in dollars
 * and any matching discount. If the gift card request fails, the cards stored in app preferences
 * are used instead, or an empty list when none are stored.
 */
package com.garvotia.dinerapp.android.order.cart.checkout.giftCards.data;

import android.content.Context;

import com.garvotia.dinerapp.android.dataServices.cart.AddGiftCardRequest;
import com.garvotia.dinerapp.android.dataServices.cart.AddPaymentRequest;
import com.garvotia.dinerapp.android.dataServices.cart.CartBillRequest;
import com.garvotia.dinerapp.android.dataServices.cart.CartSyncRequest;
import com.garvotia.dinerapp.android.dataServices.cart.GiftCardsRequest;
import com.garvotia.dinerapp.android.dataServices.cart2.AppPreferences;
import com.garvotia.dinerapp.android.dataServices.cart2.CheckoutCache;
import com.garvotia.dinerapp.android.dataServices.interfaces.GHSIBillModel;
import com.garvotia.dinerapp.android.dataServices.interfaces.GHSICartDataModel;
import com.garvotia.dinerapp.android.dataServices.interfaces.GHSICartPaymentDataModel;
import com.garvotia.dinerapp.android.dataServices.interfaces.GHSIGiftCardDataModel;
import com.garvotia.dinerapp.android.dataServices.interfaces.GHSIGiftCardWrapper;
import com.garvotia.dinerapp.android.order.cart.checkout.giftCards.presentation.GiftCardItemModel;
import com.garvotia.dinerapp.android.utils.CurrencyUtils;
import com.garvotia.dinerapp.android.utils.ObservableRequestRunner;
import com.garvotia.dinerapp.android.utils.paymentProcessors.giftCards.GiftCardBatchProcessor;

import io.reactivex.Single;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.Map;

public class GiftCardRepository {

    private final Context context;
    private final CheckoutCache cartService;
    private final AppPreferences giftCardCache;
    private final ObservableRequestRunner requestExecutor;
    private final GiftCardBatchProcessor paymentProcessor;

    GiftCardRepository(final Context context,
                       final CheckoutCache cartService,
                       AppPreferences giftCardCache,
                       ObservableRequestRunner requestExecutor,
                       GiftCardBatchProcessor paymentProcessor) {
        this.context = context;
        this.cartService = cartService;
        this.giftCardCache = giftCardCache;
        this.requestExecutor = requestExecutor;
        this.paymentProcessor = paymentProcessor;
    }

    /**
     * Reads only the current cart: firstOrError takes one emission and signals an error if the
     * stream completes without emitting.
     */
    public Single<Float> getAmountDue2() {
        return cartService.observeCart()
                .firstOrError()
                .map(GiftCardRepository::extractAmountDue);
    }

    /**
     * When cartResponse.isSome() is false, the amount due is reported as 0f instead of failing.
     */
    private static Float extractAmountDue(polanski.option.Option cartResponse) throws Exception {
        return cartResponse.isSome()
                ? ((GHSICartDataModel) polanski.option.OptionUnsafe.getUnsafe(cartResponse)).getAmountDue()
                : 0f;
    }

    /**
     * GiftCardApplyUseCase calls this with a gift card's entitlement id. It sends an add-payment
     * request with the three trailing arguments null and emits the cart the runner returns.
     */
    public Single<GHSICartDataModel> fetchCartForGiftCard(final String identifyingCartNumber,
                                                     final GHSICartPaymentDataModel.PaymentTypes paymentType) {
        AddPaymentRequest request = new AddPaymentRequest(context, identifyingCartNumber, paymentType,
                null, null, null);
        return requestExecutor.run(request);
    }

    public Single<GHSICartDataModel> fetchCart(String identifyingNumber) {
        CartSyncRequest request = new CartSyncRequest(context, identifyingNumber, null, null);
        return requestExecutor.run(request);
    }

    /**
     * zip emits only after both Singles succeed and fails as soon as either fails. fetchGiftCards
     * recovers from its own request errors through the cache.
     */
    public Single<List<GiftCardItemModel>> loadPresentationModels() {
        return Single.zip(fetchGiftCards(), fetchDiscountCodes(),
                (giftCards, discountCodes) -> buildPresentationModels(giftCards, discountCodes));
    }

    private List buildPresentationModels(List giftCards,
            List discountCodes) throws Exception {
        // The output keeps the order of the gift card list, one item per card. A card with no
        // matching discount gets value 0 and hasDiscount false.
        List<GiftCardItemModel> presentationModels = new ArrayList<>(giftCards.size());
        for (GHSIGiftCardDataModel giftCard : (List<GHSIGiftCardDataModel>) giftCards) {
            presentationModels.add(GiftCardItemModel.create(giftCard, getAmountRemaining(giftCard),
                    findDiscountValue(discountCodes, giftCard),
                    hasDiscount(discountCodes, giftCard)));
        }
        return presentationModels;
    }

    public Single<List<GHSIGiftCardDataModel>> fetchGiftCards() {
        GiftCardsRequest request = new GiftCardsRequest(context, null, null);
        return requestExecutor.run(request)
                .map(GHSIGiftCardWrapper::getGiftCards)
                .onErrorReturn(error -> getCachedGiftCards(error));

    }

    /**
     * The error itself is ignored. RxJava 2 rejects null values, so a missing cache becomes an
     * empty list rather than null.
     */
    private List getCachedGiftCards(Throwable throwable) throws Exception {
        List<GHSIGiftCardDataModel> cache = giftCardCache.getGiftCards();
        if (cache == null) {
            return Collections.emptyList();
        } else {
            return cache;
        }
    }

    public Single<List<GHSICartDataModel.GHSIDiscountCodeInfo>> fetchDiscountCodes() {
        return cartService.observeCart()
                .firstOrError()
                .map(GiftCardRepository::extractGiftCardDiscounts);
    }

    /**
     * With no cart, the discount list is empty, so buildPresentationModels gives every card no
     * discount.
     */
    private static List extractGiftCardDiscounts(polanski.option.Option cartResponse) throws Exception {
        return cartResponse.isNone()
                ? Collections.emptyList()
                : ((GHSICartDataModel) polanski.option.OptionUnsafe.getUnsafe(cartResponse)).getGiftCardDiscounts();
    }

    private float getAmountRemaining(GHSIGiftCardDataModel giftCard) {
        // A null remaining balance is treated as 0 cents before conversion to dollars.
        int amountRemainingInCents = giftCard.getAmountRemainingInCents() != null ? giftCard.getAmountRemainingInCents() : 0;
        return CurrencyUtils.centsToDollars(amountRemainingInCents);
    }

    /**
     * Linear search using equalsDiscountInfo. If several codes match, the first one wins, and an
     * empty list gives 0.
     */
    private float findDiscountValue(final List<GHSICartDataModel.GHSIDiscountCodeInfo> discountCodes, GHSIGiftCardDataModel giftCard) {
        for (GHSICartDataModel.GHSIDiscountCodeInfo discountCode : discountCodes) {
            if (giftCard.equalsDiscountInfo(discountCode)) {
                return discountCode.getDiscountValue();
            }
        }

        return 0;
    }

    /**
     * Uses the same match rule as findDiscountValue, so a card whose matching discount has value 0
     * still reports true here.
     */
    private boolean hasDiscount(final List<GHSICartDataModel.GHSIDiscountCodeInfo> discountCodes, GHSIGiftCardDataModel giftCard) {
        for (GHSICartDataModel.GHSIDiscountCodeInfo discountCode : discountCodes) {
            if (giftCard.equalsDiscountInfo(discountCode)) {
                return true;
            }
        }

        return false;
    }

    /**
     * Hands the whole card-to-action map to the batch processor; the Completable completes or
     * fails with that processor.
     */
    public io.reactivex.Completable applyPayments(Map<GHSIGiftCardDataModel, GiftCardAction> paymentMap) {
        return paymentProcessor.process(paymentMap);
    }

    /**
     * GiftCardAssociationUseCase uses this to get the server's gift card list for a cart.
     */
    public Single<GHSIGiftCardWrapper> fetchGiftCardWrapper(String cartId) {
        AddGiftCardRequest addGiftCardRequest = new AddGiftCardRequest(context, cartId, null, null);
        return requestExecutor.run(addGiftCardRequest);
    }

    public Single<GHSIBillModel> fetchBill(String cartId, boolean includeAmountRemainingPayment) {
        CartBillRequest cartBillRequest = new CartBillRequest(context, cartId, includeAmountRemainingPayment, null, null);
        return requestExecutor.run(cartBillRequest);
    }
}
