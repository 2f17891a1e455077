/*
 * Decides whether a tap may toggle an option, using the group's minimum and maximum choices and
 * how many of its options are checked. canSelectOption picks one of two private checks by the
 * option's current state, and both checks rely on countSelected and isSingleSelectRequired.
 */
package com.garvotia.dinerapp.android.order.restaurant.enterprise_menu.domain;

import com.garvotia.dinerapp.android.order.restaurant.menuItem.presentation.choices.ChoiceGroupModel;
import com.garvotia.dinerapp.android.order.restaurant.menuItem.presentation.options.ChoiceOptionModel;

import io.reactivex.functions.Predicate;
import io.reactivex.Observable;

public class ChoiceSelectionRules {
    ChoiceSelectionRules() {
    }

    // A checked option may be unchecked unless it is the only pick of a required single choice;
    // an unchecked option may be checked unless the group's maximum is already reached.
    public boolean canSelectOption(ChoiceGroupModel group, ChoiceOptionModel option) {
        if (option.isChecked()) {
            return !isLastRequiredSelection(group);
        } else {
            return !isMaxReached(group);
        }
    }

    private boolean isMaxReached(ChoiceGroupModel group) {
        // A maximum of zero or less means no limit. With a maximum of 2 and 2 options checked, 2 +
        // 1 > 2 blocks a third. Groups that need exactly one pick are exempt, so checking a new
        // option there is never blocked here.
        return !isSingleSelectRequired(group)
                && group.getMaxChoices() > 0
                && countSelected(group) + 1 > group.getMaxChoices();
    }

    private boolean isLastRequiredSelection(ChoiceGroupModel group) {
        return isSingleSelectRequired(group)
                && countSelected(group) <= 1;
    }

    public boolean isSingleSelectRequired(ChoiceGroupModel group) {
        return group.getMinChoices() == 1
                && group.getMaxChoices() == 1;
    }

    /**
     * Counts on the calling thread through blockingGet; an empty option list gives 0.
     */
    public int countSelected(ChoiceGroupModel group) {
        return Observable.fromIterable(group.getChoiceOptionModels())
                .filter((Predicate<ChoiceOptionModel>) ChoiceOptionModel::isChecked)
                .count()
                .blockingGet().intValue();
    }
}
