/*
 * A clickable row for splitting a payment between credit and another method. A presenter pushes a
 * CreditSplitViewState into it, which sets the row's visibility and label. A tap on the row is
 * passed to the InteractionListener, if one is set.
 */
package com.garvotia.dinerapp.android.views;

import android.content.Context;
import android.databinding.DataBindingUtil;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;

import com.eat24.app.R;
import com.garvotia.dinerapp.android.databinding.ReviewOrderSplitBinding;
import com.garvotia.dinerapp.android.order.cart.checkout.credits.presentation.model.CreditSplitViewState;

public class CreditSplitView extends LinearLayout {
    private ReviewOrderSplitBinding binding;

    private InteractionListener interactionListener;

    public CreditSplitView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public CreditSplitView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        // Inflates review_credit_split and attaches it as a child of this layout.
        binding = DataBindingUtil.inflate(LayoutInflater.from(context), R.layout.review_credit_split, this, true);

        // The whole row is the click target rather than any single child.
        setOnClickListener((v) -> this.onSplitClicked(v));
    }

    private void onSplitClicked(View v) {
        // With no listener set, a tap does nothing.
        if (interactionListener != null) {
            interactionListener.onSplitClick();
        }
    }

    public void setInteractionListener(InteractionListener interactionListener) {
        this.interactionListener = interactionListener;
    }

    public void setViewState(CreditSplitViewState viewState) {
        int visibility = viewState.getVisibility();
        // Visibility comes straight from the state as a View visibility constant.
        setVisibility(visibility);

        CharSequence labelText = viewState.getLabelText();
        binding.reviewOrderSplitText.setText(labelText);
    }

    public interface InteractionListener {
        void onSplitClick();
    }
}
