/*
 * Binds the add-gift-card row. The constructor finds the root layout and title among the inflated
 * views, builds one click listener from this callback and schedules a full rebind. Setting the
 * presenter sets a dirty bit and asks for a rebind. However, executeBindings acts only on the
 * full-invalidate bit, which attaches the listener to the root. onItemClick reads the presenter
 * field each time it runs and calls requestAddGiftCard when one is set, so a later
 * setGiftCardPresenter takes effect without a new binding pass.
 */
package com.garvotia.dinerapp.android.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.support.constraint.ConstraintLayout;
import android.util.SparseIntArray;
import android.view.View;

import com.eat24.app.R;
import com.garvotia.dinerapp.android.listeners.PositionClickListener;
import com.garvotia.dinerapp.android.order.cart.checkout.giftCards.v2.model.GiftCardAddListItem;
import com.garvotia.dinerapp.android.order.cart.checkout.giftCards.v2.presentation.GiftCardsListPresenter;
import com.garvotia.patternlibrary.GHSTextView;

public class AddGiftCardBinding2 extends AddGiftCardBaseBinding implements PositionClickListener.ItemClickCallback {
    private static final ViewDataBinding.IncludedLayouts INCLUDES = null;
    private static final SparseIntArray VIEWS_WITH_IDS = new SparseIntArray();

    static {
        // The title has no binding expression, so it is found by this id and placed in slot 1 of
        // the bindings array. Slot 0 is the root.
        VIEWS_WITH_IDS.put(R.id.add_gift_card_textview, 1);
    }

    private final ConstraintLayout rootLayout;
    private final android.view.View.OnClickListener rootClickListener;
    private long mDirtyFlags = -1L;

    public AddGiftCardBinding2(DataBindingComponent bindingComponent, View view) {
        // mapBindings fills a two-slot array from the root view, and the private constructor casts
        // each slot to its view type.
        this(bindingComponent, view, mapBindings(bindingComponent, view, 2, INCLUDES, VIEWS_WITH_IDS));
    }

    private AddGiftCardBinding2(DataBindingComponent bindingComponent,
                                android.view.View root,
                                Object[] bindings) {
        super(bindingComponent, root, 0,
                (GHSTextView) bindings[1]);
        this.rootLayout = (ConstraintLayout) bindings[0];
        // The root was located by its tag, so the tag is cleared once the view has been captured.
        this.rootLayout.setTag(null);
        setRootTag(root);
        // The listener is built from this callback and position 1; onItemClick ignores both of its
        // arguments.
        rootClickListener = new PositionClickListener(this, 1);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Bit 0x4 means rebind everything. It replaces any earlier bits, including the
            // all-ones start value of the field.
            mDirtyFlags = 0x4L;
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
        boolean variableSet = true;
        // Any other id returns false, so the caller learns the variable was not taken by this
        // layout.
        if (49 == variableId) {
            setGiftCardModel((GiftCardAddListItem) variable);
        } else if (81 == variableId) {
            setGiftCardPresenter((GiftCardsListPresenter) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    /**
     * Stores the model only; no dirty bit is set and no rebind is requested.
     */
    public void setGiftCardModel(GiftCardAddListItem GiftCardModel) {
        this.giftCardModel = GiftCardModel;
    }

    public void setGiftCardPresenter(GiftCardsListPresenter GiftCardPresenter) {
        this.giftCardPresenter = GiftCardPresenter;
        synchronized (this) {
            // Bit 0x2 marks the presenter, but executeBindings tests only 0x4, so this pass leaves
            // the views unchanged.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(81);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(final int localFieldId, final Object object,
                                    final int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            // The bits are read and cleared under the lock, so a setter that runs during binding
            // sets fresh bits for the next pass instead of having them wiped.
            mDirtyFlags = 0;
        }
        com.garvotia.dinerapp.android.order.cart.checkout.giftCards.v2.presentation.GiftCardsListPresenter giftCardPresenter = this.giftCardPresenter;
        // Only a full invalidation attaches the listener. For example, flags of 0x2 from a
        // presenter change fail this test and nothing is rebound.
        if ((dirtyFlags & 0x4L) != 0) {

            this.rootLayout.setOnClickListener(this.rootClickListener);
        }
    }
    // Listener Stub Implementations

    @Override
    public final void onItemClick(int view, View clickedView) {
        // giftCardPresenter
        com.garvotia.dinerapp.android.order.cart.checkout.giftCards.v2.presentation.GiftCardsListPresenter giftCardPresenter = this.giftCardPresenter;
        // giftCardPresenter != null
        boolean giftCardPresenterJavaLangObjectNull = false;


        // With no presenter set, the click is dropped.
        giftCardPresenterJavaLangObjectNull = (giftCardPresenter) != (null);
        if (giftCardPresenterJavaLangObjectNull) {


            giftCardPresenter.requestAddGiftCard();
        }
    }
}
