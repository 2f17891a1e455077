/*
 * Fills a help dialog's four text views from a label object and sends clicks on two containers and
 * a button to an action object. setItem and setActions store their values and mark dirty bits: 0x1
 * for item and 0x2 for actions, while 0x4 means everything. executeBindings then applies only the
 * work those bits select. item is watched through local field slot 0, so when it reports a change
 * of every property, the texts are refreshed. The three click listeners call onItemClick with
 * indices 1 to 3, and that method reads the current actions when the click happens.
 */
package com.garvotia.dinerapp.android.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import com.garvotia.patternlibrary.GHSButton;
import com.garvotia.patternlibrary.GHSTextView;

/**
 * Implements the click callback itself, so one onItemClick method serves all three listeners, told
 * apart by index.
 */
public class OrderDetailsBinding extends OrderDetailsBindingBase implements com.garvotia.dinerapp.android.listeners.PositionClickListener.ItemClickCallback {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts includes = null;
    /**
     * A null table means every view is found by its tag and none by its id.
     */
    @Nullable
    private static final SparseIntArray viewsWithIds = null;
    // views
    @NonNull
    private final LinearLayout rootLayout;
    /**
     * Each view is kept only privately, since the base class declares variables but no view
     * fields.
     */
    @NonNull
    private final LinearLayout firstActionContainer;
    @NonNull
    private final GHSTextView firstTextView;
    @NonNull
    private final GHSTextView secondTextView;
    @NonNull
    private final LinearLayout secondActionContainer;
    @NonNull
    private final GHSTextView thirdTextView;
    @NonNull
    private final GHSTextView fourthTextView;
    @NonNull
    private final GHSButton actionButton;
    // listeners
    @Nullable
    private final android.view.View.OnClickListener secondActionListener;
    @Nullable
    private final android.view.View.OnClickListener thirdActionListener;
    @Nullable
    private final android.view.View.OnClickListener firstActionListener;
    // status bit 
    private long dirtyFlags = -1;

    public OrderDetailsBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        // A count of 8 covers the root plus the seven tagged views at indices 1 to 7.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, includes, viewsWithIds));
    }
    private OrderDetailsBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root, Object[] bindings) {
        // Local field count 1 gives one observable slot, index 0, which setItem uses for item.
        super(bindingComponent, root, 1);
        // Each view's binding tag is cleared after it is read, so only setRootTag's tag is left on
        // the root.
        this.rootLayout = (android.widget.LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.firstActionContainer = (android.widget.LinearLayout) bindings[1];
        this.firstActionContainer.setTag(null);
        this.firstTextView = (com.garvotia.patternlibrary.GHSTextView) bindings[2];
        this.firstTextView.setTag(null);
        this.secondTextView = (com.garvotia.patternlibrary.GHSTextView) bindings[3];
        this.secondTextView.setTag(null);
        this.secondActionContainer = (android.widget.LinearLayout) bindings[4];
        this.secondActionContainer.setTag(null);
        this.thirdTextView = (com.garvotia.patternlibrary.GHSTextView) bindings[5];
        this.thirdTextView.setTag(null);
        this.fourthTextView = (com.garvotia.patternlibrary.GHSTextView) bindings[6];
        this.fourthTextView.setTag(null);
        this.actionButton = (com.garvotia.patternlibrary.GHSButton) bindings[7];
        this.actionButton.setTag(null);
        setRootTag(root);
        // listeners
        this.secondActionListener = new com.garvotia.dinerapp.android.listeners.PositionClickListener(this, 2);
        this.thirdActionListener = new com.garvotia.dinerapp.android.listeners.PositionClickListener(this, 3);
        this.firstActionListener = new com.garvotia.dinerapp.android.listeners.PositionClickListener(this, 1);
        // Sets 0x4, so the first pass both attaches the listeners and fills the texts (0x4 & 0x5
        // is not 0).
        invalidateAll();
    }
    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Overwrites rather than ORs, because 0x4 already causes every branch of
                // executeBindings to run.
                dirtyFlags = 0x4L;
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
    /**
     * Routes variable id 25 to setItem and 81 to setActions. Any other id returns false and stores
     * nothing, and a value of the wrong type fails at the cast.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (25 == variableId) {
            setItem((com.garvotia.dinerapp.android.order_details.HelpOptionLabels) variable);
        }
        else if (81 == variableId) {
            setActions((com.garvotia.dinerapp.android.order_details.HelpActionViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setItem(@Nullable com.garvotia.dinerapp.android.order_details.HelpOptionLabels item) {
        // Registering first swaps the change listener from the old item to the new one, or removes
        // it for null, before the field is replaced.
        updateRegistration(0, item);
        this.item = item;
        synchronized(this) {
            dirtyFlags |= 0x1L;
        }
        // Notifies observers of this binding itself under the same id that setVariable uses for
        // item.
        notifyPropertyChanged(25);
        super.requestRebind();
    }
    @Override
    public void setActions(@Nullable com.garvotia.dinerapp.android.order_details.HelpActionViewModel actions) {
        // actions is not observed, so no registration is done; its bit 0x2 does not trigger any
        // view update in executeBindings, and clicks read the field directly.
        this.actions = actions;
        synchronized(this) {
            dirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(81);
        super.requestRebind();
    }

    /**
     * Only slot 0, registered by setItem, is handled; changes from any other slot are ignored.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onItemChanged((com.garvotia.dinerapp.android.order_details.HelpOptionLabels) object, fieldId);
        }
        return false;
    }
    /**
     * Returning true lets the library schedule a rebind. A notice for a single property (non-zero
     * field id) returns false and refreshes nothing.
     */
    private boolean onItemChanged(com.garvotia.dinerapp.android.order_details.HelpOptionLabels Item, int fieldId) {
        switch (fieldId) {
            // field id 0 reports a change of every property
            case 0: {
                synchronized(this) {
                        dirtyFlags |= 0x1L;
                }
                return true;
            }
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Taking and clearing the flags under the lock means a change arriving during this pass
        // sets fresh bits and is handled next time.
        synchronized(this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        java.lang.String itemPrimaryHint = null;
        java.lang.String itemSecondaryLabel = null;
        java.lang.String itemSecondaryHint = null;
        com.garvotia.dinerapp.android.order_details.HelpOptionLabels item = this.item;
        com.garvotia.dinerapp.android.order_details.HelpActionViewModel actions = this.actions;
        java.lang.String itemPrimaryLabel = null;

        // Runs for item changes or a full invalidation. For example, setItem leaves 0x1, and 0x1 &
        // 0x5 = 1, so the labels are read; after setActions alone, 0x2 & 0x5 = 0. A null item
        // leaves all four strings null.
        if ((dirtyFlags & 0x5L) != 0) {



                if (item != null) {
                    // read item.primaryHint
                    itemPrimaryHint = item.getPrimaryHint();
                    // read item.secondaryLabel
                    itemSecondaryLabel = item.getSecondaryLabel();
                    // read item.secondaryHint
                    itemSecondaryHint = item.getSecondaryHint();
                    // read item.primaryLabel
                    itemPrimaryLabel = item.getPrimaryLabel();
                }
        }
        // Only a full invalidation (0x4) attaches listeners; setItem's 0x1 gives 0x1 & 0x4 = 0 and
        // skips this.
        if ((dirtyFlags & 0x4L) != 0) {

            this.firstActionContainer.setOnClickListener(firstActionListener);
            this.secondActionContainer.setOnClickListener(secondActionListener);
            this.actionButton.setOnClickListener(thirdActionListener);
        }
        if ((dirtyFlags & 0x5L) != 0) {

            // The content description is set only when the build reports SDK level 4 or higher; it
            // mirrors each shown text.
            if(getBuildSdkInt() >= 4) {
                this.firstTextView.setContentDescription(itemPrimaryLabel);
                this.secondTextView.setContentDescription(itemPrimaryHint);
                this.thirdTextView.setContentDescription(itemSecondaryLabel);
                this.fourthTextView.setContentDescription(itemSecondaryHint);
            }

            // Null strings pass straight through, so a null item ends up as empty texts rather
            // than stale ones.
            android.databinding.adapters.TextViewBindingAdapter.setText(this.firstTextView, itemPrimaryLabel);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.secondTextView, itemPrimaryHint);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.thirdTextView, itemSecondaryLabel);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.fourthTextView, itemSecondaryHint);
        }
    }
    /**
     * Reads this.actions when the click happens, not at binding time, so the latest setActions
     * value is used even if no rebind has run yet.
     */
    @Override
    public final void onItemClick(int index, View view) {
        switch(index) {
            case 1: {
                // actions.triggerPrimaryAction()
                boolean actionsJavaLangObjectNull = false;

                // actions
                com.garvotia.dinerapp.android.order_details.HelpActionViewModel actions = this.actions;


                // A click while actions is null does nothing.
                actionsJavaLangObjectNull = (actions) != (null);
                if (actionsJavaLangObjectNull) {


                    actions.triggerPrimaryAction();
                }
                break;
            }
            case 2: {
                // actions.triggerSecondaryAction()
                boolean actionsJavaLangObjectNull = false;

                // actions
                com.garvotia.dinerapp.android.order_details.HelpActionViewModel actions = this.actions;


                actionsJavaLangObjectNull = (actions) != (null);
                if (actionsJavaLangObjectNull) {


                    actions.triggerSecondaryAction();
                }
                break;
            }
            case 3: {
                // actions.dismissDialog()
                boolean actionsJavaLangObjectNull = false;

                // actions
                com.garvotia.dinerapp.android.order_details.HelpActionViewModel actions = this.actions;


                actionsJavaLangObjectNull = (actions) != (null);
                if (actionsJavaLangObjectNull) {


                    actions.dismissDialog();
                }
                break;
            }
        }
    }
}
