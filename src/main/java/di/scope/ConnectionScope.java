/*
 * Custom javax.inject scope annotation, kept at runtime so injection frameworks can read it.
 */
package di.scope;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

import javax.inject.Scope;

@Scope
@Retention(RetentionPolicy.RUNTIME)
public @interface ConnectionScope {
}
