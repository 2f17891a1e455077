/*
 * Immutable user value of six optional strings (email, ghLoginId, firstName, lastName, brand,
 * udId), with a builder that produces a CredentialImpl. toBuilder copies a User's values back into
 * a builder. No field is required, so build never throws. equals and hashCode cover all six fields
 * through the User getters, so equality is by content across User implementations.
 */
package com.garvotia.auth.response;

import com.google.gson.annotations.SerializedName;

abstract class CredentialResponseModel extends User {

    /**
     * The no-argument constructor gives a builder with all fields null; the private copying
     * constructor is reached only through toBuilder.
     */
    static final class CredentialResponseModelBuilder extends User.UserBuilder {
        private String email;
        private String ghLoginId;
        private String firstName;
        private String lastName;
        private String brand;
        private String udId;

        CredentialResponseModelBuilder() {
        }

        /**
         * Reads every getter of the source, so a builder made from one value rebuilds an equal
         * value until a setter replaces a field.
         */
        private CredentialResponseModelBuilder(User source) {
            email = source.getEmail();
            ghLoginId = source.getGhLoginId();
            firstName = source.getFirstName();
            lastName = source.getLastName();
            brand = source.getBrand();
            udId = source.getUdId();
        }

        @Override
        public UserBuilder setEmail(String email) {
            this.email = email;
            return this;
        }

        @Override
        public UserBuilder setGhLoginId(String ghLoginId) {
            this.ghLoginId = ghLoginId;
            return this;
        }

        @Override
        public UserBuilder setFirstName(String firstName) {
            this.firstName = firstName;
            return this;
        }

        @Override
        public UserBuilder setLastName(String lastName) {
            this.lastName = lastName;
            return this;
        }

        @Override
        public UserBuilder setBrand(String brand) {
            this.brand = brand;
            return this;
        }

        @Override
        public UserBuilder setUdId(String udId) {
            this.udId = udId;
            return this;
        }

        @Override
        public User build() {
            // No validation: whatever was set, null included, is passed to CredentialImpl in the
            // order email, ghLoginId, firstName, lastName, brand, udId.
            return new CredentialImpl(email, ghLoginId, firstName, lastName, brand, udId);
        }
    }

    private final String email;

    private final String ghLoginId;

    private final String firstName;

    private final String lastName;

    private final String brand;

    private final String udId;

    CredentialResponseModel(String email, String ghLoginId, String firstName, String lastName, String brand, String udId) {
        this.email = email;
        this.ghLoginId = ghLoginId;
        this.firstName = firstName;
        this.lastName = lastName;
        this.brand = brand;
        this.udId = udId;
    }

    @Override
    public String getEmail() {
        return email;
    }

    /**
     * This getter and the next ones carry snake_case JSON names, while email and brand keep their
     * plain names.
     */
    @Override
    @SerializedName("gh_login_id")
    public String getGhLoginId() {
        return ghLoginId;
    }

    @Override
    @SerializedName("first_name")
    public String getFirstName() {
        return firstName;
    }

    @Override
    @SerializedName("last_name")
    public String getLastName() {
        return lastName;
    }

    @Override
    public String getBrand() {
        return brand;
    }

    @Override
    @SerializedName("ud_id")
    public String getUdId() {
        return udId;
    }

    @Override
    public String toString() {
        // Prints ghLoginId under the label serviceLoginId and udId under the label dinerId.
        return "CredentialResponseModel{email=" + email + ", serviceLoginId=" + ghLoginId + ", firstName=" + firstName
                + ", lastName=" + lastName + ", brand=" + brand + ", dinerId=" + udId + "}";
    }

    @Override
    public boolean equals(Object o) {
        if (o == this) {
            return true;
        }
        // Compares all six fields null-safely against any User; one differing field, or a null
        // against a non-null, makes the values unequal.
        if (o instanceof User) {
            User that = (User) o;
            return (email == null ? that.getEmail() == null : email.equals(that.getEmail()))
                    && (ghLoginId == null ? that.getGhLoginId() == null : ghLoginId.equals(that.getGhLoginId()))
                    && (firstName == null ? that.getFirstName() == null : firstName.equals(that.getFirstName()))
                    && (lastName == null ? that.getLastName() == null : lastName.equals(that.getLastName()))
                    && (brand == null ? that.getBrand() == null : brand.equals(that.getBrand()))
                    && (udId == null ? that.getUdId() == null : udId.equals(that.getUdId()));
        }
        return false;
    }

    @Override
    public int hashCode() {
        // Folds the six fields in declaration order by multiplying by 1000003 and then XOR-ing in
        // the field's hash, or 0 for null. Starting from h = 1, the first step gives 1000003
        // before the email hash is mixed in.
        int h = 1;
        h *= 1000003;
        h ^= (email == null) ? 0 : email.hashCode();
        h *= 1000003;
        h ^= (ghLoginId == null) ? 0 : ghLoginId.hashCode();
        h *= 1000003;
        h ^= (firstName == null) ? 0 : firstName.hashCode();
        h *= 1000003;
        h ^= (lastName == null) ? 0 : lastName.hashCode();
        h *= 1000003;
        h ^= (brand == null) ? 0 : brand.hashCode();
        h *= 1000003;
        h ^= (udId == null) ? 0 : udId.hashCode();
        return h;
    }

    /**
     * Changes one field of an existing user: toBuilder().setFirstName(x).build() returns a new
     * CredentialImpl with the other five values carried over.
     */
    @Override
    public User.UserBuilder toBuilder() {
        return new CredentialResponseModelBuilder(this);
    }
}
