/*
 * Concrete binding for the review write-up layout. Three view ids map to slots 1 to 3, mapBindings
 * fills a four-slot array, and the private constructor casts those slots into the base fields
 * while keeping the root RelativeLayout from slot 0. The layout has no variables or observed
 * fields, so executeBindings only clears the dirty flag.
 */
package com.garvotia.dinerapp.android.databinding;

import android.view.View;

import com.eat24.app.R;
import com.garvotia.dinerapp.android.views.GHSEditText;
import com.garvotia.patternlibrary.GHSTextView;

public class ReviewWriteupFragmentBindingImpl extends ReviewWriteupFragmentBinding  {

    private static final android.databinding.ViewDataBinding.IncludedLayouts includedLayouts = null;
    private static final android.util.SparseIntArray viewsWithIds;
    static {
        viewsWithIds = new android.util.SparseIntArray();
        viewsWithIds.put(R.id.review_writeup_header, 1);
        viewsWithIds.put(R.id.review_writeup_word_character_count, 2);
        viewsWithIds.put(R.id.review_writeup_edit_text, 3);
    }
    private final android.widget.RelativeLayout rootLayout;
    private long dirtyFlags = -1;

    public ReviewWriteupFragmentBindingImpl(android.databinding.DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, includedLayouts, viewsWithIds));
    }
    private ReviewWriteupFragmentBindingImpl(android.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The edit text is the first argument but comes from bindings[3], because
        // review_writeup_edit_text maps to 3; the header and the count follow as slots 1 and 2.
        super(bindingComponent, root, 0
            , (GHSEditText) bindings[3]
            , (GHSTextView) bindings[1]
            , (GHSTextView) bindings[2]
        );
        this.rootLayout = (android.widget.RelativeLayout) bindings[0];
        this.rootLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }
    @Override
    public void invalidateAll() {
        synchronized(this) {
                dirtyFlags = 0x1L;
        }
        requestRebind();
    }
    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId,  Object variable) {
            return true;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        // Reading and zeroing the flags under the lock means an invalidateAll that races with this
        // run either lands first and is consumed, or lands after and stays pending.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
    }
}
