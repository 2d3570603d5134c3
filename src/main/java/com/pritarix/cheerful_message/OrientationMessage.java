/*
 * Message from one appId/userId pair to an oAppId/oUserId pair, with an integer type and text
 * content. Its body is sent as JSON and encrypted by AbsMessage, because its code is not the auth
 * code. Fields can be changed through setters before parse, and parse reads their current values.
 */
package com.pritarix.cheerful_message;

import com.pritarix.ConstantsKt;

import java.nio.charset.Charset;

import org.json.JSONException;
import org.json.JSONObject;

import util.Logger;

public class OrientationMessage extends AbsMessage {
    String userId;
    String appId;
    String oUserId;
    String oAppId;


    int msgType;
    String content;

    /**
     * Fills every field, logs the message and returns it typed as AbsMessage, so callers need a
     * cast to reach the getters.
     */
    public static AbsMessage createOrientationMessage(String appId, String userId, String oAppId, String oUserId, int type, String content) {
        OrientationMessage message = new OrientationMessage(appId, userId);
        message.oAppId = oAppId;
        message.oUserId = oUserId;
        message.msgType = type;
        message.content = content;
        Logger.log(message.toString());
        return message;
    }


    public OrientationMessage(String appId, String userId) {
        this.appId = appId;
        this.userId = userId;
    }

    /**
     * Writes six keys. Null strings are left out by putOpt, but msgType is always present because
     * an int is never null. On a JSON error it prints the stack trace and returns null without
     * logging.
     */
    @Override
    public byte[] parseBody() {
        JSONObject jsonObject = new JSONObject();
        byte[] body = null;
        try {
            jsonObject.putOpt("appId", appId);
            jsonObject.putOpt("userId", userId);

            jsonObject.putOpt("oAppId", oAppId);
            jsonObject.putOpt("oUserId", oUserId);
            jsonObject.putOpt("msgType", msgType);
            jsonObject.putOpt("content", content);

            body = jsonObject.toString().getBytes(Charset.defaultCharset());
        } catch (JSONException e) {
            e.printStackTrace();

        }
        return body;
    }


    /**
     * Used by the factory's log line; it leaves out oAppId.
     */
    @Override
    public String toString() {
        return "userId is " + userId + " appId is " + appId + " oUserId is " + oUserId + " msgType is " + msgType
                + " content is " + content;
    }


    public String getAppId() {
        return appId;
    }

    @Override
    public int getCode() {
        // Not the auth code, so AbsMessage encrypts this body.
        return ConstantsKt.HEADER_BIT_CODE_ORIENTATION;
    }

    public String getContent() {
        return content;
    }

    public int getMsgType() {
        return msgType;
    }

    public String getUserId() {
        return userId;
    }

    public String getoAppId() {
        return oAppId;
    }

    public String getoUserId() {
        return oUserId;
    }


    public void setAppId(String appId) {
        this.appId = appId;
    }

    public void setContent(String content) {
        this.content = content;
    }

    public void setMsgType(int msgType) {
        this.msgType = msgType;
    }

    public void setUserId(String userId) {
        this.userId = userId;
    }

    public void setoAppId(String oAppId) {
        this.oAppId = oAppId;
    }

    public void setoUserId(String oUserId) {
        this.oUserId = oUserId;
    }
}
