package receiver;

/**
 * Takes one parsed socket message of type T. PritaRixReceiver registers these as lambdas.
 */
public interface MessageReceiver<T> {
    void onReceive(T message);
}
