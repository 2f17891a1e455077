/*
 * Builds a bottom sheet that shows one restaurant promo code's public description and legal text
 * alongside fixed restriction and subtitle strings, with a dismiss control, opened at full screen
 * height.
 */
package com.garvotia.dinerapp.android.utils.cart;

import android.content.Context;
import android.view.View;

import com.eat24.app.R;
import com.garvotia.dinerapp.android.dataServices.interfaces.IRestaurantPromoCodeDataModel;
import com.garvotia.dinerapp.android.utils.clock.ViewHelper;
import com.garvotia.dinerapp.android.views.BottomSheetBuilder;

/**
 * Bottom Sheet for showing the RTP details
 */
public class TargetedPromotionDialog extends BottomSheetBuilder {

    public TargetedPromotionDialog(Context context, IRestaurantPromoCodeDataModel promoCode) {
        super(context);

        // The layout must be set before getBinding is used to find the views below.
        setContentLayout(R.layout.fragment_restaurant_targeted_promotion_details);

        ViewHelper vh = getBinding();
        // Clicking the dismiss view closes the sheet.
        vh.findViewById(R.id.rtp_details_dismiss).setOnClickListener(this::onDismissClicked);

        // The title comes from the code's public description, while the restriction and subtitle
        // lines below use fixed string resources.
        vh.findViewById(R.id.rtp_details_title).setText2(promoCode.getCodeGroupPublicDescription());
        vh.findViewById(R.id.rtp_details_restriction).setTextResId(R.string.rtp_offer_details_restriction);
        vh.findViewById(R.id.rtp_details_subtitle).setTextResId(R.string.rtp_offer_details_subtitle);

        // The body shows the code group's legal text.
        vh.findViewById(R.id.rtp_details_content).setText2(promoCode.getCodeGroupLegalText());

        expandToScreenHeight();
    }

    /**
     * Bound as a method reference to the dismiss view's click listener; the clicked view is not
     * used.
     */
    private void onDismissClicked(View view) {
        dismiss();
    }
}
