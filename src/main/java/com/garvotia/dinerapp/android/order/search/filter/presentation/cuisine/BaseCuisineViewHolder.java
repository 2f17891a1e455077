/*
 * Binds a cuisine into a RecyclerView row, shared by the row types. When the cuisine is selected
 * it shows a selection icon and switches the name to the interactive color. It also routes row
 * clicks to a Runnable. Subclasses supply the icon and name views from their own layouts.
 */
package com.garvotia.dinerapp.android.order.search.filter.presentation.cuisine;

import android.content.res.Resources;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;

import com.eat24.app.R;
import com.garvotia.dinerapp.android.dataServices.dto.GHSCuisine;
import com.garvotia.patternlibrary.GHSTextView;

public abstract class BaseCuisineViewHolder extends RecyclerView.ViewHolder {

    final Resources resources;
    private final ImageView selectedIcon;
    private final GHSTextView nameView;


    BaseCuisineViewHolder(View itemView, Resources resources, ImageView selectedIcon, GHSTextView textView) {
        super(itemView);
        this.resources = resources;
        this.selectedIcon = selectedIcon;
        this.nameView = textView;
    }

    public void bind(GHSCuisine cuisine) {
        // INVISIBLE rather than GONE keeps the icon's space in the layout whether or not the
        // cuisine is selected.
        final int visibility = cuisine.selected() ? View.VISIBLE : View.INVISIBLE;
        final int textColor = cuisine.selected()
                ? R.color.ghs_color_interactive
                : R.color.ghs_color_text_primary;
        selectedIcon.setVisibility(visibility);
        nameView.setText(cuisine.name());
        // textColor holds a color resource id, not a color value, so it is resolved through
        // Resources before being applied.
        nameView.setTextColor(resources.getColor(textColor));
    }

    public void setOnItemClick(Runnable itemClick) {
        // Each call replaces any earlier listener on the row view.
        itemView.setOnClickListener(view -> itemClick.run());
    }
}
