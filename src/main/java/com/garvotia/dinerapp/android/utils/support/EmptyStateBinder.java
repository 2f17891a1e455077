/*
 * Fills an empty-state layout's title, body and explore button with caller strings, copying each
 * into its content description.
 */
package com.garvotia.dinerapp.android.utils.support;

import android.view.View;

import com.eat24.app.R;
import com.garvotia.patternlibrary.GHSButton;
import com.garvotia.patternlibrary.GHSTextView;

public class EmptyStateBinder {

    EmptyStateBinder() {
    }

    public void bindEmptyState(View view, String title, String content, String exploreText) {
        GHSTextView emptyStateTitle = view.findViewById(R.id.empty_state_title);
        // Each lookup is null-checked separately, so a layout lacking one id still gets the others
        // filled.
        if (emptyStateTitle != null) {
            emptyStateTitle.setText(title);
            emptyStateTitle.setContentDescription(title);
        }

        GHSTextView emptyStateContent = view.findViewById(R.id.empty_state_content);
        if (emptyStateContent != null) {
            emptyStateContent.setText(content);
            emptyStateContent.setContentDescription(content);
        }

        GHSButton emptyStateExploreButton = view.findViewById(R.id.account_empty_state_explore);
        if (emptyStateExploreButton != null) {
            emptyStateExploreButton.setText(exploreText);
            emptyStateExploreButton.setContentDescription(exploreText);
            // Visibility changes only when the explore button exists; otherwise the text is set
            // but the view keeps its current visibility.
            view.setVisibility(View.VISIBLE);
        }
    }

}
