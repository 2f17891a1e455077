/*
 * Turns a loyalty Program into a list of RestaurantViewModel rows, using that model's fields to
 * carry loyalty data. Reward rows carry an expiry line, a color and an icon URL; progress rows
 * carry a remaining-amount line and a percent from 0 to 100. mapLoyalty puts every entitlement's
 * reward rows ahead of all campaign progress rows. The Clock decides expiry wording and color, the
 * display density sizes the icon request, and the price formatter writes spend remainders.
 */
package com.garvotia.dinerapp.android.views.restaurant.loyalty;

import com.eat24.app.R;
import com.garvotia.dinerapp.android.utils.DisplayMetricsHelper;
import com.garvotia.dinerapp.android.utils.PriceFormatter;
import com.garvotia.dinerapp.android.utils.ResourceProvider;
import com.garvotia.dinerapp.android.utils.StringUtils;
import com.garvotia.dinerapp.android.utils.dates.Clock;
import com.garvotia.dinerapp.android.views.restaurant.presentation.RestaurantViewModel;
import com.garvotia.loyalty.model.Entitlement;
import com.garvotia.loyalty.model.Program;
import com.garvotia.loyalty.model.Representation;
import com.garvotia.loyalty.model.RepresentationType;
import com.garvotia.loyalty.model.Reward;
import com.garvotia.loyalty.model.RewardProgress;

import java.util.LinkedList;
import java.util.List;
import java.util.Locale;

import org.joda.time.DateTime;
import org.joda.time.Days;

public class LoyaltyRowMapper {
  private final Clock clock;
  private final ResourceProvider resources;
  private final PriceFormatter currencyFormatter;
  private final DisplayMetricsHelper deviceInfo;

  LoyaltyRowMapper(
      Clock clock,
      ResourceProvider resources,
      PriceFormatter currencyFormatter,
      DisplayMetricsHelper deviceInfo) {
    this.clock = clock;
    this.resources = resources;
    this.currencyFormatter = currencyFormatter;
    this.deviceInfo = deviceInfo;
  }

  RestaurantViewModel mapReward(Reward reward) {
      DateTime expiresAt = reward.getExpiresAt();
      String expiryText = expiryText(expiresAt);

      boolean showScopedToRestaurantText = false;

      // For example, 2.625 becomes 3.0, 1.5 becomes 2.0 and 4.0 is capped to 3.0.
      double deviceScale = deviceInfo.getScaledDensity();
      // Cap the density at 3 and round it up to a whole number
      deviceScale = Math.ceil(Math.min(deviceScale, 3d));

      // Locale.US keeps the decimal point a dot on any device, giving base +
      // "?density=3.0&height=32&width=32"; the icon is always requested at 32 by 32.
      String iconString =
          String.format(
              Locale.US,
              "%s?density=%.1f&height=%d&width=%d",
              reward.getIconUrlBase(),
              deviceScale,
              32,
              32);

      // Offer-applied is true only when an expiry line is shown, and coupon-available is always
      // false for rewards.
      return RestaurantViewModel.builder()
          .setRestaurantId(reward.getRewardId())
          .setTitle(reward.getRewardName())
          .setRedeemText(expiryText)
          .setDescription("")
          .setCouponAvailable(showScopedToRestaurantText)
          .setBannerType(resources.getColor(expiryColor(expiresAt)))
          .setOfferApplied(expiryText != null)
          .setRedeemed(false)
          .setOfferStateCode(0)
          .setBannerText(iconString)
          .build();
  }

  /**
   * Returns null, meaning no line, for a missing expiry, one already past, or one more than two
   * months out. The remaining checks run in order: the same day of year gives the today text,
   * under a month gives a day count, and anything else gives a month/day date. With now at March
   * 1, April 20 prints "04/20" and March 11 gives 10 days.
   */
  private String expiryText(DateTime expiresAt) {
    if (expiresAt == null) {
      return null;
    }
    DateTime now = clock.now();
    if (now.isAfter(expiresAt)) {
      return null;
    } else if (now.plusMonths(2).isBefore(expiresAt)) {
      return null;
    } else if (now.dayOfYear().get() == expiresAt.dayOfYear().get()) {
      return resources.getString(R.string.loyalty_expires_today);
    } else if (now.plusMonths(1).isAfter(expiresAt)) {
      // Counts by local date, so the time of day does not change the count.
      int days = Days.daysBetween(now.toLocalDate(), expiresAt.toLocalDate()).getDays();
      return resources.getQuantityString(R.plurals.loyalty_expires_soon, days, days);
    } else {
      return resources.getFormattedString(
          R.string.loyalty_expires_at, expiresAt.toString("MM/dd"));
    }
  }

  /**
   * Uses the same day-of-year test as the today text; every other case, null included, gets the
   * secondary text color.
   */
  private int expiryColor(DateTime expiresAt) {
    DateTime now = clock.now();
    if (expiresAt != null && now.dayOfYear().get() == expiresAt.dayOfYear().get()) {
      return R.color.ghs_color_warning;
    } else {
      return R.color.ghs_color_text_secondary;
    }
  }

  /**
   * Progress rows always set redeemed to true and offer-applied to false. Coupon-available follows
   * a non-blank progress text, so an unknown type gets neither text nor flag.
   */
  RestaurantViewModel mapProgress(Representation progress) {
      RewardProgress rewardProgress = progress.getRepresentationData();
      String progressText = progressText(progress.getRepresentationType(), rewardProgress);

      return RestaurantViewModel.builder()
          .setRestaurantId(progress.getId())
          .setTitle(progress.getTitle())
          .setDescription(progressText)
          .setCouponAvailable(StringUtils.isNotBlank(progressText))
          .setBannerType(resources.getColor(R.color.ghs_color_text_secondary))
          .setOfferApplied(false)
          .setRedeemed(true)
          .setOfferStateCode(progressPercent(progress))
          .build();
  }

  /**
   * The remainder is required minus progress; item and visit remainders below zero show as 0.
   */
  private String progressText(RepresentationType type, RewardProgress progress) {
    switch (type) {
      case ITEM:
        return formatCount(progress.getRequiredItemCount() - progress.getProgressItemCount());
      case SPEND:
        return spendText(progress.getRequiredSpendAmount() - progress.getProgressAmount());
      case VISIT:
        return visitText(progress.getRequiredVisitCount() - progress.getProgressVisitCount());
      default:
        return "";
    }
  }

  /**
   * Below 1000 the count prints whole; from 1000 up it is divided by 1000 and printed with one
   * decimal and a k, e.g. 999 gives "999" and 12340 gives "12.3k". The default locale may print a
   * comma as the decimal separator.
   */
  private String formatCount(long value) {
    value = clampNonNegative(value);
    float kCount = value / 1000f;
    return kCount < 1f
        ? progressLabel(String.valueOf(value))
        : progressLabel(String.format(Locale.getDefault(), "%.1fk", kCount));
  }

  private long clampNonNegative(long value) {
    return Math.max(0, value);
  }

  private String progressLabel(String text) {
    return resources.getFormattedString(R.string.loyalty_progress, text);
  }

  private String spendText(long remainingSpend) {
    return progressLabel(currencyFormatter.formatCentsSmart(remainingSpend));
  }

  private String visitText(long remainingVisits) {
    return progressLabel(String.valueOf(clampNonNegative(remainingVisits)));
  }

  /**
   * All reward rows come first, then the campaign rows, each group in source order.
   */
  public List<RestaurantViewModel> mapLoyalty(Program program) {
    List<RestaurantViewModel> models = new LinkedList<>();
    models.addAll(mapRewardList(program.getEntitlements()));
    models.addAll(mapProgressList(program.getCampaigns()));
    return models;
  }

  public List<RestaurantViewModel> mapProgressList(List<Representation> campaigns) {
    List<RestaurantViewModel> models = new LinkedList<>();
    for (Representation campaign : campaigns) {
        models.add(mapProgress(campaign));
    }
    return models;
  }

  /**
   * Flattens every entitlement's rewards in order, so one entitlement can yield several rows or
   * none.
   */
  public List<RestaurantViewModel> mapRewardList(List<Entitlement> entitlements) {
    List<RestaurantViewModel> models = new LinkedList<>();
    for (Entitlement entitlement : entitlements) {
      for (Reward reward : entitlement.getRewards()) {
        models.add(mapReward(reward));
      }
    }
    return models;
  }

  // Returns progress percentage 0..100
  private int progressPercent(Representation progress) {
      float percent = 0f;
    RewardProgress rewardProgress = progress.getRepresentationData();
    switch (progress.getRepresentationType()) {
      case ITEM:
        percent = ratio(rewardProgress.getProgressItemCount(), rewardProgress.getRequiredItemCount());
        break;
      case SPEND:
        percent = ratio(rewardProgress.getProgressAmount(), rewardProgress.getRequiredSpendAmount());
        break;
      case VISIT:
        percent = ratio(rewardProgress.getProgressVisitCount(), rewardProgress.getRequiredVisitCount());
        break;
      default:
        break;
    }
      // The cast truncates, so 2 of 3 items gives 66, not 67.
      return (int) (percent * 100f);
  }

  /**
   * Negative progress or a non-positive requirement gives 0, which also avoids dividing by zero,
   * and progress above the requirement caps at 1. E.g. 150 of 100 gives 1, and 0 of 0 gives 0.
   */
  private float ratio(long progress, long required) {
      if (progress < 0) return 0f;
      if (required <= 0) return 0f;
      if (progress > required) return 1f;
      return ((float) progress) / required;
  }

}
