/*
 * Base adapter that binds a list of CarouselItem objects into CarouselViewHolder subclasses,
 * passing each holder the shared ItemActionListener, which stays null until setItemListener is
 * called; subclasses supply holder creation.
 */
package com.garvotia.dinerapp.android.views.carousel;

import android.support.v7.widget.RecyclerView;

import java.util.Collections;
import java.util.List;

public abstract class CarouselAdapter<ViewHolder extends CarouselViewHolder> extends RecyclerView.Adapter {

    private List<CarouselItem> items;
    private ItemActionListener itemListener;

    public CarouselAdapter() {
        // Starts empty so getItemCount is 0 before setItems.
        items = Collections.emptyList();
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        // Unchecked cast to the ViewHolder type, so a subclass must create holders of that type.
        bindItem((ViewHolder) holder, position);
    }

    public void bindItem(ViewHolder holder, int position) {
        holder.bind(items.get(position), itemListener);
    }

    public int getItemCount() {
        return items.size();
    }

    public void setItems(List<CarouselItem> items) {
        // Stores the list as given with no notify call; shown rows change only once the adapter is
        // notified.
        this.items = items;
    }

    public void setItemListener(ItemActionListener itemListener) {
        this.itemListener = itemListener;
    }
}
