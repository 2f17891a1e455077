/*
 * Checks that an email is non-blank by StringUtils and ends with one fixed company domain suffix.
 */
package com.garvotia.dinerapp.android.utils.support;

import com.garvotia.dinerapp.android.utils.StringUtils;

public class EmailValidator {

    EmailValidator() {
    }

    public boolean isCompanyEmail(String email) {
        // The suffix match is case-sensitive, so an upper-case domain returns false.
        return StringUtils.isNotBlank(email) && email.endsWith("@company.example");
    }
}
