/*
 * Gives the restaurant about screen typed access to its views. Twelve view ids map to slots 1 to
 * 12 of a thirteen-slot array that the runtime fills from the root, and slot 0 becomes the loading
 * flipper. The private constructor hands the slots to the superclass in its parameter order, for
 * example slot 7 first as the address text and slot 12 last as the animation view. Since no
 * variables or observables exist, the dirty bit only tracks a pending bind: invalidateAll sets it,
 * hasPendingBindings tests it and executeBindings clears it under the instance lock.
 */
package com.garvotia.dinerapp.android.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.ScrollView;

import com.eat24.app.R;
import com.google.android.gms.maps.MapView;
import com.garvotia.dinerapp.android.views.LoadingViewFlipper;
import com.garvotia.patternlibrary.GHSButton;
import com.garvotia.patternlibrary.GHSTextView;

@SuppressWarnings("unchecked")
public class RestaurantAboutBinding extends RestaurantAboutBindingBase {
    
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds;
    /**
     * All bits set until the constructor's invalidateAll narrows them to the single pending-bind
     * bit.
     */
    private long mDirtyFlags = -1L;

    static {
        // Slot numbers here must match the casts in the private constructor, and each must be
        // below the array size of 13.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.scrollView, 1);
        sViewsWithIds.put(com.eat24.app.R.id.restaurant_about_cuisines_and_rating, 2);
        sViewsWithIds.put(com.eat24.app.R.id.restaurant_about_description, 3);
        sViewsWithIds.put(com.eat24.app.R.id.restaurant_about_more, 4);
        sViewsWithIds.put(com.eat24.app.R.id.restaurant_about_address_map_container, 5);
        sViewsWithIds.put(com.eat24.app.R.id.restaurant_about_map, 6);
        sViewsWithIds.put(com.eat24.app.R.id.restaurant_about_address, 7);
        sViewsWithIds.put(com.eat24.app.R.id.restaurant_about_phone, 8);
        sViewsWithIds.put(com.eat24.app.R.id.restaurant_about_header, 9);
        sViewsWithIds.put(com.eat24.app.R.id.restaurant_about_open_hours_container, 10);
        sViewsWithIds.put(com.eat24.app.R.id.restaurant_about_see_full_schedule, 11);
        sViewsWithIds.put(com.eat24.app.R.id.animation_view, 12);
    }

    public RestaurantAboutBinding(DataBindingComponent bindingComponent, View root) {
        // 13 covers the twelve mapped ids plus slot 0.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 13, sIncludes, sViewsWithIds));
    }
    private RestaurantAboutBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The order follows the superclass constructor, not the slot numbers; the map view is slot
        // 6 and the scroll view is slot 1.
        super(bindingComponent, root, 0
            , (GHSTextView) bindings[7]
            , (FrameLayout) bindings[5]
            , (GHSTextView) bindings[2]
            , (GHSTextView) bindings[3]
            , (GHSTextView) bindings[9]
            , (MapView) bindings[6]
            , (GHSTextView) bindings[4]
            , (LinearLayout) bindings[10]
            , (GHSTextView) bindings[8]
            , (GHSButton) bindings[11]
            , (LoadingViewFlipper) bindings[0]
            , (ScrollView) bindings[1]
            , (com.airbnb.lottie.LottieAnimationView) bindings[12]
            );
        // Releases the binding marker tag on the flipper once it has been mapped.
        this.loadingFlipper.setTag(null);
        // Records this binding on the root view so it can be found from that view later.
        setRootTag(root);
        // Queues the first bind right after the views are assigned.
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
            // A non-zero flag set means a bind is still pending.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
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
        // Reads and resets the flags together so a concurrent invalidation is not lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
    }
}
