/*
 * Supplies pager pages from a list of surveys, one fragment for each survey. setSurveys replaces
 * the list and notifies the pager. getItem builds a question fragment for SINGLE surveys and a
 * rating fragment for every other type, passing it the position and the survey. getCount follows
 * the list size.
 */
package com.garvotia.dinerapp.android.review.base.presentation;

import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentStatePagerAdapter;

import com.garvotia.dinerapp.android.dataServices.interfaces.GHSIOrderReviewSurveyDataModel;
import com.garvotia.dinerapp.android.review.question.data.ReviewQuestionFragmentArgs;
import com.garvotia.dinerapp.android.review.question.presentation.ReviewQuestionFragment;
import com.garvotia.dinerapp.android.review.rating.data.ReviewRatingFragmentArgs;
import com.garvotia.dinerapp.android.review.rating.presentation.ReviewRatingFragment;

import java.util.ArrayList;
import java.util.List;

public class SurveyPagerAdapter extends FragmentStatePagerAdapter {

    /**
     * getSurveys returns this live list rather than a copy, so outside changes reach the adapter
     * without any notification to the pager.
     */
    private final List<GHSIOrderReviewSurveyDataModel> surveys = new ArrayList<>();

    SurveyPagerAdapter(FragmentManager fm) {
        super(fm);
    }

    List<GHSIOrderReviewSurveyDataModel> getSurveys() {
        return surveys;
    }

    /**
     * The input must not be null. Old entries are cleared before the new ones are added and before
     * notifyDataSetChanged() runs.
     */
    void setSurveys(List<GHSIOrderReviewSurveyDataModel> surveys) {
        this.surveys.clear();
        this.surveys.addAll(surveys);
        notifyDataSetChanged();
    }

    /**
     * Out-of-range positions give null here, while getItem(int) indexes the list without a check.
     */
    GHSIOrderReviewSurveyDataModel getSurvey(int position) {
        if (position < 0 || position >= surveys.size()) {
            return null;
        }
        return surveys.get(position);
    }

    @Override
    public Fragment getItem(int position) {
        GHSIOrderReviewSurveyDataModel survey = surveys.get(position);
        // For a list of a SINGLE survey followed by any other type, position 0 gets a
        // ReviewQuestionFragment and position 1 a ReviewRatingFragment.
        if (survey.getType() == GHSIOrderReviewSurveyDataModel.GHSSurveyType.SINGLE) {
            return ReviewQuestionFragment.newInstance(
                    ReviewQuestionFragmentArgs.create(position, survey)
            );
        } else {
            return ReviewRatingFragment.newInstance(
                    ReviewRatingFragmentArgs.create(position, survey)
            );
        }
    }

    @Override
    public int getCount() {
        // Must agree with the list the pager last saw, which setSurveys keeps true by calling
        // notifyDataSetChanged after each change.
        return surveys.size();
    }
}
