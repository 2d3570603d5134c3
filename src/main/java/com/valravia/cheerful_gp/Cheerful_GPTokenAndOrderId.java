/*
 * Serializable holder for a previous purchase token and order id.
 */
package com.valravia.cheerful_gp;

import java.io.Serializable;

public class Cheerful_GPTokenAndOrderId implements Serializable {
    public String oldPurchaseToken;
    public String oldOrdId;
}
