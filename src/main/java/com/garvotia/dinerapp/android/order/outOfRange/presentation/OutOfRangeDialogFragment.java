/*
 * Builds the dialog from the arguments read in onCreate and routes each button to the view model.
 * It then applies whatever the view model emits on its two streams, viewActions and dialogActions,
 * by passing this fragment to each Notifiable. Loading, error and retry only change the progress
 * bar or title; pickup and range outcomes go to the listener, and only showRangeSearch also
 * dismisses the dialog. The listener is NO_OP when no host implements OutOfRangeListener, and
 * again after detach.
 */
package com.garvotia.dinerapp.android.order.outOfRange.presentation;

import android.content.Context;
import android.content.DialogInterface;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.eat24.app.R;
import com.garvotia.dinerapp.android.BaseApplication;
import com.garvotia.dinerapp.android.BaseDialogFragment;
import com.garvotia.dinerapp.android.databinding.RangeDialogFragmentBinding;
import com.garvotia.dinerapp.android.errors.ApiError;
import com.garvotia.dinerapp.android.order.outOfRange.data.OutOfRangeDialogArgs;
import com.garvotia.dinerapp.android.utils.observers.Notifiable;

import io.reactivex.disposables.CompositeDisposable;

/**
 * Tells the diner that the restaurant does not deliver to the chosen address and offers to switch
 * to pickup (when the restaurant offers it) or to start a new order. The outcome goes to the
 * parent fragment, or else the activity, when it implements OutOfRangeListener.
 */
public class OutOfRangeDialogFragment extends BaseDialogFragment implements
        OutOfRangeViewModel.OutOfRangeView,
        OutOfRangeViewModel.OutOfRangeDialog {

    private static final String KEY_ARGUMENTS = "key_arguments";

    public interface OutOfRangeListener {
        /**
         * Every method has an empty default, so a host overrides only the outcomes it cares about.
         */
        default void onDismissed() {
        }

        default void onSwitchToPickup() {
        }

        default void onReloadSearch() {
        }

        default void onDeliveryRequested() {
        }
    }

    /**
     * Shared listener that ignores every callback; used before attach, after detach, or when no
     * host implements the interface.
     */
    private static final OutOfRangeListener NO_OP = new OutOfRangeListener() {
    };

    OutOfRangeViewModel viewModel;

    private final CompositeDisposable disposables = new CompositeDisposable();
    private RangeDialogFragmentBinding binding;
    private OutOfRangeListener listener = NO_OP;
    private OutOfRangeDialogArgs args;

    public static OutOfRangeDialogFragment newInstance(OutOfRangeDialogArgs args) {
        Bundle bundle = new Bundle();
        bundle.putParcelable(KEY_ARGUMENTS, args);
        OutOfRangeDialogFragment fragment = new OutOfRangeDialogFragment();
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        Fragment parentFragment = getParentFragment();
        // The parent fragment takes precedence over the activity when both implement the listener.
        if (parentFragment instanceof OutOfRangeListener) {
            listener = (OutOfRangeListener) parentFragment;
        } else if (context instanceof OutOfRangeListener) {
            listener = (OutOfRangeListener) context;
        }
    }

    @Override
    public void onDetach() {
        listener = NO_OP;
        super.onDetach();
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        BaseApplication.getInstance(getActivity()).getComponent().inject(this);
        // Read here, before onCreateView uses them, so the fragment must be created through
        // newInstance or getArguments returns null.
        args = getArguments().getParcelable(KEY_ARGUMENTS);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        binding = RangeDialogFragmentBinding.inflate(inflater, container, false);
        binding.title.setText(viewModel.formatTitle(args.restaurantName()));
        // The progress bar starts hidden and is shown only when the view model asks for loading.
        binding.progressBar.setVisibility(View.GONE);
        binding.switchToPickupButton.setText(R.string.out_of_delivery_range_switch_to_pickup);
        // The pickup button is shown only when the arguments say the restaurant offers pickup; its
        // click passes the mode from the arguments to handleAction.
        binding.switchToPickupButton.setVisibility(args.offersPickup() ? View.VISIBLE : View.GONE);
        binding.switchToPickupButton.setOnClickListener(v -> viewModel.handleAction(args.mode()));
        binding.searchButton.setText(R.string.out_of_delivery_range_start_new_order);
        // Starting a new order sends the address from the arguments to the view model's range
        // search.
        binding.searchButton.setOnClickListener(v -> viewModel.searchRange(args.address()));
        binding.dismissButton.setText(R.string.cancel);
        binding.dismissButton.setOnClickListener(v -> viewModel.dismissDialog());

        // Both streams are added to the same CompositeDisposable, so onDestroyView drops them
        // together.
        disposables.add(viewModel.viewActions().subscribe(this::dispatchViewAction));
        disposables.add(viewModel.dialogActions().subscribe(this::dispatchDialogAction));
        return binding.getRoot();
    }

    private void dispatchViewAction(Notifiable<OutOfRangeViewModel.OutOfRangeView> action) throws Exception {
        action.notify(this);
    }

    private void dispatchDialogAction(Notifiable<OutOfRangeViewModel.OutOfRangeDialog> action) throws Exception {
        action.notify(this);
    }

    @Override
    public void onDestroyView() {
        disposables.clear();
        viewModel.retry();
        binding.unbind();
        super.onDestroyView();
    }

    @Override
    public void onDismiss(DialogInterface dialog) {
        super.onDismiss(dialog);
        // Runs on every dismissal, including the one in showRangeSearch, so the host hears
        // onDismissed as well as the specific outcome.
        listener.onDismissed();
    }

    @Override
    public void showError(ApiError errorInfo) {
        binding.progressBar.setVisibility(View.GONE);
        // The error message replaces the restaurant title; nothing here puts the title back.
        binding.title.setText(errorInfo.getLocalizedMessage());
    }

    @Override
    public void showLoading() {
        binding.progressBar.setVisibility(View.VISIBLE);
    }

    @Override
    public void showPickupData() {
        // The listener is told, but the dialog is not dismissed here; it stays up until the host
        // closes it.
        listener.onSwitchToPickup();
    }

    @Override
    public void showRetry() {
        binding.progressBar.setVisibility(View.GONE);
        // Hides the spinner and asks the view model to try again.
        viewModel.retry();
    }

    @Override
    public void showRangeSearch() {
        dismiss();
        listener.onReloadSearch();
    }

    @Override
    public void showRangeSwitch() {
        // Reports the same listener callback as showPickupData, again without dismissing.
        listener.onSwitchToPickup();
    }
}
