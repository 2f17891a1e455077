/*
 * Produces the view states for the current-location row of the address input screen. Every row
 * starts from newRowBuilder(), which hides all optional parts and clears the second text. Each
 * builder method then turns on only the parts its case needs and sets the first text and the color
 * passed to setThirdVisibility. buildRow picks the parts from a LocationState, while
 * buildDefaultRow and buildUseCurrentLocationRow produce fixed rows with no state input.
 */
package com.garvotia.dinerapp.android.order.search.address.presentation;

import android.view.View;

import com.eat24.app.R;
import com.garvotia.dinerapp.android.order.search.address.presentation.view.AddressInputCurrentLocationView;
import com.garvotia.dinerapp.android.order.search.address.presentation.view.AddressInputViewState;
import com.garvotia.dinerapp.android.utils.ResourceProvider;

public class CurrentLocationRowFactory {

    private final ResourceProvider resourceProvider;

    CurrentLocationRowFactory(ResourceProvider resourceProvider) {
        this.resourceProvider = resourceProvider;
    }

    /**
     * Shared by the listed states: the first text is the current-location string and the primary
     * text color goes to setThirdVisibility. A null state throws NullPointerException at the
     * switch, as Java does for an enum switch on null.
     */
    AddressInputViewState buildRow(AddressInputCurrentLocationView.LocationState state, String currentLocation) {
        AddressInputViewState.AddressInputViewStateBuilder builder =
                newRowBuilder()
                        .setFirstText(resourceProvider.getString(R.string.address_input_current_location))
                        .setThirdVisibility(resourceProvider.getColor(R.color.ghs_color_text_primary));

        switch(state) {
            // Only this case uses currentLocation, placing it as the second text; LOADING and
            // FAILURE leave the second text null.
            case LOCATED:
                return builder.setSecondVisibility(View.VISIBLE)
                        .setSecondText(currentLocation)
                        .setFirstTextColor(View.VISIBLE)
                        .setFourthVisibility(View.VISIBLE)
                        .build();
            case LOADING:
                return builder.setSixthVisibility(View.VISIBLE)
                        .setFifthVisibility(View.VISIBLE)
                        .build();
            // Shows the second part while the second text is still null from newRowBuilder().
            case FAILURE:
                return builder.setSeventhVisibility(View.VISIBLE)
                        .setSecondVisibility(View.VISIBLE)
                        .build();
            // Any state not listed above gets the interactive row, which starts from a fresh
            // builder and so discards the text and color set before the switch.
            default:
                return buildInteractiveRow();
        }
    }

    AddressInputViewState buildDefaultRow() {
        return buildInteractiveRow();
    }

    /**
     * Unlike buildInteractiveRow, this row shows the first, eighth and ninth parts, leaves the
     * second part hidden and uses the primary text color instead of the interactive one.
     */
    AddressInputViewState buildUseCurrentLocationRow() {
        return newRowBuilder()
                    .setFirstVisibility(View.VISIBLE)
                    .setFirstText(resourceProvider.getString(R.string.address_input_use_current_location))
                    .setThirdVisibility(resourceProvider.getColor(R.color.ghs_color_text_primary))
                    .setEighthVisibility(View.VISIBLE)
                    .setNinthVisibility(View.VISIBLE)
                    .build();
    }

    private AddressInputViewState buildInteractiveRow() {
        return newRowBuilder()
                .setSecondVisibility(View.VISIBLE)
                .setFirstText(resourceProvider.getString(R.string.address_input_use_current_location))
                .setThirdVisibility(resourceProvider.getColor(R.color.ghs_color_interactive))
                .build();
    }

    // Starts a row with every optional part hidden.
    private AddressInputViewState.AddressInputViewStateBuilder newRowBuilder() {
        return AddressInputViewState.defaults()
                .setFirstVisibility(View.GONE)
                .setSecondVisibility(View.GONE)
                .setSecondText(null)
                .setFirstTextColor(View.GONE)
                .setFourthVisibility(View.GONE)
                .setChecked(false)
                .setFifthVisibility(View.GONE)
                .setSixthVisibility(View.GONE)
                .setSeventhVisibility(View.GONE)
                .setEighthVisibility(View.GONE)
                .setNinthVisibility(View.GONE);
    }
}
