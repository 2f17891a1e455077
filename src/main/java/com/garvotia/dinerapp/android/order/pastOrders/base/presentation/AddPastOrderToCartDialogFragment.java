/*
 * Shows a full-screen transparent loading overlay while a past order is re-added to the cart, and
 * turns the presenter's outcomes into prompts, dialogs or navigation. newInstance stores the
 * order, screen type and cached restaurant in the arguments bundle. onCreate injects the
 * presenter. onCreateDialog builds the overlay and starts the reorder with those arguments.
 * onCreateView subscribes to the presenter's results and passes each one back to this fragment as
 * a ReorderView. The subscription is cleared when the view is destroyed, and pending presenter
 * requests are stopped in onDestroy.
 */
package com.garvotia.dinerapp.android.order.pastOrders.base.presentation;

import android.app.Dialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.net.Uri;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;

import com.eat24.app.R;
import com.garvotia.dinerapp.android.BaseApplication;
import com.garvotia.dinerapp.android.BaseDialogFragment;
import com.garvotia.dinerapp.android.MainActivity;
import com.garvotia.dinerapp.android.databinding.LoadingOverlayBinding;
import com.garvotia.dinerapp.android.dataServices.dto.GHSAddressDataModel;
import com.garvotia.dinerapp.android.dataServices.interfaces.GHSIRestaurantDataModel;
import com.garvotia.dinerapp.android.dataServices.interfaces.pastOrders.GHSIPastOrderDataModel;
import com.garvotia.dinerapp.android.errors.ApiError;
import com.garvotia.dinerapp.android.notifications.dialog.DialogHelper;
import com.garvotia.dinerapp.android.notifications.dialog.EmptyDialogListener;
import com.garvotia.dinerapp.android.order.pastOrders.PastOrdersSection;
import com.garvotia.dinerapp.android.utils.observers.Notifiable;
import com.garvotia.dinerapp.android.utils.pastOrders.ReorderValidations;

public class AddPastOrderToCartDialogFragment extends BaseDialogFragment implements ReorderPresenter.ReorderView {
    /**
     * Each key is prefixed with the class name so it cannot collide with other keys that share the
     * same arguments bundle.
     */
    private static final String EXTRA_PAST_ORDER = AddPastOrderToCartDialogFragment.class.getName() + "/pastOrder";
    private static final String EXTRA_SCREEN_TYPE = AddPastOrderToCartDialogFragment.class.getName() + "/screenType";
    private static final String EXTRA_CACHED_RESTAURANT = AddPastOrderToCartDialogFragment.class.getName() + "/cachedRestaurant";

    /**
     * Holds only the subscription to presenter results. It is cleared rather than disposed, so it
     * can take a new subscription if the view is created again.
     */
    private final io.reactivex.disposables.CompositeDisposable disposables = new io.reactivex.disposables.CompositeDisposable();

    /**
     * Package-private so AddPastOrderToCartDialogFragmentInjector can assign it. It is set during
     * onCreate, and every other method here relies on it being non-null.
     */
    ReorderPresenter presenter;

    /**
     * Assigned only in createDialog, so setLoading must not run before onCreateDialog has built
     * the overlay.
     */
    private LoadingOverlayBinding binding;

    /**
     * The order and restaurant go in as Parcelables and the screen type as a Serializable.
     * onCreateDialog reads all three back with the same keys. cachedRestaurant may be null, which
     * is what PastOrdersBaseFragment passes by default.
     */
    public static AddPastOrderToCartDialogFragment newInstance(final GHSIPastOrderDataModel order, final PastOrdersSection screenType, final GHSIRestaurantDataModel cachedRestaurant) {
        final Bundle args = new Bundle();
        args.putParcelable(EXTRA_PAST_ORDER, order);
        args.putSerializable(EXTRA_SCREEN_TYPE, screenType);
        args.putParcelable(EXTRA_CACHED_RESTAURANT, cachedRestaurant);
        final AddPastOrderToCartDialogFragment dialog = new AddPastOrderToCartDialogFragment();
        dialog.setArguments(args);
        return dialog;
    }

    @Override
    public void onCreate(final Bundle savedInstanceState) {
        // Injection runs before super.onCreate so the presenter is already set when the base class
        // and later lifecycle methods use it.
        BaseApplication.getInstance(getActivity()).getComponent().inject(this);
        super.onCreate(savedInstanceState);
    }

    @Override
    public void onDestroy() {
        // Stops in-flight presenter work before the fragment goes away, so late results are not
        // handled by a destroyed fragment.
        presenter.stopRequests();
        super.onDestroy();
    }

    @Override
    public View onCreateView(final LayoutInflater inflater, final ViewGroup container, final Bundle savedInstanceState) {
        // A new subscription is made each time the view is created. Clearing it in onDestroyView
        // keeps a recreated view from receiving each event twice.
        disposables.add(presenter.observeResults().subscribe(this::deliverEvent));

        return super.onCreateView(inflater, container, savedInstanceState);
    }

    /**
     * Each result carries its own dispatch logic. notify calls the matching ReorderView method on
     * this fragment, such as showCart or showError.
     */
    private void deliverEvent(final Notifiable result) throws Exception {
        result.notify(this);
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // clear() drops the current subscription but leaves the container reusable for the next
        // onCreateView, unlike dispose().
        disposables.clear();
    }

    @Override
    public Dialog onCreateDialog(final Bundle savedInstanceState) {
        final Dialog dialog = createDialog();
        // The reorder starts as soon as the dialog exists, using the bundle arguments. If the
        // dialog is built again, for example after recreation, the request is sent again.
        presenter.reorder(getArguments().getParcelable(EXTRA_PAST_ORDER), false, (PastOrdersSection) getArguments().getSerializable(EXTRA_SCREEN_TYPE), getArguments().getParcelable(EXTRA_CACHED_RESTAURANT));
        return dialog;
    }

    private Dialog createDialog() {
        // The overlay root is made transparent and visible at once, so only the loading indicator
        // appears over the screen until setLoading(false) is called.
        binding = LoadingOverlayBinding.inflate(LayoutInflater.from(getContext()));
        binding.getRoot().setBackgroundColor(Color.TRANSPARENT);
        binding.getRoot().setVisibility(View.VISIBLE);

        final Dialog dialog = new Dialog(getContext());
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        dialog.setContentView(binding.getRoot());
        // A transparent window background together with MATCH_PARENT layout removes the default
        // dialog frame and lets the overlay cover the whole screen.
        dialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        dialog.getWindow().setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
        return dialog;
    }

    @Override
    public void askToEmptyCart() {
        // The user's answer is passed to the presenter along with the prompt's DialogInterface, so
        // the presenter decides whether to replace the bag. The 0 leaves out the neutral button.
        DialogHelper.showWithResIds(getActivity(), R.string.cart_not_empty,
                R.string.emptying_cart_message_menu_item,
                R.string.emptying_cart_option_empty,
                R.string.emptying_cart_option_cancel, 0, new EmptyDialogListener() {
                    @Override
                    public void onPositive(final DialogInterface dialog, final int which) {
                        presenter.confirmReplaceBag(dialog);
                    }

                    @Override
                    public void onNegative(final DialogInterface dialog, final int which) {
                        presenter.declineReplaceBag(dialog);
                    }
                });
    }

    @Override
    public void setLoading(final boolean loading) {
        // GONE hides only the overlay view. The dialog and its window stay attached.
        binding.getRoot().setVisibility(loading ? View.VISIBLE : View.GONE);
    }

    @Override
    public void showMessage(final String phoneNumber) {
        // ACTION_DIAL opens the dialer with the number filled in but does not place the call.
        // Devices without telephony get an explanatory dialog with a single OK button instead.
        if (BaseApplication.hasTelephony()) {
            final String uri = "tel: " + phoneNumber;
            final Intent intent = new Intent(Intent.ACTION_DIAL);
            intent.setData(Uri.parse(uri));
            getActivity().startActivity(intent);
        } else {
            DialogHelper.showWithResIds(getActivity(), R.string.error_dialing_unavailable_title,
                    R.string.error_dialing_unavailable_message,
                    0,
                    0,
                    R.string.ok,
                    null);
        }
    }

    @Override
    public void showError(final ApiError err) {
        // A single OK button with no listener, so dismissing the error does not call back into the
        // presenter.
        DialogHelper.showDialog(getActivity(), err.getHeader(),
                err.getLocalizedMessage(),
                getActivity().getResources().getString(R.string.ok),
                null,
                null,
                null);
    }

    @Override
    public void showNetworkError(final ApiError err) {
        // Retry asks the presenter to run the reorder again, while Cancel hands control to
        // presenter.observeReceipt instead of just closing.
        DialogHelper.showDialog(getActivity(), err.getHeader(),
                err.getLocalizedMessage(),
                getActivity().getString(R.string.retry),
                getActivity().getString(R.string.cancel),
                null,
                new EmptyDialogListener() {
                    @Override
                    public void onPositive(DialogInterface dialog, int which) {
                        presenter.retryReorder();
                    }

                    @Override
                    public void onNegative(DialogInterface dialog, int which) {
                        presenter.observeReceipt();
                    }
                });
    }

    @Override
    public void showInvalidItems(ReorderValidations error, GHSAddressDataModel address) {
        // Opens MainActivity with an intent that carries the failed validations and the address,
        // so the invalid items are shown there.
        getActivity().startActivity(MainActivity.createReorderIntent(true, error, address));
    }

    @Override
    public void showCart() {
        // When hosted by MainActivity, the cart is shown in place. Any other host launches
        // MainActivity in CART mode and finishes itself, so Back does not return to this screen.
        if (getActivity() instanceof MainActivity) {
            ((MainActivity) getActivity()).showCart(false);
        } else {
            Intent intent = MainActivity.createLaunchModeIntent(MainActivity.LaunchMode.CART);
            getActivity().startActivity(intent);
            getActivity().finish();
        }
    }
}
