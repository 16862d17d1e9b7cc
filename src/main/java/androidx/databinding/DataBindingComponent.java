package androidx.databinding;

/**
 * The binding component that the data binding compiler generates for the app. Every binding
 * adapter of the app is static, so the component has no adapter instances to hand out.
 */
public interface DataBindingComponent {
}
