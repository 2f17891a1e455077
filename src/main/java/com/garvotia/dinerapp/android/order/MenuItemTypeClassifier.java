/*
 * Sorts a menu item into COMBO, ENHANCED or ORIGINAL from the list of feature strings attached to
 * it.
 */
package com.garvotia.dinerapp.android.order;

import com.garvotia.dinerapp.android.dataServices.dto.apiV2.V2RestaurantDTO;

import java.util.List;

public class MenuItemTypeClassifier {

    public enum MenuItemType { COMBO, ENHANCED, ORIGINAL }

    MenuItemTypeClassifier() {
    }

    /**
     * COMBO wins over the rest: a list holding both the combos feature and SUBCATEGORIES yields
     * COMBO. Any one of the five choice or subcategory features gives ENHANCED. A list with none
     * of them, including an empty list, gives ORIGINAL.
     */
    public MenuItemType classify(List<String> menuItemFeatures) {
        if (menuItemFeatures.contains(V2RestaurantDTO.V2MenuItem.MENU_ITEM_FEATURES_COMBOS)) {
            return MenuItemType.COMBO;
        } else if (menuItemFeatures.contains(V2RestaurantDTO.V2MenuItem.CHOICE_CATEGORY_QUANTITIES)
                || menuItemFeatures.contains(V2RestaurantDTO.V2MenuItem.CHOICE_OPTION_QUANTITIES)
                || menuItemFeatures.contains(V2RestaurantDTO.V2MenuItem.CHOICE_OPTION_DEFAULTS)
                || menuItemFeatures.contains(V2RestaurantDTO.V2MenuItem.CHOICE_OPTION_MEDIA)
                || menuItemFeatures.contains(V2RestaurantDTO.V2MenuItem.SUBCATEGORIES)) {
            return MenuItemType.ENHANCED;
        }
        return MenuItemType.ORIGINAL;
    }

}
