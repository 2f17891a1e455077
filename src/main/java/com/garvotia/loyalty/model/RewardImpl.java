/*
 * Concrete Reward that forwards all twelve values by position to AbstractCredit; several booleans
 * sit side by side, so swapping two of them still compiles but silently changes their meaning.
 */
package com.garvotia.loyalty.model;

import java.util.List;

import org.joda.time.DateTime;

final class RewardImpl extends AbstractCredit {
    RewardImpl(String rewardId, String rewardName, DateTime createdAt, DateTime expiresAt, String iconUrlBase, boolean active, List<String> labels, boolean expired, boolean usableNow, boolean usableAsCredit, long valueAmount, Long valueRemainingAmount) {
        super(rewardId, rewardName, createdAt, expiresAt, iconUrlBase, active, labels, expired, usableNow, usableAsCredit, valueAmount, valueRemainingAmount);
    }
}
