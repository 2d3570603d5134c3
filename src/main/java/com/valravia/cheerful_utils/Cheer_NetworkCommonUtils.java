/*
 * Reports connectivity from the active NetworkInfo returned by ConnectivityManager. isWifiNetwork
 * maps it to one of three int codes and isWifi tests for the Wi-Fi code; isNetworkAvaliable
 * returns whether the active network is connected and can append its uppercased type name to a
 * builder, which getActiveNetworkName uses to return that name or null. A missing
 * ConnectivityManager or active network counts as no connection everywhere.
 */
package com.valravia.cheerful_utils;

import android.content.Context;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;

import java.util.Locale;

/**
 * 网络相关工具类
 */
public class Cheer_NetworkCommonUtils {

   /**
    * getActiveNetworkName returns the uppercased NetworkInfo type name, which these strings can be
    * compared against.
    */
   public static final String CONNECTIVITY_NAME_WIFI = "WIFI";
   public static final String CONNECTIVITY_NAME_MOBILE = "MOBILE";

   /**
    * The codes do not follow a scale: 0 is connected but not Wi-Fi, 1 is unavailable, 2 is Wi-Fi.
    */
   public static final int CONNECTIVITY_NOT_AVALIABLE = 1;
   public static final int CONNECTIVITY_AVALIABLE_NOT_WIFI = 0;
   public static final int CONNECTIVITY_AVALIABLE_WIFI = 2;

   public static boolean isWifi(Context context) {
      return CONNECTIVITY_AVALIABLE_WIFI == isWifiNetwork(context);
   }

   public static int isWifiNetwork(Context context) {
      // Unlike isNetworkAvaliable this method has no try block, so an exception from the system
      // service reaches the caller.
      ConnectivityManager connectivityManager = (ConnectivityManager) context
              .getSystemService(Context.CONNECTIVITY_SERVICE);
      NetworkInfo mNetworkInfo = connectivityManager != null ? connectivityManager.getActiveNetworkInfo() : null;
      if (mNetworkInfo == null) {
         return CONNECTIVITY_NOT_AVALIABLE;
      } else if (mNetworkInfo.isConnected()) {
         if (mNetworkInfo.getType() == ConnectivityManager.TYPE_WIFI) {
            return CONNECTIVITY_AVALIABLE_WIFI;
         } else {
            return CONNECTIVITY_AVALIABLE_NOT_WIFI;
         }
      }
      // A network that exists but is not connected, for example still connecting, is reported as
      // unavailable.
      return CONNECTIVITY_NOT_AVALIABLE;
   }

   public static boolean isNetworkAvaliable(Context context) {
      // A null builder makes the two-argument version skip collecting the network name.
      return isNetworkAvaliable(context, null);
   }

   public static boolean isNetworkAvaliable(Context context,
                                            StringBuilder connectivityNameStr) {
      boolean isAvaliable = false;
      // Any exception is printed and leaves the result false.
      try {
         ConnectivityManager connectivityManager = (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
         NetworkInfo mNetworkInfo = connectivityManager != null ? connectivityManager.getActiveNetworkInfo() : null;
         if (mNetworkInfo == null) {
            return false;
         } else if (mNetworkInfo.isConnected()) {
            isAvaliable = true;
            if (connectivityNameStr != null) {
               String activeNetName = mNetworkInfo.getTypeName();
               if (activeNetName != null) {
                  // Locale.ENGLISH keeps the uppercasing fixed under locales such as Turkish,
                  // where "i" would become a dotted capital I.
                  connectivityNameStr.append(activeNetName.toUpperCase(Locale.ENGLISH));
               }
            }
         } else {
            isAvaliable = false;
         }
      } catch (Exception e) {
         e.printStackTrace();
      }
      return isAvaliable;
   }

   public static String getActiveNetworkName(Context context) {
      StringBuilder builder = new StringBuilder();
      if (!isNetworkAvaliable(context, builder)) {
         return null;
      }
      // A connected network whose type name was null leaves the builder empty, which is also
      // reported as null.
      return builder.length() == 0 ? null : builder.toString();
   }

}
