/*
 * Sends raw card details to the service to be tokenized. The constructor stores the card number,
 * expiry, CVV, cardholder name, postal code and a save flag. execute runs the base steps and then
 * forwards them all, with this request as both callbacks.
 */
package com.garvotia.dinerapp.android.dataServices.payment;

import android.content.Context;

import com.garvotia.dinerapp.android.dataServices.interfaces.GHSITokenizeCreditCardDataModel;
import com.garvotia.dinerapp.android.dataServices.requests.ApiRequest;
import com.garvotia.dinerapp.android.dataServices.requests.Task2;

public class TokenizeCreditCardRequest extends ApiRequest<GHSITokenizeCreditCardDataModel> {

    private String cardNumber;
    private String expirationMonth;
    private String expirationYear;
    private String cvv;
    private String firstName;
    private String lastName;
    private String zipCode;
    /**
     * Passed through to the service as given; this class does not read it.
     */
    private boolean saveCard;

    public TokenizeCreditCardRequest(String cardNumber, String expirationMonth, String expirationYear,
                                     String cvv, String firstName, String lastName, String zipCode,
                                     boolean saveCard, Context context, Task2 successTask, Task2 failureTask) {
        super(context, successTask, failureTask);
        this.cardNumber = cardNumber;
        this.expirationMonth = expirationMonth;
        this.expirationYear = expirationYear;
        this.cvv = cvv;
        this.firstName = firstName;
        this.lastName = lastName;
        this.zipCode = zipCode;
        this.saveCard = saveCard;
    }

    @Override
    public void execute() {
        super.execute();
        // The values go out as stored strings, with no trimming or format checks in this class, in
        // the order the service method declares.
        getService().tokenizeCreditCard(cardNumber, expirationMonth, expirationYear, cvv, firstName,
                lastName, zipCode, saveCard, this, this, getRequestId());
    }
}
