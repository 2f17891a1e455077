/*
 * Adapts a list of recent-order presentations to fixed-width order cards and turns taps on them
 * into events for a RecentOrdersPresenter. setOrders replaces the list and recomputes the card
 * width from the parent width, and onCreateViewHolder then applies that width to each new holder.
 * onBindViewHolder fills a card through the holder's bind and wires its click targets. Each click
 * pushes a lambda onto a subject, and a subscriber of getEvents receives it; when run with a
 * presenter, the lambda calls the matching presenter method. No presenter is held here, so nothing
 * reaches one unless something subscribes to getEvents.
 */
package com.garvotia.dinerapp.android.account.utils.adapters;

import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.eat24.app.R;
import com.garvotia.dinerapp.android.account.recentOrders.presentation.RecentOrderPresentation;
import com.garvotia.dinerapp.android.account.recentOrders.presentation.RecentOrdersPresenter;
import com.garvotia.dinerapp.android.databinding.ListItemAccountPastOrderCardBinding;
import com.garvotia.dinerapp.android.dataServices.interfaces.FutureOrderAvailability;
import com.garvotia.dinerapp.android.dataServices.interfaces.pastOrders.GHSIPastOrderDataModel;
import com.garvotia.dinerapp.android.utils.ViewBindings;
import com.garvotia.dinerapp.android.utils.observers.Notifiable;

import io.reactivex.Observable;

import java.util.ArrayList;
import java.util.List;

public class RecentOrdersAdapter extends RecyclerView.Adapter {

    private final List<RecentOrderPresentation> orders = new ArrayList<>();
    /**
     * As a publish subject it delivers only clicks emitted after a subscriber joins, and it
     * buffers nothing while no one is subscribed.
     */
    private final io.reactivex.subjects.Subject<Notifiable<RecentOrdersPresenter>> ordersSubject = io.reactivex.subjects.PublishSubject.create();
    private final int parentWidth;
    /**
     * Derived from parentWidth in setOrders; it stays 0 until setOrders first runs.
     */
    private int itemWidth;

    public RecentOrdersAdapter(int parentWidth) {
        this.parentWidth = parentWidth;
    }

    /**
     * Returned as an Observable, so callers see only the subscribe side of the subject.
     */
    public Observable<Notifiable<RecentOrdersPresenter>> getEvents() {
        return ordersSubject;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // Passing the parent with attachToParent false lets the inflater create layout params from
        // the parent, which the holder constructor then changes, while RecyclerView still attaches
        // the row itself.
        ListItemAccountPastOrderCardBinding binding = ListItemAccountPastOrderCardBinding.inflate(LayoutInflater.from(parent.getContext()), parent, false);
        // itemWidth is read only here, so a recycled holder keeps the width that was current when
        // it was created.
        return new RecentOrderViewHolder(binding, itemWidth);
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder viewHolder, int position) {
        RecentOrderPresentation orderPresentation = orders.get(position);

        // The cast holds because onCreateViewHolder only ever creates RecentOrderViewHolder
        // instances.
        RecentOrderViewHolder holder = (RecentOrderViewHolder) viewHolder;
        holder.bind(orderPresentation);
        GHSIPastOrderDataModel order = orderPresentation.getOrder();

        // Tapping a see-all card asks the presenter to expand the list, and tapping any other card
        // goes through emitReceipt with that card's order.
        View.OnClickListener reviewListener = orderPresentation.isSeeAll() ? this::onToggleClick : v -> onReceiptClick(order, v);
        holder.setItemClickListener(reviewListener);
        // Taps on the review text go through onTrackClick, which ends in the presenter's
        // onRatingClick.
        holder.setReorderClickListener(v -> onTrackClick(order, v));
        RecentOrderPresentation.CtaType ctaType = orderPresentation.getCtaType();
        // bind has already re-enabled the CTA button, so only the branches that disable it need to
        // set its enabled state.
        switch (ctaType) {
            case REORDER:
                holder.binding.reorderButton.setOnClickListener(v -> onDetailsClick(order, v));
                break;
            case PREORDER:
            case CLOSED_CAN_PREORDER:
                FutureOrderAvailability availability = orderPresentation.getAvailability();
                // Preorder types need an availability. Without one the listener is cleared and the
                // button disabled, so a recycled card cannot keep an earlier row's preorder
                // action.
                if (availability != null) {
                    holder.binding.reorderButton.setOnClickListener(v -> onPreorderClick(order, availability, orderPresentation, v));
                } else {
                    holder.binding.reorderButton.setOnClickListener(null);
                    holder.binding.reorderButton.setEnabled(false);
                }
                break;
            default:
                holder.binding.reorderButton.setEnabled(false);
                break;
        }
    }

    private void onToggleClick(View v) {
        // A static method reference, so the emitted notifiable captures nothing from this adapter.
        ordersSubject.onNext(RecentOrdersAdapter::emitToggle);
    }

    private static void emitToggle(RecentOrdersPresenter presenter) {
        presenter.onSeeAll(true);
    }

    private void onReceiptClick(final GHSIPastOrderDataModel order, View v) {
        // The lambda captures the tapped card's order, so the presenter gets that order's ids
        // whenever the subscriber runs it.
        ordersSubject.onNext(orderNotifiable -> emitReceipt(order, orderNotifiable));
    }

    private static void emitReceipt(GHSIPastOrderDataModel order, RecentOrdersPresenter presenter) {
        presenter.onReceiptClick(order.getOrderId(), order.getRestaurantId());
    }

    private void onTrackClick(final GHSIPastOrderDataModel order, View v) {
        ordersSubject.onNext(orderNotifiable -> emitTrack(order, orderNotifiable));
    }

    private static void emitTrack(GHSIPastOrderDataModel order, RecentOrdersPresenter presenter) {
        presenter.onRatingClick(order);
    }

    private void onDetailsClick(final GHSIPastOrderDataModel order, View v) {
        ordersSubject.onNext(orderNotifiable -> emitDetails(order, orderNotifiable));
    }

    private static void emitDetails(GHSIPastOrderDataModel order, RecentOrdersPresenter presenter) {
        presenter.onOrderClick(order);
    }

    private void onPreorderClick(final GHSIPastOrderDataModel order, final FutureOrderAvailability availability, final RecentOrderPresentation presentation, View v) {
        // The presentation is captured too, so its next available time is read when the presenter
        // is notified, not at tap time.
        ordersSubject.onNext(orderNotifiable -> emitPreorder(order, availability, presentation, orderNotifiable));
    }

    private static void emitPreorder(GHSIPastOrderDataModel order, FutureOrderAvailability availability, RecentOrderPresentation presentation, RecentOrdersPresenter presenter) {
        presenter.onOrderAvailability(order, availability, presentation.getNextAvailableTime());
    }

    /**
     * Copies the given elements into the adapter's own list, so later changes to the caller's list
     * do not show until setOrders runs again.
     */
    public void setOrders(List<RecentOrderPresentation> orderPresentations) {
        orders.clear();
        orders.addAll(orderPresentations);
        // A single card gets 90% of the parent width, and any other count, zero included, gets
        // 80%.
        float widthPercentage = getItemCount() == 1 ? 0.9f : 0.8f;
        // intValue truncates, so a parentWidth of 1001 with two orders gives 1001 × 0.8 = 800.8,
        // which becomes 800.
        itemWidth = Float.valueOf(parentWidth * widthPercentage).intValue();
        // A full refresh, because the whole list was replaced.
        notifyDataSetChanged();
    }

    @Override
    public int getItemCount() {
        return orders.size();
    }

    /**
     * Returns the backing list itself, not a copy.
     */
    public List<RecentOrderPresentation> getOrders() {
        return orders;
    }

    /**
     * An inner class holding the generated binding for one card. Its constructor forces the root's
     * layout width.
     */
    class RecentOrderViewHolder extends RecyclerView.ViewHolder {

        final ListItemAccountPastOrderCardBinding binding;

        RecentOrderViewHolder(ListItemAccountPastOrderCardBinding binding, int width) {
            super(binding.getRoot());
            // This depends on the root already having layout params, which the inflate call with a
            // parent provides. It overrides the width set in the layout file.
            itemView.getLayoutParams().width = width;
            this.binding = binding;
        }

        void bind(RecentOrderPresentation orderPresentation) {
            // See-all cards get no restaurant data; only their click listener is set, in
            // onBindViewHolder.
            if (orderPresentation.isSeeAll()) {
                return;
            }

            // Each view's text, visibility and enabled state are set on every bind, because
            // holders are reused across rows.
            binding.pastOrderContainer.setVisibility(View.VISIBLE);
            binding.restaurantNameText.setText(orderPresentation.getRestaurantName());
            ViewBindings.loadImageWithOptions(binding.restaurantImage, orderPresentation.getImageUrl(), R.drawable.image_restaurant_placeholder_my_account, true, false);
            binding.orderNoticeText.setText(orderPresentation.getNoticeText());
            binding.reorderButton.setText(orderPresentation.getCtaText());
            // Re-enabled here because onBindViewHolder may have disabled the button for an earlier
            // row.
            binding.reorderButton.setEnabled(true);
            binding.typeInfoText.setText(orderPresentation.getDeliveryAddressText());
            binding.itemsText.setText(orderPresentation.getFoodItemsText());
            binding.ratingStarContainer.setVisibility(orderPresentation.getRatingSectionVisibility());
            binding.ratingText.setVisibility(orderPresentation.getRatingVisibility());
            binding.reviewText.setVisibility(orderPresentation.getReviewVisibility());
            binding.ratingStarView.setVisibility(orderPresentation.getRatingStarsVisibility());
            // The star view's rating is updated only when a rating exists; its visibility was
            // already set from the presentation above.
            Integer rating = orderPresentation.getRating();
            if (rating != null) {
                binding.ratingStarView.setRatings(rating);
            }
        }

        void setItemClickListener(View.OnClickListener listener) {
            binding.getRoot().setOnClickListener(listener);
        }

        void setReorderClickListener(View.OnClickListener listener) {
            // This listener goes on the review text, not on the reorder button.
            binding.reviewText.setOnClickListener(listener);
        }
    }
}
