/*
 * Base for each login provider. AuthProvider picks a provider by auth type id, and subclasses
 * supply the platform-specific auth, logout, init and activity-result handling. Every auth
 * overload first runs logout(false, activity) and stores the listeners in protected fields before
 * calling the abstract auth, so subclasses report through those fields. updateData writes login
 * results into the shared data item, and isAuthed judges that item's uid and timestamps.
 */
package com.valravia.cheerful_auth;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;

import com.valravia.cheerful_auth.cheerful_google.Cheerful_Cheerful_AuthGoogle;
import com.valravia.cheerful_auth.cheerful_snapchat.Cheerful_AuthSnapChat;

public abstract class Cheerful_AuthBase {

    public static class AuthProvider {
        /**
         * Only the Google and Snapchat ids return a provider, taken from each class's getInstance;
         * any other id, including the -1 or 0 the proxy activity falls back to, throws a
         * RuntimeException.
         */
        public static Cheerful_AuthBase newAuthProvider(int type) {
            Cheerful_AuthBase authProvider = null;
            switch (type) {
                case Cheerful_AuthType.AUTH_TYPE_GOOGLE:
                    authProvider = Cheerful_Cheerful_AuthGoogle.getInstance();
                    break;
                case Cheerful_AuthType.AUTH_TYPE_SNAPCHAT:
                    authProvider = Cheerful_AuthSnapChat.getInstance();
                    break;
                default:
                    throw new RuntimeException("unsupport auth type : " + type);
            }

            return authProvider;
        }

    }

    private Cheerful_AuthDataItem mCheerfulAuthDataItem;


    protected Cheerful_SnsListener.ILoginAccountKitErrorListener mAccountKitErrorListener;

    protected Cheerful_SnsListener.ILoginListener mLoginListener;

    protected Cheerful_SnsListener.ILogoutListener mLogoutListener;

    /**
     * Safety margin in seconds, subtracted from the stored lifetime, so a session counts as
     * expired one hour before its stated end.
     */
    private static final int MIN_EXPIRED_IN = 60 * 60;


    public Cheerful_AuthBase() {
        mCheerfulAuthDataItem = new Cheerful_AuthDataItem();

    }

    public void auth(Activity activity, Intent intent, Cheerful_SnsListener.ILoginListener listener) {
        // Clears any earlier session before the new listener is stored and the subclass flow
        // starts.
        logout(false, activity);
        mLoginListener = listener;
        auth(activity, intent);
    }

    public abstract void auth(Activity activity, Intent intent);


    public void auth(Activity activity, Intent intent, Cheerful_SnsListener.ILoginListener listener,
                     Cheerful_SnsListener.ILoginAccountKitErrorListener loginAccountKitErrorListener) {
        logout(false, activity);
        mLoginListener = listener;
        mAccountKitErrorListener = loginAccountKitErrorListener;
        auth(activity, intent);
    }

    public Cheerful_AuthDataItem getAuthDataItem() {
        return mCheerfulAuthDataItem;
    }

    public boolean isAuthed() {
        if (mCheerfulAuthDataItem == null) {
            return false;
        }
        if (TextUtils.isEmpty(mCheerfulAuthDataItem.mUid)) {
            return false;
        }
        long expireTime = 0;
        long mUpdateTime = 0;
        // Null or unparseable strings leave the value at 0; an expiry of 0 makes the right side
        // -3600, so the check then always fails.
        try {
            expireTime = Long.valueOf(mCheerfulAuthDataItem.mExpiredTime);
        } catch (Exception e) {
        }

        try {
            mUpdateTime = Long.valueOf(mCheerfulAuthDataItem.mUpdateTime);
        } catch (Exception e) {
        }

        long now = System.currentTimeMillis();
        // mUpdateTime is compared with milliseconds and expireTime is taken as seconds: an expiry
        // of 7200 updated 1000 s ago gives 1000 <= 3600, true, while 4000 s ago gives false.
        return (Math.abs(now - mUpdateTime) / 1000) <= (expireTime - MIN_EXPIRED_IN);
    }

    public void logout(Cheerful_SnsListener.ILogoutListener listener, Activity activity) {
        mLogoutListener = listener;
        logout(true, activity);
    }

    /**
     * Swaps in an empty data item, so isAuthed returns false afterwards, and drops the login and
     * logout listeners.
     */
    public void release() {
        mCheerfulAuthDataItem = null;
        mCheerfulAuthDataItem = new Cheerful_AuthDataItem();
        mLoginListener = null;
        mLogoutListener = null;
    }

    /**
     * Overwrites nine fields from the bundle by the Item keys; a missing key sets its field to
     * null rather than keeping the old value.
     */
    public void updateData(Bundle data) {
        mCheerfulAuthDataItem.mAccessToken = data.getString(Cheerful_AuthDataItem.Item.AUTH_ACCESSTOKEN);
        mCheerfulAuthDataItem.mExpiredTime = data.getString(Cheerful_AuthDataItem.Item.AUTH_EXPIREDTIME);
        mCheerfulAuthDataItem.mUid = data.getString(Cheerful_AuthDataItem.Item.AUTH_UID);
        mCheerfulAuthDataItem.mName = data.getString(Cheerful_AuthDataItem.Item.AUTH_NAME);
        mCheerfulAuthDataItem.mScreenName = data.getString(Cheerful_AuthDataItem.Item.AUTH_NICKNAME);
        mCheerfulAuthDataItem.mGender = data.getString(Cheerful_AuthDataItem.Item.AUTH_GENDER);
        mCheerfulAuthDataItem.mAvatar = data.getString(Cheerful_AuthDataItem.Item.AUTH_AVATAR);
        mCheerfulAuthDataItem.mUpdateTime = data.getString(Cheerful_AuthDataItem.Item.AUTH_UPDATETIME);
        mCheerfulAuthDataItem.mUnionid = data.getString(Cheerful_AuthDataItem.Item.AUTH_UNIONID);
    }

    public abstract void onActivityResult(int requestCode, int resultCode, Intent data);

    public abstract void init();

    public abstract void logout(boolean logouttencent, Activity activity);
}
