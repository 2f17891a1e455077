/*
 * Binds the your-info form: three edit fields, their labels and a save button inside a scroll
 * view, driven by an observable view model and a presenter. Both are registered as observed
 * fields, so a property change reaches onFieldChange, which turns the property id into one dirty
 * bit. executeBindings then rereads only the getters behind the set bits and pushes the values to
 * the views. Text typed into the fields flows back through three inverse listeners into the view
 * model's setters. Both the click callback and the position callback call the presenter's
 * onSaveClicked when a presenter is set.
 */
package com.garvotia.dinerapp.android.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.InverseBindingListener;
import android.databinding.ViewDataBinding;
import android.databinding.adapters.TextViewBindingAdapter;
import android.text.method.LinkMovementMethod;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.ScrollView;

import com.eat24.app.R;
import com.garvotia.dinerapp.android.account.yourinfo.presentation.YourInfoField;
import com.garvotia.dinerapp.android.account.yourinfo.presentation.YourInfoPresenter;
import com.garvotia.dinerapp.android.account.yourinfo.presentation.model.YourInfoViewModel2;
import com.garvotia.dinerapp.android.listeners.PositionClickListener;
import com.garvotia.dinerapp.android.listeners.PositionRunnable;
import com.garvotia.dinerapp.android.utils.ViewBindings;
import com.garvotia.dinerapp.android.views.GHSEditText;
import com.garvotia.patternlibrary.GHSButton;
import com.garvotia.patternlibrary.GHSTextView;

public class YourInfoBinding3 extends YourInfoBinding2 implements PositionClickListener.ItemClickCallback, PositionRunnable.PositionCallback {
    private static final ViewDataBinding.IncludedLayouts INCLUDES = null;
    private static final SparseIntArray VIEWS_WITH_IDS = new SparseIntArray();

    static {
        // These three labels have no binding expressions, so they are found by id in slots 7 to 9.
        // Slots 0 to 6 are located by tag.
        VIEWS_WITH_IDS.put(R.id.your_info_required_label, 7);
        VIEWS_WITH_IDS.put(R.id.your_info_first_name_label, 8);
        VIEWS_WITH_IDS.put(R.id.your_info_last_name_label, 9);
    }

    // views
    private final ScrollView scrollView;
    // listeners
    private final android.view.View.OnClickListener clickListener;
    /**
     * Built with this callback and position 1 and given to inputThree as its done action. Its
     * callback is notifyPosition.
     */
    private final Runnable focusListener;
    // Inverse Binding Event Handlers
    private InverseBindingListener firstNameListener = new InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of viewModel.getFirstName()
            String firstNameString = TextViewBindingAdapter.getTextString(inputOne);
            // viewModel != null
            boolean viewModelJavaLangObjectNull = false;
            // viewModel
            YourInfoViewModel2 viewModel = YourInfoBinding3.this.mViewModel;

            viewModelJavaLangObjectNull = (viewModel) != (null);
            if (viewModelJavaLangObjectNull) {


                viewModel.setFirstName(firstNameString);
            }
        }
    };
    /**
     * Same pattern for inputTwo, writing through setLastName.
     */
    private InverseBindingListener lastNameListener = new InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of viewModel.getLastName()
            String lastNameString = TextViewBindingAdapter.getTextString(inputTwo);
            // viewModel != null
            boolean viewModelJavaLangObjectNull = false;
            // viewModel
            YourInfoViewModel2 viewModel = YourInfoBinding3.this.mViewModel;

            viewModelJavaLangObjectNull = (viewModel) != (null);
            if (viewModelJavaLangObjectNull) {


                viewModel.setLastName(lastNameString);
            }
        }
    };
    /**
     * Same pattern for inputThree, writing through setPhone.
     */
    private InverseBindingListener phoneListener = new InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of viewModel.getPhone()
            String phoneString = TextViewBindingAdapter.getTextString(inputThree);
            // viewModel != null
            boolean viewModelJavaLangObjectNull = false;
            // viewModel
            YourInfoViewModel2 viewModel = YourInfoBinding3.this.mViewModel;

            viewModelJavaLangObjectNull = (viewModel) != (null);
            if (viewModelJavaLangObjectNull) {


                viewModel.setPhone(phoneString);
            }
        }
    };
    // dirty flags, one bit per bound property
    private long mDirtyFlags = -1L;

    //region Constructor
    private YourInfoBinding3(DataBindingComponent bindingComponent,
                             View view,
                             Object[] bindings) {
        // A local field count of 2 reserves registration slots 0 and 1, which setViewModel and
        // setPresenter use. The nine views are passed in the parent constructor's parameter order,
        // not in slot order.
        super(bindingComponent, view, 2,
                (GHSTextView) bindings[5],
                (GHSEditText) bindings[1],
                (GHSTextView) bindings[8],
                (GHSEditText) bindings[2],
                (GHSTextView) bindings[9],
                (GHSEditText) bindings[4],
                (GHSTextView) bindings[3],
                (GHSTextView) bindings[7],
                (GHSButton) bindings[6]);
        // Slot 0 is the root scroll view. Its tag and the tags of the six other tagged views are
        // cleared once they are captured.
        this.scrollView = (ScrollView) bindings[0];
        this.scrollView.setTag(null);
        this.labelOne.setTag(null);
        this.inputOne.setTag(null);
        this.inputTwo.setTag(null);
        this.inputThree.setTag(null);
        this.labelFour.setTag(null);
        this.saveButton.setTag(null);
        setRootTag(view);
        // The two callbacks get positions 2 and 1, but both handlers ignore the value they
        // receive.
        clickListener = new PositionClickListener(this, 2);
        focusListener = new PositionRunnable(this, 1);
        invalidateAll();
    }

    public YourInfoBinding3(DataBindingComponent bindingComponent, View view) {
        // Ten slots: the root, six tagged views and three id-only labels.
        this(bindingComponent, view, YourInfoBinding3.mapBindings(bindingComponent, view, 10, INCLUDES, VIEWS_WITH_IDS));
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // 0x1000 is the full-rebind bit. Every mask in executeBindings includes it, so all
            // values, listeners and watchers are refreshed on the next pass.
            mDirtyFlags = 0x1000L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // Returns true while any bit remains set, including the presenter bit 0x2 that
            // executeBindings otherwise ignores.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }
    //endregion Constructor

    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        // Any id other than 25 and 81 returns false, so the caller knows the variable was not
        // taken.
        if (25 == variableId) {
            setViewModel((YourInfoViewModel2) variable);
        } else if (81 == variableId) {
            setPresenter((YourInfoPresenter) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setViewModel(YourInfoViewModel2 viewModel) {
        // updateRegistration moves the observer from the old view model to the new one. After
        // that, property changes of the new view model reach onFieldChange with local id 0.
        updateRegistration(0, viewModel);
        this.mViewModel = viewModel;
        synchronized (this) {
            // Bit 0x1 is part of every view-model mask, so a new view model causes every getter to
            // be reread and every view-model-driven view to be written.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(25);
        super.requestRebind();
    }

    @Override
    public void setPresenter(YourInfoPresenter presenter) {
        // The presenter is observed in slot 1. Its changes only set bit 0x2, which no read or
        // write in executeBindings depends on.
        updateRegistration(1, presenter);
        this.mPresenter = presenter;
        synchronized (this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(81);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(final int localFieldId, final Object object,
                                    final int fieldId) {
        // Local ids are the registration slots from setViewModel and setPresenter. Returning true
        // tells ViewDataBinding that a rebind is needed; false leaves the views alone.
        switch (localFieldId) {
            case 0:
                return onViewModelChanged((YourInfoViewModel2) object, fieldId);
            case 1:
                return onPresenterChanged((YourInfoPresenter) object, fieldId);
        }
        return false;
    }

    // maps each changed view-model property id to the dirty bit of the views it feeds
    private boolean onViewModelChanged(YourInfoViewModel2 viewModel, int fieldId) {
        // Id 0 sets the same bit as replacing the view model, so every getter is reread. Each
        // other id sets one bit. For example, id 29 sets 0x20, which only the 0x1021 masks match,
        // so only getLastName is reread and only inputTwo's text is set. Unknown ids return false
        // and trigger no rebind.
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        } else if (fieldId == 76) {
            synchronized (this) {
                mDirtyFlags |= 0x4L;
            }
            return true;
        } else if (fieldId == 47) {
            synchronized (this) {
                mDirtyFlags |= 0x8L;
            }
            return true;
        } else if (fieldId == 87) {
            synchronized (this) {
                mDirtyFlags |= 0x10L;
            }
            return true;
        } else if (fieldId == 29) {
            synchronized (this) {
                mDirtyFlags |= 0x20L;
            }
            return true;
        } else if (fieldId == 99) {
            synchronized (this) {
                mDirtyFlags |= 0x40L;
            }
            return true;
        } else if (fieldId == 106) {
            synchronized (this) {
                mDirtyFlags |= 0x80L;
            }
            return true;
        } else if (fieldId == 23) {
            synchronized (this) {
                mDirtyFlags |= 0x100L;
            }
            return true;
        } else if (fieldId == 109) {
            synchronized (this) {
                mDirtyFlags |= 0x200L;
            }
            return true;
        } else if (fieldId == 22) {
            synchronized (this) {
                mDirtyFlags |= 0x400L;
            }
            return true;
        } else if (fieldId == 40) {
            synchronized (this) {
                mDirtyFlags |= 0x800L;
            }
            return true;
        }
        return false;
    }

    private boolean onPresenterChanged(YourInfoPresenter presenter, int fieldId) {
        // Only id 0 counts for the presenter; any other property id returns false.
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // If the view model is null, these defaults are still pushed to the views: null text,
        // false flags and resource id 0.
        boolean viewModelRequired = false;
        java.lang.CharSequence viewModelRequiredText = null;
        boolean presenterIsEditableViewModelIsFieldEnabledYourInfoFieldLASTNAMEJavaLangBooleanTrue = false;
        YourInfoViewModel2 viewModel = this.mViewModel;
        int viewModelFirstNameBackgroundAndroidGraphicsDrawableDrawable = 0;
        YourInfoPresenter presenter = this.mPresenter;
        java.lang.String viewModelLastName = null;
        boolean presenterIsEditableViewModelIsFieldEnabledYourInfoFieldPHONEJavaLangBooleanTrue = false;
        int viewModelLastNameBackgroundAndroidGraphicsDrawableDrawable = 0;
        int viewModelSaveButtonBackgroundAndroidGraphicsDrawableDrawable = 0;
        boolean presenterIsEditableViewModelIsFieldEnabledYourInfoFieldFIRSTNAMEJavaLangBooleanTrue = false;
        java.lang.String viewModelFirstName = null;
        int viewModelPhoneDescriptionResourceInt = 0;
        java.lang.String viewModelPhone = null;
        boolean presenterIsEditable = false;
        int viewModelPhoneBackgroundAndroidGraphicsDrawableDrawable = 0;

        // 0x1ffd covers every bit except the presenter's 0x2, so a presenter-only change skips all
        // reads and writes.
        if ((dirtyFlags & 0x1ffdL) != 0) {


            // Each read block tests 0x1000 (full rebind), plus 0x1 (new view model or id 0), plus
            // its own property bit. Here that bit is 0x80, set by id 106.
            if (((dirtyFlags & 0x1081L) != 0)) {
                if (viewModel != null) {
                    // read viewModel.required
                    viewModelRequired = viewModel.isRequired();
                }
            }
            // Required text has no property bit of its own. It is reread only for a new view
            // model, an id-0 change or a full rebind, and it is built with the root view's
            // context.
            if (((dirtyFlags & 0x1001L) != 0)) {
                if (viewModel != null) {
                    // read viewModel.getRequiredText(getRoot().getContext())
                    viewModelRequiredText = viewModel.getRequiredText(getRoot().getContext());
                }
            }
            // Own bit 0x4, set by id 76.
            if (((dirtyFlags & 0x1005L) != 0)) {
                if (viewModel != null) {
                    // read viewModel.getFirstName()
                    viewModelFirstName = viewModel.getFirstName();
                }
            }
            // Own bit 0x40, set by id 99.
            if (((dirtyFlags & 0x1041L) != 0)) {
                if (viewModel != null) {
                    // read viewModel.getLastNameBackground()
                    viewModelLastNameBackgroundAndroidGraphicsDrawableDrawable = viewModel.getLastNameBackground();
                }
            }
            // Own bit 0x8, set by id 47.
            if (((dirtyFlags & 0x1009L) != 0)) {
                if (viewModel != null) {
                    // read viewModel.getFirstNameBackground()
                    viewModelFirstNameBackgroundAndroidGraphicsDrawableDrawable = viewModel.getFirstNameBackground();
                }
            }
            // Own bit 0x20, set by id 29.
            if (((dirtyFlags & 0x1021L) != 0)) {
                if (viewModel != null) {
                    // read viewModel.getLastName()
                    viewModelLastName = viewModel.getLastName();
                }
            }
            // Own bit 0x800, set by id 40.
            if (((dirtyFlags & 0x1801L) != 0)) {
                if (viewModel != null) {
                    // read viewModel.getSaveButtonBackground()
                    viewModelSaveButtonBackgroundAndroidGraphicsDrawableDrawable = viewModel.getSaveButtonBackground();
                }
            }
            // Own bit 0x400, set by id 22.
            if (((dirtyFlags & 0x1401L) != 0)) {
                if (viewModel != null) {
                    // read viewModel.getPhoneDescriptionResource()
                    viewModelPhoneDescriptionResourceInt = viewModel.getPhoneDescriptionResource();
                }
            }
            // Own bit 0x100, set by id 23.
            if (((dirtyFlags & 0x1101L) != 0)) {
                if (viewModel != null) {
                    // read viewModel.getPhone()
                    viewModelPhone = viewModel.getPhone();
                }
            }
            // Bit 0x10, set by id 87, drives all three enabled flags together. isEditable is read
            // first because each isFieldEnabled call takes it as its second argument.
            if (((dirtyFlags & 0x1011L) != 0)) {

                if (viewModel != null) {
                    // read viewModel.isEditable()
                    presenterIsEditable = viewModel.isEditable();
                }
                if (viewModel != null) {
                    // read viewModel.isFieldEnabled(YourInfoField.LAST_NAME, presenterIsEditable)
                    presenterIsEditableViewModelIsFieldEnabledYourInfoFieldLASTNAMEJavaLangBooleanTrue = viewModel.isFieldEnabled(YourInfoField.LAST_NAME, presenterIsEditable);
                    // read viewModel.isFieldEnabled(YourInfoField.PHONE, presenterIsEditable)
                    presenterIsEditableViewModelIsFieldEnabledYourInfoFieldPHONEJavaLangBooleanTrue = viewModel.isFieldEnabled(YourInfoField.PHONE, presenterIsEditable);
                    // read viewModel.isFieldEnabled(YourInfoField.FIRST_NAME, presenterIsEditable)
                    presenterIsEditableViewModelIsFieldEnabledYourInfoFieldFIRSTNAMEJavaLangBooleanTrue = viewModel.isFieldEnabled(YourInfoField.FIRST_NAME, presenterIsEditable);
                }
            }
            // Own bit 0x200, set by id 109.
            if (((dirtyFlags & 0x1201L) != 0)) {
                if (viewModel != null) {
                    // read viewModel.getPhoneBackground()
                    viewModelPhoneBackgroundAndroidGraphicsDrawableDrawable = viewModel.getPhoneBackground();
                }
            }
        }
        // The write blocks reuse the read masks, so a view is written exactly when its value was
        // reread in this pass.
        if ((dirtyFlags & 0x1001L) != 0) {

            TextViewBindingAdapter.setText(this.labelOne, viewModelRequiredText);
        }
        if ((dirtyFlags & 0x1081L) != 0) {

            // The same required flag goes to the first label, the third input and the fourth
            // label, so all three change together on bit 0x80.
            ViewBindings.setVisibleOrGone(this.labelOne, viewModelRequired);
            ViewBindings.setVisibleOrGone(this.inputThree, viewModelRequired);
            ViewBindings.setVisibleOrGone(this.labelFour, viewModelRequired);
        }
        // Listeners, text watchers and the link movement method are attached only on a full
        // rebind, because none of them depends on view-model values. The watchers' inverse
        // listeners are what carry typed text back to the view model.
        if ((dirtyFlags & 0x1000L) != 0) {

            ViewBindings.setMovementMethod(this.labelOne, LinkMovementMethod.getInstance());
            TextViewBindingAdapter.setTextWatcher(this.inputOne, (TextViewBindingAdapter.BeforeTextChanged) null, (TextViewBindingAdapter.OnTextChanged) null, (TextViewBindingAdapter.AfterTextChanged) null, this.firstNameListener);
            TextViewBindingAdapter.setTextWatcher(this.inputTwo, (TextViewBindingAdapter.BeforeTextChanged) null, (TextViewBindingAdapter.OnTextChanged) null, (TextViewBindingAdapter.AfterTextChanged) null, this.lastNameListener);
            // inputThree's done action is given focusListener, whose callback is notifyPosition.
            ViewBindings.setOnDoneAction(this.inputThree, this.focusListener);
            TextViewBindingAdapter.setTextWatcher(this.inputThree, (TextViewBindingAdapter.BeforeTextChanged) null, (TextViewBindingAdapter.OnTextChanged) null, (TextViewBindingAdapter.AfterTextChanged) null, this.phoneListener);
            this.saveButton.setOnClickListener(this.clickListener);
        }
        if ((dirtyFlags & 0x1005L) != 0) {

            TextViewBindingAdapter.setText(this.inputOne, viewModelFirstName);
        }
        if ((dirtyFlags & 0x1009L) != 0) {

            ViewBindings.setBackgroundResource(this.inputOne, viewModelFirstNameBackgroundAndroidGraphicsDrawableDrawable);
        }
        if ((dirtyFlags & 0x1011L) != 0) {

            // The trailing true is the same for all three fields; only the enabled flag computed
            // under bit 0x10 differs.
            ViewBindings.requestFocusAndShowKeyboard(this.inputOne, presenterIsEditableViewModelIsFieldEnabledYourInfoFieldFIRSTNAMEJavaLangBooleanTrue, true);
            ViewBindings.requestFocusAndShowKeyboard(this.inputTwo, presenterIsEditableViewModelIsFieldEnabledYourInfoFieldLASTNAMEJavaLangBooleanTrue, true);
            ViewBindings.requestFocusAndShowKeyboard(this.inputThree, presenterIsEditableViewModelIsFieldEnabledYourInfoFieldPHONEJavaLangBooleanTrue, true);
        }
        if ((dirtyFlags & 0x1021L) != 0) {

            TextViewBindingAdapter.setText(this.inputTwo, viewModelLastName);
        }
        if ((dirtyFlags & 0x1041L) != 0) {

            ViewBindings.setBackgroundResource(this.inputTwo, viewModelLastNameBackgroundAndroidGraphicsDrawableDrawable);
        }
        if ((dirtyFlags & 0x1101L) != 0) {

            TextViewBindingAdapter.setText(this.inputThree, viewModelPhone);
        }
        if ((dirtyFlags & 0x1201L) != 0) {

            ViewBindings.setBackgroundResource(this.inputThree, viewModelPhoneBackgroundAndroidGraphicsDrawableDrawable);
        }
        if ((dirtyFlags & 0x1401L) != 0) {

            // Resource id 0 is passed when no view model is set.
            ViewBindings.setContentDescriptionResource(this.inputThree, viewModelPhoneDescriptionResourceInt);
        }
        if ((dirtyFlags & 0x1801L) != 0) {

            ViewBindings.setBackgroundResource(this.saveButton, viewModelSaveButtonBackgroundAndroidGraphicsDrawableDrawable);
        }
    }

    /**
     * Callback of the save button's listener. It ignores its arguments and does nothing while no
     * presenter is set.
     */
    @Override
    public final void onItemClick(int view, View clickedView) {
        // presenter.onSaveClicked()
        boolean presenterJavaLangObjectNull = false;
        // presenter
        YourInfoPresenter presenter = this.mPresenter;

        presenterJavaLangObjectNull = (presenter) != (null);
        if (presenterJavaLangObjectNull) {

            presenter.onSaveClicked();
        }
    }

    /**
     * Callback of focusListener. It makes the same onSaveClicked call as a save-button tap and
     * also does nothing without a presenter.
     */
    @Override
    public final void notifyPosition(int view) {
        // presenter.onSaveClicked()
        boolean presenterJavaLangObjectNull = false;
        // presenter
        YourInfoPresenter presenter = this.mPresenter;

        presenterJavaLangObjectNull = (presenter) != (null);
        if (presenterJavaLangObjectNull) {

            presenter.onSaveClicked();
        }
    }
}
