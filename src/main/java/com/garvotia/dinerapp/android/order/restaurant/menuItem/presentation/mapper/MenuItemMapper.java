/*
 * Turns a menu item from the food menu data model into a MenuItemDetails for the given fulfillment
 * type. Name and description are trimmed, choice groups are split by their minimum into optional
 * and required lists, both prices come from the injected ItemPriceCalculator, and the required
 * groups' ids are gathered into a map passed along with the lists.
 */
package com.garvotia.dinerapp.android.order.restaurant.menuItem.presentation.mapper;

import com.garvotia.dinerapp.android.dataServices.interfaces.GHSIFoodMenuDataModel;
import com.garvotia.dinerapp.android.order.FulfillmentType;
import com.garvotia.dinerapp.android.order.restaurant.menuItem.presentation.MenuItemDetails;
import com.garvotia.dinerapp.android.utils.cart.ItemPriceCalculator;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class MenuItemMapper {

    private final ItemPriceCalculator pricingService;

    /**
     * Package-private, so instances come through MenuItemMapperFactory or other code in this
     * package.
     */
    MenuItemMapper(ItemPriceCalculator pricingService) {
        this.pricingService = pricingService;
    }

    public MenuItemDetails toItemModel(GHSIFoodMenuDataModel.GHSIMenuItem item, FulfillmentType fulfillmentType, boolean oosDisabled) {
        // Null text stays null instead of throwing; otherwise surrounding whitespace is removed.
        String name = item.getMenuItemName() != null ? item.getMenuItemName().trim() : null;
        String description = item.getMenuItemDescription() != null ? item.getMenuItemDescription().trim() : null;
        List<GHSIFoodMenuDataModel.GHSIChoiceGroup> requiredChoiceGroupList = new ArrayList<>();
        List<GHSIFoodMenuDataModel.GHSIChoiceGroup> optionalChoiceGroupList = new ArrayList<>();
        ArrayList<GHSIFoodMenuDataModel.GHSIChoiceGroup> itemChoiceGroupList = item.getMenuItemChoiceGroups();
        // A null group list leaves both lists empty, and null entries are skipped rather than
        // failing.
        if (itemChoiceGroupList != null) {
            for (GHSIFoodMenuDataModel.GHSIChoiceGroup choiceGroup : itemChoiceGroupList) {
                if (choiceGroup != null) {
                    // The optional test runs first: minimum 0 goes to optional, 1 or more to
                    // required, and a negative minimum matches neither and is dropped. Example:
                    // minimums 0, 2 and -1 give one optional group and one required group, and the
                    // third group is left out.
                    if (isOptional(choiceGroup)) {
                        optionalChoiceGroupList.add(choiceGroup);
                    } else if (isRequired(choiceGroup)) {
                        requiredChoiceGroupList.add(choiceGroup);
                    }
                }
            }
        }

        return new MenuItemDetails(
                item.getMenuItemId(),
                name,
                description,
                item.getMenuItemImageUrl(false),
                item.getMenuItemMediaImageId(),
                getBasePrice(item, fulfillmentType),
                getDisplayPrice(item, fulfillmentType),
                requiredChoiceGroupList,
                optionalChoiceGroupList,
                toChoiceMap(requiredChoiceGroupList),
                oosDisabled,
                item.isPopular(),
                false);
    }

    private float getBasePrice(GHSIFoodMenuDataModel.GHSIMenuItem item, FulfillmentType fulfillmentType) {
        return pricingService.getBasePrice(item, fulfillmentType);
    }

    private float getDisplayPrice(GHSIFoodMenuDataModel.GHSIMenuItem item, FulfillmentType fulfillmentType) {
        return pricingService.getItemPrice(item, fulfillmentType);
    }


    private boolean isRequired(GHSIFoodMenuDataModel.GHSIChoiceGroup choiceGroup) {
        return choiceGroup.getMinimum() >= 1;
    }

    private boolean isOptional(GHSIFoodMenuDataModel.GHSIChoiceGroup choiceGroup) {
        return choiceGroup.getMinimum() == 0;
    }

    /**
     * Each required group's choice id maps to true; groups sharing an id collapse into one entry,
     * and an empty list gives an empty map.
     */
    private Map<String, Boolean> toChoiceMap(List<GHSIFoodMenuDataModel.GHSIChoiceGroup> choiceGroupList) {
        Map<String, Boolean> map = new HashMap<>();
        for (GHSIFoodMenuDataModel.GHSIChoiceGroup choiceGroup : choiceGroupList) {
            map.put(choiceGroup.getChoiceId(), true);
        }
        return map;
    }

}
