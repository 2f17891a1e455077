/*
 * Shows a formatted gift card total in one text view of a list row. A caller supplies the model
 * through setSummaryModel or through setVariable with id 49; either path sets a dirty bit and
 * requests a rebind. Later, executeBindings reads the model's formatTotal(), formats it into a
 * string resource and sets the result on the summary text. mDirtyFlags is the state shared between
 * the setters and the binding pass, and it is only read or written under the instance lock.
 */
package com.garvotia.dinerapp.android.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.adapters.TextViewBindingAdapter;
import android.util.SparseIntArray;
import android.view.View;

import com.eat24.app.R;
import com.garvotia.dinerapp.android.order.cart.checkout.giftCards.v2.model.GiftCardTotalItem;

/**
 * Binding for R.layout.gift_card_total_list_item: a divider (found by id) and the summary text
 * (tagged), which shows the list's total value from the item bound as variable 49.
 */
public class GiftCardBalanceBindingImpl extends GiftCardSummaryBaseBinding {

    private static final IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        // The divider has no binding expression, so it is located by id only, and mapBindings puts
        // it in slot 1.
        sViewsWithIds.put(R.id.divider, 1);
    }

    private final android.widget.LinearLayout mboundView0;

    /**
     * Every bit is set at first, so the binding counts as pending from creation until the first
     * pass clears the flags.
     */
    private long mDirtyFlags = -1L;

    public GiftCardBalanceBindingImpl(DataBindingComponent bindingComponent, View root) {
        // Three slots: 0 is the root layout, 1 the divider and 2 the tagged summary text.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }

    private GiftCardBalanceBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.view.View) bindings[1]
            , (com.garvotia.patternlibrary.GHSTextView) bindings[2]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // The root and the summary text are now held in fields, so the tags used to locate them
        // are cleared.
        this.mboundView0.setTag(null);
        this.summaryText.setTag(null);
        setRootTag(root);
        // Schedules the first pass so that the text gets set even if no model is ever supplied.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // 0x2 is the full-refresh bit; 0x1 is the model.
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
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        // Only id 49 is accepted. Any other id returns false and changes nothing. An object of
        // another type under id 49 fails the cast with a ClassCastException.
        if (49 == variableId) {
            setSummaryModel((GiftCardTotalItem) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    public void setSummaryModel(GiftCardTotalItem summaryModel) {
        this.summaryModel = summaryModel;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        // Observers of id 49 are notified before the rebind is requested, so they see the new
        // model at once.
        notifyPropertyChanged(49);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The local field count is 0 and no fields are observed, so a field change never triggers
        // a rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            // The flags are taken and cleared under the lock. A model set while this pass runs
            // sets its bit again and gets a pass of its own rather than being lost.
            mDirtyFlags = 0;
        }
        java.lang.String summaryModelFormatTotal = null;
        java.lang.String formattedTotal = null;
        // The field is copied to a local, so this pass works on one snapshot of the model even if
        // the setter runs meanwhile.
        GiftCardTotalItem summaryModel = this.summaryModel;

        // Either bit triggers the recompute. For example, after invalidateAll the flags are 0x2,
        // and 0x2 & 0x3 = 0x2, so the text is rebuilt.
        if ((dirtyFlags & 0x3L) != 0) {
            if (summaryModel != null) {
                // read summaryModel.formatTotal()
                summaryModelFormatTotal = summaryModel.formatTotal();
            }
            // With a null model the resource is still formatted, with a null argument.
            formattedTotal = summaryText.getResources().getString(R.string.gift_card_header_total_value, summaryModelFormatTotal);
        }
        if ((dirtyFlags & 0x3L) != 0) {
            // The same test guards the write, so a pass with no dirty bits leaves the text as it
            // is instead of writing the null formattedTotal.
            TextViewBindingAdapter.setText(this.summaryText, formattedTotal);
        }
    }
}
