/*
 * Describes adding one menu item to a cart: item id, chosen options, quantity, special
 * instructions, a free-grub flag and the restaurant id. Callers start from create and finish with
 * build on the returned builder, and Gson obtains its adapter from CartItemValue.GsonTypeAdapter.
 */
package com.garvotia.api.request;

import com.google.gson.Gson;
import com.google.gson.TypeAdapter;
import com.google.gson.annotations.SerializedName;

import java.util.Collections;
import java.util.List;

public abstract class AddMenuItemRequest {
    @SerializedName("menu_item_id")
    public abstract String menuItemId();
    public abstract List<MenuOption> options();
    public abstract Integer quantity();
    @SerializedName("special_instructions")
    public abstract String specialInstructions();
    @SerializedName("apply_free_grub")
    public abstract Boolean applyFreeGrub();
    @SerializedName("restaurant_id")
    public abstract String restaurantId();

    public static TypeAdapter<AddMenuItemRequest> typeAdapter(Gson gson) {
        return new CartItemValue.GsonTypeAdapter(gson);
    }

    /**
     * Presets restaurant, item id and quantity and starts options as an empty list; special
     * instructions stay unset until setSpecialInstructions is called.
     */
    public static AddMenuItemRequestBuilder create(String restaurantId, String menuItemId, Integer quantity) {
        return new AddItemRequest.AddItemRequestBuilder()
                .setRestaurantId(restaurantId)
                .setMenuItemId(menuItemId)
                .setQuantity(quantity)
                .setOptions(Collections.emptyList());
    }

    /**
     * Has no setter for restaurant id or the free-grub flag, so after create only item id,
     * options, quantity and instructions can change through this type.
     */
    public abstract static class AddMenuItemRequestBuilder {
        public abstract AddMenuItemRequestBuilder setMenuItemId(String menuItemId);
        public abstract AddMenuItemRequestBuilder setOptions(List<MenuOption> options);
        public abstract AddMenuItemRequestBuilder setQuantity(Integer quantity);
        public abstract AddMenuItemRequestBuilder setSpecialInstructions(String specialInstructions);

        public abstract AddMenuItemRequest build();
    }
}
