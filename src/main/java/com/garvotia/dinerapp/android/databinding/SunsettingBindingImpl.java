/*
 * Concrete binding for the sunsetting screen, whose one bound behaviour is making links in the
 * title text clickable. mapBindings fills six slots: the root ScrollView goes in slot 0, the title
 * in slot 1 is found by its binding tag rather than an id, and four views with ids go in slots 2
 * to 5. On each rebind after invalidateAll, executeBindings hands the title to
 * ViewBindings.setMovementMethod with LinkMovementMethod.
 */
package com.garvotia.dinerapp.android.databinding;

import android.text.method.LinkMovementMethod;
import android.view.View;

import com.eat24.app.R;
import com.garvotia.dinerapp.android.utils.ViewBindings;

public class SunsettingBindingImpl extends Eat24SunsettingBinding {

    private static final android.databinding.ViewDataBinding.IncludedLayouts includes = null;
    /**
     * Slot 1 is absent from this table, so mapBindings locates that view through its tag, which is
     * why the constructor clears that tag.
     */
    private static final android.util.SparseIntArray viewsWithIds;
    static {
        viewsWithIds = new android.util.SparseIntArray();
        viewsWithIds.put(R.id.eat24_sunsetting_headline, 2);
        viewsWithIds.put(R.id.eat24_sunsetting_image, 3);
        viewsWithIds.put(R.id.eat24_sunsetting_primary_button, 4);
        viewsWithIds.put(R.id.eat24_sunsetting_secondary_button, 5);
    }
    // pending-rebind flags
    private long mDirtyFlags = -1L;
    // views
    private final android.widget.ScrollView mboundView0;

    public SunsettingBindingImpl(android.databinding.DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, includes, viewsWithIds));
    }
    private SunsettingBindingImpl(android.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (com.garvotia.patternlibrary.GHSTextView) bindings[1]
            , (com.garvotia.patternlibrary.GHSTextView) bindings[2]
            , (android.widget.ImageView) bindings[3]
            , (com.garvotia.patternlibrary.GHSButton) bindings[4]
            , (com.garvotia.patternlibrary.GHSButton) bindings[5]
            );
        // Clearing these tags after mapping leaves the title and the root without the binding
        // markers.
        this.titleText.setTag(null);
        this.mboundView0 = (android.widget.ScrollView) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0 is what executeBindings tests, so each invalidateAll reapplies the
                // movement method once.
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
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Runs on the first pass after construction and after any later invalidateAll; no variable
        // or field can set the bit otherwise.
        if ((dirtyFlags & 0x1L) != 0) {
            ViewBindings.setMovementMethod(this.titleText, LinkMovementMethod.getInstance());
        }
    }
}
