/*
 * Static injector that stores a ResourceProvider into a ChoiceOptionView's package-visible
 * formatter field.
 */
package com.garvotia.dinerapp.android.views.menu.item.options;

import com.garvotia.dinerapp.android.utils.ResourceProvider;

public final class ChoiceOptionViewBinder {
    public static void injectFormatter(ChoiceOptionView v, ResourceProvider formatter) {
        v.formatter = formatter;
    }
}
