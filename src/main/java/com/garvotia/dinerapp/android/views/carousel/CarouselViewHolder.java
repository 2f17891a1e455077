/*
 * Base view holder for carousel rows; subclasses implement bind to fill the view from one item and
 * hook up the ItemActionListener that CarouselAdapter passes in.
 */
package com.garvotia.dinerapp.android.views.carousel;

import android.support.v7.widget.RecyclerView;
import android.view.View;

public abstract class CarouselViewHolder<DataBinding extends CarouselItem> extends RecyclerView.ViewHolder {

    public CarouselViewHolder(View itemView) {
        super(itemView);
    }

    public abstract void bind(DataBinding dataBinding, ItemActionListener<DataBinding> listener);
}
