/*
 * Single-method callback, invoked by Cheerful_GiftLuckyLayout from its four-second timer's
 * onFinish.
 */
package com.valravia.cheerful_live.cheerful_gift;

public interface Cheerful_CommonListener {
    void continueMethodCheerful();  //倒计时结束后回调
}
