/*
 * Turns an order's special instructions into display text, wrapping non-blank input in a format
 * string and exposing both the text and a has-instructions flag to data binding.
 */
package com.garvotia.dinerapp.android.order_details;

import android.databinding.BaseObservable;
import android.databinding.Bindable;

import com.eat24.app.R;
import com.garvotia.dinerapp.android.utils.ResourceProvider;
import com.garvotia.dinerapp.android.utils.StringUtils;

public class InstructionsViewModel extends BaseObservable {

    private final ResourceProvider resources;

    private String instructions = "";

    InstructionsViewModel(final ResourceProvider resources) {
        this.resources = resources;
    }

    @Bindable
    public boolean hasInstructions() {
        return StringUtils.isNotBlank(instructions);
    }

    @Bindable
    public String getInstructions()
    {
        return instructions;
    }

    /**
     * Blank input resets the text to empty, which makes hasInstructions false; the two property
     * notifications come after the assignment, so listeners re-reading the getters see the new
     * value.
     */
    public void setSpecialInstructions(final String specialInstructions) {
        if (StringUtils.isNotBlank(specialInstructions)) {
            this.instructions = resources.getFormattedString(R.string.order_details_instructions_wrapper,
                    specialInstructions);
        } else {
            this.instructions = "";
        }
        notifyPropertyChanged(53);
        notifyPropertyChanged(70);
    }
}
