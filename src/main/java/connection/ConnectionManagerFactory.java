package connection;

import com.pritarix.cheerful_core.client.sdk.client.ConnectionInfo;
import com.pritarix.cheerful_core.client.sdk.client.connection.ConnectionManager;

/**
 * Makes the manager of one socket connection to info; nothing is opened until connect().
 */
public final class ConnectionManagerFactory {

    private ConnectionManagerFactory() {
    }

    public static ConnectionManager create(ConnectionInfo info) {
        return new ConnectionManager(info);
    }
}
