// Stand-in for data binding's generated DataBindingComponent: the app has no instance binding adapters.
package androidx.databinding;

public interface DataBindingComponent {
}
