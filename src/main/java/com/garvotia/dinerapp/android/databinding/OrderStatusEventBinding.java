/*
 * Binds an order status event row rooted at a RelativeLayout. It maps the time, title and message
 * views by id, passes them to AbstractOrderStatusEventBinding and keeps the root. No variables or
 * observed fields exist, so each rebind only clears the flag set by invalidateAll.
 */
package com.garvotia.dinerapp.android.databinding;

import android.databinding.ViewDataBinding;
import android.util.SparseIntArray;
import android.view.View;

import com.eat24.app.R;

public class OrderStatusEventBinding extends AbstractOrderStatusEventBinding {
  private static final ViewDataBinding.IncludedLayouts sIncludes = null;

  private static final SparseIntArray sViewsWithIds;

  static {
    // Slots: time 1, title 2, message 3; slot 0 is the root.
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.order_status_event_time, 1);
    sViewsWithIds.put(R.id.order_status_event_title, 2);
    sViewsWithIds.put(R.id.order_status_event_message, 3);
  }

  // views
  private final android.widget.RelativeLayout mboundView0;

  public OrderStatusEventBinding(android.databinding.DataBindingComponent bindingComponent,
      View root) {
    // Four slots: the root plus three mapped ids.
    this(bindingComponent, root,
        mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
  }

  private OrderStatusEventBinding(android.databinding.DataBindingComponent bindingComponent,
      View root, Object[] bindings) {
    // The superclass takes message, time, title, so the slots are passed as 3, 1, 2.
    super(bindingComponent, root, 0, (com.garvotia.patternlibrary.GHSTextView) bindings[3],
        (com.garvotia.patternlibrary.GHSTextView) bindings[1],
        (com.garvotia.patternlibrary.GHSTextView) bindings[2]);
    this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
    // Clears the root's tag once mapping has found it, then the binding is attached to the root.
    this.mboundView0.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized (this) {
      // 0x1 is the only flag; setting it queues a rebind and keeps hasPendingBindings true until
      // it runs.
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
    // Holds no variables and accepts every id.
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
      // Zeroes the flags under the lock; no views are updated.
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
