/*
 * Drives an expandable list of menu categories. Each group row shows a category name, an optional
 * description and a strip of peek views, and each child row shows a MenuCardView for one item, or
 * a spacer or "show more" footer in categories whose name starts with "Items matching". Group
 * binding records the ids of peeked items in shownItemIds, and child binding reads that set to
 * hide those items inside the popular category. Data arrives through updateCategories, and the
 * setItem methods change an item's quick-add state in every category and then rebind.
 */
package com.garvotia.dinerapp.android.order.restaurant.menu.menu.presentation;

import android.content.Context;
import android.support.v4.content.ContextCompat;
import android.support.v4.widget.Space;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseExpandableListAdapter;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.eat24.app.R;
import com.garvotia.dinerapp.android.order.restaurant.menu.menu.presentation.viewmodel.MenuCardModel;
import com.garvotia.dinerapp.android.BaseApplication;
import com.garvotia.dinerapp.android.order.restaurant.menu.peek.CategoryPeekViewBuilder;
import com.garvotia.dinerapp.android.order.restaurant.menu.peek.MenuItemActionListener;
import com.garvotia.dinerapp.android.order.restaurant.menu.menu.domain.model.MenuCategory;
import com.garvotia.dinerapp.android.order.restaurant.menu.menu.domain.model.MenuItem2;
import com.garvotia.dinerapp.android.utils.StringUtils;
import com.garvotia.dinerapp.android.utils.cart.MenuSectionHelper;
import com.garvotia.dinerapp.android.utils.clock.ImageViewLoader;
import com.garvotia.patternlibrary.GHSTextView;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashSet;
import java.util.List;
import java.util.Set;

public class MenuExpandableListAdapter extends BaseExpandableListAdapter {

    /**
     * These three fields are package-visible so MenuAdapterInjector can assign them. None of them
     * is set by the constructor's own assignments.
     */
    MenuCardMapper itemModelMapper;

    ImageViewLoader imageLoader;

    RestaurantMenuTracker menuEventListener;

    /**
     * Receives whatever imageLoader held when the constructor ran.
     */
    private final CategoryPeekViewBuilder categoryImageRenderer;
    private final LayoutInflater inflater;
    /**
     * Holds the ids, as strings, of items already shown in a group row's peek views. Entries are
     * only added, in getGroupView, so an id stays hidden in popular categories for the adapter's
     * lifetime.
     */
    private final Set<String> shownItemIds;
    private MenuItemActionListener orderActions;
    /**
     * Starts empty so the count methods work before the first update. updateCategories replaces it
     * by reference.
     */
    private List<MenuCategory> categories = new ArrayList<>();

    /**
     * Non-null only while a search is active. While it is set, each group bind reports the
     * category to menuEventListener.
     */
    private String searchQuery;
    /**
     * Passed to MenuSectionHelper.getSectionType to decide which "Items matching" child rows
     * become spacers or the footer.
     */
    private boolean itemsCollapsed;

    /**
     * Names the categories whose child rows hide already-peeked items. The same list is handed to
     * CategoryPeekViewBuilder.
     */
    private static final List<String> popularCategories = Arrays.asList("Most Popular");

    MenuExpandableListAdapter(LayoutInflater inflater, MenuItemActionListener orderActions) {
        // Injection runs before the peek builder is created because the builder receives
        // imageLoader. Reordering these steps would pass the field's unset value instead.
        BaseApplication.getInstance(inflater.getContext()).getComponent().inject(this);

        this.inflater = inflater;
        this.orderActions = orderActions;
        categoryImageRenderer = new CategoryPeekViewBuilder(orderActions, popularCategories, imageLoader);

        shownItemIds = new HashSet<>();
    }

    /**
     * Replaces the list and the query together, then rebinds. A null query stops search tracking,
     * and shownItemIds is left as it is.
     */
    public void updateCategories(List<MenuCategory> newCategories, String searchQuery) {
        categories = newCategories;
        this.searchQuery = searchQuery;
        notifyDataSetChanged();
    }

    @Override
    public int getGroupCount() {
        return categories.size();
    }

    @Override
    public int getChildrenCount(int groupPosition) {
        if (categories.isEmpty()) {
            return 0;
        }

        MenuCategory category = categories.get(groupPosition);
        // Matching categories get one child slot beyond their items. For example, 6 items report 7
        // children.
        if (MenuSectionHelper.isItemsMatchingName(category.getName())) {
            return category.getMenuItems().size() + 1;
        }
        return category.getMenuItems().size();
    }

    public MenuCategory getCategory(int groupPosition) {
        // An empty list yields null, which getMenuItem and getGroupId turn into null or 0.
        if (categories.isEmpty()) {
            return null;
        }

        // A negative position falls back to the first category.
        return groupPosition < 0 ? categories.get(0) : categories.get(groupPosition);
    }

    @Override
    public Object getGroup(int groupPosition) {
        return getCategory(groupPosition);
    }

    public MenuItem2 getMenuItem(int groupPosition, int childPosition) {
        final MenuCategory category = getCategory(groupPosition);
        // Null when there is no category, or when MenuSectionHelper.hasItemCount returns true for
        // this position.
        return category != null && !MenuSectionHelper.hasItemCount(category, childPosition)
                ? category.getMenuItems().get(childPosition) : null;
    }

    @Override
    public Object getChild(int groupPosition, int childPosition) {
        return getMenuItem(groupPosition, childPosition);
    }

    @Override
    public long getGroupId(int groupPosition) {
        final MenuCategory category = getCategory(groupPosition);
        return category != null ? category.getId() : 0;
    }

    @Override
    public long getChildId(int groupPosition, int childPosition) {
        // Returns 0 whenever getMenuItem finds no item for the slot, otherwise the item's own id.
        if (getMenuItem(groupPosition, childPosition) != null) {
            final MenuCategory category = getCategory(groupPosition);
            return category != null ? category.getMenuItems().get(childPosition).getId() : 0;
        }
        return 0;
    }

    @Override
    public boolean hasStableIds() {
        return false;
    }

    @Override
    public View getGroupView(int groupPosition, boolean isExpanded, View view, ViewGroup viewGroup) {

        View rootView = view;
        // Reuses the recycled row when one is given. Otherwise it inflates a new row without
        // attaching it, because the list attaches it itself.
        if (rootView == null) {
            rootView = inflater.inflate(R.layout.list_item_menu_category, viewGroup, false);
        }

        LinearLayout categoryLayout = rootView.findViewById(R.id.menu_category_layout);
        categoryLayout.setBackgroundResource(R.color.ghs_color_oyster);

        MenuCategory category = getCategory(groupPosition);

        ViewGroup categoryImageViewGroup = rootView.findViewById(R.id.category_image_container);
        List<MenuItem2> peekItems = new ArrayList<>();
        if (category != null) {
            // The builder fills the image container and returns the items it displayed. Without a
            // category the list stays empty.
            peekItems = categoryImageRenderer.buildPeekViews(categoryImageViewGroup, category, inflater);
        }

        int bgColor = ContextCompat.getColor(viewGroup.getContext(), R.color.ghs_color_background_tinted);
        categoryImageViewGroup.setBackgroundColor(bgColor);

        // Only groups already bound have contributed ids, so which items getChildView hides
        // depends on bind order.
        for (MenuItem2 menuItem : peekItems) {
            shownItemIds.add(String.valueOf(menuItem.getId()));
        }

        TextView nameTextView = rootView.findViewById(R.id.menu_category_name);
        String categoryName = category.getName();
        nameTextView.setText(categoryName);
        // Fires on every bind, including rebinds after notifyDataSetChanged, as long as a query is
        // set.
        if (searchQuery != null) {
            menuEventListener.trackSearchCategoryShown(categoryName, searchQuery);
        }
        nameTextView.setContentDescription(categoryName);

        TextView descriptionTextView = rootView.findViewById(R.id.menu_category_description);
        String categoryDescription = category.getDescription();
        // A blank description sets the view to GONE, so a recycled row never keeps the previous
        // category's text.
        if (StringUtils.isNotBlank(categoryDescription)) {
            descriptionTextView.setVisibility(View.VISIBLE);
            descriptionTextView.setText(categoryDescription);
            descriptionTextView.setContentDescription(categoryDescription);
        } else {
            descriptionTextView.setVisibility(View.GONE);
        }

        return rootView;
    }

    @Override
    public View getChildView(int groupPosition, int childPosition, boolean isLastChild, View convertView, ViewGroup parent) {

        Context context = parent.getContext();
        MenuCategory category = getCategory(groupPosition);
        // Only the HIDDEN and FOOTER section types are handled here. Any other type falls through
        // to the normal item card below.
        if (category.getName().startsWith("Items matching")) {
            final MenuSectionHelper.MenuSectionType sectionType = MenuSectionHelper.getSectionType(childPosition, isLastChild, itemsCollapsed);
            switch (sectionType) {
                case HIDDEN: {
                    // The tag marks this view so that a later recycle replaces it instead of
                    // casting it to MenuCardView.
                    final Space spacer = new Space(context);
                    spacer.setTag(R.id.view_tag_menu_items_empty_view, true);
                    return spacer;
                }
                case FOOTER:
                    final View itemViewMore = inflater.inflate(R.layout.footer_view_more, parent, false);
                    final GHSTextView menuItemShowMore = itemViewMore.findViewById(R.id.menu_item_show_more);
                    // The count shown is the item count minus four. For example, 10 items display
                    // 6.
                    menuItemShowMore.setText(context.getResources().getString(R.string.menu_item_show_more, String.valueOf(category.getMenuItems().size() - 4)));
                    itemViewMore.setTag(R.id.view_tag_menu_items_view_more, true);
                    return itemViewMore;
            }
        }

        MenuItem2 item = category.getMenuItems().get(childPosition);
        String categoryName = category.getName();

        // Items already shown in a category's peek views are hidden in the popular categories
        boolean itemInPopularCategories = popularCategories.contains(categoryName);

        // Hides the item only inside the "Most Popular" list. It still renders normally in its
        // other categories.
        if (itemInPopularCategories && shownItemIds.contains(String.valueOf(item.getId()))) {
            final Space emptySpace = new Space(context);
            emptySpace.setTag(R.id.view_tag_menu_items_empty_view, true);
            return emptySpace;
        }

        View rootView = convertView;
        // Spacers and footers carry tags, so a null or tagged convertView is replaced by a new
        // MenuCardView before the cast.
        if (rootView == null || rootView.getTag(R.id.view_tag_menu_items_empty_view) != null
                || rootView.getTag(R.id.view_tag_menu_items_view_more) != null) {
            rootView = new MenuCardView(parent.getContext());
        }
        MenuCardView recyclableView = (MenuCardView) rootView;
        MenuCardModel menuCardSectionModel = itemModelMapper.toViewModel(item);
        recyclableView.setModel(menuCardSectionModel);
        // The listeners are attached on every bind and capture this item and groupPosition.
        recyclableView.setCardOnClickListener((view) -> {
            orderActions.onItemAdded(String.valueOf(item.getId()), groupPosition, item.isPopular());
            // The Boolean may be null, and only an explicit true sends the order-again event,
            // which fires after onItemAdded.
            Boolean orderAgain = item.isQuickOrderAvailable();
            if (orderAgain != null && orderAgain) {
                menuEventListener.trackMenuCardOrderAgain(String.valueOf(item.getId()));
            }
        });
        recyclableView.setQuickAddButtonOnClickListener((view) -> {
            orderActions.onQuickAddClicked(String.valueOf(item.getId()));
        });
        return rootView;
    }

    @Override
    public boolean isChildSelectable(int groupPosition, int childPosition) {
        return true;
    }

    /**
     * The four setItem wrappers each call setItemState with a different ButtonState.
     */
    void setItemProcessing(String itemId) {
        setItemState(itemId, QuickAddButtonView.ButtonState.PROCESSING);
    }

    void setItemSuccess(String itemId) {
        setItemState(itemId, QuickAddButtonView.ButtonState.SUCCESS);
    }

    void setItemFinishing(String itemId) {
        setItemState(itemId, QuickAddButtonView.ButtonState.FINISHING);
    }

    void setItemDefault(String itemId) {
        setItemState(itemId, QuickAddButtonView.ButtonState.DEFAULT);
    }

    /**
     * Updates every item whose id matches, in every category, so an item listed twice shows one
     * state. The id is parsed on each comparison, so a non-numeric itemId throws
     * NumberFormatException at the first item checked.
     */
    private void setItemState(String itemId, QuickAddButtonView.ButtonState state) {
        for (MenuCategory category : this.categories) {
            for (MenuItem2 item : category.getMenuItems()) {
                if (item.getId() == Long.valueOf(itemId)) {
                    item.getQuickAddViewState().setViewState(state);
                }
            }
        }
        // Rebinds even when no item matched.
        notifyDataSetChanged();
    }

    void setItemsCollapsed(boolean collapsed) {
        // Triggers a rebind so that child views are built again with the new flag.
        this.itemsCollapsed = collapsed;
        notifyDataSetChanged();
    }
}
