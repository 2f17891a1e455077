/*
 * Fills a swipeable PayPal row. After the parent classes store the item and set up swipe handling,
 * the helpers set the icon, label, selection state, badge visibility and delete button from the
 * stored item. Unlike the card row, it sets no description text, only the description's
 * visibility.
 */
package com.garvotia.dinerapp.android.account.savedPaymentList.presentation.adapter;

import android.view.View;

import com.garvotia.dinerapp.android.account.savedPaymentList.presentation.paymentItems.PayPalItem;
import com.garvotia.dinerapp.android.databinding.SavedPaymentBinding;

class PaypalExpressViewHolder extends SwipeablePaymentViewHolder<PayPalItem> {

    PaypalExpressViewHolder(final SavedPaymentBinding binding) {
        super(binding);
    }

    @Override
    public void bind(final PayPalItem model) {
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
        // The description view serves as a badge here, and only its visibility is taken from the
        // item.
        binding.description.setVisibility(getModel().getHiddenVisibility());
    }

    private void onDeleteClick(final View v) {
        // Deletion is handed to the adapter's actions with the item that is bound when the click
        // happens.
        actions.onItemDeleteRequested(getModel());
    }

    private void bindListeners() {
        binding.deleteItem.setOnClickListener(this::onDeleteClick);
    }
}
