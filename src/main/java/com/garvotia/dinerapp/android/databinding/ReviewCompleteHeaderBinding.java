/*
 * Binds a review-complete header. mapBindings locates its views into seven slots, the constructor
 * passes six of them to the abstract base by type and slot, and the root LinearLayout's tag is
 * replaced by this binding. Nothing is bound from variables, so rebinding only clears the dirty
 * flags.
 */
package com.garvotia.dinerapp.android.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.eat24.app.R;
import com.garvotia.patternlibrary.GHSButton;
import com.garvotia.patternlibrary.GHSTextView;

public class ReviewCompleteHeaderBinding
        extends AbstractReviewCompleteHeaderBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    private long mDirtyFlags = -1L;

    static {
        // These are the slot numbers the private constructor reads; center_holder in slot 4 is the
        // view the base stores as titleText.
        sViewsWithIds.put(R.id.rating_thank_you_text, 1);
        sViewsWithIds.put(R.id.reviews_raf_share_block, 2);
        sViewsWithIds.put(R.id.raf_button, 3);
        sViewsWithIds.put(R.id.center_holder, 4);
        sViewsWithIds.put(R.id.share_button, 5);
        sViewsWithIds.put(R.id.review_complete_rate_more_header, 6);
    }

    // views
    private final LinearLayout rootLayout;

    public ReviewCompleteHeaderBinding(DataBindingComponent bindingComponent, View root) {
        // There are seven slots: the root at 0 and the six ids above at 1 to 6.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }

    private ReviewCompleteHeaderBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Order follows the base parameters: slot 4 is the title, 3 the raf button, 1 the
        // thank-you text, 6 the rate-more header, 2 the raf block and 5 the share button.
        super(bindingComponent, root, 0
                , (TextView) bindings[4]
                , (GHSButton) bindings[3]
                , (GHSTextView) bindings[1]
                , (GHSTextView) bindings[6]
                , (RelativeLayout) bindings[2]
                , (GHSButton) bindings[5]
        );
        this.rootLayout = (LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        setRootTag(root);
        // Sets the single flag bit and requests the first rebind.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // No variable is kept; true is returned whatever the id or value.
        return true;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
    }
}
