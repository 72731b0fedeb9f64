/*
 * androidx.databinding.DataBindingComponent as typed in DataBindingUtil's default-component field
 * (read as w.m.e_2.a), under the name R8 gave it. databinding-runtime is not served; the real-named
 * stand-in androidx.databinding.DataBindingComponent extends this interface.
 */
package w.m;

public interface c {
}
