/*
 * Integer ids for login platforms, passed as the authId through Cheerful_AuthServiceManager and
 * Cheerful_AuthBase.AuthProvider. The values are neither contiguous nor in declaration order, but
 * each is distinct, which the switch statements on them rely on. Only AUTH_TYPE_GOOGLE and
 * AUTH_TYPE_SNAPCHAT map to a provider in newAuthProvider, while getSnsName names five ids.
 */
package com.valravia.cheerful_auth;

public class Cheerful_AuthType {
    public static final int AUTH_TYPE_DEVICEID = 0;
    public static final int AUTH_TYPE_SINAWEIBO = 1;
    public static final int AUTH_TYPE_XIAOYING = 2;
    public static final int AUTH_TYPE_PHONENUM = 3;
    public static final int AUTH_TYPE_EMAIL = 4;
    public static final int AUTH_TYPE_WEIXIN_FRIENDSCIRCLE = 6;
    public static final int AUTH_TYPE_WEIXIN_FRIENDS = 7;
    public static final int AUTH_TYPE_QQSPACE = 10;
    public static final int AUTH_TYPE_QQ = 11;
    public static final int AUTH_TYPE_FRIENDSNET = 12;
    public static final int AUTH_TYPE_YOUKU = 13;
    public static final int AUTH_TYPE_TENCENTWEIBO = 14;
    public static final int AUTH_TYPE_RENREN = 15;
    public static final int AUTH_TYPE_BAIDUSPACE = 16;
    public static final int AUTH_TYPE_BAIDUBAR = 17;
    public static final int AUTH_TYPE_DOUBAN = 20;
    public static final int AUTH_TYPE_MEIPAI = 27;
    public static final int AUTH_TYPE_FACEBOOK = 28;
    public static final int AUTH_TYPE_TWITTER = 29;
    public static final int AUTH_TYPE_TUDOU = 30;
    public static final int AUTH_TYPE_INSTAGRAM = 31;
    public static final int AUTH_TYPE_WHATAPP = 32;
    public static final int AUTH_TYPE_FBMESSAGER = 33;
    public static final int AUTH_TYPE_GOOGLEPLUS = 34;
    public static final int AUTH_TYPE_SKYPE = 35;
    public static final int AUTH_TYPE_LINKEDIN = 36;
    public static final int AUTH_TYPE_SNAPCHAT = 37;
    public static final int AUTH_TYPE_LINE = 38;
    public static final int AUTH_TYPE_ZALO = 39;
    public static final int AUTH_TYPE_VK = 40;
    public static final int AUTH_TYPE_ODNOKLASSNIKI = 41;
    public static final int AUTH_TYPE_KAKAOSTORY = 42;
    public static final int AUTH_TYPE_KAKAOTALK = 43;
    public static final int AUTH_TYPE_VINE = 44;
    public static final int AUTH_TYPE_BBM = 45;
    /**
     * 48 and 47 are declared out of order, and 25 and 26 follow at the end; check the whole list
     * before adding a value.
     */
    public static final int AUTH_TYPE_HUAWEI = 48;
    public static final int AUTH_TYPE_TRUECALLER = 47;
    public static final int AUTH_TYPE_GOOGLE = 25;
    public static final int AUTH_TYPE_YOUTUBE = 26;


}
