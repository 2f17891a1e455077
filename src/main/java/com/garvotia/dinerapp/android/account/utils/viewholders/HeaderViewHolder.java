/*
 * Holds the heading text view of a modular account section, found by id once when the holder is
 * built.
 */
package com.garvotia.dinerapp.android.account.utils.viewholders;

import android.support.v7.widget.RecyclerView;
import android.view.View;

import com.eat24.app.R;
import com.garvotia.patternlibrary.GHSTextView;

public class HeaderViewHolder extends RecyclerView.ViewHolder {
    public GHSTextView headerText;

    public HeaderViewHolder(View v) {
        super(v);
        headerText = (GHSTextView) v.findViewById(R.id.account_modular_header);
    }
}
