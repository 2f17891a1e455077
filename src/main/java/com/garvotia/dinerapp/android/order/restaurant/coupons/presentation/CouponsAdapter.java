/*
 * RecyclerView adapter that turns a fixed list of CouponItem rows into four kinds of view holders.
 * getItemViewType maps each row's type to its enum ordinal, onCreateViewHolder maps that ordinal
 * back to a layout, and onBindViewHolder fills each holder according to its class. Taps on
 * available rows are published as Notifiable callbacks, which a subscriber resolves by passing in
 * its own CouponClickListener.
 */
package com.garvotia.dinerapp.android.order.restaurant.coupons.presentation;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.garvotia.dinerapp.android.databinding.CouponAvailableBaseBinding;
import com.garvotia.dinerapp.android.databinding.CouponAvailableDescriptionBaseBinding;
import com.garvotia.dinerapp.android.databinding.CouponHeaderBaseBinding;
import com.garvotia.dinerapp.android.databinding.CouponNotAvailableYetBaseBinding;
import com.garvotia.dinerapp.android.utils.observers.Notifiable;

import io.reactivex.Observable;

import java.util.List;

public class CouponsAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    public interface CouponClickListener {
        void itemClicked(CouponSelectableItem item);
    }

    /**
     * A publish subject, so taps made while nothing is subscribed are not delivered.
     */
    private final io.reactivex.subjects.Subject<Notifiable<CouponClickListener>> itemClicks = io.reactivex.subjects.PublishSubject.create();
    /**
     * The list passed in is used as is; the adapter never changes or copies it.
     */
    private List<CouponItem> items;

    public Observable<Notifiable<CouponClickListener>> getItemClicks() {
        return itemClicks;
    }

    CouponsAdapter(List<CouponItem> couponItems) {
        items = couponItems;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        RecyclerView.ViewHolder holder;

        // viewType is always an ordinal produced by getItemViewType; for example, 1 maps back to
        // AVAILABLE.
        CouponItemType type = CouponItemType.values()[viewType];
        switch (type) {
            case CATEGORY_HEADER:
                CouponHeaderBaseBinding headerBinding =
                        CouponHeaderBaseBinding.inflate(LayoutInflater.from(parent.getContext()), parent, false);
                holder = new CategoryHeaderViewHolder(headerBinding);
                break;
            case AVAILABLE:
                CouponAvailableBaseBinding availableBinding =
                        CouponAvailableBaseBinding.inflate(LayoutInflater.from(parent.getContext()), parent, false);
                holder = new AvailableViewHolder(availableBinding);
                break;
            case AVAILABLE_DESCRIPTION:
                CouponAvailableDescriptionBaseBinding descriptionBinding =
                        CouponAvailableDescriptionBaseBinding.inflate(LayoutInflater.from(parent.getContext()), parent, false);
                holder = new DescriptionViewHolder(descriptionBinding);
                break;
            case NOT_AVAILABLE_YET:
                CouponNotAvailableYetBaseBinding notAvailableBinding =
                        CouponNotAvailableYetBaseBinding.inflate(LayoutInflater.from(parent.getContext()), parent, false);
                holder = new NotAvailableViewHolder(notAvailableBinding);
                break;
            default:
                // Mirrors the default in getItemViewType for any type without a layout here.
                throw new IllegalArgumentException("Unknown view type: " + viewType);
        }

        return holder;
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, final int position) {
        Context context = holder.itemView.getContext();

        // The holder's class chooses the branch, not the row's type, and each branch casts the row
        // at this position to the model it expects.
        if (holder instanceof AvailableViewHolder) {
            AvailableViewHolder availableHolder = (AvailableViewHolder) holder;

            // An AVAILABLE row must be a CouponSelectableItem, or this cast throws.
            final CouponSelectableItem item = (CouponSelectableItem) items.get(position);
            availableHolder.binding.couponDescription.setText(item.getDescription());
            availableHolder.binding.couponDescription.setContentDescription(item.getDescription());
            // Selection drives both the text's selected state and the checked indicator, so the
            // two stay in step when the view is rebound.
            availableHolder.binding.couponDescription.setSelected(item.isSelected());
            availableHolder.binding.couponIndicator.setChecked(item.isSelected());
            // The listener is reset on each bind, so a recycled view always reports the row it now
            // shows.
            holder.itemView.setOnClickListener(view -> CouponsAdapter.this.onItemClicked(item, view));
        } else if (holder instanceof NotAvailableViewHolder) {
            NotAvailableViewHolder notAvailableHolder = (NotAvailableViewHolder) holder;
            CouponSelectableItem item = (CouponSelectableItem) items.get(position);
            notAvailableHolder.binding.description.setText(item.getDescription());
            notAvailableHolder.binding.description.setContentDescription(item.getDescription());
        } else if (holder instanceof DescriptionViewHolder) {
            // nothing to do here
        } else if (holder instanceof CategoryHeaderViewHolder) {
            CategoryHeaderViewHolder headerHolder = (CategoryHeaderViewHolder) holder;
            // The header's id serves both as the text resource and, resolved through the context,
            // as the accessibility description.
            CouponHeaderItem categoryHeaderItem = (CouponHeaderItem) items.get(position);
            headerHolder.binding.title.setText(categoryHeaderItem.getCategoryStringId());
            headerHolder.binding.title.setContentDescription(
                    context.getString(categoryHeaderItem.getCategoryStringId()));
            holder.itemView.setTag(categoryHeaderItem.getCategoryStringId());
        }
    }

    /**
     * Instead of calling a listener directly, the tap is wrapped in a callback that runs
     * dispatchItemClick with whichever listener the subscriber supplies.
     */
    private void onItemClicked(final CouponSelectableItem item, View view) {
        itemClicks.onNext((Notifiable<CouponClickListener>) listener -> dispatchItemClick(item, listener));
    }

    private static void dispatchItemClick(final CouponSelectableItem item, CouponClickListener listener) {
        listener.itemClicked(item);
    }

    @Override
    public int getItemViewType(int position) {
        // Each case returns its own type's ordinal, so reordering CouponItemType shifts these ids
        // in step with onCreateViewHolder.
        CouponItem item = items.get(position);
        switch (item.getItemType()) {
            case CATEGORY_HEADER:
                return CouponItemType.CATEGORY_HEADER.ordinal();
            case AVAILABLE:
                return CouponItemType.AVAILABLE.ordinal();
            case AVAILABLE_DESCRIPTION:
                return CouponItemType.AVAILABLE_DESCRIPTION.ordinal();
            case NOT_AVAILABLE_YET:
                return CouponItemType.NOT_AVAILABLE_YET.ordinal();
            default:
                // Only an enum constant without a case above reaches this line.
                throw new IllegalArgumentException();
        }
    }

    @Override
    public int getItemCount() {
        return items.size();
    }

    /**
     * Each holder keeps its generated binding, so onBindViewHolder can reach the row's views
     * without any lookups.
     */
    public class CategoryHeaderViewHolder extends RecyclerView.ViewHolder {
        public CouponHeaderBaseBinding binding;

        CategoryHeaderViewHolder(CouponHeaderBaseBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }
    }

    public class AvailableViewHolder extends RecyclerView.ViewHolder {
        public CouponAvailableBaseBinding binding;

        AvailableViewHolder(CouponAvailableBaseBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }
    }

    public class DescriptionViewHolder extends RecyclerView.ViewHolder {
        public CouponAvailableDescriptionBaseBinding binding;

        DescriptionViewHolder(CouponAvailableDescriptionBaseBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }
    }

    public class NotAvailableViewHolder extends RecyclerView.ViewHolder {
        public CouponNotAvailableYetBaseBinding binding;

        NotAvailableViewHolder(CouponNotAvailableYetBaseBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }
    }
}
