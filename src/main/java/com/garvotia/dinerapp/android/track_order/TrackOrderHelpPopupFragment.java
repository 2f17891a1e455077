/*
 * Help bottom sheet for a tracked order, driven by an injected TrackOrderPresenter. onCreate
 * injects dependencies and hands the presenter the phone number, page version, restaurant id and
 * order UUID from the arguments; onCreateDialog binds the layout to the presenter and subscribes
 * to its view events. Each event is a Notifiable applied to this fragment as the TrackOrderView,
 * which then opens a URL, starts a dial or closes. onDestroy disposes the subscription and
 * unbinds.
 */
package com.garvotia.dinerapp.android.track_order;

import android.app.Dialog;
import android.content.Intent;
import android.databinding.DataBindingUtil;
import android.net.Uri;
import android.os.Bundle;
import android.view.View;

import com.eat24.app.R;
import com.garvotia.dinerapp.android.BaseApplication;
import com.garvotia.dinerapp.android.BaseDialogFragment;
import com.garvotia.dinerapp.android.account.chat.ChatUrlHelper;
import com.garvotia.dinerapp.android.databinding.TrackOrderBinding3;
import com.garvotia.dinerapp.android.notifications.dialog.DialogHelper;
import com.garvotia.dinerapp.android.utils.CurrencyUtils;
import com.garvotia.dinerapp.android.utils.observers.Notifiable;
import com.garvotia.dinerapp.android.utils.analytics.model.OrderDetails;
import com.garvotia.dinerapp.android.views.BottomSheetBuilder;
import io.reactivex.disposables.CompositeDisposable;

import javax.inject.Inject;

/**
 * Help popup for a tracked order, offering to call the restaurant or contact us.
 */
public class TrackOrderHelpPopupFragment extends BaseDialogFragment implements TrackOrderPresenter.TrackOrderView {

    /**
     * Keys under which onCreate reads the four order details from the fragment arguments.
     */
    private static final String EXTRA_PHONE_NUMBER = "TrackOrderHelpPopupFragment/EXTRA_PHONE_NUMBER";
    private static final String EXTRA_PAGE_VERSION = "TrackOrderHelpPopupFragment/EXTRA_PAGE_VERSION";
    private static final String EXTRA_RESTAURANT_ID = "TrackOrderHelpPopupFragment/EXTRA_RESTAURANT_ID";
    private static final String EXTRA_ORDER_UUID = "TrackOrderHelpPopupFragment/EXTRA_ORDER_UUID";

    @Inject TrackOrderPresenter presenter;
    @Inject ChatUrlHelper chatUrlHelper;

    private TrackOrderBinding3 binding;
    private final CompositeDisposable disposables = new CompositeDisposable();

    // region lifecycle

    @Override
    public void onCreate(Bundle savedInstanceState) {
        BaseApplication.getInstance(getContext()).getComponent().inject(this);
        super.onCreate(savedInstanceState);

        // Must follow injection, since presenter is unset until then; a missing key reaches the
        // presenter as null because Bundle.getString returns null for it.
        presenter.setOrderDetails(
                getArguments().getString(EXTRA_PHONE_NUMBER),
                getArguments().getString(EXTRA_PAGE_VERSION),
                getArguments().getString(EXTRA_RESTAURANT_ID),
                getArguments().getString(EXTRA_ORDER_UUID)
        );
    }

    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {
        BottomSheetBuilder bottomSheetDialog = new BottomSheetBuilder(getActivity());
        bottomSheetDialog.setContentLayout(R.layout.fragment_track_order_help_sheet);

        View dialogView = bottomSheetDialog.getBinding().getRootView();

        // The layout reaches the presenter through its trackOrder variable.
        binding = DataBindingUtil.bind(dialogView);
        binding.setTrackOrder(presenter);

        // Subscription starts only once the binding exists, so events have a dialog and view to
        // act on.
        subscribe();

        return bottomSheetDialog;
    }

    @Override
    public void onDestroy() {
        // Disposing first stops presenter events before the binding they could act on is released.
        disposables.dispose();
        binding.unbind();
        super.onDestroy();
    }

    private void subscribe() {
        disposables.add(presenter.getViewEvents().subscribe(this::dispatchEvent));
    }

    @SuppressWarnings("unchecked")
    private void dispatchEvent(Notifiable event) throws Exception {
        event.notify(this);
    }

    @Override
    public void openUrl(String url) {
        // The sheet is dismissed before leaving for the URL, which opens with the contact-us title
        // resource.
        dismiss();
        CurrencyUtils.openUrl(getContext(), R.string.nav_contact_us_1, url);
    }

    @Override
    public void showOrderId(String orderId) {
        dismiss();

        // Devices without telephony get an error dialog instead of the dialer; ACTION_DIAL only
        // fills in the number, and the user still places the call.
        if (BaseApplication.hasTelephony()) {
            // The tel URI is built from the string passed as orderId, with a space after the
            // scheme.
            String uri = "tel: " + orderId;
            Intent intent = new Intent(Intent.ACTION_DIAL);
            intent.setData(Uri.parse(uri));
            startActivity(intent);

            logCallEvent("call restaurant");
        } else {
            // Shows the error title and message with a single OK button and a null click handler.
            DialogHelper.showWithResIds(
                    getActivity(),
                    R.string.error_dialing_unavailable_title,
                    R.string.error_dialing_unavailable_message,
                    0,
                    0,
                    R.string.ok,
                    null
            );
        }
    }

    @Override
    public void close() {
        dismiss();
    }

    private void logCallEvent(String buttonName) {
        // Only the two call button names are tracked and any other name is ignored; this class
        // passes only call restaurant.
        if (buttonName.equals("call care") || buttonName.equals("call restaurant")) {
            analyticsTracker.trackAnalyticsEvent(OrderDetails
                    .builder("exit links", "completed orders")
                    .setAction(buttonName)
                    .build());
        }
    }
}
