package com.belrorix.corekit;

import android.content.Context;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageManager;
import android.os.Bundle;

/**
 * The app's Snap Kit settings: client id, OAuth redirect URL and scopes from the manifest's
 * meta-data (snap_kit_client_id, snap_kit_redirect_url, snap_kit_scopes), and the address of Snap's
 * servers from the setting "cheerful.snapUrl" (OAuth pages, token endpoint and the API all live
 * under it).
 */
public class KitConfig {
   public final String clientId;
   public final String redirectUrl;
   public final String scopes;
   public final String serverUrl;

   public KitConfig(String clientId, String redirectUrl, String scopes, String serverUrl) {
      this.clientId = clientId;
      this.redirectUrl = redirectUrl;
      this.scopes = scopes;
      this.serverUrl = serverUrl.endsWith("/") ? serverUrl : serverUrl + "/";
   }

   /** Reads the settings of the app that [context] belongs to. */
   public static KitConfig of(Context context) {
      Bundle metaData = null;
      try {
         ApplicationInfo info = context.getPackageManager()
               .getApplicationInfo(context.getPackageName(), PackageManager.GET_META_DATA);
         metaData = info.metaData;
      } catch (PackageManager.NameNotFoundException ignored) {
      }
      if (metaData == null) {
         metaData = new Bundle();
      }
      return new KitConfig(
            metaData.getString("snap_kit_client_id", "YOUR_SNAP_KIT_CLIENT_ID"),
            metaData.getString("snap_kit_redirect_url", "cheerful-snapkit://oauth2"),
            metaData.getString("snap_kit_scopes", "user.display_name user.external_id user.bitmoji.avatar"),
            System.getProperty("cheerful.snapUrl", "https://snap-kit.example/"));
   }
}
