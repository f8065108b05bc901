package androidx.databinding;

/**
 * The data-binding compiler writes this interface for each app; it does not run here. No layout
 * of this app uses a binding adapter, so it declares nothing.
 */
public interface DataBindingComponent {
}
