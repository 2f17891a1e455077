/*
 * Shows a bottom-sheet help dialog and passes its button taps to an AccountSettingsHelpPresenter,
 * which answers with Notifiable events that are applied back to this fragment through the HelpView
 * methods. The hint text and past order id come from the arguments set in newInstance and are
 * handed to the presenter once the dialog is built. Navigation starts MainActivity in My Account
 * mode or TrackOrderActivity with the order id, and showContactUsMessage displays the presenter's
 * contact URL in a message.
 */
package com.garvotia.dinerapp.android.account.accountSettings;

import android.app.Dialog;
import android.databinding.DataBindingUtil;
import android.os.Bundle;
import android.view.View;

import com.eat24.app.R;
import com.garvotia.dinerapp.android.BaseApplication;
import com.garvotia.dinerapp.android.BaseDialogFragment;
import com.garvotia.dinerapp.android.MainActivity;
import com.garvotia.dinerapp.android.databinding.HelpTrackingPopupBinding;
import com.garvotia.dinerapp.android.track_order.TrackOrderActivity;
import com.garvotia.dinerapp.android.utils.CurrencyUtils;
import com.garvotia.dinerapp.android.utils.observers.Notifiable;
import com.garvotia.dinerapp.android.views.BottomSheetBuilder;

import io.reactivex.disposables.CompositeDisposable;

public class AccountSettingsHelpPopupFragment extends BaseDialogFragment implements AccountSettingsHelpPresenter.HelpView {

    private static final String EXTRA_HINT_TEXT = "AccountSettingsHelpPopupFragment/EXTRA_HINT_TEXT";
    private static final String EXTRA_PAST_ORDER_ID = "AccountSettingsHelpPopupFragment/EXTRA_PAST_ORDER_ID";

    AccountSettingsHelpPresenter presenter;

    private HelpTrackingPopupBinding binding;
    private CompositeDisposable disposables = new CompositeDisposable();

    /**
     * Both strings go into the argument bundle and are read back in onCreateDialog, where a
     * missing or null value falls back to the empty string, so an empty hint is never shown.
     */
    public static AccountSettingsHelpPopupFragment newInstance(String hint, String orderId) {
        Bundle args = new Bundle();
        args.putString(EXTRA_HINT_TEXT, hint);
        args.putString(EXTRA_PAST_ORDER_ID, orderId);
        AccountSettingsHelpPopupFragment fragment = new AccountSettingsHelpPopupFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {

        // Injection must run first, because the presenter field is used a few lines below.
        BaseApplication.getInstance(getContext())
                .getComponent()
                .inject(this);

        super.onCreate(savedInstanceState);

        BottomSheetBuilder dialog = new BottomSheetBuilder(getActivity());
        dialog.setContentLayout(R.layout.fragment_bottom_sheet_help_dialog);

        binding = DataBindingUtil.bind(dialog.getBinding().getRootView());

        // Subscribe to the outbound events from the presenter
        disposables.add(presenter.observeState().subscribe(this::handleEvent));

        //initialize the dialog with the hint string and the past order id
        presenter.newInstance(getArguments().getString(EXTRA_HINT_TEXT, ""), getArguments().getString(EXTRA_PAST_ORDER_ID, ""));

        // set up the click handlers
        binding.trackingButton.setOnClickListener(this::onContactUsClicked);
        // helpButton leads to presenter.onContactUsClicked, the contact-us action, while
        // trackingButton above leads to presenter.openMyAccount, which opens order tracking or My
        // Account depending on the stored order id.
        binding.helpButton.setOnClickListener(this::onTrackOrderClicked);
        binding.cancelButton.setOnClickListener(this::onCloseClicked);

        return dialog;
    }

    /**
     * Process presenter events by applying them to this fragment
     * @param event the event to propagate
     */
    private void handleEvent(Notifiable<AccountSettingsHelpPresenter.HelpView> event) throws Exception {
        // Runs the presenter's action against this fragment; with no observeOn in the
        // subscription, it runs on the thread that called onNext in the presenter.
        event.notify(this);
    }

    /**
     * Notify the presenter
     */
    private void onContactUsClicked(View v) {
        presenter.openMyAccount();
    }

    /**
     * Notify the presenter
     */
    private void onTrackOrderClicked(View v) {
        presenter.onContactUsClicked();
    }


    /**
     * Dismiss the dialog
     */
    private void onCloseClicked(View v) {
        dismiss();
    }

    @Override
    public void onDestroy() {
        binding.unbind();
        super.onDestroy();
    }

    @Override
    public void showHint(String hint) {
        binding.trackingHintText.setText(hint);
    }

    @Override
    public void showContactUsMessage(String message) {
        CurrencyUtils.showMessage(getContext(), R.string.nav_contact_us_1, message);
    }

    @Override
    public void openTrackOrder(String orderId) {
        // The dialog stays open here, unlike openMyAccount, which dismisses after starting its
        // activity.
        startActivity(TrackOrderActivity.deepLinkIntent(orderId));
    }

    @Override
    public void openMyAccount() {
        startActivity(MainActivity.createLaunchModeIntent(MainActivity.LaunchMode.MY_ACCOUNT));
        this.dismiss();
    }
}
