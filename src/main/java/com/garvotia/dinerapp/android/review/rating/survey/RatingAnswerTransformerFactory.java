/*
 * Factory that makes a new RatingAnswerTransformer on every get, createInstance,
 * provideTransformer or newTransformer call. The transformer has no fields, so separate instances
 * behave the same.
 */
package com.garvotia.dinerapp.android.review.rating.survey;

import dagger.internal.Factory;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class RatingAnswerTransformerFactory implements Factory<RatingAnswerTransformer> {
  private static final RatingAnswerTransformerFactory INSTANCE = new RatingAnswerTransformerFactory();

  @Override
  public RatingAnswerTransformer get() {
    return createInstance();
  }

  public RatingAnswerTransformer createInstance() {
    return provideTransformer();
  }

  public static RatingAnswerTransformer provideTransformer() {
    return new RatingAnswerTransformer();
  }

  public static RatingAnswerTransformer newTransformer() {
    return new RatingAnswerTransformer();
  }
}
