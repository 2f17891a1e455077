/*
 * Concrete binding for ReviewBadgesBinding. It locates a root LinearLayout and seven tracked badge
 * views, passes them to the superclass constructor, and keeps one dirty flag for rebind
 * scheduling. The class name differs from its superclass by one letter, so the two must be matched
 * by that exact spelling. There are no variables or observed fields, so a rebind only clears the
 * flag.
 */
package com.garvotia.dinerapp.android.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.support.v7.widget.AppCompatImageView;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import com.eat24.app.R;
import com.garvotia.patternlibrary.GHSTextView;

public class ReviewBadgeBindingImpl extends ReviewBadgesBinding {
  private static final ViewDataBinding.IncludedLayouts sIncludes;

  private static final SparseIntArray sViewsWithIds;

  static {
    sIncludes = null;
    sViewsWithIds = new SparseIntArray();
    // Ids map to slots 1 to 7 in badge order; slot 0 is kept for the root LinearLayout.
    sViewsWithIds.put(R.id.review_badge_top_reviewer_icon, 1);
    sViewsWithIds.put(R.id.review_badge_top_reviewer_text, 2);
    sViewsWithIds.put(R.id.review_badge_num_reviews_icon, 3);
    sViewsWithIds.put(R.id.review_badge_num_reviews_text, 4);
    sViewsWithIds.put(R.id.review_badge_regular_icon, 5);
    sViewsWithIds.put(R.id.review_badge_regular_text, 6);
    sViewsWithIds.put(R.id.review_badge_new_diner_text, 7);
  }
  // views
  private final LinearLayout root;

  private long mDirtyFlags = -1L;
  public ReviewBadgeBindingImpl(DataBindingComponent bindingComponent,
      View root) {
    // 8 slots: one for the root plus the seven ids registered above.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
  }
  private ReviewBadgeBindingImpl(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    // The slot order passed here is 7, 3, 4, 5, 6, 1, 2, which must match the parameter order of
    // the superclass constructor. Slot 3 is cast to AppCompatImageView, while slots 5 and 1 are
    // cast to ImageView.
    super(bindingComponent, root, 0
        , (GHSTextView) bindings[7]
        , (AppCompatImageView) bindings[3]
        , (GHSTextView) bindings[4]
        , (ImageView) bindings[5]
        , (GHSTextView) bindings[6]
        , (ImageView) bindings[1]
        , (GHSTextView) bindings[2]
        );
    // Slot 0 is the root matched by its layout tag. Its tag is cleared right after so the view no
    // longer carries that marker.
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
        // Replaces the initial all-ones value with a single bit; any non-zero value counts as
        // pending.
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
    // Returns true for every variable id without storing it, since this binding has no variable
    // fields.
    boolean variableSet = true;
    return variableSet;
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // No field is observed (the local field count passed up is 0), so no change ever triggers a
    // rebind from here.
    return false;
  }

  @Override
  protected void executeBindings() {
    // Takes and clears the flags atomically with respect to invalidateAll, leaving the binding
    // with no pending work.
    long dirtyFlags = 0;
    synchronized(this) {
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
  }
}
