/*
 * Adds a slide-to-reveal container to rows that use the shared saved-payment layout. bind stores
 * the item, sets the radio button's visibility, closes the slide, and attaches a fresh
 * SwipeTouchListener. That listener's hooks forward drag state and taps to the adapter's actions,
 * while a long press slides the row open instead.
 */
package com.garvotia.dinerapp.android.account.savedPaymentList.presentation.adapter;

import android.annotation.SuppressLint;
import android.view.View;

import com.garvotia.dinerapp.android.account.savedPaymentList.presentation.paymentItems.BasePaymentItem;
import com.garvotia.dinerapp.android.databinding.SavedPaymentBinding;

public class SwipeablePaymentViewHolder<T extends BasePaymentItem> extends BasePaymentViewHolder<T> {

    protected final SavedPaymentBinding binding;

    SwipeablePaymentViewHolder(final SavedPaymentBinding binding) {
        super(binding.getRoot());
        this.binding = binding;
    }

    @Override
    protected void bind(final T model) {
        super.bind(model);
        bindCommon();
    }

    private void bindCommon() {
        bindVisibility();
        bindSwipe();
    }

    private void bindVisibility() {
        binding.radioButton.setVisibility(getModel().getVisibility());
    }

    @SuppressLint("ClickableViewAccessibility")
    private void bindSwipe() {
        binding.slideContainer.setTag(getModel().getPaymentId());
        // Holders are recycled, so the slide is reset to closed and a new listener replaces the
        // one left by the previous item.
        binding.slideContainer.setTranslationX(0);
        binding.slideContainer.setOnTouchListener(new SwipeTouchListener(this) {
            @Override
            void onSwipeStateChanged(final boolean swiping) {
                // Reports true once movement passes the slop and false on a tap.
                actions.onInterceptTouchChanged(swiping);
            }

            @Override
            void onTap() {
                actions.onItemSelected(getModel());
            }
        });
        binding.slideContainer.setOnLongClickListener(this::onItemLongClick);
    }

    // A long press reveals the delete action by sliding the item open.
    private boolean onItemLongClick(final View v) {
        // A long press during a drag is ignored. Returning false leaves the event unconsumed in
        // both cases.
        if (isSwiping()) return false;
        v.setTranslationX(getSwipeLimit());
        return false;
    }
}
