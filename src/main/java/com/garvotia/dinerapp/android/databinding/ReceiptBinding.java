/*
 * Holds typed references to the receipt screen's views plus the binding of an included join-now
 * layout, and inflates activity_receipt through data binding. A subclass locates every view and
 * passes them to the protected constructor. That constructor stores them in final fields and
 * registers the included binding as a child of this one. Callers then use the fields directly, and
 * the inflate methods return the root unattached.
 */
package com.garvotia.dinerapp.android.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import com.eat24.app.R;
import com.garvotia.dinerapp.android.order.receipt.ReceiptHeaderView;
import com.garvotia.dinerapp.android.views.LockableScrollView;
import com.garvotia.patternlibrary.GHSButton;
import com.garvotia.patternlibrary.GHSTextView;

public abstract class ReceiptBinding extends ViewDataBinding {
    /**
     * The binding of an included layout rather than a view; its own fields reach the views inside
     * that include.
     */
    public final JoinNowBinding hJoinNow;
    public final GHSTextView primaryText;
    public final GHSTextView secondaryText;
    public final GHSButton actionButton;
    public final RelativeLayout contentLayout;
    public final View divider;
    public final GHSTextView mapPlaceholderText;
    public final GHSTextView title;
    public final ReceiptHeaderView receiptHeader;
    public final LinearLayout itemsContainer;
    public final GHSButton reorderButton;
    public final GHSTextView headerText;
    public final LinearLayout totalContainer;
    public final View totalTopDivider;
    public final GHSTextView totalTitle;
    public final GHSTextView totalText;
    public final GHSTextView footerText;
    public final GHSTextView infoText;
    public final GHSTextView messageText;
    public final FrameLayout mapContainer;
    public final FrameLayout bottomContainer;
    public final View bottomDivider;
    public final GHSTextView summaryText;
    public final LockableScrollView scrollView;
    public final GHSTextView noteText;
    public final LinearLayout detailsContainer;
    public final FrameLayout overlayContainer;
    /**
     * Twenty-seven parameters in field order, many of the same type (GHSTextView, View,
     * FrameLayout), so a swapped argument still compiles and binds the wrong view.
     */
    protected ReceiptBinding(DataBindingComponent _bindingComponent, View _root, int _localFieldCount
        , JoinNowBinding hJoinNow
        , GHSTextView primaryText
        , GHSTextView secondaryText
        , GHSButton actionButton
        , RelativeLayout contentLayout
        , View divider
        , GHSTextView mapPlaceholderText
        , GHSTextView title
        , ReceiptHeaderView receiptHeader
        , LinearLayout itemsContainer
        , GHSButton reorderButton
        , GHSTextView headerText
        , LinearLayout totalContainer
        , View totalTopDivider
        , GHSTextView totalTitle
        , GHSTextView totalText
        , GHSTextView footerText
        , GHSTextView infoText
        , GHSTextView messageText
        , FrameLayout mapContainer
        , FrameLayout bottomContainer
        , View bottomDivider
        , GHSTextView summaryText
        , LockableScrollView scrollView
        , GHSTextView noteText
        , LinearLayout detailsContainer
        , FrameLayout overlayContainer
    ) {
        // _localFieldCount sizes the parent's table of observed fields; a subclass passes the
        // count it tracks.
        super(_bindingComponent, _root, _localFieldCount);
        this.hJoinNow = hJoinNow;
        // Makes this binding the parent of hJoinNow, so rebind requests from the included layout
        // are routed here; it must follow the assignment because it reads the field.
        setContainedBinding(this.hJoinNow);
        this.primaryText = primaryText;
        this.secondaryText = secondaryText;
        this.actionButton = actionButton;
        this.contentLayout = contentLayout;
        this.divider = divider;
        this.mapPlaceholderText = mapPlaceholderText;
        this.title = title;
        this.receiptHeader = receiptHeader;
        this.itemsContainer = itemsContainer;
        this.reorderButton = reorderButton;
        this.headerText = headerText;
        this.totalContainer = totalContainer;
        this.totalTopDivider = totalTopDivider;
        this.totalTitle = totalTitle;
        this.totalText = totalText;
        this.footerText = footerText;
        this.infoText = infoText;
        this.messageText = messageText;
        this.mapContainer = mapContainer;
        this.bottomContainer = bottomContainer;
        this.bottomDivider = bottomDivider;
        this.summaryText = summaryText;
        this.scrollView = scrollView;
        this.noteText = noteText;
        this.detailsContainer = detailsContainer;
        this.overlayContainer = overlayContainer;
    }

    public static ReceiptBinding inflate(LayoutInflater inflater) {
       // Uses the default component set on DataBindingUtil, which is null unless the app has set
       // one.
       return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    public static ReceiptBinding inflate(LayoutInflater inflater, DataBindingComponent bindingComponent) {
        // Inflates with no parent and attachToParent false, so the caller must add the root; the
        // cast throws ClassCastException if this layout resolves to another binding type.
        return (ReceiptBinding)DataBindingUtil.inflate(inflater, R.layout.activity_receipt, null, false, bindingComponent);
    }
}
