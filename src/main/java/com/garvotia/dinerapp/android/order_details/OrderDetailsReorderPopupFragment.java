/*
 * Reorder bottom sheet for a past order and its restaurant, both passed in as parcelable
 * arguments. The primary action starts express reorder in MainActivity and finishes the hosting
 * activity. The secondary action opens a dialog that adds the past order to the cart. The injected
 * cart manager is cleared when this fragment is destroyed.
 */
package com.garvotia.dinerapp.android.order_details;

import android.content.Intent;
import android.os.Bundle;

import com.garvotia.dinerapp.android.BaseApplication;
import com.garvotia.dinerapp.android.MainActivity;
import com.garvotia.dinerapp.android.dataServices.interfaces.GHSIRestaurantDataModel;
import com.garvotia.dinerapp.android.dataServices.interfaces.pastOrders.GHSIPastOrderDataModel;
import com.garvotia.dinerapp.android.navigation.SchedulingBase;
import com.garvotia.dinerapp.android.order.pastOrders.PastOrdersSection;
import com.garvotia.dinerapp.android.order.pastOrders.base.presentation.AddPastOrderToCartDialogFragment;
import com.garvotia.dinerapp.android.order.pastOrders.base.reorder.ReorderUseCase;

import javax.inject.Inject;

public class OrderDetailsReorderPopupFragment extends OrderDetailsPopupFragment {

    private static final String EXTRA_PAST_ORDER = "OrderDetailsReorderPopupFragment/EXTRA_PAST_ORDER";
    private static final String EXTRA_RESTAURANT = "OrderDetailsReorderPopupFragment/EXTRA_RESTAURANT";

    @Inject SchedulingBase cartManager;
    @Inject ReorderUseCase reorderHelper;
    @Inject OrderDetailsReorderViewModel presenter;

    private GHSIPastOrderDataModel pastOrder;
    private GHSIRestaurantDataModel restaurant;

    /**
     * Creating instances here puts both arguments in place before onCreate reads them.
     */
    public static OrderDetailsReorderPopupFragment newInstance(GHSIPastOrderDataModel pastOrder, GHSIRestaurantDataModel restaurant) {
        Bundle args = new Bundle();
        args.putParcelable(EXTRA_PAST_ORDER, pastOrder);
        args.putParcelable(EXTRA_RESTAURANT, restaurant);

        OrderDetailsReorderPopupFragment fragment = new OrderDetailsReorderPopupFragment();
        fragment.setArguments(args);

        return fragment;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        // Injection comes before reading the arguments and before the base onCreateDialog calls
        // getPresenter.
        BaseApplication.getInstance(getContext()).getComponent().inject(this);
        super.onCreate(savedInstanceState);

        pastOrder = getArguments().getParcelable(EXTRA_PAST_ORDER);
        restaurant = getArguments().getParcelable(EXTRA_RESTAURANT);
    }

    @Override
    public void onDestroy() {
        // Clears the cart manager whenever this fragment is destroyed, whichever action led there.
        cartManager.clear();
        super.onDestroy();
    }

    @Override
    public HelpActionViewModel getPresenter() {
        return presenter;
    }

    @Override
    public void onPrimaryAction() {
        // The hosting activity is finished after the launch, so back does not return to it.
        Intent intent = MainActivity.createExpressReorderIntent(pastOrder, restaurant, PastOrdersSection.PAST_ORDER);
        getActivity().startActivity(intent);
        getActivity().finish();
    }

    @Override
    public void onSecondaryAction() {
        // Shown through the child fragment manager so the dialog is tied to this sheet; the third
        // argument is null.
        AddPastOrderToCartDialogFragment
            .newInstance(pastOrder, PastOrdersSection.PAST_ORDER, null)
            .show(getChildFragmentManager());
    }
}
