package com.garvotia.dinerapp.android.notifications.dialogs;

import android.app.Dialog;
import android.os.Bundle;
import android.support.v7.app.AlertDialog;

import com.garvotia.dinerapp.android.BaseApplication;
import com.garvotia.dinerapp.android.BaseDialogFragment;
import com.garvotia.dinerapp.android.dataServices.cart2.AppPreferences;
import com.garvotia.dinerapp.android.dataServices.cart2.SeverityOnePreferences;
import com.garvotia.dinerapp.android.dataServices.dto.GHSSeverityOneDataModel;
import com.garvotia.dinerapp.android.databinding.SeverityOneDialogFragmentBinding;

/**
 * Outage modal: title, description and one button from the stored severity-one model. The button
 * closes it and turns the modal off until a new model enables it again.
 */
public class SeverityOneDialogFragment extends BaseDialogFragment {

    SeverityOnePreferences severityOneStore;
    AppPreferences preferences;

    public static SeverityOneDialogFragment newInstance() {
        return new SeverityOneDialogFragment();
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        BaseApplication.getInstance(requireContext()).getComponent().inject(this);
    }

    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {
        SeverityOneDialogFragmentBinding binding = SeverityOneDialogFragmentBinding.inflate(requireActivity().getLayoutInflater());
        GHSSeverityOneDataModel model = severityOneStore == null ? null : severityOneStore.getSeverityOne();
        if (model != null) {
            binding.primaryText.setText(model.getModalTitle());
            binding.secondaryText.setText(model.getModalDescription());
            binding.actionButton.setText(model.getModalButtonText());
        }
        binding.actionButton.setOnClickListener(v -> onActionClicked());
        return new AlertDialog.Builder(requireContext()).setView(binding.getRoot()).create();
    }

    private void onActionClicked() {
        if (severityOneStore != null) {
            severityOneStore.setSeverityOneEnabled(false);
        }
        dismiss();
    }

    public boolean isShowing() {
        return getDialog() != null && getDialog().isShowing();
    }
}
