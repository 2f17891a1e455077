/*
 * Builds the view state for a restaurant's targeted promotion banner. When a promo code model is
 * given, the text comes from it, and the description switches to a fixed first-time-restaurant
 * message if a matching restriction exists. The status resolved from the promo code and model then
 * picks one of three looks: default inverted colors, an applied look on white with the image
 * hidden and the applied badge shown, or the whole container hidden. Colors are resolved through
 * ResourceProvider here, so the state carries color values rather than resource ids.
 */
package com.garvotia.dinerapp.android.views.restaurant.presentation.rtp;

import android.view.View;

import com.eat24.app.R;
import com.garvotia.dinerapp.android.dataServices.interfaces.IRestaurantPromoCodeDataModel;
import com.garvotia.dinerapp.android.utils.ResourceProvider;
import com.garvotia.dinerapp.android.utils.StringUtils;
import com.garvotia.dinerapp.android.utils.cart.PromoOfferStatusResolver;

import com.garvotia.dinerapp.android.views.rtp.banner.RtpOfferState;

import io.reactivex.Observable;

import java.util.List;

public class RestaurantTargetedPromotionsMapper {

    private final ResourceProvider resourceProvider;
    private final PromoOfferStatusResolver rtpOfferStateProvider;

    RestaurantTargetedPromotionsMapper(ResourceProvider resourceProvider,
                                       PromoOfferStatusResolver rtpOfferStateProvider) {
        this.resourceProvider = resourceProvider;
        this.rtpOfferStateProvider = rtpOfferStateProvider;
    }

    public RestaurantTargetedPromotionsViewState createViewState(String promoCode, IRestaurantPromoCodeDataModel promoCodeDataModel) {
        String offerTitle = "";
        String offerPublicDesc = "";
        int visibility = View.VISIBLE;
        int imageVisibility = View.VISIBLE;
        int appliedVisibility = View.GONE;
        int offerTitleColor;
        int offerPublicDescColor;
        int offerSeeDetailsColor;
        int rtpOfferContainerBackgroundColor;
        // These defaults are used for OFFER_AVAILABLE and OFFER_VISIBLE; only OFFER_APPLIED
        // overrides them.
        offerTitleColor = resourceProvider.getColor(R.color.ghs_color_text_primary_inverted);
        offerSeeDetailsColor = resourceProvider.getColor(R.color.ghs_color_text_primary_inverted);
        offerPublicDescColor = resourceProvider.getColor(R.color.ghs_color_text_primary_inverted);
        rtpOfferContainerBackgroundColor = resourceProvider.getColor(R.color.restaurant_targeted_promotion_background);
        // With a null model, the title and description stay empty; the status resolver still runs
        // and decides visibility.
        if (promoCodeDataModel != null) {
            offerTitle = resourceProvider.getFormattedString(R.string.rtp_offer_title_enjoy, promoCodeDataModel.getCodeGroupPublicTitle());
            // Filters restrictions by name, gathers the matches into a list and maps it to
            // non-empty. blockingGet returns at once because the source is an in-memory iterable.
            // No restrictions give an empty list and so false.
            boolean isFirstTimeRestaurant = Observable.fromIterable(promoCodeDataModel.getRestrictionsList())
                    .filter(RestaurantTargetedPromotionsMapper::isFirstTimeRestaurant)
                    .toList()
                    .map(RestaurantTargetedPromotionsMapper::hasItems)
                    .blockingGet();
            // Whatever the model returns here is passed through nullToEmpty below, because the
            // state constructor rejects null.
            offerPublicDesc = isFirstTimeRestaurant ? resourceProvider.getString(R.string.rtp_offer_details_first_time_restaurant) : promoCodeDataModel.getCodeGroupPublicDescription();
        }
        RtpOfferState offerState = rtpOfferStateProvider.resolveOfferStatus(promoCode, promoCodeDataModel);
        // A null status would throw NullPointerException at this switch. Any value other than the
        // three listed hides the whole container.
        switch (offerState) {
            case OFFER_AVAILABLE:
            case OFFER_VISIBLE:
                // no-op
                break;
            case OFFER_APPLIED:
                offerTitleColor = resourceProvider.getColor(R.color.ghs_color_text_primary);
                offerPublicDescColor = resourceProvider.getColor(R.color.ghs_color_text_secondary);
                offerSeeDetailsColor = resourceProvider.getColor(R.color.ghs_color_text_secondary);
                rtpOfferContainerBackgroundColor = resourceProvider.getColor(R.color.ghs_color_white);
                imageVisibility = View.GONE;
                appliedVisibility = View.VISIBLE;
                break;
            default:
                visibility = View.GONE;
                break;
        }

        return new RestaurantTargetedPromotionsViewState(
                offerTitle,
                offerTitleColor,
                StringUtils.nullToEmpty(offerPublicDesc),
                offerPublicDescColor,
                visibility,
                imageVisibility,
                appliedVisibility,
                offerSeeDetailsColor,
                rtpOfferContainerBackgroundColor
                );
    }

    /**
     * Exact, case-sensitive match with the literal first, so a null name gives false instead of
     * throwing.
     */
    private static boolean isFirstTimeRestaurant(IRestaurantPromoCodeDataModel.IRestrictionDataModel restrictionDataModel) throws Exception {
        return "first_time_restaurant".equals(restrictionDataModel.getName());
    }

    /**
     * True when at least one restriction matched the first-time name.
     */
    private static Boolean hasItems(List<IRestaurantPromoCodeDataModel.IRestrictionDataModel> localStore) throws Exception {
        return !localStore.isEmpty();
    }
}
