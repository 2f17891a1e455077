/*
 * Shows an order's status as a RecyclerView list of three row kinds (restaurant, tracking and
 * status message) backed by one list of items. Each item's type ordinal is its view type, which
 * createItemViewHolder maps back to a matching holder, and binding hands the item at that position
 * to the holder's bind. Holders never call a listener directly: each click, and each bind of a
 * tracking row, pushes a callback onto one shared PublishSubject exposed by getEvents, and the
 * subscriber applies it to its own OrderActionListener. updateItems diffs the current list against
 * the new one, replaces the contents, then sends the computed changes to the adapter.
 */
package com.garvotia.dinerapp.android.order.orderStatus.presentation;

import android.support.v7.util.DiffUtil;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.garvotia.dinerapp.android.databinding.AbstractOrderStatusEventBinding;
import com.garvotia.dinerapp.android.databinding.AbstractOrderStatusRestaurantBinding;
import com.garvotia.dinerapp.android.databinding.AbstractOrderTrackingBinding;
import com.garvotia.dinerapp.android.dataServices.interfaces.GHSIOrderStatusDataModel;
import com.garvotia.dinerapp.android.dataServices.interfaces.GHSIRestaurantDataModel;
import com.garvotia.dinerapp.android.dataServices.interfaces.pastOrders.GHSIPastOrderDataModel;
import com.garvotia.dinerapp.android.order.orderStatus.items.OrderStatusEventItem;
import com.garvotia.dinerapp.android.order.orderStatus.items.OrderStatusItem;
import com.garvotia.dinerapp.android.order.orderStatus.items.OrderStatusItemType;
import com.garvotia.dinerapp.android.order.orderStatus.items.RestaurantItem;
import com.garvotia.dinerapp.android.order.orderStatus.items.TrackingItem;
import com.garvotia.dinerapp.android.utils.StringUtils;
import com.garvotia.dinerapp.android.utils.observers.Notifiable;

import io.reactivex.Observable;

import java.util.ArrayList;
import java.util.List;

public class OrderStatusAdapter extends RecyclerView.Adapter {
    /**
     * Backing list for every row. Positions from RecyclerView index straight into it for view type
     * and binding, and updateItems replaces its contents in place rather than swapping the list.
     */
    private final List<OrderStatusItem> items = new ArrayList<>();
    /**
     * Each emitted value is a function that takes a listener. Because this is a PublishSubject,
     * values emitted while nobody is subscribed are not replayed later, so clicks or refreshes
     * before subscription are lost.
     */
    private final io.reactivex.subjects.Subject<Notifiable<OrderActionListener>> events = io.reactivex.subjects.PublishSubject.create();

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // Creation is delegated to createItemViewHolder.
        return createItemViewHolder(parent, viewType);
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        // The base Adapter is raw, so the holder has to be cast back. Every holder built by
        // createItemViewHolder extends BaseViewHolder, so the cast holds.
        bindViewHolder(((BaseViewHolder) holder), position);
    }

    /**
     * Receiver for row actions. It is never passed into the adapter; subscribers to getEvents
     * supply it when they run each emitted callback.
     */
    public interface OrderActionListener {
        void onTrackingClicked(GHSIPastOrderDataModel order, GHSIOrderStatusDataModel orderStatus);

        void onRefresh();

        void onRestaurantClicked(GHSIPastOrderDataModel order, GHSIRestaurantDataModel restaurantDataModel);

        void onActionClicked(GHSIPastOrderDataModel order, String action);
    }

    OrderStatusAdapter() {
    }

    /**
     * Exposes the subject only as an Observable, so outside code can subscribe but cannot emit.
     */
    Observable<Notifiable<OrderActionListener>> getEvents() {
        return events;
    }

    public BaseViewHolder createItemViewHolder(ViewGroup parent, int viewType) {
        // viewType is the ordinal returned by getItemViewType, so indexing values() reverses it.
        // For example, an item whose type has ordinal 2 reports 2 and maps back to that same
        // constant. A value outside the enum range throws ArrayIndexOutOfBoundsException.
        final OrderStatusItemType itemType = OrderStatusItemType.values()[viewType];
        switch (itemType) {
            case TRACKING_ITEM:
                // attachToParent is false because RecyclerView attaches the row itself once the
                // holder is returned.
                AbstractOrderTrackingBinding binding = AbstractOrderTrackingBinding.inflate(
                        LayoutInflater.from(parent.getContext()), parent, false);
                return new TrackingViewHolder(binding);

            case ORDER_STATUS_MESSAGE_ITEM:
                AbstractOrderStatusEventBinding statusMessageBinding = AbstractOrderStatusEventBinding
                        .inflate(LayoutInflater.from(parent.getContext()), parent, false);
                return new OrderStatusMessageViewHolder(statusMessageBinding);

            // RESTAURANT_ITEM and any other type without its own case get the restaurant layout.
            case RESTAURANT_ITEM:
            default:
                AbstractOrderStatusRestaurantBinding restaurantBinding = AbstractOrderStatusRestaurantBinding
                        .inflate(LayoutInflater.from(parent.getContext()), parent, false);
                return new RestaurantViewHolder(restaurantBinding);
        }
    }

    public void bindViewHolder(BaseViewHolder viewHolder, int position) {
        // The raw holder accepts any item without a cast check. This is correct only because the
        // holder was chosen from this same item's type.
        viewHolder.bind(items.get(position));
    }

    @Override
    public int getItemCount() {
        return this.items.size();
    }

    @Override
    public int getItemViewType(int position) {
        return this.items.get(position).getItemType().ordinal();
    }

    public void updateItems(List<OrderStatusItem> newItems) {
        // The diff must be computed before items is cleared: the callback keeps a reference to
        // this same list, not a copy, so clearing it first would make the old list look empty.
        final DiffUtil.DiffResult result = DiffUtil
                .calculateDiff(new OrderStatusDiffCallback(items, newItems));

        items.clear();
        items.addAll(newItems);

        // Updates are dispatched only after the contents are replaced, so getItemCount and binding
        // already reflect the new list when RecyclerView reacts.
        result.dispatchUpdatesTo(this);
    }

    /**
     * Typed base for every row holder, so each subclass's bind receives its own item class.
     */
    abstract class BaseViewHolder<T extends OrderStatusItem> extends RecyclerView.ViewHolder {
        BaseViewHolder(View itemView) {
            super(itemView);
        }

        abstract void bind(T item);
    }

    private class TrackingViewHolder extends BaseViewHolder<TrackingItem> {
        private final AbstractOrderTrackingBinding binding;

        TrackingViewHolder(AbstractOrderTrackingBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }

        @Override
        void bind(final TrackingItem item) {
            // The click lambda captures this bind's item. A recycled holder therefore reports the
            // most recently bound order, not an earlier one.
            binding.trackingContainer.setOnClickListener(v -> onTrackingClicked(item, v));
            // Every bind of the tracking row also notifies listeners.
            events.onNext(OrderActionListener::onRefresh);
        }

        private void onTrackingClicked(final TrackingItem item, final View v) {
            // The click is turned into a deferred call. The subscriber supplies the listener, and
            // with no subscriber the click is dropped.
            events.onNext(listener -> notifyTrackingClicked(item, listener));
        }

        private void notifyTrackingClicked(final TrackingItem item, final OrderActionListener listener) {
            listener.onTrackingClicked(item.getPastOrder(), item.getOrderStatus());
        }
    }

    private class OrderStatusMessageViewHolder extends BaseViewHolder<OrderStatusEventItem> {
        private final AbstractOrderStatusEventBinding binding;

        OrderStatusMessageViewHolder(AbstractOrderStatusEventBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }

        @Override
        void bind(OrderStatusEventItem item) {
            // The event time string is shown exactly as the model returns it, without any
            // formatting here.
            binding.time.setText(item.getEvent().getOrderEventTime());
            binding.title.setText(item.getMessage().header());
            binding.message.setText(item.getMessage().message());
        }
    }

    /**
     * Public so that OrderStatusDividerDecoration can detect restaurant rows with instanceof.
     */
    public class RestaurantViewHolder extends BaseViewHolder<RestaurantItem> {
        private final AbstractOrderStatusRestaurantBinding binding;

        RestaurantViewHolder(AbstractOrderStatusRestaurantBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }

        @Override
        void bind(final RestaurantItem item) {
            final String name = item.getPastOrder().getRestaurantName();
            binding.restaurantName.setText(name);
            // The name doubles as the content description, so accessibility services read the
            // restaurant name.
            binding.restaurantName.setContentDescription(name);

            final String phoneNumber = item.getPhoneNumber();
            // The call button is hidden unless StringUtils.isNotBlank accepts the number. Its text
            // and click listener are still set below either way.
            binding.callRestaurant.setVisibility(StringUtils.isNotBlank(phoneNumber) ? View.VISIBLE : View.GONE);
            binding.callRestaurant.setText(phoneNumber);
            // The phone number itself is passed as the action string to onActionClicked.
            binding.callRestaurant.setOnClickListener(v -> onTextClicked(item, phoneNumber, v));

            final GHSIRestaurantDataModel restaurantModel = item.getRestaurantModel();
            binding.viewReceiptText.setVisibility(restaurantModel != null ? View.VISIBLE : View.GONE);
            // With a restaurant model, tapping the container reports a restaurant click and the
            // receipt text shows. Without one, both are switched off.
            if (restaurantModel != null) {
                binding.restaurantContainer.setOnClickListener(v -> onRestaurantClicked(item, restaurantModel, v));
                binding.viewReceiptText.setVisibility(View.VISIBLE);
            } else {
                // The listener is cleared explicitly because holders are recycled; otherwise a row
                // without a model would keep the previous row's click handler.
                binding.restaurantContainer.setOnClickListener(null);
                binding.viewReceiptText.setVisibility(View.GONE);
            }
        }

        private void onTextClicked(final RestaurantItem item, final String phoneNumber, final View v) {
            // Wraps the call tap as a listener callback, as the other click handlers do.
            events.onNext(listener -> notifyTextClicked(item, phoneNumber, listener));
        }

        private void notifyTextClicked(final RestaurantItem item, final String phoneNumber, final OrderActionListener listener) {
            listener.onActionClicked(item.getPastOrder(), phoneNumber);
        }

        private void onRestaurantClicked(final RestaurantItem item, final GHSIRestaurantDataModel restaurantDataModel, final View v) {
            // Captures the model checked as non-null in bind, so the emitted callback never sees a
            // missing model.
            events.onNext(listener -> notifyRestaurantClicked(item, restaurantDataModel, listener));
        }

        private void notifyRestaurantClicked(final RestaurantItem item, final GHSIRestaurantDataModel restaurantDataModel, final OrderActionListener listener) {
            listener.onRestaurantClicked(item.getPastOrder(), restaurantDataModel);
        }
    }
}
