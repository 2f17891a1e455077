/*
 * Concrete binding for restaurant_targeted_promotions. It maps the root ConstraintLayout and five
 * tracked child views into a 6-slot array, passes them to the superclass in field order, and keeps
 * a single dirty flag for scheduling rebinds. Because the root is already a superclass field, it
 * keeps no separate root field, unlike the other implementations.
 */
package com.garvotia.dinerapp.android.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.support.constraint.ConstraintLayout;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;

import com.eat24.app.R;
import com.garvotia.patternlibrary.GHSTextView;

public class RestaurantTargetedPromotionsBindingImpl2 extends RestaurantTargetedPromotionsBinding2 {
  private static final ViewDataBinding.IncludedLayouts sIncludes;

  private static final SparseIntArray sViewsWithIds;

  static {
    sIncludes = null;
    sViewsWithIds = new SparseIntArray();
    // Slots 1 to 5 hold the title, applied, description, details, and image views in that order;
    // slot 0 is the root.
    sViewsWithIds.put(R.id.rtp_offer_title, 1);
    sViewsWithIds.put(R.id.rtp_offer_applied, 2);
    sViewsWithIds.put(R.id.rtp_offer_public_desc, 3);
    sViewsWithIds.put(R.id.rtp_offer_see_details, 4);
    sViewsWithIds.put(R.id.rtp_offer_image, 5);
  }
  private long mDirtyFlags = -1L;
  public RestaurantTargetedPromotionsBindingImpl2(DataBindingComponent bindingComponent,
      View root) {
    // 6 slots: the root plus the five ids registered in the static block.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
  }
  private RestaurantTargetedPromotionsBindingImpl2(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    // Reorders the slots into field order: slot 2 (applied), 0 (container), 5 (image), 3
    // (description), 4 (details), 1 (title). Swapping two entries would store the wrong view or
    // fail the cast.
    super(bindingComponent, root, 0
        , (GHSTextView) bindings[2]
        , (ConstraintLayout) bindings[0]
        , (ImageView) bindings[5]
        , (GHSTextView) bindings[3]
        , (GHSTextView) bindings[4]
        , (GHSTextView) bindings[1]
        );
    // Clears the root's tag through the superclass field, because this class keeps no separate
    // root reference.
    this.offerContainer.setTag(null);
    setRootTag(root);
    // Marks bit 0 dirty and requests a rebind, so the binding reports pending work until the first
    // pass runs.
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // Sets exactly one bit, replacing the all-ones value the field started with.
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
    // Returns true for any id and stores nothing, since no variable field exists to receive a
    // value.
    boolean variableSet = true;
    return variableSet;
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }

  @Override
  protected void executeBindings() {
    // Only resets the flag under the lock; no view is written, because there are no bound
    // expressions to evaluate.
    long dirtyFlags = 0;
    synchronized(this) {
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
  }
}
