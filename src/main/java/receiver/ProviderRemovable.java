package receiver;

/**
 * A provider of receivers that LavMessageDispatcher asks, by message class, for the receiver of a
 * message; one that is not valid is skipped.
 */
public interface ProviderRemovable {
    boolean valid();

    /**
     * The receiver for messages of clazz, or null when this provider has none.
     */
    MessageReceiver optReceiver(Class clazz);
}
