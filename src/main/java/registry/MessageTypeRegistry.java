package registry;

/**
 * Binds a message type (a frame's command code or a push's msgType) to the class its JSON is
 * parsed into.
 */
public interface MessageTypeRegistry {
    void register(int msgType, Class<?> cls);
}
