/*
 * Mutable request model for one menu item: restaurant and item IDs, quantity, special
 * instructions, a free-grub flag and the selected options, each read and written through paired
 * getters and setters.
 */
package com.garvotia.dinerapp.android.dataServices.interfaces;

import java.util.List;

public interface GHSIMenuItemUpdateModel{

    public List<GHSICartOptions> getOptions();
    public Boolean getApplyFreeGrub();
    public String getSpecialInstructions();
    public String getRestaurantId();
    public String getMenuItemId();
    public int getQuantity();

    public void setOptions(List<GHSICartOptions> cartOptionIDs);
    public void setApplyFreeGrub(Boolean applyFreeGrub);
    public void setSpecialInstructions(String instructions);
    public void setRestaurantId(String resId);
    public void setMenuItemId(String menuItemId);
    public void setQuantity(int quantity);


    /**
     * A selected option is an ID plus the IDs of sub-options chosen under it, so two levels of
     * selection fit in one entry.
     */
    public static interface GHSICartOptions {
        public List<String> getSubOptionIds();
        public String getId();
        public void setSubOptionIds(List<String> subOptionIds);
        public void setId(String id);
    }

}
