/*
 * Toggles one choice in a list of cart items and keeps a matching list of selected items in step.
 * execute defers the work into a Single, and toggleSelection flips the selected flag of every item
 * whose menu item id equals the request's choiceId. It then reconciles a copy of the selected list
 * with each item's flag. The result carries the same items list it was given, with its flags
 * changed, plus the new selected list.
 */
package com.garvotia.dinerapp.android.order.restaurant.menuItem.cart;

import com.garvotia.dinerapp.android.navigation.ParamSingleUseCase;
import com.garvotia.dinerapp.android.order.restaurant.menuItem.presentation.CartItem;

import java.util.ArrayList;
import java.util.List;

public class ChoiceGroupToggleMapper implements ParamSingleUseCase<ChoiceGroupToggleMapper.ToggleRequest,
        ChoiceGroupToggleMapper.ToggleResult> {

    ChoiceGroupToggleMapper() {
    }

    @Override
    public io.reactivex.Single<ToggleResult> execute(ToggleRequest request) {
        return io.reactivex.Single.fromCallable(() -> toggleSelection(request));
    }

    private static ToggleResult toggleSelection(ToggleRequest toggleRequest) throws Exception {
        // Copies the caller's selected list so that additions and removals leave it untouched. The
        // CartItem objects are shared, though, so their selected flags change in place.
        List<CartItem> selectedMenuItemDomainModels = new ArrayList<>(toggleRequest.selectedItems);

        for (CartItem menuItemPresentation : toggleRequest.items) {
            // equals is called on the item's id, so a null id throws. Every item with a matching
            // id is flipped, not just the first.
            if (menuItemPresentation.getDetails().getMenuItemId().equals(toggleRequest.choiceId)) {
                menuItemPresentation.getDetails().setSelected(!menuItemPresentation.getDetails().isSelected());
            }
            // Every item is checked after the toggle, not only the toggled one. Example: items A
            // (selected) and B (not) with selected list [A]; toggling B's id flips B on and adds
            // it, giving [A, B], while toggling A's id instead removes A, giving [].
            if (selectedMenuItemDomainModels.contains(menuItemPresentation) &&
                    !menuItemPresentation.getDetails().isSelected()) {
                selectedMenuItemDomainModels.remove(menuItemPresentation);
            } else if (!selectedMenuItemDomainModels.contains(menuItemPresentation) &&
                    menuItemPresentation.getDetails().isSelected()) {
                selectedMenuItemDomainModels.add(menuItemPresentation);
            }
        }

        return new ToggleResult(toggleRequest.items, selectedMenuItemDomainModels);
    }

    public static class ToggleRequest {
        private final String choiceId;
        private final List<CartItem> items;
        private final List<CartItem> selectedItems;

        public ToggleRequest(String choiceId, List<CartItem> items,
                             List<CartItem> selectedItems) {
            this.choiceId = choiceId;
            this.items = items;
            this.selectedItems = selectedItems;
        }
    }

    /**
     * getAddedItems returns the whole reconciled selected list, not only the items this toggle
     * added.
     */
    public static class ToggleResult {
        private final List<CartItem> items;
        private final List<CartItem> selectedItems;

        public ToggleResult(List<CartItem> items, List<CartItem> selectedItems) {
            this.items = items;
            this.selectedItems = selectedItems;
        }

        public List<CartItem> getMenuItems() {
            return items;
        }

        public List<CartItem> getAddedItems() {
            return selectedItems;
        }
    }
}
