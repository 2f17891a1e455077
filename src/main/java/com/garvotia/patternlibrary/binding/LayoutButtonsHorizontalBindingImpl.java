/*
 * Concrete binding for layout_buttons_horizontal with one dirty bit for pending work. The public
 * constructor maps the views into three slots, the private one casts them in the base
 * constructor's order, and invalidateAll() requests the first rebind. executeBindings() only
 * clears the bit, since no variables or observed fields are bound.
 */
package com.garvotia.patternlibrary.binding;

import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.util.SparseIntArray;
import android.view.View;

import com.garvotia.patternlibrary.R;

public class LayoutButtonsHorizontalBindingImpl extends LayoutButtonsHorizontalBinding {

  private static final ViewDataBinding.IncludedLayouts sIncludes;
  /**
   * The secondary button takes slot 1 and the primary slot 2, and the root fills slot 0, which
   * gives the count of 3 passed to mapBindings.
   */
  private static final SparseIntArray sViewsWithIds;
  static {
    sIncludes = null;
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.dialog_button_secondary, 1);
    sViewsWithIds.put(R.id.dialog_button_primary, 2);
  }

  /**
   * All bits are set from the start, so hasPendingBindings() is true before any rebind.
   */
  private long mDirtyFlags = -1L;

  public LayoutButtonsHorizontalBindingImpl(DataBindingComponent bindingComponent, View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
  }
  private LayoutButtonsHorizontalBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // Slot 2 goes to buttonPrimary and slot 1 to buttonSecondary, following the id table rather
    // than argument position.
    super(bindingComponent, root, 0
        , (android.widget.LinearLayout) bindings[0]
        , (com.garvotia.patternlibrary.GHSButton) bindings[2]
        , (com.garvotia.patternlibrary.GHSButton) bindings[1]
        );
    // Clears the root's tag before setRootTag(root) stores this binding on it.
    this.rootLayout.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // Sets the single flag bit under the lock. requestRebind() is then called without the lock held.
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
    // Nothing is stored; the result is true for any variableId.
    boolean variableSet = true;
    return variableSet;
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // No fields are observed, so changes never dirty the binding.
    return false;
  }

  @Override
  protected void executeBindings() {
    long dirtyFlags = 0;
    synchronized(this) {
      // Swapping to 0 here makes hasPendingBindings() false until the next invalidateAll().
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
  }
}
