package com.valravia.pay;

import android.app.Activity;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.Bundle;

import androidx.localbroadcastmanager.content.LocalBroadcastManager;

/**
 * Transparent activity that hosts one purchase: it hands the PayParam of its intent
 * (PARAM_REQUEST_LAUNCH) to the PayClient of the request's client key, and closes when the
 * dispatcher has the result (FILTER_ACTION_PAY_FINISH) or the client finishes it.
 */
public class PaymentActivity extends Activity {

    private final BroadcastReceiver finishReceiver = new BroadcastReceiver() {
        @Override
        public void onReceive(Context context, Intent intent) {
            finish();
        }
    };

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        LocalBroadcastManager.getInstance(this)
                .registerReceiver(finishReceiver, new IntentFilter(PaymentDispatcher.Payment.FILTER_ACTION_PAY_FINISH));
        PayParam param = getIntent().getParcelableExtra(PaymentDispatcher.Payment.PARAM_REQUEST_LAUNCH);
        PayClient client = param == null ? null : PaymentDispatcherImpl.getPayClient(param.getClientKey());
        if (client == null) {
            finish();
            return;
        }
        client.doPay(this, param);
    }

    @Override
    protected void onDestroy() {
        LocalBroadcastManager.getInstance(this).unregisterReceiver(finishReceiver);
        super.onDestroy();
    }
}
