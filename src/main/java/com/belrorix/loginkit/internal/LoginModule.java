/*
 * Dagger module with no bindings of its own, listed by LoginComponent.
 */
package com.belrorix.loginkit.internal;

import dagger.Module;

@Module
public class LoginModule {

}
