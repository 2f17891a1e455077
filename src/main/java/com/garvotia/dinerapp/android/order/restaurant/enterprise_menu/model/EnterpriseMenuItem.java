/*
 * Menu entry built by factories that each fill at most one of three slots, a group, an option or a
 * list of leaves, while empty() fills none. The getter that returns non-null tells which kind an
 * item is.
 */
package com.garvotia.dinerapp.android.order.restaurant.enterprise_menu.model;

import com.garvotia.dinerapp.android.order.restaurant.menuItem.presentation.choices.ChoiceGroupModel;
import com.garvotia.dinerapp.android.order.restaurant.menuItem.presentation.options.ChoiceOptionModel;

import java.util.ArrayList;
import java.util.List;

abstract public class EnterpriseMenuItem {

    public static EnterpriseMenuItem empty() {
        return new AutoValue_EnterpriseMenuItem(null, null, null);
    }

    /**
     * ofGroup(null), and likewise ofOption(null), yields an item equal to empty().
     */
    public static EnterpriseMenuItem ofGroup(ChoiceGroupModel group) {
        return new AutoValue_EnterpriseMenuItem(group, null, null);
    }

    public static EnterpriseMenuItem ofOption(ChoiceOptionModel option) {
        return new AutoValue_EnterpriseMenuItem(null, option, null);
    }

    /**
     * Copies the list, so later changes to the caller's list do not reach the item; a null list
     * throws NullPointerException from the ArrayList constructor.
     */
    public static EnterpriseMenuItem ofLeaves(List<ChoiceOptionModel> leaves) {
        return new AutoValue_EnterpriseMenuItem(null, null, new ArrayList<>(leaves));
    }

    public abstract ChoiceGroupModel getGroup();

    public abstract ChoiceOptionModel getOption();

    public abstract List<ChoiceOptionModel> getLeaves();
}
