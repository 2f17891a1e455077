/*
 * Adds the VENMO_PAY payment type to the spinner. For the closed view only, it replaces the label
 * with one that includes the vaulted account username read from AppPreferences. The dropdown view
 * is inherited unchanged.
 */
package com.garvotia.dinerapp.android.order.cart.paymentSpinner.items;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.eat24.app.R;
import com.garvotia.dinerapp.android.dataServices.cart2.AppPreferences;
import com.garvotia.dinerapp.android.dataServices.interfaces.GHSICartPaymentDataModel;
import com.garvotia.dinerapp.android.dataServices.interfaces.GHSIVaultedVenmoModel;
import com.garvotia.dinerapp.android.order.cart.paymentSpinner.views.VenmoPaymentSpinnerView;

public class VenmoPaymentSpinnerItem extends PaymentSpinnerItem {

    private final AppPreferences appPreferences;

    public VenmoPaymentSpinnerItem(AppPreferences appPreferences,
            PaymentTypeSelectedListener listener) {
        super(listener, new VenmoPaymentSpinnerView(), GHSICartPaymentDataModel.PaymentTypes.VENMO_PAY);
        // Kept so that getView can look up the vaulted account each time it is called, rather than
        // at construction.
        this.appPreferences = appPreferences;
    }

    /**
     * Modify the view to allow for a venmo+username display text.
     */
    @Override
    public View getView(Context context, ViewGroup parent) {
        View view = super.getView(context, parent);

        // The constructor fixes the type to VENMO_PAY, so this check passes for every instance.
        if (getPaymentType() == GHSICartPaymentDataModel.PaymentTypes.VENMO_PAY) {
            GHSIVaultedVenmoModel venmoModel = appPreferences.getVaultedVenmo();
            // If there is no vaulted model or no username, the text inflated from the layout is
            // left as it is.
            if (venmoModel != null && venmoModel.getUsername() != null) {
                ((TextView) view.findViewById(R.id.spinner_text)).setText(context.getString(R.string.venmo_plus_username, venmoModel.getUsername()));
            }
        }

        return view;
    }

}
