/*
 * Static entry point that starts a provider login through a helper activity and relays its
 * results. The auth overloads save the caller's listener in a static field, pack the auth id and
 * any phone fields into a Bundle, and start AuthActivityProxy. The proxy builds the provider from
 * that id, registers itself as the provider's listeners and forwards onActivityResult to it. It
 * then passes each result to the saved listener before finishing. Because the listeners are
 * static, a second auth call made before the first finishes replaces the first caller's listener.
 * Logout skips the proxy and calls the provider directly.
 */
package com.valravia.cheerful_auth;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.Window;

import androidx.annotation.Nullable;

import com.valravia.cheerful_auth.Cheerful_AuthBase.AuthProvider;
import com.valravia.cheerful_auth.Cheerful_SnsListener.ILoginAccountKitErrorListener;
import com.valravia.cheerful_auth.Cheerful_SnsListener.ILoginListener;
import com.valravia.cheerful_auth.Cheerful_SnsListener.ILogoutListener;
import com.google.android.gms.common.ConnectionResult;
import com.google.android.gms.common.GoogleApiAvailability;

public class Cheerful_AuthServiceManager  {
    public final static String INTENT_KEY_COUNTRY_CODE = "intent_key_country_code";
    public final static String INTENT_KEY_ISO_CODE = "intent_key_iso_code";
    public final static String INTENT_KEY_PHONE_NUMBER = "intent_key_phone_number";
    public final static String RESULT_KEY = "account_kit_log_in_result";

    /**
     * Bundle key for the provider id; AuthActivityProxy.onCreate reads it by the same literal
     * string.
     */
    private static final String AUTH_ID = "authId";
    private static final String TAG = "AuthServiceManager";
    private static ILoginListener loginListener;
    private static ILoginAccountKitErrorListener loginAccountKitErrorListener;
     private static boolean isDebugEnabled;

    public static ILoginListener getLoginListener() {
        return loginListener;
    }

    public static ILoginAccountKitErrorListener getLoginAccountKitErrorListener() {
        return loginAccountKitErrorListener;
    }

    public static void setLoginListener(ILoginListener l) {
        loginListener = l;
    }



    /**
     * True only when Google Play services report SUCCESS for this context; any other status gives
     * false.
     */
    public static boolean isSuportGoogleService(Context context) {
        return GoogleApiAvailability.getInstance().isGooglePlayServicesAvailable(context) == ConnectionResult.SUCCESS;
    }

    public static void init() {
    }

    public static void auth(int authId, Activity activity, ILoginListener listener) {
        loginListener = listener;
        Bundle bundle = new Bundle();
        bundle.putInt(AUTH_ID, authId);
        startService(activity, bundle);
    }

    public static void logout(int authId, ILogoutListener listener, Activity activity) {
         // Builds the provider for the id on every call, so an unsupported id throws here as well.
         AuthProvider.newAuthProvider(authId).logout(listener, activity);
    }

    private static void startService(Activity activity, Bundle bundle) {
        // Extras are copied into the intent only when a bundle is given; without them the proxy
        // reads no id.
        Intent intent = new Intent(activity, AuthActivityProxy.class);
        if (bundle != null) {
            intent.putExtras(bundle);
        }
        activity.startActivity(intent);
    }

    /**
     * Unlike the overload below, this leaves the static account-kit error listener as it was.
     */
    public static void auth(int authId, Activity activity, String iso_code, String code, String number,
                            ILoginListener listener) {
        loginListener = listener;
        Bundle bundle = new Bundle();
        bundle.putString(INTENT_KEY_ISO_CODE, iso_code);
        bundle.putString(INTENT_KEY_COUNTRY_CODE, code);
        bundle.putString(INTENT_KEY_PHONE_NUMBER, number);
        bundle.putInt(AUTH_ID, authId);
        startService(activity, bundle);
    }

    public static void auth(int authId, Activity activity, String iso_code, String code, String number,
                            ILoginListener listener, ILoginAccountKitErrorListener loginAccountKitErrorListener) {
        loginListener = listener;
        Cheerful_AuthServiceManager.loginAccountKitErrorListener = loginAccountKitErrorListener;
        Bundle bundle = new Bundle();
        bundle.putString(INTENT_KEY_ISO_CODE, iso_code);
        bundle.putString(INTENT_KEY_COUNTRY_CODE, code);
        bundle.putString(INTENT_KEY_PHONE_NUMBER, number);
        bundle.putInt(AUTH_ID, authId);
        startService(activity, bundle);
    }

    public static class AuthActivityProxy extends Activity implements ILoginListener,ILoginAccountKitErrorListener {
        private int currentAuthId;
        private Cheerful_AuthBase cheerfulAuthBase;

        @Override
        public void onActivityResult(int requestCode, int resultCode, Intent data) {
            cheerfulAuthBase.onActivityResult(requestCode, resultCode, data);
        }

        @Override
        public void onCreate(@Nullable Bundle saveBundle) {
            super.onCreate(saveBundle);
            requestWindowFeature(Window.FEATURE_NO_TITLE);

            Bundle bundle = getIntent().getExtras();
            if (bundle != null) {
                // With extras but no key the id becomes -1, and with no extras it stays at the
                // field default 0; newAuthProvider throws for either.
                this.currentAuthId = bundle.getInt("authId", -1);
            }

            cheerfulAuthBase = AuthProvider.newAuthProvider(this.currentAuthId);
            // The proxy itself is passed as both listeners, so provider callbacks land in the
            // methods below, which relay them and close this activity.
            cheerfulAuthBase.auth(this, getIntent(), this, this);
        }

        @Override
        public void onDestroy() {
            super.onDestroy();
            // Clears the static login listener when the proxy goes away, so a result arriving
            // afterwards finds no listener and is not delivered.
            setLoginListener(null);
        }

        @Override
        public void onLoginCancel(int authId) {
            // Each result is forwarded only while a caller listener is set, and the isFinishing
            // check keeps finish from being called twice.
            if (getLoginListener() != null) {
                getLoginListener().onLoginCancel(authId);
            }
            if (!isFinishing()) {
                finish();
            }
        }

        @Override
        public void onLoginComplete(int authId, Bundle datas) {
            if (getLoginListener() != null) {
                getLoginListener().onLoginComplete(authId, datas);
            }
            if (!isFinishing()) {
                finish();
            }
        }

        @Override
        public void onLoginFail(int authId, int errorCode, String errorMsg) {
            if (getLoginListener() != null) {
                getLoginListener().onLoginFail(authId, errorCode, errorMsg);
            }
            if (!isFinishing()) {
                finish();
            }
        }

        @Override
        public void onLoginFail(int authId, int errorCode, String errorMsg, int accountkitErrorCode,
                                String accountkitErrorMsg) {
            // This path forwards the extra account-kit codes but, unlike the three callbacks
            // above, leaves the proxy open.
            if (getLoginAccountKitErrorListener() != null) {
                getLoginAccountKitErrorListener().onLoginFail(authId, errorCode, errorMsg, accountkitErrorCode, accountkitErrorMsg);
            }
        }
    }

    public static void onRelease() {
        // Drops both static listeners so no later result reaches the old callers.
        loginListener = null;
        loginAccountKitErrorListener = null;
    }
    public static String getSnsName(int authID) {
        // Ids outside the five listed cases return this empty string.
        String authName = "";
        switch (authID) {
            case Cheerful_AuthType.AUTH_TYPE_GOOGLE:
                authName = "google";
                break;
            case Cheerful_AuthType.AUTH_TYPE_PHONENUM:
                authName = "phone";
                break;
            case Cheerful_AuthType.AUTH_TYPE_TRUECALLER:
                authName = "trueCaller";
                break;
            case Cheerful_AuthType.AUTH_TYPE_SNAPCHAT:
                authName = "snapchat";
                break;
            case Cheerful_AuthType.AUTH_TYPE_FACEBOOK:
                authName = "facebook";
                break;
            default:
                break;
        }
        return authName;
    }
    public static boolean isDebugEnabled() {
        return isDebugEnabled;
    }

    public static void setIsDebugEnabled(boolean isDebugEnabled) {
        Cheerful_AuthServiceManager.isDebugEnabled = isDebugEnabled;
    }
}
