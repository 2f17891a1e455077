/*
 * Turns a CartItem into a GHSIMenuItemUpdateModel for one restaurant. It copies the menu item id,
 * quantity and notes, sets the apply-free-grub flag to false, and flattens the selected option ids
 * into a single options list.
 */
package com.garvotia.dinerapp.android.order.restaurant.menuItem.cart2;

import com.garvotia.dinerapp.android.dataServices.dto.GHSMenuItemUpdateModel;
import com.garvotia.dinerapp.android.dataServices.interfaces.GHSIMenuItemUpdateModel;
import com.garvotia.dinerapp.android.order.restaurant.menuItem.presentation.CartItem;

import java.util.ArrayList;
import java.util.List;

public class CartUpdateModelBuilder {

    /**
     * Package-private, so code outside this package can only get an instance through same-package
     * code such as CartUpdateModelBuilderFactory.
     */
    CartUpdateModelBuilder() {}

    public GHSIMenuItemUpdateModel buildUpdateModel(String restaurantId, CartItem cartItem) {
        GHSIMenuItemUpdateModel updateModel = new GHSMenuItemUpdateModel();
        updateModel.setRestaurantId(restaurantId);
        updateModel.setMenuItemId(cartItem.getDetails().getMenuItemId());
        updateModel.setQuantity(cartItem.getQuantity());
        updateModel.setSpecialInstructions(cartItem.getNotes());
        updateModel.setApplyFreeGrub(false);

        // Group keys are dropped: ids from all selection groups land in one list in the map's
        // iteration order. A duplicate id yields a duplicate option, and an empty selections map
        // yields an empty list.
        ArrayList<GHSIMenuItemUpdateModel.GHSICartOptions> options = new ArrayList<>();

        // add option IDs to the model to be added to the cart item
        for (List<String> optionIds : cartItem.getSelections().values()) {
            for (String id : optionIds) {
                GHSIMenuItemUpdateModel.GHSICartOptions option = new GHSMenuItemUpdateModel.GHSCartOptionsModel();
                option.setId(id);

                options.add(option);
            }
        }

        updateModel.setOptions(options);

        return updateModel;
    }

}
