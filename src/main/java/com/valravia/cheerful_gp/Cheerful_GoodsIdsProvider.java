/*
 * Supplies the in-app and subscription SKU id lists to the payment manager's init call.
 */
package com.valravia.cheerful_gp;

import java.util.List;

public interface Cheerful_GoodsIdsProvider {
    /**
     * 商品，内购信息
     */
    List<String> getInAppGoodsIds();

    /**
     * 商品，内购订阅
     */
    List<String> getSubGoodsIds();
}
