/*
 * Holds the root view, status text and track button of an active-order row, looked up once at
 * construction so binding code reads the fields directly.
 */
package com.garvotia.dinerapp.android.account.utils.viewholders;

import android.support.v7.widget.RecyclerView;
import android.view.View;

import com.eat24.app.R;
import com.garvotia.patternlibrary.GHSButton;
import com.garvotia.patternlibrary.GHSTextView;

public class ActiveOrderViewHolder extends RecyclerView.ViewHolder {
    public View root;
    public GHSTextView statusText;
    public GHSButton trackButton;

    public ActiveOrderViewHolder(View v) {
        super(v);
        root = v;
        statusText = (GHSTextView) v.findViewById(R.id.active_orders_status);
        trackButton = (GHSButton) v.findViewById(R.id.active_orders_track);
    }
}
