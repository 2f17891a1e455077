/*
 * Immutable pair of an optional result count and an optional flag, compared and hashed by value
 * against any ResultCountFlags. Both fields accept null. equals treats two nulls as equal, and
 * hashCode maps null to 0.
 */
package com.garvotia.search.json;

abstract class CountOmittingOpenTimesResponseModel extends ResultCountFlags {

    CountOmittingOpenTimesResponseModel (Integer count, Boolean enabled) {
        this.count = count;
        this.enabled = enabled;
    }

    private final Integer count;
    private final Boolean enabled;

    @Override
    public Integer getResultCount() {
        return count;
    }

    @Override
    public Boolean getFlag() {
        return enabled;
    }

    @Override
    public String toString() {
        return "CountOmittingOpenTimesResponseModel{count=" + count + ", enabled=" + enabled + "}";
    }

    @Override
    public boolean equals(Object o) {
        if (o == this) {
            return true;
        }
        if (o instanceof ResultCountFlags) {
            ResultCountFlags that = (ResultCountFlags) o;
            return (count == null ? that.getResultCount() == null : count.equals(that.getResultCount()))
                    && (enabled == null ? that.getFlag() == null : enabled.equals(that.getFlag()));
        }
        return false;
    }

    @Override
    public int hashCode() {
        // For example, a count of 5 with a null flag gives 1000003 ^ 5 = 1000006. That is then
        // multiplied by 1000003 with int wraparound and XORed with 0.
        int h = 1;
        h *= 1000003;
        h ^= (count == null) ? 0 : count.hashCode();
        h *= 1000003;
        h ^= (enabled == null) ? 0 : enabled.hashCode();
        return h;
    }
}
