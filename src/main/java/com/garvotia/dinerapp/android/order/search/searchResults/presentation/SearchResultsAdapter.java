/*
 * Backs the search results RecyclerView with restaurant cards, promo carousel rows, and an
 * optional trailing loader row. items holds the result rows, and loaderState decides whether one
 * extra position follows them. The position-based methods check for that last slot before indexing
 * items. getItemViewType maps each position to a ViewType ordinal, createResultViewHolder turns
 * the ordinal back into a holder, and bindViewHolder either pushes loaderState to the loader
 * holder or binds the matching ListItem.
 */
package com.garvotia.dinerapp.android.order.search.searchResults.presentation;

import android.app.Activity;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import com.garvotia.dinerapp.android.BaseApplication;
import com.garvotia.dinerapp.android.databinding.SearchCardBinding;
import com.garvotia.dinerapp.android.databinding.SearchRtpBinding;
import com.garvotia.dinerapp.android.order.search.searchResults.presentation.promos.PromoCarouselListener;
import com.garvotia.dinerapp.android.order.search.searchResults.presentation.card.RestaurantCardViewModel;
import com.garvotia.dinerapp.android.utils.DisplayMetricsHelper;
import com.garvotia.dinerapp.android.views.LoadingViewFlipper2;

import java.util.ArrayList;
import java.util.List;

public class SearchResultsAdapter extends RecyclerView.Adapter {

    private SearchResultsListener listener;
    private PromoCarouselListener source;
    /**
     * setItems copies into this list, so later changes to the caller's list do not show up here.
     */
    private List<ListItem> items;
    /**
     * Starts as HIDE, so there is no loader row until setLoaderState is called.
     */
    private LoaderViewHolder.LoaderState loaderState = LoaderViewHolder.LoaderState.LOADER_STATE_HIDE;
    /**
     * 0 unless the adapter is built for a header image; a positive value makes cards fixed width.
     */
    private int cardWidth;

    SearchResultsAdapter(
        Activity activity,
        DisplayMetricsHelper displayMetricsHelper,
        SearchResultsListener listener,
        PromoCarouselListener source,
        boolean initializeForHeaderImage) {
        items = new ArrayList<>();
        BaseApplication.getInstance(activity).getComponent().inject(this);
        this.listener = listener;
        this.source = source;

        if (initializeForHeaderImage) {
            // 0.85 times the screen width, truncated to an int; for example, 1080 gives 918.
            cardWidth = Float.valueOf(0.85f * displayMetricsHelper.getScreenWidth()).intValue();
        }
    }

    public void setItems(List<ListItem> items) {
        this.items.clear();
        this.items.addAll(items);
        notifyDataSetChanged();
    }

    void setLoaderState(LoaderViewHolder.LoaderState loaderState) {
        this.loaderState = loaderState;
        // Rebinds everything because changing the state can add or remove the last row.
        notifyDataSetChanged();
    }

    public ListItem getItem(int position) {
        // On the loader row this returns the last real item instead; for example, 3 items with the
        // loader shown give 4 rows, and getItem(3) returns items.get(2).
        if (loaderState != LoaderViewHolder.LoaderState.LOADER_STATE_HIDE
                && position == getItemCount() - 1) {
            position = position - 1;
        }
        return items.get(position);
    }

    @Override
    public long getItemId(int position) {
        if (loaderState != LoaderViewHolder.LoaderState.LOADER_STATE_HIDE
                && position == getItemCount() - 1) {
            // The loader row has no id; other rows use their position as the id, so ids shift when
            // items move.
            return RecyclerView.NO_ID;
        }
        return position;
    }

    @Override
    public int getItemCount() {
        // HIDE removes the extra row; SHOW and ERROR both add it.
        if (loaderState != LoaderViewHolder.LoaderState.LOADER_STATE_HIDE) {
            // one extra row at the end, used for both the loader and the error view
            return items.size() + 1;
        } else {
            return items.size();
        }
    }

    @Override
    public int getItemViewType(int position) {
        // The loader check must come first because that last position has no entry in items.
        if (loaderState != LoaderViewHolder.LoaderState.LOADER_STATE_HIDE
                && position == getItemCount() - 1) {
            return ViewType.LOADER.ordinal();
        } else if (items.get(position) instanceof RestaurantCardViewModel) {
            return ViewType.SEARCH_CARD.ordinal();
        }
        // Any row that is not a card becomes RTP, and RtpViewHolder casts it to
        // RestaurantListItem.
        return ViewType.RTP.ordinal();
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        bindViewHolder((SearchResultViewHolder) holder, position);
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return createResultViewHolder(parent, viewType);
    }

    public interface SearchResultsListener {
        void onSearchCardClicked(RestaurantCardViewModel model);

        /**
         * CardItemsAdapter calls this with the card's restaurant id as facetId and a menu item id
         * as category.
         */
        void onFacetSelected(String facetId, String category);
    }

    /**
     * Instantiate correct card View Holder for the given view type
     *
     * @param parent   parent view group of the new view holder
     * @param viewType integer mapping for type of viewholder to create
     * @return appropriate ViewHolder with layout inflated
     */
    public SearchResultViewHolder createResultViewHolder(ViewGroup parent, int viewType) {
        SearchResultViewHolder vh = null;
        LayoutInflater layoutInflater = LayoutInflater.from(parent.getContext());
        // Reverses the ordinal from getItemViewType, so reordering ViewType keeps both sides
        // consistent.
        switch (ViewType.values()[viewType]) {
            case SEARCH_CARD:
                vh = new SearchCardViewHolder(SearchCardBinding.inflate(layoutInflater, parent, false), listener, cardWidth);
                break;
            case RTP:
                vh = new RtpViewHolder(SearchRtpBinding.inflate(layoutInflater), source);
                break;
            case LOADER:
                // Built in code rather than inflated; LoaderViewHolder casts its itemView back to
                // this type.
                LoadingViewFlipper2 loader = new LoadingViewFlipper2(parent.getContext());
                vh = new LoaderViewHolder(loader);
                break;
        }
        return vh;
    }

    /**
     * Binds the ViewHolder at `position`
     *
     * @param holder   ViewHolder that represents the appropriate layout for the Restaurant/RTP item
     * @param position current item position index to render
     */
    public void bindViewHolder(SearchResultViewHolder holder, int position) {
        // Only the loader holder reads loaderState. Other holders sit before the loader row, so
        // their position indexes items directly.
        if (holder instanceof LoaderViewHolder) {
            ((LoaderViewHolder) holder).setLoaderState(loaderState);
        } else {
            holder.bind(items.get(position));
        }
    }

    private enum ViewType {
        SEARCH_CARD,
        RTP,
        LOADER
    }
}
