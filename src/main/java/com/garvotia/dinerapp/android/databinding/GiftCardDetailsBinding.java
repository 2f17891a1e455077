/*
 * Shows one gift-card display item as two formatted strings. The constructor captures the root and
 * both text views and then requests a full rebind. setDetailsModel sets bit 0x1 and requests
 * another rebind. executeBindings runs when either bit is set: it reads the value and suffix from
 * the model, formats them through string resources, and writes the suffix to amountText and the
 * value to valueText.
 */
package com.garvotia.dinerapp.android.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.databinding.adapters.TextViewBindingAdapter;
import android.support.constraint.ConstraintLayout;
import android.util.SparseIntArray;
import android.view.View;

import com.eat24.app.R;
import com.garvotia.dinerapp.android.order.cart.checkout.giftCards.v2.model.GiftCardDisplayItem;
import com.garvotia.patternlibrary.GHSTextView;

public class GiftCardDetailsBinding extends GiftCardDetailsBaseBinding {
    private static final ViewDataBinding.IncludedLayouts INCLUDES = null;
    /**
     * All three views are located by tag, so no id table is needed.
     */
    private static final SparseIntArray VIEWS_WITH_IDS = null;

    private final ConstraintLayout rootLayout;
    private long mDirtyFlags = -1L;

    public GiftCardDetailsBinding(DataBindingComponent bindingComponent, View view) {
        // mapBindings fills three slots: root 0, amountText 1, valueText 2.
        this(bindingComponent, view, mapBindings(bindingComponent, view, 3, INCLUDES, VIEWS_WITH_IDS));
    }

    private GiftCardDetailsBinding(DataBindingComponent bindingComponent,
                                   android.view.View root,
                                   Object[] bindings) {
        super(bindingComponent, root, 0,
                (GHSTextView) bindings[1],
                (GHSTextView) bindings[2]);
        this.amountText.setTag(null);
        this.valueText.setTag(null);
        this.rootLayout = (ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // 0x2 is the full-rebind bit. Together with the model bit 0x1 it makes up the 0x3 mask
            // tested in executeBindings.
            mDirtyFlags = 0x2L;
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
        // Id 49 is the only variable accepted; any other id returns false.
        if (49 == variableId) {
            setDetailsModel((GiftCardDisplayItem) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    public void setDetailsModel(GiftCardDisplayItem DetailsModel) {
        this.detailsModel = DetailsModel;
        synchronized (this) {
            // Bit 0x1 alone is enough to pass the 0x3 mask, so replacing the model reformats both
            // texts.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(49);
        // The texts change only on the next executeBindings pass, not here.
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
            mDirtyFlags = 0;
        }
        // These defaults, a value of 0.0 and a null suffix, are what get formatted when no model
        // is set.
        float detailsModelValue = 0.0F;
        java.lang.String detailsModelSuffix = null;
        java.lang.String formattedSuffix = null;
        java.lang.String formattedValue = null;
        com.garvotia.dinerapp.android.order.cart.checkout.giftCards.v2.model.GiftCardDisplayItem detailsModel = this.detailsModel;
        // Example: after setDetailsModel alone the flags are 0x1, and 0x1 & 0x3 is nonzero, so
        // both strings are rebuilt from the new model. With no bit set, nothing is read or
        // written.
        if ((dirtyFlags & 0x3L) != 0) {

            if (detailsModel != null) {
                // read detailsModel.getValue()
                detailsModelValue = detailsModel.getValue();

                // read detailsModel.getSuffix()
                detailsModelSuffix = detailsModel.getSuffix();
            }
            // both strings are formatted even without a model, using the defaults
            formattedValue = valueText.getResources().getString(R.string.gift_card_value_formatted, detailsModelValue);
            formattedSuffix = amountText.getResources().getString(R.string.gift_card_suffix_formatted, detailsModelSuffix);
        }
        // This check uses the same mask as the one above, so the views are written exactly when
        // the strings were computed. TextViewBindingAdapter.setText leaves a view alone when its
        // text is unchanged.
        if ((dirtyFlags & 0x3L) != 0) {

            TextViewBindingAdapter.setText(this.amountText, formattedSuffix);
            TextViewBindingAdapter.setText(this.valueText, formattedValue);
        }
    }
}
