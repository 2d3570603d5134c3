/*
 * Finds a product or subscription SkuDetails by its SKU id in the lists cached by
 * Cheerful_GPPayManager.
 */
package com.valravia.cheerful_gp;

import com.android.billingclient.api.SkuDetails;

import java.util.List;

public class CheerfulPayHelper {


    /**
     * The getters return copies, so this scan works on a snapshot. It returns the first entry
     * whose getSku() equals id, or null when nothing matches or the list is empty.
     */
    public static SkuDetails findSkuItemById(boolean isSub, String id) {
        List<SkuDetails> skuDetailsList;
        if (isSub) {
            skuDetailsList = Cheerful_GPPayManager.getInstance().getSubList();
        } else {
            skuDetailsList = Cheerful_GPPayManager.getInstance().getSkuList();
        }
        if (skuDetailsList != null && skuDetailsList.size() > 0) {
            for (SkuDetails skuDetail : skuDetailsList) {
                if (skuDetail.getSku().equals(id)) {
                    return skuDetail;
                }
            }
        }
        return null;
    }

}
