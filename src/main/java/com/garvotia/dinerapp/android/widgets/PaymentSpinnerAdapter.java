/*
 * Spinner adapter over payment items. It keeps the original array so refresh can restore every
 * item after removeItemOfType has taken some out. Each item builds its own closed view and
 * dropdown view.
 */
package com.garvotia.dinerapp.android.widgets;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;

import com.garvotia.dinerapp.android.order.cart.paymentSpinner.items.PaymentSpinnerItem;

import java.util.ArrayList;
import java.util.Arrays;

public class PaymentSpinnerAdapter extends ArrayAdapter<PaymentSpinnerItem> {

    private PaymentSpinnerItem[] items;

    public PaymentSpinnerAdapter(Context context, PaymentSpinnerItem[] items) {
        // The array is copied into an ArrayList because the list from Arrays.asList has a fixed
        // size and would reject the adapter's remove and clear.
        super(context, android.R.layout.simple_spinner_dropdown_item, new ArrayList<>(Arrays.asList(items)));

        this.items = items;
    }

    public void refresh() {
        clear();
        addAll(new ArrayList<>(Arrays.asList(items)));
    }

    public int removeItemOfType(Class<? extends PaymentSpinnerItem> type) {
        int count = getCount();

        // Removes only the first item of the given type and returns the index it had, or -1 if
        // none matched.
        for (int i = 0; i < count; i++) {
            if (type.isInstance(getItem(i))) {
                remove(getItem(i));

                return i;
            }
        }

        return -1;
    }

    @Override
    public View getDropDownView(int position, View convertView, ViewGroup parent) {
        PaymentSpinnerItem item = getItem(position);
        return item.getDropdownView(getContext(), parent);
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        PaymentSpinnerItem item = getItem(position);
        // convertView is ignored; the item supplies the view every time.
        return item.getView(getContext(), parent);
    }

}
