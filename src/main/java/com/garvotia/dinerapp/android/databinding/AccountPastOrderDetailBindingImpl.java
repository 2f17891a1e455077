/*
 * Binds one past-order view model to an order-detail row and sends its two taps back to that
 * model. setItem stores the model, registers it for change events and marks flag 0x1.
 * onFieldChange marks the same flag when the model reports a change. executeBindings takes the
 * pending flags under the object lock and clears them. It then copies the model's fields onto the
 * views, and attaches the two click listeners only when flag 0x2 is set. The listeners are
 * PositionClickListener objects carrying source ids 1 and 2, and onItemClick uses that id to
 * choose which method of the current model to call.
 */
package com.garvotia.dinerapp.android.databinding;

import android.databinding.ViewDataBinding;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import com.eat24.app.R;
import com.garvotia.dinerapp.android.listeners.PositionClickListener;
import com.garvotia.dinerapp.android.utils.ViewBindings;

/**
 * The binding variable item is stored in the inherited field item, and every click and binding
 * pass reads that field at the moment it runs.
 */
public class AccountPastOrderDetailBindingImpl extends ListItemAccountModularBinding implements PositionClickListener.ItemClickCallback {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Registers the views that have ids but no binding expressions. They fill slots 12 and 13 of
     * the bindings array, after slots 0 to 11, which hold the views the layout binds.
     */
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        sViewsWithIds.put(R.id.account_order_detail_layout, 12);
        sViewsWithIds.put(R.id.rating_text, 13);
    }
    // views
    private final LinearLayout mDetailLayout;
    // listeners
    private final View.OnClickListener mCardClickListener;
    private final View.OnClickListener mReorderClickListener;

    public AccountPastOrderDetailBindingImpl(android.databinding.DataBindingComponent bindingComponent, View root) {
        // The 14 is the size of the bindings array, slots 0 to 13, which the private constructor
        // below indexes directly.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 14, sIncludes, sViewsWithIds));
    }
    private AccountPastOrderDetailBindingImpl(android.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 is the local field count: field 0 is the item, the only case handled in
        // onFieldChange(int, Object, int).
        super(bindingComponent, root, 1
            , (android.view.View) bindings[11]
            , (com.garvotia.patternlibrary.GHSButton) bindings[10]
            , (android.widget.LinearLayout) bindings[12]
            , (com.garvotia.patternlibrary.GHSTextView) bindings[5]
            , (com.garvotia.patternlibrary.GHSTextView) bindings[6]
            , (android.widget.ImageView) bindings[2]
            , (com.garvotia.patternlibrary.GHSTextView) bindings[4]
            , (com.garvotia.patternlibrary.GHSTextView) bindings[9]
            , (android.widget.LinearLayout) bindings[0]
            , (android.widget.RelativeLayout) bindings[7]
            , (com.garvotia.dinerapp.android.views.RatingStarView) bindings[8]
            , (com.garvotia.patternlibrary.GHSTextView) bindings[13]
            , (com.garvotia.patternlibrary.GHSTextView) bindings[3]
            );
        // Clears the tags that mapBindings used to find these views, so the tags are free and
        // orderActions can take the title text later.
        this.orderCardView.setTag(null);
        this.reorderButton.setTag(null);
        this.orderDate.setTag(null);
        this.orderRestaurantName.setTag(null);
        this.restaurantImage.setTag(null);
        this.orderStatus.setTag(null);
        // Slot 1 is not one of the parent's view fields, so it is kept privately here. It is the
        // view that receives the card click listener.
        this.mDetailLayout = (android.widget.LinearLayout) bindings[1];
        this.mDetailLayout.setTag(null);
        this.orderTotal.setTag(null);
        this.orderActions.setTag(null);
        this.orderHeader.setTag(null);
        this.ratingStars.setTag(null);
        this.orderSummary.setTag(null);
        setRootTag(root);
        // listeners
        mCardClickListener = new PositionClickListener(this, 1);
        mReorderClickListener = new PositionClickListener(this, 2);
        // The listeners must exist before this call. invalidateAll() sets flag 0x2, and that flag makes executeBindings()
        // attach them.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Overwrites rather than ORs. Flag 0x2 alone still satisfies the 0x3 test in
                // executeBindings, so a full invalidation both refreshes the views and reattaches
                // the listeners.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // True while any flag is set, that is, from a setItem, a model change or an invalidateAll
        // until the next executeBindings clears the flags.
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
        // Only variable id 25 is accepted; any other id returns false and changes nothing.
        if (25 == variableId) {
            setItem((com.garvotia.dinerapp.android.order.pastOrders.adapter.PastOrderViewModel2) variable);
        } else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setItem(com.garvotia.dinerapp.android.order.pastOrders.adapter.PastOrderViewModel2 Item) {
        // Registers the new model as local field 0, so its change callbacks reach onFieldChange
        // with localFieldId 0.
        updateRegistration(0, Item);
        this.item = Item;
        synchronized(this) {
            // Set under the same lock that executeBindings() uses to read and clear the flags, so a change made
            // during a binding pass is kept for the next pass.
            mDirtyFlags |= 0x1L;
        }
        // Notifies listeners on this binding with the same id 25 that setVariable accepts.
        notifyPropertyChanged(25);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Only local field 0, the item, is observed, so every other id returns false and asks for
        // no rebind.
        switch (localFieldId) {
            case 0 :
                return onViewModelChanged((com.garvotia.dinerapp.android.order.pastOrders.adapter.PastOrderViewModel2) object, fieldId);
        }
        return false;
    }
    private boolean onViewModelChanged(com.garvotia.dinerapp.android.order.pastOrders.adapter.PastOrderViewModel2 ViewModel, int fieldId) {
        // Only fieldId 0 marks the item dirty. Any other property id returns false, so it triggers
        // no rebind.
        switch (fieldId) {
            case 0: {
                synchronized(this) {
                        mDirtyFlags |= 0x1L;
                }
                return true;
            }
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        // Takes a snapshot of the flags and clears them in one locked step. A setItem made during
        // this pass therefore sets bits that survive for the next pass instead of being lost.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String viewModelOrderInfoText = null;
        int viewModelActionButtonTextRes = 0;
        int viewModelOrderStatusTextRes = 0;
        java.lang.String viewModelRestaurantImageUrl = null;
        // Reads the field once, so the whole pass uses one model even if setItem swaps it during
        // the pass.
        com.garvotia.dinerapp.android.order.pastOrders.adapter.PastOrderViewModel2 viewModel = item;
        boolean viewModelOrderSelected = false;
        java.lang.String viewModelOrderAvailabilityText = null;
        float viewModelRating = 0f;
        java.lang.String viewModelTitleText = null;
        boolean viewModelFoodItemsVisible = false;
        boolean viewModelActionButtonVisible = false;
        boolean viewModelOrderStatusVisible = false;
        boolean viewModelOrderAvailabilityVisible = false;
        boolean viewModelRatingTitleVisible = false;
        boolean viewModelRatingVisible = false;
        java.lang.String viewModelFoodItemsText = null;
        java.lang.String viewModelOrderRestaurantText = null;

        // The test passes when the item changed (0x1) or everything was invalidated (0x2). For
        // example, after setItem alone dirtyFlags is 0x1, 0x1 & 0x3 is 1, and the views update.
        if ((dirtyFlags & 0x3L) != 0) {



                // With a null item the locals keep their defaults (null strings, 0 resource ids,
                // false, 0f), and the block below applies those defaults to the views.
                if (viewModel != null) {
                    // read viewModel.orderAction
                    viewModelActionButtonVisible = viewModel.showAction;
                    // read viewModel.orderAvailabilityText
                    viewModelOrderAvailabilityText = viewModel.availabilityText;
                    // read viewModel.orderAvailabilityVisible
                    viewModelOrderAvailabilityVisible = viewModel.showAvailability;
                    // read viewModel.restaurantImageUrl
                    viewModelRestaurantImageUrl = viewModel.restaurantImageUrl;
                    // read viewModel.orderActionButtonText
                    viewModelActionButtonTextRes = viewModel.actionLabelRes;
                    // read viewModel.orderRatingVisible
                    viewModelRatingVisible = viewModel.showRating;
                    // read viewModel.titleText
                    viewModelTitleText = viewModel.title;
                    // read viewModel.orderRestaurantText
                    viewModelOrderRestaurantText = viewModel.restaurantName;
                    // read viewModel.orderRating
                    viewModelRating = viewModel.rating;
                    // read viewModel.orderStatusText
                    viewModelOrderStatusTextRes = viewModel.statusTextRes;
                    // read viewModel.orderFoodItems
                    viewModelFoodItemsText = viewModel.foodItems;
                    // read viewModel.orderFoodItemsVisible
                    viewModelFoodItemsVisible = viewModel.hasFoodItems;
                    // read viewModel.orderStatusVisible
                    viewModelOrderStatusVisible = viewModel.statusVisible;
                    // read viewModel.orderInfoText
                    viewModelOrderInfoText = viewModel.deliveryInfoText;
                    // read viewModel.orderRatingTitleVisible
                    viewModelRatingTitleVisible = viewModel.ratingEnabled;
                    // read viewModel.orderSelected
                    viewModelOrderSelected = viewModel.isSelected;
                }
        if((dirtyFlags & 0x3L) != 0) {
            // The card view's visibility follows the model's isSelected flag.
            ViewBindings.setVisible(this.orderCardView, Boolean.valueOf(viewModelOrderSelected));
            // The action label and the status text are resource ids, passed through
            // TextView.setText(int). The other texts are strings passed through
            // TextViewBindingAdapter.
            this.reorderButton.setText(viewModelActionButtonTextRes);
            ViewBindings.setVisible(this.reorderButton, Boolean.valueOf(viewModelActionButtonVisible));
            // The deliveryInfoText string goes into orderDate, and the foodItems string goes into
            // orderRestaurantName on the next line.
            android.databinding.adapters.TextViewBindingAdapter.setText(this.orderDate, viewModelOrderInfoText);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.orderRestaurantName, viewModelFoodItemsText);
            ViewBindings.setVisible(this.orderRestaurantName, Boolean.valueOf(viewModelFoodItemsVisible));
            // Loads the image URL into restaurantImage with the placeholder drawable, passing the
            // flags true and false to loadImageWithOptions.
            com.garvotia.dinerapp.android.utils.ViewBindings.loadImageWithOptions(this.restaurantImage, viewModelRestaurantImageUrl, R.drawable.image_restaurant_placeholder_my_account, true, false);
            this.orderStatus.setText(viewModelOrderStatusTextRes);
            ViewBindings.setVisible(this.orderStatus, Boolean.valueOf(viewModelOrderStatusVisible));
            android.databinding.adapters.TextViewBindingAdapter.setText(this.orderTotal, viewModelOrderAvailabilityText);
            ViewBindings.setVisible(this.orderTotal, Boolean.valueOf(viewModelOrderAvailabilityVisible));
            // The title is stored as the tag of orderActions, not shown as text.
            this.orderActions.setTag(viewModelTitleText);
            ViewBindings.setVisible(this.orderHeader, Boolean.valueOf(viewModelRatingTitleVisible));
            ViewBindings.setVisible(this.ratingStars, Boolean.valueOf(viewModelRatingVisible));
            // The rating star view's visibility follows showRating, and its value comes from
            // rating.
            ViewBindings.setRating(this.ratingStars, viewModelRating);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.orderSummary, viewModelOrderRestaurantText);
        }
        }
        // Listeners attach only on bit 0x2, which only invalidateAll() sets. setItem sets just 0x1, so it
        // never reattaches them.
        if ((dirtyFlags & 0x2L) != 0) {
            // Runs only on a full invalidation: 0x1 & 0x2 is 0, so a pass started by setItem
            // leaves the existing listeners in place.
            this.reorderButton.setOnClickListener(mReorderClickListener);
            this.mDetailLayout.setOnClickListener(mCardClickListener);
        }
    }
    // Listener Stub Implementations
    @Override
    public final void onItemClick(int sourceId, android.view.View view) {
        // Source 1, the detail layout tap, calls onSecondaryClick. Source 2, the reorder button
        // tap, calls onPrimaryClick. The item is read at click time, so a tap with no item set
        // does nothing.
        switch(sourceId) {
            case 1: {
                // item
                com.garvotia.dinerapp.android.order.pastOrders.adapter.PastOrderViewModel2 item = this.item;

                boolean itemItemNotNull = false;
                itemItemNotNull = (item) != (null);
                if (itemItemNotNull) {
                    item.onSecondaryClick();
                }
                break;
            }
            case 2: {
                // item
                com.garvotia.dinerapp.android.order.pastOrders.adapter.PastOrderViewModel2 item = this.item;

                boolean itemItemNotNull = false;
                itemItemNotNull = (item) != (null);
                if (itemItemNotNull) {
                    item.onPrimaryClick();
                }
                break;
            }
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): item
        flag 1 (0x2L): null
    flag mapping end*/
}
