/*
 * Displays a menu item header: the constructor inflates the header layout into this view, then set
 * copies name, description and price into the bound text views and shows or loads the image.
 * hideImageAndAlign adjusts the quantity area's layout rules, and getBinding gives package code
 * the bound views.
 */
package com.garvotia.dinerapp.android.order.restaurant.menuItem.presentation.header;

import android.content.Context;
import android.databinding.DataBindingUtil;
import android.view.LayoutInflater;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import com.eat24.app.R;
import com.garvotia.dinerapp.android.databinding.MenuItemBinding2;
import com.garvotia.dinerapp.android.modules.GlideHelper;
import com.garvotia.dinerapp.android.utils.StringUtils;

public class MenuItemHeaderView extends LinearLayout {

    private MenuItemBinding2 binding;

    public MenuItemHeaderView(Context context) {
        super(context);
        // attachToRoot is true, so the inflated layout becomes this view's child.
        binding = DataBindingUtil.inflate(LayoutInflater.from(context), R.layout.menu_item_header, this, true);
    }

    public void set(MenuItemHeaderModel headerModel) {
        binding.name.setText(headerModel.getName());
        // Content descriptions mirror the visible text so accessibility services read the same
        // values.
        binding.name.setContentDescription(headerModel.getName());
        binding.description.setText(headerModel.getDescription());
        binding.description.setContentDescription(headerModel.getDescription());
        binding.price.setText(headerModel.getPrice());
        binding.price.setContentDescription(headerModel.getPrice());

        // When StringUtils.isBlank reports the URL blank the image view is hidden; otherwise it is
        // made visible again, which matters when set is called repeatedly, and the large
        // placeholder shows while the image loads.
        if (StringUtils.isBlank(headerModel.getImageUrl())) {
            binding.image.setVisibility(GONE);
        } else {
            binding.image.setVisibility(VISIBLE);
            GlideHelper
                    .withView(this)
                    .loadString(headerModel.getImageUrl())
                    .setPlaceholderRes(R.drawable.image_menu_item_placeholder_large)
                    .into(binding.image);
        }
    }


    /**
     * Hides clearSelectedButton and pins quantityContainer to the parent's end; passing 0 as the
     * END_OF anchor clears that rule so the container no longer sits after another view.
     */
    public void hideImageAndAlign() {
        binding.clearSelectedButton.setVisibility(GONE);
        RelativeLayout.LayoutParams quantityContainerParams = (RelativeLayout.LayoutParams) binding.quantityContainer.getLayoutParams();
        quantityContainerParams.addRule(RelativeLayout.ALIGN_PARENT_END);
        quantityContainerParams.addRule(RelativeLayout.END_OF, 0);
    }

    MenuItemBinding2 getBinding() {
        return binding;
    }
}
