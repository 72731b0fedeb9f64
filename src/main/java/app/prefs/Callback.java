/*
 * Single-method callback interface: run takes no arguments and returns nothing.
 */
package app.prefs;

public interface Callback {
    void run() ;
}
