package androidx.databinding;

/**
 * The component that binding classes receive. The app declares no instance binding adapters, so
 * the interface has no getters.
 */
public interface DataBindingComponent {
}
