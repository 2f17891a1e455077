/*
 * Exposes the title, thank-you and rate-more texts, the raf block and two buttons of a
 * review-complete header as public final handles, and provides one factory that inflates that
 * header layout through DataBindingUtil.
 */
package com.garvotia.dinerapp.android.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.eat24.app.R;
import com.garvotia.patternlibrary.GHSButton;
import com.garvotia.patternlibrary.GHSTextView;

public abstract class AbstractReviewCompleteHeaderBinding
        extends ViewDataBinding {

    public final TextView titleText;
    public final GHSButton rafButton;
    public final GHSTextView ratingThankYouText;
    public final GHSTextView rateMoreHeader;
    public final RelativeLayout rafBlock;
    public final GHSButton shareButton;

    protected AbstractReviewCompleteHeaderBinding(DataBindingComponent bindingComponent, View root, int localFieldCount
            , TextView titleText
            , GHSButton rafButton
            , GHSTextView ratingThankYouText
            , GHSTextView rateMoreHeader
            , RelativeLayout rafBlock
            , GHSButton shareButton) {
        super(bindingComponent, root, localFieldCount);
        this.titleText = titleText;
        this.rafButton = rafButton;
        this.ratingThankYouText = ratingThankYouText;
        this.rateMoreHeader = rateMoreHeader;
        this.rafBlock = rafBlock;
        this.shareButton = shareButton;
    }

    /**
     * Always inflates with a null parent and attachToRoot false, so the root comes back detached
     * and its XML layout parameters are not resolved against a parent. The caller must add the
     * root to a container itself, and must pass a binding component, since there is no
     * default-component overload here.
     */
    public static AbstractReviewCompleteHeaderBinding inflate(LayoutInflater inflater, DataBindingComponent bindingComponent) {
        return (AbstractReviewCompleteHeaderBinding) DataBindingUtil.inflate(inflater, R.layout.list_item_review_complete_header, null, false, bindingComponent);
    }

}
