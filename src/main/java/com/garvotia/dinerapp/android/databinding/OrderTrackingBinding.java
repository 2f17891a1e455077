/*
 * Binds an order tracking row whose root LinearLayout is itself the tracking container. It maps
 * the tracking text and "more" text by id and passes them, with the root, to
 * AbstractOrderTrackingBinding. No variables or observed fields exist, so rebinds only clear the
 * flag.
 */
package com.garvotia.dinerapp.android.databinding;

import android.databinding.ViewDataBinding;
import android.util.SparseIntArray;
import android.view.View;

import com.eat24.app.R;

public class OrderTrackingBinding extends AbstractOrderTrackingBinding {
  private static final ViewDataBinding.IncludedLayouts sIncludes = null;

  private static final SparseIntArray sViewsWithIds;

  static {
    // Slots: tracking text 1, "more" text 2; slot 0 is the root.
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.order_tracking_text, 1);
    sViewsWithIds.put(R.id.order_tracking_more, 2);
  }

  public OrderTrackingBinding(android.databinding.DataBindingComponent bindingComponent,
      View root) {
    // Three slots: the root plus two mapped ids.
    this(bindingComponent, root,
        mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
  }

  private OrderTrackingBinding(android.databinding.DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    // The root (slot 0) becomes trackingContainer, so no separate root field is kept; the text
    // views are passed as slots 2 then 1.
    super(bindingComponent, root, 0, (android.widget.LinearLayout) bindings[0],
        (com.garvotia.patternlibrary.GHSTextView) bindings[2],
        (com.garvotia.patternlibrary.GHSTextView) bindings[1]);
    // Clears the tag on the root, which is the container itself.
    this.trackingContainer.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized (this) {
      // 0x1 is the only flag and marks a full rebind.
      mDirtyFlags = 0x1L;
    }
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized (this) {
      if (mDirtyFlags != 0) {
        return true;
      }
    }
    return false;
  }

  @Override
  public boolean setVariable(int variableId, Object variable) {
    // No variables are kept; every id is reported as accepted.
    return true;
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }

  @Override
  protected void executeBindings() {
    long dirtyFlags = 0;
    synchronized (this) {
      // Takes and clears the flags under the lock, with no views to update.
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
  }
  // dirty flag
  private long mDirtyFlags = 0xffffffffffffffffL;
  /* flag mapping
      flag 0 (0x1L): null
  flag mapping end*/
}
