/*
 * Login frame carrying appId, userId, token and appKey as JSON. Its code matches the auth code
 * checked in AbsMessage, so its body is never encrypted.
 */
package com.pritarix.cheerful_message;

import com.pritarix.ConstantsKt;

import java.nio.charset.Charset;

import org.json.JSONException;
import org.json.JSONObject;

import util.Logger;

public class AuthMessage extends AbsMessage {

    String appId;
    String userId;
    String token;
    String appKey;

    @Override
    public int getCode() {
        return ConstantsKt.HEADER_BIT_CODE_AUTH;
    }

    public AuthMessage(String appId, String userId, String token, String appKey) {
        this.appId = appId;
        this.userId = userId;
        this.token = token;
        this.appKey = appKey;
    }

    @Override
    public byte[] parseBody() {
        // putOpt skips null values, so a null field leaves its key out of the JSON.
        JSONObject jsonObject = new JSONObject();
        byte[] body = null;
        try {
            jsonObject.putOpt("appId", appId);
            jsonObject.putOpt("userId", userId);
            jsonObject.putOpt("token", token);
            jsonObject.putOpt("appKey", appKey);

            body = jsonObject.toString().getBytes(Charset.defaultCharset());
        } catch (JSONException e) {
            e.printStackTrace();
            Logger.error("error when parseBody ------ ");
        }
        return body;
    }

    /**
     * Concatenates the fields with no separator, so appKey never appears.
     */
    public String toString() {
        return appId + userId + token;
    }

}
