/*
 * Bindable list of allocation detail rows, with a visibility value derived from how many rows
 * there are.
 */
package com.garvotia.dinerapp.android.order_details;

import android.databinding.BaseObservable;
import android.view.View;

import java.util.Collections;
import java.util.List;

import com.garvotia.dinerapp.android.order.orderInfo.viewState.AllocationDetailViewState;

public class OrderItemsViewModel extends BaseObservable {

    private List<AllocationDetailViewState> items = Collections.emptyList();
    /**
     * Starts at 0, the value of View.VISIBLE, until setItems runs.
     */
    private int visibility;

    public int getVisibility() {
        return visibility;
    }

    public List<AllocationDetailViewState> getItems() {
        return items;
    }

    public void setItems(List<AllocationDetailViewState> items) {
        this.items = items;
        // Visible only for two or more items; a single item or an empty list gives GONE. items
        // must be non-null because its size is read.
        this.visibility = items.size() > 1 ? View.VISIBLE : View.GONE;
        // generated binding property ids
        notifyPropertyChanged(72);
        notifyPropertyChanged(68);
    }
}
