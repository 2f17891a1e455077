/*
 * Shows autocomplete suggestions in a RecyclerView as three row kinds: plain text suggestions,
 * restaurant rows and section headers. Each CompletionItem's runtime class picks its view type,
 * and the view type picks both the layout that is inflated and the view holder bind that is used.
 * Owners push data in through setItems, setSearchTerm and setLocationProvider. The search term is
 * read at bind time to highlight matching words. Restaurant rows also need the presenter field to
 * turn a RestaurantSummary into display values. Every row click goes back to the single
 * OnSuggestionClickListener with the item that row shows.
 */
package com.garvotia.dinerapp.android.order.search.autocomplete.presentation;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.TextUtils;
import android.text.style.TextAppearanceSpan;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.eat24.app.R;
import com.garvotia.dinerapp.android.BaseApplication;
import com.garvotia.dinerapp.android.databinding.ListItemAutocompleteDishBinding;
import com.garvotia.dinerapp.android.databinding.ListItemAutocompleteHeaderBinding;
import com.garvotia.dinerapp.android.databinding.ListItemAutocompleteRestaurantBinding;
import com.garvotia.dinerapp.android.order.FulfillmentType;
import com.garvotia.dinerapp.android.order.search.autocomplete.model.AutoCompleteItem;
import com.garvotia.dinerapp.android.order.search.autocomplete.model.AutoCompleteSearch;
import com.garvotia.dinerapp.android.order.search.autocomplete.model.AutoCompleteSection;
import com.garvotia.dinerapp.android.utils.StringUtils;
import com.garvotia.dinerapp.android.utils.ViewBindings;
import com.garvotia.search.json.CompletionItem;
import com.garvotia.search.json.RestaurantSummary;

import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

/**
 * Presents autocomplete suggestion items.
 */
public class SearchAutocompleteAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    /**
     * Set from outside through SearchAutocompleteAdapterBinder.setPresenter, hence
     * package-private; RestaurantViewHolder.bind dereferences it, so it must be set before any
     * restaurant row is bound.
     */
    AutoCompleteSectionFactory presenter;
    private final List<CompletionItem> items = new ArrayList<>();
    private final OnSuggestionClickListener listener;
    /**
     * Read when rows bind; setting it does not notify, so rows already on screen keep their old
     * highlighting until they are rebound, for example by the next setItems.
     */
    private String searchTerm;
    /**
     * Passed to the presenter for each restaurant row; null until setLocationProvider is called.
     */
    private FulfillmentType locationProvider;

    /**
     * Initialize the adapter.
     *
     * @param context  base context
     * @param listener event handler for clicking on suggestions
     */
    SearchAutocompleteAdapter(Context context, OnSuggestionClickListener listener) {
        BaseApplication.getInstance(context).getComponent().inject(this);
        this.listener = listener;
    }

    /**
     * Change the backing list of suggestions.
     *
     * @param newItems the suggestion items to display.
     */
    public void setItems(List<CompletionItem> newItems) {
        // Copies into the adapter's own list, so later changes to newItems do not reach the rows;
        // notifyDataSetChanged then rebinds every visible row.
        items.clear();
        items.addAll(newItems);
        notifyDataSetChanged();
    }

    /**
     * Sets the text whose matches are highlighted in the suggestions.
     *
     * @param searchTerm search text to highlight
     */
    void setSearchTerm(String searchTerm) {
        this.searchTerm = searchTerm;
    }

    /**
     * Sets the value passed along when building restaurant items.
     *
     * @param locationProvider the value used for restaurant items
     */
    public void setLocationProvider(final FulfillmentType locationProvider) {
        this.locationProvider = locationProvider;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        LayoutInflater inflater = LayoutInflater.from(parent.getContext());

        // viewType comes from getItemViewType; a -1 from viewTypeFor matches none of these cases.
        switch (viewType) {
            case ViewTypes.TEXT:
                return new TextSuggestionViewHolder(android.databinding.DataBindingUtil.<ListItemAutocompleteDishBinding>inflate(inflater, R.layout.list_item_autocomplete_dish, parent, false));
            case ViewTypes.RESTAURANT:
                return new RestaurantViewHolder(android.databinding.DataBindingUtil.<ListItemAutocompleteRestaurantBinding>inflate(inflater, R.layout.list_item_autocomplete_restaurant, parent, false));
            case ViewTypes.SECTION_HEADER:
                // Unlike the other two, the header binding is inflated without the parent, which
                // is why SectionHeaderViewHolder.bind sets its layout params.
                return new SectionHeaderViewHolder(ListItemAutocompleteHeaderBinding.inflate(inflater));
        }
        return null;
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        CompletionItem item = items.get(position);
        // The casts below hold because getItemViewType derives the type from the class of this
        // same item.
        switch (getItemViewType(position)) {
            case ViewTypes.TEXT:
                ((TextSuggestionViewHolder) holder).bind((AutoCompleteSearch) item, listener, searchTerm);
                break;
            case ViewTypes.RESTAURANT:
                ((RestaurantViewHolder) holder).bind((RestaurantSummary) item, listener, searchTerm);
                break;
            case ViewTypes.SECTION_HEADER:
                ((SectionHeaderViewHolder) holder).bind((AutoCompleteSection) item, listener);
                break;
        }
    }

    @Override
    public int getItemViewType(int position) {
        return viewTypeFor(items.get(position));
    }

    /**
     * Checks run in this order and the first match wins; an item of none of these classes yields
     * -1.
     */
    private int viewTypeFor(CompletionItem item) {
        if (item instanceof AutoCompleteSearch) {
            return ViewTypes.TEXT;
        } else if (item instanceof RestaurantSummary) {
            return ViewTypes.RESTAURANT;
        } else if (item instanceof AutoCompleteSection) {
            return ViewTypes.SECTION_HEADER;
        }
        return -1;
    }

    @Override
    public int getItemCount() {
        return items.size();
    }

    /**
     * Highlights only when there is a search term and the item is not clickable; otherwise the
     * name is returned unstyled.
     */
    private SpannableString buildTitle(Context context, final AutoCompleteItem item, final String searchTerm) {
        final String text = item.getName();

        if (!StringUtils.isBlank(searchTerm) && !item.isClickable()) {
            return highlightMatches(context, text, searchTerm, R.style.SearchBarAutoCompleteHighlight);
        } else {
            return SpannableString.valueOf(text);
        }
    }

    /**
     * Lowercases both strings with Locale.US and highlights every non-overlapping occurrence of
     * each whitespace-separated word of contains. Example: text "Pizza Pizzeria" with contains
     * "pizza" gives spans over 0 to 5 and 6 to 11. Returns null for empty text, and an unstyled
     * copy when contains is empty.
     */
    private static SpannableString highlightMatches(Context context, String text, String contains, int textStyle) {
        if (!TextUtils.isEmpty(text)) {
            SpannableString spannable = new SpannableString(text);
            if (!TextUtils.isEmpty(contains)) {
                String lowerText = text.toLowerCase(Locale.US);
                // A leading space in contains makes split produce an empty first word, which the
                // blank check below skips.
                for (String itemToHighlight : contains.toLowerCase(Locale.US).split("\\s+")) {
                    if (!StringUtils.isBlank(itemToHighlight)) {
                        int toFind = lowerText.indexOf(itemToHighlight, 0);
                        while (toFind != -1) {
                            spannable.setSpan(new TextAppearanceSpan(context, textStyle),
                                    toFind,
                                    toFind + itemToHighlight.length(),
                                    Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
                            // Searching resumes after the end of the match, so the word "aa" in
                            // "aaa" matches once, at 0.
                            toFind = lowerText.indexOf(itemToHighlight, toFind + itemToHighlight.length());
                        }
                    }
                }
            }
            return spannable;
        } else {
            return null;
        }
    }

    /**
     * Manage suggestion click events.
     */
    interface OnSuggestionClickListener {
        void onClick(CompletionItem item);
    }

    /**
     * Static because it needs nothing from the adapter; the section is both what the row shows and
     * what its action button reports on click.
     */
    private static class SectionHeaderViewHolder extends RecyclerView.ViewHolder {

        private final ListItemAutocompleteHeaderBinding binding;

        SectionHeaderViewHolder(ListItemAutocompleteHeaderBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }

        void bind(final AutoCompleteSection section, final OnSuggestionClickListener listener) {
            this.binding.headerText.setText(section.getTitle());
            this.binding.actionButton.setText(section.getActionLabel());
            this.binding.actionButton.setVisibility(section.getTitleVisibility());
            this.binding.actionButton.setOnClickListener(view -> listener.onClick(section));
            this.binding.spacerView.setVisibility(section.getActionVisibility());
            // The binding is inflated without a parent, so without these params the header would
            // not be sized to the full list width.
            this.binding.rootLayout.setLayoutParams(new RecyclerView.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
        }
    }

    /**
     * Not static because bind reads the adapter's presenter and locationProvider fields.
     */
    class RestaurantViewHolder extends RecyclerView.ViewHolder {

        private final ListItemAutocompleteRestaurantBinding binding;

        RestaurantViewHolder(ListItemAutocompleteRestaurantBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }

        void bind(final RestaurantSummary restaurant, final OnSuggestionClickListener listener, final String searchTerm) {
            View itemView = this.binding.getRoot();
            final Context context = itemView.getContext();

            // The image URL, type label, address and visibilities all come from this built item,
            // not from the summary directly.
            final AutoCompleteItem item = SearchAutocompleteAdapter.this.presenter.buildRestaurantItem(restaurant, locationProvider);

            final String url = item.getSubtitle();
            // Only a non-blank subtitle is treated as an image URL to load.
            if (StringUtils.isNotBlank(url)) {
                ViewBindings.loadImageWithOptions(this.binding.newImage, url, R.drawable.image_restaurant_placeholder, true, item.isHighlighted());
            }

            // The words "preorder" and "closed" are highlighted separately wherever they occur in
            // the type text, using the when-for style; a null or empty type gives a null label.
            SpannableString dynamicLabel = highlightMatches(context, item.getType(), "Preorder Closed", R.style.SearchBarAutoCompleteWhenForHighlight);
            SpannableString titleText = buildTitle(context, item, searchTerm);

            this.binding.whenForText.setText(titleText);
            this.binding.gotoText.setText(dynamicLabel);
            this.binding.ratingsScoreText.setText(item.getAddress());
            this.binding.iconsGroup.setVisibility(item.getPickupVisibility());
            this.binding.ratingsGroup.setVisibility(item.getClosedVisibility());
            this.binding.gotoLabelText.setVisibility(item.getDeliveryVisibility());
            // The click reports the original RestaurantSummary, not the built display item.
            itemView.setOnClickListener(view -> listener.onClick(restaurant));
        }
    }

    private static class TextSuggestionViewHolder extends RecyclerView.ViewHolder {

        private final ListItemAutocompleteDishBinding binding;

        TextSuggestionViewHolder(ListItemAutocompleteDishBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }

        /* package */ void bind(final AutoCompleteSearch suggestion, final OnSuggestionClickListener listener, final String searchTerm) {
            // A null text becomes empty, and highlightMatches then returns null, so the row's text
            // is set to null.
            String text = StringUtils.nullToEmpty(suggestion.getText()).trim();

            this.binding.magnifyingGlassIcon.setVisibility(suggestion.getVisibility());
            // Unlike buildTitle, this highlights whenever searchTerm is non-empty, regardless of
            // clickability.
            this.binding.termText.setText(highlightMatches(
                    this.binding.getRoot().getContext(),
                    text,
                    searchTerm,
                    R.style.SearchBarAutoCompleteHighlight));
            this.binding.getRoot().setOnClickListener(view -> listener.onClick(suggestion));
        }
    }

    /**
     * These values are only compared with each other, through getItemViewType and
     * onCreateViewHolder.
     */
    private static final class ViewTypes {
        private static final int TEXT = 0;
        private static final int RESTAURANT = 1;
        private static final int SECTION_HEADER = 2;
    }
}
