/*
 * Array adapter of strings that sets each row's content description to the string it shows, so
 * accessibility services read the item text.
 */
package com.garvotia.dinerapp.android.widgets;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;

public class AccessibleStringAdapter extends ArrayAdapter<String> {

    public AccessibleStringAdapter(Context context, int resource, int textViewResourceId) {
        super(context, resource, textViewResourceId);
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        View v = super.getView(position, convertView, parent);
        v.setContentDescription(getItem(position));
        return v;

    }

}
