package com.valravia.pay;

import android.app.Activity;
import android.content.Intent;

import androidx.localbroadcastmanager.content.LocalBroadcastManager;

/**
 * One payment channel (Google Play is "google"), handed out by a PayClientProvider. The host
 * activity of a purchase passes the request to doPay; the client reports the outcome through
 * sendMessage, which reaches the dispatcher that started the purchase.
 */
public abstract class PayClient {

    /**
     * The pay mode this client was created for.
     */
    protected final String projectId;

    public PayClient(String projectId) {
        this.projectId = projectId;
    }

    /**
     * Starts the purchase described by param; act is the host activity of the purchase.
     */
    public abstract void doPay(Activity act, PayParam param);

    public abstract boolean isSupportPay();

    public abstract void release();

    /**
     * Sends the outcome as a PayResult (resId = the product of the request the host activity
     * holds) in the FILTER_ACTION_RESULT_PAYMENT broadcast, which the dispatcher hands on to the
     * caller's InformerPayResult.
     */
    protected void sendMessage(Activity act, boolean success, int code, String msg) {
        PayParam param = act.getIntent().getParcelableExtra(PaymentDispatcher.Payment.PARAM_REQUEST_LAUNCH);
        PayResult result = new PayResult(success, code, param == null ? null : param.getResId(), msg);
        Intent intent = new Intent(PaymentDispatcher.Payment.FILTER_ACTION_RESULT_PAYMENT);
        intent.putExtra(PaymentDispatcher.Payment.PARAM_RESULT_PAYMENT, result);
        LocalBroadcastManager.getInstance(act).sendBroadcast(intent);
    }
}
