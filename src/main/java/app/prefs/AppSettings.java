/*
 * Mutable holder of four public settings fields, zero or false until assigned.
 */
package app.prefs;

public class AppSettings {
    public boolean backgroundEnabled;

    public int shakeCount;

    public int interval;

    public float sensibility;
}
