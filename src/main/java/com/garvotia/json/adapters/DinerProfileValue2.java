/*
 * Final OrderStatsValue subclass whose constructor passes sixteen statistic arguments to the
 * parent, in the order the DinerOrderStatistics getters declare them: order counts, Long dates, a
 * session count, eligibility and association values, the account-active flag and four incentive
 * amounts. Argument order matters because many neighbouring parameters share a type, so swapping
 * two of them would still compile.
 */
package com.garvotia.json.adapters;

final class DinerProfileValue2 extends
    OrderStatsValue {
    DinerProfileValue2(Integer totalOrders, Long lastOrderDate, Integer desktopOrderSplit, Integer mobileWebOrders, Integer totalNativeMobileOrders, Long lastNativeMobileOrderDate, Long firstOrderDate, Long lastViewSessionDate, Integer sessionsSinceOrder, Boolean yrEligible, String firmAssociationIndicator, Boolean eat24AccountActive, Integer eat24MigrationIncentivePhase1, Integer eat24MigrationIncentivePhase2, Integer eat24MigrationIncentivePhase3, Integer eat24MigrationIncentivePhase4) {
        super(totalOrders, lastOrderDate, desktopOrderSplit, mobileWebOrders, totalNativeMobileOrders, lastNativeMobileOrderDate, firstOrderDate, lastViewSessionDate, sessionsSinceOrder, yrEligible, firmAssociationIndicator, eat24AccountActive, eat24MigrationIncentivePhase1, eat24MigrationIncentivePhase2, eat24MigrationIncentivePhase3, eat24MigrationIncentivePhase4);
    }
}
