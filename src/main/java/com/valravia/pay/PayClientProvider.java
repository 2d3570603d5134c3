/*
 * Maps a pay mode string to a PayClient and answers support and release requests through it; a
 * mode with no client counts as unsupported, and its release is skipped.
 */
package com.valravia.pay;

/**
 * 各种支付客户端映射
 *
 */
public abstract class PayClientProvider {


    public abstract PayClient getClient(String payMode);


    public boolean isSupportPay(String payMode){
        PayClient client = getClient(payMode);
        if (client == null){
            return false;
        }
        return client.isSupportPay();
    }

    public void release(String payMode) {
        PayClient client = getClient(payMode);
        if (client != null){
            client.release();
        }
    }
}
