package com.garvotia.dinerapp.android.databinding;

import android.databinding.ViewDataBinding;
import android.databinding.e_2;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import com.eat24.app.R;
import com.garvotia.dinerapp.android.views.GHSEditText;
import com.garvotia.patternlibrary.GHSButton;

/**
 * Binding for the custom tip layout. It has no variables and no observed fields.
 */
public class FragmentCustomTipBinding extends CustomTipBinding {
    // Views
    private static final ViewDataBinding.b_2 sIncludes = null;
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        // Slots 1 to 3 are found by view id. Slot 0 is the root.
        sViewsWithIds.put(R.id.custom_tip_edit_text, 1);
        sViewsWithIds.put(R.id.custom_tip_button_cancel, 2);
        sViewsWithIds.put(R.id.custom_tip_button_ok, 3);
    }
    private final LinearLayout rootLayout;

    private long mDirtyFlags = -1L;

    public FragmentCustomTipBinding(e_2 bindingComponent, View view) {
        // The count 4 is one more than the highest slot index, 3.
        this(bindingComponent, view, a(bindingComponent, view, 4, sIncludes, sViewsWithIds));
    }

    private FragmentCustomTipBinding(e_2 bindingComponent, View view, Object[] bindings) {
        // Slot 2 is the cancel button and slot 3 the OK button. The parameter order is cancel, ok,
        // edit text.
        super(bindingComponent, view, 0
                , (GHSButton) bindings[2]
                , (GHSButton) bindings[3]
                , (GHSEditText) bindings[1]
                );
        this.rootLayout = (LinearLayout) bindings[0];

        this.rootLayout.setTag(null);
        this.a(view);
        f();
    }

    @Override
    public void f() {
        synchronized(this) {
            // One pending bit, so g() stays true until the first e() pass clears it.
            mDirtyFlags = 1;
        }
        j();
    }

    @Override
    public boolean g() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    protected void e() {
        // Only clears the flags, because no view here receives a bound value.
        synchronized (this) {
            long dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0L;
        }
    }

    @Override
    public boolean a(int variableId, Object variable) {
        boolean variableSet = true;

        return variableSet;
    }

    @Override
    protected boolean a(int localFieldId, Object object, int fieldId) {
        return false;
    }

}
