package com.garvotia.dinerapp.android.order.pastOrders.adapter;

import android.content.Context;
import android.support.annotation.NonNull;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.TextView;

import com.eat24.app.R;
import com.garvotia.dinerapp.android.dataServices.dto.GHSCreateOrderReviewDataModel;
import com.garvotia.dinerapp.android.review.base.presentation.ReviewActivity;

import java.util.List;

/**
 * Past orders in a plain list: each row shows the restaurant, when the order was placed and what
 * it held. In RATE_MORE mode (the list offered after a review) tapping an order that is still open
 * for review opens its review. Rows count as selectable list items only while selectable is set.
 */
public class PastOrderAdapter extends ArrayAdapter<PastOrderItem> {

    public enum DisplayMode {
        ORDER_HISTORY,
        RATE_MORE
    }

    private final int layoutResId;
    private DisplayMode displayMode = DisplayMode.ORDER_HISTORY;
    private boolean reorderVisible = true;
    private boolean detailsVisible = true;
    private boolean selectable = true;

    public PastOrderAdapter(Context context, int layoutResId, List<PastOrderItem> items) {
        super(context, layoutResId, items);
        this.layoutResId = layoutResId;
    }

    public void setDisplayMode(DisplayMode displayMode) {
        this.displayMode = displayMode;
        notifyDataSetChanged();
    }

    /** Whether a row shows the order's items line, which is what a reorder would add. */
    public void setReorderVisible(boolean reorderVisible) {
        this.reorderVisible = reorderVisible;
        notifyDataSetChanged();
    }

    /** Whether a row shows when the order was placed. */
    public void setDetailsVisible(boolean detailsVisible) {
        this.detailsVisible = detailsVisible;
        notifyDataSetChanged();
    }

    public void setSelectable(boolean selectable) {
        this.selectable = selectable;
        notifyDataSetChanged();
    }

    @Override
    public boolean isEnabled(int position) {
        return selectable;
    }

    @NonNull
    @Override
    public View getView(int position, View convertView, @NonNull ViewGroup parent) {
        View view = convertView != null ? convertView
                : LayoutInflater.from(getContext()).inflate(layoutResId, parent, false);
        PastOrderItem item = getItem(position);
        TextView name = view.findViewById(R.id.item_name);
        TextView placed = view.findViewById(R.id.item_price);
        TextView items = view.findViewById(R.id.item_quantity);
        name.setText(item.order.getRestaurantName());
        placed.setText(item.order.getTimePlacedString());
        placed.setVisibility(detailsVisible ? View.VISIBLE : View.GONE);
        items.setText(item.order.getFoodItemsCommaSeparated());
        items.setVisibility(reorderVisible ? View.VISIBLE : View.GONE);
        if (displayMode == DisplayMode.RATE_MORE && item.open) {
            view.setOnClickListener(v -> v.getContext().startActivity(ReviewActivity.createIntent(v.getContext(),
                    item.getRestaurantId(), item.order,
                    GHSCreateOrderReviewDataModel.GHSInteractionType.USER_INITIATED_MODAL,
                    GHSCreateOrderReviewDataModel.GHSLocationType.ORDER_HISTORY)));
        } else {
            view.setOnClickListener(null);
        }
        return view;
    }
}
