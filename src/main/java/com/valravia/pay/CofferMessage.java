package com.valravia.pay;

/**
 * 余额
 */
public interface CofferMessage {

    /**
     * 更新商品列表
     */
    void informUpdateGoods();

    /**
     * 更新余额
     */
    void informUpdatePurchase();
}
