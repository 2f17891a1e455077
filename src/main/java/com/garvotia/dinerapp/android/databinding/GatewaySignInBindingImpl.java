/*
 * Concrete binding for the gateway sign-in layout, mapping views without binding data. mapBindings
 * walks the root into 13 slots: the root RelativeLayout goes in slot 0 and is held privately here,
 * and viewsWithIds places twelve views that have ids in slots 1 to 12. The private constructor
 * casts the twelve into the superclass constructor's parameters, clears the root tag, tags the
 * root and requests a first rebind. After that, rebinding only clears one dirty bit.
 */
package com.garvotia.dinerapp.android.databinding;

import android.view.View;

import com.eat24.app.R;

public class GatewaySignInBindingImpl extends GatewaySignInBinding {

    private static final android.databinding.ViewDataBinding.IncludedLayouts includes = null;
    /**
     * Each id's slot follows layout order; a new id needs a free slot below the 13 passed to
     * mapBindings.
     */
    private static final android.util.SparseIntArray viewsWithIds;
    static {
        viewsWithIds = new android.util.SparseIntArray();
        viewsWithIds.put(R.id.legal_alert_label, 1);
        viewsWithIds.put(R.id.gateway_facebook_error_label, 2);
        viewsWithIds.put(R.id.gateway_sign_in_container, 3);
        viewsWithIds.put(R.id.gateway_sign_in, 4);
        viewsWithIds.put(R.id.gateway_facebook_container, 5);
        viewsWithIds.put(R.id.gateway_facebook, 6);
        viewsWithIds.put(R.id.gateway_google_container, 7);
        viewsWithIds.put(R.id.gateway_google, 8);
        viewsWithIds.put(R.id.gateway_create_account, 9);
        viewsWithIds.put(R.id.create_account_legal, 10);
        viewsWithIds.put(R.id.legal_terms_of_use, 11);
        viewsWithIds.put(R.id.legal_privacy_policy, 12);
    }
    // pending-rebind flags
    private long mDirtyFlags = -1L;
    // views
    private final android.widget.RelativeLayout rootLayout;

    public GatewaySignInBindingImpl(android.databinding.DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 13, includes, viewsWithIds));
    }
    private GatewaySignInBindingImpl(android.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Twelve casts in superclass parameter order, which differs from slot order: slot 10 comes
        // first and slot 1 comes tenth.
        super(bindingComponent, root, 0
            , (com.garvotia.patternlibrary.GHSTextView) bindings[10]
            , (com.garvotia.patternlibrary.GHSButton) bindings[9]
            , (com.garvotia.patternlibrary.GHSButton) bindings[6]
            , (android.widget.RelativeLayout) bindings[5]
            , (com.garvotia.patternlibrary.GHSTextView) bindings[2]
            , (com.garvotia.patternlibrary.GHSButton) bindings[8]
            , (android.widget.RelativeLayout) bindings[7]
            , (com.garvotia.patternlibrary.GHSButton) bindings[4]
            , (android.widget.RelativeLayout) bindings[3]
            , (com.garvotia.patternlibrary.GHSTextView) bindings[1]
            , (com.garvotia.patternlibrary.GHSTextView) bindings[12]
            , (com.garvotia.patternlibrary.GHSTextView) bindings[11]
            );
        // The root is kept in a private field rather than handed to the superclass.
        this.rootLayout = (android.widget.RelativeLayout) bindings[0];
        this.rootLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // A single dirty bit; invalidateAll sets it and schedules executeBindings.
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
        // Accepts any id and keeps nothing.
        return true;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // There are no observable fields, so every change is reported as unhandled.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            // Reset under the lock; nothing is bound, so the copied value is unused.
            mDirtyFlags = 0;
        }
    }
}
