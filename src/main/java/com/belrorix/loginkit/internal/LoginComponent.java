/*
 * Component interface that depends on CoreComponent, inherits the core getters through
 * CoreKitComponent and adds getLogin for the LoginKit entry point.
 */
package com.belrorix.loginkit.internal;

import com.belrorix.corekit.CoreComponent;
import com.belrorix.corekit.CoreKitComponent;
import com.belrorix.loginkit.LoginKit;

import dagger.Component;

import di.scope.ConnectionScope;

@Component(dependencies = CoreComponent.class, modules = LoginModule.class)
@ConnectionScope
public interface LoginComponent extends CoreKitComponent {

  LoginKit getLogin();
}
