/*
 * Card view that renders an RtpBannerData and turns taps into listener calls. setContent stores
 * the data and listener, then fills the title, description, redeem condition and state views of
 * the inflated binding. Taps on the terms view always reach onDismiss; taps on the icon reach
 * onRedeem only while the stored state is ABLE_TO_REDEEM.
 */
package com.garvotia.dinerapp.android.views.rtp.presentation;

import android.content.Context;
import android.support.v7.widget.CardView;
import android.text.method.LinkMovementMethod;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;

import com.eat24.app.R;
import com.garvotia.dinerapp.android.databinding.RtpBannerBinding;
import com.garvotia.dinerapp.android.views.rtp.banner.RtpBannerData;

public class RtpBannerView extends CardView {

    private RtpBannerBinding binding;

    private RtpBannerData data;
    /**
     * Starts as the no-op NONE, so a tap on the terms view before setContent does nothing.
     */
    private RtpBannerListener listener = RtpBannerListener.NONE;

    public RtpBannerView(Context context, AttributeSet attrs) {
        super(context, attrs);
        init(context);
    }

    private void init(Context context) {
        // Inflates the banner layout and attaches it to this card, making the binding's views
        // children of this view.
        binding = RtpBannerBinding.inflate(LayoutInflater.from(context), this, true);
        binding.termsTextView.setOnClickListener(this::onDismissClick);
        binding.iconImageView.setOnClickListener(this::onRedeemClick);
    }

    private void onDismissClick(View view) {
        listener.onDismiss();
    }

    /**
     * Taps are ignored until setContent supplies data; UNABLE_TO_REDEEM and REDEEMED have no case
     * in the switch, so those taps are dropped too.
     */
    private void onRedeemClick(View view) {
        if (data == null) {
            return;
        }
        switch (data.getState()) {
            case ABLE_TO_REDEEM:
                listener.onRedeem();
                break;
        }
    }

    /**
     * data must not be null, since every render step reads it; calling again replaces both data
     * and listener and redraws all four parts.
     */
    public void setContent(RtpBannerData data, RtpBannerListener listener) {
        this.data = data;
        this.listener = listener;

        renderTitle();
        renderDescription();
        renderRedeemCondition();
        renderState();
    }

    private void renderTitle() {
        binding.titleTextView.setText(data.getTitle());
    }

    private void renderDescription() {
        binding.descriptionTextView.setText(data.getDescription());
        // Makes links inside the description text respond to taps.
        binding.descriptionTextView.setMovementMethod(LinkMovementMethod.getInstance());
    }

    private void renderRedeemCondition() {
        binding.redeemConditionTextView.setText(data.getRedeemCondition());
    }

    private void renderState() {
        // The default branch catches UNABLE_TO_REDEEM and any other value with the lock icon; only
        // that branch shows the blue card.
        switch (data.getState()) {
            case ABLE_TO_REDEEM:
                binding.iconImageView.setImageResource(R.drawable.icon_rtp_plus);
                binding.blueCard.setVisibility(GONE);
                break;
            case REDEEMED:
                binding.iconImageView.setImageResource(R.drawable.icon_rtp_check);
                binding.blueCard.setVisibility(GONE);
                break;
            case UNABLE_TO_REDEEM:
            default:
                binding.iconImageView.setImageResource(R.drawable.icon_rtp_lock);
                binding.blueCard.setVisibility(VISIBLE);
                break;
        }
    }

    RtpBannerBinding getBinding() {
        return binding;
    }

    public interface RtpBannerListener {
        /**
         * Invoked when the user taps the icon while the offer can be redeemed
         */
        void onRedeem();

        /**
         * Invoked when the user taps the terms view
         */
        void onDismiss();

        RtpBannerListener NONE = new RtpBannerListener() {
            @Override
            public void onRedeem() {
            }

            @Override
            public void onDismiss() {
            }
        };
    }
}
