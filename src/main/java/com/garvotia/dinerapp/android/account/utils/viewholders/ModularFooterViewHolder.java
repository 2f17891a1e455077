/*
 * Holds a modular section's footer layout and its button, found by id at construction, so an
 * adapter can hide the whole footer through one field.
 */
package com.garvotia.dinerapp.android.account.utils.viewholders;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.LinearLayout;

import com.eat24.app.R;
import com.garvotia.patternlibrary.GHSButton;

public class ModularFooterViewHolder extends RecyclerView.ViewHolder {
    public LinearLayout footer;
    public GHSButton footerButton;

    public ModularFooterViewHolder(View v) {
        super(v);
        footer = (LinearLayout) v.findViewById(R.id.account_modular_footer);
        footerButton = (GHSButton) v.findViewById(R.id.account_modular_footer_btn);
    }
}
