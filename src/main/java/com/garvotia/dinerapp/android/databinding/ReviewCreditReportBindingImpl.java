/*
 * Concrete binding for review_credit_report. It maps the root LinearLayout and eleven tracked
 * views into a 12-slot array, reorders them into the superclass's alphabetical field order, and
 * keeps a single dirty flag. The flag is raised at construction and cleared by executeBindings. No
 * variables or observed fields exist, so rebinding changes no view.
 */
package com.garvotia.dinerapp.android.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import com.eat24.app.R;
import com.garvotia.dinerapp.android.views.GHSEditText;
import com.garvotia.patternlibrary.GHSTextView;

public class ReviewCreditReportBindingImpl extends ReviewCreditReportBinding {
  private static final ViewDataBinding.IncludedLayouts sIncludes;

  private static final SparseIntArray sViewsWithIds;

  static {
    sIncludes = null;
    sViewsWithIds = new SparseIntArray();
    // Slots follow the layout's order: meal type (1 to 3), billable (4 to 7), then expense and
    // comments (8 to 11). Slot 0 is the root.
    sViewsWithIds.put(R.id.mealtype_section, 1);
    sViewsWithIds.put(R.id.mealtype_header, 2);
    sViewsWithIds.put(R.id.mealtype_value, 3);
    sViewsWithIds.put(R.id.billable_section, 4);
    sViewsWithIds.put(R.id.billable_title, 5);
    sViewsWithIds.put(R.id.billable_char_count, 6);
    sViewsWithIds.put(R.id.billable_number_input, 7);
    sViewsWithIds.put(R.id.expense_section, 8);
    sViewsWithIds.put(R.id.comments_title, 9);
    sViewsWithIds.put(R.id.comments_char_count, 10);
    sViewsWithIds.put(R.id.comments_input, 11);
  }
  // views
  private final LinearLayout root;

  private long mDirtyFlags = -1L;
  public ReviewCreditReportBindingImpl(DataBindingComponent bindingComponent,
      View root) {
    // 12 slots: the root plus the eleven ids registered in the static block.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 12, sIncludes, sViewsWithIds));
  }
  private ReviewCreditReportBindingImpl(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    // Converts layout order into field order. For example, billableCharCount comes first in the
    // fields but sits in slot 6, and mealtypeValue comes last but sits in slot 3. Each cast must
    // match the view type at its slot.
    super(bindingComponent, root, 0
        , (GHSTextView) bindings[6]
        , (GHSEditText) bindings[7]
        , (LinearLayout) bindings[4]
        , (GHSTextView) bindings[5]
        , (GHSTextView) bindings[10]
        , (GHSEditText) bindings[11]
        , (GHSTextView) bindings[9]
        , (LinearLayout) bindings[8]
        , (GHSTextView) bindings[2]
        , (RelativeLayout) bindings[1]
        , (GHSTextView) bindings[3]
        );
    // Slot 0 is the root LinearLayout matched by its layout tag, which is then cleared.
    this.root = (LinearLayout) bindings[0];
    this.root.setTag(null);
    setRootTag(root);
    // Marks the binding dirty and requests the first rebind, so hasPendingBindings is true right
    // after construction.
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // Bit 0 is the only flag this class uses; invalidateAll always sets it, and
        // executeBindings always clears it.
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
    // Returns true for any id and stores nothing, since no variable fields exist.
    boolean variableSet = true;
    return variableSet;
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // Returns false, because no observable fields are registered (the local field count is 0).
    return false;
  }

  @Override
  protected void executeBindings() {
    long dirtyFlags = 0;
    // Swaps the flags to zero under the lock; after this, hasPendingBindings reports false until
    // the next invalidateAll.
    synchronized(this) {
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
  }
}
