/*
 * Abstract base that holds a Program's campaigns, entitlements and title. The nested Builder
 * collects them and builds a ProgramImpl. equals works against any Program through its getters,
 * and hashCode mixes the same three fields in the same order, so equal programs hash alike.
 */
package com.garvotia.loyalty.model;

import com.google.gson.Gson;
import com.google.gson.TypeAdapter;
import com.google.gson.annotations.SerializedName;
import java.util.List;

/**
 * Fields, accessors and value equality of a Program, with its builder.
 */
abstract class ProgramValue extends Program {
    /**
     * Both lists are stored by reference, not copied, so caller changes to them also change equals
     * and hashCode results.
     */
    private final List<Representation> campaigns;
    private final List<Entitlement> entitlements;
    private final String programTitle;

    ProgramValue(List<Representation> campaigns, List<Entitlement> entitlements, String programTitle) {
        this.campaigns = campaigns;
        this.entitlements = entitlements;
        this.programTitle = programTitle;
    }

    @Override
    public List<Representation> getCampaigns() {
        return campaigns;
    }

    @Override
    public List<Entitlement> getEntitlements() {
        return entitlements;
    }

    @Override
    public String getProgramTitle() {
        return programTitle;
    }

    @Override
    public String toString() {
        // Nested campaigns and entitlements print through their own toString.
        return "Program{"
                + "campaigns=" + campaigns + ", "
                + "entitlements=" + entitlements + ", "
                + "programTitle=" + programTitle
                + "}";
    }

    @Override
    public boolean equals(Object o) {
        if (o == this) {
            return true;
        }
        // Any Program qualifies, not just ProgramValue, because the other side is read through its
        // getters.
        if (o instanceof Program) {
            Program that = (Program) o;
            // All three fields must match, where null matches only null; two programs with the
            // same title but different campaign lists are unequal.
            return (this.campaigns == null ? that.getCampaigns() == null : this.campaigns.equals(that.getCampaigns()))
                    && (this.entitlements == null ? that.getEntitlements() == null : this.entitlements.equals(that.getEntitlements()))
                    && (this.programTitle == null ? that.getProgramTitle() == null : this.programTitle.equals(that.getProgramTitle()));
        }
        return false;
    }

    @Override
    public int hashCode() {
        // Multiplies by 1000003 and XORs in each field's hash in turn, with 0 for null and int
        // overflow allowed. All nulls after the first step give 1000003.
        int h = 1;
        h *= 1000003;
        h ^= (campaigns == null) ? 0 : campaigns.hashCode();
        h *= 1000003;
        h ^= (entitlements == null) ? 0 : entitlements.hashCode();
        h *= 1000003;
        h ^= (programTitle == null) ? 0 : programTitle.hashCode();
        return h;
    }

    /**
     * Setters chain, the campaigns setter stores its argument as campaigns, and unset fields build
     * as null.
     */
    static final class Builder extends Program.ProgramBuilder {
        private List<Representation> campaigns;
        private List<Entitlement> entitlements;
        private String programTitle;

        Builder() {
        }

        @Override
        public Program.ProgramBuilder setCampaigns(List<Representation> representation) {
            this.campaigns = representation;
            return this;
        }

        @Override
        public Program.ProgramBuilder setEntitlements(List<Entitlement> entitlements) {
            this.entitlements = entitlements;
            return this;
        }

        @Override
        public Program.ProgramBuilder setProgramTitle(String programTitle) {
            this.programTitle = programTitle;
            return this;
        }

        @Override
        public Program build() {
            // Passes the builder's current values to ProgramImpl, which is the concrete type
            // returned.
            return new ProgramImpl(campaigns, entitlements, programTitle);
        }
    }
}
