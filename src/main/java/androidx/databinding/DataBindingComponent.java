package androidx.databinding;

/**
 * The component type the binding classes take. Every binding adapter of this app is static
 * (app.http.ViewBindingAdapters), so it declares no adapter getters.
 */
public interface DataBindingComponent {
}
