/*
 * Help bottom sheet for an order. It reads the phone number, restaurant id and order id from its
 * arguments into the help view model. The primary action dials the restaurant and the secondary
 * action opens the contact page. A successful dial is recorded as an analytics event.
 */
package com.garvotia.dinerapp.android.order_details;

import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;

import com.eat24.app.R;
import com.garvotia.dinerapp.android.BaseApplication;
import com.garvotia.dinerapp.android.notifications.dialog.DialogHelper;
import com.garvotia.dinerapp.android.utils.CurrencyUtils;
import com.garvotia.dinerapp.android.utils.StringUtils;

import javax.inject.Inject;

public class OrderDetailsHelpPopupFragment extends OrderDetailsPopupFragment {

    /**
     * Argument keys read in onCreate; an absent value is treated as empty.
     */
    private static final String EXTRA_PHONE_NUMBER = "OrderDetailsHelpPopupFragment/EXTRA_PHONE_NUMBER";
    private static final String EXTRA_RESTAURANT_ID = "OrderDetailsHelpPopupFragment/EXTRA_RESTAURANT_ID";
    private static final String EXTRA_ORDER_ID = "OrderDetailsHelpPopupFragment/EXTRA_ORDER_ID";

    @Inject OrderTrackingHelpViewModel presenter;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        // Injecting here means presenter exists when the base class calls getPresenter in
        // onCreateDialog, which runs after onCreate.
        BaseApplication.getInstance(getContext()).getComponent().inject(this);
        super.onCreate(savedInstanceState);

        // getArguments must be non-null; each missing string becomes empty before reaching the
        // view model.
        String phoneNumber = StringUtils.nullToEmpty(getArguments().getString(EXTRA_PHONE_NUMBER));
        String restaurantId = StringUtils.nullToEmpty(getArguments().getString(EXTRA_RESTAURANT_ID));
        String orderId = StringUtils.nullToEmpty(getArguments().getString(EXTRA_ORDER_ID));

        presenter.setHelpDetails(phoneNumber, restaurantId, orderId);
    }

    @Override
    public HelpActionViewModel getPresenter() {
        return presenter;
    }

    @Override
    public void onPrimaryAction() {
        // The sheet is dismissed before either outcome.
        dismiss();
        if (BaseApplication.hasTelephony()) {
            // The view model's primary text is the number dialled.
            String phoneNumber = "tel: " + presenter.getPrimaryText();
            Intent intent = new Intent(Intent.ACTION_DIAL);
            intent.setData(Uri.parse(phoneNumber));
            startActivity(intent);

            // Tracked only when the dialer was actually launched.
            trackAction("call restaurant");
        } else {
            DialogHelper.showWithResIds(getActivity(),
                R.string.error_dialing_unavailable_title,
                R.string.error_dialing_unavailable_message,
                0, 0, R.string.ok, null);
        }
    }

    @Override
    public void onSecondaryAction() {
        dismiss();
        // Passes the contact-us string resource and the view model's contact URL to openUrl.
        CurrencyUtils.openUrl(getContext(), R.string.nav_contact_us_1, presenter.getContactUrl());
    }

    private void trackAction(String action) {
        // Only the call action is recorded, sending the presenter's three texts with a fixed
        // label.
        if (action.equals("call restaurant")) {
            analyticsTracker.trackEvent(presenter.getPrimaryText(), presenter.getSecondaryText(), presenter.getTertiaryText(), "restaurant phone number");
        }
    }

}
