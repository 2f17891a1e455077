/*
 * Binds the promotions screen to its view model and presenter. Four observable slots are watched:
 * 0 for the empty flag, 1 for the promotions list, 2 for the view model itself and 3 for the
 * loading flag. Their change callbacks set the bits listed in the flag mapping. executeBindings
 * takes a snapshot of the bits, reads only the view-model values whose masks match, then applies
 * the matching views: empty-state visibility, the list adapter, the address bar criteria, the
 * refresh listener and the refresh spinner. A pull to refresh comes back through refreshPosition,
 * which asks the current presenter to reset and reload.
 */
package com.garvotia.dinerapp.android.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.ObservableBoolean;
import android.databinding.ObservableList;
import android.databinding.ViewDataBinding;
import android.support.constraint.ConstraintLayout;
import android.support.constraint.Group;
import android.support.constraint.Guideline;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.RecyclerView;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;

import com.eat24.app.R;
import com.garvotia.dinerapp.android.dataServices.dto.FilterSortCriteria;
import com.garvotia.dinerapp.android.listeners.SwipeRefreshListener;
import com.garvotia.dinerapp.android.order.rtp.RtpPresenter;
import com.garvotia.dinerapp.android.order.rtp.RtpViewModel;
import com.garvotia.dinerapp.android.order.rtp.carousel.RestaurantCarouselItem;
import com.garvotia.dinerapp.android.utils.ViewBindings;
import com.garvotia.dinerapp.android.views.address.presentation.AddressBar;
import com.garvotia.patternlibrary.GHSTextView;

import me.tatarka.bindingcollectionadapter2.OnItemBind;
import me.tatarka.bindingcollectionadapter2.BindingCollectionAdapters;
import me.tatarka.bindingcollectionadapter2.BindingRecyclerViewAdapter;
import me.tatarka.bindingcollectionadapter2.BindingRecyclerViewAdapters;

@SuppressWarnings("unchecked")
public class RestaurantTargetedPromotionsBindingImpl extends RestaurantTargetedPromotionsBinding implements SwipeRefreshListener.RefreshCallback {
    
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds;
    /**
     * All bits set until the constructor's invalidateAll replaces them with the initial-bind bit.
     */
    private long mDirtyFlags = -1L;

    /**
     * The view in slot 0, kept privately so its binding marker tag can be cleared.
     */
    private final ConstraintLayout rootLayout;
    /**
     * Built once in the constructor with this binding as its callback, and attached to the refresh
     * layout only on the initial bind.
     */
    private final SwipeRefreshLayout.OnRefreshListener mCallback1;

    static {
        // Only views with no binding expressions are mapped by id; the bound views occupy slots 1
        // to 4 through their tags.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.empty_state_icon, 5);
        sViewsWithIds.put(R.id.guideline, 6);
        sViewsWithIds.put(R.id.empty_state_title, 7);
        sViewsWithIds.put(R.id.empty_state_text, 8);
        sViewsWithIds.put(R.id.restaurant_promotions_dropdown_container, 9);
    }

    public RestaurantTargetedPromotionsBindingImpl(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
    }
    private RestaurantTargetedPromotionsBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Four local fields match the four observable slots handled in onFieldChange.
        super(bindingComponent, root, 4
            , (Group) bindings[4]
            , (ImageView) bindings[5]
            , (GHSTextView) bindings[8]
            , (GHSTextView) bindings[7]
            , (Guideline) bindings[6]
            , (RecyclerView) bindings[3]
            , (FrameLayout) bindings[9]
            , (AddressBar) bindings[1]
            , (SwipeRefreshLayout) bindings[2]
            );
        this.emptyStateGroup.setTag(null);
        this.rootLayout = (ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.promotionsList.setTag(null);
        this.addressBar.setTag(null);
        this.refreshLayout.setTag(null);
        setRootTag(root);
        // Created before invalidateAll, so the listener exists when the initial bind attaches it.
        mCallback1 = new SwipeRefreshListener(this, 1);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x40 is part of every apply mask (0x45, 0x46, 0x64, 0x40 and 0x4c), so the first
                // pass sets every bound view, including the refresh listener.
                mDirtyFlags = 0x40L;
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
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        // 25 routes to setViewModel and 81 to setHandler; any other id returns false so the caller
        // knows it is not handled.
        if (25 == variableId) {
            setViewModel((RtpViewModel) variable);
        }
        else if (81 == variableId) {
            setHandler((RtpPresenter) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(RtpViewModel viewModel) {
        // Moves the slot-2 listener to the new view model before storing it, so its property
        // changes reach onChangeViewModel.
        updateRegistration(2, viewModel);
        this.mViewModel = viewModel;
        synchronized(this) {
            // 0x4 is in every value-reading mask, so a new view model re-reads and re-registers
            // all of its observables.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(25);
        super.requestRebind();
    }
    @Override
    public void setHandler(RtpPresenter handler) {
        this.mHandler = handler;
        synchronized(this) {
            // 0x10 is in none of the masks, so a new presenter changes no view; refreshPosition
            // reads mHandler at call time instead.
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(81);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The slot number tells which observable fired; unknown slots return false and trigger no
        // rebind.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelEmpty((ObservableBoolean) object, fieldId);
            case 1 :
                return onChangeViewModelPromotions((ObservableList<RestaurantCarouselItem>) object, fieldId);
            case 2 :
                return onChangeViewModel((RtpViewModel) object, fieldId);
            case 3 :
                return onChangeViewModelLoading((ObservableBoolean) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelEmpty(ObservableBoolean ViewModelEmpty, int fieldId) {
        // Only field id 0, meaning the value itself changed, marks the bit; returning true asks
        // the runtime to rebind.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelPromotions(ObservableList<RestaurantCarouselItem> ViewModelPromotions, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModel(RtpViewModel ViewModel, int fieldId) {
        // Field id 0 marks the whole view model as changed, while 116 marks only 0x20; 0x20
        // appears in the 0x64 mask alone, so that change refreshes only the address bar criteria.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        else if (fieldId == 116) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelLoading(ObservableBoolean ViewModelLoading, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        // Snapshot and reset happen in one locked step so changes arriving mid-bind are kept for
        // the next pass.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        RtpViewModel viewModel = mViewModel;
        // Defaults used when the view model or one of its observables is null: both flags false,
        // list, item binding and criteria null.
        boolean viewModelEmptyGet = false;
        boolean viewModelLoadingGet = false;
        RtpPresenter handler = mHandler;
        ObservableList viewModelPromotions = null;
        OnItemBind<RestaurantCarouselItem> viewModelPromotionsItemBinding = null;
        FilterSortCriteria viewModelFilterSortCriteria = null;

        // 0x6f covers every bit except the handler's 0x10, so a presenter-only change skips all
        // view-model reads.
        if ((dirtyFlags & 0x6fL) != 0) {


            if ((dirtyFlags & 0x45L) != 0) {
                    ObservableBoolean viewModelEmpty = null;
                    if (viewModel != null) {
                        viewModelEmpty = viewModel.getEmpty();
                    }
                    // Re-points the slot-0 listener at the ObservableBoolean the view model
                    // returns now, so later flips set 0x1.
                    updateRegistration(0, viewModelEmpty);


                    if (viewModelEmpty != null) {
                        viewModelEmptyGet = viewModelEmpty.get();
                    }
            }
            if ((dirtyFlags & 0x64L) != 0) {


                    if (viewModel != null) {
                        viewModelFilterSortCriteria = viewModel.getFilterSortCriteria();
                    }
            }
            // The items and the item binding are read together because the adapter needs both.
            if ((dirtyFlags & 0x46L) != 0) {


                    if (viewModel != null) {
                        viewModelPromotions = viewModel.getItems();
                        viewModelPromotionsItemBinding = viewModel.getItemBinding();
                    }
                    // Watches the current list so that changes to its contents set 0x2.
                    updateRegistration(1, viewModelPromotions);
            }
            // For example, toggling the loading flag sets only 0x8; 0x8 matches 0x4c, and no other
            // mask includes it, so only the refresh spinner updates.
            if ((dirtyFlags & 0x4cL) != 0) {


                    ObservableBoolean viewModelLoading = null;
                    if (viewModel != null) {
                        viewModelLoading = viewModel.getLoading();
                    }
                    updateRegistration(3, viewModelLoading);


                    if (viewModelLoading != null) {
                        viewModelLoadingGet = viewModelLoading.get();
                    }
            }
        }
        if ((dirtyFlags & 0x45L) != 0) {
            ViewBindings.setVisible(this.emptyStateGroup, Boolean.valueOf(viewModelEmptyGet));
        }
        if ((dirtyFlags & 0x46L) != 0) {
            // Null adapter, item ids and view holder factory leave those choices to the collection
            // adapter library.
            BindingRecyclerViewAdapters.setAdapter(this.promotionsList, BindingCollectionAdapters.toItemBinding(viewModelPromotionsItemBinding), viewModelPromotions, (BindingRecyclerViewAdapter) null, (BindingRecyclerViewAdapter.ItemIds) null, (BindingRecyclerViewAdapter.ViewHolderFactory) null);
        }
        if ((dirtyFlags & 0x64L) != 0) {
            ViewBindings.setAddressBarCriteria(this.addressBar, viewModelFilterSortCriteria);
        }
        if ((dirtyFlags & 0x40L) != 0) {
            // The listener never changes, so it is attached only on the initial bind.
            this.refreshLayout.setOnRefreshListener(this.mCallback1);
        }
        if ((dirtyFlags & 0x4cL) != 0) {
            this.refreshLayout.setRefreshing(viewModelLoadingGet);
        }
    }

    @Override
    public final void refreshPosition(int position) {
        RtpPresenter handler = mHandler;
        boolean handlerJavaLangObjectNull = false;
        handlerJavaLangObjectNull = (handler) != (null);
        // With no presenter set, the refresh gesture does nothing.
        if (handlerJavaLangObjectNull) {


            handler.resetAndReload();
        }
    }
    /* flag mapping
        flag 0 (0x1L): viewModel.empty
        flag 1 (0x2L): viewModel.promotions
        flag 2 (0x4L): viewModel
        flag 3 (0x8L): viewModel.loading
        flag 4 (0x10L): handler
        flag 5 (0x20L): viewModel.filterSortCriteria
        flag 6 (0x40L): initial bind
    flag mapping end*/
}
