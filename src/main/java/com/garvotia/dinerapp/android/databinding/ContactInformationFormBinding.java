/*
 * Concrete data binding for the contact information form with no variables or expressions. It maps
 * views to slots and only tracks whether a rebind is pending. Slot 0 is the root
 * LoadingViewFlipper and slot 1 the nested scroll view. Slots 2 to 4 hold the first name, last
 * name and phone edit texts, and slot 5 holds the phone terms text.
 */
package com.garvotia.dinerapp.android.databinding;

import android.support.v4.widget.NestedScrollView;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.EditText;

import com.eat24.app.R;
import com.garvotia.dinerapp.android.views.LoadingViewFlipper;
import com.garvotia.patternlibrary.GHSTextView;

public class ContactInformationFormBinding extends ContactInformationBinding {
    
    /**
     * Starts as -1 with all bits set; invalidateAll narrows it to 1, and executeBindings resets it
     * to 0.
     */
    private long dirtyFlags = -1;
    
    static final private IncludedLayouts includes = null;
    static final private SparseIntArray viewIdMap = new SparseIntArray();
    static {
        viewIdMap.put(R.id.contact_information_nested_scroll_view, 1);
        viewIdMap.put(R.id.contact_information_first_name, 2);
        viewIdMap.put(R.id.contact_information_last_name, 3);
        viewIdMap.put(R.id.contact_information_phone_number, 4);
        viewIdMap.put(R.id.phone_terms_text_view, 5);
    }
    
    
    /**
     * Six slots: the root plus the five mapped ids.
     */
    public ContactInformationFormBinding(android.databinding.DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, 
                mapBindings(bindingComponent, root, 6, includes, viewIdMap));
    }
    
    private ContactInformationFormBinding(android.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The flipper from slot 0 goes third and the scroll view from slot 1 goes fourth, matching
        // the superclass constructor's order.
        super(bindingComponent, root, 0,
                (EditText) bindings[2],
                (EditText) bindings[3],
                (LoadingViewFlipper) bindings[0],
                (NestedScrollView) bindings[1],
                (EditText) bindings[4],
                (GHSTextView) bindings[5]
        );
        
        // Clears the binding tag that mapBindings used to find the root view.
        loadingFlipper.setTag(null);
        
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
            return dirtyFlags != 0;
        }
    }
    
    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Accepts any variable id without storing anything.
        return true;
    }
    
    @Override
    protected void executeBindings() {
        // Only clears the flags; there are no expressions to apply.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
    }
    
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

}
