package com.belrorix.corekit.controller;

import android.os.Handler;

import java.util.ArrayList;
import java.util.WeakHashMap;

public final class i_2 implements LoginStateController, OAuthController {
   public final Handler d;
   /**
    * These WeakHashMaps serve as sets with null values; a key is dropped once nothing else holds
    * it, so callers must keep their listeners referenced.
    */
   public final WeakHashMap a = new WeakHashMap();
   public final WeakHashMap b = new WeakHashMap();
   public final WeakHashMap c = new WeakHashMap();

   public i_2(Handler handler) {
      this.d = handler;
   }

   @Override
   public final void a(b_2.b_3 listener) {
      this.b.put(listener, null);
   }

   @Override
   public final void d(b_2.a_2 listener) {
      this.a.put(listener, null);
   }

   @Override
   public final void e(b_2.b_3 listener) {
      this.b.remove(listener);
   }

   @Override
   public final void b(b_2.a_2 listener) {
      this.a.remove(listener);
   }

   @Override
   public final void f(com.belrorix.corekit.controller.a_2.a_3 listener) {
      this.c.put(listener, null);
   }

   @Override
   public final void c(com.belrorix.corekit.controller.a_2.a_3 listener) {
      this.c.remove(listener);
   }

   /**
    * Every notification is posted to the handler, so listeners run on its thread, not the
    * caller's.
    */
   public final void l() {
      this.d.post(new d_2(this));
   }

   public final void m() {
      this.d.post(new c_2(this));
   }

   public final void n() {
      this.d.post(new e(this));
   }

   public final void o() {
      this.d.post(new f_2(this));
   }

   public final void i(String authCode) {
      this.d.post(new g_2(this, authCode));
   }

   public final void h(OAuthFailureReason failureReason) {
      this.d.post(new h_2(this, failureReason));
   }

   /**
    * Each call returns a fresh copy, so callbacks that register or unregister do not disturb
    * iteration.
    */
   public final ArrayList k() {
      return new ArrayList(this.b.keySet());
   }

   public final ArrayList j() {
      return new ArrayList(this.a.keySet());
   }

   public final ArrayList g() {
      return new ArrayList(this.c.keySet());
   }
}
