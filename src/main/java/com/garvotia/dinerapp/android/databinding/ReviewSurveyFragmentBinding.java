/*
 * Abstract holder for the review-survey layout, exposing as final public fields three answer
 * buttons, the skip and submit buttons, the view flipper that holds the buttons, and a
 * HintViewPager. Its inflate pair loads R.layout.fragment_review_survey through DataBindingUtil,
 * with the short form using the default binding component. It casts the result, so that layout
 * must map to a subclass of this type.
 */
package com.garvotia.dinerapp.android.databinding;

import android.databinding.ViewDataBinding;
import android.view.View;
import android.widget.ViewFlipper;

import com.eat24.app.R;
import com.garvotia.dinerapp.android.views.HintViewPager;
import com.garvotia.patternlibrary.GHSButton;

public abstract class ReviewSurveyFragmentBinding extends ViewDataBinding {
    public final GHSButton answerButtonOne;
    public final GHSButton answerButtonThree;
    public final GHSButton answerButtonTwo;
    public final GHSButton skipButton;
    public final GHSButton submitButton;
    public final ViewFlipper buttonViewFlipper;
    public final HintViewPager viewPager;
    /**
     * The parameter order puts answerButtonThree before answerButtonTwo. Callers pass views by
     * position, and both parameters share the GHSButton type, so a swap would compile and bind the
     * wrong button.
     */
    protected ReviewSurveyFragmentBinding(android.databinding.DataBindingComponent bindingComponent, View root, int localFieldCount
        , GHSButton answerButtonOne
        , GHSButton answerButtonThree
        , GHSButton answerButtonTwo
        , GHSButton skipButton
        , GHSButton submitButton
        , ViewFlipper buttonViewFlipper
        , HintViewPager viewPager
    ) {
        super(bindingComponent, root, localFieldCount);
        this.answerButtonOne = answerButtonOne;
        this.answerButtonThree = answerButtonThree;
        this.answerButtonTwo = answerButtonTwo;
        this.skipButton = skipButton;
        this.submitButton = submitButton;
        this.buttonViewFlipper = buttonViewFlipper;
        this.viewPager = viewPager;
    }
    public static ReviewSurveyFragmentBinding inflate(android.view.LayoutInflater inflater, android.view.ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    public static ReviewSurveyFragmentBinding inflate(android.view.LayoutInflater inflater, android.view.ViewGroup root, boolean attachToRoot, android.databinding.DataBindingComponent bindingComponent) {
        return (ReviewSurveyFragmentBinding)android.databinding.DataBindingUtil.inflate(inflater, R.layout.fragment_review_survey, root, attachToRoot, bindingComponent);
    }
}
