/*
 * Abstract binding for fragment_remove_menu_items_dialog that exposes its frame, containers,
 * header, two buttons and progress bar as public final fields. Its inflate methods build the
 * layout through DataBindingUtil and return the binding created for it, so callers reach these
 * views without id lookups.
 */
package com.garvotia.dinerapp.android.databinding;

import android.databinding.ViewDataBinding;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.ProgressBar;

import com.eat24.app.R;
import com.garvotia.patternlibrary.GHSButton;
import com.garvotia.patternlibrary.GHSTextView;

public abstract class RemoveMenuItemsDialogBinding extends ViewDataBinding {
    // views
    public final LinearLayout removeMenuItemsContainer;
    /**
     * The subclass fills this from slot 0, the layout root.
     */
    public final FrameLayout removeMenuItemsFrame;
    public final GHSTextView removeMenuItemsHeader;
    public final GHSButton keepTimeButton;
    public final ProgressBar removeMenuItemsProgress;
    public final GHSButton rescheduleButton;
    public final LinearLayout removeMenuItemsView;

    /**
     * The seven views arrive in this order, which the subclass follows when it passes its slots
     * out of index order.
     */
    protected RemoveMenuItemsDialogBinding(android.databinding.DataBindingComponent bindingComponent, View root_, int localFieldCount
        , LinearLayout removeMenuItemsContainer, FrameLayout removeMenuItemsFrame, GHSTextView removeMenuItemsHeader, GHSButton keepTimeButton
        , ProgressBar removeMenuItemsProgress, GHSButton rescheduleButton, LinearLayout removeMenuItemsView
        ) {
        super(bindingComponent, root_, localFieldCount);
        this.removeMenuItemsContainer = removeMenuItemsContainer;
        this.removeMenuItemsFrame = removeMenuItemsFrame;
        this.removeMenuItemsHeader = removeMenuItemsHeader;
        this.keepTimeButton = keepTimeButton;
        this.removeMenuItemsProgress = removeMenuItemsProgress;
        this.rescheduleButton = rescheduleButton;
        this.removeMenuItemsView = removeMenuItemsView;
    }

    /**
     * Passes the default component, so binding adapters are looked up there.
     */
    public static RemoveMenuItemsDialogBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        // Same as the four-argument form, using the component from DataBindingUtil.getDefaultComponent().
        return inflate(inflater, root, attachToRoot, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    public static RemoveMenuItemsDialogBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, android.databinding.DataBindingComponent bindingComponent) {
        // With attachToRoot true the view is added to root; with false it stays detached but uses
        // root for layout params.
        return android.databinding.DataBindingUtil.inflate(inflater, R.layout.fragment_remove_menu_items_dialog, root, attachToRoot, bindingComponent);
    }

}
