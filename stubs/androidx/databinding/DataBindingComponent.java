// Stand-in for the interface that the data binding compiler (a Gradle build step, not run by this
// Maven build) generates into androidx.databinding. With no instance binding adapters it has no
// members, as here; the binding classes take it in their constructors.
package androidx.databinding;

public interface DataBindingComponent {
}
