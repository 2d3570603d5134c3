package connection;

/**
 * Something that can be disconnected; IClient (server side) is one.
 */
public interface ConnectionDisconnector {
}
