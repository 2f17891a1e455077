/*
 * Binds a CallRestaurantViewModel and an OrderDetailsPresenter to two buttons inside a
 * ConstraintLayout. Setters and model change notifications only set bits in dirtyFlags and
 * schedule a rebind. executeBindings later snapshots those bits, reads just the model properties
 * whose bits are set, and pushes them into button text and visibility. Clicks go through two
 * PositionClickListener instances that call back into onItemClick with position 1 or 2.
 * onItemClick reads the current presenter at click time, so a presenter set after binding still
 * receives clicks.
 */
package com.garvotia.dinerapp.android.databinding;

import android.databinding.ViewDataBinding;
import android.support.constraint.ConstraintLayout;
import android.util.SparseIntArray;
import android.view.View;

public class CtaButtonsBindingImpl extends CtaButtonsBinding implements com.garvotia.dinerapp.android.listeners.PositionClickListener.ItemClickCallback {

    private static final ViewDataBinding.IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = null;
    }
    // views
    private final ConstraintLayout rootLayout;
    /**
     * The position 1 callback reaches onActionClicked and the position 2 callback reaches
     * dialRestaurantPhone. executeBindings attaches the position 1 callback to secondaryButton and
     * the position 2 callback to primaryButton.
     */
    private final android.view.View.OnClickListener primaryClickCallback;
    private final android.view.View.OnClickListener secondaryClickCallback;
    /**
     * Bit map: 0x1 whole model replaced or changed, 0x2 presenter, 0x4 busy (field 70), 0x8
     * restaurantName (35), 0x10 loading (64), 0x20 callButtonText (79), 0x40 hasPhoneNumber (54),
     * 0x80 full invalidate. Starting at -1 sets every bit until the constructor's invalidateAll
     * overwrites the value with 0x80.
     */
    private long dirtyFlags = -1;
    public CtaButtonsBindingImpl(android.databinding.DataBindingComponent bindingComponent, View root) {
        // mapBindings collects the three bound views into an array that the private constructor
        // reads as index 0 for the root layout, 1 for secondaryButton and 2 for primaryButton.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private CtaButtonsBindingImpl(android.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Only one local field slot is reserved, because only the CallRestaurantViewModel is
        // observed; the presenter is stored without registration.
        super(bindingComponent, root, 1
            , (com.garvotia.patternlibrary.GHSButton) bindings[2]
            , (com.garvotia.patternlibrary.GHSButton) bindings[1]
            );
        this.primaryButton.setTag(null);
        this.rootLayout = (android.support.constraint.ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.secondaryButton.setTag(null);
        setRootTag(root);
        // listeners
        primaryClickCallback = new com.garvotia.dinerapp.android.listeners.PositionClickListener(this, 1);
        secondaryClickCallback = new com.garvotia.dinerapp.android.listeners.PositionClickListener(this, 2);
        // Forces a first full pass so the click listeners get attached and every model-driven
        // property is applied.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs. 0x80 is contained in every read and apply mask in
                // executeBindings, so this one bit refreshes everything, including the click
                // listeners that only it triggers.
                dirtyFlags = 0x80L;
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

    @Override
    public boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
        // Variable ids 25 and 81 select the model and the presenter. Any other id leaves the
        // binding untouched and returns false, so callers can tell the value was not accepted.
        if (25 == variableId) {
            setCtaModel((com.garvotia.dinerapp.android.order_details.CallRestaurantViewModel) variable);
        }
        else if (81 == variableId) {
            setCtaActionHandler((com.garvotia.dinerapp.android.order_details.OrderDetailsPresenter) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setCtaModel(com.garvotia.dinerapp.android.order_details.CallRestaurantViewModel CtaModel) {
        // Registers the model as local field 0 so its property notifications reach onFieldChange;
        // a later call replaces the previous registration.
        updateRegistration(0, CtaModel);
        this.ctaModel = CtaModel;
        synchronized(this) {
            dirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(25);
        super.requestRebind();
    }
    @Override
    public void setCtaActionHandler(com.garvotia.dinerapp.android.order_details.OrderDetailsPresenter CtaActionHandler) {
        // The presenter is not observed, and no mask in executeBindings tests 0x2, so the rebind
        // rereads nothing. The new presenter takes effect when onItemClick next reads the field.
        this.ctaActionHandler = CtaActionHandler;
        synchronized(this) {
            dirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(81);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeCtaModel((com.garvotia.dinerapp.android.order_details.CallRestaurantViewModel) object, fieldId);
        }
        return false;
    }
    private boolean onChangeCtaModel(com.garvotia.dinerapp.android.order_details.CallRestaurantViewModel CtaModel, int fieldId) {
            // fieldId 0 signals that the whole model changed; bit 0x1 sits in every read mask, so
            // all five properties are read again. Unknown field ids return false and schedule
            // nothing.
            if (fieldId == 0) {
                synchronized(this) {
                    dirtyFlags |= 0x1L;
                }
                return true;
            }
            else if (fieldId == 70) {
                synchronized(this) {
                    dirtyFlags |= 0x4L;
                }
                return true;
            }
            else if (fieldId == 35) {
                synchronized(this) {
                    dirtyFlags |= 0x8L;
                }
                return true;
            }
            else if (fieldId == 64) {
                synchronized(this) {
                    dirtyFlags |= 0x10L;
                }
                return true;
            }
            else if (fieldId == 79) {
                synchronized(this) {
                    dirtyFlags |= 0x20L;
                }
                return true;
            }
            else if (fieldId == 54) {
                synchronized(this) {
                    dirtyFlags |= 0x40L;
                }
                return true;
            }
        return false;
    }

    @Override
    protected void executeBindings() {
        // Flags are copied and cleared under the lock, so changes arriving while views are being
        // updated set fresh bits and schedule another pass instead of being lost.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        java.lang.String ctaModelRestaurantName = null;
        boolean callCtaModelHasPhoneNumber = false;
        boolean callCtaModelBusy = false;
        boolean callCtaModelLoading = false;
        com.garvotia.dinerapp.android.order_details.CallRestaurantViewModel ctaModel = this.ctaModel;

        java.lang.String ctaModelCallButtonText = null;
        com.garvotia.dinerapp.android.order_details.OrderDetailsPresenter ctaActionHandler = this.ctaActionHandler;

        // 0xfd covers every bit except the presenter's 0x2. For example, a model notification for
        // field 35 sets 0x8; only the 0x89 test matches, so just restaurantName is read and only
        // secondaryButton's text is set. With a null model the defaults null and false are
        // applied.
        if ((dirtyFlags & 0xfdL) != 0) {

                if ((dirtyFlags & 0x91L) != 0 && ctaModel != null) {
                    // read ctaModel.loading
                    callCtaModelLoading = ctaModel.getLoading();
                }

                if ((dirtyFlags & 0x89L) != 0 && ctaModel != null) {
                    // read ctaModel.restaurantName
                    ctaModelRestaurantName = ctaModel.getRestaurantName();
                }

                if ((dirtyFlags & 0xa1L) != 0 && ctaModel != null) {
                    // read ctaModel.callButtonText
                    ctaModelCallButtonText = ctaModel.getCallButtonText();
                }

                if ((dirtyFlags & 0xc1L) != 0 && ctaModel != null) {
                    // read ctaModel.hasPhoneNumber
                    callCtaModelHasPhoneNumber = ctaModel.hasPhoneNumber();
                }

                if ((dirtyFlags & 0x85L) != 0 && ctaModel != null) {
                    // read ctaModel.busy
                    callCtaModelBusy = ctaModel.isBusy();
                }
        }
        // batch finished
        if ((dirtyFlags & 0x80L) != 0) {
            // Listeners are attached only on a full invalidate (0x80), which happens in the
            // constructor and on explicit invalidateAll calls.
            this.primaryButton.setOnClickListener(this.secondaryClickCallback);
            this.secondaryButton.setOnClickListener(this.primaryClickCallback);
        }
        if ((dirtyFlags & 0xa1L) != 0) {
            android.databinding.adapters.TextViewBindingAdapter.setText(this.primaryButton, ctaModelCallButtonText);
        }
        if ((dirtyFlags & 0xc1L) != 0) {
            com.garvotia.dinerapp.android.utils.ViewBindings.setVisibleOrGone(this.primaryButton, callCtaModelHasPhoneNumber);
        }
        if ((dirtyFlags & 0x85L) != 0) {
            // busy is applied to the whole layout, so this one value governs both buttons at once.
            com.garvotia.dinerapp.android.utils.ViewBindings.setVisibleOrGone(this.rootLayout, callCtaModelBusy);
        }
        if ((dirtyFlags & 0x89L) != 0) {
            android.databinding.adapters.TextViewBindingAdapter.setText(this.secondaryButton, ctaModelRestaurantName);
        }
        if ((dirtyFlags & 0x91L) != 0) {
            com.garvotia.dinerapp.android.utils.ViewBindings.setVisibleOrGone(this.secondaryButton, callCtaModelLoading);
        }
    }
    // Listener Stub Implementations
    @Override
    public final void onItemClick(int position, android.view.View callbackArg_0) {
        // localize variables for thread safety
        // dataBinding != null
        boolean dataBindingAndroidDatabindingAddListenerCallback = false;
        // dataBinding
        com.garvotia.dinerapp.android.order_details.OrderDetailsPresenter dataBinding = null;

        // Position 1 comes from primaryClickCallback and position 2 from secondaryClickCallback. A
        // null presenter makes the click do nothing, and so does any other position.
        switch(position) {
            case 1: {
                dataBinding = ctaActionHandler;
                // dataBinding != null
                dataBindingAndroidDatabindingAddListenerCallback = (dataBinding != null);
                // dataBinding.onActionClicked()
                if (dataBindingAndroidDatabindingAddListenerCallback) {
                    dataBinding.onActionClicked();
                }
                break;
            }
            case 2: {
                dataBinding = ctaActionHandler;
                // dataBinding != null
                dataBindingAndroidDatabindingAddListenerCallback = (dataBinding != null);
                // dataBinding.dialRestaurantPhone()
                if (dataBindingAndroidDatabindingAddListenerCallback) {
                    dataBinding.dialRestaurantPhone();
                }
                break;
            }
        }
    }
}
