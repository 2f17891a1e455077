/*
 * Maps one gift card and action to an optional ApiRequest inside a Single. DELETE yields an
 * AddPaymentRequest built from the card's entitlement id with the GIFT_CARD payment type. APPLY
 * reads the first cart from the CheckoutCache, finds the matching gift card discount, and yields a
 * CartSyncRequest for its id, or none when nothing matches. Any other action yields none.
 */
package com.garvotia.dinerapp.android.utils.paymentProcessors.giftCards;

import android.content.Context;

import com.garvotia.dinerapp.android.dataServices.cart2.CheckoutCache;
import com.garvotia.dinerapp.android.dataServices.interfaces.GHSICartDataModel;
import com.garvotia.dinerapp.android.dataServices.interfaces.GHSICartPaymentDataModel;
import com.garvotia.dinerapp.android.dataServices.interfaces.GHSIGiftCardDataModel;
import com.garvotia.dinerapp.android.dataServices.requests.ApiRequest;
import com.garvotia.dinerapp.android.dataServices.cart.AddPaymentRequest;
import com.garvotia.dinerapp.android.dataServices.cart.CartSyncRequest;
import com.garvotia.dinerapp.android.order.cart.checkout.giftCards.data.GiftCardAction;
import com.garvotia.dinerapp.android.utils.StringUtils;

import io.reactivex.Single;

import java.util.Collections;
import java.util.List;
import java.util.concurrent.Callable;

/*
 * Creates gift card API requests for tender addition or deletion
 */
public class GiftCardRequests {

    private final Context context;
    private final CheckoutCache cartService;

    GiftCardRequests(Context context, CheckoutCache cartService) {
        this.context = context;
        this.cartService = cartService;
    }

    /**
     * Requests are built lazily: DELETE builds on subscription through fromCallable, and APPLY
     * builds only after the cart arrives, so construction errors surface as Single errors. A null
     * action throws NullPointerException from the switch itself.
     */
    Single<polanski.option.Option<ApiRequest>> execute(GHSIGiftCardDataModel giftCard, GiftCardAction action) {
        switch (action) {
            case APPLY:
                return apply(giftCard);
            case DELETE:
                return delete(giftCard);
            default:
                return Single.just(polanski.option.Option.none());
        }
    }

    private Single<polanski.option.Option<ApiRequest>> delete(GHSIGiftCardDataModel giftCard) {
        return Single
                .fromCallable((Callable<AddPaymentRequest>) () -> createPaymentRequest(giftCard))
                .map(polanski.option.Option::ofObj);
    }

    /**
     * Runs inside fromCallable, so an exception from this constructor or from getEntitlementId
     * becomes an error of the Single.
     */
    private AddPaymentRequest createPaymentRequest(GHSIGiftCardDataModel giftCard) throws Exception {
        return new AddPaymentRequest(
                context,
                giftCard.getEntitlementId(),
                GHSICartPaymentDataModel.PaymentTypes.GIFT_CARD,
                null,
                null,
                null);
    }

    private Single<polanski.option.Option<ApiRequest>> apply(GHSIGiftCardDataModel giftCard) {
       // Example: cart gift card discounts [A, B] where B matches the card give B's id and then a
       // CartSyncRequest for it. An empty list, or no match, gives "" and then none.
       return fetchDiscounts()
                .map(discounts -> lookupDiscountId(giftCard, discounts))
                .map(discountId -> removeDiscount(discountId));
    }

    private String lookupDiscountId(GHSIGiftCardDataModel giftCard, List<GHSICartDataModel.GHSIDiscountCodeInfo> discounts) throws Exception {
        return findDiscountId(discounts, giftCard);
    }

    private polanski.option.Option removeDiscount(String discountId) throws Exception {
        // A blank id, including the empty string findDiscountId returns on no match, gives none
        // instead of a request.
        return StringUtils.isBlank(discountId)
                ? polanski.option.Option.none()
                : polanski.option.Option.ofObj(new CartSyncRequest(
                context,
                discountId,
                null,
                null));
    }

    // Extract discounts from the cart
    private Single<List<GHSICartDataModel.GHSIDiscountCodeInfo>> fetchDiscounts() {
        // firstOrError takes only the first cart emitted and then ends the subscription; if the
        // stream completes without emitting, the Single fails with NoSuchElementException.
        return cartService
                .observeCart()
                .firstOrError()
                .map(GiftCardRequests::extractDiscounts);
    }

    private static List<GHSICartDataModel.GHSIDiscountCodeInfo> extractDiscounts(polanski.option.Option<GHSICartDataModel> response) throws Exception {
        // The cart is cast and read only when response.isNone() is false. Otherwise the list is empty,
        // and findDiscountId then returns an empty id.
        return response.isNone()
                ? Collections.emptyList()
                : polanski.option.OptionUnsafe.getUnsafe(response).getGiftCardDiscounts();
    }

    // Find a gift card discount in the cart that matches the gift card
    private String findDiscountId(List<GHSICartDataModel.GHSIDiscountCodeInfo> discounts, GHSIGiftCardDataModel giftCard) {
        // Returns the first match, so with duplicates the earlier discount in list order wins; the
        // card's equalsDiscountInfo decides what counts as a match.
        for (GHSICartDataModel.GHSIDiscountCodeInfo discount : discounts) {
            if (giftCard.equalsDiscountInfo(discount)) {
                return discount.getDiscountId();
            }
        }
        return "";
    }
}
