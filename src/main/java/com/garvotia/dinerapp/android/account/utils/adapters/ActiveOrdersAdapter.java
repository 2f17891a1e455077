/*
 * Shows active orders under one header row, picking the cancelled or the active row layout for
 * each order from the type of its last order event. Position 0 is the header and order i sits at
 * position i+1, so getItemCount adds one and getModel subtracts one. Binding an active row picks
 * status text from its OrderStatus, adds an ETA line from EstimatedTimeFormatter, and sets its
 * button to track, to rate, or disabled; button clicks go to the OrderActionListener. setOrders
 * replaces the whole list and refreshes every row.
 */
package com.garvotia.dinerapp.android.account.utils.adapters;

import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.eat24.app.R;
import com.garvotia.dinerapp.android.account.activeOrders.ActiveOrdersListFragment;
import com.garvotia.dinerapp.android.account.utils.viewholders.ActiveOrderViewHolder;
import com.garvotia.dinerapp.android.account.utils.viewholders.CancelledOrderViewHolder;
import com.garvotia.dinerapp.android.account.utils.viewholders.HeaderViewHolder;
import com.garvotia.dinerapp.android.account.utils.models.OrderStatus;
import com.garvotia.dinerapp.android.account.utils.models.OrderStatusAdapterModel;
import com.garvotia.dinerapp.android.dataServices.interfaces.GHSIOrderEvent;
import com.garvotia.dinerapp.android.dataServices.interfaces.pastOrders.GHSIPastOrderDataModel;
import com.garvotia.dinerapp.android.order.cart.checkout.EstimatedTimeFormatter;
import com.garvotia.dinerapp.android.order.FulfillmentType;
import com.garvotia.dinerapp.android.utils.ResourceProvider;
import com.garvotia.dinerapp.android.utils.StringUtils;

import java.util.ArrayList;
import java.util.List;

public class ActiveOrdersAdapter extends RecyclerView.Adapter {

    /**
     * getItemViewType and onCreateViewHolder both compare ordinals, so the constants stay in step
     * if reordered; any type other than ACTIVE or CANCELLED gets the header layout.
     */
    enum ViewType {
        HEADER,
        ACTIVE,
        CANCELLED
    }

    private final ResourceProvider strings;
    private final EstimatedTimeFormatter checkoutActions;
    private final ActiveOrdersListFragment.OrderActionListener listener;

    /**
     * The adapter keeps its own list; setOrders copies the caller's elements into it.
     */
    private final List<OrderStatusAdapterModel> orders = new ArrayList<>();

    public ActiveOrdersAdapter(
            ResourceProvider resourceProvider,
            EstimatedTimeFormatter formatter,
            ActiveOrdersListFragment.OrderActionListener listener) {
        strings = resourceProvider;
        checkoutActions = formatter;
        this.listener = listener;
    }

    @Override
    public int getItemViewType(int position) {
        // Position 0 is the header whatever the data, so getModel is never called with 0.
        if (position == 0) {
            return ViewType.HEADER.ordinal();
        }
        ViewType type = getOrderStatus(getModel(position)) == OrderStatus.CANCELLED
                ? ViewType.CANCELLED
                : ViewType.ACTIVE;
        return type.ordinal();
    }

    private OrderStatus getOrderStatus(OrderStatusAdapterModel model) {
        // The last event in the list gives the status; every order must have at least one event,
        // since with none get(-1) throws IndexOutOfBoundsException.
        List<GHSIOrderEvent> orderEvents = model.getOrderStatusDto().getOrderEvents();
        GHSIOrderEvent last = orderEvents.get(orderEvents.size() - 1);
        return OrderStatus.fromString(last.getOrderEventType());
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        LayoutInflater inflater = LayoutInflater.from(parent.getContext());
        if (viewType == ViewType.ACTIVE.ordinal()) {
            View view = inflater.inflate(R.layout.list_item_account_active_orders, parent, false);
            return new ActiveOrderViewHolder(view);
        } else if (viewType == ViewType.CANCELLED.ordinal()) {
            View view = inflater.inflate(R.layout.list_item_account_cancelled_orders, parent, false);
            return new CancelledOrderViewHolder(view);
        }
        View view = inflater.inflate(R.layout.header_account_modular, parent, false);
        return new HeaderViewHolder(view);
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, final int position) {
        // Dispatches on the holder class chosen in onCreateViewHolder rather than on the position.
        if (holder instanceof HeaderViewHolder) {
            HeaderViewHolder view = (HeaderViewHolder) holder;
            view.headerText.setText(R.string.account_active_orders_title);
        } else if (holder instanceof ActiveOrderViewHolder) {
            bindActiveOrder((ActiveOrderViewHolder) holder, getModel(position));
        } else if (holder instanceof CancelledOrderViewHolder) {
            bindCancelledOrder((CancelledOrderViewHolder) holder, getModel(position));
        }
    }

    /**
     * Header fills the first row, the orders are in the 'real' positions.
     */
    private OrderStatusAdapterModel getModel(int position) {
        // Position 3 reads orders index 2.
        return orders.get(position - 1);
    }

    private void bindCancelledOrder(CancelledOrderViewHolder holder, OrderStatusAdapterModel orderStatus) {
        final GHSIPastOrderDataModel order = orderStatus.getPastOrderData();
        // Without past order data there is no order id for the receipt, so the button is disabled
        // and the text omits the restaurant name.
        if (order == null) {
            holder.statusText.setText(R.string.account_active_orders_state_canceled_without_name);
            holder.viewButton.setEnabled(false);
        } else {
            holder.statusText.setText(strings.getFormattedString(
                    R.string.account_active_orders_state_canceled,
                    order.getRestaurantName()));
            holder.viewButton.setOnClickListener(view -> onCancelClicked(order, view));
            holder.viewButton.setEnabled(true);
        }
    }

    private void onCancelClicked(GHSIPastOrderDataModel order, View view) {
        listener.onReceiptRequested(order.getOrderId());
    }

    private void bindActiveOrder(ActiveOrderViewHolder holder, OrderStatusAdapterModel orderStatus) {
        // Set visible first because the default branch below hides the root and holders are
        // recycled between rows.
        holder.root.setVisibility(View.VISIBLE);
        holder.root.setContentDescription(
                strings.getString(R.string.desc_account_active_order_container));

        boolean delivery = FulfillmentType.DELIVERY.equals(orderStatus.getOrderType());
        boolean scheduled = orderStatus.isScheduled();

        String statusText = "";

        // Enabled up front; CANCELLED and COMPLETE return early with their own setup, and the tail
        // below sets it again for the other cases.
        holder.trackButton.setEnabled(true);

        // The same last event that getOrderStatus reads; only its time is used, for completed
        // scheduled deliveries.
        GHSIOrderEvent lastEvent = orderStatus.getOrderStatusDto().getOrderEvents()
                .get(orderStatus.getOrderStatusDto().getOrderEvents().size() - 1);
        switch (getOrderStatus(orderStatus)) {
            case UNCONFIRMED:
                statusText = String.format(
                        strings.getString(R.string.account_active_orders_state_order_status),
                        strings.getString(R.string.account_active_orders_state_order_received));
                break;
            case CONFIRMED:
            case READY_FOR_PICKUP:
                statusText = strings.getString(R.string.account_active_orders_state_in_the_work);
                break;
            case OUT_FOR_DELIVERY:
                statusText = strings.getString(R.string.account_active_orders_state_on_its_way);
                break;
            case COMPLETE:
                bindCompletedOrder(holder, orderStatus, scheduled, delivery, lastEvent.getOrderEventTime());
                return;
            case CANCELLED:
                String canceledText = strings.getString(
                        R.string.account_active_orders_state_canceled);
                holder.statusText.setText(canceledText);
                holder.trackButton.setVisibility(View.GONE);
                return;
            // Unknown statuses hide the row but still fall through, so its text and button are set
            // anyway.
            default:
                holder.root.setVisibility(View.GONE);
                break;
        }

        // The ETA goes on its own line after the status, using the platform line separator;
        // formatEstimate gets both the status data and the model's timestamp.
        statusText += System.getProperty("line.separator") + getEtaText(orderStatus);

        holder.statusText.setText(statusText);
        holder.trackButton.setText(R.string.account_order_track);

        // Tracking is offered when the order is scheduled or has a non-blank title; otherwise the
        // button stays visible but disabled.
        if (scheduled || !StringUtils.isBlank(orderStatus.getTitle())) {
            holder.trackButton.setEnabled(true);
            holder.trackButton.setOnClickListener(view -> onTrackClicked(orderStatus, view));
        } else {
            holder.trackButton.setEnabled(false);
        }
    }

    private void onTrackClicked(OrderStatusAdapterModel order, View view) {
        listener.onOrderSelected(order);
    }

    /**
     * Scheduled deliveries show the time of the completing event; every other completed order
     * shows a general delivered or picked-up status. The button becomes a rate action, enabled
     * only when there is past order data to review.
     */
    private void bindCompletedOrder(ActiveOrderViewHolder holder, OrderStatusAdapterModel orderStatus, boolean isScheduled, boolean isDelivery, String orderEventTime) {
        GHSIPastOrderDataModel orderData = orderStatus.getPastOrderData();
        if (isScheduled && isDelivery) {
            holder.statusText.setText(String.format(strings.getString(R.string.account_active_orders_state_delivered), orderEventTime));
        } else {
            String statusText = String.format(
                    strings.getString(R.string.account_active_orders_state_order_status),
                    strings.getString(isDelivery
                            ? R.string.account_active_orders_state_order_delivered
                            : R.string.account_active_orders_state_order_picked));

            holder.statusText.setText(statusText);
        }
        holder.trackButton.setText(R.string.account_order_rate);

        if (orderData == null) {
            holder.trackButton.setEnabled(false);
        } else {
            holder.trackButton.setEnabled(true);
            holder.trackButton.setOnClickListener(
                    view -> onRateClicked(orderData, view));
        }
    }

    private void onRateClicked(GHSIPastOrderDataModel order, View view) {
        listener.onOrderReviewRequested(order);
    }

    private String getEtaText(OrderStatusAdapterModel model) {
        return strings.getFormattedString(R.string.account_active_orders_eta,
                checkoutActions.formatEstimate(
                        model.getOrderStatusDto(), model.getTimestamp()));
    }

    /**
     * Replaces the contents and redraws every row, the header included.
     */
    public void setOrders(List<OrderStatusAdapterModel> modelList) {
        this.orders.clear();
        this.orders.addAll(modelList);
        notifyDataSetChanged();
    }

    @Override
    public int getItemCount() {
        // One extra row for the header; an empty list still shows the header alone.
        return orders.size() + 1;
    }

}
