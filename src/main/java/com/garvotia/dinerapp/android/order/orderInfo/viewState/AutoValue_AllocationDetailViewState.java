/*
 * Concrete immutable class behind AllocationDetailViewState, holding four fields set once in the
 * constructor. Equality and hashing cover all four fields and accept any
 * AllocationDetailViewState. Two instances with the same values are therefore interchangeable as
 * map keys or set members.
 */
package com.garvotia.dinerapp.android.order.orderInfo.viewState;

final class AutoValue_AllocationDetailViewState extends AllocationDetailViewState {

    private final String dinerName;
    private final String expenseCode;
    private final int expenseCodeVisibility;
    private final float amount;

    AutoValue_AllocationDetailViewState(
            String dinerName,
            String expenseCode,
            int expenseCodeVisibility,
            float amount) {
        // A null dinerName or expenseCode throws NullPointerException before the object exists, so
        // equals, hashCode and toString can call methods on both without null checks.
        if (dinerName == null) {
            throw new NullPointerException("Null dinerName");
        }
        this.dinerName = dinerName;
        if (expenseCode == null) {
            throw new NullPointerException("Null expenseCode");
        }
        this.expenseCode = expenseCode;
        this.expenseCodeVisibility = expenseCodeVisibility;
        this.amount = amount;
    }

    @Override
    public String getDinerName() {
        return dinerName;
    }

    @Override
    public String getExpenseCode() {
        return expenseCode;
    }

    @Override
    public int getExpenseCodeVisibility() {
        return expenseCodeVisibility;
    }

    @Override
    public float getAmount() {
        return amount;
    }

    @Override
    public String toString() {
        return "AllocationDetailViewState{"
            + "dinerName=" + getDinerName() + ", "
            + "expenseCode=" + getExpenseCode() + ", "
            + "expenseCodeVisibility=" + getExpenseCodeVisibility() + ", "
            + "amount=" + getAmount()
            + "}";
    }

    @Override
    public boolean equals(Object o) {
        if (o == this) {
            return true;
        }
        if (o instanceof AllocationDetailViewState) {
            AllocationDetailViewState that = (AllocationDetailViewState) o;
            // Amounts are compared through floatToIntBits, which makes NaN equal to NaN and keeps
            // 0.0f and -0.0f apart, unlike plain ==. hashCode uses the same bits, so the two stay
            // consistent.
            return this.getDinerName().equals(that.getDinerName())
                && this.getExpenseCode().equals(that.getExpenseCode())
                && this.getExpenseCodeVisibility() == that.getExpenseCodeVisibility()
                && Float.floatToIntBits(this.getAmount()) == Float.floatToIntBits(that.getAmount());
        }
        return false;
    }

    @Override
    public int hashCode() {
        // Each step multiplies the running hash by 1000003 and XORs in the next field, so field
        // order changes the result.
        int h = 1;
        h *= 1000003;
        h ^= this.getDinerName().hashCode();
        h *= 1000003;
        h ^= this.getExpenseCode().hashCode();
        h *= 1000003;
        h ^= this.getExpenseCodeVisibility();
        h *= 1000003;
        h ^= Float.floatToIntBits(this.getAmount());
        return h;
    }
}
