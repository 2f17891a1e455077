/*
 * Concrete binding for restaurant_closing_soon_view. It locates the root RelativeLayout and one
 * tracked text view, then keeps a single dirty bit that schedules a rebind and is cleared when the
 * rebind runs. There are no variables or observed fields, so a rebind resets the flag and touches
 * no view.
 */
package com.garvotia.dinerapp.android.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.RelativeLayout;

import com.eat24.app.R;
import com.garvotia.patternlibrary.GHSTextView;

public class RestaurantClosingSoonViewBindingImpl extends RestaurantClosingSoonViewBinding {
  private static final ViewDataBinding.IncludedLayouts sIncludes;

  private static final SparseIntArray sViewsWithIds;

  static {
    sIncludes = null;
    sViewsWithIds = new SparseIntArray();
    // Assigns the text view to slot 1 of the bindings array; slot 0 belongs to the root, which is
    // read out in the constructor below.
    sViewsWithIds.put(R.id.restaurant_header_closing_soon_detail_text, 1);
  }
  // views
  private final RelativeLayout root;

  /**
   * Starts with every bit set, so the binding reports pending work from the moment it is built.
   * The constructor's invalidateAll then narrows this to bit 0.
   */
  private long mDirtyFlags = -1L;
  public RestaurantClosingSoonViewBindingImpl(DataBindingComponent bindingComponent,
      View root) {
    // mapBindings walks the tree under root and fills an array of 2 slots: the root and the single
    // view listed in sViewsWithIds.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
  }
  private RestaurantClosingSoonViewBindingImpl(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    super(bindingComponent, root, 0
        , (GHSTextView) bindings[1]
        );
    this.root = (RelativeLayout) bindings[0];
    // Clears the layout tag that mapBindings used to recognise the root, so the view no longer
    // carries that marker.
    this.root.setTag(null);
    // Records this binding on the root view so it can later be looked up from that view.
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
    // Reads and resets the flags in one locked step. An invalidateAll that arrives before this
    // point is consumed here; one that arrives after stays pending and triggers another pass.
    long dirtyFlags = 0;
    synchronized(this) {
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
  }
}
