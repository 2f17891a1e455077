/*
 * Adds one menu item to the cart as a Completable, after two guard checks, and records a cart-add
 * analytics event once the updated cart comes back. execute wraps addToCart in defer, so the cart
 * is read and the checks run at subscription time, and again on each resubscribe. addToCart first
 * rejects a cart from another restaurant unless replacement was requested. It then asks
 * comboRepository whether the timing calls for a cart update, and only after both checks pass does
 * it add the item. trackCartAction maps the returned cart into a CartAction and hands it to the
 * tracker, while Params carries every input and is built through Params.create.
 */
package com.garvotia.dinerapp.android.order.restaurant.combos.cart2;

import com.garvotia.api.request.MenuOption;
import com.garvotia.clickstream.models.diner.CartAction;
import com.garvotia.dinerapp.android.dataServices.interfaces.GHSIAddressDataModel;
import com.garvotia.dinerapp.android.dataServices.interfaces.GHSICartDataModel;
import com.garvotia.dinerapp.android.navigation.ParamCompletableUseCase;
import com.garvotia.dinerapp.android.order.FulfillmentType;
import com.garvotia.dinerapp.android.order.OrderTiming;
import com.garvotia.dinerapp.android.order.cart.CartService;
import com.garvotia.dinerapp.android.order.cart.data.CartDataStore;
import com.garvotia.dinerapp.android.order.cart.data.UpdateCartDialogFragmentArgs;
import com.garvotia.dinerapp.android.order.restaurant.combos.cart.CartMenuItemManager;
import com.garvotia.dinerapp.android.utils.analytics.AnalyticsTracker;
import com.garvotia.dinerapp.android.utils.clickstream.mapping.CartActionMapper;

import java.util.List;

import org.joda.time.DateTime;

/**
 * This use case adds a restaurant menu item to the cart and tracks the resulting cart action.
 * It fails with {@link ExistingItemException} when the cart may not be replaced and belongs to another
 * restaurant, and with {@link UpdateCartRequiredException} when the order timing requires a cart update.
 */
public class AddComboToCart implements ParamCompletableUseCase<AddComboToCart.Params> {

    /**
     * Read only to fetch the current cart for the different-restaurant check.
     */
    private final CartDataStore cartRepository;
    private final CartService cartManager;
    private final CartMenuItemManager comboRepository;
    private final AnalyticsTracker cartActionTracker;
    private final CartActionMapper cartActionBuilder;

    /**
     * Package-private, so instances come from AddComboToCartFactory.
     */
    AddComboToCart(CartDataStore cartRepository,
                   CartService cartManager,
                   CartMenuItemManager comboRepository,
                   AnalyticsTracker cartActionTracker,
                   CartActionMapper cartActionBuilder) {
        this.cartRepository = cartRepository;
        this.cartManager = cartManager;
        this.comboRepository = comboRepository;
        this.cartActionTracker = cartActionTracker;
        this.cartActionBuilder = cartActionBuilder;
    }

    @Override
    public io.reactivex.Completable execute(Params params) {
        // defer postpones addToCart until subscription, so the cart state checked is the one
        // current then. An exception thrown by addToCart reaches the subscriber as an error
        // instead of escaping execute.
        return io.reactivex.Completable.defer(() -> addToCart(params));
    }

    private io.reactivex.CompletableSource addToCart(Params params) throws Exception {
        // When replaceCart is true this whole check is skipped and getCart is not called. Example:
        // with the cart from restaurant "A" and params for "B", replaceCart false gives
        // ExistingItemException, while replaceCart true moves on to the timing check.
        if (!params.isReplaceCart() && cartManager.isDifferentRestaurant(cartRepository.getCart(),
                params.getRestaurantId())) {
            return io.reactivex.Completable.error(new ExistingItemException());
        }
        // Runs only after the restaurant check passes. When isTimeCompatible returns true, the add
        // is abandoned and the exception carries the dialog args built from whenFor.
        if (comboRepository.isTimeCompatible(params.getSubOrderType(), params.getWhenFor())) {
            return io.reactivex.Completable.error(new UpdateCartRequiredException(
                comboRepository.createUpdateCartArgs(params.getWhenFor())
            ));
        }
        // Example: subOrderType FUTURE with whenFor set passes whenFor, and any other timing
        // passes null even if whenFor is set. The returned cart goes to trackCartAction and is
        // then dropped by ignoreElement, so callers see only completion or error.
        return comboRepository.addMenuItemToCart(
                params.getRestaurantId(),
                params.getSearchAddress(),
                params.getOrderType(),
                params.getSubOrderType() == OrderTiming.FUTURE ? params.getWhenFor() : null,
                params.getMenuItemId(),
                params.getItemOptions(),
                params.getQuantity(),
                params.getSpecialInstructions()
            )
            .doOnSuccess(cart -> trackCartAction(cart, params))
            .ignoreElement();
    }

    /**
     * Builds the event from the cart returned by the add, plus the item id and the popular and
     * badged flags. It runs inside doOnSuccess, so an exception here makes the Completable fail
     * even though the item was already added.
     */
    private void trackCartAction(GHSICartDataModel cartDataModel, Params params) throws Exception {
        final CartAction action = cartActionBuilder.mapItemAdd(
            cartDataModel,
            params.getMenuItemId(),
            params.isPopular(),
            params.isBadged()
        );
        cartActionTracker.trackCartAction(action);
    }

    /**
     * Raised when the cart holds another restaurant's items and replaceCart was false; it carries
     * no data.
     */
    public static class ExistingItemException extends Exception {}

    /**
     * Raised when the timing check fires; args holds what the caller needs to show the update-cart
     * dialog.
     */
    public static class UpdateCartRequiredException extends Exception {

        public final UpdateCartDialogFragmentArgs args;

        public UpdateCartRequiredException(UpdateCartDialogFragmentArgs args) {
            this.args = args;
        }
    }

    /**
     * Inputs for one add, built by create as AutoValueParams. It rejects null restaurantId,
     * orderType, subOrderType, menuItemId and itemOptions with NullPointerException, but allows
     * null searchAddress, whenFor and specialInstructions.
     */
    public static abstract class Params {
        public static Params create(
                                     String restaurantId,
                                     GHSIAddressDataModel searchAddress,
                                     FulfillmentType orderType,
                                     OrderTiming subOrderType,
                                     DateTime whenFor,
                                     String menuItemId,
                                     List<MenuOption> itemOptions,
                                     int quantity,
                                     String specialInstructions,
                                     boolean replaceCart,
                                     boolean isPopular,
                                     boolean isBadged) {
            return new AutoValueParams(
                    restaurantId,
                    searchAddress,
                    orderType,
                    subOrderType,
                    whenFor,
                    menuItemId,
                    itemOptions,
                    quantity,
                    specialInstructions,
                    replaceCart,
                    isPopular,
                    isBadged);
        }

        public abstract String getRestaurantId();
        public abstract GHSIAddressDataModel getSearchAddress();
        public abstract FulfillmentType getOrderType();
        public abstract OrderTiming getSubOrderType();
        public abstract DateTime getWhenFor();
        public abstract String getMenuItemId();
        public abstract List<MenuOption> getItemOptions();
        public abstract int getQuantity();
        public abstract String getSpecialInstructions();
        public abstract boolean isReplaceCart();
        public abstract boolean isPopular();
        public abstract boolean isBadged();
    }
}
