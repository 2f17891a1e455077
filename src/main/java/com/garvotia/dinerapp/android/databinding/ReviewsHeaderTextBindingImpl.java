/*
 * Concrete binding for the reviews header. mapBindings fills two slots: the LinearLayout root and
 * the text view with id reviews_header_text. Unlike the sibling bindings, it sets the root's tag
 * to the reviews_header string resource. Otherwise the dirty flag is handled the same way:
 * invalidateAll sets it and executeBindings clears it.
 */
package com.garvotia.dinerapp.android.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import com.eat24.app.R;
import com.garvotia.patternlibrary.GHSTextView;

public class ReviewsHeaderTextBindingImpl extends ReviewsHeaderTextBinding {


    @Nullable
    private static final ViewDataBinding.IncludedLayouts includes;
    @Nullable
    private static final SparseIntArray viewsWithIds;
    static {
        includes = null;
        viewsWithIds = new SparseIntArray();
        viewsWithIds.put(R.id.reviews_header_text, 1);
    }
    /**
     * Starts at -1 so the binding is pending even before the constructor's invalidateAll runs.
     */
    private long dirtyFlags = -1L;
    @NonNull
    private final LinearLayout rootLayout;

    public ReviewsHeaderTextBindingImpl(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, includes, viewsWithIds));
    }

    private ReviewsHeaderTextBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (GHSTextView) bindings[1]);
        this.rootLayout = (LinearLayout) bindings[0];
        // The string is read from the root's own resources, so it follows that view's current
        // configuration; callers can read it back through getTag on the root.
        this.rootLayout.setTag(this.rootLayout
            .getResources()
            .getString(R.string.reviews_header));
        setRootTag(root);
        // Called after the tag is set, so the requested rebind runs on a root that is fully set
        // up.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            dirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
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
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
    }
}
