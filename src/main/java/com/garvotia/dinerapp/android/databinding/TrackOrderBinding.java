/*
 * Declares the views, included layout bindings and model variables of the track order screen, and
 * inflates R.layout.activity_track_order without a parent. Four included layouts are held as child
 * bindings and registered with setContainedBinding in the constructor, and one view stub is
 * wrapped in a ViewStubProxy. Four model references sit in protected fields that the abstract
 * setters are for. Many constructor parameters are named differently from the fields they fill, so
 * argument position, not name, decides which view each field holds.
 */
package com.garvotia.dinerapp.android.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.databinding.ViewStubProxy;
import android.support.constraint.Guideline;
import android.support.v4.widget.NestedScrollView;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;

import com.eat24.app.R;
import com.garvotia.dinerapp.android.order_details.OrderDetailsCardViewModel;
import com.garvotia.dinerapp.android.track_order.TrackOrderActions;
import com.garvotia.dinerapp.android.track_order.TrackOrderFlagsObservable;
import com.garvotia.dinerapp.android.track_order.TrackOrderViewModel;
import com.garvotia.patternlibrary.GHSButton;
import com.garvotia.patternlibrary.GHSTextView;

public abstract class TrackOrderBinding extends ViewDataBinding {
    public final GHSButton primaryButton;
    public final GHSTextView titleText;
    public final GHSTextView subtitleText;
    /**
     * Child binding of an included layout; the constructor registers it as a child of this
     * binding.
     */
    public final TrackOrderBindingBase statusIncludeBinding;
    public final JoinNowBinding etaIncludeBinding;
    public final ImageView driverImage;
    public final GHSTextView driverNameText;
    public final View dividerView;
    public final LinearLayout detailsContainer;
    public final GHSTextView totalText;
    /**
     * Wraps a view stub whose layout is inflated only on demand, so its view and binding are
     * absent until the stub is inflated.
     */
    public final ViewStubProxy errorStateStub;
    public final GHSTextView etaText;
    public final GHSTextView orderNumberText;
    public final GHSTextView deliveryAddressText;
    /**
     * Guidelines are layout anchors with no content of their own.
     */
    public final Guideline topGuideline;
    public final Guideline bottomGuideline;
    public final OrderDetailsItemBinding mapIncludeBinding;
    public final FrameLayout leftFrame;
    public final FrameLayout rightFrame;
    public final GHSTextView messageText;
    public final NestedScrollView scrollView;
    public final GHSTextView deliveredStepText;
    public final View deliveredStepIcon;
    public final View orderDeliveredHalf;
    public final GHSTextView deliveredStepSubtext;
    public final GHSTextView inTheWorksStepText;
    public final View inTheWorksStepIcon;
    public final View orderInTheWorksHalf;
    public final GHSTextView inTheWorksStepSubtext;
    public final GHSTextView onTheWayStepText;
    public final View onTheWayStepIcon;
    public final View orderOnTheWayHalf;
    public final GHSTextView onTheWayStepSubtext;
    public final GHSTextView inTheWorksStatusText;
    public final GHSTextView deliveredStatusText;
    public final View orderSentHalf;
    public final View orderStateDeliveredNoghdHalf;
    public final GHSTextView orderSentStepText;
    public final View orderSentStepIcon;
    public final GHSTextView orderSentStatusText;
    public final GHSTextView orderSentStepSubtext;
    public final TrackOrderBinding4 pickupMapIncludeBinding;
    public final GHSTextView footerText;
    public final FrameLayout footerFrame;
    public final View spacing3;
    public final View courierDivider;
    public final View primaryButtonDivider;
    public final View footerDividerFour;
    public final View progressLine;
    public final View stateProgressBg;
    public final GHSButton cancelOrderButton;

    /**
     * Each model stays null until its matching setter is called.
     */
    protected OrderDetailsCardViewModel mOrderDetailsModel;
    protected TrackOrderFlagsObservable mTrackOrderStatusModel;
    protected TrackOrderActions mTrackOrderEtaModel;
    protected TrackOrderViewModel mTrackOrderModel;

    /**
     * localFieldCount tells the base class how many observable objects may be registered for
     * change tracking; the view arguments are stored exactly as given.
     */
    protected TrackOrderBinding(DataBindingComponent bindingComponent, View root, int localFieldCount,
                                GHSButton primaryButton,
                                GHSTextView titleText,
                                GHSTextView subtitleText,
                                TrackOrderBindingBase statusIncludeBinding,
                                JoinNowBinding etaIncludeBinding,
                                ImageView driverImage,
                                GHSTextView driverNameText,
                                View dividerView,
                                LinearLayout detailsContainer,
                                GHSTextView totalText,
                                ViewStubProxy progressIncludeBinding,
                                GHSTextView etaText,
                                GHSTextView orderNumberText,
                                GHSTextView deliveryAddressText,
                                Guideline topGuideline,
                                Guideline bottomGuideline,
                                OrderDetailsItemBinding mapIncludeBinding,
                                FrameLayout leftFrame,
                                FrameLayout rightFrame,
                                GHSTextView messageText,
                                NestedScrollView scrollView,
                                GHSTextView headerText,
                                View firstDivider,
                                View secondDivider,
                                GHSTextView stepOneText,
                                GHSTextView stepTwoText,
                                View stepOneView,
                                View stepTwoView,
                                GHSTextView stepThreeText,
                                GHSTextView stepFourText,
                                View stepThreeView,
                                View stepFourView,
                                GHSTextView stepFiveText,
                                GHSTextView stepSixText,
                                GHSTextView stepSevenText,
                                View stepFiveView,
                                View stepSixView,
                                GHSTextView stepEightText,
                                View stepSevenView,
                                GHSTextView stepNineText,
                                GHSTextView stepTenText,
                                TrackOrderBinding4 trackOrderStateBinding,
                                GHSTextView footerText,
                                FrameLayout footerFrame,
                                View footerDividerOne,
                                View footerDividerTwo,
                                View footerDividerThree,
                                View footerDividerFour,
                                View footerDividerFive,
                                View footerDividerSix,
                                GHSButton cancelOrderButton) {
        super(bindingComponent, root, localFieldCount);
        this.primaryButton = primaryButton;
        this.titleText = titleText;
        this.subtitleText = subtitleText;
        this.statusIncludeBinding = statusIncludeBinding;
        // Registering each included binding right after storing it makes it a child of this
        // binding, so its rebinds are driven through this one.
        setContainedBinding(this.statusIncludeBinding);
        this.etaIncludeBinding = etaIncludeBinding;
        setContainedBinding(this.etaIncludeBinding);
        this.driverImage = driverImage;
        this.driverNameText = driverNameText;
        this.dividerView = dividerView;
        this.detailsContainer = detailsContainer;
        this.totalText = totalText;
        // progressIncludeBinding is stored as errorStateStub; only the position links the two.
        this.errorStateStub = progressIncludeBinding;
        this.etaText = etaText;
        this.orderNumberText = orderNumberText;
        this.deliveryAddressText = deliveryAddressText;
        this.topGuideline = topGuideline;
        this.bottomGuideline = bottomGuideline;
        this.mapIncludeBinding = mapIncludeBinding;
        setContainedBinding(this.mapIncludeBinding);
        this.leftFrame = leftFrame;
        this.rightFrame = rightFrame;
        this.messageText = messageText;
        this.scrollView = scrollView;
        // From here the step fields are filled from generically named parameters. For example,
        // headerText feeds deliveredStepText, firstDivider feeds deliveredStepIcon and stepOneText
        // feeds deliveredStepSubtext. Because many of these parameters share a type, reordering
        // them swaps views without any compile error.
        this.deliveredStepText = headerText;
        this.deliveredStepIcon = firstDivider;
        this.orderDeliveredHalf = secondDivider;
        this.deliveredStepSubtext = stepOneText;
        this.inTheWorksStepText = stepTwoText;
        this.inTheWorksStepIcon = stepOneView;
        this.orderInTheWorksHalf = stepTwoView;
        this.inTheWorksStepSubtext = stepThreeText;
        this.onTheWayStepText = stepFourText;
        this.onTheWayStepIcon = stepThreeView;
        this.orderOnTheWayHalf = stepFourView;
        this.onTheWayStepSubtext = stepFiveText;
        this.inTheWorksStatusText = stepSixText;
        this.deliveredStatusText = stepSevenText;
        this.orderSentHalf = stepFiveView;
        this.orderStateDeliveredNoghdHalf = stepSixView;
        this.orderSentStepText = stepEightText;
        this.orderSentStepIcon = stepSevenView;
        this.orderSentStatusText = stepNineText;
        this.orderSentStepSubtext = stepTenText;
        // trackOrderStateBinding becomes pickupMapIncludeBinding and is registered like the other
        // includes.
        this.pickupMapIncludeBinding = trackOrderStateBinding;
        setContainedBinding(this.pickupMapIncludeBinding);
        this.footerText = footerText;
        this.footerFrame = footerFrame;
        // footerDividerOne through footerDividerSix fill spacing3, courierDivider,
        // primaryButtonDivider, footerDividerFour, progressLine and stateProgressBg, in that
        // order.
        this.spacing3 = footerDividerOne;
        this.courierDivider = footerDividerTwo;
        this.primaryButtonDivider = footerDividerThree;
        this.footerDividerFour = footerDividerFour;
        this.progressLine = footerDividerFive;
        this.stateProgressBg = footerDividerSix;
        this.cancelOrderButton = cancelOrderButton;
    }

    /**
     * Callers supply the four models through these setters, and the protected fields above are
     * where each model is kept.
     */
    public abstract void setOrderDetailsModel(OrderDetailsCardViewModel orderDetailsModel);

    public abstract void setTrackOrderStatusModel(TrackOrderFlagsObservable trackOrderStatusModel);

    public abstract void setTrackOrderEtaModel(TrackOrderActions trackOrderEtaModel);

    public abstract void setTrackOrderModel(TrackOrderViewModel trackOrderModel);

    /**
     * Uses the default binding component, which is null unless one has been set.
     */
    public static TrackOrderBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    public static TrackOrderBinding inflate(LayoutInflater inflater,
                                            DataBindingComponent bindingComponent) {
        // Casts after inflating as ViewDataBinding, so a layout bound to another class throws
        // ClassCastException here.
        return (TrackOrderBinding) DataBindingUtil.<ViewDataBinding>inflate(inflater, R.layout.activity_track_order, null, false, bindingComponent);
    }
}
