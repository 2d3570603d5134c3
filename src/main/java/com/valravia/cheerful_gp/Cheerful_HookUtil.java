/*
 * Static hook receiving the billing client and payload before each payment flow.
 */
package com.valravia.cheerful_gp;

public class Cheerful_HookUtil {

    public static void doSetPayloadToBillingClient(Object thiz, String payload) {
    }
}
