/*
 * Abstract converter that keeps a table from message type to class for its subclasses' convert.
 */
package dispatch;

import android.util.SparseArray;

import registry.MessageTypeRegistry;

public abstract class MessageConverter<T> implements MessageTypeRegistry {

    public SparseArray<Class<?>> classesByType = new SparseArray<>();

    @Override public void register(int msgType, Class<?> cls) {
        classesByType.put(msgType, cls);
    }

    /**
     * Returns null for a type that was never registered; registering a type again replaces its
     * class.
     */
    public Class<?> findClass(int msgType) {
        return classesByType.get(msgType);
    }

    public abstract Object convert(T message);
}
