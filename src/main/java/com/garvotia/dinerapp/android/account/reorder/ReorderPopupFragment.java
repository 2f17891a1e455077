/*
 * Shows a bottom-sheet dialog offering express reorder, add to cart or cancel for one past order.
 * newInstance() packs the order and screen section into arguments, and onCreate() injects the
 * presenter. onCreateDialog() reads the arguments back, hands them to the presenter, wires the
 * three buttons to presenter calls and subscribes to the presenter's event stream. Each event is
 * applied to this fragment as a ReorderPresenter.ReorderListener, which either dismisses the
 * dialog or forwards the order to the ReorderActions listener found by ListenerLocator. The
 * subscription is cleared in onDestroy.
 */
package com.garvotia.dinerapp.android.account.reorder;

import android.app.Dialog;
import android.os.Bundle;
import android.view.View;

import com.eat24.app.R;
import com.garvotia.dinerapp.android.BaseApplication;
import com.garvotia.dinerapp.android.BaseDialogFragment;
import com.garvotia.dinerapp.android.account.reorder.presenter.ReorderPresenter;
import com.garvotia.dinerapp.android.dataServices.interfaces.pastOrders.GHSIPastOrderDataModel;
import com.garvotia.dinerapp.android.order.pastOrders.PastOrdersSection;
import com.garvotia.dinerapp.android.utils.clock.ViewHelper;
import com.garvotia.dinerapp.android.utils.ListenerLocator;
import com.garvotia.dinerapp.android.utils.observers.Notifiable;
import com.garvotia.dinerapp.android.views.BottomSheetBuilder;

import io.reactivex.disposables.CompositeDisposable;

import javax.inject.Inject;

/**
 * Class that pops up a dialog with options to either express reorder or add past order to cart
 *
 */
public class ReorderPopupFragment extends BaseDialogFragment implements ReorderPresenter.ReorderListener {

    /**
     * The keys "pastOrder" and "screenType" must match the ones onCreateDialog reads back; with a
     * mismatch both values would come back null.
     */
    public static ReorderPopupFragment newInstance(GHSIPastOrderDataModel pastOrder, PastOrdersSection screenType) {
        Bundle bundle = new Bundle();
        bundle.putParcelable("pastOrder", pastOrder);
        bundle.putSerializable("screenType", screenType);
        ReorderPopupFragment reorderPopupFragment = new ReorderPopupFragment();
        reorderPopupFragment.setArguments(bundle);
        return reorderPopupFragment;
    }

    @Inject ReorderPresenter presenter;
    private ReorderActions listener;
    private final CompositeDisposable disposables = new CompositeDisposable();

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // Injection happens here because the presenter is first used in onCreateDialog, which the
        // dialog fragment lifecycle calls after onCreate.
        BaseApplication.getInstance(requireContext()).getComponent().inject(this);
    }

    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {
        BottomSheetBuilder dialog = new BottomSheetBuilder(getActivity());
        dialog.setContentLayout(R.layout.fragment_account_reorder_bottom_sheet);

        listener = ListenerLocator.findListener(this, ReorderActions.class);

        GHSIPastOrderDataModel pastOrder = getArguments().getParcelable("pastOrder");
        PastOrdersSection screenType = (PastOrdersSection) getArguments().getSerializable("screenType");

        // This must run before any button can be pressed, because the presenter's tracking and
        // notifications use the order and section stored by this call.
        presenter.setOrder(pastOrder, screenType);

        ViewHelper view = dialog.getBinding();
        view.findViewById(R.id.reorder_popup_express_reorder).setOnClickListener(this::onExpressReorderClicked);
        view.findViewById(R.id.reorder_popup_add_to_cart).setOnClickListener(this::onAddToCartClicked);
        view.findViewById(R.id.cancel_button).setOnClickListener(this::onCancelClicked);
        // The presenter publishes through a subject that replays nothing, so anything emitted
        // before this subscription is lost. Subscribing here, before the dialog is returned and
        // shown, catches every click.
        disposables.add(presenter.getListeners().subscribe(this::onEvent));

        return dialog;
    }

    private void onExpressReorderClicked(View v) {
        presenter.expressReorder();
    }

    private void onAddToCartClicked(View v) {
        presenter.addToCart();
    }

    private void onCancelClicked(View v) {
        presenter.dismiss();
    }

    /**
     * Runs the presenter's callback against this fragment, which routes it to one of the three
     * ReorderListener methods below.
     */
    private void onEvent(Notifiable<ReorderPresenter.ReorderListener> notifiable) throws Exception {
        notifiable.notify(this);
    }

    @Override
    public void onDestroy() {
        // Clearing drops the subscription, so presenter events no longer reach a destroyed
        // fragment.
        disposables.clear();
        super.onDestroy();
    }

    @Override public void onAddToCart(GHSIPastOrderDataModel pastOrder, PastOrdersSection screenType) {
        listener.onAddToCart(pastOrder, screenType);
    }

    @Override public void onDismiss() {
        dismiss();
    }

    @Override public void onExpressReorder(GHSIPastOrderDataModel pastOrder, PastOrdersSection screenType) {
        listener.onExpressReorder(pastOrder, screenType);
    }

    public interface ReorderActions {
        void onExpressReorder(GHSIPastOrderDataModel pastOrder, PastOrdersSection screenType);
        void onAddToCart(GHSIPastOrderDataModel pastOrder, PastOrdersSection screenType);

    }
}
