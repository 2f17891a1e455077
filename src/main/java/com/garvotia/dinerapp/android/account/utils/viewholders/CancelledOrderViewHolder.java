/*
 * Holds the status text and view button of a cancelled-order row, found by id once at
 * construction; the casts throw if the layout uses other view types.
 */
package com.garvotia.dinerapp.android.account.utils.viewholders;

import android.support.v7.widget.RecyclerView;
import android.view.View;

import com.eat24.app.R;
import com.garvotia.patternlibrary.GHSButton;
import com.garvotia.patternlibrary.GHSTextView;

public class CancelledOrderViewHolder extends RecyclerView.ViewHolder {
    public GHSTextView statusText;
    public GHSButton viewButton;

    public CancelledOrderViewHolder(View v) {
        super(v);
        statusText = (GHSTextView) v.findViewById(R.id.cancel_orders_status);
        viewButton = (GHSButton) v.findViewById(R.id.cancel_orders_view);
    }
}
