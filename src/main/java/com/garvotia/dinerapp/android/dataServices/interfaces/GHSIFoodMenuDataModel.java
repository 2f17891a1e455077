package com.garvotia.dinerapp.android.dataServices.interfaces;

import android.content.Context;

import java.util.ArrayList;
import java.util.Date;
import java.util.List;
import java.util.Set;

/**
 * This interface represents the data model for a food menu.  Implementing classes may choose to
 * either deserialize the data into these objects or simply wrap the response JSO for easier
 * reading and decompression.
 */
public interface GHSIFoodMenuDataModel {

    /**
     * Houses the data and capabilities of a single menu item that will appear within
     * a section of the restaurant's menu.  This serves as both a mechanism by which to track
     * the menu item and house interactions that a user may initiate.
     */
    public static interface GHSIMenuItem {
        /**
         * Fetches the ID of the menu item
         * @return
         */
        public String getMenuItemId();

        /**
         * Fetches the name of the menu item
         * @return
         */
        public String getMenuItemName();

        /**
         * Fetches the description of the menu item (may be an empty string)
         * @return
         */
        public String getMenuItemDescription();

        /**
         * Returns the price of the item in dollars with upto 2 decimal places
         * @return
         */
        public float getMenuItemPrice();

        /**
          * @return health certification of menu item
          */
        public List<String> getMenuItemFeatures();

        /**
         * Get Calori health tags
         *
         * @return
         */
        public ArrayList<String> getItemTags();

        /**
         * Boxed, unlike the float prices around it, so it can be null. Unboxing it into a float
         * without a check throws a NullPointerException.
         */
        Float getOrderItemMinimum();

        /**
         * Fetches the cloudinary media image id for the current menu item
         * @return string mediaImageId
         */
        public String getMenuItemMediaImageId();

        /**
         * The flag asks for the large image when true; how the URL is built is left to the
         * implementing class.
         */
        public String getMenuItemImageUrl(boolean large);

        /**
         * Returns the choice groups associated with the menu item.
         * @return
         */
        public ArrayList<GHSIChoiceGroup> getMenuItemChoiceGroups();

        /**
         * Returns a choice group by ID
         * @param choiceGroupId
         * @return
         */
        public GHSIChoiceGroup getMenuItemChoiceGroupById(String choiceGroupId);

        /**
         * Returns an option selection from a choice group by the option ID
         * @param selectedOptionId
         * @return
         */
        public GHSIOption getMenuItemChoiceGroupOption(String selectedOptionId);

        /**
         * Returns true if the menu item is available for ordering now.  Note that the device
         * should be synchronized with the server time before resting your reliance on this value.
         * @return
         */
        public boolean isMenuItemAvailableNow();

        /**
         * Returns true is the menu item can be combined with coupons
         * @return true if the menu item can be combined with coupons
         */
        public boolean isCombinableWithCoupons();

        /**
         * Returns true if this item belongs to the 'Popular' section
         * @return whether or not the menu item is 'Popular'
         */
        public boolean isPopular();

        /**
         * Returns true if any of the item's options have an additional cost
         * @return
         */
        public boolean hasRequiredChoicesWithExtraCharges();

        /**
         * Returns the price of this menu item for delivery with upto 2 decimal places
         * @return
         */
        public float getDeliveryPrice();

        /**
         * Returns the price of this menu item for pickup with upto 2 decimal places
         * @return
         */
        public float getPickupPrice();

        /**
         * Returns the minimum price change required for delivery as the result of a variation being applied to the base price.
         * The return value should have upto 2 decimal places.
         * The returned value is 0 when not more than one delivery variation price exists for this menu item.
         * @return
         */
        public float getMenuItemDeliveryMinimumPriceVariation();

        /**
         * Returns the minimum price change required for pickup as the result of a variation being applied to the base price.
         * The return value should have upto 2 decimal places.
         * The returned value is 0 when not more than one pickup variation price exists for this menu item.
         * @return
         */
        public float getMenuItemPickupMinimumPriceVariation();

        /**
         * Returns the minimum price change required as the result of a variation being applied to the base price.
         * The return value should have upto 2 decimal places.
         * The returned value is 0 when not more than one pickup or delivery variation prices exists for this menu item.
         * @return
         */
        public float getMenuItemMinimumPriceVariation();

        /**
         * Returns true if this menu item has an applied coupon.
         * @return
         */
        public boolean hasItemCoupon();

    }

    /**
     * Represents a single choice group which contains sub options or choices.
     */
    public static interface GHSIChoiceGroup {

        /**
         * Returns the name of the choice
         * @return
         */
        public String getChoiceName();

        /**
         * @return the id of a choice
         */
        public String getChoiceId();

        /**
         * Returns the placement of the group when rendering the menu item
         * @return
         */
        public int getSequence();

        /**
         * Returns the minimum required selections
         * @return
         */
        public int getMinimum();

        /**
         * Returns the maximum allowable selections
         * @return
         */
        public int getMaximum();

        /**
         * Returns the list of available options
         * @return
         */
        public ArrayList<GHSIOption> getOptions();

        /**
         * Returns the specific option
         * @return
         */
        public GHSIOption getOptionById(String id);

        /**
         * Returns unique variation Id for the choice
         * @return
         */
        public int getItemVariationId();

        /**
         * Get if this group is a variation group
         * @return
         */
        public boolean getVariationTarget();
    }

    /**
     * Represents a single option within a choice group.  Options may be modifiers
     * chosen by the user to construct an item which may vary or additional choices
     * for the user to include in the cart.  A single option may also contain children
     * choice groups which would require placing all the complex logic once in this model
     * rather than having the UI decide how to render and how to query internal items to
     * resolve final prices.
     */
    public static interface GHSIOption {

        /**
         * Returns the ID of the option
         * @return
         */
        public String getOptionId();

        /**
         * Returns the description of the option
         * @return
         */
        public String getOptionDescription();

        /**
         * Returns the price of the option (upto 2 decimal places)
         * @return
         */
        public float getOptionPrice();

        /**
         * Returns the child choice groups.
         * @return
         */
        public ArrayList<GHSIChoiceGroup> getSubOptionChoiceGroups();

        /**
         * Returns the child choice groups which are nested under this option.
         * @param choiceGroupId
         * @return
         */
        public GHSIChoiceGroup getSubOptionChoiceGroupById(String choiceGroupId);

        /**
         * @return true if any of the option's choice groups have an additional cost
         */
        public boolean hasPriceDependency();

        /**
         * @return the delivery price of this option
         */
        public float getDeliveryPrice();

        /**
         * @return the pickup price of this option
         */
        public float getPickupPrice();

        /**
         * @return the price of this option
         */
        public Float getVariationalPrice(String variationId);

        /**
         * @return the delivery price of this option
         */
        public Float getDeliveryVariationalPrice(String variationId);

        /**
         * @return the pickup price of this option
         */
        public Float getPickupVariationalPrice(String variationId);
    }

	/**
	 * Represent a single menu section off a menu
	 *
	 */
	public static interface GHSIMenuSection{
		
		/**
		 * @return Returns the menu section name
		 */
		public String getMenuSectionName();
		
		/**
		 * @param Sets the menu section name
		 */
		public void setMenuSectionName(String menuSectionName);
		
		/**
		 * @return Returns menu section description
		 */
		public String getMenuSectionDescription();
		
		/**
		 * @return Returns the menu section unique ID
		 */
		public String getMenuSectionId();
		
		/**
		 * @return Returns the list of available items
		 */
		public ArrayList<GHSIMenuItem> getMenuSectionMenuItems();
		
		/**
		 * Sets the list of available items
		 */
		public void setMenuSectionMenuItems(ArrayList<GHSIMenuItem> menuItems);
		
		/**
		 * Determines if any of the menu items are available now based on the time in the
		 * restaurant's local time zone.
		 * @return
		 */
		public boolean hasMenuItemsAvailableNow();

	}

    /**
     * Returns the date on which this menu data object was generated.
     * @return
     */
    public Date getGenerationDate();

    /**
     * Returns milliseconds until menu expires
     * @return
     */
    public Double getExpirationTimeMillis();

    /**
     * Returns the restaurant name for which the menu was generated
     * @return
     */
    public String getRestaurantName();

    /**
     * Returns the Id of the restaurant for which the menu was generated
     * @return
     */
    public String getRestaurantId();

	/**
	 * Returns an array list of the menu categories for the menu
	 * @return
	 */
	public ArrayList<GHSIMenuSection> getMenuSections();

    /**
     * Returns an array list of the menu names for the menu
     *
     * @return
     */
    public ArrayList<String> findAllMenuSectionNames();

    /**
	 * Returns an array list of items matching the given IDs
	 * @param ids
	 * @return
	 */
	public ArrayList<GHSIMenuItem> getMenuItemsByIds(Set<String> ids);

	/**
	 * Returns the menu item matching the given ID or null if not found
	 * @param itemId
	 * @return
	 */
	public GHSIMenuItem getMenuItemById(String itemId);

    /**
     * Finds a {@link GHSIOption} for the given {@link GHSIMenuItem} by id
     * @param item the menu item
     * @param optionId
     * @return
     */
    public GHSIOption getMenuItemOptionById(GHSIMenuItem item, String optionId);
	
    /**
     * Returns the menu item choice group matching the given ID or null if not found
     * @param itemId
     * @param choiceGroupId
     * @return
     */
    public GHSIChoiceGroup getMenuItemChoiceGroup(String itemId, String choiceGroupId);
    
    /**
     * Tracks whether or not the menu item at the given positions is 'Popular' or not
     * @param sectionPosition
     * @param itemPosition
     * @return
     */
    public boolean isMenuItemPopular(int sectionPosition, int itemPosition);
    
    /**
     * Returns the id of the menu item that falls in the requested position
     * @param sectionPosition
     * @param itemPosition
     * @return
     */
    public String getMenuItemIdBySectionPosition(int sectionPosition, int itemPosition);
    
    /**
     * Deserializes any additional data after GSON and updates the containing object for further
     * internal access
     * @param ctx
     * @return
     */
    public GHSIFoodMenuDataModel postGSONProcessData(Context ctx);
}
