/*
 * Singleton front end to Google Play billing. initGP connects through Cheerful_GooglePaymentMgr; a
 * successful connection sets bSetup and fetches product and subscription SkuDetails. The SKU ids
 * come from JSON config in Cheerful_DataHandler. Fetched lists are cached in memory and saved to
 * SPUtils, and that saved copy is restored when Play returns nothing. pay can only run after setup
 * succeeds: it packs the SkuDetails and order data into a PayParam and hands it to the
 * PaymentDispatcher built during initGP.
 */
package com.valravia.cheerful_gp;

import android.content.Context;
import android.text.TextUtils;

import com.android.billingclient.api.BillingResult;
import com.android.billingclient.api.SkuDetails;
import com.android.billingclient.api.SkuDetailsResponseListener;
import com.blankj.utilcode.util.SPUtils;
import com.valravia.CheerfulApp;
import com.valravia.cheerful_live.cheerful_model.Cheerful_PayConfig;
import com.valravia.cheerful_net.Cheerful_GlobalConst;
import com.valravia.pay.CofferMessage;
import com.valravia.pay.InformerPayResult;
import com.valravia.pay.PayClient;
import com.valravia.pay.PayClientProvider;
import com.valravia.pay.PayParam;
import com.valravia.pay.PayResult;
import com.valravia.pay.PaymentDispatcher;
import com.valravia.pay.PaymentReporter;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;

import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import org.json.JSONException;
import org.json.JSONObject;

public class Cheerful_GPPayManager {
    public String TAG = "PayManager";
    /**
     * Volatile so the double-checked locking in getInstance never publishes a half-built instance.
     */
    private static volatile Cheerful_GPPayManager mPayManager;

    /**
     * Stays null until initGP has run, and pay does nothing while it is null.
     */
    private PaymentDispatcher mPaymentDispatcher;

    /**
     * Filled by queryGPBean and querySingleGpBean, which both append, or replaced whole by the
     * saved copy when Play returns an empty result.
     */
    private List<SkuDetails> skuList = new ArrayList<>();   // 商品
    /**
     * Replaced whole each time, both on a successful query and from the saved copy.
     */
    private List<SkuDetails> subList = new ArrayList<>();   // 订阅

    /**
     * Becomes true only in onConnected(true, …) and goes back to false on a failed connection or a
     * disconnect. pay refuses to run while it is false.
     */
    private boolean bSetup = false;//是否初始化

    private SkuDetails firstReChargeSku;//首冲价格

    /**
     * Checks once without the lock and again inside it, so at most one instance is ever created.
     */
    public static Cheerful_GPPayManager getInstance() {
        if (mPayManager == null) {
            synchronized (Cheerful_GPPayManager.class) {
                if (mPayManager == null) {
                    mPayManager = new Cheerful_GPPayManager();
                }
            }
        }
        return mPayManager;
    }

    /**
     * Each channel id gets a new Cheerful_GooglePayClient. The informer and reporter here do
     * nothing, so callers see payment outcomes only through the InformerPayResult they pass to
     * pay.
     */
    private void initPayDispatcher() {
        PayClientProvider clientProvider = new PayClientProvider() {
            @Override
            public PayClient getClient(String channelId) {
                return new Cheerful_GooglePayClient(channelId);
            }
        };

        CofferMessage informer = new CofferMessage() {
            @Override
            public void informUpdateGoods() {
            }

            @Override
            public void informUpdatePurchase() {
            }
        };

        PaymentReporter reporter = new PaymentReporter() {
            @Override
            public void onPaymentResult(PayResult result) {
            }
        };

        PaymentDispatcher.Builder builder = new PaymentDispatcher.Builder(clientProvider);
        builder.setCofferMessage(informer)
                .setReporter(reporter);
        mPaymentDispatcher = builder.build();
    }

    /**
     * Each query returns early if its own list is already filled, so calling this again only
     * fetches what is still missing.
     */
    private void queryIAP() {
        queryGPBean();
        queryGPVip();
    }

    /**
     * Returns a new list on every call, so changes a caller makes never reach skuList.
     */
    public List<SkuDetails> getSkuList() {
        if (skuList == null) {
            return new ArrayList<>();
        }
        return new ArrayList<>(skuList);
    }

    /**
     * Copies in the same way as getSkuList.
     */
    public List<SkuDetails> getSubList() {
        if (subList == null) {
            return new ArrayList<>();
        }
        return new ArrayList<>(subList);
    }

    /**
     * 初始化SDK
     *
     * @param context
     */
    public void initGP(Context context) {
        // Once connected, later calls only query the SKUs again (each query skips a list already
        // filled). A disconnect clears bSetup, so a later call connects again.
        // These id lists stay empty. The SKU ids that are actually queried come from
        // Cheerful_DataHandler in queryGPBean and queryGPVip.
        List<String> itemIds = new ArrayList<>();
        List<String> subIds = new ArrayList<>();
        if (bSetup) {
            queryIAP();
            return;
        }
        // Connection events come back through this listener. queryIAP runs only once a connection
        // succeeds, not when this call returns.
        Cheerful_GooglePaymentMgr.getInstance().init(context, new Cheerful_GoodsIdsProvider() {
            @Override
            public List<String> getInAppGoodsIds() {
                return itemIds;
            }

            @Override
            public List<String> getSubGoodsIds() {
                return subIds;
            }
        }, new Cheerful_GooglePaymentMgr.ConnectionListener() {
            @Override
            public void onStartConnecting() {
            }

            @Override
            public void onConnected(boolean success, String responseCode) {
                if (success) {
                    // The flag is set before querying, so pay is already allowed while the SKU
                    // lists are still loading.
                    bSetup = true;
                    queryIAP();
                } else {
                    bSetup = false;
                }
            }

            @Override
            public void onDisconnected() {
                bSetup = false;
            }
        });

        // Runs on every call made while bSetup is false, so a call after a disconnect builds a new
        // dispatcher in place of the old one.
        this.initPayDispatcher();
    }


    /**
     * 发起支付请求
     */
    public void pay(boolean isSub, SkuDetails skuDetails, String orderId, String uid, InformerPayResult informerPayResult, String oldGoodsId, Integer subUpGrade, String oldPurchaseToken) {
        // 初始化成功，且有sku信息
        if (!bSetup || skuDetails == null) {
            // Returns without calling informerPayResult, so the caller gets no callback in this
            // case.
            return;
        }
        // The "google" channel id is the one the dispatcher passes to clientProvider to get a
        // Cheerful_GooglePayClient.
        PayParam payParam = new PayParam.Builder("google", skuDetails.getSku())
                .build();
        payParam.getExtra().putBoolean("SkuTypeSubs", isSub);
        // revenue is priceAmountMicros, so a price of 1.99 is sent as 1990000 together with the
        // currency code.
        JSONObject skuPayload = new JSONObject();
        try {
            skuPayload.put("orderId", orderId);
            skuPayload.put("currency", skuDetails.getPriceCurrencyCode());
            skuPayload.put("revenue", skuDetails.getPriceAmountMicros());
            skuPayload.put("appId", Cheerful_GlobalConst.INSTANCE.getAppId());
            skuPayload.put("userId", uid);
        } catch (JSONException e) {
            // If a put fails, the error is only printed and the payload goes out with whichever
            // keys were already added.
            e.printStackTrace();
        }

        payParam.getExtra().putString("SkuPayload", skuPayload.toString());
        payParam.getExtra().putString("jsonSkuDetails", skuDetails.getOriginalJson());
        // Tells the client not to consume the purchase on its own.
        payParam.getExtra().putBoolean("AutoConsume", false);
        // The replacement and upgrade extras apply only to subscriptions. subUpGrade is added only
        // when it is non-null, so an absent value is never sent as 0.
        if (isSub) {
            payParam.getExtra().putString("goodsId_to_replace", oldGoodsId);
            payParam.getExtra().putString("OldSkuPurchaseToken", oldPurchaseToken);
            if (subUpGrade != null) {
                payParam.getExtra().putInt("subUpGrade", subUpGrade);
            }
        }
        // If either of these is null, the payment is dropped with no error and no callback.
        if (mPaymentDispatcher != null && informerPayResult != null) {
            mPaymentDispatcher.pay(CheerfulApp.application, payParam, informerPayResult);
        }
    }

    /**
     * 查询GP金豆商品项
     */
    public void queryGPBean() {
        if (skuList != null && skuList.size() > 0) {
            // 已经拉取过，不需要再次拉取
            return;
        }
        // The SKU ids come from the config JSON, not from the ids list set up in initGP. Gson
        // throws on malformed JSON, and nothing here catches it.
        if (!TextUtils.isEmpty(Cheerful_DataHandler.buyProductItemsInAppBeans)) {
            Gson gson = new Gson();
            Type listType = new TypeToken<List<Cheerful_PayConfig>>() {
            }.getType();
            List<Cheerful_PayConfig> list = gson.fromJson(Cheerful_DataHandler.buyProductItemsInAppBeans, listType);
            List<String> itemIdsBeans = new ArrayList<>();
            if (list != null && list.size() > 0) {
                for (Cheerful_PayConfig bean : list) {
                    itemIdsBeans.add(bean.getConfigId());
                }
            }
            if (itemIdsBeans.size() > 0) {
                // Asynchronous, so skuList is still empty when this method returns.
                Cheerful_GooglePaymentMgr.getInstance().queryGoodsForInAppBeans(itemIdsBeans, new SkuDetailsResponseListener() {
                    @Override
                    public void onSkuDetailsResponse(BillingResult billingResult, List<SkuDetails> skuDetailsList) {
                        if (skuDetailsList != null && skuDetailsList.size() > 0) {
                            // New results are appended, and then the whole list is saved so the
                            // fallback below can restore it.
                            skuList.addAll(skuDetailsList);
                            SPUtils.getInstance().put("gpdataInApp_Cheerful", gson.toJson(skuList));
                        } else {
                            HashMap<String, String> params = new HashMap<>();
                            params.put("content", gson.toJson(itemIdsBeans));
                            // An empty or null response, whether from an error or no matches,
                            // loads the last saved list. If nothing has been saved, skuList stays
                            // as it was.
                            String gpDataList = SPUtils.getInstance().getString("gpdataInApp_Cheerful", "");
                            if (!TextUtils.isEmpty(gpDataList)) {
                                Type listType2 = new TypeToken<List<SkuDetails>>() {
                                }.getType();
                                List<SkuDetails> list2 = gson.fromJson(gpDataList, listType2);
                                if (list2 != null && list2.size() > 0) {
                                    skuList = list2;
                                }
                            }
                        }

                    }
                });
            }

        }
    }

    /**
     * 查询GP会员商品项
     */
    public void queryGPVip() {
        if (subList != null && subList.size() > 0) {
            // 已经拉取过，不需要再次拉取
            return;
        }
        // Mirrors queryGPBean but reads the subscription config and fills subList.
        if (!TextUtils.isEmpty(Cheerful_DataHandler.buyProductItemsSubVip)) {
            Gson gson = new Gson();
            Type listType = new TypeToken<List<Cheerful_PayConfig>>() {
            }.getType();
            List<Cheerful_PayConfig> list = gson.fromJson(Cheerful_DataHandler.buyProductItemsSubVip, listType);
            List<String> itemIdsBeans = new ArrayList<>();
            if (list != null && list.size() > 0) {
                for (Cheerful_PayConfig bean : list) {
                    itemIdsBeans.add(bean.getConfigId());
                }
            }
            if (itemIdsBeans.size() > 0) {
                Cheerful_GooglePaymentMgr.getInstance().queryGoodsForSubVip(itemIdsBeans, new SkuDetailsResponseListener() {
                    @Override
                    public void onSkuDetailsResponse(BillingResult billingResult, List<SkuDetails> skuDetailsList) {
                        if (skuDetailsList != null && skuDetailsList.size() > 0) {
                            // Saves only this response and replaces subList, where queryGPBean
                            // appends instead.
                            SPUtils.getInstance().put("gpdataSub_Cheerful", gson.toJson(skuDetailsList));
                            subList = skuDetailsList;
                        } else {
                            HashMap<String, String> params = new HashMap<>();
                            params.put("content", gson.toJson(itemIdsBeans));
                            String gpDataList = SPUtils.getInstance().getString("gpdataSub_Cheerful", "");
                            if (!TextUtils.isEmpty(gpDataList)) {
                                Type listType2 = new TypeToken<List<SkuDetails>>() {
                                }.getType();
                                List<SkuDetails> list2 = gson.fromJson(gpDataList, listType2);
                                if (list2 != null && list2.size() > 0) {
                                    subList = list2;
                                }
                            }
                        }

                    }
                });
            }

        }
    }

    /**
     * Unlike queryGPBean, this checks neither bSetup nor what skuList already holds. It appends
     * whatever comes back, so an id already present appears twice; findSkuItemById still returns
     * the first copy.
     */
    public void querySingleGpBean(String goodsId) {
        List<String> itemIdsBeans = new ArrayList<>();
        itemIdsBeans.add(goodsId);
        Cheerful_GooglePaymentMgr.getInstance().queryGoodsForInAppBeans(itemIdsBeans, new SkuDetailsResponseListener() {
            @Override
            public void onSkuDetailsResponse(BillingResult billingResult, List<SkuDetails> skuDetailsList) {
                if (skuDetailsList != null && skuDetailsList.size() > 0) {
                    skuList.addAll(skuDetailsList);
                    SPUtils.getInstance().put("gpdataInApp_Cheerful", new Gson().toJson(skuList));
                } else {
                    HashMap<String, String> params = new HashMap<>();
                    params.put("content", new Gson().toJson(itemIdsBeans));
                    String gpDataList = SPUtils.getInstance().getString("gpdataInApp_Cheerful", "");
                    if (!TextUtils.isEmpty(gpDataList)) {
                        Type listType2 = new TypeToken<List<SkuDetails>>() {
                        }.getType();
                        List<SkuDetails> list2 = new Gson().fromJson(gpDataList, listType2);
                        if (list2 != null && list2.size() > 0) {
                            // The saved copy replaces the whole list, so this fallback can also
                            // drop entries that are already in memory.
                            skuList = list2;
                        }
                    }
                }

            }
        });
    }
}
