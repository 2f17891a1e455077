/*
 * List row that shows one event instance, with a radio button marking whether it is the selected
 * one. setEventInstances only stores the row's instance and the currently selected instance. The
 * labels, visibility and check state are written by updateContent, which the base class calls when
 * the row is attached to a window.
 */
package com.garvotia.dinerapp.android.views;

import android.content.Context;
import android.view.LayoutInflater;

import com.garvotia.dinerapp.android.databinding.ListCreditSummaryBinding;
import com.garvotia.dinerapp.android.dataServices.interfaces.GHSIEventLocation;
import com.garvotia.dinerapp.android.dataServices.interfaces.IEventInstance;
import com.garvotia.dinerapp.android.utils.StringUtils;

import java.util.List;

public class EventInstanceView extends AbstractEventInstanceView {
    private ListCreditSummaryBinding binding;
    /**
     * Compared by id against the row's instance to set the radio state; a null value leaves the
     * row unchecked.
     */
    private IEventInstance selectedInstance;

    public EventInstanceView(Context context) {
        super(context);
        initBinding(context);
    }

    public void setEventInstances(IEventInstance newInstance, IEventInstance selectedInstance) {
        instance = newInstance;
        this.selectedInstance = selectedInstance;
    }

    public boolean isChecked() {
        // Reads the radio widget itself, so it reflects taps made after updateContent as well as
        // the state set there.
        return binding.creditRadio.isChecked();
    }

    @Override
    protected void updateContent() {
        if (instance == null) return;

        Context context = getContext();
        String timeLabel = formatInstanceLabel(context, instance);
        String dateLabel = formatInstanceTime(context, instance);
        String budgetLabel = formatPrice(context, instance.getAmountAvailableCents());
        binding.creditName.setText(instance.getEventName());
        binding.creditAmount.setText(budgetLabel);
        // The amount line is shown only when the instance asks for budgets; otherwise it is
        // removed from the layout.
        binding.creditAmount.setVisibility(instance.shouldDisplayBudgets() ? VISIBLE : GONE);
        binding.creditHours.setText(timeLabel);
        // A null hours label hides the hours line instead of showing empty text.
        binding.creditHours.setVisibility(timeLabel != null ? VISIBLE : GONE);
        binding.creditTimespan.setText(dateLabel);

        binding.creditRadio.setTag(instance.getEventName());
        setChecked(selectedInstance != null && selectedInstance.getId().equals(instance.getId()));

        // Only the first location is shown. Every branch sets visibility explicitly, so a row
        // refilled for another instance keeps no stale address lines.
        List<GHSIEventLocation> locations = instance.getLocations();
        if (!locations.isEmpty()) {
            GHSIEventLocation location = locations.get(0);
            binding.creditLocation.setText(location.getStreetAddress1());
            binding.creditLocation.setVisibility(VISIBLE);
            // The second address line appears only when it has non-blank text.
            if (StringUtils.isNotBlank(location.getStreetAddress2())) {
                binding.creditLocationStreet2.setText(location.getStreetAddress2());
                binding.creditLocationStreet2.setVisibility(VISIBLE);
            } else {
                binding.creditLocationStreet2.setVisibility(GONE);
            }
        } else {
            binding.creditLocation.setVisibility(GONE);
            binding.creditLocationStreet2.setVisibility(GONE);
        }
    }

    private void setChecked(boolean checked) {
        binding.creditRadio.setChecked(checked);
    }

    private void initBinding(Context context) {
        // In the layout editor no binding is inflated, so binding stays null.
        if (!isInEditMode()) {
            binding = ListCreditSummaryBinding.inflate(LayoutInflater.from(context), this, true);
        }
    }
}
