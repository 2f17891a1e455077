/*
 * Binds a PromoCarouselPresenter to the search promo layout. setModel, or setVariable with id 81,
 * stores the presenter and sets dirty bit 0x1; invalidateAll sets bit 0x2; each then requests a
 * rebind. executeBindings pulls the title and overflow state from the presenter and, on a full
 * rebind, attaches the click listener to titleText. A click on titleText reaches onItemClick
 * through PositionClickListener, and onItemClick forwards it to onViewAllClicked.
 */
package com.garvotia.dinerapp.android.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.view.View;

import com.eat24.app.R;
import com.garvotia.dinerapp.android.listeners.PositionClickListener;
import com.garvotia.dinerapp.android.order.search.searchResults.presentation.promos.PromoCarouselPresenter;
import com.garvotia.dinerapp.android.utils.ViewBindings;

public class SearchRtpBindingImpl extends SearchRtpBinding implements PositionClickListener.ItemClickCallback {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        // Only the carousel is looked up by id. Slots 1 and 2 hold the subtitle and title text
        // views, whose tags the constructor clears just as it does the root's.
        sViewsWithIds.put(R.id.carousel_view, 3);
    }
    private final android.widget.LinearLayout root;
    private final android.view.View.OnClickListener clickCallback;

    public SearchRtpBindingImpl(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private SearchRtpBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (com.garvotia.patternlibrary.GHSTextView) bindings[2]
            , (com.garvotia.patternlibrary.GHSTextView) bindings[1]
            , (com.garvotia.dinerapp.android.views.carousel.CarouselRecyclerView) bindings[3]
            );
        this.titleText.setTag(null);
        this.subtitleText.setTag(null);
        this.root = (android.widget.LinearLayout) bindings[0];
        this.root.setTag(null);
        setRootTag(root);
        // The listener is created once with id 1 and reused on every full rebind.
        clickCallback = new PositionClickListener(this, 1);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigning 0x2 replaces any pending 0x1. executeBindings reads the model under
                // bit 0x2 as well, so the model change is still applied.
                mDirtyFlags = 0x2L;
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
        // 81 is the variable id of the model
        if (81 == variableId) {
            // The cast throws ClassCastException if a value that is not a presenter is passed for
            // id 81.
            setModel((PromoCarouselPresenter) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setModel(PromoCarouselPresenter Model) {
        this.model = Model;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        // Notifies observers of this binding for property 81 before the rebind is scheduled.
        notifyPropertyChanged(81);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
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
        java.lang.String modelTitle = null;
        boolean modelHasOverflow = false;
        PromoCarouselPresenter model = this.model;

        // bit 0x1: model changed, bit 0x2: full rebind
        if ((dirtyFlags & 0x3L) != 0) {
                // With a null model the title stays null and the overflow flag false, so
                // subtitleText gets null text and setVisibleOrGone receives false for titleText.
                if (model != null) {
                    modelTitle = model.getTitle();
                    modelHasOverflow = model.hasOverflow();
                }
        }
        if ((dirtyFlags & 0x3L) != 0) {
            ViewBindings.setVisibleOrGone(this.titleText, (modelHasOverflow) ? true : false);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.subtitleText, modelTitle);
        }
        // Only a full rebind reattaches the listener. After setModel alone, dirtyFlags is 0x1 and
        // 0x1 & 0x2 is 0, so the texts refresh while the listener stays as set earlier.
        if ((dirtyFlags & 0x2L) != 0) {
            this.titleText.setOnClickListener(clickCallback);
        }
    }

    @Override
    public final void onItemClick(int id, android.view.View view) {
        // Reads the field once into a local, so the null check and the call use the same
        // presenter. A click with no model does nothing, and the id and view are never consulted.
        PromoCarouselPresenter model = this.model;
        boolean androidDatabindingViewDataBindingSafeUnboxModelNonNid = (model != null);
        if (androidDatabindingViewDataBindingSafeUnboxModelNonNid) {
            model.onViewAllClicked();
        }
    }
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
