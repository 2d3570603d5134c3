/*
 * Callback interfaces a caller implements to learn how a login or logout ended; each method
 * receives the Cheerful_AuthType id of the provider involved.
 */
package com.valravia.cheerful_auth;

import android.os.Bundle;

public class Cheerful_SnsListener {
    public interface ILoginListener {

        void onLoginCancel(int authId);

        void onLoginComplete(int authId,  Bundle datas );

        void onLoginFail(int authId, int errorCode, String errorMsg);
    }

    public interface ILoginAccountKitErrorListener {
        void onLoginFail(int authId, int errorCode, String errorMsg, int accountkitErrorCode, String errorMsgAccountkit);
    }

    public interface ILogoutListener {
        void onLogoutComplete(int authId);
    }
}
