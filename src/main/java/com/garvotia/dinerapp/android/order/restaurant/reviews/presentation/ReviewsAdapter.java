/*
 * RecyclerView adapter that turns a flat list of ReviewsItem values into rating facets, a reviews
 * header, review rows, a footer and a no-results row. Each row's view type is the ordinal of its
 * item type, and onCreateViewHolder turns that ordinal back into the matching holder;
 * onBindViewHolder then casts the item to suit the holder it got. The list handed to setItems is
 * kept by reference and later changed in place by the footer methods, which add, replace or remove
 * only a trailing FooterItem. Menu item clicks inside review rows are published as Notifiable
 * values for a subscriber to run.
 */
package com.garvotia.dinerapp.android.order.restaurant.reviews.presentation;

import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import com.eat24.app.R;
import com.garvotia.dinerapp.android.databinding.LoadingFooterItemBinding;
import com.garvotia.dinerapp.android.databinding.RatingFacetsViewBinding;
import com.garvotia.dinerapp.android.databinding.ReviewItemBinding;
import com.garvotia.dinerapp.android.databinding.ReviewsHeaderTextBinding;
import com.garvotia.dinerapp.android.databinding.ReviewsNoResultsTextBinding;
import com.garvotia.dinerapp.android.order.restaurant.reviews.presentation.ratingfacets.RatingFacetsItem;
import com.garvotia.dinerapp.android.order.restaurant.reviews.presentation.ratingfacets.RatingFacetsViewHolder;
import com.garvotia.dinerapp.android.order.restaurant.reviews.presentation.reviewItem.ReviewItemModel;
import com.garvotia.dinerapp.android.order.restaurant.reviews.presentation.reviewItem.ReviewItemViewHolder;
import com.garvotia.dinerapp.android.order.restaurant.reviews.presentation.reviewsHeader.ReviewsHeaderModel;
import com.garvotia.dinerapp.android.utils.observers.Notifiable;

import io.reactivex.Observable;
import io.reactivex.subjects.Subject;

import java.util.LinkedList;
import java.util.List;

public class ReviewsAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    /**
     * Starts empty, so the item count is zero before the first setItems; setItems replaces this
     * list rather than copying into it.
     */
    private List<ReviewsItem> items = new LinkedList<>();
    /**
     * A publish subject, so clicks made while nothing is subscribed are dropped.
     */
    private final Subject<Notifiable<OnMenuItemClickListener>> menuItemClicks = io.reactivex.subjects.PublishSubject.create();

    ReviewsAdapter() {
    }

    public Observable<Notifiable<OnMenuItemClickListener>> observeMenuItemClicks() {
        return menuItemClicks;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // viewType is an ordinal produced by getItemViewType, so indexing values() recovers the
        // item type; NO_RESULTS and any other type get the no-results holder.
        switch (ReviewItemType.values()[viewType]) {
            case HEADER_RATING_FACETS:
                RatingFacetsViewBinding facetsViewBinding = RatingFacetsViewBinding.inflate(LayoutInflater.from(parent.getContext()), parent, false);
                return new RatingFacetsViewHolder(facetsViewBinding);
            case REVIEWS_HEADER:
                ReviewsHeaderTextBinding headerTextBinding = ReviewsHeaderTextBinding.inflate(LayoutInflater.from(parent.getContext()), parent, false);
                return new ReviewsHeaderViewHolder(headerTextBinding);
            case REVIEW_ITEM:
                ReviewItemBinding reviewItemBinding = ReviewItemBinding.inflate(LayoutInflater.from(parent.getContext()), parent, false);
                return new ReviewItemViewHolder(reviewItemBinding);
            case FOOTER:
                LoadingFooterItemBinding footerItemBinding = LoadingFooterItemBinding.inflate(LayoutInflater.from(parent.getContext()), parent, false);
                return new FooterViewHolder(footerItemBinding);
            case NO_RESULTS:
            default:
                ReviewsNoResultsTextBinding noResultsBinding = ReviewsNoResultsTextBinding.inflate(LayoutInflater.from(parent.getContext()), parent, false);
                return new NoResultsViewHolder(noResultsBinding);
        }
    }


    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {

        // Each branch assumes the item at this position is the class that matches its type, since
        // the view type came from the same item; no-results rows need no binding.
        if (holder instanceof RatingFacetsViewHolder) {
            RatingFacetsItem item = (RatingFacetsItem) items.get(position);
            ((RatingFacetsViewHolder) holder).bind(item);
        } else if (holder instanceof ReviewItemViewHolder) {
            // Review rows get a callback that turns a menu item tap into a published click.
            ReviewItemModel model = (ReviewItemModel) items.get(position);
            ((ReviewItemViewHolder) holder).bind(model, this::emitMenuItemClick);
        } else if (holder instanceof ReviewsHeaderViewHolder) {
            ReviewsHeaderModel model = (ReviewsHeaderModel) items.get(position);
            ((ReviewsHeaderViewHolder) holder).bind(model);
        } else if (holder instanceof FooterViewHolder) {
            FooterItem model = (FooterItem) items.get(position);
            ((FooterViewHolder) holder).bind(model);
        }
    }

    /**
     * Publishes a deferred action rather than the id itself; the subscriber supplies the listener,
     * and only then is menuItemClicked called with the captured id.
     */
    private void emitMenuItemClick(String menuItemId) {
        menuItemClicks.onNext(action -> invokeMenuItemClick(menuItemId, action));
    }

    private static void invokeMenuItemClick(String menuItemId, ReviewsAdapter.OnMenuItemClickListener listener) {
        listener.menuItemClicked(menuItemId);
    }

    void setItems(List<ReviewsItem> items) {
        // Kept by reference, so later footer changes mutate this same list object.
        this.items = items;
        notifyDataSetChanged();
    }

    void addLoadingFooter() {
        // size holds the last index, not the count: with 3 items it is 2 and the footer goes in at
        // index 3. An empty list gets no footer, and an existing trailing footer is not
        // duplicated.
        int size = items.size() - 1;
        if (size >= 0 && !(items.get(size) instanceof FooterItem)) {
            // false marks a loading footer, and the resource is not read when the error flag is
            // false.
            items.add(FooterItem.create(false, 0));
            notifyItemInserted(size + 1);
        }
    }

    void removeLoadingFooter() {
        // Only a trailing footer is removed, so calling this with no footer or with an empty list
        // changes nothing.
        int size = items.size() - 1;
        if (size >= 0 && (items.get(size) instanceof FooterItem)) {
            items.remove(size);
            notifyItemRemoved(size);
        }
    }

    void showFooterError(int errorStringResource) {
        // Unlike addLoadingFooter, this adds the error footer even to an empty list, and it
        // replaces a trailing footer if there is one: for 5 items ending in a footer, index 4 is
        // swapped and the count stays 5.
        int size = items.size() - 1;
        if (size >= 0 && items.get(size) instanceof FooterItem) {
            items.remove(size);
        }
        items.add(FooterItem.create(true, errorStringResource));
        // A full refresh covers both the replace case and the append case.
        notifyDataSetChanged();
    }

    @Override
    public int getItemViewType(int position) {
        // Maps the item's type to its ordinal; any type not listed is shown as a no-results row.
        ReviewsItem item = items.get(position);
        switch (item.getItemType()) {
            case HEADER_RATING_FACETS:
                return ReviewItemType.HEADER_RATING_FACETS.ordinal();
            case REVIEWS_HEADER:
                return ReviewItemType.REVIEWS_HEADER.ordinal();
            case REVIEW_ITEM:
                return ReviewItemType.REVIEW_ITEM.ordinal();
            case FOOTER:
                return ReviewItemType.FOOTER.ordinal();
            case NO_RESULTS:
            default:
                return ReviewItemType.NO_RESULTS.ordinal();
        }

    }


    @Override
    public int getItemCount() {
        return items.size();
    }

    /**
     * The fragment's impression listener uses this to pass the item at a visible position to the
     * presenter.
     */
    public ReviewsItem getItem(int position) {
        return items.get(position);
    }

    /**
     * Shows fixed content from its layout, so it keeps no binding and is never bound.
     */
    private class NoResultsViewHolder extends RecyclerView.ViewHolder {

        NoResultsViewHolder(ReviewsNoResultsTextBinding binding) {
            super(binding.getRoot());

        }

    }

    private class ReviewsHeaderViewHolder extends RecyclerView.ViewHolder {
        private ReviewsHeaderTextBinding binding;

        ReviewsHeaderViewHolder(ReviewsHeaderTextBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }

        void bind(ReviewsHeaderModel item) {
            binding.text.setText(item.getReviewsText());
        }
    }

    private class FooterViewHolder extends RecyclerView.ViewHolder {
        private LoadingFooterItemBinding binding;


        private FooterViewHolder(LoadingFooterItemBinding binding) {
            super(binding.getRoot());
            // Set once per holder, since the loading text is the same for every footer.
            binding.loadingFlipper.setLoadingText(binding.getRoot().getContext().getString(R.string.reviews_loading_more));
            this.binding = binding;
        }

        void bind(FooterItem item) {
            // isVisible carries the footer's error flag. When it is true, the holder shows the
            // message whose resource id getHeight returns, with no retry action; when it is false,
            // it shows the loading indicator.
            if (item.isVisible()) {
                binding.loadingFlipper.showErrorResId(item.getHeight(), null);
            } else {
                binding.loadingFlipper.showLoading();
            }
        }
    }

    /**
     * The fragment implements this through its onMenuItemClick method reference.
     */
    public interface OnMenuItemClickListener {
        void menuItemClicked(String menuItemId);
    }
}
