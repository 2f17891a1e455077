/*
 * Lists scheduled orders in the modular layout: a header at position 0, one row per order, and a
 * footer at the last position, so getItemCount is the order count plus two. Each order row shows
 * the restaurant image, name, details and items with a secondary view button; tapping the row or
 * the button sends the order's id, restaurant id, scheduled flag and expected time to the
 * presenter, and the footer button calls the presenter's view-all handler. The orders list is held
 * by reference and changed in place by setOrders.
 */
package com.garvotia.dinerapp.android.account.utils.adapters;

import android.content.Context;
import android.content.res.Resources;
import android.support.annotation.StringRes;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import com.eat24.app.R;
import com.garvotia.dinerapp.android.account.scheduledOrders.detail.ScheduledOrder;
import com.garvotia.dinerapp.android.account.scheduledOrders.presentation.ScheduledOrdersPresenter;
import com.garvotia.dinerapp.android.account.utils.viewholders.HeaderViewHolder;
import com.garvotia.dinerapp.android.account.utils.viewholders.ModularFooterViewHolder;
import com.garvotia.dinerapp.android.account.utils.viewholders.OrderViewHolder;
import com.garvotia.patternlibrary.style.ButtonLevel;
import com.garvotia.patternlibrary.style.TextScale;

import java.util.List;

public class ScheduledOrdersAdapter extends AccountModularAdapter {

    /**
     * Kept as passed in; setOrders clears and refills this same list object, so the caller's list
     * changes with it and must accept clear and addAll.
     */
    private List<ScheduledOrder> orders;

    private final ScheduledOrdersPresenter presenter;

    public ScheduledOrdersAdapter(
            final Context context,
            List<ScheduledOrder> orders,
            @StringRes int titleRes,
            @StringRes int footerRes,
            boolean showFooter,
            ScheduledOrdersPresenter presenter) {
        super(context);
        this.orders = orders;
        this.titleRes = titleRes;
        this.footerRes = footerRes;
        this.showFooter = showFooter;
        this.presenter = presenter;
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        if (holder instanceof HeaderViewHolder) {
            HeaderViewHolder header = (HeaderViewHolder) holder;
            // The header takes the same title resource that the footer text is built from.
            header.headerText.setText(titleRes);
        } else if (holder instanceof ModularFooterViewHolder) {
            ModularFooterViewHolder footer = (ModularFooterViewHolder) holder;
            footer.footerButton.setOnClickListener(this::onFooterClicked);
            Resources res = context.getResources();
            // The footer string uses the title, lower-cased, as its format argument.
            footer.footerButton.setText(res.getString(footerRes, res.getString(titleRes).toLowerCase()));
            // The footer row always exists; showFooter only toggles its inner view, so
            // setShowFooter shows up the next time that row is bound.
            footer.footer.setVisibility(showFooter? View.VISIBLE : View.GONE);
        } else if (holder instanceof OrderViewHolder) {
            // Position 1 maps to index 0 because the header takes position 0.
            ScheduledOrder order = orders.get(position - 1);
            bindOrder((OrderViewHolder) holder, order);
        }
    }

    private void onFooterClicked(View v) {
        presenter.onViewAllClicked();
    }


    private void bindOrder(OrderViewHolder viewHolder, ScheduledOrder order) {
        loadImageUrl(viewHolder.restaurantImage, order.getSearchImageUrl(), R.drawable.image_restaurant_placeholder_my_account);

        viewHolder.restaurantName.setText(order.getRestaurantName());
        viewHolder.detailsText.setText(order.getOrderListDetail());
        viewHolder.itemText.setText(order.getItemsDescription());

        // One Runnable serves both the row and the view button, so both taps do the same thing.
        Runnable onClick = () -> onOrderClicked(order);
        viewHolder.root.setOnClickListener(v -> performClick(onClick, v));
        viewHolder.root.setContentDescription(context.getString(R.string.desc_account_future_order_container));

        viewHolder.ctaButton.setType(ButtonLevel.SECONDARY);
        viewHolder.ctaButton.setSize(TextScale.NORMAL);
        viewHolder.ctaButton.setText(context.getString(R.string.account_order_view));
        viewHolder.ctaButton.setOnClickListener(v -> performClick(onClick, v));

        // Hides the parts of the shared order row layout that scheduled orders don't use, on every
        // bind because holders are recycled.
        viewHolder.canceledText.setVisibility(View.GONE);
        viewHolder.ratingContainer.setVisibility(View.GONE);
        viewHolder.nextAvailableText.setVisibility(View.GONE);
        viewHolder.divider.setVisibility(View.GONE);
    }

    private void onOrderClicked(ScheduledOrder order) {
        presenter.onReceiptClicked(
                order.getOrderId(),
                order.getRestaurantId(),
                order.isScheduled(),
                order.getExpectedTime(),
                false);
    }

    private static void performClick(Runnable onClick, View v) {
        onClick.run();
    }

    /**
     * Doesn't notify the adapter; the caller must refresh the list for the change to show.
     */
    public void setShowFooter(boolean showFooter){
        this.showFooter = showFooter;
    }

    public void setOrders(List<ScheduledOrder> newOrders) {
        this.orders.clear();
        this.orders.addAll(newOrders);
        notifyDataSetChanged();
    }

    @Override
    public int getItemCount() {
        // The header and footer add two rows, e.g. 3 orders give 5 rows with the footer at
        // position 4; a null list gives no rows, not even the header.
        return orders != null ? orders.size() + 2 : 0;
    }

}
