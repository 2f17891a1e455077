/*
 * Adds or updates one combo or enhanced menu item in the current cart, after checking the
 * resulting total against a discount minimum and a coupon minimum. execute defers all work until
 * subscription, so each subscriber reads the cart data source again. The checks run in a fixed
 * order, and the first one that fails ends the Completable with a typed exception. Both threshold
 * checks price the cart as it would look after the change: the request's item price, rounded to an
 * int, replaces an existing line with the same group id. Only when every check passes is the
 * update sent to the data source, and its result value is dropped.
 */
package com.garvotia.dinerapp.android.order.restaurant.combos.cart2;

import com.google.auto.value.AutoValue;
import com.garvotia.api.request.MenuOption;
import com.garvotia.dinerapp.android.dataServices.interfaces.GHSICartDataModel;
import com.garvotia.dinerapp.android.dataServices.interfaces.GHSICouponDataModel;
import com.garvotia.dinerapp.android.navigation.ParamCompletableUseCase;
import com.garvotia.dinerapp.android.order.restaurant.combos.cart.CartMenuItemManager;
import com.garvotia.dinerapp.android.order.restaurant.combos.presentation.ComboMenuItemModel;
import com.garvotia.dinerapp.android.order.restaurant.combos.presentation.EnhancedMenuItemModel;
import com.garvotia.dinerapp.android.order.restaurant.menuItem.factory.PromoCodeManager;
import com.garvotia.dinerapp.android.utils.cart.ComboPriceCalculator;

import java.util.List;

import io.reactivex.Completable;
import io.reactivex.CompletableSource;

public class ComboCartAddUseCase implements ParamCompletableUseCase<ComboCartAddUseCase.CartItemRequest> {

    /**
     * Supplies the cart, discount info, coupon, counts and the update call, and is read again on
     * each subscription.
     */
    private final CartMenuItemManager comboDataSource;
    /**
     * Used only for the order minimum in the discount check.
     */
    private final PromoCodeManager menuItemConfig;
    private final ComboPriceCalculator priceCalculator;

    ComboCartAddUseCase(CartMenuItemManager comboDataSource,
                        PromoCodeManager menuItemConfig,
                        ComboPriceCalculator priceCalculator) {
        this.comboDataSource = comboDataSource;
        this.menuItemConfig = menuItemConfig;
        this.priceCalculator = priceCalculator;
    }

    @Override
    public Completable execute(CartItemRequest params) {
        // defer postpones reading the cart and running the checks until subscription. An exception
        // thrown by executeAddToCart reaches the subscriber as onError rather than being thrown
        // from execute.
        return Completable.defer(() -> executeAddToCart(params));
    }

    private CompletableSource executeAddToCart(CartItemRequest params) throws Exception {
        GHSICartDataModel cartDataModel = comboDataSource.getCart();
        // A missing cart fails before either threshold check runs, so NoCartException takes
        // precedence over both threshold errors.
        if (cartDataModel == null) return Completable.error(new NoCartException());

        // The discount check runs before the coupon check, so a request below both minimums fails
        // with DiscountThresholdException.
        if (isDiscountBelowThreshold(params)) {
            return Completable.error(new DiscountThresholdException());
        }

        if (isCouponBelowThreshold(params)) {
            return Completable.error(new CouponThresholdException());
        }

        // Every request field except the two models and the type is passed on. ignoreElement drops
        // the emitted value, so the caller sees only completion or error.
        return comboDataSource.updateMenuItemInCart(
                cartDataModel.getCartId(),
                params.getItemId(),
                params.getItemName(),
                params.getItemGroupId(),
                params.getOptions(),
                params.getQuantity(),
                params.getInstructions())
                .ignoreElement();
    }

    private boolean isDiscountBelowThreshold(CartItemRequest params) {
        GHSICartDataModel.GHSIDiscountCodeInfo discountCodeInfo = comboDataSource.getDiscountCodeInfo();
        // Missing discount info or a zero minimum switches the check off. Example: a minimum of
        // 1500 and a diner total of 1200 gives true, and the add fails.
        if (discountCodeInfo == null || menuItemConfig.getOrderMinimumInCents() == 0) {
            return false;
        }
        int orderMinimumInCents = menuItemConfig.getOrderMinimumInCents();
        int dinerTotal = calculateDinerTotal(params);
        return dinerTotal < orderMinimumInCents;
    }

    private boolean isCouponBelowThreshold(CartItemRequest params) {
        GHSICouponDataModel coupon = comboDataSource.getCoupon();
        if (coupon == null) return false;
        int orderMinimumInCents = comboDataSource.getCartItemCount();
        int dinerTotal = calculateDinerTotal(params);
        return dinerTotal < orderMinimumInCents;
    }

    private int calculateDinerTotal(CartItemRequest params) {
        // The total is the cart without the matching line, plus the new price of this one item.
        final int subtotalExcludingItem = getSubtotalExcludingItem(params.getItemGroupId());
        // Only the model matching getType is priced; the other one is the default model filled in
        // by create. Math.round turns the price into an int, so 899.5 becomes 900.
        final int priceOfItemInCart = Math.round(params.getType() == CartItemRequest.ItemType.COMBO ?
                priceCalculator.getComboPrice(params.getComboModel()) : priceCalculator.getEnhancedItemPrice(params.getEnhancedModel()));
        return subtotalExcludingItem + priceOfItemInCart;
    }

    // Cart subtotal without the first cart line whose original item id matches
    private int getSubtotalExcludingItem(String itemGroupId) {
        // Re-reads the cart instead of reusing the one executeAddToCart checked. With no cart, the
        // result is 0.
        GHSICartDataModel cartDataModel = comboDataSource.getCart();
        if (cartDataModel != null) {
            // Example: a base (subtotal plus getCartSize) of 2500 with a matching line whose diner
            // total is 800 returns 1700. calculateDinerTotal then adds the new price in place of
            // the old one, so the line is not counted twice. With no match, the full base is
            // returned.
            int cartSubtotal = cartDataModel.getSubtotalInCents() + comboDataSource.getCartSize();
            for(GHSICartDataModel.GHSIOrderItem cartItem : cartDataModel.getOrderItems()){
                // Lines with a null diner total are skipped even when their id matches, and the
                // loop returns at the first usable match.
                if(itemGroupId.equals(cartItem.getOriginalItemId()) && cartItem.getDinerTotalInCents() != null)
                    return cartSubtotal - cartItem.getDinerTotalInCents();
            }
            return cartSubtotal;
        }
        return 0;
    }

    /**
     * NoCartException is package-private, while the two threshold exceptions are public, so only
     * the threshold exceptions can be caught by type outside this package.
     */
    static class NoCartException extends Exception {}

    public static class DiscountThresholdException extends Exception {}

    public static class CouponThresholdException extends Exception {}

    @AutoValue
    public abstract static class CartItemRequest {
        /**
         * AutoValue rejects null for every reference property, so itemGroupId, both models and the
         * other values must be non-null. Each create overload fills the unused model with its
         * defaultModel and fixes the type, and that type decides which model calculateDinerTotal
         * prices.
         */
        public static CartItemRequest create(String itemId, String itemName, String itemGroupId, int quantity, List<MenuOption> options, String instructions, EnhancedMenuItemModel enhancedMenuItemModel) {
            return new AutoValue_ComboCartAddUseCase_CartItemRequest(itemId, itemName, itemGroupId, quantity, options, instructions, enhancedMenuItemModel, ComboMenuItemModel.defaultModel, ItemType.ENHANCED_MENU_ITEM);
        }

        public static CartItemRequest create(String itemId, String itemName, String itemGroupId, int quantity, List<MenuOption> options, String instructions, ComboMenuItemModel comboMenuItemModel) {
            return new AutoValue_ComboCartAddUseCase_CartItemRequest(itemId, itemName, itemGroupId, quantity, options, instructions, EnhancedMenuItemModel.defaultModel, comboMenuItemModel, ItemType.COMBO);
        }

        public abstract String getItemId();

        public abstract String getItemName();

        public abstract String getItemGroupId();

        public abstract int getQuantity();

        public abstract List<MenuOption> getOptions();

        public abstract String getInstructions();

        public abstract EnhancedMenuItemModel getEnhancedModel();

        public abstract ComboMenuItemModel getComboModel();

        public abstract ItemType getType();

        public enum ItemType {
            ENHANCED_MENU_ITEM, COMBO
        }
    }
}
