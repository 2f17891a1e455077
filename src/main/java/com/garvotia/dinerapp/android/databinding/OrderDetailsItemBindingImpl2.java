/*
 * Binds an order-details card model and presenter to one row. The setters and observable field
 * changes OR bits into mDirtyFlags and request a rebind. executeBindings later snapshots and
 * clears those bits, calls only the getters whose bits are set, and pushes the results into the
 * root layout and the name, image and price views. Bit 256 stands for a full refresh and is part
 * of every view mask, so invalidateAll repaints everything. Row clicks arrive through onItemClick,
 * which reads the handler at click time rather than at bind time.
 */
package com.garvotia.dinerapp.android.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.databinding.adapters.TextViewBindingAdapter;
import android.databinding.adapters.ViewBindingAdapter;
import android.support.constraint.ConstraintLayout;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;

import com.eat24.app.R;
import com.garvotia.dinerapp.android.dataServices.dto.GHSCloudinaryMediaImage;
import com.garvotia.dinerapp.android.listeners.PositionClickListener;
import com.garvotia.dinerapp.android.order_details.OrderDetailsCardViewModel;
import com.garvotia.dinerapp.android.order_details.OrderDetailsPresenter;
import com.garvotia.dinerapp.android.utils.ViewBindings;
import com.garvotia.patternlibrary.GHSTextView;

public class OrderDetailsItemBindingImpl2 extends OrderDetailsItemBinding implements PositionClickListener.ItemClickCallback {
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Maps the spacer view id to binding slot 4; slots 0 to 3 come from views tagged in the
     * layout.
     */
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    /**
     * The single root click listener. executeBindings attaches it, taking the root's clickable
     * state from the item's isLoading.
     */
    private final View.OnClickListener clickListener;
    private final ConstraintLayout constraintLayout;
    /**
     * Bit 1 means the item was replaced or all its fields changed, bit 2 the handler, bits 4 to
     * 128 single item fields, and bit 256 a full refresh.
     */
    private long mDirtyFlags;

    static {
        sViewsWithIds.put(R.id.spacer, 4);
    }

    public OrderDetailsItemBindingImpl2(DataBindingComponent bindingComponent, View view) {
        // Asks mapBindings for 5 slots, one per view the constructor casts out of the array.
        this(bindingComponent, view, mapBindings(bindingComponent, view, 5, sIncludes, sViewsWithIds));
    }

    private OrderDetailsItemBindingImpl2(DataBindingComponent bindingComponent, View view, Object[] bindings) {
        // Passes 1 as the observable count because only slot 0, the item, is ever registered; slot
        // 4, the spacer view, becomes the divider field.
        super(bindingComponent, view, 1, (GHSTextView) bindings[3], (ImageView) bindings[1], (GHSTextView) bindings[2], (View) bindings[4]);
        // Set to all ones before invalidateAll, which then replaces it with 256.
        this.mDirtyFlags = -1L;
        this.constraintLayout = (ConstraintLayout) bindings[0];
        // Clears the layout tags that mapBindings used to find these views.
        this.constraintLayout.setTag(null);
        this.itemName.setTag(null);
        this.itemImage.setTag(null);
        this.itemPrice.setTag(null);
        setRootTag(view);
        // Built with this binding as the callback, so clicks on the root end in onItemClick.
        this.clickListener = new PositionClickListener(this, 1);
        invalidateAll();
    }

    @Override // android.databinding.ViewDataBinding
    public void invalidateAll() {
        synchronized (this) {
            // 256 is in every mask tested in executeBindings, so this repaints all six view
            // properties. The handler bit 2 is not needed because no view reads the handler.
            this.mDirtyFlags = 256L;
        }
        requestRebind();
    }

    @Override // android.databinding.ViewDataBinding
    public boolean hasPendingBindings() {
        synchronized (this) {
            return this.mDirtyFlags != 0;
        }
    }

    @Override // android.databinding.ViewDataBinding
    public boolean setVariable(int variableId, Object obj) {
        // Variable id 25 selects the item and 81 the handler; any other id returns false as
        // unhandled. A wrong object type for a known id throws ClassCastException.
        if (25 == variableId) {
            setItem((OrderDetailsCardViewModel) obj);
            return true;
        } else if (81 != variableId) {
            return false;
        } else {
            setHandler((OrderDetailsPresenter) obj);
            return true;
        }
    }

    @Override // com.garvotia.dinerapp.android.databinding.OrderDetailsItemBinding
    public void setItem(OrderDetailsCardViewModel orderDetailsCardViewModel) {
        // Moves the observer in slot 0 from the old item to the new one, so the new item's field
        // changes reach onFieldChange.
        updateRegistration(0, orderDetailsCardViewModel);
        this.item = orderDetailsCardViewModel;
        synchronized (this) {
            // Bit 1 is in every getter mask, so a new item refreshes every item-derived view.
            this.mDirtyFlags |= 1;
        }
        notifyPropertyChanged(25);
        super.requestRebind();
    }

    @Override // com.garvotia.dinerapp.android.databinding.OrderDetailsItemBinding
    public void setHandler(OrderDetailsPresenter orderDetailsPresenter) {
        this.handler = orderDetailsPresenter;
        synchronized (this) {
            // Bit 2 appears in no view mask in executeBindings, so changing the handler repaints
            // nothing; clicks pick up the new handler directly.
            this.mDirtyFlags |= 2;
        }
        notifyPropertyChanged(81);
        super.requestRebind();
    }

    @Override // android.databinding.ViewDataBinding
    protected boolean onFieldChange(int localFieldId, Object obj, int fieldId) {
        // Only slot 0 is registered, so any other slot reports no change.
        if (localFieldId != 0) {
            return false;
        }
        return onChangeItem((OrderDetailsCardViewModel) obj, fieldId);
    }

    private boolean onChangeItem(OrderDetailsCardViewModel orderDetailsCardViewModel, int fieldId) {
        // Maps each observed field id to one dirty bit. Id 0 means the whole item changed and
        // reuses bit 1. Unknown ids return false, reporting no change.
        if (fieldId == 0) {
            synchronized (this) {
                this.mDirtyFlags |= 1;
            }
            return true;
        } else if (fieldId == 13) {
            synchronized (this) {
                this.mDirtyFlags |= 4;
            }
            return true;
        } else if (fieldId == 70) {
            synchronized (this) {
                this.mDirtyFlags |= 8;
            }
            return true;
        } else if (fieldId == 89) {
            synchronized (this) {
                this.mDirtyFlags |= 16;
            }
            return true;
        } else if (fieldId == 82) {
            synchronized (this) {
                this.mDirtyFlags |= 32;
            }
            return true;
        } else if (fieldId == 60) {
            synchronized (this) {
                this.mDirtyFlags |= 64;
            }
            return true;
        } else if (fieldId != 57) {
            return false;
        } else {
            synchronized (this) {
                this.mDirtyFlags |= 128;
            }
            return true;
        }
    }

    @Override // android.databinding.ViewDataBinding
    protected void executeBindings() {
        long dirtyFlags;
        boolean itemNameVisible;
        GHSCloudinaryMediaImage image;
        boolean rootVisible;
        boolean rootClickable;
        String itemNameText;
        String itemPriceText;
        synchronized (this) {
            // Snapshots and clears under the lock, so bits set while this pass runs wait for the
            // next pass instead of being lost.
            dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0L;
        }
        // Reads the fields once into locals, so the whole pass works with one item and one
        // handler.
        OrderDetailsCardViewModel orderDetailsCardViewModel = this.item;
        OrderDetailsPresenter orderDetailsPresenter = this.handler;
        // 509 is every bit except 2, so a handler-only change skips all the getters and no view
        // setter below runs.
        if ((509 & dirtyFlags) != 0) {
            // Each getter runs only if its own field bit, bit 1 or bit 256 is set: 273 = 256+16+1
            // for image, 385 = 256+128+1 for isVisible, 321 = 256+64+1 for subtitle, 289 =
            // 256+32+1 for title, 265 = 256+8+1 for isEnabled and 261 = 256+4+1 for isLoading. A
            // null item yields null text and false flags.
            image = ((dirtyFlags & 273) == 0 || orderDetailsCardViewModel == null) ? null : orderDetailsCardViewModel.getImage();
            itemNameVisible = ((dirtyFlags & 385) == 0 || orderDetailsCardViewModel == null) ? false : orderDetailsCardViewModel.isVisible();
            itemNameText = ((dirtyFlags & 321) == 0 || orderDetailsCardViewModel == null) ? null : orderDetailsCardViewModel.getSubtitle();
            itemPriceText = ((dirtyFlags & 289) == 0 || orderDetailsCardViewModel == null) ? null : orderDetailsCardViewModel.getTitle();
            rootVisible = ((dirtyFlags & 265) == 0 || orderDetailsCardViewModel == null) ? false : orderDetailsCardViewModel.isEnabled();
            rootClickable = ((dirtyFlags & 261) == 0 || orderDetailsCardViewModel == null) ? false : orderDetailsCardViewModel.isLoading();
        } else {
            itemPriceText = null;
            image = null;
            itemNameText = null;
            itemNameVisible = false;
            rootVisible = false;
            rootClickable = false;
        }
        // The same masks gate the setters, so a view is touched only when its value was
        // recomputed. Root visibility follows isEnabled.
        if ((265 & dirtyFlags) != 0) {
            ViewBindings.setVisibleOrGone(this.constraintLayout, Boolean.valueOf(rootVisible));
        }
        if ((261 & dirtyFlags) != 0) {
            // isLoading sets the root's clickable state, while the listener object stays the same
            // on every pass.
            ViewBindingAdapter.setOnClick(this.constraintLayout, this.clickListener, rootClickable);
        }
        // For example, a change to field 60 sets bit 64. Only mask 321 then matches, so only the
        // subtitle is read and only itemName's text is reset.
        if ((dirtyFlags & 321) != 0) {
            // itemName shows the subtitle, and itemPrice below shows the title.
            TextViewBindingAdapter.setText(this.itemName, itemNameText);
        }
        if ((385 & dirtyFlags) != 0) {
            ViewBindings.setVisibleOrGone(this.itemName, Boolean.valueOf(itemNameVisible));
        }
        if ((dirtyFlags & 273) != 0) {
            // Passes the image, which may be null, along with the ghs_color_black_opacity_35
            // colour resolved for this view and the ghs_bg_restaurant_header_placeholder drawable.
            ViewBindings.loadCloudinaryImage(this.itemImage, image, getColorFromResource(this.itemImage, com.eat24.app.R.color.ghs_color_black_opacity_35), com.eat24.app.R.drawable.ghs_bg_restaurant_header_placeholder);
        }
        if ((dirtyFlags & 289) != 0) {
            TextViewBindingAdapter.setText(this.itemPrice, itemPriceText);
        }
    }

    @Override // com.garvotia.dinerapp.android.listeners.PositionClickListener.ItemClickCallback
    public final void onItemClick(int i, View view) {
        // Position and view are ignored; a click before setHandler, or while the handler is null,
        // does nothing.
        OrderDetailsPresenter orderDetailsPresenter = this.handler;
        if (orderDetailsPresenter != null) {
            orderDetailsPresenter.showRestaurant();
        }
    }
}
