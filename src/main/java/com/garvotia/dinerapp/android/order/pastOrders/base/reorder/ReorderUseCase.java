/*
 * Starts a reorder of a past order and reports the outcome as a ReorderResult. execute first
 * checks whether the saved cart holds items, and unless the user has already agreed to empty it,
 * stops with ASK_TO_EMPTY_CART. Otherwise it takes the cached restaurant or fetches it, resets the
 * cart, and either returns a phone number for phone-only restaurants or asks the reorder service
 * to rebuild the cart. The rebuilt cart then yields an invalid-items or CART result. Either way
 * the restaurant and address are saved to preferences, and a CART result also waits for loyalty
 * rewards.
 */
package com.garvotia.dinerapp.android.order.pastOrders.base.reorder;

import com.garvotia.clickstream.models.diner.CartAction;
import com.garvotia.dinerapp.android.dataServices.account.ReorderRepository;
import com.garvotia.dinerapp.android.dataServices.account.RestaurantDataService;
import com.garvotia.dinerapp.android.dataServices.cart2.AppPreferences;
import com.garvotia.dinerapp.android.dataServices.cart2.CheckoutCache;
import com.garvotia.dinerapp.android.dataServices.dto.GHSAddressDataModel;
import com.garvotia.dinerapp.android.dataServices.dto.GHSReorderDataModel;
import com.garvotia.dinerapp.android.dataServices.interfaces.GHSIAddressDataModel;
import com.garvotia.dinerapp.android.dataServices.interfaces.GHSICartDataModel;
import com.garvotia.dinerapp.android.dataServices.interfaces.GHSIRestaurantDataModel;
import com.garvotia.dinerapp.android.dataServices.interfaces.GHSIValidatedCartModel;
import com.garvotia.dinerapp.android.dataServices.interfaces.pastOrders.GHSIPastOrderDataModel;
import com.garvotia.dinerapp.android.loyalty.data.LoyaltyService;
import com.garvotia.dinerapp.android.navigation.ParamSingleUseCase;
import com.garvotia.dinerapp.android.order.FulfillmentType;
import com.garvotia.dinerapp.android.order.cart.CartService;
import com.garvotia.dinerapp.android.order.pastOrders.PastOrderHelper;
import com.garvotia.dinerapp.android.order.pastOrders.PastOrdersSection;
import com.garvotia.dinerapp.android.utils.AddressUtils;
import com.garvotia.dinerapp.android.utils.analytics.AnalyticsTracker;
import com.garvotia.dinerapp.android.utils.analytics.ItemType;
import com.garvotia.dinerapp.android.utils.clickstream.mapping.CartActionMapper;
import com.garvotia.dinerapp.android.utils.logging.CrashReporter;
import com.garvotia.dinerapp.android.utils.pastOrders.ReorderValidations;
import com.garvotia.dinerapp.android.utils.analytics.model.OrderDetails;

import io.reactivex.Single;
import io.reactivex.SingleSource;
import polanski.option.Option;
import polanski.option.OptionUnsafe;

/**
 * Will kick off a reorder, and either: <br/>
 * 1. Require user to confirm clearing active cart <br/>
 * 2. Navigate user to current cart <br/>
 * 3. Route users directly to menu when the cart has invalid items <br/>
 * 4. Ask users to call phone-only restaurants <br/>
 */
public class ReorderUseCase
        implements ParamSingleUseCase<ReorderUseCase.ReorderParams, ReorderUseCase.ReorderResult> {

    /**
     * routeReorder compares getPackageState() against this value and answers with a
     * CallRestaurantResult instead of validating a cart.
     */
    private static final int PACKAGE_STATE_PHONE_ONLY = 3;

    /**
     * hasCartItems reads the saved cart from here. Once a reorder finishes, this also receives the
     * current restaurant, the delivery address and the intro-seen flag.
     */
    private final AppPreferences cartManager;
    /**
     * Only its observeCart stream is used, to wait for the cart after a successful reorder.
     */
    private final CheckoutCache cartRepository;
    private final AnalyticsTracker analytics;
    private final RestaurantDataService restaurantRepository;
    /**
     * Turns a GHSReorderDataModel into a validated cart; see validateReorderCart.
     */
    private final ReorderRepository cartValidator;
    private final LoyaltyService loyaltyRepository;
    private final CartActionMapper cartActionFactory;
    /**
     * resetCart is called at the start of every routed reorder, before the phone-only check.
     */
    private final CartService cartResetter;

    ReorderUseCase(
            AppPreferences cartManager,
            AnalyticsTracker analytics,
            ReorderRepository cartValidator,
            RestaurantDataService restaurantRepository,
            CheckoutCache cartRepository,
            LoyaltyService loyaltyRepository,
            CartActionMapper cartActionFactory,
            CartService cartResetter) {
        this.cartManager = cartManager;
        this.analytics = analytics;
        this.cartValidator = cartValidator;
        this.restaurantRepository = restaurantRepository;
        this.cartRepository = cartRepository;
        this.loyaltyRepository = loyaltyRepository;
        this.cartActionFactory = cartActionFactory;
        this.cartResetter = cartResetter;
    }



    @Override
    public Single<ReorderResult> execute(ReorderParams params) {
        // fromCallable defers reading the saved cart until subscription, so each subscription sees
        // the cart state at that moment rather than when execute was called.
        return Single.fromCallable(this::hasCartItems)
                .flatMap(activeCart -> resolveEmptyCartPrompt(params, activeCart));
    }

    /**
     * For example, with emptyCartConfirmed false and two items in the cart, the result is
     * ASK_TO_EMPTY_CART and nothing else runs. Params rebuilt with
     * ReorderParams.withConfirmedEmptyCart(true, params) pass this check, as does an empty cart.
     */
    private SingleSource resolveEmptyCartPrompt(ReorderParams params, Boolean cartExists) throws Exception {
        if(!params.isEmptyCartConfirmed() && cartExists) {
            return Single.just(new ReorderResult(ReorderResultType.ASK_TO_EMPTY_CART));
        }
        return startReorder(params.getPastOrder(), params.getRestaurant(), params.getScreenType());
    }

    /**
     * A null cart and a cart with no order items both count as empty.
     */
    private boolean hasCartItems() {
        GHSICartDataModel cartDataModel = cartManager.getCart();
        return cartDataModel != null && !cartDataModel.getOrderItems().isEmpty();
    }

    /**
     * Uses the restaurant from params only when its id matches the past order's restaurant id.
     * Otherwise, including when it is null, the restaurant is fetched.
     */
    private Single<ReorderResult> startReorder(
            GHSIPastOrderDataModel pastOrder,
            GHSIRestaurantDataModel cachedRestaurant,
            PastOrdersSection screenType) {
        if(isSameRestaurant(pastOrder, cachedRestaurant)) {
            return routeReorder(pastOrder, cachedRestaurant, screenType);
        }
        return lookupRestaurantAndReorder(pastOrder, screenType);
    }

    private Single<ReorderResult> lookupRestaurantAndReorder(
            GHSIPastOrderDataModel pastOrder,
            PastOrdersSection screenType) {
        // The lookup is keyed by the past order's restaurant id, and the fetched restaurant then
        // takes the same route as a cached one.
        return restaurantRepository.getRestaurantWithFlag(pastOrder.getRestaurantId(), false)
                .flatMap(restaurant -> reorderWithRestaurant(pastOrder, screenType, restaurant));
    }

    private SingleSource reorderWithRestaurant(
            GHSIPastOrderDataModel pastOrder,
            PastOrdersSection screenType,
            GHSIRestaurantDataModel cachedRestaurant) throws Exception {
        return routeReorder(pastOrder, cachedRestaurant, screenType);
    }

    private Single<ReorderResult> routeReorder(GHSIPastOrderDataModel pastOrder,
            GHSIRestaurantDataModel restaurant,
            PastOrdersSection pastOrdersSection) {
        // Resetting the cart and tracking the add-to-cart event happen before the phone-only
        // check, so both also occur when the result is a call prompt.
        cartResetter.resetCart();
        trackAddToCart(pastOrder, pastOrdersSection);
        // For example, a restaurant whose package state equals PACKAGE_STATE_PHONE_ONLY and that
        // has a routing number yields CALL_RESTAURANT carrying that number. With no number, the
        // error goes to CrashReporter and the Single fails without any cart validation.
        if (restaurant.getPackageState() == PACKAGE_STATE_PHONE_ONLY) {
            String phoneNumber = restaurant.getRestaurantRoutingPhoneNumber();
            if (phoneNumber != null) {
                return Single.just(new CallRestaurantResult(phoneNumber));
            } else {
                RuntimeException throwable = new RuntimeException("Phone only restaurant has no phone number, restaurant ID: " + restaurant.getRestaurantId());
                CrashReporter.logException(throwable);
                return Single.error(throwable);
            }
        }
        // Only delivery orders carry the past order's delivery address into validation. Every
        // other fulfillment type passes null, and finishReorder then stores that null as the
        // delivery address.
        if (pastOrder.getOrderType() == FulfillmentType.DELIVERY) {
            return validateReorderCart(pastOrder, pastOrder.getDeliveryAddress(), restaurant, pastOrdersSection);
        }
        return validateReorderCart(pastOrder, null, restaurant, pastOrdersSection);
    }

    /**
     * @param address @nullable
     */
    private Single<ReorderResult> validateReorderCart(
            GHSIPastOrderDataModel pastOrder,
            GHSIAddressDataModel address,
            GHSIRestaurantDataModel restaurant,
            PastOrdersSection section) {

        // Partial reorders are allowed, so the validator can return a cart in which some lines
        // failed. buildReorderResult detects those lines through ReorderValidations.
        GHSReorderDataModel dataModel = new GHSReorderDataModel(pastOrder.getOrderId());
        dataModel.setAllowPartialReorder(true);

        // The steps run in order: classify the validated cart, save the restaurant and address to
        // preferences, then for a CART result wait for the cart and apply rewards. An error from
        // the validator skips all three and reaches the subscriber.
        return cartValidator
                .reorder(dataModel)
                .map(validatedCart -> buildReorderResult(pastOrder, restaurant, address, section, validatedCart))
                .map(result -> finishReorder(restaurant, address, result))
                .flatMap(this::handleReorderResult);

    }

    /**
     * Any invalid line item leads to the menu. The address, if present, becomes a
     * GHSAddressDataModel via AddressUtils.copyAddress for the InvalidCartResult, the error CTA is
     * tracked and the intro-seen flag is set false. With no invalid lines, the success CTA and
     * cart action are tracked and a plain CART result is returned.
     */
    private ReorderResult buildReorderResult(
            GHSIPastOrderDataModel pastOrder,
            GHSIRestaurantDataModel restaurant,
            GHSIAddressDataModel address,
            PastOrdersSection section,
            GHSIValidatedCartModel validatedCart) throws Exception {
        ReorderValidations validations = new ReorderValidations(validatedCart, pastOrder, restaurant);
        if (validations.hasInvalidLineItems()) {
            GHSAddressDataModel addressDataModel =
                    address != null
                    ? AddressUtils.copyAddress(address)
                    : null;
            trackCtaClick("error - redirected to menu screen", section);
            cartManager.setIntroSeen(false);
            return new InvalidCartResult(validations, addressDataModel);
        } else {
            trackReorderSuccess(section, validatedCart);
            return new ReorderResult(ReorderResultType.CART);
        }
    }

    /**
     * Runs for both CART and CART_WITH_INVALID_ITEMS results, so the restaurant and the possibly
     * null address are saved before either reaches the caller. The intro-seen flag is set false
     * here again.
     */
    private ReorderResult finishReorder(
            GHSIRestaurantDataModel restaurant,
            GHSIAddressDataModel address, ReorderResult result) throws Exception {
        cartManager.setCurrentRestaurant(restaurant);
        cartManager.setDeliveryAddress(address);
        cartManager.setIntroSeen(false);
        return result;
    }

    /**
     * CALL_RESTAURANT never arrives here because routeReorder returns early, and
     * CART_WITH_INVALID_ITEMS passes straight through. If observeCart completes without a present
     * cart, firstOrError makes the Single fail.
     */
    private SingleSource handleReorderResult(ReorderResult result) throws Exception {
        if(result.resultType == ReorderResultType.CART) {
            // Waits for the first available cart and applies loyalty rewards before passing the result on
            return cartRepository.observeCart()
                    .filter(Option::isSome)
                    .firstOrError()
                    .map(OptionUnsafe::getUnsafe)
                    .flatMap(loyaltyRepository::applyRewards)
                    .map(cartModel -> passThroughResult(result, cartModel));
        }

        return Single.just(result);
    }

    /**
     * The cart model from applyRewards is discarded; the reward step only holds back the original
     * result until it succeeds.
     */
    private static ReorderResult passThroughResult(ReorderResult result, GHSICartDataModel model) throws Exception {
        return result;
    }

    /**
     * The history type is derived from the section through PastOrderHelper.historyTypeFor.
     */
    private void trackAddToCart(GHSIPastOrderDataModel pastOrder,
            PastOrdersSection pastOrdersSection) {
        analytics.trackPastOrder(PastOrderHelper.historyTypeFor(pastOrdersSection),
                pastOrder,
                ItemType.ADD_TO_CART);
    }

    /**
     * MARK: Analytics
     */
    private void trackReorderSuccess(PastOrdersSection section, GHSIValidatedCartModel cart) {
        // Records the success CTA first. It then maps the validated cart's added items to a
        // CartAction via mapAddedItems and sends that as a cart-action event.
        trackCtaClick("successful", section);
        CartAction cartAction = cartActionFactory.mapAddedItems(cart, "", "reorderAddToBag");
        analytics.trackCartAction(cartAction);
    }

    private void trackCtaClick(String action, PastOrdersSection section) {
        // Both reorder CTA outcomes share the "add to bag_cta" event, and only the label differs:
        // "successful" or "error - redirected to menu screen".
        analytics.trackAnalyticsEvent(OrderDetails.builder("order history ctas", "add to bag_cta")
                .label(action)
                .setCustomParameter(section.analyticsName).build());
    }

    /**
     * MARK Data
     */
    private boolean isSameRestaurant(GHSIPastOrderDataModel pastOrder,
                                     GHSIRestaurantDataModel restaurant) {
        // For example, a cached restaurant id "123" with a past order restaurant id "123" reuses
        // the cache, while "456" or a null restaurant triggers a lookup.
        return restaurant != null && restaurant.getRestaurantId().equals(pastOrder.getRestaurantId());
    }

    /**
     * MARK: Types
     */
    public abstract static class ReorderParams {
        public abstract boolean isEmptyCartConfirmed();
        public abstract GHSIPastOrderDataModel getPastOrder();
        public abstract GHSIRestaurantDataModel getRestaurant();
        public abstract PastOrdersSection getScreenType();

        /**
         * Returns a ReorderParamsImpl, which rejects a null past order or section but accepts a
         * null restaurant.
         */
        public static ReorderParams create(
                boolean hasConfirmedEmptyCart,
                GHSIPastOrderDataModel pastOrder,
                GHSIRestaurantDataModel restaurant,
                PastOrdersSection section) {
            return new ReorderParamsImpl(hasConfirmedEmptyCart, pastOrder, restaurant, section);
        }

        /**
         * Copies the past order, restaurant and section from uc and replaces only the confirmation
         * flag, so execute can be run again after an ASK_TO_EMPTY_CART result.
         */
        public static ReorderParams withConfirmedEmptyCart(
                boolean hasConfirmed, ReorderParams uc) {
            return new ReorderParamsImpl(hasConfirmed,
                    uc.getPastOrder(),
                    uc.getRestaurant(),
                    uc.getScreenType());
        }
    }
    /**
     * Within this use case, ASK_TO_EMPTY_CART and CART come as plain instances of this class.
     * CALL_RESTAURANT comes as CallRestaurantResult and CART_WITH_INVALID_ITEMS as
     * InvalidCartResult, so resultType tells which subclass carries extra data.
     */
    public static class ReorderResult {
        public final ReorderResultType resultType;
        public ReorderResult(ReorderResultType resultType) {
            this.resultType = resultType;
        }
    }
    /**
     * When built by routeReorder, phoneNumber is never null, because that method fails instead
     * when the restaurant has no number.
     */
    public static class CallRestaurantResult extends ReorderResult {
        public final String phoneNumber;
        public CallRestaurantResult(String phoneNumber) {
            super(ReorderResultType.CALL_RESTAURANT);
            this.phoneNumber = phoneNumber;
        }
    }
    /**
     * address is null for non-delivery orders, since only delivery orders pass an address into
     * validation.
     */
    public static class InvalidCartResult extends ReorderResult {
        public final ReorderValidations validations;
        public final GHSAddressDataModel address;

        public InvalidCartResult(ReorderValidations validations,
                                 GHSAddressDataModel address) {
            super(ReorderResultType.CART_WITH_INVALID_ITEMS);
            this.validations = validations;
            this.address = address;
        }
    }

    public enum ReorderResultType {
        ASK_TO_EMPTY_CART, CALL_RESTAURANT, CART_WITH_INVALID_ITEMS, CART
    }
}
