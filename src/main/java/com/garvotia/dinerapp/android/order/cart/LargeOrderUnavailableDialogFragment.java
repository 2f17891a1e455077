package com.garvotia.dinerapp.android.order.cart;

import android.content.Context;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.eat24.app.R;
import com.garvotia.dinerapp.android.BaseDialogFragment;

import java.text.DateFormat;
import java.util.Date;

/**
 * Tells the diner that a large order cannot be placed for the newly requested time. The diner
 * either keeps the cart at its current time or clears the cart; the choice goes to the parent
 * fragment's listener.
 */
public class LargeOrderUnavailableDialogFragment extends BaseDialogFragment {

    private static final String KEY_CURRENT_TIME = "CURRENT_TIME";
    private static final String KEY_REQUESTED_TIME = "REQUESTED_TIME";

    public interface Listener {
        Listener NO_OP = new Listener() {
            @Override
            public void onKeepCart() {
                // no op
            }

            @Override
            public void onClearCart() {
                // no op
            }
        };

        void onKeepCart();

        void onClearCart();
    }

    private Listener listener = Listener.NO_OP;

    public static LargeOrderUnavailableDialogFragment newInstance(long currentTime, long requestedTime) {
        Bundle args = new Bundle();
        args.putLong(KEY_CURRENT_TIME, currentTime);
        args.putLong(KEY_REQUESTED_TIME, requestedTime);
        LargeOrderUnavailableDialogFragment fragment = new LargeOrderUnavailableDialogFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        Fragment parentFragment = getParentFragment();
        if (parentFragment instanceof Listener) {
            listener = (Listener) parentFragment;
        }
    }

    @Override
    public void onDetach() {
        listener = Listener.NO_OP;
        super.onDetach();
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        setCancelable(false);
        View view = inflater.inflate(R.layout.fragment_large_order_unavailable_dialog, container, false);
        long currentTime = getArguments() == null ? 0 : getArguments().getLong(KEY_CURRENT_TIME);
        String time = DateFormat.getDateTimeInstance(DateFormat.MEDIUM, DateFormat.SHORT).format(new Date(currentTime));
        ((TextView) view.findViewById(R.id.title)).setText(getString(R.string.future_order_scheduled_for, time));

        TextView keepButton = view.findViewById(R.id.keep_cart_time_button);
        keepButton.setText(R.string.future_order_keep_cart_btn_text);
        keepButton.setOnClickListener(this::onKeepClicked);
        TextView clearButton = view.findViewById(R.id.clear_cart_button);
        clearButton.setText(R.string.future_order_empty_cart);
        clearButton.setOnClickListener(this::onClearClicked);
        return view;
    }

    private void onKeepClicked(View view) {
        listener.onKeepCart();
        dismiss();
    }

    private void onClearClicked(View view) {
        listener.onClearCart();
        dismiss();
    }
}
