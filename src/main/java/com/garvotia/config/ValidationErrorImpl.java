package com.garvotia.config;

/**
 * Concrete validation error created by the type adapter.
 */
final class ValidationErrorImpl extends AbstractValidationError {

    /**
     * ValidationErrorTypeAdapter returns this type for every JSON object it reads.
     */
    ValidationErrorImpl(
        String property,
        String messageKey
    ) {
        super(
            property,
            messageKey);
    }
}
