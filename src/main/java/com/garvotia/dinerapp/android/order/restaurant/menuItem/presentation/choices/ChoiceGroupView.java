/*
 * Shows one choice group as a single row: the constructor inflates a data-bound layout into this
 * frame, and set copies a ChoiceGroupModel's text, colors, visibilities, caret icon and tag onto
 * it, keeping the expanded flag for later queries.
 */
package com.garvotia.dinerapp.android.order.restaurant.menuItem.presentation.choices;

import android.content.Context;
import android.databinding.DataBindingUtil;
import android.view.LayoutInflater;
import android.widget.FrameLayout;

import com.eat24.app.R;
import com.garvotia.dinerapp.android.databinding.CategoryImageItemBinding;

public class ChoiceGroupView extends FrameLayout {

    private CategoryImageItemBinding binding;

    private boolean expanded;

    public ChoiceGroupView(Context context) {
        super(context);
        LayoutInflater layoutInflater = LayoutInflater.from(context);
        // Passing this with attachToRoot true makes the inflated layout a child of the frame; set
        // relies on binding having been assigned here.
        binding = DataBindingUtil.inflate(layoutInflater, R.layout.list_item_menu_choice_item, this, true);
    }

    public void set(ChoiceGroupModel model) {
        expanded = model.getExpanded();
        binding.title.setText(model.getName());
        binding.title.setContentDescription(model.getName());
        binding.title.setTextColor(model.getNameColorId());
        binding.subtitle.setText(model.getSelections());
        binding.subtitle.setTextColor(model.getSelectionColorId());
        binding.subtitle.setVisibility(model.getSelectionVisibility());
        binding.container.setVisibility(model.getHighlightVisibility());
        binding.icon.setImageResource(model.getCaretId());
        setTag(model.getTag());

    }

    /**
     * Reports the flag from the last set call, or false if set was never called.
     */
    public boolean getExpanded() {
        return expanded;
    }
}
