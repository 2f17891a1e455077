/*
 * Dialog fragment telling the user that the map search found nothing. It inflates a data-bound
 * layout into a cancelable AlertDialog, and the layout's dismiss button closes it. showDialog adds
 * the dialog under a fixed tag, and onStart/onStop report the fragment's visibility to the New
 * Relic gesture observer.
 */
package com.garvotia.dinerapp.android.order.search.searchResults.presentation.searchMap;

import android.app.Dialog;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.v4.app.FragmentManager;
import android.support.v7.app.AlertDialog;
import android.support.v7.app.AppCompatDialogFragment;
import android.view.LayoutInflater;
import android.view.View;

import com.garvotia.dinerapp.android.databinding.DialogPickupMapNoResultBinding;
import com.newrelic.agent.android.gestures.GestureObserver;
import com.newrelic.agent.android.instrumentation.Instrumented;

@Instrumented
public class MapNoSearchResultDialog extends AppCompatDialogFragment {
    private static final String TAG = "MapNoSearchResultDialog";

    @NonNull
    public static MapNoSearchResultDialog newInstance() {
        return new MapNoSearchResultDialog();
    }

    public void showDialog(FragmentManager fragmentManager) {
        show(fragmentManager, TAG);
    }

    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {
        // Inflated without a parent, because the root view goes to the dialog builder and is not
        // attached to a container.
        DialogPickupMapNoResultBinding binding = DialogPickupMapNoResultBinding.inflate(LayoutInflater.from(getContext()));

        binding.dismissButton.setOnClickListener(this::onDismissClicked);

        // With setCancelable(true), back presses and outside taps dismiss the dialog as well as
        // the button.
        return new AlertDialog.Builder(requireContext())
            .setCancelable(true)
            .setView(binding.getRoot())
            .create();
    }

    private void onDismissClicked(View view) {
        dismiss();
    }

    @Override
    public void onStart() {
        super.onStart();
        GestureObserver.getInstance().onActivityOrFragmentStarted(this);
    }

    @Override
    public void onStop() {
        super.onStop();
        GestureObserver.getInstance().onActivityOrFragmentStopped(this);
    }
}
