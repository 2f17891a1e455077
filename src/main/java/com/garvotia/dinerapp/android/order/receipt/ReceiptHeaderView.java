/*
 * Shows the top of a receipt: the constructor inflates the header layout into this LinearLayout
 * and keeps its binding, and setReceipt then copies visibilities, texts and a style choice from a
 * ReceiptModel into the bound views. setReceipt must run after construction and reads every value
 * it shows from the model passed in.
 */
package com.garvotia.dinerapp.android.order.receipt;

import android.content.Context;
import android.databinding.DataBindingUtil;
import android.os.Build;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.widget.LinearLayout;

import com.eat24.app.R;
import com.garvotia.dinerapp.android.databinding.ViewReceiptHeaderBinding;
import com.garvotia.dinerapp.android.order.receipt.presentation.ReceiptModel;

public class ReceiptHeaderView extends LinearLayout {

    private final ViewReceiptHeaderBinding binding;
    private ReceiptModel viewModel;


    public ReceiptHeaderView(final Context context, final AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public ReceiptHeaderView(final Context context, final AttributeSet attrs, final int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        // Passing this as the parent with attach set to true makes the inflated header this view's
        // own children, so the binding's views are in place before any setReceipt call.
        binding = DataBindingUtil.inflate(LayoutInflater.from(context), R.layout.view_receipt_header, this, true);
    }

    public void setReceipt(final ReceiptModel viewModel) {
        this.viewModel = viewModel;

        binding.thankYouImage.setVisibility(viewModel.getThankYouImageVisibility());
        binding.updatedYourOrder.setVisibility(viewModel.getUpdatedOrderVisibility());

        binding.headerMainText.setText(viewModel.getHeaderText());
        // The header text is also the content description, so screen readers read the same words
        // that are shown.
        binding.headerMainText.setContentDescription(viewModel.getHeaderText());

        // Only non-ASAP orders switch the header to the body copy style; nothing here sets the
        // style back, so an ASAP model keeps whatever appearance the view already has.
        if (!viewModel.isAsapOrder()) {
            // The one-argument setTextAppearance exists only from API 23 (M); older devices need
            // the overload that takes a Context.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
                binding.headerMainText.setTextAppearance(R.style.ghs_body_copy_font);
            } else {
                binding.headerMainText.setTextAppearance(getContext(), R.style.ghs_body_copy_font);
            }
        }

        binding.headerFutureOrderTax.setVisibility(viewModel.getFutureOrderTaxMessageVisibility());

        binding.headerSubtext.setText(viewModel.getSubHeaderText());
        binding.headerSubtext.setContentDescription(viewModel.getSubHeaderText());
    }
}
