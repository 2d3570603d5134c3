package com.belrorix.loginkit;

import android.content.Context;

import com.belrorix.corekit.a_2;
import com.belrorix.loginkit.internal.DaggerLoginComponent;
import com.belrorix.loginkit.internal.LoginComponent;

/**
 * Gives the process's LoginKit, built on the core kit's component on first use.
 */
public final class SnapLoginProvider {
  private static LoginComponent loginComponent;

  private SnapLoginProvider() {
  }

  public static synchronized LoginKit get(Context context) {
    if (loginComponent == null) {
      loginComponent = DaggerLoginComponent.builder().setCoreComponent(a_2.e(context)).build();
    }
    return loginComponent.getLogin();
  }
}
