/*
 * Shows a list of predefined reasons as radio rows and keeps one chosen reason. Each row is
 * inflated from the meal-type binding, labelled with the reason's external name, and checked when
 * the reason matches the current selection on both names. A tap makes the tapped reason the
 * selection and tells the listener. Every row is then redrawn, so the old choice unchecks and the
 * new one checks.
 */
package com.garvotia.dinerapp.android.order.cart.checkout.credits.presentation;

import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.garvotia.dinerapp.android.databinding.MealTypeViewHolderBinding;
import com.garvotia.dinerapp.android.dataServices.interfaces.IPredefinedReasons;
import com.garvotia.dinerapp.android.utils.StringUtils;

import java.util.List;

public class ReasonsAdapter extends RecyclerView.Adapter<ReasonsAdapter.ReasonViewHolder> {
    /**
     * May be null. In that case getItemCount reports 0, so bindReasonViewHolder is never asked to
     * read from it.
     */
    private List<IPredefinedReasons> reasons;
    /**
     * Matched by name, not by identity, so an equal-named object from elsewhere still shows as
     * checked. Null means no row is checked.
     */
    private IPredefinedReasons selectedReason;
    private OnReasonSelectedListener listener;

    public interface OnReasonSelectedListener {
        void onItemSelected(IPredefinedReasons item);
    }

    @Override
    public void onBindViewHolder(ReasonViewHolder holder, int position) {
        bindReasonViewHolder(holder, position);
    }

    @Override
    public ReasonViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return createReasonViewHolder(parent, viewType);
    }

    public ReasonsAdapter(List<IPredefinedReasons> reasons, IPredefinedReasons selectedReason, OnReasonSelectedListener listener) {
        this.reasons = reasons;
        this.selectedReason = selectedReason;
        this.listener = listener;
    }

    public ReasonViewHolder createReasonViewHolder(ViewGroup parent, int viewType) {
        MealTypeViewHolderBinding binding = MealTypeViewHolderBinding.inflate(LayoutInflater.from(parent.getContext()), parent, false);
        return new ReasonViewHolder(binding);
    }

    @Override
    public int getItemCount() {
        List<IPredefinedReasons> list = this.reasons;
        return list == null ? 0 : list.size();
    }

    public void bindReasonViewHolder(ReasonViewHolder holder, int position) {
        IPredefinedReasons item = this.reasons.get(position);
        holder.binding.mealType.setText(item.getExternalName());
        holder.itemView.setOnClickListener(createClickListener(item));
        if (isSelected(item)) {
            holder.binding.radio.setChecked(true);
        } else {
            holder.binding.radio.setChecked(false);
        }
    }

    private View.OnClickListener createClickListener(IPredefinedReasons item) {
        return view -> onReasonClicked(item, view);
    }

    private void onReasonClicked(IPredefinedReasons item, View v) {
        this.selectedReason = item;
        // The listener is called without a null check, so the adapter must be built with one. It
        // hears the new choice before the rows redraw.
        this.listener.onItemSelected(item);
        // All rows are redrawn because the previously checked row's position is not tracked.
        notifyDataSetChanged();
    }

    private boolean isSelected(IPredefinedReasons item) {
        // Both the external and the internal names must match under StringUtils.equalsTrimmed. A
        // null selection matches nothing.
        return this.selectedReason != null && StringUtils.equalsTrimmed(item.getExternalName(), this.selectedReason.getExternalName())
                && StringUtils.equalsTrimmed(item.getInternalName(), this.selectedReason.getInternalName());
    }

    public class ReasonViewHolder extends RecyclerView.ViewHolder {
        public MealTypeViewHolderBinding binding;

        public ReasonViewHolder(MealTypeViewHolderBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }
    }
}
