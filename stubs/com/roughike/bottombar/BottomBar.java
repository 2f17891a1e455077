/*
 * Stand-in for BottomBar 1.x (com.roughike:bottom-bar, package com.roughike.bottombar), which no registry here
 * serves: a tab bar made from a menu resource, attached below a view. It keeps the selected tab, colours the tabs,
 * carries count badges and tells an OnMenuTabClickListener about selections. Its two containers carry the
 * library's ids bb_user_content_container and bb_bottom_bar_item_container, looked up by name in the app's
 * resources (the app's R holds the library's ids).
 */
package com.roughike.bottombar;

import android.content.Context;
import android.content.res.ColorStateList;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.support.annotation.MenuRes;
import android.support.annotation.Nullable;
import android.support.annotation.StyleRes;
import android.util.SparseArray;
import android.view.Gravity;
import android.view.Menu;
import android.view.MenuInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.PopupMenu;
import android.widget.TextView;

public class BottomBar extends LinearLayout {
    private final FrameLayout userContentContainer;
    private final LinearLayout itemContainer;
    private final SparseArray<BottomBarBadge> badges = new SparseArray<>();
    private int[] itemIds = new int[0];
    private int currentTabPosition;
    private int activeTabColor = 0xFF000000;
    private int inactiveTabColor = 0x8A000000;
    private OnMenuTabClickListener menuListener;

    public BottomBar(Context context) {
        super(context);
        setOrientation(VERTICAL);
        userContentContainer = new FrameLayout(context);
        userContentContainer.setId(libraryId(context, "bb_user_content_container"));
        addView(userContentContainer, new LayoutParams(LayoutParams.MATCH_PARENT, 0, 1f));
        itemContainer = new LinearLayout(context);
        itemContainer.setId(libraryId(context, "bb_bottom_bar_item_container"));
        itemContainer.setOrientation(HORIZONTAL);
        addView(itemContainer, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT));
    }

    /**
     * Puts a new bar in the view's place and the view into the bar's content container. The saved state is not
     * read by this stand-in.
     */
    public static BottomBar attach(View view, @Nullable Bundle savedInstanceState) {
        BottomBar bottomBar = new BottomBar(view.getContext());
        ViewGroup parent = (ViewGroup) view.getParent();
        if (parent != null) {
            int index = parent.indexOfChild(view);
            ViewGroup.LayoutParams params = view.getLayoutParams();
            parent.removeView(view);
            parent.addView(bottomBar, index, params);
        }
        bottomBar.userContentContainer.addView(view,
                new FrameLayout.LayoutParams(FrameLayout.LayoutParams.MATCH_PARENT, FrameLayout.LayoutParams.MATCH_PARENT));
        return bottomBar;
    }

    /** One tab per item of the menu resource: its title and icon. */
    public void setItems(@MenuRes int menuRes) {
        Menu menu = new PopupMenu(getContext(), this).getMenu();
        new MenuInflater(getContext()).inflate(menuRes, menu);
        itemContainer.removeAllViews();
        badges.clear();
        itemIds = new int[menu.size()];
        for (int i = 0; i < menu.size(); i++) {
            itemIds[i] = menu.getItem(i).getItemId();
            FrameLayout tab = new FrameLayout(getContext());
            TextView title = new TextView(getContext());
            title.setText(menu.getItem(i).getTitle());
            title.setGravity(Gravity.CENTER);
            Drawable icon = menu.getItem(i).getIcon();
            if (icon != null) {
                title.setCompoundDrawablesWithIntrinsicBounds(null, icon.mutate(), null, null);
            }
            tab.addView(title, new FrameLayout.LayoutParams(FrameLayout.LayoutParams.MATCH_PARENT,
                    FrameLayout.LayoutParams.WRAP_CONTENT, Gravity.CENTER));
            final int position = i;
            tab.setOnClickListener(v -> selectTabAtPosition(position, true));
            itemContainer.addView(tab, new LayoutParams(0, LayoutParams.WRAP_CONTENT, 1f));
        }
        currentTabPosition = Math.min(currentTabPosition, Math.max(0, itemIds.length - 1));
        updateTabColors();
    }

    /** Sets the listener and, when there are tabs, tells it the current tab is selected. */
    public void setOnMenuTabClickListener(OnMenuTabClickListener listener) {
        menuListener = listener;
        if (listener != null && itemIds.length > 0) {
            listener.onMenuTabSelected(itemIds[currentTabPosition]);
        }
    }

    /** Selects the tab and tells the listener: selected when it is a new tab, reselected otherwise. */
    public void selectTabAtPosition(int position, boolean animate) {
        if (position < 0 || position >= itemIds.length) {
            throw new IndexOutOfBoundsException("Can't select tab at position " + position + ": there are "
                    + itemIds.length + " tabs");
        }
        int oldPosition = currentTabPosition;
        currentTabPosition = position;
        updateTabColors();
        if (oldPosition != position) {
            BottomBarBadge oldBadge = badges.get(oldPosition);
            if (oldBadge != null) {
                oldBadge.onTabUnselected();
            }
            BottomBarBadge newBadge = badges.get(position);
            if (newBadge != null) {
                newBadge.onTabSelected();
            }
        }
        if (menuListener != null) {
            if (oldPosition != position) {
                menuListener.onMenuTabSelected(itemIds[position]);
            } else {
                menuListener.onMenuTabReSelected(itemIds[position]);
            }
        }
    }

    public int getCurrentTabPosition() {
        return currentTabPosition;
    }

    /** Adds a count badge over the tab. */
    public BottomBarBadge makeBadgeForTabAt(int tabPosition, int backgroundColor, int initialCount) {
        if (tabPosition < 0 || tabPosition >= itemIds.length) {
            throw new IndexOutOfBoundsException("There is no tab at position " + tabPosition);
        }
        BottomBarBadge badge = new BottomBarBadge(getContext(), (FrameLayout) itemContainer.getChildAt(tabPosition),
                backgroundColor, initialCount);
        badges.put(tabPosition, badge);
        return badge;
    }

    public void setActiveTabColor(int activeTabColor) {
        this.activeTabColor = activeTabColor;
        updateTabColors();
    }

    public void setFixedInactiveIconColor(int inactiveIconColor) {
        this.inactiveTabColor = inactiveIconColor;
        updateTabColors();
    }

    public void setTextAppearance(@StyleRes int resId) {
        for (int i = 0; i < itemContainer.getChildCount(); i++) {
            titleAt(i).setTextAppearance(getContext(), resId);
        }
        updateTabColors();
    }

    /** The stand-in has no tablet layout; the bar stays at the bottom. */
    public void noTabletGoodness() {
    }

    /** The stand-in draws no translucent navigation bar. */
    public void noNavBarGoodness() {
    }

    /** The stand-in always shows every tab's title (fixed mode). */
    public void useFixedMode() {
    }

    private void updateTabColors() {
        for (int i = 0; i < itemContainer.getChildCount(); i++) {
            int color = i == currentTabPosition ? activeTabColor : inactiveTabColor;
            TextView title = titleAt(i);
            title.setTextColor(color);
            for (Drawable icon : title.getCompoundDrawables()) {
                if (icon != null) {
                    icon.setTintList(ColorStateList.valueOf(color));
                }
            }
        }
    }

    private TextView titleAt(int position) {
        return (TextView) ((FrameLayout) itemContainer.getChildAt(position)).getChildAt(0);
    }

    private static int libraryId(Context context, String name) {
        int id = context.getResources().getIdentifier(name, "id", context.getPackageName());
        return id != 0 ? id : View.generateViewId();
    }
}
