package com.pritarix.cheerful_message;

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
        return 35225;
    }

    @Override
    public byte[] parseBody() {
        JSONObject jsonObject = new JSONObject();
        byte[] body = null;
        try {
            jsonObject.putOpt("msgId", msgId);
            body = jsonObject.toString().getBytes(Charset.defaultCharset());
        } catch (JSONException e) {
            e.printStackTrace();
            Logger.error("error when parseBody ------ ");
        }
        return body;
    }

    public String toString() {
        return msgId;
    }
}
