package receiver;

import java.util.List;

/**
 * Holds the providers that every dispatched socket message is offered to.
 */
public interface ReceiverProviderManager {
    List<ProviderRemovable> getProviders();

    void addProvider(ProviderRemovable providerRemovable);

    void removeProvider(ProviderRemovable providerRemovable);
}
