/*
 * Adapter that shows each LabeledChoice's value in a single text row and copies that text to the
 * row's content description. Rows are recycled through a ViewHolder.
 */
package com.garvotia.dinerapp.android.widgets;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.TextView;

import com.eat24.app.R;
import com.garvotia.dinerapp.android.model.search.LabeledChoice;

import java.util.List;

public class SortByAdapter extends ArrayAdapter<LabeledChoice> {

    /**
     * The same list is handed to the superclass, so getView's items.get(position) and the
     * adapter's count read one list.
     */
    private List<LabeledChoice> items;
    private Context context;

    LayoutInflater inflater;

    public SortByAdapter(Context context, List<LabeledChoice> items) {
        super(context, R.layout.filter_sortby_list_item, items);

        this.context = context;
        this.items = items;

        inflater = (LayoutInflater)this.context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        ViewHolder holder;

        // A new row is inflated only when there is no view to reuse. The holder is kept in the
        // view's tag so that reused rows skip findViewById.
        if (convertView == null) {
            convertView = inflater.inflate(R.layout.filter_sortby_list_item, parent, false);
            holder = new ViewHolder();
            holder.label = (TextView)convertView.findViewById(R.id.search_filter_sortby_item_text);

            convertView.setTag(holder);
        } else {
            holder = (ViewHolder)convertView.getTag();
        }

        LabeledChoice item = items.get(position);

        // getValue is used both as the shown label and as the content description.
        String text = item.getValue();
        holder.label.setText(text);
        convertView.setContentDescription(text);

        return convertView;
    }

    private static class ViewHolder {
        TextView label;
    }
}
