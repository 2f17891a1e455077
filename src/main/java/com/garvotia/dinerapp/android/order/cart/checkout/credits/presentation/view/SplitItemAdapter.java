/*
 * RecyclerView adapter that shows a list of SplitListingItem values and picks each row's view from
 * the item's own view type. Binding hands the item to its row through SplitRowView.setItem, then
 * wires the row's interaction by its runtime class. Result rows report taps as onItemSelected with
 * the item, and diner rows report deletes as onDinerSelected. Both callbacks go to the single
 * ItemListener given at construction.
 */
package com.garvotia.dinerapp.android.order.cart.checkout.credits.presentation.view;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;

import com.garvotia.dinerapp.android.order.cart.checkout.credits.presentation.model.SplitAllocatedDinerPresentationModel;
import com.garvotia.dinerapp.android.order.cart.checkout.credits.presentation.model.SplitListingItem;

import java.util.ArrayList;
import java.util.List;

public class SplitItemAdapter<T extends SplitListingItem> extends RecyclerView.Adapter {

    private final ItemListener listener;

    private List<T> items = new ArrayList<>();

    SplitItemAdapter( ItemListener listener ) {
        this.listener = listener;
    }

    public ItemViewHolder createHolder( ViewGroup parent, int viewType ) {
        SplitRowView view;

        // Type 5006 and any unknown type build a result row; only 5007 builds a diner row.
        switch ( viewType ) {
            case 5006: // autocomplete result row
                view = new SplitAutocompleteResultView( parent.getContext() );
                break;
            case 5007: // allocated diner row
                view = new SplitAllocatedDinerView( parent.getContext() );
                break;
            default:
                view = new SplitAutocompleteResultView( parent.getContext() );
        }

        return new ItemViewHolder( view );
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder( ViewGroup parent, int viewType ) {
        return createHolder( parent, viewType );
    }

    public void bindItem( ItemViewHolder holder, int position ) {
        final T item = items.get( position );

        // setItem runs before the click listener is set, because a result row accepts a listener
        // only once setItem has made it clickable.
        holder.view.setItem( item );
        if ( holder.view instanceof SplitAutocompleteResultView ) {
            ( ( SplitAutocompleteResultView ) holder.view ).setOnClickListener(
                    view -> onItemClicked( item, view ) );
        }
        // The method reference is cast so that it becomes a DeleteListener, which forwards each
        // delete to the adapter's listener.
        if ( holder.view instanceof SplitAllocatedDinerView ) {
            ( ( SplitAllocatedDinerView ) holder.view ).setListener(
                    ( ( SplitAllocatedDinerView.DeleteListener ) listener::onDinerSelected ) );
        }
    }

    @Override
    public void onBindViewHolder( RecyclerView.ViewHolder holder, int position ) {
        bindItem( ( ItemViewHolder ) holder, position );
    }

    private void onItemClicked( T item, View view ) {
        listener.onItemSelected( item );
    }

    @Override
    public int getItemViewType( int position ) {
        // Each item reports its own view type, and createHolder maps that type to a row class.
        return items.get( position ).getViewType();
    }

    @Override
    public int getItemCount() {
        return items.size();
    }

    public void setItems( List<T> items ) {
        // Keeps the caller's list itself rather than a copy, then redraws every row.
        this.items = items;
        notifyDataSetChanged();
    }

    public interface ItemListener {
        void onItemSelected( SplitListingItem item );

        void onDinerSelected( SplitAllocatedDinerPresentationModel item );
    }

    public static class ItemViewHolder extends RecyclerView.ViewHolder {

        final SplitRowView view;

        public ItemViewHolder( SplitRowView view ) {
            // Every SplitRowView passed here must also be a View, or this cast throws.
            super( ( View ) view );
            this.view = view;
        }
    }
}
