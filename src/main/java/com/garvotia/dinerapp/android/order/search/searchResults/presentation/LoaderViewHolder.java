/*
 * Footer row of the search results list that wraps a LoadingViewFlipper2 and switches it between
 * content and an error message. SearchResultsAdapter pushes the LoaderState through
 * setLoaderState, so bind does nothing.
 */
package com.garvotia.dinerapp.android.order.search.searchResults.presentation;

import android.view.View;

import com.eat24.app.R;
import com.garvotia.dinerapp.android.views.LoadingViewFlipper2;

public class LoaderViewHolder extends SearchResultViewHolder {

    private LoadingViewFlipper2 loaderView;

    LoaderViewHolder(View itemView) {
        super(itemView);
        loaderView = (LoadingViewFlipper2) this.itemView;
        loaderView.setLoadingText(itemView.getContext().getString(R.string.search_loading));
    }

    @Override
    public void bind(ListItem item) {

    }

    void setLoaderState(LoaderState state) {
        // Any state other than SHOW, including HIDE, shows the error text.
        if (state == LoaderState.LOADER_STATE_SHOW) {
            loaderView.showContent();
        } else {
            loaderView.setError(R.string.search_loading_error);
        }
    }

    public enum LoaderState {
        LOADER_STATE_SHOW,
        LOADER_STATE_HIDE,
        LOADER_STATE_ERROR
    }
}
