/*
 * Concrete RewardProgress that forwards twelve values by position to AbstractRewardProgress;
 * neighbouring longs, such as the progress and required visit counts, can be swapped without a
 * compile error, so argument order must match.
 */
package com.garvotia.loyalty.model;

final class RewardProgressImpl extends AbstractRewardProgress {
    RewardProgressImpl(long progressVisitCount, long requiredVisitCount, long earnAmount, long progressAmount, long requiredSpendAmount, long qualifyingOrderSpendAmount, String requiredItemPlural, String requiredItemSingular, String rewardArticle, String rewardTitle, long progressItemCount, long requiredItemCount) {
        super(progressVisitCount, requiredVisitCount, earnAmount, progressAmount, requiredSpendAmount, qualifyingOrderSpendAmount, requiredItemPlural, requiredItemSingular, rewardArticle, rewardTitle, progressItemCount, requiredItemCount);
    }
}
