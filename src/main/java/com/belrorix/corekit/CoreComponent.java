package com.belrorix.corekit;

/**
 * The core kit's component that the other kits' components depend on; c_2 is it.
 */
public interface CoreComponent extends CoreKitComponent {
}
