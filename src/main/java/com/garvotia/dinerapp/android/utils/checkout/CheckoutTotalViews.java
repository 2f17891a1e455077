/*
 * Builds one checkout total row by inflating a layout and filling its name and amount text views.
 * Every overload ends in the String-and-style version: the int variants look up the name as a
 * string resource, and the variants without a style use DEFAULT.
 */
package com.garvotia.dinerapp.android.utils.checkout;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import com.eat24.app.R;

import java.util.Locale;

public class CheckoutTotalViews {


    /**
     * Builds the view for a total line item.
     */
    public static View createTotalView(final Context context, int name, String amount) {
        return createTotalView(context, name, amount, CheckoutTotalStyle.DEFAULT);
    }

    public static View createTotalView(final Context context, String name, String amount) {
        return createTotalView(context, name, amount, CheckoutTotalStyle.DEFAULT);
    }

    /**
     * name is a string resource id, resolved here so that the final overload works only with text.
     */
    public static View createTotalView(final Context context, int name, String amount, CheckoutTotalStyle style) {
        String nameString = context.getResources().getString(name);
        return createTotalView(context, nameString, amount, style);
    }

    public static View createTotalView(final Context context, String name, String amount, CheckoutTotalStyle style) {

        View root = LayoutInflater.from(context).inflate(R.layout.list_item_checkout_total, null);
        TextView nameTv = (TextView) root.findViewById(R.id.checkout_item_name);
        nameTv.setText(name);
        nameTv.setContentDescription(name);
        TextView amountTv = (TextView) root.findViewById(R.id.checkout_item_amount);
        amountTv.setText(amount);
        // The amount's content description pairs it with its label, such as "Tip is $2.00", so a
        // screen reader announces which total the amount belongs to.
        amountTv.setContentDescription(String.format(Locale.getDefault(), "%s is %s", name, amount));

        // Applies the style's color to both texts, so SUCCESS recolors the whole row.
        nameTv.setTextColor(context.getResources().getColor(style.getColor()));
        amountTv.setTextColor(context.getResources().getColor(style.getColor()));

        return root;
    }

    /**
     * Maps each row style to a color resource id, not to a resolved color value.
     */
    public enum CheckoutTotalStyle {
        DEFAULT(R.color.ghs_color_black),
        SUCCESS(R.color.ghs_color_success);

        private final int color;

        CheckoutTotalStyle(int color) {
            this.color = color;
        }

        public int getColor() {
            return color;
        }
    }
}
