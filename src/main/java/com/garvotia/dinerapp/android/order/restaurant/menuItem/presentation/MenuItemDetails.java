/*
 * Carries one menu item's fixed facts together with its choice data and the mutable state the
 * screen changes while the user picks options. The fixed facts are id, name, restaurant key,
 * category, description, prices, and the vegetarian and availability flags. The choice groups and
 * the Boolean map come in through the constructor; the ChoiceGroupModel lists start empty and are
 * filled by setters. Several members are second names for the same field: getChoiceGroups and
 * getRequiredChoiceGroups, getDefaultChoiceGroups and getOptionalChoiceGroups, and
 * getExpandedStates and getChoiceSelections. A change seen through one name is therefore seen
 * through the other.
 */
package com.garvotia.dinerapp.android.order.restaurant.menuItem.presentation;

import com.garvotia.dinerapp.android.dataServices.interfaces.GHSIFoodMenuDataModel;
import com.garvotia.dinerapp.android.order.restaurant.menuItem.presentation.choices.ChoiceGroupModel;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class MenuItemDetails {
    /**
     * Starts false and changes only through setSelectionValid.
     */
    private boolean selectionValid;
    // Set once the full details have been fetched, and whether the item carried a badge then.
    private boolean loaded;
    private boolean badged;
    // Whether a cross-sell item is picked to go into the bag with the main item.
    private boolean selected;
    /**
     * These empty defaults are always replaced by the constructor arguments, which may be null.
     */
    private List<GHSIFoodMenuDataModel.GHSIChoiceGroup> requiredChoiceGroups = new ArrayList<>();
    private List<GHSIFoodMenuDataModel.GHSIChoiceGroup> optionalChoiceGroups = new ArrayList<>();
    /**
     * Keyed by string with Boolean values; the same map is also returned by getExpandedStates.
     */
    private Map<String, Boolean> choiceSelections = new HashMap<>();
    /**
     * These stay empty until a setter replaces them. The required list is set through
     * setRequiredChoiceModels or setChoiceGroupModels, and the optional list through
     * setOptionalChoiceModels or setDefaultChoiceGroupModels.
     */
    private List<ChoiceGroupModel> requiredChoiceModels = new ArrayList<>();
    private List<ChoiceGroupModel> optionalChoiceModels = new ArrayList<>();
    private final String menuItemId;
    private final String menuItemName;
    private final String restaurantKey;
    private final String categoryName;
    private final String description;
    /**
     * Boxed, so it may be null. Callers that unbox it, as the cart analytics does with floatValue,
     * need it set.
     */
    private final Float price;
    private final Float maxPrice;
    private final boolean isVegetarian;
    private final boolean isAvailable;
    /**
     * Not final: it starts from the constructor argument and later changes only through
     * setRequiredSelected.
     */
    private boolean hasRequiredSelection;

    public MenuItemDetails(String menuItemId,
                           String menuItemName,
                           String restaurantKey,
                           String categoryName,
                           String description,
                           Float price,
                           Float maxPrice,
                           List<GHSIFoodMenuDataModel.GHSIChoiceGroup> requiredChoiceGroups,
                           List<GHSIFoodMenuDataModel.GHSIChoiceGroup> optionalChoiceGroups,
                           Map<String, Boolean> choiceSelections,
                           boolean isVegetarian,
                           boolean isAvailable,
                           boolean hasRequiredSelection) {
        this.menuItemId = menuItemId;
        this.menuItemName = menuItemName;
        this.restaurantKey = restaurantKey;
        this.categoryName = categoryName;
        this.description = description;
        this.price = price;
        this.maxPrice = maxPrice;
        // The lists and the map are kept by reference, so later changes the caller makes to them
        // show up here.
        this.requiredChoiceGroups = requiredChoiceGroups;
        this.optionalChoiceGroups = optionalChoiceGroups;
        this.choiceSelections = choiceSelections;
        this.isVegetarian = isVegetarian;
        this.isAvailable = isAvailable;
        this.hasRequiredSelection = hasRequiredSelection;
    }

    public String getMenuItemId() {
        return menuItemId;
    }

    public String getMenuItemName() {
        return menuItemName;
    }

    public String getRestaurantKey() {
        return restaurantKey;
    }

    public String getCategoryName() {
        return categoryName;
    }

    public String getDescription() {
        return description;
    }

    public Float getPrice() {
        return price;
    }

    public Float getMaxPrice() {
        return maxPrice;
    }

    public List<GHSIFoodMenuDataModel.GHSIChoiceGroup> getRequiredChoiceGroups() {
        return requiredChoiceGroups;
    }

    public List<GHSIFoodMenuDataModel.GHSIChoiceGroup> getOptionalChoiceGroups() {
        return optionalChoiceGroups;
    }

    /**
     * Returns the live map, not a copy, so edits by the caller change this item's state.
     */
    public Map<String, Boolean> getChoiceSelections() {
        return choiceSelections;
    }

    public List<ChoiceGroupModel> getRequiredChoiceModels() {
        return requiredChoiceModels;
    }

    public void setRequiredChoiceModels(List<ChoiceGroupModel> requiredChoiceModels) {
        this.requiredChoiceModels = requiredChoiceModels;
    }

    public void setOptionalChoiceModels(List<ChoiceGroupModel> optionalChoiceModels) {
        this.optionalChoiceModels = optionalChoiceModels;
    }

    // The presenter's names: regular groups are the required ones, default groups the optional ones.
    public List<GHSIFoodMenuDataModel.GHSIChoiceGroup> getChoiceGroups() {
        return requiredChoiceGroups;
    }

    public List<GHSIFoodMenuDataModel.GHSIChoiceGroup> getDefaultChoiceGroups() {
        return optionalChoiceGroups;
    }

    public Map<String, Boolean> getExpandedStates() {
        return choiceSelections;
    }

    /**
     * Writes the required model list, the same field that setRequiredChoiceModels writes.
     */
    public void setChoiceGroupModels(List<ChoiceGroupModel> choiceGroupModels) {
        setRequiredChoiceModels(choiceGroupModels);
    }

    /**
     * Writes the optional model list, the same field that setOptionalChoiceModels writes.
     */
    public void setDefaultChoiceGroupModels(List<ChoiceGroupModel> defaultChoiceGroupModels) {
        setOptionalChoiceModels(defaultChoiceGroupModels);
    }

    public boolean isSelected() {
        return selected;
    }

    public void setSelected(boolean selected) {
        this.selected = selected;
    }

    public boolean isLoaded() {
        return loaded;
    }

    public void setLoaded(boolean loaded) {
        this.loaded = loaded;
    }

    public boolean isBadged() {
        return badged;
    }

    public void setBadged(boolean badged) {
        this.badged = badged;
    }

    public boolean isSelectionValid() {return selectionValid;    }

    /**
     * The parameter named selected sets selectionValid, not the cross-sell selected flag.
     */
    public void setSelectionValid(boolean selected) {
        selectionValid = selected;
    }

    public boolean isVegetarianFlag() {
        return isVegetarian;
    }

    public boolean isAvailableFlag() {
        return isAvailable;
    }

    /**
     * Package-private, so only code in this package can change the flag.
     */
    void setRequiredSelected(boolean requiredSelected) {
        this.hasRequiredSelection = requiredSelected;
    }

    public boolean hasRequiredSelected() {
        return hasRequiredSelection;
    }
}
