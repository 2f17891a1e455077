/*
 * Exposes the your-info form views from fragment_your_info: five label texts, three edit inputs
 * and a save button. It also holds slots for a YourInfoViewModel2 and a YourInfoPresenter.
 * Subclasses receive the views through the constructor and must implement setViewModel and
 * setPresenter. Inflation goes through DataBindingUtil.inflate with fragment_your_info, and the
 * result is cast back to this type.
 */
package com.garvotia.dinerapp.android.databinding;

import android.databinding.ViewDataBinding;
import android.databinding.DataBindingUtil;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.eat24.app.R;
import com.garvotia.dinerapp.android.account.yourinfo.presentation.YourInfoPresenter;
import com.garvotia.dinerapp.android.account.yourinfo.presentation.model.YourInfoViewModel2;
import com.garvotia.dinerapp.android.views.GHSEditText;
import com.garvotia.patternlibrary.GHSButton;
import com.garvotia.patternlibrary.GHSTextView;

public abstract class YourInfoBinding2 extends ViewDataBinding {
    public final GHSTextView labelOne;
    public final GHSEditText inputOne;
    public final GHSTextView labelTwo;
    public final GHSEditText inputTwo;
    public final GHSTextView labelThree;
    public final GHSEditText inputThree;
    public final GHSTextView labelFour;
    public final GHSTextView labelFive;
    public final GHSButton saveButton;
    /**
     * Protected so subclass setters and binding logic can read the current model; nothing in this
     * class assigns it.
     */
    protected YourInfoViewModel2 mViewModel;
    protected YourInfoPresenter mPresenter;

    /**
     * Labels and inputs alternate for the first three pairs, while labelFour and labelFive have no
     * matching input parameter.
     */
    protected YourInfoBinding2(android.databinding.DataBindingComponent _bindingComponent, View _root, int _localFieldCount
        , GHSTextView labelOne
        , GHSEditText inputOne
        , GHSTextView labelTwo
        , GHSEditText inputTwo
        , GHSTextView labelThree
        , GHSEditText inputThree
        , GHSTextView labelFour
        , GHSTextView labelFive
        , GHSButton saveButton
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.labelOne = labelOne;
        this.inputOne = inputOne;
        this.labelTwo = labelTwo;
        this.inputTwo = inputTwo;
        this.labelThree = labelThree;
        this.inputThree = inputThree;
        this.labelFour = labelFour;
        this.labelFive = labelFive;
        this.saveButton = saveButton;
    }
    public abstract void setViewModel(YourInfoViewModel2 viewModel);

    public abstract void setPresenter(YourInfoPresenter presenter);

    public static YourInfoBinding2 inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        // Uses the default component; callers that need a custom component call the four-argument
        // overload.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    public static YourInfoBinding2 inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, android.databinding.DataBindingComponent bindingComponent) {
        return (YourInfoBinding2)DataBindingUtil.inflate(inflater, R.layout.fragment_your_info, root, attachToRoot, bindingComponent);
    }

}
