/*
 * Abstract holder for the review write-up layout, exposing an edit text, a header and a
 * word/character count text view as final public fields. The inflate pair loads
 * R.layout.fragment_review_writeup through DataBindingUtil, with the short form passing the
 * default binding component, and casts the result to this type.
 */
package com.garvotia.dinerapp.android.databinding;

import android.databinding.ViewDataBinding;
import android.view.View;

import com.eat24.app.R;
import com.garvotia.dinerapp.android.views.GHSEditText;
import com.garvotia.patternlibrary.GHSTextView;

public abstract class ReviewWriteupFragmentBinding extends ViewDataBinding {
    /**
     * This GHSEditText is the com.garvotia.dinerapp.android.views class. It is not the
     * pattern-library one used by SearchAutocompleteFragmentBinding.
     */
    public final GHSEditText editText;
    public final GHSTextView header;
    public final GHSTextView wordCharacterCount;
    /**
     * editText comes first in the parameters but sits in slot 3 of the concrete binding's array.
     * Subclasses pass views by parameter position, so the order here, not the slot order, decides
     * which field gets which view.
     */
    protected ReviewWriteupFragmentBinding(android.databinding.DataBindingComponent bindingComponent, View root, int localFieldCount
        , GHSEditText editText
        , GHSTextView header
        , GHSTextView wordCharacterCount
    ) {
        super(bindingComponent, root, localFieldCount);
        this.editText = editText;
        this.header = header;
        this.wordCharacterCount = wordCharacterCount;
    }
    public static ReviewWriteupFragmentBinding inflate(android.view.LayoutInflater inflater, android.view.ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    public static ReviewWriteupFragmentBinding inflate(android.view.LayoutInflater inflater, android.view.ViewGroup root, boolean attachToRoot, android.databinding.DataBindingComponent bindingComponent) {
        return (ReviewWriteupFragmentBinding)android.databinding.DataBindingUtil.inflate(inflater, R.layout.fragment_review_writeup, root, attachToRoot, bindingComponent);
    }
}
