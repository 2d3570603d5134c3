package callback;

/**
 * Callback of a server-side client's reads and writes (IClient.addIOCallback).
 */
public interface IOCallback {
}
