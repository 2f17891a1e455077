/*
 * Base screen for past orders. It forwards PastOrdersPresenter view events and reorder actions to
 * navigation listeners supplied by the host activity. onCreate injects dependencies, gives the
 * presenter the subclass's order source and subscribes to its view events. onActivityCreated
 * replaces the NO_OP listeners with the activity or MainActivity's navigator, and onDestroy puts
 * the NO_OP defaults back. Choosing a future time is a round trip: showTimeSlot starts the picker
 * with request code 11, and onActivityResult hands the parsed result and reorderView back to the
 * presenter.
 */
package com.garvotia.dinerapp.android.order.pastOrders.base.presentation;

import android.content.Intent;
import android.os.Bundle;
import android.support.v4.app.FragmentActivity;

import com.garvotia.dinerapp.android.BaseFragment;
import com.garvotia.dinerapp.android.MainActivity;
import com.garvotia.dinerapp.android.account.AccountFragmentCallbacks;
import com.garvotia.dinerapp.android.account.reorder.ReorderPopupFragment;
import com.garvotia.dinerapp.android.account.utils.listeners.OrderActionsListener;
import com.garvotia.dinerapp.android.dataServices.interfaces.GHSIAddressDataModel;
import com.garvotia.dinerapp.android.dataServices.interfaces.GHSIRestaurantDataModel;
import com.garvotia.dinerapp.android.dataServices.interfaces.pastOrders.GHSIPastOrderDataModel;
import com.garvotia.dinerapp.android.order.FulfillmentType;
import com.garvotia.dinerapp.android.order.pastOrders.PastOrderAddressListener;
import com.garvotia.dinerapp.android.order.pastOrders.PastOrderSelectionListener;
import com.garvotia.dinerapp.android.order.pastOrders.PastOrdersSection;
import com.garvotia.dinerapp.android.order.pastOrders.base.reorder.ReorderPastOrderUseCase;
import com.garvotia.dinerapp.android.order.timePicker.DateTimePickerActivity;
import com.garvotia.dinerapp.android.order.timePicker.DateTimePickerArgs;
import com.garvotia.dinerapp.android.order.timePicker.FutureOrderResult;
import com.garvotia.dinerapp.android.utils.AppInfo;
import com.garvotia.dinerapp.android.utils.observers.Notifiable;

public class PastOrdersBaseFragment extends BaseFragment implements ReorderPopupFragment.ReorderActions,
        PastOrdersPresenter.PastOrdersView {

    PastOrdersPresenter presenter;

    AppInfo appInfo;

    protected OrderActionsListener pastOrdersCallbacks;
    /**
     * The NO_OP defaults make listener calls harmless before onActivityCreated runs and after
     * onDestroy, so nothing here needs a null check.
     */
    private AccountFragmentCallbacks cardsCallbacks = AccountFragmentCallbacks.NO_OP;
    protected PastOrderSelectionListener selectionListener = PastOrderSelectionListener.NO_OP;
    private PastOrderAddressListener addressListener = PastOrderAddressListener.NO_OP;
    /**
     * Stays EMPTY unless the host is MainActivity. In that case a time-picker result passed to the
     * presenter reaches a view that ignores every call.
     */
    private ReorderPastOrderUseCase.ReorderView reorderView = ReorderPastOrderUseCase.ReorderView.EMPTY;

    io.reactivex.disposables.CompositeDisposable disposables = new io.reactivex.disposables.CompositeDisposable();

    @Override
    public void onCreate(Bundle savedState) {
        getBaseApplication().getComponent().inject(this);
        super.onCreate(savedState);
        // Runs after injection and super.onCreate. Subclasses choose the section by overriding
        // getOrderSource.
        presenter.setSource(getOrderSource());

        // The presenter itself handles the order actions.
        pastOrdersCallbacks = presenter;

        // Subscribes to presenter view events in onCreate rather than with the view, so events
        // keep arriving until onDestroy disposes the subscription.
        clearOrderStatusRequest();
    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);

        FragmentActivity activity = getActivity();
        if (activity instanceof AccountFragmentCallbacks) {
            cardsCallbacks = (AccountFragmentCallbacks) activity;
        }

        // An activity that implements the listener interface takes priority. Otherwise
        // MainActivity's navigator is used, and any other host keeps the NO_OP default.
        if (activity instanceof PastOrderSelectionListener) {
            selectionListener = (PastOrderSelectionListener) activity;
        } else if (activity instanceof MainActivity) {
            selectionListener = ((MainActivity) activity).getNavigator();
        }

        if (activity instanceof PastOrderAddressListener) {
            addressListener = (PastOrderAddressListener) activity;
        } else if (activity instanceof MainActivity) {
            addressListener = ((MainActivity) activity).getNavigator();
        }

        if (activity instanceof MainActivity) {
            reorderView = ((MainActivity) getActivity()).getNavigator();
        }
    }

    private void clearOrderStatusRequest() {
        final io.reactivex.disposables.Disposable disposable = presenter.observeViews()
                .subscribe(this::deliverEvent);
        disposables.add(disposable);
    }

    private void deliverEvent(Notifiable x) throws Exception {
        x.notify(this);
    }

    @Override
    public void onStop() {
        // Only in-flight requests stop here. The event subscription stays active until onDestroy.
        presenter.stopRequests();
        super.onStop();
    }

    @Override
    public void onDestroy() {
        // dispose() is used because this fragment instance never subscribes again after being
        // destroyed.
        disposables.dispose();
        cardsCallbacks = AccountFragmentCallbacks.NO_OP;
        selectionListener = PastOrderSelectionListener.NO_OP;
        addressListener = PastOrderAddressListener.NO_OP;
        reorderView = ReorderPastOrderUseCase.ReorderView.EMPTY;
        pastOrdersCallbacks = null;
        super.onDestroy();
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // 11 must match the request code used in showTimeSlot, or picker results will be ignored.
        if (requestCode == 11) {
            FutureOrderResult<GHSIPastOrderDataModel> result = DateTimePickerActivity.parseFutureOrderResult(data);
            presenter.showTimePicker(result, reorderView);
        }
    }

    /**
     * Subclasses override this to tag the presenter and its actions with their own section.
     */
    protected PastOrdersSection getOrderSource() {
        return PastOrdersSection.NONE;
    }

    @Override
    public void onExpressReorder(final GHSIPastOrderDataModel order, PastOrdersSection source) {
        final FragmentActivity activity = getActivity();
        // Only MainActivity can run an express reorder. Under any other host the call does nothing
        // and no loading indicator is shown.
        if (activity instanceof MainActivity) {
            showLoading(true);
            ((MainActivity) activity).startExpressReorder(order, null, source);
        }
    }

    @Override
    public void onAddToCart(final GHSIPastOrderDataModel order, final PastOrdersSection section) {
        // getRestaurant() is null unless a subclass overrides it, so the dialog then gets no
        // cached restaurant.
        AddPastOrderToCartDialogFragment dialog = AddPastOrderToCartDialogFragment.newInstance(order, section, getRestaurant());
        dialog.show(getChildFragmentManager());
    }

    @Override
    public void showSearchResults(final String searchTerm, final FulfillmentType type, final GHSIAddressDataModel address) {
        addressListener.onAddressSelected(searchTerm, type, address);
    }

    @Override
    public void showReceipt(final String orderId, final boolean completeOrder) {
        selectionListener.onOrderSelected(orderId, completeOrder);
    }

    @Override
    public void showTimeSlot(final DateTimePickerArgs args) {
        startActivityForResult(DateTimePickerActivity.createIntent(args), 11);
    }

    /**
     * Subclasses that already hold restaurant data return it here so the add-to-cart dialog can
     * pass it to the reorder.
     */
    protected GHSIRestaurantDataModel getRestaurant() {
        return null;
    }

    @Override
    public void showReorderOptions(final GHSIPastOrderDataModel order, final PastOrdersSection section) {
        ReorderPopupFragment reorderPopupFragment = ReorderPopupFragment.newInstance(order, section);
        reorderPopupFragment.show(getChildFragmentManager());
    }

    @Override
    public void showExpressReorder(final GHSIPastOrderDataModel order, final PastOrdersSection section) {
        onExpressReorder(order, section);
    }

    /**
     * Order details open the same add-to-cart dialog as onAddToCart.
     */
    @Override
    public void showOrderDetails(GHSIPastOrderDataModel order, PastOrdersSection section) {
        onAddToCart(order, section);
    }

    @Override
    public void showAllOrders() {
        // Goes through cardsCallbacks, so nothing happens unless the host activity implements
        // AccountFragmentCallbacks.
        cardsCallbacks.onAddressClicked();
    }

    public int getTheme() {
        return 0;
    }
}
