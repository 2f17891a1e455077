/*
 * Binds an email-change form to an EmailFormViewModel navigator and an EmailInfoListener view
 * model. The navigator is observed as local field 0. Its property changes set bits in mDirtyFlags
 * through onChangeNavigator, and executeBindings() later calls only the getters whose mask
 * matches, then writes text, backgrounds, input type, checked state and content description to the
 * views. Edits flow back through three InverseBindingListener instances that push field text and
 * toggle state into the navigator. Clicks on the save and cancel buttons reach onItemClick as
 * PositionClickListener positions 1 and 2 and are routed to the view model.
 */
package com.garvotia.dinerapp.android.databinding;

import android.databinding.ViewDataBinding;
import android.databinding.DataBindingComponent;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.ScrollView;

import com.eat24.app.R;
import com.garvotia.dinerapp.android.account.email.presentation.EmailInfoListener;
import com.garvotia.dinerapp.android.account.email.presentation.fields.EmailFormViewModel;
import com.garvotia.dinerapp.android.listeners.PositionClickListener;
import com.garvotia.dinerapp.android.utils.ViewBindings;
import com.garvotia.dinerapp.android.views.GHSEditText;
import com.garvotia.dinerapp.android.views.GHSToggleButton;
import com.garvotia.patternlibrary.GHSButton;
import com.garvotia.patternlibrary.GHSTextView;

public class FragmentChangeEmailBinding extends ChangeEmailBinding implements PositionClickListener.ItemClickCallback {
    // Views
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Maps the layout ids of views that carry no binding expression to slots in the array that
     * mapBindings builds. Slots 6, 7 and 8 hold the three labels passed to the superclass.
     */
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        sViewsWithIds.put(R.id.email_info_required_label, 6);
        sViewsWithIds.put(R.id.email_info_email_label, 7);
        sViewsWithIds.put(R.id.email_info_password_label, 8);
    }
    /**
     * Root view taken from slot 0 of the bindings array; the constructor uses it only to clear its
     * tag.
     */
    private final ScrollView scrollView;

    // Listeners
    private android.databinding.InverseBindingListener emailChangedListener = new android.databinding.InverseBindingListener() {
        @Override
        public void onChange() {
            // Runs when emailInput's text changes once the watcher is attached. With no navigator
            // set, the edit is dropped instead of throwing.
            String emailValue = android.databinding.adapters.TextViewBindingAdapter.getTextString(emailInput);
            EmailFormViewModel navigator = FragmentChangeEmailBinding.this.navigator;
            if ((navigator != null)) {
                navigator.setEmail(emailValue);
            }
        }
    };

    private android.databinding.InverseBindingListener confirmEmailChangedListener = new android.databinding.InverseBindingListener() {
        @Override
        public void onChange() {
            // Sends confirmEmailInput's current text to navigator.setPassword. Nothing is stored
            // while no navigator is set.
            String passwordValue = android.databinding.adapters.TextViewBindingAdapter.getTextString(confirmEmailInput);
            EmailFormViewModel navigator = FragmentChangeEmailBinding.this.navigator;
            if ((navigator != null)) {
                navigator.setPassword(passwordValue);
            }
        }
    };

    private android.databinding.InverseBindingListener marketingChangedListener = new android.databinding.InverseBindingListener() {
        @Override
        public void onChange() {
            // Passes the toggle's checked state to navigator.setPasswordVisible. executeBindings()
            // reads that same value back through isPasswordVisible() to set the toggle.
            boolean emailMarketingPreference = marketingToggle.isChecked();
            EmailFormViewModel navigator = FragmentChangeEmailBinding.this.navigator;
            if ((navigator != null)) {
                navigator.setPasswordVisible(emailMarketingPreference);
            }
        }
    };

    /**
     * Both are attached in the 0x400 branch of executeBindings() and forward clicks to
     * onItemClick.
     */
    private final View.OnClickListener saveClickListener;
    private final View.OnClickListener cancelClickListener;

    /**
     * Starts with every bit set, so hasPendingBindings() reports pending work even before invalidateAll() runs. The constructor
     * then replaces this with 1024.
     */
    private long mDirtyFlags = -1L;

    public FragmentChangeEmailBinding(DataBindingComponent bindingComponent, View view) {
        // mapBindings scans the view tree into a 9-slot array. Slot 0 is the root, slots 1 to 5
        // hold the views that have bindings, and slots 6 to 8 hold the labels listed in
        // sViewsWithIds.
        this(bindingComponent, view, mapBindings(bindingComponent, view, 9, sIncludes, sViewsWithIds));
    }

    private FragmentChangeEmailBinding(DataBindingComponent bindingComponent, View view, Object[] bindings) {
        // A local field count of 1 covers the navigator, which is observed as local field 0 in
        // setNavigator and in onFieldChange(int, Object, int).
        super(bindingComponent, view, 1
                , (GHSEditText) bindings[1]
                , (GHSTextView) bindings[7]
                , (GHSEditText) bindings[2]
                , (GHSTextView) bindings[8]
                , (GHSTextView) bindings[6]
                , (GHSButton) bindings[4]
                , (GHSToggleButton) bindings[3]
                , (GHSButton) bindings[5]
                );

        // Clears the tags that identified these views during mapBindings. setRootTag then marks
        // the root so the binding can be looked up from it.
        emailInput.setTag(null);
        confirmEmailInput.setTag(null);
        saveButton.setTag(null);
        marketingToggle.setTag(null);
        cancelButton.setTag(null);

        this.scrollView = (ScrollView) bindings[0];
        this.scrollView.setTag(null);

        setRootTag(view);

        // These positions must match the cases in onItemClick: 1 saves the email and 2 opens
        // forgot-password.
        saveClickListener = new PositionClickListener(this, 1);
        cancelClickListener = new PositionClickListener(this, 2);

        // Sets 0x400 and requests the first pass. That pass attaches the listeners and, if a
        // navigator is set by then, fills every view.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // 1024 is 0x400, a bit that only this method sets. Every mask in executeBindings() includes it, so
            // this refreshes all views. It is also the only route into the branch that attaches
            // listeners.
            mDirtyFlags = 1024;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // True while any change bit is still waiting for the next executeBindings() pass.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;

        switch (variableId) {
            // 25 and 81 are the same ids that setNavigator and setViewModel pass to
            // notifyPropertyChanged. Any other id returns false, telling the caller the variable
            // is not used here.
            case 25:
                setNavigator((EmailFormViewModel) variable);
                break;

            case 81:
                setViewModel((EmailInfoListener) variable);
                break;

            default:
                variableSet = false;
        }

        return variableSet;
    }

    @Override
    public void setNavigator(EmailFormViewModel navigator) {
        // Observes the new navigator in local field slot 0, replacing any earlier registration in
        // that slot, so its property changes reach onFieldChange.
        updateRegistration(0, navigator);
        this.navigator = navigator;
        synchronized(this) {
            // Bit 0x1 is part of every navigator mask in executeBindings(), so a new navigator re-reads all of
            // its values at once.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(25);
        // requestRebind schedules executeBindings() instead of running it inline, so several
        // setters called in a row can share one pass.
        super.requestRebind();
    }
    @Override
    public void setViewModel(EmailInfoListener viewModel) {
        // The view model is not registered with updateRegistration, so changes inside it cause no
        // rebind. onItemClick reads this field at click time.
        this.viewModel = viewModel;
        synchronized(this) {
            // No mask in executeBindings() tests 0x2. The view model is read only when a click arrives, so
            // setting it updates no views.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(81);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // setNavigator is the only place that registers a local field, and it uses id 0. Any other
        // id returns false and triggers no rebind.
        switch (localFieldId) {
            case 0 :
                return onChangeNavigator((EmailFormViewModel) object, fieldId);
        }
        return false;
    }

    /**
     * Maps each changed navigator field to its own bit, so executeBindings() re-reads only that value. Field 0
     * sets 0x1 and refreshes everything. Unknown ids return false and leave the flags unchanged.
     */
    private boolean onChangeNavigator(EmailFormViewModel navigator, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        else if (fieldId == 37) {
            // Example: fieldId 37 sets 0x4. Among the masks in executeBindings() only 0x405
            // contains that bit, so the next pass calls getEmail() and sets only emailInput's
            // text.
            synchronized(this) {
                mDirtyFlags |= 0x4L;
            }
            return true;
        } else if (fieldId == 11) {
            synchronized(this) {
                mDirtyFlags |= 0x8L;
            }
            return true;
        } else if (fieldId == 74) {
            synchronized(this) {
                mDirtyFlags |= 0x10L;
            }
            return true;
        } else if (fieldId == 8) {
            synchronized(this) {
                mDirtyFlags |= 0x20L;
            }
            return true;
        } else if (fieldId == 17) {
            synchronized(this) {
                mDirtyFlags |= 0x40L;
            }
            return true;
        } else if (fieldId == 50) {
            synchronized(this) {
                mDirtyFlags |= 0x80L;
            }
            return true;
        } else if (fieldId == 105) {
            synchronized(this) {
                mDirtyFlags |= 0x100L;
            }
            return true;
        } else if (fieldId == 108) {
            // 0x200 is matched only by mask 0x601, so field 108 refreshes just saveButton's
            // background.
            synchronized(this) {
                mDirtyFlags |= 0x200L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags;
        synchronized(this) {
            // The flags are copied and cleared under the lock. A change that arrives while the
            // views are being written sets fresh bits and requests another pass, so it is not
            // lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Local variables
        String navigatorEmailError = null;
        String navigatorEmailText = null;
        String navigatorPasswordText = null;
        String navigatorPasswordError = null;
        int navigatorEmailBackground = 0;
        int navigatorPasswordIconDescription = 0;
        int navigatorPasswordIconRes = 0;
        int navigatorSubmitBackground = 0;
        boolean isPasswordVisible = false;
        int passwordInputType = 0;
        // Read once into a local so that every getter below uses the same navigator, even if
        // setNavigator runs meanwhile.
        EmailFormViewModel navigator = this.navigator;
        // dirty flag evaluations
        if ((dirtyFlags & 0x7fdL) != 0) {
            // 0x7fd is the union of all the inner masks. Each inner mask is 0x400, plus 0x1, plus
            // one field bit; for example, 0x441 matches invalidateAll(), a whole-navigator change
            // or field 17 (bit 0x40).
            if ((dirtyFlags & 0x441L) != 0) {
                // With a null navigator the defaults stay in place (null text, 0 for resources,
                // false for checked), and those defaults are what gets written to the views.
                if (navigator != null) {
                    navigatorPasswordIconDescription = navigator.getPasswordBackground();
                }
            }
            if ((dirtyFlags & 0x601L) != 0) {
                if (navigator != null) {
                    navigatorSubmitBackground = navigator.getSubmitBackground();
                }
            }
            if ((dirtyFlags & 0x405L) != 0) {
                if (navigator != null) {
                    navigatorEmailError = navigator.getEmail();
                }
            }
            if ((dirtyFlags & 0x481L) != 0) {
                if (navigator != null) {
                    isPasswordVisible = navigator.isPasswordVisible();
                }
            }
            if ((dirtyFlags & 0x501L) != 0) {
                if (navigator != null) {
                    navigatorPasswordIconRes = navigator.getPasswordDescriptionId();
                }
            }
            if ((dirtyFlags & 0x411L) != 0) {
                if (navigator != null) {
                    passwordInputType = navigator.getPasswordInputType();
                }
            }
            if ((dirtyFlags & 0x409L) != 0) {
                if (navigator != null) {
                    navigatorEmailBackground = navigator.getEmailBackground();
                }
            }
            if ((dirtyFlags & 0x421L) != 0) {
                if (navigator != null) {
                    navigatorPasswordText = navigator.getPassword();
                }
            }
        }

        // Binding on object views
        if ((dirtyFlags & 0x405L) != 0) {
            // navigatorEmailError holds the value of getEmail(), which becomes emailInput's text.
            android.databinding.adapters.TextViewBindingAdapter.setText(this.emailInput, navigatorEmailError);
        }
        if ((dirtyFlags & 0x409L) != 0) {
            ViewBindings.setBackgroundResource(this.emailInput, navigatorEmailBackground);
        }
        // Only invalidateAll() sets 0x400, so listeners are attached on the first pass and again on any later
        // invalidateAll() call, never on ordinary field changes.
        if ((dirtyFlags & 0x400L) != 0) {
            // Listeners attached once, on the first binding pass
            android.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.emailInput
                    , (android.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged) null
                    , (android.databinding.adapters.TextViewBindingAdapter.OnTextChanged) null
                    , (android.databinding.adapters.TextViewBindingAdapter.AfterTextChanged) null
                    , emailChangedListener);
            android.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.confirmEmailInput
                    , (android.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged) null
                    , (android.databinding.adapters.TextViewBindingAdapter.OnTextChanged) null
                    , (android.databinding.adapters.TextViewBindingAdapter.AfterTextChanged) null
                    , confirmEmailChangedListener);
            this.saveButton.setOnClickListener(this.saveClickListener);
            // Passing a null OnCheckedChangeListener means only marketingChangedListener runs when
            // the toggle flips.
            android.databinding.adapters.CompoundButtonBindingAdapter.setListeners(this.marketingToggle
                    , (android.widget.CompoundButton.OnCheckedChangeListener) null
                    , marketingChangedListener);
            this.cancelButton.setOnClickListener(this.cancelClickListener);
        }
        if ((dirtyFlags & 0x411L) != 0) {
            // The input type is set only when getBuildSdkInt() is at least 3; otherwise
            // confirmEmailInput keeps its current input type.
            if(getBuildSdkInt() >= 3) {
                this.confirmEmailInput.setInputType(passwordInputType);
            }
        }
        if ((dirtyFlags & 0x421L) != 0) {
            android.databinding.adapters.TextViewBindingAdapter.setText(this.confirmEmailInput, navigatorPasswordText);
        }
        if ((dirtyFlags & 0x441L) != 0) {
            // navigatorPasswordIconDescription holds the result of getPasswordBackground() and is
            // applied as a background resource.
            ViewBindings.setBackgroundResource(this.confirmEmailInput, navigatorPasswordIconDescription);
        }
        if ((dirtyFlags & 0x601L) != 0) {
            ViewBindings.setBackgroundResource(this.saveButton, navigatorSubmitBackground);
        }
        if ((dirtyFlags & 0x481L) != 0) {
            android.databinding.adapters.CompoundButtonBindingAdapter.setChecked(this.marketingToggle, isPasswordVisible);
        }
        if ((dirtyFlags & 0x501L) != 0) {
            // navigatorPasswordIconRes holds the result of getPasswordDescriptionId() and is
            // applied as a content description resource.
            ViewBindings.setContentDescriptionResource(this.marketingToggle, navigatorPasswordIconRes);
        }

    }

    @Override
    public final void onItemClick(int position, View v) {
        // Positions come from the two PositionClickListener instances: 1 is saveButton and 2 is
        // cancelButton. With no view model set, the click is ignored.
        switch (position) {
            case 1: {
                // fields bound
                EmailInfoListener viewModel = this.viewModel;
                // null checks
                if(viewModel != null) {
                    viewModel.saveEmail();
                }
                break;
            }
            case 2: {
                // fields bound
                EmailInfoListener viewModel = this.viewModel;
                // null checks
                if(viewModel != null) {
                    viewModel.openForgotPassword();
                }
                break;
            }
            default:
                break;
        }
    }
}
