/*
 * Binds the password change layout, which includes a loading overlay, and forwards each binding
 * lifecycle step to that overlay's child binding. mapBindings fills ten slots: the root
 * FrameLayout goes in 0, the included overlay binding in 1, and the ids in 2 to 9. invalidateAll,
 * hasPendingBindings, setLifecycleOwner and executeBindings each act on this binding first and
 * then on the child. As a result the overlay is rebound together with its parent.
 */
package com.garvotia.dinerapp.android.databinding;

import android.arch.lifecycle.LifecycleOwner;
import android.databinding.DataBindingComponent;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;

import com.eat24.app.R;

public class PasswordChangeBindingImpl extends PasswordChangeBinding  {

    private static final IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;
    static {
        // Describes includes for 10 slots: the include inside the root view (slot 0), tagged
        // loading_overlay, is inflated from R.layout.loading_overlay, and its binding goes to slot
        // 1.
        sIncludes = new IncludedLayouts(10);
        sIncludes.setIncludes(0
            , new String[] {"loading_overlay"}
            , new int[] {1}
            , new int[] {R.layout.loading_overlay});
        sViewsWithIds = new SparseIntArray();
        // Ids start at 2 because slots 0 and 1 hold the root and the included overlay.
        sViewsWithIds.put(R.id.password_info_required_label, 2);
        sViewsWithIds.put(R.id.password_info_current_password_label, 3);
        sViewsWithIds.put(R.id.password_info_current_password_edit_text, 4);
        sViewsWithIds.put(R.id.password_info_new_password_label, 5);
        sViewsWithIds.put(R.id.password_info_new_password_edit_text, 6);
        sViewsWithIds.put(R.id.password_info_show_password, 7);
        sViewsWithIds.put(R.id.password_info_save_button, 8);
        sViewsWithIds.put(R.id.password_forgot_your_password, 9);
    }
    
    
    /**
     * Child binding for the included overlay; this binding drives its rebinds.
     */
    private final LoadingOverlayBinding loadingOverlay;
        private final FrameLayout loadingOverlayContainer;
    public PasswordChangeBindingImpl(DataBindingComponent bindingComponent, View root) {
        // 10 slots: the top id slot, 9, plus one.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
    }
    private PasswordChangeBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (com.garvotia.patternlibrary.GHSButton) bindings[9]
            , (com.garvotia.dinerapp.android.views.GHSEditText) bindings[4]
            , (com.garvotia.patternlibrary.GHSTextView) bindings[3]
            , (com.garvotia.dinerapp.android.views.GHSEditText) bindings[6]
            , (com.garvotia.patternlibrary.GHSTextView) bindings[5]
            , (com.garvotia.patternlibrary.GHSTextView) bindings[2]
            , (com.garvotia.patternlibrary.GHSButton) bindings[8]
            , (com.garvotia.dinerapp.android.views.GHSToggleButton) bindings[7]
            );
        this.loadingOverlay = (LoadingOverlayBinding) bindings[1];
        // Records this binding as the overlay's parent, so rebind requests raised by the overlay
        // are routed through here.
        setContainedBinding(this.loadingOverlay);
        this.loadingOverlayContainer = (FrameLayout) bindings[0];
        this.loadingOverlayContainer.setTag(null);
        setRootTag(root);
        // rebind dirty flags
        invalidateAll();
    }
    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x1L;
        }
        // Invalidates the child too, so a full rebind also refreshes the overlay.
        loadingOverlay.invalidateAll();
        requestRebind();
    }
    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Pending work in the child also counts, since executeBindings here is what runs it.
        if (loadingOverlay.hasPendingBindings()) {
            return true;
        }
        return false;
    }
    @Override
    public void setLifecycleOwner(LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Gives the overlay the same owner, so both bindings follow one lifecycle.
        loadingOverlay.setLifecycleOwner(lifecycleOwner);
    }
    @Override
    public boolean setVariable(int variableId, Object variable)  {
        return true;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Runs the overlay's pending bindings after this binding's flags are cleared; without this
        // call the child would not refresh when the parent rebinds.
        executeBindingsOn(loadingOverlay);
    }
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return false;
        }
        return false;
    }

    // dirty flag
    private long mDirtyFlags = 0xffffffffffffffffL;
}
