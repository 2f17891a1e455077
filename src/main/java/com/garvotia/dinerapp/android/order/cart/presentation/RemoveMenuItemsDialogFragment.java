/*
 * Builds the dialog, asks the presenter to drop the cart items at the positions passed in the
 * arguments as soon as the view exists, and renders each result from observeResult by handing this
 * fragment to the Notifiable as the view. Every result ends in one listener callback followed by
 * dismiss, except showItems and the progress methods, which only update the layout. The listener
 * is the parent fragment when it implements RemoveMenuItemsListener and NO_OP otherwise, and it is
 * set back to NO_OP on detach. The subscription and the presenter are both disposed of with the
 * view.
 */
package com.garvotia.dinerapp.android.order.cart.presentation;

import android.content.Context;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.garvotia.dinerapp.android.BaseApplication;
import com.garvotia.dinerapp.android.BaseDialogFragment;
import com.garvotia.dinerapp.android.databinding.RemoveMenuItemsDialogBinding;
import com.garvotia.dinerapp.android.dataServices.interfaces.GHSICartDataModel;
import com.garvotia.dinerapp.android.errors.ApiError;
import com.garvotia.dinerapp.android.order.cart.data.RemoveMenuItemsDialogFragmentArgs;
import com.garvotia.dinerapp.android.utils.observers.Notifiable;

import java.util.Collections;
import java.util.List;

import io.reactivex.disposables.CompositeDisposable;

/**
 * Lists the cart items that are not available at the newly chosen time. Rescheduling removes them
 * from the cart; keeping the time leaves the cart as it is. The outcome goes to the parent
 * fragment's listener.
 */
public class RemoveMenuItemsDialogFragment extends BaseDialogFragment implements RemoveMenuItemsPresenter.RemoveMenuItemsView {

    /**
     * Bundle key shared by newInstance and onCreateView for the parcelable arguments.
     */
    private static final String KEY_ARGUMENTS = "key_arguments";

    public interface RemoveMenuItemsListener {
        RemoveMenuItemsListener NO_OP = new RemoveMenuItemsListener() {
            @Override
            public void onCancelRequested() {
                // no op
            }

            @Override
            public void onUpdateRequested() {
                // no op
            }

            @Override
            public void onCartUpdated(GHSICartDataModel cart) {
                // no op
            }

            @Override
            public void onItemSelected(ApiError error) {
                // no op
            }
        };

        /** The diner keeps the current time. */
        void onCancelRequested();

        /** Every item was removed with the new time. */
        void onUpdateRequested();

        /** The unavailable items were removed; the cart that remains. */
        void onCartUpdated(GHSICartDataModel cart);

        /** Removing the items failed. */
        void onItemSelected(ApiError error);
    }

    /**
     * Filled by the inject call in onCreate and first used in onCreateView.
     */
    RemoveMenuItemsPresenter presenter;

    private final CompositeDisposable disposables = new CompositeDisposable();
    private RemoveMenuItemsDialogBinding binding;
    private RemoveMenuItemsListener listener = RemoveMenuItemsListener.NO_OP;

    public static RemoveMenuItemsDialogFragment newInstance(RemoveMenuItemsDialogFragmentArgs args) {
        Bundle bundle = new Bundle();
        bundle.putParcelable(KEY_ARGUMENTS, args);
        RemoveMenuItemsDialogFragment fragment = new RemoveMenuItemsDialogFragment();
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        Fragment parentFragment = getParentFragment();
        // Only the parent fragment is checked; a host activity that implements the listener is
        // ignored, and NO_OP stays in place.
        if (parentFragment instanceof RemoveMenuItemsListener) {
            listener = (RemoveMenuItemsListener) parentFragment;
        }
    }

    @Override
    public void onDetach() {
        // Reset before super, so results that arrive after detach reach the no-op listener instead
        // of a parent that is gone.
        listener = RemoveMenuItemsListener.NO_OP;
        super.onDetach();
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        BaseApplication.getInstance(getActivity()).getComponent().inject(this);
        // Back press and outside touches cannot close the dialog, so only the buttons or a
        // presenter result can end it.
        setCancelable(false);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        binding = RemoveMenuItemsDialogBinding.inflate(inflater, container, false);
        binding.keepTimeButton.setOnClickListener(this::onKeepTimeClicked);
        binding.rescheduleButton.setOnClickListener(this::onRescheduleClicked);

        // Subscribing before removeItems below means results produced by that call already have a
        // subscriber.
        disposables.add(presenter.observeResult().subscribe(this::dispatchResult));

        RemoveMenuItemsDialogFragmentArgs args = getArguments() == null ? null
                : (RemoveMenuItemsDialogFragmentArgs) getArguments().getParcelable(KEY_ARGUMENTS);
        // A missing bundle or missing args falls back to an empty position list, never null.
        // Because this runs on every view creation, removeItems is requested again each time the
        // view is rebuilt.
        presenter.removeItems(args == null ? Collections.<Integer>emptyList() : args.getPositions());
        return binding.getRoot();
    }

    private void dispatchResult(Notifiable<RemoveMenuItemsPresenter.RemoveMenuItemsView> notifiable) throws Exception {
        notifiable.notify(this);
    }

    private void onKeepTimeClicked(View view) {
        listener.onCancelRequested();
        // Keeping the time never reaches the presenter; the cart is left as it is.
        dismiss();
    }

    private void onRescheduleClicked(View view) {
        // The dialog stays open here and closes only when the presenter reports all items removed,
        // an error or an updated cart.
        presenter.removeAllItems();
    }

    @Override
    public void onDestroyView() {
        // The subscription is cleared before the presenter is disposed and the binding unbound, so
        // no result reaches a view that is being torn down.
        disposables.clear();
        presenter.dispose();
        binding.unbind();
        super.onDestroyView();
    }

    @Override
    public void showAllItemsRemoved() {
        listener.onUpdateRequested();
        dismiss();
    }

    @Override
    public void showError(ApiError error) {
        listener.onItemSelected(error);
        dismiss();
    }

    @Override
    public void showCartUpdated(GHSICartDataModel cart) {
        listener.onCartUpdated(cart);
        dismiss();
    }

    @Override
    public void showItems(List<GHSICartDataModel.GHSIOrderItem> cartItems) {
        // Clearing first keeps repeated showItems calls from stacking duplicate rows.
        binding.removeMenuItemsContainer.removeAllViews();
        for (GHSICartDataModel.GHSIOrderItem item : cartItems) {
            TextView itemView = new TextView(getContext());
            // For example, quantity 2 and name Soup give the row "2 x Soup".
            itemView.setText(item.getItemQuantity() + " x " + item.getItemName());
            binding.removeMenuItemsContainer.addView(itemView);
        }
    }

    @Override
    public void showProgress() {
        binding.removeMenuItemsProgress.setVisibility(View.VISIBLE);
    }

    @Override
    public void hideProgress() {
        binding.removeMenuItemsProgress.setVisibility(View.GONE);
    }
}
