/*
 * Builds the header model for a cart item, pricing it through OptionPriceCalculator for the given
 * fulfillment type and formatting that price with the price_format string resource; the other
 * values are taken from the cart item's details.
 */
package com.garvotia.dinerapp.android.order.restaurant.menuItem.presentation.header;

import android.content.Context;

import com.eat24.app.R;
import com.garvotia.dinerapp.android.order.FulfillmentType;
import com.garvotia.dinerapp.android.order.restaurant.menuItem.cart2.OptionPriceCalculator;
import com.garvotia.dinerapp.android.order.restaurant.menuItem.presentation.CartItem;

public class MenuItemHeaderMapper {

    private final Context context;
    private final OptionPriceCalculator priceCalculator;

    MenuItemHeaderMapper(Context context, OptionPriceCalculator optionPriceCalculator) {
        this.context = context;
        this.priceCalculator = optionPriceCalculator;
    }

    /**
     * The price is recalculated on each call rather than cached.
     */
    public MenuItemHeaderModel toHeaderModel(CartItem cartItem, FulfillmentType fulfillmentType) {
        return MenuItemHeaderModel.create(
                cartItem.getDetails().getMenuItemName(),
                cartItem.getDetails().getRestaurantKey(),
                context.getString(R.string.price_format, priceCalculator.calculatePrice(cartItem, fulfillmentType)),
                cartItem.getDetails().getCategoryName()
        );
    }
}
