/*
 * javax.inject.Provider under the name R8 gave it: an interface extending the real one (get()).
 */
package a0.a;

public interface a<T> extends javax.inject.Provider<T> {
}
