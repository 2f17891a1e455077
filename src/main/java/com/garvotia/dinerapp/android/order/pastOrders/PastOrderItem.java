/*
 * Describes one past-order row as immutable parts: the restaurant, the order details with an
 * optional call to action, and a timed action behind the row's bottom link. Each abstract type
 * exposes only getters and builds its instance through a static create that hands the values to a
 * concrete implementation, so callers never name those classes. The outer create decides whether
 * the bottom action is shown from whether a timer was passed.
 */
package com.garvotia.dinerapp.android.order.pastOrders;

import com.garvotia.dinerapp.android.dataServices.dto.GHSCloudinaryMediaImage;
import com.garvotia.dinerapp.android.utils.dates.DateFormatter;

public abstract class PastOrderItem {
    /**
     * Shared fallback with zero delay and an action that does nothing, so getTimer never returns
     * null even when the action is hidden.
     */
    private static final TimedAction defaultTimer = new ViewAllRowImpl(0L, PastOrderItem::noOp);

    public static PastOrderItem create(PastOrderRestaurant restaurant, PastOrderDetails details, TimedAction timer, String actionText) {
        // without a timer the action is hidden and a no-op timer is used
        final boolean actionVisible = timer != null;
        timer = timer != null ? timer : defaultTimer;
        // Example: create(r, d, null, "View all") stores the fallback timer with actionVisible
        // false, while a real timer is stored as given with actionVisible true.
        return new AutoValue_PastOrderRestaurantDataBinding(restaurant, details, timer, actionText, actionVisible);
    }

    private static void noOp() {
    }

    public abstract PastOrderRestaurant getRestaurant();

    public abstract PastOrderDetails getDetails();

    public abstract TimedAction getTimer();

    public abstract String getActionText();

    public abstract boolean isActionVisible();

    public static abstract class PastOrderRestaurant {
        public static PastOrderRestaurant create(String restaurantId, String name, String address, String phoneNumber,
                                                 float rating, int ratingCount, GHSCloudinaryMediaImage image, Runnable onClick) {
            return new RestaurantRowImpl(restaurantId, name, address, phoneNumber, rating, ratingCount, image, onClick);
        }

        public abstract String getRestaurantId();

        public abstract String getName();

        public abstract String getAddress();

        public abstract String getPhoneNumber();

        public abstract float getRating();

        public abstract int getRatingCount();

        public abstract GHSCloudinaryMediaImage getImage();

        public abstract Runnable getClickAction();
    }

    public static abstract class PastOrderDetails {
        public static PastOrderDetails create(String title, String subtitle, String detail, String note,
                                              String footer, DateFormatter.DateGroup status, boolean enabled,
                                              ActionLabel cta, Runnable onClick) {
            // The implementation takes onClick before cta, the reverse of this method's parameter
            // order.
            return new PastOrderRowImpl(title, subtitle, detail, note, footer, status, enabled, onClick, cta);
        }

        public abstract String getTitle();

        public abstract String getSubtitle();

        public abstract String getDetail();

        public abstract String getNote();

        public abstract String getFooter();

        public abstract DateFormatter.DateGroup getStatus();

        public abstract boolean isEnabled();

        public abstract Runnable getOnClick();

        public abstract ActionLabel getActionLabel();

        public static abstract class ActionLabel {
            public static ActionLabel create(String label, Runnable action) {
                return new CallToActionImpl(label, action);
            }

            public abstract String getLabel();

            public abstract Runnable getAction();
        }
    }

    /**
     * Pairs an action with a delay in milliseconds; create stores the delay as given and puts no
     * bound on it.
     */
    public static abstract class TimedAction {
        public static TimedAction create(long delayMillis, Runnable action) {
            return new ViewAllRowImpl(delayMillis, action);
        }

        public abstract long getDelayMillis();

        public abstract Runnable getAction();
    }
}
