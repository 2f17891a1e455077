/*
 * RecyclerView adapter for the cuisine ribbon. Each row shows a cuisine's name and a
 * circle-cropped image, and a tap marks that cuisine selected and hands the whole list to
 * CuisinesPresenter.applyCuisineFilter. The list is replaced wholesale through setCuisines, which
 * the fragment calls from the presenter's cuisine stream.
 */
package com.garvotia.dinerapp.android.account.cuisines.presentation;

import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.bumptech.glide.request.RequestOptions;
import com.garvotia.dinerapp.android.databinding.ListItemCuisineRibbonBinding;
import com.garvotia.dinerapp.android.dataServices.dto.GHSCuisine;
import com.garvotia.dinerapp.android.modules.GlideHelper;

import java.util.List;

public class CuisinesAdapter extends RecyclerView.Adapter {
    private final CuisinesPresenter presenter;
    /**
     * Not final, because setCuisines swaps it. The click handler and getCuisines read whichever
     * list is current when they run.
     */
    private List<GHSCuisine> cuisines;

    CuisinesAdapter(List<GHSCuisine> cuisines, CuisinesPresenter presenter) {
        this.cuisines = cuisines;
        this.presenter = presenter;
    }

    void setCuisines(List<GHSCuisine> cuisines) {
        this.cuisines = cuisines;
        // notifyDataSetChanged redraws every row because no diff is computed between the old and
        // new lists.
        notifyDataSetChanged();
    }

    List<GHSCuisine> getCuisines() {
        return cuisines;
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        // The cast holds because onCreateViewHolder only ever creates CuisineViewHolder.
        bindCuisineViewHolder((CuisineViewHolder) holder, position);
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return createCuisineViewHolder(parent, viewType);
    }

    public CuisineViewHolder createCuisineViewHolder(ViewGroup parent, int viewType) {
        // attachToParent is false because RecyclerView attaches the row view itself.
        ListItemCuisineRibbonBinding binding = ListItemCuisineRibbonBinding.inflate(
                LayoutInflater.from(parent.getContext()), parent,
                false);
        return new CuisineViewHolder(binding);
    }

    public void bindCuisineViewHolder(CuisineViewHolder cuisineViewHolder, int position) {
        GHSCuisine cuisine = cuisines.get(position);
        String name = cuisine.name();

        cuisineViewHolder.binding.name.setText(name);
        // The listener captures this row's cuisine and name. The list it updates is read from the
        // field at the moment of the tap.
        cuisineViewHolder.itemView.setOnClickListener((v) -> onCuisineClicked(cuisine, name, v));

        // The image is loaded into the row's own image view from the cuisine's imageUrl, with a
        // circle crop applied.
        GlideHelper.withView(cuisineViewHolder.binding.image)
                .loadString(cuisine.imageUrl())
                .applyOptions(RequestOptions.circleCropTransform())
                .into(cuisineViewHolder.binding.image);
    }

    private void onCuisineClicked(GHSCuisine cuisine, String name, View v) {
        // Marks the tapped cuisine selected inside the shared list and passes the whole list on,
        // so the filter receives every cuisine with its flag. Flags set by earlier taps are
        // cleared first.
        for (GHSCuisine other : cuisines) {
            other.selected(false);
        }
        cuisine.selected(true);

        presenter.applyCuisineFilter(cuisines, name);
    }

    @Override
    public int getItemCount() {
        // The fragment starts the adapter with an empty list, so the count is 0 until the first
        // cuisines arrive.
        return cuisines.size();
    }

    public class CuisineViewHolder extends RecyclerView.ViewHolder {
        public final ListItemCuisineRibbonBinding binding;

        CuisineViewHolder(ListItemCuisineRibbonBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }
    }
}
