/*
 * A vertical list of allocation rows. Each setViewState call clears rowsLayout and adds one
 * AllocationLineView per state, in list order.
 */
package com.garvotia.dinerapp.android.order.orderInfo;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.widget.LinearLayout;

import com.garvotia.dinerapp.android.databinding.AllocationDetailsBinding;
import com.garvotia.dinerapp.android.order.orderInfo.viewState.AllocationDetailViewState;

import java.util.List;

public class AllocationDetailsView extends LinearLayout {

    private final AllocationDetailsBinding binding;

    public AllocationDetailsView(final Context context, final AttributeSet attrs) {
        // This two-argument form is the one layout inflation uses; it passes a default style
        // attribute of 0.
        this(context, attrs, 0);
    }

    public AllocationDetailsView(final Context context, final AttributeSet attrs, final int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        // Passing true for attachToRoot adds the inflated layout as a child of this view.
        binding = AllocationDetailsBinding.inflate(LayoutInflater.from(context), this, true);
    }

    public void setViewState(final List<AllocationDetailViewState> greekAllocatedDetails) {

        // Clearing first makes repeated calls replace the rows instead of appending to them; an
        // empty list leaves no rows.
        binding.rowsLayout.removeAllViews();

        for (final AllocationDetailViewState greekChargeViewState : greekAllocatedDetails) {
            final AllocationLineView greekDinerAllocationView = new AllocationLineView(getContext());
            greekDinerAllocationView.setViewState(greekChargeViewState);
            binding.rowsLayout.addView(greekDinerAllocationView);
        }
    }
}
