/*
 * Turns one menu item domain object into a MenuCardModel that holds every visibility flag, text,
 * color, style and size the card needs, so the view only copies values. The nullable stock flag is
 * split into sold-out and quick-add-available states. Those states, with the featured flag, set
 * the description line count, the divider and the button visibility. Colors, styled attributes and
 * dimensions are read through the injected Context on each call.
 */
package com.garvotia.dinerapp.android.order.restaurant.menu.menu.presentation;

import android.content.Context;
import android.content.res.TypedArray;
import android.support.v4.content.ContextCompat;
import android.view.View;

import com.eat24.app.R;
import com.garvotia.dinerapp.android.order.restaurant.menu.menu.domain.model.MenuItem2;
import com.garvotia.dinerapp.android.order.restaurant.menu.menu.presentation.viewmodel.MenuCardModel;
import com.garvotia.dinerapp.android.utils.StringUtils;

public class MenuCardMapper {

    /**
     * Source of colors, styled attributes and dimension sizes for every toViewModel call.
     */
    private final Context context;

    MenuCardMapper(Context context) {
        this.context = context;
    }

    public MenuCardModel toViewModel(MenuItem2 menuItem) {

        // Popular items show the badge; other items remove it from layout with GONE rather than
        // leaving an empty gap.
        int menuItemVisibility = menuItem.isPopular() ? View.VISIBLE : View.GONE;

        // A null description becomes an empty string, so the model never carries null and blank
        // text hides the description row.
        final String nullSafeDescription = StringUtils.nullToEmpty(menuItem.getDescription());
        int menuItemDescriptionVisibility = StringUtils.isBlank(nullSafeDescription) ? View.GONE : View.VISIBLE;

        final String nullSafePriceText = StringUtils.nullToEmpty(menuItem.getPrice());
        int menuPriceVisibility = StringUtils.isBlank(nullSafePriceText) ? View.GONE : View.VISIBLE;

        Boolean inStock = menuItem.isQuickOrderAvailable();
        boolean featured = menuItem.isDescriptionFromPreviousOrderSelections();

        // A null stock value counts as neither sold out nor available, so the sold-out row and the
        // quick-add button both stay hidden.
        boolean soldOut = inStock != null && !inStock;
        boolean available = inStock != null && inStock;

        // Featured descriptions get 3 lines and others get 4. A sold-out item gives one line to
        // the sold-out row, so a sold-out non-featured item ends at 3 and a sold-out featured item
        // at 2.
        int maxLines = featured ? 3 : 4;
        int whiteSpaceLines = 1;

        if (soldOut) {
            maxLines = maxLines - whiteSpaceLines;
        }

        int descriptionColor = featured ? ContextCompat.getColor(context, R.color.ghs_color_text_primary)
                : ContextCompat.getColor(context, R.color.ghs_color_text_secondary);

        int descriptionAppearance = featured ? R.style.ghs_caption_copy_font : R.style.ghs_body_copy_font;
        float lineSpacingMultiplier = 1.3f;

        // Only the body style is read for its line spacing; the caption style keeps the 1.3
        // default. If the body style lacks the attribute, getFloat falls back to 1.
        if (descriptionAppearance == R.style.ghs_body_copy_font) {
            int[] set = { android.R.attr.lineSpacingMultiplier };
            TypedArray a = context.obtainStyledAttributes(R.style.ghs_body_copy_font, set);
            if (a != null) {
                lineSpacingMultiplier = a.getFloat(0, 1f);
                // recycle returns the TypedArray to the system, so it has to come after the float
                // is read.
                a.recycle();
            }
        }

        int menuItemNameTopPadding = 0;

        // The name gets extra top spacing only when a price is shown.
        if (menuPriceVisibility == View.VISIBLE) {
            menuItemNameTopPadding = context.getResources().getDimensionPixelSize(R.dimen.ghs_spacing_1);
        }

        // Hidden only for a plain, in-stock item without description
        int dividerVisibility = featured || menuItemDescriptionVisibility == View.VISIBLE || soldOut ? View.VISIBLE : View.GONE;
        // The quick-add button shows only when stock is explicitly true.
        int quickAddVisibility = available ? View.VISIBLE : View.GONE;

        return MenuCardModel.create(menuItem.getName(),
                menuItemVisibility,
                menuItemDescriptionVisibility,
                dividerVisibility,
                nullSafeDescription,
                menuPriceVisibility,
                menuItem.getSmallImageURL(),
                nullSafePriceText,
                menuItemNameTopPadding,
                maxLines,
                descriptionColor,
                descriptionAppearance,
                lineSpacingMultiplier,
                featured ? View.VISIBLE : View.GONE,
                soldOut ? View.VISIBLE : View.GONE,
                quickAddVisibility,
                menuItem.getQuickAddViewState());
    }
}
