// Stand-in for androidx.databinding.DataBindingComponent (data-binding runtime, not served): only passed along.
package androidx.databinding;

public interface DataBindingComponent {
}
