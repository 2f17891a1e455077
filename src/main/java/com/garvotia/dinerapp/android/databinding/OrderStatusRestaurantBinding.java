/*
 * Binds the restaurant row of an order status list, rooted at a LinearLayout. Four child views are
 * mapped by id and handed to AbstractOrderStatusRestaurantBinding, which exposes them as public
 * fields. The root is kept privately. With no variables or observed fields, a rebind only resets
 * the flag set by invalidateAll.
 */
package com.garvotia.dinerapp.android.databinding;

import android.databinding.ViewDataBinding;
import android.util.SparseIntArray;
import android.view.View;

import com.eat24.app.R;

public class OrderStatusRestaurantBinding extends AbstractOrderStatusRestaurantBinding {
  private static final ViewDataBinding.IncludedLayouts sIncludes = null;

  private static final SparseIntArray sViewsWithIds;

  static {
    // Slots: container 1, name 2, receipt text 3, call text 4; slot 0 is the root.
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.order_status_restaurant_container, 1);
    sViewsWithIds.put(R.id.order_status_restaurant_name, 2);
    sViewsWithIds.put(R.id.order_status_view_receipt_text, 3);
    sViewsWithIds.put(R.id.order_status_call_restaurant, 4);
  }

  // views
  private final android.widget.LinearLayout mboundView0;

  public OrderStatusRestaurantBinding(android.databinding.DataBindingComponent bindingComponent,
      View root) {
    // Five slots: the root plus the four mapped ids.
    this(bindingComponent, root,
        mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
  }

  private OrderStatusRestaurantBinding(android.databinding.DataBindingComponent bindingComponent,
      View root, Object[] bindings) {
    // The superclass order is call text 4, container 1, name 2, receipt text 3, which differs from
    // the id map above.
    super(bindingComponent, root, 0, (com.garvotia.patternlibrary.GHSTextView) bindings[4],
        (android.widget.RelativeLayout) bindings[1], (com.garvotia.patternlibrary.GHSTextView) bindings[2],
        (com.garvotia.patternlibrary.GHSTextView) bindings[3]);
    this.mboundView0 = (android.widget.LinearLayout) bindings[0];
    // Clears the root's tag, then setRootTag records this binding on it.
    this.mboundView0.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized (this) {
      // Sets the single full-rebind bit and schedules executeBindings.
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
    // Stores nothing and reports any variable id as handled.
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
      // The flags are swapped to zero under the lock, and nothing else is bound.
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
