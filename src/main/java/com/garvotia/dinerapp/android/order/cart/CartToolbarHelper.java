/*
 * Supplies the cart screen's title, view visibilities, background colour, text style and text
 * highlighting, each chosen by the CLICK_ITEMS_CART feature flag. Every getter reads the flag
 * again through isWebWooV2Enabled, so a flag change takes effect on the next call without
 * rebuilding the helper. With the flag on, the cart, checkout and tip views show and the empty,
 * progress and footer views are gone. With it off those are reversed, except that checkout becomes
 * INVISIBLE rather than GONE.
 */
package com.garvotia.dinerapp.android.order.cart;

import android.text.Spannable;
import android.text.SpannableString;
import android.text.style.ForegroundColorSpan;
import android.view.View;

import com.eat24.app.R;
import com.garvotia.dinerapp.android.dataServices.interfaces.GHSICartDataModel;
import com.garvotia.dinerapp.android.experiments.FlagResolver;
import com.garvotia.dinerapp.android.preferences.flags.FeatureFlag;
import com.garvotia.dinerapp.android.utils.ResourceProvider;

public class CartToolbarHelper {
    private final FlagResolver preferences;
    private final ResourceProvider resources;

    CartToolbarHelper(
            FlagResolver preferences,
            ResourceProvider resources
    ) {
        this.preferences = preferences;
        this.resources = resources;
    }

    public String getTitle(GHSICartDataModel cart) {
        String cartString = resources.getString(R.string.action_bar_title_cart);
        // Without a cart or a restaurant name, the generic cart title is returned whatever the
        // flag says.
        if (cart != null && cart.getRestaurantName() != null) {
            return isWebWooV2Enabled()
                    ? cart.getRestaurantName()
                    : cartString;
        }
        return cartString;
    }

    public int getCartVisibility() {
        return isWebWooV2Enabled()
                ? View.VISIBLE
                : View.GONE;
    }

    public int getEmptyViewVisibility() {
        return isWebWooV2Enabled()
                ? View.GONE
                : View.VISIBLE;
    }

    public int getProgressVisibility() {
        return isWebWooV2Enabled()
                ? View.GONE
                : View.VISIBLE;
    }

    public int getFooterVisibility() {
        return isWebWooV2Enabled()
                ? View.GONE
                : View.VISIBLE;
    }

    public int getCheckoutVisibility() {
        // INVISIBLE keeps the checkout view's layout space while it is hidden, unlike GONE.
        return isWebWooV2Enabled()
                ? View.VISIBLE
                : View.INVISIBLE;
    }

    public int getTipVisibility() {
        return isWebWooV2Enabled()
                ? View.VISIBLE
                : View.GONE;
    }

    public int getBackgroundColor() {
        return isWebWooV2Enabled()
                ? resources.getColor(R.color.ghs_color_white)
                : resources.getColor(R.color.ghs_color_oyster);
    }

    public int getDividerVisibility() {
        // The divider is never shown: it is GONE with the flag on and INVISIBLE, still taking
        // space, with the flag off.
        return isWebWooV2Enabled()
                ? View.GONE
                : View.INVISIBLE;
    }

    public int getTextStyle() {
        return isWebWooV2Enabled()
                ? R.style.ghs_caption_copy_font
                : R.style.ghs_body_copy_font;
    }

    public CharSequence highlightText(String text) {
        CharSequence updatedText = text;
        if (isWebWooV2Enabled()) {
            updatedText = new SpannableString(text);
            // The colour span covers the whole string from 0 to its length with flags 0. With the
            // flag off, the plain string is returned unchanged.
            ForegroundColorSpan fcs =
                    new ForegroundColorSpan(resources.getColor(R.color.ghs_color_interactive));
            ((Spannable) updatedText).setSpan(fcs, 0, updatedText.length(), 0);
        }
        return updatedText;
    }

    private boolean isWebWooV2Enabled() {
        return preferences.getBoolean(FeatureFlag.CLICK_ITEMS_CART);
    }
}
