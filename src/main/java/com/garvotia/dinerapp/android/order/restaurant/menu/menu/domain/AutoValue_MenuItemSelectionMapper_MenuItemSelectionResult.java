/*
 * Immutable output holding the processed menu item and the MenuItemChoicesDomainModel built for
 * it, which may be null. The item is required at construction and selection is not, so anyone
 * reading getSelection must handle null.
 */
package com.garvotia.dinerapp.android.order.restaurant.menu.menu.domain;

import com.garvotia.dinerapp.android.dataServices.interfaces.GHSIFoodMenuDataModel;
import com.garvotia.dinerapp.android.order.restaurant.menu.menu.domain.model.MenuItemChoicesDomainModel;

/**
 * Value class for MenuItemSelectionMapper.MenuItemSelectionResult, in the form AutoValue generates: fields, accessors, equals, hashCode and toString.
 */
final class AutoValue_MenuItemSelectionMapper_MenuItemSelectionResult extends MenuItemSelectionMapper.MenuItemSelectionResult {
    private final GHSIFoodMenuDataModel.GHSIMenuItem item;
    private final MenuItemChoicesDomainModel selection;

    AutoValue_MenuItemSelectionMapper_MenuItemSelectionResult(GHSIFoodMenuDataModel.GHSIMenuItem item, MenuItemChoicesDomainModel selection) {
        if (item == null) {
            throw new NullPointerException("Null item");
        }
        this.item = item;
        // selection is stored without a check, because null is a legal value here.
        this.selection = selection;
    }

    @Override
    public GHSIFoodMenuDataModel.GHSIMenuItem getItem() {
        return item;
    }

    @Override
    public MenuItemChoicesDomainModel getSelection() {
        return selection;
    }

    @Override
    public String toString() {
        return "MenuItemSelectionResult{"
            + "item=" + item + ", "
            + "selection=" + selection
            + "}";
    }

    @Override
    public boolean equals(Object o) {
        if (o == this) {
            return true;
        }
        if (o instanceof MenuItemSelectionMapper.MenuItemSelectionResult) {
            MenuItemSelectionMapper.MenuItemSelectionResult that = (MenuItemSelectionMapper.MenuItemSelectionResult) o;
            // Compares item first. The selection test is null-aware, so two results that both lack
            // a selection match on item alone.
            return this.item.equals(that.getItem())
                && (this.selection == null ? that.getSelection() == null : this.selection.equals(that.getSelection()));
        }
        return false;
    }

    @Override
    public int hashCode() {
        int h = 1;
        h *= 1000003;
        h ^= item.hashCode();
        h *= 1000003;
        // Folding a null selection in as 0 keeps hashCode consistent with equals, since equal
        // results have either both null or equal selections.
        h ^= (selection == null) ? 0 : selection.hashCode();
        return h;
    }
}
