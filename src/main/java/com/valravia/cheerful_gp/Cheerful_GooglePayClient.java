/*
 * Starts a Google Play purchase for a PayParam. doPay reads the purchase options from the param's
 * extras. It gets SkuDetails either from a JSON string in the extras or by querying the billing
 * client for the param's resource id, then hands them to startPay. startPay takes the order id out
 * of the payload JSON, builds BillingFlowParams (with subscription replacement settings when an
 * old purchase token is given) and passes them to the Cheerful_GooglePaymentMgr singleton. The
 * purchase listener that doPay registers reports the outcome once through sendMessage and then
 * unregisters itself.
 */
package com.valravia.cheerful_gp;

import android.app.Activity;
import android.text.TextUtils;

import androidx.annotation.Nullable;

import com.android.billingclient.api.BillingClient;
import com.android.billingclient.api.BillingFlowParams;
import com.android.billingclient.api.BillingResult;
import com.android.billingclient.api.Purchase;
import com.android.billingclient.api.PurchasesUpdatedListener;
import com.android.billingclient.api.SkuDetails;
import com.android.billingclient.api.SkuDetailsParams;
import com.android.billingclient.api.SkuDetailsResponseListener;
import com.valravia.cheerful_user.Cheerful_UserManager;
import com.valravia.pay.PayClient;
import com.valravia.pay.PayParam;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.json.JSONException;
import org.json.JSONObject;

public class Cheerful_GooglePayClient extends PayClient {

    /**
     * Source-retention annotation type that serves only as a namespace for extra keys read in
     * doPay.
     */
    @Retention(RetentionPolicy.SOURCE)
    public @interface Param {
        // 被顶替商品
        String WAITING_TO_REPLACE_ID = "goodsId_to_replace";
        /**
         * Extra key for the purchase token of the subscription being replaced; a non-empty value
         * turns a subscription purchase into a replacement of that subscription.
         */
        String OldSkuPurchaseToken = "OldSkuPurchaseToken";
    }

    public Cheerful_GooglePayClient(String projectId) {
        super(projectId);
    }

    /**
     * Launches the billing flow for one product. The payload must be JSON carrying an orderId: for
     * example {"orderId":"A1"} gives orderId A1. A payload that is not JSON, or whose orderId is
     * missing or empty, makes the method return without starting a flow or reporting back.
     */
    private void startPay(
        Activity act,
        SkuDetails skuDetails,
        String oldSkuId,
        boolean isSubs,
        boolean isConsume,
        String skuPayload,
        boolean autoConsume,
        int subUpGrade,
        String purchaseToken
    ) {
        String orderId = "";
        try {
            JSONObject jo = new JSONObject(skuPayload);
            if (jo.has("orderId")) {
                orderId = jo.getString("orderId");
            }
        } catch (JSONException e) {
            e.printStackTrace();
        }
        if (TextUtils.isEmpty(orderId)) {
            return;
        }

        Map<String, String> map = new HashMap<>();
        map.put("method", "real_startPay");
        map.put("orderId", orderId);

        BillingFlowParams.Builder bf = BillingFlowParams.newBuilder();
        if (isSubs) {
            if (purchaseToken != null && !TextUtils.isEmpty(purchaseToken)) {
                BillingFlowParams.SubscriptionUpdateParams.Builder updateBuilder = BillingFlowParams.SubscriptionUpdateParams.newBuilder().setOldSkuPurchaseToken(purchaseToken);
                // subUpGrade picks the proration mode: 1 gives DEFERRED, while 0 and every other
                // value, including the -1 default from doPay, give
                // IMMEDIATE_AND_CHARGE_PRORATED_PRICE.
                if (subUpGrade == 0) {
                    updateBuilder.setReplaceSkusProrationMode(BillingFlowParams.ProrationMode.IMMEDIATE_AND_CHARGE_PRORATED_PRICE);
                } else if (subUpGrade == 1) {
                    updateBuilder.setReplaceSkusProrationMode(BillingFlowParams.ProrationMode.DEFERRED);
                } else {
                    updateBuilder.setReplaceSkusProrationMode(BillingFlowParams.ProrationMode.IMMEDIATE_AND_CHARGE_PRORATED_PRICE);
                }
                bf.setSubscriptionUpdateParams(updateBuilder.build());
            }
        }

        // The account id field carries the current user id and the profile id field carries the
        // order id, so both travel with the resulting purchase.
        bf.setObfuscatedAccountId(Cheerful_UserManager.INSTANCE.getUserId());
        bf.setSkuDetails(skuDetails);
        bf.setObfuscatedProfileId(orderId);

        // The manager stores autoConsume, and that value decides whether purchases reported
        // afterwards are consumed or acknowledged automatically.
        Cheerful_GooglePaymentMgr.getInstance().pay(
                act, bf.build(), isConsume, skuPayload, autoConsume
        );
    }

    /**
     * Rebuilds SkuDetails from its JSON form; any parse failure yields null instead of an
     * exception.
     */
    private SkuDetails createSkuDetail(String jsonSkuDetails) {
        try {
            return new SkuDetails(jsonSkuDetails);
        } catch (Exception e) {
            return null;
        }
    }

    @Override
    public void doPay(final Activity act, PayParam param) {
        // One-shot listener: a non-OK result finishes the Activity, then the listener removes
        // itself and reports the success flag, response code and debug message through
        // sendMessage; String.valueOf turns a null debug message into "null".
        Cheerful_GooglePaymentMgr.getInstance().registerPurchaseListener(new PurchasesUpdatedListener() {
            @Override
            public void onPurchasesUpdated(BillingResult billingResult, @Nullable List<Purchase> list) {
                new StringBuilder().append("onPurchasesUpdated: result = ").append(billingResult);

                if (billingResult.getResponseCode() != BillingClient.BillingResponseCode.OK) {
                    act.finish();
                }
                Cheerful_GooglePaymentMgr.getInstance().unregisterPurchaseListener();
                sendMessage(act, billingResult.getResponseCode() == BillingClient.BillingResponseCode.OK, billingResult.getResponseCode(), String.valueOf(billingResult.getDebugMessage()));
            }
        });
        // Replaces any consume listener registered earlier with one that ignores both callbacks.
        Cheerful_GooglePaymentMgr.getInstance().registerConsumePurchaseListener(new Cheerful_GooglePaymentMgr.ConsumePurchaseListener() {
            @Override
            public void onConsumePurchaseResult(int responseCode, String purToken) {
            }

            @Override
            public void onConsumePurchaseFinish() {

            }
        });
        // Defaults when extras are absent: a subscription, not consumable, an empty payload,
        // auto-consume on, no cached details and subUpGrade -1.
        boolean isSubs = param.getExtra().getBoolean("SkuTypeSubs", true);
        boolean isConsume = param.getExtra().getBoolean("SkuTypeConsume", false);
        String skuPayload = param.getExtra().getString("SkuPayload", "");
        boolean autoConsume = param.getExtra().getBoolean("AutoConsume", true);
        String jsonSkuDetails = param.getExtra().getString("jsonSkuDetails", "");
        int subUpGrade = param.getExtra().getInt("subUpGrade", -1);
        String oldSkuId = param.getExtra().getString(Param.WAITING_TO_REPLACE_ID);
        String purchaseToken = param.getExtra().getString(Param.OldSkuPurchaseToken);
        List<String> skuList = new ArrayList<>();
        skuList.add(param.getResId());
        SkuDetailsParams.Builder builder = SkuDetailsParams.newBuilder();
        builder.setSkusList(skuList).setType(isSubs ? BillingClient.SkuType.SUBS : BillingClient.SkuType.INAPP);

        // Cached SkuDetails JSON skips the network query; otherwise details are fetched for the
        // single resource id with the type chosen above.
        if (!TextUtils.isEmpty(jsonSkuDetails)) {
            startPay(
                act,
                createSkuDetail(jsonSkuDetails),
                oldSkuId,
                isSubs,
                isConsume,
                skuPayload,
                autoConsume,
                subUpGrade,
                purchaseToken
            );
        } else {
            Cheerful_GooglePaymentMgr.getInstance().getBillingClient().querySkuDetailsAsync(builder.build(), new SkuDetailsResponseListener() {
                @Override
                public void onSkuDetailsResponse(BillingResult billingResult, List<SkuDetails> skuDetailsList) {

                    // Only the first returned detail is used; a null or empty list ends here
                    // without starting a purchase or sending a message.
                    if (skuDetailsList != null && skuDetailsList.size() != 0) {
                        SkuDetails skuDetails = skuDetailsList.get(0);
                        if (skuDetails == null) {
                            return;
                        }

                        startPay(
                            act,
                            skuDetails,
                            oldSkuId,
                            isSubs,
                            isConsume,
                            skuPayload,
                            autoConsume,
                            subUpGrade,
                            purchaseToken
                        );
                    }
                }
            });
        }


    }

    @Override
    public boolean isSupportPay() {
        // The && order keeps isFeatureSupport, which uses the client without a null check, from
        // running before the client exists; a device without subscription support reports no pay
        // support at all.
        return Cheerful_GooglePaymentMgr.getInstance().isReady() && Cheerful_GooglePaymentMgr.getInstance().isFeatureSupport(BillingClient.FeatureType.SUBSCRIPTIONS);
    }

    @Override
    public void release() {
        // Releases the shared manager, which also drops its purchase listener.
        Cheerful_GooglePaymentMgr.getInstance().release();
    }
}
