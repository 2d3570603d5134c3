/*
 * Singleton Snap login provider wrapping a LoginKit obtained from SnapLoginProvider. auth creates
 * the kit lazily, registers a shared state callback that does nothing, and starts login; on
 * success it fetches the display name, external ID, ID token and Bitmoji 2D avatar URL and hands
 * them to mLoginListener in a Bundle. Errors go to onLoginFail: -100 when no user is logged in at
 * fetch time, -101 for any user-data problem, or the login exception's own status code. logout
 * only clears the token and calls no logout listener, onActivityResult does nothing, and release
 * unregisters the shared callback.
 */
package com.valravia.cheerful_auth.cheerful_snapchat;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;

import androidx.annotation.NonNull;

import com.valravia.CheerfulApp;
import com.valravia.cheerful_auth.Cheerful_AuthBase;
import com.valravia.cheerful_auth.Cheerful_AuthType;
import com.google.android.gms.common.api.CommonStatusCodes;
import com.belrorix.loginkit.SnapLoginProvider;
import com.belrorix.loginkit.BitmojiQuery;
import com.belrorix.loginkit.LoginResultCallback;
import com.belrorix.loginkit.exceptions.LoginException;
import com.belrorix.loginkit.exceptions.UserDataException;
import com.belrorix.loginkit.LoginStateCallback;
import com.belrorix.loginkit.LoginKit;
import com.belrorix.loginkit.UserDataQuery;
import com.belrorix.loginkit.UserDataListener;

import graphql.model.MeQueryResponse;
import graphql.model.UserProfile;

public class Cheerful_AuthSnapChat extends Cheerful_AuthBase {

    /**
     * Volatile for the double-checked locking in getInstance.
     */
    private static volatile Cheerful_AuthSnapChat instance;

    private Cheerful_AuthSnapChat() {
    }

    public static Cheerful_AuthSnapChat getInstance() {
        if (instance == null) {
            synchronized (Cheerful_AuthSnapChat.class) {
                if (instance == null) {
                  instance = new Cheerful_AuthSnapChat();
                }
            }
        }
        return instance;
    }

    @Override
    public void init() {
        // Only stores the kit; auth and logout call init when snapLogin is still null.
        snapLogin = SnapLoginProvider.get(CheerfulApp.application);
    }

    @Override
    public void auth(Activity activity, Intent params) {
        if (snapLogin==null){
            init();
        }
        // Removing first means repeated auth calls re-register the same shared callback object
        // instead of adding it again on top of the old one.
        snapLogin.removeLoginStateCallback(loginStateCallback);
        snapLogin.addLoginStateCallback(loginStateCallback);
        snapLogin.startLogin(new LoginResultCallback() {
            @Override
            public void onStart() {

            }

            @Override
            public void onSuccess(@NonNull String authCode) {
                // The auth code is not used; the profile is fetched through the kit's own
                // logged-in session.
                requestUserData(Cheerful_AuthSnapChat.this);
            }

            @Override
            public void onFailure(@NonNull LoginException exception) {
                // The exception's status code is passed through and CommonStatusCodes supplies its
                // readable name.
                mLoginListener.onLoginFail(Cheerful_AuthType.AUTH_TYPE_SNAPCHAT,exception.getStatusCode(),CommonStatusCodes.getStatusCodeString(exception.getStatusCode()));
            }
        });

    }

    @Override
    public void logout(boolean isDisConnect, Activity activity) {
        if (snapLogin==null){
            init();
        }
        // Without a logged-in user there is no token to clear, so the call does nothing.
        if (snapLogin.isUserLoggedIn()) {
            snapLogin.clearToken();
        }
    }

    /**
     * Login state callback that ignores all events.
     */
    private static LoginStateCallback loginStateCallback = new LoginStateCallback() {
        @Override
        public void onSuccess(@NonNull String accessToken) {
        }

        @Override
        public void onFailure(@NonNull LoginException exception) {
        }

        @Override
        public void onStart() {
        }

        @Override
        public void onLogout() {
        }
    };

    /**
     * Fetches user data for the given instance.
     */
    public static void requestUserData(Cheerful_AuthSnapChat cheerful_authSnapChat) {
        // Runs fetchUserData on the given instance, so results go to that instance's
        // mLoginListener.
        cheerful_authSnapChat.fetchUserData();
    }

    /**
     * Created by init and shared by auth, logout, fetchUserData and release.
     */
    private LoginKit snapLogin;

    /**
     * Called after successful authentication. Fetches user data and passes it to the login listener.
     */
    private void fetchUserData() {
        // Pre-check to make sure the user is logged in
        if (!snapLogin.isUserLoggedIn()) {
            // if not - report a login failure
            mLoginListener.onLoginFail(Cheerful_AuthType.AUTH_TYPE_SNAPCHAT, -100, CommonStatusCodes.getStatusCodeString(-100));
            // Returning here stops the user-data query from running after a failure was reported.
            return;
        }
        // Both the avatar ID and the 2D avatar URL are requested, but only the URL is read from
        // the response.
        BitmojiQuery bitmojiParams = BitmojiQuery.newBuilder()
                .withAvatarId()
                .withTwoDAvatarUrl()
                .build();

        // The ID token is requested here but never copied into the Bundle below.
        UserDataQuery userDataQuery = UserDataQuery.newBuilder()
                .withDisplayName()
                .withExternalId()
                .withIdToken()
                .withBitmoji(bitmojiParams)
                .build();

        snapLogin.fetchUserData(userDataQuery, new UserDataListener() {
            @Override
            public void onSuccess(@NonNull MeQueryResponse meQueryResponse) {
                // A null response or null user data is reported as a failed user data query.
                if ( meQueryResponse.getData() == null) {
                    mLoginListener.onLoginFail(Cheerful_AuthType.AUTH_TYPE_SNAPCHAT, -101, CommonStatusCodes.getStatusCodeString(-101));
                    return;
                }
                // getMe can be null even when getData is not, so it is checked on its own with the
                // same -101 code.
                final UserProfile myData =  meQueryResponse.getData().getMe();
                if (myData == null) {
                    mLoginListener.onLoginFail(Cheerful_AuthType.AUTH_TYPE_SNAPCHAT, -101, CommonStatusCodes.getStatusCodeString(-101));
                    return;
                }
                Bundle userInfo = new Bundle();
                // The "accesstoken" key carries the external ID, not a token.
                userInfo.putString("accesstoken", myData.getExternalId());
                userInfo.putString("nickname", myData.getDisplayName());
                // The "avatar" key is written only when both the Bitmoji and its URL exist, so
                // consumers may find it missing.
                if (myData.getBitmoji() != null && myData.getBitmoji().getTwoDAvatarUrl() != null) {
                    userInfo.putString("avatar", myData.getBitmoji().getTwoDAvatarUrl());
                }
                if (null != mLoginListener) {
                    mLoginListener.onLoginComplete(Cheerful_AuthType.AUTH_TYPE_SNAPCHAT, userInfo);
                }
            }

            @Override
            public void onFailure(@NonNull UserDataException e) {
                // Any query exception gets the same -101 code as an empty response, so the
                // listener cannot tell the two apart.
                mLoginListener.onLoginFail(Cheerful_AuthType.AUTH_TYPE_SNAPCHAT, -101, CommonStatusCodes.getStatusCodeString(-101));
            }
        });
    }

    /**
     * Snap login reports through LoginKit callbacks, so there is no activity result to handle.
     */
    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
    }

    @Override
    public void release() {
        super.release();
        // Runs after the base release and unregisters the shared state callback that auth added.
        snapLogin.removeLoginStateCallback(loginStateCallback);
    }
}
