/*
 * Holds the four views of the autocomplete header row: the root ConstraintLayout, an action
 * button, the header text and a spacer view. Its inflate factories always inflate
 * list_item_autocomplete_header without a parent and without attaching it. Unlike the other row
 * bindings, the root itself is a public field here.
 */
package com.garvotia.dinerapp.android.databinding;

import android.databinding.ViewDataBinding;
import android.support.constraint.ConstraintLayout;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import com.garvotia.patternlibrary.GHSButton;

public abstract class ListItemAutocompleteHeaderBinding extends ViewDataBinding {

    public final ConstraintLayout rootLayout;
    public final GHSButton actionButton;
    public final TextView headerText;
    public final View spacerView;

    protected ListItemAutocompleteHeaderBinding(android.databinding.DataBindingComponent _bindingComponent, View _root, int _localFieldCount
        , android.support.constraint.ConstraintLayout rootLayout
        , com.garvotia.patternlibrary.GHSButton actionButton
        , android.widget.TextView headerText
        , android.view.View spacerView
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.rootLayout = rootLayout;
        this.actionButton = actionButton;
        this.headerText = headerText;
        this.spacerView = spacerView;
    }

    /**
     * Uses DataBindingUtil.getDefaultComponent(), then calls the overload below with a null parent
     * and attachToRoot false.
     */
    public static ListItemAutocompleteHeaderBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    public static ListItemAutocompleteHeaderBinding inflate(LayoutInflater inflater, android.databinding.DataBindingComponent bindingComponent) {
        return (ListItemAutocompleteHeaderBinding)android.databinding.DataBindingUtil
            .inflate(inflater, com.eat24.app.R.layout.list_item_autocomplete_header, null, false, bindingComponent);
    }
}
