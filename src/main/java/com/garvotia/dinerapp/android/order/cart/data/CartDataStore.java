package com.garvotia.dinerapp.android.order.cart.data;

import android.content.Context;

import com.garvotia.client.request.ApiClient;
import com.garvotia.order.model.CheckoutSummary;

import com.garvotia.dinerapp.android.dataServices.cart.AddPaymentRequest;
import com.garvotia.dinerapp.android.dataServices.cart.CartCheckoutRequest;
import com.garvotia.dinerapp.android.dataServices.cart.CartFetchRequest;
import com.garvotia.dinerapp.android.dataServices.cart.CartRemoveItemRequest;
import com.garvotia.dinerapp.android.dataServices.cart.DeliveryInfoRequest;
import com.garvotia.dinerapp.android.dataServices.cart2.AppPreferences;
import com.garvotia.dinerapp.android.dataServices.dto.GHSDeliveryInfoDataModel;
import com.garvotia.dinerapp.android.dataServices.interfaces.GHSICouponDataModel;
import com.garvotia.dinerapp.android.dataServices.interfaces.GHSIAddressDataModel;
import com.garvotia.dinerapp.android.dataServices.interfaces.GHSICartDataModel;
import com.garvotia.dinerapp.android.dataServices.interfaces.GHSICartPaymentDataModel;
import com.garvotia.dinerapp.android.dataServices.interfaces.GHSIMenuItemUpdateModel;
import com.garvotia.dinerapp.android.dataServices.interfaces.GHSIRestaurantDataModel;
import com.garvotia.dinerapp.android.order.OrderTiming;
import com.garvotia.dinerapp.android.order.cart.CartService;
import com.garvotia.dinerapp.android.utils.ObservableRequestRunner;

import java.util.ArrayList;
import java.util.List;

import io.reactivex.Completable;
import io.reactivex.Observable;
import io.reactivex.Single;
import io.reactivex.subjects.BehaviorSubject;
import polanski.option.Option;

/**
 * The current cart, its restaurant and its delivery address. The values live in AppPreferences
 * (where CartService and the cart requests keep them too); every change made through this store
 * is also emitted to its observers, starting with the value held when they subscribe.
 */
public class CartDataStore {

    private final Context context;
    private final AppPreferences preferences;
    private final CartService cartService;
    private final ObservableRequestRunner requestRunner;
    private final ApiClient apiClient;
    private final com.garvotia.dinerapp.android.dataServices.errors.ApiClient restaurantService;

    private final BehaviorSubject<Option<GHSICartDataModel>> cartSubject = BehaviorSubject.create();
    private final BehaviorSubject<Option<GHSIRestaurantDataModel>> restaurantSubject = BehaviorSubject.create();
    private final BehaviorSubject<Option<GHSIAddressDataModel>> addressSubject = BehaviorSubject.create();

    public CartDataStore(Context context,
                         AppPreferences preferences,
                         CartService cartService,
                         ObservableRequestRunner requestRunner,
                         ApiClient apiClient,
                         com.garvotia.dinerapp.android.dataServices.errors.ApiClient restaurantService) {
        this.context = context;
        this.preferences = preferences;
        this.cartService = cartService;
        this.requestRunner = requestRunner;
        this.apiClient = apiClient;
        this.restaurantService = restaurantService;
        cartSubject.onNext(Option.ofObj(preferences.getCart()));
        restaurantSubject.onNext(Option.ofObj(preferences.getCurrentRestaurant()));
        addressSubject.onNext(Option.ofObj(preferences.getDeliveryAddress()));
    }

    public GHSICartDataModel getCart() {
        return preferences.getCart();
    }

    public void setCart(GHSICartDataModel cart) {
        preferences.setCart(cart);
        cartSubject.onNext(Option.ofObj(cart));
    }

    /** Each change is emitted as the cart AppPreferences holds, which the cart requests also write (e.g. a switch to pickup). */
    public Observable<Option<GHSICartDataModel>> observeCart() {
        return cartSubject.map(change -> Option.ofObj(getCart()));
    }

    public GHSIRestaurantDataModel getRestaurant() {
        return preferences.getCurrentRestaurant();
    }

    public void setRestaurant(GHSIRestaurantDataModel restaurant) {
        preferences.setCurrentRestaurant(restaurant);
        restaurantSubject.onNext(Option.ofObj(restaurant));
    }

    public Observable<Option<GHSIRestaurantDataModel>> observeRestaurant() {
        return restaurantSubject;
    }

    public Observable<Option<GHSIAddressDataModel>> getDeliveryAddress() {
        return addressSubject;
    }

    public void setDeliveryAddress(GHSIAddressDataModel address) {
        preferences.setDeliveryAddress(address);
        addressSubject.onNext(Option.ofObj(address));
    }

    /**
     * Resets every cart field through CartService, then tells the observers that there is no cart,
     * restaurant or address any more.
     */
    public void clearCart() {
        cartService.resetCart();
        cartSubject.onNext(Option.none());
        restaurantSubject.onNext(Option.none());
        addressSubject.onNext(Option.none());
    }

    public String getRestaurantId() {
        GHSICartDataModel cart = getCart();
        return cart == null ? null : cart.getRestaurantId();
    }

    /** The number of lines in the cart. */
    public int getCartSize() {
        GHSICartDataModel cart = getCart();
        return cart == null || cart.getOrderItems() == null ? 0 : cart.getOrderItems().size();
    }

    /** The number of items in the cart, each line counted by its quantity. */
    public Integer getCartItemCount() {
        GHSICartDataModel cart = getCart();
        int count = 0;
        if (cart != null && cart.getOrderItems() != null) {
            for (GHSICartDataModel.GHSIOrderItem orderItem : cart.getOrderItems()) {
                count += orderItem.getItemQuantity();
            }
        }
        return count;
    }

    /** The menu item id of each line, in cart order. */
    public List<String> getMenuItemIds() {
        List<String> ids = new ArrayList<>();
        GHSICartDataModel cart = getCart();
        if (cart != null && cart.getOrderItems() != null) {
            for (GHSICartDataModel.GHSIOrderItem orderItem : cart.getOrderItems()) {
                ids.add(orderItem.getOriginalItemId());
            }
        }
        return ids;
    }

    /** The id of each line, in cart order. */
    public List<String> getOrderItemIds() {
        List<String> ids = new ArrayList<>();
        GHSICartDataModel cart = getCart();
        if (cart != null && cart.getOrderItems() != null) {
            for (GHSICartDataModel.GHSIOrderItem orderItem : cart.getOrderItems()) {
                ids.add(orderItem.getId());
            }
        }
        return ids;
    }

    public GHSICouponDataModel getCoupon() {
        GHSICartDataModel cart = getCart();
        return cart == null ? null : cart.getCoupon();
    }

    /** The coupon's minimum order in cents; 0 without a coupon. */
    public int getCouponMinimumInCents() {
        GHSICouponDataModel coupon = getCoupon();
        return coupon == null || coupon.getMinimumAmountInCents() == null ? 0 : coupon.getMinimumAmountInCents();
    }

    /** The coupon discount of the cart, in cents, to add back onto its subtotal (which is net of it). */
    public int getSubtotalAdjustmentInCents() {
        GHSICartDataModel cart = getCart();
        GHSICouponDataModel coupon = cart == null ? null : cart.getCoupon();
        return coupon == null || coupon.getAmountInCents() == null ? 0 : Math.abs(coupon.getAmountInCents());
    }

    public GHSICartDataModel.GHSIDiscountCodeInfo getDiscountCodeInfo() {
        GHSICartDataModel cart = getCart();
        return cart == null ? null : cart.getPromoCodeDiscount();
    }

    /** The time the cart is scheduled for; 0 when there is no cart. */
    public long getScheduledTimeMillis() {
        GHSICartDataModel cart = getCart();
        return cart == null ? 0 : cart.getExpectedTimeInMillis();
    }

    /**
     * Sends the delivery address, with the diner's contact, to the current cart and keeps the cart
     * the backend answers with.
     */
    public Completable updateDeliveryInfo(GHSIAddressDataModel address) {
        return requestRunner.run(new DeliveryInfoRequest(context, false, new GHSDeliveryInfoDataModel(preferences.getUserAuth(), address), null, null))
                .doOnSuccess(this::setCart)
                .ignoreElement();
    }

    /**
     * Fetches the cart with the given id from the backend and keeps it as the current cart.
     */
    public Single<GHSICartDataModel> loadCart(Long cartId) {
        GHSIRestaurantDataModel restaurant = getRestaurant();
        return requestRunner.run(new CartFetchRequest(context, String.valueOf(cartId),
                restaurant == null ? null : restaurant.getRestaurantId(), null, null))
                .doOnSuccess(this::setCart);
    }

    /**
     * Fetches the current cart again from the backend and keeps the cart it answers with.
     */
    public Single<GHSICartDataModel> fetchCart() {
        GHSICartDataModel cart = getCart();
        GHSIRestaurantDataModel restaurant = getRestaurant();
        return requestRunner.run(new CartFetchRequest(context, cart.getCartId(),
                restaurant == null ? null : restaurant.getRestaurantId(), null, null))
                .doOnSuccess(this::setCart);
    }

    /**
     * Removes one line of the current cart on the backend and keeps the cart it answers with.
     */
    public Single<GHSICartDataModel> removeItem(long itemId, String lineId) {
        GHSICartDataModel cart = getCart();
        return requestRunner.run(new CartRemoveItemRequest(context, cart.getCartId(), lineId,
                cartService, null, null))
                .doOnSuccess(this::setCart);
    }

    /**
     * Removes one line of the current cart and waits until the backend has answered, so the
     * current cart is up to date when this returns.
     */
    public void removeItem(String lineId) {
        removeItem(0L, lineId).blockingGet();
    }

    /**
     * Attaches the chosen payment (a saved card's id, or the payment a processor created) to the
     * current cart; the backend charges it whatever gift cards and credits leave of the total. The
     * cart it answers with becomes the current cart.
     */
    public Single<GHSICartDataModel> addPayment(String paymentId, GHSICartPaymentDataModel.PaymentTypes paymentType) {
        return requestRunner.run(new AddPaymentRequest(context, paymentId, paymentType, null, null, null))
                .doOnSuccess(this::setCart);
    }

    /**
     * Places the order for the current cart: ASAP carts now, scheduled carts for their time, to
     * the cart's delivery address if it has one. The cart the backend answers with becomes the
     * current cart.
     */
    public Single<GHSICartDataModel> placeOrder() {
        GHSICartDataModel cart = getCart();
        GHSIAddressDataModel address = cart.getDeliveryAddress();
        OrderTiming timing = cart.isAsapOrder() ? OrderTiming.DEFAULT : OrderTiming.FUTURE;
        return requestRunner.run(new CartCheckoutRequest(context, timing, cart.getExpectedTimeInMillis(), getRestaurant(),
                address == null ? null : address.getId(), cartService, null, null))
                .doOnSuccess(this::setCart);
    }

    /**
     * Adds a menu item to the current cart, made first when there is none (with the delivery
     * address's location and the given time, null for ASAP, as CartMenuItemManager sets them), and
     * keeps the cart the backend answers with.
     */
    public Single<GHSICartDataModel> addItem(GHSIMenuItemUpdateModel menuItem, org.joda.time.DateTime whenFor) {
        GHSIAddressDataModel address = preferences.getDeliveryAddress();
        Single<String> cartId = getCart() != null ? Single.just(getCart().getCartId())
                : apiClient.fetchByRequest(com.garvotia.api.request.GroupOrderDetails.builder().setWhenFor(whenFor).build(),
                        com.garvotia.dinerapp.android.dataServices.dto.apiV2.V2CartDTO.class)
                .flatMap(cart -> apiClient.fetchByFilter(cart.getCartId(), com.garvotia.api.request.KeyValueRequest.create(
                        address != null ? address.getLatitude() : "", address != null ? address.getLongitude() : "").build(),
                        com.garvotia.dinerapp.android.dataServices.dto.apiV2.V2CartDTO.class))
                .doOnSuccess(this::setCart).map(GHSICartDataModel::getCartId);
        return cartId.flatMap(id -> Single.<GHSICartDataModel>create(emitter -> restaurantService.addMenuItem(id, menuItem,
                (com.garvotia.dinerapp.android.dataServices.errors.ApiClient.ResponseListener<GHSICartDataModel>) emitter::onSuccess,
                emitter::onError, CartDataStore.class.getSimpleName())))
                .doOnSuccess(this::setCart);
    }

    /**
     * Replaces the cart line with the given id by the updated menu item and keeps the cart the
     * backend answers with.
     */
    public Single<GHSICartDataModel> updateItem(GHSIMenuItemUpdateModel menuItem, String lineId) {
        return Single.<GHSICartDataModel>create(emitter -> restaurantService.updateMenuItem(getCart().getCartId(),
                lineId, menuItem,
                (com.garvotia.dinerapp.android.dataServices.errors.ApiClient.ResponseListener<GHSICartDataModel>) emitter::onSuccess,
                emitter::onError, CartDataStore.class.getSimpleName()))
                .doOnSuccess(this::setCart);
    }

    /**
     * Applies the coupon to the current cart (of the given restaurant) and keeps the cart the
     * backend answers with.
     */
    public Single<GHSICartDataModel> applyCoupon(String couponId, String restaurantId) {
        return Single.<GHSICartDataModel>create(emitter -> restaurantService.applyCartCoupon(getCart().getCartId(),
                couponId, (com.garvotia.dinerapp.android.dataServices.errors.ApiClient.ResponseListener<GHSICartDataModel>) emitter::onSuccess, emitter::onError, CartDataStore.class.getSimpleName()))
                .doOnSuccess(this::setCart);
    }

    /**
     * Keeps the given cart and its restaurant as the current ones.
     */
    public Completable saveCart(GHSICartDataModel cart, GHSIRestaurantDataModel restaurant) {
        return Completable.fromAction(() -> {
            setCart(cart);
            setRestaurant(restaurant);
        });
    }

    /**
     * Adds an add-on of the given type (e.g. "DONATE_THE_CHANGE") to the cart and keeps the cart
     * the backend answers with.
     */
    public Completable addAddOn(String cartId, String type) {
        return Single.<GHSICartDataModel>create(emitter -> restaurantService.addCartAddOn(cartId, type,
                (com.garvotia.dinerapp.android.dataServices.errors.ApiClient.ResponseListener<GHSICartDataModel>) emitter::onSuccess, emitter::onError, CartDataStore.class.getSimpleName()))
                .doOnSuccess(this::setCart)
                .ignoreElement();
    }

    /**
     * Removes the add-on with the given id from the cart and keeps the cart the backend answers with.
     */
    public Completable removeAddOn(String cartId, String addOnId) {
        return Single.<GHSICartDataModel>create(emitter -> restaurantService.removeCartAddOn(cartId, addOnId,
                (com.garvotia.dinerapp.android.dataServices.errors.ApiClient.ResponseListener<GHSICartDataModel>) emitter::onSuccess, emitter::onError, CartDataStore.class.getSimpleName()))
                .doOnSuccess(this::setCart)
                .ignoreElement();
    }

    /**
     * A donation is the cart add-on of the given donation type.
     */
    public Completable applyDonation(String cartId, String donationType) {
        return addAddOn(cartId, donationType);
    }

    /**
     * Removes one applied payment from the current cart and keeps the cart the backend answers with.
     */
    public Completable removePayment(String paymentId) {
        return Single.<GHSICartDataModel>create(emitter -> restaurantService.removeCartPayment(getCart().getCartId(),
                paymentId, (com.garvotia.dinerapp.android.dataServices.errors.ApiClient.ResponseListener<GHSICartDataModel>) emitter::onSuccess, emitter::onError, CartDataStore.class.getSimpleName()))
                .doOnSuccess(this::setCart)
                .ignoreElement();
    }

    /**
     * The backend's checkout summary of the cart with the given id: its totals, payments,
     * fulfillment and order time.
     */
    public Single<CheckoutSummary> getCheckoutSummary(String cartId) {
        return apiClient.fetchCheckout(cartId);
    }

    /**
     * Fetches the restaurant as it is for the given location and order time, with its available
     * hours, to check the cart against it.
     */
    public Single<GHSIRestaurantDataModel> fetchRestaurant(String restaurantId, String latitude, String longitude,
                                                          String zipCode, OrderTiming orderTiming, long time) {
        return Single.create(emitter -> restaurantService.getRestaurant(restaurantId, latitude, longitude, zipCode,
                orderTiming, time, false, false, false, true,
                (com.garvotia.dinerapp.android.dataServices.errors.ApiClient.ResponseListener<GHSIRestaurantDataModel>) emitter::onSuccess,
                emitter::onError, CartDataStore.class.getSimpleName()));
    }
}
