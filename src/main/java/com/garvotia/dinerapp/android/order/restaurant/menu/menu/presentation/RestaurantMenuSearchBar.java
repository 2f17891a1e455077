/*
 * Builds a search row in code: a single-line query field stretched beside a close button, plus a
 * results ListView that lives in a container the host supplies. While the bar is showing, each
 * edit is reported as a query change, and the keyboard's search action reports a submit. The host
 * answers through showSearchResults(list, query), which refills the stored items and their row
 * titles together, and a tap on row n hands back the nth stored item. Closing empties everything,
 * hides the container and notifies the listener in a fixed order.
 */
package com.garvotia.dinerapp.android.order.restaurant.menu.menu.presentation;

import android.content.Context;
import android.text.Editable;
import android.text.TextWatcher;
import android.util.AttributeSet;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.ArrayAdapter;
import android.widget.TextView;

import com.garvotia.dinerapp.android.experiments.FlagResolver;
import com.garvotia.dinerapp.android.order.restaurant.menu.menu.domain.model.MenuCategory;
import com.garvotia.dinerapp.android.order.restaurant.menu.menu.domain.model.MenuItem2;
import com.garvotia.dinerapp.android.order.restaurant.menu.menu.domain.model.MenuListItem;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

/**
 * The search field over a restaurant's menu. Typing reports the query, the keyboard's search key
 * submits it, and the results the menu presenter finds are listed in the container the host hands
 * in. Picking a result is reported to the host's SearchBarListener.
 */
public class RestaurantMenuSearchBar extends LinearLayout {

    FlagResolver flagResolver;

    private final EditText queryField;
    /**
     * Holds the items behind the rows in the same order as resultsAdapter's titles, so one row
     * position indexes both; every refill or clear touches both.
     */
    private final List<MenuListItem> results = new ArrayList<>();
    private final ArrayAdapter<String> resultsAdapter;
    private final ListView resultsList;
    /**
     * Null until setSearchResultsContainer runs; until then the show and hide paths skip the
     * container's visibility.
     */
    private ViewGroup resultsContainer;
    private SearchBarListener listener;
    /**
     * Gates query-change reports; hideSearch clears it before emptying the field, so that edit is
     * not reported.
     */
    private boolean showing;

    public RestaurantMenuSearchBar(Context context) {
        this(context, null);
    }

    public RestaurantMenuSearchBar(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(HORIZONTAL);

        queryField = new EditText(context);
        queryField.setSingleLine(true);
        queryField.setImeOptions(EditorInfo.IME_ACTION_SEARCH);
        queryField.setHint(android.R.string.search_go);
        addView(queryField, new LayoutParams(0, LayoutParams.WRAP_CONTENT, 1f));

        ImageButton closeButton = new ImageButton(context);
        closeButton.setImageResource(android.R.drawable.ic_menu_close_clear_cancel);
        closeButton.setOnClickListener(view -> hideSearch());
        addView(closeButton, new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT));

        queryField.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            @Override
            public void afterTextChanged(Editable s) {
                if (listener != null && showing) {
                    listener.onSearchQueryChanged(s.toString());
                }
            }
        });
        queryField.setOnEditorActionListener(this::onEditorAction);

        resultsAdapter = new ArrayAdapter<>(context, android.R.layout.simple_list_item_1, new ArrayList<>());
        resultsList = new ListView(context);
        resultsList.setAdapter(resultsAdapter);
        resultsList.setOnItemClickListener((parent, view, position, id) -> onResultClicked(position));
    }

    /**
     * Consumes only the search action, and only when a listener is set; otherwise it returns false
     * so the field's default handling runs. Unlike typing, a submit does not check the showing
     * flag.
     */
    private boolean onEditorAction(TextView view, int actionId, KeyEvent event) {
        if (actionId == EditorInfo.IME_ACTION_SEARCH && listener != null) {
            listener.onSearchSubmitted(queryField.getText().toString());
            return true;
        }
        return false;
    }

    public void setSearchBarListener(SearchBarListener listener) {
        this.listener = listener;
    }

    /** The results list is shown inside this container, over the menu. */
    public void setSearchResultsContainer(ViewGroup container) {
        resultsContainer = container;
        // A view can have only one parent, so the list is detached from any earlier container
        // first; without this, addView would throw when the container is replaced.
        if (resultsList.getParent() != null) {
            ((ViewGroup) resultsList.getParent()).removeView(resultsList);
        }
        container.addView(resultsList, new FrameLayout.LayoutParams(FrameLayout.LayoutParams.MATCH_PARENT,
                FrameLayout.LayoutParams.MATCH_PARENT));
    }

    public String getSearchText() {
        return queryField.getText().toString();
    }

    public boolean isShowing() {
        return showing;
    }

    /**
     * The flag is set before the listener hears of it, so edits from here on are reported; the
     * results container stays as it was until results arrive.
     */
    public void showSearch() {
        showing = true;
        setVisibility(VISIBLE);
        queryField.requestFocus();
        if (listener != null) {
            listener.onSearchOpened(true);
        }
    }

    /** Shows the results already found, for instance after the screen comes back. */
    public void showSearchResults() {
        if (resultsContainer != null) {
            resultsContainer.setVisibility(VISIBLE);
        }
    }

    public void showSearchResults(List<MenuListItem> menuItems, String query) {
        results.clear();
        // A null list is treated as empty, which blanks every row.
        results.addAll(menuItems != null ? menuItems : Collections.<MenuListItem>emptyList());
        resultsAdapter.clear();
        for (MenuListItem item : results) {
            resultsAdapter.add(titleOf(item));
        }
        resultsAdapter.notifyDataSetChanged();
        // Text is replaced only when it differs, because setText fires afterTextChanged and would
        // report the same query again while showing. For field "sou" and query "soup", the field
        // becomes "soup" with the cursor moved to position 4.
        if (!queryField.getText().toString().equals(query)) {
            queryField.setText(query);
            queryField.setSelection(queryField.getText().length());
        }
        showSearchResults();
    }

    /**
     * Items and categories show their name; any other list item falls back to its id turned into
     * text.
     */
    private static String titleOf(MenuListItem item) {
        if (item instanceof MenuItem2) {
            return ((MenuItem2) item).getName();
        }
        if (item instanceof MenuCategory) {
            return ((MenuCategory) item).getName();
        }
        return String.valueOf(item.getId());
    }

    /**
     * The row position maps straight into results, which relies on results and the adapter
     * matching in length and order. With rows "Soup" (an item) and "Drinks" (a category), a tap on
     * position 1 passes the category.
     */
    private void onResultClicked(int position) {
        if (listener != null) {
            listener.onMenuListItemSelected(results.get(position));
        }
    }

    /** Empties the field and the result list. */
    public void clear() {
        // Setting empty text fires afterTextChanged, so while showing the listener receives an
        // empty query.
        queryField.setText("");
        results.clear();
        resultsAdapter.clear();
        resultsAdapter.notifyDataSetChanged();
    }

    /**
     * Only the results container is hidden here, not the bar itself. The listener then hears
     * onSearchOpened(false), onSearchHidden and onMenuActionTracked, in that order.
     */
    private void hideSearch() {
        showing = false;
        clear();
        if (resultsContainer != null) {
            resultsContainer.setVisibility(GONE);
        }
        if (listener != null) {
            listener.onSearchOpened(false);
            listener.onSearchHidden();
            listener.onMenuActionTracked();
        }
    }

    public interface SearchBarListener {
        void onSearchOpened(boolean isOpen);

        void onSearchSubmitted(String query);

        void onSearchQueryChanged(String text);

        void onSearchHidden();

        /** A result row was picked: a category (view type 4003) or a menu item (4004). */
        void onMenuListItemSelected(MenuListItem item);

        /** The search closed and the menu shows again. */
        void onMenuActionTracked();
    }
}
