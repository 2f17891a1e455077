/*
 * Renders each ordered item of a past order as a row with name, quantity, line total and a stack
 * of option and special-instruction lines. getView gets the typed item through getOrderItem and
 * fills the fixed fields. It then rebuilds the options container using the two private view
 * factories. The backing list must hold only GHSIOrderItem objects, because every lookup casts to
 * that type.
 */
package com.garvotia.dinerapp.android.order.pastOrders.adapter;

import android.content.Context;
import android.os.Build;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.LinearLayout;

import com.eat24.app.R;
import com.garvotia.dinerapp.android.BaseApplication;
import com.garvotia.dinerapp.android.dataServices.interfaces.GHSICartDataModel;
import com.garvotia.dinerapp.android.utils.StringUtils;
import com.garvotia.patternlibrary.GHSTextView;

import java.util.List;

public class OrderItemAdapter extends ArrayAdapter {

    public OrderItemAdapter(Context context, int resource, List objects) {
        super(context, resource, objects);
    }

    /**
     * Delegates to getOrderItem, so callers of the untyped ArrayAdapter API get the same cast
     * element.
     */
    @Override
    public Object getItem(int position) {
        return getOrderItem(position);
    }

    public GHSICartDataModel.GHSIOrderItem getOrderItem(int position){
        return (GHSICartDataModel.GHSIOrderItem) super.getItem(position);
    }

    /**
     * Any LinearLayout convertView is reused as is; anything else, including null, gets a freshly
     * inflated row.
     */
    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        Context context = parent.getContext();
        LinearLayout v;
        if(convertView != null && convertView instanceof LinearLayout) {
            v = (LinearLayout) convertView;
        } else {
             v = (LinearLayout) LayoutInflater.from(context).inflate(R.layout.list_item_detailed_past_order, null);
        }
        GHSICartDataModel.GHSIOrderItem item = getOrderItem(position);
        // Quantity is an Integer and may be null, which the price step below checks for.
        Integer quantity = item.getItemQuantity();
        ((GHSTextView) v.findViewById(R.id.item_name)).setText(item.getItemName());
        ((GHSTextView) v.findViewById(R.id.item_quantity)).setText(quantity+" ");

        LinearLayout options = (LinearLayout) v.findViewById(R.id.past_order_item_description);

        Float price = item.getItemPrice();
        String priceString = null;
        // The line total is quantity times unit price, e.g. 2 × 4.5 = 9.0, passed to the
        // price_format string; with a null quantity the price text is set to null.
        if(quantity != null) {
            priceString = String.format(BaseApplication.getInstance().getString(R.string.price_format), quantity * price);
        }
        ((GHSTextView) v.findViewById(R.id.item_price)).setText(priceString);

        List<GHSICartDataModel.GHSIItemOptionSelection> optionSelections = item.getSelectedItemOptions();
        // A recycled row still holds the previous item's option and instruction views, so they are
        // removed before the new ones are added.
        if(convertView != null) {
            options.removeAllViews();
        }
        // Options are added in list order, each as a bullet line; the instruction line, if
        // present, always comes after them.
        for(GHSICartDataModel.GHSIItemOptionSelection selection : optionSelections) {
            GHSTextView optionView = createOptionView(context, selection);
            options.addView(optionView);
        }

        String instructions = item.getItemSpecialInstructions();
        if(StringUtils.isNotBlank(instructions)) {
            GHSTextView specialInstructions = createInstructionView(context, instructions);
            options.addView(specialInstructions);
        }

        return v;
    }

    private GHSTextView createOptionView(Context context, GHSICartDataModel.GHSIItemOptionSelection selection) {
        GHSTextView view = new GHSTextView(context);
        // Before Android M only the two-argument setTextAppearance exists; from M on the
        // single-argument form is used.
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.M) {
            view.setTextAppearance(context, R.style.ghs_caption_copy_font);
        } else {
            view.setTextAppearance(R.style.ghs_caption_copy_font);
        }
        view.setText("\u2022 " + selection.getItemName());
        view.setContentDescription(context.getString(R.string.desc_past_order_option_item));
        return view;
    }

    private GHSTextView createInstructionView(Context context, String instructions) {
        GHSTextView view = new GHSTextView(context);
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.M) {
            view.setTextAppearance(context, R.style.ghs_caption_copy_font);
        } else {
            view.setTextAppearance(R.style.ghs_caption_copy_font);
        }
        // Instructions are shown wrapped in double quotes; blank ones never reach here because
        // getView checks isNotBlank first.
        view.setText("\"" + instructions + "\"");
        return view;
    }
}
