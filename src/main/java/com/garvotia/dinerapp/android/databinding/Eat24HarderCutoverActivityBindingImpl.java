/*
 * Binds the cutover screen layout. mapBindings collects a ScrollView root into slot 0 and the five
 * id-mapped views into slots 1 to 5 of a six-slot array. The private constructor hands them to the
 * superclass in parameter order rather than slot order: button from slot 5, content 4, image 2,
 * logo 1, title 3. No variables or observed fields exist, so the dirty flags only track whether a
 * rebind has run.
 */
package com.garvotia.dinerapp.android.databinding;

import android.databinding.ViewDataBinding;
import android.util.SparseIntArray;
import android.view.View;

import com.eat24.app.R;

public class Eat24HarderCutoverActivityBindingImpl extends Eat24HarderCutoverActivityBinding  {

    private static final ViewDataBinding.IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Slot numbers here must stay in step with the casts in the private constructor; a
        // mismatch yields the wrong view or a ClassCastException.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.eat24_harder_cutover_logo, 1);
        sViewsWithIds.put(R.id.eat24_harder_cutover_image, 2);
        sViewsWithIds.put(R.id.eat24_harder_cutover_title, 3);
        sViewsWithIds.put(R.id.eat24_harder_cutover_content, 4);
        sViewsWithIds.put(R.id.eat24_harder_cutover_button, 5);
    }
    // views
    private final android.widget.ScrollView mRoot;

    public Eat24HarderCutoverActivityBindingImpl(android.databinding.DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private Eat24HarderCutoverActivityBindingImpl(android.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (com.garvotia.patternlibrary.GHSButton) bindings[5]
            , (com.garvotia.patternlibrary.GHSTextView) bindings[4]
            , (android.widget.ImageView) bindings[2]
            , (android.widget.ImageView) bindings[1]
            , (com.garvotia.patternlibrary.GHSTextView) bindings[3]
            );
        this.mRoot = (android.widget.ScrollView) bindings[0];
        this.mRoot.setTag(null);
        setRootTag(root);
        // Replaces the all-ones initial flags with 0x1 and requests the first rebind.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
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
    public boolean setVariable(int variableId, Object variable) {
        // Stores nothing; every variable id is reported as handled.
        return true;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        // Clearing the flags is the whole bind step here. Afterwards hasPendingBindings reports
        // false until invalidateAll runs again.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
