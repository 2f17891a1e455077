/*
 * Common base for both past-order holders, so the adapter can bind any row through one abstract
 * bind call.
 */
package com.garvotia.dinerapp.android.order.pastOrders.adapter;

import android.support.v7.widget.RecyclerView;
import android.view.View;

public abstract class PastOrderBaseViewHolder extends RecyclerView.ViewHolder {

    PastOrderBaseViewHolder(final View itemView) {
        super(itemView);
    }

    public abstract void bind(final PastOrderRow row);
}
