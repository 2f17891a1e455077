/*
 * Shows a non-cancelable alert dialog with up to two fee messages that only its got-it button
 * dismisses. newInstance stores the messages in the fragment arguments, where they survive
 * re-creation. onCreateDialog reads them back to fill a data-bound layout.
 */
package com.garvotia.dinerapp.android.views;

import android.app.AlertDialog;
import android.app.Dialog;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;

import com.eat24.app.R;
import com.garvotia.dinerapp.android.BaseDialogFragment;
import com.garvotia.dinerapp.android.databinding.AdditionalFeesDialogBinding;

public class AdditionalFeesDialogFragment extends BaseDialogFragment {


    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // With cancel disabled, back presses and outside taps do nothing, leaving the got-it
        // button as the only way out.
        setCancelable(false);
        return super.onCreateView(inflater, container, savedInstanceState);
    }

    /**
     * Either message may be null; onCreateDialog adapts the layout to whichever ones are present.
     */
    public static AdditionalFeesDialogFragment newInstance(String message1, String message2) {
        AdditionalFeesDialogFragment dialogFragment = new AdditionalFeesDialogFragment();
        Bundle args = new Bundle();
        args.putString("SERVICE_FEE", message1);
        args.putString("SMALL_ORDER_FEE", message2);
        dialogFragment.setArguments(args);
        return dialogFragment;
    }

    @Override
    public Dialog onCreateDialog(Bundle bundle) {

        AlertDialog.Builder builder = new AlertDialog.Builder(getActivity(), R.style.AdditionalFeesDialog);
        ViewGroup container = null;
        // No parent is given because AlertDialog attaches the view itself through setView.
        AdditionalFeesDialogBinding binding = AdditionalFeesDialogBinding.inflate(LayoutInflater.from(getActivity()), container, false);

        binding.gotItButton.setOnClickListener(this::dismissOnClick);

        String message1 = getArguments().getString("SERVICE_FEE");
        String message2 = getArguments().getString("SMALL_ORDER_FEE");

        // A single message always goes in the first slot, and the second slot and divider are
        // hidden; with no messages, the layout keeps its default text.
        if(message1!=null && message2!=null) {
            binding.message1.setText(message1);
            binding.message2.setText(message2);
        }else if(message1!=null){
            binding.message1.setText(message1);
            binding.message2.setVisibility(View.GONE);
            binding.divider.setVisibility(View.GONE);
        } else if(message2!=null){
            binding.message1.setText(message2);
            binding.message2.setVisibility(View.GONE);
            binding.divider.setVisibility(View.GONE);
        }


        builder.setView(binding.getRoot());
        AlertDialog dialog = builder.create();
        // Removes the title area so only the bound layout shows.
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        return dialog;
    }

    private void dismissOnClick(View v) {
        dismiss();
    }

}
