/*
 * Holds one EventInstanceView row for a RecyclerView. bind hands the row's own event and the
 * currently selected event to that view, which draws the pair itself.
 */
package com.garvotia.dinerapp.android.order.cart.checkout.credits.presentation;

import android.support.v7.widget.RecyclerView;

import com.garvotia.dinerapp.android.dataServices.interfaces.IEventInstance;
import com.garvotia.dinerapp.android.views.EventInstanceView;

class EventInstanceViewHolder extends RecyclerView.ViewHolder {
    EventInstanceViewHolder(EventInstanceView itemView) {
        super(itemView);
    }

    void bind(IEventInstance item, IEventInstance selectedItem) {
        ((EventInstanceView) this.itemView).setEventInstances(item, selectedItem);
    }
}
