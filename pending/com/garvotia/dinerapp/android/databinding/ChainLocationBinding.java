package com.garvotia.dinerapp.android.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import com.eat24.app.R;
import com.garvotia.dinerapp.android.views.RatingStarView;
import com.garvotia.patternlibrary.GHSButton;
import com.garvotia.patternlibrary.GHSTextView;

/**
 * Binding for R.layout.view_chain_location: the views its callers use.
 */
public abstract class ChainLocationBinding extends ViewDataBinding {
    public final GHSTextView chainLocationAddress;
    public final LinearLayout chainLocationCaptions;
    public final GHSTextView chainLocationCloseWarning;
    public final GHSTextView chainLocationDeliveryFee;
    public final GHSTextView chainLocationDistance;
    public final GHSTextView chainLocationEta;
    public final ImageView chainLocationGotoIcon;
    public final LinearLayout chainLocationGotoLayout;
    public final GHSTextView chainLocationGotoText;
    public final LinearLayout chainLocationRatingsAndReviewsLayout;
    public final GHSTextView chainLocationRatingsCount;
    public final GHSButton chainLocationSelectButton;
    public final GHSButton chainLocationSelectedButton;
    public final RatingStarView chainLocationStarRating;

    protected ChainLocationBinding(DataBindingComponent bindingComponent, View root, int localFieldCount,
            GHSTextView chainLocationAddress,
            LinearLayout chainLocationCaptions,
            GHSTextView chainLocationCloseWarning,
            GHSTextView chainLocationDeliveryFee,
            GHSTextView chainLocationDistance,
            GHSTextView chainLocationEta,
            ImageView chainLocationGotoIcon,
            LinearLayout chainLocationGotoLayout,
            GHSTextView chainLocationGotoText,
            LinearLayout chainLocationRatingsAndReviewsLayout,
            GHSTextView chainLocationRatingsCount,
            GHSButton chainLocationSelectButton,
            GHSButton chainLocationSelectedButton,
            RatingStarView chainLocationStarRating
    ) {
        super(bindingComponent, root, localFieldCount);
        this.chainLocationAddress = chainLocationAddress;
        this.chainLocationCaptions = chainLocationCaptions;
        this.chainLocationCloseWarning = chainLocationCloseWarning;
        this.chainLocationDeliveryFee = chainLocationDeliveryFee;
        this.chainLocationDistance = chainLocationDistance;
        this.chainLocationEta = chainLocationEta;
        this.chainLocationGotoIcon = chainLocationGotoIcon;
        this.chainLocationGotoLayout = chainLocationGotoLayout;
        this.chainLocationGotoText = chainLocationGotoText;
        this.chainLocationRatingsAndReviewsLayout = chainLocationRatingsAndReviewsLayout;
        this.chainLocationRatingsCount = chainLocationRatingsCount;
        this.chainLocationSelectButton = chainLocationSelectButton;
        this.chainLocationSelectedButton = chainLocationSelectedButton;
        this.chainLocationStarRating = chainLocationStarRating;
    }

    public static ChainLocationBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    public static ChainLocationBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, DataBindingComponent bindingComponent) {
        return DataBindingUtil.<ChainLocationBinding>inflate(inflater, R.layout.view_chain_location, root, attachToRoot, bindingComponent);
    }

    public static ChainLocationBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    public static ChainLocationBinding inflate(LayoutInflater inflater, DataBindingComponent bindingComponent) {
        return DataBindingUtil.<ChainLocationBinding>inflate(inflater, R.layout.view_chain_location, null, false, bindingComponent);
    }

    public static ChainLocationBinding bind(View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    public static ChainLocationBinding bind(View view, DataBindingComponent bindingComponent) {
        return (ChainLocationBinding) bind(bindingComponent, view, R.layout.view_chain_location);
    }
}
