/*
 * Lists event instances as checkable rows, with at most one event selected. Each row is an
 * EventInstanceView built in code. Binding passes the row's event and the current selection to
 * that view, and the row's click handler changes the selection. A tap on a checked row clears the
 * selection to null, while a tap on any other row selects that row's event. Every row is then
 * rebound, and the listener, if there is one, is told the new selection, which may be null.
 */
package com.garvotia.dinerapp.android.order.cart.checkout.credits.presentation;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;

import com.garvotia.dinerapp.android.dataServices.interfaces.IEventInstance;
import com.garvotia.dinerapp.android.views.EventInstanceView;

import java.util.ArrayList;
import java.util.List;

public class SplitListingAdapter extends RecyclerView.Adapter<EventInstanceViewHolder> {
    private OnItemSelectedListener listener;
    private IEventInstance selectedEvent;
    /**
     * The adapter always holds its own copy. Changes the caller later makes to its list do not
     * reach the adapter until setItems is called.
     */
    private List<IEventInstance> items = new ArrayList<>();

    public interface OnItemSelectedListener {
        void onItemSelected(IEventInstance item);
    }

    @Override
    public void onBindViewHolder(EventInstanceViewHolder holder, int position) {
        bindEventViewHolder(holder, position);
    }

    @Override
    public EventInstanceViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return createEventViewHolder(parent, viewType);
    }

    SplitListingAdapter(List<IEventInstance> items, IEventInstance selectedEvent, OnItemSelectedListener listener) {
        this.items = new ArrayList<>(items);
        this.selectedEvent = selectedEvent;
        this.listener = listener;
    }

    public void setItems(List<IEventInstance> newItems) {
        this.items = new ArrayList<>(newItems);
        // A full refresh is used because the new list may differ at any position.
        notifyDataSetChanged();
    }

    public EventInstanceViewHolder createEventViewHolder(ViewGroup parent, int viewType) {
        EventInstanceView row = new EventInstanceView(parent.getContext());
        // A row spans the list's width, so a tap anywhere on it picks the event.
        row.setLayoutParams(new RecyclerView.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
        return new EventInstanceViewHolder(row);
    }

    public void bindEventViewHolder(EventInstanceViewHolder holder, int position) {
        IEventInstance item = this.items.get(position);
        holder.bind(item, this.selectedEvent);
        holder.itemView.setOnClickListener(createClickListener(item));
    }

    @Override
    public int getItemCount() {
        return this.items.size();
    }

    private View.OnClickListener createClickListener(IEventInstance item) {
        return view -> onItemClicked(item, view);
    }

    private void onItemClicked(IEventInstance item, View view) {
        toggleSelection((EventInstanceView) view, item);
    }

    private void toggleSelection(EventInstanceView view, IEventInstance item) {
        // Reads the row's checked state as drawn before the tap. For example, tapping the checked
        // row gives null, and tapping an unchecked row selects its event.
        this.selectedEvent = view.isChecked() ? null : item;
        // Every row is rebound so the old selection unchecks and the new one checks.
        notifyItemRangeChanged(0, getItemCount());
        OnItemSelectedListener onItemSelectedListener = this.listener;
        if (onItemSelectedListener != null) {
            onItemSelectedListener.onItemSelected(this.selectedEvent);
        }
    }
}
