/*
 * Custom ConstraintLayout that shows the targeted promotion banner. The constructor inflates the
 * layout into itself, underlines the see-details text and routes taps anywhere on the offer
 * container to the current listener. setRTPState then copies the texts, resolved colors and three
 * visibilities from a view state onto the bound views.
 */
package com.garvotia.dinerapp.android.views.restaurant.presentation.rtp;

import android.content.Context;
import android.graphics.Paint;
import android.support.constraint.ConstraintLayout;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;

import com.garvotia.dinerapp.android.databinding.RestaurantTargetedPromotionsBinding2;

public class RestaurantTargetedPromotionsView extends ConstraintLayout {

    /**
     * Callback for taps on the offer container; NO_OP is the default, so taps before
     * setRTPListener do nothing.
     */
    public interface OnSeeDetailsClickListener {
        void onSeeDetailsClick();
        OnSeeDetailsClickListener NO_OP = OnSeeDetailsClickListener::noOp;

        // required by OnSeeDetailsClickListener.NO_OP
        static void noOp() { }
    }

    private OnSeeDetailsClickListener listener = OnSeeDetailsClickListener.NO_OP;

    private RestaurantTargetedPromotionsBinding2 binding;

    public RestaurantTargetedPromotionsView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public RestaurantTargetedPromotionsView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        binding = RestaurantTargetedPromotionsBinding2.inflate(LayoutInflater.from(context), this, true);
        // configure view
        binding.offerSeeDetails.setPaintFlags(binding.offerSeeDetails.getPaintFlags() | Paint.UNDERLINE_TEXT_FLAG);
        // The listener field is read at tap time, so setRTPListener can be called at any point
        // after construction.
        binding.offerContainer.setOnClickListener(this::onSeeDetailsClicked);
    }

    private void onSeeDetailsClicked(View view) {
        listener.onSeeDetailsClick();
    }

    /**
     * There is no null check, so a null listener makes the next tap throw; pass NO_OP to silence
     * taps.
     */
    public void setRTPListener(OnSeeDetailsClickListener newListener) {
        listener = newListener;
    }

    /**
     * Colors are applied as given, so the state must carry resolved color values, not resource
     * ids. Container visibility affects only offerContainer; this view keeps its own visibility.
     */
    public void setRTPState(RestaurantTargetedPromotionsViewState viewState) {
        binding.offerTitle.setText(viewState.getRtpOfferTitle());
        binding.offerTitle.setTextColor(viewState.getRtpOfferTitleTextColor());

        binding.offerPublicDesc.setText(viewState.getRtpOfferPublicDesc());
        binding.offerPublicDesc.setTextColor(viewState.getRtpOfferPublicDescColor());
        binding.offerContainer.setBackgroundColor(viewState.getRtpOfferContainerBackgroundColor());

        binding.offerContainer.setVisibility(viewState.getRtpOfferContainerVisibility());
        binding.offerImage.setVisibility(viewState.getRtpOfferImageVisibility());
        binding.offerApplied.setVisibility(viewState.getRtpOfferAppliedVisibility());
        binding.offerSeeDetails.setTextColor(viewState.getRtpOfferSeeDetailsTextColor());
    }
}
