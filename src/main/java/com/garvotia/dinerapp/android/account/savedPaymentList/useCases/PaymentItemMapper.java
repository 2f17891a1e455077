/*
 * Turns vaulted payment records into list items for the saved-payments screen. Each create method
 * builds the item with a negative offset equal to the button width and sets its visibility from
 * the selectable flag. It marks the item enabled when its payment id matches the selected id, then
 * derives one enabled state that picks both the title colour and the selected flag. Card items
 * also get a formatted label, a note for single-use cards and a brand icon, chosen by matching the
 * card type against localized names.
 */
package com.garvotia.dinerapp.android.account.savedPaymentList.useCases;

import android.view.View;

import com.eat24.app.R;
import com.garvotia.dinerapp.android.account.savedPaymentList.presentation.paymentItems.AndroidPayItem;
import com.garvotia.dinerapp.android.account.savedPaymentList.presentation.paymentItems.CreditCardItem;
import com.garvotia.dinerapp.android.account.savedPaymentList.presentation.paymentItems.PayPalItem;
import com.garvotia.dinerapp.android.account.savedPaymentList.presentation.paymentItems.VenmoItem;
import com.garvotia.dinerapp.android.dataServices.interfaces.GHSIVaultedCreditCardModel;
import com.garvotia.dinerapp.android.dataServices.interfaces.GHSIVaultedPayPalModel;
import com.garvotia.dinerapp.android.dataServices.interfaces.GHSIVaultedVenmoModel;
import com.garvotia.dinerapp.android.utils.CreditCardFormatter;
import com.garvotia.dinerapp.android.utils.ResourceProvider;
import com.garvotia.dinerapp.android.utils.StringUtils;

public class PaymentItemMapper {

    private final ResourceProvider resources;
    private final CreditCardFormatter displayHelper;

    PaymentItemMapper(ResourceProvider resources, CreditCardFormatter displayHelper) {
        this.resources = resources;
        this.displayHelper = displayHelper;
    }

    CreditCardItem createCreditCardItem(GHSIVaultedCreditCardModel card, boolean selectable, String selectedId) {
        // The width is negated before it goes into the item, so a 48 px button width becomes an
        // offset of -48.
        final int spaceTitleButton = resources.getDimensionPixelSize(R.dimen.cart_item_button_width);
        CreditCardItem item = new CreditCardItem(card, -(spaceTitleButton));
        item.setVisible(selectable);
        String currentId = item.getPaymentId();
        // When the item reports no payment id, setEnabled is not called and the item keeps the
        // enabled state it was built with.
        if (currentId != null) {
            item.setEnabled(currentId.equals(selectedId));
        }
        if (card.isSingleUse()) {
            // Single-use cards get an extra note that marks them as not saved.
            item.setNote(resources.getString(R.string.unsaved_credit_card));
        }

        String cardName = displayHelper.format(item.getCreditCard());
        // A null formatted name leaves the item's label untouched.
        if (cardName != null) {
            item.setLabel(cardName);
        }

        // All three conditions must hold. With selectable true, a non-null card id and selectedId
        // equal to the item id, the item is selected and drawn in the interactive colour. Change
        // any one of them, for example selectable false, and it is unselected and drawn in the
        // secondary colour.
        boolean isEnabled = item.isVisible() && card.getId() != null && item.isEnabled();

        item.setTitleRes(getTextColor(isEnabled));
        item.setSelected(isEnabled);

        String cardType = card.getCreditCardType();
        // Only a non-blank type gets a brand icon. A type that matches none of the four names
        // still takes this branch and receives 0 from getCardIconResId.
        if (StringUtils.isNotBlank(cardType)) {
            item.setIconRes(0);
            item.setIndex(0);
            item.setDescriptionRes(getCardIconResId(cardType));
        } else {
            item.setIconRes(View.GONE);
        }

        return item;
    }

    private int getCardIconResId(String cardType) {
        //Amex
        if (cardType.equals(resources.getString(R.string.american_express_card))) {
            return R.drawable.icon_amex;
        }
        //Discovery
        if (cardType.equals(resources.getString(R.string.discovery_card))) {
            return R.drawable.icon_discover;
        }
        //Master Card
        if (cardType.equals(resources.getString(R.string.master_card))) {
            return R.drawable.icon_mastercard;
        }
        //Visa
        if (cardType.equals(resources.getString(R.string.visa_card))) {
            return R.drawable.icon_visa;
        }
        // 0 means that no brand matched.
        return 0;
    }

    AndroidPayItem createGooglePayItem() {
        // Google Pay takes no record and no selection or visibility flags, only its localized
        // title and the same negative offset.
        final int spaceTitleButton = resources.getDimensionPixelSize(R.dimen.cart_item_button_width);
        return new AndroidPayItem(
                resources.getString(R.string.payment_google_pay),
                -(spaceTitleButton));
    }

    /**
     * Follows the same visibility, enabled and colour steps as credit cards, with a fixed PayPal
     * icon and the account email as the label.
     */
    PayPalItem createPayPalItem(GHSIVaultedPayPalModel model, boolean selectable, String selectedId) {
        final int spaceTitleButton = resources.getDimensionPixelSize(R.dimen.cart_item_button_width);
        PayPalItem item = new PayPalItem(model, -(spaceTitleButton));
        item.setVisible(selectable);
        String currentId = item.getPaymentId();
        if (currentId != null) {
            item.setEnabled(currentId.equals(selectedId));
        }
        item.setDescriptionRes(R.drawable.icon_paypal);
        item.setIndex(0);
        item.setIconRes(0);
        item.setLabel(model.getEmail());

        boolean isEnabled = item.isVisible() && model.getId() != null && item.isEnabled();
        item.setTitleRes(getTextColor(isEnabled));
        item.setSelected(isEnabled);
        return item;
    }

    VenmoItem createVenmoItem(GHSIVaultedVenmoModel model, boolean selectable, String selectedId) {
        final int spaceTitleButton = resources.getDimensionPixelSize(R.dimen.cart_item_button_width);
        VenmoItem item = new VenmoItem(model, -(spaceTitleButton));
        item.setVisible(selectable);
        String currentId = item.getPaymentId();
        if (currentId != null) {
            item.setEnabled(currentId.equals(selectedId));
        }
        item.setDescriptionRes(R.drawable.iconvenmo);
        item.setIndex(0);
        item.setIconRes(0);
        item.setLabel("@" + model.getUsername());

        boolean isEnabled = item.isVisible() && model.getId() != null && item.isEnabled();
        item.setTitleRes(getTextColor(isEnabled));
        item.setSelected(isEnabled);
        return item;
    }

    /**
     * Returns a resolved colour value, not a resource id, and callers pass it to setTitleRes.
     */
    private int getTextColor(boolean enabled) {
        if (enabled) {
            return resources.getColor(R.color.ghs_color_interactive);
        } else {
            return resources.getColor(R.color.ghs_color_text_secondary);
        }
    }
}
