/*
 * Binds a dialog layout with a message text view and two buttons. mapBindings fills four slots:
 * the root LinearLayout at 0 and the message text, add button and cancel button at 1 to 3. The
 * buttons and text are passed to the base class, and the root stays private. No variables are
 * bound, so invalidateAll only sets the single flag that hasPendingBindings reports and
 * executeBindings clears.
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

public class MessageDialogBinding extends MessageDialogBindingBase {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts includes = null;
    @Nullable
    private static final SparseIntArray viewsWithIds = new SparseIntArray();
    static {
        // Each index must be below the count of 4 given to mapBindings.
        viewsWithIds.put(R.id.message_text_view, 1);
        viewsWithIds.put(R.id.add_button, 2);
        viewsWithIds.put(com.eat24.app.R.id.cancel_button, 3);
    }
    // views
    @NonNull
    private final LinearLayout rootLayout;
    // status bit 
    private long dirtyFlags = -1;

    public MessageDialogBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        // A count of 4 is the root plus the three views listed above.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, includes, viewsWithIds));
    }
    private MessageDialogBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root, Object[] bindings) {
        // The order is add button at index 2, cancel button at index 3, then message text at index
        // 1, matching the base constructor's parameters.
        super(bindingComponent, root, 0
            , (com.garvotia.patternlibrary.GHSButton) bindings[2]
            , (com.garvotia.patternlibrary.GHSButton) bindings[3]
            , (com.garvotia.patternlibrary.GHSTextView) bindings[1]
            );
        // Clears the root's binding tag before setRootTag stores this binding on it.
        this.rootLayout = (android.widget.LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }
    @Override
    public void invalidateAll() {
        synchronized(this) {
                dirtyFlags = 0x1L;
        }
        // Queues executeBindings for a later frame.
        requestRebind();
    }
    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
    }
    /**
     * Reports every id as accepted without storing a value.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        return true;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
}
