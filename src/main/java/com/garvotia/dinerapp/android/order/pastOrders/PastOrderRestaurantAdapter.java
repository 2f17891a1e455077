/*
 * Supplies PastOrderDetails rows to a sticky-header list. Each row is a
 * PastOrderRestaurantOrderView bound to one item, and each header shows that item's status as
 * text. getHeaderId returns the status ordinal, so adjacent rows with the same status share one
 * header.
 */
package com.garvotia.dinerapp.android.order.pastOrders;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;

import com.eat24.app.R;
import com.garvotia.dinerapp.android.order.pastOrders.adapter.PastOrderRestaurantOrderView;
import com.garvotia.dinerapp.android.utils.ContextResourceProvider;
import com.garvotia.patternlibrary.GHSTextView;

import se.emilsjolander.stickylistheaders.StickyListHeadersAdapter;

public class PastOrderRestaurantAdapter extends ArrayAdapter<PastOrderItem.PastOrderDetails> implements StickyListHeadersAdapter {

    public PastOrderRestaurantAdapter(Context context) {
        // The layout resource id is 0, which is fine because getView is overridden and builds its
        // own rows.
        super(context, 0);
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {

        // A new row view is built only when there is no convertView; otherwise convertView is
        // reused and cast, so any recycled view must be a PastOrderRestaurantOrderView from an
        // earlier call.
        PastOrderRestaurantOrderView view = null;
        if (convertView == null) {
            view = new PastOrderRestaurantOrderView(getContext(), null);
        }

        view = view != null ? view : (PastOrderRestaurantOrderView)convertView;
        view.setOrder(getItem(position));

        return view;
    }

    @Override
    public View getHeaderView(int position, View convertView, ViewGroup parent) {
        View headerView;
        if (convertView == null) {
            // Inflated with attachToRoot false, so the list attaches the header itself.
            headerView = LayoutInflater.from(parent.getContext()).inflate(R.layout.header_account_modular, parent, false);
        } else  {
            headerView = convertView;
        }

        final GHSTextView textView = (GHSTextView) headerView.findViewById(R.id.account_modular_header);
        final PastOrderItem.PastOrderDetails pastOrderItem = getItem(position);

        // The status is turned into text with a resource provider created from the parent's
        // context each time a header is bound.
        textView.setText(pastOrderItem.getStatus().toString(ContextResourceProvider.create(parent.getContext())));

        return headerView;
    }

    @Override
    public long getHeaderId(int position) {
        // For example, two adjacent orders whose statuses share an ordinal get one shared header.
        return getItem(position).getStatus().ordinal();
    }
}
