/*
 * Concrete binding for restaurant_past_orders_header. The constructor maps the root FrameLayout
 * and one tracked header view into a 2-slot array, stores them, and schedules a first rebind.
 * Afterwards, a single dirty flag is raised by invalidateAll, reported by hasPendingBindings, and
 * cleared by executeBindings.
 */
package com.garvotia.dinerapp.android.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;

import com.eat24.app.R;
import com.garvotia.dinerapp.android.order.pastOrders.adapter.PastOrderRestaurantHeaderView;

public class RestaurantPastOrdersHeaderBindingImpl extends RestaurantPastOrdersHeaderBinding {
  private static final ViewDataBinding.IncludedLayouts sIncludes;

  private static final SparseIntArray sViewsWithIds;

  static {
    sIncludes = null;
    sViewsWithIds = new SparseIntArray();
    // Puts the header view in slot 1; slot 0 of the bindings array is reserved for the root.
    sViewsWithIds.put(R.id.restaurant, 1);
  }
  // views
  private final FrameLayout root;
  /**
   * All bits set means pending from construction; invalidateAll later sets exactly bit 0, and
   * executeBindings sets it to 0.
   */
  private long mDirtyFlags = -1L;
  public RestaurantPastOrdersHeaderBindingImpl(DataBindingComponent bindingComponent,
      View root) {
    // The 2 is the array size: one slot for the root plus one for the single id listed above.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
  }
  private RestaurantPastOrdersHeaderBindingImpl(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    super(bindingComponent, root, 0
        , (PastOrderRestaurantHeaderView) bindings[1]
        );
    // Slot 0 holds the root that mapBindings matched by its layout tag. The next line clears that
    // tag once it has served its purpose.
    this.root = (FrameLayout) bindings[0];
    this.root.setTag(null);
    setRootTag(root);
    // Raises the dirty bit and asks for a rebind, so hasPendingBindings reports true until the
    // scheduled pass runs executeBindings.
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
    // Returns true for every variable id and stores nothing, since this class has no variable
    // fields to hold a value.
    boolean variableSet = true;
    return variableSet;
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // With a local field count of 0, no observed field is registered, and this reports that no
    // change needs a rebind.
    return false;
  }

  @Override
  protected void executeBindings() {
    // Swaps the flags out under the lock; after this, hasPendingBindings returns false until the
    // next invalidateAll.
    long dirtyFlags = 0;
    synchronized(this) {
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
  }
}
