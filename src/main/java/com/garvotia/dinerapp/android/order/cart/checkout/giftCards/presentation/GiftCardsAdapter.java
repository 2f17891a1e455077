/*
 * Lists gift cards in a RecyclerView and reports taps through a PublishSubject of Notifiable
 * lambdas. setItems replaces the list and the selectable mode for all rows at once.
 * onBindViewHolder gives each holder its item, the mode and a click listener that emits that item.
 * Subscribers receive a lambda and call it with their GiftCardSelectionListener, which then gets
 * onSelected with the tapped item.
 */
package com.garvotia.dinerapp.android.order.cart.checkout.giftCards.presentation;

import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.garvotia.dinerapp.android.databinding.AdapterItemGiftCardBinding;
import com.garvotia.dinerapp.android.utils.ResourceProvider;
import com.garvotia.dinerapp.android.utils.observers.Notifiable;

import io.reactivex.Observable;

import java.util.ArrayList;
import java.util.List;

public class GiftCardsAdapter extends RecyclerView.Adapter<GiftCardItemViewHolder> {

    /**
     * setItems copies entries into this list, so later changes to the caller's list are not seen
     * here.
     */
    private final List<GiftCardItemModel> items = new ArrayList<>();
    private final io.reactivex.subjects.Subject<Notifiable<GiftCardSelectionListener>> selectionSubject = io.reactivex.subjects.PublishSubject.create();
    private final ResourceProvider resources;

    private boolean selectable;

    GiftCardsAdapter(ResourceProvider resources) {
        this.resources = resources;
    }

    public interface GiftCardSelectionListener {
        void onSelected(GiftCardItemModel giftCard);
    }

    /**
     * Clears first and then copies, so a null list throws from addAll after the old items are
     * already gone. notifyDataSetChanged then redraws every row.
     */
    void setItems(List<GiftCardItemModel> items, boolean isSelectable) {
        selectable = isSelectable;

        this.items.clear();
        this.items.addAll(items);
        notifyDataSetChanged();
    }

    /**
     * Matches by entitlement id through isSameGiftCard and redraws only the first match. The
     * stored model is not replaced, so the rebind reads the item already in the list. A passed
     * item with a null entitlement id matches nothing.
     */
    void updateItem(GiftCardItemModel itemModel) {
        for (int i = 0; i < items.size(); i++) {
            GiftCardItemModel item = items.get(i);
            if (item.isSameGiftCard(itemModel)) {
                notifyItemChanged(i);
                break;
            }
        }
    }

    @Override
    public GiftCardItemViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        LayoutInflater inflater = LayoutInflater.from(parent.getContext());
        AdapterItemGiftCardBinding binding = AdapterItemGiftCardBinding.inflate(inflater);
        // inflate is given no parent here, so the row's layout params are set explicitly to fill
        // the list width.
        binding.getRoot().setLayoutParams(new RecyclerView.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));

        return new GiftCardItemViewHolder(binding, resources);
    }

    @Override
    public void onBindViewHolder(final GiftCardItemViewHolder holder, int position) {
        final GiftCardItemModel item = items.get(position);
        // The lambda captures the item bound at this position, so a tap reports that model until
        // the holder is bound again.
        holder.bind(item, selectable, view -> onItemClicked(item, view));
    }

    private void onItemClicked(GiftCardItemModel item, View view) {
        selectionSubject.onNext((Notifiable<GiftCardSelectionListener>) listener -> notifySelected(item, listener));
    }

    private static void notifySelected(GiftCardItemModel item, GiftCardSelectionListener listener) {
        listener.onSelected(item);
    }

    @Override
    public int getItemCount() {
        return items.size();
    }

    public Observable<Notifiable<GiftCardSelectionListener>> getSelectionSubject() {
        return selectionSubject;
    }
}
