/*
 * Singleton wrapper around one Play BillingClient that other code uses for purchases, product
 * queries and consumption. init hands a purchase-update listener and a connection listener to
 * Cheerful_GoogleBillingClientHolder and stores the client that the holder creates, so init must
 * run before pay, the queries or isFeatureSupport. pay and queryGoods each wrap their work in a
 * task plus a disconnected fallback and pass both to the holder's executeServiceRequest. Each
 * purchase update is first consumed or acknowledged when autoConsume is set, then forwarded to the
 * in-app listener, or failing that to the out-of-app listener. Consume and acknowledge callbacks
 * share a pending counter that signals the consume listener when it returns to zero.
 */
package com.valravia.cheerful_gp;

import android.app.Activity;
import android.content.Context;

import androidx.annotation.Nullable;

import com.android.billingclient.api.AcknowledgePurchaseParams;
import com.android.billingclient.api.AcknowledgePurchaseResponseListener;
import com.android.billingclient.api.BillingClient;
import com.android.billingclient.api.BillingFlowParams;
import com.android.billingclient.api.BillingResult;
import com.android.billingclient.api.ConsumeParams;
import com.android.billingclient.api.ConsumeResponseListener;
import com.android.billingclient.api.Purchase;
import com.android.billingclient.api.PurchasesUpdatedListener;
import com.android.billingclient.api.SkuDetails;
import com.android.billingclient.api.SkuDetailsParams;
import com.android.billingclient.api.SkuDetailsResponseListener;
import com.blankj.utilcode.util.SPUtils;
import com.valravia.cheerful_live.cheerful_model.Cheerful_PayConfig;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;

import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.HashSet;
import java.util.List;
import java.util.Set;

public class Cheerful_GooglePaymentMgr {
    private static final String TAG = "GooglePaymentMgr";
    private final Cheerful_GoogleBillingClientHolder holder = new Cheerful_GoogleBillingClientHolder();
    /**
     * Null until the holder's creation callback in init runs; the methods that use it directly
     * assume that callback has already happened.
     */
    private BillingClient billingClient;
    /**
     * The in-app purchase listener; while it is set, it takes priority over
     * outOfAppPurchaseListener for every purchase update.
     */
    private PurchasesUpdatedListener updatedListener;
    private OutOfAppPurchaseListener outOfAppPurchaseListener;
    private ConsumePurchaseListener consumePurchaseListener;
    /**
     * Pending consume and acknowledge callbacks: startConsumePurchase sets it to the purchase
     * count, and each callback decrements it, never below zero.
     */
    private int mConsumeIndex;
    private Cheerful_GoodsIdsProvider cheerfulGoodsIdsProvider;
    /**
     * Tokens already sent for consumption by startConsumePurchase; the set is created on first use
     * and this class only adds to it.
     */
    private Set<String> mTokensToBeConsumed;
    /**
     * Checked against a purchase's first SKU to choose consuming over acknowledging; a successful
     * consume removes the returned token from it.
     */
    private Set<String> mConsumePurchase = new HashSet<>();
    /**
     * Overwritten by each pay call and read on every later purchase update, so the latest pay
     * decides for updates that arrive outside any flow too.
     */
    private boolean autoConsume = true;
    private ConsumeResponseListener consumeListener = new ConsumeResponseListener() {
        @Override
        public void onConsumeResponse(BillingResult billingResult, String purToken) {
            // The counter is decremented before the result is checked, so failed consumes also
            // count toward finishing; for example, two queued purchases fire
            // onConsumePurchaseFinish on the second callback.
            if (mConsumeIndex > 0) {
                mConsumeIndex--;
                if (mConsumeIndex == 0) {
                    if (consumePurchaseListener != null) {
                        consumePurchaseListener.onConsumePurchaseFinish();
                    }
                }
            }

            // Only successful consumes are reported per token; a failed consume shows up only
            // through the counter.
            if (billingResult.getResponseCode() == BillingClient.BillingResponseCode.OK) {
                mConsumePurchase.remove(purToken);
                if (consumePurchaseListener != null) {
                    consumePurchaseListener.onConsumePurchaseResult(billingResult.getResponseCode(), purToken);
                }
            }
        }
    };
    private AcknowledgePurchaseResponseListener acknowledgePurchaseResponseListener = new AcknowledgePurchaseResponseListener() {
        @Override
        public void onAcknowledgePurchaseResponse(BillingResult billingResult) {
            // Acknowledgements share the counter with consumes, and their results are not reported
            // individually.
            if (mConsumeIndex > 0) {
                mConsumeIndex--;
                if (mConsumeIndex == 0) {
                    if (consumePurchaseListener != null) {
                        consumePurchaseListener.onConsumePurchaseFinish();
                    }
                }
            }

        }
    };

    private Cheerful_GooglePaymentMgr() {
    }

    public static Cheerful_GooglePaymentMgr getInstance() {
        // The instance is created once, when this call first loads LazyHolder.
        return LazyHolder.INSTANCE;
    }

    public BillingClient getBillingClient() {
        return billingClient;
    }

    /**
     * Builds a result for local failures: -101 maps to SERVICE_DISCONNECTED, and any other code,
     * such as the -100 used for missing input, maps to ERROR; no debug message is set.
     */
    private BillingResult buildResult(int code) {
        int billingCode = BillingClient.BillingResponseCode.ERROR;
        if (code == -101) {
            billingCode = BillingClient.BillingResponseCode.SERVICE_DISCONNECTED;
        }
        BillingResult result = BillingResult.newBuilder().setResponseCode(billingCode).build();
        return result;
    }

    //=================================初始化===========================================//
    public void init(Context context, final Cheerful_GoodsIdsProvider cheerfulGoodsIdsProvider, ConnectionListener connectionListener) {
        // Must be set for the query methods to run; while it is null they fail at once with ERROR.
        this.cheerfulGoodsIdsProvider = cheerfulGoodsIdsProvider;
        // The client is created from the application context rather than the passed one, so the
        // caller's Activity is not handed to the holder.
        Context appContext = context.getApplicationContext();
        holder.createBillingClient(appContext, new PurchasesUpdatedListener() {
            @Override
            public void onPurchasesUpdated(BillingResult billingResult, @Nullable List<Purchase> list) {
                // Consuming or acknowledging starts before any listener hears of the update, using
                // the autoConsume value from the last pay call.
                if (autoConsume) {
                    startConsumePurchase(list);
                }

                // Only one listener is told: the in-app listener if one is registered, otherwise
                // the out-of-app one with a success flag.
                if (updatedListener != null) {
                    updatedListener.onPurchasesUpdated(billingResult, list);
                } else if (outOfAppPurchaseListener != null) {
                    outOfAppPurchaseListener.onPurchaseResult(billingResult.getResponseCode() == BillingClient.BillingResponseCode.OK);
                }
            }
        }, new Cheerful_GoogleBillingClientHolder.BillingClientCreator() {
            @Override
            public void onBillingClientCreated(BillingClient client) {
                // The only place billingClient is assigned.
                Cheerful_GooglePaymentMgr.this.billingClient = client;
            }
        });

        holder.registerConnectionListener(connectionListener);
    }

    public boolean isFeatureSupport(String feature) {
        // Throws if called before init's callback has set the client; isReady is the null-checked
        // guard.
        return billingClient.isFeatureSupported(feature).getResponseCode() == BillingClient.BillingResponseCode.OK;
    }

    public boolean isReady() {
        return billingClient != null && billingClient.isReady();
    }

    //=================================支付===========================================//
    public void pay(final Activity act, final BillingFlowParams billingFlowParams,
                    boolean isConsume, String skuPayload, boolean autoConsume) {
        this.autoConsume = autoConsume;
        Cheerful_HookUtil.doSetPayloadToBillingClient(billingClient, skuPayload);

        Runnable paymentTask = new Runnable() {
            @Override
            public void run() {
                // The flow's outcome does not come back here; it arrives through the
                // purchase-update listener set up in init.
                int responseCode = billingClient.launchBillingFlow(act, billingFlowParams).getResponseCode();
                new StringBuilder().append("responseCode  ").append(responseCode);
            }
        };

        Runnable onDisconnectedRunnable = new Runnable() {
            @Override
            public void run() {
                // A lost connection is reported as SERVICE_DISCONNECTED with a null list, and only
                // if an in-app listener is registered.
                if (updatedListener != null) {
                    updatedListener.onPurchasesUpdated(buildResult(-101), null);
                }
            }
        };

        holder.executeServiceRequest(paymentTask, onDisconnectedRunnable);
    }

    /**
     * Holds a single listener; registering again replaces the previous one.
     */
    public void registerPurchaseListener(PurchasesUpdatedListener listener) {
        this.updatedListener = listener;
    }

    public void unregisterPurchaseListener() {
        this.updatedListener = null;
    }

    public void registerOutOfAppPurchase(OutOfAppPurchaseListener listener) {

        this.outOfAppPurchaseListener = listener;
    }

    public void unregisterOutOfAppPurchase() {
        this.outOfAppPurchaseListener = null;
    }

    /**
     * Both query entry points need init to have supplied the goods-id provider; without it they
     * report ERROR at once with a null list.
     */
    public void queryGoodsForInAppBeans(List<String> skuList, SkuDetailsResponseListener listener) {

        if (cheerfulGoodsIdsProvider == null) {
            listener.onSkuDetailsResponse(buildResult(-100), null);
            return;
        }

        queryGoods(BillingClient.SkuType.INAPP, skuList, listener);
    }

    public void queryGoodsForSubVip(List<String> skuList, SkuDetailsResponseListener listener) {

        if (cheerfulGoodsIdsProvider == null) {
            listener.onSkuDetailsResponse(buildResult(-100), null);
            return;

        }
        queryGoods(BillingClient.SkuType.SUBS, skuList, listener);
    }

    private void queryGoods(final String goodsType, final List<String> skuList, final SkuDetailsResponseListener responseListener) {
        // A null or empty list is rejected here with ERROR before any request is queued.
        if (skuList == null || skuList.isEmpty()) {
            responseListener.onSkuDetailsResponse(buildResult(-100), null);
            return;
        }

        Runnable querySkuListener = new Runnable() {
            @Override
            public void run() {
                // An empty list is filled from the cached pay configs
                if (skuList == null || skuList.size() == 0) {
                    if (goodsType == BillingClient.SkuType.INAPP) {
                        List<Cheerful_PayConfig> items;
                        if (Cheerful_DataHandler.buyProductItemsInAppBeans != null) {
                            Gson gson = new Gson();
                            Type type = new TypeToken<List<Cheerful_PayConfig>>() {
                            }.getType();
                            items = gson.fromJson(Cheerful_DataHandler.buyProductItemsInAppBeans, type);
                            for (Cheerful_PayConfig item : items) {
                                skuList.add(item.getConfigId());
                            }
                        }
                    } else {
                        List<Cheerful_PayConfig> items;
                        if (Cheerful_DataHandler.buyProductItemsSubVip != null) {
                            Gson gson = new Gson();
                            Type type = new TypeToken<List<Cheerful_PayConfig>>() {
                            }.getType();
                            items = gson.fromJson(Cheerful_DataHandler.buyProductItemsSubVip, type);
                            for (Cheerful_PayConfig item : items) {
                                skuList.add(item.getConfigId());
                            }
                        }
                    }
                }

                SkuDetailsParams.Builder builder = SkuDetailsParams.newBuilder();
                builder.setSkusList(skuList).setType(goodsType);

                if (goodsType == BillingClient.SkuType.INAPP)
                    new StringBuilder().append("querySkuDetailsAsync skuListID  InApp ").append(new Gson().toJson(skuList));
                else
                    new StringBuilder().append("querySkuDetailsAsync skuListID  Sub ").append(new Gson().toJson(skuList));


                // A non-empty response is saved as JSON to SPUtils before the caller's listener
                // gets the result, under one key for in-app items and another for subscriptions.
                billingClient.querySkuDetailsAsync(builder.build(), new SkuDetailsResponseListener() {
                    @Override
                    public void onSkuDetailsResponse(BillingResult billingResult, List<SkuDetails> list) {

                        if (list != null && list.size() > 0) {
                            List<String> slist = new ArrayList<>();
                            for (int i = 0; i < list.size(); i++) {
                                slist.add(list.get(i).getSku());
                            }
                            if (goodsType == BillingClient.SkuType.INAPP) {
                                new StringBuilder().append("querySkuDetailsAsync onSkuDetailsResponse INApp  not null ").append(new Gson().toJson(slist));
                                SPUtils.getInstance().put("gpdataInApp_Cheerful", new Gson().toJson(list));
                            } else if (goodsType == BillingClient.SkuType.SUBS) {
                                new StringBuilder().append("querySkuDetailsAsync onSkuDetailsResponse Sub  not null ").append(new Gson().toJson(slist));
                                SPUtils.getInstance().put("gpdataSub_Cheerful", new Gson().toJson(list));
                            }
                        }


                        // The caller receives the billing result even when the list is null or
                        // empty.
                        if (responseListener != null) {
                            responseListener.onSkuDetailsResponse(billingResult, list);
                        }

                    }
                });
            }
        };

        Runnable onDisconnectedRunnable = new Runnable() {
            @Override
            public void run() {
                // When the holder cannot reach the service, the caller gets SERVICE_DISCONNECTED
                // and a null list.
                if (responseListener != null) {
                    responseListener.onSkuDetailsResponse(buildResult(-101), null);
                }
            }
        };

        holder.executeServiceRequest(querySkuListener, onDisconnectedRunnable);
    }

    //=================================销毁===========================================//

    public void release() {
        // Only the purchase listener is cleared; the out-of-app, consume and connection listeners
        // stay registered.
        holder.release();
        unregisterPurchaseListener();
    }

    //=================================注册===========================================//
    public void registerConsumePurchaseListener(ConsumePurchaseListener consumePurchaseListener) {
        this.consumePurchaseListener = consumePurchaseListener;
    }

    /**
     * Acts only on purchases that are PURCHASED and not yet acknowledged; all others are skipped.
     */
    public void startConsumePurchase(List<Purchase> purchaseList) {
        if (purchaseList == null || purchaseList.size() == 0) {
            return;
        }

        // For example, three purchases set the counter to 3, and a consume or acknowledge callback
        // fires onConsumePurchaseFinish when it brings the counter back to 0.
        mConsumeIndex = purchaseList.size();
        for (Purchase p : purchaseList) {
            if (p.getPurchaseState() == Purchase.PurchaseState.PURCHASED && !p.isAcknowledged()) {
                // A purchase whose first SKU is in mConsumePurchase is consumed, once per token
                // because consumePurchase checks the token; any other qualifying purchase is
                // acknowledged instead.
                if (mConsumePurchase.contains(p.getSkus().get(0))) {
                    if (consumePurchase(p.getPurchaseToken())) {
                        ConsumeParams consumeParams = ConsumeParams.newBuilder().setPurchaseToken(p.getPurchaseToken()).build();
                        billingClient.consumeAsync(consumeParams, consumeListener);

                        new StringBuilder().append("ensure inapp  ").append(new Gson().toJson(p));
                    }
                } else {
                    AcknowledgePurchaseParams acknowledgePurchaseParams =
                            AcknowledgePurchaseParams.newBuilder()
                                    .setPurchaseToken(p.getPurchaseToken())
                                    .build();
                    billingClient.acknowledgePurchase(acknowledgePurchaseParams, acknowledgePurchaseResponseListener);

                    new StringBuilder().append("ensure sub  ").append(new Gson().toJson(p));

                }
            }
        }

        // Called right after the requests are queued and before their async callbacks, so the
        // listener can also get a second finish from the counter.
        if (consumePurchaseListener != null) {
            consumePurchaseListener.onConsumePurchaseFinish();
        }
    }

    // Returns false when the token has already been queued for consumption
    private boolean consumePurchase(String purchaseToken) {
        if (mTokensToBeConsumed == null) {
            mTokensToBeConsumed = new HashSet<>();
        } else if (mTokensToBeConsumed.contains(purchaseToken)) {
            return false;
        }
        mTokensToBeConsumed.add(purchaseToken);
        return true;
    }

    /**
     * Consumes every purchase in the list regardless of state or acknowledgement, without the
     * token check or the counter; each result still goes through consumeListener.
     */
    public void startForceConsumePurchase(List<Purchase> purchaseList) {
        if (purchaseList == null || purchaseList.size() == 0) {
            return;
        }

        for (Purchase p : purchaseList) {
            ConsumeParams consumeParams = ConsumeParams.newBuilder().setPurchaseToken(p.getPurchaseToken()).build();
            billingClient.consumeAsync(consumeParams, consumeListener);

            new StringBuilder().append("ensure buy bean ").append(new Gson().toJson(p));
        }
    }

    /**
     * Receives only a success flag, and only for updates that arrive while no in-app listener is
     * registered.
     */
    public interface OutOfAppPurchaseListener {
        void onPurchaseResult(boolean success);
    }

    /**
     * Per-token results come only from successful consumes; finish comes from startConsumePurchase
     * and from the pending counter reaching zero.
     */
    public interface ConsumePurchaseListener {

        void onConsumePurchaseResult(int responseCode, String purToken);

        void onConsumePurchaseFinish();
    }

    /**
     * Passed to the holder in init; no code in this class calls these methods.
     */
    public interface ConnectionListener {

        void onStartConnecting();

        void onDisconnected();

        void onConnected(boolean success, String source);
    }

    public static class LazyHolder {
        static final Cheerful_GooglePaymentMgr INSTANCE = new Cheerful_GooglePaymentMgr();

        private LazyHolder() {
        }
    }

}
