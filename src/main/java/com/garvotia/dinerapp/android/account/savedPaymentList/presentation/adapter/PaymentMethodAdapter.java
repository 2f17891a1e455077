/*
 * Feeds saved payment items to a RecyclerView and picks a row holder per payment type.
 * getItemViewType maps each item's payment type to a number, and createItemHolder turns that
 * number back into a holder class. bindItemHolder hands the shared actions to the holder before
 * binding the item at that position. The item list and the actions live here and reach a holder
 * only when it is bound.
 */
package com.garvotia.dinerapp.android.account.savedPaymentList.presentation.adapter;

import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import com.garvotia.dinerapp.android.account.savedPaymentList.presentation.PaymentActions;
import com.garvotia.dinerapp.android.account.savedPaymentList.presentation.paymentItems.BasePaymentItem;
import com.garvotia.dinerapp.android.databinding.GooglePayPaymentItemBinding;
import com.garvotia.dinerapp.android.databinding.SavedPaymentBinding;

import java.util.ArrayList;
import java.util.List;

public class PaymentMethodAdapter extends RecyclerView.Adapter {

    private List<BasePaymentItem> items = new ArrayList<>();
    private PaymentActions actions = PaymentActions.NO_OP;

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(final ViewGroup parent, final int viewType) {
        return createItemHolder(parent, viewType);
    }

    @Override
    public void onBindViewHolder(final RecyclerView.ViewHolder holder, final int position) {
        bindItemHolder((BasePaymentViewHolder) holder, position);
    }

    public BasePaymentViewHolder createItemHolder(final ViewGroup parent, final int viewType) {
        final LayoutInflater inflater = LayoutInflater.from(parent.getContext());
        // Only 1, 3 and 4 get their own holder; 2 (credit card) and any other value fall through
        // to CreditCardViewHolder. The numbers here must stay in step with getItemViewType.
        switch (viewType) {
            case 3:
                return new PaypalExpressViewHolder(SavedPaymentBinding.inflate(inflater, parent, false));
            case 1:
                return new AndroidPayViewHolder(GooglePayPaymentItemBinding.inflate(inflater, parent, false));
            case 4:
                return new VenmoViewHolder(SavedPaymentBinding.inflate(inflater, parent, false));
            default:
                return new CreditCardViewHolder(SavedPaymentBinding.inflate(inflater, parent, false));
        }
    }

    public void bindItemHolder(final BasePaymentViewHolder holder, final int position) {
        // Actions are set before bind so the listeners created during bind use the current
        // callbacks. A later setActions reaches a holder only when it is bound again.
        holder.setActions(actions);
        holder.bind(getItem(position));
    }

    @Override
    public int getItemViewType(final int position) {
        switch (getItem(position).getPaymentType()) {
            case PAYPAL_EXPRESS:
                return 3;
            case CREDIT_CARD:
                return 2;
            case VENMO_PAY:
                return 4;
            case ANDROID_PAY:
                return 1;
            default:
                // Unlisted payment types get the Adapter default of 0, which createItemHolder also
                // turns into a credit card row.
                return super.getItemViewType(position);
        }
    }

    public void setItems(final List<BasePaymentItem> items) {
        // The incoming list is copied rather than kept, so later changes to the caller's list
        // don't show until setItems runs again. A null list makes addAll throw.
        // notifyDataSetChanged then rebinds every visible row.
        this.items.clear();
        this.items.addAll(items);
        this.notifyDataSetChanged();
    }


    private BasePaymentItem getItem(final int position) {
        return items.get(position);
    }

    @Override
    public int getItemCount() {
        return items.size();
    }


    public void setActions(final PaymentActions actions) {
        this.actions = actions;
    }
}
