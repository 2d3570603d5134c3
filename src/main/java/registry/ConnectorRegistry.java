package registry;

import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

/**
 * Process-wide table of connector implementations by the interface they implement; registering an
 * interface again replaces its implementation.
 */
public final class ConnectorRegistry {

    private static final Map<Class<?>, Object> CONNECTORS = new ConcurrentHashMap<>();

    private ConnectorRegistry() {
    }

    public static void register(Class<?> type, Object connector) {
        CONNECTORS.put(type, connector);
    }
}
