/*
 * Keys the presenter's answer map, with one stored option per rating and per writeup.
 */
package com.garvotia.dinerapp.android.review.rating.presentation.option;

public enum AnswerType {
    WRITEUP, RATING
}
