// Stand-in for the interface that the data-binding compiler generates for the app module (this
// build runs no annotation processing): the app's layouts use no instance binding adapters, so it
// has no members.
package androidx.databinding;

public interface DataBindingComponent {
}
