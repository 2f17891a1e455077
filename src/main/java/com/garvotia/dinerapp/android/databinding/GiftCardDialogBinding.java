/*
 * Binds the gift-card dialog. The constructor maps four views, captures the root and action
 * button, builds one click listener and schedules a full rebind. The title and content views are
 * found by id only and receive no bound values. executeBindings attaches the listener to the
 * action button when the full-invalidate bit is set. onItemClick calls the presenter's
 * onBuyClicked, reading the presenter each time it runs, so setDialogPresenter takes effect
 * without another binding pass.
 */
package com.garvotia.dinerapp.android.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.support.constraint.ConstraintLayout;
import android.util.SparseIntArray;
import android.view.View;

import com.eat24.app.R;
import com.garvotia.dinerapp.android.listeners.PositionClickListener;
import com.garvotia.dinerapp.android.order.cart.checkout.giftCards.v2.model.GiftCardBuyListItem;
import com.garvotia.dinerapp.android.order.cart.checkout.giftCards.v2.presentation.GiftCardsListPresenter;
import com.garvotia.patternlibrary.GHSButton;
import com.garvotia.patternlibrary.GHSTextView;

public class GiftCardDialogBinding extends GiftCardDialogBaseBinding implements PositionClickListener.ItemClickCallback {
    private static final ViewDataBinding.IncludedLayouts INCLUDES = null;
    private static final SparseIntArray VIEWS_WITH_IDS = new SparseIntArray();

    static {
        // Ids put the title in slot 2 and the content in slot 3. The super call passes slot 3
        // before slot 2 because the base constructor takes contentText before titleText.
        VIEWS_WITH_IDS.put(R.id.title_text_view, 2);
        VIEWS_WITH_IDS.put(R.id.content_text_view, 3);
    }

    private final ConstraintLayout rootLayout;
    private final android.view.View.OnClickListener clickListener;
    private long mDirtyFlags = -1L;

    public GiftCardDialogBinding(DataBindingComponent bindingComponent, View view) {
        // Four slots: root 0, action button 1, title 2, content 3.
        this(bindingComponent, view, mapBindings(bindingComponent, view, 4, INCLUDES, VIEWS_WITH_IDS));
    }

    private GiftCardDialogBinding(DataBindingComponent bindingComponent,
                                  android.view.View root,
                                  Object[] bindings) {
        super(bindingComponent, root, 0,
                (GHSButton) bindings[1],
                (GHSTextView) bindings[3],
                (GHSTextView) bindings[2]);
        // Only the action button and root were located by tag, so only their tags are cleared.
        this.actionButton.setTag(null);
        this.rootLayout = (ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        setRootTag(root);
        // Built from this callback and position 1; onItemClick ignores both arguments.
        clickListener = new PositionClickListener(this, 1);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // 0x4 is the full-rebind bit. It overwrites every other bit, including the all-ones
            // initial value.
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
        // Ids 49 and 81 are the same pair the add-gift-card row maps to its model and presenter.
        // Any other id returns false.
        if (49 == variableId) {
            setDialogModel((GiftCardBuyListItem) variable);
        } else if (81 == variableId) {
            setDialogPresenter((GiftCardsListPresenter) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    public void setDialogModel(GiftCardBuyListItem DialogModel) {
        // Stores the item only, without setting a dirty bit or requesting a rebind.
        this.dialogModel = DialogModel;
    }

    public void setDialogPresenter(GiftCardsListPresenter DialogPresenter) {
        this.dialogPresenter = DialogPresenter;
        synchronized (this) {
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
            // The bits are taken and reset in one locked step, so setters running meanwhile
            // schedule a fresh pass.
            mDirtyFlags = 0;
        }
        com.garvotia.dinerapp.android.order.cart.checkout.giftCards.v2.presentation.GiftCardsListPresenter dialogPresenter = this.dialogPresenter;
        // A presenter change (bit 0x2) on its own changes nothing here; only a full invalidation
        // (0x4) attaches the listener.
        if ((dirtyFlags & 0x4L) != 0) {

            this.actionButton.setOnClickListener(this.clickListener);
        }
    }
    // Listener Stub Implementations

    @Override
    public final void onItemClick(int view, View clickedView) {
        // dialogPresenter
        com.garvotia.dinerapp.android.order.cart.checkout.giftCards.v2.presentation.GiftCardsListPresenter dialogPresenter = this.dialogPresenter;
        // dialogPresenter != null
        boolean dialogPresenterJavaLangObjectNull = false;


        // A tap made before any presenter is set does nothing.
        dialogPresenterJavaLangObjectNull = (dialogPresenter) != (null);
        if (dialogPresenterJavaLangObjectNull) {


            dialogPresenter.onBuyClicked();
        }
    }
}
