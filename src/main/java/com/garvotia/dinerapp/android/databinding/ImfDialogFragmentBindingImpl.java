/*
 * Builds the imf dialog binding from an inflated tree. Thirteen ids are mapped to slots 1 to 13,
 * mapBindings fills a fourteen-entry array with the root in slot 0, and the private constructor
 * casts every slot into the base class. A dirty-flag word, guarded by this object's lock, starts
 * pending through invalidateAll and is cleared by executeBindings.
 */
package com.garvotia.dinerapp.android.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.util.SparseIntArray;
import android.view.View;

import com.eat24.app.R;

public class ImfDialogFragmentBindingImpl extends ImfDialogFragmentBinding  {

    private static final ViewDataBinding.IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Slots are numbered from 1 because mapBindings puts the root in slot 0; changing a number
        // here means changing the matching cast in the constructor.
        sViewsWithIds.put(R.id.imf_dialog_image_container, 1);
        sViewsWithIds.put(R.id.imf_dialog_image_photography, 2);
        sViewsWithIds.put(R.id.imf_dialog_image_illustration, 3);
        sViewsWithIds.put(R.id.imf_dialog_title, 4);
        sViewsWithIds.put(R.id.imf_dialog_content_container, 5);
        sViewsWithIds.put(R.id.imf_dialog_body_text, 6);
        sViewsWithIds.put(R.id.imf_dialog_buttons_container, 7);
        sViewsWithIds.put(R.id.imf_dialog_primary_button, 8);
        sViewsWithIds.put(R.id.imf_dialog_secondary_spacing, 9);
        sViewsWithIds.put(R.id.imf_dialog_secondary_button, 10);
        sViewsWithIds.put(R.id.imf_dialog_tertiary_spacing, 11);
        sViewsWithIds.put(R.id.imf_dialog_tertiary_button, 12);
        sViewsWithIds.put(R.id.imf_dialog_caption_copy_text, 13);
    }

    public ImfDialogFragmentBindingImpl(DataBindingComponent bindingComponent, View root) {
        // Size 14 is the thirteen mapped ids plus the root; imf_dialog_caption_copy_text at slot
        // 13 is the highest index used.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 14, sIncludes, sViewsWithIds));
    }
    private ImfDialogFragmentBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Casts follow parameter order, not slot order: for example, the first argument is slot 6
        // (imf_dialog_body_text), and the ninth is slot 0, the root ScrollView that becomes
        // imfDialogScrollView.
        super(bindingComponent, root, 0
            , (com.garvotia.patternlibrary.GHSTextView) bindings[6]
            , (android.widget.LinearLayout) bindings[7]
            , (com.garvotia.patternlibrary.GHSTextView) bindings[13]
            , (android.widget.LinearLayout) bindings[5]
            , (android.widget.RelativeLayout) bindings[1]
            , (android.widget.ImageView) bindings[3]
            , (android.widget.ImageView) bindings[2]
            , (com.garvotia.patternlibrary.GHSButton) bindings[8]
            , (android.widget.ScrollView) bindings[0]
            , (com.garvotia.patternlibrary.GHSButton) bindings[10]
            , (android.view.View) bindings[9]
            , (com.garvotia.patternlibrary.GHSButton) bindings[12]
            , (android.view.View) bindings[11]
            , (com.garvotia.patternlibrary.GHSTextView) bindings[4]
            );
        // Clears the tag on the root ScrollView, which serves as the root here, and setRootTag
        // then records this binding on the root view.
        this.imfDialogScrollView.setTag(null);
        setRootTag(root);
        // Marks bit 0x1 dirty and requests a rebind, so the first pass follows construction.
        invalidateAll();
    }
    @Override
    public void invalidateAll() {
        synchronized(this) {
                // The value is always exactly 0x1, because this binding has one flag.
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any non-zero value means a pass has been requested but executeBindings has not yet
            // cleared it.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
            // Returns true for every id without keeping the object; this binding has no variable
            // fields.
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable field is registered, since the observed-field count is 0, so changes never
        // trigger a rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // The flags are copied and zeroed together under the lock; nothing is applied from the
            // copy, so the result is only that hasPendingBindings becomes false.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
