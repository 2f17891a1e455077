/*
 * A dialog that asks the user whether to cancel the current cart, with a header supplied by
 * CancelCartPresenter. The presenter is injected in onCreate and initialized from the parcelled
 * restaurant name and expected time. onCreateView then subscribes to its cancel and keep event
 * streams and starts it. Each emitted Notifiable is applied to this fragment, which can dismiss
 * itself, show a reason dialog, set the message or report a confirmed cancel. Results go to a
 * parent fragment that implements CancelCartListener, or otherwise to a no-op listener.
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
import com.garvotia.dinerapp.android.databinding.CancelCartDialogBinding;
import com.garvotia.dinerapp.android.order.cart.CancelCartReasonDialogFragment;
import com.garvotia.dinerapp.android.order.cart.data.CancelCartDialogArgs;
import com.garvotia.dinerapp.android.utils.observers.Notifiable;

public class CancelCartDialogFragment extends BaseDialogFragment implements
        CancelCartPresenter.CancelCartView,
        CancelCartPresenter.CancelCartCallbacks {

    public interface CancelCartListener {

        /**
         * A shared do-nothing listener, used so that callbacks need no null checks when there is
         * no parent listener.
         */
        CancelCartListener NO_OP = new CancelCartListener() {
            @Override
            public void onCartCancelConfirmed() {
                // no op
            }

            @Override
            public void onCancelDismissed() {
                // no op
            }
        };

        void onCartCancelConfirmed();

        void onCancelDismissed();
    }

    /**
     * Package-private with no initializer. The component's inject call in onCreate fills it, so it
     * is null before that point.
     */
    CancelCartPresenter presenter;

    /**
     * Holds the two presenter subscriptions. They are cleared in onDetach so events stop reaching
     * a detached fragment.
     */
    private final io.reactivex.disposables.CompositeDisposable disposables = new io.reactivex.disposables.CompositeDisposable();
    private CancelCartDialogBinding binding;
    /**
     * Starts as NO_OP and is replaced only when the parent fragment implements the interface.
     */
    private CancelCartListener listener = CancelCartListener.NO_OP;

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        // Only the parent fragment is checked. An activity that implements CancelCartListener is
        // not picked up.
        Fragment parentFragment = getParentFragment();
        if (parentFragment instanceof CancelCartListener) {
            listener = (CancelCartListener) parentFragment;
        }
    }

    @Override
    public void onDetach() {
        // clear() disposes the subscriptions but leaves the container usable, so later adds still
        // work. The listener is reset so later callbacks are dropped.
        disposables.clear();
        listener = CancelCartListener.NO_OP;
        super.onDetach();
    }

    /**
     * The restaurant name and time travel as a single Parcelable under key_arguments, which
     * onCreate reads back. Because they sit in the arguments Bundle, they survive system
     * recreation of the fragment.
     */
    public static CancelCartDialogFragment newInstance(String restaurantName, long time) {
        Bundle args = new Bundle();
        args.putParcelable("key_arguments", CancelCartDialogArgs.create(restaurantName, time));

        CancelCartDialogFragment fragment = new CancelCartDialogFragment();
        fragment.setArguments(args);

        return fragment;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        BaseApplication.getInstance(getActivity())
                .getComponent()
                .inject(this);

        // If the bundle or its entry is missing, the code falls back to
        // CancelCartDialogArgs.empty(), so initialize always receives values.
        CancelCartDialogArgs args = getArguments() != null
                ? (CancelCartDialogArgs) getArguments().getParcelable("key_arguments")
                : null;
        if (args == null) {
            args = CancelCartDialogArgs.empty();
        }
        presenter.initialize(args.getRestaurantName(), args.getExpectedTimeMillis());
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        binding = CancelCartDialogBinding.inflate(inflater, container, false);
        // cancelNoButton keeps the cart and cancelYesButton cancels it. Both only notify the
        // presenter, whose events then drive the UI.
        binding.cancelNoButton.setOnClickListener(this::onKeepClicked);
        binding.cancelYesButton.setOnClickListener(this::onCancelClicked);

        // Subscribing before start() means nothing emitted from start() can arrive before a
        // subscriber exists.
        bindPresenter();
        presenter.start();

        return binding.getRoot();
    }

    private void onCancelClicked(View v) {
        presenter.cancelCart();
    }

    private void onKeepClicked(View v) {
        presenter.keepCart();
    }

    @Override
    public void onDestroyView() {
        binding.unbind();
        super.onDestroyView();
    }

    private void bindPresenter() {
        disposables.add(
                presenter.cancelEvents()
                        .subscribe(this::dispatchCancelEvent));
        disposables.add(
                presenter.keepEvents()
                        .subscribe(this::dispatchKeepEvent));
    }

    /**
     * Hands this fragment to the event, which decides which view or callback method to call on it.
     */
    private void dispatchCancelEvent(Notifiable event) throws Exception {
        event.notify(this);
    }

    private void dispatchKeepEvent(Notifiable event) throws Exception {
        event.notify(this);
    }

    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {
        Dialog dialog = super.onCreateDialog(savedInstanceState);
        // Must be requested before the dialog's content is set. The dialog is created here, before
        // the content view exists.
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);

        return dialog;
    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);

        // By now the dialog has its window. The presenter turns the display size into the width
        // and height used for the dialog window.
        Window window = getDialog()
                .getWindow();
        Point currentSize = new Point();
        window.getWindowManager()
                .getDefaultDisplay()
                .getSize(currentSize);
        Point containingSize = presenter.adjustPoint(currentSize);

        window.setLayout(containingSize.x, containingSize.y);

    }

    @Override
    public void dismissDialog() {
        dismiss();
    }

    @Override
    public void showReasonDialog() {
        // The reason dialog is shown in the child fragment manager. Its dismissal, not the cancel
        // itself, triggers onCancelDismissed on the listener.
        CancelCartReasonDialogFragment cancelCartReasonDialogFragment = CancelCartReasonDialogFragment.newInstance();
        cancelCartReasonDialogFragment.setOnDismissListener(this::onReasonDismissed);
        cancelCartReasonDialogFragment.show(getChildFragmentManager(), CancelCartReasonDialogFragment.TAG);
    }

    private void onReasonDismissed() {
        listener.onCancelDismissed();
    }

    @Override
    public void onCartCancelled() {
        // Forwards the cancel confirmation to the listener. With no parent listener, NO_OP drops
        // it.
        listener.onCartCancelConfirmed();
    }

    @Override
    public void setMessage(CharSequence cancelCartHeader) {
        // binding exists only between onCreateView and onDestroyView, so the message can be
        // applied only while the view is alive.
        binding.headerText.setText(cancelCartHeader);
    }
}
