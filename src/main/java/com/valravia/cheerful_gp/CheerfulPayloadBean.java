/*
 * Serializable holder whose three fields match keys that pay writes into its SkuPayload JSON.
 */
package com.valravia.cheerful_gp;

import java.io.Serializable;

public class CheerfulPayloadBean implements Serializable {
    public String orderId;
    public String appId;
    public String userId;
}
