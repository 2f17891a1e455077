/*
 * Picks and builds the data-binding object for a view inflated from one of four layouts.
 * `getDataBinder` turns the layout resource id into a local index 1–4 through `layoutIds`. It then
 * checks that the root view's tag equals the expected tag string and constructs the matching
 * binding class. `getLayoutId` goes the other way, from a tag string to the layout resource id,
 * using `InnerLayoutIdLookup`. `collectDependencies` adds the base adapters mapper, so its lookups
 * can be combined with this one.
 */
package com.garvotia.patternlibrary;

import android.databinding.DataBinderMapper;
import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import com.garvotia.patternlibrary.binding.ActivityComplexDialogBindingImpl;
import com.garvotia.patternlibrary.binding.DialogSimpleBindingImpl;
import com.garvotia.patternlibrary.binding.LayoutButtonsHorizontalBindingImpl;
import com.garvotia.patternlibrary.binding.LayoutButtonsVerticalBindingImpl;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

@SuppressWarnings("unchecked")
public class DataBinderMapperImpl extends android.databinding.DataBinderMapper {
  /**
   * Maps each handled layout resource id to the case number used in `getDataBinder`.
   * `SparseIntArray.get` returns 0 for an absent key, and the callers read 0 as "not handled
   * here".
   */
  private static final android.util.SparseIntArray layoutIds = new android.util.SparseIntArray(4);

  static {
    layoutIds.put(R.layout.activity_complex_dialog, 1);
    layoutIds.put(R.layout.dialog_simple, 2);
    layoutIds.put(R.layout.layout_buttons_horizontal, 3);
    layoutIds.put(R.layout.layout_buttons_vertical, 4);
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent bindingComponent, View view, int layoutId) {
    // Example: `R.layout.dialog_simple` yields 2, and the view goes through the second case. An
    // unrelated layout id yields 0, which skips straight to `return null`.
    int localizedLayoutId = layoutIds.get(layoutId);
    if(localizedLayoutId > 0) {
      final Object tag = view.getTag();
      // A handled layout whose root has no tag fails loudly instead of returning null. The tag is
      // what identifies which layout variant was inflated.
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      switch(localizedLayoutId) {
        case  1: {
          // The tag must match exactly the string that `InnerLayoutIdLookup` registers for this
          // layout. A mismatch throws rather than falling through to null.
          if("layout/activity_complex_dialog_0".equals(tag)) {
            return new ActivityComplexDialogBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for activity_complex_dialog is invalid. Received: " + tag);
        }
        case  2: {
          if("layout/dialog_simple_0".equals(tag)) {
            return new DialogSimpleBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for dialog_simple is invalid. Received: " + tag);
        }
        case  3: {
          if("layout/layout_buttons_horizontal_0".equals(tag)) {
            return new LayoutButtonsHorizontalBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for layout_buttons_horizontal is invalid. Received: " + tag);
        }
        case  4: {
          if("layout/layout_buttons_vertical_0".equals(tag)) {
            return new LayoutButtonsVerticalBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for layout_buttons_vertical is invalid. Received: " + tag);
        }
      }
    }
    return null;
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent bindingComponent, View[] views, int layoutId) {
    // A null or empty array returns null before any lookup, so `views[0]` below is never read out
    // of bounds.
    if(views == null || views.length == 0) {
      return null;
    }
    int localizedLayoutId = layoutIds.get(layoutId);
    if(localizedLayoutId > 0) {
      // Only the first root view's tag is checked. A known layout with a tag reaches the switch,
      // finds no case and ends at `return null`.
      final Object tag = views[0].getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      switch(localizedLayoutId) {
      }
    }
    return null;
  }

  @Override
  public int getLayoutId(String tag) {
    // Null and unregistered tags both give 0, the same "not found" value `layoutIds` uses.
    if (tag == null) {
      return 0;
    }
    Integer tmpVal = InnerLayoutIdLookup.sKeys.get(tag);
    return tmpVal == null ? 0 : tmpVal;
  }

  @Override
  public String convertBrIdToString(int localId) {
    // Only id 0 is registered, so any other id returns null from `SparseArray.get`.
    return InnerBrLookup.sKeys.get(localId);
  }

  @Override
  public List<DataBinderMapper> collectDependencies() {
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(1);
    result.add(new com.android.databinding.library.baseAdapters.DataBinderMapperImpl());
    return result;
  }

  /**
   * The nested holder classes are initialised by the JVM on first access to their fields. Their
   * maps are therefore filled only when a lookup needs them.
   */
  private static class InnerBrLookup {
    static final SparseArray<String> sKeys = new SparseArray<String>(2);

    static {
      sKeys.put(0, "_all");
    }
  }

  private static class InnerLayoutIdLookup {
    static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(4);

    static {
      // Keys are the same tag strings that `getDataBinder` compares against, so the two lookups
      // stay in step.
      sKeys.put("layout/activity_complex_dialog_0", R.layout.activity_complex_dialog);
      sKeys.put("layout/dialog_simple_0", R.layout.dialog_simple);
      sKeys.put("layout/layout_buttons_horizontal_0", R.layout.layout_buttons_horizontal);
      sKeys.put("layout/layout_buttons_vertical_0", R.layout.layout_buttons_vertical);
    }
  }
}
