package com.pritarix.cheerful_message;

import com.pritarix.ConstantsKt;
import com.pritarix.cheerful_core.core.iocore.interfaces.IPulseSendable;

import java.nio.charset.Charset;

import org.json.JSONException;
import org.json.JSONObject;

import util.Logger;

/**
 * Pulse message whose JSON body holds appId, userId and appKey, plus lat and lng when set. It
 * implements IPulseSendable so it can be treated as a pulse.
 */
public class PluseMessage extends AbsMessage implements IPulseSendable {

    String appId;
    String userId;
    String appKey;
    /**
     * lat and lng start null and have no setter in this class, so putOpt leaves them out until
     * something in the package assigns them.
     */
    String lat;
    String lng;

    public PluseMessage(String appId, String userId, String appKey) {
        this.appId = appId;
        this.userId = userId;
        this.appKey = appKey;
    }

    @Override
    public byte[] parseBody() {
        JSONObject jsonObject = new JSONObject();
        byte[] body = null;
        try {
            jsonObject.putOpt("appId", appId);
            jsonObject.putOpt("userId", userId);

            jsonObject.putOpt("appKey", appKey);
            jsonObject.putOpt("lat", lat);
            jsonObject.putOpt("lng", lng);

            body = jsonObject.toString().getBytes(Charset.defaultCharset());
        } catch (JSONException e) {
            e.printStackTrace();
            // On failure the error is logged and null is returned.
            Logger.error("error when parse plus Body ------ ");
        }
        return body;
    }

    @Override
    public int getCode() {
        // Not the auth code, so AbsMessage encrypts this body.
        return ConstantsKt.HEADER_BIT_CODE_PLUSE;
    }



}
