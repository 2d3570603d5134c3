package com.belrorix.corekit;

/**
 * The core kit's component that the other kits' components depend on; CoreComponentImpl is it.
 */
public interface CoreComponent extends CoreKitComponent {
}
