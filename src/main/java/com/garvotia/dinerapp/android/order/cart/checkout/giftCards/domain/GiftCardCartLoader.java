/*
 * Takes a selected gift card item, finds the discount code entry that matches its card, and
 * fetches the cart for that entry's discount id. It then reloads the gift card item list and
 * packages the selected item with that list into a presentation model. Each stage is a Single
 * chained by flatMap, so a failure at any stage ends the whole chain with that error and the later
 * stages never run. The fetched cart only orders the steps: loadPayments does not read its
 * contents.
 */
package com.garvotia.dinerapp.android.order.cart.checkout.giftCards.domain;

import com.garvotia.dinerapp.android.dataServices.interfaces.GHSICartDataModel;
import com.garvotia.dinerapp.android.dataServices.interfaces.GHSIGiftCardDataModel;
import com.garvotia.dinerapp.android.order.cart.checkout.giftCards.data.GiftCardException;
import com.garvotia.dinerapp.android.order.cart.checkout.giftCards.data.GiftCardRepository;
import com.garvotia.dinerapp.android.order.cart.checkout.giftCards.data.GiftCardsPresentationModel;
import com.garvotia.dinerapp.android.order.cart.checkout.giftCards.presentation.GiftCardItemModel;
import com.garvotia.dinerapp.android.navigation.ParamSingleUseCase;

import io.reactivex.SingleSource;
import io.reactivex.Single;

import java.util.List;

public class GiftCardCartLoader implements ParamSingleUseCase<GiftCardItemModel, GiftCardsPresentationModel> {
    private final GiftCardRepository repository;

    GiftCardCartLoader(GiftCardRepository repository) {
        this.repository = repository;
    }

    @Override
    public Single<GiftCardsPresentationModel> execute(GiftCardItemModel item) {
        // discount codes -> matching discount id -> cart -> gift card list
        return repository.fetchDiscountCodes()
                .flatMap((io.reactivex.functions.Function) (io.reactivex.functions.Function<List, io.reactivex.SingleSource>) discountCodes -> checkDiscountCodes(item, discountCodes))
                .flatMap((io.reactivex.functions.Function) (io.reactivex.functions.Function<String, io.reactivex.SingleSource>) repository::fetchCart)
                .flatMap((io.reactivex.functions.Function) (io.reactivex.functions.Function<GHSICartDataModel, io.reactivex.SingleSource>) cart -> loadPayments(cart))
                .map((io.reactivex.functions.Function<List, GiftCardsPresentationModel>) items -> createResult(item, items));
    }

    private SingleSource checkDiscountCodes(GiftCardItemModel item, List<GHSICartDataModel.GHSIDiscountCodeInfo> discountCodes) throws Exception {
        return findMatchingDiscountId(item.getGiftCard(), discountCodes);
    }

    private SingleSource loadPayments(GHSICartDataModel cart) throws Exception {
        return repository.loadPresentationModels();
    }

    private static GiftCardsPresentationModel createResult(GiftCardItemModel item, List<GiftCardItemModel> giftCards) throws Exception {
        return GiftCardsPresentationModel.of(item, giftCards);
    }

    /**
     * Linear scan that returns the first entry the card reports as equal, so if two entries match,
     * the earlier one in the list wins. An empty list or no match gives a GiftCardException error
     * rather than an empty result, which fails execute before any cart is fetched.
     */
    private Single<String> findMatchingDiscountId(GHSIGiftCardDataModel giftCard, List<GHSICartDataModel.GHSIDiscountCodeInfo> discountCodes) {
        for (GHSICartDataModel.GHSIDiscountCodeInfo info : discountCodes) {
            if (giftCard.equalsDiscountInfo(info)) {
                return Single.just(info.getDiscountId());
            }
        }
        return Single.error(new GiftCardException());
    }
}
