/*
 * Callback a view holder invokes with its item when the user acts on it.
 */
package com.garvotia.dinerapp.android.views.carousel;

public interface ItemActionListener<DataBinding extends CarouselItem> {

    void onItemAction(DataBinding dataBinding);
}
