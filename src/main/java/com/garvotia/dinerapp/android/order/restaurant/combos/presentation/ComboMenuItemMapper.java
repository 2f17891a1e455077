/*
 * Turns a restaurant MenuItem into the ComboMenuItemModel that the combo screen shows, and keeps
 * that model's derived fields current as choices and quantity change. createComboMenuItem builds
 * one ComboItemModel for each usable choice category. It takes the category's first option and
 * turns that option's sub-categories into choice groups through ChoiceGroupMapper. Later changes
 * go through applySelections, replaceComboItem and withQuantity, which rebuild the item's price
 * text, summary text, colour and icon, and the button label. toCartItems and totalPriceExcluding
 * read the model back out for the cart and for price display, with prices from
 * ComboPriceCalculator and strings from ResourceProvider.
 */
package com.garvotia.dinerapp.android.order.restaurant.combos.presentation;

import android.view.View;

import com.eat24.app.R;
import com.garvotia.api.request.MenuOption;
import com.garvotia.restaurant.model.ChoiceCategory;
import com.garvotia.restaurant.model.ChoiceOption;
import com.garvotia.restaurant.model.MenuItem;
import com.garvotia.dinerapp.android.order.FulfillmentType;
import com.garvotia.dinerapp.android.order.restaurant.menu.menu.domain.model.MenuItemSelection;
import com.garvotia.dinerapp.android.order.restaurant.menuItem.presentation.choices.ChoiceGroupModel;
import com.garvotia.dinerapp.android.utils.ResourceProvider;
import com.garvotia.dinerapp.android.utils.cart.ComboPriceCalculator;

import java.util.ArrayList;
import java.util.List;

public class ComboMenuItemMapper {

    private final ChoiceGroupMapper choiceMapper;
    private final ComboPriceCalculator priceCalculator;
    /**
     * Resolves the string resources for the button label and for the required-choice summary.
     */
    private ResourceProvider stringResolver;

    ComboMenuItemMapper(ResourceProvider stringResolver, ChoiceGroupMapper choiceMapper, ComboPriceCalculator priceCalculator) {
        this.stringResolver = stringResolver;
        this.choiceMapper = choiceMapper;
        this.priceCalculator = priceCalculator;
    }

    /**
     * Returns ComboMenuItemModel.defaultModel when the menu item has no id or no name. A new model always
     * starts at quantity 1.
     */
    public ComboMenuItemModel createComboMenuItem(MenuItem menuItem,
                                                  FulfillmentType type,
                                                  String restaurantId,
                                                  boolean isInAppForItem,
                                                  ComboExtras.ComboExtrasMode mode) {
        String itemId = menuItem.getId();
        String itemName = menuItem.getName();
        if (itemId != null && itemName != null) {
            List<ComboItemModel> comboItems = createComboItems(menuItem, type, restaurantId);
            // The base charge price for the given fulfillment type is stored in the model before
            // the button label is built, because buttonLabel formats its total from the finished
            // model.
            float currentPrice = priceCalculator.getChargePrice(menuItem, type);
            ComboMenuItemModel model = ComboMenuItemModel.builder()
                    .id(itemId)
                    .name(itemName)
                    .quantity(1)
                    .description(choiceMapper.formatDescription(menuItem.getDescription()))
                    .price(currentPrice)
                    .buttonText("")
                    .buttonEnabled(true)
                    .restaurantOpen(isInAppForItem)
                    .mode(mode)
                    .comboItems(comboItems)
                    .restaurantId(restaurantId)
                    .build();

            // The label and the enabled flag both read the completed model (mode, restaurant-open
            // flag, combo items and price), so the model is built first and then copied with them
            // filled in. The button starts enabled only when no group in any combo item still
            // requires a selection and the restaurant is open.
            return model.toBuilder()
                    .buttonText(buttonLabel(model))
                    .buttonEnabled(areRequiredChoicesMet(model))
                    .build();
        } else {
            return ComboMenuItemModel.defaultModel;
        }
    }

    private List<ComboItemModel> createComboItems(MenuItem menuItem,
                                                 FulfillmentType type,
                                                 String restaurantId) {
        List<ComboItemModel> comboItems = new ArrayList<>();
        // A category yields an item only if it has at least one option, its first option has an id
        // and the category has a name. Other categories are skipped without notice, so the list
        // can be shorter than the categories or empty.
        for (ChoiceCategory category : menuItem.getChoiceCategories()) {
            List<ChoiceOption> groupOptions = category.getChoiceOptions();
            if (groupOptions.size() > 0) {
                // The first option stands for the combo slot. Its id becomes the item id, its name
                // becomes the item title through comboGroupName, its media gives the image, and
                // its own sub-categories become the editable choice groups. The item name,
                // however, is the category name.
                ChoiceOption selectedOption = groupOptions.get(0);
                String optionId = selectedOption.getId();
                String optionName = category.getName();
                if (optionId != null && optionName != null) {
                    List<ChoiceGroupModel> choiceGroups = buildChoiceGroups(selectedOption, type);
                    // A fresh item has no choice price yet, so its price text is empty and hidden;
                    // updateComboItem fills it in once the choices change.
                    comboItems.add(ComboItemModel.builder()
                            .id(optionId)
                            .name(optionName)
                            .priceText("")
                            .priceVisibility(View.GONE)
                            .description(choiceSummary(choiceGroups))
                            .summaryColor(summaryColor(choiceGroups))
                            .title(comboGroupName(category))
                            .imageUrl(choiceMapper.imageUrl(selectedOption.getAssetMedia()))
                            .summaryIcon(summaryIcon(choiceGroups))
                            .choiceGroups(choiceGroups)
                            .subtitle(analyticsCellName(menuItem))
                            .restaurantId(restaurantId)
                            .build());
                }
            }
        }
        return comboItems;
    }

    /**
     * Each combo item becomes one cart option with quantity 1 that carries its selected choices.
     * The combo's own quantity is sent separately by the caller; for example, 2 combos of 3 items
     * give 3 options plus a quantity of 2.
     */
    List<MenuOption> toCartItems(ComboMenuItemModel model) {
        List<MenuOption> cartItems = new ArrayList<>(model.comboItems().size());
        for (ComboItemModel item : model.comboItems()) {
            cartItems.add(MenuOption.create(item.id())
                    .setChildOptions(choiceMapper.buildSelectedItems(item.choiceGroups()))
                    .setQuantity(1)
                    .build());
        }
        return cartItems;
    }

    /**
     * Restores saved selections onto a model. The new item list follows the order of
     * selections.selections(), not the model's order. An item is kept only if some selection
     * carries its id, and a selection that matches no item adds nothing; for example, items A and
     * B with selections [B] leave only B. The quantity and button label are then reset through
     * withQuantity.
     */
    public ComboMenuItemModel applySelections(ComboMenuItemModel model, ComboSelections selections) {
        List<ComboItemModel> items = new ArrayList<>();
        for (MenuItemSelection selection : selections.selections()) {
            for (ComboItemModel item : model.comboItems()) {
                if (selection.id().equals(item.id())) {
                    items.add(updateComboItem(item, choiceMapper.applySelections(item.choiceGroups(), selection.subSelections())));
                }
            }
        }
        model = model.toBuilder().comboItems(items).build();
        return withQuantity(model, selections.quantity());
    }

    /**
     * Acts only when the item is found by equals. The rebuilt item is written into the list
     * returned by comboItems() at the same index, and then the label and enabled flag are
     * recomputed. An item that isn't found leaves the model unchanged.
     */
    ComboMenuItemModel replaceComboItem(ComboMenuItemModel model, ComboItemModel item, List<ChoiceGroupModel> choiceGroups) {
        if (model.comboItems().contains(item)) {
            int index = model.comboItems().indexOf(item);
            model.comboItems().set(index, updateComboItem(item, choiceGroups));
            model = model.toBuilder().buttonText(buttonLabel(model)).buttonEnabled(areRequiredChoicesMet(model)).build();
        }
        return model;
    }

    /**
     * Recomputes every field that depends on the choice groups. The price text is shown only when
     * the calculator returns a non-empty string; an empty string keeps it GONE.
     */
    private ComboItemModel updateComboItem(ComboItemModel item, List<ChoiceGroupModel> choiceGroups) {
        String choicesPrice = priceCalculator.formatChoiceGroupPrice(choiceGroups);
        return item.toBuilder()
                .priceText(choicesPrice)
                .priceVisibility(choicesPrice.isEmpty() ? View.GONE : View.VISIBLE)
                .description(choiceSummary(choiceGroups))
                .summaryColor(summaryColor(choiceGroups))
                .summaryIcon(summaryIcon(choiceGroups))
                .choiceGroups(choiceGroups)
                .build();
    }

    /**
     * The label is recomputed from the copy that already holds the new quantity, because it embeds
     * formatTotalPrice of the model. The enabled flag is left as it was.
     */
    ComboMenuItemModel withQuantity(ComboMenuItemModel model, int quantity) {
        model = model.toBuilder()
                .quantity(quantity)
                .build();
        return model.toBuilder()
                .buttonText(buttonLabel(model))
                .build();
    }

    /**
     * A closed restaurant takes precedence over the mode. Otherwise EDIT mode uses the
     * apply-changes text and any other mode uses the add-to-cart text, each formatted with the
     * total price.
     */
    private String buttonLabel(ComboMenuItemModel model) {
        if (!model.restaurantOpen()) {
            return stringResolver.getString(R.string.menu_item_restaurant_is_closed);
        } else {
            int title = model.mode() == ComboExtras.ComboExtrasMode.EDIT
                    ? R.string.menu_item_apply_changes
                    : R.string.menu_item_add_to_cart;
            return stringResolver.getFormattedString(title, priceCalculator.formatTotalPrice(model));
        }
    }

    /**
     * Any combo item with a group that still requires a selection disables the button. Otherwise
     * the result is the restaurant-open flag, so a model with no combo items is enabled whenever
     * the restaurant is open.
     */
    private boolean areRequiredChoicesMet(ComboMenuItemModel model) {
        for (ComboItemModel item : model.comboItems()) {
            if (countSelected(item.choiceGroups()) > 0) {
                return false;
            }
        }
        return model.restaurantOpen();
    }

    /**
     * Items that still need a choice show the required-choice message; all others list what they
     * include.
     */
    private String choiceSummary(List<ChoiceGroupModel> choiceGroups) {
        int selectedCount = countSelected(choiceGroups);
        if (selectedCount > 0) {
            return stringResolver.getString(R.string.combos_choice_required);
        } else {
            return choiceMapper.buildIncludesText(choiceGroups);
        }
    }

    /**
     * Uses the warning colour while a selection is still required and muted black otherwise, in
     * step with choiceSummary.
     */
    private int summaryColor(List<ChoiceGroupModel> choiceGroups) {
        int selectedCount = countSelected(choiceGroups);
        if (selectedCount > 0) {
            return R.color.ghs_color_warning;
        } else {
            return R.color.ghs_color_black_opacity_70;
        }
    }

    /**
     * An empty option list gives an empty title; createComboItems calls this only after checking
     * that the list is non-empty.
     */
    private String comboGroupName(ChoiceCategory choiceCategory) {
        List<ChoiceOption> options = choiceCategory.getChoiceOptions();
        if (options.size() > 0) {
            ChoiceOption option = options.get(0);
            return option.getName();
        } else {
            return "";
        }
    }

    /**
     * Uses the caret icon while a selection is still required and the pencil icon otherwise.
     */
    private int summaryIcon(List<ChoiceGroupModel> choiceGroups) {
        int selectedCount = countSelected(choiceGroups);
        if (selectedCount > 0) {
            return R.drawable.iconcaretright;
        } else {
            return R.drawable.iconpencil;
        }
    }

    /**
     * Builds one choice group per sub-category of the option, in the same order.
     */
    private List<ChoiceGroupModel> buildChoiceGroups(ChoiceOption option, FulfillmentType type) {
        List<ChoiceCategory> subcategories = option.getChoiceCategories();
        List<ChoiceGroupModel> optionChoiceGroups = new ArrayList<>();
        for (ChoiceCategory subcategory : subcategories) {
            optionChoiceGroups.add(choiceMapper.buildChoiceGroup(subcategory, type));
        }
        return optionChoiceGroups;
    }

    // Counts the groups that still miss a required choice.
    private int countSelected(List<ChoiceGroupModel> choiceGroups) {
        int selectedCount = 0;
        for (ChoiceGroupModel group : choiceGroups) {
            if (group.getRequiresSelection()) {
                selectedCount++;
            }
        }
        return selectedCount;
    }

    /**
     * Adds the model's base price to the choice prices of every combo item except the given one,
     * matched by equals, with no quantity factor. For example, a base of 10.0 with items A (1.5)
     * and B (2.0), excluding A, gives 11.5 + 2.0 - 1.5 = 12.0. The presenter passes this to the
     * view when an item is opened.
     */
    float totalPriceExcluding(ComboMenuItemModel model, ComboItemModel item) {
        float otherPrice = model.price();
        for (ComboItemModel comboItem : model.comboItems()) {
            if (!comboItem.equals(item)) {
                otherPrice += priceCalculator.calculateChoicesPrice(comboItem.choiceGroups(), true);
            }
        }
        return otherPrice;
    }

    /**
     * Returns a fixed subtitle that is the same for every combo item and matches the custom
     * parameter the presenter logs on add-to-bag.
     */
    private String analyticsCellName(MenuItem menuItem) {
        return "enhanced restaurant menu item_combo_editable cells";
    }
}
