/*
 * androidx.databinding.InverseBindingListener (databinding-common) under the name R8 gave it:
 * a() = onChange(), called when a two-way bound view's value changed. databinding-common is
 * served but not on the pom's class path, so this interface stands alone.
 */
package w.m;

public interface f_2 {
    void a();
}
