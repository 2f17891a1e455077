/*
 * Implements AllocatedDinerCredit as a value with final fields, null checks, field-by-field
 * equality, hashing, a readable toString and a mutable builder. ValueBuilder collects properties
 * through setters that reject null, or by copying an existing instance. Its build() reports every
 * unset required property at once before it constructs the result. The constructor repeats the
 * null checks, so an instance made without the builder follows the same rule: every reference
 * property except expenseCode is non-null. equals and hashCode read exactly the same fifteen
 * properties, which keeps them consistent.
 */
package com.garvotia.dinerapp.android.order.cart.checkout.credits.allocation.model;

import com.garvotia.corporate.allocation.RequirementLevel;
import com.garvotia.corporate.allocation.ValidationMode;

import java.util.List;

/**
 * Abstract, so it is never instantiated directly. All fields are final and set once in the
 * constructor.
 */
abstract class AllocatedDinerCreditValue extends AllocatedDinerCredit {

    private final String eventId;
    /**
     * The list reference is stored as given and not copied, so later changes to the caller's list
     * show through getEventInstanceIds, equals and hashCode.
     */
    private final List<String> eventInstanceIds;
    private final String dinerId;
    private final String dinerName;
    private final String dinerEmail;
    /**
     * The amounts and the current-user flag are primitives, so they always hold a value here, even
     * though the builder tracks them as nullable boxes.
     */
    private final int amountAvailable;
    private final int amountAllocated;
    private final boolean isCurrentUser;
    /**
     * The only reference field allowed to be null. equals, hashCode and toString each handle that
     * case.
     */
    private final String expenseCode;
    private final ValidationMode billableNumberState;
    private final String expenseCodeAlias;
    private final String expenseCodeRegex;
    private final RequirementLevel expenseCommentState;
    private final String expenseComments;
    private final String predefinedExpenseReason;

    /**
     * Each reference argument except expenseCode is null-checked before assignment and throws
     * NullPointerException with a message naming the property, for example "Null dinerEmail". The
     * checks run in parameter order, so when several arguments are null, the first one is
     * reported.
     */
    AllocatedDinerCreditValue(String eventId,
                              List<String> eventInstanceIds,
                              String dinerId,
                              String dinerName,
                              String dinerEmail,
                              int amountAvailable,
                              int amountAllocated,
                              boolean isCurrentUser,
                              String expenseCode,
                              ValidationMode billableNumberState,
                              String expenseCodeAlias,
                              String expenseCodeRegex,
                              RequirementLevel expenseCommentState,
                              String expenseComments,
                              String predefinedExpenseReason) {
        if (eventId == null) {
            throw new NullPointerException("Null eventId");
        }
        this.eventId = eventId;
        if (eventInstanceIds == null) {
            throw new NullPointerException("Null eventInstanceIds");
        }
        this.eventInstanceIds = eventInstanceIds;
        if (dinerId == null) {
            throw new NullPointerException("Null dinerId");
        }
        this.dinerId = dinerId;
        if (dinerName == null) {
            throw new NullPointerException("Null dinerName");
        }
        this.dinerName = dinerName;
        if (dinerEmail == null) {
            throw new NullPointerException("Null dinerEmail");
        }
        this.dinerEmail = dinerEmail;
        this.amountAvailable = amountAvailable;
        this.amountAllocated = amountAllocated;
        this.isCurrentUser = isCurrentUser;
        this.expenseCode = expenseCode;
        if (billableNumberState == null) {
            throw new NullPointerException("Null billableNumberState");
        }
        this.billableNumberState = billableNumberState;
        if (expenseCodeAlias == null) {
            throw new NullPointerException("Null expenseCodeAlias");
        }
        this.expenseCodeAlias = expenseCodeAlias;
        if (expenseCodeRegex == null) {
            throw new NullPointerException("Null expenseCodeRegex");
        }
        this.expenseCodeRegex = expenseCodeRegex;
        if (expenseCommentState == null) {
            throw new NullPointerException("Null expenseCommentState");
        }
        this.expenseCommentState = expenseCommentState;
        if (expenseComments == null) {
            throw new NullPointerException("Null expenseComments");
        }
        this.expenseComments = expenseComments;
        if (predefinedExpenseReason == null) {
            throw new NullPointerException("Null predefinedExpenseReason");
        }
        this.predefinedExpenseReason = predefinedExpenseReason;
    }

    @Override
    public String getEventId() {
        return eventId;
    }

    @Override
    public List<String> getEventInstanceIds() {
        return eventInstanceIds;
    }

    @Override
    public String getDinerId() {
        return dinerId;
    }

    @Override
    public String getDinerName() {
        return dinerName;
    }

    @Override
    public String getDinerEmail() {
        return dinerEmail;
    }

    @Override
    public int getAmountAvailable() {
        return amountAvailable;
    }

    @Override
    public int getAmountAllocated() {
        return amountAllocated;
    }

    @Override
    public boolean isCurrentUser() {
        return isCurrentUser;
    }

    @Override
    public String getExpenseCode() {
        // May return null, unlike every other reference getter here.
        return expenseCode;
    }

    @Override
    public ValidationMode getBillableNumberState() {
        return billableNumberState;
    }

    @Override
    public String getExpenseCodeAlias() {
        return expenseCodeAlias;
    }

    @Override
    public String getExpenseCodeRegex() {
        return expenseCodeRegex;
    }

    @Override
    public RequirementLevel getExpenseCommentState() {
        return expenseCommentState;
    }

    @Override
    public String getExpenseComments() {
        return expenseComments;
    }

    @Override
    public String getPredefinedExpenseReason() {
        return predefinedExpenseReason;
    }

    /**
     * Lists every property as name=value in declaration order. The list prints through its own
     * toString, and a null expenseCode prints as "null".
     */
    @Override
    public String toString() {
        return "AllocatedDinerCreditDataModel{"
                + "eventId=" + eventId + ", "
                + "eventInstanceIds=" + eventInstanceIds + ", "
                + "dinerId=" + dinerId + ", "
                + "dinerName=" + dinerName + ", "
                + "dinerEmail=" + dinerEmail + ", "
                + "amountAvailable=" + amountAvailable + ", "
                + "amountAllocated=" + amountAllocated + ", "
                + "isCurrentUser=" + isCurrentUser + ", "
                + "expenseCode=" + expenseCode + ", "
                + "billableNumberState=" + billableNumberState + ", "
                + "expenseCodeAlias=" + expenseCodeAlias + ", "
                + "expenseCodeRegex=" + expenseCodeRegex + ", "
                + "expenseCommentState=" + expenseCommentState + ", "
                + "expenseComments=" + expenseComments + ", "
                + "predefinedExpenseReason=" + predefinedExpenseReason
                + "}";
    }

    /**
     * Equal when the other object is any AllocatedDinerCredit, not just this class, and its
     * getters return matching values. Anything else, including null, is unequal.
     */
    @Override
    public boolean equals(Object o) {
        if (o == this) {
            return true;
        }
        if (o instanceof AllocatedDinerCredit) {
            AllocatedDinerCredit that = (AllocatedDinerCredit) o;
            // Reference properties are compared with equals directly because the constructor
            // guarantees they are non-null. Only expenseCode needs the null-aware comparison, so
            // two null codes count as equal.
            return this.eventId.equals(that.getEventId())
                    && this.eventInstanceIds.equals(that.getEventInstanceIds())
                    && this.dinerId.equals(that.getDinerId())
                    && this.dinerName.equals(that.getDinerName())
                    && this.dinerEmail.equals(that.getDinerEmail())
                    && this.amountAvailable == that.getAmountAvailable()
                    && this.amountAllocated == that.getAmountAllocated()
                    && this.isCurrentUser == that.isCurrentUser()
                    && (this.expenseCode == null ? that.getExpenseCode() == null : this.expenseCode.equals(that.getExpenseCode()))
                    && this.billableNumberState.equals(that.getBillableNumberState())
                    && this.expenseCodeAlias.equals(that.getExpenseCodeAlias())
                    && this.expenseCodeRegex.equals(that.getExpenseCodeRegex())
                    && this.expenseCommentState.equals(that.getExpenseCommentState())
                    && this.expenseComments.equals(that.getExpenseComments())
                    && this.predefinedExpenseReason.equals(that.getPredefinedExpenseReason());
        }
        return false;
    }

    /**
     * Folds the same fifteen properties in the same order as equals. For each property it
     * multiplies the running value by 1000003, letting int overflow wrap, and then XORs in that
     * property's hash. The first step gives 1 * 1000003 = 1000003, which is then XORed with
     * eventId's hash. Booleans contribute 1231 or 1237, the values Boolean.hashCode uses, and a
     * null expenseCode contributes 0.
     */
    @Override
    public int hashCode() {
        int h$ = 1;
        h$ *= 1000003;
        h$ ^= eventId.hashCode();
        h$ *= 1000003;
        h$ ^= eventInstanceIds.hashCode();
        h$ *= 1000003;
        h$ ^= dinerId.hashCode();
        h$ *= 1000003;
        h$ ^= dinerName.hashCode();
        h$ *= 1000003;
        h$ ^= dinerEmail.hashCode();
        h$ *= 1000003;
        h$ ^= amountAvailable;
        h$ *= 1000003;
        h$ ^= amountAllocated;
        h$ *= 1000003;
        h$ ^= isCurrentUser ? 1231 : 1237;
        h$ *= 1000003;
        h$ ^= (expenseCode == null) ? 0 : expenseCode.hashCode();
        h$ *= 1000003;
        h$ ^= billableNumberState.hashCode();
        h$ *= 1000003;
        h$ ^= expenseCodeAlias.hashCode();
        h$ *= 1000003;
        h$ ^= expenseCodeRegex.hashCode();
        h$ *= 1000003;
        h$ ^= expenseCommentState.hashCode();
        h$ *= 1000003;
        h$ ^= expenseComments.hashCode();
        h$ *= 1000003;
        h$ ^= predefinedExpenseReason.hashCode();
        return h$;
    }

    /**
     * Copies every property, including the same list reference and a possibly null expenseCode,
     * into a new builder. Later changes to that builder do not affect this instance.
     */
    @Override
    public AllocatedDinerCredit.AllocatedDinerCreditBuilder toBuilder() {
        return new AllocatedDinerCreditValue.ValueBuilder(this);
    }

    /**
     * Holds properties until build(). The amounts and the current-user flag use Integer and
     * Boolean so that a property never set stays null and build() can report it; a primitive would
     * default to 0 or false.
     */
    static final class ValueBuilder extends AllocatedDinerCredit.AllocatedDinerCreditBuilder {
        private String eventId;
        private List<String> eventInstanceIds;
        private String dinerId;
        private String dinerName;
        private String dinerEmail;
        private Integer amountAvailable;
        private Integer amountAllocated;
        private Boolean isCurrentUser;
        /**
         * May be left unset, because build() does not check it.
         */
        private String expenseCode;
        private ValidationMode billableNumberState;
        private String expenseCodeAlias;
        private String expenseCodeRegex;
        private RequirementLevel expenseCommentState;
        private String expenseComments;
        private String predefinedExpenseReason;

        /**
         * Starts with every property null. AllocatedDinerCredit.builder() then fills in the two
         * empty-string defaults.
         */
        ValueBuilder() {
        }

        /**
         * Copies each property through the source's getters, so any AllocatedDinerCredit can be
         * the source. Primitives are boxed, so a builder copied from an instance of this class has
         * no missing properties.
         */
        private ValueBuilder(AllocatedDinerCredit source) {
            this.eventId = source.getEventId();
            this.eventInstanceIds = source.getEventInstanceIds();
            this.dinerId = source.getDinerId();
            this.dinerName = source.getDinerName();
            this.dinerEmail = source.getDinerEmail();
            this.amountAvailable = source.getAmountAvailable();
            this.amountAllocated = source.getAmountAllocated();
            this.isCurrentUser = source.isCurrentUser();
            this.expenseCode = source.getExpenseCode();
            this.billableNumberState = source.getBillableNumberState();
            this.expenseCodeAlias = source.getExpenseCodeAlias();
            this.expenseCodeRegex = source.getExpenseCodeRegex();
            this.expenseCommentState = source.getExpenseCommentState();
            this.expenseComments = source.getExpenseComments();
            this.predefinedExpenseReason = source.getPredefinedExpenseReason();
        }

        /**
         * Setters for required reference properties reject null at once, with the same
         * NullPointerException message as the constructor. A bad value therefore fails at the call
         * site rather than later in build().
         */
        @Override
        public AllocatedDinerCredit.AllocatedDinerCreditBuilder setEventId(String eventId) {
            if (eventId == null) {
                throw new NullPointerException("Null eventId");
            }
            this.eventId = eventId;
            return this;
        }

        @Override
        public AllocatedDinerCredit.AllocatedDinerCreditBuilder setEventInstanceIds(List<String> eventInstanceIds) {
            if (eventInstanceIds == null) {
                throw new NullPointerException("Null eventInstanceIds");
            }
            this.eventInstanceIds = eventInstanceIds;
            return this;
        }

        @Override
        public AllocatedDinerCredit.AllocatedDinerCreditBuilder setDinerId(String dinerId) {
            if (dinerId == null) {
                throw new NullPointerException("Null dinerId");
            }
            this.dinerId = dinerId;
            return this;
        }

        @Override
        public AllocatedDinerCredit.AllocatedDinerCreditBuilder setDinerName(String dinerName) {
            if (dinerName == null) {
                throw new NullPointerException("Null dinerName");
            }
            this.dinerName = dinerName;
            return this;
        }

        @Override
        public AllocatedDinerCredit.AllocatedDinerCreditBuilder setDinerEmail(String dinerEmail) {
            if (dinerEmail == null) {
                throw new NullPointerException("Null dinerEmail");
            }
            this.dinerEmail = dinerEmail;
            return this;
        }

        /**
         * Primitive setters cannot receive null. The value is boxed, which marks the property as
         * set, and any int, including 0 or a negative number, is accepted.
         */
        @Override
        public AllocatedDinerCredit.AllocatedDinerCreditBuilder setAmountAvailable(int amountAvailable) {
            this.amountAvailable = amountAvailable;
            return this;
        }

        @Override
        public AllocatedDinerCredit.AllocatedDinerCreditBuilder setAmountAllocated(int amountAllocated) {
            this.amountAllocated = amountAllocated;
            return this;
        }

        /**
         * The parameter is named currentUser but fills isCurrentUser, which is the name build()
         * reports when the property is missing.
         */
        @Override
        public AllocatedDinerCredit.AllocatedDinerCreditBuilder setCurrentUser(boolean currentUser) {
            this.isCurrentUser = currentUser;
            return this;
        }

        /**
         * The only setter that accepts null; passing null clears any code set earlier.
         */
        @Override
        public AllocatedDinerCredit.AllocatedDinerCreditBuilder setExpenseCode(String expenseCode) {
            this.expenseCode = expenseCode;
            return this;
        }

        @Override
        public AllocatedDinerCredit.AllocatedDinerCreditBuilder setBillableNumberState(ValidationMode billableNumberState) {
            if (billableNumberState == null) {
                throw new NullPointerException("Null billableNumberState");
            }
            this.billableNumberState = billableNumberState;
            return this;
        }

        @Override
        public AllocatedDinerCredit.AllocatedDinerCreditBuilder setExpenseCodeAlias(String expenseCodeAlias) {
            if (expenseCodeAlias == null) {
                throw new NullPointerException("Null expenseCodeAlias");
            }
            this.expenseCodeAlias = expenseCodeAlias;
            return this;
        }

        @Override
        public AllocatedDinerCredit.AllocatedDinerCreditBuilder setExpenseCodeRegex(String expenseCodeRegex) {
            if (expenseCodeRegex == null) {
                throw new NullPointerException("Null expenseCodeRegex");
            }
            this.expenseCodeRegex = expenseCodeRegex;
            return this;
        }

        @Override
        public AllocatedDinerCredit.AllocatedDinerCreditBuilder setExpenseCommentState(RequirementLevel expenseCommentState) {
            if (expenseCommentState == null) {
                throw new NullPointerException("Null expenseCommentState");
            }
            this.expenseCommentState = expenseCommentState;
            return this;
        }

        /**
         * Overrides the empty default from builder(). Null is rejected, as with the other required
         * strings.
         */
        @Override
        public AllocatedDinerCredit.AllocatedDinerCreditBuilder setExpenseComments(String expenseComments) {
            if (expenseComments == null) {
                throw new NullPointerException("Null expenseComments");
            }
            this.expenseComments = expenseComments;
            return this;
        }

        @Override
        public AllocatedDinerCredit.AllocatedDinerCreditBuilder setPredefinedExpenseReason(String predefinedExpenseReason) {
            if (predefinedExpenseReason == null) {
                throw new NullPointerException("Null predefinedExpenseReason");
            }
            this.predefinedExpenseReason = predefinedExpenseReason;
            return this;
        }

        /**
         * Checks every required property in declaration order and, for each one still null,
         * appends a space and its name. It then throws one IllegalStateException listing them all.
         * For example, with dinerName and amountAllocated unset the message is "Missing required
         * properties: dinerName amountAllocated". expenseCode is not checked, so it may stay null.
         */
        @Override
        public AllocatedDinerCredit build() {
            String missing = "";
            if (this.eventId == null) {
                missing += " eventId";
            }
            if (this.eventInstanceIds == null) {
                missing += " eventInstanceIds";
            }
            if (this.dinerId == null) {
                missing += " dinerId";
            }
            if (this.dinerName == null) {
                missing += " dinerName";
            }
            if (this.dinerEmail == null) {
                missing += " dinerEmail";
            }
            if (this.amountAvailable == null) {
                missing += " amountAvailable";
            }
            if (this.amountAllocated == null) {
                missing += " amountAllocated";
            }
            if (this.isCurrentUser == null) {
                missing += " isCurrentUser";
            }
            if (this.billableNumberState == null) {
                missing += " billableNumberState";
            }
            if (this.expenseCodeAlias == null) {
                missing += " expenseCodeAlias";
            }
            if (this.expenseCodeRegex == null) {
                missing += " expenseCodeRegex";
            }
            if (this.expenseCommentState == null) {
                missing += " expenseCommentState";
            }
            if (this.expenseComments == null) {
                missing += " expenseComments";
            }
            if (this.predefinedExpenseReason == null) {
                missing += " predefinedExpenseReason";
            }
            // An empty string means no property was appended, so construction goes ahead.
            if (!missing.isEmpty()) {
                throw new IllegalStateException("Missing required properties:" + missing);
            }
            // Passes the collected values in the same order as this class's constructor
            // parameters. The boxed amounts and flag are non-null here because the check above
            // passed.
            return new AutoValue_CreditSplitDinerModel(
                    this.eventId,
                    this.eventInstanceIds,
                    this.dinerId,
                    this.dinerName,
                    this.dinerEmail,
                    this.amountAvailable,
                    this.amountAllocated,
                    this.isCurrentUser,
                    this.expenseCode,
                    this.billableNumberState,
                    this.expenseCodeAlias,
                    this.expenseCodeRegex,
                    this.expenseCommentState,
                    this.expenseComments,
                    this.predefinedExpenseReason);
        }
    }

}
