/*
 * Turns a restaurant menu, recommendations and a customer's frequently ordered items into display
 * categories of menu items. buildMenu puts an order-again category first when it has matches, then
 * adds one category per menu section. As items are built, their ids are collected into shared
 * popular and badged sets, which MenuBuildResult returns alongside the categories. buildMenuState
 * separately turns the same frequent items into a map, keyed by menu item id, of past options,
 * quantity and special instructions.
 */
package com.garvotia.dinerapp.android.order.restaurant.menu.menu.domain;

import android.content.Context;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.eat24.app.R;
import com.google.auto.value.AutoValue;
import com.garvotia.dinerapp.android.dataServices.interfaces.GHSIFoodMenuDataModel;
import com.garvotia.dinerapp.android.dataServices.interfaces.GHSIRecommendationsModel.GHSIRecommendedMenuItemsResult;
import com.garvotia.dinerapp.android.dataServices.interfaces.GHSIRestaurantDataModel;
import com.garvotia.dinerapp.android.order.FulfillmentType;
import com.garvotia.dinerapp.android.order.restaurant.menu.menu.domain.model.MenuCategory;
import com.garvotia.dinerapp.android.order.restaurant.menu.menu.domain.model.MenuItem2;
import com.garvotia.dinerapp.android.order.restaurant.menu.menu.domain.model.QuickAddViewStateHolder;
import com.garvotia.dinerapp.android.order.restaurant.menu.menu.domain.model.MenuItemSelection;
import com.garvotia.dinerapp.android.order.restaurant.menu.menu.domain.model.PreviousMenuItemDomainModel;
import com.garvotia.dinerapp.android.order.restaurant.menu.menu.domain.model.PreviousOrdersDomainModel;
import com.garvotia.dinerapp.android.utils.StringUtils;
import com.garvotia.dinerapp.android.utils.cart.ItemPriceCalculator;
import com.garvotia.dinerapp.android.utils.cart.RestaurantFormatter;
import com.garvotia.dinerapp.android.utils.logging.CrashLogger;
import com.garvotia.checkout.model2.Option;
import com.garvotia.json.adapters.FrequentItems;
import com.garvotia.json.adapters.LineItem;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Collections;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

public class MenuBuilder {
    @NonNull
    private final Context context;
    /**
     * Named addressRepository but used only to format item price labels through formatPrice.
     */
    @NonNull
    private final ItemPriceCalculator addressRepository;
    /**
     * Receives id parse failures, which are logged and turned into id 0 instead of being thrown.
     */
    @NonNull
    private final CrashLogger errorReporter;
    /**
     * Decides which section names get section id 0 in parseSectionId.
     */
    private final BadgeRules badgeRules;

    MenuBuilder(@NonNull Context context,
                @NonNull ItemPriceCalculator addressRepository,
                @NonNull CrashLogger errorReporter,
                BadgeRules badgeRules) {
        this.context = context;
        this.addressRepository = addressRepository;
        this.errorReporter = errorReporter;
        this.badgeRules = badgeRules;
    }

    /**
     * Builds categories in display order: the order-again category (if any) first, then every menu
     * section in source order. The popular and badged sets are filled as a side effect of building
     * items. Because they are sets, an item that appears both in order-again and in its own
     * section adds its id only once.
     */
    public MenuBuildResult buildMenu(@NonNull GHSIRestaurantDataModel menu,
                                     @NonNull List<GHSIRecommendedMenuItemsResult.GHSIMenuItemRecommendation> recommendations,
                                     @NonNull FrequentItems frequentItems,
                                     @NonNull FulfillmentType fulfillmentType) {

        List<MenuCategory> sections = new ArrayList<>();

        // Only a GHSIFoodMenuDataModel carries sections and item lookup. For any other model,
        // restaurant stays null, so no section categories are built and no order-again item can be
        // matched; the order-again category then comes out empty and is dropped.
        GHSIFoodMenuDataModel restaurant = null;
        if (menu instanceof GHSIFoodMenuDataModel) {
            restaurant = (GHSIFoodMenuDataModel) menu;
        }

        // Recommended ids have null turned into empty and are trimmed, so buildOrderAgainItem can
        // compare them with trimmed line item ids. For example, " 42 " and "42" match.
        Set<String> recommendedItemsIds = new HashSet<>(recommendations.size());
        for (GHSIRecommendedMenuItemsResult.GHSIMenuItemRecommendation recommendation : recommendations) {
            recommendedItemsIds.add(StringUtils.nullToEmpty(recommendation.getMenuItemId()).trim());
        }

        final Set<String> popularMenuItems = new HashSet<>();
        final Set<String> badgedMenuItems = new HashSet<>();

        // The order-again category is attempted only when there is at least one frequent item. It
        // is added only if at least one of those items is still found on the menu.
        boolean showOrderAgainSection = frequentItems.items().size() > 0;
        if (showOrderAgainSection) {
            MenuCategory orderAgainSection = buildOrderAgainSection(frequentItems, restaurant, recommendedItemsIds, fulfillmentType, popularMenuItems, badgedMenuItems, menu.getPackageState());
            if (!orderAgainSection.getMenuItems().isEmpty()) {
                sections.add(orderAgainSection);
            }
        }

        if (restaurant != null) {
            ArrayList<GHSIFoodMenuDataModel.GHSIMenuSection> menuSections = restaurant.getMenuSections();
            for (int i = 0; i < menuSections.size(); i++) {
                GHSIFoodMenuDataModel.GHSIMenuSection section = menuSections.get(i);
                // While order-again is attempted, a source section named exactly "Previously
                // Ordered" after trimming is skipped. The flag depends on frequent items existing,
                // not on the order-again category actually being added.
                boolean skipSection = showOrderAgainSection && StringUtils.nullToEmpty(section.getMenuSectionName()).trim().equals("Previously Ordered");
                // The index passed is the position in the source section list, so a skipped
                // section leaves a gap in the indices.
                if (!skipSection) sections.add(buildSection(section, fulfillmentType, recommendations, i, popularMenuItems, badgedMenuItems));
            }
        }
        return MenuBuildResult.of(sections, popularMenuItems, badgedMenuItems);
    }

    /**
     * Maps each frequent line item to its stored choices, keyed by menu item id; a later line item
     * with the same id replaces an earlier one. numberOfTimesOrdered defaults to 1 when the
     * frequent items give none.
     */
    PreviousOrdersDomainModel buildMenuState(FrequentItems frequentItems) {
        Map<String, PreviousMenuItemDomainModel> previousOrdersItems = new HashMap<>();
        int numberOfTimesOrdered = 1;
        for(LineItem item: frequentItems.items()) {
            // Collects each top-level option's name into the selected set. Nested child options
            // are not added here; they appear only in buildSelections.
            Set<String> selectionIds = new HashSet<>();
            for (Option selection : item.options()) {
                String option = selection.getName();
                selectionIds.add(option);
            }
            // The value read from unitPrice() becomes the stored quantity, and null falls back to
            // 1.
            Integer quantity = item.unitPrice();
            if (quantity == null) {
                quantity = 1;
            }

            String specialInstructions = item.specialInstructions();
            // Null instructions become an empty string, so the builder always receives a non-null
            // value.
            if (specialInstructions == null) {
                specialInstructions = "";
            }

            PreviousMenuItemDomainModel previouslyOrderedItem = PreviousMenuItemDomainModel.builder()
                    .setSelectedOptionIds(selectionIds)
                    .setSelections(buildSelections(item))
                    .setQuantity(quantity)
                    .setSpecialInstructions(specialInstructions)
                    .build();

            previousOrdersItems.put(item.menuItemId(), previouslyOrderedItem);
        }

        Integer timesOrdered = frequentItems.numberOfTimesOrdered();
        if (timesOrdered != null) {
            numberOfTimesOrdered = timesOrdered;
        }

        return PreviousOrdersDomainModel.builder()
                .setMenuItemIdToMenuItemMap(previousOrdersItems)
                .setNumberOfTimesOrdered(numberOfTimesOrdered)
                .build();
    }

    /**
     * Mirrors the option tree three levels deep: each option, its children and their children,
     * each as a MenuItemSelection of name and description. Anything deeper is cut off, because the
     * third level always gets an empty child list.
     */
    private List<MenuItemSelection> buildSelections(LineItem item) {
        List<MenuItemSelection> selections = new ArrayList<>();
        Collection<Option> options = item.options();
        for (Option option : options) {
            List<MenuItemSelection> childSelections = new ArrayList<>();
            Collection<Option> grandchildOptions = option.getChildOptions();
            for (Option grandchildOption : grandchildOptions) {
                List<MenuItemSelection> grandchildSelections = new ArrayList<>();
                Collection<Option> greatgrandchildOptions = grandchildOption.getChildOptions();
                for (Option greatgrandchildOption : greatgrandchildOptions) {
                    grandchildSelections.add(MenuItemSelection.of(greatgrandchildOption.getName(), greatgrandchildOption.getDescription(), Collections.<MenuItemSelection>emptyList()));
                }
                childSelections.add(MenuItemSelection.of(grandchildOption.getName(), grandchildOption.getDescription(), grandchildSelections));
            }
            selections.add(MenuItemSelection.of(option.getName(), option.getDescription(), childSelections));
        }
        return selections;
    }

    /**
     * Wraps one source section as a category with its trimmed name and description (null turned
     * into empty), its built items and the given display index.
     */
    private MenuCategory buildSection(GHSIFoodMenuDataModel.GHSIMenuSection section,
                                      FulfillmentType fulfillmentType,
                                      List<GHSIRecommendedMenuItemsResult.GHSIMenuItemRecommendation> recommendations,
                                      int index,
                                      Set<String> popularMenuItems,
                                      Set<String> badgedMenuItems) {
        return MenuCategory.create(
                parseSectionId(section),
                StringUtils.nullToEmpty(section.getMenuSectionName()).trim(),
                StringUtils.nullToEmpty(section.getMenuSectionDescription()).trim(),
                buildSectionItems(section, fulfillmentType, recommendations, popularMenuItems, badgedMenuItems),
                index);
    }

    private List<MenuItem2> buildSectionItems(GHSIFoodMenuDataModel.GHSIMenuSection section,
                                              FulfillmentType fulfillmentType,
                                              List<GHSIRecommendedMenuItemsResult.GHSIMenuItemRecommendation> recommendations,
                                              Set<String> popularMenuItems,
                                              Set<String> badgedMenuItems) {
        List<MenuItem2> sectionItems = new ArrayList<>();
        List<GHSIFoodMenuDataModel.GHSIMenuItem> items = section.getMenuSectionMenuItems();
        for (GHSIFoodMenuDataModel.GHSIMenuItem item : items) {
            sectionItems.add(buildItem(item, fulfillmentType, recommendations, popularMenuItems, badgedMenuItems));
        }
        return sectionItems;
    }

    /**
     * Builds a regular section item. Section items carry no past order, so availability is null,
     * hasOptions is false and the option list is empty; the badge and the shared sets follow the
     * popular and recommended flags.
     */
    private MenuItem2 buildItem(GHSIFoodMenuDataModel.GHSIMenuItem item,
                                FulfillmentType fulfillmentType,
                                List<GHSIRecommendedMenuItemsResult.GHSIMenuItemRecommendation> recommendations,
                                Set<String> popularMenuItems,
                                Set<String> badgedMenuItems) {
        long id = parseId(item.getMenuItemId());
        String name = trimmed(item.getMenuItemName());
        String description = getDescription(item);
        String itemLabel = getItemLabel(item, fulfillmentType);
        String imageUrl = getImageUrl(item);
        boolean isPopular = isPopularItem(item);
        boolean isRecommended = isRecommended(item, recommendations);
        String badge = buildBadges(isPopular, isRecommended);

        // Every popular or recommended item goes into the badged set, and popular ones also go
        // into the popular set. The id has null turned into empty but is not trimmed here; an item
        // that is only recommended lands in the badged set alone.
        if (isRecommended || isPopular) {
            badgedMenuItems.add(StringUtils.nullToEmpty(item.getMenuItemId()));
            if (isPopular) {
                popularMenuItems.add(StringUtils.nullToEmpty(item.getMenuItemId()));
            }
        }

        return MenuItem2.create(
                id,
                name,
                description,
                itemLabel,
                imageUrl,
                isPopular,
                isRecommended,
                null,
                false,
                badge,
                Collections.<Option>emptyList(),
                new QuickAddViewStateHolder());
    }

    /**
     * Builds badge text from the flags: the words "popular" and/or "recommended", joined by
     * StringUtils.join with ", ". When neither flag is set, the text is "not badged".
     */
    private String buildBadges(boolean isPopular, boolean isRecommended) {
        ArrayList<String> badges = new ArrayList<>();
        if (isPopular) {
            badges.add("popular");
        }
        if (isRecommended) {
            badges.add("recommended");
        }
        return badges.size() == 0
                ? "not badged"
                : StringUtils.join(", ", badges);
    }

    /**
     * Looks up the frequent items' menu item ids in the menu in one batch and indexes the hits by
     * id. It then builds the category in the frequent items' own order, with id 0, a localized
     * title, an empty description and index 0.
     */
    private MenuCategory buildOrderAgainSection(FrequentItems frequentItems,
                                                @Nullable GHSIFoodMenuDataModel menu,
                                                Set<String> recommendations,
                                                FulfillmentType fulfillmentType,
                                                Set<String> popularMenuItems,
                                                Set<String> badgedMenuItems,
                                                int packageState) {
        // A set collapses repeated ids, so the lookup asks for each menu item once even when
        // several frequent items share it.
        Set<String> menuItemIds = new HashSet<>();
        for (LineItem item : frequentItems.items()) {
            menuItemIds.add(item.menuItemId());
        }

        Map<String, GHSIFoodMenuDataModel.GHSIMenuItem> items;
        items = new HashMap<>(menuItemIds.size());
        if (menu != null) {
            List<GHSIFoodMenuDataModel.GHSIMenuItem> orderAgainItems = menu.getMenuItemsByIds(menuItemIds);
            // A null lookup result is treated like no matches, which leaves the map empty.
            if (orderAgainItems != null) {
                for (GHSIFoodMenuDataModel.GHSIMenuItem item : orderAgainItems) {
                    items.put(item.getMenuItemId(), item);
                }
            }
        }

        List<MenuItem2> sectionItems = buildOrderAgainItems(frequentItems.items(), items, recommendations, fulfillmentType, popularMenuItems, badgedMenuItems, packageState);

        return MenuCategory.create(0, context.getString(R.string.restaurant_header_order_again), "", sectionItems, 0);
    }

    /**
     * Keeps the frequent items' order and drops any whose menu item is no longer found. Two line
     * items with the same menu item id both appear, as separate entries.
     */
    private List<MenuItem2> buildOrderAgainItems(List<LineItem> frequentItems,
                                                 Map<String, GHSIFoodMenuDataModel.GHSIMenuItem> items,
                                                 Set<String> recommendations,
                                                 FulfillmentType fulfillmentType,
                                                 Set<String> popularMenuItems,
                                                 Set<String> badgedMenuItems,
                                                 int packageState) {
        List<MenuItem2> sectionItems = new ArrayList<>();
        for (LineItem item : frequentItems) {
            GHSIFoodMenuDataModel.GHSIMenuItem menuItem = items.get(item.menuItemId());
            if (menuItem != null) {
                MenuItem2 orderAgainItem = buildOrderAgainItem(item, menuItem, recommendations, fulfillmentType, popularMenuItems, badgedMenuItems, packageState);
                sectionItems.add(orderAgainItem);
            }
        }
        return sectionItems;
    }

    /**
     * Combines a past line item with its current menu item. The id, name and option list come from
     * the line item, while the label, image and popularity come from the menu item.
     */
    private MenuItem2 buildOrderAgainItem(LineItem lineItem,
                                          GHSIFoodMenuDataModel.GHSIMenuItem item,
                                          Set<String> recommendations,
                                          FulfillmentType fulfillmentType,
                                          Set<String> popularMenuItems,
                                          Set<String> badgedMenuItems,
                                          int packageState) {

        long id = parseId(lineItem.menuItemId());
        // The display name is the line item's size() value, trimmed, with null turned into empty.
        String name = trimmed(lineItem.size());
        String description = getDescription(item);

        boolean hasOptions = false;
        // When the past order had options, their descriptions replace the menu description, joined
        // with a spaced bullet. For example, "Large" and "Extra cheese" give "Large • Extra
        // cheese".
        if (lineItem.options().size() > 0) {
            hasOptions = true;
            StringBuilder optionsText = new StringBuilder();
            for (Option option : lineItem.options()) {
                if (optionsText.length() > 0) {
                    optionsText.append(" \u2022 ");
                }
                optionsText.append(option.getDescription());
            }
            description = optionsText.toString();
        }

        String itemLabel = getItemLabel(item, fulfillmentType);
        String imageUrl = getImageUrl(item);
        boolean isPopular = isPopularItem(item);
        // Recommendation is checked against the trimmed id set built in buildMenu, while buildItem
        // passes the raw recommendation list to RestaurantFormatter.
        boolean isRecommended = recommendations.contains(StringUtils.nullToEmpty(lineItem.menuItemId()).trim());

        // The item counts as available only if every option from the past order still exists on
        // the menu item; an order with no options counts as available.
        boolean isAvailable = hasAllOptions(lineItem, item);

        String badge = buildBadges(isPopular, isRecommended);

        if (isRecommended || isPopular) {
            // Records the menu item's own id, which equals the line item's id because the lookup
            // map is keyed by it.
            badgedMenuItems.add(StringUtils.nullToEmpty(item.getMenuItemId()));
            if (isPopular) {
                popularMenuItems.add(StringUtils.nullToEmpty(item.getMenuItemId()));
            }
        }
        return MenuItem2.create(
                id,
                name,
                description,
                itemLabel,
                imageUrl,
                isPopular,
                isRecommended,
                toNullableFlag(isAvailable, packageState),
                hasOptions,
                badge,
                lineItem.options(),
                new QuickAddViewStateHolder());
    }

    /**
     * Any package state other than 3, including 0 or negative values, returns the computed
     * availability as given.
     */
    @Nullable
    private Boolean toNullableFlag(boolean isAvailable, int packageState) {
        // package state 3 leaves the availability unset
        if (packageState != 3) {
            return isAvailable;
        }
        return null;
    }

    /**
     * Determines if all of the lineItem options are on the GHSIMenuItem. Returns true if so, false otherwise
     */
    private boolean hasAllOptions(LineItem orderAgainItem, GHSIFoodMenuDataModel.GHSIMenuItem choicesBasedOnFrequentItems) {

        for (Option orderedOption : orderAgainItem.options()) {
            // Options are looked up by name, and the first missing one ends the check.
            if (choicesBasedOnFrequentItems.getMenuItemChoiceGroupOption(orderedOption.getName()) == null) {
                // the menu no longer contains this ordered option
                return false;
            }
        }
        return true;
    }

    /**
     * Passes the raw, untrimmed item id and the full recommendation list to RestaurantFormatter.
     */
    private boolean isRecommended(GHSIFoodMenuDataModel.GHSIMenuItem item, List<GHSIRecommendedMenuItemsResult.GHSIMenuItemRecommendation> recommendations) {
        return RestaurantFormatter.isRecommended(item.getMenuItemId(), recommendations);
    }

    private boolean isPopularItem(GHSIFoodMenuDataModel.GHSIMenuItem item) {
        return item.isPopular();
    }

    private String getImageUrl(GHSIFoodMenuDataModel.GHSIMenuItem item) {
        // Requests the image URL with the flag set to true, and turns null into an empty string.
        return StringUtils.nullToEmpty(item.getMenuItemImageUrl(true)).trim();
    }

    private String getItemLabel(GHSIFoodMenuDataModel.GHSIMenuItem item, FulfillmentType fulfillmentType) {
        // The label is whatever the price calculator formats for this item and fulfillment type.
        return addressRepository.formatPrice(item, fulfillmentType);
    }

    private String getDescription(GHSIFoodMenuDataModel.GHSIMenuItem item) {
        return StringUtils.nullToEmpty(item.getMenuItemDescription()).trim();
    }

    private String trimmed(String text) {
        return StringUtils.nullToEmpty(text).trim();
    }

    /**
     * Parses the trimmed id as a long. Null, empty, non-numeric text such as "abc" and
     * out-of-range numbers are all logged and give 0, so 0 also marks a failed parse.
     */
    private long parseId(String id) {
        try {
            return Long.valueOf(StringUtils.nullToEmpty(id).trim());
        } catch (NumberFormatException e) {
            errorReporter.logException(e);
            return 0;
        }
    }

    /**
     * A section whose exact name is a badge rule name gets id 0 without parsing; any other section
     * parses its trimmed id, and failures are logged and give 0. The name is checked untrimmed, so
     * " Most Popular" with a leading space is parsed normally.
     */
    private long parseSectionId(GHSIFoodMenuDataModel.GHSIMenuSection section) {
        if (badgeRules.isBadge(section.getMenuSectionName())) {
            return 0;
        }
        String id = StringUtils.nullToEmpty(section.getMenuSectionId()).trim();
        try {
            return Long.valueOf(id);
        } catch (NumberFormatException e) {
            errorReporter.logException(e);
            return 0;
        }
    }

    /**
     * Value object returned by buildMenu: the categories plus the popular and badged id sets
     * collected while building them.
     */
    @AutoValue
    public static abstract class MenuBuildResult {
        public abstract List<MenuCategory> getSections();

        public abstract Set<String> getPopularIds();

        /**
         * Filled from the badged set, so it holds every popular or recommended id, not only the
         * recommended ones.
         */
        public abstract Set<String> getRecommendedIds();

        public static MenuBuildResult of(List<MenuCategory> sections, Set<String> popularMenuItems, Set<String> badgedMenuItems) {
            return new AutoValue_MenuBuilder_MenuBuildResult(sections, popularMenuItems, badgedMenuItems);
        }
    }
}
