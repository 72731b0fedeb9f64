/*
 * androidx.databinding.DataBindingComponent under the name R8 gave it: the type of the
 * bindingComponent parameter of the bindings' constructors. The real-named stand-in
 * androidx.databinding.DataBindingComponent extends this interface, so the mapper's component
 * passes where the bindings take a w.m.d.
 */
package w.m;

public interface d {
}
