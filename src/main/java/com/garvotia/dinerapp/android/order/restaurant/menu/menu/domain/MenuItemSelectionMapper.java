/*
 * Restores a menu item's previously ordered choices. A request pairs the menu item with an
 * optional record of past orders. buildResult looks the item up by id in that record and, on a
 * hit, keeps only those stored option ids that still appear in the item's current choice groups,
 * grouped by choice id. The result pairs the item with a choices model; with no record or no
 * match, that model has empty choices, empty selections and an empty description.
 */
package com.garvotia.dinerapp.android.order.restaurant.menu.menu.domain;

import androidx.annotation.Nullable;

import com.google.auto.value.AutoValue;
import com.garvotia.dinerapp.android.dataServices.interfaces.GHSIFoodMenuDataModel;
import com.garvotia.dinerapp.android.navigation.ParamSingleUseCase;
import com.garvotia.dinerapp.android.order.restaurant.menu.menu.domain.model.MenuItemChoicesDomainModel;
import com.garvotia.dinerapp.android.order.restaurant.menu.menu.domain.model.MenuItemSelection;
import com.garvotia.dinerapp.android.order.restaurant.menu.menu.domain.model.PreviousMenuItemDomainModel;
import com.garvotia.dinerapp.android.order.restaurant.menu.menu.domain.model.PreviousOrdersDomainModel;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;

public class MenuItemSelectionMapper implements ParamSingleUseCase<MenuItemSelectionMapper.MenuItemSelectionRequest, MenuItemSelectionMapper.MenuItemSelectionResult> {

    MenuItemSelectionMapper() {
    }

    @Override
    public io.reactivex.Single<MenuItemSelectionResult> execute(MenuItemSelectionRequest param) {
        // The result is computed when execute is called, not on subscription, so an exception in
        // buildResult is thrown to the caller instead of being delivered as an error.
        return io.reactivex.Single.just(buildResult(param));
    }

    private MenuItemSelectionResult buildResult(MenuItemSelectionRequest menuItemSelectionRequest) {
        GHSIFoodMenuDataModel.GHSIMenuItem item = menuItemSelectionRequest.getItem();
        PreviousOrdersDomainModel frequentMenu = menuItemSelectionRequest.getMenu();
        String menuItemId = item.getMenuItemId();

        // LinkedHashMap keeps the entries in the order of the item's choice groups.
        LinkedHashMap<String, ArrayList<String>> selectedChoiceOptions = new LinkedHashMap<>();
        List<MenuItemSelection> selections = new ArrayList<>();
        String specialInstructions = "";
        if (frequentMenu != null) {
            Map<String, PreviousMenuItemDomainModel> items = frequentMenu.getMenuItemIdToMenuItemMap();
            PreviousMenuItemDomainModel previousOrderItem = items.get(menuItemId);
            if (previousOrderItem != null) {
                Set<String> previouslySelectedChoices = previousOrderItem.getSelectedOptionIds();
                for (GHSIFoodMenuDataModel.GHSIChoiceGroup choice : item.getMenuItemChoiceGroups()) {
                    ArrayList<String> previousChoiceOptions = new ArrayList<>();
                    for (GHSIFoodMenuDataModel.GHSIOption option : choice.getOptions()) {
                        String optionId = option.getOptionId();
                        // Options are matched by id against the stored set; stored ids with no
                        // current option are dropped without notice.
                        if (previouslySelectedChoices.contains(optionId)) {
                            previousChoiceOptions.add(optionId);
                        }
                    }
                    // A group with no matching option is left out of the map instead of being
                    // stored as an empty list.
                    if (!previousChoiceOptions.isEmpty()) {
                        selectedChoiceOptions.put(choice.getChoiceId(), previousChoiceOptions);
                    }
                }
                // Special instructions and the nested selections are taken from the past order as
                // they are, without being checked against the current menu.
                specialInstructions = previousOrderItem.getSpecialInstructions();
                selections = previousOrderItem.getSelections();
            }
        }

        return MenuItemSelectionResult.of(
                item,
                MenuItemChoicesDomainModel.builder()
                        .setMenuItemId(item.getMenuItemId())
                        .setOptionIdsByChoice(selectedChoiceOptions)
                        .setSelections(selections)
                        .setDescription(specialInstructions)
                        .build()
        );
    }


    @AutoValue
    public static abstract class MenuItemSelectionRequest {
        public abstract GHSIFoodMenuDataModel.GHSIMenuItem getItem();

        @Nullable
        public abstract PreviousOrdersDomainModel getMenu();

        public static MenuItemSelectionRequest of(GHSIFoodMenuDataModel.GHSIMenuItem item, @Nullable PreviousOrdersDomainModel menu) {
            return new AutoValue_MenuItemSelectionMapper_MenuItemSelectionRequest(item, menu);
        }
    }

    @AutoValue
    public static abstract class MenuItemSelectionResult {
        public abstract GHSIFoodMenuDataModel.GHSIMenuItem getItem();

        /**
         * Marked nullable, though buildResult always supplies a choices model.
         */
        @Nullable
        public abstract MenuItemChoicesDomainModel getSelection();

        public static MenuItemSelectionResult of(GHSIFoodMenuDataModel.GHSIMenuItem item, MenuItemChoicesDomainModel selection) {
            return new AutoValue_MenuItemSelectionMapper_MenuItemSelectionResult(item, selection);
        }

    }
}
