/*
 * Builds and updates the immutable EnhancedMenuItemModel that backs the single-item ordering
 * screen. createModel turns a MenuItem's choice categories into ChoiceGroupModels through
 * ChoiceGroupMapper. From those groups it derives the added-price text, the ingredients summary
 * and its colour, the required-choice warning, the button label and the submittable flag.
 * withChoiceGroups recomputes the same derived fields after the choices change,
 * withMenuItemQuantity refreshes only quantity and label, and applySelections chains these
 * updates. toCartOptions flattens the checked options into MenuOption requests, and every update
 * returns a new model built with toBuilder.
 */
package com.garvotia.dinerapp.android.order.restaurant.combos.presentation;

import android.view.View;

import com.eat24.app.R;
import com.garvotia.dinerapp.android.order.FulfillmentType;
import com.garvotia.dinerapp.android.order.restaurant.menuItem.presentation.choices.ChoiceGroupModel;
import com.garvotia.dinerapp.android.order.restaurant.menuItem.presentation.options.ChoiceOptionModel;
import com.garvotia.dinerapp.android.order.restaurant.menuItem.presentation.options.ChoiceSubmodifierModel;
import com.garvotia.dinerapp.android.utils.ResourceProvider;
import com.garvotia.dinerapp.android.utils.cart.ComboPriceCalculator;
import com.garvotia.api.request.MenuOption;
import com.garvotia.restaurant.model.ChoiceCategory;
import com.garvotia.restaurant.model.MenuItem;

import java.util.ArrayList;
import java.util.List;

public class EnhancedMenuItemMapper {

    /**
     * Formats the added price and the button price, and gives the charge price of the item for the
     * chosen fulfillment type.
     */
    private final ComboPriceCalculator pricing;
    private final ChoiceGroupMapper choiceGroupMapper;
    private ResourceProvider resources;

    EnhancedMenuItemMapper(
            ResourceProvider resources,
            ChoiceGroupMapper choiceGroupMapper,
            ComboPriceCalculator pricing
    ) {
        this.resources = resources;
        this.choiceGroupMapper = choiceGroupMapper;
        this.pricing = pricing;
    }

    public EnhancedMenuItemModel createModel(MenuItem menuItem, String restaurantId,
                                             FulfillmentType fulfillmentType,
                                             boolean canElevate,
                                             boolean restaurantOpen,
                                             EnhancedMenuItemExtras.CartAction editMode) {
        String id = menuItem.getId();
        String name = menuItem.getName();
        // Without both an id and a name the item cannot be shown, so EnhancedMenuItemModel.defaultModel
        // is returned instead.
        if (id != null && name != null) {
            // The groups are mapped first because the price text, summary, warning, button label
            // and submittable flag are all derived from them.
            List<ChoiceGroupModel> groups = mapGroups(menuItem.getChoiceCategories(), fulfillmentType);
            String price = pricing.formatChoiceGroupPrice(groups);
            float itemPrice = pricing.getChargePrice(menuItem, fulfillmentType);
            // Counts the groups flagged as requiring a selection; any count above zero hides
            // nothing but makes the model unsubmittable.
            int requiredChoices = countRequiredGroups(groups);
            String requiredChoicesText = requiredChoicesText(requiredChoices);
            // Quantity starts at 1 and the editable special instructions start blank. The
            // restaurant id is kept for the item screen. buttonText and isSubmittable are
            // set twice, and the later calls at the end decide the built values.
            return EnhancedMenuItemModel.builder()
                    .itemId(id)
                    .itemName(name)
                    .addedPrice(price)
                    .addedPriceVisibility(price.isEmpty() ? View.GONE : View.VISIBLE)
                    .description(buildIngredientsSummary(groups))
                    .descriptionColor(ingredientsColor(groups))
                    .chooseWarning(requiredChoicesText)
                    .chooseWarningVisibility(requiredChoicesText.isEmpty() ? View.GONE : View.VISIBLE)
                    .quantity(1)
                    .imageUrl(choiceGroupMapper.imageUrl(menuItem.getMediaImage()))
                    .specialInstructionsVisibility(canElevate ? View.VISIBLE : View.GONE)
                    .specialInstructions("")
                    .basePrice(itemPrice)
                    .buttonText("")
                    .isSubmittable(true)
                    .restaurantOpen(restaurantOpen)
                    .cartAction(editMode)
                    .choiceGroups(groups)
                    .specialInstructionsText("")
                    .restaurantId(restaurantId)
                    .buttonText(buttonLabel(restaurantOpen, itemPrice, groups, 1, editMode))
                    .isSubmittable(isEmptyRequirement(requiredChoices, restaurantOpen))
                    .build();
        }
        return EnhancedMenuItemModel.defaultModel;
    }

    /**
     * The order matters: withChoiceGroups always prices the button for a quantity of 1, so the
     * quantity step runs last and recomputes the label with the selected quantity. Special
     * instructions are set from current.specialInstructionsText() in between.
     */
    public EnhancedMenuItemModel applySelections(EnhancedMenuItemModel current, EnhancedMenuItemSelections selections) {
        return withMenuItemQuantity(
                withSpecialInstructions(
                        withChoiceGroups(current, choiceGroupMapper.applySelectionMap(current.choiceGroups(), selections.selections())),
                        current.specialInstructionsText()),
                selections.quantity());
    }

    /**
     * Keeps basePrice, cartAction and restaurantOpen from current and recomputes every field
     * derived from the groups. The button label uses a quantity of 1 rather than
     * current.quantity(), so callers with another quantity follow up with withMenuItemQuantity.
     */
    EnhancedMenuItemModel withChoiceGroups(EnhancedMenuItemModel current, List<ChoiceGroupModel> groups) {
        String price = pricing.formatChoiceGroupPrice(groups);
        int requiredChoices = countRequiredGroups(groups);
        boolean restaurantOpen = current.restaurantOpen();
        String requiredChoicesText = requiredChoicesText(requiredChoices);
        return current.toBuilder()
                .addedPrice(price)
                .addedPriceVisibility(price.isEmpty() ? View.GONE : View.VISIBLE)
                .description(buildIngredientsSummary(groups))
                .descriptionColor(ingredientsColor(groups))
                .chooseWarning(requiredChoicesText)
                .chooseWarningVisibility(requiredChoicesText.isEmpty() ? View.GONE : View.VISIBLE)
                .choiceGroups(groups)
                .buttonText(buttonLabel(restaurantOpen, current.basePrice(), groups, 1, current.cartAction()))
                .isSubmittable(isEmptyRequirement(requiredChoices, restaurantOpen))
                .build();
    }

    /**
     * Only quantity and the button label change; the warning and submittable flag stay as they are
     * because quantity does not affect required choices.
     */
    public EnhancedMenuItemModel withMenuItemQuantity(EnhancedMenuItemModel current, int quantity) {
        return current.toBuilder()
                .quantity(quantity)
                .buttonText(buttonLabel(current.restaurantOpen(), current.basePrice(), current.choiceGroups(), quantity, current.cartAction()))
                .build();
    }

    /**
     * Only specialInstructions is replaced; the label, price and other fields carry over
     * unchanged.
     */
    EnhancedMenuItemModel withSpecialInstructions(EnhancedMenuItemModel current, String text) {
        return current.toBuilder().specialInstructions(text).build();
    }

    /**
     * Emits one MenuOption per checked option, in group then option order, and skips unchecked
     * options. For example, option A checked with submodifier s1 selected and s2 not, plus B
     * unchecked, yields a single option A with sub-option ids [s1]. A null submodifier list gives
     * an empty id list.
     */
    public List<MenuOption> toCartOptions(EnhancedMenuItemModel current) {
        List<MenuOption> options = new ArrayList<>();
        for (ChoiceGroupModel group : current.choiceGroups()) {
            for (ChoiceOptionModel option : group.getChoiceOptionModels()) {
                if (option.isChecked()) {
                    MenuOption.MenuOptionBuilder optionBuilder = MenuOption.create(option.getId());
                    ArrayList<String> submodifiers = new ArrayList<>();
                    if (option.getSubmodifiers() != null) {
                        for (ChoiceSubmodifierModel submodifier : option.getSubmodifiers()) {
                            if (submodifier.isSelected()) {
                                submodifiers.add(submodifier.getId());
                            }
                        }
                    }
                    optionBuilder.setSubOptionIds(submodifiers);
                    options.add(optionBuilder.build());
                }
            }
        }
        return options;
    }

    /**
     * When no includes text can be built, the prompt string from R.string.enhanced_add_ingredients
     * is shown instead.
     */
    private String buildIngredientsSummary(List<ChoiceGroupModel> groups) {
        String summary = choiceGroupMapper.buildIncludesText(groups);
        if (summary.isEmpty()) {
            return resources.getString(R.string.enhanced_add_ingredients);
        }
        return summary;
    }

    /**
     * Uses the same emptiness test as buildIngredientsSummary, so the prompt text is always paired
     * with the warning colour and a real summary with the dimmed black.
     */
    private int ingredientsColor(List<ChoiceGroupModel> groups) {
        String summary = choiceGroupMapper.buildIncludesText(groups);
        if (summary.isEmpty()) {
            return R.color.ghs_color_warning;
        } else {
            return R.color.ghs_color_black_opacity_70;
        }
    }

    /**
     * Zero returns an empty string, which callers turn into a hidden warning view; for example, 2
     * produces the formatted required-choices string with 2.
     */
    private String requiredChoicesText(int requiredChoices) {
        if (requiredChoices == 0) {
            return "";
        } else {
            return resources.getFormattedString(R.string.enhanced_required_choices, requiredChoices);
        }
    }

    /**
     * A closed restaurant gets the closed label regardless of price or mode. Otherwise the price
     * text from formatChoicePrice is placed in the apply-changes string for EDIT and in the
     * add-to-cart string for any other mode.
     */
    private String buttonLabel(boolean restaurantOpen, float price, List<ChoiceGroupModel> groups,
                               int menuItemQuantity, EnhancedMenuItemExtras.CartAction editMode) {
        if (!restaurantOpen) {
            return resources.getString(R.string.menu_item_restaurant_is_closed);
        }
        String priceText = pricing.formatChoicePrice(price, groups, menuItemQuantity);
        int stringId = editMode == EnhancedMenuItemExtras.CartAction.EDIT ? R.string.menu_item_apply_changes : R.string.menu_item_add_to_cart;
        return resources.getFormattedString(stringId, priceText);
    }

    private int countRequiredGroups(List<ChoiceGroupModel> groups) {
        int requiredChoices = 0;
        for (ChoiceGroupModel group : groups) {
            if (group.getRequiresSelection()) {
                requiredChoices++;
            }
        }
        return requiredChoices;
    }

    /**
     * One ChoiceGroupModel per category, in the same order.
     */
    private List<ChoiceGroupModel> mapGroups(List<ChoiceCategory> groups, FulfillmentType fulfillmentType) {
        List<ChoiceGroupModel> mapped = new ArrayList<>();
        for (ChoiceCategory group : groups) {
            mapped.add(choiceGroupMapper.buildChoiceGroup(group, fulfillmentType));
        }
        return mapped;
    }

    /**
     * True only when the restaurant is open and no group requires a selection: open with 1
     * required group gives false, and a closed restaurant gives false whatever the count.
     */
    private boolean isEmptyRequirement(int requiredChoices, boolean restaurantOpen) {
        return restaurantOpen && requiredChoices == 0;
    }
}
