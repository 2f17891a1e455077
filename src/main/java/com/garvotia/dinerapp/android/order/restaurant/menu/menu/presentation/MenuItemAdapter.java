/*
 * Flat list adapter over mixed MenuListItem rows: categories are drawn as a label row, and items
 * are drawn with name, description, price, popular and recommended badges and an image.
 * updateItems sets the rows together with a query, and every occurrence of each query word in an
 * item's name and description is colored. getView inflates a new view on every call and tags it
 * with its model object.
 */
package com.garvotia.dinerapp.android.order.restaurant.menu.menu.presentation;

import android.content.Context;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.TextUtils;
import android.text.style.ForegroundColorSpan;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.eat24.app.R;
import com.garvotia.dinerapp.android.databinding.MenuCategoryJumperItemBinding;
import com.garvotia.dinerapp.android.order.restaurant.menu.menu.domain.model.MenuCategory;
import com.garvotia.dinerapp.android.order.restaurant.menu.menu.domain.model.MenuItem2;
import com.garvotia.dinerapp.android.order.restaurant.menu.menu.domain.model.MenuListItem;
import com.garvotia.dinerapp.android.utils.StringUtils;
import com.garvotia.dinerapp.android.utils.clock.ViewHelper;

import java.util.List;
import java.util.Locale;

public class MenuItemAdapter<T extends MenuListItem> extends BaseAdapter {

    /**
     * Null until the first updateItems call, and getCount reports 0 until then.
     */
    private List<T> items;
    /**
     * Holds whitespace-separated words to highlight. Null or empty turns highlighting off.
     */
    private String highlightQuery;

    void updateItems(List<T> items, String query) {
        this.items = items;
        this.highlightQuery = query;
        notifyDataSetChanged();
    }

    @Override
    public int getCount() {
        return items != null ? items.size() : 0;
    }

    @Override
    public Object getItem(int i) {
        return getItemAt(i);
    }

    public MenuListItem getItemAt(int i) {
        return items.get(i);
    }

    @Override
    public long getItemId(int i) {
        return items.get(i).getId();
    }

    @Override
    public int getItemViewType(int position) {
        // The row's own view type selects the layout branch in getView.
        return getItemAt(position).getViewType();
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {

        final int viewType = getItemViewType(position);
        final MenuListItem menuListItem = getItemAt(position);

        View rootView;
        // Type 4003 builds a category row and 4004 builds an item row. Any other type returns
        // null.
        switch (viewType) {
            case 4003:
                rootView = createCategoryView((MenuCategory) menuListItem, parent);
                break;
            case 4004:
                rootView = createItemView((MenuItem2) menuListItem, parent);
                break;
            default:
                rootView = null;
        }
        return rootView;
    }

    private View createCategoryView(MenuCategory menuListItem, ViewGroup parent) {
        // A new binding is inflated every time, and convertView is never reused.
        final MenuCategoryJumperItemBinding binding = MenuCategoryJumperItemBinding.inflate(LayoutInflater.from(parent.getContext()), parent, false);

        binding.label.setText(menuListItem.getName());
        // The tag lets any holder of the view read back the category it shows.
        binding.getRoot().setTag(menuListItem);

        return binding.getRoot();
    }

    private View createItemView(MenuItem2 menuItem, ViewGroup parent) {
        Context context = parent.getContext();

        View rootView = LayoutInflater.from(context).inflate(R.layout.list_item_menu_item, parent, false);
        boolean isPopular = menuItem.isPopular();
        rootView.findViewById(R.id.popular_badge).setVisibility(isPopular ? View.VISIBLE : View.GONE);

        TextView menuItemNameTextView = rootView.findViewById(R.id.menu_item_name);
        // highlightMatches returns null for empty text, so the name view then receives null.
        menuItemNameTextView.setText(highlightMatches(context, menuItem.getName(), highlightQuery));

        TextView menuItemDescTextView = rootView.findViewById(R.id.menu_item_desc);
        menuItemDescTextView.setText(highlightMatches(context, menuItem.getDescription(), highlightQuery));

        TextView menuItemPriceTextView = rootView.findViewById(R.id.menu_item_price);
        menuItemPriceTextView.setText(menuItem.getPrice());

        boolean isRecommended = menuItem.isRecommended();
        rootView.findViewById(R.id.menu_item_recommended).setVisibility(isRecommended ? View.VISIBLE : View.GONE);

        String imageUrl = menuItem.getSmallImageURL();
        // Loads the small image URL into menu_item_image, with image_menu_item_placeholder_small
        // as the placeholder.
        ViewHelper.of(rootView)
                .findViewById(R.id.menu_item_image)
                .loadImage(imageUrl, R.drawable.image_menu_item_placeholder_small, true);

        rootView.setTag(menuItem);

        return rootView;
    }

    /**
     * Returns null for empty text and uncolored text for an empty query. Otherwise it colors each
     * match of each query word, ignoring case. For example, "Chicken Chili" with query "chi" gets
     * spans at 0–3 and 8–11.
     */
    private SpannableString highlightMatches(Context context, String toBeHighlighted, String matchString) {

        SpannableString formattedOption = null;
        if (!TextUtils.isEmpty(toBeHighlighted)) {
            formattedOption = new SpannableString(toBeHighlighted);

            if(TextUtils.isEmpty(toBeHighlighted) || TextUtils.isEmpty(matchString)) {
                return formattedOption;
            }

            final String optionText = toBeHighlighted.toLowerCase(Locale.US);
            // Lowercasing both sides with Locale.US makes matching case-insensitive. A leading
            // space in the query produces an empty first token, which the blank check skips.
            final String[] searchTokens = matchString.toLowerCase(Locale.US).split("\\s+");

            for (String search : searchTokens) {
                if (!StringUtils.isBlank(search)) {
                    int index = 0;
                    while (index != -1) {
                        int startPosition = optionText.indexOf(search, index);
                        if (startPosition != -1) {
                            int endPosition = startPosition + search.length();
                            formattedOption.setSpan(
                                    new ForegroundColorSpan(context.getResources().getColor(R.color.ghs_color_interactive)),
                                    startPosition,
                                    endPosition,
                                    Spanned.SPAN_EXCLUSIVE_EXCLUSIVE
                            );
                            // Resuming after the match keeps the matches of one word from
                            // overlapping and guarantees the loop ends. For example, "aa" in
                            // "aaaa" gives spans at 0–2 and 2–4.
                            index = endPosition;
                        } else {
                            index = -1;
                        }
                    }
                }
            }
        }

        return formattedOption;
    }



}
