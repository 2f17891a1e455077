/*
 * Hosts a vertical list of split items and an empty-state message, and relays taps from the list
 * to an outside SelectionListener. The constructor creates the adapter with this view as its
 * ItemListener, so setItems only hands new items to that adapter. Callers show or hide the list
 * and the empty message themselves through setVisibilities.
 */
package com.garvotia.dinerapp.android.order.cart.checkout.credits.presentation.view;

import android.content.Context;
import android.databinding.DataBindingUtil;
import android.support.v7.widget.LinearLayoutManager;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.widget.LinearLayout;

import com.eat24.app.R;
import com.garvotia.dinerapp.android.databinding.SplitRecyclerBinding;
import com.garvotia.dinerapp.android.order.cart.checkout.credits.presentation.model.SplitAllocatedDinerPresentationModel;
import com.garvotia.dinerapp.android.order.cart.checkout.credits.presentation.model.SplitListingItem;

import java.util.List;

public class SplitListingView extends LinearLayout implements SplitItemAdapter.ItemListener {

    private SplitRecyclerBinding binding;

    private SelectionListener selectionListener;

    public SplitListingView( Context context, AttributeSet attrs ) {
        this( context, attrs, 0 );
    }

    public SplitListingView( Context context, AttributeSet attrs, int defStyleAttr ) {
        super( context, attrs, defStyleAttr );

        binding = DataBindingUtil.inflate( LayoutInflater.from( context ), R.layout.view_split_listing, this, true );

        setupRecycler();
    }

    private void setupRecycler() {
        // A LinearLayoutManager built with only a context lays the rows out vertically.
        LinearLayoutManager layoutManager = new LinearLayoutManager( getContext() );
        binding.recyclerView.setLayoutManager( layoutManager );
        binding.recyclerView.setAdapter( new SplitItemAdapter<SplitListingItem>( this ) );
    }

    /**
     * Assumes the adapter set in setupRecycler is still installed on the recycler.
     */
    public void setItems( List<SplitListingItem> items ) {
        ( ( SplitItemAdapter ) binding.recyclerView.getAdapter() ).setItems( items );
    }

    /**
     * Both arguments are View visibility constants such as VISIBLE or GONE, and nothing here keeps
     * the two in step.
     */
    public void setVisibilities( int listingVisibility, int emptyMessageVisibility ) {
        binding.recyclerView.setVisibility( listingVisibility );
        binding.emptyMessage.setVisibility( emptyMessageVisibility );
    }

    public void setSelectionListener( SelectionListener listener ) {
        selectionListener = listener;
    }

    @Override
    public void onItemSelected( SplitListingItem item ) {
        // Selections that arrive before a listener is set are dropped, and onDinerSelected below
        // does the same.
        if ( selectionListener != null ) {
            selectionListener.onItemSelected( item );
        }
    }

    @Override
    public void onDinerSelected( SplitAllocatedDinerPresentationModel item ) {
        if ( selectionListener != null ) {
            selectionListener.onDinerSelected( item );
        }
    }

    public interface SelectionListener {
        void onItemSelected( SplitListingItem item );

        void onDinerSelected( SplitAllocatedDinerPresentationModel item );
    }
}
