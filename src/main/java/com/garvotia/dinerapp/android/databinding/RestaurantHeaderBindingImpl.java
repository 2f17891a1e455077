/*
 * Supplies the concrete restaurant header binding. It finds each identified view in the header
 * layout, casts it to its declared type and passes it to RestaurantHeaderBinding's constructor.
 * The public constructor calls mapBindings with the static id table to fill a 43-slot array. The
 * private constructor spreads that array into the superclass fields, keeps the root RelativeLayout
 * and marks the binding dirty. dirtyFlags, guarded by this object's monitor, is the only mutable
 * state: invalidateAll sets it, hasPendingBindings tests it and executeBindings clears it, with no
 * view updates because the layout binds nothing.
 */
package com.garvotia.dinerapp.android.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.util.SparseIntArray;
import android.view.View;

public class RestaurantHeaderBindingImpl extends RestaurantHeaderBinding  {

    /**
     * The layout merges in no included layouts, so mapBindings receives null for this table.
     */
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Maps each view id to its slot in the bindings array. Slot 0 holds the root view, so
     * numbering starts at 1. For example, restaurant_header_change_location_button maps to 12, so
     * bindings[12] becomes restaurantHeaderChangeLocationButton. Adding an id needs a fresh slot
     * here, a larger array size in the public constructor and a matching argument in the private
     * one.
     */
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(com.eat24.app.R.id.restaurant_header_main_container, 1);
        sViewsWithIds.put(com.eat24.app.R.id.restaurant_header_background, 2);
        sViewsWithIds.put(com.eat24.app.R.id.restaurant_background_image_tint, 3);
        sViewsWithIds.put(com.eat24.app.R.id.restaurant_image, 4);
        sViewsWithIds.put(com.eat24.app.R.id.restaurant_header_name, 5);
        sViewsWithIds.put(com.eat24.app.R.id.guideline, 6);
        sViewsWithIds.put(com.eat24.app.R.id.restaurant_header_address, 7);
        sViewsWithIds.put(com.eat24.app.R.id.restaurant_header_rating_container, 8);
        sViewsWithIds.put(com.eat24.app.R.id.restaurant_header_star_rating, 9);
        sViewsWithIds.put(com.eat24.app.R.id.restaurant_header_ratings_count, 10);
        sViewsWithIds.put(com.eat24.app.R.id.restaurant_header_not_enough_ratings, 11);
        sViewsWithIds.put(com.eat24.app.R.id.restaurant_header_change_location_button, 12);
        sViewsWithIds.put(com.eat24.app.R.id.button_divider, 13);
        sViewsWithIds.put(com.eat24.app.R.id.restaurant_header_button_container, 14);
        sViewsWithIds.put(com.eat24.app.R.id.restaurant_header_details, 15);
        sViewsWithIds.put(com.eat24.app.R.id.restaurant_header_reviews, 16);
        sViewsWithIds.put(com.eat24.app.R.id.restaurant_header_divider_two, 17);
        sViewsWithIds.put(com.eat24.app.R.id.order_layout_container, 18);
        sViewsWithIds.put(com.eat24.app.R.id.order_setting_section, 19);
        sViewsWithIds.put(com.eat24.app.R.id.restaurant_header_order_settings_toggle, 20);
        sViewsWithIds.put(com.eat24.app.R.id.phone_order_only_layout, 21);
        sViewsWithIds.put(com.eat24.app.R.id.temporarily_unavailable_layout, 22);
        sViewsWithIds.put(com.eat24.app.R.id.restaurant_header_closing_soon_details, 23);
        sViewsWithIds.put(com.eat24.app.R.id.restaurant_header_divider_one, 24);
        sViewsWithIds.put(com.eat24.app.R.id.imf_banner_container, 25);
        sViewsWithIds.put(com.eat24.app.R.id.coupon_view_container, 26);
        sViewsWithIds.put(com.eat24.app.R.id.restaurant_header_coupon_container, 27);
        sViewsWithIds.put(com.eat24.app.R.id.content_block, 28);
        sViewsWithIds.put(com.eat24.app.R.id.coupon_name_layout, 29);
        sViewsWithIds.put(com.eat24.app.R.id.restaurant_header_coupon_title, 30);
        sViewsWithIds.put(com.eat24.app.R.id.restaurant_header_coupon_count, 31);
        sViewsWithIds.put(com.eat24.app.R.id.restaurant_header_coupon_description, 32);
        sViewsWithIds.put(com.eat24.app.R.id.restaurant_header_rtp, 33);
        sViewsWithIds.put(com.eat24.app.R.id.restaurant_header_new_rtp, 34);
        sViewsWithIds.put(com.eat24.app.R.id.loyalty_sign_in_container, 35);
        sViewsWithIds.put(com.eat24.app.R.id.sign_in_logo_imageview, 36);
        sViewsWithIds.put(com.eat24.app.R.id.sign_in_button, 37);
        sViewsWithIds.put(com.eat24.app.R.id.sign_in_textview, 38);
        sViewsWithIds.put(com.eat24.app.R.id.loyalty_container, 39);
        sViewsWithIds.put(com.eat24.app.R.id.loyalty_title, 40);
        sViewsWithIds.put(com.eat24.app.R.id.loyalty_more_details, 41);
        sViewsWithIds.put(com.eat24.app.R.id.loyalty_carousel, 42);
    }
    /**
     * Starts with every bit set (-1L); the private constructor resets it to 0x1 through
     * invalidateAll. Any nonzero value means a rebind is pending.
     */
    private long dirtyFlags = -1L;
    /**
     * The layout's root view from slot 0; RestaurantHeaderBinding has no public field for it.
     */
    private final android.widget.RelativeLayout mboundView0;

    /**
     * Array size 43 is one root slot plus slots 1 through 42 from sViewsWithIds; the size must
     * stay larger than the highest slot number in that table.
     */
    public RestaurantHeaderBindingImpl(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 43, sIncludes, sViewsWithIds));
    }
    /**
     * Each argument is bindings[n] cast to the superclass parameter type at the same position,
     * with n taken from sViewsWithIds. For example, the first view parameter, buttonDivider, takes
     * bindings[13] because button_divider maps to 13. The 0 local field count agrees with
     * onFieldChange returning false.
     */
    private RestaurantHeaderBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.view.View) bindings[13]
            , (com.garvotia.patternlibrary.GHSBlock) bindings[28]
            , (android.widget.RelativeLayout) bindings[29]
            , (android.widget.LinearLayout) bindings[26]
            , (android.support.constraint.Guideline) bindings[6]
            , (android.widget.FrameLayout) bindings[25]
            , (com.garvotia.dinerapp.android.views.carousel.CarouselRecyclerView) bindings[42]
            , (android.support.constraint.ConstraintLayout) bindings[39]
            , (com.garvotia.patternlibrary.GHSTextView) bindings[41]
            , (android.support.constraint.ConstraintLayout) bindings[35]
            , (com.garvotia.patternlibrary.GHSTextView) bindings[40]
            , (android.widget.LinearLayout) bindings[18]
            , (android.widget.LinearLayout) bindings[19]
            , (com.garvotia.dinerapp.android.order.restaurant.phoneOrdersOnly.presentation.PhoneOrderOnlyMenuView) bindings[21]
            , (android.view.View) bindings[3]
            , (com.garvotia.patternlibrary.GHSTextView) bindings[7]
            , (android.widget.ImageView) bindings[2]
            , (android.widget.LinearLayout) bindings[14]
            , (com.garvotia.patternlibrary.GHSButton) bindings[12]
            , (com.garvotia.dinerapp.android.views.restaurant.presentation.closingSoon.RestaurantClosingSoonView) bindings[23]
            , (com.garvotia.patternlibrary.GHSCardView) bindings[27]
            , (com.garvotia.patternlibrary.GHSTextView) bindings[31]
            , (com.garvotia.patternlibrary.GHSTextView) bindings[32]
            , (com.garvotia.patternlibrary.GHSTextView) bindings[30]
            , (com.garvotia.patternlibrary.GHSTextView) bindings[15]
            , (android.view.View) bindings[24]
            , (android.view.View) bindings[17]
            , (android.support.constraint.ConstraintLayout) bindings[1]
            , (com.garvotia.patternlibrary.GHSTextView) bindings[5]
            , (com.garvotia.dinerapp.android.views.rtp.presentation.RtpBannerView) bindings[34]
            , (com.garvotia.patternlibrary.GHSTextView) bindings[11]
            , (com.garvotia.dinerapp.android.views.orderSettingsToggle.OrderSettingsToggle) bindings[20]
            , (android.widget.LinearLayout) bindings[8]
            , (com.garvotia.patternlibrary.GHSTextView) bindings[10]
            , (com.garvotia.patternlibrary.GHSTextView) bindings[16]
            , (com.garvotia.dinerapp.android.views.restaurant.presentation.rtp.RestaurantTargetedPromotionsView) bindings[33]
            , (com.garvotia.dinerapp.android.views.RatingStarView) bindings[9]
            , (android.widget.ImageView) bindings[4]
            , (com.garvotia.patternlibrary.GHSButton) bindings[37]
            , (android.widget.ImageView) bindings[36]
            , (com.garvotia.patternlibrary.GHSTextView) bindings[38]
            , (com.garvotia.dinerapp.android.order.restaurant.menuItem.presentation.temporarilyUnavailable.TemporarilyUnavailableMenuView) bindings[22]
            );
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        // Clears the tag on the root view; setRootTag next associates this binding with root so
        // the binding can be looked up from the view.
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Marks the binding dirty and requests a pass, so hasPendingBindings reports true until
        // executeBindings runs.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        // The write happens under this object's monitor so it is serialized with the
        // read-and-clear in executeBindings. requestRebind runs after the lock is released.
        synchronized(this) {
                dirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable)  {
        // Returns true for any variableId and ignores the value, because this binding stores no
        // variables.
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Nothing is observed, since the local field count is 0, so no field change ever asks for
        // a rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        // The layout has no bound expressions; only the dirty flags are cleared.
        long dirtyFlags = 0;
        // Copying and zeroing under the lock means a concurrent invalidateAll either lands first
        // and is consumed by this pass, or lands later and leaves the flag set for the next pass.
        synchronized(this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
    }
}
