package com.valravia.pay;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;

import androidx.localbroadcastmanager.content.LocalBroadcastManager;

/**
 * The dispatcher that PaymentDispatcher.Builder builds. A purchase runs in PaymentActivity, which
 * gets its PayClient from the provider set here; the client's result comes back as the
 * FILTER_ACTION_RESULT_PAYMENT broadcast, goes to the reporter and the informer, and closes the
 * host activity (FILTER_ACTION_PAY_FINISH).
 */
class PaymentDispatcherImpl extends PaymentDispatcher {

    /**
     * Static so that the host activity, started by an intent, reaches the provider.
     */
    private static PayClientProvider payClientProvider;

    private CofferMessage cofferMessage;

    static PayClient getPayClient(String payMode) {
        return payClientProvider == null ? null : payClientProvider.getClient(payMode);
    }

    @Override
    public void setPayClientProvider(PayClientProvider provider) {
        payClientProvider = provider;
    }

    @Override
    public boolean isSupportPay(String type) {
        return payClientProvider != null && payClientProvider.isSupportPay(type);
    }

    @Override
    public void setCofferMessage(CofferMessage cofferMessage) {
        this.cofferMessage = cofferMessage;
    }

    /**
     * Listens for this purchase's result, then starts the host activity with the request. The
     * client is chosen by payParam's client key.
     */
    @Override
    public void pay(Context context, PayParam payParam, InformerPayResult informerPayResult) {
        Context appContext = context.getApplicationContext();
        LocalBroadcastManager manager = LocalBroadcastManager.getInstance(appContext);
        manager.registerReceiver(new BroadcastReceiver() {
            @Override
            public void onReceive(Context ctx, Intent intent) {
                // One result per purchase.
                manager.unregisterReceiver(this);
                manager.sendBroadcast(new Intent(Payment.FILTER_ACTION_PAY_FINISH));
                PayResult result = intent.getParcelableExtra(Payment.PARAM_RESULT_PAYMENT);
                if (result == null) {
                    return;
                }
                if (getReporter() != null) {
                    getReporter().onPaymentResult(result);
                }
                if (result.isSuccess() && cofferMessage != null) {
                    cofferMessage.informUpdatePurchase();
                }
                if (informerPayResult != null) {
                    informerPayResult.onReceiveResult(result);
                }
            }
        }, new IntentFilter(Payment.FILTER_ACTION_RESULT_PAYMENT));

        Intent intent = new Intent(appContext, PaymentActivity.class);
        intent.putExtra(Payment.PARAM_REQUEST_LAUNCH, payParam);
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        appContext.startActivity(intent);
    }

    @Override
    public void release(String type) {
        if (payClientProvider != null) {
            payClientProvider.release(type);
        }
    }
}
