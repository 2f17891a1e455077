/*
 * Gives typed access to fourteen views of a chain location row: name, status, fee, distance and
 * ETA texts, a go-to link, a rating and review-count section, and separate select and selected
 * buttons. The subclass constructor assigns each final field once. Every static inflate and bind
 * overload uses R.layout.view_chain_location, filling in DataBindingUtil's default component or a
 * detached parent when the caller omits them.
 */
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
public abstract class ChainLocationViewBinding extends ViewDataBinding {
    public final GHSTextView nameText;
    public final LinearLayout chainLocationCaptions;
    public final GHSTextView statusText;
    public final GHSTextView chainLocationDeliveryFee;
    public final GHSTextView distanceText;
    public final GHSTextView chainLocationEta;
    public final ImageView chainLocationGotoIcon;
    public final LinearLayout chainLocationGotoLayout;
    public final GHSTextView chainLocationGotoText;
    public final LinearLayout chainLocationRatingsAndReviewsLayout;
    public final GHSTextView ratingCountText;
    public final GHSButton selectButton;
    public final GHSButton selectedButton;
    public final RatingStarView ratingsView;

    /**
     * Parameters are assigned in order, and there are seven GHSTextView, three LinearLayout and
     * two GHSButton parameters. A subclass that swaps same-typed views still compiles, so passing
     * selectButton and selectedButton the wrong way round would go unnoticed until run.
     */
    protected ChainLocationViewBinding(DataBindingComponent bindingComponent, View root, int localFieldCount,
            GHSTextView nameText,
            LinearLayout chainLocationCaptions,
            GHSTextView statusText,
            GHSTextView chainLocationDeliveryFee,
            GHSTextView distanceText,
            GHSTextView chainLocationEta,
            ImageView chainLocationGotoIcon,
            LinearLayout chainLocationGotoLayout,
            GHSTextView chainLocationGotoText,
            LinearLayout chainLocationRatingsAndReviewsLayout,
            GHSTextView ratingCountText,
            GHSButton selectButton,
            GHSButton selectedButton,
            RatingStarView ratingsView
    ) {
        // localFieldCount is passed through unchanged to ViewDataBinding.
        super(bindingComponent, root, localFieldCount);
        this.nameText = nameText;
        this.chainLocationCaptions = chainLocationCaptions;
        this.statusText = statusText;
        this.chainLocationDeliveryFee = chainLocationDeliveryFee;
        this.distanceText = distanceText;
        this.chainLocationEta = chainLocationEta;
        this.chainLocationGotoIcon = chainLocationGotoIcon;
        this.chainLocationGotoLayout = chainLocationGotoLayout;
        this.chainLocationGotoText = chainLocationGotoText;
        this.chainLocationRatingsAndReviewsLayout = chainLocationRatingsAndReviewsLayout;
        this.ratingCountText = ratingCountText;
        this.selectButton = selectButton;
        this.selectedButton = selectedButton;
        this.ratingsView = ratingsView;
    }

    public static ChainLocationViewBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        // Delegates to the four-argument overload with DataBindingUtil's current default
        // component, which stays null until the app sets one.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    public static ChainLocationViewBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, DataBindingComponent bindingComponent) {
        // The layout id decides which binding DataBindingUtil creates; the type argument fixes the
        // return type.
        return DataBindingUtil.<ChainLocationViewBinding>inflate(inflater, R.layout.view_chain_location, root, attachToRoot, bindingComponent);
    }

    public static ChainLocationViewBinding inflate(LayoutInflater inflater) {
        // Delegates to the two-argument overload with the current default component.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    public static ChainLocationViewBinding inflate(LayoutInflater inflater, DataBindingComponent bindingComponent) {
        // No parent and attachToRoot false: the root comes back without a parent's layout params,
        // and the caller attaches it.
        return DataBindingUtil.<ChainLocationViewBinding>inflate(inflater, R.layout.view_chain_location, null, false, bindingComponent);
    }

    public static ChainLocationViewBinding bind(View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    public static ChainLocationViewBinding bind(View view, DataBindingComponent bindingComponent) {
        // Binds a view already inflated from this layout through ViewDataBinding's static bind and
        // casts the result.
        return (ChainLocationViewBinding) bind(bindingComponent, view, R.layout.view_chain_location);
    }
}
