/*
 * Serializable data holder for one sent gift: gift identity and images, sender details, price,
 * count, time, effect package data and a flag for entry through a blind box.
 */
package com.valravia.cheerful_live.cheerful_gift;

import java.io.Serializable;

public class Cheerful_GiftModel implements Serializable {

    public String giftPic;      // 礼物图片
    public String sendUserName;    // 赠送者名称
    public String sendUserId;    // 赠送者ID
    public String sendUserPic;    // 赠送者头像地址
    public String giftId;    // 礼物ID
    public String giftName;    // 礼物名称
    public int giftPrice;    //礼物单价
    public int giftCuont;    //数量
    public long time;    //赠送时间
    public String effectPic;      // 礼物特效图片
    public int effectDuration;   // 礼物的显示时长
    public int fileSize;     // 礼物特效文件大小
    /**
     * Nothing here computes totalPrice from giftPrice and giftCuont. Whoever fills the model must
     * set it and keep the three fields consistent.
     */
    public int totalPrice;  //礼物价值
    public int totalTime;
    public int totalRebate;
    public String dnickname;
    public int comboTotalRebate;
    public String goodsSpeUrl;    // 礼物特效包地址
    public int nobleLevel;
    public String goodsType;    // 礼物类型
    public String goodsExtra;


    public boolean fromBlind = false;  //是否是盲盒进入


}
