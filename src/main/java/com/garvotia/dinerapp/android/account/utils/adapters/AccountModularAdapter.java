/*
 * Base RecyclerView adapter for account sections laid out as a header row, item rows and a footer
 * row, with optional banner rows. getItemViewType sorts each position into banner, header, footer
 * or item, and onCreateViewHolder maps that int back through ModularViewType to inflate the
 * matching layout and holder. Subclasses supply the row count and the binding, because here
 * getItemCount returns 0 and onBindViewHolder does nothing; they also set titleRes, footerRes and
 * showFooter. loadImage and loadImageUrl give subclasses shared image loading with a placeholder.
 */
package com.garvotia.dinerapp.android.account.utils.adapters;

import android.content.Context;
import android.support.annotation.DrawableRes;
import android.support.annotation.StringRes;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import com.eat24.app.R;
import com.garvotia.dinerapp.android.BaseApplication;
import com.garvotia.dinerapp.android.account.utils.viewholders.BindingViewHolder;
import com.garvotia.dinerapp.android.account.utils.viewholders.HeaderViewHolder;
import com.garvotia.dinerapp.android.account.utils.viewholders.ModularFooterViewHolder;
import com.garvotia.dinerapp.android.account.utils.viewholders.OrderViewHolder;
import com.garvotia.dinerapp.android.databinding.BannerAccountModularBinding;
import com.garvotia.dinerapp.android.dataServices.interfaces.GHSIMediaImageDataModel;
import com.garvotia.dinerapp.android.utils.ViewBindings;
import com.garvotia.dinerapp.android.utils.logging.LogUtils;

public abstract class AccountModularAdapter extends RecyclerView.Adapter {
    /**
     * The int values, not the ordinals, are what getItemViewType returns and onCreateViewHolder
     * reads back, so each constant needs a distinct value.
     */
    public enum ModularViewType {
        HEADER(0),
        FOOTER(1),
        ITEM(2),
        BANNER(3);

        private int value;

        ModularViewType(int value){
            this.value = value;
        }

        public int toInt() {return value;}

        /**
         * Linear search over the four constants; an unknown int is logged and yields null rather
         * than throwing.
         */
        public static ModularViewType fromInt(int value) {
            for (ModularViewType enumValue : ModularViewType.values()) {
                if (enumValue.toInt() == value) {
                    return enumValue;
                }
            }

            LogUtils.error(ModularViewType.class.getSimpleName(), "No AccountModularTypeEnum matches value: " + value + " !");
            return null;
        }
    }

    @StringRes int titleRes;
    @StringRes int footerRes;

    boolean showFooter;
    protected Context context;

    public AccountModularAdapter(final Context context) {
        this.context = context;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(final ViewGroup parent, int viewType) {
        ModularViewType modularViewType = ModularViewType.fromInt(viewType);
        // An unrecognized view type yields null here instead of a holder.
        if (modularViewType == null) {
            return null;
        }

        LayoutInflater inflater = LayoutInflater.from(parent.getContext());
        switch (modularViewType) {
            case HEADER:
                View headerView = inflater.inflate(R.layout.header_account_modular, parent, false);
                return new HeaderViewHolder(headerView);
            case FOOTER:
                View footerView = inflater.inflate(R.layout.footer_account_modular, parent, false);
                return new ModularFooterViewHolder(footerView);
            case BANNER:
                BannerAccountModularBinding binding = BannerAccountModularBinding.inflate(inflater, parent, false);
                return new BindingViewHolder(binding);
            case ITEM:
            default:
                View view = inflater.inflate(R.layout.list_item_account_modular, parent, false);
                return new OrderViewHolder(view);
        }
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) { }


    @Override
    public int getItemViewType(final int position) {
        // Order matters: banner is checked first, so a subclass that marks position 0 as a banner
        // overrides the header; header then beats footer, so with a count of 1 the single row is a
        // header.
        if (isBanner(position)) {
            return ModularViewType.BANNER.toInt();
        }

        if (isHeader(position)) {
            return ModularViewType.HEADER.toInt();
        }

        if (isFooter(position)) {
            return ModularViewType.FOOTER.toInt();
        }

        return ModularViewType.ITEM.toInt();
    }

    private boolean isFooter(int position) {
        // The last position is always the footer, e.g. with getItemCount 3 the footer is position
        // 2; being private, subclasses can't change this rule.
        return position == getItemCount()-1;
    }


    protected boolean isBanner(final int position){
        return false;
    }

    /**
     * Subclasses may override this to move or drop the header; the default puts it at position 0
     * only.
     */
    protected boolean isHeader(final int position) {
        return position == 0;
    }

    @Override
    public int getItemCount() {
        return 0;
    }

    void loadImage(ImageView view, GHSIMediaImageDataModel image, @DrawableRes int placeholderRes) {
        // Asks for a square image sized by the restaurant image dimension, rounded to whole
        // pixels, with FILL cropping; a null image skips the lookup and passes a null URL on.
        String imageUrl = image != null
                ? image.getMediaImageUrl(
                Math.round(BaseApplication.getInstance().getResources().getDimension(R.dimen.my_account_order_restaurant_image_size)),
                Math.round(BaseApplication.getInstance().getResources().getDimension(R.dimen.my_account_order_restaurant_image_size)),
                GHSIMediaImageDataModel.GHSMediaImageCropMode.FILL)
                : null;
        loadImageUrl(view, imageUrl, placeholderRes);
    }

    void loadImageUrl(ImageView view, String imageUrl, @DrawableRes int placeholderRes) {
        ViewBindings.loadImageWithOptions(view, imageUrl, placeholderRes, true, false);
    }
}
