/*
 * One allocation row: the diner's name, the amount formatted with price_format, and an expense
 * code whose visibility comes from the view state.
 */
package com.garvotia.dinerapp.android.order.orderInfo;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.widget.LinearLayout;

import com.eat24.app.R;
import com.garvotia.dinerapp.android.databinding.AllocationDetailBinding;
import com.garvotia.dinerapp.android.order.orderInfo.viewState.AllocationDetailViewState;

public class AllocationLineView extends LinearLayout {

    private final AllocationDetailBinding binding;

    public AllocationLineView(final Context context) {
        // Built in code by AllocationDetailsView, with no attributes and a default style of 0.
        this(context, null, 0);
    }

    public AllocationLineView(final Context context, final AttributeSet attrs, final int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        binding = AllocationDetailBinding.inflate(LayoutInflater.from(context), this, true);
    }

    public void setViewState(final AllocationDetailViewState greekDinerAllocationViewState) {
        binding.dinerNameText.setText(greekDinerAllocationViewState.getDinerName());
        binding.amountText.setText(getResources().getString(R.string.price_format, greekDinerAllocationViewState.getAmount()));
        // The amount view is tagged with the diner name, so rows for the same name share a tag.
        binding.amountText.setTag(greekDinerAllocationViewState.getDinerName());
        binding.expenseCodeText.setText(greekDinerAllocationViewState.getExpenseCode());
        // The visibility is a View constant already decided upstream; CorporateCreditAllocator
        // sets GONE when the expense code is blank.
        binding.expenseCodeText.setVisibility(greekDinerAllocationViewState.getExpenseCodeVisibility());
    }
}
