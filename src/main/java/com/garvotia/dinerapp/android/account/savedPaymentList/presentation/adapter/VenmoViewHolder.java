/*
 * Fills a swipeable Venmo row the same way as the PayPal row. After the parent classes store the
 * item and set up swipe handling, the helpers set the icon, label, selection, badge visibility and
 * delete button from the stored item.
 */
package com.garvotia.dinerapp.android.account.savedPaymentList.presentation.adapter;

import android.view.View;

import com.garvotia.dinerapp.android.account.savedPaymentList.presentation.paymentItems.VenmoItem;
import com.garvotia.dinerapp.android.databinding.SavedPaymentBinding;

public class VenmoViewHolder extends SwipeablePaymentViewHolder<VenmoItem> {

    VenmoViewHolder(final SavedPaymentBinding binding) {
        super(binding);
    }

    @Override
    public void bind(final VenmoItem model) {
        super.bind(model);
        bindIcon();
        bindTitle();
        bindSelection();
        bindBadge();
        bindListeners();
    }

    private void bindIcon() {
        binding.image.setImageResource(getModel().getDescriptionRes());
        binding.image.setVisibility(getModel().getIndex());
        binding.imageContainer.setVisibility(getModel().getIconRes());
    }

    private void bindTitle() {
        binding.info.setText(getModel().getLabel());
    }

    private void bindSelection() {
        binding.info.setTextColor(getModel().getTitleRes());
        binding.radioButton.setChecked(getModel().isSelected());
    }

    private void bindBadge() {
        // Only the description's visibility comes from the item; its text is not set here.
        binding.description.setVisibility(getModel().getHiddenVisibility());
    }

    private void onDeleteClick(final View v) {
        // Deletion goes to the adapter-supplied actions with the item bound at click time, and
        // they stay NO_OP until the adapter sets them.
        actions.onItemDeleteRequested(getModel());
    }

    private void bindListeners() {
        binding.deleteItem.setOnClickListener(this::onDeleteClick);
    }
}
