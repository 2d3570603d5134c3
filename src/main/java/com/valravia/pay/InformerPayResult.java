package com.valravia.pay;

/**
 * 支付结果回调
 */
public interface InformerPayResult {

    /**
     * 购买结论
     *
     * @param payResult 结果
     */
    void onReceiveResult(PayResult payResult);
}
