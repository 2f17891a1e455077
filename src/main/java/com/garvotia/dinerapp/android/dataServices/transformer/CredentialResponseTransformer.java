/*
 * Converts an auth response User into a Credential that implements GHSICredential. transform maps
 * null to null; otherwise the Credential constructor copies the six user fields once. Every setter
 * ignores its argument, so a Credential keeps the values read at construction.
 */
package com.garvotia.dinerapp.android.dataServices.transformer;

import com.garvotia.auth.response.User;
import com.garvotia.dinerapp.android.dataServices.interfaces.GHSICredential;

public class CredentialResponseTransformer {

    CredentialResponseTransformer() {}

    /**
     * This null check lets Auth treat a missing user as a null credential, so Auth's name, email,
     * udid and id getters then answer null.
     */
    public GHSICredential transform(User user) {
        if (user == null) return null;
        return new Credential(user);
    }

    public static class Credential implements GHSICredential {

        private String  email;
        private String  gh_login_id;
        private String  first_name;
        private String  last_name;
        private String  brand;
        private String  ud_id;

        /**
         * Public, so it can be built directly, but then the user must be non-null because every
         * line here calls one of its getters.
         */
        public Credential(User user) {
            email = user.getEmail();
            gh_login_id = user.getGhLoginId();
            first_name = user.getFirstName();
            last_name = user.getLastName();
            brand = user.getBrand();
            ud_id = user.getUdId();
        }

        @Override
        public String getEmail() {
            return email;
        }

        @Override
        public void setEmail(String email) {
            // Do nothing
        }

        @Override
        public String getGh_login_id() {
            return gh_login_id;
        }

        @Override
        public String getFirst_name() {
            return first_name;
        }

        @Override
        public void setFirstName(String firstName) {
            // Do nothing
        }

        @Override
        public String getLast_name() {
            return last_name;
        }

        @Override
        public void setLastName(String lastName) {
            // Do nothing
        }

        @Override
        public String getBrand() {
            return brand;
        }

        @Override
        public void setBrand(String brand) {
            // Do nothing
        }

        @Override
        public String getUd_id() {
            return ud_id;
        }

        @Override
        public void setUdid(String udid) {
            // Do nothing
        }
    }

}
