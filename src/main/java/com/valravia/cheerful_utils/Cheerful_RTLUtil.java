/*
 * Decides whether layout should run right to left: only when the app manifest declares RTL
 * support, the app language key is not "en", and the default locale's text direction is RTL. A
 * null context gives false.
 */
package com.valravia.cheerful_utils;

import android.content.Context;
import android.content.pm.ApplicationInfo;
import android.text.TextUtils;
import android.view.View;

import com.valravia.cheerful_live.cheerful_language.Cheerful_ChatAppLanguageUtils;

import java.util.Locale;

/**
 * 处理从右到左 (阿拉伯语、波斯语、乌尔都语、希伯来语) 布局方向 rtl
 */
public class Cheerful_RTLUtil {

    public static boolean isRTLCheerful(Context mContext) {
        if (mContext == null) {
            return false;
        }
        if ((mContext.getApplicationInfo().flags & ApplicationInfo.FLAG_SUPPORTS_RTL) == ApplicationInfo.FLAG_SUPPORTS_RTL) {
            String languageType = Cheerful_ChatAppLanguageUtils.getLanguageKeyCheerful(mContext);
            if ("en".equals(languageType)) {
                return false;
            }
            return TextUtils.getLayoutDirectionFromLocale(Locale.getDefault()) == View.LAYOUT_DIRECTION_RTL;
        } else {
            return false;
        }
    }
}
