/*
 * Applies one tap on a choice within a choice group of a cart item and returns the item's
 * resulting selections, keyed by group id. selectChoice decides whether the tap replaces, removes
 * or adds the choice within the group's maximum, and writes the group's list back into the
 * selections map. buildChoiceMap then rebuilds an ordered map that keeps only groups the menu item
 * knows, with required groups first and each list sorted. With no choiceId, the item's current
 * selections come back unchanged.
 */
package com.garvotia.dinerapp.android.order.restaurant.menuItem.cart;

import com.garvotia.dinerapp.android.dataServices.interfaces.GHSIFoodMenuDataModel.GHSIChoiceGroup;
import com.garvotia.dinerapp.android.dataServices.interfaces.GHSIFoodMenuDataModel.GHSIMenuItem;
import com.garvotia.dinerapp.android.navigation.ParamSingleUseCase;
import com.garvotia.dinerapp.android.order.restaurant.menuItem.presentation.CartItem;
import com.garvotia.dinerapp.android.utils.StringUtils;

import java.util.ArrayList;
import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.LinkedList;
import java.util.List;
import java.util.Map;

public class ChoiceSelectionMapper implements ParamSingleUseCase<ChoiceSelectionMapper.ChoiceSelectionRequest,
        ChoiceSelectionMapper.ChoiceSelectionResult> {

    ChoiceSelectionMapper() {
    }

    @Override
    public io.reactivex.Single<ChoiceSelectionResult> execute(ChoiceSelectionRequest choiceSelectionRequest) {
        return io.reactivex.Single.fromCallable(() -> selectChoice(choiceSelectionRequest));
    }

    private ChoiceSelectionResult selectChoice(ChoiceSelectionRequest choiceSelectionRequest) throws Exception {

        // A null choiceId means there is no tap to apply, so the else branch returns the map from
        // getSelections as it stands, neither filtered nor sorted.
        if (choiceSelectionRequest.choiceId != null) {
            String groupId = choiceSelectionRequest.choiceGroupId;
            int maxSelections = choiceSelectionRequest.maxSelections;
            // updateChoices below writes into whatever map getSelections returned here.
            Map<String, List<String>> choices = choiceSelectionRequest.menuItemPresentation.getSelections();

            // When the group already has an entry, getChoices returns that stored list, so the
            // clear, add and remove below act on it directly.
            List<String> newMenuItemGroupChoices = getChoices(groupId, choices);
            // A group with a maximum of 1 swaps its choice. With current [a], tapping b clears the
            // list and gives [b].
            if (!newMenuItemGroupChoices.contains(choiceSelectionRequest.choiceId) && maxSelections == 1) {
                newMenuItemGroupChoices.clear();
                newMenuItemGroupChoices.add(choiceSelectionRequest.choiceId);
            } else if (newMenuItemGroupChoices.contains(choiceSelectionRequest.choiceId)) {
                newMenuItemGroupChoices.remove(choiceSelectionRequest.choiceId);
            } else if (newMenuItemGroupChoices.size() < maxSelections) {
                newMenuItemGroupChoices.add(choiceSelectionRequest.choiceId);
            }

            // A list left empty removes the group key instead of storing an empty list, and a
            // blank group id skips the write-back entirely.
            updateChoices(choices, groupId, newMenuItemGroupChoices);
            LinkedHashMap<String, List<String>> choiceMap = buildChoiceMap(choices, choiceSelectionRequest.menuItem,
                    choiceSelectionRequest.menuItemPresentation);

            return new ChoiceSelectionResult(choiceMap);
        } else {
            return new ChoiceSelectionResult(choiceSelectionRequest.menuItemPresentation.getSelections());
        }
    }

    /**
     * Orders the result with required groups first, in the order the cart item lists them, then
     * optional ones. Collections.sort works in place, so the lists held in choices end up sorted
     * as well.
     */
    private LinkedHashMap<String, List<String>> buildChoiceMap(Map<String, List<String>> choices,
                                                               GHSIMenuItem menuItemDataModel,
                                                               CartItem cartItem) {
        LinkedHashMap<String, List<String>> choiceMap = new LinkedHashMap<>();

        // An empty selections map yields an empty result map.
        if (choices.size() != 0) {
            List<GHSIChoiceGroup> availableChoices = new LinkedList<>();
            List<GHSIChoiceGroup> requiredChoices = new LinkedList<>(cartItem.getDetails().getRequiredChoiceGroups());
            List<GHSIChoiceGroup> unrequiredChoices = new LinkedList<>(cartItem.getDetails().getOptionalChoiceGroups());

            // checks to make sure available groups are valid for the given menu item
            for (String groupId : choices.keySet()) {
                GHSIChoiceGroup choiceGroupDataModel = menuItemDataModel.getMenuItemChoiceGroupById(groupId);
                if (choiceGroupDataModel != null) {
                    availableChoices.add(choiceGroupDataModel);
                }
            }

            // filter out invalid groups
            if (!availableChoices.isEmpty()) {
                requiredChoices.retainAll(availableChoices);
                unrequiredChoices.retainAll(availableChoices);
            }

            // process required groups
            for (GHSIChoiceGroup choiceGroupDataModel : requiredChoices) {
                String groupId = choiceGroupDataModel.getChoiceId();
                // Groups that pass the filter but have nothing stored in choices are left out of
                // the result.
                List<String> possibleValue = choices.get(groupId);
                if (possibleValue != null) {
                    Collections.sort(possibleValue);
                    choiceMap.put(groupId, possibleValue);
                }
            }

            // process unrequired groups
            for (GHSIChoiceGroup choiceGroupDataModel : unrequiredChoices) {
                String groupId = choiceGroupDataModel.getChoiceId();
                List<String> possibleValue = choices.get(groupId);
                if (possibleValue != null) {
                    Collections.sort(possibleValue);
                    choiceMap.put(groupId, possibleValue);
                }
            }
        }
        return choiceMap;
    }

    /**
     * For a group with no entry, returns a new empty list that is not stored in the map until
     * updateChoices puts it there.
     */
    private List<String> getChoices(String groupId, Map<String, List<String>> menuItemChoices) {
        List<String> choices = menuItemChoices.get(groupId);
        if (choices == null) {
            choices = new ArrayList<>();
        }
        return choices;
    }

    private void updateChoices(Map<String, List<String>> menuItemChoices, String groupId, List<String> choices) {
        if (!StringUtils.isBlank(groupId)) {
            if (choices.isEmpty()) {
                menuItemChoices.remove(groupId);
            } else {
                menuItemChoices.put(groupId, choices);
            }
        }
    }

    /**
     * A maxSelections of 1 makes the group single-select. A null choiceId asks for the current
     * selections unchanged.
     */
    public static class ChoiceSelectionRequest {
        private final CartItem menuItemPresentation;
        private final String choiceGroupId;
        private final int maxSelections;
        private final String choiceId;
        private final GHSIMenuItem menuItem;

        public ChoiceSelectionRequest(CartItem menuItemPresentation, String choiceGroupId, int maxSelections,
                                      String choiceId, GHSIMenuItem menuItem) {
            this.menuItemPresentation = menuItemPresentation;
            this.choiceGroupId = choiceGroupId;
            this.maxSelections = maxSelections;
            this.choiceId = choiceId;
            this.menuItem = menuItem;
        }
    }

    public static class ChoiceSelectionResult {
        private final Map<String, List<String>> choices;

        public ChoiceSelectionResult(Map<String, List<String>> choices) {
            this.choices = choices;
        }

        public Map<String, List<String>> getSelectedChoices() {
            return choices;
        }
    }
}
