/*
 * Immutable PastOrderItem that holds a restaurant, order details, a timed action, a caption and a
 * visibility flag. The constructor rejects null for every reference field, so the getters never
 * return null and equals and hashCode can dereference the fields without checks. The field names
 * differ from the accessor names: order is returned by getDetails, viewAll by getTimer,
 * viewAllPastOrdersCaption by getActionText and viewPastOrders by isActionVisible. Equality is
 * defined against any PastOrderItem through those accessors, not only against this class.
 */
package com.garvotia.dinerapp.android.order.pastOrders;

final class AutoValue_PastOrderRestaurantDataBinding extends PastOrderItem {

  private final PastOrderItem.PastOrderRestaurant restaurant;
  private final PastOrderItem.PastOrderDetails order;
  private final PastOrderItem.TimedAction viewAll;
  private final String viewAllPastOrdersCaption;
  private final boolean viewPastOrders;

  /**
   * Checks and assigns the fields in declaration order, so the exception message names the first
   * null argument; for example, a null order with a valid restaurant gives "Null order".
   */
  AutoValue_PastOrderRestaurantDataBinding(
      PastOrderItem.PastOrderRestaurant restaurant,
      PastOrderItem.PastOrderDetails order,
      PastOrderItem.TimedAction viewAll,
      String viewAllPastOrdersCaption,
      boolean viewPastOrders) {
    if (restaurant == null) {
      throw new NullPointerException("Null restaurant");
    }
    this.restaurant = restaurant;
    if (order == null) {
      throw new NullPointerException("Null order");
    }
    this.order = order;
    if (viewAll == null) {
      throw new NullPointerException("Null viewAll");
    }
    this.viewAll = viewAll;
    if (viewAllPastOrdersCaption == null) {
      throw new NullPointerException("Null viewAllPastOrdersCaption");
    }
    this.viewAllPastOrdersCaption = viewAllPastOrdersCaption;
    this.viewPastOrders = viewPastOrders;
  }

  @Override
  public PastOrderItem.PastOrderRestaurant getRestaurant() {
    return restaurant;
  }

  @Override
  public PastOrderItem.PastOrderDetails getDetails() {
    return order;
  }

  @Override
  public PastOrderItem.TimedAction getTimer() {
    return viewAll;
  }

  @Override
  public String getActionText() {
    return viewAllPastOrdersCaption;
  }

  @Override
  public boolean isActionVisible() {
    return viewPastOrders;
  }

  @Override
  public String toString() {
    // The printed name is PastOrderRestaurantDataBinding, not this class's name, and each field
    // appears under its field name rather than its accessor name.
    return "PastOrderRestaurantDataBinding{"
        + "restaurant=" + restaurant + ", "
        + "order=" + order + ", "
        + "viewAll=" + viewAll + ", "
        + "viewAllPastOrdersCaption=" + viewAllPastOrdersCaption + ", "
        + "viewPastOrders=" + viewPastOrders
        + "}";
  }

  @Override
  public boolean equals(Object o) {
    if (o == this) {
      return true;
    }
    // Compares with any PastOrderItem through its accessors, reference fields with equals and the
    // flag with ==.
    if (o instanceof PastOrderItem) {
      PastOrderItem that = (PastOrderItem) o;
      return (this.restaurant.equals(that.getRestaurant()))
           && (this.order.equals(that.getDetails()))
           && (this.viewAll.equals(that.getTimer()))
           && (this.viewAllPastOrdersCaption.equals(that.getActionText()))
           && (this.viewPastOrders == that.isActionVisible());
    }
    return false;
  }

  @Override
  public int hashCode() {
    int h$ = 1;
    h$ *= 1000003;
    h$ ^= restaurant.hashCode();
    h$ *= 1000003;
    h$ ^= order.hashCode();
    h$ *= 1000003;
    h$ ^= viewAll.hashCode();
    h$ *= 1000003;
    h$ ^= viewAllPastOrdersCaption.hashCode();
    h$ *= 1000003;
    h$ ^= viewPastOrders ? 1231 : 1237;
    return h$;
  }

}
