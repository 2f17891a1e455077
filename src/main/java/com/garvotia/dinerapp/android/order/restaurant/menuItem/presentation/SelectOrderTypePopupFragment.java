/*
 * Bottom-sheet dialog that shows pickup and delivery estimates, minimums and fees and lets the
 * user pick one. onCreateDialog injects the presenter, binds the sheet layout, subscribes to the
 * presenter's view-state stream and has it load the restaurant and address from the arguments.
 * Each emitted Notifiable calls back into this fragment as SelectOrderTypePresenter.View.
 * setViewState fills the texts, and setOrderType reports the choice and dismisses.
 */
package com.garvotia.dinerapp.android.order.restaurant.menuItem.presentation;

import android.app.Dialog;
import android.os.Bundle;
import android.view.View;

import com.eat24.app.R;
import com.garvotia.dinerapp.android.BaseApplication;
import com.garvotia.dinerapp.android.BaseDialogFragment;
import com.garvotia.dinerapp.android.databinding.PickupDeliveryBinding;
import com.garvotia.dinerapp.android.dataServices.interfaces.GHSIAddressDataModel;
import com.garvotia.dinerapp.android.dataServices.interfaces.GHSIRestaurantDataModel;
import com.garvotia.dinerapp.android.order.FulfillmentType;
import com.garvotia.dinerapp.android.utils.observers.Notifiable;
import com.garvotia.dinerapp.android.views.BottomSheetBuilder;

public class SelectOrderTypePopupFragment extends BaseDialogFragment implements SelectOrderTypePresenter.View {

    SelectOrderTypePresenter presenter;

    private PickupDeliveryBinding binding;
    private final io.reactivex.disposables.CompositeDisposable disposables = new io.reactivex.disposables.CompositeDisposable();
    /**
     * A fragment built without newInstance, such as one the system re-creates, keeps this
     * do-nothing listener and drops the selection instead of failing.
     */
    private OrderTypeListener listener = SelectOrderTypePopupFragment::logOrderType;

    public interface OrderTypeListener {
        void orderTypeSelectedFromPopup(FulfillmentType fulfillmentType);
    }

    private static void logOrderType(FulfillmentType fulfillmentType) {

    }

    /**
     * The listener goes into a field, not the arguments, so only the restaurant and address
     * survive re-creation.
     */
    public static SelectOrderTypePopupFragment newInstance(GHSIRestaurantDataModel restaurantDataModel,
                                                           GHSIAddressDataModel deliveryAddress,
                                                           OrderTypeListener listener) {
        final Bundle extras = new Bundle();
        extras.putParcelable("EXTRA_RESTAURANT", restaurantDataModel);
        extras.putParcelable("EXTRA_ADDRESS", deliveryAddress);
        SelectOrderTypePopupFragment dialogFragment = new SelectOrderTypePopupFragment();
        dialogFragment.listener = listener;
        dialogFragment.setArguments(extras);
        return dialogFragment;
    }

    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {
        // Injection runs first here because the presenter is used a few lines below.
        BaseApplication.getInstance(requireActivity()).getComponent().inject(this);

        super.onCreate(savedInstanceState);

        BottomSheetBuilder builder = new BottomSheetBuilder(requireActivity());
        builder.setContentLayout(R.layout.fragment_bottom_sheet_select_order_type);
        binding = (PickupDeliveryBinding) android.databinding.DataBindingUtil.bind(builder.getBinding().getRootView());
        disposables.add(presenter.observeViewState().subscribe((Notifiable notifiable) -> handleEvent(notifiable)));

        Bundle args = getArguments();
        presenter.loadRestaurant(
                (GHSIRestaurantDataModel) args.getParcelable("EXTRA_RESTAURANT"),
                (GHSIAddressDataModel) args.getParcelable("EXTRA_ADDRESS"));

        //noinspection Convert2MethodRef
        binding.pickupButton.setOnClickListener(v -> onPrimaryClicked(v));

        //noinspection Convert2MethodRef
        binding.deliveryButton.setOnClickListener(v -> onSecondaryClicked(v));

        return builder;
    }

    /**
     * The Notifiable picks which View method to call on this fragment.
     */
    private void handleEvent(Notifiable notifiable) throws Exception {
        notifiable.notify(this);
    }

    private void onPrimaryClicked(View v) {
        presenter.selectPickup();
    }

    private void onSecondaryClicked(View v) {
        presenter.selectDelivery();
    }

    @Override
    public void onDestroy() {
        // dispose ends the container for good. The binding is unbound only after the subscriptions
        // stop delivering.
        disposables.dispose();
        binding.unbind();
        super.onDestroy();
    }

    @Override
    public void setViewState(SelectOrderTypePopupViewStateBase selectOrderTypeViewState) {
        // All six strings come straight from the view state, whose Builder rejects nulls.
        binding.pickupEstimateText.setText(selectOrderTypeViewState.getPickupEstimate());
        binding.pickupMinText.setText(selectOrderTypeViewState.getPickupMin());
        binding.pickupFeeText.setText(selectOrderTypeViewState.getPickupFee());
        binding.deliveryEstimateText.setText(selectOrderTypeViewState.getDeliveryEstimate());
        binding.deliveryMinText.setText(selectOrderTypeViewState.getDeliveryMin());
        binding.deliveryFeeText.setText(selectOrderTypeViewState.getDeliveryFee());
    }

    @Override
    public void setOrderType(FulfillmentType fulfillmentType) {
        // Reports the type and then dismisses; with the default listener nothing is reported, but
        // the sheet still closes.
        listener.orderTypeSelectedFromPopup(fulfillmentType);
        dismiss();
    }

}
