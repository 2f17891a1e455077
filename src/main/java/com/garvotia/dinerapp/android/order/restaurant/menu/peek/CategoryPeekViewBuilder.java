/*
 * Builds a peek row of menu items for one category and reports taps on them to a
 * MenuItemActionListener. buildPeekViews first empties and hides the container. If the category
 * passes the whitelist, it picks up to four items that have a small image URL. With at least two
 * such items it inflates a row layout chosen by item count, binds each slot's name, price, popular
 * badge and image, and shows the container. The returned list holds exactly the items put on
 * screen, or is empty when the container stays hidden.
 */
package com.garvotia.dinerapp.android.order.restaurant.menu.peek;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.res.Resources;
import android.support.v4.content.ContextCompat;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.eat24.app.R;
import com.garvotia.dinerapp.android.order.restaurant.menu.menu.domain.model.MenuCategory;
import com.garvotia.dinerapp.android.order.restaurant.menu.menu.domain.model.MenuItem2;
import com.garvotia.dinerapp.android.utils.StringUtils2;
import com.garvotia.dinerapp.android.utils.clock.ImageViewLoader;

import java.util.ArrayList;
import java.util.List;

public class CategoryPeekViewBuilder {

    private final MenuItemActionListener listener;
    private final List<String> categoryWhitelist;
    private final ImageViewLoader imageLoader;

    public CategoryPeekViewBuilder(MenuItemActionListener listener, List<String> categoryWhitelist, ImageViewLoader imageLoader) {
        this.listener = listener;
        this.categoryWhitelist = categoryWhitelist;
        this.imageLoader = imageLoader;
    }

    public List<MenuItem2> buildPeekViews(ViewGroup container, MenuCategory menuCategory, LayoutInflater layoutInflater) {
        List<MenuItem2> addedItems = new ArrayList<>();

        // ensure the view is empty and not visible!
        container.removeAllViews();
        container.setVisibility(View.GONE);

        String categoryName = menuCategory.getName();
        if(isCategoryVisible(categoryName)) {
            List<MenuItem2> topItems = selectTopItems(menuCategory);
            // One qualifying item is not enough for a row: the container stays hidden, an empty
            // list is returned, and createPeekRow is never reached with too few items.
            if (topItems.size() > 1) {
                container.setVisibility(View.VISIBLE);
                addPeekRow(container, layoutInflater, categoryName, topItems);
                addedItems.addAll(topItems);
            }
        }

        return addedItems;
    }

    private void addPeekRow(ViewGroup container,
                            LayoutInflater layoutInflater,
                            String categoryName,
                            List<MenuItem2> topItems) {
        View itemView = createPeekRow(topItems, layoutInflater, categoryName);
        container.addView(itemView);
    }

    /**
     * Scans items in menu order and stops at the fourth one with a non-empty small image URL, so a
     * category with ten such items yields its first four.
     */
    private List<MenuItem2> selectTopItems(MenuCategory category) {
        List<MenuItem2> topItems = new ArrayList<>();

        for (MenuItem2 menuItem : category.getMenuItems()) {
            if (hasDescription(menuItem)) {
                topItems.add(menuItem);
                if (topItems.size() == 4) {
                    break;
                }
            }
        }

        return topItems;
    }

    /**
     * An empty whitelist admits every named category, and an empty category name is never shown.
     */
    private boolean isCategoryVisible(String categoryName) {
        return StringUtils2.isNotEmpty(categoryName) &&
                (categoryWhitelist.isEmpty() || categoryWhitelist.contains(categoryName));
    }

    private View createPeekRow(List<MenuItem2> menuItem, LayoutInflater inflater, String category) {
        if (menuItem.size() <= 1) {
            throw new IllegalArgumentException("you need at least 2 menu items");
        }
        // Given selectTopItems, the count is 2 to 4. For three items the layout name is
        // item_category_row_3_items_view and the slots item_1 to item_3 are looked up by id.
        int itemsInRow = Math.min(menuItem.size(), 4);
        Context context = inflater.getContext();
        Resources resources = context.getResources();
        String layoutId = String.format("item_category_row_%s_items_view", itemsInRow);
        // getIdentifier resolves names at runtime, so each layout and id name built here must
        // exist in the app package.
        int peekRowLayoutId = resources.getIdentifier(layoutId, "layout", context.getPackageName());
        // The row is inflated without a parent and gets its layout params when addPeekRow adds it
        // to the container.
        ViewGroup row = (ViewGroup) inflater.inflate(peekRowLayoutId, null);
        for (int i = 0; i < menuItem.size(); i++) {
            String viewIdString = String.format("item_%s", i + 1);
            int peekItemViewId = resources.getIdentifier(viewIdString, "id", context.getPackageName());
            View peekItem = row.findViewById(peekItemViewId);
            MenuItem2 item = menuItem.get(i);
            bindPeekItem(item, peekItem, context);
            // The touch listener goes on the row's i-th direct child, while binding uses the view
            // found by id, so slot order in each layout has to match child order.
            attachTouchListener(row.getChildAt(i), item, category);
        }
        return row;
    }

    private void bindPeekItem(MenuItem2 item, View peekItem, Context context) {
        TextView nameLabel = peekItem.findViewById(R.id.category_peek_name);
        nameLabel.setText(item.getName());
        nameLabel.setTextColor(ContextCompat.getColor(context, R.color.ghs_color_black));

        TextView priceLabel = peekItem.findViewById(R.id.category_peek_price);
        priceLabel.setText(item.getPrice());

        View bagdeView = peekItem.findViewById(R.id.category_peek_badge);
        bagdeView.setVisibility(item.isPopular() ? View.VISIBLE : View.GONE);

        ImageView imageView = peekItem.findViewById(R.id.category_peek_image);
        String imageUrl = item.getSmallImageURL();
        imageLoader.load(imageView, imageUrl, R.drawable.image_menu_item_placeholder_small);
    }

    private boolean hasDescription(MenuItem2 menuItem) {
        return StringUtils2.isNotEmpty(menuItem.getSmallImageURL());
    }

    @SuppressLint("ClickableViewAccessibility")
    private void attachTouchListener(View view, MenuItem2 menuItem, String category) {
        view.setOnTouchListener((v, event) -> onPeekTouch(menuItem, category, v, event));
    }

    /**
     * Down shrinks the view to 98% and marks it pressed, and cancel restores it. Up restores it
     * and reports the item id as a string, the category and the popular flag. Any other action
     * returns false and is not consumed.
     */
    private boolean onPeekTouch(MenuItem2 menuItem, String category, View view, MotionEvent motionEvent) {
        switch (motionEvent.getAction()) {
            case MotionEvent.ACTION_DOWN:
                view.setScaleX(.98f);
                view.setScaleY(.98f);
                view.setPressed(true);
                break;
            case MotionEvent.ACTION_CANCEL:
                view.setScaleX(1f);
                view.setScaleY(1f);
                view.setPressed(false);
                break;
            case MotionEvent.ACTION_UP:
                view.setScaleX(1f);
                view.setScaleY(1f);
                view.setPressed(false);
                listener.onItemClicked(String.valueOf(menuItem.getId()), category, menuItem.isPopular());
                break;
            default:
                return false;
        }
        return true;
    }
}
