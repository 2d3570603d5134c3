/*
 * Plain holder for the profile and session fields of one login, with Item naming the Bundle keys
 * that Cheerful_AuthBase.updateData reads into them.
 */
package com.valravia.cheerful_auth;

public class Cheerful_AuthDataItem {
    public String mAccessToken;
    public String mExpiredTime;
    public String mUid;
    public String mName;
    public String mScreenName;
    public String mGender;
    public String mAvatar;
    public String mUpdateTime;
    public String mUnionid;

    public static class Item {
        public static final String AUTH_ACCESSTOKEN = "accesstoken";
        public static final String AUTH_EXPIREDTIME = "expiredtime";
        public static final String AUTH_UID = "uid";
        public static final String AUTH_NAME = "name";
        public static final String AUTH_NICKNAME = "nickname";
        public static final String AUTH_GENDER = "gender";
        public static final String AUTH_AVATAR = "avatar";
        public static final String AUTH_UPDATETIME = "updatetime";
        public static final String AUTH_UNIONID = "unionid";
        /**
         * These last three keys are not read by updateData, so their values never reach the fields
         * above.
         */
        public static final String AUTH_LOCATION = "location";
        public static final String AUTH_DESCRIPTION = "description";
        public static final String AUTH_PHONENUMBER = "phoneNumber";
    }

}
