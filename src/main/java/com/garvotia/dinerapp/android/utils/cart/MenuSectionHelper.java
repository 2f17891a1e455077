/*
 * Static helpers that shape menu sections for display. They index menu items by id, build the
 * "Previously Ordered" and "Most Popular" sections from that index, drop sections with nothing
 * available now, and decide how search-result sections are shown. The index from
 * indexMenuItemsById is the input both section builders expect. Each builder fills a section
 * object passed in by the caller, through populateSection. Sections whose name starts with "Items
 * matching" are treated as search results by the matching and item-count checks.
 */
package com.garvotia.dinerapp.android.utils.cart;

import com.garvotia.dinerapp.android.dataServices.cart2.AppPreferences;
import com.garvotia.dinerapp.android.dataServices.interfaces.GHSIFoodMenuDataModel.GHSIMenuItem;
import com.garvotia.dinerapp.android.dataServices.interfaces.GHSIFoodMenuDataModel.GHSIMenuSection;
import com.garvotia.dinerapp.android.dataServices.interfaces.pastOrders.GHSIPastOrderDataModel;
import com.garvotia.dinerapp.android.dataServices.interfaces.pastOrders.GHSIPastOrderDataModel.GHSIPastOrderItem;
import com.garvotia.dinerapp.android.dataServices.interfaces.pastOrders.GHSIPastOrderListDataModel;
import com.garvotia.dinerapp.android.order.restaurant.menu.menu.domain.model.MenuCategory;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.HashMap;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Map;

public class MenuSectionHelper {

    /**
     * The list is cast to ArrayList, so callers must pass an ArrayList or the cast throws
     * ClassCastException; both builders below do.
     */
    public static void populateSection(GHSIMenuSection menuSection, String name, List<GHSIMenuItem> items) {
        menuSection.setMenuSectionName(name);
        menuSection.setMenuSectionMenuItems((ArrayList<GHSIMenuItem>) items);
    }

    public static List<String> getSectionNames(List<GHSIMenuSection> sections) {
        List<String> sectionNames = new ArrayList<>();
        for (GHSIMenuSection section : sections) {
            sectionNames.add(section.getMenuSectionName());
        }
        return sectionNames;
    }

    /**
     * Removes in place while walking by index. Stepping i back after a removal keeps the element
     * that shifted into slot i from being skipped.
     */
    public static void removeUnavailableSections(List<GHSIMenuSection> sections) {
        for (int i = 0; i < sections.size(); i++) {
            GHSIMenuSection ghsiMenuSection = sections.get(i);
            if (!ghsiMenuSection.hasMenuItemsAvailableNow()) {
                sections.remove(i);
                i--;
            }
        }
    }

    /**
     * A later item with the same id replaces an earlier one, so an item listed in several sections
     * appears once in the map.
     */
    public static Map<String, GHSIMenuItem> indexMenuItemsById(List<GHSIMenuSection> sections) {
        Map<String, GHSIMenuItem> itemMap = new HashMap<>();
        for (GHSIMenuSection section : sections) {
            for (GHSIMenuItem ghsiMenuItem : section.getMenuSectionMenuItems()) {
                itemMap.put(ghsiMenuItem.getMenuItemId(), ghsiMenuItem);
            }
        }
        return itemMap;
    }

    /**
     * Keeps past orders from currentRestaurantId placed within the last six months, and looks up
     * each line item's original item id in itemMap; ids not on the current menu are skipped. The
     * LinkedHashSet drops repeats and keeps items in the order the past orders are listed. When no
     * past orders are stored, the section is still populated, with an empty list.
     */
    public static void addPreviouslyOrderedSection(Map<String, GHSIMenuItem> itemMap, String currentRestaurantId, GHSIMenuSection previouslyOrdered, AppPreferences appPreferences) {
        LinkedHashSet<GHSIMenuItem> orderHistory = new LinkedHashSet<>();
        GHSIPastOrderListDataModel pastOrderListDataModel = appPreferences.getPastOrders();
        if (pastOrderListDataModel != null && pastOrderListDataModel.getResultCount() > 0) {
            List<GHSIPastOrderDataModel> pastOrders = pastOrderListDataModel.getPastOrders();
            Calendar sixMonthsAgo = Calendar.getInstance();
            sixMonthsAgo.add(Calendar.MONTH, -6);
            // stop scanning all past orders once the section is full
            pastOrdersLoop:
            for (GHSIPastOrderDataModel pastOrder : pastOrders) {
                if (!currentRestaurantId.equals(pastOrder.getRestaurantId())) {
                    continue;
                }
                for (GHSIPastOrderItem pastOrderItem : pastOrder.getPastOrderItemList()) {
                    Date orderDate = new Date(pastOrder.getTimePlacedMillis());
                    if (itemMap.containsKey(pastOrderItem.getOriginalItemId()) && !orderHistory.contains(itemMap.get(pastOrderItem.getOriginalItemId())) && orderDate.after(sixMonthsAgo.getTime())) {
                        orderHistory.add(itemMap.get(pastOrderItem.getOriginalItemId()));
                        int maxPreviouslyOrderedItems = 10;
                        // Reaching ten items leaves both loops through the label, so no further
                        // past orders are read.
                        if (orderHistory.size() == maxPreviouslyOrderedItems) {
                            break pastOrdersLoop;
                        }
                    }
                }
            }
        }
        populateSection(previouslyOrdered, "Previously Ordered", new ArrayList<>(orderHistory));
    }

    /**
     * Takes at most ten items flagged popular, in the iteration order of the HashMap values, which
     * Java does not specify. When more than ten items are popular, which ten appear does not
     * follow menu order.
     */
    public static void addMostPopularSection(Map<String, GHSIMenuItem> itemMap, GHSIMenuSection mostPopular) {
        int maxMostPopularItems = 10;
        List<GHSIMenuItem> popularItems = new ArrayList<>();
        for (GHSIMenuItem menuItem : itemMap.values()) {
            if (popularItems.size() < maxMostPopularItems) {
                if (menuItem.isPopular()) {
                    popularItems.add(menuItem);
                }
            }
        }
        populateSection(mostPopular, "Most Popular", popularItems);
    }

    public static boolean isItemsMatchingSection(GHSIMenuSection section) {
        return isItemsMatchingName(section.getMenuSectionName());
    }

    public static boolean isItemsMatchingName(String sectionName) {
        String itemsMatching = "Items matching";
        return sectionName != null && sectionName.startsWith(itemsMatching);
    }

    /**
     * True only for a search-result section whose item list size equals itemCount; any other
     * section gives false.
     */
    public static boolean hasItemCount(GHSIMenuSection section, int itemCount) {
        return isItemsMatchingSection(section) && itemCount == section.getMenuSectionMenuItems().size();
    }

    public static boolean hasItemCount(MenuCategory category, int itemCount) {
        return isItemsMatchingName(category.getName()) && itemCount == category.getMenuItems().size();
    }

    /**
     * With showNameless false, the result is HIDDEN when there are no nameless items and four or
     * more items, or when there are nameless items and four or fewer items. It is FOOTER when
     * there are nameless items and more than four items, and ITEM when there are fewer than four
     * items and none nameless. With showNameless true, nameless items give HIDDEN and otherwise
     * ITEM. For example, itemCount 5 with nameless items and showNameless false gives FOOTER.
     */
    public static MenuSectionType getSectionType(int itemCount, boolean hasNameless, boolean showNameless) {
        if (!showNameless) {
            if (!hasNameless && itemCount >= 4 || hasNameless && itemCount <= 4) {
                return MenuSectionType.HIDDEN;
            }
            if (hasNameless) {
                return MenuSectionType.FOOTER;
            }
        } else if (hasNameless) {
            return MenuSectionType.HIDDEN;
        }
        return MenuSectionType.ITEM;
    }

    public enum MenuSectionType {
        ITEM, FOOTER, HIDDEN
    }
}
