package com.belrorix.loginkit;

import android.content.Context;

import com.belrorix.corekit.CoreKit;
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
      loginComponent = DaggerLoginComponent.builder().setCoreComponent(CoreKit.getComponent(context)).build();
    }
    return loginComponent.getLogin();
  }
}
