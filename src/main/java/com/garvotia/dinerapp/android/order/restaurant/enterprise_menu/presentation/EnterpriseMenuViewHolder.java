/*
 * Common base for the holders, so the adapter can create and bind every kind of row under one
 * type.
 */
package com.garvotia.dinerapp.android.order.restaurant.enterprise_menu.presentation;

import android.support.v7.widget.RecyclerView;
import android.view.View;

abstract class EnterpriseMenuViewHolder extends RecyclerView.ViewHolder {
    EnterpriseMenuViewHolder(View itemView) {
        super(itemView);
    }
}
