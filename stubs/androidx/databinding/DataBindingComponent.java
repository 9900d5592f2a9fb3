// Stand-in for androidx.databinding.DataBindingComponent (data binding runtime, not served on Maven Central):
// the component that generated bindings pass around; this program declares no binding adapters on it.
package androidx.databinding;

public interface DataBindingComponent {
}
