/*
 * Wires the checkout screen's inflated layout into a binding. mapBindings fills a 53-slot array
 * from the root view, and the private constructor casts those slots into the
 * ActivityCheckoutV2Binding superclass fields. It declares no variables of its own, so its work is
 * passing invalidateAll, hasPendingBindings, setLifecycleOwner and executeBindings on to thirteen
 * children: twelve inherited section bindings plus loadingOverlay. Twelve observed local fields,
 * eleven total rows and one donate toggle, each set their own bit in dirtyFlags. executeBindings
 * clears those flags before running every child's pending bindings.
 */
package com.garvotia.dinerapp.android.databinding;

import android.arch.lifecycle.LifecycleOwner;
import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.util.SparseIntArray;
import android.view.View;

public class CheckoutBindingImpl2 extends ActivityCheckoutV2Binding  {

    /**
     * Describes the include tags mapBindings must expand, keyed by the slot of the parent view
     * that holds them. Parent slot 2 holds eleven list_item_checkout_total rows in slots 4 to 14,
     * parent slot 1 holds view_donate_checkout in slot 3, and parent slot 0 holds loading_overlay
     * in slot 15.
     */
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Maps resource ids of views that carry no binding expressions to slots 16 to 52, so
     * mapBindings can still place them in the array for the superclass fields.
     */
    private static final SparseIntArray sViewsWithIds;
    private final android.widget.RelativeLayout rootLayout;
    /**
     * The loading_overlay include from slot 15; it is not handed to the superclass, so this class
     * registers it as a child itself and forwards every invalidate, pending-check, lifecycle and
     * execute call to it.
     */
    private final LoadingOverlayBinding loadingOverlay;
    /**
     * Slot 1, the LinearLayout whose include in slot 3 is view_donate_checkout.
     */
    private final android.widget.LinearLayout contentLayout2;
    static {
        // 53 is the total slot count, indices 0 to 52, and must equal the size passed to
        // mapBindings in the public constructor; adding a slot means raising both.
        sIncludes = new ViewDataBinding.IncludedLayouts(53);
        // The three arrays are parallel: the i-th layout name, target slot and layout resource
        // describe one include, so the first list_item_checkout_total goes to slot 4 and the
        // eleventh to slot 14.
        sIncludes.setIncludes(2, 
            new String[] {"list_item_checkout_total", "list_item_checkout_total", "list_item_checkout_total", "list_item_checkout_total", "list_item_checkout_total", "list_item_checkout_total", "list_item_checkout_total", "list_item_checkout_total", "list_item_checkout_total", "list_item_checkout_total", "list_item_checkout_total"},
            new int[] {4, 5, 6, 7, 8, 9, 10, 11, 12, 13, 14},
            new int[] {com.eat24.app.R.layout.list_item_checkout_total, com.eat24.app.R.layout.list_item_checkout_total, com.eat24.app.R.layout.list_item_checkout_total, com.eat24.app.R.layout.list_item_checkout_total, com.eat24.app.R.layout.list_item_checkout_total, com.eat24.app.R.layout.list_item_checkout_total, com.eat24.app.R.layout.list_item_checkout_total, com.eat24.app.R.layout.list_item_checkout_total, com.eat24.app.R.layout.list_item_checkout_total, com.eat24.app.R.layout.list_item_checkout_total, com.eat24.app.R.layout.list_item_checkout_total});
        sIncludes.setIncludes(1, 
            new String[] {"view_donate_checkout"},
            new int[] {3},
            new int[] {com.eat24.app.R.layout.view_donate_checkout});
        sIncludes.setIncludes(0, 
            new String[] {"loading_overlay"},
            new int[] {15},
            new int[] {com.eat24.app.R.layout.loading_overlay});
        // Keys are view resource ids and values are array slots; none of these slots may reuse an
        // include slot from 0 to 15.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(com.eat24.app.R.id.checkout_button_container, 16);
        sViewsWithIds.put(com.eat24.app.R.id.place_order_button, 17);
        sViewsWithIds.put(com.eat24.app.R.id.terms_and_conditions_text_view, 18);
        sViewsWithIds.put(com.eat24.app.R.id.address_header_text_view, 19);
        sViewsWithIds.put(com.eat24.app.R.id.edit_address_button, 20);
        sViewsWithIds.put(com.eat24.app.R.id.address_info_text_view, 21);
        sViewsWithIds.put(com.eat24.app.R.id.order_instructions_divider, 22);
        sViewsWithIds.put(com.eat24.app.R.id.order_instructions_container, 23);
        sViewsWithIds.put(com.eat24.app.R.id.order_instructions_count_text_view, 24);
        sViewsWithIds.put(com.eat24.app.R.id.order_instructions_header_text_view, 25);
        sViewsWithIds.put(com.eat24.app.R.id.order_instructions_edit_text, 26);
        sViewsWithIds.put(com.eat24.app.R.id.credit_review_summary, 27);
        sViewsWithIds.put(com.eat24.app.R.id.credit_split, 28);
        sViewsWithIds.put(com.eat24.app.R.id.selection_spinner, 29);
        sViewsWithIds.put(com.eat24.app.R.id.gift_card_container, 30);
        sViewsWithIds.put(com.eat24.app.R.id.gift_card_text_container, 31);
        sViewsWithIds.put(com.eat24.app.R.id.gift_card_text_view, 32);
        sViewsWithIds.put(com.eat24.app.R.id.gift_card_information_text_view, 33);
        sViewsWithIds.put(com.eat24.app.R.id.promo_code_container, 34);
        sViewsWithIds.put(com.eat24.app.R.id.promo_code_header_text_view, 35);
        sViewsWithIds.put(com.eat24.app.R.id.promo_code_button, 36);
        sViewsWithIds.put(com.eat24.app.R.id.promo_code_view_flipper, 37);
        sViewsWithIds.put(com.eat24.app.R.id.promo_code_edit_text, 38);
        sViewsWithIds.put(com.eat24.app.R.id.promo_code_apply_progress_bar, 39);
        sViewsWithIds.put(com.eat24.app.R.id.promo_code_remove_progress_bar, 40);
        sViewsWithIds.put(com.eat24.app.R.id.valid_promo_code_text_view, 41);
        sViewsWithIds.put(com.eat24.app.R.id.promo_code_message_text_view, 42);
        sViewsWithIds.put(com.eat24.app.R.id.credit_expense_report, 43);
        sViewsWithIds.put(com.eat24.app.R.id.promo_divider, 44);
        sViewsWithIds.put(com.eat24.app.R.id.your_order_header_text_view, 45);
        sViewsWithIds.put(com.eat24.app.R.id.estimated_header_text_view, 46);
        sViewsWithIds.put(com.eat24.app.R.id.estimated_value_text_view, 47);
        sViewsWithIds.put(com.eat24.app.R.id.restaurant_name_text_view, 48);
        sViewsWithIds.put(com.eat24.app.R.id.review_order_item_container, 49);
        sViewsWithIds.put(com.eat24.app.R.id.fees_container, 50);
        sViewsWithIds.put(com.eat24.app.R.id.total_text_view, 51);
        sViewsWithIds.put(com.eat24.app.R.id.total_title_text_view, 52);
    }
    // One bit per included binding; the highest bit forces a full rebind.
    private long dirtyFlags = -1L;

    public CheckoutBindingImpl2(DataBindingComponent bindingComponent, View root) {
        // Collects every slot from the view tree under root into a 53-element array, then hands it
        // to the private constructor to unpack.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 53, sIncludes, sViewsWithIds));
    }

    private CheckoutBindingImpl2(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 12 is the local field count and must match the ids 0 to 11 handled in onFieldChange.
        // Each argument is cast from a fixed slot in the order the superclass constructor declares
        // its parameters, so a slot holding a different view type fails with ClassCastException
        // when the binding is built.
        super(bindingComponent, root, 12
                , (com.garvotia.patternlibrary.GHSTextView) bindings[19]
                , (com.garvotia.patternlibrary.GHSTextView) bindings[21]
                , (android.widget.LinearLayout) bindings[16]
                , (CheckoutItemBaseBinding) bindings[6]
                , (CheckoutItemBaseBinding) bindings[4]
                , (com.garvotia.dinerapp.android.views.CreditExpenseReport) bindings[43]
                , (com.garvotia.dinerapp.android.views.CreditReviewSummary) bindings[27]
                , (com.garvotia.dinerapp.android.views.CreditSplitView) bindings[28]
                , (CheckoutItemBaseBinding) bindings[14]
                , (CheckoutItemBaseBinding) bindings[7]
                , (DonateToggleBinding) bindings[3]
                , (CheckoutItemBaseBinding) bindings[11]
                , (com.garvotia.patternlibrary.GHSButton) bindings[20]
                , (com.garvotia.patternlibrary.GHSTextView) bindings[46]
                , (com.garvotia.patternlibrary.GHSTextView) bindings[47]
                , (android.widget.LinearLayout) bindings[50]
                , (android.widget.LinearLayout) bindings[30]
                , (com.garvotia.patternlibrary.GHSTextView) bindings[33]
                , (android.widget.LinearLayout) bindings[31]
                , (com.garvotia.patternlibrary.GHSTextView) bindings[32]
                , (CheckoutItemBaseBinding) bindings[13]
                , (android.widget.RelativeLayout) bindings[23]
                , (com.garvotia.patternlibrary.GHSTextView) bindings[24]
                , (android.view.View) bindings[22]
                , (com.garvotia.dinerapp.android.views.GHSEditText) bindings[26]
                , (com.garvotia.patternlibrary.GHSTextView) bindings[25]
                , (com.garvotia.patternlibrary.GHSButton) bindings[17]
                , (android.widget.ProgressBar) bindings[39]
                , (com.garvotia.patternlibrary.GHSButton) bindings[36]
                , (android.widget.LinearLayout) bindings[34]
                , (com.garvotia.dinerapp.android.views.GHSEditText) bindings[38]
                , (com.garvotia.patternlibrary.GHSTextView) bindings[35]
                , (com.garvotia.patternlibrary.GHSTextView) bindings[42]
                , (android.widget.ProgressBar) bindings[40]
                , (android.widget.ViewFlipper) bindings[37]
                , (android.view.View) bindings[44]
                , (CheckoutItemBaseBinding) bindings[12]
                , (com.garvotia.patternlibrary.GHSTextView) bindings[48]
                , (android.widget.LinearLayout) bindings[49]
                , (CheckoutItemBaseBinding) bindings[10]
                , (android.widget.FrameLayout) bindings[29]
                , (CheckoutItemBaseBinding) bindings[5]
                , (CheckoutItemBaseBinding) bindings[8]
                , (com.garvotia.patternlibrary.GHSTextView) bindings[18]
                , (CheckoutItemBaseBinding) bindings[9]
                , (android.widget.LinearLayout) bindings[2]
                , (com.garvotia.patternlibrary.GHSTextView) bindings[51]
                , (com.garvotia.patternlibrary.GHSTextView) bindings[52]
                , (com.garvotia.patternlibrary.GHSTextView) bindings[41]
                , (com.garvotia.patternlibrary.GHSTextView) bindings[45]
        );
        // Clears the tag on the root view, which mapBindings read to place it in the array.
        this.rootLayout = (android.widget.RelativeLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.loadingOverlay = (LoadingOverlayBinding) bindings[15];
        // Registers loadingOverlay as a contained child binding of this one.
        setContainedBinding(this.loadingOverlay);
        this.contentLayout2 = (android.widget.LinearLayout) bindings[1];
        this.contentLayout2.setTag(null);
        // scheduleLayout is an inherited field filled by the superclass constructor; its tag is
        // cleared the same way.
        this.scheduleLayout.setTag(null);
        // Attaches this binding to the root view so it can later be retrieved from that view.
        setRootTag(root);
        // Marks everything dirty, including every child, and schedules the first full bind.
        invalidateAll();
    }

    /**
     * Resets this binding and then each child, because this binding's flags say nothing about its
     * children's state. Any new child must be added here.
     */
    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Assigns rather than ORs: 0x1000 is bit 12, just above the twelve field bits 0x1 to
            // 0x800, and a full rebind supersedes any pending field bits.
            dirtyFlags = 0x1000L;
        }
        tipSection.invalidateAll();
        creditSection.invalidateAll();
        overlaySection.invalidateAll();
        creditCardSection.invalidateAll();
        reviewSection.invalidateAll();
        footerSection.invalidateAll();
        scheduleSection.invalidateAll();
        deliverySection.invalidateAll();
        totalSection.invalidateAll();
        paymentMethodSection.invalidateAll();
        addressSection.invalidateAll();
        splitSection.invalidateAll();
        loadingOverlay.invalidateAll();
        // Schedules executeBindings rather than running it immediately.
        requestRebind();
    }

    /**
     * Returns true if this binding has any dirty bit or any child reports pending work. The
     * children are checked in the same order as invalidateAll, and the first hit returns.
     */
    @Override
    public boolean hasPendingBindings() {
        // Read under the same lock the field handlers write under, so a bit set on another thread
        // is seen here.
        synchronized (this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        if (tipSection.hasPendingBindings()) {
            return true;
        }
        if (creditSection.hasPendingBindings()) {
            return true;
        }
        if (overlaySection.hasPendingBindings()) {
            return true;
        }
        if (creditCardSection.hasPendingBindings()) {
            return true;
        }
        if (reviewSection.hasPendingBindings()) {
            return true;
        }
        if (footerSection.hasPendingBindings()) {
            return true;
        }
        if (scheduleSection.hasPendingBindings()) {
            return true;
        }
        if (deliverySection.hasPendingBindings()) {
            return true;
        }
        if (totalSection.hasPendingBindings()) {
            return true;
        }
        if (paymentMethodSection.hasPendingBindings()) {
            return true;
        }
        if (addressSection.hasPendingBindings()) {
            return true;
        }
        if (splitSection.hasPendingBindings()) {
            return true;
        }
        if (loadingOverlay.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    /**
     * This binding has no variables: it ignores the value and reports true for every id.
     */
    @Override
    public boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
        return variableSet;
    }

    /**
     * Passes the owner to the superclass first and then to each child, so every included binding
     * observes with the same owner. A new child must be added here as well as in invalidateAll,
     * hasPendingBindings and executeBindings.
     */
    @Override
    public void setLifecycleOwner(LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        tipSection.setLifecycleOwner(lifecycleOwner);
        creditSection.setLifecycleOwner(lifecycleOwner);
        overlaySection.setLifecycleOwner(lifecycleOwner);
        creditCardSection.setLifecycleOwner(lifecycleOwner);
        reviewSection.setLifecycleOwner(lifecycleOwner);
        footerSection.setLifecycleOwner(lifecycleOwner);
        scheduleSection.setLifecycleOwner(lifecycleOwner);
        deliverySection.setLifecycleOwner(lifecycleOwner);
        totalSection.setLifecycleOwner(lifecycleOwner);
        paymentMethodSection.setLifecycleOwner(lifecycleOwner);
        addressSection.setLifecycleOwner(lifecycleOwner);
        splitSection.setLifecycleOwner(lifecycleOwner);
        loadingOverlay.setLifecycleOwner(lifecycleOwner);
    }

    /**
     * Routes a change from one observed local field to its handler. Ids 0 to 10 go to the
     * CheckoutItemBaseBinding handlers and id 11 goes to the DonateToggleBinding handler; any
     * other id returns false. For example, id 3 calls onChangeCheckoutTotalFour, which sets bit
     * 0x8.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
        case 0 :
            return onChangeCheckoutTotal((CheckoutItemBaseBinding) object, fieldId);
        case 1 :
            return onChangeCheckoutTotalTwo((CheckoutItemBaseBinding) object, fieldId);
        case 2 :
            return onChangeCheckoutTotalThree((CheckoutItemBaseBinding) object, fieldId);
        case 3 :
            return onChangeCheckoutTotalFour((CheckoutItemBaseBinding) object, fieldId);
        case 4 :
            return onChangeCheckoutTotalFive((CheckoutItemBaseBinding) object, fieldId);
        case 5 :
            return onChangeCheckoutTotalSix((CheckoutItemBaseBinding) object, fieldId);
        case 6 :
            return onChangeCheckoutTotalSeven((CheckoutItemBaseBinding) object, fieldId);
        case 7 :
            return onChangeCheckoutTotalEight((CheckoutItemBaseBinding) object, fieldId);
        case 8 :
            return onChangeCheckoutTotalNine((CheckoutItemBaseBinding) object, fieldId);
        case 9 :
            return onChangeCheckoutTotalTen((CheckoutItemBaseBinding) object, fieldId);
        case 10 :
            return onChangeCheckoutTotalEleven((CheckoutItemBaseBinding) object, fieldId);
        case 11 :
            return onChangeDonateCheckout((DonateToggleBinding) object, fieldId);
        }
        return false;
    }

    /**
     * Only fieldId 0, the data binding id for a change to the object as a whole, sets bit 0x1 and
     * returns true. Any specific property id returns false and leaves the flags as they are.
     */
    private boolean onChangeCheckoutTotal(CheckoutItemBaseBinding CheckoutTotal, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                dirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    /**
     * Same rule as onChangeCheckoutTotal; each following handler uses the next bit, from 0x2 here
     * up to 0x400 in onChangeCheckoutTotalEleven.
     */
    private boolean onChangeCheckoutTotalTwo(CheckoutItemBaseBinding CheckoutTotalTwo, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                dirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeCheckoutTotalThree(CheckoutItemBaseBinding CheckoutTotalThree, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                dirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeCheckoutTotalFour(CheckoutItemBaseBinding CheckoutTotalFour, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                dirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeCheckoutTotalFive(CheckoutItemBaseBinding CheckoutTotalFive, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                dirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeCheckoutTotalSix(CheckoutItemBaseBinding CheckoutTotalSix, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                dirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeCheckoutTotalSeven(CheckoutItemBaseBinding CheckoutTotalSeven, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                dirtyFlags |= 0x40L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeCheckoutTotalEight(CheckoutItemBaseBinding CheckoutTotalEight, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                dirtyFlags |= 0x80L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeCheckoutTotalNine(CheckoutItemBaseBinding CheckoutTotalNine, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                dirtyFlags |= 0x100L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeCheckoutTotalTen(CheckoutItemBaseBinding CheckoutTotalTen, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                dirtyFlags |= 0x200L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeCheckoutTotalEleven(CheckoutItemBaseBinding CheckoutTotalEleven, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                dirtyFlags |= 0x400L;
            }
            return true;
        }
        return false;
    }
    /**
     * Same rule with bit 0x800, the last field bit below the full-rebind bit 0x1000.
     */
    private boolean onChangeDonateCheckout(DonateToggleBinding DonateCheckout, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                dirtyFlags |= 0x800L;
            }
            return true;
        }
        return false;
    }

    /**
     * Takes a snapshot of dirtyFlags and zeroes it under the lock, so a change arriving during
     * this pass sets a fresh bit for the next pass instead of being wiped. It then runs each
     * child's pending bindings through executeBindingsOn, in the same order as invalidateAll.
     */
    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        executeBindingsOn(tipSection);
        executeBindingsOn(creditSection);
        executeBindingsOn(overlaySection);
        executeBindingsOn(creditCardSection);
        executeBindingsOn(reviewSection);
        executeBindingsOn(footerSection);
        executeBindingsOn(scheduleSection);
        executeBindingsOn(deliverySection);
        executeBindingsOn(totalSection);
        executeBindingsOn(paymentMethodSection);
        executeBindingsOn(addressSection);
        executeBindingsOn(splitSection);
        executeBindingsOn(loadingOverlay);
    }
}
