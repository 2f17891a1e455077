/*
 * Concrete binding for dialog_simple that tracks pending work in one dirty bit. Its public
 * constructor collects the views into five slots with mapBindings. The private one casts them,
 * keeps the root LinearLayout in a private field since the base class has no field for it, and
 * then calls invalidateAll(). executeBindings() just clears the bit, and no variables or observed
 * fields are bound.
 */
package com.garvotia.patternlibrary.binding;

import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.util.SparseIntArray;
import android.view.View;

import com.garvotia.patternlibrary.R;

public class DialogSimpleBindingImpl extends DialogSimpleBinding {

  private static final ViewDataBinding.IncludedLayouts sIncludes;
  /**
   * Ids take slots 1 to 4, and slot 0 is the root LinearLayout, which gives the count of 5 passed
   * to mapBindings.
   */
  private static final SparseIntArray sViewsWithIds;
  static {
    sIncludes = null;
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.dialog_title, 1);
    sViewsWithIds.put(R.id.dialog_message, 2);
    sViewsWithIds.put(R.id.dialog_button_secondary, 3);
    sViewsWithIds.put(R.id.dialog_button_primary, 4);
  }
  /**
   * The root view, bindings[0], kept here because the base class exposes no field for it.
   */
  private final android.widget.LinearLayout mboundView0;

  /**
   * Starts with all bits set, so pending work is reported even before the constructor's
   * invalidateAll() runs.
   */
  private long mDirtyFlags = -1L;

  public DialogSimpleBindingImpl(DataBindingComponent bindingComponent, View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
  }
  private DialogSimpleBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // The base constructor takes buttonPrimary first, so the slots are passed in reverse: 4, 3, 2,
    // 1.
    super(bindingComponent, root, 0
        , (com.garvotia.patternlibrary.GHSButton) bindings[4]
        , (com.garvotia.patternlibrary.GHSButton) bindings[3]
        , (com.garvotia.patternlibrary.GHSTextView) bindings[2]
        , (com.garvotia.patternlibrary.GHSTextView) bindings[1]
        );
    this.mboundView0 = (android.widget.LinearLayout) bindings[0];
    // Clears the root's tag before setRootTag(root) stores this binding on it; invalidateAll()
    // then schedules the first rebind.
    this.mboundView0.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        mDirtyFlags = 0x1L;
    }
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
        // Nonzero means a rebind is still owed.
        if (mDirtyFlags != 0) {
            return true;
        }
    }
    return false;
  }

  @Override
  public boolean setVariable(int variableId, Object variable)  {
    // Nothing is stored; every variableId is reported as set.
    boolean variableSet = true;
    return variableSet;
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // No observed fields exist, since the base was given a local field count of 0, so a field
    // change never marks the binding dirty.
    return false;
  }

  @Override
  protected void executeBindings() {
    long dirtyFlags = 0;
    synchronized(this) {
      // Clears the flags under the same lock invalidateAll() uses, so a concurrent invalidateAll() is never lost halfway.
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
  }
}
