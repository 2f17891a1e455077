/*
 * Holds the views of an address form, found from the root view and exposed through the base class
 * fields. The public constructor has the data binding library walk the inflated tree into an array
 * of 36 slots. Each named view is placed by the id-to-slot table below, and the root takes slot 0.
 * The private constructor casts each slot and hands the views to the base class. No variables or
 * observable fields are bound, so the single dirty flag only records that a rebind was asked for.
 * invalidateAll sets it, hasPendingBindings reports it and executeBindings clears it.
 */
package com.garvotia.dinerapp.android.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.util.SparseIntArray;
import android.view.View;

import com.eat24.app.R;

/**
 * Adds no variables of its own; every view it offers comes from the base class fields filled by
 * the private constructor.
 */
public class AddressInfoBinding extends AddressInfoBindingBase {

    /**
     * There are no included sub-layouts, so mapBindings has no nested bindings to resolve.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts includes = null;
    /**
     * Maps each view id to its index in the bindings array; index 0 is not listed because it is
     * taken by the root view.
     */
    @Nullable
    private static final SparseIntArray viewsWithIds = new SparseIntArray();
    static {
        // Indices run from 1 to 35 with no gaps or repeats, so together with the root they fill
        // the 36 slots asked for in the public constructor. A new view needs both an entry here
        // and a larger count there.
        viewsWithIds.put(R.id.address_required_label, 1);
        viewsWithIds.put(R.id.address_address_label, 2);
        viewsWithIds.put(R.id.address_address_edit_text, 3);
        viewsWithIds.put(R.id.address_apt_label, 4);
        viewsWithIds.put(R.id.address_apt_edit_text, 5);
        viewsWithIds.put(R.id.address_city_label, 6);
        viewsWithIds.put(R.id.address_city_edit_text, 7);
        viewsWithIds.put(R.id.address_state_label, 8);
        viewsWithIds.put(R.id.address_state_spinner, 9);
        viewsWithIds.put(R.id.address_intersection_label, 10);
        viewsWithIds.put(R.id.address_intersection_edit_text, 11);
        viewsWithIds.put(R.id.address_phone_container, 12);
        viewsWithIds.put(R.id.address_phone_label, 13);
        viewsWithIds.put(R.id.address_phone_edit_text, 14);
        viewsWithIds.put(R.id.phone_terms_text_view, 15);
        viewsWithIds.put(R.id.address_zip_label, 16);
        viewsWithIds.put(R.id.address_zip_edit_text, 17);
        viewsWithIds.put(R.id.address_instructions_label, 18);
        viewsWithIds.put(R.id.address_instructions_character_count, 19);
        viewsWithIds.put(R.id.address_instructions_edit_text, 20);
        viewsWithIds.put(R.id.address_label_label, 21);
        viewsWithIds.put(R.id.address_label_switcher, 22);
        viewsWithIds.put(R.id.address_label_home_button, 23);
        viewsWithIds.put(R.id.address_label_work_button, 24);
        viewsWithIds.put(R.id.address_label_custom_button, 25);
        viewsWithIds.put(R.id.address_label_custom_text, 26);
        viewsWithIds.put(R.id.address_custom_label_divider, 27);
        viewsWithIds.put(R.id.address_custom_label_edit_button, 28);
        viewsWithIds.put(R.id.address_label_save_button_container, 29);
        viewsWithIds.put(R.id.address_label_save_button, 30);
        viewsWithIds.put(R.id.address_label_edit_text, 31);
        viewsWithIds.put(R.id.address_label_clear, 32);
        viewsWithIds.put(R.id.address_divider, 33);
        viewsWithIds.put(R.id.address_save_button_container, 34);
        viewsWithIds.put(R.id.address_save_button, 35);
    }
    // status bit 
    private long dirtyFlags = -1;

    /**
     * The count of 36 must exceed the largest index, 35, or the array would be too short for the
     * reads in the private constructor.
     */
    public AddressInfoBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 36, includes, viewsWithIds));
    }
    private AddressInfoBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root, Object[] bindings) {
        // Arguments follow the base constructor's parameter order, not index order, so each cast
        // must match the view at that index. For example, address_address_edit_text is index 3 and
        // becomes addressEditText, and the root ScrollView at index 0 becomes scrollView. The 0
        // means no observable fields are tracked.
        super(bindingComponent, root, 0
            , (com.garvotia.dinerapp.android.views.GHSEditText) bindings[3]
            , (com.garvotia.patternlibrary.GHSTextView) bindings[2]
            , (com.garvotia.dinerapp.android.views.GHSEditText) bindings[5]
            , (com.garvotia.patternlibrary.GHSTextView) bindings[4]
            , (com.garvotia.dinerapp.android.views.GHSEditText) bindings[7]
            , (com.garvotia.patternlibrary.GHSTextView) bindings[6]
            , (android.widget.ImageView) bindings[27]
            , (android.support.v7.widget.AppCompatImageButton) bindings[28]
            , (android.view.View) bindings[33]
            , (com.garvotia.patternlibrary.GHSTextView) bindings[19]
            , (com.garvotia.dinerapp.android.views.GHSEditText) bindings[20]
            , (com.garvotia.patternlibrary.GHSTextView) bindings[18]
            , (com.garvotia.dinerapp.android.views.GHSEditText) bindings[11]
            , (com.garvotia.patternlibrary.GHSTextView) bindings[10]
            , (android.support.v7.widget.AppCompatImageView) bindings[32]
            , (android.widget.LinearLayout) bindings[25]
            , (com.garvotia.patternlibrary.GHSTextView) bindings[26]
            , (com.garvotia.dinerapp.android.views.GHSEditText) bindings[31]
            , (com.garvotia.dinerapp.android.views.GHSOldButton) bindings[23]
            , (com.garvotia.patternlibrary.GHSTextView) bindings[21]
            , (com.garvotia.patternlibrary.GHSButton) bindings[30]
            , (android.widget.FrameLayout) bindings[29]
            , (android.widget.ViewSwitcher) bindings[22]
            , (com.garvotia.dinerapp.android.views.GHSOldButton) bindings[24]
            , (android.widget.RelativeLayout) bindings[12]
            , (com.garvotia.dinerapp.android.views.GHSEditText) bindings[14]
            , (com.garvotia.patternlibrary.GHSTextView) bindings[13]
            , (com.garvotia.patternlibrary.GHSTextView) bindings[1]
            , (com.garvotia.patternlibrary.GHSButton) bindings[35]
            , (android.widget.FrameLayout) bindings[34]
            , (android.widget.ScrollView) bindings[0]
            , (com.garvotia.patternlibrary.GHSTextView) bindings[8]
            , (android.widget.Spinner) bindings[9]
            , (com.garvotia.dinerapp.android.views.GHSEditText) bindings[17]
            , (com.garvotia.patternlibrary.GHSTextView) bindings[16]
            , (com.garvotia.patternlibrary.GHSTextView) bindings[15]
            );
        // Clears the binding tag on the root ScrollView; setRootTag then stores this binding on
        // the root view so that it can be looked up from the view later.
        this.scrollView.setTag(null);
        setRootTag(root);
        // Replaces the field's starting value of -1 with the single flag and schedules the first
        // binding pass.
        invalidateAll();
    }
    @Override
    public void invalidateAll() {
        // The lock orders this write against the read-and-clear in executeBindings, so a request
        // is never lost between them.
        synchronized(this) {
                dirtyFlags = 0x1L;
        }
        // requestRebind queues executeBindings for a later frame instead of running it now.
        requestRebind();
    }
    @Override
    public boolean hasPendingBindings() {
        // Stays true from construction or invalidateAll until executeBindings clears the flags.
        synchronized(this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        // Copies and clears the flags in one locked step, so a request made during the pass stays
        // pending. No bound expression uses them afterwards, so no view is changed.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
    }
    /**
     * Accepts any variable id and reports success, but it stores nothing and marks nothing dirty.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        return true;
    }

    /**
     * With no observed fields, no change notification leads to a rebind.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
}
