/*
 * Shows a dialog holding only a checked-box image, and each time the dialog starts it notifies a
 * host that implements OverlayVisibleListener.
 */
package com.garvotia.dinerapp.android.order.restaurant.combos.presentation;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.v4.app.FragmentManager;
import android.support.v7.app.AppCompatDialogFragment;
import android.widget.ImageView;

/**
 * The overlay shown once an item went into the bag. When it is on screen it tells its host, which
 * then closes.
 */
public class AddedToCartOverlayDialog extends AppCompatDialogFragment {

    private static final String TAG = AddedToCartOverlayDialog.class.getSimpleName();

    private OverlayVisibleListener listener;

    /**
     * Tags the fragment with the class's simple name.
     */
    public static void show(@NonNull FragmentManager fragmentManager) {
        new AddedToCartOverlayDialog().show(fragmentManager, TAG);
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        // Hosts that do not implement OverlayVisibleListener get no callback, but the dialog still
        // shows.
        if (context instanceof OverlayVisibleListener) {
            listener = (OverlayVisibleListener) context;
        }
    }

    @NonNull
    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {
        ImageView check = new ImageView(getContext());
        check.setImageResource(android.R.drawable.checkbox_on_background);
        return new android.support.v7.app.AlertDialog.Builder(getContext())
                .setView(check)
                .create();
    }

    @Override
    public void onStart() {
        super.onStart();
        // onStart runs on every start, so the host may be notified more than once.
        if (listener != null) {
            listener.onAddToCartOverlayVisible();
        }
    }

    @Override
    public void onDetach() {
        // Dropping the reference keeps the fragment from holding on to its host after detaching.
        listener = null;
        super.onDetach();
    }

    public interface OverlayVisibleListener {
        void onAddToCartOverlayVisible();
    }
}
