/*
 * A non-cancelable dialog that asks the user how to reconcile a changed order time with the cart:
 * create a new cart, keep, update or cancel. UpdateCartTimePresenter is injected and bound to the
 * parcelled arguments in onCreate. Its dialog-view and error-view streams emit Notifiable events
 * that act on this fragment. The fragment renders header and button text and a loading state,
 * opens child dialogs for removing items or an unavailable large order, and passes their answers
 * back to the presenter. Final choices and errors go to whichever of the parent fragment or host
 * activity implements UpdateCartTimeListener, checked in that order.
 */
package com.garvotia.dinerapp.android.order.cart.presentation;

import android.app.Dialog;
import android.content.Context;
import android.graphics.Point;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;

import com.garvotia.dinerapp.android.BaseApplication;
import com.garvotia.dinerapp.android.BaseDialogFragment;
import com.garvotia.dinerapp.android.errors.ApiError;
import com.garvotia.dinerapp.android.databinding.UpdateCartTimeDialogBinding;
import com.garvotia.dinerapp.android.dataServices.interfaces.GHSICartDataModel;
import com.garvotia.dinerapp.android.dataServices.interfaces.GHSIRestaurantDataModel;
import com.garvotia.dinerapp.android.order.FulfillmentType;
import com.garvotia.dinerapp.android.order.OrderTiming;
import com.garvotia.dinerapp.android.order.cart.LargeOrderUnavailableDialogFragment;
import com.garvotia.dinerapp.android.order.cart.data.RemoveMenuItemsDialogFragmentArgs;
import com.garvotia.dinerapp.android.order.cart.data.UpdateCartDialogFragmentArgs;
import com.garvotia.dinerapp.android.order.cart.factory.QuantityParser;
import com.garvotia.dinerapp.android.utils.observers.Notifiable;

public class UpdateCartTimeDialogFragment extends BaseDialogFragment implements
        LargeOrderUnavailableDialogFragment.Listener,
        RemoveMenuItemsDialogFragment.RemoveMenuItemsListener,
        UpdateCartTimePresenter.TimeErrorView,
        UpdateCartTimePresenter.UpdateCartTimeDialogView {

    /**
     * Passed to the listener together with the timing and time, so the receiver knows which choice
     * produced them.
     */
    public enum TimeUpdateAction {
        CREATE_NEW,
        KEEP,
        UPDATE,
        CANCEL
    }

    public interface UpdateCartTimeListener {
        UpdateCartTimeListener NO_OP = new UpdateCartTimeListener() {
            @Override
            public void onError(ApiError error) {
                // no op
            }

            @Override
            public void onTimeSelected(TimeUpdateAction action, OrderTiming timing, long time) {
                // no op
            }
        };

        void onError(ApiError error);
        void onTimeSelected(TimeUpdateAction timeUpdateAction, OrderTiming orderTiming, long time);
    }

    /**
     * presenter and cartMapper are filled by the inject call in onCreate and are null before it.
     */
    UpdateCartTimePresenter presenter;

    QuantityParser cartMapper;

    /**
     * Holds the subscriptions to the presenter's two streams, added once in onCreate.
     */
    private final io.reactivex.disposables.CompositeDisposable disposables = new io.reactivex.disposables.CompositeDisposable();

    private UpdateCartTimeDialogBinding binding;
    /**
     * The NO_OP default means callbacks need no null checks. It is reset in onDestroyView, so
     * results that arrive after the view is gone are dropped.
     */
    private UpdateCartTimeListener listener = UpdateCartTimeListener.NO_OP;

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        Fragment parentFragment = getParentFragment();
        // The parent fragment takes priority over the activity. If neither implements the
        // interface, NO_OP stays.
        if (parentFragment instanceof UpdateCartTimeListener) {
            listener = (UpdateCartTimeListener) parentFragment;
        } else if (context instanceof UpdateCartTimeListener) {
            listener = (UpdateCartTimeListener) context;
        }
    }

    /**
     * Packs the values into UpdateCartDialogFragmentArgs and delegates to the other factory, which
     * builds the arguments bundle the fragment keeps.
     */
    public static UpdateCartTimeDialogFragment newInstance(GHSIRestaurantDataModel restaurant, boolean isAsap, long current, long requested, OrderTiming timing,
            FulfillmentType fulfillmentType) {
        UpdateCartDialogFragmentArgs args = UpdateCartDialogFragmentArgs.create(restaurant, isAsap, current, requested, timing, fulfillmentType);
        Bundle bundle = new Bundle();
        bundle.putParcelable("KEY_ARGUMENTS", args);
        return newInstance(args);
    }

    public static UpdateCartTimeDialogFragment newInstance(UpdateCartDialogFragmentArgs args) {
        UpdateCartTimeDialogFragment fragment = new UpdateCartTimeDialogFragment();
        Bundle bundle = new Bundle();
        bundle.putParcelable("KEY_ARGUMENTS", args);
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        BaseApplication.getInstance(getContext()).getComponent().inject(this);

        // Reads the arguments without a null check, so the fragment must be created through a
        // newInstance factory. Otherwise getArguments() is null and this line throws.
        UpdateCartDialogFragmentArgs arg = getArguments().getParcelable("KEY_ARGUMENTS");
        presenter.bindArgs(arg);

        // Subscribing in onCreate rather than onCreateView means recreating the view does not add
        // duplicate subscriptions.
        disposables.add(
                presenter.getDialogViewObservable()
                        .subscribe(this::dispatchDialogEvent));
        disposables.add(
                presenter.getErrorViewObservable()
                        .subscribe(this::dispatchErrorEvent));
    }

    private void dispatchDialogEvent(Notifiable event) throws Exception {
        event.notify(this);
    }

    private void dispatchErrorEvent(Notifiable event) throws Exception {
        event.notify(this);
    }

    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {
        Dialog dialog = super.onCreateDialog(savedInstanceState);
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        // setCancelable(false) stops the back button and outside taps from closing the dialog,
        // leaving dismissal to the presenter through dismissDialog.
        dialog.setCancelable(false);
        return dialog;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        binding = UpdateCartTimeDialogBinding.inflate(inflater, container, false);

        // Mapping of buttons to presenter calls: createButton goes to onCreateNewClicked,
        // updateButton to onUpdateClicked, updateKeepButton to onKeepAsapRequested, and
        // cancelButton to onCancelClicked.
        binding.createButton.setOnClickListener(this::onCreateNewClicked);
        binding.updateButton.setOnClickListener(this::onUpdateClicked);
        binding.updateKeepButton.setOnClickListener(this::onCancelClicked);
        binding.cancelButton.setOnClickListener(this::onKeepClicked);

        return binding.getRoot();
    }

    private void onCreateNewClicked(View v) {
        presenter.onCreateNewClicked();
    }

    private void onUpdateClicked(View v) {
        presenter.onUpdateClicked();
    }

    private void onCancelClicked(View v) {
        presenter.onKeepAsapRequested();
    }

    private void onKeepClicked(View v) {
        presenter.onCancelClicked();
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // Headers are requested only once the view exists, because setHeader and the text setters
        // write into binding.
        presenter.showHeaders();
    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);

        Window window = getDialog().getWindow();
        Point currentSize = new Point();
        window.getWindowManager().getDefaultDisplay().getSize(currentSize);
        // The presenter turns the display size into the width and height applied to the dialog
        // window.
        Point containingSize = presenter.adjustPoint(currentSize);

        window.setLayout(containingSize.x, containingSize.y);
    }

    @Override
    public void onStop() {
        // Disposes the presenter's work whenever the dialog stops. The fragment's own
        // subscriptions in disposables are left in place.
        presenter.dispose();
        super.onStop();
    }

    @Override
    public void onDestroyView() {
        // The listener is reset before unbinding, so no result is forwarded once the view is torn
        // down.
        listener = UpdateCartTimeListener.NO_OP;
        binding.unbind();
        super.onDestroyView();
    }

    @Override
    public void setHeader(String header) {
        binding.view1Header.setText(header);
    }

    @Override
    public void setPrimaryText(String text) {
        // The primary text goes on updateKeepButton and the secondary text on updateButton, the
        // same buttons that trigger onKeepAsapRequested and onUpdateClicked.
        binding.updateKeepButton.setText(text);
    }

    @Override
    public void setSecondaryText(String text) {
        binding.updateButton.setText(text);
    }

    @Override
    public void showProgress() {
        // showLoading, showEditing and showDisplay switch the flipper between its loading, editing
        // and display states. hideProgress returns it to the display state.
        binding.viewFlipper.showLoading();
    }

    @Override
    public void dismissDialog() {
        dismiss();
    }

    @Override
    public void onTimeSelected(TimeUpdateAction action, OrderTiming timing, long time) {
        listener.onTimeSelected(action, timing, time);
    }

    @Override
    public void showRemoveItems(ApiError error) {
        // cartMapper turns the error into item quantities for the remove-items dialog. The flipper
        // then leaves the loading state while that child dialog is shown.
        RemoveMenuItemsDialogFragmentArgs args = RemoveMenuItemsDialogFragmentArgs.create(cartMapper.parseQuantities(error));
        RemoveMenuItemsDialogFragment
                .newInstance(args)
                .show(getChildFragmentManager(), RemoveMenuItemsDialogFragment.class.getSimpleName());

        binding.viewFlipper.showEditing();
    }

    @Override
    public void showLargeOrderUnavailable(long current, long requested) {
        // Shown as a child dialog with the current and requested times. Answers from the child
        // dialogs come back through the listener methods below.
        LargeOrderUnavailableDialogFragment
                .newInstance(current, requested)
                .show(getChildFragmentManager(), LargeOrderUnavailableDialogFragment.class.getSimpleName());
        binding.viewFlipper.showEditing();
    }

    @Override
    public void onRemoveItemsDismissed(ApiError error) {
        // Dismissing the remove-items dialog reports the original error to the listener.
        listener.onError(error);
    }

    public void hideProgress() {
        binding.viewFlipper.showDisplay();
    }

    /**
     * Keeping the cart maps to presenter.onCancelRequested, and clearing it to
     * onCreateNewRequested.
     */
    @Override
    public void onKeepCart() {
        presenter.onCancelRequested();
    }

    @Override
    public void onClearCart() {
        presenter.onCreateNewRequested();
    }

    @Override
    public void onCancelRequested() {
        // These two requests map to the same presenter calls as updateKeepButton and updateButton.
        presenter.onKeepAsapRequested();
    }

    @Override
    public void onUpdateRequested() {
        presenter.onUpdateClicked();
    }

    /**
     * The updated cart is not passed on. The presenter just runs its update path again.
     */
    @Override
    public void onCartUpdated(GHSICartDataModel cart) {
        presenter.onUpdateClicked();
    }

    @Override
    public void onItemSelected(ApiError error) {
        // An error that comes with a selected item is handed to the presenter to display.
        presenter.showError(error);
    }
}
