/*
 * Binds the welcome screen. The constructor resolves eleven views by id and one included loading
 * overlay layout into a thirteen-slot array, passes the views to the base class, and keeps the
 * overlay's binding as a registered child. The screen has no variables, so its own dirty flag only
 * marks pending passes. invalidateAll, hasPendingBindings, setLifecycleOwner and executeBindings
 * each also reach the overlay, keeping parent and child in step.
 */
package com.garvotia.dinerapp.android.databinding;

import android.arch.lifecycle.LifecycleOwner;
import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.support.v7.widget.AppCompatImageButton;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import com.eat24.app.R;
import com.garvotia.dinerapp.android.views.address.presentation.WelcomeScreenAddressBar;
import com.garvotia.patternlibrary.GHSButton;
import com.garvotia.patternlibrary.GHSTextView;

public class WelcomeBindingImpl extends WelcomeBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;

    static {
        // Thirteen entries match the slot count passed to mapBindings. The include is declared on
        // slot 0, the root, and its binding goes to slot 1 with layout R.layout.loading_overlay.
        sIncludes = new ViewDataBinding.IncludedLayouts(13);
        sIncludes.setIncludes(
                0,
                new String[]{"loading_overlay"},
                new int[]{1},
                new int[]{R.layout.loading_overlay});
        sViewsWithIds = new SparseIntArray();
        // Id-mapped views take slots 2 to 12, after the root and the include.
        sViewsWithIds.put(R.id.welcome_screen_main_content, 2);
        sViewsWithIds.put(R.id.logo_image, 3);
        sViewsWithIds.put(R.id.welcome_content, 4);
        sViewsWithIds.put(R.id.welcome_message, 5);
        sViewsWithIds.put(R.id.welcome_button, 6);
        sViewsWithIds.put(R.id.welcome_login_message_button, 7);
        sViewsWithIds.put(R.id.welcome_screen_secondary_content, 8);
        sViewsWithIds.put(R.id.welcome_start_your_order, 9);
        sViewsWithIds.put(R.id.address_bar_view, 10);
        sViewsWithIds.put(R.id.address_bar_dropdown_container, 11);
        sViewsWithIds.put(R.id.back_button, 12);
    }
    private long mDirtyFlags = -1L;
    private final LoadingOverlayBinding loadingOverlay;

    public WelcomeBindingImpl(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 13, sIncludes, sViewsWithIds));
    }

    private WelcomeBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The root view in slot 0 is also passed up as rootLayout.
        super(bindingComponent, root, 0
                , (FrameLayout) bindings[11]
                , (WelcomeScreenAddressBar) bindings[10]
                , (AppCompatImageButton) bindings[12]
                , (ImageView) bindings[3]
                , (GHSButton) bindings[6]
                , (LinearLayout) bindings[4]
                , (RelativeLayout) bindings[0]
                , (GHSButton) bindings[7]
                , (GHSTextView) bindings[5]
                , (RelativeLayout) bindings[2]
                , (RelativeLayout) bindings[8]
                , (GHSTextView) bindings[9]
        );
        this.loadingOverlay = (LoadingOverlayBinding) bindings[1];
        // Registers the overlay as a child so its rebinds are driven through this binding.
        setContainedBinding(this.loadingOverlay);
        this.rootLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 0x1L;
        }
        // Invalidating the child as well means a full invalidation also refreshes the overlay.
        loadingOverlay.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Reports pending work when only the overlay is dirty, even if this binding's flag is
        // zero.
        if (loadingOverlay.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    public void setLifecycleOwner(LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Forwards the owner so the overlay uses the same lifecycle as this binding.
        loadingOverlay.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Runs the overlay's pending bindings in the same pass, after this binding's flags have
        // been taken and cleared.
        executeBindingsOn(loadingOverlay);
    }
}
