// Stand-in for androidx.databinding (an AAR, not on a Java class path): the component that
// generated bindings receive. This app binds no adapters, so it has no members.
package androidx.databinding;

public interface DataBindingComponent {
}
