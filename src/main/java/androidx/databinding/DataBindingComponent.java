package androidx.databinding;

/**
 * Empty, as the app declares no binding adapters of its own that need an instance.
 */
public interface DataBindingComponent {
}
