/*
 * Serializable data holder for a floating notice, with public fields for room, user, text and
 * image data and a nested ExtraInfo carrying barrage text and sender and receiver details.
 * needPassword is an int rather than a boolean.
 */
package com.valravia.pritarix.model;

import java.io.Serializable;
import java.util.List;

public class Cheerful_ComFloatBean implements Serializable {

    public int type;

    public String roomId;
    public String imageUrl;
    public String headImg;
    public String nickname;
    public int showNum;
    public String title;
    public String desc;
    public String cname;
    public String extra;
    public int svipGrade;
    /**
     * Starts at -99 rather than 0 when nothing assigns it.
     */
    public int gameType = -99;

    public String triggerAvatar;

    public ExtraInfo extraInfo;

    public int needPassword;

    public static class ExtraInfo implements Serializable {
        public String barrageDesc;
        public String barrageImageUrl;
        public String receiverNickname;
        public String receiverHeadImg;
        /**
         * The sender levels and sendType are boxed Integers, so unlike the int fields they can be
         * null.
         */
        public Integer senderRichLevel;
        public Integer senderCharmLevel;
        public Integer sendType;
        public List<String> barrageDescList;
        public int styleType;
    }
}
