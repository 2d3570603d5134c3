/*
 * Carries the details of a room removal: the room id, the removed user's head image and nickname,
 * and the operator's display id, head image, identity and nickname.
 */
package com.valravia.cheerful_live.cheerful_chatType;

import java.io.Serializable;

/**
 * 踢出房间实体
 */
public class Cheerful_KickedRoomOther implements Serializable {
     /**
      * appId and userId are package-private, so code outside this package reaches them through the
      * getters and setters below. The other fields are public.
      */
     String appId;
    public int roomId;
     String userId;
    public String headImg;
    public String nickName;
    public Long operatorDisplayId;
    public String operatorHeadImg;
    public Integer operatorIdentity;
    public String operatorNickName;

    /**
     * Only appId, roomId and userId are printed. roomId is wrapped in quotes like a string even
     * though it is an int.
     */
    @Override
    public String toString() {
        return "KickedRoom{" +
                "appId='" + appId + '\'' +
                ", roomId='" + roomId + '\'' +
                ", userId='" + userId + '\'' +
                '}';
    }

    public String getAppId() {
        return appId;
    }

    public void setAppId(String appId) {
        this.appId = appId;
    }

    public String getUserId() {
        return userId;
    }

    public void setUserId(String userId) {
        this.userId = userId;
    }
}
