/*
 * Concrete binding for the review-survey layout. It maps seven view ids to slots 1 through 7, lets
 * mapBindings fill an eight-slot array from the inflated tree, and casts the slots into the
 * base-class fields, keeping the root RelativeLayout in slot 0 for itself. With no variables or
 * observed fields, each rebind only clears the dirty flag.
 */
package com.garvotia.dinerapp.android.databinding;

import android.view.View;
import android.widget.ViewFlipper;

import com.eat24.app.R;
import com.garvotia.dinerapp.android.views.HintViewPager;
import com.garvotia.patternlibrary.GHSButton;

public class ReviewSurveyFragmentBindingImpl extends ReviewSurveyFragmentBinding  {

    private static final android.databinding.ViewDataBinding.IncludedLayouts includedLayouts = null;
    private static final android.util.SparseIntArray viewsWithIds;
    static {
        viewsWithIds = new android.util.SparseIntArray();
        // These slot numbers fix where each view sits in the bindings array: the flipper takes 1,
        // and the three answer buttons take 2, 3 and 4 in one, two, three order.
        viewsWithIds.put(R.id.review_survey_button_view_flipper, 1);
        viewsWithIds.put(R.id.review_survey_answer_button_one, 2);
        viewsWithIds.put(R.id.review_survey_answer_button_two, 3);
        viewsWithIds.put(R.id.review_survey_answer_button_three, 4);
        viewsWithIds.put(R.id.review_survey_button_skip, 5);
        viewsWithIds.put(R.id.review_survey_button_submit, 6);
        viewsWithIds.put(R.id.review_survey_view_pager, 7);
    }
    private final android.widget.RelativeLayout rootLayout;
    private long dirtyFlags = -1;

    public ReviewSurveyFragmentBindingImpl(android.databinding.DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, includedLayouts, viewsWithIds));
    }
    private ReviewSurveyFragmentBindingImpl(android.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The answer buttons cross over here: answerButtonThree is bindings[4] and answerButtonTwo
        // is bindings[3]. This matches the id table, even though the parameter order lists three
        // before two.
        super(bindingComponent, root, 0
            , (GHSButton) bindings[2]
            , (GHSButton) bindings[4]
            , (GHSButton) bindings[3]
            , (GHSButton) bindings[5]
            , (GHSButton) bindings[6]
            , (ViewFlipper) bindings[1]
            , (HintViewPager) bindings[7]
        );
        this.rootLayout = (android.widget.RelativeLayout) bindings[0];
        // Clearing the root's tag and then calling setRootTag stores this binding on the root
        // view, which is how DataBindingUtil.getBinding(root) finds it later.
        this.rootLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }
    @Override
    public void invalidateAll() {
        synchronized(this) {
                dirtyFlags = 0x1L;
        }
        requestRebind();
    }
    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId,  Object variable) {
            return true;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
    }
}
