/*
 * Process-wide mutable state held in public static fields, read and written directly from anywhere
 * with no locking.
 */
package com.valravia.cheerful_gp;

import android.location.Location;

import com.valravia.cheerful_chat.cheerful_detail.GoodsTab;
import com.valravia.cheerful_live.cheerful_model.Cheerful_PayChannel;
import com.valravia.cheerful_live.cheerful_model.Cheerful_TextTag;
import com.valravia.cheerful_live.cheerful_roomGift.GiftTab;

import java.util.HashMap;
import java.util.List;

public class Cheerful_DataHandler {
    public static int gameCategory;

    public static int bottomHeight;

    /**
     * Starts as an empty string, not null.
     */
    public static String rongId = "";
    public static Location location;

    public static boolean openGift = false;
    public static boolean voiceRoomLocalMute = false;
    public static boolean isUpDataDialogIsShow = false;

    public static List<GiftTab> emojiList = null;//表情消息
    public static List<GoodsTab> giftList = null;
    public static List<Cheerful_TextTag> cheerfulTextTagList = null;
    /**
     * Created once at class load. Callers share and change this one map.
     */
    public static HashMap<String, String> onlineState = new HashMap<>();
    /**
     * A numeric code kept as a string, "0" by default.
     */
    public static String channelType = "0";

    public static List<Cheerful_PayChannel> cheerfulPayChannelLists = null;

    /**
     * JSON array of Cheerful_PayConfig. queryGPBean turns each config id into an in-app SKU id to
     * query. If it is null or empty, no in-app query happens.
     */
    public static String buyProductItemsInAppBeans;
    /**
     * Same as the in-app string, but queryGPVip reads it to build the subscription SKU ids.
     */
    public static String buyProductItemsSubVip;

    public static boolean voiceOn = true;
    public static HashMap<String, String> roomShowGiftItem = new HashMap<>();

    public static int gameType = -99;
}
