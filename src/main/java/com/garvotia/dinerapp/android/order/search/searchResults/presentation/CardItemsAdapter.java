/*
 * Feeds the horizontal row of menu-item chips inside a search card. Position 0 is a header view
 * inflated from view_matches_text and left unbound, and positions 1 to n show the menu item
 * previews shifted by one. SearchCardViewHolder creates one instance per card and pushes items and
 * the matches text on each bind. Tapping a chip sends the stored matches text and that item's menu
 * item id to the shared SearchResultsListener.
 */
package com.garvotia.dinerapp.android.order.search.searchResults.presentation;

import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.eat24.app.R;
import com.garvotia.dinerapp.android.databinding.ReviewMenuItemBinding;
import com.garvotia.dinerapp.android.order.search.searchResults.presentation.card.RestaurantCardViewModel.MenuItemPreview;

import java.util.Collections;
import java.util.List;

/**
 * Adapter to back the items row in the search card.
 */
public class CardItemsAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    private final SearchResultsAdapter.SearchResultsListener listener;
    /**
     * Read only when a chip is clicked, so setting it after setItems still reaches chips that are
     * already bound. It stays empty until setMatchesText is called.
     */
    private String matchesText = "";
    /**
     * Empty until setItems is called, so a new adapter shows only the header row.
     */
    private List<MenuItemPreview> items = Collections.emptyList();

    CardItemsAdapter(SearchResultsAdapter.SearchResultsListener listener) {
        this.listener = listener;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        if (viewType == 0) {
            View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.view_matches_text, parent, false);
            return new MatchesTextViewHolder(view);
        } else {
            ReviewMenuItemBinding listItem = ReviewMenuItemBinding.inflate(LayoutInflater.from(parent.getContext()), parent, false);
            return new CardItemViewHolder(listItem);
        }
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        // The header row has nothing to bind, and the instanceof check also skips any holder that
        // was not created for an item.
        if (position == 0 || !(holder instanceof CardItemViewHolder)) {
            return;
        }
        // Shifts by one for the header: adapter position 3 reads items.get(2).
        MenuItemPreview item = items.get(position - 1);
        ((CardItemViewHolder) holder).bind(item);
    }

    @Override
    public int getItemCount() {
        // Adds one for the header, so an empty list still produces one row.
        return items.size() + 1;
    }

    public void setItems(List<MenuItemPreview> items) {
        // Keeps the caller's list itself rather than a copy, and notifyDataSetChanged rebinds
        // every row.
        this.items = items;
        notifyDataSetChanged();
    }

    public void setMatchesText(String matchesText) {
        // No notify call is needed here because this adapter does not display the text; it only
        // forwards it when a chip is clicked.
        this.matchesText = matchesText;
    }

    @Override
    public int getItemViewType(int position) {
        // 0 marks the header and 1 marks any item row; onCreateViewHolder branches on the same
        // values.
        if (position == 0) {
            return 0;
        } else {
            return 1;
        }
    }

    class MatchesTextViewHolder extends RecyclerView.ViewHolder {
        MatchesTextViewHolder(View view) {
            super(view);
        }
    }

    /**
     * Holder for an individual item in the menu item row.
     */
    public class CardItemViewHolder extends RecyclerView.ViewHolder {
        public final ReviewMenuItemBinding binding;

        CardItemViewHolder(ReviewMenuItemBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }

        void bind(MenuItemPreview item) {
            binding.icon.setVisibility(View.GONE);
            binding.text.setText(item.getName());
            // A new listener is set on each bind and captures the current item, so a recycled
            // holder reports the item it now shows.
            itemView.setOnClickListener((view) -> onItemClicked(item, view));
        }

        private void onItemClicked(MenuItemPreview item, View view) {
            listener.onFacetSelected(matchesText, item.getMenuItemId());
        }
    }
}
