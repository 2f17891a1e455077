/*
 * Holds the observable state that the promotions layout binds to: the restaurant items, loading
 * and empty flags, the filter criteria and the per-item binding. empty is derived, true only when
 * there are no items and no load is running. It is recomputed after every change to items or
 * loading. Items are only appended, or cleared as a whole, and are never replaced in place.
 */
package com.garvotia.dinerapp.android.order.rtp;

import android.databinding.BaseObservable;
import android.databinding.ObservableArrayList;
import android.databinding.ObservableBoolean;
import android.databinding.ObservableList;

import com.eat24.app.R;
import com.garvotia.dinerapp.android.dataServices.dto.FilterSortCriteria;
import com.garvotia.dinerapp.android.order.rtp.carousel.RestaurantCarouselItem;
import com.garvotia.dinerapp.android.views.carousel.ItemActionListener;

import me.tatarka.bindingcollectionadapter2.ItemBinding;
import me.tatarka.bindingcollectionadapter2.OnItemBind;

import java.util.List;

public class RtpViewModel extends BaseObservable {

    private final ObservableList<RestaurantCarouselItem> items = new ObservableArrayList<>();
    /**
     * Starts as a default FilterSortCriteria until the presenter's onResume supplies the
     * repository's criteria.
     */
    private FilterSortCriteria filterSortCriteria = new FilterSortCriteria();
    private final ObservableBoolean loading = new ObservableBoolean(false);
    private final ObservableBoolean empty = new ObservableBoolean(false);
    /**
     * Built once from the listener passed to the constructor, and the same instance is returned
     * for every bind.
     */
    private final OnItemBind<RestaurantCarouselItem> itemBinding;

    RtpViewModel(ItemActionListener itemActionListener) {
        itemBinding = createItemBinding(itemActionListener);
    }

    public void setItems(List<RestaurantCarouselItem> newItems) {
        // Appends rather than replaces. For example, two pages of 10 items each leave 20 items. An
        // empty page adds nothing, but the empty state is still recomputed.
        if (!newItems.isEmpty()) {
            items.addAll(newItems);
        }
        updateEmptyState();
    }

    public void setLoading(boolean loading) {
        // The flag is set before the empty state is recomputed. With no items, loading true gives
        // empty false, and a later setLoading(false) turns empty true.
        this.loading.set(loading);
        updateEmptyState();
    }

    private OnItemBind<RestaurantCarouselItem> createItemBinding(ItemActionListener itemActionListener) {
        // Every item gets the same layout and the same action listener, whatever its position.
        return (itemBinding, position, item) -> bindItem(itemActionListener, itemBinding, position, item);
    }

    private static void bindItem(
        ItemActionListener itemActionListener,
        ItemBinding<RestaurantCarouselItem> itemBinding,
        int position, RestaurantCarouselItem item) {
        // data binding variable ids of the item and its action listener
        itemBinding.set(25, R.layout.list_item_restaurant_targeted_promotion_carousel)
            .bindExtra(56, itemActionListener);
    }

    public OnItemBind<RestaurantCarouselItem> getItemBinding() {
        return itemBinding;
    }

    public ObservableList<RestaurantCarouselItem> getItems() {
        return items;
    }

    public boolean hasItems() {
        return !items.isEmpty();
    }

    public ObservableBoolean getLoading() {
        return loading;
    }

    public ObservableBoolean getEmpty() {
        return empty;
    }

    private void updateEmptyState() {
        // Example: items present gives false; no items and loading gives false; no items and not
        // loading gives true.
        this.empty.set(items.isEmpty() && !this.loading.get());
    }

    public void clearItems() {
        // Clearing also recomputes empty, so it turns true at once unless a load is running.
        items.clear();
        updateEmptyState();
    }

    public void setFilterSortCriteria(FilterSortCriteria filterSortCriteria) {
        this.filterSortCriteria = filterSortCriteria;
        // data binding property id of the filter sort criteria
        notifyPropertyChanged(116);
    }

    public FilterSortCriteria getFilterSortCriteria() {
        return filterSortCriteria;
    }
}
