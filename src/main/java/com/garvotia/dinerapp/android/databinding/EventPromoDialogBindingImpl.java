/*
 * Concrete binding for the event promo dialog layout, which maps views and binds no data.
 * mapBindings fills nine slots: the root LinearLayout goes in slot 0 and the eight views with ids
 * go in slots 1 to 8. The constructor casts them into the superclass fields, keeps the root
 * privately, tags the root and asks for the first rebind. Each later rebind only clears the flags.
 */
package com.garvotia.dinerapp.android.databinding;

import android.view.View;

import com.eat24.app.R;

public class EventPromoDialogBindingImpl extends EventPromoDialogBinding {

    private static final android.databinding.ViewDataBinding.IncludedLayouts includes = null;
    /**
     * Slot numbers follow layout order; for example event_modal_content_container is slot 4 and
     * becomes contentContainer, the first constructor argument.
     */
    private static final android.util.SparseIntArray viewsWithIds;
    static {
        viewsWithIds = new android.util.SparseIntArray();
        viewsWithIds.put(R.id.event_modal_image_container, 1);
        viewsWithIds.put(R.id.event_modal_image, 2);
        viewsWithIds.put(R.id.event_modal_title, 3);
        viewsWithIds.put(R.id.event_modal_content_container, 4);
        viewsWithIds.put(R.id.event_modal_primary_text, 5);
        viewsWithIds.put(R.id.event_modal_primary_button, 6);
        viewsWithIds.put(R.id.event_modal_secondary_button, 7);
        viewsWithIds.put(R.id.event_modal_secondary_text, 8);
    }
    // pending-rebind flags
    private long mDirtyFlags = -1L;
    // views
    private final android.widget.LinearLayout mboundView0;

    public EventPromoDialogBindingImpl(android.databinding.DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, includes, viewsWithIds));
    }
    private EventPromoDialogBindingImpl(android.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.LinearLayout) bindings[4]
            , (android.widget.ImageView) bindings[2]
            , (android.widget.RelativeLayout) bindings[1]
            , (com.garvotia.patternlibrary.GHSButton) bindings[6]
            , (com.garvotia.patternlibrary.GHSTextView) bindings[5]
            , (com.garvotia.patternlibrary.GHSButton) bindings[7]
            , (com.garvotia.patternlibrary.GHSTextView) bindings[8]
            , (com.garvotia.patternlibrary.GHSTextView) bindings[3]
            );
        // The root is held here rather than in the superclass, and its tag is cleared after
        // mapping.
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // A single flag bit, set on construction and again on any explicit invalidateAll.
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable)  {
        // Any id is accepted and the value is dropped.
        return true;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Reset under the lock; the copied flags go unused because no view is bound.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
    }
}
