/*
 * Concrete binding for layout_buttons_vertical that tracks pending work in one dirty bit. The
 * public constructor maps the views into three slots; the private one casts them, hands them to
 * the base class and calls invalidateAll() to request the first rebind. executeBindings() only
 * clears the bit, since no variables or observed fields are bound.
 */
package com.garvotia.patternlibrary.binding;

import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.util.SparseIntArray;
import android.view.View;

import com.garvotia.patternlibrary.R;

public class LayoutButtonsVerticalBindingImpl extends LayoutButtonsVerticalBinding {

  private static final ViewDataBinding.IncludedLayouts sIncludes;
  /**
   * The primary button takes slot 1 and the secondary slot 2; with the root in slot 0 this gives
   * the count of 3 passed to mapBindings.
   */
  private static final SparseIntArray sViewsWithIds;
  static {
    sIncludes = null;
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.dialog_button_primary, 1);
    sViewsWithIds.put(R.id.dialog_button_secondary, 2);
  }

  private long mDirtyFlags = -1L;

  public LayoutButtonsVerticalBindingImpl(DataBindingComponent bindingComponent, View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
  }
  private LayoutButtonsVerticalBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // Slots map straight onto arguments here: 0 is the root, 1 the primary button, 2 the
    // secondary.
    super(bindingComponent, root, 0
        , (android.widget.LinearLayout) bindings[0]
        , (com.garvotia.patternlibrary.GHSButton) bindings[1]
        , (com.garvotia.patternlibrary.GHSButton) bindings[2]
        );
    // Clears the root's tag before setRootTag(root) stores this binding on it.
    this.rootLayout.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // Sets the bit under the lock; requestRebind() then runs outside it.
        mDirtyFlags = 0x1L;
    }
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
        // Any nonzero flag means a rebind is still owed.
        if (mDirtyFlags != 0) {
            return true;
        }
    }
    return false;
  }

  @Override
  public boolean setVariable(int variableId, Object variable)  {
    // Nothing is stored; true is returned for every variableId.
    boolean variableSet = true;
    return variableSet;
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // No fields are observed, so no change marks the binding dirty.
    return false;
  }

  @Override
  protected void executeBindings() {
    long dirtyFlags = 0;
    synchronized(this) {
      // Flags are taken and zeroed in one synchronized block, so hasPendingBindings() sees 0 afterwards.
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
  }
}
