/*
 * For a cart id, works out whether the server's gift card count matches the locally cached one and
 * which server card, if any, could still be applied. execute zips three sources: the first cart
 * from the checkout cache, the entitlement ids of cards cached in app preferences, and the server
 * gift card list for the cart. buildAssociationResult compares counts, checks the cart's amount
 * due and picks the first card whose id is not cached. A failure in any source fails the whole
 * Single.
 */
package com.garvotia.dinerapp.android.order.cart.checkout.giftCards.domain;

import com.garvotia.dinerapp.android.dataServices.cart2.AppPreferences;
import com.garvotia.dinerapp.android.dataServices.cart2.CheckoutCache;
import com.garvotia.dinerapp.android.dataServices.interfaces.GHSICartDataModel;
import com.garvotia.dinerapp.android.dataServices.interfaces.GHSIGiftCardDataModel;
import com.garvotia.dinerapp.android.dataServices.interfaces.GHSIGiftCardWrapper;
import com.garvotia.dinerapp.android.navigation.ParamSingleUseCase;
import com.garvotia.dinerapp.android.order.cart.checkout.giftCards.data.GiftCardRepository;

import io.reactivex.Single;

import java.util.Collections;
import java.util.HashSet;
import java.util.List;
import java.util.Set;
import java.util.concurrent.Callable;

public class GiftCardAssociationUseCase
        implements ParamSingleUseCase<String, polanski.option.Option<GiftCardAssociationUseCase.GiftCardAssociationResult>> {

    private final AppPreferences giftCardCache;
    private final CheckoutCache cartService;
    private final GiftCardRepository repository;

    GiftCardAssociationUseCase(AppPreferences giftCardCache,
                               CheckoutCache cartService,
                               GiftCardRepository repository) {
        this.giftCardCache = giftCardCache;
        this.cartService = cartService;
        this.repository = repository;
    }

    @Override
    public Single<polanski.option.Option<GiftCardAssociationResult>> execute(final String cartId) {
        // Single.fromCallable defers reading preferences until subscription, so each execution
        // sees the cache as it is then.
        return Single.zip(
                cartService.observeCart().firstOrError(),
                Single.fromCallable((Callable<Set>) this::getAssociatedEntitlementIds),
                repository.fetchGiftCardWrapper(cartId),
                (cartResponse, entitlementIds, giftCardWrapper) -> buildAssociationResult(cartResponse,
                        entitlementIds, giftCardWrapper));
    }

    /**
     * When the server returns no cards, polanski.option.Option.none() is returned and the cart and cached ids are
     * not consulted.
     */
    private polanski.option.Option buildAssociationResult(polanski.option.Option cartResponse,
            Set entitlementIds, GHSIGiftCardWrapper giftCardWrapper) throws Exception {
        List<GHSIGiftCardDataModel> giftCards = giftCardWrapper.getGiftCards();
        if (giftCards == null || giftCards.isEmpty()) {
            return polanski.option.Option.none();
        }

        // Compares counts only. For example, 2 server cards and 2 cached ids give true whatever
        // the ids are, while 3 server cards and 2 cached ids give false.
        boolean isGiftCardAssociated = isAllGiftCardsAssociated(entitlementIds, giftCards);
        // An empty cart Option becomes null, which hasAmountDue treats as nothing due.
        GHSICartDataModel cart = cartResponse.isSome() ?
                (GHSICartDataModel) polanski.option.OptionUnsafe.getUnsafe(cartResponse) : null;
        boolean canApplyGiftCardsFromServer = hasAmountDue(cart);
        // The unassociated card is looked up only when something is due; otherwise it stays null.
        GHSIGiftCardDataModel associatedGiftCard = canApplyGiftCardsFromServer ?
                findUnassociatedGiftCard(giftCards, entitlementIds) : null;

        GiftCardAssociationResult.GiftCardAssociationResultBuilder builder = GiftCardAssociationResult
                .builder()
                .setGiftCardWrapper(giftCardWrapper)
                .setGiftCardAssociated(isGiftCardAssociated)
                .setCanApplyGiftCardsFromServer(canApplyGiftCardsFromServer)
                .setAssociatedGiftCard(associatedGiftCard);
        // build cannot report missing properties here because the wrapper and both flags are set
        // just above; ofObj then wraps the non-null result.
        return polanski.option.Option.ofObj(builder.build());
    }

    private boolean isAllGiftCardsAssociated(Set<String> entitlementIds,
                                             List<GHSIGiftCardDataModel> giftCards) {
        // The set collapses duplicate cached entitlement ids, so duplicates lower the cached count
        // used here.
        return giftCards.size() == entitlementIds.size();
    }

    private boolean hasAmountDue(GHSICartDataModel cart) {
        // Any non-zero amount, negative ones included, counts as due.
        return cart != null && cart.getAmountDue() != 0;
    }

    private GHSIGiftCardDataModel findUnassociatedGiftCard(List<GHSIGiftCardDataModel> giftCards,
                                                           Set<String> entitlementIds) {
        // Returns the first card, in server order, whose id is not cached. With an empty cache
        // this is the first card; if every card is cached, it returns null.
        for (GHSIGiftCardDataModel giftCard : giftCards) {
            if (entitlementIds.isEmpty() || !entitlementIds.contains(giftCard.getEntitlementId())) {
                return giftCard;
            }
        }

        return null;
    }

    /**
     * Reads the preference cache synchronously; a null or empty cache gives an immutable empty
     * set.
     */
    private Set<String> getAssociatedEntitlementIds() {
        List<GHSIGiftCardDataModel> associatedGiftCards = giftCardCache.getGiftCards();
        if (associatedGiftCards == null || associatedGiftCards.isEmpty()) {
            return Collections.emptySet();
        }

        Set<String> entitlementIds = new HashSet<>();
        for (GHSIGiftCardDataModel associatedGiftCard : associatedGiftCards) {
            entitlementIds.add(associatedGiftCard.getEntitlementId());
        }
        return entitlementIds;
    }

    /**
     * Abstract value type, so callers depend only on the getters and the builder;
     * GiftCardAssociationResultImpl supplies the implementation.
     */
    public static abstract class GiftCardAssociationResult {

        public static GiftCardAssociationResultBuilder builder() {
            return new GiftCardAssociationResultImpl.GiftCardAssociationResultImplBuilder();
        }

        public abstract GHSIGiftCardWrapper getGiftCardWrapper();

        public abstract boolean isGiftCardAssociated();

        public abstract boolean canApplyGiftCardsFromServer();

        public abstract GHSIGiftCardDataModel getAssociatedGiftCard();


        /**
         * Package-private builder contract. Setters return the builder for chaining, and build
         * requires the wrapper and both flags.
         */
        interface GiftCardAssociationResultBuilder {

            GiftCardAssociationResultBuilder setGiftCardWrapper(GHSIGiftCardWrapper giftCardWrapper);

            GiftCardAssociationResultBuilder setGiftCardAssociated(boolean isGiftCardAssociated);

            GiftCardAssociationResultBuilder setCanApplyGiftCardsFromServer(boolean canApplyGiftCardsFromServer);

            GiftCardAssociationResultBuilder setAssociatedGiftCard(GHSIGiftCardDataModel associatedGiftCard);

            GiftCardAssociationResult build();
        }
    }

}
