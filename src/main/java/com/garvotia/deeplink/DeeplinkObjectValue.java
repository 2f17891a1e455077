/*
 * Stores the four deeplink fields immutably, requires non-null id, action and attribution, and
 * derives equality, hashing and toString from all four.
 */
package com.garvotia.deeplink;

abstract class DeeplinkObjectValue extends DeeplinkObject {

    private final boolean match;
    private final String id;
    private final String action;
    private final DeeplinkAttribution attribution;

    /**
     * The checks run in the order id, action, attribution, so when several are null the message
     * names the first one, for example "Null id".
     */
    DeeplinkObjectValue(boolean match, String id, String action, DeeplinkAttribution attribution) {
        this.match = match;
        if (id == null) {
            throw new NullPointerException("Null id");
        }
        this.id = id;
        if (action == null) {
            throw new NullPointerException("Null action");
        }
        this.action = action;
        if (attribution == null) {
            throw new NullPointerException("Null attribution");
        }
        this.attribution = attribution;
    }

    /**
     * @return A flag to denote whether there was a match
     */
    @Override
    public boolean getMatch() {
        return match;
    }

    @Override
    public String getId() {
        return id;
    }

    @Override
    public String getAction() {
        return action;
    }

    @Override
    public DeeplinkAttribution getAttribution() {
        return attribution;
    }

    @Override
    public String toString() {
        // attribution is rendered through its own toString, for example
        // DeeplinkAttribution{btnRef=b}.
        return "DeeplinkObject{"
                + "match=" + match + ", "
                + "id=" + id + ", "
                + "action=" + action + ", "
                + "attribution=" + attribution
                + "}";
    }

    @Override
    public boolean equals(Object o) {
        if (o == this) {
            return true;
        }
        // Any DeeplinkObject implementation compares equal if all four getters match; attribution
        // is compared with its own equals.
        if (o instanceof DeeplinkObject) {
            DeeplinkObject that = (DeeplinkObject) o;
            return match == that.getMatch()
                    && id.equals(that.getId())
                    && action.equals(that.getAction())
                    && attribution.equals(that.getAttribution());
        }
        return false;
    }

    @Override
    public int hashCode() {
        // Each field is folded in by multiplying by 1000003 and then XOR-ing its hash, so the
        // order of the fields changes the result.
        int h = 1;
        h *= 1000003;
        // 1231 and 1237 are the values Boolean.hashCode gives for true and false.
        h ^= match ? 1231 : 1237;
        h *= 1000003;
        h ^= id.hashCode();
        h *= 1000003;
        h ^= action.hashCode();
        h *= 1000003;
        h ^= attribution.hashCode();
        return h;
    }
}
