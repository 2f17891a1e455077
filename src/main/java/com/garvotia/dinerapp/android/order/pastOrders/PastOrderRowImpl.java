/*
 * Holds one past-order row: the constructor validates and stores nine values in final fields, each
 * getter returns one of them, and equals, hashCode and toString are all derived from the same nine
 * fields. The getter names differ from the field names: the title is the id, the subtitle the
 * type, the detail the address, the note the items text, the footer the total, the status the date
 * grouping and isEnabled the cancelled flag. Only address and cta may be null; every other
 * reference must be present.
 */
package com.garvotia.dinerapp.android.order.pastOrders;

import com.garvotia.dinerapp.android.order.pastOrders.PastOrderItem.PastOrderDetails;
import com.garvotia.dinerapp.android.utils.dates.DateFormatter;

final class PastOrderRowImpl extends PastOrderDetails {
    private final String id;
    private final String type;
    private final String address;
    private final String items;
    private final String total;
    private final DateFormatter.DateGroup grouping;
    private final boolean cancelled;
    private final Runnable onClick;
    private final ActionLabel cta;

    /**
     * Null checks run in parameter order and throw NullPointerException naming the first missing
     * field; address and cta are stored without a check, and cancelled is a primitive.
     */
    PastOrderRowImpl(String id, String type, String address, String items, String total, DateFormatter.DateGroup grouping, boolean cancelled, Runnable onClick, ActionLabel cta) {
        if (id == null) {
            throw new NullPointerException("Null id");
        } else {
            this.id = id;
            if (type == null) {
                throw new NullPointerException("Null type");
            } else {
                this.type = type;
                this.address = address;
                if (items == null) {
                    throw new NullPointerException("Null items");
                } else {
                    this.items = items;
                    if (total == null) {
                        throw new NullPointerException("Null total");
                    } else {
                        this.total = total;
                        if (grouping == null) {
                            throw new NullPointerException("Null grouping");
                        } else {
                            this.grouping = grouping;
                            this.cancelled = cancelled;
                            if (onClick == null) {
                                throw new NullPointerException("Null onClick");
                            } else {
                                this.onClick = onClick;
                                this.cta = cta;
                            }
                        }
                    }
                }
            }
        }
    }

    @Override
    public String getTitle() {
        return this.id;
    }

    @Override
    public String getSubtitle() {
        return this.type;
    }

    @Override
    public String getDetail() {
        return this.address;
    }

    @Override
    public String getNote() {
        return this.items;
    }

    @Override
    public String getFooter() {
        return this.total;
    }

    @Override
    public DateFormatter.DateGroup getStatus() {
        return this.grouping;
    }

    /**
     * Returns the cancelled flag unchanged, so a cancelled order reports true here.
     */
    @Override
    public boolean isEnabled() {
        return this.cancelled;
    }

    @Override
    public Runnable getOnClick() {
        return this.onClick;
    }

    @Override
    public ActionLabel getActionLabel() {
        return this.cta;
    }

    @Override
    public String toString() {
        return "Order{id=" + this.id + ", type=" + this.type + ", address=" + this.address + ", items=" + this.items + ", total=" + this.total + ", grouping=" + this.grouping + ", cancelled=" + this.cancelled + ", onClick=" + this.onClick + ", cta=" + this.cta + "}";
    }

    @Override
    public boolean equals(Object o) {
        if (o == this) {
            return true;
        } else if (!(o instanceof PastOrderDetails)) {
            return false;
        } else {
            PastOrderDetails that = (PastOrderDetails) o;
            // Other PastOrderDetails implementations can compare equal, since every field is read
            // back through that object's getters.
            if (this.id.equals(that.getTitle()) && this.type.equals(that.getSubtitle())) {
                // address may be null, so two null addresses match while a null and a non-null one
                // do not.
                String address = this.address;
                if (address == null) {
                    if (that.getDetail() != null) {
                        return false;
                    }
                } else if (!address.equals(that.getDetail())) {
                    return false;
                }

                // cta gets the same null-aware comparison; onClick is compared with equals, so
                // rows match only when their Runnables are equal.
                return this.items.equals(that.getNote()) && this.total.equals(that.getFooter()) && this.grouping.equals(that.getStatus()) && this.cancelled == that.isEnabled() && this.onClick.equals(that.getOnClick()) && (this.cta == null ? that.getActionLabel() == null : this.cta.equals(that.getActionLabel()));
            } else {
                return false;
            }
        }
    }

    @Override
    public int hashCode() {
        // Each field is folded in by multiplying the running value by 1000003 and XOR-ing the
        // field's hash; for example, after the first step h is 1000003 ^ id.hashCode(). Nullable
        // fields contribute 0 when null, matching how equals treats them.
        int h = 1;
        h *= 1000003;
        h ^= this.id.hashCode();
        h *= 1000003;
        h ^= this.type.hashCode();
        h *= 1000003;
        h ^= this.address == null ? 0 : this.address.hashCode();
        h *= 1000003;
        h ^= this.items.hashCode();
        h *= 1000003;
        h ^= this.total.hashCode();
        h *= 1000003;
        h ^= this.grouping.hashCode();
        h *= 1000003;
        // 1231 and 1237 are the values Boolean.hashCode returns for true and false.
        h ^= this.cancelled ? 1231 : 1237;
        h *= 1000003;
        h ^= this.onClick.hashCode();
        h *= 1000003;
        h ^= this.cta == null ? 0 : this.cta.hashCode();
        return h;
    }
}
