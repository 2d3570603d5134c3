/*
 * Singleton Google sign-in provider built on the Play Services GoogleSignInClient. init reads the
 * server client ID from application meta-data, keeping the current serverClientId value as the
 * fallback, and builds a client that requests email, account ID and an ID token. auth creates the
 * client lazily and launches the sign-in intent with RC_SIGN_IN. The host activity must forward
 * its result to onActivityResult, which turns the intent into a task, maps the account into a
 * Bundle for mLoginListener and then calls release. logout signs out only when an account is
 * cached, notifies mLogoutListener, and on disconnect also revokes access and drops the client so
 * the next call rebuilds it.
 */
package com.valravia.cheerful_auth.cheerful_google;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;

import androidx.annotation.NonNull;

import com.valravia.CheerfulApp;
import com.valravia.cheerful_auth.Cheerful_AuthBase;
import com.valravia.cheerful_auth.Cheerful_AuthType;
import com.valravia.cheerful_auth.Cheerful_AuthUtil;
import com.valravia.cheerful_auth.Cheerful_SnsListener;
import com.google.android.gms.auth.api.signin.GoogleSignIn;
import com.google.android.gms.auth.api.signin.GoogleSignInAccount;
import com.google.android.gms.auth.api.signin.GoogleSignInClient;
import com.google.android.gms.auth.api.signin.GoogleSignInOptions;
import com.google.android.gms.common.api.ApiException;
import com.google.android.gms.common.api.CommonStatusCodes;
import com.google.android.gms.tasks.OnCompleteListener;
import com.google.android.gms.tasks.Task;

public class Cheerful_Cheerful_AuthGoogle extends Cheerful_AuthBase {
    private static final String TAG = "AuthGoogle";
    /**
     * Meta-data key that init looks up to replace serverClientId.
     */
    public static final String GOOGLE_SERVER_CLIENT_ID = "google_server_client_id";

    /**
     * Null until init runs, and set back to null after a disconnecting logout; auth and logout
     * call init whenever it is null.
     */
    private GoogleSignInClient mGoogleSignInClient;

    /**
     * Volatile so the double-checked locking in getInstance publishes a fully constructed object
     * to other threads.
     */
    private static volatile Cheerful_Cheerful_AuthGoogle instance;

    private Cheerful_Cheerful_AuthGoogle() {
    }

    public static GoogleSignInClient getGoogleSignInClient(Cheerful_Cheerful_AuthGoogle googleSignInClient) {
        return googleSignInClient.mGoogleSignInClient;
    }

    /**
     * Setting a client from outside means auth and logout skip init, because they only initialise
     * when the field is null.
     */
    public static void setGoogleSignInClient(Cheerful_Cheerful_AuthGoogle instance, GoogleSignInClient googleSignInClient) {
        instance.mGoogleSignInClient = googleSignInClient;
    }

    /**
     * The outer check skips the lock once the instance exists; the inner check stops two threads
     * that both passed the outer check from each creating one.
     */
    public static Cheerful_Cheerful_AuthGoogle getInstance() {
        if (instance == null) {
            synchronized (Cheerful_Cheerful_AuthGoogle.class) {
                if (instance == null) {
                    instance = new Cheerful_Cheerful_AuthGoogle();
                }
            }
        }
        return instance;
    }

    /**
     * onActivityResult handles only results that carry this request code.
     */
    private static final int RC_SIGN_IN = 9001;

    /**
     * Null or cancelled task reports cancel. A null account returns with no callback. Status 16
     * or CANCEL_CODE reports cancel, any other status reports failure with its status string.
     */
    private void handleSignInResult(Task<GoogleSignInAccount> completedTask) {
        Bundle userInfo = new Bundle();
        if (null == completedTask || completedTask.isCanceled()) {
            // This local only lives inside the if block; the try block below reads the field
            // directly.
            Cheerful_SnsListener.ILoginListener mLoginListener = this.mLoginListener;
            if (null != mLoginListener) {
                mLoginListener.onLoginCancel(Cheerful_AuthType.AUTH_TYPE_GOOGLE);
            }
            return;
        }
        try {
            // getResult throws ApiException when sign-in failed, which the catch below maps to
            // cancel or failure.
            GoogleSignInAccount account = completedTask.getResult(ApiException.class);
            if (null == account) {
                return;
            }
            // The "accesstoken" key holds the ID token, which is only requested because init calls
            // requestIdToken with serverClientId.
            userInfo.putString("accesstoken", account.getIdToken());
            userInfo.putString("uid", account.getId());
            userInfo.putString("name", account.getDisplayName());
            userInfo.putString("nickname", account.getDisplayName());
            // The account gives no gender, location or description, so these keys are filled with
            // empty strings and always exist in the Bundle.
            userInfo.putString("gender", "");
            Uri url = account.getPhotoUrl();
            userInfo.putString("avatar", null != url ? url.toString() : "");
            // Wall-clock milliseconds at the moment the result is handled, not a time reported by
            // Google.
            userInfo.putString("updatetime", String.valueOf(System.currentTimeMillis()));
            userInfo.putString("location", "");
            userInfo.putString("description", "");
            if (null != mLoginListener) {
                mLoginListener.onLoginComplete(Cheerful_AuthType.AUTH_TYPE_GOOGLE, userInfo);
            }
        } catch (ApiException e) {
            // The ApiException status code indicates the detailed failure reason.
            if (null != mLoginListener) {
                if (16 == e.getStatusCode() || CANCEL_CODE == e.getStatusCode()) {
                    mLoginListener.onLoginCancel(Cheerful_AuthType.AUTH_TYPE_GOOGLE);
                } else {
                    mLoginListener.onLoginFail(Cheerful_AuthType.AUTH_TYPE_GOOGLE, e.getStatusCode(), CommonStatusCodes.getStatusCodeString(e.getStatusCode()));
                }
            }
        }
    }

    /**
     * Static, so the value that init looks up stays for later init calls and is passed back as the
     * fallback each time.
     */
    private static String serverClientId = "YOUR_GOOGLE_SERVER_CLIENT_ID.apps.googleusercontent.com";

    @Override
    public void auth(Activity activity, Intent params) {
        if (mGoogleSignInClient == null) {
            init();
        }
        Intent signInIntent = mGoogleSignInClient.getSignInIntent();
        // The result comes back through the host activity, which has to call this instance's
        // onActivityResult.
        activity.startActivityForResult(signInIntent, RC_SIGN_IN);
    }

    /**
     * Checked next to status 16 in handleSignInResult; either value is reported as a cancel, not a
     * failure.
     */
    private static final int CANCEL_CODE = 12501;

    @Override
    public void init() {
        serverClientId = Cheerful_AuthUtil.getMetaDataValue(CheerfulApp.application,GOOGLE_SERVER_CLIENT_ID,serverClientId);
        GoogleSignInOptions gso = new GoogleSignInOptions.Builder(GoogleSignInOptions.DEFAULT_SIGN_IN)
                .requestEmail()
                .requestId()
                .requestIdToken(serverClientId)
                .build();

        mGoogleSignInClient = null;
        mGoogleSignInClient = GoogleSignIn.getClient(CheerfulApp.application, gso);
    }

    @Override
    public void logout(boolean isDisConnect, Activity activity) {
        // Check for existing Google Sign In account, if the user is already signed in
        // the GoogleSignInAccount will be non-null.
        if (null == GoogleSignIn.getLastSignedInAccount(CheerfulApp.application)) {
            // With no cached account there is nothing to sign out, and mLogoutListener is not
            // called in this case.
            return;
        }
        if (mGoogleSignInClient == null) {
            init();
        }
        mGoogleSignInClient.signOut()
                .addOnCompleteListener(new OnCompleteListener<Void>() {
                    @Override
                    public void onComplete(@NonNull Task<Void> task) {
                        // Runs when the sign-out task completes, whether or not it succeeded; the
                        // task result is not checked.
                        if (null != mLogoutListener) {
                            mLogoutListener.onLogoutComplete(Cheerful_AuthType.AUTH_TYPE_GOOGLE);
                        }
                        // Revoking happens after the listener is told, and clearing the field
                        // makes the next auth or logout build a fresh client.
                        if (isDisConnect && mGoogleSignInClient != null) {
                            mGoogleSignInClient.revokeAccess();
                            mGoogleSignInClient = null;
                        }
                    }
                });
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        if (requestCode == RC_SIGN_IN) {
            Task<GoogleSignInAccount> task = GoogleSignIn.getSignedInAccountFromIntent(data);
            handleSignInResult(task);
        }
        // Runs for every forwarded result, including results with other request codes.
        release();
    }

    @Override
    public void release() {
        super.release();
    }
}
