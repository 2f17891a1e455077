/*
 * Base for the order-detail bottom sheets. It builds the sheet and binds the subclass's view model
 * as both action handler and item source. The view model's action events are forwarded back to
 * this fragment, which handles them as a HelpActionListener. Subclasses supply the view model
 * through getPresenter.
 */
package com.garvotia.dinerapp.android.order_details;

import android.app.Dialog;
import android.os.Bundle;

import com.eat24.app.R;
import com.garvotia.dinerapp.android.BaseDialogFragment;
import com.garvotia.dinerapp.android.databinding.OrderDetailsBindingBase;
import com.garvotia.dinerapp.android.utils.observers.Notifiable;
import com.garvotia.dinerapp.android.views.BottomSheetBuilder;

import io.reactivex.disposables.CompositeDisposable;

public abstract class OrderDetailsPopupFragment extends BaseDialogFragment implements HelpActionViewModel.HelpActionListener {

    private final CompositeDisposable disposables = new CompositeDisposable();

    private OrderDetailsBindingBase binding;

    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {
        BottomSheetBuilder builder = new BottomSheetBuilder(getActivity());
        builder.setContentLayout(R.layout.fragment_bottom_sheet_dialog);
        // Binds the sheet's root view with the shared binding type used by every subclass.
        binding = (OrderDetailsBindingBase) android.databinding.DataBindingUtil.bind(builder.getBinding().getRootView());

        binding.setActions(getPresenter());
        binding.setItem(getPresenter().buildItems());

        subscribeToEvents();
        return builder;
    }

    @Override
    public void onDestroy() {
        // Unlike clear, dispose leaves the container unusable, so anything added later is disposed
        // at once.
        disposables.dispose();
        binding.unbind();
        super.onDestroy();
    }

    @Override
    public void onDismiss() {
        dismiss();
    }

    private void subscribeToEvents() {
        disposables.add(getPresenter().getActions().subscribe(this::handleEvent));
    }

    private void handleEvent(Notifiable n) throws Exception {
        // Each event receives this fragment and can drive it through the listener methods.
        n.notify(this);
    }

    /**
     * Must return a ready view model by onCreateDialog; subclasses inject it in onCreate, which
     * runs first.
     */
    public abstract HelpActionViewModel getPresenter();

}
