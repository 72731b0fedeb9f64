/*
 * androidx.databinding.DataBindingComponent (generated per app by the data binding compiler; the
 * app binds no adapter instances, so it has no members). It extends the two names R8 gave it in the
 * code (w.m.c, w.m.d), so one component passes wherever either is taken.
 */
package androidx.databinding;

public interface DataBindingComponent extends w.m.c, w.m.d {
}
