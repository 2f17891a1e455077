/*
 * Base for search result view holders; each concrete subclass fills its item view from a generic
 * ListItem in bind.
 */
package com.garvotia.dinerapp.android.order.search.searchResults.presentation;

import android.support.v7.widget.RecyclerView;
import android.view.View;

abstract class SearchResultViewHolder extends RecyclerView.ViewHolder {
    SearchResultViewHolder(View itemView) {
        super(itemView);
    }

    abstract public void bind(ListItem item);
}
