/*
 * Fills a swipeable saved-card row from a CreditCardItem. bind first lets the parent classes store
 * the item and reset the slide container. Each helper then reads that stored item through getModel
 * to set the note and its visibility, the label, the selection state, the icon and the delete
 * button.
 */
package com.garvotia.dinerapp.android.account.savedPaymentList.presentation.adapter;

import android.view.View;

import com.garvotia.dinerapp.android.account.savedPaymentList.presentation.paymentItems.CreditCardItem;
import com.garvotia.dinerapp.android.databinding.SavedPaymentBinding;

class CreditCardViewHolder extends SwipeablePaymentViewHolder<CreditCardItem> {

    CreditCardViewHolder(final SavedPaymentBinding binding) {
        super(binding);
    }

    @Override
    protected void bind(final CreditCardItem creditCardModel) {
        super.bind(creditCardModel);
        bindDescription();
        bindTitle();
        // Text color and radio check are both set from the item on each bind, so a recycled row
        // drops the previous item's selection state.
        bindSelection();
        bindIcon();
        bindListeners();
    }

    private void bindDescription() {
        binding.description.setText(getModel().getNote());
        binding.description.setVisibility(getModel().getSingleUseVisibility());
    }

    private void bindTitle() {
        binding.info.setText(getModel().getLabel());
    }

    private void bindSelection() {
        binding.info.setTextColor(getModel().getTitleRes());
        binding.radioButton.setChecked(getModel().isSelected());
    }

    private void bindIcon() {
        binding.imageContainer.setVisibility(getModel().getIconRes());
        binding.image.setVisibility(getModel().getIndex());
        binding.image.setImageResource(getModel().getDescriptionRes());
    }

    private void onDeleteClick(final View v) {
        actions.onItemDeleteRequested(getModel());
    }

    private void bindListeners() {
        // The delete click passes the item bound at click time to the actions supplied by the
        // adapter, which stay NO_OP until the adapter is given real ones.
        binding.deleteItem.setOnClickListener(this::onDeleteClick);
    }
}
