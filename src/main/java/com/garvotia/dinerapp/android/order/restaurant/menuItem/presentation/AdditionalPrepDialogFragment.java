/*
 * Non-cancelable dialog that forwards its two button taps to AdditionalPrepPresenter and relays
 * the presenter's cancel and keep events to the host through AdditionalPrepListener. onAttach
 * takes the listener from the context and onCreate injects the presenter. onCreateView then binds
 * the layout, subscribes to the label, cancel and keep streams, and only afterwards calls show
 * with the arguments. All subscriptions live in one CompositeDisposable that onDestroyView clears.
 */
package com.garvotia.dinerapp.android.order.restaurant.menuItem.presentation;

import android.content.Context;
import android.os.Bundle;
import android.support.v4.app.DialogFragment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.eat24.app.R;
import com.garvotia.dinerapp.android.BaseApplication;
import com.garvotia.dinerapp.android.BaseDialogFragment;
import com.garvotia.dinerapp.android.databinding.MessageDialogBindingBase;
import com.garvotia.dinerapp.android.navigation.Unit;
import com.garvotia.dinerapp.android.order.FulfillmentType;

public class AdditionalPrepDialogFragment extends BaseDialogFragment {

    /**
     * Set by injection in onCreate through AdditionalPrepPresenterInjector; it is null until then.
     */
    AdditionalPrepPresenter presenter;

    /**
     * Holds the no-op listener until onAttach replaces it.
     */
    private AdditionalPrepListener listener = AdditionalPrepListener.NO_OP_LISTENER;
    private io.reactivex.disposables.CompositeDisposable disposables = new io.reactivex.disposables.CompositeDisposable();

    /**
     * Order type and count travel as fragment arguments, so they are still there when the fragment
     * is re-created. A null type is passed to the presenter as null, and the presenter falls back
     * to delivery.
     */
    public static AdditionalPrepDialogFragment newInstance(FulfillmentType fulfillmentType,
                                                           int numOfAddedMenuItems) {
        Bundle args = new Bundle();
        AdditionalPrepDialogFragment fragment = new AdditionalPrepDialogFragment();
        args.putSerializable("arg_order_type", fulfillmentType);
        args.putInt("arg_num_of_added_menu_items", numOfAddedMenuItems);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void onCreate(Bundle savedInstance) {
        super.onCreate(savedInstance);
        //noinspection ConstantConditions
        BaseApplication.getInstance(getActivity()).getComponent().inject(this);
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        // Attaching to a host that does not implement AdditionalPrepListener fails with
        // IllegalStateException.
        if (context instanceof AdditionalPrepListener) {
            listener = (AdditionalPrepListener) context;
        } else {
            throw new IllegalStateException("Host context must implement " + AdditionalPrepListener.class.getSimpleName());
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        // Inflate the layout for this fragment
        final View view = inflater.inflate(R.layout.fragment_additional_prep_dialog, container, false);

        //noinspection WrongConstant
        MessageDialogBindingBase binding = (MessageDialogBindingBase) android.databinding.DataBindingUtil.bind(view);
        Bundle args = getArguments();

        //noinspection Convert2MethodRef
        binding.addButton.setOnClickListener(v -> onCancelOrderClicked(v));

        //noinspection Convert2MethodRef
        binding.cancelButton.setOnClickListener(v -> onKeepDeliveryClicked(v));

        // Subscribing before show lets the label that show pushes into its BehaviorSubject reach
        // the button. The cancel and keep PublishSubjects deliver only taps made after these
        // subscriptions.
        disposables.add(presenter.cancelLabelStream()
                .subscribe(binding.cancelButton::setText)
        );

        disposables.add(presenter.cancelStream()
                .subscribe((Unit t) -> onCancelRequested(t))
        );

        disposables.add(presenter.keepStream()
                .subscribe((Unit t) -> onKeepTimeRequested(t))
        );

        // A missing count argument reads as 0.
        presenter.show(
                (FulfillmentType) args.getSerializable("arg_order_type"),
                args.getInt("arg_num_of_added_menu_items", 0));

        // Back presses and outside taps do not dismiss this dialog.
        setCancelable(false);

        return view;
    }

    private void onCancelOrderClicked(View v) {
        presenter.emitCancel();
    }

    private void onKeepDeliveryClicked(View v) {
        presenter.emitKeepDelivery();
    }

    private void onCancelRequested(Unit t) throws Exception {
        listener.onCancelRequested(this);
    }

    private void onKeepTimeRequested(Unit t) throws Exception {
        listener.onKeepDeliveryRequested(this);
    }

    @Override
    public void onStart() {
        super.onStart();
        // Runs on every start, so coming back to the dialog records the impression again.
        presenter.trackModifyOrderImpression();
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // clear disposes the current subscriptions but leaves the container usable for a later
        // onCreateView.
        disposables.clear();
    }

    /**
     * Implemented by the host context; each callback is handed this dialog.
     */
    interface AdditionalPrepListener {

        void onKeepDeliveryRequested(DialogFragment dialogFragment);

        void onCancelRequested(DialogFragment dialogFragment);

        final AdditionalPrepListener NO_OP_LISTENER = new AdditionalPrepListener() {
            @Override
            public void onKeepDeliveryRequested(DialogFragment dialogFragment) {
                // no op
            }

            @Override
            public void onCancelRequested(DialogFragment dialogFragment) {
                // no op
            }
        };
    }
}
