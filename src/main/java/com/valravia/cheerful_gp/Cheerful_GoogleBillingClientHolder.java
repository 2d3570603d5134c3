/*
 * Owns one BillingClient and runs all work on it through a main-looper Handler. Callers queue
 * requests with executeServiceRequest, which connects first if the client is not ready. The block
 * flag lets only one check or connection attempt run at a time. Connection events go through a
 * fixed inner listener to the one outer listener that is registered. release ends the connection
 * and clears the client, the listener and the flag.
 */
package com.valravia.cheerful_gp;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import com.android.billingclient.api.BillingClient;
import com.android.billingclient.api.BillingClientStateListener;
import com.android.billingclient.api.BillingResult;
import com.android.billingclient.api.PurchasesUpdatedListener;

class Cheerful_GoogleBillingClientHolder {

    /**
     * Null until the posted runnable in createBillingClient has run, and null again after release.
     */
    private   BillingClient billingClient;
    private Cheerful_GooglePaymentMgr.ConnectionListener outerConnectionListener;
    /**
     * Fixed forwarder, so the client's callbacks reach the outer listener as it is at that moment,
     * and a null outer listener simply drops events.
     */
    private final Cheerful_GooglePaymentMgr.ConnectionListener connectionListener = new Cheerful_GooglePaymentMgr.ConnectionListener() {
        @Override
        public void onStartConnecting() {
            if (outerConnectionListener != null) {
                outerConnectionListener.onStartConnecting();
            }
        }

        @Override
        public void onConnected(boolean success, String responseCode) {
            if (outerConnectionListener != null) {
                outerConnectionListener.onConnected(success, responseCode);
            }
        }

        @Override
        public void onDisconnected() {
            if (outerConnectionListener != null) {
                outerConnectionListener.onDisconnected();
            }
        }
    };

    /**
     * Set to true while a check or connection runs and cleared when it ends. A request that
     * arrives meanwhile runs executeOnFail and does not wait.
     */
    private boolean block = false;

    /**
     * Every runnable posted here runs on the main thread, so billingClient and block are read and
     * written from that thread.
     */
    Handler handler = new Handler(Looper.getMainLooper());

    public Cheerful_GoogleBillingClientHolder() {
    }

    private void executeOnMainThread(Runnable runnable) {
        handler.post(new Runnable() {
            @Override
            public void run() {
                if (runnable != null) {
                    runnable.run();
                }
            }
        });
    }

    private Runnable startServiceConnection() {
        return startServiceConnection(null, null);
    }

    private Runnable startServiceConnection(Runnable executeOnSuccess, Runnable executeOnFail) {
        // The null check happens when the runnable is built, not when it runs. A request made
        // before the client exists becomes a no-op, and neither runnable runs.
        if (billingClient == null) return () -> {
        };
        return new Runnable() {
            @Override
            public void run() {
                if (block) {
                    if (executeOnFail != null) executeOnFail.run();
                    return;
                }
                block = true;
                // When the client is already connected, executeOnSuccess runs at once and no
                // connection events fire.
                if (billingClient.isReady()) {
                    if (executeOnSuccess != null) {
                        executeOnSuccess.run();
                    }
                    block = false;
                    return;
                }
                connectionListener.onStartConnecting();
                billingClient.startConnection(new BillingClientStateListener() {
                    @Override
                    public void onBillingSetupFinished(BillingResult billingResult) {
                        // On OK the pending request runs before listeners hear onConnected(true,
                        // "0"). On any other code listeners get the code as text, and
                        // executeOnFail is run only in the block case above.
                        if (billingResult.getResponseCode() == BillingClient.BillingResponseCode.OK) {
                            if (executeOnSuccess != null) {
                                executeOnSuccess.run();
                            }
                            connectionListener.onConnected(true, String.valueOf(BillingClient.BillingResponseCode.OK));
                        } else {
                            connectionListener.onConnected(false, String.valueOf(billingResult.getResponseCode()));
                        }
                        block = false;
                    }

                    @Override
                    public void onBillingServiceDisconnected() {
                        connectionListener.onDisconnected();
                        // Clearing block here lets a later request start a new connection.
                        block = false;
                    }
                });
            }
        };
    }

    public void createBillingClient(Context context, PurchasesUpdatedListener purchasesUpdatedListener, BillingClientCreator billingClientCreator) {
        executeOnMainThread(new Runnable() {
            @Override
            public void run() {
                // Built with pending purchases enabled and the given purchase listener. The
                // creator sees the new client before the first connection attempt starts.
                billingClient = BillingClient.newBuilder(context).enablePendingPurchases().setListener(purchasesUpdatedListener).build();
                if (billingClientCreator != null) {
                    billingClientCreator.onBillingClientCreated(billingClient);
                }
                // The first connection carries no request runnables. It only fires the connection
                // events.
                startServiceConnection().run();
            }
        });
    }

    public void executeServiceRequest(Runnable executeOnSuccess, Runnable executeOnFail) {
        // The runnable is built now, using the current client, and posted to the main thread.
        executeOnMainThread(startServiceConnection(executeOnSuccess, executeOnFail));
    }

    public void release() {
        // endConnection is called only on a client that is ready. The fields are cleared in either
        // case.
        if (billingClient != null && billingClient.isReady()) {
            billingClient.endConnection();
        }
        billingClient = null;
        outerConnectionListener = null;
        block = false;
    }

    /**
     * Called on the main thread with each newly built BillingClient.
     */
    public interface BillingClientCreator {
        void onBillingClientCreated(BillingClient billingClient);
    }

    /**
     * Holds only one listener. A new call replaces the old one, and passing null stops forwarding.
     */
    public void registerConnectionListener(Cheerful_GooglePaymentMgr.ConnectionListener connectionListener) {
        this.outerConnectionListener = connectionListener;
    }

}
