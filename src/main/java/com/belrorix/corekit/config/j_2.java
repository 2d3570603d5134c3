package com.belrorix.corekit.config;

import android.content.SharedPreferences;

import com.belrorix.corekit.internal.f0;

import java.util.ArrayList;
import java.util.Iterator;

/**
 * State goes NOT_LOADED, LOADING, LOADED, or back to NOT_LOADED on failure; the rate lives in
 * preferences.
 */
public final class j_2 {
   public b_2 b;
   public SharedPreferences d;
   public f0 a = f0.NOT_LOADED;
   public ArrayList c = new ArrayList();

   public j_2(b_2 api, SharedPreferences preferences) {
      this.b = api;
      this.d = preferences;
   }

   public final synchronized void c(g_2 listener) {
      // Once loaded, listeners are answered at once from preferences, with 0.0 if unset.
      if (this.a == f0.LOADED) {
         try {
            listener.b((double)this.d.getFloat("com.snapchat.kit.sdk.core.config.skateSampleRate", 0.0F));
         } catch (ClassCastException ignored) {
            // a stored value of another type is ignored
         }
      } else {
         this.c.add(listener);
         // Only one request is in flight; later callers just queue.
         if (this.a != f0.LOADING) {
            this.a = f0.LOADING;
            a_2 defaults = new a_2();
            this.b.a(new com.belrorix.corekit.internal.i_2(defaults)).enqueue(new i_2(this));
         }
      }

   }

   public final void b(double sampleRate) {
      // Rates outside 0..1 are dropped without writing.
      if (sampleRate >= 0.0D && sampleRate <= 1.0D) {
         this.d.edit().putFloat("com.snapchat.kit.sdk.core.config.skateSampleRate", (float)sampleRate).apply();
      }

   }

   public static Double a(j_2 manager, f_2 response) {
      // Any null along data.config.skateConfig.sampleRate gives null.
      if (response.a() != null && ((c_2)response.a()).a != null && ((c_2)response.a()).a.a != null && ((c_2)response.a()).a.a.a != null) {
         Double sampleRate = ((c_2)response.a()).a.a.a;
         return sampleRate >= 0.0D && sampleRate <= 1.0D ? sampleRate : null;
      } else {
         return null;
      }
   }

   public static void d(j_2 manager) {
      synchronized (manager) {
         // Back to NOT_LOADED, so the next c call retries.
         manager.a = f0.NOT_LOADED;
         Iterator iterator = manager.c.iterator();

         while(iterator.hasNext()) {
            g_2 configListener = (g_2)iterator.next();
            configListener.a();
         }

         manager.c.clear();
      }
   }

   public static void e(j_2 manager, double sampleRate) {
      synchronized (manager) {
         // Stored before LOADED is set, so later c calls find it.
         manager.d.edit().putFloat("com.snapchat.kit.sdk.core.config.skateSampleRate", (float)sampleRate).apply();
         manager.a = f0.LOADED;
         Iterator iterator = manager.c.iterator();

         while(iterator.hasNext()) {
            g_2 configListener = (g_2)iterator.next();
            configListener.b(sampleRate);
         }

         manager.c.clear();
      }
   }
}
