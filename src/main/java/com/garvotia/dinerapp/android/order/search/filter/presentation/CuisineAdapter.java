/*
 * Shows cuisines in a RecyclerView and uses one row layout, chosen once per adapter, for every
 * row. setCuisines replaces the rows. Each bind fills a holder from the cuisine at its position
 * and routes that row's click to CuisineFilterPresenter.selectCuisine.
 */
package com.garvotia.dinerapp.android.order.search.filter.presentation;

import android.content.res.Resources;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import com.garvotia.dinerapp.android.databinding.ListItemCuisineBinding;
import com.garvotia.dinerapp.android.databinding.ListItemCuisineCardBinding;
import com.garvotia.dinerapp.android.dataServices.dto.GHSCuisine;
import com.garvotia.dinerapp.android.order.search.filter.presentation.cuisine.BaseCuisineViewHolder;
import com.garvotia.dinerapp.android.order.search.filter.presentation.cuisine.CuisineViewHolder;
import com.garvotia.dinerapp.android.order.search.filter.presentation.cuisine.FeaturedCuisineViewHolder;

import java.util.Collections;
import java.util.List;

public class CuisineAdapter extends RecyclerView.Adapter {

    /**
     * Sets the row layout for the whole adapter: CUISINE_CARD builds featured card rows and
     * CUISINE_ITEM builds plain rows.
     */
    public enum ViewType {
        CUISINE_CARD,
        CUISINE_ITEM
    }

    private final CuisineFilterPresenter presenter;
    private final Resources resources;
    private final ViewType viewType;

    private List<GHSCuisine> cuisines;

    CuisineAdapter(CuisineFilterPresenter presenter,
                   Resources resources,
                   ViewType viewType) {
        // Starts empty, so getItemCount is 0 until setCuisines is called.
        this.cuisines = Collections.emptyList();
        this.presenter = presenter;
        this.resources = resources;
        this.viewType = viewType;
    }

    /**
     * Keeps the given list by reference and redraws every row. The list must not be null because
     * getItemCount calls size on it.
     */
    public void setCuisines(List<GHSCuisine> cuisines) {
        this.cuisines = cuisines;
        notifyDataSetChanged();
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // The viewType argument is passed along but does not decide the layout; the adapter's own
        // viewType field does.
        return createCuisineViewHolder(parent, viewType);
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        // The cast holds because every holder comes from createCuisineViewHolder, which only
        // builds BaseCuisineViewHolder subclasses.
        BaseCuisineViewHolder viewHolder = (BaseCuisineViewHolder) holder;
        bindViewHolder(viewHolder, position);
    }

    @Override
    public int getItemCount() {
        return cuisines.size();
    }

    public BaseCuisineViewHolder createCuisineViewHolder(ViewGroup parent, int viewType) {
        BaseCuisineViewHolder viewHolder;
        // Switches on the field, not the parameter, so all rows share one layout. The default
        // branch also covers CUISINE_ITEM.
        switch (this.viewType) {
            case CUISINE_CARD:
                ListItemCuisineCardBinding cardBinding = ListItemCuisineCardBinding.inflate(LayoutInflater.from(parent.getContext()), parent, false);
                viewHolder = new FeaturedCuisineViewHolder(cardBinding, resources);
                break;
            case CUISINE_ITEM:
            default:
                ListItemCuisineBinding binding = ListItemCuisineBinding.inflate(LayoutInflater.from(parent.getContext()), parent, false);
                viewHolder = new CuisineViewHolder(binding, resources);
                break;
        }
        return viewHolder;
    }

    public void bindViewHolder(BaseCuisineViewHolder holder, int position) {
        final GHSCuisine cuisine = cuisines.get(position);
        holder.bind(cuisine);
        // The click callback is replaced on every bind, so a recycled holder reports the cuisine
        // now at its position, not the one it showed earlier.
        holder.setOnItemClick(() -> onCuisineClicked(cuisine));
    }

    private void onCuisineClicked(GHSCuisine selectedCuisine) {
        presenter.selectCuisine(selectedCuisine);
    }
}
