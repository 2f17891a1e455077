/*
 * Names three recommendation actions as plain enum constants without fields or methods.
 */
package com.garvotia.config;

public enum RecommendationAction {
    GOTO_RECOMMENDATIONS,
    FAVORITE_CUISINE_BASED_RECOMMENDATIONS,
    FAVORITE_RESTAURANT_BASED_RECOMMENDATIONS;
}
