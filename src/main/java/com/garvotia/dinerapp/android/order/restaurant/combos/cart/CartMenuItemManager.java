/*
 * Adds menu items to the server-side cart. When no cart is stored, or the stored cart belongs to
 * another restaurant, it first creates a cart and sets either a delivery location or pickup on it.
 * Each successful server response is published to cartRepository, and the restaurant is loaded
 * alongside, from cartDataStore when cached or from the API otherwise. The class also updates
 * existing cart items, forwards reads to cartDataStore, compares order timing with the stored
 * cart, and builds arguments for the update-cart dialog.
 */
package com.garvotia.dinerapp.android.order.restaurant.combos.cart;

import com.garvotia.brand.Brand;
import com.garvotia.client.request.ApiClient;
import com.garvotia.api.request.AddMenuItemRequest;
import com.garvotia.api.request.GroupOrderDetails;
import com.garvotia.api.request.KeyValueRequest;
import com.garvotia.api.request.MenuOption;
import com.garvotia.api.request2.MenuSearch;
import com.garvotia.dinerapp.android.dataServices.cart2.AppPreferences;
import com.garvotia.dinerapp.android.dataServices.cart2.CheckoutCache;
import com.garvotia.dinerapp.android.dataServices.dto.apiV2.V2CartDTO;
import com.garvotia.dinerapp.android.dataServices.dto.apiV2.V2RestaurantDTO;
import com.garvotia.dinerapp.android.dataServices.interfaces.GHSIAddressDataModel;
import com.garvotia.dinerapp.android.dataServices.interfaces.GHSICartDataModel;
import com.garvotia.dinerapp.android.dataServices.interfaces.GHSICouponDataModel;
import com.garvotia.dinerapp.android.dataServices.interfaces.GHSIRestaurantDataModel;
import com.garvotia.dinerapp.android.errors.ErrorMapperFactory;
import com.garvotia.dinerapp.android.experiments.FlagResolver;
import com.garvotia.dinerapp.android.order.FulfillmentType;
import com.garvotia.dinerapp.android.order.OrderTiming;
import com.garvotia.dinerapp.android.order.cart.CartService;
import com.garvotia.dinerapp.android.order.cart.data.CartDataStore;
import com.garvotia.dinerapp.android.order.cart.data.UpdateCartDialogFragmentArgs;
import com.garvotia.dinerapp.android.preferences.flags.FeatureFlag;
import com.garvotia.dinerapp.android.utils.AppInfo;

import io.reactivex.SingleSource;
import io.reactivex.Single;
import io.reactivex.functions.Consumer;

import java.util.Arrays;
import java.util.List;

import org.joda.time.DateTime;

public class CartMenuItemManager {

    /**
     * Used only to save the delivery address after a new cart has been set up.
     */
    private final AppPreferences addressService;
    private final CartDataStore cartDataStore;
    private final CartService cartValidator;
    private final ApiClient apiClient;
    /**
     * Supplies error mappers, each given a label naming the step that failed.
     */
    private final ErrorMapperFactory tracer;
    private final CheckoutCache cartRepository;
    /**
     * Fixed at construction by converting the app brand's enum name through Brand.fromString. It
     * is sent when a new cart is created.
     */
    private final Brand serviceType;
    private final FlagResolver featureFlags;

    CartMenuItemManager(AppPreferences addressService,
                        CartDataStore cartDataStore,
                        CheckoutCache cartRepository,
                        CartService cartValidator,
                        ApiClient apiClient,
                        ErrorMapperFactory tracer,
                        AppInfo appInfo,
                        FlagResolver featureFlags) {
        this.addressService = addressService;
        this.cartDataStore = cartDataStore;
        this.cartRepository = cartRepository;
        this.cartValidator = cartValidator;
        this.apiClient = apiClient;
        this.tracer = tracer;
        this.serviceType = Brand.fromString(appInfo.getBrand().name());
        this.featureFlags = featureFlags;
    }

    public Single<GHSICartDataModel> addMenuItemToCart(final String restaurantId,
                                                  final GHSIAddressDataModel addressDataModel,
                                                  final FulfillmentType fulfillmentType, final DateTime orderSchedule,
                                                  final String menuItemId,
                                                  final List<MenuOption> selectedMenuChoices,
                                                  final int quantity,
                                                  final String specialInstructions) {

        // Deferred so that the stored cart is read, and requests are built, at each subscription
        // rather than when this method is called.
        return Single.defer(() -> ensureCartAndAddItem(restaurantId,
                orderSchedule, fulfillmentType, addressDataModel, menuItemId,
                quantity, selectedMenuChoices, specialInstructions));
    }

    private SingleSource<V2CartDTO> ensureCartAndAddItem(String restaurantId,
                                               DateTime orderSchedule,
                                               FulfillmentType fulfillmentType,
                                               GHSIAddressDataModel addressDataModel,
                                               String menuItemId, int quantity,
                                               List selectedMenuChoices, String specialInstructions) throws Exception {
        GHSICartDataModel currentCart = cartDataStore.getCart();

        Single<String> cartIdSingle;
        // A new cart is created when no cart is stored or when cartValidator reports the stored
        // cart belongs to another restaurant. Otherwise the stored cart's id is reused and no
        // setup request is made.
        if (currentCart == null || cartValidator.isDifferentRestaurant(currentCart, restaurantId)) {
            // Invalid/empty cart, need to create a new one
            GroupOrderDetails groupOrderDetails = GroupOrderDetails.builder()
                    .setBrand(serviceType)
                    .setWhenFor(orderSchedule)
                    .build();
            // The first doOnSuccess clears the stored cart before the second publishes the new
            // one, so the old cart's state does not linger. The result is then reduced to the new
            // cart id.
            Single<String> newCartIdSingle = apiClient.fetchByRequest(groupOrderDetails, V2CartDTO.class)
                    .onErrorResumeNext(tracer.createSingleErrorMapper("CreateNewCart"))
                    .doOnSuccess(this::resetCartState)
                    .doOnSuccess(cartUpdateConsumer)
                    .map(GHSICartDataModel::getCartId);
            // Any fulfillment type other than DELIVERY takes the pickup branch.
            if (fulfillmentType == FulfillmentType.DELIVERY) {
                KeyValueRequest deliveryLocation =
                        KeyValueRequest.create(addressDataModel != null ? addressDataModel.getLatitude() : "",
                                addressDataModel != null ? addressDataModel.getLongitude() : "").build();
                // The delivery location is set on the new cart, the updated cart is published, the
                // address is saved when present, and the chain again reduces to the cart id.
                cartIdSingle = newCartIdSingle.flatMap(cartId -> setDeliveryInfo(deliveryLocation, cartId))
                        .onErrorResumeNext(tracer.createSingleErrorMapper("SetDeliveryInfo"))
                        .doOnSuccess(cartUpdateConsumer)
                        .doOnSuccess(createAddressSaver(addressDataModel))
                        .map(V2CartDTO::getCartId);
            } else {
                // Also saves the address when one is given, even though this branch sets pickup.
                cartIdSingle = newCartIdSingle.flatMap(this::setPickupInfo)
                        .onErrorResumeNext(tracer.createSingleErrorMapper("SetPickupInfo"))
                        .doOnSuccess(cartUpdateConsumer)
                        .doOnSuccess(createAddressSaver(addressDataModel))
                        .map(V2CartDTO::getCartId);
            }
        } else {
            // Valid cart, reuse its id
            cartIdSingle = Single.just(currentCart.getCartId());
        }

        // Built once, before any request runs, and shared by both the new-cart and the reused-cart
        // paths.
        AddMenuItemRequest addMenuItemRequest =
                AddMenuItemRequest.create(restaurantId, menuItemId, quantity)
                        .setOptions(selectedMenuChoices)
                        .setSpecialInstructions(specialInstructions)
                        .build();

        // onErrorResumeNext sits after flatMap, so errors from the cart-setup steps also reach
        // this mapper. zipWith subscribes to the cart chain and to getRestaurant, and it emits the
        // cart only when both succeed; if either fails, the whole result fails. For a new delivery
        // cart, cartRepository is published to three times: after creation, after setting the
        // location, and after adding the item. For a reused cart it is published to once.
        return cartIdSingle
                .flatMap(cartId -> addMenuItemRequest(addMenuItemRequest, cartId))
                .onErrorResumeNext(tracer.createSingleErrorMapper("AddMenuItemToCart"))
                .doOnSuccess(cartUpdateConsumer)
                .zipWith(
                        getRestaurant(restaurantId),
                        (cart, restaurant) -> toCart(cart, restaurant)
                );
    }

    /**
     * The new cart argument is ignored; only the stored cart is cleared.
     */
    private void resetCartState(V2CartDTO newCart) throws Exception {
        cartDataStore.clearCart();
    }

    private SingleSource<V2CartDTO> setDeliveryInfo(KeyValueRequest deliveryLocation, String cartId) throws Exception {
        return apiClient.fetchByFilter(cartId, deliveryLocation, V2CartDTO.class);
    }

    private SingleSource<V2CartDTO> setPickupInfo(String cartId) throws Exception {
        return apiClient.fetchByCode(cartId, V2CartDTO.class);
    }

    private SingleSource<V2CartDTO> addMenuItemRequest(AddMenuItemRequest addMenuItemRequest, String cartId) throws Exception {
        return apiClient.fetchByQuery(cartId, addMenuItemRequest, V2CartDTO.class);
    }

    /**
     * Sends a request of the same shape as an add, targeting an existing cart item by cartId and
     * cartItemId. It creates no cart and fetches no restaurant, and it publishes the server's cart
     * on success.
     */
    public Single<V2CartDTO> updateMenuItemInCart(String cartId,
                                             String cartItemId,
                                             String restaurantId,
                                             String menuItemId,
                                             List<MenuOption> selectedMenuChoices,
                                             int quantity,
                                             String specialInstructions) {
        AddMenuItemRequest request =
                AddMenuItemRequest.create(restaurantId, menuItemId, quantity)
                        .setOptions(selectedMenuChoices)
                        .setSpecialInstructions(specialInstructions)
                        .build();
        return apiClient.fetchByQueryPair(cartId, cartItemId, request, V2CartDTO.class)
                .onErrorResumeNext(tracer.createSingleErrorMapper("UpdateMenuItemToCart"))
                .doOnSuccess(cartUpdateConsumer);
    }

    public GHSICartDataModel.GHSIDiscountCodeInfo getDiscountCodeInfo() {
        return cartDataStore.getDiscountCodeInfo();
    }

    public GHSICouponDataModel getCoupon() {
        return cartDataStore.getCoupon();
    }

    public Integer getCartItemCount() {
        return cartDataStore.getCartItemCount();
    }

    public int getCartSize() {
        return cartDataStore.getCartSize();
    }

    public GHSICartDataModel getCart() {
        return cartDataStore.getCart();
    }

    /**
     * Returns the stored restaurant without a request when its id matches. Otherwise it fetches
     * from "/v4" or "/v3" depending on the flag and stores the result, so a later call with the
     * same id hits the stored copy.
     */
    private Single<GHSIRestaurantDataModel> getRestaurant(String restaurantId) {
        GHSIRestaurantDataModel restaurant = cartDataStore.getRestaurant();
        if (restaurant != null && restaurant.getRestaurantId().equals(restaurantId)) {
            return Single.just(restaurant);
        }
        String apiVersion = featureFlags.getBoolean(FeatureFlag.USE_CONTENT_V4_API) ? "/v4" : "/v3";
        MenuSearch menuSearch = MenuSearch.create(apiVersion, restaurantId).build();
        // doOnSuccess comes before the error mapper, so only a successful fetch is stored.
        return apiClient.fetchByRef(menuSearch, V2RestaurantDTO.class)
                .doOnSuccess(cartDataStore::setRestaurant)
                .onErrorResumeNext(tracer.createSingleErrorMapper("RestaurantContent"))
                .cast(GHSIRestaurantDataModel.class);
    }

    private static V2CartDTO toCart(V2CartDTO cartDto, GHSIRestaurantDataModel restaurant) throws Exception {
        // The restaurant is only loaded alongside; the cart is passed through unchanged
        return cartDto;
    }

    /**
     * Shared by every step that receives a cart from the server. It forwards each cart to
     * cartRepository, including intermediate carts from the setup steps.
     */
    private Consumer<V2CartDTO> cartUpdateConsumer = new Consumer<V2CartDTO>() {
        @Override
        public void accept(V2CartDTO cart) throws Exception {
            publish(cart);
        }

        public void publish(V2CartDTO cart) {
            cartRepository.publishCart(cart);
        }
    };

    /**
     * The returned consumer ignores the cart and saves the address only when it is non-null.
     */
    private Consumer<V2CartDTO> createAddressSaver(GHSIAddressDataModel addressDataModel) {
        return v2CartDTO -> saveDeliveryAddress(addressDataModel, v2CartDTO);
    }

    private void saveDeliveryAddress(GHSIAddressDataModel addressDataModel, V2CartDTO it) throws Exception {
        if (addressDataModel != null) {
            addressService.setDeliveryAddress(addressDataModel);
        }
    }

    /**
     * @return true if the requested order timing differs from the cart's timing
     */
    public boolean isTimeCompatible(OrderTiming orderTimingOption, DateTime orderTime) {
        // With no stored cart the result is false.
        GHSICartDataModel cart = cartDataStore.getCart();

        if (cart == null) {
            return false;
        }

        // Both the request and the cart are ASAP orders
        boolean isSameAsapOrder =
                orderTimingOption == OrderTiming.DEFAULT && cartDataStore.getCart().isAsapOrder();

        // Both the request and the cart are future orders for the same time
        boolean isSameFutureOrder =
                orderTimingOption == OrderTiming.FUTURE &&
                        !cartDataStore.getCart().isAsapOrder() &&
                        orderTime != null &&
                        orderTime.getMillis() == cartDataStore.getScheduledTimeMillis();

        // Returns false only for matching timing. Examples: DEFAULT with an ASAP cart gives false.
        // FUTURE with a non-ASAP cart whose scheduled millis equal orderTime gives false. DEFAULT
        // with a scheduled cart gives true, and FUTURE with a null orderTime gives true.
        return !(isSameAsapOrder || isSameFutureOrder);
    }

    /**
     * Creates an object to be passed to the UpdateCartDialogFragment
     */
    public UpdateCartDialogFragmentArgs createUpdateCartArgs(DateTime selectedOrderTime) {
        // Requires a stored cart; if getCart returns null, the calls on cart below throw a
        // NullPointerException.
        GHSICartDataModel cart = cartDataStore.getCart();
        return UpdateCartDialogFragmentArgs.create(
                cartDataStore.getRestaurant(),
                cart.isAsapOrder(),
                cart.getExpectedTimeInMillis(),
                selectedOrderTime == null ? 0 : selectedOrderTime.getMillis(),
                cart.getSubOrderType(),
                cart.getOrderType()
        );
    }

}
