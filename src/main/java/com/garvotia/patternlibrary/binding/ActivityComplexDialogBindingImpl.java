/*
 * Concrete binding for activity_complex_dialog. It resolves the layout's views into array slots,
 * hands them to the base class, and tracks pending work in one dirty bit. The public constructor
 * calls mapBindings with the id table; the private one casts each slot and ends with
 * invalidateAll(), which sets the bit and asks for a rebind. executeBindings() only reads and
 * clears the bit, and setVariable() and onFieldChange() store or observe nothing.
 */
package com.garvotia.patternlibrary.binding;

import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.util.SparseIntArray;
import android.view.View;

import com.garvotia.patternlibrary.R;

public class ActivityComplexDialogBindingImpl extends ActivityComplexDialogBinding {

  private static final ViewDataBinding.IncludedLayouts sIncludes;
  /**
   * Maps each view id to its slot in the bindings array; slot 0 holds the root, which the private
   * constructor reads as the coordinator layout, so the ids take slots 1 to 7.
   */
  private static final SparseIntArray sViewsWithIds;
  static {
    sIncludes = null;
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.complex_dialog_app_bar_layout, 1);
    sViewsWithIds.put(R.id.complex_dialog_collapsing_toolbar_layout, 2);
    sViewsWithIds.put(R.id.complex_dialog_header_image, 3);
    sViewsWithIds.put(R.id.complex_dialog_expanded_title_scrim, 4);
    sViewsWithIds.put(R.id.complex_dialog_toolbar, 5);
    sViewsWithIds.put(R.id.complex_dialog_content_container, 6);
    sViewsWithIds.put(R.id.complex_dialog_button_container, 7);
  }

  /**
   * Starts with every bit set, so hasPendingBindings() reports pending work even before
   * invalidateAll() runs.
   */
  private long mDirtyFlags = -1L;

  /**
   * The 8 passed to mapBindings is the slot count: the root at slot 0 plus the seven ids in
   * sViewsWithIds.
   */
  public ActivityComplexDialogBindingImpl(DataBindingComponent bindingComponent, View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
  }
  private ActivityComplexDialogBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // Slots are cast in the base constructor's parameter order, not slot order; for example
    // buttonContainer is slot 7 but the second view argument. The local field count of 0 matches
    // onFieldChange() always returning false.
    super(bindingComponent, root, 0
        , (android.support.design.widget.AppBarLayout) bindings[1]
        , (android.widget.FrameLayout) bindings[7]
        , (com.garvotia.patternlibrary.multiline_collapsing_layout.CollapsingToolbarLayout) bindings[2]
        , (android.widget.FrameLayout) bindings[6]
        , (android.support.design.widget.CoordinatorLayout) bindings[0]
        , (android.view.View) bindings[4]
        , (android.widget.ImageView) bindings[3]
        , (android.support.v7.widget.Toolbar) bindings[5]
        );
    // Clears the root view's tag before setRootTag(root) stores this binding on the root.
    this.coordinatorLayout.setTag(null);
    setRootTag(root);
    // Sets the dirty bit and requests the first rebind once the views are in place.
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    // The flag is written under the instance lock, and requestRebind() runs after the lock is released.
    synchronized(this) {
        mDirtyFlags = 0x1L;
    }
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
        // Any nonzero value counts, so both the starting -1 and the 0x1 set by invalidateAll()
        // report pending work.
        if (mDirtyFlags != 0) {
            return true;
        }
    }
    return false;
  }

  @Override
  public boolean setVariable(int variableId, Object variable)  {
    // Nothing is stored; the result is true for every variableId.
    boolean variableSet = true;
    return variableSet;
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }

  @Override
  protected void executeBindings() {
    long dirtyFlags = 0;
    // Reads and clears the flags in one locked step, so hasPendingBindings() returns false until
    // invalidateAll() sets the bit again.
    synchronized(this) {
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
  }
}
