/*
 * Concrete binding for ReviewOrderSplitBinding. It maps a root LinearLayout, a text view, and a
 * divider into a 3-slot array and passes them up. It then keeps a single dirty flag that is raised
 * by invalidateAll and cleared by executeBindings, without touching any view.
 */
package com.garvotia.dinerapp.android.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import com.eat24.app.R;
import com.garvotia.patternlibrary.GHSTextView;

public class ReviewOrderSplitBindingImpl extends ReviewOrderSplitBinding {
  private static final ViewDataBinding.IncludedLayouts sIncludes;

  private static final SparseIntArray sViewsWithIds;

  static {
    sIncludes = null;
    sViewsWithIds = new SparseIntArray();
    // The text view takes slot 1 and the divider slot 2; slot 0 is the root.
    sViewsWithIds.put(R.id.review_order_split_text, 1);
    sViewsWithIds.put(R.id.divider, 2);
  }
  // views
  private final LinearLayout root;

  private long mDirtyFlags = -1L;
  public ReviewOrderSplitBindingImpl(DataBindingComponent bindingComponent,
      View root) {
    // 3 slots: the root plus the two ids listed above.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
  }
  private ReviewOrderSplitBindingImpl(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    // The superclass takes the divider first, so slot 2 comes before slot 1 here; swapping them
    // would fail the GHSTextView cast.
    super(bindingComponent, root, 0
        , (View) bindings[2]
        , (GHSTextView) bindings[1]
        );
    // Slot 0 is the root LinearLayout found by its layout tag; the tag is cleared on the next
    // line.
    this.root = (LinearLayout) bindings[0];
    this.root.setTag(null);
    setRootTag(root);
    // Raises bit 0 and schedules the first rebind; until that runs, hasPendingBindings returns
    // true.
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
      if (mDirtyFlags != 0) {
        return true;
      }
    }
    return false;
  }

  @Override
  public boolean setVariable(int variableId, Object variable)  {
    boolean variableSet = true;
    return variableSet;
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }

  @Override
  protected void executeBindings() {
    // Clears the flags under the lock, so hasPendingBindings returns false until the next
    // invalidateAll.
    long dirtyFlags = 0;
    synchronized(this) {
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
  }
}
