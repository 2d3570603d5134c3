/*
 * Reply that acknowledges a received push by its msgId. It is sent as encrypted JSON, because its
 * code is not the auth code.
 */
package com.pritarix.cheerful_message;

import com.pritarix.ConstantsKt;

import java.nio.charset.Charset;

import org.json.JSONException;
import org.json.JSONObject;

import util.Logger;

public class ResMessage extends AbsMessage {
    String msgId;

    public ResMessage(String msgId) {
        this.msgId = msgId;
    }

    @Override
    public int getCode() {
        return ConstantsKt.HEADER_BIT_CODE_PUSH_RESPONSE;
    }

    @Override
    public byte[] parseBody() {
        JSONObject jsonObject = new JSONObject();
        byte[] body = null;
        try {
            // A null msgId is skipped by putOpt, which leaves an empty JSON object.
            jsonObject.putOpt("msgId", msgId);
            body = jsonObject.toString().getBytes(Charset.defaultCharset());
        } catch (JSONException e) {
            e.printStackTrace();
            Logger.error("error when parseBody ------ ");
        }
        return body;
    }

    /**
     * Returns msgId alone, which may be null.
     */
    public String toString() {
        return msgId;
    }
}
