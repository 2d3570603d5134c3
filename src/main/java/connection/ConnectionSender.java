package connection;

/**
 * Something that sends messages and returns T; IClient (server side) is one.
 */
public interface ConnectionSender<T> {
}
