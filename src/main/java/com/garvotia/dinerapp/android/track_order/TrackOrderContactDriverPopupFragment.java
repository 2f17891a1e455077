/*
 * Bottom-sheet dialog that shows a driver's avatar and name and lets the user message or call the
 * driver. newInstance packs the four strings into the fragment arguments, and onCreateDialog reads
 * them back, binds the layout and wires the three buttons. The host is reached only through
 * ContactDriverListener, picked up in onAttach when the context implements it and reset to a no-op
 * in onDetach; each contact button calls the listener, records analytics and dismisses the sheet.
 */
package com.garvotia.dinerapp.android.track_order;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.view.View;

import com.eat24.app.R;
import com.garvotia.dinerapp.android.BaseApplication;
import com.garvotia.dinerapp.android.BaseDialogFragment;
import com.garvotia.dinerapp.android.databinding.ContactDriverBinding;
import com.garvotia.dinerapp.android.utils.ViewBindings;
import com.garvotia.dinerapp.android.utils.analytics.AnalyticsTracker;
import com.garvotia.dinerapp.android.utils.analytics.model.ActionEvent;
import com.garvotia.dinerapp.android.utils.analytics.model.OrderDetails;
import com.garvotia.dinerapp.android.views.BottomSheetBuilder;

import javax.inject.Inject;

/**
 * The "Contact Driver" popup offering to message or call the driver.
 */
public class TrackOrderContactDriverPopupFragment extends BaseDialogFragment {

    /**
     * Argument keys carry the class name as a prefix to keep them apart from keys other fragments
     * put in their own arguments.
     */
    private static final String EXTRA_DRIVER_NAME = "TrackOrderContactDriverPopupFragment/EXTRA_DRIVER_NAME";
    private static final String EXTRA_DRIVER_NAME_FIRST_LETTER = "TrackOrderContactDriverPopupFragment/EXTRA_DRIVER_NAME_FIRST_LETTER";
    private static final String EXTRA_DRIVER_PHOTO_URL = "TrackOrderContactDriverPopupFragment/EXTRA_DRIVER_PHOTO_URL";
    private static final String EXTRA_ANALYTICS_PAGE_VERSION = "TrackOrderContactDriverPopupFragment/EXTRA_ANALYTICS_PAGE_VERSION";

    @Inject AnalyticsTracker analytics;

    /**
     * The values go into the arguments Bundle rather than fields so they are still available when
     * the system recreates the fragment.
     */
    public static TrackOrderContactDriverPopupFragment newInstance(String driverName,
                                                                   String firstLetterDriverName,
                                                                   String driverPhotoUrl,
                                                                   String pageVersion) {
        Bundle args = new Bundle();
        args.putString(EXTRA_DRIVER_NAME, driverName);
        args.putString(EXTRA_DRIVER_NAME_FIRST_LETTER, firstLetterDriverName);
        args.putString(EXTRA_DRIVER_PHOTO_URL, driverPhotoUrl);
        args.putString(EXTRA_ANALYTICS_PAGE_VERSION, pageVersion);
        TrackOrderContactDriverPopupFragment fragment = new TrackOrderContactDriverPopupFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        // Injection runs before super.onCreate so the analytics tracker is in place before the
        // rest of creation runs.
        BaseApplication.getInstance(getContext()).getComponent().inject(this);
        super.onCreate(savedInstanceState);
    }

    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {
        BottomSheetBuilder bottomSheetDialog = new BottomSheetBuilder(requireActivity());
        bottomSheetDialog.setContentLayout(R.layout.fragment_track_order_contact_driver);

        Bundle arguments = getArguments();
        String driverPhotoUrl = arguments.getString(EXTRA_DRIVER_PHOTO_URL);
        String driverName = arguments.getString(EXTRA_DRIVER_NAME);
        String driverNameFirstLetter = arguments.getString(EXTRA_DRIVER_NAME_FIRST_LETTER);
        String analyticsPageVersion = arguments.getString(EXTRA_ANALYTICS_PAGE_VERSION);

        // The avatar loads the photo URL with the first-letter string passed as its overlay, and
        // the label formats the driver's name into a string resource.
        ContactDriverBinding presenter = ContactDriverBinding.bind(bottomSheetDialog.getBinding().getRootView());
        ViewBindings.loadImageWithOverlay(presenter.driverAvatar, driverPhotoUrl, driverNameFirstLetter, true);
        presenter.label.setText(getString(R.string.order_tracking_driver_contact_label, driverName));
        // The page version read above is captured by the lambdas so each click reports it in
        // analytics.
        presenter.messageLayout.setOnClickListener(view -> onMessageClicked(analyticsPageVersion, view));
        presenter.callLayout.setOnClickListener(view -> onCallClicked(analyticsPageVersion, view));
        presenter.cancelButton.setOnClickListener(this::onCloseClicked);

        return bottomSheetDialog;
    }
    //region listeners

    private void onMessageClicked(String pageVersion, View view) {
        // The host is notified first, then analytics is recorded, then the sheet closes; with only
        // the no-op listener the click still tracks and dismisses.
        listener.onMessageDriver();
        trackContactEvent(pageVersion, "message driver_cta", "message");
        this.dismiss();
    }

    private void onCallClicked(String pageVersion, View view) {
        listener.onCallDriver();
        trackContactEvent(pageVersion, "call driver_cta", "call");
        this.dismiss();
    }

    private void onCloseClicked(View view) {
        this.dismiss();
    }

    /**
     * Sends two analytics records per contact: an OrderDetails event carrying the action and page
     * version, and a screen event whose last part is message or call.
     */
    private void trackContactEvent(String pageVersion, String action, String screenName) {
        analytics.trackAnalyticsEvent(OrderDetails.builder("customer care", "contact driver")
                .setAction(action)
                .setPageVersion(pageVersion)
                .build());
        analytics.trackScreen(ActionEvent.create("customer care", "contact driver", screenName));
    }

    //endregion

    //region dynamic listener getters

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        // A host that does not implement the interface leaves the current listener in place, which
        // is the no-op unless an earlier attach set one.
        if (context instanceof ContactDriverListener) {
            listener = (ContactDriverListener) context;
        }
    }

    @Override
    public void onDetach() {
        super.onDetach();
        // Reset to the no-op so a click after detaching never calls back into the detached host.
        listener = ContactDriverListener.NO_OP;
    }

    /**
     * Starts as NO_OP, so the click handlers can call it without a null check.
     */
    private ContactDriverListener listener = ContactDriverListener.NO_OP;

    public interface ContactDriverListener {

        /**
         * Shared do-nothing listener used as the default and after detach.
         */
        ContactDriverListener NO_OP = new ContactDriverListener() {
            @Override
            public void onMessageDriver() {/* no-op */}

            @Override
            public void onCallDriver() {/* no-op */}
        };

        void onMessageDriver();
        void onCallDriver();
    }

    //endregion
}
