// Stands in for the RongCloud IM SDK (io.rong.*) and is not it: a small in-memory replacement written from the app's calls.
package io.rong.imkit.widget.adapter;

import java.util.ArrayList;
import java.util.List;

public class ProviderManager<T> {
    private final List<IViewProvider<T>> providers = new ArrayList<>();

    public void addProvider(IViewProvider<T> provider) { providers.add(provider); }

    /** Puts provider in the place of the one of class oldProvider (or at the end). */
    public void replaceProvider(Class<?> oldProvider, IViewProvider<T> provider) {
        for (int i = 0; i < providers.size(); i++) {
            if (providers.get(i).getClass() == oldProvider) {
                providers.set(i, provider);
                return;
            }
        }
        providers.add(provider);
    }

    /** Index of the first provider taking item, -1 if none does. */
    public int indexOf(T item) {
        for (int i = 0; i < providers.size(); i++) if (providers.get(i).isItemViewType(item)) return i;
        return -1;
    }

    public IViewProvider<T> get(int index) { return providers.get(index); }
}
