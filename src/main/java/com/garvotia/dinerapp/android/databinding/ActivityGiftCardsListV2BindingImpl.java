/*
 * Binds a GiftCardsListViewModel's four LiveData fields to the v2 gift-cards list layout: items
 * and the item binder feed the RecyclerView adapter, while three Boolean LiveData set the
 * visibility of the progress bar, the gift-cards layout and the RecyclerView. setViewModel()
 * stores the model, sets its bit and requests a rebind. Each LiveData is registered in
 * executeBindings() under a slot, and a later change comes back through onFieldChange() to set
 * that slot's bit. executeBindings() takes and clears the bits under the lock, re-reads only the
 * groups whose mask matches, then pushes the read values to the views.
 */
package com.garvotia.dinerapp.android.databinding;

import android.databinding.ViewDataBinding;
import android.util.SparseIntArray;
import android.view.View;

import com.garvotia.dinerapp.android.order.cart.checkout.giftCards.v2.model.GiftCardListItem;
import com.garvotia.dinerapp.android.order.cart.checkout.giftCards.v2.presentation.GiftCardsListViewModel;
import com.garvotia.dinerapp.android.utils.ViewBindings;

import java.util.List;

/**
 * Dirty bits: 0x1 items, 0x2 loadingVisible, 0x4 emptyVisible, 0x8 listVisible (local fields 0 to
 * 3), 0x10 viewModel, 0x20 full refresh from invalidateAll().
 */
public class ActivityGiftCardsListV2BindingImpl extends ActivityGiftCardsListV2Binding  {

    /**
     * No includes; slots 1 to 3 hold views found by binding tag rather than by id, and the ids
     * below fill slots 4 to 8.
     */
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(com.eat24.app.R.id.cards_imageview, 4);
        sViewsWithIds.put(com.eat24.app.R.id.title_text_view, 5);
        sViewsWithIds.put(com.eat24.app.R.id.content_text_view, 6);
        sViewsWithIds.put(com.eat24.app.R.id.main_buy_gift_card_button, 7);
        sViewsWithIds.put(com.eat24.app.R.id.redeem_gift_card_button, 8);
    }
    private final android.support.constraint.ConstraintLayout rootLayout;
    private long mDirtyFlags = -1L;

    public ActivityGiftCardsListV2BindingImpl(android.databinding.DataBindingComponent bindingComponent, View root) {
        // 9 slots: root at 0, the RecyclerView, gift-cards layout and progress bar at 1 to 3, and
        // the five id'd views at 4 to 8.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }
    private ActivityGiftCardsListV2BindingImpl(android.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 4 local fields, one per LiveData slot 0 to 3 that onFieldChange() handles.
        super(bindingComponent, root, 4
            , (android.widget.ImageView) bindings[4]
            , (com.garvotia.patternlibrary.GHSTextView) bindings[6]
            , (android.support.constraint.ConstraintLayout) bindings[2]
            , (android.support.v7.widget.RecyclerView) bindings[1]
            , (com.garvotia.patternlibrary.GHSButton) bindings[7]
            , (android.widget.ProgressBar) bindings[3]
            , (com.garvotia.patternlibrary.GHSButton) bindings[8]
            , (com.garvotia.patternlibrary.GHSTextView) bindings[5]
            );
        // Clears the binding tags the layout put on the views that receive bound values and on the
        // root.
        this.giftCardsLayout.setTag(null);
        this.giftCardsRecyclerView.setTag(null);
        this.rootLayout = (android.support.constraint.ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.progressBar.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // 0x20 is part of every group mask in executeBindings(), so this one bit forces every read and every
            // view update on the next pass.
            mDirtyFlags = 0x20L;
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
        boolean variableSet = true;
        // 49 is the same id setViewModel() passes to notifyPropertyChanged(); any other id returns
        // false, telling the caller the variable was not set.
        if (49 == variableId) {
            setViewModel((GiftCardsListViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(GiftCardsListViewModel viewModel) {
        this.viewModel = viewModel;
        synchronized(this) {
            // 0x10 is in all four group masks (0x31, 0x32, 0x34, 0x38), so a new model makes the
            // next pass re-read and re-register all four LiveData, which drops the observers on
            // the old model's LiveData.
            mDirtyFlags |= 0x10L;
        }
        // Tells callbacks registered on this binding that the viewModel property changed.
        notifyPropertyChanged(49);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot number passed to updateLiveDataRegistration(slot, value) in executeBindings(). Each slot owns one
        // dirty bit, e.g. slot 2 sets 0x4.
        switch (localFieldId) {
            case 0 :
                return onGiftCardsChanged((android.arch.lifecycle.MutableLiveData<java.util.List<com.garvotia.dinerapp.android.order.cart.checkout.giftCards.v2.model.GiftCardListItem>>) object, fieldId);
            case 1 :
                return onIsLoadingChanged((android.arch.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
            case 2 :
                return onHasCardsChanged((android.arch.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
            case 3 :
                return onCanRedeemChanged((android.arch.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
        }
        // An unknown slot returns false, so no rebind is requested.
        return false;
    }
    private boolean onGiftCardsChanged(android.arch.lifecycle.MutableLiveData<List<GiftCardListItem>> ViewModelItems, int fieldId) {
        // A LiveData change arrives with fieldId 0; returning true makes the base class request a
        // rebind, while other field ids are ignored.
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
    private boolean onIsLoadingChanged(android.arch.lifecycle.MutableLiveData<Boolean> ViewModelLoadingVisible, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized(this) {
                        // Bit 0x2 is only in mask 0x32, so a loadingVisible change updates just
                        // the progress bar.
                        mDirtyFlags |= 0x2L;
                }
                return true;
            }
        }
        return false;
    }
    private boolean onHasCardsChanged(android.arch.lifecycle.MutableLiveData<Boolean> ViewModelEmptyVisible, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized(this) {
                        // Slot 2 is registered with viewModel.emptyVisible in executeBindings();
                        // its bit 0x4 drives giftCardsLayout visibility only.
                        mDirtyFlags |= 0x4L;
                }
                return true;
            }
        }
        return false;
    }
    private boolean onCanRedeemChanged(android.arch.lifecycle.MutableLiveData<Boolean> ViewModelListVisible, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized(this) {
                        // Slot 3 is registered with viewModel.listVisible; bit 0x8 drives the
                        // RecyclerView visibility only.
                        mDirtyFlags |= 0x8L;
                }
                return true;
            }
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Read once into a local, so the pass uses a single model even if setViewModel() runs
        // meanwhile.
        GiftCardsListViewModel viewModel = this.viewModel;
        // These stay null when the model is null or a LiveData holds no value, and null is then
        // passed on to the views.
        me.tatarka.bindingcollectionadapter2.OnItemBind<GiftCardListItem> viewModelItemBinder = null;
        Boolean viewModelLoadingVisible = null;
        Boolean viewModelEmptyVisible = null;
        Boolean viewModelListVisible = null;
        List viewModelItems = null;

        // 0x3f is the union of all six bits; with none set nothing is read and, since every update
        // mask lies inside it, nothing is written.
        if ((dirtyFlags & 0x3fL) != 0) {
                // 0x31 = items 0x1 + viewModel 0x10 + full 0x20. E.g. an items change leaves
                // dirtyFlags at 0x1: 0x1 & 0x31 is nonzero but 0x1 & 0x32, 0x34 and 0x38 are zero,
                // so only this group and the adapter update run.
                if ((dirtyFlags & 0x31L) != 0) {
                    android.arch.lifecycle.MutableLiveData<List<GiftCardListItem>> viewModelItems1 = null;

                    if (viewModel != null) {
                        // read viewModel.items
                        viewModelItems1 = viewModel.items;
                        // read viewModel.itemBinder
                        viewModelItemBinder = viewModel.getItemBinder();
                    }
                    // Registration runs even when the LiveData is null, so a slot left from an
                    // earlier model is released; it also sets up the observer that reports the
                    // next change to slot 0.
                    updateLiveDataRegistration(0, viewModelItems1);

                    if (viewModelItems1 != null) {
                        // read viewModel.items.getValue()
                        viewModelItems = viewModelItems1.getValue();
                    }
                }
                if ((dirtyFlags & 0x32L) != 0) {
                    android.arch.lifecycle.MutableLiveData<Boolean> viewModelLoadingVisible1 = null;

                    if (viewModel != null) {
                        // read viewModel.loadingVisible
                        viewModelLoadingVisible1 = viewModel.loadingVisible;
                    }
                    // Slot 1 must match case 1 in onFieldChange(), or a loadingVisible change
                    // would set the wrong bit.
                    updateLiveDataRegistration(1, viewModelLoadingVisible1);

                    if (viewModelLoadingVisible1 != null) {
                        // read viewModel.loadingVisible.getValue()
                        viewModelLoadingVisible = viewModelLoadingVisible1.getValue();
                    }
                }
                if ((dirtyFlags & 0x34L) != 0) {
                    android.arch.lifecycle.MutableLiveData<Boolean> viewModelEmptyVisible1 = null;

                    if (viewModel != null) {
                        // read viewModel.emptyVisible
                        viewModelEmptyVisible1 = viewModel.emptyVisible;
                    }
                    updateLiveDataRegistration(2, viewModelEmptyVisible1);

                    if (viewModelEmptyVisible1 != null) {
                        // read viewModel.emptyVisible.getValue()
                        viewModelEmptyVisible = viewModelEmptyVisible1.getValue();
                    }
                }
                if ((dirtyFlags & 0x38L) != 0) {
                    android.arch.lifecycle.MutableLiveData<Boolean> viewModelListVisible1 = null;

                    if (viewModel != null) {
                        // read viewModel.listVisible
                        viewModelListVisible1 = viewModel.listVisible;
                    }
                    updateLiveDataRegistration(3, viewModelListVisible1);

                    if (viewModelListVisible1 != null) {
                        // read viewModel.listVisible.getValue()
                        viewModelListVisible = viewModelListVisible1.getValue();
                    }
                }
        }
        if ((dirtyFlags & 0x34L) != 0) {
            ViewBindings.setVisible(this.giftCardsLayout, viewModelEmptyVisible);
        }
        if ((dirtyFlags & 0x38L) != 0) {
            ViewBindings.setVisible(this.giftCardsRecyclerView, viewModelListVisible);
        }
        // The item binder is wrapped into an item binding; the null adapter, item-id and
        // view-holder-factory arguments leave those to the library's defaults.
        if ((dirtyFlags & 0x31L) != 0) {
            me.tatarka.bindingcollectionadapter2.BindingRecyclerViewAdapters.setAdapter(this.giftCardsRecyclerView, me.tatarka.bindingcollectionadapter2.BindingCollectionAdapters.toItemBinding(viewModelItemBinder), viewModelItems, (me.tatarka.bindingcollectionadapter2.BindingRecyclerViewAdapter) null, (me.tatarka.bindingcollectionadapter2.BindingRecyclerViewAdapter.ItemIds) null, (me.tatarka.bindingcollectionadapter2.BindingRecyclerViewAdapter.ViewHolderFactory) null);
        }
        if ((dirtyFlags & 0x32L) != 0) {
            // Views are written only after all reads, and each only when its own group's bit is
            // set.
            ViewBindings.setVisible(this.progressBar, viewModelLoadingVisible);
        }
    }
}
