/*
 * Callback contract for receiving the outcome of a payment as a PayResult.
 */
package com.valravia.pay;

public interface PaymentReporter
{
    public void onPaymentResult(PayResult result);
}
