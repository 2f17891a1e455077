/*
 * Holds the result of a create request, an id, a uri string and an already-exists flag, as an
 * immutable value behind the AlreadyExistsResponse getters. Equality accepts any
 * AlreadyExistsResponse and compares the three getter results, nulls included; hashing mixes the
 * same three fields.
 */
package com.garvotia.payment.response;

import com.google.gson.annotations.SerializedName;

abstract class ResourceCreateResponseModel extends AlreadyExistsResponse {
    private final String id;
    private final String uri;
    private final Boolean alreadyExists;

    ResourceCreateResponseModel(String id, String uri, Boolean alreadyExists) {
        this.id = id;
        this.uri = uri;
        this.alreadyExists = alreadyExists;
    }

    @Override
    public String getCardId() {
        return id;
    }

    @Override
    public String getDinerId() {
        return uri;
    }

    @Override
    @SerializedName("already_exists")
    public Boolean isAlreadyExists() {
        return alreadyExists;
    }

    @Override
    public String toString() {
        return "ResourceCreateResponseModel{id=" + id + ", uri=" + uri + ", alreadyExists=" + alreadyExists + "}";
    }

    @Override
    public boolean equals(Object o) {
        if (o == this) {
            return true;
        }
        // Comparison runs through the other object's getters, so an instance of a different
        // AlreadyExistsResponse subclass with matching getter results counts as equal.
        if (o instanceof AlreadyExistsResponse) {
            AlreadyExistsResponse that = (AlreadyExistsResponse) o;
            return (id == null ? that.getCardId() == null : id.equals(that.getCardId()))
                    && (uri == null ? that.getDinerId() == null : uri.equals(that.getDinerId()))
                    && (alreadyExists == null ? that.isAlreadyExists() == null : alreadyExists.equals(that.isAlreadyExists()));
        }
        return false;
    }

    @Override
    public int hashCode() {
        // A null id, uri or flag adds 0 at its xor step; the order id, uri, flag must stay the
        // same as in equals so equal values keep equal hashes.
        int h = 1;
        h *= 1000003;
        h ^= (id == null) ? 0 : id.hashCode();
        h *= 1000003;
        h ^= (uri == null) ? 0 : uri.hashCode();
        h *= 1000003;
        h ^= (alreadyExists == null) ? 0 : alreadyExists.hashCode();
        return h;
    }
}
