/*
 * Turns a cart order item into a clickstream ActionedItem. mapOrderItem converts the item's
 * original id and each selected option id to integers, and createActionedItem builds the
 * ActionedItem and copies extra vars into it. mapOrderItem passes an empty map, so any vars are
 * added by callers afterwards.
 */
package com.garvotia.dinerapp.android.utils.clickstream.mapping;

import com.garvotia.clickstream.models.diner.ActionedItem;
import com.garvotia.dinerapp.android.dataServices.interfaces.GHSICartDataModel;
import com.garvotia.dinerapp.android.utils.ObjectUtils;
import com.garvotia.dinerapp.android.utils.StringUtils;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.Map;

public class ActionedItemMapper {
    ActionedItemMapper() { }

    /**
     * Copies the varMap entries into the item's own vars map instead of keeping varMap, so later
     * changes to varMap do not reach the item.
     */
    private ActionedItem createActionedItem(
            final int menuItemId,
            final String cartItemId,
            final float dinerTotal,
            final int itemQuantity,
            final List<Integer> itemOptionIds,
            final Map<String, String> varMap) {
        final ActionedItem mappedItem = new ActionedItem(menuItemId, cartItemId, dinerTotal, itemQuantity, itemOptionIds);
        mappedItem.getVars().putAll(varMap);
        return mappedItem;
    }

    ActionedItem mapOrderItem(final GHSICartDataModel.GHSIOrderItem orderItem) {
        List<Integer> selectedModifiers = new ArrayList<>();
        // Wherever toIntegerOrNull returns null, the option id is recorded as 0. The list keeps
        // the options' order and count.
        for (GHSICartDataModel.GHSIItemOptionSelection selectedModifier : orderItem.getSelectedItemOptions()) {
            selectedModifiers.add(ObjectUtils.firstNonNull(StringUtils.toIntegerOrNull(selectedModifier.getId()), 0));
        }
        // The original item id falls back to 0 the same way, and the diner total is narrowed to
        // float.
        return createActionedItem(
                ObjectUtils.firstNonNull(StringUtils.toIntegerOrNull(orderItem.getOriginalItemId()), 0),
                orderItem.getId(),
                orderItem.getDinerTotal().floatValue(),
                orderItem.getItemQuantity(),
                selectedModifiers,
                Collections.emptyMap());
    }
}
