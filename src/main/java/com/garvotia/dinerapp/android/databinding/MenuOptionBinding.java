/*
 * Binds a menu option row rooted at a RelativeLayout. It maps five child views by id and passes
 * them to AbstractMenuOptionBinding, which exposes them as public fields. The layout binds no
 * variables or observed fields, so each rebind only resets the dirty flags set by invalidateAll.
 */
package com.garvotia.dinerapp.android.databinding;

import android.databinding.ViewDataBinding;
import android.util.SparseIntArray;
import android.view.View;

import com.eat24.app.R;

public class MenuOptionBinding extends AbstractMenuOptionBinding {
  private static final ViewDataBinding.IncludedLayouts sIncludes = null;

  private static final SparseIntArray sViewsWithIds;

  static {
    // Slot numbers: container 1, radio 2, checkbox 3, description 4, price 5. Slot 0 holds the
    // root.
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.menu_option_selection_container, 1);
    sViewsWithIds.put(R.id.menu_option_indicator_radio, 2);
    sViewsWithIds.put(R.id.menu_option_indicator_checkbox, 3);
    sViewsWithIds.put(R.id.menu_option_desc, 4);
    sViewsWithIds.put(R.id.menu_option_price, 5);
  }

  // views
  private final android.widget.RelativeLayout mboundView0;

  public MenuOptionBinding(android.databinding.DataBindingComponent bindingComponent,
      View root) {
    // Six slots: the root plus the five mapped ids.
    this(bindingComponent, root,
        mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
  }

  private MenuOptionBinding(android.databinding.DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    // The superclass wants description 4, checkbox 3, radio 2, price 5 and container 1, an order
    // that differs from the id map above.
    super(bindingComponent, root, 0, (com.garvotia.patternlibrary.GHSTextView) bindings[4],
        (android.widget.CheckBox) bindings[3], (android.widget.RadioButton) bindings[2],
        (com.garvotia.patternlibrary.GHSTextView) bindings[5],
        (android.widget.RelativeLayout) bindings[1]);
    this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
    // Clears the root's tag after mapping; setRootTag then records this binding on the root.
    this.mboundView0.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized (this) {
      // Sets the single full-rebind bit and queues a rebind.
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
    // Nothing is stored, and any variable id is reported as handled.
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
      // The flags are copied and zeroed under the lock, though no views depend on them.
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
